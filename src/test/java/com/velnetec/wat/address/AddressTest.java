/*
 * Robolectric tests of the address list and the address form. Addresses are seeded through the
 * app's API by addAddress, and addresses(uid) reads the server's records back in their stored
 * order. list and form build a screen from an intent and wait for its asynchronous data, and
 * pickRegion drives the region picker dialog. The tests cover the default rules: a default address
 * cannot be switched off or deleted, and it moves only when another address is saved as default.
 */
package com.velnetec.wat.address;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnetec.wat.R;
import com.velnetec.wat.WatTestBase;
import com.velnetec.wat.data.entity.WatJumpBean;
import com.velnetec.wat.ui.activity.AddressListActivity;
import com.velnetec.wat.ui.activity.CreateAddressActivity;
import com.velnetec.wat.ui.activity.SetUpActivity;
import com.velnetec.wat.utils.WatJump;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The address list, select mode, create/edit/delete with the region picker, and the default rules. */
public class AddressTest extends WatTestBase {

    /**
     * Every seeded address uses type "0", a fixed phone and a street of name + "路1号"; the region
     * codes are passed in as given, and blockingFirst waits for the server's reply.
     */
    private static void addAddress(String name, String isDefault, String province, String city, String district) {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "0");
        map.put("truename", name);
        map.put("phone", "13900000000");
        map.put("address", name + "路1号");
        map.put("is_default", isDefault);
        map.put("province", province);
        map.put("city", city);
        map.put("district", district);
        api().addressCreate(map).blockingFirst();
    }

    private static List<Map<String, String>> addresses(String uid) {
        List<Map<String, String>> out = new ArrayList<>();
        // The server store is shared, so only the rows whose uid matches are kept, in the server's
        // order.
        for (Map<String, String> a : server.records("addresses")) if (uid.equals(a.get("uid"))) out.add(a);
        return out;
    }

    /** Opens the list the way the screen before it does, and waits for its rows. */
    private static AddressListActivity list(Intent intent, int rows) {
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        // Waits for both the adapter count and the laid-out child count, because rowText and the
        // row taps read children by index.
        waitFor("the address rows", () -> recycler.getAdapter().getItemCount() == rows && recycler.getChildCount() == rows);
        return list;
    }

    private static String rowText(AddressListActivity list, int row, int id) {
        RecyclerView recycler = list.findViewById(R.id.recyclerview);
        // row is a child index, which matches the adapter position here because every row is laid
        // out.
        return ((TextView) recycler.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static CreateAddressActivity form(Intent intent) {
        CreateAddressActivity form = Robolectric.buildActivity(CreateAddressActivity.class, intent).setup().get();
        // The region lists load asynchronously into the form's options1Items field, and the picker
        // can open only after they arrive.
        waitFor("the region data", () -> ReflectionHelpers.getField(form, "options1Items") != null);
        return form;
    }

    /**
     * Walks the view tree depth first, in child order, so the wheels come out as province, city,
     * district.
     */
    private static void findAll(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view)) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findAll(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** Turns the picker's wheels to the given rows and taps its submit button "选中". */
    private static void pickRegion(int province, int city, int district) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>(), texts = new ArrayList<>();
        // The three wheels are set by row index, then the submit button is found by its text "选中"
        // and clicked.
        findAll(root, NumberPicker.class, wheels);
        findAll(root, TextView.class, texts);
        ((NumberPicker) wheels.get(0)).setValue(province);
        ((NumberPicker) wheels.get(1)).setValue(city);
        ((NumberPicker) wheels.get(2)).setValue(district);
        for (View t : texts) if ("选中".equals(((TextView) t).getText().toString())) t.performClick();
    }

    @Test
    public void settingsRowListsAddressesAndSelectModeReturnsOne() {
        String uid = login("13800070001").getId();
        // The first address is the default and the second is not, so their rows can be told apart
        // by the default marker.
        addAddress("张三", "1", "330000", "330100", "330106");
        addAddress("李四", "0", "440000", "440300", "440305");

        SetUpActivity setUp = Robolectric.buildActivity(SetUpActivity.class).setup().get();
        setUp.findViewById(R.id.setup_address).performClick();
        Intent fromSettings = nextStarted();
        assertTrue(startedActivity(fromSettings, AddressListActivity.class));
        AddressListActivity list = list(fromSettings, 2);
        assertEquals("张三", rowText(list, 0, R.id.add_name));
        // The row shows the region names joined by spaces, followed by the street.
        assertEquals("浙江省 杭州市 西湖区 张三路1号", rowText(list, 0, R.id.add_detialaddress));
        // Only the default row shows the add_defult marker.
        assertEquals(View.VISIBLE, ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.add_defult).getVisibility());
        assertEquals(View.GONE, ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.add_defult).getVisibility());

        // A link of type 26 opens the same list.
        WatJump.agreementJump(setUp, new WatJumpBean().setLink_type(26));
        assertTrue(startedActivity(nextStarted(), AddressListActivity.class));

        // the order screen opens the list with isSelect 1 for request 789; a row tap returns it with 987
        Intent select = new Intent(setUp, AddressListActivity.class).putExtra(WatJump.JUMP_DATA, new WatJumpBean().setIsSelect(1));
        AddressListActivity picker = list(select, 2);
        ((RecyclerView) picker.findViewById(R.id.recyclerview)).getChildAt(1).performClick();
        assertTrue(picker.isFinishing());
        // In select mode, a row tap finishes the list with result code 987.
        assertEquals(987, Shadows.shadowOf(picker).getResultCode());
        WatJumpBean back = (WatJumpBean) Shadows.shadowOf(picker).getResultIntent().getSerializableExtra(WatJump.JUMP_DATA);
        // The returned bean carries the id of the second address, since the list order matches the
        // server order here.
        assertEquals(addresses(uid).get(1).get("id"), back.getAddressEditBean().getId());
    }

    @Test
    public void createEditAndDeleteAnAddress() {
        String uid = login("13800070002").getId();
        addAddress("张三", "1", "440000", "440300", "440305");
        AddressListActivity list = list(new Intent(), 1);

        list.findViewById(R.id.btn_right).performClick();
        CreateAddressActivity create = form(nextStarted());
        // A new address has no delete button.
        assertEquals(View.GONE, create.findViewById(R.id.dele_address).getVisibility());
        create.findViewById(R.id.btn_right).performClick();
        // The name check runs before any call, so nothing is added.
        assertEquals("请填姓名", toast());
        assertEquals(1, addresses(uid).size());

        ((EditText) create.findViewById(R.id.info_name)).setText("王五");
        ((EditText) create.findViewById(R.id.info_phone)).setText("13900000001");
        ((EditText) create.findViewById(R.id.info_address)).setText("文三路2号");
        create.findViewById(R.id.address_item).performClick();
        // Picks province row 1 with city and district row 0; after a pick, info_area joins the
        // names without spaces, while a stored address shows them with spaces (below).
        pickRegion(1, 0, 0);
        assertEquals("浙江省杭州市西湖区", ((TextView) create.findViewById(R.id.info_area)).getText().toString());
        create.findViewById(R.id.btn_right).performClick();
        waitFor("the saved address", create::isFinishing);
        assertEquals("添加成功", toast());
        Map<String, String> added = addresses(uid).get(1);
        // A new address is not made default unless its switch is on.
        assertEquals("王五|330000|330100|330106|0", added.get("truename") + "|" + added.get("province") + "|"
                + added.get("city") + "|" + added.get("district") + "|" + added.get("is_default"));

        // back on the list, the edit icon of the new row opens it in edit mode
        list = list(new Intent(), 2);
        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.edit_address).performClick();
        Intent editIntent = nextStarted();
        // editIntent is kept so the same address can be opened again for the delete step.
        CreateAddressActivity edit = form(editIntent);
        waitFor("the stored address", () -> "浙江省 杭州市 西湖区".equals(((TextView) edit.findViewById(R.id.info_area)).getText().toString()));
        assertEquals("王五", ((EditText) edit.findViewById(R.id.info_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.info_name)).setText("王六");
        edit.findViewById(R.id.btn_right).performClick();
        waitFor("the edited address", edit::isFinishing);
        // Editing the name leaves the stored district as it was.
        assertEquals("王六|330106", addresses(uid).get(1).get("truename") + "|" + addresses(uid).get(1).get("district"));

        CreateAddressActivity delete = form(editIntent);
        delete.findViewById(R.id.dele_address).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认删除该条地址信息?", ((TextView) confirm.findViewById(R.id.content_dilog)).getText().toString());
        // Confirming the dialog deletes the address and finishes the form, leaving only the first
        // address.
        confirm.findViewById(R.id.sure).performClick();
        waitFor("the deleted address", delete::isFinishing);
        assertEquals(1, addresses(uid).size());
        assertEquals("张三", addresses(uid).get(0).get("truename"));
    }

    @Test
    public void defaultAddressStaysDefaultAndMovesOnlyWhenAnotherIsMadeDefault() {
        String uid = login("13800070003").getId();
        addAddress("张三", "1", "320000", "320500", "320508");
        addAddress("李四", "0", "440000", "440100", "440104");
        AddressListActivity list = list(new Intent(), 2);

        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(0).findViewById(R.id.edit_address).performClick();
        CreateAddressActivity first = form(nextStarted());
        waitFor("the stored address", () -> "江苏省 苏州市 姑苏区".equals(((TextView) first.findViewById(R.id.info_area)).getText().toString()));
        // The default's switch starts checked and its delete button is hidden.
        Switch isDefault = first.findViewById(R.id.is_defult);
        assertTrue(isDefault.isChecked());
        assertEquals(View.GONE, first.findViewById(R.id.dele_address).getVisibility());
        // Switching the default off is refused: the switch stays checked.
        isDefault.setChecked(false);
        assertTrue(isDefault.isChecked());

        ((RecyclerView) list.findViewById(R.id.recyclerview)).getChildAt(1).findViewById(R.id.edit_address).performClick();
        CreateAddressActivity second = form(nextStarted());
        waitFor("the stored address", () -> "广东省 广州市 越秀区".equals(((TextView) second.findViewById(R.id.info_area)).getText().toString()));
        // A non-default address can be deleted.
        assertEquals(View.VISIBLE, second.findViewById(R.id.dele_address).getVisibility());
        ((Switch) second.findViewById(R.id.is_defult)).setChecked(true);
        second.findViewById(R.id.btn_right).performClick();
        waitFor("the saved address", second::isFinishing);
        // Saving the second address as default clears the flag on the first, giving "0|1".
        assertEquals("0|1", addresses(uid).get(0).get("is_default") + "|" + addresses(uid).get(1).get("is_default"));
        list = list(new Intent(), 2);
        // The new default moves to the top of the list.
        assertEquals("李四", rowText(list, 0, R.id.add_name));
        assertEquals("广东省 广州市 越秀区 李四路1号", rowText(list, 0, R.id.add_detialaddress));
    }
}
