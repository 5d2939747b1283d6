/*
 * Shows a five-column bottom sheet grid of questions that takes up 60% of the screen height. The
 * caller passes the list through show, which stores it before super.show, so onStart can build the
 * adapter from it. Tapping a cell sends its position to listener. The "继续查看" row simply dismisses
 * the sheet.
 */
package com.bribetra.android.edu.view.vip.vip_onekey;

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

public class OnekeyAnalysisBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private DialogListener dialogListener;
    /**
     * Replaced by the list passed to show. The empty default is used only if the fragment is shown
     * through the inherited show methods.
     */
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private OnekeyAnswerAnalysisBottomSheetDialogAdapter adapter;
    private PracticeMockSheetDialogListener listener;
    private RecyclerView recycle_view;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The dialog from this second call is the one configured and returned. The result of the
        // call above is discarded.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view2 = View.inflate(getContext(), R.layout.dialog_onekey_preview_bottom_sheet, null);
        LinearLayout jiaojuanchakan = (LinearLayout) view2.findViewById(R.id.jiaojuanchakan);
        TextView tv_integral_use = (TextView) view2.findViewById(R.id.tv_integral_use);
        tv_integral_use.setText("继续查看");
        jiaojuanchakan.setOnClickListener((view) -> {
            dismiss();
        });
        LinearLayout iv_warn = (LinearLayout) view2.findViewById(R.id.iv_warn);
        iv_warn.setVisibility(View.GONE);
        recycle_view = view2.findViewById(R.id.recycle_province);
        dialog.setContentView(view2);
        // Makes the sheet container transparent so only the inflated layout's own background is
        // visible.
        View bottomSheet = dialog.getWindow().findViewById(R.id.dependency_ordering);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
        // The height is 60% of the screen height. For example, 2000 pixels gives 1200.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view2.setLayoutParams(layoutParams);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(layoutManager);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is built once, from the list in place on the first onStart. A list passed to
        // a later show does not reach an existing adapter.
        if (adapter == null) {
            adapter = new OnekeyAnswerAnalysisBottomSheetDialogAdapter(R.layout.item_practice_mock_list_enrolling_inner, list);
        }
        recycle_view.setAdapter(adapter);
        initlistener();
    }

    private void initlistener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // setListener must be called before a cell is tapped, because the handler calls
            // listener without a null check.
            listener.choose(position);
        });
    }

    public void setDialogListener(DialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public void show(FragmentManager fragmentManager, List<PracticeQuestionModel> list, String tag) {
        // The list must be stored before super.show, because onStart, which runs after the dialog
        // is created, reads it.
        this.list = list;
        super.show(fragmentManager, tag);
    }

    public void setListener(PracticeMockSheetDialogListener listener) {
        this.listener = listener;
    }

    public interface DialogListener {
        void submit();
    }
}
