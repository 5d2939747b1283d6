/*
 * Builds the home tab: a rounded carousel, a flipping headline strip, five feature tiles, a VIP
 * status panel, a vertical list of hot free courses and a horizontal strip of selected courses.
 * initView binds views and attaches adapters with no data, and initListener wires the navigation.
 * initData then starts independent network requests whose success callbacks fill those views in
 * whatever order the replies arrive. VIP status is fetched separately on every onResume, and
 * carousel playback follows onStart, onStop and onDestroy.
 */
package com.bribetra.android.edu.view.homepage;

import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bribetra.android.edu.R;
import com.bribetra.android.edu.api.CurriculumApi;
import com.bribetra.android.edu.api.HomepageApi;
import com.bribetra.android.edu.api.ListResponse;
import com.bribetra.android.edu.api.ObjectResponse;
import com.bribetra.android.edu.api.VipApi;
import com.bribetra.android.edu.base.BaseFragment;
import com.bribetra.android.edu.base.ViewHolder;
import com.bribetra.android.edu.component.network.CbObserver;
import com.bribetra.android.edu.component.network.NetWork;
import com.bribetra.android.edu.model.Carousel;
import com.bribetra.android.edu.model.homepage.HomeCurriculumOpenList;
import com.bribetra.android.edu.model.homepage.HomeCurriculumSelectedList;
import com.bribetra.android.edu.model.homepage.HomeTitleandback;
import com.bribetra.android.edu.model.recruit.RecruitRecords;
import com.bribetra.android.edu.model.recruit.RecruitVoList;
import com.bribetra.android.edu.model.vip.VipUSerType;
import com.bribetra.android.edu.view.curriculum.curriculum_detail.CurriculumDetailActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_index.CurriculumIndexImageAdapter;
import com.bribetra.android.edu.view.evaluation.evaluation_list.EvaluationListActivity;
import com.bribetra.android.edu.view.face_curriculum.face_curriculum_detail.FaceCurriculumDetailActivity;
import com.bribetra.android.edu.view.homepage.Recruit.HomePagerecruitActivity;
import com.bribetra.android.edu.view.homepage.courseListen.CourseListenActivity;
import com.bribetra.android.edu.view.homepage.materialDownload.MaterialDownloadActivity;
import com.bribetra.android.edu.view.practice.practice_year_list.PracticeYearListActivity;
import com.bribetra.android.edu.view.practice_mock.practice_mock_list.PracticeMockListActivity;
import com.bribetra.android.edu.view.vip.vip_buy.Vipbuy;
import com.bribetra.android.edu.view.vip.vip_index.VipIndexCopycurrentActivity;
import com.flyco.roundview.RoundTextView;
import com.gyf.immersionbar.BarParams;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Views are looked up once in initView and reused by every network callback, so those callbacks
 * depend on initView having run first.
 */
public class HomePageFragment extends BaseFragment {

    /**
     * Adapter for the vertical hot-course list. The child click handler casts its items to
     * HomeCurriculumOpenList, so only that type may be added to it.
     */
    private HomePageHotcurriculumAdapter adapter;
    private Banner banner;
    private LinearLayout ll_tosee;
    private LinearLayout ll_free_more;
    private BarParams mBarParams;
    private ViewFlipper vf_top;
    private RoundTextView rtv_vipcenter;
    private TextView tv_recruit;
    private TextView tv_vipdate;
    private LinearLayout ll_wenwutoutiao;
    private ConstraintLayout cl_container_truepaper;
    private ConstraintLayout cl_container_mock;
    private ConstraintLayout cl_container_download;
    private ConstraintLayout cl_container_courselisten;
    private ConstraintLayout cl_container_testevaluation;
    /**
     * Once getVipinfo succeeds with data, only one of these two panels is visible: the true panel
     * for any VIP type other than 0, and the false panel for type 0.
     */
    private ConstraintLayout cl_vipstate_false;
    private ConstraintLayout cl_vipstate_true;
    private RoundTextView rtv_buy_vip_now;
    private RecyclerView recycle_view;
    /**
     * Adapter for the horizontal selected-course strip; each reply in getCurriculumSelectedList
     * replaces its contents with at most six items.
     */
    private HomePageCurriculumselectAdapter adapter1;
    private RecyclerView recycle_view1;
    private ImageView iv_truepaper, iv_mock, iv_download, iv_courselisten, iv_testevaluation;
    private TextView tv_truepaper_title, tv_truepaper_subtitle, tv_mock_title, tv_mock_subtitle, tv_download_title, tv_download_subtitle, tv_courselisten_title, tv_courselisten_subtitle, tv_testevaluation_title, tv_testevaluation_subtitle, tv_test;

    @Override
    protected int getLayoutView() {
        return R.layout.fragment_homepage_index;
    }

    @Override
    protected void initView ( ViewHolder holder, View view ) {
        banner = findViewById( R.id.banner );
        ll_tosee = findViewById( R.id.ll_tosee);
        ll_free_more = findViewById( R.id.ll_free_more );
        rtv_vipcenter = findViewById( R.id.rtv_vipcenter );
        rtv_buy_vip_now = findViewById( R.id.rtv_buy_vip_now );
        cl_container_truepaper = findViewById( R.id.cl_container_truepaper );
        tv_truepaper_title = findViewById( R.id.tv_truepaper_title );
        tv_truepaper_subtitle = findViewById( R.id.tv_truepaper_subtitle );
        iv_truepaper = findViewById( R.id.iv_truepaper );
        tv_vipdate = findViewById( R.id.tv_vipdate );
        cl_vipstate_false = findViewById( R.id.cl_vipstate_false );
        cl_vipstate_true = findViewById( R.id.cl_vipstate_true );
        recycle_view = findViewById( R.id.recycle_view );
        // Vertical list for hot free courses; rows arrive later from getHomeCurriculumOpenList.
        LinearLayoutManager layoutManager = new LinearLayoutManager( getContext() );
        layoutManager.setOrientation( RecyclerView.VERTICAL );
        recycle_view.setLayoutManager( layoutManager );
        adapter = new HomePageHotcurriculumAdapter( R.layout.item_homepage_hotfreecurriculum );
        recycle_view.setAdapter( adapter );


        recycle_view1 = findViewById( R.id.recycle_view1 );
        LinearLayoutManager layoutManager1 = new LinearLayoutManager( getContext() );
        // Horizontal strip for the selected courses.
        layoutManager1.setOrientation( RecyclerView.HORIZONTAL );
        recycle_view1.setLayoutManager( layoutManager1 );
        adapter1 = new HomePageCurriculumselectAdapter( R.layout.item_selectlist );
        recycle_view1.setAdapter( adapter1 );

        cl_container_mock = findViewById( R.id.cl_container_mock );
        tv_mock_title = findViewById( R.id.tv_mock_title );
        tv_mock_subtitle = findViewById( R.id.tv_mock_subtitle );
        iv_mock = findViewById( R.id.iv_mock );

        cl_container_download = findViewById( R.id.cl_container_download );
        tv_download_title = findViewById( R.id.tv_download_title );
        tv_download_subtitle = findViewById( R.id.tv_download_subtitle );
        iv_download = findViewById( R.id.iv_download );

        cl_container_courselisten = findViewById( R.id.cl_container_courselisten );
        tv_courselisten_title = findViewById( R.id.tv_courselisten_title );
        tv_courselisten_subtitle = findViewById( R.id.tv_courselisten_subtitle );
        iv_courselisten = findViewById( R.id.iv_courselisten );

        cl_container_testevaluation = findViewById( R.id.cl_container_testevaluation );
        tv_testevaluation_title = findViewById( R.id.tv_testevaluation_title );
        tv_testevaluation_subtitle = findViewById( R.id.tv_testevaluation_subtitle );
        iv_testevaluation = findViewById( R.id.iv_testevaluation );

        vf_top = findViewById( R.id.vf_top );
        ll_wenwutoutiao = findViewById( R.id.ll_wenwutoutiao );

        // The banner height is tied to screen width at a 2.6 to 1 ratio; on a 1080-pixel-wide
        // screen that gives (int)(1080 / 2.6) = 415 pixels.
        int screenWidth = ScreenUtils.getScreenWidth();
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        layoutParams.height = (int) (screenWidth / 2.6);
        banner.setOrientation( Banner.HORIZONTAL );
        banner.setLayoutParams( layoutParams );
        banner.setIndicator( new CircleIndicator( getContext() ) );
        // The banner starts with no data; getCarouselList later supplies Carousel items through
        // setDatas.
        banner.setAdapter( new CurriculumIndexImageAdapter( null ) );
        // The outline is a rounded rectangle of radius 30 pixels over the banner's current size,
        // and clipping it below cuts the pages to that shape.
        banner.setOutlineProvider( new ViewOutlineProvider() {
            public void getOutline ( View view, Outline outline ) {
                outline.setRoundRect( 0, 0, view.getWidth(), view.getHeight(), 30 );
            }
        } );

        //按圆角轮廓裁剪banner
        banner.setClipToOutline( true );


    }


    @Override
    protected void initListener () {


        // Each banner click reads the Carousel at that position and, only when its link is not
        // blank, opens the activity named in the link.
        banner.setOnBannerListener( ( data, position ) -> {

            Carousel bannerDataBean = (Carousel) banner.getAdapter().getData( position );
            if ( StrUtil.isNotBlank( bannerDataBean.getLink() ) ) {
                try {
                    //链接格式: 类名@参数名@参数值@参数名@参数值...
                    String[] split = bannerDataBean.getLink().split( "@" );
                    // A mutable copy is needed because the class name is removed from it below,
                    // while split keeps index 0 for Class.forName.
                    List<String> linkssplit = new ArrayList<>( Arrays.asList( split ) );

                    Intent intent = new Intent( getActivity(), Class.forName( split[0] ) );
                    if ( split.length > 1 ) {
                        linkssplit.remove( 0 );
                        // Only complete name/value pairs are used. For Foo@id@12@type@3 the list
                        // after removal is [id, 12, type, 3], middle is 2, and the loop runs i =
                        // 0..3, putting id=12 and type=3. For Foo@id@12@x the list has 3 entries,
                        // middle is 1, and the trailing x is ignored.
                        int middle = linkssplit.size() / 2;
                        for ( int i = 0; i < middle * 2; i++ ) {
                            if ( i % 2 == 0 ) {
                                // Every value is parsed with Long.valueOf, so the target activity
                                // must read these extras as longs.
                                intent.putExtra( linkssplit.get( i ), Long.valueOf( linkssplit.get( i + 1 ) ) );
                            }
                        }
                    }

                    startActivity( intent );
                } catch ( ClassNotFoundException e ) {
                    // An unknown class name only prints the stack trace, and no activity is
                    // opened.
                    e.printStackTrace();
                }
            }

        } );
        rtv_vipcenter.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), VipIndexCopycurrentActivity.class ) );
        } );
        ll_wenwutoutiao.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), HomePagerecruitActivity.class ) );
        } );
        rtv_buy_vip_now.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), Vipbuy.class ) );
        } );
        cl_container_truepaper.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), PracticeYearListActivity.class ) );
        } );
        cl_container_mock.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), PracticeMockListActivity.class ) );
        } );
        cl_container_download.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), MaterialDownloadActivity.class ) );

        } );
        cl_container_courselisten.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), CourseListenActivity.class ) );
        } );
        cl_container_testevaluation.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), EvaluationListActivity.class ) );
        } );
        ll_free_more.setOnClickListener( v -> {
            startActivity( new Intent( getActivity(), HotfreecurriculumActivity.class ) );

        } );
        // Only clicks on these two row buttons reach the listener below, and both open the same
        // course detail screen.
        adapter.addChildClickViewIds( R.id.rtv_guankan, R.id.rtv_hot_trylisten );
        adapter.setOnItemChildClickListener( ( adapter, view, position ) -> {


            if ( view.getId() == R.id.rtv_guankan || view.getId() == R.id.rtv_hot_trylisten ) {
                HomeCurriculumOpenList homeCurriculumOpenList = (HomeCurriculumOpenList) adapter.getItem( position );

                Intent intent = new Intent( getActivity(), CurriculumDetailActivity.class );
                // The detail screen receives the course id under the key curriculumId.
                intent.putExtra( "curriculumId", homeCurriculumOpenList.getCurriculumId() );
                startActivity( intent );

            }

        } );

        // Only the picture of a selected-course cell is registered as clickable.
        adapter1.addChildClickViewIds( R.id.iv_jingxuan1 );
        adapter1.setOnItemChildClickListener( ( adapter, view, position ) -> {


            if ( view.getId() == R.id.iv_jingxuan1 ) {
                HomeCurriculumSelectedList homeCurriculumSelectedList = (HomeCurriculumSelectedList) adapter.getItem( position );

                // Courses with face teaching open the face course detail under the key
                // faceCurriculumId; other courses open the regular detail under curriculumId. Both
                // use the same getCurriculumId value.
                if ( homeCurriculumSelectedList.getHasFace() ) {

                    Intent intent = new Intent( getActivity(), FaceCurriculumDetailActivity.class );
                    intent.putExtra( "faceCurriculumId", homeCurriculumSelectedList.getCurriculumId() );


                    startActivity( intent );


                } else {
                    Intent intent = new Intent( getActivity(), CurriculumDetailActivity.class );
                    intent.putExtra( "curriculumId", homeCurriculumSelectedList.getCurriculumId() );
                    startActivity( intent );


                }

            }


        } );

    }

    @Override
    public void onResume () {
        super.onResume();
        // VIP state is reloaded each time the fragment resumes, not only on first load, so coming
        // back from the VIP center or purchase screens refreshes the panel.
        getVipinfo();
    }

    @Override
    protected void initData () {

        // These five requests start together and do not depend on one another; each success
        // callback updates only its own views.
        getToseetitle();
        getCarouselList();
        gettitleandback();

        getCurriculumSelectedList();
        getHomeCurriculumOpenList();


    }

    /**
     * Fetches the user's VIP record and switches between the member and non-member panels.
     */
    private void getVipinfo () {

        NetWork.retrofit()
                .create( VipApi.class )
                .getvipuserbasicInfo()
                .compose( NetWork.applySchedulers( new CbObserver<ObjectResponse<VipUSerType>>( getActivity() ) {
                    @Override
                    public void success (
                            ObjectResponse<VipUSerType> vipUSerTypeObjectResponse ) {
                        VipUSerType data = vipUSerTypeObjectResponse.getData();
                        // When the data is null, both panels and the date text keep their current
                        // state.
                        if ( data != null ) {


                            // Type 2 or higher shows the expiry of the first super VIP entry. A
                            // type below 2 shows the expiry of the first VIP entry, but only when
                            // that list is present.
                            if ( !data.getVipType().toString().equals( "0" ) ) {//如果是VIP 显示vip到期时间 SVIP 显示SVIP 到期时间

                                cl_vipstate_true.setVisibility( View.VISIBLE );
                                cl_vipstate_false.setVisibility( View.GONE );
                                if ( Integer.parseInt( data.getVipType().toString() ) >= 2 ) {
                                    tv_vipdate.setText( "您的SVIP有效期至" + data.getSuperVipUserVo().get( 0 ).getExpirationTime() );


                                } else {
                                    // If the VIP list is null, the date text keeps whatever it
                                    // showed before.
                                    if ( data.getVipUserVos() != null ) {
                                        tv_vipdate.setText( "您的VIP有效期至" + data.getVipUserVos().get( 0 ).getExpirationTime() );


                                    }

                                }


                            } else {

                                cl_vipstate_true.setVisibility( View.GONE );
                                cl_vipstate_false.setVisibility( View.VISIBLE );



                            }
                        }
                    }
                } ) );

    }

    private void getToseetitle () {
        NetWork.retrofit()
                .create( HomepageApi.class )
                .getCmsArticlePage( 1, 5 )
                .compose( NetWork.applySchedulers( new CbObserver<ObjectResponse<RecruitVoList>>( getActivity() ) {
                    @Override
                    public void success (
                            ObjectResponse<RecruitVoList> recruitVoList ) {
                        List<RecruitRecords> records = recruitVoList.getData().getRecords();
                        for ( int i = 0; i < records.size(); i++ ) {
                            // Each title gets its own single-line, bold, centered 12sp TextView
                            // that fills the flipper, and long titles end in an ellipsis. New
                            // views are added to any already in vf_top, and none are removed here.
                            TextView textView = new TextView( mContext );
                            textView.setLayoutParams( new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT ) );
                            textView.setText( records.get( i ).getTitle() );
                            textView.setMaxLines( 1 );
                            textView.setSingleLine();
                            textView.setTextSize( 12 );
                            textView.setTypeface( Typeface.DEFAULT_BOLD );//标题字体加粗
                            textView.setEllipsize( TextUtils.TruncateAt.END );//多余的文本重点是用省略号代表
                            textView.setGravity( Gravity.CENTER );
                            textView.setTextColor( ColorUtils.getColor( R.color.text_grey_light ) );
                            vf_top.addView( textView );
                        }
                        // The flipper advances one view every 2000 ms. The push-up animations are
                        // set after startFlipping and apply to each flip from then on.
                        vf_top.setFlipInterval( 2000 );
                        vf_top.startFlipping();
                        vf_top.setInAnimation( AnimationUtils.loadAnimation( HomePageFragment.this.getContext(), R.drawable.push_up_in ) );
                        vf_top.setOutAnimation( AnimationUtils.loadAnimation( HomePageFragment.this.getContext(), R.drawable.push_up_out ) );
                    }
                } ) );
    }


    private void getHomeCurriculumOpenList () {


        NetWork.retrofit()
                .create( HomepageApi.class )
                .getHomeCurriculumOpenList()
                .compose( NetWork.applySchedulers( new CbObserver<ListResponse<HomeCurriculumOpenList>>( getActivity() ) {


                    @Override
                    public void success (
                            ListResponse<HomeCurriculumOpenList> curriculumOpenListListResponse ) {


                        // Rows are appended to the adapter rather than replacing it; a null list
                        // adds nothing.
                        List<HomeCurriculumOpenList> data = curriculumOpenListListResponse.getData();
                        if ( data != null ) {
                            adapter.addData( data );
                        }

                    }
                } ) );

    }

    @Override
    public void onStart () {
        super.onStart();

        // The null checks skip the banner calls when initView has not assigned banner.
        if ( banner != null ) {
            banner.start();
        }
    }


    @Override
    public void onStop () {
        super.onStop();
        if ( banner != null ) {
            banner.stop();
        }
    }

    @Override
    public void onDestroy () {
        // Banner resources are released before the base fragment's own teardown.
        if ( banner != null ) {
            banner.destroy();
        }
        super.onDestroy();

    }

    public void getCarouselList () {
        NetWork.retrofit()
                .create( CurriculumApi.class )
                .getCarousel()
                .compose( NetWork.applySchedulers( new CbObserver<ListResponse<Carousel>>( getActivity() ) {
                    @Override
                    public void success (
                            ListResponse<Carousel> carouselListResponse ) {


                        // Replaces the banner pages with the server list; the click listener later
                        // casts each entry back to Carousel.
                        banner.setDatas( carouselListResponse.getData() );
                    }
                } ) );

    }

    private void gettitleandback () {
        NetWork.retrofit()
                .create( HomepageApi.class )
                .gettitleandback()
                .compose( NetWork.applySchedulers( new CbObserver<ListResponse<HomeTitleandback>>( getActivity() ) {
                    @Override
                    public void success (
                            ListResponse<HomeTitleandback> titleandbackListResponse ) {


                        // Each entry fills one of five tiles chosen by getType: 1 truepaper, 2
                        // mock, 3 download, 4 courselisten, 5 testevaluation. Null entries and any
                        // other type are skipped, and if a type repeats, the later entry
                        // overwrites the earlier one.
                        for ( HomeTitleandback homeTitleandback : titleandbackListResponse.getData() ) {

                            if ( homeTitleandback != null ) {
                                if ( homeTitleandback.getType() == 1 ) {
                                    // Each tile image is loaded from the media host prefix plus
                                    // getPic and cut to 20-pixel rounded corners.
                                    Glide.with( HomePageFragment.this.getContext() ).load( "https://media.example/" + homeTitleandback.getPic() ).apply( RequestOptions.bitmapTransform( new RoundedCorners( 20 ) ) ).into( iv_truepaper );
                                    tv_truepaper_title.setText( homeTitleandback.getTitle() );
                                    tv_truepaper_subtitle.setText( homeTitleandback.getSubTitle() );
                                } else if ( homeTitleandback.getType() == 2 ) {
                                    Glide.with( HomePageFragment.this.getContext() ).load( "https://media.example/" + homeTitleandback.getPic() ).apply( RequestOptions.bitmapTransform( new RoundedCorners( 20 ) ) ).into( iv_mock );
                                    tv_mock_title.setText( homeTitleandback.getTitle() );
                                    tv_mock_subtitle.setText( homeTitleandback.getSubTitle() );

                                } else if ( homeTitleandback.getType() == 3 ) {
                                    Glide.with( HomePageFragment.this.getContext() ).load( "https://media.example/" + homeTitleandback.getPic() ).apply( RequestOptions.bitmapTransform( new RoundedCorners( 20 ) ) ).into( iv_download );

                                    tv_download_title.setText( homeTitleandback.getTitle() );
                                    tv_download_subtitle.setText( homeTitleandback.getSubTitle() );
                                } else if ( homeTitleandback.getType() == 4 ) {
                                    Glide.with( HomePageFragment.this.getContext() ).load( "https://media.example/" + homeTitleandback.getPic() ).apply( RequestOptions.bitmapTransform( new RoundedCorners( 20 ) ) ).into( iv_courselisten );

                                    tv_courselisten_title.setText( homeTitleandback.getTitle() );
                                    tv_courselisten_subtitle.setText( homeTitleandback.getSubTitle() );
                                } else if ( homeTitleandback.getType() == 5 ) {
                                    Glide.with( HomePageFragment.this.getContext() ).load( "https://media.example/" + homeTitleandback.getPic() ).apply( RequestOptions.bitmapTransform( new RoundedCorners( 20 ) ) ).into( iv_testevaluation );
                                    tv_testevaluation_title.setText( homeTitleandback.getTitle() );
                                    tv_testevaluation_subtitle.setText( homeTitleandback.getSubTitle() );
                                }

                            }

                        }
                    }

                } ) );

    }


    private void getCurriculumSelectedList () {
        NetWork.retrofit()
                .create( HomepageApi.class )
                .getCurriculumSelectedList()
                .compose( NetWork.applySchedulers( new CbObserver<ListResponse<HomeCurriculumSelectedList>>( getActivity() ) {


                    @Override
                    public void success (
                            ListResponse<HomeCurriculumSelectedList> curriculumSelectedListListResponse ) {

                        List<HomeCurriculumSelectedList> data = curriculumSelectedListListResponse.getData();
                        List<HomeCurriculumSelectedList> objects;
                        // At most six selected courses are shown; a reply of 9 keeps items 0 to 5.
                        // subList returns a view backed by data, not a copy.
                        if ( data.size() > 6 ) {
                            objects = data.subList( 0, 6 );
                        } else {
                            objects = data;
                        }


                        // Clearing the adapter's list before addData makes each reply replace the
                        // strip instead of appending to it.
                        adapter1.getData().clear();
                        adapter1.addData( objects );
                    }
                } ) );

    }
}
