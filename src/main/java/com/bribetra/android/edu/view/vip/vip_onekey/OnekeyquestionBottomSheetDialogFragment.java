/*
 * Shows a question-card bottom sheet that puts the caller's question list in a five-column grid.
 * Each cell is bound by OnekeyPreviewBottomSheetDialogAdapter, and a tap passes the cell's
 * position to a VipQuestionCardBottomSheetDialogListener. show stores the list and a tag before
 * the framework builds the dialog, so onCreateDialog can read the tag and onStart can give the
 * list to the adapter. The tag "formal" shows the submit-and-view row, "preview" hides it, and the
 * continue row closes the sheet.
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
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class OnekeyquestionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private RecyclerView recycle_view;
    private OnekeyPreviewBottomSheetDialogAdapter adapter;
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private VipQuestionCardBottomSheetDialogListener listener;
    private OnekeyquestionBottomSheetDialogFragment.DialogListener dialogListener;
    /**
     * The tag holds the string given to show. It is both the fragment manager tag and the mode
     * that onCreateDialog reads.
     */
    private String tag;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        @SuppressLint("InflateParams")
        View view = View.inflate(getContext(), R.layout.dialog_onekey_preview_bottom_sheet, null);
        //继续答题
        LinearLayout jixudati = view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> {
            dismiss();
        });
        // 交卷查看
        LinearLayout jiaojuanchakan = view.findViewById(R.id.jiaojuanchakan);
        // Any tag other than these two, including null, leaves the row with the visibility set in
        // the layout.
        if("formal".equals(tag)){
            jiaojuanchakan.setVisibility(View.VISIBLE);
        }else if("preview".equals(tag)){
            jiaojuanchakan.setVisibility(View.GONE);
        }

        recycle_view = view.findViewById(R.id.recycle_view);
        dialog.setContentView(view);

        // Clearing the Material sheet container's background leaves only the inflated layout's
        // background visible.
        View bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        // Layout params exist only after setContentView attaches the view. The height is 60% of
        // the screen, for example 1600 px gives 960 px.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);

        // With five columns, 23 questions take five rows, the last holding three cells.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);
        return dialog;
    }

    private void initListener() {
        adapter.setOnItemClickListener((adapter1, view, position) ->  {
            PracticeQuestionModel model = (PracticeQuestionModel)adapter1.getItem(position);
            // The position is the tapped cell's index, which is also its index in the list passed
            // to show.
            listener.choose(position);
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created once per fragment instance from the list present at the first
        // start.
        if (adapter == null) {
            adapter = new OnekeyPreviewBottomSheetDialogAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);

        }

        // This is re-attached on each start because a newly created dialog has a fresh
        // RecyclerView.
        recycle_view.setAdapter(adapter);

        initListener();
    }


    public void setDialogListener(OnekeyquestionBottomSheetDialogFragment.DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Both fields must be set before super.show, since the dialog is created and started after
     * this call.
     */
    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        this.tag = tag;
        super.show(manager, tag);
    }

    public void setListener(VipQuestionCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void submit();
    }
}
