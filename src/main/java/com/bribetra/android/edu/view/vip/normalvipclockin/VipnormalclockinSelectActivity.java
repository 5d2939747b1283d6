/*
 * Lets a user pick a subject, a grade, and a province, city and county from five grids. It then
 * asks the server whether that combination has a check-in setup before opening the answer screen.
 * initView builds the grids, initData fills the subject, grade and province grids from one
 * category request, and initListener wires item clicks and the submit button. The region grids
 * form a chain: choosing a province loads its children into the city grid, and choosing a city
 * loads its children into the county grid. Each grid keeps its last clicked position, chosen id
 * and chosen object in fields that the click handlers share.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin;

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
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Single-choice selection screen, one grid per level, with a submit button that checks every level
 * is chosen before calling the server.
 */
public class VipnormalclockinSelectActivity extends BaseActivity {
    private RecyclerView recycle_subject;
    private RecyclerView recycle_grade;
    private RecyclerView recycle_province;
    private RecyclerView recycle_city;
    private RecyclerView recycle_county;

    private VODUploadClientImpl uploader;
    private RoundTextView rtv_onekey_grouppapers;
    private NormalCardSubjectBottomSheetDialogAdapter subject_adapter;
    private NormalCardGradeBottomSheetDialogAdapter grade_adapter;
    private NormalCardProvinceBottomSheetDialogAdapter province_adapter;
    private NormalCardCityBottomSheetDialogAdapter city_adapter;
    private NormalCardCountyBottomSheetDialogAdapter county_adapter;
    private List<NormalCardSubject> subjects;
    /**
     * Ids copied from the clicked items; the submit path reads ids from the selected objects below
     * instead of these fields.
     */
    private Long subjectId;
    private Long gradeId;
    private Long provinceId;
    private Long cityId;
    private Long countyId;
    private List<NormalCardGrade> grades;
    private List<NormalCardChildren> provinces;
    private List<NormalCardChildren> citys;
    private List<NormalCardChildren> counties;
    /**
     * Last clicked position per grid, starting at 0. A handler unflags the item at this index
     * before flagging the new one, so the index must be valid in the adapter's current data.
     */
    private Integer Subjectoldposition=0;
    private Integer gradeoldposition=0;
    private Integer provinceoldposition=0;
    private Integer cityoldposition=0;
    private Integer countyoldposition=0;
    /**
     * Chosen objects, one per grid, starting as fresh empty objects. Submit reads only their
     * selected flag and id, so a level counts as chosen once a click stores a flagged item here.
     * It counts as unchosen again when changeCity or changeCounty clear that flag.
     */
    private NormalCardSubject subjectselected=new NormalCardSubject();
    private NormalCardGrade gradeselected=new NormalCardGrade();
    private NormalCardChildren provinceselected=new NormalCardChildren();
    private NormalCardChildren cityselected=new NormalCardChildren();
    private NormalCardChildren countyselected=new NormalCardChildren();

    @Override
    protected void initView() {
        uploader = new VODUploadClientImpl(getApplicationContext());
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        // Locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleBar=findViewById(R.id.Title);
        setLeftTitleText("普通会员打卡");//设置标题
        setBackBtn(getResources().getColor(R.color.white));//返回按钮的颜色
        setTitleBackground(getResources().getColor(R.color.theme_blue));//设置标题背景颜色
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to avoid drawing under it.
        setMargins(titleBar, 0, getStatusBarHeight(this), 0, 0);
        rtv_onekey_grouppapers=findViewById(R.id.rtv_name_number2);

        //学科按钮
        recycle_subject=findViewById(R.id.recycle_pointanalisys);
        // Three items per row; the other four grids use the same layout manager setup.
        GridLayoutManager recycle_pointanalisys =new GridLayoutManager(mContext,3);
        recycle_subject.setLayoutManager(recycle_pointanalisys);
        // All five adapters use the same item layout and differ only in the model type they bind.
        subject_adapter=new NormalCardSubjectBottomSheetDialogAdapter(R.layout.popup_sketch_eraser);
        recycle_subject.setAdapter(subject_adapter);
        //学段按钮
        recycle_grade=findViewById(R.id.read_tv);
        GridLayoutManager recycle_read_tv =new GridLayoutManager(mContext,3);
        recycle_grade.setLayoutManager(recycle_read_tv);
        grade_adapter=new NormalCardGradeBottomSheetDialogAdapter(R.layout.popup_sketch_eraser);
        recycle_grade.setAdapter(grade_adapter);
        //省份按钮
        recycle_province=findViewById(R.id.recycle_city);
        GridLayoutManager recycle_province_manager =new GridLayoutManager(mContext,3);
        recycle_province.setLayoutManager(recycle_province_manager);
        province_adapter=new NormalCardProvinceBottomSheetDialogAdapter(R.layout.popup_sketch_eraser);
        recycle_province.setAdapter(province_adapter);
        //城市按钮
        recycle_city=findViewById(R.id.rbt_read_type);
        GridLayoutManager recycle_rbt_read_type =new GridLayoutManager(mContext,3);
        recycle_city.setLayoutManager(recycle_rbt_read_type);
        city_adapter=new NormalCardCityBottomSheetDialogAdapter(R.layout.popup_sketch_eraser);
        recycle_city.setAdapter(city_adapter);
        //区县按钮
        recycle_county=findViewById(R.id.read);
        GridLayoutManager recycle_read =new GridLayoutManager(mContext,3);
        recycle_county.setLayoutManager(recycle_read);
        county_adapter=new NormalCardCountyBottomSheetDialogAdapter(R.layout.popup_sketch_eraser);
        recycle_county.setAdapter(county_adapter);


    }


    @Override
    protected void initListener() {
        //学科
        subject_adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Clicking a different item unflags and redraws the previous one before flagging the
            // new one. Clicking the same item only re-flags it, so a choice can never be toggled
            // off. On the first click the old position is 0: clicking item 2 unflags item 0, which
            // was never flagged, then flags item 2.
            if(position!=Subjectoldposition){
                ((NormalCardSubject)baseQuickAdapter.getItem(Subjectoldposition)).setSelected(false);
                baseQuickAdapter.notifyItemChanged(Subjectoldposition);
                NormalCardSubject newSubject = (NormalCardSubject) baseQuickAdapter.getItem(position);
                newSubject.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                Subjectoldposition=position;
                subjectId=newSubject.getId();
                subjectselected=newSubject;
            }else{
                NormalCardSubject newSubject = (NormalCardSubject) baseQuickAdapter.getItem(position);
                newSubject.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                Subjectoldposition=position;
                subjectId=newSubject.getId();
                subjectselected=newSubject;
            }

        });
        //学段
        grade_adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Same single-choice logic as the subject grid, applied to grades.
            if(position!=gradeoldposition){
                ((NormalCardGrade)baseQuickAdapter.getItem(gradeoldposition)).setSelected(false);
                baseQuickAdapter.notifyItemChanged(gradeoldposition);
                NormalCardGrade newGrade = (NormalCardGrade) baseQuickAdapter.getItem(position);
                newGrade.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                gradeoldposition=position;
                gradeId=newGrade.getId();
                gradeselected=newGrade;
            }else{
                NormalCardGrade newGrade = (NormalCardGrade) baseQuickAdapter.getItem(position);
                newGrade.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                gradeoldposition=position;
                gradeId=newGrade.getId();
                gradeselected=newGrade;
            }

        });
        //省份
        province_adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Example: with province 0 chosen, clicking province 2 unflags item 0, flags item 2,
            // and clears the city and county choices. It then fills the city grid with province
            // 2's children.
            if(position!=provinceoldposition){
                ((NormalCardChildren)baseQuickAdapter.getItem(provinceoldposition)).setSelected(false);
                baseQuickAdapter.notifyItemChanged(provinceoldposition);
                NormalCardChildren newProvince = (NormalCardChildren) baseQuickAdapter.getItem(position);
                newProvince.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                provinceoldposition=position;
                provinceId=newProvince.getId();
                // Runs before the city list is replaced. It clears the old city's flag, resets the
                // city position to 0 and empties the county grid, so no city or county from the
                // previous province stays submittable.
                changeCity();
                citys = newProvince.getChildren();
                // The adapter's own list is emptied and refilled in place, then fully redrawn,
                // rather than a new list being set.
                this.city_adapter.getData().clear();
                this.city_adapter.addData(citys);
                this.city_adapter.notifyDataSetChanged();
                provinceselected=newProvince;
            }else{
                // Re-clicking the current province reloads its children into the city grid without
                // calling changeCity. The existing city and county choices are kept.
                NormalCardChildren newProvince = (NormalCardChildren) baseQuickAdapter.getItem(position);
                newProvince.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                provinceoldposition=position;
                provinceId=newProvince.getId();
                citys = newProvince.getChildren();
                this.city_adapter.getData().clear();
                this.city_adapter.addData(citys);
                this.city_adapter.notifyDataSetChanged();
                provinceselected=newProvince;
            }

        });
        //城市
        city_adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // Same cascade one level down: a new city clears the county choice and fills the
            // county grid with the city's children.
            if(position!=cityoldposition){
                ((NormalCardChildren)baseQuickAdapter.getItem(cityoldposition)).setSelected(false);
                baseQuickAdapter.notifyItemChanged(cityoldposition);
                NormalCardChildren newCity = (NormalCardChildren) baseQuickAdapter.getItem(position);
                newCity.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                // changeCounty touches only county state, so calling it before cityoldposition is
                // updated does not change the result.
                changeCounty();
                cityoldposition=position;
                cityId=newCity.getId();
                counties = newCity.getChildren();
                this.county_adapter.getData().clear();
                this.county_adapter.addData(counties);
                this.county_adapter.notifyDataSetChanged();
                cityselected=newCity;
            }else{
                // Re-clicking the current city reloads its children into the county grid but
                // leaves the county choice as it was.
                NormalCardChildren newCity = (NormalCardChildren) baseQuickAdapter.getItem(position);
                newCity.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                cityoldposition=position;
                cityId=newCity.getId();
                counties = newCity.getChildren();
                counties = newCity.getChildren();
                this.county_adapter.getData().clear();
                this.county_adapter.addData(counties);
                this.county_adapter.notifyDataSetChanged();
                cityselected=newCity;
            }

        });
        //区县
        county_adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            // County is the last level, so selecting one cascades into no other grid.
            if(position!=countyoldposition){
                ((NormalCardChildren)baseQuickAdapter.getItem(countyoldposition)).setSelected(false);
                baseQuickAdapter.notifyItemChanged(countyoldposition);
                NormalCardChildren newCounty = (NormalCardChildren) baseQuickAdapter.getItem(position);
                newCounty.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                countyoldposition=position;
                countyId=newCounty.getId();
                countyselected=newCounty;
            }else{
                NormalCardChildren newCounty = (NormalCardChildren) baseQuickAdapter.getItem(position);
                newCounty.setSelected(true);
                baseQuickAdapter.notifyItemChanged(position);
                countyoldposition=position;
                countyId=newCounty.getId();
                counties = newCounty.getChildren();
                countyselected=newCounty;
            }
        });

        // Checks the levels in a fixed order: subject, grade, province, city, county. The first
        // one not flagged shows its own toast and stops. For example, with subject and grade
        // chosen but no province, only the province toast appears and no request is sent.
        rtv_onekey_grouppapers.setOnClickListener(v -> {
            // The intent gathers each id as its check passes and is started later only from the
            // request callback.
            Intent intent = new Intent(this, NormalCardQuestionAnswerActivity.class);
            if(subjectselected.getSelected()){
                intent.putExtra("subjectId", subjectselected.getId());
            }else {
                ToastUtils.showShort("请选择学科");
                return;
            }
            if(gradeselected.getSelected()){
                intent.putExtra("gradeId", gradeselected.getId());
            }else {
                ToastUtils.showShort("请选择学段");
                return;
            }
            if(provinceselected.getSelected()){
                intent.putExtra("provinceId", provinceselected.getId());
            }else {
                ToastUtils.showShort("请选择省份");
                return;
            }
            if(cityselected.getSelected()){
                intent.putExtra("cityId", cityselected.getId());
            }else {
                ToastUtils.showShort("请选择城市");
                return;
            }
            if(countyselected.getSelected()){
                intent.putExtra("countyId", countyselected.getId());
            }else {
                ToastUtils.showShort("请选择县区");
                return;
            }

                // The request passes the ids in the order subject, grade, city, county, province,
                // which differs from the order of the checks above.
                showLoading();
                NetWork.retrofit().create(VipApi.class).getQuestions(subjectselected.getId(),gradeselected.getId(),cityselected.getId(),countyselected.getId(),provinceselected.getId())
                        .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeQuestionModel>>(this) {
                            @Override
                            public void success(ListResponse<PracticeQuestionModel> data) {
                                // Loading is hidden here in the success callback, before the
                                // result is examined.
                                hideLoading();

                                // Only the response's success flag decides whether the answer
                                // screen opens. The returned question list is not handed to it;
                                // the intent carries just the five ids.
                                if (data.getSuccess()){
                                    startActivity(intent);
                                }else{
                                    ToastUtils.showShort("您所选分类未找到打卡配置");
                                }


                            }
                        }));


        });

    }

    /**
     * Called when a different province is picked. It unflags the stored city object, which is also
     * the item shown in the old city list, and resets the city position. The county reset is
     * chained through changeCounty. The city grid itself is refilled by the caller.
     */
    private void changeCity() {
        cityselected.setSelected(false);
        cityoldposition=0;
        changeCounty();
    }

    /**
     * Unflags the stored county object, resets the county position to 0 and empties the county
     * grid, so a county can only be chosen again after a city click refills it.
     */
    private void changeCounty() {
        countyselected.setSelected(false);
        countyoldposition=0;
        this.county_adapter.getData().clear();
        this.county_adapter.notifyDataSetChanged();
    }


    @Override
    protected int loadResourceView() {
        // Layout inflated for this screen.
        return R.layout.activity_onekey_question_startanswer;
    }

    @Override
    protected void initData() {
        // One category request supplies subjects, grades and regions. Regions are the provinces,
        // whose children are cities, whose children are counties, as the click handlers read them.
        NetWork.retrofit().create(VipApi.class).getCardCategory()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<NormalCardCategory>>(this) {
                    @Override
                    public void success(ObjectResponse<NormalCardCategory> data) {
                        NormalCardCategory data1 = data.getData();

                        // Each list is kept in a field and its items go into the matching adapter.
                        // The handlers flag the objects returned by getItem and store those same
                        // references in the selected fields.
                        subjects = data1.getSubjects();
                        subject_adapter.getData().clear();
                        subject_adapter.addData(subjects);

                        grades = data1.getGrades();
                        grade_adapter.getData().clear();
                        grade_adapter.addData(grades);

                        // Only the province grid is filled here; the city and county grids stay
                        // empty until a province and then a city are clicked.
                        provinces = data1.getRegions();
                        province_adapter.getData().clear();
                        province_adapter.addData(provinces);
                    }
                }));
    }

}
