/*
 * Lists ranking entries from fourth place on, one row per user, with a rank label, an avatar, a
 * nickname and a score. The rank label is the row's position plus 4, because the activity shows
 * the top three separately. An avatar is loaded from its URL when one is present; otherwise the
 * default drawable is shown.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_rank;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.UserMockPaperRanking;
import com.example.customcontrollibs.CircleImageView;

import java.util.List;

public class PracticeMockRankAdapter extends BaseQuickAdapter<UserMockPaperRanking, BaseViewHolder> {

    public PracticeMockRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    public PracticeMockRankAdapter(int layoutResId, @Nullable List<UserMockPaperRanking> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, UserMockPaperRanking item) {
        // Position 0 is labelled "4", matching the three entries the activity removes for the
        // podium.
        helper.setText(R.id.tv_rank, String.valueOf(helper.getBindingAdapterPosition() + 4));
        CircleImageView civAvatar = helper.findView(R.id.civ_avatar);
        if (helper.getBindingAdapterPosition() == 1) {
            System.out.println(item.getWxAvatar());
        }
        // The else branch sets the default image so that a recycled row does not keep the previous
        // user's avatar.
        if (StrUtil.isNotBlank(item.getWxAvatar())) {
            Glide.with(getContext()).load(item.getWxAvatar()).into(civAvatar);
        } else {
            civAvatar.setImageResource(R.drawable.default_avatar);
        }

        helper.setText(R.id.tv_name, item.getWxNickName());
        // The score is converted with toString, so it must be non-null.
        helper.setText(R.id.tv_score, item.getScore().toString());
    }
}
