/*
 * Drives the home screen's tabs. getNavIndex fetches the tab list and builds one title and one
 * fragment per entry, choosing the fragment by the entry's mode or its WatH5 flag. Each fragment
 * receives a Bundle holding the tab id and its position as text. The fragments, the titles and the
 * fast-news position go to showTabAndVp, and then the raw list goes to showLableList.
 * getCustomeServiceData and getMsgCount fetch customer-service data and a message count for the
 * view, and every request forwards errors to happenError.
 */
package com.velnetec.wat.ui.presenter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.HomeNavIndexBean;
import com.velnetec.wat.data.entity.KefuBean;
import com.velnetec.wat.data.entity.MineUserIndexData;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.fragment.CaseFragment;
import com.velnetec.wat.ui.fragment.CateringCampFragment;
import com.velnetec.wat.ui.fragment.FastNewsFragment;
import com.velnetec.wat.ui.fragment.GeneralNewsFragment;
import com.velnetec.wat.ui.fragment.RecommendFragment;
import com.velnetec.wat.ui.fragment.ShortVideoFragment;
import com.velnetec.wat.ui.fragment.X5WebViewFragment;
import com.velnetec.wat.ui.model.HomeFmModel;
import com.velnetec.wat.ui.view.HomeFmAtView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFmPresenter extends BasePresenter<HomeFmAtView, HomeFmModel> {
    /**
     * Cleared and refilled on each nav response; position i holds the fragment for mTitles[i].
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Replaced with a new array sized to the list on each nav response.
     */
    private String[] mTitles;
    /**
     * Stays -1 when no fast-news tab exists. If there are several, the last one wins. It is
     * reset on each response, so an index from an earlier response does not survive.
     */
    private int quickGinsengIndex = -1;
    /**
     * Position of the last short-video tab seen. It is not reset per response, so it keeps its old
     * value when a new list has no such tab.
     */
    private int mChnageShortVideoPostion;

    @Override
    protected HomeFmModel createModle() {
        return new HomeFmModel();
    }

    public void getCustomeServiceData() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getKefu(map), new WatRequestManager.NetListener<KefuBean>() {

            @Override
            public void onReson(KefuBean kefuBeanResponse) {
                KefuBean.DataEntity dataEntity = kefuBeanResponse.getData();
                getView().showKeFuView(dataEntity);
            }

            @Override
            public void onError(int tag, String msg, KefuBean kefuBean) {
                getView().happenError(tag, msg);
            }
        });
    }

    public void getMsgCount() {

        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.userIndex(map), new WatRequestManager.NetListener<MineUserIndexData>() {

            @Override
            public void onReson(MineUserIndexData mineUserData) {
                String msg_count = mineUserData.getData().getMsg_count();
                // parseInt throws NumberFormatException for null or non-numeric text, and then
                // showMsgCount is not reached.
                getView().showMsgCount(Integer.parseInt(msg_count));
            }

            @Override
            public void onError(int tag, String msg, MineUserIndexData mineUserData) {
                getView().happenError(tag, msg);
            }
        });
    }

    public void getNavIndex() {
        HashMap<String, String> map = new HashMap<>();
        WatRequestManager.request(mMoudle.getNavIndex(map), new WatRequestManager.NetListener<HomeNavIndexBean>() {

            @Override
            public void onReson(HomeNavIndexBean navBeanResponse) {
                List<HomeNavIndexBean.DataBean.ListBean> listBeans = navBeanResponse.getData().getList();
                // Sizing the array to the list keeps title index i aligned with fragment index i.
                mTitles = new String[listBeans.size()];
                mFragments.clear();
                quickGinsengIndex = -1;
                for (int i = 0; i < listBeans.size(); i++) {
                    mTitles[i] = listBeans.get(i).getName();
                    // Checks run in a fixed order: fast news, catering camp, recommend and case by
                    // mode, then WatH5 "1", then short video. A case-mode entry with WatH5 "1"
                    // therefore gets CaseFragment, but a short-video entry with WatH5 "1" gets the
                    // web view. Calling equals on the constant keeps a null mode from throwing.
                    if (Contact.TABKEY_FASTCAN.equals(listBeans.get(i).getMode())) {

                        FastNewsFragment fastNewsFragment = new FastNewsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        // The position is stored as text, so i=2 becomes "2".
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        fastNewsFragment.setArguments(bundle);
                        mFragments.add(fastNewsFragment);
                        quickGinsengIndex = i;
                    } else if (Contact.TABKEY_CATERINGCAMP.equals(listBeans.get(i).getMode())) {
                        CateringCampFragment cateringcampfragment = new CateringCampFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        cateringcampfragment.setArguments(bundle);
                        mFragments.add(cateringcampfragment);
                    } else if (Contact.TABKEY_RECOMMEND.equals(listBeans.get(i).getMode())) {
                        RecommendFragment recommendFragment = new RecommendFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        recommendFragment.setArguments(bundle);
                        mFragments.add(recommendFragment);
                        // The tab-change callback is registered with an empty body, so clicks
                        // reaching it do nothing here.
                        recommendFragment.setNeiTvTabChange(new RecommendFragment.NeiTvTabChange() {
                            @Override
                            public void click() {

                            }
                        });
                    } else if (Contact.TABKEY_CASE.equals(listBeans.get(i).getMode())) {
                        CaseFragment caseFragment = new CaseFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        caseFragment.setArguments(bundle);
                        mFragments.add(caseFragment);
                    } else if ("1".equals(listBeans.get(i).getWatH5())) {
                        X5WebViewFragment offcialWebViewFragment = new X5WebViewFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        offcialWebViewFragment.setArguments(bundle);
                        mFragments.add(offcialWebViewFragment);
                    } else if (Contact.TABKEY_SHORTVDEO.equals(listBeans.get(i).getMode())) {
                        ShortVideoFragment shortVideoFragment = new ShortVideoFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        shortVideoFragment.setArguments(bundle);
                        mFragments.add(shortVideoFragment);
                        // Records this tab's position; a later short-video entry overwrites it.
                        mChnageShortVideoPostion = i;
                        shortVideoFragment.setAnminListener(new ShortVideoFragment.AnminListener() {
                            @Override
                            public void showDetilVideo(int position, String url) {

                            }

                            @Override
                            public void showAnmin(int position) {

                            }
                        });
                    } else {

                        // Any entry that matches no rule becomes a general news tab. Because every
                        // branch adds exactly one fragment, mFragments ends the same length as
                        // mTitles.
                        GeneralNewsFragment generalNewsFragment = new GeneralNewsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString(Contact.BUNDLEKEY_TABLEID, listBeans.get(i).getId());
                        bundle.putString(Contact.BUNDLEKEY_INDEXID, String.valueOf(i));
                        generalNewsFragment.setArguments(bundle);
                        mFragments.add(generalNewsFragment);
                    }
                }
                // quickGinsengIndex is -1 here when the list has no fast-news tab.
                getView().showTabAndVp(mFragments, mTitles, quickGinsengIndex);
                // The label list is sent after the tabs are set up, using the unmodified response
                // list.
                getView().showLableList(listBeans);
            }

            @Override
            public void onError(int tag, String msg, HomeNavIndexBean navBean) {
                getView().happenError(tag, msg);

            }
        });
    }
}
