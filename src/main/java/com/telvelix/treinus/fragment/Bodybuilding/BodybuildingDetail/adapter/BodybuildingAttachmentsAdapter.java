/*
 * Builds one carousel page per attachment for a ViewPager from a private copy of the list taken at
 * construction. For each page the item layout is inflated and, by the attachment's file type,
 * either a play button is wired to open a dialog fragment with the attachment URL, or the URL is
 * loaded as an image with Glide. Each page is added to and removed from the pager container
 * directly, and the page's view is itself the key object, so isViewFromObject matches pages by
 * identity.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP.BodybuildingAttachmentsDialogFragment;
import com.telvelix.treinus.objects.Attachment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class BodybuildingAttachmentsAdapter extends PagerAdapter {

    /**
     * Holds its own copy of the caller's list, so later changes to the caller's list do not change
     * getCount or which attachment a position maps to.
     */
    private List<Attachment> bodybuildingAttachmentList;

    private Context context;
    private FragmentActivity fragmentActivity;

    /**
     * These three fields are overwritten on each instantiateItem call and so refer to the views of
     * the most recently built page only.
     */
    private ImageView imgCarousel;
    private LinearLayout vdoCarousel;
    private ImageView playButtonCarousel;

    public BodybuildingAttachmentsAdapter(Context context, List<Attachment> bodybuildingAttachmentList,
                                   FragmentActivity fragmentActivity) {
        this.context = context;
        this.fragmentActivity = fragmentActivity;
        this.bodybuildingAttachmentList = new ArrayList<>();
        // A null list makes addAll throw, so callers must pass a list, which may be empty.
        this.bodybuildingAttachmentList.addAll(bodybuildingAttachmentList);
    }

    @Override
    public int getCount() {
        return bodybuildingAttachmentList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the view is attached to the pager only by the addView call at
        // the end of this method.
        View itemView = layoutInflater.inflate(R.layout.pattern_bodybuilding_detail_carousel_view, null);

        imgCarousel = itemView.findViewById(R.id.img_carousel);
        playButtonCarousel = itemView.findViewById(R.id.play_button_carousel);
        vdoCarousel = itemView.findViewById(R.id.vdo_carousel);

        // Caching is switched off both on disk and in memory for images loaded with these options,
        // so each page load fetches the URL again.
        RequestOptions options = new RequestOptions();
        options.diskCacheStrategy(DiskCacheStrategy.NONE);
        options.skipMemoryCache(true);

        // File type 71 marks a video attachment
        if (bodybuildingAttachmentList.get(position).getFileType() == 71) {
            imgCarousel.setVisibility(View.GONE);

            // The listener captures the final position, so each page's button opens the URL of its
            // own attachment.
            playButtonCarousel.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View view) {
                      FragmentTransaction ft = fragmentActivity.getSupportFragmentManager().beginTransaction();
                      // Any dialog already shown under the "dialog" tag is removed in the same
                      // transaction, so two clicks never stack two attachment dialogs.
                      Fragment prev = fragmentActivity.getSupportFragmentManager().findFragmentByTag("dialog");

                      if (prev != null) {
                          ft.remove(prev);
                      }
                      // Putting the transaction on the back stack lets the back button undo it and
                      // close the dialog.
                      ft.addToBackStack(null);

                      Bundle bundle = new Bundle();
                      bundle.putString("BodybuildingAttachmentsUrl",
                              bodybuildingAttachmentList.get(position).getUrl());

                      DialogFragment newFragment = new BodybuildingAttachmentsDialogFragment();
                      newFragment.setArguments(bundle);
                      // Showing with the tag "dialog" is what lets the next click find and remove
                      // this dialog.
                      newFragment.show(ft, "dialog");
                  }
              });
        } else {

            Glide.with(context)
                    .load(bodybuildingAttachmentList.get(position).getUrl())
                    .apply(options)
                    .into(imgCarousel);

            // Image attachments hide the video layout, just as video attachments hide the image
            // view above.
            vdoCarousel.setVisibility(View.GONE);
        }

        ((ViewPager) container).addView(itemView, 0);

        return itemView;
    }

    /**
     * The object is the view returned by instantiateItem, so removing it detaches exactly that
     * page.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
