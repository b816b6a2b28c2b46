/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.velnetec.wat.data.entity;

public class ProposalBean {
}
