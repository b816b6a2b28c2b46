/*
 * Holds a list of speech entries, each pairing a speech value with an isCheck flag.
 */
package com.velnetec.wat.data.entity;

import java.util.List;

public class AudioSpeechBean {


    private List<SpeechBean> speech;

    public List<SpeechBean> getSpeech() {
        return speech;
    }

    public void setSpeech(List<SpeechBean> speech) {
        this.speech = speech;
    }

    public static class SpeechBean {
        /**
         * speech : 0.5
         * isCheck : 0
         */

        private String speech;
        /**
         * Both fields are Strings despite the numeric sample values above, so callers must parse
         * them before comparing or computing.
         */
        private String isCheck;

        public String getSpeech() {
            return speech;
        }

        public void setSpeech(String speech) {
            this.speech = speech;
        }

        public String getIsCheck() {
            return isCheck;
        }

        public void setIsCheck(String isCheck) {
            this.isCheck = isCheck;
        }
    }
}
