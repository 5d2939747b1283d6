/*
 * Binds each forming group to a row showing its first user's avatar, name and account, how many
 * places remain, and a live countdown to the group's deadline. The activity must first call
 * setCurriculum or setCurriculumSku, which picks where group size and time limit are read from and
 * supplies the listener that removes a row when its countdown ends. Each item holds its own
 * CountDownTimer, and the countdown view's tag points at the timer last bound to it, so a rebind
 * cancels stale timers before starting a new one.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_group_buy_list;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.ElasticsearchCurriculumSku;
import com.bribetra.android.edu.model.user.BizUser;
import com.bribetra.android.edu.model.vo.CurriculumGroupBuyRedisModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 课程团购列表Adapter（组团中）
 */
public class CurriculumGroupBuyListAdapter extends BaseQuickAdapter<CurriculumGroupBuyRedisModel, BaseViewHolder> {
    private CurriculumGroupBuyListListener listener;
    private ElasticsearchCurriculumSku curriculumSku;
    private Curriculum curriculum;
    /**
     * Chooses whether convert reads curriculumSku or curriculum; only the chosen one has been set.
     */
    Boolean hasSku = false;

    public CurriculumGroupBuyListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CurriculumGroupBuyListAdapter(int layoutResId, List<CurriculumGroupBuyRedisModel> data) {
        super(layoutResId, data);
    }

    private long recordTime;

    @Override
    protected void convert(BaseViewHolder holder, CurriculumGroupBuyRedisModel item) {
        int position = holder.getLayoutPosition();
        CircleImageView civ_avatar = holder.findView(R.id.civ_avatar);
        // Assumes each group carries at least one user; the first one is the user shown on the
        // row.
        BizUser user = item.getUsers().get(0);

        /*----- 设置头像 -----*/
        if (StrUtil.isNotBlank(user.getCustomAvatar())) {
            Glide.with(getContext())
                    .load("https://oss.example/" + user.getCustomAvatar())
                    .dontTransform()
                    .into(civ_avatar);
        } else if (StrUtil.isNotBlank(user.getWxAvatar())) {
            Glide.with(getContext())
                    .load(user.getWxAvatar())
                    .dontTransform()
                    .into(civ_avatar);
        } else {
            civ_avatar.setImageResource(R.drawable.default_avatar);
        }

        /*----- 设置昵称 -----*/
        if (StrUtil.isNotBlank(user.getRealName())) {
            holder.setText(R.id.tv_nick_name, user.getRealName());
        } else if (StrUtil.isNotBlank(user.getWxNickName())) {
            holder.setText(R.id.tv_nick_name, user.getWxNickName());
        } else {
            holder.setText(R.id.tv_nick_name, "用户未设置名称");
        }

        /*----- 设置账号 -----*/
        holder.setText(R.id.tv_account, user.getLoginAccount());

        // Places left = group size minus current members, e.g. a group number of 5 with 2 users
        // shows 3.
        int leftPersonNumber;
        int activityTime;
        if(hasSku) {
            leftPersonNumber = curriculumSku.getGroupNumber() - item.getUsers().size();
            activityTime = curriculumSku.getGroupActivityTime();
        } else {
            leftPersonNumber = curriculum.getGroupNumber() - item.getUsers().size();
            activityTime = curriculum.getGroupActivityTime();
        }

        /*----- 设置剩余拼团人数 -----*/
        holder.setText(R.id.tv_left_person_number,String.valueOf(leftPersonNumber));

        /*----- 团购倒计时 -----*/
        TextView tvCountDown = holder.findView(R.id.tv_count_down);
        // A recycled view may still carry the timer of the item it last showed; cancelling it
        // stops that timer from writing over this row.
        Object boundTimer = tvCountDown.getTag();
        if (boundTimer instanceof CountDownTimer) {
            ((CountDownTimer) boundTimer).cancel();
        }
        // A time limit of 0 hides the countdown, using INVISIBLE so the row keeps its layout
        // space.
        if(activityTime == 0) {
            tvCountDown.setVisibility(View.INVISIBLE);
        } else {
            tvCountDown.setVisibility(View.VISIBLE);
            // 根据团购实际开始时间计算
            long countDownTime  = activityTime * 3600 * 1000L - (System.currentTimeMillis() - item.getRelation().getStartTime().getTime());

            // Cancelling the item's earlier timer keeps a rebind of the same item from leaving two
            // timers updating it.
            CountDownTimer countDownTimer = item.getCountDownTimer();
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // 倒计时完成时移除该item项
            item.setCountDownTimer(new CountDownTimer(countDownTime, 1000) {
                @Override
                public void onTick(long billisUntilFinished) {
                    holder.setText(R.id.tv_count_down, formatTime(billisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // Uses the row's current position when the countdown ends.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition >= 0) {
                        listener.removeDataWhenCountDown(currentPosition);
                    }
                }
            }.start());
            tvCountDown.setTag(item.getCountDownTimer());
        }
    }

    /**
     * Called from the activity's SKU load callback before the list is filled; switches convert to
     * SKU values and sets the removal listener.
     */
    public void setCurriculumSku(ElasticsearchCurriculumSku curriculumSku, CurriculumGroupBuyListListener listener) {
        hasSku = true;
        recordTime = System.currentTimeMillis();
        this.curriculumSku = curriculumSku;
        this.listener = listener;
    }

    /**
     * Course counterpart of setCurriculumSku, switching convert back to the course's group size
     * and time limit.
     */
    public void setCurriculum(Curriculum curriculum, CurriculumGroupBuyListListener listener) {
        hasSku = false;
        recordTime = System.currentTimeMillis();
        this.curriculum = curriculum;
        this.listener = listener;
    }

    /**
     * 格式化倒计时整数值
     *
     * @param time 需要格式化的时间(毫秒)
     */
    public static String formatTime(Long time) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = time / dd;
        Long hour = (time - day * dd) / hh;
        Long minute = (time - day * dd - hour * hh) / mi;
        Long second = (time - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if (day > 0) {
            sb.append(day + "天");
        }
        if (hour < 10) {
            sb.append("0");
        }
        sb.append(hour + "时");
        if (minute < 10) {
            sb.append("0");
        }
        sb.append(minute + "分");
        if (second < 10) {
            sb.append("0");
        }
        sb.append(second + "秒");
        return sb.toString();
    }
}
