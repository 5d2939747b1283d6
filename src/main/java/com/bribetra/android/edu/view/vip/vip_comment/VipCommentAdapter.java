/*
 * Binds one staff row of the comment screen: the staff name, a rating bar and a comment field. The
 * rating bar and field write every change back into the bound VipStudentManagementStaff, so
 * VipCommentActivity can read the values on submit.
 */
package com.bribetra.android.edu.view.vip.vip_comment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipStudentManagementStaff;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class VipCommentAdapter extends BaseQuickAdapter<VipStudentManagementStaff, BaseViewHolder> {

    public VipCommentAdapter(int layoutResId, @Nullable List<VipStudentManagementStaff> data) {
        super(layoutResId, data);
    }

    public VipCommentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, VipStudentManagementStaff vo) {

        MaterialRatingBar ratingBar = holder.findView(R.id.rating_bar);
        // The previous listener still points at the staff object this recycled view showed before,
        // so it is cleared first; otherwise setRating would copy this row's stars into that other
        // object.
        ratingBar.setOnRatingChangeListener(null);
        ratingBar.setRating(vo.getStarValue());
        // Ratings are stored as whole stars through Math.round; for example, 3.5 becomes 4 and 2.4
        // becomes 2.
        ratingBar.setOnRatingChangeListener((ratingBar1, rating) -> vo.setStarValue(Math.round(rating)));

        holder.setText(R.id.tv_name, vo.getStaffName());
        EditText et_comment_content = holder.findView(R.id.et_comment_content);
        // The watcher from the previous bind is removed before the stored text is restored, so a
        // recycled field only writes into the staff object bound to it now.
        TextWatcher oldWatcher = (TextWatcher) et_comment_content.getTag(R.id.et_comment_content);
        if (oldWatcher != null) {
            et_comment_content.removeTextChangedListener(oldWatcher);
        }
        // No watcher is attached at this point, so restoring the stored text does not write it
        // back into any staff object.
        et_comment_content.setText(vo.getContent());
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                vo.setContent(content);;
            }
        };
        et_comment_content.addTextChangedListener(watcher);
        // The watcher is kept in the view's tag under the field's own id, so the next bind of this
        // view can find it and remove it.
        et_comment_content.setTag(R.id.et_comment_content, watcher);
    }
}
