/*
 * Standalone callbacks: an upload result by index, path and message, and a commit result by code
 * and message.
 */
package com.velnetec.wat.ui.view;

public interface ProposalAtView
{
    void upLoadResult(int index, String path, String msg);

    void commitResult(int code,String msg);
}
