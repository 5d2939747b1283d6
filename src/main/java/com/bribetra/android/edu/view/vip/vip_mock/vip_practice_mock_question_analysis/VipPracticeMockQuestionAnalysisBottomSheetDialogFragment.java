/*
 * Shows a list of questions as a five-column grid of numbered cells in a bottom sheet that is 60%
 * of the screen height. The list comes in through the constructor and is handed to the analysis
 * adapter when the dialog is built. onStart then wires cell taps to the listener from setListener,
 * which receives the tapped position. The jixudati button closes the sheet, with a throttle on
 * repeated taps.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_analysis;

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
import com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question_makeup.VipPracticeMockSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class VipPracticeMockQuestionAnalysisBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private DialogListener dialogListener;
    private RecyclerView recycle_view;
    private List<ElasticsearchVipMockQuestion> list = new ArrayList<>();
    private VipPracticeMockQuestionAnalysisBottomSheetDialogAdapter adapter;
    private VipPracticeMockSheetDialogListener listener;
    // 设置间隔
    long throttleTime = 500;
    // 记录，防抖动
    long btn_throttle_time = 0;
    long btn_submit_throttle_time = 0;

    /**
     * Leaves list as the empty list, so the grid has no cells.
     */
    public VipPracticeMockQuestionAnalysisBottomSheetDialogFragment() {
        super();
    }

    /**
     * The list is kept as given and is read only later, in onCreateDialog.
     */
    public VipPracticeMockQuestionAnalysisBottomSheetDialogFragment(List<ElasticsearchVipMockQuestion> list) {
        super();
        this.list = list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") View dialogView = View.inflate(getContext(), R.layout.dialog_vip_practice_mock_question_analysis_bottom_sheet, null);
        LinearLayout jixudati = dialogView.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(view -> {
            // 防抖动
            long nowTime = System.currentTimeMillis();
            // Zero means no tap has been accepted yet. After a tap accepted at 1000 ms, a tap at
            // 1400 is dropped (400 <= 500) and one at 1501 is accepted. Dropped taps do not move
            // the timestamp.
            if (btn_throttle_time != 0 && (nowTime - btn_throttle_time) <= throttleTime) {
                return;
            }
            btn_throttle_time = nowTime;
            this.dismiss();
        });
        recycle_view = dialogView.findViewById(R.id.recycle_view);
        //为底部弹出视图添加控件
        bottomSheetDialog.setContentView(dialogView);
        // Clears the background of the Material sheet container so only the inflated layout's own
        // background shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //获取到添加的视图，设置高度
        ViewGroup.LayoutParams layoutParams = dialogView.getLayoutParams();
        //获取屏幕高度
        final int peekHeight = getResources().getDisplayMetrics().heightPixels;
        //设置高度为屏幕高度的60%
        final int customPeekHeight = (int) (peekHeight * 0.6);
        // The params are read only after setContentView has placed the parentless inflated view
        // into the sheet. On a 2000 px tall screen the height becomes 1200.
        layoutParams.height = customPeekHeight;
        dialogView.setLayoutParams(layoutParams);
        // Five cells per row, so twelve questions fill rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManagerComment_1 = new GridLayoutManager(this.getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManagerComment_1);
        adapter = new VipPracticeMockQuestionAnalysisBottomSheetDialogAdapter(R.layout.item_vip_practice_mock_question_analysis_bottom_sheet, list);
        recycle_view.setAdapter(adapter);
        return bottomSheetDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onCreateDialog runs before onStart, so the adapter exists here. Each later onStart
        // replaces the click handler with an equal one.
        initListener();
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            listener.choose(position);
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    public interface DialogListener {
        void submit();
    }

    /**
     * Must be called before any cell is tapped, because the click handler calls choose on this
     * listener without a null check.
     */
    public void setListener(VipPracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }
}
