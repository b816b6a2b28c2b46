/*
 * Submits a proposal and uploads images for it, reporting each outcome to the view as a code and a
 * message. An image file is decoded at half resolution, turned into Base64 by BitMapUtils and
 * wrapped in a data URI. That URI is then Base64-encoded again and posted under
 * WatApiRetrofit.BASE64_IMG. Success carries Contact.NET_CODE_10000 and a fixed text, so the view
 * tells outcomes apart by the code.
 */
package com.velnetec.wat.ui.presenter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.velnetec.wat.app.Contact;
import com.velnetec.wat.data.api.WatApiRetrofit;
import com.velnetec.wat.data.api.WatRequestManager;
import com.velnetec.wat.data.entity.ProposalBean;
import com.velnetec.wat.data.entity.UpLoadPicBean;
import com.velnetec.wat.ui.base.BasePresenter;
import com.velnetec.wat.ui.model.ProposalModel;
import com.velnetec.wat.ui.view.ProposalAtView;
import com.velnetec.wat.utils.BitMapUtils;

import java.io.File;
import java.util.HashMap;

public class ProposalPresenter extends BasePresenter<ProposalAtView, ProposalModel> {

    /**
     * The caller builds the whole parameter map; on success the response body is ignored and only
     * the fixed code and text go to commitResult.
     */
    public void siteProposal(HashMap<String, String> params) {
        WatRequestManager.request(mMoudle.siteProposal(params), new WatRequestManager.NetListener<ProposalBean>() {

            @Override
            public void onReson(ProposalBean articleBean) {

                getView().commitResult(Contact.NET_CODE_10000, "提交成功");

            }

            @Override
            public void onError(int netcode, String mesage, ProposalBean articleBean) {
                getView().commitResult(netcode, mesage);
            }
        });
    }


    public void upLoadImg(String imgpath) {

        HashMap<String, String> params = new HashMap<>();
        String base64 = configBase64(imgpath);
        params.put(WatApiRetrofit.BASE64_IMG, base64);

        WatRequestManager.request(mMoudle.uploadPic(params), new WatRequestManager.NetListener<UpLoadPicBean>() {
            @Override
            public void onReson(UpLoadPicBean articleBean) {
                String path = articleBean.getData().getPath();
                getView().upLoadResult(Contact.NET_CODE_10000, "上传成功", path);

            }

            @Override
            public void onError(int netcode, String mesage, UpLoadPicBean articleBean) {
                // A failed upload reports an empty path, so the view has to check the code rather
                // than the path to detect failure.
                getView().upLoadResult(netcode, mesage, "");
            }
        });


    }


    private String configBase64(String path) {
        String base64Image = null;

        File file = new File(path);
        String imgName = file.getName();


        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        // This first decode only fills outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;
        options.inJustDecodeBounds = false;

        // A sample size of 2 halves both sides, so a 4000 x 3000 photo decodes to 2000 x 1500, a
        // quarter of the pixels.
        options.inSampleSize = 2;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);

        base64Image = BitMapUtils.bitmapToBase64(bitmap);

        if (base64Image != null) {
            try {
                base64Image = new String(base64Image.getBytes("UTF-8"), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            String bb = "data:image/jpg;base64," + base64Image;

            try {
                bb = new String(bb.getBytes("UTF-8"), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The whole data URI, prefix included, is encoded once more; Base64.DEFAULT inserts
            // line breaks into long output.
            String cc = Base64.encodeToString(bb.getBytes(), Base64.DEFAULT);

            try {
                cc = new String(cc.getBytes("UTF-8"), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }

            return cc;

        }

        // Reached only when BitMapUtils returned null, in which case upLoadImg puts null under the
        // image key.
        return base64Image;
    }


    @Override
    protected ProposalModel createModle() {
        return new ProposalModel();
    }


}
