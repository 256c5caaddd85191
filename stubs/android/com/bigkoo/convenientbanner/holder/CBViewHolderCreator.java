package com.bigkoo.convenientbanner.holder;

import android.view.View;

/**
 * Stand-in for convenientbanner's CBViewHolderCreator: names a page layout and makes its holder.
 */
public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
