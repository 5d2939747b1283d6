/*
 * Lets the user pick filters and draw a practice question set: years, one subject, question types,
 * grades, provinces and cities, a question count, and leaf exam points from a three-level tree.
 * initData fetches the filter groups from the server and routes each group by its parentKey into a
 * grid or list adapter. Picking a subject calls showExdots, which reloads the exam point tree for
 * that subject. Each click handler keeps a group's position or id lists in step with the items'
 * selected flags. The confirm button builds an ExtractChooseQuestionBody from those lists and
 * either reports the unfilled groups in a toast or requests questions and opens
 * PracticeYearDetailActivity.
 */
package com.bribetra.android.edu.view.practice.practice_year_list;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.body.ExtractChooseQuestionBody;
import com.bribetra.android.edu.model.practice.ExtractChildren;
import com.bribetra.android.edu.model.practice.ExtractQuestionModel;
import com.bribetra.android.edu.model.practice.ExtractQuestionNumber;
import com.bribetra.android.edu.model.practice.PracticeExaminationPointModel;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.practice.practice_year_detail.PracticeYearDetailActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * initListener registers handlers on the adapters that initView creates, so initView has to run
 * before it; initData fills those adapters later from network callbacks.
 */
public class ExtractQuestionsActivity extends BaseActivity {
    /**
     * 公共的三个适配器
     */
    private ExtractQuestionNumberCountAdapter adapter_number;
    /**
     * The grid adapters are built over the empty list fields; initData later fills them with
     * addData.
     */
    private ExtractQuestionBottomSheetDialogAdapter adapter_year, adapter_subject, adapter_questiontype, adapter_grade;
    private ExtractProvinceCityBottomSheetDialogAdapter adapter_province, adapter_city;

    /**
     * 已选考点适配器
     */
    private ExtractreserveAdapter adapter_extract;
    /**
     * 三级考点适配器
     */
    private ExtractExdotsAdapter adapter_exdots_1, adapter_exdots_2, adapter_exdots_3;


    private RecyclerView recycle_view_questioncount, recycler_view_province, recycler_view_city;
    private RecyclerView recycle_view_questiontype, recycle_view_grade, recycle_view_year;
    private RecyclerView recycle_view_subject, recycle_view_reverse;

    private ExtractChildren children;

    /**
     * 考点三级列表
     */
    private RecyclerView recycler_view_lv1, recycler_view_lv2, recycler_view_lv3;
    private RoundTextView rtv_confirm;

    /**
     * Head_TextView
     */
    private TextView tv_subject, tv_year, tv_area_province, tv_question_type, tv_grade;


    /**
     * The server groups matched by parentKey in initData; each holds the item list for one filter.
     */
    private ExtractQuestionModel yearchild, subjectIdchild, provinceIdchild, questionTypechild, gradechild;

    private List<ExtractChildren> yearlist = new ArrayList<>(), subjectlist = new ArrayList<>();

    /**
     * yearPositions and yearIds are kept in parallel: the adapter positions of the selected years
     * and the ids of the same items. Membership is tested on positions, and the ids go into the
     * request body.
     */
    private List<Integer> yearPositions = new ArrayList<>();
    private List<Long> yearIds = new ArrayList<>();

    private List<PracticeExaminationPointModel> model1, model2, model3;
    /**
     * oldPosition is the index of the selected subject and starts at 0, matching initData
     * preselecting the first subject. provincefocusposition is the focused province row, and
     * Exdotsposition1 and Exdotsposition2 are the focused rows in exam point levels one and two.
     */
    private Integer oldPosition = 0, provincefocusposition = 0, Exdotsposition1 = 0, Exdotsposition2 = 0;

    /**
     * Id of the selected subject; it is sent as the body's subjectId.
     */
    private long subjectId;
    private List<ExtractChildren> questiontypelist = new ArrayList<>();
    private List<Integer> questiontypePositions = new ArrayList<>();
    private List<Long> questiontypeIds = new ArrayList<>();

    private List<ExtractChildren> gradelist = new ArrayList<>();
    private List<Integer> gradePositions = new ArrayList<>();
    private List<Long> gradeIds = new ArrayList<>();
    private List<ExtractChildren> provincelist = new ArrayList<>();
    /**
     * selectcity holds every city toggled on, across all provinces. selectprovince holds the
     * provinces that had at least one selected city when a city was last tapped.
     */
    private List<ExtractChildren> selectcity = new ArrayList<>();
    private List<ExtractChildren> selectprovince = new ArrayList<>();


    /**
     * The fixed count options built in initView. They are not loaded from the server.
     */
    private List<ExtractQuestionNumber> mExtractQuestionNumberList = new ArrayList<>();
    private List<ExtractQuestionModel> mExtractQuestionModelList;
    /**
     * Starts at 0 even though no count item is marked selected, so the first tap on item 0 goes
     * through the same-position branch, which selects it.
     */
    private Integer oldcountPosition = 0;
    /**
     * A one-element list holding the selected subject id; getassembledList takes it to load the
     * exam point tree.
     */
    private List<Long> subjectIds = new ArrayList<>();
    private List<Integer> exdotslist = new ArrayList<>();
    /**
     * ExdotSelected holds the leaf exam points currently chosen, and ExdotSelectedId holds their
     * ids. ProvinceIdsSelected and CitysSelected are rebuilt from scratch on each city tap.
     */
    private List<PracticeExaminationPointModel> ExdotSelected = new ArrayList<>();
    private List<Long> ExdotSelectedId = new ArrayList<>(),
            ProvinceIdsSelected = new ArrayList<>(),
            CitysSelected = new ArrayList<>();
    /**
     * Stays null until a count option is tapped; confirm reports a null value as an unfilled
     * group.
     */
    private Integer countId;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_extract_question;
    }

    /**
     * Sets up the title bar and builds every RecyclerView with its layout manager and adapter.
     * Only the count list and the chosen exam point list get data here; the rest wait for initData
     * or for clicks.
     */
    @Override
    protected void initView() {


        // The status bar is made transparent, so the title view is pushed down by the status bar
        // height below.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        View view = findViewById(R.id.Title);
        setLeftTitleText("抽题");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(view, 0, getStatusBarHeight(this), 0, 0);


        // Four preset counts: numbercount is the value sent as questionNumber, and numbershow is
        // the label shown in the grid.
        ExtractQuestionNumber mExtractQuestionNumber = new ExtractQuestionNumber();
        ExtractQuestionNumber mExtractQuestionNumber1 = new ExtractQuestionNumber();
        ExtractQuestionNumber mExtractQuestionNumber2 = new ExtractQuestionNumber();
        ExtractQuestionNumber mExtractQuestionNumber3 = new ExtractQuestionNumber();
        mExtractQuestionNumber.setNumbercount(20);
        mExtractQuestionNumber.setNumbershow("20");
        mExtractQuestionNumber1.setNumbercount(40);
        mExtractQuestionNumber1.setNumbershow("40");
        mExtractQuestionNumber2.setNumbercount(50);
        mExtractQuestionNumber2.setNumbershow("50");
        mExtractQuestionNumber3.setNumbercount(100);
        mExtractQuestionNumber3.setNumbershow("100");

        mExtractQuestionNumberList.add(mExtractQuestionNumber);
        mExtractQuestionNumberList.add(mExtractQuestionNumber1);
        mExtractQuestionNumberList.add(mExtractQuestionNumber2);
        mExtractQuestionNumberList.add(mExtractQuestionNumber3);

        // 年份
        recycle_view_year = findViewById(R.id.recycle_view_year);
        // Three columns per row for the tag-style year grid; subject, question type and grade use
        // the same layout.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        recycle_view_year.setLayoutManager(gridLayoutManager);
        adapter_year = new ExtractQuestionBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag
                , yearlist);
        recycle_view_year.setAdapter(adapter_year);

        // 学科
        recycle_view_subject = findViewById(R.id.recycle_view_subject);
        GridLayoutManager gridLayoutManager_subject = new GridLayoutManager(mContext, 3);
        recycle_view_subject.setLayoutManager(gridLayoutManager_subject);
        adapter_subject = new ExtractQuestionBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag
                , subjectlist);
        recycle_view_subject.setAdapter(adapter_subject);

        // 题型
        recycle_view_questiontype = findViewById(R.id.recycle_view_questiontype);
        GridLayoutManager gridLayoutManager_questiontype = new GridLayoutManager(mContext, 3);
        recycle_view_questiontype.setLayoutManager(gridLayoutManager_questiontype);
        adapter_questiontype = new ExtractQuestionBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag
                , questiontypelist);
        recycle_view_questiontype.setAdapter(adapter_questiontype);

        // 学段
        recycle_view_grade = findViewById(R.id.recycle_view_grade);
        GridLayoutManager gridLayoutManager_grade = new GridLayoutManager(mContext, 3);
        recycle_view_grade.setLayoutManager(gridLayoutManager_grade);
        adapter_grade = new ExtractQuestionBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag
                , gradelist);
        recycle_view_grade.setAdapter(adapter_grade);


        // 省份
        recycler_view_province = findViewById(R.id.recycler_view_province);
        LinearLayoutManager linearLayoutManager_province = new LinearLayoutManager(this);
        linearLayoutManager_province.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_province.setLayoutManager(linearLayoutManager_province);
        // No initial data; initData fills provinces, and showstate fills cities for whichever
        // province is focused.
        adapter_province = new ExtractProvinceCityBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_province.setAdapter(adapter_province);

        // 城市
        recycler_view_city = findViewById(R.id.recycler_view_city);
        LinearLayoutManager linearLayoutManager_city = new LinearLayoutManager(this);
        linearLayoutManager_city.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_city.setLayoutManager(linearLayoutManager_city);
        adapter_city = new ExtractProvinceCityBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_city.setAdapter(adapter_city);

        //选题数量
        recycle_view_questioncount = findViewById(R.id.recycle_view_questioncount);
        // Four columns, so the four count presets sit on a single row.
        GridLayoutManager gridLayoutManager_questioncount = new GridLayoutManager(mContext, 4);
        recycle_view_questioncount.setLayoutManager(gridLayoutManager_questioncount);
        adapter_number = new ExtractQuestionNumberCountAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_view_questioncount.setAdapter(adapter_number);
        adapter_number.addData(mExtractQuestionNumberList);

        // Three linked lists for the exam point tree. Tapping a level-one item fills level two,
        // and tapping a level-two item fills level three.
        recycler_view_lv1 = findViewById(R.id.recycler_view_lv1);
        recycler_view_lv2 = findViewById(R.id.recycler_view_lv2);
        recycler_view_lv3 = findViewById(R.id.recycler_view_lv3);

        LinearLayoutManager linearLayoutManager_lv1 = new LinearLayoutManager(this);
        linearLayoutManager_lv1.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_lv1.setLayoutManager(linearLayoutManager_lv1);
        adapter_exdots_1 = new ExtractExdotsAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_lv1.setAdapter(adapter_exdots_1);

        LinearLayoutManager linearLayoutManager_lv2 = new LinearLayoutManager(this);
        linearLayoutManager_lv2.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_lv2.setLayoutManager(linearLayoutManager_lv2);
        adapter_exdots_2 = new ExtractExdotsAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_lv2.setAdapter(adapter_exdots_2);

        LinearLayoutManager linearLayoutManager_lv3 = new LinearLayoutManager(this);
        linearLayoutManager_lv3.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view_lv3.setLayoutManager(linearLayoutManager_lv3);
        adapter_exdots_3 = new ExtractExdotsAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycler_view_lv3.setAdapter(adapter_exdots_3);


        //已选考点
        recycle_view_reverse = findViewById(R.id.recycle_view_reverse);
        LinearLayoutManager workListManagerReverse = new LinearLayoutManager(this);
        workListManagerReverse.setOrientation(LinearLayoutManager.VERTICAL);
        recycle_view_reverse.setLayoutManager(workListManagerReverse);
        // List of chosen exam points, each with a delete icon. It is rebuilt from ExdotSelected
        // after every toggle.
        adapter_extract = new ExtractreserveAdapter(R.layout.item_appointment_selected);
        recycle_view_reverse.setAdapter(adapter_extract);
        adapter_extract.addData(ExdotSelected);

        rtv_confirm = (RoundTextView) findViewById(R.id.rtv_confirm);


    }

    @Override
    protected void initListener() {

        /*
         * 年份
         * */
        adapter_year.setOnItemClickListener((adapter, view, position) -> {
            ExtractChildren children = (ExtractChildren) adapter.getItem(position);
            if (yearPositions.contains(position)) {
                if (yearPositions.size() == 1) {
                    ToastUtils.showShort("至少选择一个年份");
                    return;
                }
                // The cast to Object makes this call List.remove(Object), which removes the value;
                // without it, remove(int) would drop the element at that index.
                yearPositions.remove((Object) position);
                // The ids are long values held as Long, so this removes by value and not by index.
                yearIds.remove(children.getChildId());
            } else {
                yearPositions.add(position);
                yearIds.add(children.getChildId());
            }
            children.setSelected(!children.getSelected());
            adapter.notifyItemChanged(position);
        });
        /*
         * 学科
         * */
        adapter_subject.setOnItemClickListener((adapter, view, position) -> {

            if (position != oldPosition) {
                ExtractChildren children = (ExtractChildren) adapter.getItem(oldPosition);
                children.setSelected(false);
                adapter.notifyItemChanged(oldPosition);
                children = (ExtractChildren) adapter.getItem(position);
                children.setSelected(true);
                adapter.notifyItemChanged(position);
                oldPosition = position;
                subjectId = children.getChildId();
                subjectIds = new ArrayList<>();
                subjectIds.add(subjectId);
                showExdots();
                // New lists replace the old ones, so the chosen list adapter is cleared separately
                // below to drop its rows.
                ExdotSelected = new ArrayList<>();
                ExdotSelectedId = new ArrayList<>();
                adapter_extract.getData().clear();
                adapter_extract.notifyDataSetChanged();
            } else {
                ExtractChildren children = (ExtractChildren) adapter.getItem(position);
                children.setSelected(true);
                adapter.notifyItemChanged(position);
                oldPosition = position;
                subjectId = children.getChildId();

            }


        });

        /*
         * 题型
         * */
        adapter_questiontype.setOnItemClickListener((adapter, view, position) -> {
            ExtractChildren children = (ExtractChildren) adapter.getItem(position);
            if (questiontypePositions.contains(position)) {
                if (questiontypePositions.size() == 1) {
                    ToastUtils.showShort("至少选择一个题目类型");
                    return;
                }
                questiontypePositions.remove((Object) position);
                questiontypeIds.remove(children.getChildId());
            } else {
                questiontypePositions.add(position);
                questiontypeIds.add(children.getChildId());
            }
            children.setSelected(!children.getSelected());
            adapter.notifyItemChanged(position);
        });
        /*
         * 学段
         * */
        adapter_grade.setOnItemClickListener((adapter, view, position) -> {
            ExtractChildren children = (ExtractChildren) adapter.getItem(position);
            if (gradePositions.contains(position)) {
                if (gradePositions.size() == 1) {
                    ToastUtils.showShort("至少选择一个学段");
                    return;
                }
                gradePositions.remove((Object) position);
                gradeIds.remove(children.getChildId());
            } else {
                gradePositions.add(position);
                gradeIds.add(children.getChildId());
            }
            children.setSelected(!children.getSelected());
            adapter.notifyItemChanged(position);

        });

        //省
        adapter_province.setOnItemClickListener((adapter, view, position) -> {
            children = (ExtractChildren) adapter.getItem(position);
            if (position != provincefocusposition) {
                ExtractChildren children1 = (ExtractChildren) adapter.getItem(provincefocusposition);
                children1.setFocus(false);
                adapter.notifyItemChanged(provincefocusposition);
                children1 = (ExtractChildren) adapter.getItem(position);
                children1.setFocus(true);
                adapter.notifyItemChanged(position);
                provincefocusposition = position;
            } else {
                children = (ExtractChildren) adapter.getItem(position);
                children.setFocus(true);
                adapter.notifyItemChanged(position);
                provincefocusposition = position;
            }
            showstate();

        });

        //市
        adapter_city.setOnItemClickListener((adapter, view, position) -> {
            ExtractChildren selectcitylist = (ExtractChildren) adapter.getItem(position);
            if (selectcitylist.getSelected()) {
                selectcitylist.setSelected(false);
                selectcity.remove(selectcitylist);
            } else {
                selectcity.add(selectcitylist);
                selectcitylist.setSelected(true);
            }
            adapter_city.notifyItemChanged(position);
            boolean cityselected = false;
            // The loop variable shadows the field children, so the focused province is reached
            // through this.children.
            for (ExtractChildren children : this.children.getChildren()) {
                if (children.getSelected()) {
                    cityselected = true;
                }
            }
            if (cityselected) {
                children.setSelected(true);
                // The contains check keeps a province from being added twice when a second city in
                // it is selected.
                if (!selectprovince.contains(children)) {
                    selectprovince.add(children);
                }
            } else {
                children.setSelected(false);
                selectprovince.remove(children);
            }
            // The whole province list is refreshed because the row whose selected flag changed is
            // the focused one, not the tapped position.
            adapter_province.notifyDataSetChanged();
            // Both id lists are rebuilt from the selection lists and include only items whose
            // selected flag is still set.
            CitysSelected = new ArrayList<>();
            for (ExtractChildren selectedcity : selectcity) {
                if (selectedcity.getSelected()) {
                    CitysSelected.add(selectedcity.getChildId());
                }
            }
            ProvinceIdsSelected = new ArrayList<>();
            for (ExtractChildren children : selectprovince) {
                if (children.getSelected()) {
                    ProvinceIdsSelected.add(children.getChildId());
                }
            }
        });

        /*
         * 选题数量
         * */
        adapter_number.setOnItemClickListener((adapter, view, position) -> {

            if (position != oldcountPosition) {
                ExtractQuestionNumber mExtractQuestionNumber = (ExtractQuestionNumber) adapter.getItem(oldcountPosition);
                mExtractQuestionNumber.setSelected(false);
                adapter.notifyItemChanged(oldcountPosition);
                mExtractQuestionNumber = (ExtractQuestionNumber) adapter.getItem(position);
                mExtractQuestionNumber.setSelected(true);
                adapter.notifyItemChanged(position);
                oldcountPosition = position;
                countId = mExtractQuestionNumber.getNumbercount();
            } else {
                ExtractQuestionNumber mExtractQuestionNumber = (ExtractQuestionNumber) adapter.getItem(position);
                mExtractQuestionNumber.setSelected(true);
                adapter.notifyItemChanged(position);
                oldcountPosition = position;
                countId = mExtractQuestionNumber.getNumbercount();
            }
        });

        // Tapping a level-one exam point always clears levels two and three and resets the
        // level-two focus. Only a point with children fills level two and takes the focus; a
        // childless point leaves level two empty and the old focus unchanged.
        adapter_exdots_1.setOnItemClickListener((adapter, view, position) -> {


            PracticeExaminationPointModel day = new PracticeExaminationPointModel();
            day = (PracticeExaminationPointModel) adapter.getItem(position);
            adapter_exdots_2.getData().clear();
            adapter_exdots_3.getData().clear();
            adapter_exdots_2.notifyDataSetChanged();
            adapter_exdots_3.notifyDataSetChanged();
            Exdotsposition2 = 0;
            if (day.getChildren() != null && day.getChildren().size() > 0) {
                adapter_exdots_2.addData(day.getChildren());

                if (position != Exdotsposition1) {
                    day = (PracticeExaminationPointModel) adapter.getItem(Exdotsposition1);
                    day.setFocus(false);
                    adapter.notifyItemChanged(Exdotsposition1);
                    day = (PracticeExaminationPointModel) adapter.getItem(position);
                    day.setFocus(true);
                    adapter.notifyItemChanged(position);
                    Exdotsposition1 = position;
                } else {
                    day = (PracticeExaminationPointModel) adapter.getItem(position);
                    day.setFocus(true);
                    adapter.notifyItemChanged(position);
                    Exdotsposition1 = position;
                }


            }


        });
        // A level-two point with children fills level three and takes the focus. A childless point
        // is a leaf and toggles in ExdotSelected instead. The at-least-one rule applies only when
        // removing: deselecting the last chosen point shows a toast and returns before the chosen
        // list is rebuilt.
        adapter_exdots_2.setOnItemClickListener((adapter, view, position) -> {
            PracticeExaminationPointModel day = new PracticeExaminationPointModel();
            day = (PracticeExaminationPointModel) adapter.getItem(position);
            adapter_exdots_3.getData().clear();
            if (day.getChildren() != null && day.getChildren().size() > 0) {
                // Level three is emptied first, so it shows only this point's children.
                adapter_exdots_3.addData(day.getChildren());
                if (position != Exdotsposition2) {
                    day = (PracticeExaminationPointModel) adapter.getItem(Exdotsposition2);
                    day.setFocus(false);
                    adapter.notifyItemChanged(Exdotsposition2);
                    day = (PracticeExaminationPointModel) adapter.getItem(position);
                    day.setFocus(true);
                    adapter.notifyItemChanged(position);
                    Exdotsposition2 = position;
                } else {
                    day = (PracticeExaminationPointModel) adapter.getItem(position);
                    day.setFocus(true);
                    adapter.notifyItemChanged(position);
                    Exdotsposition2 = position;
                }
            } else {

                if (ExdotSelected.contains(day)) {
                    if (ExdotSelected.size() == 1) {
                        ToastUtils.showShort("至少选择一个考点");
                        return;
                    }
                    ExdotSelected.remove(day);
                    ExdotSelectedId.remove(day.getId());
                } else {
                    ExdotSelected.add(day);
                    ExdotSelectedId.add(day.getId());
                }
                // The selected flag is flipped after the list change so the row's check state
                // matches its membership in ExdotSelected.
                day.setSelected(!day.getSelected());
                adapter.notifyItemChanged(position);
            }
            // The chosen list is rebuilt from ExdotSelected after both branches, so it also
            // refreshes after a focus-only tap.
            adapter_extract.getData().clear();
            adapter_extract.addData(ExdotSelected);

        });
        // Only leaves can be chosen at level three. An item that still has children shows a toast
        // and nothing changes; otherwise the toggle follows the same rule as level two.
        adapter_exdots_3.setOnItemClickListener((adapter, view, position) -> {

            PracticeExaminationPointModel day = new PracticeExaminationPointModel();
            day = (PracticeExaminationPointModel) adapter.getItem(position);
            if (day.getChildren() != null && day.getChildren().size() > 0) {
                ToastUtils.showShort("下面还有关联项，请修改");
            } else {
                if (ExdotSelected.contains(day)) {
                    if (ExdotSelected.size() == 1) {
                        ToastUtils.showShort("至少选择一个考点");
                        return;
                    }
                    ExdotSelected.remove(day);
                    ExdotSelectedId.remove(day.getId());
                } else {
                    ExdotSelected.add(day);
                    ExdotSelectedId.add(day.getId());
                }
                day.setSelected(!day.getSelected());
                adapter.notifyItemChanged(position);
            }
            adapter_extract.getData().clear();
            adapter_extract.addData(ExdotSelected);
        });

        // The delete icon must be registered as a clickable child view before the child click
        // listener receives its taps.
        adapter_extract.addChildClickViewIds(R.id.iv_del);
        // Removes a chosen exam point from the chosen list. The id is removed even when the item
        // was not flagged, and no minimum is applied here. Levels two and three are then refreshed
        // so the deleted point's row loses its check.
        adapter_extract.setOnItemChildClickListener((adapter, view, position) -> {
            PracticeExaminationPointModel delcattitle = (PracticeExaminationPointModel) adapter.getItem(position);

            if (R.id.iv_del == view.getId()) {

                if (delcattitle.getSelected()) {
                    delcattitle.setSelected(false);
                    ExdotSelected.remove(delcattitle);
                }
                ExdotSelectedId.remove(delcattitle.getId());
                adapter.notifyDataSetChanged();

                adapter_extract.getData().clear();

                adapter_extract.addData(ExdotSelected);
                adapter_exdots_3.notifyDataSetChanged();
                adapter_exdots_2.notifyDataSetChanged();

            }
        });

        // Collects the label of each unfilled group, each followed by two spaces. Example: with no
        // year and no count, the toast reads "未选择年份  数量  ". The body is built in every case, but
        // the request is made only when no label was added.
        rtv_confirm.setOnClickListener(v -> {
            String string = "";

            if (yearIds.size() <= 0) {
                string = string + "年份  ";
            }
            if (gradeIds.size() <= 0){
                string = string + "学段  ";
            }

            if (ProvinceIdsSelected.size() <= 0){
                string = string + "省份  ";
            }

            if (CitysSelected.size() <= 0){
                string = string + "市  ";
            }


            if (countId == null){
                string = string + "数量  ";
            }

            if (subjectIds.size() <= 0){
                string = string + "学科  ";
            }

            ExtractChooseQuestionBody body = new ExtractChooseQuestionBody();

            // A city or province id can be collected more than once, so distinct() removes
            // repeats; on this ordered stream it keeps the order in which ids first appeared.
            CitysSelected = CitysSelected.stream().distinct().collect(Collectors.toList());
            ProvinceIdsSelected = ProvinceIdsSelected.stream().distinct().collect(Collectors.toList());

            body.setProvinceIds(ProvinceIdsSelected);
            body.setCityIds(CitysSelected);
            body.setYears(yearIds);
            body.setTypeIds(questiontypeIds);
            body.setGradeIds(gradeIds);
            body.setQuestionNumber(countId);
            body.setSubjectId(subjectId);
            body.setExamDotIds(ExdotSelectedId);

            // This reference comparison holds only while string still points to the initial
            // literal; any concatenation creates a new String and sends the code to the toast
            // branch.
            if (string == ""){

                NetWork.retrofit().create(PracticeApi.class)
                        .getuserChosenQuestions(body)
                        .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {

                            @Override
                            public void success(ListResponse<PracticeQuestionModel> response) {
                                // The fetched questions are used only to check that something was
                                // drawn. The detail screen receives the request body and the
                                // "Extracted" flag, not this response list.
                                if (response.getData().size() > 0){

                                    Intent intent = new Intent(getApplicationContext(), PracticeYearDetailActivity.class);
                                    intent.putExtra("ExtractChooseQuestionBody",body);
                                    intent.putExtra("Extracted",true);
                                    startActivity(intent);

                                }else {
                                    ToastUtils.showShort("没有抽到题目");
                                }


                            }
                        }));
            }else {
                ToastUtils.showShort("未选择" + string );
            }

        });
    }

    /**
     * Loads all filter groups in one request. Each group is routed by parentKey to its adapter,
     * and keys that match no branch are ignored. Years, grades and question types arrive with
     * nothing selected, while the subject group has its first item preselected.
     */
    @Override
    protected void initData() {
        NetWork.retrofit().create(PracticeApi.class)
                .getPracticeYearQuestionScreenType()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<ExtractQuestionModel>>(this) {

                    @Override
                    public void success(ListResponse<ExtractQuestionModel> response) {
                        mExtractQuestionModelList = response.getData();
                        for (ExtractQuestionModel extractQuestion : mExtractQuestionModelList) {
                            if (extractQuestion.getParentKey().equals("year")) {
                                yearchild = extractQuestion;
                                yearlist = yearchild.getItemVoList();
                                adapter_year.addData(yearlist);

                            } else if (extractQuestion.getParentKey().equals("subjectId")) {
                                subjectIdchild = extractQuestion;
                                subjectlist = subjectIdchild.getItemVoList();
                                // Preselects the first subject, which matches oldPosition 0.
                                // get(0) expects the subject group to contain at least one item.
                                subjectlist.get(0).setSelected(true);

                                subjectIds = new ArrayList<>();
                                subjectIds.add(subjectlist.get(0).getChildId());
                                subjectId = subjectlist.get(0).getChildId();
                                // Loads the exam point tree for the default subject, so level one
                                // is filled without a subject tap.
                                showExdots();
                                adapter_subject.addData(subjectlist);
                            } else if (extractQuestion.getParentKey().equals("provinceId")) {
                                provinceIdchild = extractQuestion;
                                provincelist = provinceIdchild.getItemVoList();
                                adapter_province.addData(provincelist);
                            } else if (extractQuestion.getParentKey().equals("questionType")) {
                                questionTypechild = extractQuestion;
                                questiontypelist = questionTypechild.getItemVoList();
                                adapter_questiontype.addData(questiontypelist);

                            } else if (extractQuestion.getParentKey().equals("gradeId")) {
                                gradechild = extractQuestion;
                                gradelist = gradechild.getItemVoList();
                                adapter_grade.addData(gradelist);
                            }
                        }
                    }
                }));
    }


    /**
     * Replaces the city list with the focused province's cities. If the first city's childId is 1
     * and the province is already selected, that first city is marked selected as well. get(0)
     * expects the province to have at least one city.
     */
    private void showstate() {
        adapter_city.getData().clear();
        adapter_city.addData(children.getChildren());
        if (children.getChildren().get(0).getChildId() == 1 && children.getSelected()) {
            ExtractChildren children1 = children.getChildren().get(0);
            children1.setSelected(true);
        }
        adapter_city.notifyDataSetChanged();
    }


    /**
     * Requests the exam point tree for subjectIds. On success it swaps in the new level-one list,
     * empties levels two and three, and resets both focus indices to 0, so focus on the next
     * level-one or level-two tap is measured from the first row.
     */
    private void showExdots() {
        NetWork.retrofit().create(PracticeApi.class)
                .getassembledList(subjectIds)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeExaminationPointModel>>(this) {

                    @Override
                    public void success(ListResponse<PracticeExaminationPointModel> response) {
                        model1 = response.getData();
                        adapter_exdots_1.getData().clear();
                        adapter_exdots_2.getData().clear();
                        adapter_exdots_3.getData().clear();
                        adapter_exdots_2.notifyDataSetChanged();
                        adapter_exdots_3.notifyDataSetChanged();
                        Exdotsposition1 = 0;
                        Exdotsposition2 = 0;
                        adapter_exdots_1.addData(model1);
                    }
                }));
    }
}
