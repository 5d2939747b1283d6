/*
 * Runs the VIP center home screen: it shows the member's subjects, a written-exam/interview tab
 * pair, course cards, service shortcuts and a to-do list, and opens other screens when these are
 * tapped. initView binds the views and the to-do adapter, and initListener attaches every click
 * handler; these handlers read the shared fields navId, navIdPosition, status and subjectSelects
 * at click time. initData loads the member's subjects into subjectSelects, with normal VIP
 * subjects first and at most one protocol-class entry after them. It then picks the default
 * subject and status, and only when the member's VIP type is 2 or higher does it call
 * getDataForVipPage. getDataForVipPage fills in the avatar, name, day and to-do list, or shows a
 * blocking warning if the server reports a bad VIP state.
 */
package com.bribetra.android.edu.view.vip.vip_index;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ResourceUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.VipNeedToDoDataVo;
import com.bribetra.android.edu.model.vip.VipPageDataVo;
import com.bribetra.android.edu.model.vip.VipUSerType;
import com.bribetra.android.edu.model.vip.VipUserDataVo;
import com.bribetra.android.edu.model.vip.VipUserVos;
import com.bribetra.android.edu.view.famous_teacher_answers.FamousAnswerDetailListIndexActivity;
import com.bribetra.android.edu.view.vip.vip_ExcellentCourse.VipCourseListIndexActivity;
import com.bribetra.android.edu.view.vip.vip_clickCard.VipClickCardindexActivity;
import com.bribetra.android.edu.view.vip.vip_comment.VipCommentActivity;
import com.bribetra.android.edu.view.vip.vip_curriculum.VipCurriculumActivity;
import com.bribetra.android.edu.view.vip.vip_curriculum_video_progress_record.VipCurriculumVideoProgressrecordActivity;
import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.ElectronicTextbooksIndexActivity;
import com.bribetra.android.edu.view.vip.vip_info.VipInfoActivity;
import com.bribetra.android.edu.view.vip.vip_material_download.VipMaterialPackageDownloadActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_list.VipPracticeMockListActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP首页
 */
public class VipIndexActivity extends BaseActivity {

    /**
     * Shows only the two-digit day of month, formatted from the page data's date in
     * getDataForVipPage.
     */
    private TextView tv_date_dd;
    /**
     * Comment entry, shown or hidden by the server's commentStatus; tapping it opens the comment
     * screen.
     */
    private LinearLayout ll_container_grid_comment;
    private LinearLayout ll_container_threethrow;
    private CircleImageView iv_vip_avatar;
    private TextView tv_vip_name;
    private TextView tv_vip_valid_time;

    /**
     * Holds the to-do rows; getDataForVipPage refills it and the item click handler maps each
     * row's typeId to a screen.
     */
    private VipIndexToDoListAdapter adapter;
    private RecyclerView recycler_view;

    private LinearLayout ll_vip_material_download;//非VIP的资料包
    private LinearLayout ll_vip_material_download_vip;//vip的资料包
    private LinearLayout ll_vip_curriculum;
    private LinearLayout ll_vip_info;
    private LinearLayout ll_vip_mokao;
    private LinearLayout ll_vip_curriculum_video_progress_record;
    //笔试/面试标签
    private RelativeLayout rl_bishi_tab;
    private RelativeLayout rl_mianshi_tab;
    private TextView tv_bishi_title;
    private TextView tv_mianshi_title;
    private View view_bishi;
    private View view_mianshi;

    //笔试
    private ConstraintLayout cl_bishi_excellentcourse;//笔试精品课
    private ConstraintLayout cl_bishi_analysis_examination;//考情解析课
    //面试
    private ConstraintLayout cl_mianshi_textbooktandem;//教材串讲课
    private ConstraintLayout cl_mianshi_excellentcourse;//面试精品课
    private ConstraintLayout cl_famousteacher_shown;//名师示范课
    private LinearLayout ll_container_zhanwei;//在vip中的占位

    private LinearLayout ll_textbooks;//电子教材

    private ImageView iv_selector;
    private TextView tv_selected;

    private LinearLayout ll_famousteacher_shown;
    private RoundLinearLayout rll_container_supervip;//在超级vip显示
    private RoundLinearLayout rll_container_normalvip;//在vip中显示
    private LinearLayout ll_supervip_container_famousask;//在超级vip中显示

    private LinearLayout ll_container_normalvip_moko;//在vip中显示模考
    private LinearLayout ll_container_normalvip_famousask;//在vip中显示

    private LinearLayout ll_vip_click_card;//点卡

    private LinearLayout ll_jiaoanpigai;//教案批改
    private LinearLayout ll_jiaoanpigai_vip;//vip教案批改
    private LinearLayout ll_container_zhanwei_1;
    private LinearLayout ll_occupy;//占位layout

    private LinearLayout ll_container_empty_todo_list;//待办事项为空layout


    /**
     * First super-VIP subject from the server, renamed to the protocol-class label and appended
     * after the normal VIP subjects in subjectSelects.
     */
    private VipUserVos xieyiVipUserVos;//协议班科目
    //存储的subjectName
    private String temp;//显示的课程名称
    // nav对应的一级目录id
    private long navId;
    private Long SubjectId;

    /**
     * Index into subjectSelects. It is compared with vipsubcounts to tell a normal subject from
     * the protocol entry, and it is handed to the dialog so the dialog opens on the current pick.
     */
    private int navIdPosition = 0;//选中科目的索引

    /**
     * One dialog instance, created in initView and reused for every subject pick.
     */
    private VipCenterSubjectBottomSheetDialogFragment dialogNav;//科目选择弹窗

    //存放获得的科目信息
    private List<VipUserVos> subjectSelects;

    /**
     * Number of normal VIP subjects, which is also the index where the protocol entry starts. It
     * stays 0 when the server sends no normal list, so then every index counts as the protocol
     * class.
     */
    private Integer vipsubcounts = 0;
    /**
     * 1 for a normal VIP subject, 2 for the protocol/super-VIP class. It is null until initData
     * succeeds or a subject is picked. It is boxed, so putExtra takes the Serializable overload
     * when it is sent.
     */
    private Integer status;//跳转
    /**
     * Course-list category sent to VipCourseListIndexActivity: 5 written-exam premium, 1 exam
     * analysis, 3 interview premium, 4 textbook walkthrough, 2 famous-teacher demo.
     */
    private Integer type;

    /**
     * Binds every view and creates the adapter. initListener dereferences these fields, so this
     * must run before it.
     */
    @Override
    protected void initView() {

        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.black).init();
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The title bar is looked up only to push it down below the transparent status bar.
        View titleView = this.findViewById(R.id.Title);

        this.setLeftTitleText("VIP中心");
        this.setBackBtn(getResources().getColor(R.color.white));

        setTitleBackground(getResources().getColor(R.color.black));
        setLeftTitleTextColorWhite();

        // The status bar is made transparent above, so the title would be drawn under it. Adding
        // the status-bar height as a top margin keeps the title visible.
        setMargins(titleView, 0, getStatusBarHeight(VipIndexActivity.this), 0, 0);


        // Created once here, then shown with fresh arguments every time the selector is tapped.
        dialogNav = new VipCenterSubjectBottomSheetDialogFragment();

        tv_date_dd = findViewById(R.id.tv_date_dd);
        ll_container_grid_comment = findViewById(R.id.ll_container_grid_comment);
        ll_container_threethrow = findViewById(R.id.ll_container_threethrow);

        iv_vip_avatar = findViewById(R.id.iv_vip_avatar);
        tv_vip_name = findViewById(R.id.tv_vip_name);
        tv_vip_valid_time = findViewById(R.id.tv_vip_valid_time);

        ll_vip_material_download = findViewById(R.id.ll_vip_material_download);
        ll_vip_material_download_vip = findViewById(R.id.ll_vip_material_download_vip);
        ll_vip_curriculum = findViewById(R.id.ll_vip_curriculum);
        ll_vip_info = findViewById(R.id.ll_vip_info);
        ll_vip_mokao = findViewById(R.id.ll_vip_mokao);
        ll_vip_curriculum_video_progress_record = findViewById(R.id.ll_vip_curriculum_video_progress_record);
        rl_bishi_tab = findViewById(R.id.rl_bishi_tab);
        rl_mianshi_tab = findViewById(R.id.rl_mianshi_tab);
        tv_bishi_title = findViewById(R.id.tv_bishi_title);
        tv_mianshi_title = findViewById(R.id.tv_mianshi_title);
        view_bishi = findViewById(R.id.view_bishi);
        view_mianshi = findViewById(R.id.view_mianshi);

        cl_bishi_excellentcourse = findViewById(R.id.cl_bishi_excellentcourse);
        cl_bishi_analysis_examination = findViewById(R.id.cl_bishi_analysis_examination);
        cl_mianshi_textbooktandem = findViewById(R.id.cl_mianshi_textbooktandem);
        cl_mianshi_excellentcourse = findViewById(R.id.cl_mianshi_excellentcourse);
        cl_famousteacher_shown = findViewById(R.id.cl_famousteacher_shown);
        ll_container_zhanwei = findViewById(R.id.ll_container_zhanwei);

        iv_selector = findViewById(R.id.iv_selector);
        tv_selected = findViewById(R.id.tv_selected);

        ll_famousteacher_shown = findViewById(R.id.ll_famousteacher_shown);
        cl_famousteacher_shown = findViewById(R.id.cl_famousteacher_shown);

        ll_container_normalvip_famousask = findViewById(R.id.ll_container_normalvip_famousask);

        rll_container_supervip = findViewById(R.id.rll_container_supervip);
        rll_container_normalvip = findViewById(R.id.rll_container_normalvip);
        ll_supervip_container_famousask = findViewById(R.id.ll_supervip_container_famousask);

        ll_container_normalvip_moko = findViewById(R.id.ll_container_normalvip_moko);
        ll_vip_click_card = findViewById(R.id.ll_vip_click_card);

        ll_textbooks = findViewById(R.id.ll_textbooks);

        ll_jiaoanpigai = findViewById(R.id.ll_jiaoanpigai);
        ll_jiaoanpigai_vip = findViewById(R.id.ll_jiaoanpigai_vip);

        // Placeholder kept beside the lesson-plan correction entries; the tab handlers hide it or
        // keep its space.
        ll_container_zhanwei_1 = findViewById(R.id.ll_container_zhanwei_1);//教案批改占位

        recycler_view = findViewById(R.id.recycler_view);
        // Each to-do row is inflated from item_vip_index_todo_list.
        adapter = new VipIndexToDoListAdapter(R.layout.item_vip_index_todo_list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//从上到下排列
        recycler_view.setLayoutManager(layoutManager);
        // The adapter starts empty; rows appear only after getDataForVipPage succeeds.
        recycler_view.setAdapter(adapter);

        // Shown instead of the RecyclerView when the server returns no to-do items.
        ll_container_empty_todo_list = findViewById(R.id.ll_container_empty_todo_list);
    }

    @Override
    protected void initListener() {

        // Chooses the screen by the row's typeId: 1 opens the mock-exam list, 2 the comment
        // screen, 3 the click-card screen. Any other typeId does nothing.
        adapter.setOnItemClickListener((adapter1, view, position) -> {

            VipNeedToDoDataVo item = (VipNeedToDoDataVo) adapter1.getItem(position);

            if (item.getTypeId() == 1) {
                startActivity(new Intent(mContext, VipPracticeMockListActivity.class));

            } else if (item.getTypeId() == 2) {
                startActivity(new Intent(mContext, VipCommentActivity.class));

            } else if (item.getTypeId() == 3) {
                startActivity(new Intent(mContext, VipClickCardindexActivity.class));

            }

        });

        // Opens the curriculum screen with no extras.
        ll_vip_curriculum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), VipCurriculumActivity.class);
                startActivity(intent);
            }
        });

        ll_vip_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), VipInfoActivity.class);
                startActivity(intent);
            }
        });

        // Entry shown to non-VIP members; it opens the material download screen without a subject.
        ll_vip_material_download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), VipMaterialPackageDownloadActivity.class);
                startActivity(intent);
            }
        });

        // VIP version of the same screen. It sends navId as "subjectId", so the download list
        // follows the subject picked in the selector.
        ll_vip_material_download_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), VipMaterialPackageDownloadActivity.class);
                intent.putExtra("subjectId", navId);
                startActivity(intent);
            }
        });

        // Normal-VIP mock-exam entry, which passes the picked subject. ll_vip_mokao below opens
        // the same list with no subject extra.
        ll_container_normalvip_moko.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), VipPracticeMockListActivity.class);
            intent.putExtra("subjectId", navId);
            startActivity(intent);
        });

        ll_vip_mokao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), VipPracticeMockListActivity.class);
                startActivity(intent);
            }
        });

        // Opens the click-card screen, the same screen as to-do typeId 3.
        ll_vip_click_card.setOnClickListener(view -> {
            startActivity(new Intent(getApplicationContext(), VipClickCardindexActivity.class));
        });


        ll_vip_curriculum_video_progress_record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), VipCurriculumVideoProgressrecordActivity.class);
                startActivity(intent);
            }
        });

        // The super-VIP and normal-VIP famous-teacher Q&A entries both open the answer list with
        // questionType 1.
        ll_supervip_container_famousask.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
            intent.putExtra("questionType", 1);
            startActivity(intent);
        });

        ll_container_normalvip_famousask.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
            intent.putExtra("questionType", 1);
            startActivity(intent);
        });

        // Both lesson-plan correction entries reuse the answer list screen with questionType 2,
        // not 1.
        ll_jiaoanpigai.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
            intent.putExtra("questionType", 2);
            startActivity(intent);
        });

        ll_jiaoanpigai_vip.setOnClickListener(view -> {
            Intent intent = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
            intent.putExtra("questionType", 2);
            startActivity(intent);
        });

        // The whole comment block acts as one tap target for the comment screen.
        ll_container_grid_comment.setOnClickListener(view -> {
            startActivity(new Intent(mContext, VipCommentActivity.class));
        });

        // Switches to the written-exam tab. The chosen title turns vip_color at 19 sp and the
        // other turns white at 16 sp, and only the chosen tab's underline shows. It shows the
        // exam-analysis and written-exam premium cards, the Q&A and lesson-plan entries, and hides
        // the interview cards, textbooks and placeholders.
        rl_bishi_tab.setOnClickListener(view -> {
            tv_bishi_title.setTextColor(getResources().getColor(R.color.vip_color));
            tv_mianshi_title.setTextColor(getResources().getColor(R.color.white));
            tv_bishi_title.setTextSize(19);
            tv_mianshi_title.setTextSize(16);
            view_bishi.setVisibility(View.VISIBLE);
            view_mianshi.setVisibility(View.GONE);
            cl_bishi_analysis_examination.setVisibility(View.VISIBLE);
            cl_mianshi_textbooktandem.setVisibility(View.GONE);

            ll_famousteacher_shown.setVisibility(View.GONE);
            cl_mianshi_excellentcourse.setVisibility(View.GONE);
            cl_bishi_excellentcourse.setVisibility(View.VISIBLE);

            ll_container_normalvip_famousask.setVisibility(View.VISIBLE);
            ll_supervip_container_famousask.setVisibility(View.VISIBLE);
            // GONE here, while the interview tab sets it INVISIBLE so it keeps its space in the
            // row.
            ll_container_zhanwei.setVisibility(View.GONE);
            ll_textbooks.setVisibility(View.GONE);
            ll_jiaoanpigai_vip.setVisibility(View.VISIBLE);
            ll_jiaoanpigai.setVisibility(View.VISIBLE);
            ll_container_zhanwei_1.setVisibility(View.GONE);

        });

        // Switches to the interview tab, the mirror of the written-exam handler. It shows the
        // textbook walkthrough, interview premium, demo and textbook entries. The Q&A and
        // lesson-plan entries are hidden, and the normal-VIP Q&A cell and placeholders go
        // INVISIBLE so the rows keep their layout.
        rl_mianshi_tab.setOnClickListener(view -> {
            tv_bishi_title.setTextColor(getResources().getColor(R.color.white));
            tv_mianshi_title.setTextColor(getResources().getColor(R.color.vip_color));
            tv_bishi_title.setTextSize(16);
            tv_mianshi_title.setTextSize(19);
            view_bishi.setVisibility(View.GONE);
            view_mianshi.setVisibility(View.VISIBLE);
            cl_bishi_analysis_examination.setVisibility(View.GONE);
            cl_mianshi_textbooktandem.setVisibility(View.VISIBLE);

            ll_famousteacher_shown.setVisibility(View.VISIBLE);
            cl_mianshi_excellentcourse.setVisibility(View.VISIBLE);
            cl_bishi_excellentcourse.setVisibility(View.GONE);

            ll_container_normalvip_famousask.setVisibility(View.INVISIBLE);
            ll_supervip_container_famousask.setVisibility(View.GONE);
            ll_container_zhanwei.setVisibility(View.INVISIBLE);
            ll_textbooks.setVisibility(View.VISIBLE);
            ll_jiaoanpigai_vip.setVisibility(View.GONE);
            ll_jiaoanpigai.setVisibility(View.GONE);
            ll_container_zhanwei_1.setVisibility(View.INVISIBLE);
        });

        // Each course card sets type to its category code and opens the same course list. It also
        // sends status, so the list can tell a normal VIP subject from the protocol class, and a
        // title string.
        cl_bishi_excellentcourse.setOnClickListener(view -> {
            type = 5;
            Intent intent1 = new Intent(this, VipCourseListIndexActivity.class);
            intent1.putExtra("type", type);
            intent1.putExtra("status", status);
            intent1.putExtra("titlename", "笔试精品课");
            startActivity(intent1);
        });

        cl_bishi_analysis_examination.setOnClickListener(view -> {
            type = 1;
            Intent intent1 = new Intent(this, VipCourseListIndexActivity.class);
            intent1.putExtra("type", type);
            intent1.putExtra("status", status);
            intent1.putExtra("titlename", "考情解析课");
            startActivity(intent1);
        });

        cl_mianshi_excellentcourse.setOnClickListener(view -> {
            type = 3;

            Intent intent1 = new Intent(this, VipCourseListIndexActivity.class);
            intent1.putExtra("type", type);
            intent1.putExtra("status", status);
            intent1.putExtra("titlename", "面试精品课");
            startActivity(intent1);
        });

        cl_mianshi_textbooktandem.setOnClickListener(view -> {
            type = 4;

            Intent intent1 = new Intent(this, VipCourseListIndexActivity.class);
            intent1.putExtra("type", type);
            intent1.putExtra("status", status);
            intent1.putExtra("titlename", "教材串讲课");
            startActivity(intent1);
        });

        // Demo course card, category code 2; its own visibility follows ll_famousteacher_shown,
        // which the tab handlers toggle.
        cl_famousteacher_shown.setOnClickListener(view -> {
            type = 2;

            Intent intent1 = new Intent(this, VipCourseListIndexActivity.class);
            intent1.putExtra("type", type);
            intent1.putExtra("status", status);
            intent1.putExtra("titlename", "名师示范课");
            startActivity(intent1);
        });

        // Opens the electronic textbook index with no extras; the entry is visible only on the
        // interview tab.
        ll_textbooks.setOnClickListener(view -> startActivity(new Intent(this, ElectronicTextbooksIndexActivity.class)));

        // Builds a new confirm callback on each tap, then opens the subject dialog with the
        // current list, position and id, so it opens on the current pick.
        iv_selector.setOnClickListener(view -> {

            VipCenterSubjectBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new VipCenterSubjectBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int m, Long subject) {
                    // The dialog reports the picked position and id. The name shown below does not
                    // come from these arguments; it is read back from the entries' selected flags.
                    navId = subject;
                    navIdPosition = m;
                    dialogNav.dismiss();
                    // Keeps the name and id of the last entry whose selected flag is set. If no
                    // entry is flagged, temp keeps its old value and the label does not change.
                    for (int i = 0; i < subjectSelects.size(); i++) {
                        if (subjectSelects.get(i).getSelected()) {
                            temp = subjectSelects.get(i).getSubjectName();
                            SubjectId = subjectSelects.get(i).getSubjectId();
                        }
                    }

                    tv_selected.setText(temp);

                    //选中的是普通VIP科目之后的协议班
                    if (vipsubcounts < navIdPosition + 1) {
                        rll_container_supervip.setVisibility(View.VISIBLE);
                        rll_container_normalvip.setVisibility(View.GONE);
                        status = 2;
                    } else {
                        rll_container_supervip.setVisibility(View.GONE);
                        rll_container_normalvip.setVisibility(View.VISIBLE);

                        status = 1;
                    }

                }
            };
            //弹出科目选择
            dialogNav.show(getSupportFragmentManager(), subjectSelects, "subject", navIdPosition, navId, bottomDialogClick);

        });

    }

    @Override
    protected void initData() {
        // Requests the member's VIP info. Only the success callback is written here; on failure
        // nothing in this class changes.
        NetWork.retrofit()
                .create(VipApi.class)
                .getvipuserbasicInfo()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipUSerType>>(this) {
                    @Override
                    public void success(ObjectResponse<VipUSerType> response) {
                        VipUSerType vipUSerType = response.getData();
                        subjectSelects = new ArrayList<>();
                        // A null payload leaves subjectSelects empty and later falls through to
                        // the normal-VIP branch.
                        if (vipUSerType != null) {
                            List<VipUserVos> vipUserVos = vipUSerType.getVipUserVos();
                            List<VipUserVos> vipUserVosList = vipUSerType.getSuperVipUserVo();
                            if (vipUserVos != null) {
                                subjectSelects.addAll(vipUserVos);
                                vipsubcounts = subjectSelects.size();
                            }
                            if (CollUtil.isNotEmpty(vipUserVosList)) {
                                // Only the first super-VIP entry is kept. It is renamed to the
                                // protocol label and appended after all normal VIP subjects, so
                                // its index equals vipsubcounts. An empty list is skipped.
                                xieyiVipUserVos = vipUserVosList.get(0);
                                xieyiVipUserVos.setSubjectName("协议班");
                                subjectSelects.add(xieyiVipUserVos);
                            }
                        }
                        // A null payload is treated as a normal VIP user.
                        if (vipUSerType != null && vipUSerType.getVipType().intValue() >= 2) {
                            getDataForVipPage();
                            status = 2;
                            tv_selected.setText(subjectSelects.get(subjectSelects.size() - 1).getSubjectName());
                            subjectSelects.get(subjectSelects.size() - 1).setSelected(true);
                            navId = subjectSelects.get(subjectSelects.size() - 1).getSubjectId();
                            // Kept in step with the selected flag, so the dialog and the range
                            // check in the confirm handler agree on the pick.
                            navIdPosition = subjectSelects.size() - 1;
                        } else {
                            // Normal members default to the first subject with status 1. With an
                            // empty list, only status is set, and navId and the label keep their
                            // earlier values.
                            status = 1;
                            // Index 0 is only read when the subject list is not empty.
                            if (!subjectSelects.isEmpty()) {
                                tv_selected.setText(subjectSelects.get(0).getSubjectName());
                                subjectSelects.get(0).setSelected(true);
                                navId = subjectSelects.get(0).getSubjectId();
                                navIdPosition = 0;
                            }
                        }
                    }
                }));
    }

    /**
     * Layout that holds every view looked up in initView.
     */
    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_index;
    }

    /**
     * Only delegates; the page does not reload when the user comes back to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Loads the VIP page data and fills the header and to-do list. If the server says the VIP
     * state is not valid, it shows a warning that can only be closed by leaving the screen.
     */
    private void getDataForVipPage() {
        NetWork.retrofit()
                .create(VipApi.class)
                .getDataForVipPage()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipPageDataVo>>(mContext) {
                    @Override
                    public void success(ObjectResponse<VipPageDataVo> response) {
                        VipPageDataVo vipPageDataVo = response.getData();

                        Boolean vipStatus = vipPageDataVo.getVipStatus();
                        // A null vipStatus counts as false, so it leads to the warning dialog.
                        if (vipStatus != null && vipStatus) {

                            String date = DateUtil.format(vipPageDataVo.getDate(), "dd");
                            tv_date_dd.setText(date);

                            Boolean commentStatus = vipPageDataVo.getCommentStatus();
                            // When comments are off, the grid cell goes INVISIBLE and keeps its
                            // space, while the three-column row is removed with GONE.
                            if (commentStatus != null && commentStatus) {
                                ll_container_grid_comment.setVisibility(View.VISIBLE);
                                ll_container_threethrow.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_grid_comment.setVisibility(View.INVISIBLE);
                                ll_container_threethrow.setVisibility(View.GONE);
                            }

                            VipUserDataVo vipUserDataVo = vipPageDataVo.getVipUserDataVo();
                            // The server sends a relative avatar path, which is put after a fixed
                            // base URL. A null path shows the bundled default avatar instead.
                            if (vipUserDataVo.getAvatar() != null)
                                Glide.with(mContext).load("https://assets.example/" + vipUserDataVo.getAvatar()).centerCrop().dontAnimate().into(iv_vip_avatar);
                            else
                                Glide.with(mContext).load(ResourceUtils.getDrawable(R.drawable.default_avatar)).centerCrop().dontAnimate().into(iv_vip_avatar);

                            // A blank or missing name leaves whatever text the view already holds.
                            if (StrUtil.isNotBlank(vipUserDataVo.getName()))
                                tv_vip_name.setText(vipUserDataVo.getName());

                            // Clears the old rows first, so loading again does not add the same
                            // items twice.
                            adapter.getData().clear();

                            // The list and the empty-state layout are toggled as a pair, so only
                            // one is shown at a time.
                            if (CollUtil.isNotEmpty(vipPageDataVo.getNeedToDoData())) {
                                adapter.addData(vipPageDataVo.getNeedToDoData());
                                ll_container_empty_todo_list.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_empty_todo_list.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            }
                        } else {
                            // Not cancelable, so back presses and outside taps cannot close it.
                            // Its only button calls onBackPressed and leaves the VIP center.
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("警告").setMessage("VIP状态异常，请联系管理员！")
                                    .setPositiveButton("确定", (dialog, which) -> onBackPressed())
                                    .show();
                        }

                    }
                }));
    }

}
