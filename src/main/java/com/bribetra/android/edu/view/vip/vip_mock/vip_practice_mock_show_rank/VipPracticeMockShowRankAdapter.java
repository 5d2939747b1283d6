/*
 * Binds one row of the ranking list shown below the top three. Rows start at fourth place because
 * the activity removes the first three entries before adding the rest, so the displayed rank is
 * the adapter position plus 4.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_rank;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.VipUserMockPaperRanking;
import com.example.customcontrollibs.CircleImageView;

import java.util.List;

public class VipPracticeMockShowRankAdapter extends BaseQuickAdapter<VipUserMockPaperRanking, BaseViewHolder> {
    public VipPracticeMockShowRankAdapter(int layoutResId) {
        super(layoutResId);
    }

    public VipPracticeMockShowRankAdapter(int layoutResId, List<VipUserMockPaperRanking> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipUserMockPaperRanking item) {
         // Position 0 shows rank 4, position 1 shows rank 5, and so on.
         helper.setText(R.id.tv_rank,String.valueOf(helper.getBindingAdapterPosition() + 4));
        CircleImageView circleImageView = (CircleImageView) helper.findView(R.id.civ_avatar);
        if(helper.getBindingAdapterPosition() == 1){
            System.out.println(item.getWxAvatar());
        }
        // The else branch resets the image because view holders are recycled; without it, a row
        // with no avatar could keep the previous row's picture.
        if(StrUtil.isNotBlank(item.getWxAvatar())){
            Glide.with(getContext()).load(item.getWxAvatar()).into(circleImageView);
        }else{
            circleImageView.setImageResource(R.drawable.default_avatar);
        }
        helper.setText(R.id.tv_name,item.getWxNickName());
        helper.setText(R.id.tv_score,item.getScore().toString());
     }
}
