/*
 * Lists course chapters on the study screen and reports row taps to one OnItemClick listener. Each
 * row shows a name, a free badge, a live icon and a status text. Every bind first resets the row
 * to defaults: status text "回看", the layout's name colour, and the live icon hidden. extendStatus
 * and type then override them: status 1 shows the live icon and a watch-live label, and status 2
 * shows a scheduled start time. Type 1 with a blank video id shows when watching becomes possible.
 * The hosting fragment supplies the data through setList and the listener through setListener.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.CurriculumChapterModel;
import com.flyco.roundview.RoundLinearLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ProfileCurriculumStudyChapterListAdapter extends RecyclerView.Adapter<ProfileCurriculumStudyChapterListAdapter.ViewHolder> {

    private List<CurriculumChapterModel> list = new ArrayList<>();
    private final Context mContext;

    /**
     * Must be set before any row is tapped, because the click lambda calls it without a null
     * check.
     */
    private OnItemClick listener;

    public interface OnItemClick {
        void onChapterClick(CurriculumChapterModel chapter);
    }

    public ProfileCurriculumStudyChapterListAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_profile_curriculum_study_chapter_list, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CurriculumChapterModel chapterModel = list.get(position);

        holder.chapterName.setText(list.get(position).getChapterName());
        if (chapterModel.getFree()) {
            holder.iv_free.setVisibility(View.VISIBLE);
        } else {
            holder.iv_free.setVisibility(View.GONE);
        }

        // Defaults are restored on every bind because holders are recycled. defaultNameColors
        // brings back the colour the name had when its holder was created.
        holder.tv_extend_status.setText("回看");
        holder.chapterName.setTextColor(holder.defaultNameColors);
        holder.iv_living.setVisibility(View.GONE);
        SimpleDateFormat simpleDateFormat = null;

        // When extendStatus is null, only the defaults apply, whatever the type and video id are.
        if(chapterModel.getExtendStatus() != null) {
            // The name turns grey (153,153,153) when the chapter is scheduled (status 2) or is
            // type 1 with no video id yet.
            if (chapterModel.getExtendStatus().intValue() == 2 || (chapterModel.getType().intValue() == 1 && StrUtil.isBlank(chapterModel.getVideoId()))) {
                holder.chapterName.setTextColor(Color.rgb(153,153,153));
            }
            // The live icon is hidden above for every row and shown only for live chapters.
            if (chapterModel.getExtendStatus().intValue() == 1) {
                holder.iv_living.setVisibility(View.VISIBLE);
                holder.tv_extend_status.setText("观看直播");
            }
            if (chapterModel.getExtendStatus().intValue() == 2) {
                // 预计时间直播
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String prePlayFormat = simpleDateFormat.format(chapterModel.getBroadcastStartTime());
                holder.tv_extend_status.setText(prePlayFormat + "开始");
            }
            // This check runs last, so its text wins when both cases apply. Example: status 2,
            // type 1 and videoId "" first set the start-time text, which is then replaced by the
            // "预计…可观看" text.
            if (chapterModel.getType().intValue() == 1 && StrUtil.isBlank(chapterModel.getVideoId())) {
                simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String prePlayFormat = simpleDateFormat.format(chapterModel.getCanWatchTime());
                holder.tv_extend_status.setText("预计" + prePlayFormat + "可观看");
            }

        }


        holder.itemView.setOnClickListener(v -> {
            listener.onChapterClick(chapterModel);

        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * When a different list is passed, the old list object is emptied before the field switches to
     * the caller's list. Any outside reference to the old list is cleared as well, and later
     * changes made by the caller to the new list show up after the next notify.
     */
    public void setList(List<CurriculumChapterModel> list) {
        if (this.list != list) {
            this.list.clear();
        }
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClick listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView chapterName;
        private ImageView iv_living;
        private TextView tv_extend_status;
        private ImageView iv_free;
        private RoundLinearLayout tx_container;
        private final ColorStateList defaultNameColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            chapterName = (TextView) itemView.findViewById(R.id.chapterName);
            // Captured once, before any bind changes the colour, so it always holds the layout's
            // original name colours.
            defaultNameColors = chapterName.getTextColors();
            iv_living = (ImageView) itemView.findViewById(R.id.iv_living);
            tv_extend_status = (TextView) itemView.findViewById(R.id.tv_extend_status);
            iv_free = (ImageView) itemView.findViewById(R.id.iv_free);

            tx_container = (RoundLinearLayout) itemView.findViewById(R.id.tx_container);
        }
    }

}
