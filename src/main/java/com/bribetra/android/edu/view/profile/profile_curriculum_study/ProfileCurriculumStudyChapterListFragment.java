/*
 * Hosts the chapter list. It inflates its layout, then in onViewCreated builds the RecyclerView
 * and adapter and attaches a click bridge. Each chapter tap from the adapter is forwarded to the
 * FragmentListener the host has set. Chapter data arrives through setChapterList, which needs the
 * adapter that initView creates.
 */
package com.bribetra.android.edu.view.profile.profile_curriculum_study;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetra.android.edu.R;
import com.bribetra.android.edu.model.curriculum.Curriculum;
import com.bribetra.android.edu.model.CurriculumChapterModel;

import java.util.ArrayList;
import java.util.List;

public class ProfileCurriculumStudyChapterListFragment extends Fragment {

    private FragmentListener fragmentListener;
    private List<Curriculum> chapters = new ArrayList<>();
    private ProfileCurriculumStudyChapterListAdapter adapter;

    private RecyclerView recycle_view;

    public ProfileCurriculumStudyChapterListFragment() {
    }

    public static ProfileCurriculumStudyChapterListFragment newInstance() {
        return new ProfileCurriculumStudyChapterListFragment();
    }

    public interface FragmentListener {
        void onChapterClick(CurriculumChapterModel chapter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_profile_curriculum_study_chapter_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initListener();
    }

    private void initListener() {
        ProfileCurriculumStudyChapterListAdapter.OnItemClick chapterClickListener = new ProfileCurriculumStudyChapterListAdapter.OnItemClick() {
            @Override
            public void onChapterClick(CurriculumChapterModel chapter) {
                // The host listener is read at tap time, so setFragmentListener may be called at
                // any point before the first tap, even after the view exists.
                fragmentListener.onChapterClick(chapter);
            }
        };

        adapter.setListener(chapterClickListener);

    }

    private void initView() {
        // getView() is non-null here because initView is called only from onViewCreated.
        recycle_view = getView().findViewById(R.id.recycle_view);
        recycle_view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProfileCurriculumStudyChapterListAdapter(getContext());
        recycle_view.setAdapter(adapter);

    }

    /**
     * Valid only after onViewCreated, since the adapter does not exist before then. The list is
     * handed to the adapter as is, not copied.
     */
    public void setChapterList(List<CurriculumChapterModel> list) {
        adapter.setList(list);
    }

    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }
}
