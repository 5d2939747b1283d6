/*
 * Binds course records to list rows: title, brief, cover image, up to four teacher avatars, lesson
 * count, sales count and price, and opens the course detail screen when a row is tapped. The
 * activity feeds rows through loadData, which replaces the held list, and loadMore, which appends
 * to it; both redraw every row. Each binding resets the avatars and the tap target, which a
 * recycled row may still carry from an earlier course.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_list;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.example.customcontrollibs.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class CurriculumListAdapter extends RecyclerView.Adapter<CurriculumListAdapter.ViewHolder> {
    /**
     * Rows currently shown, owned by the adapter; getItemCount and onBindViewHolder both read it,
     * and only loadData and loadMore change it.
     */
    private List<Curriculum> list = new ArrayList<>();
    private final Context mContext;

    public CurriculumListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_curriculum_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Curriculum curriculum = list.get(position);
        holder.tv_title.setText(curriculum.getName());
        holder.brief.setText(curriculum.getBrief());

        // The record holds only a path, so it is appended to the media host to form the image
        // address.
        Glide.with(mContext).load("https://media.example/" + curriculum.getPic()).into(holder.pic);

        // Recycled holders may still show avatars from a previous course, so all four are hidden
        // before the current teachers turn some back on.
        holder.ivTeacherAvatar1.setVisibility(View.GONE);
        holder.ivTeacherAvatar2.setVisibility(View.GONE);
        holder.ivTeacherAvatar3.setVisibility(View.GONE);
        holder.ivTeacherAvatar4.setVisibility(View.GONE);
        List<CurriculumTeacher> curriculumTeacherList = curriculum.getCurriculumTeacherList();
        if (curriculumTeacherList != null && curriculumTeacherList.size() > 0) {
            // Index i maps to avatar slot i + 1, and teachers after the fourth have no slot.
            // Example: a course with two teachers shows avatars 1 and 2, while 3 and 4 stay
            // hidden.
            for (int i = 0; i < curriculumTeacherList.size(); i++) {
                CurriculumTeacher curriculumTeacher = curriculumTeacherList.get(i);
                if (i == 0) {
                    holder.ivTeacherAvatar1.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("https://media.example/" + curriculumTeacher.getPic()).into(holder.ivTeacherAvatar1);
                }
                if (i == 1) {
                    holder.ivTeacherAvatar2.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("https://media.example/" + curriculumTeacher.getPic()).into(holder.ivTeacherAvatar2);
                }
                if (i == 2) {
                    holder.ivTeacherAvatar3.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("https://media.example/" + curriculumTeacher.getPic()).into(holder.ivTeacherAvatar3);
                }
                if (i == 3) {
                    holder.ivTeacherAvatar4.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load("https://media.example/" + curriculumTeacher.getPic()).into(holder.ivTeacherAvatar4);
                }
            }
        }
        // The listener is replaced on every bind, so a tap opens the course now bound at this
        // position rather than one bound earlier.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, CurriculumDetailActivity.class);
            intent.putExtra("curriculumId", curriculum.getId());
            mContext.startActivity(intent);
        });
        // Missing counts are shown as 0 instead of leaving the field blank or printing an absent
        // value.
        if (curriculum.getLessonNum() == null) {
            holder.lessonNum.setText("0");
        } else {
            holder.lessonNum.setText(String.valueOf(curriculum.getLessonNum()));
        }
        if (curriculum.getSellCount() == null) {
            holder.sellCount.setText("0");
        } else {
            holder.sellCount.setText(String.valueOf(curriculum.getSellCount()));
        }
        holder.price.setText(curriculum.getPrice().toString());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Appends a following page and keeps the existing rows in place.
     */
    public void loadMore(List<Curriculum> curriculumList) {
        list.addAll(curriculumList);
        // notifyDataSetChanged makes every visible row rebind, not only the appended ones.
        this.notifyDataSetChanged();
    }

    /**
     * Clears first so a refresh or new filter never mixes old and new rows; an empty input leaves
     * the list empty.
     */
    public void loadData(List<Curriculum> curriculumList) {
        list.clear();
        list.addAll(curriculumList);
        this.notifyDataSetChanged();
    }

    /**
     * Looks up each row's views once at creation, so onBindViewHolder does not search the layout
     * on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_title;
        private ImageView pic;
        private TextView brief;
        private TextView price;
        private TextView lessonNum;
        private TextView sellCount;
        private final CircleImageView ivTeacherAvatar1;
        private final CircleImageView ivTeacherAvatar2;
        private final CircleImageView ivTeacherAvatar3;
        private final CircleImageView ivTeacherAvatar4;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            pic = itemView.findViewById(R.id.pic);
            brief = itemView.findViewById(R.id.brief);
            price = itemView.findViewById(R.id.price);
            lessonNum = itemView.findViewById(R.id.lessonNum);
            sellCount = itemView.findViewById(R.id.sellCount);
            ivTeacherAvatar1 = itemView.findViewById(R.id.ivTeacherAvatar1);
            ivTeacherAvatar2 = itemView.findViewById(R.id.ivTeacherAvatar2);
            ivTeacherAvatar3 = itemView.findViewById(R.id.ivTeacherAvatar3);
            ivTeacherAvatar4 = itemView.findViewById(R.id.ivTeacherAvatar4);
        }
    }
}
