/*
 * Answer-card bottom sheet. show() takes the question list and onStart builds the grid adapter
 * over it. Taps flow back through two callbacks: listener.choose for a cell and
 * dialogListener.submit for the submit row. The list is the same object the caller passed in, so
 * the cell colours follow the answers stored there.
 */
package com.bribetra.android.edu.view.practice.practice_chapter_detail;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticeChapterDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private PracticeChapterDetailBottomSheetDialogAdapter adapter;
    /**
     * Questions shown as cells; show() replaces this before the sheet starts.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private RecyclerView recycle_view;
    private View view;/*当前页面view*/
    /**
     * Receives the position of a tapped cell.
     */
    private PracticeSheetDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        view = View.inflate(getContext(), R.layout.dialog_practice_chapter_detail_bottom_sheet, null);
        // The continue row only dismisses the sheet; the submit row calls dialogListener, so
        // setDialogListener must run before that row is tapped.
        LinearLayout jixudati = view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> dismiss());
        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(v -> dialogListener.submit());
        recycle_view = view.findViewById(R.id.recycle_view);
        dialog.setContentView(view);
        // 主要代码，获取包裹BottomSheet的父布局，设置为透明，使BottomSheet圆角可以显示
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // 获取屏幕宽高
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int height = displayMetrics.heightPixels;
        // The sheet height is fixed at 60% of the screen, e.g. a 2000 px screen gives 1200 px.
        int maxHeight = (int) (height * 0.6);
        layoutParams.height = maxHeight;
        view.setLayoutParams(layoutParams);
        // Five cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created once per show() but reattached on every onStart, because show() may have
        // supplied the list only after the fragment was constructed.
        if (adapter == null) {
            adapter = new PracticeChapterDetailBottomSheetDialogAdapter(R.layout.item_practice_chapter_detail_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        initListener();
    }

    private DialogListener dialogListener;

    public interface DialogListener{
        void submit();
    }
    public void setDialogListener(DialogListener dialogListener){
        this.dialogListener = dialogListener;
    }

    /**
     * Stores the list and clears adapter, so the next onStart builds a new adapter over this list.
     */
    public void show(FragmentManager fm, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        adapter = null;
        super.show(fm, tag);
    }

    public void setListener(PracticeSheetDialogListener listener) {
        this.listener = listener;
    }

    private void initListener() {
        // position is the cell index, which equals the question's index in list.
        adapter.setOnItemClickListener((adapter, view, position) -> listener.choose(position));
    }
}
