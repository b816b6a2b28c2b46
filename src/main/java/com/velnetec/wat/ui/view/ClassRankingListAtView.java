/*
 * Empty view contract for a class ranking list; it declares no callbacks.
 */
package com.velnetec.wat.ui.view;

public interface ClassRankingListAtView {
}
