/*
 * Shows a list of course teachers in a vertical RecyclerView. The teachers are held in
 * teacherList, so setTeacherList works before or after initView. initView gives the stored list to
 * a new adapter, and later calls give a fresh copy to that same adapter. Subclasses change only
 * the rows, by overriding createAdapter, which initView calls once per view creation.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.adapter.CurriculumDetailTeacherListAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情-教师介绍
 */
public class CurriculumDetailTeacherListFragment extends BaseFragment {

    private RecyclerView recycler_view;
    /**
     * Null until initView runs; setTeacherList checks for that before touching it.
     */
    private BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> adapter;
    /**
     * The list may arrive before the page's view exists; it is kept here and shown in initView.
     */
    private List<CurriculumTeacher> teacherList = new ArrayList<>();

    @Override
    protected int getLayoutView() {
        return R.layout.curriculum_detail_teacher_list_fragment;
    }

    @Override
    protected void initView(ViewHolder holder, View view) {
        recycler_view = findViewById(R.id.recycler_view);
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = createAdapter();
        recycler_view.setAdapter(adapter);
        // Shows whatever setTeacherList stored before the view existed, or nothing if it was never
        // called.
        adapter.setList(teacherList);
    }

    /** The list's rows; the face-course and study pages show the teachers with their own adapter. */
    protected BaseQuickAdapter<CurriculumTeacher, BaseViewHolder> createAdapter() {
        return new CurriculumDetailTeacherListAdapter(R.layout.item_curriculum_detail_teacher_list);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    public void setTeacherList(List<CurriculumTeacher> teacherList) {
        // The incoming list is copied, so later changes by the caller do not alter the rows. A
        // null list becomes an empty one, which clears the rows.
        this.teacherList = teacherList == null ? new ArrayList<>() : new ArrayList<>(teacherList);
        if (adapter != null) {
            adapter.setList(this.teacherList);
        }
    }
}
