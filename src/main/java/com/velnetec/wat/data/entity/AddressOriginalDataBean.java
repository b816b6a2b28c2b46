/*
 * Wraps the address tree's ResultBean under the key result.
 */
package com.velnetec.wat.data.entity;

public class AddressOriginalDataBean {
    private AddressOrginCommonBean.ResultBean result;

    public AddressOrginCommonBean.ResultBean getResult() {
        return result;
    }
}
