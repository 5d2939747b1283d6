/*
 * Bottom-sheet answer card for reviewing results, with one numbered cell per question in a
 * five-column grid at 60% of the screen height. The question list comes in through show() and
 * reaches the adapter, which is built once in the first onStart. Tapping a cell reports its index
 * through PracticeMockSheetDialogListener.choose. The single "jixudati" button only closes the
 * sheet.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question_analysis;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public class PracticeMockQuestionAnalysisBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private DialogListener dialogListener;
    private RecyclerView recycle_view;
    private List<ElasticsearchMockQuestion> list = new ArrayList<>();
    private PracticeMockQuestionAnalysisBottomSheetDialogAdapter adapter;
    private PracticeMockSheetDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_analysis_bottom_sheet, null);

        LinearLayout jixudati = (LinearLayout) view.findViewById(R.id.jixudati);

        jixudati.setOnClickListener(v -> dismiss());
        recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);

        dialog.setContentView(view);
        // The bottom-sheet container is made transparent so that only the inflated layout's own
        // background shows.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        /* 取屏幕高度的60%作为布局高度 */
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Takes 60% of the screen height in pixels, truncated; a 1920 px screen gives 1152 px.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);

        //5列网格布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built only once, so a list passed to a later show() does not replace the
        // list held by an existing adapter.
        if(adapter==null){
            adapter=new PracticeMockQuestionAnalysisBottomSheetDialogAdapter(R.layout.item_practice_mock_question_analysis_bottom_sheet,list);
        }

        recycle_view.setAdapter(adapter);

        // Runs on every start and replaces the previous click handler rather than stacking another
        // one.
        initListener();
    }


    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
           // The listener is called without a null check, so setListener must be called before any
           // cell is tapped.
           listener.choose(position);
        });
    }

    public void setDialogListener(DialogListener l) {
        this.dialogListener = l;
    }

    public void show(FragmentManager manager, List<ElasticsearchMockQuestion> list,String tag) {
        // Stored before super.show so that onStart can hand this list to the adapter.
        this.list=list;
        super.show(manager, tag);
    }

    public interface DialogListener {
        void submit();
    }

    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }
}
