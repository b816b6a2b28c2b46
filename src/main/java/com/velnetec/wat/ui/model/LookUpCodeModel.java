/*
 * Holds no requests; it only inherits what BaseModel provides.
 */
package com.velnetec.wat.ui.model;

import com.velnetec.wat.ui.base.BaseModel;

public class LookUpCodeModel extends BaseModel {
}
