/*
 * Pages an exercise detail view, one page per row reported by the presenter, and hands each page
 * holder to the presenter to fill through the ViewAdapterDetail methods. Each holder owns an
 * attachments carousel with a dot indicator, and a list container built row by row:
 * createViewToList inflates a row and keeps it as the current row, the set*Component methods write
 * into that row, and addViewToList appends it. createViewToList must therefore run before the row
 * setters, and setAttachments before notifyDataSetChanged. Holders are reused by the recycling
 * base class, so rebinding repeats these steps on a holder that still carries the previous page's
 * content.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.telvelix.treinus.R;
import com.telvelix.treinus.databinding.PatternBodybuildingDetailBinding;
import com.telvelix.treinus.databinding.PatternBodybuildingDetailViewPagerBinding;
import com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.MVP.BodybuildingDetailContracts;
import com.telvelix.treinus.objects.Attachment;

import java.util.List;

public class BodybuildingDetailAdapter extends RecycledPagerAdapter<BodybuildingDetailAdapter.BodybuilderPageAdapterViewHolderDetail> {
	private BodybuildingDetailContracts.Presenter presenter;

	private Context context;
	private FragmentActivity fragmentActivity;

	ProgressBar progressBar;

	public BodybuildingDetailAdapter(BodybuildingDetailContracts.Presenter presenter, Context context,
	                                 FragmentActivity fragmentActivity) {
		this.presenter = presenter;
		this.context = context;
		this.fragmentActivity = fragmentActivity;
	}

	@NonNull
	@Override
	public BodybuilderPageAdapterViewHolderDetail onCreateViewHolder(@NonNull ViewGroup parent) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		final PatternBodybuildingDetailViewPagerBinding binding = PatternBodybuildingDetailViewPagerBinding.inflate(layoutInflater, parent, false);
		return new BodybuilderPageAdapterViewHolderDetail(binding);
	}

	@Override
	public void onBindViewHolder(BodybuilderPageAdapterViewHolderDetail holder, int position) {
		// The holder itself is passed as the view interface, so all page content is written by the
		// presenter through the holder's methods.
		presenter.onBindDetailRepositoryRowViewAtPosition(position, holder);
	}

	@Override
	public int getCount() {
		return presenter.getAdapterDetailRowCount();
	}

	public class BodybuilderPageAdapterViewHolderDetail extends ViewHolder
			implements BodybuildingDetailContracts.ViewAdapterDetail {

		private final PatternBodybuildingDetailViewPagerBinding binding;
		private Context context;
		/**
		 * The current row; null until createViewToList runs, and replaced on each later call, so
		 * the setters only ever touch the latest row.
		 */
		private BodybuilderDetailViewHolder viewHolder;

		/**
		 * Null until setAttachments runs; dots and dotscount describe the indicator built by the
		 * last setAttachments call.
		 */
		private BodybuildingAttachmentsAdapter adapter;
		private ImageView[] dots;
		private int dotscount;
		private ViewPager.OnPageChangeListener pageChangeListener;

		public BodybuilderPageAdapterViewHolderDetail(final PatternBodybuildingDetailViewPagerBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			this.context = binding.getRoot().getContext();
		}

		@Override
		public void setDetailBriefing(String briefing) {
			binding.detailBriefing.setText(briefing);
		}

		/**
		 * Needed because a recycled holder still shows the rows added for the page it displayed
		 * before.
		 */
		public void removeAllViewsFromBodybuilderDetailList() {
			binding.bodybuilderDetailList.removeAllViews();
		}

		public void createViewToList() {
			LayoutInflater layoutInflater = LayoutInflater.from(this.context);
			// The row is inflated without a parent and appears in the list only after
			// addViewToList.
			final PatternBodybuildingDetailBinding binding = PatternBodybuildingDetailBinding.inflate(layoutInflater);

			viewHolder = new BodybuilderDetailViewHolder(binding);
		}

		public void addViewToList() {
			binding.bodybuilderDetailList.addView(viewHolder.getRoot());
		}

		/**
		 * Builds a new attachments adapter and a new dot indicator on every call. Each call replaces
		 * the page-change listener added by the previous call.
		 */
		public void setAttachments(List<Attachment> attachments) {
			binding.carouselExercise.setVisibility(View.VISIBLE);

			adapter = new BodybuildingAttachmentsAdapter(
					context,
					attachments,
					fragmentActivity);

			binding.viewPagerAttachments.setAdapter(adapter);
			adapter.notifyDataSetChanged();

			// dotscount equals the number of attachments, because the new adapter copies exactly
			// the list given here.
			dotscount = adapter.getCount();

			dots = new ImageView[dotscount];

			// Clears the dots from an earlier call, which a reused holder would otherwise keep
			// beside the new ones.
			binding.sliderDotsAttachments.removeAllViews();

			for (int i = 0; i < dotscount; i++) {
				dots[i] = new ImageView(context);
				dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nonactive_dot));

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT
				);

				// Margins are in pixels: 8 on each side puts 16 pixels between neighbouring dots.
				params.setMargins(8, 0, 8, 0);

				binding.sliderDotsAttachments.addView(dots[i], params);
			}

			// Page 0 is shown first, so its dot starts active. This expects at least one
			// attachment: with an empty list dots has length 0 and this index throws.
			dots[0].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));

			// Removing the previous listener keeps listeners from piling up on the pager each time
			// a reused holder is bound again.
			if (pageChangeListener != null) {
				binding.viewPagerAttachments.removeOnPageChangeListener(pageChangeListener);
			}

			pageChangeListener = new ViewPager.OnPageChangeListener() {
				@Override
				public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				}

				@Override
				public void onPageSelected(int position) {
					// All dots are reset, then only the selected one is lit; for example,
					// selecting position 2 of 3 leaves dots 0 and 1 inactive and dot 2 active.
					for (int i = 0; i < dotscount; i++) {
						dots[i].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.nonactive_dot));
					}

					dots[position].setImageDrawable(ContextCompat.getDrawable(context, R.drawable.active_dot));
				}

				@Override
				public void onPageScrollStateChanged(int state) {
				}
			};
			binding.viewPagerAttachments.addOnPageChangeListener(pageChangeListener);
		}

		public void notifyDataSetChanged() {
			// Throws if setAttachments has not run yet, since adapter is still null.
			adapter.notifyDataSetChanged();
		}

		public void setFirstComponent(String type, String value) {
			// Writes into the row made by the last createViewToList; before any such call
			// viewHolder is null and this throws.
			viewHolder.binding.firstComponentTextType.setText(type);
			viewHolder.binding.firstComponentTextValue.setText(value);
		}

		public void setSecondComponent(String type, String value) {
			viewHolder.binding.secondComponentType.setText(type);
			viewHolder.binding.secondComponentValue.setText(value);
		}

		public void setSizeComponent(int size) {
			// The size is read as scaled pixels, so 20 gives 20sp text in the first value field of
			// the current row.
			viewHolder.binding.firstComponentTextValue.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
		}

		public void setVisibilityOfComponents() {
			// Hides the second type/value pair of the current row only; rows created later keep it
			// visible.
			viewHolder.binding.secondComponentLayout.setVisibility(View.GONE);
		}

		/**
		 * Wraps one row's binding; the outer holder reads its private binding field directly,
		 * which Java allows between nested classes.
		 */
		public class BodybuilderDetailViewHolder  {
			private final PatternBodybuildingDetailBinding binding;

			public BodybuilderDetailViewHolder(final PatternBodybuildingDetailBinding binding) {
				this.binding = binding;
			}

			public View getRoot() {
				return binding.getRoot();
			}
		}
	}
}
