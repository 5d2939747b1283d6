/*
 * Bottom sheet that shows a three-column grid of VIP subject categories under full-width titles
 * and lets the user pick one category. Before showing it, the caller hands in the rows with
 * setList and the callback with setListener, and initData copies those rows into the adapter.
 * Tapping a grade row moves the selected flag to it and records it in mVipCategorySubjects. The
 * confirm button passes that record to the listener, and cancel only reports the cancel. Taps on
 * other row types do nothing.
 */
package com.bribetra.android.edu.view.vip.vip_buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.bribetra.android.edu.model.vip.VipCategorySubjects;
import com.bribetra.android.edu.model.vip.VipCommonSubjects;
import com.bribetra.android.edu.view.practice.practice_index.PracticeAreaEntity;
import com.bribetra.android.edu.view.practice.practice_index.PracticeGradeEntity;
import com.bribetra.android.edu.view.practice.practice_index.PracticeNavEntity;
import com.bribetra.android.edu.view.practice.practice_index.PracticeSubjectEntity;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VIpNewSubjectBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {
    private RecyclerView recycler_view;
    private RoundTextView rtv_cancel;
    private RoundTextView rtv_confirm;

    private VipNewBottomSheetDialogAdapter adapter;
    /**
     * Held by reference from setList. The span lookup also reads it, assuming its order matches
     * the adapter's rows; initData's copy keeps the two in step.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Must be set before either button is tapped, since both handlers call it directly.
     */
    private SubjectSelectorsBottomSheetDialogListener listener;

    private PracticeNavEntity practiceNavEntitySelected;
    private PracticeGradeEntity practiceGradeEntitySelected;
    private List<PracticeSubjectEntity> practiceSubjectEntitiesSelected = new ArrayList<>();
    private PracticeAreaEntity practiceAreaEntitySelected;

    private PracticeNavEntity practiceNavEntitySelectedBack;
    private PracticeGradeEntity practiceGradeEntitySelectedBack;
    private List<PracticeSubjectEntity> practiceSubjectEntitiesSelectedBack = new ArrayList<>();
    private PracticeAreaEntity practiceAreaEntitySelectedBack;
    /**
     * Starts as a fresh object, so confirming before any tap passes an empty category, not null.
     */
    private VipCategorySubjects mVipCategorySubjects = new VipCategorySubjects();

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_bottom_picker_vip_subject_select, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        rtv_cancel = view.findViewById(R.id.rtv_cancel);
        rtv_confirm = view.findViewById(R.id.rtv_confirm);

        return view;
    }

    @Override
    protected void initView() {
        super.initView();

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        recycler_view.setLayoutManager(layoutManager);
        adapter = new VipNewBottomSheetDialogAdapter(new ArrayList<>());
        recycler_view.setAdapter(adapter);
        // Title rows take all three columns and every other row takes one. For example, a title
        // followed by five grades lays out as the title row, then a row of three and a row of two.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = list.get(position).getItemType();
                if (viewType == VipNewBottomSheetDialogAdapter.TYPE_TITLE) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
            int viewType = entity.getItemType();
            switch (viewType) {
                case VipNewBottomSheetDialogAdapter.TYPE_GRADE:
                    // The previously selected grade is found by its selected flag and its stored
                    // position is read straight away, so the list is expected to hold one grade
                    // already marked selected.
                    VipCategorySubjects oldSelectedGrade = findOldSelectedGrade();
                    // Tapping a different grade clears the old flag and refreshes both rows so
                    // their colours swap.
                    if (position != oldSelectedGrade.getPosition()) {
                        oldSelectedGrade.setSelected(false);
                        adapter.notifyItemChanged(oldSelectedGrade.getPosition());
                        VipCategorySubjects practiceGradeEntity = (VipCategorySubjects) entity;
                        practiceGradeEntity.setSelected(true);
                        adapter.notifyItemChanged(position);
                        mVipCategorySubjects = practiceGradeEntity;
                    } else {
                        // Tapping the grade that is already selected keeps it selected and records
                        // it again.
                        VipCategorySubjects practiceGradeEntity = (VipCategorySubjects) entity;
                        practiceGradeEntity.setSelected(true);
                        adapter.notifyItemChanged(position);
                        mVipCategorySubjects = practiceGradeEntity;
                    }
                    break;
            }
        });
        rtv_cancel.setOnClickListener(view ->
                listener.clickCancel());
        rtv_confirm.setOnClickListener(view -> {
            listener.clickConfirm(mVipCategorySubjects);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Clearing first means a repeated initData call shows the list once instead of appending
        // it again.
        adapter.getData().clear();
        adapter.addData(list);
    }

    /**
     * Takes effect only if called before initData copies the rows into the adapter.
     */
    public void setList(List<MultiItemEntity> list) {
        this.list = list;
    }

    public void setListener(SubjectSelectorsBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    public void showFragment(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /**
     * This method and the three finders below scan the adapter's rows in order. Each returns the
     * first item of its type whose selected flag is set, or null when there is none.
     */
    private VipCommonSubjects findOldSelectedNav() {
        VipCommonSubjects practiceNavEntity = null;
        List<MultiItemEntity> list = adapter.getData();
        for (MultiItemEntity multiItemEntity : list) {
            int viewType = multiItemEntity.getItemType();
            if (viewType == VipNewBottomSheetDialogAdapter.TYPE_NAV) {
                VipCommonSubjects entity = (VipCommonSubjects) multiItemEntity;
                if (entity.getSelected()) {
                    practiceNavEntity = entity;
                    break;
                }
            }
        }
        return practiceNavEntity;
    }

    private VipCategorySubjects findOldSelectedGrade() {
        VipCategorySubjects practiceGradeEntity = null;
        List<MultiItemEntity> list = adapter.getData();
        for (MultiItemEntity multiItemEntity : list) {
            int viewType = multiItemEntity.getItemType();
            if (viewType == VipNewBottomSheetDialogAdapter.TYPE_GRADE) {
                VipCategorySubjects entity = (VipCategorySubjects) multiItemEntity;
                if (entity.getSelected()) {
                    practiceGradeEntity = entity;
                    break;
                }
            }
        }
        return practiceGradeEntity;
    }

    private PracticeSubjectEntity findOldSelectedSubject() {
        PracticeSubjectEntity practiceSubjectEntity = null;
        List<MultiItemEntity> list = adapter.getData();
        for (MultiItemEntity multiItemEntity : list) {
            int viewType = multiItemEntity.getItemType();
            if (viewType == VipNewBottomSheetDialogAdapter.TYPE_SUBJECT) {
                PracticeSubjectEntity entity = (PracticeSubjectEntity) multiItemEntity;
                if (entity.getSelected()) {
                    practiceSubjectEntity = entity;
                    break;
                }
            }
        }
        return practiceSubjectEntity;
    }

    private PracticeAreaEntity findOldSelectedArea() {
        PracticeAreaEntity practiceAreaEntity = null;
        List<MultiItemEntity> list = adapter.getData();
        for (MultiItemEntity multiItemEntity : list) {
            int viewType = multiItemEntity.getItemType();
            if (viewType == VipNewBottomSheetDialogAdapter.TYPE_AREA) {
                PracticeAreaEntity entity = (PracticeAreaEntity) multiItemEntity;
                if (entity.getSelected()) {
                    practiceAreaEntity = entity;
                    break;
                }
            }
        }
        return practiceAreaEntity;
    }
}
