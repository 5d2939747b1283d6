/*
 * Bottom-sheet answer card that lays out one numbered cell per question in a five-column grid,
 * sized to 60% of the screen height. Callers pass the question list through show(), and onStart
 * builds the adapter from it the first time it runs. Tapping a cell reports its index through
 * PracticeMockSheetDialogListener.choose. The "jixudati" button closes the sheet and the
 * "jiaojuanchakan" button calls DialogListener.submit. Both listeners are called without a null
 * check, so they must be set before the user can tap.
 */
package com.bribetra.android.edu.view.practice_mock.practice_mock_question;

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
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticeMockQuestionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private DialogListener dialogListener;
    private RecyclerView recycle_view;
    private List<ElasticsearchMockQuestion> list=new ArrayList<>();
    private PracticeMockQuestionBottomSheetDialogAdapter adapter;
    private PracticeMockSheetDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_bottom_sheet, null);

        LinearLayout jixudati=(LinearLayout)view.findViewById(R.id.jixudati);
        LinearLayout jiaojuanchakan=(LinearLayout)view.findViewById(R.id.jiaojuanchakan);

        jixudati.setOnClickListener(v -> dismiss());
        jiaojuanchakan.setOnClickListener(v -> {
            // Calls dialogListener directly, so setDialogListener must have been called before
            // this button is tapped.
            dialogListener.submit();
        });

        recycle_view=(RecyclerView)view.findViewById(R.id.recycle_view);

        dialog.setContentView(view);
        // The material bottom-sheet container gets a transparent background so that only the
        // inflated layout's own background is visible.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);

        /* 取屏幕高度的60%作为布局高度 */
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Takes 60% of the screen height in pixels, truncated; for example, 2000 px gives a 1200
        // px sheet.
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);

        //5列网格布局管理器
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),5);
        recycle_view.setLayoutManager(gridLayoutManager);

        return dialog;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created once and reused on later starts, so the list it holds is whatever
        // show() had stored before the first onStart.
        if(adapter==null){
            adapter=new PracticeMockQuestionBottomSheetDialogAdapter(R.layout.item_practice_mock_question_bottom_sheet,list);
        }

        recycle_view.setAdapter(adapter);

        // Runs on every start and sets the item-click handler again, replacing the earlier one
        // instead of adding a second.
        initlistener();
    }


    private void initlistener(){
        adapter.setOnItemClickListener((adapter, view, position) -> {
           // The position is the cell's adapter index, which matches the question's index in the
           // list passed to show().
           listener.choose(position);
        });


    }

    public void setDialogListener(DialogListener l)
    {
        this.dialogListener = l;
    }

    /**
     * The list must be stored before super.show, because the adapter reads it later in onStart.
     */
    public void show(FragmentManager manager, List<ElasticsearchMockQuestion> list,String tag) {
        this.list=list;
        super.show(manager, tag);
    }

    public interface DialogListener
    {
        void submit();
    }

    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }
}
