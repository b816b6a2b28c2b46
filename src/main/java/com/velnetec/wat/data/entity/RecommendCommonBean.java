/*
 * One feed row that the multi-layout list adapter draws by type: getItemType returns viewType,
 * which stays 0 until setViewType is called, so rows must be typed before they reach the adapter.
 * Server fields are read-only, while the four display fields have setters and are changed in place
 * by the app.
 */
package com.velnetec.wat.data.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One row of the recommend feed: an article, an ad card (is_ad "1"), a hot-category strip
 * (is_ad "2") or a video strip (is_ad "3"). The presenter sets viewType from is_ad; playing,
 * articleReaded and topNews are display state set by the app, not sent by the server.
 */
public class RecommendCommonBean implements MultiItemEntity {

    private String id;
    private String title;
    private String thumb;
    private String pic;
    private String author;
    private String pviews;
    private String type;
    private String desc;
    private String description;
    private String url;
    private String audio_path;
    private String b_name;
    /**
     * is_ad stays text, and turning it into viewType is left to the presenter, so a new is_ad
     * value also needs a new view type there.
     */
    private String is_ad;
    private String link;
    private String link_type;
    private String wechat_id;
    /**
     * Null whenever the answer has no list for this row.
     */
    private List<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx> list;

    private int viewType;
    /**
     * playing is an int, not a boolean, so it can hold more than two states; its values come only
     * from callers of setPlaying.
     */
    private int playing;
    private boolean articleReaded;
    private boolean topNews;

    /**
     * Returns viewType as is, so 0 means setViewType was never called.
     */
    @Override
    public int getItemType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPic() {
        return pic;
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

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }

    public String getAudio_path() {
        return audio_path;
    }

    public String getB_name() {
        return b_name;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public String getLink() {
        return link;
    }

    public String getLink_type() {
        return link_type;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public List<RecommendBean.DataBean.ArtBean.ListBean.ListBeanx> getList() {
        return list;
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
