/*
 * Exercises the address book against BACKEND's user_addrs table. A save with every field empty
 * writes nothing. A filled form with the region picker's initial choice writes one row, which the
 * list and the edit screen then show, and deleting from the edit screen removes it. The second
 * test fills every field but the region and expects the save to be refused with a toast. Rows are
 * filtered by userId 2, the id these assertions tie to the phone 13900139000.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.bribetra.android.edu.view.address.address_list.AddressListActivity;

import org.junit.Test;

/** J30: add an address (region from the local area file), refuse empty fields, delete. */
public class J30AddressBookTest extends OrderTestBase {

    @Test
    public void addEditAndDelete() {
        loggedIn("13900139000");
        Activity list = start(AddressListActivity.class, new Intent().putExtra("whereCome", 2));
        click(list.findViewById(R.id.btn_to_edit_address));
        Activity edit = next(list);
        click(edit.findViewById(R.id.btn_save));
        // Saving the blank form must not create a row; the count starts from zero for this user,
        // so any write would show.
        assertEquals(0, BACKEND.rows("user_addrs", r -> r.get("userId").getAsLong() == 2).size());

        ((EditText) edit.findViewById(R.id.et_receiver)).setText("李雷");
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13900139000");
        ((TextView) edit.findViewById(R.id.tv_detail_address)).setText("天河路1号");
        click(edit.findViewById(R.id.tv_select_address));
        // Confirming the region dialog untouched keeps its initial choice, which the assertion
        // below expects to be the province 北京市.
        click(withText(dialog().getWindow().getDecorView(), "确定"));
        click(edit.findViewById(R.id.btn_save));
        // get(0) relies on this being the user's only row, since the blank save above added none.
        com.google.gson.JsonObject a = BACKEND.rows("user_addrs", r -> r.get("userId").getAsLong() == 2).get(0);
        assertEquals("北京市", a.get("province").getAsString());
        assertEquals(1, a.get("commonAddr").getAsInt());

        Activity again = start(AddressListActivity.class, new Intent().putExtra("whereCome", 2));
        assertTrue(screen(again), screen(again).contains("李雷") && screen(again).contains("天河路1号"));
        // Opening the editor with the row's id makes it load that address, so the delete button
        // acts on it.
        Activity editExisting = start(com.bribetra.android.edu.view.address.address_edit.AddressEditActivity.class,
                new Intent().putExtra("id", a.get("id").getAsLong()));
        assertTrue(screen(editExisting), screen(editExisting).contains("李雷"));
        click(editExisting.findViewById(R.id.rtv_delete));
        assertEquals(0, BACKEND.rows("user_addrs", r -> r.get("userId").getAsLong() == 2).size());
    }

    @Test
    public void aRegionMustBeChosen() {
        loggedIn("13900139000");
        Activity edit = start(com.bribetra.android.edu.view.address.address_edit.AddressEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_receiver)).setText("李雷");
        ((EditText) edit.findViewById(R.id.et_mobile)).setText("13900139000");
        ((TextView) edit.findViewById(R.id.tv_detail_address)).setText("天河路1号");
        click(edit.findViewById(R.id.btn_save));
        assertEquals("请选择所在地区", toast());
        assertEquals(0, BACKEND.rows("user_addrs", r -> r.get("userId").getAsLong() == 2).size());
    }
}
