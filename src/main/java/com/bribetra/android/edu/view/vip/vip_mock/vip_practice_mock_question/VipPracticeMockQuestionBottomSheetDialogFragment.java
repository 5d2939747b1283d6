/*
 * Shows the question grid in a bottom sheet 60% of the screen tall, five cells per row, filled by
 * the adapter from the list given to the constructor. A cell tap sends its position to the
 * VipPracticeMockSheetDialogListener, jiaojuanchakan calls DialogListener.submit and jixudati
 * closes the sheet. The item listener is attached in onStart, which runs after onCreateDialog has
 * built the adapter.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_question;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class VipPracticeMockQuestionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private RecyclerView recycle_view;
    private List<ElasticsearchVipMockQuestion> list = new ArrayList<>();
    private VipPracticeMockSheetDialogListener listener;
    private DialogListener dialogListener;
    private VipPracticeMockQuestionBottomSheetDialogAdapter adapter;
    /**
     * Both buttons ignore a tap that comes 500 ms or less after their last accepted tap, and each
     * keeps its own timestamp so one never throttles the other.
     */
    long throttleTime = 500;                    // 节流时间
    long btn_throttle_time = 0;                    // 上次点击时间
    long btn_submit_throttle_time = 0;                    // 上次点击时间


    public VipPracticeMockQuestionBottomSheetDialogFragment() {
    }

    /**
     * The list goes to the adapter in onCreateDialog; the no-argument constructor keeps the empty
     * list, so the grid shows no cells.
     */
    public VipPracticeMockQuestionBottomSheetDialogFragment(List<ElasticsearchVipMockQuestion> list) {
        this.list = list;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A sheet rebuilt after a rotation or restore has lost the question list and both
        // listeners, so it is closed; the answer-card button opens a new one.
        if (savedInstanceState != null) dismiss();
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog sheetDialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_vip_practice_mock_question_bottom_sheet, null);

        LinearLayout jixudati = view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            // A stored time of 0 means no tap yet, so the first tap always passes; with taps at
            // 1000, 1300 and 1600 ms, 1300 is dropped (300 is not above 500) and 1600 is kept (600
            // since the accepted 1000).
            if(btn_throttle_time == 0 || (currentTime - btn_throttle_time) > throttleTime) {
                btn_throttle_time = currentTime;
                dismiss();
            }
        });

        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(v -> {
            long currentTime = System.currentTimeMillis();
            if(btn_submit_throttle_time == 0 || (currentTime - btn_submit_throttle_time) > throttleTime) {
                btn_submit_throttle_time = currentTime;
                // The sheet does not dismiss itself here; setDialogListener must have been called
                // before this button is tapped.
                dialogListener.submit();
            }
        });

        recycle_view = view.findViewById(R.id.recycle_view);

        sheetDialog.setContentView(view);
        // 去掉背景
        sheetDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        //view.getParent() 即 FrameLayout (R.id.design_bottom_sheet)
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sets the height from the screen height, so 2400 px gives 1440 px; the params exist only
        // because setContentView has already placed the view, which was inflated with no parent.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(layoutManager);
        adapter = new VipPracticeMockQuestionBottomSheetDialogAdapter(R.layout.item_vip_practice_mock_question_bottom_sheet, list);
        recycle_view.setAdapter(adapter);

        return sheetDialog;
    }


    @Override
    public void onStart() {
        super.onStart();
        initListener();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public void setListener(VipPracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }

    private void initListener() {
        // The position passed on is the zero-based adapter index, one less than the number the
        // cell shows; setListener must have been called before the first tap.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            listener.choose(position);
        });
    }

    public interface DialogListener {
        void submit();
    }
}
