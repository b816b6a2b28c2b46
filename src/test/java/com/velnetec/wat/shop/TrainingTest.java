/*
 * Covers the training-camp order screen (link_type 51) and the attendee book it opens for a
 * result, against the test server from ShopTestSupport. campOrder opens the screen and waits for
 * its quote. attendeeBook taps through to the book and checks request code 100, and addByHand
 * fills the manual-entry dialog. Attendee count, coupon and total come back from the server's
 * quote, and payment answers reuse SubmitOrderTest.weChatAnswers. When the book imports from the
 * phone, PhoneContacts answers the contact queries.
 */
package com.velnetec.wat.shop;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.velnetec.wat.R;
import com.velnetec.wat.data.entity.UserInfoBean;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.OrderDetailActivity;
import com.velnetec.wat.ui.activity.TrainingCampOrdersActivity;
import com.velnetec.wat.ui.activity.TrainingContactListActivity;
import com.velnetec.wat.ui.activity.TrainingContactManagerActivity;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A training-camp order and its attendee book. */
public class TrainingTest extends ShopTestSupport {

    /**
     * Taps the attendee link and builds the book from the intent it started for a result. The
     * IntentForResult itself is dropped, so a caller that returns a result must rebuild one with
     * request code 100.
     */
    private static TrainingContactManagerActivity attendeeBook(TrainingCampOrdersActivity order) {
        tap(order, R.id.sigin_go_contact);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(order).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        return Robolectric.buildActivity(TrainingContactManagerActivity.class, started.intent).setup().get();
    }

    /**
     * Opens the add dialog, chooses manual entry, then fills and saves the form dialog that
     * follows. Blank values are passed through unchanged, so the book's own checks decide what
     * happens.
     */
    private static void addByHand(TrainingContactManagerActivity book, String name, String phone) {
        tap(book, R.id.add_person_ll);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.manual_add);
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.input_name)).setText(name);
        ((EditText) form.findViewById(R.id.input_number)).setText(phone);
        tap(form.getWindow().getDecorView(), R.id.sava_dilaog);
    }

    /**
     * Opens the camp order for link "6&&61" and waits until the title shows the camp's name, which
     * means the quote has been applied.
     */
    private static TrainingCampOrdersActivity campOrder() {
        TrainingCampOrdersActivity order = Robolectric.buildActivity(TrainingCampOrdersActivity.class,
                routed(new WatJumpBean().setLink_type(51).setLink("6&&61"))).setup().get();
        TextView title = order.findViewById(R.id.shopdesc);
        waitFor("the quote", () -> "21天外卖运营训练营".equals(title.getText().toString()));
        return order;
    }

    @Test
    public void campSignUpKeepsOneAttendeeAndPaysForThePickedOnes() {
        UserInfoBean.DataBean me = login("13800006201");
        TrainingCampOrdersActivity order = campOrder();
        ListView attendees = order.findViewById(R.id.sign_info_lv);
        assertEquals(1, attendees.getAdapter().getCount());
        assertEquals("（1人）", ((TextView) order.findViewById(R.id.sign_num)).getText().toString());
        // The list is laid out first so the ListView has child views; before layout, getChildAt
        // returns null.
        layOut(attendees);
        // Long-pressing the only attendee is refused, because the order must keep at least one.
        attendees.getChildAt(0).performLongClick();
        assertTrue(toasted("至少保留一个报名信息"));

        TrainingContactManagerActivity book = attendeeBook(order);
        RecyclerView rows = book.findViewById(R.id.fragment_list_rv);
        addByHand(book, "赵六", "13700000001");
        // The first save has to show in the list before the second dialog is opened.
        waitFor("the first added", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        addByHand(book, "钱七", "13700000002");
        TextView picked = book.findViewById(R.id.sign_num);
        waitFor("both added and ticked", () -> "2人".equals(picked.getText().toString()));
        tap(book, R.id.sigin_pay);
        waitFor("the chosen attendees", book::isFinishing);
        // Returns the book's result to the order screen under request code 100, the code that
        // attendeeBook checked.
        returnResult(order, new ShadowActivity.IntentForResult(
                new Intent(order, TrainingContactManagerActivity.class), 100, null), book);
        TextView total = order.findViewById(R.id.total_amout_cont);
        TextView count = order.findViewById(R.id.sign_num);
        waitFor("the quote for two", () -> "（2人）".equals(count.getText().toString()));
        // Worked total: two attendees at 399 each is 798; less the 20 coupon seen in the coupon
        // test, that gives 778.
        assertEquals("¥778.00", total.getText().toString());   // 2 x 399 less the new-user coupon

        tap(order, R.id.alipay_pay_img_radio);
        tap(order, R.id.next_btn);
        waitFor("Alipay's answer", () -> toasted("支付宝支付失败"));
        tap(order, R.id.wx_pay_img_radio);
        tap(order, R.id.next_btn);
        waitFor("WeChat pay", () -> toasted("正在拉起微信支付..."));
        // Index 1 is the WeChat order, because the failed Alipay try placed the first one.
        Map<String, String> placed = ordersOf(me.getId()).get(1);
        assertEquals("0", placed.get("pay_status"));
        assertEquals("778.00", placed.get("total_price"));   // the unpaid Alipay try left the coupon usable
        assertTrue(placed.get("users").contains("赵六") && placed.get("users").contains("钱七"));

        // The order is marked paid on the server before WeChat's OK arrives. The screen then sets
        // result code 7900 and opens the order detail, whose link is this order's id.
        server.markOrderPaid(placed.get("id"));
        SubmitOrderTest.weChatAnswers(BaseResp.ErrCode.ERR_OK);
        assertTrue(toasted("支付成功"));
        assertEquals(7900, Shadows.shadowOf(order).getResultCode());
        Intent detail = Shadows.shadowOf(order).getNextStartedActivity();
        assertTrue(startedActivity(detail, OrderDetailActivity.class));
        assertEquals(placed.get("id"), ((WatJumpBean) detail.getSerializableExtra(WatJump.JUMP_DATA)).getLink());
    }

    @Test
    public void campCouponIsPickedOnTheCouponScreenAndDeclined() {
        login("13800006203");
        HashMap<String, String> info = new HashMap<>();   // the self attendee the quote is for
        info.put("truename", "孙三");
        info.put("tel", "13800006203");
        api().setUserInfo(info).blockingFirst();
        TrainingCampOrdersActivity order = campOrder();
        TextView coupon = order.findViewById(R.id.activity_recommend_content);
        TextView total = order.findViewById(R.id.total_amout_cont);
        waitFor("the suggested coupon", () -> "-￥20.00".equals(coupon.getText().toString()));
        assertEquals("¥379.00", total.getText().toString());

        declineSuggestedCoupon(order, R.id.activity_recommend_content);
        waitFor("the price without a coupon", () -> "¥399.00".equals(total.getText().toString()));
        assertEquals("未选择优惠券", coupon.getText().toString());
    }

    /** The phone's contact book, as the contacts provider would answer. */
    public static class PhoneContacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Answers the contacts-list URI with one contact that has a phone number. Any other URI,
         * such as the phone-number lookup, gets one number row. Projection, selection and sort
         * arguments are ignored.
         */
        @Override public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            if (uri.equals(ContactsContract.Contacts.CONTENT_URI)) {
                MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME,
                        ContactsContract.Contacts.HAS_PHONE_NUMBER});
                c.addRow(new Object[]{"1", "孙八", 1});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.NUMBER});
            c.addRow(new Object[]{"11", "13700000003"});
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Picking nothing, a blank name and a blank phone are each refused with their own toast.
     * Importing from the phone then adds the one contact to the book and to the server's telbook
     * records.
     */
    @Test
    public void attendeeBookChecksItsFormAndTakesPhoneContacts() {
        login("13800006202");
        TrainingContactManagerActivity book = attendeeBook(campOrder());
        RecyclerView rows = book.findViewById(R.id.fragment_list_rv);
        waitFor("the empty book", () -> rows.getAdapter() != null);
        tap(book, R.id.sigin_pay);
        assertTrue(toasted("请至少选择一条信息"));
        addByHand(book, "", "13700000004");
        assertTrue(toasted("未填入姓名"));
        addByHand(book, "周九", "");
        assertTrue(toasted("未填入手机号"));

        // The permission and the provider are set up before the contact list screen is built,
        // because that screen's list is expected to fill from the provider.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneContacts.class, ContactsContract.AUTHORITY);
        tap(book, R.id.add_person_ll);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.auto_add);
        ShadowActivity.IntentForResult started = Shadows.shadowOf(book).getNextStartedActivityForResult();
        assertTrue(startedActivity(started.intent, TrainingContactListActivity.class));
        TrainingContactListActivity phone = Robolectric.buildActivity(TrainingContactListActivity.class, started.intent).setup().get();
        RecyclerView contacts = phone.findViewById(R.id.fragment_list_rv);
        waitFor("the phone's contacts", () -> contacts.getAdapter().getItemCount() == 1);
        clickRow(contacts, 0);
        // btn_right confirms the ticked contact, so returnResult can pass the selection back to
        // the book.
        tap(phone, R.id.btn_right);
        returnResult(book, started, phone);
        waitFor("the contact in the book", () -> rows.getAdapter().getItemCount() == 1);
        // The server's telbook record for the contact's number carries the contact's name, showing
        // the import was saved remotely as well.
        assertEquals("孙八", server.records("telbook").stream().filter(c -> "13700000003".equals(c.get("phone")))
                .findFirst().get().get("name"));
    }
}
