/*
 * Loads the signed-in user's face-to-face curricula from the network and shows them in a vertical
 * list, or shows an empty-state layout when none come back. initView binds the views and attaches
 * an empty adapter. initData then calls getFaceCurriculumByUserId, whose callback swaps visibility
 * between the list and the empty layout and replaces the adapter contents. The callback uses the
 * fields set in initView, so the request must not start before initView has run.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_list;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.face_curriculum.FaceCurriculumAndSkuVo;

import java.util.ArrayList;

public class ProfileFaceCurriculumListFragment extends BaseFragment {
    private LinearLayout no_data;
    private RecyclerView recyclerView;
    private ProfileFaceCurriculumListAdapter recycleViewAdapter;

    @Override
    public void initView(ViewHolder holder, View rootView) {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        no_data = (LinearLayout) findViewById(R.id.no_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and is filled only by the network callback.
        recycleViewAdapter=new ProfileFaceCurriculumListAdapter(R.layout.item_profile_face_curriculum_list);
        recyclerView.setAdapter(recycleViewAdapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {
        getFaceCurriculumByUserId();
    }

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_profile_curriculum_list;
    }

    /**
     * Shows a loading indicator, then requests the list; loading is hidden inside success before
     * either branch runs.
     */
    public void getFaceCurriculumByUserId(){
        showLoading();
        NetWork.retrofit().create(CurriculumApi.class).getFaceCurriculumByUserId()
                .compose(NetWork.applySchedulers(new CbObserver<ListResponse<FaceCurriculumAndSkuVo>>(getActivity()){
                    @Override
                    public void success(ListResponse<FaceCurriculumAndSkuVo> responseBean) {
                        hideLoading();
                        // Any non-empty result shows the list and hides the empty layout; an empty
                        // result does the reverse.
                        if (responseBean.getData().size()>0){
                            no_data.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            // Clearing before addData replaces the rows instead of appending, so
                            // calling this method again does not duplicate entries.
                            recycleViewAdapter.getData().clear();
                            recycleViewAdapter.addData(responseBean.getData());
                        }else {
                            no_data.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            // Passing a new empty list clears rows left over from an earlier
                            // successful load.
                            recycleViewAdapter.setList(new ArrayList<>());
                        }
                    }
                }));
    }

}
