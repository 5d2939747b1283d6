/*
 * Drives an exam-information filter screen. initData fetches the filter options, sorts them by
 * parentKey into province, grade, subject and year item lists, and getUserExamType then marks the
 * first item of each list as the default. Each picker icon opens its own reused bottom-sheet
 * dialog. Its confirm callback reads the selected flags on the shared item lists, rebuilds the
 * ids, updates the label and stores the positions for the next opening. checkstate swaps between
 * the two query buttons, and the active one starts ExaminfoqueryListActivity with every chosen id
 * as an extra. The item lists are null until the network response arrives, so the pickers rely on
 * initData having succeeded first.
 */
package com.bribetra.android.edu.view.homepage.examinfo;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.examinfoquery.Examinfoquerylist;
import com.bribetra.android.edu.model.examinfoquery.ItemVoList;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import cn.hutool.core.convert.Convert;

import java.util.ArrayList;
import java.util.List;

public class ExaminfoqueryindexActivity extends BaseActivity {

    /**
     * 省
     */
    private TextView tv_area_province;

    /**
     * 科目
     */
    private TextView  tv_examinfoquery_subject;

    /**
     * 查询按钮
     */
    private RoundTextView rtv_query_now;

    /**
     * 查询按钮2
     */
    private RoundTextView rtv_query_no;

    /**
     * 城市
     */
    private TextView tv_city;

    /**
     * Starts as "0" so that the first province confirm differs from it and resets the city label.
     * For example, confirming a province whose childId is "12" makes "12" not equal "0", so
     * tv_city goes back to "城市" and this field becomes "12".
     */
    private String oldprovincechildId = "0";//用于比较是不是同一个省，不是同一个就要重置城市
    private String newprovincechildId;

    /**
     * 年份
     */
    private TextView tv_year;

    /**
     * 年级
     */
    private TextView tv_grade;

    /**
     * Each filter keeps two lists. The ids are sent with the query, and the positions are handed
     * back to the dialog so it can reopen with the earlier choice. Confirm callbacks rebuild the
     * ids from the item flags but store the positions exactly as the dialog passes them.
     */
    private List<Long> subjectIds = new ArrayList<>();
    private List<Integer> subjectIdsPosition= new ArrayList<>();

    private List<Long> yearIds = new ArrayList<>();
    private List<Integer> yearIdsPosition= new ArrayList<>();

    private List<Long> gradeIds = new ArrayList<>();
    private List<Integer> gradeIdsPosition= new ArrayList<>();

    private List<Long> cityIds = new ArrayList<>();
    private List<Integer> cityIdsPosition= new ArrayList<>();

    /**
     * Set to 0 by getUserExamType. It is also zeroed at the start of each province confirm, then
     * refilled from the selected item.
     */
    private long provinceId;//省只有一个可以不用list
    private int provinceIdPosition;


    private ImageView iv_select_examinfoquery_year;
    private ImageView iv_select_examinfoquery_province;
    private ImageView iv_select_examinfoquery_city;
    private ImageView iv_select_examinfoquery_grade;
    private ImageView iv_select_examinfoquery_subject;

    private ExaminfoqueryBottomSheetDialogFragment mExaminfoqueryBottomSheetDialogFragment;

    //城市
    private List<ItemVoList> itemcity;
    /**
     * Filled by initData's success handler from the entries whose parentKey matches. itemcity is
     * never filled from the response; it is taken from the children of the confirmed province.
     */
    private List<ItemVoList> itemprovince;
    private List<ItemVoList> itemgrade;
    private List<ItemVoList> itemsubject;
    private List<ItemVoList> itemyear;

    /**
     * One dialog instance per filter, created once in initView and reused on every click. The
     * isAdded checks in the listeners keep a dialog from being shown twice.
     */
    private ExaminfoqueryBottomSheetDialogFragment dialogyear;
    private ExaminfoqueryBottomSheetDialogFragment dialogprovince;
    private ExaminfoqueryBottomSheetDialogFragment dialogcity;
    private ExaminfoqueryBottomSheetDialogFragment dialogSubject;
    private ExaminfoqueryBottomSheetDialogFragment dialoggrade;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_examinfo_query;
    }

    @Override
    protected void initView() {

        //初始化沉浸式
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏，不写默认透明色
                .statusBarColor(R.color.theme_blue)     //状态栏颜色，不写默认透明色
                .init();
        // The status bar is made transparent above, so the title bar is pushed down by the status
        // bar height to avoid sitting under it.
        View Title = findViewById(R.id.Title);
        setLeftTitleText("考情查询");
        setBackBtn(ContextCompat.getColor(this, R.color.white));

        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        iv_select_examinfoquery_year = (ImageView) findViewById(R.id.iv_select_examinfoquery_year);
        iv_select_examinfoquery_province = (ImageView) findViewById(R.id.iv_select_examinfoquery_province);
        iv_select_examinfoquery_city = (ImageView) findViewById(R.id.iv_select_examinfoquery_city);
        iv_select_examinfoquery_grade = (ImageView) findViewById(R.id.iv_select_examinfoquery_grade);
        iv_select_examinfoquery_subject = (ImageView) findViewById(R.id.iv_select_examinfoquery_subject);

        tv_year = (TextView) findViewById(R.id.tv_year);
        tv_area_province = (TextView) findViewById(R.id.tv_area_province);
        tv_examinfoquery_subject = (TextView) findViewById(R.id.tv_examinfoquery_subject);
        rtv_query_now = (RoundTextView) findViewById(R.id.rtv_query_now);
        rtv_query_no = (RoundTextView) findViewById(R.id.rtv_query_no);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_area_province = (TextView) findViewById(R.id.tv_area_province);

        tv_city = (TextView) findViewById(R.id.tv_city);

        //底部弹框
        dialogyear = new ExaminfoqueryBottomSheetDialogFragment();
        dialogprovince = new ExaminfoqueryBottomSheetDialogFragment();
        dialogSubject = new ExaminfoqueryBottomSheetDialogFragment();
        dialoggrade = new ExaminfoqueryBottomSheetDialogFragment();
        dialogcity = new ExaminfoqueryBottomSheetDialogFragment();

    }

    @Override
    protected void initListener() {
        /**
         * 科类
         */
        iv_select_examinfoquery_subject.setOnClickListener(v -> {
            // This callback is handed to showSubject, so only btnSubjectConfirmClick carries logic
            // and the other methods are left empty.
            ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick callback = new ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int ProvincePosition , Long ProvinceId) {

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {
                    // The ids are rebuilt from the selected flags on itemsubject, not from the
                    // ProvinceId argument. For example, items "物理" (childId "3") and "化学" (childId
                    // "5") both selected give the label "物理,化学" and subjectIds [3, 5]. The
                    // substring below drops the trailing comma.
                    subjectIds = new ArrayList<>();
                    String subjectname = "";
                    for (int i = 0; i < itemsubject.size();i++) {
                        if (itemsubject.get(i).getSelected()) {
                            subjectname +=  itemsubject.get(i).getName() + ",";
                            subjectIds.add(Long.parseLong(itemsubject.get(i).getChildId()));
                        }
                    }
                    tv_examinfoquery_subject.setText(subjectname.substring(0, subjectname.length() - 1));
                    //记录
                    subjectIdsPosition = ProvincePosition;
                    dialogSubject.dismiss();
                    // Re-evaluates which query button is visible now that a filter label has
                    // changed.
                    checkstate();

                }

                @Override
                public void btnyearConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

                @Override
                public void btncityConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

                @Override
                public void btngradeConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

            };
            if (dialogSubject.isAdded()) {
                return;
            }
            // Passes the stored positions and ids so the dialog can show the previous selection.
            dialogSubject.showSubject(getSupportFragmentManager(), itemsubject,"subject", subjectIdsPosition,subjectIds, callback);
        });

        /**
         * 年份
         */
        iv_select_examinfoquery_year.setOnClickListener(v -> {
            ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick callback = new ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int ProvincePosition , Long ProvinceId) {

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btnyearConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {
                    // The ids collected here replace yearIds, so the query sends the chosen
                    // years.
                    List<Long> yearidlistT = new ArrayList<>();//年份
                    String yearname = "";
                    for (int i = 0; i < itemyear.size(); i++) {
                        if (itemyear.get(i).getSelected()) {
                            yearname += itemyear.get(i).getName() + ",";
                            yearidlistT.add(Long.parseLong(itemyear.get(i).getChildId()));
                        }
                    }
                    tv_year.setText(yearname.substring(0, yearname.length() - 1));
                    yearIds = yearidlistT;
                    //记录
                    yearIdsPosition = ProvincePosition;

                    dialogyear.dismiss();
                    checkstate();
                }

                @Override
                public void btncityConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

                @Override
                public void btngradeConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

            };
            if (dialogyear.isAdded()) {
                return;
            }
            // itemyear is the list whose selected flags the confirm callback reads back.
            dialogyear.showYear(getSupportFragmentManager(), itemyear,"year",yearIdsPosition ,yearIds, callback);
        });

        /**
         * 年级
         */
        iv_select_examinfoquery_grade.setOnClickListener(v -> {
            ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick callback = new ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int ProvincePosition , Long ProvinceId) {

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btnyearConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btncityConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

                @Override
                public void btngradeConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {
                    // As with year, the collected ids replace gradeIds.
                    List<Long> gradeidlistT = new ArrayList<>();//年级
                    String gradename = "";
                    for (int i = 0; i < itemgrade.size(); i++) {
                        if (itemgrade.get(i).getSelected()) {
                            gradename += itemgrade.get(i).getName() + ",";
                            gradeidlistT.add(Long.parseLong(itemgrade.get(i).getChildId()));
                        }
                    }
                    tv_grade.setText(gradename.substring(0, gradename.length() - 1));
                    gradeIds = gradeidlistT;
                    //记录
                    gradeIdsPosition = ProvincePosition;
                    dialoggrade.dismiss();
                    checkstate();
                }
            };
            if (dialoggrade.isAdded()) {
                return;
            }
            // Same pattern as year: the current positions and ids go in, and the callback writes
            // their replacements.
            dialoggrade.showGrade(getSupportFragmentManager(), itemgrade,"grade",gradeIdsPosition ,gradeIds, callback);
        });



        /**
         * 省份
         */
        iv_select_examinfoquery_province.setOnClickListener(v -> {
            ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick callback = new ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int ProvincePosition , Long ProvinceId) {
                    // provinceId is cleared first and then set from the selected item in the loop.
                    // If several items were flagged, the last one wins. If none were flagged,
                    // provinceId stays 0 and newprovincechildId and itemcity keep their earlier
                    // values.
                    provinceIdPosition = ProvincePosition;
                    dialogprovince.dismiss();
                    provinceId = 0;
                    for (int i = 0; i < itemprovince.size(); i++) {
                        if (itemprovince.get(i).getSelected()) {
                            // Switching province swaps the list the city dialog shows, so cities
                            // always come from the province most recently confirmed.
                            itemcity = itemprovince.get(i).getChildren();//城市
                            newprovincechildId = itemprovince.get(i).getChildId();//用来对比更新市
                            provinceId = Long.parseLong(itemprovince.get(i).getChildId());
                        }
                    }
                    // The city label is reset only when the province's childId actually changes.
                    // Re-confirming the same province keeps the chosen city.
                    if(!TextUtils.equals(newprovincechildId, oldprovincechildId)){//如果不是一个省，那么城市还原为未选择状态
                        tv_city.setText("城市");
                        oldprovincechildId = newprovincechildId;
                    }
                    // A second pass over the same flags builds the province label. Joined names
                    // lose their trailing comma through the substring.
                    String provincename = "";
                    for (int i = 0; i < itemprovince.size(); i++) {
                        if (itemprovince.get(i).getSelected()) {
                            provincename += itemprovince.get(i).getName() + ",";
                        }
                    }
                    tv_area_province.setText(provincename.substring(0, provincename.length() - 1));

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btnyearConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btncityConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {

                }

                @Override
                public void btngradeConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }
            };
            if (dialogprovince.isAdded()) {
                return;
            }
            // Province uses the single-value show, with one position and one id rather than lists.
            dialogprovince.show(getSupportFragmentManager(), itemprovince,"province", provinceIdPosition,provinceId, callback);
        });

        /**
         * 城市
         */
        iv_select_examinfoquery_city.setOnClickListener(v -> {
            ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick callback = new ExaminfoqueryBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int ProvincePosition , Long ProvinceId) {

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btnyearConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }

                @Override
                public void btncityConfirmClick(List<Integer> ProvincePosition, List<Long> ProvinceId) {
                    List<Long> cityidlistT = new ArrayList<>();//城市
                    String cityname = "";
                    // itemcity stays null until a province has been confirmed, so both loops skip
                    // it in that case.
                    if (itemcity != null) {
                        for (int i = 0; i < itemcity.size(); i++) {
                            if (itemcity.get(i).getSelected()) {
                                cityname += itemcity.get(i).getName() + ",";
                                cityidlistT.add(Long.parseLong(itemcity.get(i).getChildId()));
                            }
                        }
                    }
                    // The label and cityIds change only when at least one city was selected. For
                    // example, "广州," has length greater than 1, so it becomes "广州" and the ids are
                    // replaced. With nothing selected, cityname is "" and both the old label and
                    // the old ids remain.
                    if(cityname.length() > 1){//未选择城市时不截取
                        tv_city.setText(cityname.substring(0, cityname.length() - 1));
                        cityIds = cityidlistT;
                    }
                    //记录
                    cityIdsPosition = ProvincePosition;
                    dialogcity.dismiss();
                    List<String> provincename = new ArrayList<>();
                    if (itemcity != null) {
                        for (int i = 0; i < itemcity.size(); i++) {
                            if (itemcity.get(i).getSelected()) {
                                provincename.add(itemcity.get(i).getName());
                            }
                        }
                    }
                    checkstate();
                }

                @Override
                public void btngradeConfirmClick(List<Integer> ProvincePosition , List<Long> ProvinceId) {

                }
            };
            if (dialogcity.isAdded()) {
                return;
            }
            // itemcity may still be null here if no province has been confirmed yet.
            dialogcity.showCity(getSupportFragmentManager(), itemcity,"city", cityIdsPosition,cityIds, callback);
        });

        // Lists are sent as string lists, e.g. ["0"] or ["3", "5"], while province is sent as a
        // plain number such as "0": the forms the receiving screen reads.
        rtv_query_now.setOnClickListener(v -> {
            // Convert.toList turns each Long into its decimal string. cityIds has no default, so
            // if no city was ever chosen the "city" extra is an empty list.
            Intent intent = new Intent(this, ExaminfoqueryListActivity.class);
            intent.putStringArrayListExtra("year", new ArrayList<>(Convert.toList(String.class, yearIds)));
            intent.putExtra("province", String.valueOf(provinceId));
            intent.putStringArrayListExtra("city", new ArrayList<>(Convert.toList(String.class, cityIds)));
            intent.putStringArrayListExtra("grade", new ArrayList<>(Convert.toList(String.class, gradeIds)));
            intent.putStringArrayListExtra("subject", new ArrayList<>(Convert.toList(String.class, subjectIds)));
            startActivity(intent);
        });

    }



    @Override
    protected void initData() {
        //获取考情查询的筛选条件
        NetWork.retrofit()
                .create(HomepageApi.class)
                .getexaminfolist()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<Examinfoquerylist>>(this) {
                    @Override
                    public void success(ListResponse<Examinfoquerylist> response) {
                        // Entries whose parentKey is none of the four keys are ignored.
                        // getUserExamType runs only after the loop, so every list it touches must
                        // have been assigned by a matching entry.
                        for(Examinfoquerylist mlist : response.getData()){
                            if(mlist.getParentKey().equals("province")){
                                itemprovince = mlist.getItemVoList();
                            }else if(mlist.getParentKey().equals("grade")){
                                itemgrade = mlist.getItemVoList();
                            }else if(mlist.getParentKey().equals("subject")){
                                itemsubject = mlist.getItemVoList();
                            }else if(mlist.getParentKey().equals("year")){
                                itemyear = mlist.getItemVoList();
                            }
                        }
                        getUserExamType();
                    }
                }));
    }

    /**
     * 设置各筛选条件的默认选中项
     */
    private void getUserExamType() {
        //默认值
        subjectIds.add(0L);
        // Every default is the same: id 0, position 0, and the first item of the list flagged as
        // selected. The city filter gets no default, because its list depends on the chosen
        // province.
        subjectIdsPosition.add(0);
        itemsubject.get(0).setSelected(true);

        yearIds.add(0L);
        yearIdsPosition.add(0);
        itemyear.get(0).setSelected(true);

        provinceId = 0;
        provinceIdPosition = 0;
        // Marking itemprovince[0] lets the first province confirm find a selected item even if the
        // dialog changes nothing.
        itemprovince.get(0).setSelected(true);

        gradeIds.add(0L);
        gradeIdsPosition.add(0);
        itemgrade.get(0).setSelected(true);

    }

    /**
     * 选择完条件检查状态
     */
    private void checkstate(){
        // Compares the labels with their placeholder texts. While the province still reads "省份" or
        // the city still reads "城市", only rtv_query_no is shown. Once both hold real choices, only
        // rtv_query_now, which carries the click listener that launches the query, is visible.
        if(tv_area_province.getText().equals("省份") || tv_city.getText().equals("城市")){
            rtv_query_no.setVisibility(View.VISIBLE);
            rtv_query_now.setVisibility(View.GONE);
        }else{
            rtv_query_no.setVisibility(View.GONE);
            rtv_query_now.setVisibility(View.VISIBLE);
        }
    }
}
