/*
 * A PagerAdapter base class that recycles page holders: destroyItem detaches a holder's view and
 * queues the holder, and instantiateItem reuses the oldest queued holder before asking the
 * subclass to create one. Either way the subclass binds it for the new position, and the holder,
 * not its view, is the page key.
 */
package com.telvelix.treinus.fragment.Bodybuilding.BodybuildingDetail.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.LinkedList;
import java.util.Queue;

public abstract class RecycledPagerAdapter<VH extends RecycledPagerAdapter.ViewHolder> extends PagerAdapter {
	/**
	 * First in, first out; it holds only detached holders, each added once per destroyItem.
	 */
	Queue<VH> destroyedItems = new LinkedList<>();

	@NonNull
	@Override
	public final Object instantiateItem(@NonNull ViewGroup container, int position) {
		// Try to reuse
		VH viewHolder = destroyedItems.poll();

		if (viewHolder != null) {
			container.addView(viewHolder.itemView);
			onBindViewHolder(viewHolder, position);
			return viewHolder;
		}

		// A new holder is bound before it is attached, while a reused one is attached first and
		// then rebound.
		viewHolder = onCreateViewHolder(container);
		onBindViewHolder(viewHolder, position);
		container.addView(viewHolder.itemView);
		return viewHolder;
	}

	@Override
	public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		// The object is always a holder returned by instantiateItem, so this unchecked cast holds.
		VH holder = (VH) object;
		container.removeView(holder.itemView);
		destroyedItems.add(holder);
	}

	@Override
	public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return ((ViewHolder) object).itemView == view;
	}

	public abstract VH onCreateViewHolder(@NonNull ViewGroup parent);

	public abstract void onBindViewHolder(@NonNull VH holder, int position);

	public static abstract class ViewHolder {
		final View itemView;

		public ViewHolder(View itemView) {
			this.itemView = itemView;
		}
	}
}
