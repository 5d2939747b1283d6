/*
 * Screen where the user sets custom practice options: a mode chosen with two radio buttons and a
 * question count chosen on a number picker in steps of 5. initView reads the saved mode and count
 * from MmkvUtil, initListener checks the matching radio button and keeps modeltype in step with
 * the group, and initNumberPicker keeps selectnumber in step with the picker. Pressing the test
 * button writes both values back under the same keys and leaves the screen. getOptionList also
 * loads the subject list from the network into mPracticeSubjectList.
 */
package com.bribetra.android.edu.view.CustomSettings;

import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.PracticeApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.practice.PracticeCategoryOptionModel;
import com.bribetra.android.edu.model.practice.PracticeExaminationPointModel;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.bribetra.android.edu.util.MmkvUtil;
import com.bribetra.android.edu.view.practice_mock.practice_mock_detail.PracticeMockDetailViewPagerAdapter;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockBottomSheetDialogFragment;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class PracticeSettingActivity extends BaseActivity {
    private RadioButton rbt_practice_type;//模式
    private RadioButton rbt_read_type;
    private RadioGroup rgp_type;
    private RoundTextView rtv_test;
    private ViewPager2 view_pager;
    private PracticeMockDetailViewPagerAdapter viewPagerAdapter;
    private PracticeCategoryOptionModel practiceCategoryOptionModel;
    private List<PracticeSubject> mPracticeSubjectList = new ArrayList<>();
    private PracticeMockBottomSheetDialogFragment dialogSubject;
    /**
     * Subject ids sent as the request body of getassembledList.
     */
    private List<Long> subjectIds = new ArrayList<>();
    private List<Integer> subjectIdsPosition = new ArrayList<>();
    private PracticeSettingselectAdapter adapter1;
    private List<PracticeExaminationPointModel> model;//考点列表
    /**
     * 1 means the practice button and 2 the read button; other stored values leave both unchecked.
     */
    private Integer modeltype;//模式
    private TextView tv_selected;
    private TextView tv_subject_select;
    /**
     * Question count, kept as a multiple of 5 by the picker listener.
     */
    private Integer selectnumber;//出题数字


    @Override
    protected int loadResourceView() {
        return R.layout.activity_practicesetting;
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarColor(R.color.theme_blue).init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        View mockExaminationTitle = findViewById(R.id.Title);
        setLeftTitleText("自定义刷题");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        setMargins(mockExaminationTitle, 0, getStatusBarHeight(this), 0, 0);

        dialogSubject = new PracticeMockBottomSheetDialogFragment();

        // Defaults apply on first launch: mode 1 and 10 questions, which the picker shows as 10.
        modeltype = MmkvUtil.getInt("practicemodel", 1);
        selectnumber = MmkvUtil.getInt("numbercount", 10);
        rtv_test = findViewById(R.id.rtv_test);
        rbt_practice_type = findViewById(R.id.rbt_practice_type);
        rbt_read_type = findViewById(R.id.rbt_read_type);
        rgp_type = findViewById(R.id.rgp_type);

        // 禁止用户滑动切换页面
        view_pager = findViewById(R.id.view_pager);
        viewPagerAdapter = new PracticeMockDetailViewPagerAdapter(this);
        view_pager.setAdapter(viewPagerAdapter);
        // The pager only changes page through code; swiping is turned off.
        view_pager.setUserInputEnabled(false);

    }

    @Override
    protected void initListener() {
        // Runs before the change listener is attached, so restoring the saved mode does not go
        // through onCheckedChanged.
        if (modeltype == 1) {
            rbt_practice_type.setChecked(true);
        } else if (modeltype == 2) {
            rbt_read_type.setChecked(true);
        }
        rgp_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbt_practice_type) {
                    modeltype = 1;
                } else if (i == R.id.rbt_read_type) {
                    modeltype = 2;
                }
            }
        });
        //保存设置并返回
        rtv_test.setOnClickListener(view -> {
            // Both are boxed Integers, so MmkvUtil.put stores them as ints under the keys read in
            // initView.
            MmkvUtil.put("practicemodel", modeltype);
            MmkvUtil.put("numbercount", selectnumber);
            System.gc();
            onBackPressed();
        });
    }


    @Override
    protected void initData() {
        getOptionList();
        initNumberPicker();
    }


    /**
     * Requests the examination points for subjectIds and appends the returned list to adapter1.
     */
    private void getassembledList() {
        PracticeApi practiceApi = NetWork.retrofit().create(PracticeApi.class);
        practiceApi.getassembledList(subjectIds)
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<PracticeExaminationPointModel>>(this) {
            @Override
            public void success(ListResponse<PracticeExaminationPointModel> response) {
                model = response.getData();
                adapter1.addData(model);
            }
        }));
    }

    private void getOptionList() {
        PracticeApi practiceApi = NetWork.retrofit().create(PracticeApi.class);
        practiceApi.getOptionList().compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<PracticeCategoryOptionModel>>(this) {
            @Override
            public void success(ObjectResponse<PracticeCategoryOptionModel> response) {
                practiceCategoryOptionModel = response.getData();
                // The list is replaced only when the response has at least one subject; otherwise
                // the earlier list, initially empty, is kept.
                if (practiceCategoryOptionModel.getSubjectList().size() > 0) {
                    mPracticeSubjectList = practiceCategoryOptionModel.getSubjectList();
                }
            }
        }));
    }

    private void initNumberPicker() {
        NumberPicker numberPicker = findViewById(R.id.numberpicker);
        // 显示值为5的倍数
        numberPicker.setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                // The picker holds index values and shows five times each, so index 3 displays
                // "15".
                int temp = value * 5;
                return "" + temp;
            }
        });
        //设置最大最小值
        numberPicker.setMaxValue(8);
        numberPicker.setMinValue(1);
        //按5的倍数换算当前值
        numberPicker.setValue((int) selectnumber / 5);
        //禁止循环滚动
        numberPicker.setWrapSelectorWheel(false);
        //禁止键盘弹出
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        //监听滑动值,跟随变化
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // Converts the new index back to a count, so index 4 saves 20.
                selectnumber = newVal * 5;
            }
        });
        //不拦截触摸事件
        numberPicker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed so the picker still scrolls.
                return false;
            }
        });
        //设置分割线颜色
        setNumberPickerDividerColor(numberPicker);
    }

    /**
     * Looks up NumberPicker's private mSelectionDivider field by reflection and replaces it with a
     * black drawable; if the field is not found or cannot be set, the divider keeps its default
     * look.
     */
    private void setNumberPickerDividerColor(NumberPicker picker) {
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    pf.set(picker, new ColorDrawable(ContextCompat.getColor(this,R.color.black)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // If the picker's first child is its text field, its input filters are replaced with an
        // empty array.
        View child = picker.getChildAt(0);
        if (child instanceof EditText) {
            EditText editText = (EditText) child;
            editText.setFilters(new InputFilter[]{});
        }
    }


}
