/*
 * Shows a bottom-sheet dialog that lays out a list of practice questions in a five-column grid and
 * reports taps back to its host. The host sets the listeners through setListener and
 * setDialogListener and passes the question list through the three-argument show. onCreateDialog
 * builds the view and the grid, and onStart then attaches the adapter and the item-click hook. A
 * tap on a grid cell sends its position to the PracticeSheetDialogListener, the jiaojuanchakan row
 * calls DialogListener.submit, and the jixudati row only dismisses the sheet.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_history_redo_detail;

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
import com.bribetra.android.edu.view.practice.practice_chapter_detail.PracticeChapterDetailBottomSheetDialogAdapter;
import com.bribetra.android.edu.view.practice.practice_chapter_detail.PracticeSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticeChapterHistoryRedoDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private View view;

    private RecyclerView recycle_view;
    /**
     * Starts as an empty list; the three-argument show replaces it before the dialog is shown.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();

    /**
     * Built on the first onStart and kept across later starts, so it stays bound to the list it
     * was built with.
     */
    private PracticeChapterDetailBottomSheetDialogAdapter adapter;

    private PracticeSheetDialogListener listener;
    private DialogListener dialogListener;


    public interface DialogListener {
        void submit();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        View view = View.inflate(this.getContext(), R.layout.dialog_practice_chapter_detail_bottom_sheet, null);

        LinearLayout jixudati = (LinearLayout) view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> dismiss());

        LinearLayout jiaojuanchakan = (LinearLayout) view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(v -> dialogListener.submit());

        recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);

        dialog.setContentView(view);
        // Clears the sheet container's own background so only the inflated layout's background
        // shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundResource(android.R.color.transparent);

        // Layout params are read after setContentView adds the view to the sheet, because a view
        // inflated with a null parent has none before that. The height is 60% of the screen: on a
        // display 2000 px tall, 2000 × 0.6 = 1200 px.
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
        // onStart runs each time the dialog becomes visible, so the null check keeps a single
        // adapter, while the click listener is attached again on every start.
        if (adapter == null) {
            adapter = new PracticeChapterDetailBottomSheetDialogAdapter(R.layout.item_practice_chapter_detail_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        initListener();
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Stores the list before super.show so that onStart, which runs after the fragment is added,
     * builds the adapter over it.
     */
    public void show(FragmentManager fragmentManager, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        super.show(fragmentManager, tag);
    }

    public void setListener(PracticeSheetDialogListener listener) {
        this.listener = listener;
    }

    private void initListener() {
        // The lambda's adapter and view parameters shadow the fields, and only the clicked
        // position is passed on to the listener.
        adapter.setOnItemClickListener((adapter, view, position) -> listener.choose(position));
    }

}
