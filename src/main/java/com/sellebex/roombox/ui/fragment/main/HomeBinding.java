/*
 * Holds typed references to every view with an id in the home layout: the top banner, two course
 * grids, the news and friendship rows, the refresh container and five text views. HomeBindingImpl
 * finds them in its slot array and passes them in through the constructor, so the parameter order
 * here is the contract its casts must follow.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for layout fragment_home, exposing each view that has an id as a public field.
 * HomeBindingImpl supplies the concrete instance.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final ConvenientBanner cbTopBanner;

  @NonNull
  public final GridView gvHomeAllCourse;

  @NonNull
  public final GridView gvHomeMineCourse;

  @NonNull
  public final LinearLayout llHomeFriendship;

  @NonNull
  public final LinearLayout llHomeNews;

  /**
   * This is also the layout's root: HomeBindingImpl takes it from slot 0, not from an id slot.
   */
  @NonNull
  public final SmartRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvHomeCourseAdd;

  @NonNull
  public final TextView tvHomeFriendUrl;

  @NonNull
  public final TextView tvHomeMoreAllCourse;

  @NonNull
  public final TextView tvHomeMoreMineCourse;

  @NonNull
  public final TextView tvHomePageUrl;

  /**
   * Parameters run in alphabetical field-name order, which differs from the slot numbers; for
   * example, gvHomeAllCourse is second here but comes from slot 10.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConvenientBanner cbTopBanner, GridView gvHomeAllCourse, GridView gvHomeMineCourse,
      LinearLayout llHomeFriendship, LinearLayout llHomeNews, SmartRefreshLayout srlRefresh,
      TextView tvHomeCourseAdd, TextView tvHomeFriendUrl, TextView tvHomeMoreAllCourse,
      TextView tvHomeMoreMineCourse, TextView tvHomePageUrl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbTopBanner = cbTopBanner;
    this.gvHomeAllCourse = gvHomeAllCourse;
    this.gvHomeMineCourse = gvHomeMineCourse;
    this.llHomeFriendship = llHomeFriendship;
    this.llHomeNews = llHomeNews;
    this.srlRefresh = srlRefresh;
    this.tvHomeCourseAdd = tvHomeCourseAdd;
    this.tvHomeFriendUrl = tvHomeFriendUrl;
    this.tvHomeMoreAllCourse = tvHomeMoreAllCourse;
    this.tvHomeMoreMineCourse = tvHomeMoreMineCourse;
    this.tvHomePageUrl = tvHomePageUrl;
  }
}
