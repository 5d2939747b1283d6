package com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.model.curriculum.CurriculumTeacher;

import java.util.ArrayList;
import java.util.List;

/**
 * 面授课程详情-教师介绍
 */
public class FaceCurriculumDetailTeacherListFragment extends BaseFragment {

    private RecyclerView recycler_view;
    private FaceCurriculumDetailTeacherListAdapter adapter;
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
        adapter = new FaceCurriculumDetailTeacherListAdapter(R.layout.item_face_curriculum_detail_teacher_list);
        recycler_view.setAdapter(adapter);
        adapter.setList(teacherList);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }

    public void setTeacherList(List<CurriculumTeacher> teacherList) {
        this.teacherList = teacherList == null ? new ArrayList<>() : new ArrayList<>(teacherList);
        if (adapter != null) {
            adapter.setList(this.teacherList);
        }
    }
}
