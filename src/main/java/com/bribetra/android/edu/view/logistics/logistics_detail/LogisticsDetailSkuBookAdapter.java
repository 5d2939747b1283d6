/*
 * Renders one row per book order item, showing a cover image, the book name and the delivered
 * quantity.
 */
package com.bribetra.android.edu.view.logistics.logistics_detail;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.book.BookOrderItemModel;

import java.util.List;

public class LogisticsDetailSkuBookAdapter extends BaseQuickAdapter<BookOrderItemModel, BaseViewHolder> {
    public LogisticsDetailSkuBookAdapter(int layoutResId, List<BookOrderItemModel> data) {
        super(layoutResId, data);
    }

    public LogisticsDetailSkuBookAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The cover is loaded with Glide only when pic is non-null, from the relative path appended to
     * a fixed media host. When pic is null, the image view is left as it is.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, BookOrderItemModel bookOrderItemModel) {
        if (bookOrderItemModel.getPic() != null) {
            ImageView imageView = baseViewHolder.findView(R.id.pic);
            String s = "https://media-bucket.example/" + bookOrderItemModel.getPic();
            Glide.with(getContext()).load(s).into(imageView);
        }
        baseViewHolder.setText(R.id.tv_book_name, bookOrderItemModel.getBookName());
        // The quantity is prefixed with "x ", so a deliverNumber of 3 shows as "x 3".
        baseViewHolder.setText(R.id.tv_book_number, "x " + bookOrderItemModel.getDeliverNumber());
    }
}
