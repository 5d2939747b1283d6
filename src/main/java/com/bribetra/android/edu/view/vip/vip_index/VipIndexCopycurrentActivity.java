/*
 * Runs a VIP center screen that loads the user's profile and VIP subjects from the network, lets
 * the user pick a subject and a bishi or mianshi tab, and shows one of four feature blocks. The
 * shared fields status (the kind of subject selected) and choosetype (the block to show) are set
 * by initData, the tab listeners and the subject dialog. Each place that changes choosetype then
 * calls setallgone to redraw the blocks. isExpiration, taken from the selected subject, gates most
 * click handlers, which show a toast instead of navigating while it is true. When status reaches
 * 2, getDataForVipPage fills the date badge, the comment entries and the to-do list, from initData
 * and again on each onResume.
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

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.UserApi;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.user.BizUser;
import com.bribetra.android.edu.model.vip.VipNeedToDoDataVo;
import com.bribetra.android.edu.model.vip.VipPageDataVo;
import com.bribetra.android.edu.model.vip.VipUSerType;
import com.bribetra.android.edu.model.vip.VipUserVos;
import com.bribetra.android.edu.view.Integralshopping.IntegralShoppingIndexActivity;
import com.bribetra.android.edu.view.famous_teacher_answers.FamousAnswerDetailListIndexActivity;
import com.bribetra.android.edu.view.interview_video_comment.InterviewVideoListxActivity;
import com.bribetra.android.edu.view.interviewlinecomments.AppointmentListActivity;
import com.bribetra.android.edu.view.vip.normalvipclockin.normalcardindex.VipNormalclockinMineRecordIndexActivity;
import com.bribetra.android.edu.view.vip.vip_ExcellentCourse.VipCourseListIndexActivity;
import com.bribetra.android.edu.view.vip.vip_buy.Vipbuy;
import com.bribetra.android.edu.view.vip.vip_clickCard.VipClickCardindexActivity;
import com.bribetra.android.edu.view.vip.vip_comment.VipCommentActivity;
import com.bribetra.android.edu.view.vip.vip_curriculum.VipCurriculumActivity;
import com.bribetra.android.edu.view.vip.vip_curriculum_video_progress_record.VipCurriculumVideoProgressrecordActivity;
import com.bribetra.android.edu.view.vip.vip_electronic_textbooks.ElectronicTextbooksIndexActivity;
import com.bribetra.android.edu.view.vip.vip_info.VipInfoActivity;
import com.bribetra.android.edu.view.vip.vip_material_download.VipMaterialPackageDownloadActivity;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_list.VipPracticeMockListActivity;
import com.bribetra.android.edu.view.vip.vip_onekey.onekey_list.OneKeyMineRecordActivity;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipStructruedQuestionBankIndexActivity;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VipIndexCopycurrentActivity extends BaseActivity {
    private RoundTextView rtv_buy_vip_now;
    private RoundLinearLayout rll_integral_containter;
    /**
     * Relative avatar path saved by getUserInfo without the host prefix and handed to the integral
     * shop. It stays empty until the profile request succeeds with a non-blank avatar.
     */
    private String pic_head_url = "";
    private ConstraintLayout cl_container_select_subject;
    private RecyclerView recycler_view;//复习待办
    private LinearLayout ll_container_empty_todo_list;//空代办
    /**
     * Entries offered by the subject dialog, rebuilt by initData. Normal VIP entries come first
     * and at most one super VIP entry is appended last, so any position at or beyond vipsubcounts
     * is the super entry.
     */
    private List<VipUserVos> subjectSelects;
    /**
     * Index into subjectSelects of the selected entry. It is handed back to the dialog when it
     * opens and compared with vipsubcounts when a pick is confirmed.
     */
    private int navIdPosition = 0;
    /**
     * Subject id of the selected entry, sent as the subjectId extra to several screens. initData
     * takes it from the purchase extra, the last entry or the first entry, and the dialog's
     * confirm callback replaces it with the id the dialog reports.
     */
    private long navId;
    private Long SubjectId;
    private String temp;
    /**
     * Subject id from the tempvipbuysubjectId intent extra, 0 when the extra is absent. A non-zero
     * value makes initData take its forced path, which marks that subject and shows the normal
     * bishi block.
     */
    private Long tempvipbuysubjectId;
    private ConstraintLayout cl_bishi_excellentcourse;
    private ConstraintLayout cl_bishi_analysis_examination;
    private ConstraintLayout cl_mianshi_textbooktandem;
    private ConstraintLayout cl_mianshi_excellentcourse;
    private ConstraintLayout cl_famousteacher_shown;
    private LinearLayout ll_famousteacher_shown;

    /**
     * VIP中心展示类型，1超级vip笔试、2超级vip面试、3普通vip笔试、4普通vip面试
     */
    private Integer choosetype = 1;
    /**
     * Assigned just before each course card builds its intent, so between clicks it only holds the
     * code of the last card opened.
     */
    private Integer type;//1考情解析课 2名师示范课 3面试精品课 4教材串讲课 5笔试精品课
    /**
     * Number of normal entries at the front of subjectSelects. The dialog callback uses it to tell
     * a normal pick from the super pick: with 2 normal entries plus the super entry it is 2, and
     * only position 2 counts as super.
     */
    private Integer vipsubcounts = 0;//非学历vip的数量
    //vip类型
    private VipUserVos xieyiVipUserVos;//当前用户的学历vip类型
    /**
     * Only a value of 2 or more makes onResume refresh the page data. The tab listeners read it to
     * choose between super blocks (status 2) and normal blocks (status 1), and it is forwarded as
     * the status or viptype extra.
     */
    private Integer status = 0; //0是无vip学科，包括无vip和学历vip，1是学历vip学科，2是其他学科
    private RelativeLayout rl_bishi_tab;
    private RelativeLayout rl_mianshi_tab;
    private TextView tv_bishi_title;
    private TextView tv_mianshi_title;
    private View view_bishi;//横线1
    private View view_mianshi;//横线2
    private ImageView iv_selector;
    private TextView tv_selected;


    private TextView tv_vip_valid_time;
    /**
     * Expiry flag of the selected subject. It is set in the first-entry path of initData and in
     * the dialog callback when the picked entry reports a non-null expiration status; no other
     * shown path changes it.
     */
    private Boolean isExpiration = false;
    private CircleImageView iv_vip_avatar;
    private TextView tv_vip_name;
    /**
     * Adapter of the to-do list. getDataForVipPage clears and refills its data, and the item click
     * listener reads VipNeedToDoDataVo objects back from it.
     */
    private VipIndexToDoListAdapter adapter;
    private TextView tv_date_dd;
    /**
     * setallgone hides all four of these blocks and then makes at most one visible, picked by
     * choosetype: 1 and 2 are the super blocks, 3 and 4 the normal ones.
     */
    private RoundLinearLayout rll_container_supervip_bishi;//超级vip笔试展示
    private RoundLinearLayout rll_container_supervip_mianshi;//超级vip面试展示
    private RoundLinearLayout rll_container_normalvip_bishi;//普通vip笔试展示
    private RoundLinearLayout rll_container_normalvip_mianshi;//普通vip面试展示
    /**
     * Shown when a super entry exists or is picked, and hidden when a normal entry is picked or no
     * super entry was returned.
     */
    private RoundLinearLayout rll_container_date_dd;//日期展示
    /**
     * One bottom sheet instance reused for every subject pick. The isAdded check in the selector
     * listener relies on it being this same instance.
     */
    private VipCenterSubjectBottomSheetDialogFragment dialogNav;

    private LinearLayout ll_container_supervip_mokao_bishi;
    private LinearLayout ll_container_supervip_clickcard_bishi;
    private LinearLayout ll_container_supervip_materialdownload_bishi;
    private LinearLayout ll_container_supervip_curriculum_bishi;
    private LinearLayout ll_container_supervip_cvideorecord_bishi;
    private LinearLayout ll_container_supervip_vipinfo_bishi;
    private LinearLayout ll_container_supervip_famousask_bishi;
    private LinearLayout ll_container_supervip_jiaoanpigai_bishi;
    private LinearLayout ll_container_supervip_threethrow;
    private LinearLayout ll_container_supervip_gridcomment_bishi;
    private LinearLayout ll_container_supervip_onekey_bishi;

    private LinearLayout ll_container_supervip_mokao_mianshi;//模拟实操考试
    private LinearLayout ll_container_supervip_clickcard_mianshi;//打卡
    private LinearLayout ll_container_supervip_threethrow_mianshi;//三连题
    private LinearLayout ll_container_supervip_curriculum_mianshi;//课程
    private LinearLayout ll_container_supervip_videorecord_mianshi;//课程视频进度
    private LinearLayout ll_container_supervip_info_mianshi;//vip信息
    private LinearLayout ll_container_supervip_eletetxt_mianshi;//电子教材
    private LinearLayout ll_container_supervip_structrued_mianshi;//结构化题库
    private LinearLayout ll_container_supervip_interviewconnect_mianshi;//预约对接(专属和单点)
    private LinearLayout ll_container_supervip_videocomment_mianshi;//视频评述
    private LinearLayout ll_container_supervip_gridcomment_mianshi;
    //普通vip笔试
    private LinearLayout ll_container_normalvip_moko_bishi;//普通vip笔试模考
    private LinearLayout ll_container_normalvip_famousask;//普通vip笔试名师问答
    private LinearLayout ll_container_normalvip_materialdownload_bishi;//普通vip笔试资料下载
    private LinearLayout l_container_normalvip_jiaoanpigai_bishi;//普通vip笔试教案批改
    private LinearLayout ll_container_normalvip_jclickcard_bishi;//普通vip笔试打卡
    private LinearLayout ll_container_normalvip_onekey_bishi;//普通vip笔试一键上岸
    //普通vip面试
    private LinearLayout ll_container_normalvip_moko_mianshi;//普通vip面试模考
    private LinearLayout ll_container_normalvip_textbooks_mianshi;//普通vip面试教材
    private LinearLayout ll_container_normalvip_structrued_mianhsi;//普通vip面试结构化
    private LinearLayout ll_container_vip_interviewconnect_mianshi;//普通vip面试预约对接
    private LinearLayout ll_container_vip_videocomment_mianshi;//普通vip面试视频评述

    /**
     * Binds every view and sets up the title bar and the to-do list before the listeners are
     * attached. The purchase extra is read first so that initData can act on it. The title view
     * gets a top margin equal to the status bar height because the status bar is made transparent
     * here.
     */
    @Override
    protected void initView() {
        // getLongExtra returns the default 0 when the extra is missing, and 0 is exactly the value
        // initData treats as having no preselected subject.
        tempvipbuysubjectId = getIntent().getLongExtra("tempvipbuysubjectId", 0);
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.black).init();
        //强制竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("VIP中心");
        setBackBtn(getResources().getColor(R.color.white));
        setTitleBackground(getResources().getColor(R.color.black));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(VipIndexCopycurrentActivity.this), 0, 0);
        // 底部对话框初始化
        dialogNav = new VipCenterSubjectBottomSheetDialogFragment();
        tv_date_dd = findViewById(R.id.tv_date_dd);//日期
        iv_vip_avatar = findViewById(R.id.iv_vip_avatar);//vip头像
        tv_vip_name = findViewById(R.id.tv_vip_name);//vip名字
        tv_vip_valid_time = findViewById(R.id.tv_vip_valid_time);
        // 笔试面试TAB
        rl_bishi_tab = findViewById(R.id.rl_bishi_tab);
        rl_mianshi_tab = findViewById(R.id.rl_mianshi_tab);
        tv_bishi_title = findViewById(R.id.tv_bishi_title);
        tv_mianshi_title = findViewById(R.id.tv_mianshi_title);
        view_bishi = findViewById(R.id.view_bishi);
        view_mianshi = findViewById(R.id.view_mianshi);
        cl_bishi_excellentcourse = findViewById(R.id.cl_bishi_excellentcourse);//笔试精品课
        cl_bishi_analysis_examination = findViewById(R.id.cl_bishi_analysis_examination);//考情解析课
        cl_mianshi_textbooktandem = findViewById(R.id.cl_mianshi_textbooktandem);//教材串讲
        cl_mianshi_excellentcourse = findViewById(R.id.cl_mianshi_excellentcourse);//面试精品课
        cl_famousteacher_shown = findViewById(R.id.cl_famousteacher_shown);//名师示范课
        ll_famousteacher_shown = findViewById(R.id.ll_famousteacher_shown);//教材串讲以及名师示范课

        iv_selector = findViewById(R.id.iv_selector);//归属学科选择器
        tv_selected = findViewById(R.id.tv_selected);//已归属学科选择
        rtv_buy_vip_now = findViewById(R.id.rtv_buy_vip_now);//立即购买vip
        cl_container_select_subject = findViewById(R.id.cl_container_select_subject);//归属学科学科container
        rll_integral_containter = findViewById(R.id.rll_integral_containter);
        recycler_view = findViewById(R.id.recycler_view);
        // The adapter starts with only its item layout and no rows. Rows arrive only through
        // getDataForVipPage, and until then neither the list nor the empty view is switched.
        adapter = new VipIndexToDoListAdapter(R.layout.item_vip_index_todo_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);//设置布局管理器
        recycler_view.setAdapter(adapter);//设置Adapter
        ll_container_empty_todo_list = findViewById(R.id.ll_container_empty_todo_list);//为空样式-没有待办
        //超级vip以及普通vip的展示block，内部是所有功能，具体功能是否展示有状态管理
        //超级vip笔试展示
        rll_container_supervip_bishi = findViewById(R.id.rll_container_supervip_bishi);
        //超级vip面试展示
        rll_container_supervip_mianshi = findViewById(R.id.rll_container_supervip_mianshi);
        //普通vip笔试展示
        rll_container_normalvip_bishi = findViewById(R.id.rll_container_normalvip_bishi);
        //普通vip面试展示
        rll_container_normalvip_mianshi = findViewById(R.id.rll_container_normalvip_mianshi);

        //超级vip笔试所有功能(主要使用GONE状态，正常情况，都是展示的)
        ll_container_supervip_mokao_bishi = findViewById(R.id.ll_container_supervip_mokao_bishi);//模拟考试
        ll_container_supervip_clickcard_bishi = findViewById(R.id.ll_container_supervip_clickcard_bishi);//每日点卡
        ll_container_supervip_materialdownload_bishi = findViewById(R.id.ll_container_supervip_materialdownload_bishi);//资料下载
        ll_container_supervip_curriculum_bishi = findViewById(R.id.ll_container_supervip_curriculum_bishi);//课程
        ll_container_supervip_cvideorecord_bishi = findViewById(R.id.ll_container_supervip_cvideorecord_bishi);//课程视频进度
        ll_container_supervip_vipinfo_bishi = findViewById(R.id.ll_container_supervip_vipinfo_bishi);//vip信息
        ll_container_supervip_famousask_bishi = findViewById(R.id.ll_container_supervip_famousask_bishi);//名师问答
        ll_container_supervip_jiaoanpigai_bishi = findViewById(R.id.ll_container_supervip_jiaoanpigai_bishi);//教案批改
        ll_container_supervip_threethrow = findViewById(R.id.ll_container_supervip_threethrow);//三连题
        ll_container_supervip_gridcomment_bishi = findViewById(R.id.ll_container_supervip_gridcomment_bishi);//格栅评述
        ll_container_supervip_onekey_bishi = findViewById(R.id.ll_container_supervip_onekey_bishi);//一键上岸

        //超级vip面试所有功能(主要使用GONE状态，正常情况，都是展示的)
        ll_container_supervip_mokao_mianshi = findViewById(R.id.ll_container_supervip_mokao_mianshi);//Vip面试模拟实操考试
        ll_container_supervip_clickcard_mianshi = findViewById(R.id.ll_container_supervip_clickcard_mianshi);//VIP面试打卡
        ll_container_supervip_curriculum_mianshi = findViewById(R.id.ll_container_supervip_curriculum_mianshi);//VIP面试课程
        ll_container_supervip_videorecord_mianshi = findViewById(R.id.ll_container_supervip_videorecord_mianshi);//VIP面试视频进度
        ll_container_supervip_info_mianshi = findViewById(R.id.ll_container_supervip_info_mianshi);//VIP面试vip信息
        ll_container_supervip_eletetxt_mianshi = findViewById(R.id.ll_container_supervip_eletetxt_mianshi);//VIP面试电子教材
        ll_container_supervip_structrued_mianshi = findViewById(R.id.ll_container_supervip_structrued_mianshi);//VIP面试结构化题库
        ll_container_supervip_interviewconnect_mianshi = findViewById(R.id.ll_container_supervip_interviewconnect_mianshi);//VIP面试预约对接
        ll_container_supervip_videocomment_mianshi = findViewById(R.id.ll_container_supervip_videocomment_mianshi);//VIP面试视频评述
        ll_container_supervip_gridcomment_mianshi = findViewById(R.id.ll_container_supervip_gridcomment_mianshi);//VIP面试格栅评述

        //普通vip笔试所有功能
        ll_container_normalvip_moko_bishi = findViewById(R.id.ll_container_normalvip_moko_bishi);//普通vip模拟考试
        ll_container_normalvip_famousask = findViewById(R.id.ll_container_normalvip_famousask);//普通vip名师提问
        ll_container_normalvip_materialdownload_bishi = findViewById(R.id.ll_container_normalvip_materialdownload_bishi);//普通vip资料下载
        l_container_normalvip_jiaoanpigai_bishi = findViewById(R.id.l_container_normalvip_jiaoanpigai_bishi);//普通vip笔试教案批改
        ll_container_normalvip_jclickcard_bishi = findViewById(R.id.ll_container_normalvip_jclickcard_bishi);//普通vip笔试打卡
        ll_container_normalvip_onekey_bishi = findViewById(R.id.ll_container_normalvip_onekey_bishi);//普通vip一键上岸
        //普通vip面试所有功能
        ll_container_normalvip_moko_mianshi = findViewById(R.id.ll_container_normalvip_moko_mianshi);//普通vip面试模拟考试
        ll_container_normalvip_textbooks_mianshi = findViewById(R.id.ll_container_normalvip_textbooks_mianshi);//普通vip面试电子教材
        ll_container_normalvip_structrued_mianhsi = findViewById(R.id.ll_container_normalvip_structrued_mianhsi);//普通vip面试结构化题库
        ll_container_vip_interviewconnect_mianshi = findViewById(R.id.ll_container_vip_interviewconnect_mianshi);//普通vip面试预约对接
        ll_container_vip_videocomment_mianshi = findViewById(R.id.ll_container_vip_videocomment_mianshi);//普通vip面试视频评述



        rll_container_date_dd = findViewById(R.id.rll_container_date_dd);//日期展示框整体

    }

    /**
     * 绑定监听事件
     */
    @Override
    protected void initListener() {
        //完成待办功能选择之后，响应的跳转准备
        adapter.setOnItemClickListener(((adapter, view, position) -> {
            //需要判断vip会员是否过期
            if (!isExpiration) {
                // Items are VipNeedToDoDataVo objects. typeId 1 opens mock exams, 2 the grid
                // comment screen and 3 clock-in. Any other typeId does nothing, and no subject id
                // is passed to any of them.
                VipNeedToDoDataVo vipNeedToDoDataVo = (VipNeedToDoDataVo) adapter.getItem(position);
                if (vipNeedToDoDataVo.getTypeId() == 1) {
                    //模拟考试
                    startActivity(new Intent(mContext, VipPracticeMockListActivity.class));
                } else if (vipNeedToDoDataVo.getTypeId() == 2) {
                    startActivity(new Intent(mContext, VipCommentActivity.class));
                    //格栅评述
                } else if (vipNeedToDoDataVo.getTypeId() == 3) {
                    //打卡
                    startActivity(new Intent(mContext, VipClickCardindexActivity.class));
                }

            } else {
                ToastUtils.showShort("该学科已过期");
            }
        }));
        //笔试的tab选项
        rl_bishi_tab.setOnClickListener(v -> {
            // Highlights the bishi title and underline, shows the bishi course cards and hides the
            // mianshi ones. status 2 maps to block 1 and status 1 to block 3. With status 0,
            // choosetype keeps its current value, so setallgone shows whatever block it last held.
            // While expired, nothing changes except the toast.
            if (!isExpiration) {

                //字体颜色变化
                tv_bishi_title.setTextColor(getResources().getColor(R.color.vip_color));
                tv_mianshi_title.setTextColor(getResources().getColor(R.color.white));
                //字体大小变化、
                tv_bishi_title.setTextSize(19);
                tv_mianshi_title.setTextSize(16);
                view_bishi.setVisibility(View.VISIBLE);
                view_mianshi.setVisibility(View.GONE);
                //筑网课程显示管理
                cl_bishi_analysis_examination.setVisibility(View.VISIBLE);//考情解析课
                cl_mianshi_textbooktandem.setVisibility(View.GONE);//教材串讲
                ll_famousteacher_shown.setVisibility(View.GONE);//教材串讲以及名师示范课
                cl_mianshi_excellentcourse.setVisibility(View.GONE);//面试精品课
                cl_bishi_excellentcourse.setVisibility(View.VISIBLE);//笔试精品课
                //vip分类和vip内容区域处理
                //vip分类-choosetype
                if (status == 2) {
                    choosetype = 1;
                } else if (status == 1) {
                    choosetype = 3;
                }
                setallgone();
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //面试的tab选项
        rl_mianshi_tab.setOnClickListener(v -> {
            // Mirror of the bishi tab: highlights mianshi, shows the interview course cards and
            // the famous-teacher row. status 2 maps to block 2 and status 1 to block 4, and status
            // 0 again leaves choosetype unchanged before setallgone redraws.
            if (!isExpiration) {
                tv_bishi_title.setTextColor(getResources().getColor(R.color.white));
                tv_mianshi_title.setTextColor(getResources().getColor(R.color.vip_color));
                tv_bishi_title.setTextSize(16);
                tv_mianshi_title.setTextSize(19);
                view_bishi.setVisibility(View.GONE);
                view_mianshi.setVisibility(View.VISIBLE);
                //筑网课程显示管理
                cl_bishi_analysis_examination.setVisibility(View.GONE);//考情解析课
                cl_mianshi_textbooktandem.setVisibility(View.VISIBLE);//教材串讲
                ll_famousteacher_shown.setVisibility(View.VISIBLE);//教材串讲以及名师示范课
                cl_mianshi_excellentcourse.setVisibility(View.VISIBLE);//面试精品课
                cl_bishi_excellentcourse.setVisibility(View.GONE);//笔试精品课
                //vip分类和vip内容区域处理
                //vip分类-choosetype
                if (status == 2) {
                    choosetype = 2;
                } else if (status == 1) {
                    choosetype = 4;
                }
                setallgone();
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //立即购买vip
        rtv_buy_vip_now.setOnClickListener(v -> startActivity(new Intent(this, Vipbuy.class)));
        //获取首页精品课的点击事件
        cl_bishi_excellentcourse.setOnClickListener(v -> {
            // Each course card opens the same list screen with a type code, the current status and
            // a title. The code differs per card: 5 here, 1 for analysis, 3 for the mianshi
            // course, 4 for textbooks and 2 for famous teachers.
            if (!isExpiration) {
                type = 5;
                Intent intent = new Intent(VipIndexCopycurrentActivity.this, VipCourseListIndexActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("status", status);
                intent.putExtra("titlename", "笔试精品课");
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //首页考情解析课点击事件
        cl_bishi_analysis_examination.setOnClickListener(v -> {
            // Type 1 selects the analysis courses in the shared list screen. Like the other cards
            // it is ignored with a toast while the subject is expired.
            if (!isExpiration) {
                type = 1;
                Intent intent = new Intent(VipIndexCopycurrentActivity.this, VipCourseListIndexActivity.class);
                intent.putExtra("type", type);//type来区分，考情解析课的
                intent.putExtra("status", status);
                intent.putExtra("titlename", "考情解析课");
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //获取首页精品课的点击事件
        cl_mianshi_excellentcourse.setOnClickListener(v -> {
            // Type 3 selects the mianshi excellent courses. This card is only visible while the
            // mianshi tab is active.
            if (!isExpiration) {
                type = 3;
                Intent intent = new Intent(VipIndexCopycurrentActivity.this, VipCourseListIndexActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("status", status);
                intent.putExtra("titlename", "面试精品课");
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //获取首页教材串讲的点击事件
        cl_mianshi_textbooktandem.setOnClickListener(v -> {
            // Type 4 selects the textbook walkthrough courses. The type field is set after the
            // intent is created, but before it is read, so the extra still carries 4.
            if (!isExpiration) {
                Intent intent = new Intent(VipIndexCopycurrentActivity.this, VipCourseListIndexActivity.class);
                type = 4;
                intent.putExtra("type", type);
                intent.putExtra("status", status);
                intent.putExtra("titlename", "教材串讲课");
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //获取首页名师示范课的点击事件
        cl_famousteacher_shown.setOnClickListener(v -> {
            // Type 2 selects the famous teacher courses. Its card sits in the row that only the
            // mianshi tab makes visible.
            if (!isExpiration) {
                Intent intent = new Intent(VipIndexCopycurrentActivity.this, VipCourseListIndexActivity.class);
                type = 2;
                intent.putExtra("type", type);
                intent.putExtra("status", status);
                intent.putExtra("titlename", "名师示范课");
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //学科切换
        cl_container_select_subject.setOnClickListener(v -> {
            //底部推出dialog，触发事件为 confirm、cancel
            VipCenterSubjectBottomSheetDialogFragment.BottomDialogClick bottomDialogClick = new VipCenterSubjectBottomSheetDialogFragment.BottomDialogClick() {
                //确定
                @Override
                public void btnConfirmClick(int positionSelect, Long id) {
                    //选择的学科名单
                    navId = id;
                    // positionSelect indexes subjectSelects in the order initData built it. navId
                    // comes from the dialog's reported id rather than from the entry at that
                    // position.
                    navIdPosition = positionSelect;
                    //关闭该dialog
                    dialogNav.dismiss();

                    temp = subjectSelects.get(navIdPosition).getSubjectName();
                    SubjectId = subjectSelects.get(navIdPosition).getSubjectId();//当前的有效的vip ID
                    tv_selected.setText(temp);
                    //获取到期时间
                    if (subjectSelects.get(positionSelect).getExpirationStatus() != null) {
                        // A null expiration status skips this whole block. isExpiration and the
                        // valid-time text then keep the values of the previously selected subject.
                        if (subjectSelects.get(positionSelect).getExpirationStatus()) {
                            tv_vip_valid_time.setText("已过期");
                            isExpiration = true;//已过期
                        } else {
                            tv_vip_valid_time.setText(subjectSelects.get(positionSelect).getExpirationTime());
                            isExpiration = false;//未过期
                        }
                    }

                    //vipsubcounts vip的课程数量
                    if (vipsubcounts < navIdPosition + 1) {
                        // A position at or past vipsubcounts means the appended super entry was
                        // picked. Example: vipsubcounts 2 and position 2 give 2 < 3, so status 2;
                        // position 1 gives 2 < 2, which is false, so status 1.
                        status = 2;

                        // The active tab survives the subject switch: normal blocks 3 and 4 become
                        // super blocks 1 and 2, and super blocks stay as they are.
                        if (choosetype == 3) {
                            //说明是超级VIP
                            choosetype = 1;
                        } else if (choosetype == 4) {
                            //说明是超级VIP
                            choosetype = 2;
                        }
                        rll_container_date_dd.setVisibility(View.VISIBLE);
                    } else {
                        // Normal entry picked: super blocks 1 and 2 become normal blocks 3 and 4,
                        // keeping the bishi or mianshi tab the user was on.
                        status = 1;
                        if (choosetype == 1) {
                            choosetype = 3;
                        } else if (choosetype == 2) {
                            choosetype = 4;
                        }
                        //把日期给隐藏掉
                        rll_container_date_dd.setVisibility(View.GONE);
                    }
                    // Only the blocks are redrawn here. This callback does not call
                    // getDataForVipPage, so the to-do list and date keep what the last fetch
                    // loaded.
                    setallgone();
                }
            };
            // A new callback object is built on every tap, but the early return stops a second
            // show while the sheet is already attached, for example after a fast double tap.
            if (dialogNav.isAdded()) {
                return;
            }
            // Passes the subject list, the tag subject, the current position and id, and the
            // confirm callback defined above.
            dialogNav.show(getSupportFragmentManager(), subjectSelects, "subject", navIdPosition, navId, bottomDialogClick);
        });
        //超级vip笔试模拟实操考试
        ll_container_supervip_mokao_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                // Super VIP entries start their screens without any subject id extra, unlike the
                // normal VIP mock and download entries further down, which pass navId.
                startActivity(new Intent(getApplicationContext(), VipPracticeMockListActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip打卡
        ll_container_supervip_clickcard_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipClickCardindexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip资料下载
        ll_container_supervip_materialdownload_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipMaterialPackageDownloadActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 课程
        ll_container_supervip_curriculum_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipCurriculumActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }

        });
        //超级vip 课程视频进度
        ll_container_supervip_cvideorecord_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipCurriculumVideoProgressrecordActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip vip信息
        ll_container_supervip_vipinfo_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipInfoActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 名师问答
        ll_container_supervip_famousask_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                // questionType 1 and 2 open the same list screen in its two modes named in the
                // inline comment. subjectId is navId and viptype carries the current status value.
                Intent intents = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
                intents.putExtra("questionType", 1);//类型，1名师问答，2教案批改
                intents.putExtra("subjectId", navId);//当前学科ID
                intents.putExtra("viptype", status);
                startActivity(intents);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 教案批改
        ll_container_supervip_jiaoanpigai_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                // Same screen as the question entry, but with questionType 2. The extras are
                // otherwise identical, so both entries always see the same subject and status.
                Intent intentc = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
                intentc.putExtra("questionType", 2);//类型，1名师问答，2教案批改
                intentc.putExtra("subjectId", navId);
                intentc.putExtra("viptype", status);
                startActivity(intentc);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 格栅评述-跳转 提交评述页在跳转去格栅评述详情页
        ll_container_supervip_gridcomment_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(mContext, VipCommentActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 一键上岸
        ll_container_supervip_onekey_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(mContext, OneKeyMineRecordActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip 一键上岸
        ll_container_normalvip_onekey_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(mContext, OneKeyMineRecordActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 格栅评述-跳转 提交评述页在跳转去格栅评述详情页
        ll_container_supervip_gridcomment_mianshi.setOnClickListener(v -> {
            // Shown or made INVISIBLE by getDataForVipPage depending on the comment status,
            // together with its bishi counterpart.
            if (!isExpiration) {
                startActivity(new Intent(mContext, VipCommentActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //超级vip 格栅评述-跳转 提交评述页在跳转去格栅评述详情页
        ll_container_supervip_gridcomment_bishi.setOnClickListener(v -> {
            // A view keeps only one OnClickListener, so this assignment replaces the identical one
            // set earlier for the same view. Both open the same screen.
            if (!isExpiration) {
                startActivity(new Intent(mContext, VipCommentActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //VIP面试模拟实操考试
        ll_container_supervip_mokao_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipPracticeMockListActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //VIP面试打卡
        ll_container_supervip_clickcard_mianshi.setOnClickListener((v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipClickCardindexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        }));

        //VIP课程
        ll_container_supervip_curriculum_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipCurriculumActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //VIP面试VIP课程视频进度
        ll_container_supervip_videorecord_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipCurriculumVideoProgressrecordActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //vip信息
        ll_container_supervip_info_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipInfoActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //电子教材
        ll_container_supervip_eletetxt_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), ElectronicTextbooksIndexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //结构化题库
        ll_container_supervip_structrued_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipStructruedQuestionBankIndexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //VIP面试预约对接(专属和单点)
        ll_container_supervip_interviewconnect_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), AppointmentListActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //视频评述
        ll_container_supervip_videocomment_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), InterviewVideoListxActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip模拟考试
        ll_container_normalvip_moko_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                Intent intent = new Intent(getApplicationContext(), VipPracticeMockListActivity.class);
                // The normal VIP mock entry passes navId as subjectId, so the mock list receives
                // the subject chosen in the selector.
                intent.putExtra("subjectId", navId);
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip问答名师
        ll_container_normalvip_famousask.setOnClickListener(v -> {
            if (!isExpiration) {
                Intent intents = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
                intents.putExtra("questionType", 1);//类型，1名师问答，2教案批改
                intents.putExtra("subjectId", navId);//当前学科ID
                intents.putExtra("viptype", status);
                startActivity(intents);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip资料下载
        ll_container_normalvip_materialdownload_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                Intent intent = new Intent(getApplicationContext(), VipMaterialPackageDownloadActivity.class);
                // Material downloads for normal VIPs also receive the selected subject id. The
                // super VIP download entry starts the same screen without it.
                intent.putExtra("subjectId", navId);
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip教案批改
        l_container_normalvip_jiaoanpigai_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                // Normal VIP lesson plan review reuses the famous answer screen with questionType
                // 2, the selected subject and status as viptype.
                Intent intents = new Intent(getApplicationContext(), FamousAnswerDetailListIndexActivity.class);
                intents.putExtra("questionType", 2);//类型，1名师问答，2教案批改
                intents.putExtra("subjectId", navId);
                intents.putExtra("viptype", status);
                startActivity(intents);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip打卡
        ll_container_normalvip_jclickcard_bishi.setOnClickListener(v -> {
            if (!isExpiration) {
                // Normal VIP clock-in opens a different record screen from the clock-in screen
                // used by the super VIP entries and the to-do items.
                startActivity(new Intent(getApplicationContext(), VipNormalclockinMineRecordIndexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip面试模拟
        ll_container_normalvip_moko_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                Intent intent = new Intent(getApplicationContext(), VipPracticeMockListActivity.class);
                // Same as the normal bishi mock entry: the mock list gets navId as subjectId.
                intent.putExtra("subjectId", navId);
                startActivity(intent);
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip面试电子教材
        ll_container_normalvip_textbooks_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), ElectronicTextbooksIndexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip面试结构化
        ll_container_normalvip_structrued_mianhsi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), VipStructruedQuestionBankIndexActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip面试预约对接
        ll_container_vip_interviewconnect_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), AppointmentListActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });
        //普通vip面试视频评述
        ll_container_vip_videocomment_mianshi.setOnClickListener(v -> {
            if (!isExpiration) {
                startActivity(new Intent(getApplicationContext(), InterviewVideoListxActivity.class));
            } else {
                ToastUtils.showShort("该学科已过期");
            }
        });


        //积分商城
        rll_integral_containter.setOnClickListener(v -> {
            // The integral shop entry has no expiry check. It passes the avatar path, which is
            // still empty if the profile request has not yet succeeded.
            Intent intent = new Intent(getApplicationContext(), IntegralShoppingIndexActivity.class);
            intent.putExtra("pic_head_url", pic_head_url);
            startActivity(intent);
        });

    }


    /**
     * gone掉所有的vip自身功能展示，机型是笔试还是面试
     */
    private void setallgone() {
        ///超级vip笔试展示
        rll_container_supervip_bishi.setVisibility(View.GONE);
        //超级vip面试展示
        rll_container_supervip_mianshi.setVisibility(View.GONE);
        //普通vip笔试展示
        rll_container_normalvip_bishi.setVisibility(View.GONE);
        //普通vip面试展示
        rll_container_normalvip_mianshi.setVisibility(View.GONE);
        // All four blocks were hidden just above, so switching blocks never leaves two visible.
        // choosetype 1 to 4 then shows one block, and any other value leaves all four hidden.
        if (choosetype == 1) {
            rll_container_supervip_bishi.setVisibility(View.VISIBLE);
        } else if (choosetype == 2) {
            rll_container_supervip_mianshi.setVisibility(View.VISIBLE);
        } else if (choosetype == 3) {
            rll_container_normalvip_bishi.setVisibility(View.VISIBLE);
        } else if (choosetype == 4) {
            rll_container_normalvip_mianshi.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_index_copy_current;
    }

    /**
     * Starts the profile request, then fetches the VIP basic info. In that callback it builds
     * subjectSelects and picks the initial subject, status and choosetype. Both requests run
     * asynchronously, so their callbacks may finish in either order.
     */
    @Override
    protected void initData() {
        // 获取用户信息
        getUserInfo();
        NetWork.retrofit()
                .create(VipApi.class)
                .getvipuserbasicInfo()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipUSerType>>(this) {
                    @Override
                    public void success(ObjectResponse<VipUSerType> response) {
                        VipUSerType data = response.getData();
                        // The list is replaced on every response, so repeated calls never
                        // duplicate entries. vipsubcounts, however, is only reassigned when normal
                        // entries were returned.
                        subjectSelects = new ArrayList<>();
                        List<VipUserVos> vipUserVos = data.getVipUserVos();
                        List<VipUserVos> superVipUserVos = data.getSuperVipUserVo();
                        // Non-zero purchase extra: every entry is kept, expired or not. The
                        // matching subject is marked, and the normal bishi block and buy button
                        // are forced. This path does not fetch the page data.
                        if (tempvipbuysubjectId != 0) {
                            navId = tempvipbuysubjectId;
                            if (vipUserVos != null) {
                                subjectSelects.addAll(vipUserVos);
                                vipsubcounts = subjectSelects.size();
                            }
                            if (superVipUserVos != null) {
                                // Only the first super entry is used. On this path its name is
                                // left as the server returned it and no expiry flag is read.
                                xieyiVipUserVos = superVipUserVos.get(0);
                                subjectSelects.add(xieyiVipUserVos);
                                rll_container_date_dd.setVisibility(View.VISIBLE);
                            }
                            // Each entry whose subject id equals the purchase extra is marked
                            // selected and writes its name and expiry time. If several match, the
                            // last one's text stays. Long.equals compares values, so a null
                            // subject id never matches.
                            for (VipUserVos subjectSelect : subjectSelects) {
                                if (tempvipbuysubjectId.equals(subjectSelect.getSubjectId())) {
                                    subjectSelect.setSelected(true);
                                    tv_selected.setText(subjectSelect.getSubjectName());
                                    tv_vip_valid_time.setText(subjectSelect.getExpirationTime());
                                }
                            }
                            //这部分是强制展示场景
                            status = 1;
                            // status 1 and choosetype 3 are set whatever entry matched above.
                            // isExpiration keeps its initial false on this path.
                            choosetype = 3;

                            setallgone();
                            rtv_buy_vip_now.setVisibility(View.VISIBLE);
                        } else {
                            if (data != null) {
                                if (superVipUserVos != null) {
                                    //一种情况：超级vip+非超级vip可以一起存在
                                    if (vipUserVos != null) {
                                        // When a super entry exists, expired normal entries are
                                        // removed in place through the iterator, so vipsubcounts
                                        // counts only unexpired ones. Using iterator.remove avoids
                                        // the ConcurrentModificationException that removing from
                                        // the list inside the loop would raise.
                                        Iterator<VipUserVos> iterator = vipUserVos.iterator();
                                        while (iterator.hasNext()) {
                                            VipUserVos next = iterator.next();
                                            if (next.getExpirationStatus()) {
                                                iterator.remove();
                                            }
                                        }
                                        subjectSelects.addAll(vipUserVos);
                                        vipsubcounts = subjectSelects.size();
                                    }
                                    xieyiVipUserVos = superVipUserVos.get(0);
                                    // The super entry is relabelled SVIP. That is the text
                                    // tv_selected shows when this last entry is selected below.
                                    xieyiVipUserVos.setSubjectName("SVIP");
                                    subjectSelects.add(xieyiVipUserVos);

                                    rll_container_date_dd.setVisibility(View.VISIBLE);
                                } else {
                                    //只存在非超级vip
                                    if (vipUserVos != null) {
                                        // Without a super entry, all normal entries are kept,
                                        // expired ones included. The date badge is hidden because
                                        // no super block can be chosen.
                                        subjectSelects.addAll(vipUserVos);
                                        vipsubcounts = subjectSelects.size();
                                    }
                                    //隐藏日期展示
                                    rll_container_date_dd.setVisibility(View.GONE);
                                }
                            }
                            // vipType 2 or higher selects the last entry, which is the appended
                            // super entry when one was returned. It then sets status 2 and the
                            // super bishi block, hides the buy button and starts the page data
                            // request.
                            if (data.getVipType().intValue() >= 2) {
                                getDataForVipPage();
                                //取最后一个
                                //这部分是强制展示场景
                                status = 2;
                                tv_selected.setText(subjectSelects.get(subjectSelects.size() - 1).getSubjectName());
                                subjectSelects.get(subjectSelects.size() - 1).setSelected(true);
                                navId = subjectSelects.get(subjectSelects.size() - 1).getSubjectId();
                                navIdPosition = subjectSelects.size() - 1;
                                // The expiry time is shown directly on this path. The entry's
                                // expiration status is not read, so isExpiration keeps its
                                // previous value.
                                tv_vip_valid_time.setText(subjectSelects.get(navIdPosition).getExpirationTime());
                                choosetype = 1;
                                setallgone();
                                rtv_buy_vip_now.setVisibility(View.GONE);
                            } else if (subjectSelects.isEmpty()) {
                                //无vip学科，保持status为0
                                rtv_buy_vip_now.setVisibility(View.VISIBLE);
                            } else {

                                //这部分是强制展示场景
                                status = 1;
                                // The first entry is selected with status 1 and the normal bishi
                                // block. Its expiration flag chooses between the expired label and
                                // its expiry time, and the buy button stays visible for purchase.
                                tv_selected.setText(subjectSelects.get(0).getSubjectName());
                                subjectSelects.get(0).setSelected(true);
                                //获取到期时间，并且判断是否过期
                                if (subjectSelects.get(0).getExpirationStatus()) {
                                    tv_vip_valid_time.setText("已过期");
                                    isExpiration = true;
                                } else {
                                    tv_vip_valid_time.setText(subjectSelects.get(0).getExpirationTime());
                                    isExpiration = false;
                                }

                                navId = subjectSelects.get(0).getSubjectId();
                                navIdPosition = 0;
                                choosetype = 3;
                                setallgone();
                                //=== 可能是普通vip
                                rtv_buy_vip_now.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the page data each time the screen returns to the foreground, but only while
        // status is at least 2. Normal subjects and the initial 0 skip the request.
        if (status >= 2 && status != 0) {
            getDataForVipPage();
        }
    }

    /**
     * 获取VIpPage数据
     */
    private void getDataForVipPage() {
        // Fetches the VIP page data for the date badge, the grid comment entries and the to-do
        // list. A false or null vipStatus instead blocks the screen with a dialog whose only
        // button leaves it.
        NetWork.retrofit()
                .create(VipApi.class)
                .getDataForVipPage()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipPageDataVo>>(mContext) {
                    @Override
                    public void success(ObjectResponse<VipPageDataVo> response) {
                        VipPageDataVo data = response.getData();
                        Boolean vipStatus = data.getVipStatus();
                        if (vipStatus != null && vipStatus) {
                            // DateUtil.format with pattern dd keeps only the two-digit day of the
                            // month, so a date on the 7th shows 07.
                            String date = DateUtil.format(data.getDate(), "dd");
                            //展示日期，取dd的值
                            tv_date_dd.setText(date);
                            //判断评述是否存在
                            if (data.getCommentStatus() != null && data.getCommentStatus()) {
                                // With comments present, both grid comment entries show. Otherwise
                                // they become INVISIBLE rather than GONE, so they keep their space
                                // and the neighbouring entries do not shift.
                                ll_container_supervip_gridcomment_bishi.setVisibility(View.VISIBLE);
                                ll_container_supervip_gridcomment_mianshi.setVisibility(View.VISIBLE);
                            } else {
                                ll_container_supervip_gridcomment_bishi.setVisibility(View.INVISIBLE);
                                ll_container_supervip_gridcomment_mianshi.setVisibility(View.INVISIBLE);
                            }
                            data.getVipUserDataVo();
                            //绑定adapter需要先清空，之后执行，addData操作（这里，含有一次Notify操作）
                            adapter.getData().clear();
                            // onResume reuses this adapter for every refresh, so without the clear
                            // and notify the rows of the previous fetch would stay and the new
                            // rows would be appended after them.
                            adapter.notifyDataSetChanged();
                            // CollUtil.isNotEmpty treats null and an empty list alike, so either
                            // case shows the empty placeholder and hides the list.
                            if (CollUtil.isNotEmpty(data.getNeedToDoData())) {
                                adapter.addData(data.getNeedToDoData());
                                ll_container_empty_todo_list.setVisibility(View.GONE);
                                recycler_view.setVisibility(View.VISIBLE);
                            } else {
                                //空状态
                                ll_container_empty_todo_list.setVisibility(View.VISIBLE);
                                recycler_view.setVisibility(View.GONE);
                            }
                        } else {
                            //vip状态异常
                            new AlertDialog.Builder(mContext)
                                    .setCancelable(false)
                                    .setIcon(R.drawable.icon_tip)
                                    .setTitle("警告")
                                    .setMessage("VIP状态异常，请联系管理员！")
                                    .setPositiveButton(
                                            "确定",
                                            (dialog, which) -> {
                                                // The dialog cannot be cancelled, so this button is
                                                // the only way to dismiss it, and it leaves the
                                                // screen through onBackPressed.
                                                onBackPressed();
                                            }
                                    ).show();
                        }
                    }
                }));
    }

    /**
     * 获取当前用户信息
     */
    private void getUserInfo() {
        // Loads the current user's profile for the header avatar and display name. Fields that
        // come back blank leave the corresponding view as it was.
        NetWork.retrofit()
                .create(UserApi.class)
                .getUserInfo()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<BizUser>>(mContext) {
                    @Override
                    public void success(ObjectResponse<BizUser> response) {
                        BizUser data = response.getData();
                        if (data != null && StrUtil.isNotBlank(data.getCustomAvatar())) {
                            pic_head_url = data.getCustomAvatar();
                            // The stored path is relative and is loaded under a fixed asset host
                            // prefix. dontTransform stops Glide from applying its default
                            // transformation before the image goes into the circular view.
                            Glide.with(mContext).load("https://assets.example/" + data.getCustomAvatar()).dontTransform().into(iv_vip_avatar);
                        }
                        // The real name takes priority and wxNickName is the fallback. With
                        // neither present, the name view keeps its current text.
                        if (data != null && StrUtil.isNotBlank(data.getRealName())) {
                            tv_vip_name.setText(data.getRealName());
                        } else if (data != null && StrUtil.isNotBlank(data.getWxNickName())) {
                            tv_vip_name.setText(data.getWxNickName());
                        }
                    }
                }));
    }

}
