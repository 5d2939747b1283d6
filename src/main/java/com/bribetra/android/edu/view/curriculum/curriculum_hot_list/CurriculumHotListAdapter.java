/*
 * Binds Curriculum items to list rows: title, brief, a cover image that Glide loads from a fixed
 * host prefix plus the item's pic path, up to four teacher avatars, lesson and sales counts, and
 * price. Tapping a row opens CurriculumDetailActivity with that item's id. Items arrive only
 * through setList, which swaps the backing list and rebinds every row.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_hot_list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.example.customcontrollibs.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CurriculumHotListAdapter extends RecyclerView.Adapter<CurriculumHotListAdapter.ViewHolder>{
    /**
     * Starts empty, so getItemCount reports 0 until setList supplies items.
     */
    private List<Curriculum> list = new ArrayList<>();
    private final Context mContext;

    public CurriculumHotListAdapter(Context context) {
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_curriculum_hot_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Curriculum curriculum = list.get(position);
        holder.tv_title.setText(curriculum.getName());
        holder.brief.setText(curriculum.getBrief());
        Glide.with(mContext).load("https://media.example/"+curriculum.getPic()).into(holder.pic);
        // Rows are recycled, so all four avatar slots are hidden first; without this reset, a row
        // that last showed four teachers would keep stale avatars when rebound to a course with
        // two.
        holder.ivTeacherAvatar1.setVisibility(View.GONE);
        holder.ivTeacherAvatar2.setVisibility(View.GONE);
        holder.ivTeacherAvatar3.setVisibility(View.GONE);
        holder.ivTeacherAvatar4.setVisibility(View.GONE);
        List<CurriculumTeacher> curriculumTeacherList = curriculum.getCurriculumTeacherList();
        // Slots are filled by index, so with 2 teachers avatars 1 and 2 become visible and 3 and 4
        // stay hidden; teachers after the fourth match no branch and are not shown.
        for (int i = 0; i < curriculumTeacherList.size(); i++) {
            CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
            if (i == 0) {
                holder.ivTeacherAvatar1.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("https://media.example/"+curriculumTeacher.getPic()).into(holder.ivTeacherAvatar1);
            }
            if (i == 1) {
                holder.ivTeacherAvatar2.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("https://media.example/"+curriculumTeacher.getPic()).into(holder.ivTeacherAvatar2);
            }
            if (i == 2) {
                holder.ivTeacherAvatar3.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("https://media.example/"+curriculumTeacher.getPic()).into(holder.ivTeacherAvatar3);
            }
            if (i == 3) {
                holder.ivTeacherAvatar4.setVisibility(View.VISIBLE);
                Glide.with(mContext).load("https://media.example/"+curriculumTeacher.getPic()).into(holder.ivTeacherAvatar4);
            }
        }

        // The listener is replaced on every bind and captures this position's curriculum, so a
        // recycled row opens the item it currently displays.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculum.getId());
            mContext.startActivity(intent);
        });

        // A null count is shown as "0" instead of the text "null" that String.valueOf would
        // produce.
        if(curriculum.getLessonNum()==null){ holder.lessonNum.setText( "0"); }
        else{ holder.lessonNum.setText(String.valueOf(curriculum.getLessonNum())); }

        if(curriculum.getSellCount()==null){ holder.sellCount.setText( "0"); }
        else{ holder.sellCount.setText(String.valueOf(curriculum.getSellCount()));
        }
        // The price is shown in its own toString form, with no currency sign or rounding added
        // here.
        holder.price.setText(curriculum.getPrice().toString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Empties the list object held until now, then keeps the given list itself rather than a copy,
     * and notifyDataSetChanged makes every visible row rebind from it.
     */
    public void setList(List<Curriculum> list)
    {
        this.list.clear();
        this.list=list;
        this.notifyDataSetChanged();
    }
    /**
     * Looks up each child view once per inflated row, so binding only sets values and never
     * searches the layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView pic;
        private TextView brief ;
        private TextView price ;
        private TextView lessonNum;
        private TextView sellCount;
        private final CircleImageView ivTeacherAvatar1;
        private final CircleImageView ivTeacherAvatar2;
        private final CircleImageView ivTeacherAvatar3;
        private final CircleImageView ivTeacherAvatar4;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_title=itemView.findViewById(R.id.tv_title);
            pic=itemView.findViewById(R.id.pic);
            brief=itemView.findViewById(R.id.brief);
            price=itemView.findViewById(R.id.price);
            lessonNum= itemView.findViewById(R.id.lessonNum);
            sellCount=itemView.findViewById(R.id.sellCount);
            ivTeacherAvatar1 = itemView.findViewById(R.id.ivTeacherAvatar1);
            ivTeacherAvatar2 = itemView.findViewById(R.id.ivTeacherAvatar2);
            ivTeacherAvatar3 = itemView.findViewById(R.id.ivTeacherAvatar3);
            ivTeacherAvatar4 = itemView.findViewById(R.id.ivTeacherAvatar4);
        }
    }
}
