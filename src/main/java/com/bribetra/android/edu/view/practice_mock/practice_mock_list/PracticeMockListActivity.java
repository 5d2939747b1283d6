/*
 * Shows the mock-exam list screen: a title bar, three tabbed list fragments in a ViewPager2, and
 * four filter rows (nav, grade, subject, area). initData requests the option lists, and on success
 * getUserExamType stores defaults and flags item 0 of each list. Each filter row opens its own
 * bottom-sheet picker with the current position and id. The picker's confirm callback saves the
 * choice, updates the row label, dismisses the picker, copies the value onto all three fragments
 * and calls initData on those whose showed flag is set.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_list;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class PracticeMockListActivity extends BaseActivity {

    private TabLayout tab_layout;
    private TabLayoutMediator mediator;
    private ViewPager2 view_pager;
    private PracticeMockListViewPagerAdapter adapter;

    private PracticeMockListEnrollingFragment f1;
    private PracticeMockListProfileFragment f2;
    private PracticeMockListUnEnrollingFragment f3;

    private PracticeCategoryOptionModel practiceCategoryOptionModel;

    /**
     * There is one picker instance per filter, reused for every opening, so each keeps its own
     * mode and selection fields between showings.
     */
    private PracticeMockBottomSheetDialogFragment dialogGrade;
    private PracticeMockBottomSheetDialogFragment dialogNav;
    private PracticeMockBottomSheetDialogFragment dialogSubject;
    private PracticeMockBottomSheetDialogFragment dialogArea;

    private LinearLayout ll_nav, ll_grade, ll_subject, ll_area;
    private TextView tv_nav, tv_grade, tv_subject, tv_area;
    /**
     * Each single-choice filter is kept as both an id and a list index. The index is handed back
     * to the picker as its starting selection, and the id is what gets copied to the fragments.
     */
    private long navId, gradeId, areaId;
    private int navIdPosition, gradeIdPosition, areaIdPosition;
    /**
     * The subject selection is held as parallel lists of ids and indexes. These same list objects
     * are given to the subject picker, which refills them in place on confirm. After a confirm,
     * subjectIds is also shared by reference with the three fragments.
     */
    private List<Long> subjectIds =new ArrayList<>();
    private List<Integer> subjectIdsPosition =new ArrayList<>();

    @Override
    protected int loadResourceView() {
        return R.layout.activity_practice_mock_list;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();

        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View Title = findViewById(R.id.Title);
        setLeftTitleText("模考大赛");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        // With a transparent status bar the title bar would sit under it, so the title is pushed
        // down by the status bar height.
        setMargins(Title, 0, getStatusBarHeight(this), 0, 0);

        tv_nav = (TextView) findViewById(R.id.tv_nav);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
        tv_area = (TextView) findViewById(R.id.tv_area);

        ll_nav = (LinearLayout) findViewById(R.id.ll_nav);
        ll_grade = (LinearLayout) findViewById(R.id.ll_grade);
        ll_subject = (LinearLayout) findViewById(R.id.ll_subject);
        ll_area = (LinearLayout) findViewById(R.id.ll_area);

        dialogNav = new PracticeMockBottomSheetDialogFragment();
        dialogGrade = new PracticeMockBottomSheetDialogFragment();
        dialogSubject = new PracticeMockBottomSheetDialogFragment();
        dialogArea = new PracticeMockBottomSheetDialogFragment();

        tab_layout = (TabLayout) findViewById(R.id.tab_layout);
        view_pager = (ViewPager2) findViewById(R.id.view_pager);
        // Swiping is off, so pages change only through the tabs.
        view_pager.setUserInputEnabled(false);
        adapter = new PracticeMockListViewPagerAdapter(this);
        view_pager.setAdapter(adapter);

        f1 = new PracticeMockListEnrollingFragment();
        f2 = new PracticeMockListProfileFragment();
        f3 = new PracticeMockListUnEnrollingFragment();
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        // Tab labels follow the order of the addFragment calls: index 0 is f1, 1 is f2 and 2 is
        // f3.
        mediator =new TabLayoutMediator(tab_layout, view_pager, (tab, position) -> {
            if(position == 0) {
                tab.setText("报名中");
            } else if(position == 1) {
                tab.setText("我的模考");
            } else if(position == 2) {
                tab.setText("模考列表");
            }
        });

        mediator.attach();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initListener() {
        ll_nav.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick clickInterface = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long _id) {
                    // The position indexes the same nav list that was handed to the picker, so it
                    // names the chosen item. For example, position 2 shows the name of
                    // getNavList().get(2).
                    navId = _id;
                    tv_nav.setText(practiceCategoryOptionModel.getNavList().get(position).getName());
                    navIdPosition = position;
                    // The picker's confirm listener does not dismiss the dialog itself, so each
                    // callback does it.
                    dialogNav.dismiss();
                    f1.navId = navId;
                    f2.navId = navId;
                    f3.navId = navId;
                    // Only fragments whose showed flag is set reload now; the others only have
                    // their field updated.
                    if(f1.showed) f1.initData();
                    if(f2.showed) f2.initData();
                    if(f3.showed) f3.initData();
                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positions, List<Long> ids) {

                }
            };
            // isAdded keeps a second tap from showing the same picker while it is already
            // attached.
            if (dialogNav.isAdded() || practiceCategoryOptionModel == null) return;
            // practiceCategoryOptionModel is set only after the options request succeeds; a tap
            // before then does nothing.
            dialogNav.show(getSupportFragmentManager(), practiceCategoryOptionModel.getNavList(), "nav", navIdPosition, navId, clickInterface);
        });

        ll_grade.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick clickInterface = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long _id) {
                    gradeId = _id;
                    tv_grade.setText(practiceCategoryOptionModel.getGradeList().get(position).getName());
                    gradeIdPosition = position;
                    dialogGrade.dismiss();
                    f1.gradeId = gradeId;
                    f2.gradeId = gradeId;
                    f3.gradeId = gradeId;
                    if(f1.showed) f1.initData();
                    if(f2.showed) f2.initData();
                    if(f3.showed) f3.initData();
                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positions, List<Long> ids) {

                }
            };
            if (dialogGrade.isAdded() || practiceCategoryOptionModel == null) return;
            dialogGrade.show(getSupportFragmentManager(), practiceCategoryOptionModel.getGradeList(), "grade", gradeIdPosition, gradeId, clickInterface);
        });

        ll_subject.setOnClickListener(v -> {
            PracticeMockBottomSheetDialogFragment.BottomDialogClick clickInterface = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
                @Override
                public void btnConfirmClick(int position, Long _id) {

                }

                @Override
                public void btnSubjectConfirmClick(List<Integer> positions, List<Long> ids) {
                    // ids is the same list object as subjectIds, because the picker refilled it in
                    // place, so this assignment leaves the reference as it was.
                    subjectIds = ids;
                    StringBuilder s= new StringBuilder();
                    // Names are joined in the order the ids were picked, not in list order, by
                    // scanning the subject list for each id. For example, ids [5, 2] produce the
                    // name for id 5, a comma, the name for id 2 and a comma; the substring below
                    // drops the final comma.
                    for(Long id: ids) {
                        for(int i=0;i<practiceCategoryOptionModel.getSubjectList().size();i++) {
                            PracticeSubject subject = practiceCategoryOptionModel.getSubjectList().get(i);
                            if(subject.getId().longValue()==id.longValue()){
                                s.append(subject.getName()).append(",");
                            }
                        }
                    }
                    tv_subject.setText(s.substring(0,s.length()-1));
                    subjectIdsPosition = positions;
                    dialogSubject.dismiss();
                    f1.subjectIds = subjectIds;
                    f2.subjectIds = subjectIds;
                    f3.subjectIds = subjectIds;
                    if(f1.showed) f1.initData();
                    if(f2.showed) f2.initData();
                    if(f3.showed) f3.initData();
                }
            };
            if (dialogSubject.isAdded() || practiceCategoryOptionModel == null) return;
            dialogSubject.showSubject(getSupportFragmentManager(), practiceCategoryOptionModel.getSubjectList(),"subject",subjectIdsPosition,subjectIds, clickInterface);
        });

        // The area callback is built once and shared by every tap, while the other three are
        // rebuilt on each tap. It reads only fields, so both ways behave the same.
        PracticeMockBottomSheetDialogFragment.BottomDialogClick clickInterface = new PracticeMockBottomSheetDialogFragment.BottomDialogClick() {
            @Override
            public void btnConfirmClick(int position, Long _id) {
                areaId = _id;
                tv_area.setText(practiceCategoryOptionModel.getAreaList().get(position).getName());
                areaIdPosition = position;
                dialogArea.dismiss();
                f1.areaId=areaId;
                f2.areaId=areaId;
                f3.areaId=areaId;
                if(f1.showed) f1.initData();
                if(f2.showed) f2.initData();
                if(f3.showed) f3.initData();
            }

            @Override
            public void btnSubjectConfirmClick(List<Integer> positions, List<Long> ids) {

            }
        };
        ll_area.setOnClickListener(v -> {
            if (dialogArea.isAdded() || practiceCategoryOptionModel == null) return;
            dialogArea.show(getSupportFragmentManager(), practiceCategoryOptionModel.getAreaList(), "area", areaIdPosition, areaId, clickInterface);
        });

    }

    @Override
    protected void initData() {
        getOptionList();
    }

    private void getOptionList() {
        NetWork.retrofit().create(PracticeApi.class)
                .getOptionList()
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeCategoryOptionModel>>(this) {
                    @Override
                    public void success(ObjectResponse<PracticeCategoryOptionModel> responseData) {
                        practiceCategoryOptionModel = responseData.getData();
                        // The defaults index item 0 of each list, so they need the model that was
                        // just stored.
                        getUserExamType();
                    }
                }));
    }

    private void getUserExamType() {
        // Each label, id, index and item-0 flag are set together so that the row text and the
        // picker's starting selection agree. The fragments' fields are not written here; they get
        // values only from the confirm callbacks.
        tv_nav.setText("教师招聘");
        // These default ids assume item 0 of each list has id 1, and item 0 of the subject list
        // (不限) id 0; the position and selected flag are set to 0 to match.
        navId = 1L;
        navIdPosition = 0;
        practiceCategoryOptionModel.getNavList().get(0).setSelected(true);

        tv_grade.setText("不限");
        gradeId = 1;
        gradeIdPosition = 0;
        practiceCategoryOptionModel.getGradeList().get(0).setSelected(true);

        tv_area.setText("不限");
        areaId = 1;
        areaIdPosition = 0;
        practiceCategoryOptionModel.getAreaList().get(0).setSelected(true);

        tv_subject.setText("不限");
        // add appends to lists that start empty, giving [0] and [0], which is the subject picker's
        // exclusive position-0 choice.
        subjectIds.add(0L);
        subjectIdsPosition.add(0);
        practiceCategoryOptionModel.getSubjectList().get(0).setSelected(true);

    }

}
