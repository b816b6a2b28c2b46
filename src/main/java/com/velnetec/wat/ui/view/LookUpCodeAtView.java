/*
 * Declares no methods and no base interface, so implementing it adds no obligations.
 */
package com.velnetec.wat.ui.view;

public interface LookUpCodeAtView
{
}
