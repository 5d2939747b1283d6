/*
 * Shows the question grid in a bottom sheet five columns wide and 0.6 of the screen height. show
 * stores the question list before the fragment starts, and onStart wraps that list in the grid
 * adapter. Tapping a cell sends its position to the PracticeMockSheetDialogListener. The jixudati
 * button closes the sheet, and the jiaojuanchakan button calls DialogListener.submit. Both
 * listeners must be set before the user taps anything.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_makeup;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice_mock.ElasticsearchMockQuestion;
import com.bribetra.android.edu.view.practice_mock.practice_mock_question.PracticeMockSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticeMockQuestionMakeupBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private RecyclerView recycle_view;

    /**
     * Starts empty and is replaced by show; the adapter is built once, around whichever list
     * reference is held at the first onStart.
     */
    private List<ElasticsearchMockQuestion> list = new ArrayList<>();

    private PracticeMockQuestionMakeupBottomSheetDialogAdapter adapter;

    private PracticeMockSheetDialogListener listener;

    private DialogListener dialogListener;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_makeup_bottom_sheet, null);
        LinearLayout jixudati = view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> {
            dismiss();
        });

        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        // Calls submit without dismissing the sheet; setDialogListener must have been called
        // first.
        jiaojuanchakan.setOnClickListener(v -> {
            dialogListener.submit();
        });

        recycle_view = view.findViewById(R.id.recycle_view);

        dialog.setContentView(view);
        // design_bottom_sheet is the Material container that wraps the content, and it can be
        // found only after setContentView has run.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        //去除dialog高度不足屏幕时默认白色背景
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        // The layout params exist only because setContentView attached the view; on a screen 2000
        // px tall the sheet becomes 1200 px.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        //将弹窗高度设置为屏幕高度的0.6倍
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        // Five cells per row; for example, 12 questions fill two full rows and put 2 cells on a
        // third.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(layoutManager);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built only on the first start and reused on later starts, while
        // setAdapter and the click listener are applied again each time.
        if (adapter == null) {
            adapter = new PracticeMockQuestionMakeupBottomSheetDialogAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        initlistener();
    }

    private void initlistener() {
        // The position passed on is the adapter index, which is 0-based while the cell shows index
        // + 1; the listener must be set before any tap.
        adapter.setOnItemClickListener((adapter, view, position) -> listener.choose(position));
    }

    /**
     * 设置监听
     *
     */
    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface DialogListener {
        void submit();
    }

    /**
     * The list is assigned before super.show so that it is already in place when onStart builds
     * the adapter.
     */
    public void show(FragmentManager fragmentManager, List<ElasticsearchMockQuestion> items, String tag) {
        this.list = items;
        super.show(fragmentManager, tag);
    }

    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }
}
