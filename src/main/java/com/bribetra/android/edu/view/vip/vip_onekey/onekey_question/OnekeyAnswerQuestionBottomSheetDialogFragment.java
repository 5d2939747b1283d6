/*
 * Bottom sheet that shows every question as a numbered cell in a five-column grid, using
 * OnekeyAnswerQuestionBottomSheetDialogAdapter. The caller passes the questions through
 * show(manager, list, tag) and sets both listeners beforehand. Tapping a cell calls
 * listener.choose with its position, the submit row calls dialogListener.submit, and the continue
 * row only dismisses the sheet.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_question;

import android.annotation.SuppressLint;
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
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OnekeyAnswerQuestionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private RecyclerView recycle_view;
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private OnekeyAnswerQuestionBottomSheetDialogAdapter adapter;
    /**
     * Receives the tapped cell's position; it is used from onStart on, so it has to be set before
     * the sheet is shown.
     */
    private PracticeMockSheetDialogListener listener;

    //点击对话框交卷按钮的回调接口
    private DialogListener dialogListener;
    /**
     * Implemented by the host to act on the submit row.
     */
    public interface DialogListener{
        void submit();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_bottom_sheet, null);

        LinearLayout jixudati = view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v1 -> {
            dismiss();
        });

        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(v1 -> {
            // dialogListener is used without a null check, so setDialogListener must be called
            // before the user can tap this row.
            dialogListener.submit();
        });

        recycle_view = view.findViewById(R.id.recycle_view);

        dialog.setContentView(view);
        // Clears the bottom sheet container's background so only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        // The view has layout params only once setContentView has attached it, which is why the
        // height is set after that call.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Fixes the sheet at 60% of screen height: on a display 2000 px tall it is 1200 px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created on the first start only and keeps the list from that show; later
        // starts rebind the same adapter.
        if (adapter == null) {
            adapter = new OnekeyAnswerQuestionBottomSheetDialogAdapter(R.layout.item_practice_mock_question_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        initlistener();
    }

    private void initlistener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            listener.choose(position);
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Stores the list before super.show so that onStart, which runs afterwards, builds the adapter
     * from it.
     */
    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        super.show(manager, tag);
    }

    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }
}
