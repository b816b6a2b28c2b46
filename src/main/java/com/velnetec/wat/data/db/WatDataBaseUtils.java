/*
 * Gives access to the read-mark database. Each call builds a fresh Room database for the file
 * article_mark_database, runs one DAO operation and closes it, so no connection stays open between
 * calls.
 */
package com.velnetec.wat.data.db;

import android.content.Context;

import androidx.room.Room;

import com.velnetec.wat.data.db.entity.ArticleReadedMark;

import java.util.List;

public class WatDataBaseUtils {

    public static WatDataBaseUtils watDataBaseUtils;

    /**
     * Lazy singleton without locking. The instance holds no state, so each method works from its
     * Context argument.
     */
    public static WatDataBaseUtils getInstance() {
        if (watDataBaseUtils == null) {
            watDataBaseUtils = new WatDataBaseUtils();
        }
        return watDataBaseUtils;
    }

    public List<ArticleReadedMark> getArticleMark(Context ctx) {
        ArticleMarkDataBase articleMarkDataBase= Room.databaseBuilder(ctx, ArticleMarkDataBase.class, "article_mark_database")
                .allowMainThreadQueries() //允许主线程查询
                .build();
        List<ArticleReadedMark> alls = articleMarkDataBase.getArticleMarkDao().getAllWords();
        // The list is fully built before close, so it stays usable after the database is closed.
        articleMarkDataBase.close();
        return alls;
    }

    public void insertArticleMark(Context ctx , ArticleReadedMark mark) {
        ArticleMarkDataBase articleMarkDataBase= Room.databaseBuilder(ctx, ArticleMarkDataBase.class, "article_mark_database")
                .allowMainThreadQueries() //允许主线程查询
                .build();
        // Inserts a single mark; an existing articleId is replaced rather than duplicated.
        articleMarkDataBase.getArticleMarkDao().insertMark(mark);
        articleMarkDataBase.close();
    }
}
