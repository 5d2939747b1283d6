/*
 * Binds live chapters to cards that show a cover, the teacher, and either a countdown to class or
 * a live label, and routes taps either to a purchase prompt or into a live room. setList stamps
 * recordTime, and later calculations subtract the seconds elapsed since then from each chapter's
 * leftTime, so countdowns stay consistent while rows are rebound. Each started CountDownTimer is
 * stored in countDownMap so that cancelAllTimers, called from setList and from the owning
 * activity's onDestroy, can stop them. Entering a room first requests sign-in data for the
 * chapter, then passes it to LiveSDKWithUI.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_living_list;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.LiveSDK;
import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.models.LPSignEnterRoomModel;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.bribetra.android.edu.model.curriculum.BjyLivingModel;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.example.customcontrollibs.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CurriculumLivingListAdapter extends RecyclerView.Adapter<CurriculumLivingListAdapter.ViewHolder> {
    /**
     * Prefix joined to the relative image paths returned by the API for covers and teacher
     * avatars.
     */
    private static final String COS_HOST = "https://media-bucket.example/";

    private Context mContext;
    private List<CurriculumChapterModel> list=new ArrayList<>();

    /**
     * Keyed by the hash of a holder's tv_time view, so a recycled holder overwrites its own entry
     * instead of adding a new one on every bind.
     */
    private SparseArray<CountDownTimer> countDownMap=new SparseArray<>();
    /**
     * Wall-clock milliseconds at the last setList call; each leftTime is read as the seconds
     * remaining at that instant.
     */
    private long recordTime;

    public CurriculumLivingListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView= LayoutInflater.from(mContext).inflate(R.layout.item_curriculum_living_list,parent,false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CurriculumChapterModel model=list.get(position);
        holder.tv_title.setText(model.getChapterName());

        // The first element of getSplitImgs is used as the cover, so the array must hold at least
        // one entry.
        Glide.with(mContext)
                .load(COS_HOST+model.getSplitImgs()[0])
                .into(holder.iv_pic);

        Glide.with(mContext)
                .load(COS_HOST+model.getTeacher().getPic())
                .into(holder.iv_teacher_avatar);
        holder.tv_teacher_name.setText(model.getTeacher().getName());

        //时间倒计时
        //距离列表加载已经过去的秒数
        long diff = (System.currentTimeMillis() - recordTime) / 1000;

        if (model.getLeftTime() <= 0){
            holder.tv_time.setVisibility(View.GONE);
            holder.tv_countdown_title.setText("直播中");
        }else{
            // A recycled holder may still own a timer from the row it showed before; cancelling it
            // stops that old timer from writing into this row's tv_time.
            if (holder.countDownTimer != null){
                holder.countDownTimer.cancel();
            }
            holder.tv_countdown_title.setText("距离上课");
            holder.tv_time.setVisibility(View.VISIBLE);
            // Ticks once a second. onTick formats the remaining milliseconds, and onFinish
            // switches the row to the live state.
            holder.countDownTimer = new CountDownTimer((model.getLeftTime()-diff) * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.tv_time.setText(formatTime(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    holder.tv_time.setVisibility(View.GONE);
                    holder.tv_countdown_title.setText("直播中");
                }
            }.start();
            countDownMap.put(holder.tv_time.hashCode(), holder.countDownTimer);

        }

        holder.itemView.setOnClickListener(v->{
            // Chapters the user cannot watch show a dialog that cannot be cancelled; its confirm
            // button opens the course detail by curriculumId and closes this list.
            if (!model.getCanWatch()){
                new AlertDialog.Builder(mContext)
                        .setCancelable(false)
                        .setIcon(R.drawable.icon_tip)//设置标题的图片
                        .setTitle("提示")//设置对话框的标题
                        .setMessage("该章节为付费课程，如需观看，请前往购买")//设置对话框的内容
                        //设置对话框的按钮
                        .setPositiveButton("确定", (dialog, which) -> {
                            Intent intent = new Intent(mContext, CurriculumDetailActivity.class);
                            intent.putExtra("curriculumId",model.getCurriculumId());
                            ActivityUtils.startActivity(intent);

                            ActivityUtils.finishActivity(CurriculumLivingListActivity.class);
                        }).setNegativeButton("取消", (dialog, which) -> {})
                        .show();
            } else{
                //时间大于的话提示下
                if ((model.getLeftTime() - (System.currentTimeMillis() - recordTime) / 1000)>30*60L){
                    ToastUtils.showLong("您来早啦，直播课提前30分钟进即可~");
                }else{
                    //渲染直播页面
                    if (model.getCurriculum().getClassType()==1){
                        bjy_live_page(model.getId());
                    }else {
                        bjy_live_page(model.getId());
                    }

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Replaces the data set and resets the time baseline; timers are cancelled and cleared first
     * so no countdown from the previous data keeps running.
     */
    public void setList(List<CurriculumChapterModel> data){
        //便于矫正校校对时间
        recordTime = System.currentTimeMillis();

        list.clear();
        // Tracked timers are cancelled before the map entries are dropped.
        cancelAllTimers();
        countDownMap.clear();

        // After this the adapter holds the caller's list object itself rather than a copy.
        list=data;
        notifyDataSetChanged();
    }

    /**
     * countDownTimer holds the timer started in the latest bind so the next rebind of this holder
     * can cancel it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        public CountDownTimer countDownTimer;
        public TextView tv_title,tv_countdown_title,tv_teacher_name,tv_time;
        public ImageView iv_pic;
        public CircleImageView iv_teacher_avatar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_title=itemView.findViewById(R.id.tv_title);
            iv_pic=itemView.findViewById(R.id.iv_pic);
            iv_teacher_avatar=itemView.findViewById(R.id.iv_teacher_avatar);
            tv_teacher_name=itemView.findViewById(R.id.tv_teacher_name);
            tv_countdown_title=itemView.findViewById(R.id.tv_countdown_title);
            tv_time=itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * 注销所有的定时器，防止内存泄漏
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        // Iterates by index with keyAt; entries are only cancelled here and never removed, which
        // is why setList clears the map afterward.
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds and appends only the nonzero
     * parts. For example, 3,725,000 ms gives 1时2分5秒, and any value under 1000 ms yields an empty
     * string.
     */
    public static String formatTime(Long ms) {
        Integer ss = 1000;
        Integer mi = ss * 60;
        Integer hh = mi * 60;
        Integer dd = hh * 24;

        Long day = ms / dd;
        Long hour = (ms - day * dd) / hh;
        Long minute = (ms - day * dd - hour * hh) / mi;
        Long second = (ms - day * dd - hour * hh - minute * mi) / ss;

        StringBuffer sb = new StringBuffer();
        if(day > 0) {
            sb.append(day+"天");
        }
        if(hour > 0) {
            sb.append(hour+"时");
        }
        if(minute > 0) {
            sb.append(minute+"分");
        }
        if(second > 0) {
            sb.append(second+"秒");
        }
        return sb.toString();
    }

    /**
     * Requests room sign-in data for the chapter id. On success it builds a student enter-room
     * model from the room id, user name, number, avatar and sign, and opens the room through the
     * SDK's UI.
     */
    private void bjy_live_page(Long curriculumChapterId) {
        NetWork.retrofit()
                .create(CurriculumApi.class)
                .bjy_live_page(curriculumChapterId)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BjyLivingModel>>(mContext) {
                    @Override
                    public void success(ObjectResponse<BjyLivingModel> bjyLivingModel) {
                        BjyLivingModel res = bjyLivingModel.getData();

                        //环境
                        LiveSDK.customEnvironmentPrefix = "YOUR_ENVIRONMENT_PREFIX";

                        LPSignEnterRoomModel signEnterRoomModel = new LPSignEnterRoomModel(
                                res.getRoom_id(),//房间标号
                                res.getUser_name(),//用户昵称
                                res.getUser_number(),//用户number
                                res.getUser_avatar(),//用户头像
                                0,
                                LPConstants.LPUserType.Student,//用户角色
                                res.getSign() //签名sign
                        );
                        LiveSDKWithUI.enterRoom(mContext,signEnterRoomModel);
                    }
                }));
    }
}
