/*
 * Shows a list of questions as a five-column grid of numbered cells in a bottom sheet that is 60%
 * of the screen height, with two buttons below the grid. jixudati closes the sheet, and
 * jiaojuanchakan calls submit on the listener given to setDialogListener, which must be set before
 * that button is tapped. Each button keeps its own last-accepted timestamp but both share the 500
 * ms throttleTime, so a tap on one never blocks the other. The grid is filled by
 * VipPracticeMockQuestionBottomSheetDialogAdapter from the list passed to the constructor.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.vip.ElasticsearchVipMockQuestion;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question.VipPracticeMockQuestionBottomSheetDialogAdapter;
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question.VipPracticeMockQuestionBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class VipPracticeMockQuestionMakeupBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private VipPracticeMockQuestionBottomSheetDialogFragment.DialogListener dialogListener;
    private RecyclerView recycle_view;
    private List<ElasticsearchVipMockQuestion> list = new ArrayList<>();
    private VipPracticeMockQuestionBottomSheetDialogAdapter adapter;
    // 设置间隔
    long throttleTime = 500;
    // 记录，防抖动
    long btn_throttle_time = 0;
    long btn_submit_throttle_time = 0;

    public VipPracticeMockQuestionMakeupBottomSheetDialogFragment() {
        super();
    }

    /**
     * The list is stored as given and is read only when onCreateDialog builds the adapter. The
     * no-argument constructor leaves an empty list and so an empty grid.
     */
    public VipPracticeMockQuestionMakeupBottomSheetDialogFragment(List<ElasticsearchVipMockQuestion> list) {
        super();
        this.list = list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") View dialogView = View.inflate(getContext(), R.layout.dialog_vip_practice_mock_question_bottom_sheet, null);
        LinearLayout jixudati = dialogView.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(view -> {
            // 防抖动
            long nowTime = System.currentTimeMillis();
            // After a tap accepted at 1000 ms, any further tap up to 1500 ms is dropped. Dropped
            // taps leave the timestamp unchanged, so dismiss runs at most once per window.
            if (btn_throttle_time != 0 && (nowTime - btn_throttle_time) <= throttleTime) {
                return;
            }
            btn_throttle_time = nowTime;
            this.dismiss();
        });
        LinearLayout jiaojuanchakan = dialogView.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(view -> {
            // 防抖动
            long nowTime = System.currentTimeMillis();
            // Checked against btn_submit_throttle_time only, so a jixudati tap just before does
            // not delay submit.
            if (btn_submit_throttle_time != 0 && (nowTime - btn_submit_throttle_time) <= throttleTime) {
                return;
            }
            btn_submit_throttle_time = nowTime;
            dialogListener.submit();
        });
        recycle_view = dialogView.findViewById(R.id.recycle_view);
        //为底部弹出视图添加控件
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //获取到添加的视图，设置高度
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        //获取屏幕高度
        final int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置高度为屏幕高度的60%
        final int customPeekHeight = (int) (peekHeight * 0.6);
        // getLayoutParams is read only after setContentView has put the parentless inflated view
        // into the sheet. A 2000 px screen gives a height of 1200 px.
        layoutParams.height = customPeekHeight;
        dialogView.setLayoutParams(layoutParams);
        GridLayoutManager gridLayoutManagerComment_1 = new GridLayoutManager(this.getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManagerComment_1);
        adapter = new VipPracticeMockQuestionBottomSheetDialogAdapter(R.layout.item_vip_practice_mock_question_bottom_sheet, list);
        recycle_view.setAdapter(adapter);
        return bottomSheetDialog;
    }

    /**
     * Sets no item click listener on the adapter, so cell taps trigger nothing from this class.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    public void setDialogListener(VipPracticeMockQuestionBottomSheetDialogFragment.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * This is not the type that setDialogListener accepts; that type is declared on
     * VipPracticeMockQuestionBottomSheetDialogFragment.
     */
    public interface DialogListener {
        void submit();
    }

}
