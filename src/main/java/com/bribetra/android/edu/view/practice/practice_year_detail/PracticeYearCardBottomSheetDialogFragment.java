/*
 * Shows the answer card as a bottom sheet: a five-column grid of question numbers plus two
 * actions. The caller passes the question list through show, which stores it before the dialog is
 * created. onStart then builds the adapter once from that list and attaches it. Tapping a number
 * calls listener.choose with its position, one action dismisses the sheet and the other calls
 * dialogListener.submit. Both listeners must be set before the user taps, since neither is
 * null-checked.
 */
package com.bribetra.android.edu.view.practice.practice_year_detail;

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
import com.bribetra.android.edu.model.practice.PracticeQuestionModel;
import com.bribetra.android.edu.view.vip.vip_structured_question_bank.VipQuestionCardBottomSheetDialogListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PracticeYearCardBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Starts empty and is replaced by show. Because the adapter is created only once, a later show
     * with a new list does not reach an existing adapter.
     */
    private List<PracticeQuestionModel> list=new ArrayList<>();
    private RecyclerView recycle_view;
    private PracticeYearCardBottomSheetDialogAdapter adapter;
    private VipQuestionCardBottomSheetDialogListener listener;
    private DialogListener dialogListener;
    public interface DialogListener {
        void submit();
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_makeup_bottom_sheet, null);
        LinearLayout jixudati = (LinearLayout) view.findViewById(R.id.jixudati);
        // This action only closes the sheet.
        jixudati.setOnClickListener(v -> dismiss());

        LinearLayout jiaojuanchakan = (LinearLayout) view.findViewById(R.id.jiaojuanchakan);
        // Requires setDialogListener to have been called; otherwise this tap throws a
        // NullPointerException.
        jiaojuanchakan.setOnClickListener(v -> dialogListener.submit());

        recycle_view = (RecyclerView) view.findViewById(R.id.recycle_view);
        dialog.setContentView(view);
        // design_bottom_sheet is the Material container around the content; clearing its
        // background lets the inflated layout's own background show.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Fixes the sheet at 60% of the screen height; for example, 2000 px gives 1200 px.
        layoutParams.height = (int) (getResources().getDisplayMetrics().heightPixels * 0.6);
        view.setLayoutParams(layoutParams);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);

        return dialog;
    }


    /**
     * Runs on every onStart, replacing the previous item listener on the same adapter rather than
     * adding another.
     */
    private void initListener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            PracticeQuestionModel question = (PracticeQuestionModel) adapter.getItem(position);
            // The tapped index is passed on unchanged; setListener must have been called first.
            listener.choose(position);
        });
    }

    public void setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // recycle_view already exists here because onCreateDialog runs before onStart. The adapter
        // is built only on the first start and reattached on later ones.
        if (adapter == null) {
            adapter = new PracticeYearCardBottomSheetDialogAdapter(R.layout.item_practice_mock_question_makeup_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        initListener();
    }



    /**
     * Use this overload so the list is in place before super.show triggers onCreateDialog and
     * onStart.
     */
    public void show(FragmentManager manager, List<PracticeQuestionModel> list, String tag) {
        this.list = list;
        super.show(manager, tag);
    }

    public void setListener(VipQuestionCardBottomSheetDialogListener listener) {
        this.listener=listener;
    }
}
