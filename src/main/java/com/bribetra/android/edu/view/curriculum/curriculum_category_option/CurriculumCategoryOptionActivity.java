/*
 * Loads four option lists (type, subject, grade, area) from the network and marks one entry in
 * each as selected, using ids stored in MMKV. It shows them as titled sections in a three-column
 * grid. Tapping an option moves the selection within its own section and stores the new id at
 * once. The confirm button returns all four ids with result code 200 and closes the screen. The
 * four id fields are shared by the network callback, the click listener and the confirm handler,
 * and adapterList is only set once the callback has run.
 */
package com.bribetra.android.edu.view.curriculum.curriculum_category_option;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollectionUtil;

import com.chad.library.adapter.base.entity.JSectionEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.CurriculumArea;
import com.bribetra.android.edu.model.CurriculumCategoryGrade;
import com.bribetra.android.edu.model.CurriculumCategoryOptionModel;
import com.bribetra.android.edu.model.CurriculumCategorySubject;
import com.bribetra.android.edu.model.CurriculumCategoryType;
import com.bribetra.android.edu.model.RecyclerViewTitle;
import com.bribetra.android.edu.util.MmkvUtil;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class CurriculumCategoryOptionActivity extends BaseActivity {
    private RoundTextView btn_confirm;
    private RecyclerView recycle_view;
    private CurriculumCategoryOptionAdapter optionAdapter;
    /**
     * Flat list of header and option rows, built in the success callback and kept for the click
     * listener's position lookups. It is null until the first successful load.
     */
    private List<JSectionEntity> adapterList;

    /**
     * Selected id per section, where 0 means no stored choice. They are read from MMKV when data
     * loads, changed on tap and sent on confirm, so a confirm before loading sends zeros.
     */
    private long curriculum_category_option_type;
    private long curriculum_category_option_grade;
    private long curriculum_category_option_subject;
    private long curriculum_category_option_area;

    @Override
    protected void initView() {
        // The status bar is made transparent and tinted pink to match the title background set
        // below.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.pink)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);

        setLeftTitleText("分类筛选");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.pink));
        setLeftTitleTextColorWhite();

        // Because the status bar is transparent, the title bar is pushed down by the status bar
        // height so it sits below it.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        btn_confirm = findViewById(R.id.btn_confirm);

        recycle_view = findViewById(R.id.recycle_view);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        recycle_view.setLayoutManager(layoutManager);
        // Header rows use item_title and option rows use item_curriculum_category_option. The
        // adapter starts empty until getCategoryOptionList fills it.
        optionAdapter = new CurriculumCategoryOptionAdapter(R.layout.item_title, R.layout.item_curriculum_category_option, new ArrayList<>(), this);
        recycle_view.setAdapter(optionAdapter);
    }

    @Override
    protected void initListener() {
        optionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Section titles are not selectable, so taps on them are ignored.
            if (adapterList.get(position).isHeader()) {
                return;
            }
            JSectionEntity entity = adapterList.get(position);
            if (entity instanceof CurriculumArea) {
                CurriculumArea curriculumArea = (CurriculumArea) entity;
                // Tapping the option that is already selected changes nothing and skips the store
                // write.
                if (curriculumArea.getId() == curriculum_category_option_area) {
                    return;
                }

                // Finds the row that holds the old selection so it can be cleared. With nothing
                // stored (id 0), the first row of this type holds the selection.
                int lastPosition = 0;
                CurriculumArea lastArea = null;
                for (int i = 0; i < optionAdapter.getData().size(); i++) {
                    if (optionAdapter.getData().get(i) instanceof CurriculumArea && (curriculum_category_option_area == 0 || ((CurriculumArea) optionAdapter.getData().get(i)).getId() == curriculum_category_option_area)) {
                        lastArea = (CurriculumArea) optionAdapter.getData().get(i);
                        lastPosition = i;
                        break;
                    }
                }
                // The old row is cleared before the new one is marked, so only one area is
                // selected at a time. The early return above keeps the old and new positions
                // distinct.
                lastArea.setSelected(false);
                // setData puts the item back at its index and refreshes that row, so convert
                // redraws its background.
                optionAdapter.setData(lastPosition, lastArea);

                curriculumArea.setSelected(true);
                optionAdapter.setData(position, entity);
                curriculum_category_option_area = curriculumArea.getId();
                // The choice is saved right away, so it is restored on the next load even if the
                // user leaves without confirming.
                MmkvUtil.put("curriculum_category_option_area", curriculum_category_option_area);
            } else if (entity instanceof CurriculumCategoryGrade) {
                CurriculumCategoryGrade curriculumCategoryGrade = (CurriculumCategoryGrade) entity;
                if (curriculumCategoryGrade.getId() == curriculum_category_option_grade) {
                    return;
                }

                // Same steps as the area branch: find the currently selected grade row (the first
                // grade row if the stored id is 0), clear it, mark the tapped row and save the id.
                int lastPosition = 0;
                CurriculumCategoryGrade lastCategoryGrade = null;
                for (int i = 0; i < optionAdapter.getData().size(); i++) {
                    if (optionAdapter.getData().get(i) instanceof CurriculumCategoryGrade && (curriculum_category_option_grade == 0 || ((CurriculumCategoryGrade) optionAdapter.getData().get(i)).getId() == curriculum_category_option_grade)) {
                        lastCategoryGrade = (CurriculumCategoryGrade) optionAdapter.getData().get(i);
                        lastPosition = i;
                        break;
                    }
                }
                lastCategoryGrade.setSelected(false);
                optionAdapter.setData(lastPosition, lastCategoryGrade);

                curriculumCategoryGrade.setSelected(true);
                optionAdapter.setData(position, entity);
                curriculum_category_option_grade = curriculumCategoryGrade.getId();
                MmkvUtil.put("curriculum_category_option_grade", curriculum_category_option_grade);
            } else if (entity instanceof CurriculumCategoryType) {
                CurriculumCategoryType curriculumCategoryType = (CurriculumCategoryType) entity;
                if (curriculumCategoryType.getId() == curriculum_category_option_type) {
                    return;
                }

                // Same steps for types: clear the previously selected type row, select the tapped
                // one and save its id.
                int lastPosition = 0;
                CurriculumCategoryType lastCategoryType = null;
                for (int i = 0; i < optionAdapter.getData().size(); i++) {
                    if (optionAdapter.getData().get(i) instanceof CurriculumCategoryType && (curriculum_category_option_type == 0 || ((CurriculumCategoryType) optionAdapter.getData().get(i)).getId() == curriculum_category_option_type)) {
                        lastCategoryType = (CurriculumCategoryType) optionAdapter.getData().get(i);
                        lastPosition = i;
                        break;
                    }
                }
                lastCategoryType.setSelected(false);
                optionAdapter.setData(lastPosition, lastCategoryType);

                curriculumCategoryType.setSelected(true);
                optionAdapter.setData(position, entity);
                curriculum_category_option_type = curriculumCategoryType.getId();
                MmkvUtil.put("curriculum_category_option_type", curriculum_category_option_type);
            } else {
                // Any row that is not a header, area, grade or type is handled as a subject.
                CurriculumCategorySubject curriculumCategorySubject = (CurriculumCategorySubject) entity;
                if (curriculumCategorySubject.getId() == curriculum_category_option_subject) {
                    return;
                }

                // Same steps for subjects: find the old selection, clear it, mark the tapped row
                // and save its id.
                int lastPosition = 0;
                CurriculumCategorySubject lastCategorySubject = null;
                for (int i = 0; i < optionAdapter.getData().size(); i++) {
                    if (optionAdapter.getData().get(i) instanceof CurriculumCategorySubject && (curriculum_category_option_subject == 0 || ((CurriculumCategorySubject) optionAdapter.getData().get(i)).getId() == curriculum_category_option_subject)) {
                        lastCategorySubject = (CurriculumCategorySubject) optionAdapter.getData().get(i);
                        lastPosition = i;
                        break;
                    }
                }
                lastCategorySubject.setSelected(false);
                optionAdapter.setData(lastPosition, lastCategorySubject);

                curriculumCategorySubject.setSelected(true);
                optionAdapter.setData(position, entity);
                curriculum_category_option_subject = curriculumCategorySubject.getId();
                MmkvUtil.put("curriculum_category_option_subject", curriculum_category_option_subject);
            }
        });

        // Confirm sends back the current ids rather than reading MMKV again. These match what was
        // saved on each tap.
        btn_confirm.setOnClickListener(view -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putLong("typeId", curriculum_category_option_type);
            bundle.putLong("areaId", curriculum_category_option_area);
            bundle.putLong("gradeId", curriculum_category_option_grade);
            bundle.putLong("subjectId", curriculum_category_option_subject);
            intent.putExtras(bundle);
            // The caller reads the result code 200 and the extras typeId, areaId, gradeId and
            // subjectId.
            setResult(200, intent);
            finish();
        });
    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_curriculum_category_option;
    }

    @Override
    protected void initData() {
        // The option lists are fetched each time the screen initialises its data.
        getCategoryOptionList();
    }

    private void getCategoryOptionList() {
        CurriculumApi curriculumApi = NetWork.retrofit().create(CurriculumApi.class);
        curriculumApi.getOptionList()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<CurriculumCategoryOptionModel>>(this) {
                    @Override
                    public void success(ObjectResponse<CurriculumCategoryOptionModel> curriculumCategoryOptionModelObjectResponse) {
                        CurriculumCategoryOptionModel optionModel = curriculumCategoryOptionModelObjectResponse.getData();
                        // Stored ids are read when the response arrives, so the marks follow the
                        // latest saved choices.
                        curriculum_category_option_type = MmkvUtil.getLong("curriculum_category_option_type", 0);
                        curriculum_category_option_grade = MmkvUtil.getLong("curriculum_category_option_grade", 0);
                        curriculum_category_option_subject = MmkvUtil.getLong("curriculum_category_option_subject", 0);
                        curriculum_category_option_area = MmkvUtil.getLong("curriculum_category_option_area", 0);
                        // With nothing stored yet, the first entry of each list starts out selected
                        if (curriculum_category_option_type != 0 && CollectionUtil.findOne(optionModel.getTypeList(), item -> item.getId() == curriculum_category_option_type) == null) {
                            // A stored id that is no longer in the fresh list falls back to 0. For
                            // example, with stored id 7 and type ids 3 and 5, the id is reset and
                            // the entry with id 3 is selected below.
                            curriculum_category_option_type = 0;
                        }
                        if (curriculum_category_option_type == 0) {
                            // With no usable stored id, the first type is shown as selected. This
                            // matches the click loop, which treats the first row of a type as
                            // selected when the id is 0.
                            optionModel.getTypeList().get(0).setSelected(true);
                        } else {
                            // A stored id that no longer appears in the new list was reset to 0
                            // above, so findOne finds an entry here.
                            CollectionUtil.findOne(optionModel.getTypeList(), item -> item.getId() == curriculum_category_option_type).setSelected(true);
                        }
                        // Subjects follow the same rule: a stored id missing from the new list
                        // resets to 0.
                        if (curriculum_category_option_subject != 0 && CollectionUtil.findOne(optionModel.getSubjectList(), item -> item.getId() == curriculum_category_option_subject) == null) {
                            curriculum_category_option_subject = 0;
                        }
                        if (curriculum_category_option_subject == 0) {
                            optionModel.getSubjectList().get(0).setSelected(true);
                        } else {
                            CollectionUtil.findOne(optionModel.getSubjectList(), item -> item.getId() == curriculum_category_option_subject).setSelected(true);
                        }
                        // Grades follow the same rule: a stored id missing from the new list
                        // resets to 0, then the matching or first grade is marked.
                        if (curriculum_category_option_grade != 0 && CollectionUtil.findOne(optionModel.getGradeList(), item -> item.getId() == curriculum_category_option_grade) == null) {
                            curriculum_category_option_grade = 0;
                        }
                        if (curriculum_category_option_grade == 0) {
                            optionModel.getGradeList().get(0).setSelected(true);
                        } else {
                            CollectionUtil.findOne(optionModel.getGradeList(), item -> item.getId() == curriculum_category_option_grade).setSelected(true);
                        }
                        // Areas follow the same rule: a stored id missing from the new list resets
                        // to 0, then the matching or first area is marked.
                        if (curriculum_category_option_area != 0 && CollectionUtil.findOne(optionModel.getAreaList(), item -> item.getId() == curriculum_category_option_area) == null) {
                            curriculum_category_option_area = 0;
                        }
                        if (curriculum_category_option_area == 0) {
                            optionModel.getAreaList().get(0).setSelected(true);
                        } else {
                            CollectionUtil.findOne(optionModel.getAreaList(), item -> item.getId() == curriculum_category_option_area).setSelected(true);
                        }
                        // Rows go in the order type header, types, subject header, subjects, grade
                        // header, grades, area header, areas. For example, with two types,
                        // position 0 is the type header, 1 and 2 are types, and 3 is the subject
                        // header.
                        List<JSectionEntity> list = new ArrayList<>();

                        RecyclerViewTitle type = new RecyclerViewTitle();
                        type.setTitle("类型");
                        list.add(type);
                        list.addAll(optionModel.getTypeList());

                        RecyclerViewTitle subject = new RecyclerViewTitle();
                        subject.setTitle("专业");
                        list.add(subject);
                        list.addAll(optionModel.getSubjectList());

                        RecyclerViewTitle grade = new RecyclerViewTitle();
                        grade.setTitle("学段");
                        list.add(grade);
                        list.addAll(optionModel.getGradeList());

                        RecyclerViewTitle area = new RecyclerViewTitle();
                        area.setTitle("地区");
                        list.add(area);
                        list.addAll(optionModel.getAreaList());
                        // The click listener indexes this list by adapter position, so it must
                        // hold the same rows in the same order as the adapter.
                        adapterList = list;
                        optionAdapter.setList(list);
                    }
                }));
    }
}
