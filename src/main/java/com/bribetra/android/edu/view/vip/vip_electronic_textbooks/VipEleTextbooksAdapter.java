/*
 * Binds each TextBooksRecords to a row: the cover image is loaded into iv_pic with Glide, with
 * corners rounded to a radius of 16 pixels, and the book name and brief fill the title and
 * subtitle text views.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.vip_electronic_textbooks.TextBooksRecords;

import java.util.List;

public class VipEleTextbooksAdapter<T> extends BaseQuickAdapter<TextBooksRecords, BaseViewHolder> {

    public VipEleTextbooksAdapter(int layoutResId, List<TextBooksRecords> data) {
        super(layoutResId, data);
    }

    public VipEleTextbooksAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, TextBooksRecords iltem) {
        ImageView imageView = holder.findView(R.id.iv_pic);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.loading);
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCorners(16));
        // The image address is a fixed base address followed by the record's getPic value, so
        // getPic is expected to be a relative path.
        Glide.with(getContext()).load("https://assets.example/" + iltem.getPic()).apply(options1).into(imageView);

        holder.setText(R.id.tv_title, iltem.getBookName());
        holder.setText(R.id.tv_substribute, iltem.getBrief());
    }
}
