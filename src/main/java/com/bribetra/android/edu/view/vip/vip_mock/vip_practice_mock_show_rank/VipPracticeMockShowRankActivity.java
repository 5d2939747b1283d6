/*
 * Shows the ranking of a mock paper whose id arrives in the launching intent under "id". initView
 * binds the header views for the top three places and attaches an empty list adapter. initData
 * then calls mockPaperRanking, which fetches the ranking once. The response fills the three header
 * slots from the front of the list and hands whatever is left to the adapter. So the adapter only
 * holds entries from fourth place down, and it numbers its rows from 4.
 */
package com.bribetra.android.edu.view.vip.vip_mock.vip_practice_mock_show_rank;

import android.content.pm.ActivityInfo;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseActivity;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.vip.VipPracticeMockPaperRankingVo;
import com.bribetra.android.edu.model.vip.VipUserMockPaperRanking;
import com.example.customcontrollibs.CircleImageView;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class VipPracticeMockShowRankActivity extends BaseActivity {

    /**
     * Paper id read from the intent, 0 when the extra is absent; it is the only argument of the
     * ranking request.
     */
    private Long id;
    /**
     * Header slots for first, second and third place; each group of avatar, name and score is
     * filled from one ranking entry.
     */
    private CircleImageView civ_number1_avatar;
    private CircleImageView civ_number2_avatar;
    private CircleImageView civ_number3_avatar;
    private RoundTextView rtv_name_number1;
    private RoundTextView rtv_name_number2;
    private RoundTextView rtv_name_number3;
    private TextView tv_score_number1;
    private TextView tv_score_number2;
    private TextView tv_score_number3;
    private VipPracticeMockShowRankAdapter adapter;
    private RecyclerView recycler_view;

    @Override
    protected int loadResourceView() {
        return R.layout.activity_vip_practice_mock_show_rank;
    }

    @Override
    protected void initView() {
        id = getIntent().getLongExtra("id", 0);

        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarColor(R.color.theme_blue)
                .init();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setLeftTitleText("排行榜");
        setBackBtn(ContextCompat.getColor(this, R.color.white));
        //设置标题栏背景
        setTitleBackground(ContextCompat.getColor(this, R.color.theme_blue));
        setLeftTitleTextColorWhite();
        ConstraintLayout header_title = findViewById(R.id.header_title);
        // Pushes the title bar down by the status bar height, because the status bar was made
        // transparent above and would otherwise overlap it.
        setMargins(header_title, 0, getStatusBarHeight(this), 0, 0);

        civ_number1_avatar = findViewById(R.id.civ_number1_avatar);
        civ_number2_avatar = findViewById(R.id.civ_number2_avatar);
        civ_number3_avatar = findViewById(R.id.civ_number3_avatar);
        rtv_name_number1 = findViewById((R.id.rtv_name_number1));
        rtv_name_number2 = findViewById((R.id.rtv_name_number2));
        rtv_name_number3 = findViewById((R.id.rtv_name_number3));
        tv_score_number1 = findViewById((R.id.tv_score_number1));
        tv_score_number2 = findViewById((R.id.tv_score_number2));
        tv_score_number3 = findViewById((R.id.tv_score_number3));

        recycler_view = findViewById(R.id.recycler_view);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);

        // The adapter starts empty; rows are added only once the ranking response arrives.
        adapter = new VipPracticeMockShowRankAdapter(R.layout.item_vip_practice_mock_show_rank);
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        mockPaperRanking();
    }

    /**
     * Requests the ranking for id and splits it between the header and the list. The list is
     * consumed from the front: after each header slot is filled, entry 0 is removed, so the next
     * place is again at index 0.
     */
    private void mockPaperRanking(){
        NetWork.retrofit().create(VipApi.class)
                .mockPaperRanking(id)
                .compose(NetWork.applySchedulers(new CbObserver<ObjectResponse<VipPracticeMockPaperRankingVo>>(this){
                    @Override
                    public void success(ObjectResponse<VipPracticeMockPaperRankingVo> result) {
                        VipPracticeMockPaperRankingVo data = result.getData();
                        List<VipUserMockPaperRanking> rankingList = data.getRankingList();
                        if(CollUtil.isNotEmpty(rankingList)){
                            // size is taken before any removal, so the checks below compare
                            // against the original count even as the list shrinks. With 5 entries,
                            // places 1 to 3 fill the header, three removals leave 2, and since 5 >
                            // 3 those 2 are added as rows shown as ranks 4 and 5.
                            int size = rankingList.size();
                            if(size > 0){
                                VipUserMockPaperRanking vipUserMockPaperRanking = rankingList.get(0);
                                // A blank avatar skips the load and leaves whatever image the
                                // layout gives the first-place slot.
                                if(StrUtil.isNotBlank(vipUserMockPaperRanking.getWxAvatar())){
                                    Glide.with(mContext)
                                            .load(vipUserMockPaperRanking.getWxAvatar())
                                            .into(civ_number1_avatar);
                                }
                                rtv_name_number1.setText(vipUserMockPaperRanking.getWxNickName());
                                tv_score_number1.setText(vipUserMockPaperRanking.getScore().toString());
                                // Removing the shown entry puts second place at index 0 for the
                                // next block.
                                rankingList.remove(0);
                            }
                            // Second place is read from index 0 because first place was just
                            // removed.
                            if(size > 1){
                                VipUserMockPaperRanking vipUserMockPaperRanking = rankingList.get(0);
                                if(StrUtil.isNotBlank(vipUserMockPaperRanking.getWxAvatar())){
                                    Glide.with(mContext)
                                            .load(vipUserMockPaperRanking.getWxAvatar())
                                            .into(civ_number2_avatar);
                                }
                                rtv_name_number2.setText(vipUserMockPaperRanking.getWxNickName());
                                tv_score_number2.setText(vipUserMockPaperRanking.getScore().toString());
                                rankingList.remove(0);
                            }
                            // Third place is again at index 0, after two removals.
                            if(size > 2){
                                VipUserMockPaperRanking vipUserMockPaperRanking = rankingList.get(0);
                                if(StrUtil.isNotBlank(vipUserMockPaperRanking.getWxAvatar())){
                                    Glide.with(mContext)
                                            .load(vipUserMockPaperRanking.getWxAvatar())
                                            .into(civ_number3_avatar);
                                }
                                rtv_name_number3.setText(vipUserMockPaperRanking.getWxNickName());
                                tv_score_number3.setText(vipUserMockPaperRanking.getScore().toString());
                                rankingList.remove(0);
                            }
                            // Only with more than three entries does anything remain after the
                            // removals; with exactly 3 the list is now empty and the adapter stays
                            // empty.
                            if(size > 3){
                                // Rows are appended, so the adapter's position 0 holds fourth
                                // place.
                                adapter.addData(rankingList);
                            }
                        }
                    }
                }));
    }
}
