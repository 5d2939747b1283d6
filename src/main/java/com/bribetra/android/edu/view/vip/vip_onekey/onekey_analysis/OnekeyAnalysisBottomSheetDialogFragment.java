/*
 * Shows a set of practice questions as a numbered five-column grid in a bottom sheet that is 60%
 * of the screen height, and reports a tapped question by its position. The caller sets the
 * PracticeMockSheetDialogListener with setListener and passes the questions to show, which stores
 * them before the fragment starts. onCreateDialog builds the view and the grid layout manager.
 * onStart then attaches an adapter over the stored list and routes item taps to the listener's
 * choose method.
 */
package com.bribetra.android.edu.view.vip.vip_onekey.onekey_analysis;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class OnekeyAnalysisBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Called with the tapped grid position. It must be set before the user can tap an item,
     * because the click handler calls it directly.
     */
    private PracticeMockSheetDialogListener listener;
    private DialogListener dialogListener;
    /**
     * Starts empty and is replaced by the list passed to show. The adapter is built over whichever
     * list this field holds at the first onStart.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private RecyclerView recycle_view;
    /**
     * Created lazily on the first onStart and reused by later onStart calls rather than rebuilt.
     */
    private OnekeyAnswerAnalysisBottomSheetDialogAdapter adapter;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The cast holds because BottomSheetDialogFragment's onCreateDialog returns a
        // BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        @SuppressLint("InflateParams") View dialogView = View.inflate(getContext(), R.layout.dialog_practice_mock_question_bottom_sheet, null);
        LinearLayout jixudati = dialogView.findViewById(R.id.jixudati);
        TextView tv_jixudati = dialogView.findViewById(R.id.tv_jixudati);
        // Relabels the jixudati button, whose only action is to dismiss the sheet.
        tv_jixudati.setText("继续查看");
        jixudati.setOnClickListener(v -> dismiss());
        LinearLayout jiaojuanchakan = dialogView.findViewById(R.id.jiaojuanchakan);
        // With jiaojuanchakan hidden, the sheet offers only dismissal and tapping a question
        // number.
        jiaojuanchakan.setVisibility(View.GONE);
        recycle_view = dialogView.findViewById(R.id.recycle_view);
        dialog.setContentView(dialogView);
        Window window = dialog.getWindow();
        // design_bottom_sheet is the Material container that wraps the content view. Making it
        // transparent leaves only the inflated layout's own background visible.
        View designBottomSheet = window.findViewById(R.id.design_bottom_sheet);
        designBottomSheet.setBackgroundResource(android.R.color.transparent);
        // These params exist only because setContentView above placed dialogView into the sheet.
        // Read before that call, they would be null.
        ViewGroup.LayoutParams tparams = dialogView.getLayoutParams();
        final DisplayMetrics dm = getResources().getDisplayMetrics();
        //设置bottomSheet高度
        tparams.height = (int) (dm.heightPixels * 0.6);
        // The height set above is truncated to an int; for example, a 2400 px tall display gives
        // 1440 px. Setting the params again makes the view apply the new height.
        dialogView.setLayoutParams(tparams);
        // Five columns, so with zero-based position p, question p sits in row p / 5; for example,
        // position 7 is in row 1, column 2.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(manager);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (adapter == null) {
            adapter = new OnekeyAnswerAnalysisBottomSheetDialogAdapter(R.layout.item_practice_mock_question_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        initlistener();
    }

    private void initlistener() {
        // The position is zero-based, so tapping the cell labelled 1 reports 0 to choose.
        adapter.setOnItemClickListener((adapter1, view, position) -> listener.choose(position));
    }


    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }


    /**
     * Keeps the caller's list by reference and stores it before super.show, so onStart, which runs
     * after the show transaction, finds it in place.
     */
    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        super.show(manager, tag);
    }

    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Single-method callback, stored through setDialogListener.
     */
    public interface DialogListener {
        void submit();
    }
}
