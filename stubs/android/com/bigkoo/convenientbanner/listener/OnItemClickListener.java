package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for convenientbanner's OnItemClickListener: a tap on the page at position.
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
