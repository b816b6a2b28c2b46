/*
 * Shows each speech option as its speech text followed by " x", with a red selected or unselected
 * marker image.
 */
package com.velnetec.wat.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.AudioSpeechBean;

import java.util.List;

public class AudioSpeechAdaper extends BaseQuickAdapter<AudioSpeechBean.SpeechBean, BaseViewHolder> {

    public AudioSpeechAdaper(int layoutResId, List<AudioSpeechBean.SpeechBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AudioSpeechBean.SpeechBean item) {
        helper.setText(R.id.speech_title,
                item.getSpeech()+" x");
        // isCheck is a string: only "true", in any letter case, counts as selected. Anything else,
        // including null, shows the unselected image.
        if (Boolean.parseBoolean(item.getIsCheck())) {
            helper.setImageResource(R.id.select_speech, R.mipmap.select_pay_red_item);
        } else {
            helper.setImageResource(R.id.select_speech, R.mipmap.unselect_pay_red_item);
        }

    }


}
