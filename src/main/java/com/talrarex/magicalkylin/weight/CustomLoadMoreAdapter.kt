/*
 * Trailing load-more footer for a list adapter that shows one of four child views, or none,
 * according to the current LoadState. The base adapter supplies the state and calls these
 * overrides. onCreateViewHolder wires taps back into the base adapter's retry and load-more
 * callbacks. onBindViewHolder switches visibility for each state, and onViewAttachedToWindow makes
 * the footer span a whole row in staggered grids.
 */
package com.talrarex.magicalkylin.weight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.talrarex.magicalkylin.databinding.ViewLoadMoreBinding

/**
 * 自定义加载更多尾部布局
 */
class CustomLoadMoreAdapter : TrailingLoadStateAdapter<CustomLoadMoreAdapter.CustomVH>(false) {

    /**
     * The holder keeps the binding so onBindViewHolder can reach all four child views without
     * looking them up again.
     */
    class CustomVH(val viewBinding: ViewLoadMoreBinding) : RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): CustomVH {
        val binding =
            ViewLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false);
        val vh = CustomVH(binding)
        /**
         * Retry can only be tapped while the fail view is visible, which happens only in the Error
         * state. Tapping the complete view requests the next page manually.
         */
        binding.loadMoreLoadFailView.setOnClickListener { invokeFailRetry() }
        binding.loadMoreLoadCompleteView.setOnClickListener { invokeLoadMore() }
        return vh
    }

    override fun onBindViewHolder(holder: CustomVH, loadState: LoadState) {
        when (loadState) {
            is LoadState.NotLoading -> if (loadState.endOfPaginationReached) {
                holder.viewBinding.apply {
                    loadMoreLoadCompleteView.visibility = View.GONE
                    loadMoreLoadingView.visibility = View.GONE
                    loadMoreLoadFailView.visibility = View.GONE
                    loadMoreLoadEndView.visibility = View.VISIBLE
                }
            } else {
                holder.viewBinding.apply {
                    loadMoreLoadCompleteView.visibility = View.VISIBLE
                    loadMoreLoadingView.visibility = View.GONE
                    loadMoreLoadFailView.visibility = View.GONE
                    loadMoreLoadEndView.visibility = View.GONE
                }
            }
            is LoadState.Loading -> {
                holder.viewBinding.apply {
                    loadMoreLoadCompleteView.visibility = View.GONE
                    loadMoreLoadingView.visibility = View.VISIBLE
                    loadMoreLoadFailView.visibility = View.GONE
                    loadMoreLoadEndView.visibility = View.GONE
                }
            }
            is LoadState.Error -> {
                holder.viewBinding.apply {
                    loadMoreLoadCompleteView.visibility = View.GONE
                    loadMoreLoadingView.visibility = View.GONE
                    loadMoreLoadFailView.visibility = View.VISIBLE
                    loadMoreLoadEndView.visibility = View.GONE
                }
            }
            is LoadState.None -> {
                // None hides every child, so the footer shows no content.
                holder.viewBinding.apply {
                    loadMoreLoadCompleteView.visibility = View.GONE
                    loadMoreLoadingView.visibility = View.GONE
                    loadMoreLoadFailView.visibility = View.GONE
                    loadMoreLoadEndView.visibility = View.GONE
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: CustomVH) {
        super.onViewAttachedToWindow(holder)
        // Params from other layout managers are left unchanged; only staggered grids divide a row
        // into spans.
        val lp = holder.itemView.layoutParams
        if (lp is StaggeredGridLayoutManager.LayoutParams) {// 加载更多项占满一行
            lp.isFullSpan = true
        }
    }

}
