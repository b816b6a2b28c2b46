/*
 * Declares the read-mark operations: insert, delete and update each take any number of marks, and
 * getAllWords returns the stored marks.
 */
package com.velnetec.wat.data.db;

import com.velnetec.wat.data.db.entity.ArticleReadedMark;

import java.util.List;

public interface ArticleMarkDao {

    public void insertMark(ArticleReadedMark... marks);

    public void deleteMarks(ArticleReadedMark... marks);

    public int updateMark(ArticleReadedMark... marks);

    public List<ArticleReadedMark> getAllWords();

}
