/*
 * Shows a bottom sheet that lays out a caller-supplied list of questions in a five-column grid and
 * reports taps back to the caller. The caller sets the listeners and then calls show with the
 * list. show keeps the list, onCreateDialog inflates the layout and finds the RecyclerView, and
 * the first onStart wraps the list in an adapter. A tap on a cell passes its position to the
 * PracticeMockSheetDialogListener, the warning row calls DialogListener.submit, and the other row
 * only closes the sheet.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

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
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OnekeyAnswerQuestionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private RecyclerView recycle_view;
    private OnekeyAnswerQuestionBottomSheetDialogAdapter adapter;
    /**
     * Starts empty so the adapter always gets a list even if the inherited show is used; the
     * three-argument show replaces it.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private PracticeMockSheetDialogListener listener;
    private OnekeyAnswerQuestionBottomSheetDialogFragment.DialogListener dialogListener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        @SuppressLint("InflateParams")
        View view = View.inflate(getContext(), R.layout.dialog_onekey_preview_bottom_sheet, null);

        //交卷查看按钮
        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(v -> {
            dismiss();
        });

        // 警告
        LinearLayout iv_warn = view.findViewById(R.id.iv_warn);
        iv_warn.setOnClickListener(view1 -> {
            // Expects setDialogListener to have been called before the sheet is shown.
            dialogListener.submit();
        });

        recycle_view = view.findViewById(R.id.recycle_province);

        dialog.setContentView(view);

        // This is the Material container that hosts the content view; clearing its background
        // leaves only the inflated layout's own background drawn.
        View bottomSheet = dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        // The view was inflated with a null parent and gains layout params only once
        // setContentView attaches it, so this must come after that call. The height is 60% of the
        // screen height, for example 2000 px gives 1200 px.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        // Five cells per row, so 12 questions fill rows of 5, 5 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built once per fragment instance from the list held at the first start,
        // and later starts reuse it.
        if (adapter == null) {
            adapter = new OnekeyAnswerQuestionBottomSheetDialogAdapter(R.layout.item_practice_mock_list_enrolling_inner, list);

        }

        // This runs on every start because onCreateDialog may have built a new RecyclerView that
        // has no adapter yet.
        recycle_view.setAdapter(adapter);

        initlistener();
    }

    private void initlistener() {
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The position is the cell's index in the adapter, which matches its index in the list
            // passed to show.
            listener.choose(position);
        });
    }


    public void setDialogListener(OnekeyAnswerQuestionBottomSheetDialogFragment.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * The list must be stored before super.show, because the dialog is built and started
     * afterwards and onStart reads this field.
     */
    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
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
