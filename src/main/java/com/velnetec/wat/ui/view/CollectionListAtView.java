/*
 * Empty view contract for a collection list; it declares no callbacks.
 */
package com.velnetec.wat.ui.view;

public interface CollectionListAtView {
}
