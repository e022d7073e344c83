/*
 * A titled horizontal pager with a row of page-indicator dots. setAdapter installs a
 * PagerCustomAdapter and builds one dot per page. Because this view listens to its own ViewPager,
 * onPageSelected then repaints the dots so that only the current page's dot uses the selected
 * drawable, tinted with the adapter's color for that page. The dots array and dotsCount are filled
 * by setAdapter and read by onPageSelected, so setAdapter must run before any page change.
 */
package com.telvelix.treinus.utils.View;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.utils.SystemSettings;

public class NewsCarrousselView extends LinearLayout implements ViewPager.OnPageChangeListener {
    public LinearLayout viewPagerCircles;
    public ViewPager viewPager;
    public TextView home_news_carroussel_title;
    /**
     * Holds one indicator per adapter page, rebuilt by setUiPageViewController. dotsCount mirrors
     * the page count read at that moment.
     */
    private ImageView[] dots;
    private int dotsCount;
    public PagerCustomAdapter adapter;

    public NewsCarrousselView(Context context) {
        super(context);
        init();
    }

    public NewsCarrousselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewsCarrousselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.pattern_home_news_carroussel, this);
        viewPagerCircles = findViewById(R.id.viewPagerCircles);
        home_news_carroussel_title = findViewById(R.id.home_news_carroussel_title);
        viewPager = findViewById(R.id.viewPager);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);

        // A negative margin of 40 dp makes neighbouring pages overlap by that amount. For example,
        // at density 2.0, px is 80 and adjacent pages are laid out 80 pixels closer together.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        viewPager.setPageMargin(-px);
    }

    public void setAdapter(PagerCustomAdapter adapter) {
        this.adapter = adapter;
        viewPager.setAdapter(adapter);
        setUiPageViewController(adapter);
    }

    /**
     * Clears earlier dots first, so calling setAdapter again does not duplicate them. The adapter
     * needs at least one page, because dots[0] is written at the end and would not exist for a
     * count of zero.
     */
    private void setUiPageViewController(PagerCustomAdapter pagerAdapter) {
        viewPagerCircles.removeAllViews();
        dotsCount = pagerAdapter.getCount();
        dots = new ImageView[dotsCount];

        for (int i = 0; i < dotsCount; i++) {
            dots[i] = new ImageView(getContext());
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // These margins are raw pixels, not dp, so the gap between dots is physically smaller
            // on denser screens.
            params.setMargins(4, 0, 4, 0);

            viewPagerCircles.addView(dots[i], params);
        }

        // mutate() gives this drawable its own state, so tinting it does not recolor other
        // drawables loaded from the same resource.
        Drawable drawable = getResources().getDrawable(R.drawable.selecteditem_dot).mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(ContextCompat.getColor(getContext(), pagerAdapter.getViewColor(0)));
        }

        dots[0].setImageDrawable(drawable);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(R.drawable.nonselecteditem_dot));
        }

        Drawable drawable = getResources().getDrawable(R.drawable.selecteditem_dot).mutate();
        if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(ContextCompat.getColor(getContext(), adapter.getViewColor(position)));
        }

        dots[position].setImageDrawable(drawable);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * When the SystemSettings check passes, the label is shown with the title. Otherwise nothing
     * changes, so an earlier title remains visible.
     */
    public void setTitle(String title) {
        if (!SystemSettings.isStringEmptyOrNull(title)) {
            home_news_carroussel_title.setVisibility(View.VISIBLE);
            home_news_carroussel_title.setText(title);
        }
    }
}
