/*
 * A bottom-sheet picker that lays out nav, grade, subject and area options in a three-column grid
 * and keeps the user's choice. Nav, grade and area allow one choice each, while subjects allow
 * several. setList supplies the items, and initData loads them into the adapter.
 * setSelectedOptions seeds each live selection and a backup copy of it. Taps change the live
 * fields and the entities' selected flags. Cancel rolls both back to the backup and calls
 * clickCancel, while confirm copies the live picks into the backup and reports them through
 * clickConfirm.
 */
package com.bribetra.android.edu.view.practice.practice_index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.base.BaseBottomSheetDialogFragment;
import com.flyco.roundview.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class PracticeIndexBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    private RecyclerView recycler_view;
    private RoundTextView rtv_cancel,rtv_confirm;
    /**
     * Each live selection field has a Back twin holding the picks from the last confirm or
     * setSelectedOptions call, and cancel restores from the twin.
     */
    private PracticeNavEntity practiceNavEntitySelected,practiceNavEntitySelectedBack;
    private PracticeGradeEntity practiceGradeEntitySelected,practiceGradeEntitySelectedBack;
    private PracticeAreaEntity practiceAreaEntitySelected,practiceAreaEntitySelectedBack;
    /**
     * Both subject lists are owned instances that are only changed through clear and addAll, so
     * callers' lists are copied in rather than kept.
     */
    private List<PracticeSubjectEntity> practiceSubjectEntitiesSelected = new ArrayList<>(),practiceSubjectEntitiesSelectedBack= new ArrayList<>();

    /**
     * Replaced by setList; the span lookup indexes it by adapter position, so its order must match
     * the adapter's data.
     */
    private List<MultiItemEntity> list = new ArrayList<>();
    private PracticeIndexBottomSheetDialogAdapter adapter;
    private PracticeIndexBottomSheetDialogListener listener;

    @Nullable
    @Override
    protected View loadLayoutView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the dialog base class attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_bottom_picker_view,container,false);
        recycler_view = view.findViewById(R.id.recycler_view);
        rtv_cancel = view.findViewById(R.id.rtv_cancel);
        rtv_confirm = view.findViewById(R.id.rtv_confirm);
        return view;
    }

    @Override
    protected void initView() {
        super.initView();

        //配置3列的格子布局
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        recycler_view.setLayoutManager(gridLayoutManager);
        // Starts empty and is filled from list in initData.
        adapter = new PracticeIndexBottomSheetDialogAdapter(new ArrayList<>());
        recycler_view.setAdapter(adapter);

        // Type 0 rows take all 3 columns and every other type takes 1, so options sit three to a
        // row under full-width rows.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // type 0 items span the whole row
                if (list.get(position).getItemType() == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
    }

    @Override
    protected void initListener() {
        super.initListener();

        // Dispatches on item type: 1 is nav, 2 is grade, 3 is subject and 4 is area.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            MultiItemEntity entity = (MultiItemEntity) adapter.getItem(i);

            if (entity.getItemType() ==1){
                // Single choice: the currently flagged nav is found by scanning the adapter data,
                // and tapping it again changes nothing. Both the old and new positions are
                // notified so both cells redraw, which assumes getPosition equals the adapter
                // index.
                PracticeNavEntity oldSelectedNav = findOldSelectedNav();
                if (i != oldSelectedNav.getPosition()) {
                    oldSelectedNav.setSelected(false);
                    adapter.notifyItemChanged(oldSelectedNav.getPosition());

                    PracticeNavEntity newSelectedNav = (PracticeNavEntity) entity;
                    newSelectedNav.setSelected(true);
                    adapter.notifyItemChanged(i);

                    practiceNavEntitySelected = newSelectedNav;
                }

            }else if (entity.getItemType() ==2){
                // Same single-choice swap as nav, applied to grades.
                PracticeGradeEntity oldSelectedGrade = findOldSelectedGrade();
                if (i != oldSelectedGrade.getPosition()) {
                    oldSelectedGrade.setSelected(false);
                    adapter.notifyItemChanged(oldSelectedGrade.getPosition());

                    PracticeGradeEntity newSelectedGrade = (PracticeGradeEntity) entity;
                    newSelectedGrade.setSelected(true);
                    adapter.notifyItemChanged(i);

                    practiceGradeEntitySelected = newSelectedGrade;
                }

            }else if (entity.getItemType() ==3){

                PracticeSubjectEntity practiceSubjectEntity = (PracticeSubjectEntity) entity;

                // A selected subject is only cleared while another one stays selected, so at least
                // one always remains. For example, tapping 2 in {2,3} leaves {3}, while tapping 2
                // in {2} only shows a toast.
                if(practiceSubjectEntity.getSelected()){

                    if(practiceSubjectEntitiesSelected.size()>1){

                        practiceSubjectEntity.setSelected(false);
                        adapter.notifyItemChanged(i);
                        practiceSubjectEntitiesSelected.remove(practiceSubjectEntity);

                    }else{
                        ToastUtils.showShort("科目至少要选择一项");
                    }


                }else{


                    // Id 0 (不限) is exclusive: choosing it clears every other subject. For example,
                    // with {2,3} selected, tapping 0 gives {0}.
                    if(practiceSubjectEntity.getId()==0){

                        for(PracticeSubjectEntity practiceSubjectEntity1:practiceSubjectEntitiesSelected){
                            practiceSubjectEntity1.setSelected(false);
                            adapter.notifyItemChanged(practiceSubjectEntity1.getPosition());
                        }

                        practiceSubjectEntitiesSelected.clear();

                    }

                    // The reverse rule: choosing any other subject while only id 0 is selected
                    // drops id 0. So {0} plus 4 gives {4}.
                    if(practiceSubjectEntity.getId()!=0) {

                        if ( practiceSubjectEntitiesSelected.size()==1&&practiceSubjectEntitiesSelected.get(0).getId() == 0) {

                            PracticeSubjectEntity practiceSubjectEntity1 = practiceSubjectEntitiesSelected.get(0);
                            practiceSubjectEntity1.setSelected(false);
                            adapter.notifyItemChanged(practiceSubjectEntity1.getPosition());

                            practiceSubjectEntitiesSelected.clear();

                        }
                    }



                    // Runs after any clearing above, so the new subject joins whatever remains and
                    // the list keeps tap order.
                    practiceSubjectEntity.setSelected(true);
                    adapter.notifyItemChanged(i);
                    practiceSubjectEntitiesSelected.add(practiceSubjectEntity);
                }
            }else if (entity.getItemType() ==4){
                // Same single-choice swap as nav, applied to areas.
                PracticeAreaEntity oldSelectedArea = findOldSelectedArea();
                if (i != oldSelectedArea.getPosition()) {
                    oldSelectedArea.setSelected(false);
                    adapter.notifyItemChanged(oldSelectedArea.getPosition());

                    PracticeAreaEntity newSelectedArea = (PracticeAreaEntity) entity;
                    newSelectedArea.setSelected(true);
                    adapter.notifyItemChanged(i);

                    practiceAreaEntitySelected = newSelectedArea;
                }

            }

        });

        // Cancel reverts the dialog to the backup picks: it moves the flags back, notifies the
        // changed cells and then copies the backup into the live fields.
        rtv_cancel.setOnClickListener(view->{


            // The boxed ids are compared through longValue, so equal ids match by value. When they
            // are equal the flags already agree and nothing is redrawn.
            if(practiceNavEntitySelected.getId().longValue()!=practiceNavEntitySelectedBack.getId().longValue()){

                practiceNavEntitySelectedBack.setSelected(true);
                adapter.notifyItemChanged(practiceNavEntitySelectedBack.getPosition());

                practiceNavEntitySelected.setSelected(false);
                adapter.notifyItemChanged(practiceNavEntitySelected.getPosition());
            }

            if(practiceGradeEntitySelected.getId().longValue()!=practiceGradeEntitySelectedBack.getId().longValue()){

                practiceGradeEntitySelectedBack.setSelected(true);
                adapter.notifyItemChanged(practiceGradeEntitySelectedBack.getPosition());

                practiceGradeEntitySelected.setSelected(false);
                adapter.notifyItemChanged(practiceGradeEntitySelected.getPosition());
            }

            // Clearing the live flags before setting the backup flags matters: a subject in both
            // sets ends up selected because the second loop runs last.
            for(PracticeSubjectEntity practiceSubjectEntity:practiceSubjectEntitiesSelected){

                practiceSubjectEntity.setSelected(false);
                adapter.notifyItemChanged(practiceSubjectEntity.getPosition());

            }

            for(PracticeSubjectEntity practiceSubjectEntity:practiceSubjectEntitiesSelectedBack){

                practiceSubjectEntity.setSelected(true);
                adapter.notifyItemChanged(practiceSubjectEntity.getPosition());
            }



            if(practiceAreaEntitySelected.getId().longValue()!=practiceAreaEntitySelectedBack.getId().longValue()){

                practiceAreaEntitySelectedBack.setSelected(true);
                adapter.notifyItemChanged(practiceAreaEntitySelectedBack.getPosition());

                practiceAreaEntitySelected.setSelected(false);
                adapter.notifyItemChanged(practiceAreaEntitySelected.getPosition());

            }

            practiceNavEntitySelected =practiceNavEntitySelectedBack;
            practiceGradeEntitySelected =practiceGradeEntitySelectedBack;
            practiceSubjectEntitiesSelected.clear();
            practiceSubjectEntitiesSelected.addAll(practiceSubjectEntitiesSelectedBack);
            practiceAreaEntitySelected = practiceAreaEntitySelectedBack;

           // The listener hears about cancel only after the state has been reverted.
           listener.clickCancel();


        });

        rtv_confirm.setOnClickListener(view->{

            // Confirm makes the live picks the new restore point. The subject list passed to the
            // listener is a copy, so later picks in this dialog do not change it.
            practiceNavEntitySelectedBack =practiceNavEntitySelected;
            practiceGradeEntitySelectedBack =practiceGradeEntitySelected;
            practiceSubjectEntitiesSelectedBack.clear();
            practiceSubjectEntitiesSelectedBack.addAll(practiceSubjectEntitiesSelected);
            practiceAreaEntitySelectedBack = practiceAreaEntitySelected;

            listener.clickConfirm(
                    practiceNavEntitySelected,
                    practiceGradeEntitySelected,
                    new ArrayList<>(practiceSubjectEntitiesSelected),
                    practiceAreaEntitySelected
                    );

        });







    }

    @Override
    protected void initData() {
        super.initData();

        // Clears first so that a repeated initData does not append a second copy of the items.
        adapter.getData().clear();
        adapter.addData(list);

    }

    public void setList(List<MultiItemEntity> list) {
        // Stores the caller's list itself, so selected flags set by the click handler are visible
        // in the caller's entities.
        this.list = list;
    }

    public void setListener(PracticeIndexBottomSheetDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Sets the live and backup picks to the same values, so a cancel right after opening changes
     * nothing. The entities' selected flags are not touched here, so they must already agree with
     * these picks.
     */
    public void setSelectedOptions(PracticeNavEntity practiceNavEntitySelected,
                                   PracticeGradeEntity practiceGradeEntitySelected,
                                   List<PracticeSubjectEntity> practiceSubjectEntitiesSelected,
                                   PracticeAreaEntity practiceAreaEntitySelected) {


        this.practiceNavEntitySelected = practiceNavEntitySelected;
        this.practiceGradeEntitySelected = practiceGradeEntitySelected;
        this.practiceSubjectEntitiesSelected.clear();
        // Copies the subjects into the owned list, so the caller's list is never modified by later
        // taps.
        this.practiceSubjectEntitiesSelected.addAll(practiceSubjectEntitiesSelected);
        this.practiceAreaEntitySelected = practiceAreaEntitySelected;


        this.practiceNavEntitySelectedBack = practiceNavEntitySelected;
        this.practiceGradeEntitySelectedBack = practiceGradeEntitySelected;
        this.practiceSubjectEntitiesSelectedBack.clear();
        this.practiceSubjectEntitiesSelectedBack.addAll(practiceSubjectEntitiesSelected);
        this.practiceAreaEntitySelectedBack = practiceAreaEntitySelected;

    }

    public void showFragment(FragmentManager fragmentManager, String tag){
        show(fragmentManager,tag);
    }

    /**
     * Linear scan of the adapter data that returns the first type-1 entity flagged selected, or
     * null if none is flagged.
     */
    private PracticeNavEntity findOldSelectedNav(){

        for (MultiItemEntity entity : adapter.getData()) {

            if(entity.getItemType()==1){

               PracticeNavEntity entity1 = (PracticeNavEntity) entity;

               if(entity1.getSelected()){

                   return entity1;

               }



            }



        }

        return null;
    }

    /**
     * Same scan for type-2 grade entities; returns null when none is flagged.
     */
    private PracticeGradeEntity findOldSelectedGrade(){

        for (MultiItemEntity entity : adapter.getData()) {

            if(entity.getItemType()==2){

                PracticeGradeEntity entity1 = (PracticeGradeEntity) entity;

                if(entity1.getSelected()){

                    return entity1;

                }



            }



        }

        return null;

    }

    /**
     * Same scan for type-3 subjects. It returns only the first flagged subject even when several
     * are selected.
     */
    private PracticeSubjectEntity findOldSelectedSubject(){

        for (MultiItemEntity entity : adapter.getData()) {

            if(entity.getItemType()==3){

                PracticeSubjectEntity entity1 = (PracticeSubjectEntity) entity;

                if(entity1.getSelected()){

                    return entity1;

                }



            }



        }

        return null;

    }


    /**
     * Same scan for type-4 area entities; returns null when none is flagged.
     */
    private PracticeAreaEntity findOldSelectedArea(){

        for (MultiItemEntity entity : adapter.getData()) {

            if(entity.getItemType()==4){

                PracticeAreaEntity entity1 = (PracticeAreaEntity) entity;

                if(entity1.getSelected()){

                    return entity1;
                }

            }

        }

        return null;

    }
}
