/*
 * Shows a bottom-sheet grid of selectable items and reports which one was chosen through a
 * callback. Callers must open it with show(...). That method stores the list, the selected
 * position and id, and the callback, and maps the type string to a title word before displaying.
 * initView then builds a three-column grid over that list. A tap moves the selected flag from
 * oldPosition to the tapped item and records its id. The confirm button passes oldPosition and id
 * to the callback, so these two fields are the state shared between the tap handler and the
 * confirm handler.
 */
package com.bribetra.android.edu.view.homepage.materialDownload.payresult;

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
import com.bribetra.android.edu.model.Nav;
import com.bribetra.android.edu.model.practice.PracticeArea;
import com.bribetra.android.edu.model.practice.PracticeGrade;
import com.bribetra.android.edu.model.practice.PracticeSubject;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockBottomSheetDialogAdapter;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * T must match the type string given to show, because the tap handler casts items to Nav,
 * PracticeGrade, PracticeArea or PracticeSubject according to temTitle.
 */
public class MaterialDownloadBottomSheetDialogFragment<T> extends BaseBottomSheetDialogFragment {

    RecyclerView recycler_view;
    TextView title;

    /**
     * show replaces this list, and initView hands whatever it holds to the adapter, so show must
     * run before the view is built.
     */
    private List<T> list = new ArrayList<>();

    private PracticeMockBottomSheetDialogAdapter adapter;
    private RoundTextView btn_selected_confirm;
    /**
     * Index of the currently selected item. It must be a valid index into list, because a tap
     * reads getItem(oldPosition) and clears its flag.
     */
    public int oldPosition;
    /**
     * Starts as the id passed to show and is overwritten with the tapped item's id on each change
     * of selection.
     */
    public long id;

    /**
     * Set only in show. A type matching none of the four values leaves it unset, and then taps and
     * the confirm button do nothing.
     */
    private String  temTitle;


    private BottomDialogClick bottomDialogClick;

    @Override
    protected View loadLayoutView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The three views cached here are used later by initView and initListener.
        View view = inflater.inflate(R.layout.practice_mock_dialog_bottom_picker_view, container, false);
        recycler_view=view.findViewById(R.id.recycler_view);
        title=view.findViewById(R.id.title);
        btn_selected_confirm=view.findViewById(R.id.btn_selected_confirm);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();
        // The heading is the fixed prefix followed by the title word chosen in show.
        title.setText("请选择"+temTitle);
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        recycler_view.setLayoutManager(manager);
        adapter = new PracticeMockBottomSheetDialogAdapter(R.layout.practice_mock_dialog_bottom_picker_view_tag, list);

        recycler_view.setAdapter(adapter);
        // The four branches run the same steps and differ only in the model class the item is cast
        // to.
        this.adapter.setOnItemClickListener((adapter, view, position) -> {
            if("分类".equals(temTitle)){
                // Tapping the item that is already selected changes nothing, so id keeps its
                // value.
                if (position != oldPosition) {
                    // The old item is cleared before the new one is set. For example, with
                    // oldPosition 0 and a tap on 4, item 0 is unselected, item 4 is selected,
                    // oldPosition becomes 4 and id takes item 4's id.
                    Nav nnav=(Nav)adapter.getItem(oldPosition);
                    nnav.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);

                    nnav=(Nav) adapter.getItem(position);
                    nnav.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;

                    id=nnav.getId();
                }
            }else if("学段".equals(temTitle)){
                if (position != oldPosition) {
                    PracticeGrade nnav= (PracticeGrade) adapter.getItem(oldPosition);
                    nnav.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);

                    nnav=(PracticeGrade) adapter.getItem(position);
                    nnav.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;

                    id=nnav.getId();
                }
            }else if("地址".equals(temTitle)){
                if (position != oldPosition) {
                    PracticeArea nnav= (PracticeArea) adapter.getItem(oldPosition);
                    nnav.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);

                    nnav=(PracticeArea) adapter.getItem(position);
                    nnav.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;

                    id=nnav.getId();
                }
            }else if("科目".equals(temTitle)){
                if (position != oldPosition) {
                    PracticeSubject nnav= (PracticeSubject) adapter.getItem(oldPosition);
                    nnav.setSelected(false);
                    adapter.notifyItemChanged(oldPosition);

                    nnav=(PracticeSubject) adapter.getItem(position);
                    nnav.setSelected(true);
                    adapter.notifyItemChanged(position);
                    oldPosition = position;

                    id=nnav.getId();
                }
            }
        });
    }


    @Override
    protected void initListener() {
        super.initListener();

        // The callback fires only when temTitle is one of the four title words, and it passes
        // whatever the last tap left in oldPosition and id.
        btn_selected_confirm.setOnClickListener(view -> {
            if("分类".equals(temTitle)){
                bottomDialogClick.btnConfirmClick( oldPosition,id);
                return;
            }
            if("学段".equals(temTitle)){
                bottomDialogClick.btnConfirmClick( oldPosition,id);
                return;
            }
            if("地址".equals(temTitle)){
                bottomDialogClick.btnConfirmClick( oldPosition,id);
                return;
            }
            if("科目".equals(temTitle)){
                bottomDialogClick.btnConfirmClick( oldPosition,id);
            }
        });
    }

    /**
     * The fields are assigned before super.show, so initView sees them. type must not be null
     * because type.equals is called on it. id is unboxed into the long field, so a null id throws.
     * type also serves as the fragment tag.
     */
    public void show(FragmentManager manager, List<T> list,String type, int oldPosition, Long id, BottomDialogClick bottomDialogClick) {
        this.bottomDialogClick = bottomDialogClick;
        this.list = list;
        this.oldPosition = oldPosition;
        this.id = id;

        if(type.equals("nav")){
            temTitle="分类";
        }else if(type.equals("grade")){
            temTitle="学段";
        }else if(type.equals("area")){
            temTitle="地址";
        }else if(type.equals("subject")){
            temTitle="科目";
        }

        super.show(manager, type);
    }

    public interface BottomDialogClick {
        /**
         * Receives the selected position and the selected item's id.
         */
        void  btnConfirmClick(int position, Long nav);
    }

}
