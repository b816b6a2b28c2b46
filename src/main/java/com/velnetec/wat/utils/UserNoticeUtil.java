/*
 * Shows an agreement dialog built from the agrees_usernoitice_view layout that the user cannot
 * cancel. The content text and the key strings go to LinkTextViewUtil, and taps on its link spans
 * are forwarded to the listener. The disagree and agree buttons each dismiss the dialog and then
 * call disAgress or agress.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.velnetec.wat.R;

public class UserNoticeUtil {

    public void configDialog(Activity that, String agreeTextContent, String[] key, UserNoticeClickListener userNoticeClickListener){
        final AlertDialog.Builder showagrees_AlertDialog = new AlertDialog.Builder(that);
        View agrees_view = View.inflate(that, R.layout.agrees_usernoitice_view, null);
        // The back key and outside taps do not close the dialog, so it can be closed only through
        // one of the two buttons.
        showagrees_AlertDialog.setCancelable(false);
        TextView content_agree_tv = agrees_view.findViewById(R.id.content_agree_tv);
        TextView dont_agree = agrees_view.findViewById(R.id.dont_agree);
        TextView agree_in = agrees_view.findViewById(R.id.agree_in);
        new LinkTextViewUtil().init(agreeTextContent,key,content_agree_tv, new LinkTextViewUtil.LinkTextViewClickListener() {
            @Override
            public void onItemClick(LinkTextViewUtil.LinkTextViewSpanBean linkTextViewSpanBean) {
                userNoticeClickListener.onLinkTextViewItemClick(linkTextViewSpanBean);
            }
        }).set();

        showagrees_AlertDialog.setView(agrees_view);
        //展示弹窗
        final Dialog showagreess = showagrees_AlertDialog.show();

        // Uses the dialog returned by show() so that both click handlers can dismiss the dialog
        // they belong to.
        dont_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback starts with
                // the dialog already gone.
                showagreess.dismiss();
                userNoticeClickListener.disAgress();
            }
        });

        agree_in.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showagreess.dismiss();
                userNoticeClickListener.agress();
            }
        });
    }


    public interface UserNoticeClickListener{
        void  onLinkTextViewItemClick(LinkTextViewUtil.LinkTextViewSpanBean linkTextViewSpanBean);
        void  disAgress();
        void  agress();

    }

}
