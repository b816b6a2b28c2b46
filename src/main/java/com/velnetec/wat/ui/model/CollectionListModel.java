/*
 * Declares no requests; callers get only the members inherited from BaseModel.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.ui.base.BaseModel;

public class CollectionListModel extends BaseModel {
}
