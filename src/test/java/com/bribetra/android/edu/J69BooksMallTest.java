/*
 * Counts the cart rows of user 1 in the backend. It then waits for the books mall badge to show
 * that count and checks that tapping the cart area starts the cart screen.
 */
package com.bribetra.android.edu;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.bribetra.android.edu.view.booksmall.BooksMallIndexActivity;
import com.bribetra.android.edu.view.curriculum.curriculum_cart.CurriculumCartActivity;

import org.junit.Test;

/** J69: the books mall (no route leads there) shows the cart count and opens the cart. */
public class J69BooksMallTest extends CourseTestBase {

    @Test
    public void booksMallShowsTheCartCount() {
        loggedIn("13800138000");
        long inCart = BACKEND.rows("carts", c -> c.get("userId").getAsLong() == 1).size();
        Activity mall = start(BooksMallIndexActivity.class);
        // contentEquals compares against the badge's CharSequence, which need not be a String.
        waitFor(() -> String.valueOf(inCart).contentEquals(((TextView) mall.findViewById(R.id.rtv_cart_badge)).getText()));
        click(mall.findViewById(R.id.rrl_cart_container));
        // started reads the intent without opening the cart screen.
        assertEquals(CurriculumCartActivity.class.getName(), started(mall).getComponent().getClassName());
    }
}
