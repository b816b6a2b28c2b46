/*
 * Flat record for one list entry: ten read-only strings plus three mutable fields, playing,
 * articleReaded and topNews, that callers can change after filling. HomeTabInfoBean hands these
 * entries out through shared list references, so a change made through one reference is seen by
 * every holder.
 */
package com.velnetec.wat.data.entity;

public class GeneralNewsCommonBean {
    private String id;
    private String title;
    private String thumb;
    private String author;
    private String pviews;
    private String type;
    private String desc;
    private String url;
    private String audio_path;
    private String brand_name;
    /**
     * An int, not a boolean, so it can hold more than two states; this class stores whatever value
     * is set.
     */
    private int playing;
    private boolean articleReaded;
    private boolean topNews;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getAuthor() {
        return author;
    }

    public String getPviews() {
        return pviews;
    }

    public String getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }

    public String getUrl() {
        return url;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public int getPlaying() {
        return playing;
    }

    public void setPlaying(int playing) {
        this.playing = playing;
    }

    public boolean isArticleReaded() {
        return articleReaded;
    }

    public void setArticleReaded(boolean articleReaded) {
        this.articleReaded = articleReaded;
    }

    public boolean isTopNews() {
        return topNews;
    }

    public void setTopNews(boolean topNews) {
        this.topNews = topNews;
    }
}
