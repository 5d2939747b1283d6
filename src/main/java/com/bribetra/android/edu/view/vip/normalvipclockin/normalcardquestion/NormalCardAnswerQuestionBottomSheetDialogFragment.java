/*
 * A bottom-sheet answer card that shows a question grid and two actions. Call
 * show(fragmentManager, list, tag) so the list is stored before onStart builds the adapter.
 * onCreateDialog inflates the sheet: the continue button only dismisses it, and the submit button
 * calls dialogListener.submit. It also sizes the sheet to 60% of the screen height and sets a
 * five-column grid. onStart attaches the adapter and forwards item taps to listener.choose. Both
 * listeners must be set before the user taps.
 */
package com.bribetra.android.edu.view.vip.normalvipclockin.normalcardquestion;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public class NormalCardAnswerQuestionBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private RecyclerView recycle_view;
    private NormalCardAnalysisSheetDialogAdapter adapter;
    private List<PracticeQuestionModel> list = new ArrayList<>();
    private VIpNormalCardBottomSheetDialogListener listener;
    private DialogListener dialogListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The dialog returned by this second call is the one that gets configured and returned.
        BottomSheetDialog dialog = (BottomSheetDialog)super.onCreateDialog(savedInstanceState);
        View bs_view = View.inflate(getContext(), R.layout.dialog_practice_mock_question_bottom_sheet, null);
        LinearLayout jixudati = bs_view.findViewById(R.id.jixudati);
        jixudati.setOnClickListener(v -> dismiss());
        LinearLayout jiaojuanchakan = bs_view.findViewById(R.id.jiaojuanchakan);
        jiaojuanchakan.setOnClickListener(v->{
            dialogListener.submit();
        });
        recycle_view = bs_view.findViewById(R.id.recycle_view);

        dialog.setContentView(bs_view);

        // design_bottom_sheet is the Material container that wraps the content view. Making it
        // transparent leaves only the inflated layout's own background visible.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(android.R.color.transparent);

        ViewGroup.LayoutParams layoutParams = bs_view.getLayoutParams();
        // The sheet height is 60% of the display height; for example, a 2000 px tall screen gives
        // 1200 px.
        layoutParams.height = (int)(getResources().getDisplayMetrics().heightPixels * 0.6);
        bs_view.setLayoutParams(layoutParams);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        recycle_view.setLayoutManager(gridLayoutManager);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The adapter is created only once. It keeps the list that was present at the first
        // onStart, even if show is called again later with a different list.
        if(adapter == null){
            adapter = new NormalCardAnalysisSheetDialogAdapter(R.layout.item_practice_mock_question_bottom_sheet, list);
        }
        recycle_view.setAdapter(adapter);
        // The click listener is reattached on each onStart. Its position is passed straight to
        // listener.choose.
        initlistener();
    }

    private void initlistener() {
        adapter.setOnItemClickListener((adapter, view, position) -> {
            listener.choose(position);
        });
    }

    public void setDialogListener(DialogListener dialogListener){
        this.dialogListener = dialogListener;
    }

    public void show(FragmentManager fragmentManager, List<PracticeQuestionModel> list, String tag) {
        // The list is stored before super.show, so it is already set when onStart runs and the
        // adapter is created.
        this.list = list;
        super.show(fragmentManager,tag);
    }

    public interface DialogListener{
        void submit();
    }

    public void setListener(VIpNormalCardBottomSheetDialogListener listener) {
        this.listener = listener;
    }
}
