/*
 * Loads the device contacts that have phone numbers, one entry for each number, as
 * TraningContactPhoneBean objects. If READ_CONTACTS is not granted, getAllCallRecords shows a
 * WatDialog prompt that can request it. If the permission is granted, it queries the contacts
 * provider on a new thread. The finished list then reaches the static loadFinshListener on the UI
 * thread. Results arrive only through that listener, which is set with setFinishListener; the
 * static mContacts list keeps the latest loaded result.
 */
package com.velnetec.wat.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.util.Log;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velnetec.wat.data.entity.TraningContactPhoneBean;
import com.velnetec.wat.ui.widget.WatDialog;

import java.util.ArrayList;
import java.util.List;

public class ReadPhoneUtils {

    /**
     * Shared by all callers. It is emptied when a load starts and refilled only on the UI thread
     * once a load completes.
     */
    static List<TraningContactPhoneBean> mContacts = new ArrayList<TraningContactPhoneBean>();
    public static LoadFinshListener loadFinshListener;
    /**
     * Always returns null. When the permission is missing, this call loads nothing, and a later
     * call after the grant performs the query.
     */
    public static List<TraningContactPhoneBean> getAllCallRecords(final Activity context) {
        mContacts.clear();
        String[] permissions = new String[]{android.Manifest.permission.READ_CONTACTS};
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            new WatDialog(context).editDlalog("提示", "为了保证应用正常运行，小参君需要这些权限才能更好的为您服务", "拒绝", "同意", new WatDialog.DialogListener() {
                @Override
                public void sureListener() {
                    // Request code 1; the user's answer goes to the activity's permission-result
                    // callback, not back to this method.
                    ActivityCompat.requestPermissions(context, permissions, 1);
                }

                @Override
                public void cancleListener() {

                }
            });
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final List<TraningContactPhoneBean> contacts = new ArrayList<TraningContactPhoneBean>();
                        ContentResolver cr = context.getContentResolver();
                        // Contacts come sorted by display name with localized collation, so the
                        // listener receives entries in that order.
                        Cursor cursor = cr.query(ContactsContract.Contacts.CONTENT_URI, null, null, null, "display_name COLLATE LOCALIZED ASC");
                        if (cursor.moveToFirst()) {
                            do {

                                String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
                                String name = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                // HAS_PHONE_NUMBER is read as an int; contacts with 0 are skipped
                                // without a second query.
                                int num = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                                //num大于0表示该联系人保存有电话号码
                                if (num > 0) {
                                    // Phone rows are filtered by CONTACT_ID. A contact with three
                                    // numbers yields three beans that share the name, each with
                                    // its own phone-row _ID.
                                    Cursor phones = cr.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null
                                            , ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
                                    //电话号码因为有人会有多个，放到一个while循环当中
                                    while (phones.moveToNext()) {
                                        String _PhoneNum = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                        String phoneID = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
                                        TraningContactPhoneBean contactPhoneBean = new TraningContactPhoneBean();
                                        contactPhoneBean.set_ID(phoneID);
                                        contactPhoneBean.set_name(name);
                                        contactPhoneBean.set_phone(_PhoneNum);
                                        contacts.add(contactPhoneBean);
                                    }
                                    // Closes each contact's phone cursor before the outer cursor
                                    // moves on.
                                    phones.close();
                                }
                            } while (cursor.moveToNext());
                        }
                        cursor.close();
                        // The list is built on the worker thread in a local variable and copied
                        // into mContacts only on the UI thread, where the listener is also called.
                        context.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mContacts.clear();
                                mContacts.addAll(contacts);
                                loadFinshListener.loadFinish(mContacts);
                            }
                        });


                    } catch (Exception e) {
                        // Any exception in the query or the loop is logged and the listener is not
                        // called for this load.
                        Log.e("h活德铜须怒", e.getMessage() + "");
                    }
                }
            }).start();
        }
        return null;
    }

    public interface LoadFinshListener{
        void loadFinish(List<TraningContactPhoneBean> mContacts);
    }
    /**
     * Although this is an instance method, it writes the static field, so the listener set last
     * applies to every load.
     */
    public  void setFinishListener(LoadFinshListener loadFinshListener){
        ReadPhoneUtils.loadFinshListener = loadFinshListener;

    }
}
