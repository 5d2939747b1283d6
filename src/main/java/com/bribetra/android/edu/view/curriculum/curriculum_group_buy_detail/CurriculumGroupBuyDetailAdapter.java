/*
 * Binds each user in a group-buy's inviter or participant list to a row showing avatar, display
 * name and login account. The avatar prefers the custom avatar path joined to a fixed base
 * address, then the wx avatar URL as given, then a bundled default image. The name prefers the
 * real name, then the wx nickname, then a fixed placeholder text.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_detail;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.user.BizUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 邀请人/参与人列表Adapter
 */
public class CurriculumGroupBuyDetailAdapter extends BaseQuickAdapter<BizUser, BaseViewHolder> {
    public CurriculumGroupBuyDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumGroupBuyDetailAdapter(int layoutResId, List<BizUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, BizUser item) {
        holder.getLayoutPosition();
        CircleImageView civ_avatar = holder.findView(R.id.cir_user_avatar);

        /*----- 设置头像 -----*/
        if (StrUtil.isNotBlank(item.getCustomAvatar())) {
            Glide.with(getContext())
                    .load("https://oss.example/" + item.getCustomAvatar())
                    .dontTransform()
                    .into(civ_avatar);
        } else if (StrUtil.isNotBlank(item.getWxAvatar())) {
            Glide.with(getContext())
                    .load(item.getWxAvatar())
                    .dontTransform()
                    .into(civ_avatar);
        } else {
            // Setting the default explicitly matters because rows are recycled, so a row could
            // otherwise keep showing the previous user's image; the name branch below always sets
            // text for the same reason.
            civ_avatar.setImageResource(R.drawable.default_avatar);
        }

        /*----- 设置昵称 -----*/
        if (StrUtil.isNotBlank(item.getRealName())) {
            holder.setText(R.id.tv_user_nick_name, item.getRealName());
        } else if (StrUtil.isNotBlank(item.getWxNickName())) {
            holder.setText(R.id.tv_user_nick_name, item.getWxNickName());
        } else {
            holder.setText(R.id.tv_user_nick_name, "用户暂未设置名称");
        }

        /*----- 设置账号 -----*/
        holder.setText(R.id.tv_user_account, item.getLoginAccount());
    }
}
