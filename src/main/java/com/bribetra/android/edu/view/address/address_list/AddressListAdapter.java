/*
 * Binds each UserAddr to one row of the address list: receiver, mobile, and a single address line
 * joining province, city, area and detail with no separator. The default radio is set explicitly
 * in both branches, so a recycled row never keeps a stale check.
 */
package com.bribetra.android.edu.view.address.address_list;

import android.widget.RadioButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.UserAddr;

import java.util.List;

public class AddressListAdapter extends BaseQuickAdapter<UserAddr, BaseViewHolder> {

    public AddressListAdapter(int layoutResId, List<UserAddr> data) {
        super(layoutResId, data);
    }

    public AddressListAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserAddr userAddr) {
        baseViewHolder.setText(R.id.tv_receiver, userAddr.getReceiver());
        baseViewHolder.setText(R.id.tv_mobile, userAddr.getMobile());
        baseViewHolder.setText(R.id.tv_address, userAddr.getProvince() + userAddr.getCity() + userAddr.getArea() + userAddr.getAddr());
        RadioButton radioButton = (RadioButton) baseViewHolder.findView(R.id.radio_set_default);
        // Only commonAddr 1 counts as default; any other value clears the radio.
        if (userAddr.getCommonAddr() == 1) {
            radioButton.setChecked(true);
        } else {
            radioButton.setChecked(false);
        }
    }
}
