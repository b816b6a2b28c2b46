/* Stand-in for mcxtzhang SuspensionIndexBar (not served by Maven Central): only the members this app calls. */
package com.mcxtzhang.indexlib.IndexBar.bean;

/** A row an IndexBar can index: the letter comes from the pinyin of getTarget(). */
public abstract class BaseIndexPinyinBean {
    /** The text whose first letter (after pinyin conversion) files this row under A-Z or #. */
    public abstract String getTarget();
}
