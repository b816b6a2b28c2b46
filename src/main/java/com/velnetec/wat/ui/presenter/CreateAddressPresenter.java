/*
 * Drives a three-level province, city and district picker for an address form, and sends address
 * create and delete requests. analysisAndInitJsonData parses two bundled JSON assets off the main
 * thread: one into a tree of beans that carry IDs, the other into per-level name lists for the
 * picker. It then hands both to the view. The listener built in initOptionsPickerBuilder turns
 * picked positions into names, looks those names up in the ID tree, and reports the joined text
 * and the three IDs. getAddressCurrentIndex finds positions for an existing address by name, and
 * it shares the three position fields with that listener.
 */
package com.velnetec.wat.ui.presenter;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.google.gson.Gson;
import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.AddressJsonBean;
import com.velnetec.wat.data.entity.AddressOrginCommonBean;
import com.velnetec.wat.data.entity.AddressOriginalDataBean;
import com.velnetec.wat.data.entity.AdressCreatetBean;
import com.velnetec.wat.data.entity.AdressDeleBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.CreateAddressModel;
import com.velnetec.wat.ui.view.CreateAddressAtView;
import com.velnetec.wat.utils.JsonDataUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CreateAddressPresenter extends BasePresenter<CreateAddressAtView,CreateAddressModel> {

    /**
     * Parsed from province.json and used as the picker's first level; it is also what
     * sendCurrentIndex hands to the view.
     */
    private ArrayList<AddressJsonBean> addressJsonBeans;
    private  List<AddressJsonBean> options1Items = new ArrayList<>();
    /**
     * options2Items.get(p) holds the city names of province p, in the same order as options1Items.
     * options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private  ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private  ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();
    /**
     * Parsed from original_province.json; it is the only source of the province, city and district
     * IDs. The selection listener reads it, so analysisAndInitJsonData has to have filled it
     * before a pick arrives.
     */
    private AddressOriginalDataBean addressOriginalDataBean;
    private String ASSETS_ORIGINAL_PROVICE = "original_province.json";//数据
    private String ASSETS_PROVICE = "province.json";

    /**
     * Province, city and area names joined with no separator, so "A", "B" and "C" give "ABC".
     */
    private String selectedStr;//已经选中的地址
    private String provinceID;
    private String cityID;
    private String districtID;

    /**
     * Beans matched by the last selection; each stays null when no name matched at its level.
     */
    private AddressOrginCommonBean.ResultBean.DataBean.ListBean provincSelectBean;
    private AddressOrginCommonBean.ResultBean.DataBean.ListBean.SonBeanX citySelectBean;
    private AddressOrginCommonBean.ResultBean.DataBean.ListBean.SonBeanX.SonBean areaSelectBean;
    /**
     * Positions within their parent list. Neither lookup resets them, so a level with no match
     * keeps the value from an earlier selection or lookup.
     */
    private int mProPostion;
    private int mCityPostion;
    private int mAreaPostion;
    Context context;

    public CreateAddressPresenter(Context context) {
        this.context = context;
    }

    @Override
    protected CreateAddressModel createModle() {
        return new CreateAddressModel();
    }

    /**
     * 初始化地址选择器的参数
     */
    public void initOptionsPickerBuilder(){
        // Picked positions index the name lists first; the resulting text is then used to find the
        // ID beans.
        OptionsPickerBuilder pickerBuilder = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                //如果不是一线城市的话，options2和option3有陷入越界的风险
                //主要是没有配置到位，但是这里需要做好越界异常的判断
                String tx = "";
                if (options1Items.size() > 0) {
                    tx = options1Items.get(options1).getPickerViewText();
                }
                String pro = "";
                // Checks for an empty city list of the picked province before indexing it, so a
                // province with no cities leaves pro as "".
                if (options2Items.size() > 0 && options2Items.get(options1).size() > 0) {
                    pro = options2Items.get(options1).get(options2);
                }
                String city3 = "";
                // A city with no areas leaves city3 as "". For example, picking a province and a
                // city whose area list is empty gives only the first two names in selectedStr.
                if (options2Items.size() > 0 && options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(options2).size() > 0) {
                    city3 = options3Items.get(options1).get(options2).get(option3);
                }
                selectedStr = tx+pro+city3;
                // The ID tree comes from a different asset than the picker lists, so matching is
                // done by name, not by position.
                List<AddressOrginCommonBean.ResultBean.DataBean.ListBean> provinceList = addressOriginalDataBean.getResult().getData().getList();

                // No loop breaks. Cities are compared only inside the matched province and areas
                // only inside the matched city. Where names repeat there, the last match wins.
                provincSelectBean = null;
                citySelectBean = null;
                areaSelectBean = null;
                for(int i=0;i<provinceList.size();i++){
                    if(tx.equals(provinceList.get(i).getName())){
                       provincSelectBean = provinceList.get(i);
                       mProPostion = i;
                    }
                    for(int j=0;tx.equals(provinceList.get(i).getName()) && j<provinceList.get(i).getSon().size();j++){
                        if(pro.equals(provinceList.get(i).getSon().get(j).getName())){
                            citySelectBean = provinceList.get(i).getSon().get(j);
                            mCityPostion = j;
                        }
                        // Areas are scanned only when the city has a non-null son list; otherwise
                        // areaSelectBean stays null and districtID becomes "".
                        if(pro.equals(provinceList.get(i).getSon().get(j).getName()) && provinceList.get(i).getSon().get(j).getSon()!=null){
                            for(int k=0;k<provinceList.get(i).getSon().get(j).getSon().size();k++){
                                if(city3.equals(provinceList.get(i).getSon().get(j).getSon().get(k).getName())){
                                    areaSelectBean = provinceList.get(i).getSon().get(j).getSon().get(k);
                                    mAreaPostion = k;
                                }
                            }
                        }
                    }
                }
                // The selected beans are reset before each pass, so if nothing matched at a level,
                // its ID is empty.
                CreateAddressPresenter.this.provinceID = provincSelectBean != null ? provincSelectBean.getId() : "";
                CreateAddressPresenter.this.cityID = citySelectBean != null ? citySelectBean.getId() : "";
                CreateAddressPresenter.this.districtID = areaSelectBean != null ? areaSelectBean.getId() : "";
                // Positions go out first so the view can restore the picker, then the text and the
                // three IDs, where any unmatched ID is "".
                getView().sendCurrentIndex(addressJsonBeans,mProPostion,mCityPostion,mAreaPostion);
                getView().showAreaAndSendID(selectedStr,provinceID,cityID,districtID);
            }
        });

        // The builder is handed to the view without being built; choices come back only through
        // the listener above.
        getView().returnOptionsPickerBuilder(pickerBuilder);
    }

    /**
     * 解析数据信息
     */
    public void analysisAndInitJsonData(){
        // The emitted 1 is just a trigger. Because of subscribeOn, map runs on a new thread and
        // does the asset parsing, and observeOn moves onNext to the main thread.
        Observable.just(1).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer some) throws Exception {
                //大的数据集合
                Gson gson = new Gson();
                addressOriginalDataBean = gson.fromJson(JsonDataUtil.getJson(context,ASSETS_ORIGINAL_PROVICE),AddressOriginalDataBean.class);
                addressJsonBeans = JsonDataUtil.parseData(JsonDataUtil.getJson(context,ASSETS_PROVICE));
                // options1Items now points to the same list as addressJsonBeans rather than to a
                // copy.
                options1Items = addressJsonBeans;
                for(int i=0;i<addressJsonBeans.size();i++){//遍历省份
                    ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
                    ArrayList<ArrayList<String>> Province_CityArea_List = new ArrayList<>();//该省的所有地区列表（第三级）

                    for (int c=0; c<addressJsonBeans.get(i).getCity().size(); c++){//遍历该省份的所有城市
                        String CityName = addressJsonBeans.get(i).getCity().get(c).getName();
                        CityList.add(CityName);//添加城市
                        ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                        // Each city gets a fresh list holding its area names, so the picker's
                        // third level is separate from the bean's own list.
                        City_AreaList.addAll(addressJsonBeans.get(i).getCity().get(c).getArea());
                        Province_CityArea_List.add(City_AreaList);//添加该省所有地区数据
                    }
                    /**
                     * 添加城市数据
                     */
                    options2Items.add(CityList);
                    /**
                     * 添加地区数据
                     */
                    options3Items.add(Province_CityArea_List);
                }

                return some;
            }
            //回到主线程，采用pickerview的方法，下面需要数据的回传
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer(){


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Both data sets go out together, after the nested name lists have been
                        // fully built in map.
                        getView().sendJsonData(addressOriginalDataBean,options1Items,options2Items,options3Items);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 获取当前地址的下标
     */
    public void getAddressCurrentIndex(WatJumpBean watJumpBean){
        // Re-parses province.json on its own, without needing analysisAndInitJsonData, and matches
        // the stored address names against it.
        Observable.just(1).map(new Function<Integer, Integer>() {
            @Override
            public Integer apply(Integer some) throws Exception {
                addressJsonBeans = JsonDataUtil.parseData(JsonDataUtil.getJson(context,ASSETS_PROVICE));
                String wpro= watJumpBean.getAddressEditBean().getProvince().getName();
                String wcity = watJumpBean.getAddressEditBean().getCity().getName();
                String warea = watJumpBean.getAddressEditBean().getDistrict().getName();

                for(int i=0;i<addressJsonBeans.size();i++){
                    if(wpro.equals(addressJsonBeans.get(i).getName())){
                        mProPostion = i;
                    }
                    // The province name test sits in the loop condition, so cities are scanned
                    // only under a province whose name matched. The area loop below is limited to
                    // a matching city in the same way.
                    for(int j=0;wpro.equals(addressJsonBeans.get(i).getName()) && j<addressJsonBeans.get(i).getCity().size();j++){
                        if(wcity.equals(addressJsonBeans.get(i).getCity().get(j).getName())){
                            mCityPostion = j;
                        }
                        for(int k=0;wcity.equals(addressJsonBeans.get(i).getCity().get(j).getName()) && k<addressJsonBeans.get(i).getCity().get(j).getArea().size();k++){
                            // Area entries are plain strings here, unlike the ID tree's beans. If
                            // the district name is absent, mAreaPostion keeps its earlier value.
                            if(warea.equals(addressJsonBeans.get(i).getCity().get(j).getArea().get(k))){
                                mAreaPostion = k;
                            }
                        }

                    }
                }
                return some;
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object o) {
                        // Reports positions against the list just parsed in map.
                        getView().sendCurrentIndex(addressJsonBeans,mProPostion,mCityPostion,mAreaPostion);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void addressCreate(HashMap<String,String> map){
        // The map goes to the model as given. On success the bean is ignored and the fixed code
        // Contact.NET_CODE_10000 is reported; on error the server's code and message are passed
        // through.
        WatRequestManager.request(mMoudle.addressCreate(map), new WatRequestManager.NetListener<AdressCreatetBean>() {
            @Override
            public void onReson(AdressCreatetBean adressCreatetBean) {
                getView().createOrDeleAddressForResult(Contact.NET_CODE_10000,"添加成功");
            }

            @Override
            public void onError(int errorCode, String message, AdressCreatetBean adressCreatetBean) {
                getView().createOrDeleAddressForResult(errorCode,message);
            }
        });
    }

    public void addressDele(String id){
        // The request carries only the "id" parameter, and both outcomes are reported through the
        // same view callback as creation.
        HashMap<String,String> map = new HashMap<>();
        map.put("id",id);
        WatRequestManager.request(mMoudle.addressDele(map), new WatRequestManager.NetListener<AdressDeleBean>() {
            @Override
            public void onReson(AdressDeleBean adressDeleBean) {
                getView().createOrDeleAddressForResult(Contact.NET_CODE_10000,"添加成功");
            }

            @Override
            public void onError(int errorCode, String message, AdressDeleBean adressDeleBean) {
                getView().createOrDeleAddressForResult(errorCode,message);
            }
        });
    }
}
