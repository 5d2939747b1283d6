/*
 * Shows a bottom sheet with a grid of choices and reports the chosen position and id through a
 * callback when the user confirms. Callers must use show(), which stores the list, starting
 * position, id and callback and sets the title word before the sheet is displayed. initView then
 * builds a three-column grid over that list. Item taps are handled only for the subject title:
 * they move the selected flag from oldPosition to the tapped item and record its id, and the
 * confirm button passes both on.
 */
package com.bribetra.android.edu.view.vip.vip_material_download;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VipDownloadSubjectBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {

    RecyclerView recycler_view;
    TextView title;
    RoundTextView btn_selected_confirm;

    /**
     * Index of the currently selected item, seeded by show() and sent back on confirm.
     */
    public int oldPosition;
    public long id;
    private String temTitle;
    private VipDownloadSubjectSheetDialogAdapter adapter;
    private BottomDialogClick bottomDialogClick;
    private List<T> list =new ArrayList<>();

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View until = inflater.inflate(R.layout.practice_mock_dialog_bottom_picker_view, container, false);
        recycler_view = until.findViewById(R.id.recycler_view);
        title = until.findViewById(R.id.title);
        btn_selected_confirm = until.findViewById(R.id.btn_selected_confirm);
        return until;
    }

    @Override
    protected void initView() {
        super.initView();
        // Back presses and outside taps do not dismiss the sheet.
        this.setCancelable(false);
        title.setText("请选择"+temTitle);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recycler_view.setLayoutManager(gridLayoutManager);
        adapter = new VipDownloadSubjectSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag,list);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if ("学科".equals(temTitle)){
                // The old item's flag is cleared before the new one is set, so only one flag stays
                // on. For example, moving from 0 to 2 sets item 0 false and item 2 true.
                if (position != oldPosition){
                    SubjectList o = (SubjectList) adapter.getItem(oldPosition);
                    o.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);
                    adapter.notifyDataSetChanged();
                    SubjectList n = (SubjectList)  adapter.getItem(position);
                    n.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = n.getId();

                }else {
                    ((SubjectList)adapter.getItem(position)).setSelected(true);
                    // Tapping the already selected item marks it again and rereads its id.
                    adapter.notifyItemChanged(position);
                    oldPosition = position;
                    id = ((SubjectList)adapter.getData().get(position)).getId();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();
        btn_selected_confirm.setOnClickListener(v -> {
                if ("学科".equals(temTitle)){
                    // Reports the last tapped position and id, or the values passed to show() if
                    // nothing was tapped.
                    bottomDialogClick.btnConfirmClick(oldPosition,id);
                }
        });
    }

    public interface BottomDialogClick{
        void btnConfirmClick(int oldPostion,Long l);
    }

    public void show(FragmentManager manager, List<T> list, String tag,int oldPostion,Long l,BottomDialogClick bottomDialogClick){
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.oldPosition = oldPostion;
        this.id = l;
        // Only the tag "subject" sets a title word. Other tags leave temTitle null, so item taps
        // and confirm do nothing.
        if (tag.equals("subject")){
            temTitle = "学科";
        }
        super.show(manager,tag);
    }

}
