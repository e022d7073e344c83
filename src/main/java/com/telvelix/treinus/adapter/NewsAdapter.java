/*
 * Feeds the carousel pager from a list of News, one inflated page per item. getViewColor maps an
 * item's style to a colour resource, which instantiateItem resolves for the page background. Pages
 * are added to and removed from the container by this adapter, and the page view itself is the key
 * object the pager tracks. A tap hands the item's URL to the given WebViewFragment.
 */
package com.telvelix.treinus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.telvelix.treinus.databinding.PatternNewsBinding;
import com.telvelix.treinus.fragment.webview.WebViewFragment;
import com.telvelix.treinus.objects.HomeObjects.News;
import com.telvelix.treinus.utils.View.PagerCustomAdapter;

import java.util.List;

/**
 * Pages of the home's news carousel: title and subtitle on the colour of the news style; a tap
 * opens the news page in the home's WebView.
 */
public class NewsAdapter extends PagerCustomAdapter {
    private final WebViewFragment webViewFragment;
    private final Context context;
    private final List<News> news;

    public NewsAdapter(WebViewFragment webViewFragment, Context context, List<News> news) {
        this.webViewFragment = webViewFragment;
        this.context = context;
        this.news = news;
    }

    @Override
    public int getViewColor(int position) {
        // A news item without a style is treated as style 0.
        Integer style = news.get(position).getStyle();
        // The value is a colour resource id, since instantiateItem passes it to
        // ContextCompat.getColor.
        return News.StyleTypes.getById(style == null ? 0 : style).getColor();
    }

    @Override
    public int getCount() {
        return news.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a page matches when the view and
        // the key are the same object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        PatternNewsBinding binding = PatternNewsBinding.inflate(LayoutInflater.from(context), container, false);
        binding.textviewTitle.setText(news.get(position).getTitle());
        binding.textviewSubTitle.setText(news.get(position).getSubTitle());
        binding.newsBackground.setBackgroundColor(ContextCompat.getColor(context, getViewColor(position)));
        // The position is captured at creation, so the tap opens the URL of the item the page was
        // built for, with null as the second argument.
        binding.getRoot().setOnClickListener(v -> webViewFragment.loadUrl(news.get(position).getUrl(), null));
        // The adapter adds the page to the container itself, and destroyItem removes it.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
