/*
 * Shows practice questions as a five-column grid in a bottom sheet and reports which cell was
 * tapped. The caller passes the list through show, which stores it before the dialog is created.
 * onCreateDialog inflates the sheet, relabels one button and makes it dismiss, hides another, and
 * sizes the sheet. onStart then builds the adapter from the stored list and sends taps to the
 * listener given to setListener.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardanalysis;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class NormalCardAnalysisBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private NormalCardAnswerAnalysisBottomSheetDialogAdapter adapter;

    private DialogListener dialogListener;
    /**
     * Starts empty, so the adapter still gets a non-null list if the inherited show without a list
     * is used.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private RecyclerView recycle_view;
    private PracticeMockSheetDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        //设置布局
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_bottom_sheet, null);

        LinearLayout jixudati=view.findViewById(R.id.jixudati);
        TextView tv_jixudati=view.findViewById(R.id.tv_jixudati);
        tv_jixudati.setText("继续查看");
        jixudati.setOnClickListener(v-> dismiss());



        LinearLayout jiaojuanchakan=view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setVisibility(View.GONE);
        recycle_view = view.findViewById(R.id.recycle_view);

        dialog.setContentView(view);
        //Dialog框背景
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        //设置对话框高度
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // The sheet takes 60% of the screen height, e.g. 2000 pixels tall gives 1200.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        //设置RecyclerView布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);//设置布局管理器
        return dialog;

    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built only on the first start and keeps the list held then; later starts
        // reattach that same adapter.
        if (adapter == null) {
            adapter = new NormalCardAnswerAnalysisBottomSheetDialogAdapter(R.layout.item_practice_mock_question_bottom_sheet,
                    list
                    );
        }
        // recycle_view was found in onCreateDialog, which runs before onStart.
        recycle_view.setAdapter(adapter);
        initlistener();
    }


    private void initlistener() {



        adapter.setOnItemClickListener((adapter, view, position) -> {

            // position is the tapped cell's index in the list; setListener must be called before
            // any tap.
            listener.choose(position);

        });
    }


    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
        // Stored before super.show, because dialog creation and onStart read the list afterwards.
        this.list = list;
        super.show(manager, tag);
    }


    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void submit();

    }

}
