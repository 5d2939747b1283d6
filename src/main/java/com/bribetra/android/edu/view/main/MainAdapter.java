/*
 * Supplies the four main-screen fragments to the ViewPager2 in tab order: home, practice,
 * curriculum, profile. It creates each fragment on first request and keeps it in a field, so the
 * getters can return the same instance.
 */
package com.bribetra.android.edu.view.main;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bribetra.android.edu.view.curriculum.curriculum_index.CurriculumIndexFragment;
import com.bribetra.android.edu.view.homepage.HomePageFragment;
import com.bribetra.android.edu.view.practice.practice_index.PracticeIndexFragment;
import com.bribetra.android.edu.view.profile.profile_index.ProfileIndexFragment;

/** 主页  viewPager2 适配器
 */
public class MainAdapter extends FragmentStateAdapter {

    /**
     * Each field stays null until createFragment is first asked for its position, so a getter
     * called earlier returns null.
     */
    private HomePageFragment homePageFragment;
    private PracticeIndexFragment practiceIndexFragment;
    private CurriculumIndexFragment curriculumIndexFragment;
    private ProfileIndexFragment profileIndexFragment;

    public PracticeIndexFragment getPracticeIndexFragment() {
        return practiceIndexFragment;
    }

    public CurriculumIndexFragment getCurriculumIndexFragment() {
        return curriculumIndexFragment;
    }

    public ProfileIndexFragment getProfileIndexFragment() {
        return profileIndexFragment;
    }

    public HomePageFragment getHomePageFragment() {
        return homePageFragment;
    }

    public MainAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public MainAdapter(@NonNull Fragment fragment) {
        super(fragment);
    }

    public MainAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Each position is built lazily. A repeat request for the same position returns the cached
     * instance instead of a new one.
     */
    @Override
    public Fragment createFragment(int position) {
        if (position == 0) {
            if (homePageFragment == null) {
                homePageFragment = new HomePageFragment();
            }
            return homePageFragment;
        } else if (position == 1) {
            if (practiceIndexFragment == null) {
                practiceIndexFragment = new PracticeIndexFragment();
            }
            return practiceIndexFragment;
        } else if (position == 2) {
            if (curriculumIndexFragment == null) {
                curriculumIndexFragment = new CurriculumIndexFragment();
            }
            return curriculumIndexFragment;
        } else if (position == 3) {
            if (profileIndexFragment == null) {
                profileIndexFragment = new ProfileIndexFragment();
            }
            return profileIndexFragment;
        }

        // Positions outside 0 to 3 get null. The pager only asks for positions below getItemCount,
        // so this branch is not reached.
        return null;
    }

    @Override
    public int getItemCount() {
        // Must equal the number of branches in createFragment and of tabs in MainActivity.
        return 4;
    }
}
