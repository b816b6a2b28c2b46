/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.velnetec.wat.data.entity;

public class CheckPhoneBean {
}
