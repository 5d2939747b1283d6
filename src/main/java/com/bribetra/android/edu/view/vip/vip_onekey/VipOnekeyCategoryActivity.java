/*
 * Lets the user pick a subject, a grade, and a province, city and county from five three-column
 * grids. It then checks with the server that a paper can be built for that choice, and opens the
 * answer preview. initData fills the subject, grade and province grids from one category request.
 * The city grid is filled from the tapped province's children, and the county grid from the tapped
 * city's children, so taps must go top-down through the region levels. Each grid keeps single
 * selection through an old-position index and a selected-model field, which the confirm button
 * reads in a fixed order before calling the server.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.vod.upload.VODUploadClientImpl;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.onekey.OneKeyAreaChildren;
import com.bribetra.android.edu.model.onekey.OneKeyPaperAll;
import com.bribetra.android.edu.model.onekey.OnekeyCategory;
import com.bribetra.android.edu.model.onekey.OnekeyGrade;
import com.bribetra.android.edu.model.onekey.OnekeySubject;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class VipOnekeyCategoryActivity extends BaseActivity {
    private VODUploadClientImpl uploader;
    /**
     * Index of the item each grid last highlighted, starting at 0 before any tap. The click
     * handlers unflag the item at this index when a different item is tapped. changeCity and
     * changeCounty set the city and county indexes back to 0 when those lists are replaced.
     */
    private Integer Subjectoldposition = 0 ,gradeoldposition = 0,provinceoldposition =0,cityoldposition=0,countyoldposition=0;
    /**
     * Model of the current pick for each level. Until a tap assigns a list item, each field holds
     * an object built with the activity. The confirm button checks the field's selected flag to
     * decide whether that level has been chosen.
     */
    private OnekeySubject subjectselected  = new OnekeySubject();
    private OnekeyGrade gradeselected = new OnekeyGrade();
    private OneKeyAreaChildren provinceselected = new OneKeyAreaChildren();
    private OneKeyAreaChildren cityselected = new OneKeyAreaChildren();
    private OneKeyAreaChildren countyselected = new OneKeyAreaChildren();
    private RecyclerView recycle_subject,recycle_grade,recycle_province,recycle_city,recycle_county;
    /**
     * Lists last loaded into the region grids; citys and counties are replaced on each province or
     * city tap.
     */
    private List<OneKeyAreaChildren> provinces;
    private List<OneKeyAreaChildren> citys;
    private List<OneKeyAreaChildren> counties;
    private List<OnekeySubject> subjects;
    private List<OnekeyGrade> grades;
    private SubjectBottomSheetDialogAdapter subject_adapter;
    private GradeBottomSheetDialogAdapter grade_adapter;
    private ProvinceBottomSheetDialogAdapter province_adapter;
    private CityBottomSheetDialogAdapter city_adapter;
    private CountyBottomSheetDialogAdapter county_adapter;
    /**
     * Ids recorded on each tap. The confirm handler reads its ids from the selected model objects
     * instead of these fields.
     */
    private Long subjectId;
    private Long gradeId;
    private Long cityId;
    private Long provinceId;
    private Long countyId;
    private RoundTextView rtv_onekey_grouppapers;

    @Override
    protected void initView() {

        uploader = new VODUploadClientImpl(getApplicationContext());

        // immersionBar设置
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        //竖屏锁定
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View titleMinView = findViewById(R.id.Title);
        setLeftTitleText("一键组卷");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // The status bar is made transparent above, so the title is pushed down by the status bar
        // height to stay below it.
        setMargins(titleMinView,0,getStatusBarHeight(this),0,0);

        rtv_onekey_grouppapers = findViewById(R.id.rtv_name_number2);
        recycle_subject = findViewById(R.id.recycle_pointanalisys);
        // Each of the five grids uses three columns and the same item layout; only the adapter
        // type differs.
        GridLayoutManager gridLayoutManager_subject = new GridLayoutManager(mContext,3);
        recycle_subject.setLayoutManager(gridLayoutManager_subject);
        subject_adapter = new SubjectBottomSheetDialogAdapter( R.layout.popup_sketch_eraser);
        recycle_subject.setAdapter(subject_adapter);

        recycle_grade = findViewById(R.id.read_tv);
        GridLayoutManager gridLayoutManager_grade = new GridLayoutManager(mContext,3);
        recycle_grade.setLayoutManager(gridLayoutManager_grade);
        grade_adapter = new GradeBottomSheetDialogAdapter( R.layout.popup_sketch_eraser);
        recycle_grade.setAdapter(grade_adapter);

        recycle_province = findViewById(R.id.recycle_city);
        GridLayoutManager gridLayoutManager_province = new GridLayoutManager(mContext,3);
        recycle_province.setLayoutManager(gridLayoutManager_province);
        province_adapter = new ProvinceBottomSheetDialogAdapter( R.layout.popup_sketch_eraser);
        recycle_province.setAdapter(province_adapter);

        recycle_city = findViewById(R.id.rbt_read_type);
        GridLayoutManager gridLayoutManager_city = new GridLayoutManager(mContext,3);
        recycle_city.setLayoutManager(gridLayoutManager_city);
        city_adapter = new CityBottomSheetDialogAdapter( R.layout.popup_sketch_eraser);
        recycle_city.setAdapter(city_adapter);

        recycle_county = findViewById(R.id.read);
        GridLayoutManager gridLayoutManager_county = new GridLayoutManager(mContext,3);
        recycle_county.setLayoutManager(gridLayoutManager_county);
        county_adapter = new CountyBottomSheetDialogAdapter( R.layout.popup_sketch_eraser);
        recycle_county.setAdapter(county_adapter);
    }


    @Override
    protected void initListener() {
        subject_adapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a new item unflags the one at the old index and refreshes both rows. Tapping
            // the same item only flags it; so does tapping item 0 before any other tap, since the
            // index starts at 0. Either way the tapped item becomes subjectselected.
            if(position != Subjectoldposition){
                ((OnekeySubject)adapter.getItem(Subjectoldposition)).setSelected(false);
                adapter.notifyItemChanged(Subjectoldposition);
                OnekeySubject oneKeySubject = (OnekeySubject)adapter.getItem(position);
                oneKeySubject.setSelected(true);
                adapter.notifyItemChanged(position);
                Subjectoldposition = position;
                subjectId = oneKeySubject.getId();
                subjectselected = oneKeySubject;
            }else{
                OnekeySubject oneKeySubject = (OnekeySubject)adapter.getItem(position);
                oneKeySubject.setSelected(true);
                adapter.notifyItemChanged(position);
                Subjectoldposition = position;
                subjectId = oneKeySubject.getId();
                subjectselected = oneKeySubject;
            }
        });
        // Same single-selection scheme as the subject grid, applied to grades.
        grade_adapter.setOnItemClickListener((adapter, view, position)-> {
            if(position != gradeoldposition){
                ((OnekeyGrade)adapter.getItem(gradeoldposition)).setSelected(false);
                adapter.notifyItemChanged(gradeoldposition);
                OnekeyGrade oneKeyGrade = (OnekeyGrade)adapter.getItem(position);
                oneKeyGrade.setSelected(true);
                adapter.notifyItemChanged(position);
                gradeoldposition = position;
                gradeId = oneKeyGrade.getId();
                gradeselected = oneKeyGrade;
            }else{
                OnekeyGrade oneKeyGrade = (OnekeyGrade)adapter.getItem(position);
                oneKeyGrade.setSelected(true);
                adapter.notifyItemChanged(position);
                gradeoldposition = position;
                gradeId = oneKeyGrade.getId();
                gradeselected = oneKeyGrade;
            }
        });
        //省份
        province_adapter.setOnItemClickListener((adapter, view, position)-> {
            // A different province invalidates the city and county picks. changeCity unflags them,
            // resets their indexes and empties the county grid before the city grid is refilled
            // with this province's children. Example: with province A, city X and county Q chosen,
            // tapping province B leaves the city grid showing B's cities. The confirm button then
            // stops at the city prompt until a city of B is tapped.
            if(position != provinceoldposition){
                ((OneKeyAreaChildren)adapter.getItem(provinceoldposition)).setSelected(false);
                adapter.notifyItemChanged(provinceoldposition);
                OneKeyAreaChildren oneKeyArea = (OneKeyAreaChildren)adapter.getItem(position);
                oneKeyArea.setSelected(true);
                adapter.notifyItemChanged(position);
                provinceoldposition = position;
                provinceId = oneKeyArea.getId();
                //改变省份后，省份下的城市改变，县改变
                changeCity();
                citys = oneKeyArea.getChildren();
                city_adapter.getData().clear();
                city_adapter.addData(citys);
                city_adapter.notifyDataSetChanged();
                provinceselected = oneKeyArea;
            }else{
                // Tapping the current province again reloads its cities but leaves the city and
                // county picks as they were.
                OneKeyAreaChildren oneKeyArea = (OneKeyAreaChildren)adapter.getItem(position);
                oneKeyArea.setSelected(true);
                adapter.notifyItemChanged(position);
                provinceoldposition = position;
                provinceId = oneKeyArea.getId();
                citys = oneKeyArea.getChildren();
                city_adapter.getData().clear();
                city_adapter.addData(citys);
                city_adapter.notifyDataSetChanged();
                provinceselected = oneKeyArea;
            }
        });
        //城市
        city_adapter.setOnItemClickListener((adapter, view, position)-> {
            if(position != cityoldposition){
                ((OneKeyAreaChildren)adapter.getItem(cityoldposition)).setSelected(false);
                adapter.notifyItemChanged(cityoldposition);
                OneKeyAreaChildren oneKeyArea = (OneKeyAreaChildren)adapter.getItem(position);
                oneKeyArea.setSelected(true);
                adapter.notifyItemChanged(position);
                // Clears the county pick and the county grid before the new city's counties are
                // loaded, so a county from the previous city cannot stay selected.
                changeCounty();
                cityoldposition = position;
                cityId = oneKeyArea.getId();
                counties = oneKeyArea.getChildren();
                county_adapter.getData().clear();
                county_adapter.addData(counties);
                county_adapter.notifyDataSetChanged();
                cityselected = oneKeyArea;
            }else{
                // Re-tapping the current city reloads its counties without clearing the county
                // pick.
                OneKeyAreaChildren oneKeyArea = (OneKeyAreaChildren)adapter.getItem(position);
                oneKeyArea.setSelected(true);
                adapter.notifyItemChanged(position);
                cityoldposition = position;
                cityId = oneKeyArea.getId();
                counties = oneKeyArea.getChildren();
                counties = oneKeyArea.getChildren();
                county_adapter.getData().clear();
                county_adapter.addData(counties);
                county_adapter.notifyDataSetChanged();
                cityselected = oneKeyArea;
            }
        });
        // Counties are the last level, so a tap only moves the highlight and records the pick.
        county_adapter.setOnItemClickListener((adapter, view, position)-> {
            if(position != countyoldposition){
                ((OneKeyAreaChildren)adapter.getItem(countyoldposition)).setSelected(false);
                adapter.notifyItemChanged(countyoldposition);
                OneKeyAreaChildren oneKeyArea = (OneKeyAreaChildren)adapter.getItem(position);
                oneKeyArea.setSelected(true);
                adapter.notifyItemChanged(position);
                countyoldposition = position;
                countyId = oneKeyArea.getId();
                countyselected = oneKeyArea;
            }else{
                OneKeyAreaChildren oneKeyArea = (OneKeyAreaChildren)adapter.getItem(position);
                oneKeyArea.setSelected(true);
                adapter.notifyItemChanged(position);
                countyoldposition = position;
                countyId = oneKeyArea.getId();
                counties = oneKeyArea.getChildren();
                countyselected = oneKeyArea;
            }
        });
        rtv_onekey_grouppapers.setOnClickListener(v->{

            Intent intent = new Intent(this,OnekeyAnswerPreviewActivity.class);
            // Checks the levels in the order subject, grade, province, city, county. The first
            // level without a flagged pick shows its own prompt, and no request is sent. Each id
            // is added to the intent as soon as its level passes.
            if(subjectselected.getSelected()){
                intent.putExtra("subjectId",subjectselected.getId());
                if(gradeselected.getSelected()){
                    intent.putExtra("gradeId",gradeselected.getId());
                    if(provinceselected.getSelected()){
                        intent.putExtra("provinceId",provinceselected.getId());
                        if(cityselected.getSelected()){
                            intent.putExtra("cityId",cityselected.getId());
                            if(countyselected.getSelected()){
                                intent.putExtra("countyId",countyselected.getId());
                                //检查试题是否存在
                                NetWork.retrofit().create(VipApi.class)
                                        .createPaper(subjectselected.getId(),gradeselected.getId(),cityselected.getId(),countyselected.getId(),provinceselected.getId())
                                        .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<OneKeyPaperAll>>(this) {
                                            @Override
                                            public void success(ObjectResponse<OneKeyPaperAll> response) {
                                                // createPaper receives the ids in the order subject,
                                                // grade, city, county, province. The preview opens
                                                // only if the returned paper has at least one
                                                // question. The intent carries only the ids gathered
                                                // above, not the returned paper.
                                                OneKeyPaperAll oneKeyPaperAll = response.getData();
                                                if(oneKeyPaperAll.getQuestions().size()>0){
                                                    startActivity(intent);
                                                    finish();

                                                    // finish ends this instance, and the utility call
                                                    // also closes any other open instance of this
                                                    // activity, so none is left under the preview.
                                                    ActivityUtils.finishActivity(VipOnekeyCategoryActivity.class);
                                                }else {
                                                    // With an empty question list the user stays on this
                                                    // screen and can change the choice.
                                                    ToastUtils.showShort("所选分类暂无题目");
                                                }
                                            }
                                        }));
                            }else{
                                ToastUtils.showShort("请选择县区");
                            }

                        }else {
                            ToastUtils.showShort("请选择城市");
                        }
                    }else {
                        ToastUtils.showShort("请选择省份");
                    }
                }else {
                    ToastUtils.showShort("请选择学段");
                }

            }else {
                ToastUtils.showShort("请选择学科");
            }
        });
    }

    /**
     * Called when the province changes. Unflags the previous city pick and restarts the city
     * highlight index at 0, then clears the county level as well. The caller refills the city grid
     * afterwards.
     */
    private void changeCity() {
        cityselected.setSelected(false);
        cityoldposition = 0;
        changeCounty();
    }

    /**
     * Unflags the previous county pick, restarts its index at 0 and empties the county grid.
     * cityselected and the city grid are left untouched.
     */
    private void changeCounty() {
        countyselected.setSelected(false);
        countyoldposition = 0;
        county_adapter.getData().clear();
        county_adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // One request returns the subjects, grades and regions. Only the top region level goes
        // into the province grid; cities and counties come from each province's children on tap.
        // Each adapter's list is cleared first, so a repeated load replaces data rather than
        // appending it.
        NetWork.retrofit().create(PracticeApi.class).getCategory().compose(NetWork.
                applySchedulers(new CbObserver<ObjectResponse<OnekeyCategory>>(this) {
                    @Override
                    public void success(ObjectResponse<OnekeyCategory> response) {
                        OnekeyCategory oneKeyCategory = response.getData();
                        subjects = oneKeyCategory.getSubjects();
                        subject_adapter.getData().clear();
                        subject_adapter.addData(subjects);

                        grades = oneKeyCategory.getGrades();
                        grade_adapter.getData().clear();
                        grade_adapter.addData(grades);

                        provinces = oneKeyCategory.getRegions();
                        province_adapter.getData().clear();
                        province_adapter.addData(provinces);
                    }
                }));
    }

    @Override
    protected int loadResourceView() {
        // The layout must contain the title view, the five grids and the confirm button that
        // initView looks up by id.
        return R.layout.activity_onekey_question_startanswer;
    }
}
