package com.velnetec.wat.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One row of article_readed_mark: the id of an article the user has opened.
 */
@Entity(tableName = "article_readed_mark")
public class ArticleReadedMark {

    @PrimaryKey
    @NonNull
    private String articleId;

    public ArticleReadedMark(@NonNull String articleId) {
        this.articleId = articleId;
    }

    @NonNull
    public String getArticleId() {
        return articleId;
    }
}
