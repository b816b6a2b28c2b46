/*
 * Room database declaration for read marks; it exposes only the article mark DAO.
 */
package com.velnetec.wat.data.db;

import androidx.room.RoomDatabase;

public abstract class ArticleMarkDataBase extends RoomDatabase {
    public abstract ArticleMarkDao getArticleMarkDao();
}
