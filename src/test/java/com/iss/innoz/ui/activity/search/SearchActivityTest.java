/*
 * Tests the search screen opened over the main screen. Each search replaces the results, and
 * paging appends rows while keeping the scroll position. A row opens its article. The tv_cancel
 * view acts as both the search and the cancel button; its label reads "搜索" while there is text and
 * "取消" once the text is cleared. Clearing the text also empties the list and shows the keyword
 * panel again.
 */
package com.iss.innoz.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.iss.innoz.R;
import com.iss.innoz.ui.activity.attention.ArticleDetailsActivity;
import com.iss.innoz.ui.activity.main.MainActivity;
import com.iss.innoz.ui.activity.main.MainTestBase;

import org.junit.Test;

public class SearchActivityTest extends MainTestBase {

    @Test
    public void searchShowsItsOwnResultsAndOpensOne() {
        MainActivity main = logIn();
        SearchActivity search = open(main);
        ListView results = (ListView) search.findViewById(R.id.home_viewpager_listview);
        search(search, "投资");
        // Results arrive asynchronously, so the test waits for the row count before checking the
        // contents.
        waitFor(() -> size(results) == 3);
        assertOnly(results, "投资");

        search(search, "政策");
        // The count alone would still be 3 from the previous search, so the wait also needs the
        // first row to match the new keyword.
        waitFor(() -> size(results) == 3 && row(results, 0).contains("政策"));
        assertOnly(results, "政策");

        search(search, "动态");
        waitFor(() -> size(results) == 10);
        // Scrolls to row 8, then taps the last adapter row, the "加载更多" footer. The list should
        // grow from 10 to 12 rows without jumping back to the top.
        results.setSelection(8);
        idle(100);
        int first = results.getFirstVisiblePosition();
        tap(withText(results.getAdapter().getView(results.getCount() - 1, null, results), "加载更多"));
        waitFor(() -> size(results) == 12);
        idle(100);
        assertTrue(first > 0);
        assertEquals(first, results.getFirstVisiblePosition());

        // The text of each row holds fields split by "|", and the first field is the title.
        String title = row(results, 0).split("\\|")[0];
        // Position 1 opens the article whose title came from row(results, 0), so list positions
        // run one ahead of row()'s index.
        results.performItemClick(null, 1, 0);
        ArticleDetailsActivity article = openOver(search, ArticleDetailsActivity.class);
        waitFor(() -> title.equals(((TextView) article.findViewById(R.id.tv_article_title)).getText().toString()));
        assertEquals(title, ((TextView) article.findViewById(R.id.tv_article_title)).getText().toString());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndClearingOrCancelGoesBack() {
        SearchActivity search = open(logIn());
        View keywords = search.findViewById(R.id.rel_tuijian);
        TextView button = (TextView) search.findViewById(R.id.tv_cancel);
        search(search, "没有这样的资讯");
        // The keyword panel hides as soon as the search is tapped, before any results arrive.
        assertEquals(View.GONE, keywords.getVisibility());
        View empty = search.findViewById(R.id.rl_empty);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.getVisibility());

        search(search, "科技");
        ListView results = (ListView) search.findViewById(R.id.home_viewpager_listview);
        waitFor(() -> size(results) == 3);
        // A later search that finds matches hides the empty view again.
        assertEquals(View.GONE, empty.getVisibility());
        ((EditText) search.findViewById(R.id.search_editText)).setText("");
        // Clearing the text empties the list at once, with no wait.
        assertEquals(0, size(results));
        assertEquals(View.VISIBLE, keywords.getVisibility());
        assertEquals("取消", button.getText().toString());
        tap(button);
        assertTrue(search.isFinishing());
    }

    private static SearchActivity open(MainActivity main) {
        tap(main.findViewById(R.id.home_top_search_btn));
        return openOver(main, SearchActivity.class);
    }

    /** Types the key, then taps the button, which now reads "搜索". */
    private static void search(SearchActivity search, String key) {
        ((EditText) search.findViewById(R.id.search_editText)).setText(key);
        TextView button = (TextView) search.findViewById(R.id.tv_cancel);
        assertEquals("搜索", button.getText().toString());
        tap(button);
    }

    /**
     * Requires exactly three rows, each containing the key; a failure reports the row's text.
     */
    private static void assertOnly(ListView results, String key) {
        assertEquals(3, size(results));
        for (int i = 0; i < 3; i++) {
            assertTrue(row(results, i), row(results, i).contains(key));
        }
    }
}
