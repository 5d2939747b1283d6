/*
 * Lets the user pick a subject, a grade and a region from five three-column grids, then loads
 * matching questions and opens the answer screen with them. The region is a province, then
 * optionally a city and a county. initData fetches the category tree once and fills the subject,
 * grade and province grids. Tapping a province fills the city grid from that province's children,
 * and tapping a city fills the county grid the same way. Each grid tracks its choice through a
 * position field and a selected-object field, which the click listeners keep in step with the
 * items' selected flags. The submit button requires subject, grade and province, sends 1 for a
 * missing city or county, and opens the next screen only when at least one question comes back.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardselectcondition;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.normalclickcard.NormalCardCategory;
import com.bribetra.android.edu.model.normalclickcard.NormalCardChildren;
import com.bribetra.android.edu.model.normalclickcard.NormalCardGrade;
import com.bribetra.android.edu.model.normalclickcard.NormalCardSubject;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardquestion.NormalCardQuestionAnswerActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.List;

/**
 * initListener uses the adapters built in initView, so initView must run before it.
 */
public class VipnormalclockinSelectActivity extends BaseActivity{
    /**
     * Lists as last loaded; citys and counties are replaced with the children of whichever
     * province or city was tapped last.
     */
    private List<NormalCardSubject> subjects;
    private List<NormalCardGrade> grades;
    private List<NormalCardChildren> provinces;
    private List<NormalCardChildren> citys;
    private List<NormalCardChildren> counties;

    private NormalCardSubjectBottomSheetDialogAdapter subject_adapter;
    private NormalCardGradeBottomSheetDialogAdapter grade_adapter;
    private NormalCardProvinceBottomSheetDialogAdapter province_adapter;
    private NormalCardCityBottomSheetDialogAdapter city_adapter;
    private NormalCardCountyBottomSheetDialogAdapter county_adapter;

    /**
     * Index of the chosen item in each grid. Subject, grade and province start at 0, so the first
     * tap on another item clears the flag on item 0 whether or not it was set. City and county
     * start at -1, meaning nothing is chosen, which makes their listeners skip the deselect step.
     */
    private Integer Subjectoldposition = 0;
    private Integer gradeoldposition = 0;
    private Integer provinceoldposition = 0;
    private Integer cityoldposition = -1;
    private Integer countyoldposition = -1;

    /**
     * Set from the tapped item; a city or county that is tapped off is set to 1.
     */
    private Long subjectId;
    private Long gradeId;
    private Long cityId;
    private Long countyId;
    private Long provinceId;
    private VODUploadClientImpl uploader;

    private RecyclerView recycle_subject;
    private RecyclerView recycle_grade;
    private RecyclerView recycle_province;
    private RecyclerView recycle_city;
    private RecyclerView recycle_county;
    private RoundTextView rtv_onekey_grouppapers;

    /**
     * The submit button checks each object's selected flag and sends its id. These start as new
     * empty models and are later replaced by the tapped adapter item itself, so clearing the flag
     * here also changes what that grid cell draws after a refresh.
     */
    private NormalCardSubject subjectselected = new NormalCardSubject();
    private NormalCardGrade gradeselected = new NormalCardGrade();
    private NormalCardChildren provinceselected = new NormalCardChildren();
    private NormalCardChildren cityselected = new NormalCardChildren();
    private NormalCardChildren countyselected = new NormalCardChildren();

    @Override
    protected int loadResourceView() {
        return R.layout.activity_onekeycategroy_select;
    }

    @Override
    protected void initView() {

        uploader = new VODUploadClientImpl(this.getApplicationContext());

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View topTitle = findViewById(R.id.Title);
        setLeftTitleText("会员打卡");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // Pushes the title bar down by the status bar height, because the status bar was made
        // transparent above and the content would otherwise sit under it.
        setMargins(topTitle, 0, getStatusBarHeight(this), 0, 0);

        rtv_onekey_grouppapers = (RoundTextView)findViewById(R.id.rtv_onekey_grouppapers);

        recycle_subject = findViewById(R.id.recycle_subject);
        // All five grids use three columns and the same tag item layout; only the adapter class
        // differs.
        GridLayoutManager subjectManager = new GridLayoutManager(mContext, 3);
        recycle_subject.setLayoutManager(subjectManager);
        subject_adapter = new NormalCardSubjectBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_subject.setAdapter(subject_adapter);

        recycle_grade = findViewById(R.id.recycle_grade);
        GridLayoutManager gradeManager = new GridLayoutManager(mContext, 3);
        recycle_grade.setLayoutManager(gradeManager);
        grade_adapter = new NormalCardGradeBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_grade.setAdapter(grade_adapter);

        recycle_province = findViewById(R.id.recycle_province);
        GridLayoutManager provinceManager = new GridLayoutManager(mContext, 3);
        recycle_province.setLayoutManager(provinceManager);
        province_adapter = new NormalCardProvinceBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_province.setAdapter(province_adapter);

        recycle_city = findViewById(R.id.recycle_city);
        GridLayoutManager cityManager = new GridLayoutManager(mContext, 3);
        recycle_city.setLayoutManager(cityManager);
        city_adapter = new NormalCardCityBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_city.setAdapter(city_adapter);

        recycle_county = findViewById(R.id.recycle_county);
        GridLayoutManager countyManager = new GridLayoutManager(mContext, 3);
        recycle_county.setLayoutManager(countyManager);
        county_adapter = new NormalCardCountyBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag);
        recycle_county.setAdapter(county_adapter);
    }

    @Override
    protected void initListener() {
        subject_adapter.setOnItemClickListener((adapter, view, position) -> {
            // A different item clears the old item's flag, refreshes both cells and records the
            // new one. For example, from position 0, tapping 2 unsets item 0, sets item 2 and
            // stores 2. Tapping the current item again keeps it selected, so a subject cannot be
            // deselected.
            if(position != Subjectoldposition){
                ((NormalCardSubject)adapter.getItem(Subjectoldposition)).setSelected(false);
                adapter.notifyItemChanged(Subjectoldposition);
                NormalCardSubject subject = (NormalCardSubject)adapter.getItem(position);
                subject.setSelected(true);
                adapter.notifyItemChanged(position);
                Subjectoldposition = position;
                subjectId = subject.getId();
                subjectselected = subject;
            }else{
                NormalCardSubject subject = (NormalCardSubject)adapter.getItem(position);
                subject.setSelected(true);
                adapter.notifyItemChanged(position);
                Subjectoldposition = position;
                subjectId = subject.getId();
                subjectselected = subject;
            }
        });

        // Same single-choice logic as the subject grid.
        grade_adapter.setOnItemClickListener((adapter, view, position) -> {
            if(position != gradeoldposition){
                ((NormalCardGrade)adapter.getItem(gradeoldposition)).setSelected(false);
                adapter.notifyItemChanged(gradeoldposition);
                NormalCardGrade grade = (NormalCardGrade)adapter.getItem(position);
                grade.setSelected(true);
                adapter.notifyItemChanged(position);
                gradeoldposition = position;
                gradeId = grade.getId();
                gradeselected = grade;
            }else{
                NormalCardGrade grade = (NormalCardGrade)adapter.getItem(position);
                grade.setSelected(true);
                adapter.notifyItemChanged(position);
                gradeoldposition = position;
                gradeId = grade.getId();
                gradeselected = grade;
            }
        });

        province_adapter.setOnItemClickListener((adapter, view, position) -> {
            // Choosing a different province drops any city and county choice before the city grid
            // is refilled from the new province's children.
            if(position != provinceoldposition){
                ((NormalCardChildren)adapter.getItem(provinceoldposition)).setSelected(false);
                adapter.notifyItemChanged(provinceoldposition);
                NormalCardChildren province = (NormalCardChildren)adapter.getItem(position);
                province.setSelected(true);
                adapter.notifyItemChanged(position);
                provinceoldposition = position;
                provinceId = province.getId();
                // 点击省份的时候，取消市和区县的选中
                changeCity();
                // Clearing the adapter data and adding the province's children replaces the whole
                // city grid.
                citys = province.getChildren();
                city_adapter.getData().clear();
                city_adapter.addData(citys);
                city_adapter.notifyDataSetChanged();
                provinceselected = province;
            }else{
                // Tapping the chosen province again keeps it selected and reloads the same cities.
                // The current city choice is not cleared, and cityoldposition still points into
                // that list.
                NormalCardChildren province = (NormalCardChildren)adapter.getItem(position);
                province.setSelected(true);
                adapter.notifyItemChanged(position);
                provinceoldposition = position;
                provinceId = province.getId();
                citys = province.getChildren();
                city_adapter.getData().clear();
                city_adapter.addData(citys);
                city_adapter.notifyDataSetChanged();
                provinceselected = province;
            }
        });

        city_adapter.setOnItemClickListener((adapter, view, position) -> {
            // City and county act as toggles: a first tap selects an item and a second tap on the
            // same item deselects it. With cityoldposition at -1 the equals check skips the
            // deselect, since there is no old item to fetch.
            if(position != cityoldposition){
                if(!cityoldposition.equals(-1)){
                    ((NormalCardChildren)adapter.getItem(cityoldposition)).setSelected(false);
                    adapter.notifyItemChanged(cityoldposition);
                }
                NormalCardChildren city = (NormalCardChildren)adapter.getItem(position);
                city.setSelected(true);
                adapter.notifyItemChanged(position);

                // 点击市的时候取消区县的选中
                changeCounty();
                // changeCounty, called just above, resets countyoldposition and empties the county
                // grid. It must come before the county list below is added, or the newly loaded
                // counties would be wiped.
                cityoldposition = position;
                cityId = city.getId();
                counties = city.getChildren();
                county_adapter.getData().clear();
                county_adapter.addData(counties);
                county_adapter.notifyDataSetChanged();
                cityselected = city;

            }else{
                // Second tap on the chosen city clears its flag, sets the position to -1 and the
                // id to 1, and empties the county grid. It also detaches cityselected from the
                // list item so submit no longer reads it.
                NormalCardChildren city = (NormalCardChildren)adapter.getItem(position);
                city.setSelected(false);
                adapter.notifyItemChanged(position);
                cityoldposition = -1;
                cityId = 1l;
                changeCounty();
                cityselected = new NormalCardChildren();
            }
        });

        // Same toggle as the city grid, with no child list to reload.
        county_adapter.setOnItemClickListener((adapter, view, position) -> {
            if(position != countyoldposition) {
                if(!countyoldposition.equals(-1)){
                    ((NormalCardChildren)adapter.getItem(countyoldposition)).setSelected(false);
                    adapter.notifyItemChanged(countyoldposition);
                }
                NormalCardChildren county = (NormalCardChildren)adapter.getItem(position);
                county.setSelected(true);
                adapter.notifyItemChanged(position);
                countyoldposition = position;
                countyId = county.getId();
                countyselected = county;
            }else{
                NormalCardChildren county = (NormalCardChildren)adapter.getItem(position);
                county.setSelected(false);
                adapter.notifyItemChanged(position);
                countyoldposition = -1;
                countyId = 1l;
                countyselected = new NormalCardChildren();
            }
        });

        // Checks run in the order subject, grade, province. The first one missing shows its own
        // toast asking the user to choose it and stops, so no request is sent.
        rtv_onekey_grouppapers.setOnClickListener(view -> {
            Intent intent = new Intent(this, NormalCardQuestionAnswerActivity.class);
            if(subjectselected.getSelected()){
                intent.putExtra("subjectId",subjectselected.getId());
                if(gradeselected.getSelected()){
                    intent.putExtra("gradeId",gradeselected.getId());
                    if(provinceselected.getSelected()){
                        intent.putExtra("provinceId",provinceselected.getId());
                        // An unchosen city or county is sent as 1 in both the intent and the
                        // request. cityselected and countyselected are replaced with models whose
                        // id is 1 because the request below reads its ids from these objects.
                        if(cityselected.getSelected()){
                            intent.putExtra("cityId",cityselected.getId());
                        }else{
                            intent.putExtra("cityId",1l);
                            cityselected = new NormalCardChildren();
                            cityselected.setId(1l);
                        }
                        if(countyselected.getSelected()){
                            intent.putExtra("countyId",countyselected.getId());
                        }else{
                            intent.putExtra("countyId",1l);
                            countyselected = new NormalCardChildren();
                            countyselected.setId(1l);
                        }
                        // The intent built above is captured by the callback and launched only
                        // from success, which is also where the loading indicator is hidden.
                        showLoading();
                        NetWork.retrofit().create(VipApi.class).getQuestions(subjectselected.getId(),
                                gradeselected.getId(),
                                cityselected.getId(),
                                countyselected.getId(),
                                provinceselected.getId()
                        ).compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this){
                            @Override
                            public void success(ListResponse<PracticeQuestionModel> response) {
                                hideLoading();
                                List<PracticeQuestionModel> practiceQuestionModelList = response.getData();
                                // An empty result shows a toast saying the chosen category has no
                                // questions, and the answer screen is not opened. A non-empty list
                                // is attached as a Serializable extra before starting it.
                                if(practiceQuestionModelList.size()>0){
                                    intent.putExtra("practiceQuestionModelList",(Serializable)practiceQuestionModelList);
                                    startActivity(intent);
                                }else{
                                    ToastUtils.showShort("所选分类暂无题目");
                                }

                            }

                        }));
                    }else{
                        ToastUtils.showShort("请选择省份");
                    }
                }else{
                    ToastUtils.showShort("请选择学段");
                }
            }else{
                ToastUtils.showShort("请选择学科");
            }
        });
    }

    /**
     * Unsets the flag on the current county object so the submit check no longer passes for it,
     * resets the position to -1 and empties the county grid.
     */
    private void changeCounty() {
        countyselected.setSelected(false);
        countyoldposition = -1;
        county_adapter.getData().clear();
        county_adapter.notifyDataSetChanged();
    }

    //市选择
    private void changeCity() {
        // Clears the city choice and, through changeCounty, the county choice. The city list
        // itself is left for the caller to replace.
        cityselected.setSelected(false);
        cityoldposition = -1;
        changeCounty();
    }

    /**
     * Loads the category tree in one request and fills the three top-level grids. City and county
     * stay empty until a province and then a city are tapped, and nothing is marked selected here.
     */
    @Override
    protected void initData() {
        NetWork.retrofit().create(VipApi.class).getCardCategory().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<NormalCardCategory>>(this) {
            @Override
            public void success(ObjectResponse<NormalCardCategory> response) {
                NormalCardCategory category = response.getData();
                subjects = category.getSubjects();
                subject_adapter.getData().clear();
                subject_adapter.addData(subjects);
                grades = category.getGrades();
                grade_adapter.getData().clear();
                grade_adapter.addData(grades);
                // Regions serve as the province list; the listeners read each province's children
                // as its cities and each city's children as its counties.
                provinces = category.getRegions();
                province_adapter.getData().clear();
                province_adapter.addData(provinces);
            }
        }));
    }
}
