/*
 * Adds no requests of its own; it has only what BaseModel supplies.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.ui.base.BaseModel;

public class ClassRankingListModel extends BaseModel {
}
