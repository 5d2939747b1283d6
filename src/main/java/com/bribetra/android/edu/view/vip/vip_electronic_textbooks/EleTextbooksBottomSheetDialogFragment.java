/*
 * Bottom-sheet picker for electronic textbooks: a vertical grade list sits beside a three-column
 * grid of subject, version and age sections, each headed by a title row. Tapping a grade runs a
 * cascade in which setsubject calls setversion, which calls setAgelist, and each step selects its
 * first entry when there is one. Subjects allow a single choice. Versions and ages allow several
 * choices, where childId 0 is an exclusive unrestricted entry and at least one choice is kept.
 * Confirm copies the choice into the restorable backup fields and passes it to the listener.
 * setgradedata has to run before initView, and setListener before either button is tapped.
 */
package com.bribetra.android.edu.view.vip.vip_electronic_textbooks;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EleTextbooksBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    private RecyclerView recycler_view;
    /**
     * Flattened grid contents in order: subjectlist, then versionlist, then Agelist. Each set*
     * method rebuilds it and copies it into the adapter, and getSpanSize indexes into it, so it
     * must match the adapter's data item for item.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private EleTextbooksBottomSheetDialogAdapter adapter;
    private RoundTextView rtv_cancel;
    private RoundTextView rtv_confirm;
    private EleTextbooksBottomSheetDialogListener listener;
    private RecyclerView recycler_view_grade;

    // 已选年级
    private EleGradeChildrenEntity eleGradeChildrenEntitySelected;
    // 已选科目
    private EleSubjectChildrenEntity eleSubjectChildrenEntitySelected;
    // 年级版本
    private List<EleVersionChildrenEntity> eleVersionChildrenEntitySelected = new ArrayList<>();
    // 更新适配器时选中的年龄列表
    private List<EleAgeChildrenEntity> eleAgeChildrenEntitiesSelected = new ArrayList<>();
    // 可以恢复的年级
    private EleGradeChildrenEntity eleGradeChildrenEntitySelectedBack;
    // 可以恢复的科目
    private EleSubjectChildrenEntity eleSubjectChildrenEntitySelectedBack;
    // 可以恢复的年级版本
    private List<EleVersionChildrenEntity> eleVersionChildrenEntitySelectedBack = new ArrayList<>();
    // 可以恢复的年龄列表
    private List<EleAgeChildrenEntity> mEleAgeChildrenEntitiesBack = new ArrayList<>();
    /**
     * Grades for the left list. Only setgradedata fills it, and only with a non-empty list;
     * initView reads it once.
     */
    private List<EleGradeChildrenEntity> gradedata = new ArrayList<>();

    private ElegradeSelectedAdapter gradeadapter;
    private EleSubjectChildrenEntity nowsubjectselected;
    /**
     * Each section list starts with a title entity followed by fresh copies of the source
     * entities. setAgelist reassembles the grid from subjectlist and versionlist as they stand, so
     * both must already be updated before it is called.
     */
    private List<MultiItemEntity> subjectlist = new ArrayList<>();
    private List<MultiItemEntity> versionlist = new ArrayList<>();
    private List<MultiItemEntity> Agelist = new ArrayList<>();
    /**
     * Grade currently marked in the left list; confirm reports this one rather than
     * eleGradeChildrenEntitySelected.
     */
    private EleGradeChildrenEntity nowgradeselected;
    /**
     * Running counter that numbers entries while sections are built. setsubject restarts it at 0,
     * while setversion and setAgelist start from list.size() - 1 taken before list is cleared.
     */
    private Integer position = 0;
    private EleAgeChildrenEntity nowageselected;
    private EleAgeChildrenEntity eleAgeChildrenEntitySelected;
    private EleAgeChildrenEntity eleAgeChildrenEntitySelectedBack;
    /**
     * Lets initView auto-select the first grade only on its first run that finds grades.
     */
    private Boolean isfirstloading = true;

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ele_textbooks_bottom_picker_view, container, false);
        recycler_view = view.findViewById(R.id.recycler_view);
        rtv_cancel = view.findViewById(R.id.rtv_cancel);
        rtv_confirm = view.findViewById(R.id.rtv_confirm);
        recycler_view_grade = view.findViewById(R.id.recycler_view_grade);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Title rows (item type 0) take all three spans, so each heading fills a row, while
        // subject, version and age cells take one span each. For example, a heading plus five
        // subjects lays out as a heading row, then a row of 3, then a row of 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recycler_view.setLayoutManager(gridLayoutManager);
        adapter = new EleTextbooksBottomSheetDialogAdapter(new ArrayList<>());
        recycler_view.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (list.get(position).getItemType() == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_grade.setLayoutManager(linearLayoutManager);
        gradeadapter = new ElegradeSelectedAdapter(R.layout.item_ele_textbooks_grade_selected);
        recycler_view_grade.setAdapter(gradeadapter);
        // Grades are read only here, so setgradedata must have been called before the view is
        // initialised.
        gradeadapter.addData(gradedata);
        // setgradedata has already marked the first grade, but every mark is cleared anyway. The
        // first grade is then selected and the cascade fills the grid with its subjects, versions
        // and ages.
        if (isfirstloading && !gradedata.isEmpty()) {
            isfirstloading = false;
            EleGradeChildrenEntity eleGradeChildrenEntity = gradedata.get(0);
            for (EleGradeChildrenEntity item : gradeadapter.getData()) {
                //选中的时候先把全部取消
                item.setSelected(false);
                gradeadapter.notifyDataSetChanged();
            }
            nowgradeselected = eleGradeChildrenEntity;
            eleGradeChildrenEntity.setSelected(true);
            // position is still its initial 0 at this point, which is the index of the first
            // grade.
            gradeadapter.notifyItemChanged(position);
            setsubject(nowgradeselected);
        }
    }

    // 选中点击
    @Override
    protected void initListener() {
        super.initListener();
        // One grid listener handles every cell kind by item type: types 1 and 2 are single choice,
        // types 3 and 4 are multiple choice, and title rows (type 0) match no branch.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity multiItemEntity = (MultiItemEntity) adapter.getItem(position);
            // year
            if (multiItemEntity.getItemType() == 1) {
                // Moves the mark from the previously selected type-1 cell to the tapped one and
                // refreshes the old cell through its stored position. Tapping the cell that is
                // already selected changes nothing.
                EleGradeChildrenEntity EleGradeChildrenEntity = findOldSelectedgrade();
                if (position != EleGradeChildrenEntity.getPosition()) {
                    EleGradeChildrenEntity.setSelected(false);
                    adapter.notifyItemChanged(EleGradeChildrenEntity.getPosition());
                    ((EleGradeChildrenEntity) multiItemEntity).setSelected(true);
                    adapter.notifyItemChanged(position);
                    eleGradeChildrenEntitySelected = (EleGradeChildrenEntity) multiItemEntity;
                }
            } else if (multiItemEntity.getItemType() == 2) {
                // Both branches end in setversion, so even re-tapping the current subject throws
                // away the version and age choices and reselects the first of each.
                EleSubjectChildrenEntity entity = findOldSelectedGrade();
                if (position != entity.getPosition()) {
                    entity.setSelected(false);
                    adapter.notifyItemChanged(entity.getPosition());
                    ((EleSubjectChildrenEntity) multiItemEntity).setSelected(true);
                    adapter.notifyDataSetChanged();
                    nowsubjectselected = (EleSubjectChildrenEntity) multiItemEntity;
                    eleSubjectChildrenEntitySelected = (EleSubjectChildrenEntity) multiItemEntity;
                } else {
                    ((EleSubjectChildrenEntity) multiItemEntity).setSelected(true);
                    adapter.notifyDataSetChanged();
                    nowsubjectselected = (EleSubjectChildrenEntity) multiItemEntity;
                    eleSubjectChildrenEntitySelected = (EleSubjectChildrenEntity) multiItemEntity;
                }
                setversion(nowsubjectselected);
            } else if (multiItemEntity.getItemType() == 3) {
                EleVersionChildrenEntity EleVersionChildrenEntity = (EleVersionChildrenEntity) multiItemEntity;
                // Deselecting is refused when it would leave no version selected: with one version
                // left the toast shows and the selection stays as it is.
                if (EleVersionChildrenEntity.getSelected()) {
                    if (eleVersionChildrenEntitySelected.size() > 1) {
                        EleVersionChildrenEntity.setSelected(false);
                        adapter.notifyDataSetChanged();
                        eleVersionChildrenEntitySelected.remove(EleVersionChildrenEntity);
                    } else {
                        ToastUtils.showShort("版本至少要选择一项");
                    }
                } else {
                    // 选择不受限
                    if (EleVersionChildrenEntity.getChildId() == 0) {
                        for (EleVersionChildrenEntity entity : eleVersionChildrenEntitySelected) {
                            entity.setSelected(false);
                            adapter.notifyDataSetChanged();
                        }
                        eleVersionChildrenEntitySelected.clear();
                    }
                    // Picking a specific version while the unrestricted entry is the only one
                    // selected drops that entry. With two or more specific versions already
                    // selected, nothing is removed.
                    if (EleVersionChildrenEntity.getChildId() != 0) {
                        if (eleVersionChildrenEntitySelected.size() == 1) {
                            if (eleVersionChildrenEntitySelected.get(0).getChildId() == 0) {
                                eleVersionChildrenEntitySelected.get(0).setSelected(false);
                                adapter.notifyDataSetChanged();
                                eleVersionChildrenEntitySelected.clear();
                            }
                        }
                    }
                    EleVersionChildrenEntity.setSelected(true);
                    adapter.notifyItemChanged(position);
                    adapter.notifyDataSetChanged();
                    eleVersionChildrenEntitySelected.add(EleVersionChildrenEntity);
                }
                // Every version tap, including a refused deselect, rebuilds the age section from
                // the current version selection, which resets the age choice to the first age.
                setAgelist(eleVersionChildrenEntitySelected);
            } else if (multiItemEntity.getItemType() == 4) {
                EleAgeChildrenEntity EleAgeChildrenEntity = (EleAgeChildrenEntity) multiItemEntity;
                // Age cells follow the same rules as versions (at least one kept, childId 0
                // exclusive), but nothing below them is rebuilt.
                if (EleAgeChildrenEntity.getSelected()) {
                    if (eleAgeChildrenEntitiesSelected.size() > 1) {
                        EleAgeChildrenEntity.setSelected(false);
                        adapter.notifyDataSetChanged();
                        eleAgeChildrenEntitiesSelected.remove(EleAgeChildrenEntity);
                    } else {
                        ToastUtils.showShort("年级至少要选择一项");
                    }
                } else {
                    // 选择不受限
                    if (EleAgeChildrenEntity.getChildId() == 0) {
                        for (EleAgeChildrenEntity entity : eleAgeChildrenEntitiesSelected) {
                            entity.setSelected(false);
                            adapter.notifyDataSetChanged();
                        }
                        eleAgeChildrenEntitiesSelected.clear();
                    }
                    if (EleAgeChildrenEntity.getChildId() != 0) {
                        if (eleAgeChildrenEntitiesSelected.size() == 1) {
                            if (eleAgeChildrenEntitiesSelected.get(0).getChildId() == 0) {
                                eleAgeChildrenEntitiesSelected.get(0).setSelected(false);
                                adapter.notifyDataSetChanged();
                                eleAgeChildrenEntitiesSelected.clear();
                            }
                        }
                    }
                    EleAgeChildrenEntity.setSelected(true);
                    adapter.notifyItemChanged(position);
                    adapter.notifyDataSetChanged();
                    eleAgeChildrenEntitiesSelected.add(EleAgeChildrenEntity);
                }
            }
        });

        // listener comes from setListener and both buttons call it directly.
        rtv_cancel.setOnClickListener(v -> {
            listener.clickCancel();
        });

        // 选择完毕调用接口
        rtv_confirm.setOnClickListener(v -> {
            // 先将已选的内容设置为可回退的数据
            eleGradeChildrenEntitySelectedBack = nowgradeselected;
            // The backups hold the same entity objects, but the two lists are new containers.
            // Later taps that add to or remove from the selected lists therefore leave the backups
            // unchanged, while the entities' selected flags are shared.
            eleSubjectChildrenEntitySelectedBack = eleSubjectChildrenEntitySelected;
            eleVersionChildrenEntitySelectedBack.clear();
            eleVersionChildrenEntitySelectedBack.addAll(eleVersionChildrenEntitySelected);
            mEleAgeChildrenEntitiesBack.clear();
            mEleAgeChildrenEntitiesBack.addAll(eleAgeChildrenEntitiesSelected);
            // The listener receives the live selected lists, which later version and age taps keep
            // changing until a rebuild replaces them.
            listener.clickConfirm(nowgradeselected, eleSubjectChildrenEntitySelected, eleVersionChildrenEntitySelected, eleAgeChildrenEntitiesSelected);
        });

        // Clears every grade mark, marks the tapped grade and rebuilds all three grid sections for
        // it. Re-tapping the current grade also resets the subject, version and age choices.
        gradeadapter.setOnItemClickListener((adapter, view, position) -> {
            EleGradeChildrenEntity multiItemEntity = gradeadapter.getItem(position);
            for (EleGradeChildrenEntity item : gradeadapter.getData()) {
                //选中的时候先把全部取消
                item.setSelected(false);
                gradeadapter.notifyDataSetChanged();
            }
            nowgradeselected = multiItemEntity;
            multiItemEntity.setSelected(true);
            gradeadapter.notifyItemChanged(position);
            setsubject(nowgradeselected);
        });
    }

    /**
     * Builds the age section from all age children of the given versions, then refills the grid
     * with subjects, versions and the new ages. Each call drops the previous age selection and
     * selects only the first age, or none when the versions have no children.
     */
    private void setAgelist(List<EleVersionChildrenEntity> eleVersionChildrenEntitySelected) {
        position = list.size() - 1;
        list.removeAll(list);
        List<EleAgeChildrenEntity> listall = new ArrayList<>();
        for (EleVersionChildrenEntity item : eleVersionChildrenEntitySelected) {
            listall.addAll(item.getChildren());
        }
        // distinct drops ages listed by more than one version, using the entities' equals; two
        // versions that both list the same age yield one cell. Below Android N the stream API is
        // unavailable and such duplicates stay.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listall = listall.stream().distinct().collect(Collectors.toList());
        }

        eleAgeChildrenEntitiesSelected = new ArrayList<>();
        Agelist = new ArrayList<>();
        EleTextbooksTitleEntity eleTextbooksTitleEntity = new EleTextbooksTitleEntity("年级", position);
        Agelist.add(eleTextbooksTitleEntity);
        Boolean isfirst = true;
        for (EleAgeChildrenEntity item : listall) {
            position += 1;
            // Cells are new objects with copied fields, so setting their selected flag and
            // position does not alter the entities held inside the versions.
            EleAgeChildrenEntity entity = new EleAgeChildrenEntity();
            entity.setChildId(item.getChildId());
            entity.setName(item.getName());
            entity.setChildren(item.getChildren());
            entity.setPosition(position);
            if (isfirst) {
                isfirst = false;
                entity.setSelected(true);
                eleAgeChildrenEntitiesSelected.add(entity);
            } else {
                entity.setSelected(false);
            }
            Agelist.add(entity);
        }
        list.addAll(subjectlist);
        list.addAll(versionlist);
        list.addAll(Agelist);
        // Adapter data is emptied and refilled from list so both hold the same items in the same
        // order, which getSpanSize relies on.
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the version section for a subject, treating null children as none, selects its first
     * version and shows subjects plus versions. It then calls setAgelist to append the ages for
     * that choice. A new list replaces eleVersionChildrenEntitySelected, so lists handed out
     * earlier keep the old choices.
     */
    private void setversion(EleSubjectChildrenEntity nowsubjectselected) {
        position = list.size() - 1;
        list.removeAll(list);
        List<MultiItemEntity> listall = new ArrayList<>();
        List<EleVersionChildrenEntity> children = nowsubjectselected.getChildren() == null ? new ArrayList<>() : nowsubjectselected.getChildren();
        eleVersionChildrenEntitySelected = new ArrayList<>();
        versionlist = new ArrayList<>();
        EleTextbooksTitleEntity eleTextbooksTitleEntity = new EleTextbooksTitleEntity("版本", position);
        versionlist.add(eleTextbooksTitleEntity);
        Boolean isfirst = true;
        for (EleVersionChildrenEntity item : children) {
            position += 1;
            EleVersionChildrenEntity entity = new EleVersionChildrenEntity();
            entity.setChildId(item.getChildId());
            entity.setName(item.getName());
            entity.setChildren(item.getChildren());
            entity.setPosition(position);
            if (isfirst) {
                isfirst = false;
                entity.setSelected(true);
                eleVersionChildrenEntitySelected.add(entity);
            } else {
                entity.setSelected(false);
            }
            versionlist.add(entity);
        }

        list.addAll(subjectlist);
        list.addAll(versionlist);

        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        // setAgelist clears list and reassembles it from subjectlist and versionlist, replacing
        // the refresh just done.
        setAgelist(eleVersionChildrenEntitySelected);
    }

    /**
     * Builds the subject section for a grade, selects the first subject and cascades into
     * setversion, then setAgelist.
     */
    private void setsubject(EleGradeChildrenEntity nowgradeselected) {
        List<MultiItemEntity> listall = new ArrayList<>();
        list.removeAll(list);
        List<EleSubjectChildrenEntity> children = nowgradeselected.getChildren();
        subjectlist = new ArrayList<>();

        // Numbering restarts here: the title is 0 and subjects are 1..n. This keeps each subject's
        // position equal to its adapter index, which the subject tap handler uses to refresh the
        // old cell; with three subjects they sit at 1, 2 and 3.
        position = 0;
        EleTextbooksTitleEntity eleTextbooksTitleEntity = new EleTextbooksTitleEntity("学科", position);
        subjectlist.add(eleTextbooksTitleEntity);
        eleSubjectChildrenEntitySelected = new EleSubjectChildrenEntity();
        Boolean isfirst = true;
        for (EleSubjectChildrenEntity item : children) {
            position += 1;
            EleSubjectChildrenEntity entity = new EleSubjectChildrenEntity();
            entity.setChildId(item.getChildId());
            entity.setName(item.getName());
            entity.setChildren(item.getChildren());
            entity.setPosition(position);
            if (isfirst) {
                isfirst = false;
                entity.setSelected(true);
                // Only the first subject becomes the selected one; with no subjects no subject is
                // selected and setversion builds empty sections.
                eleSubjectChildrenEntitySelected = entity;
            } else {
                entity.setSelected(false);
            }
            subjectlist.add(entity);
        }
        list.addAll(subjectlist);
        adapter.getData().clear();
        adapter.addData(list);
        adapter.notifyDataSetChanged();
        setversion(eleSubjectChildrenEntitySelected);
    }

    @Override
    protected void initData() {
        super.initData();
        adapter.getData().clear();
        adapter.addData(list);
    }

    public void setList(List<MultiItemEntity> pList) {
    }

    public void setListener(EleTextbooksBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Seeds the current and restorable selections from an earlier choice; the version list is
     * copied into both lists. When initView's first-load cascade runs afterwards, it replaces the
     * current subject and version selections with defaults.
     */
    public void setSelectedOptions(EleGradeChildrenEntity pEleGradeChildrenEntity, EleSubjectChildrenEntity pEleSubjectChildrenEntity, List<EleVersionChildrenEntity> pEleVersionChildrenEntityList, EleAgeChildrenEntity pEleAgeChildrenEntity) {
        this.eleGradeChildrenEntitySelected = pEleGradeChildrenEntity;
        this.eleSubjectChildrenEntitySelected = pEleSubjectChildrenEntity;

        this.eleVersionChildrenEntitySelected.clear();
        this.eleVersionChildrenEntitySelected.addAll(pEleVersionChildrenEntityList);

        this.eleAgeChildrenEntitySelected = pEleAgeChildrenEntity;
        // 首次的选项也就是上一次的选项
        this.eleGradeChildrenEntitySelectedBack = pEleGradeChildrenEntity;
        this.eleSubjectChildrenEntitySelectedBack = pEleSubjectChildrenEntity;

        this.eleVersionChildrenEntitySelectedBack.clear();
        this.eleVersionChildrenEntitySelectedBack.addAll(this.eleVersionChildrenEntitySelected);
        this.eleAgeChildrenEntitySelectedBack = pEleAgeChildrenEntity;
    }

    public void showFragment(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /**
     * Returns the first selected type-1 cell in the grid, or null when none is selected.
     */
    private EleGradeChildrenEntity findOldSelectedgrade() {
        for (MultiItemEntity chapter : adapter.getData()) {
            if (chapter.getItemType() == 1) {
                if (((EleGradeChildrenEntity) chapter).getSelected()) {
                    return (EleGradeChildrenEntity) chapter;
                }
            }
        }
        return null;
    }

    /**
     * Same scan over the left grade list; returns null when no grade is marked.
     */
    private EleGradeChildrenEntity findoldgrade() {
        for (EleGradeChildrenEntity chapter : gradeadapter.getData()) {
            if (chapter.getSelected()) {
                return chapter;
            }
        }
        return null;
    }

    /**
     * Returns the first selected subject cell (type 2) in the grid, or null when none is selected.
     */
    private EleSubjectChildrenEntity findOldSelectedGrade() {
        for (MultiItemEntity chapter : adapter.getData()) {
            if (chapter.getItemType() == 2) {
                if (((EleSubjectChildrenEntity) chapter).getSelected()) {
                    return (EleSubjectChildrenEntity) chapter;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first selected version cell (type 3), or null.
     */
    private EleVersionChildrenEntity findOldSelectedSubject() {
        for (MultiItemEntity chapter : adapter.getData()) {
            if (chapter.getItemType() == 3) {
                if (((EleVersionChildrenEntity) chapter).getSelected()) {
                    return (EleVersionChildrenEntity) chapter;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first selected age cell (type 4), or null.
     */
    private EleAgeChildrenEntity findOldSelectedArea() {
        for (MultiItemEntity chapter : adapter.getData()) {
            if (chapter.getItemType() == 4) {
                if (((EleAgeChildrenEntity) chapter).getSelected()) {
                    return (EleAgeChildrenEntity) chapter;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the grades only when the list is non-empty and marks the first one selected; an empty
     * list leaves gradedata unchanged. The caller's list itself is stored, so selection flags
     * changed later by the grade list land on the caller's entities.
     */
    public void setgradedata(List<EleGradeChildrenEntity> pEleGradeChildrenEntity) {
        if (pEleGradeChildrenEntity.size() > 0) {
            pEleGradeChildrenEntity.get(0).setSelected(true);
            gradedata = pEleGradeChildrenEntity;
        }
    }

}
