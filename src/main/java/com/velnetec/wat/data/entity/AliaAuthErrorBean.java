/*
 * Plain data holder for six error-related values, with one setter and one getter for each. It has
 * no constructor, validation or copying, so every String field stays null and requestCode stays 0
 * until its setter runs.
 */
package com.velnetec.wat.data.entity;

public class AliaAuthErrorBean {

    private String msg;
    private String code;
    private String requestId;
    /**
     * This is numeric, unlike the String code above, so the two codes are different types and
     * cannot be used in place of each other.
     */
    private int requestCode;
    private String vendorName;
    private String carrierFailedResultData;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public void setCarrierFailedResultData(String carrierFailedResultData) {
        this.carrierFailedResultData = carrierFailedResultData;
    }

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getCarrierFailedResultData() {
        return carrierFailedResultData;
    }
}
