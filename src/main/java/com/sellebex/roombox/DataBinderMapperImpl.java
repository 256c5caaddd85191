/*
 * Finds the generated binding class for each of this module's layouts, translating between layout
 * resource ids, root-view tags and binding objects. getDataBinder turns an R.layout id into a
 * small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * names the same layout before constructing the matching binding. getLayoutId goes the other way,
 * from a tag string to an R.layout id, and convertBrIdToString turns BR ids back into property
 * names. Every table is static, filled once when its class is initialized and only read
 * afterwards.
 */
package com.sellebex.roombox;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellebex.roombox.ui.activity.common.WebViewActivityBindingImpl;
import com.sellebex.roombox.ui.activity.course.CourseDetailActivityBindingImpl;
import com.sellebex.roombox.ui.activity.course.CourseListActivityBindingImpl;
import com.sellebex.roombox.ui.activity.course.CoursePracticeActivityBindingImpl;
import com.sellebex.roombox.ui.activity.main.AllCourseActivityBindingImpl;
import com.sellebex.roombox.ui.activity.main.LoginActivityBindingImpl;
import com.sellebex.roombox.ui.activity.main.MainActivityBindingImpl;
import com.sellebex.roombox.ui.activity.main.RegisterActivityBindingImpl;
import com.sellebex.roombox.ui.activity.main.SmsLoginActivityBindingImpl;
import com.sellebex.roombox.ui.activity.main.WelcomeActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.AboutActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.FaceActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.IdentityActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.ModifyNameActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.ModifyPasswordActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.NewFaceActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.StatisticalActivityBindingImpl;
import com.sellebex.roombox.ui.activity.mine.UserInfoActivityBindingImpl;
import com.sellebex.roombox.ui.fragment.course.CoursePracticeAlertFragmentBindingImpl;
import com.sellebex.roombox.ui.fragment.course.CoursePracticeDoneFragmentBindingImpl;
import com.sellebex.roombox.ui.fragment.course.CoursePracticeFragmentBindingImpl;
import com.sellebex.roombox.ui.fragment.main.CourseBindingImpl;
import com.sellebex.roombox.ui.fragment.main.CourseDataFragmentBindingImpl;
import com.sellebex.roombox.ui.fragment.main.CourseIntroduceFragmentBindingImpl;
import com.sellebex.roombox.ui.fragment.main.HomeBindingImpl;
import com.sellebex.roombox.ui.fragment.main.MineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants run from 1 to 26 instead of starting at 0, because SparseIntArray.get
   * returns 0 for a missing key. A lookup result of 0 therefore means the layout id does not
   * belong to this mapper, so no layout may be given the constant 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYALLCOURSE = 2;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYCOURSELIST = 4;

  private static final int LAYOUT_ACTIVITYCOURSEPRACTICE = 5;

  private static final int LAYOUT_ACTIVITYDENTITY = 6;

  private static final int LAYOUT_ACTIVITYFACE = 7;

  private static final int LAYOUT_ACTIVITYFACENEW = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLOGINSMS = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYMODIFYNAME = 12;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYSTATISTICAL = 15;

  private static final int LAYOUT_ACTIVITYUSERINFO = 16;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 17;

  private static final int LAYOUT_ACTIVITYWELCOME = 18;

  private static final int LAYOUT_FRAGMENTCOURSE = 19;

  private static final int LAYOUT_FRAGMENTCOURSEALERTPRACTICE = 20;

  private static final int LAYOUT_FRAGMENTCOURSEDATA = 21;

  private static final int LAYOUT_FRAGMENTCOURSEINTRODUCE = 22;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICE = 23;

  private static final int LAYOUT_FRAGMENTCOURSEPRACTICEDONE = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTMINE = 26;

  /**
   * Translates R.layout ids, which the resource build assigns as arbitrary ints, into the local
   * constants above so getDataBinder can switch over small fixed values; sized for its 26 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Filled once at class load. Adding a layout takes a new constant, a put here, a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup. Without the put, getDataBinder returns
    // null for that layout even though getLayoutId still knows its tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_all_course, LAYOUT_ACTIVITYALLCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_course_list, LAYOUT_ACTIVITYCOURSELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_course_practice, LAYOUT_ACTIVITYCOURSEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_dentity, LAYOUT_ACTIVITYDENTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_face, LAYOUT_ACTIVITYFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_face_new, LAYOUT_ACTIVITYFACENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_login_sms, LAYOUT_ACTIVITYLOGINSMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_modify_name, LAYOUT_ACTIVITYMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_statistical, LAYOUT_ACTIVITYSTATISTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_course_alert_practice, LAYOUT_FRAGMENTCOURSEALERTPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_course_data, LAYOUT_FRAGMENTCOURSEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_course_introduce, LAYOUT_FRAGMENTCOURSEINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_course_practice, LAYOUT_FRAGMENTCOURSEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_course_practice_done, LAYOUT_FRAGMENTCOURSEPRACTICEDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sellebex.roombox.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
  }

  /**
   * Builds the binding for a layout with a single root view. Example: with layoutId equal to
   * R.layout.activity_login the lookup yields 9, the tag must be the string
   * "layout/activity_login_0", and a LoginActivityBindingImpl is returned. With the same id but
   * the tag "layout/activity_main_0", an IllegalArgumentException is thrown. With an id absent
   * from the table, the lookup yields 0 and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag is compared below with the tag string expected for the layout id, so a
      // view tagged for a different layout is rejected instead of being bound with the wrong
      // class.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout id on an untagged view fails with an exception, whereas an unknown layout
        // id only yields null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on a String literal, so a tag that is not a String, or that names
      // another layout, never matches. Such a tag ends in that case's IllegalArgumentException; no
      // case falls through to the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // Each tag literal is the layout file name with the suffix _0 and must equal the key
          // stored for the same layout in InnerLayoutIdLookup.
          if ("layout/activity_about_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs; the message carries the
          // received tag for diagnosis.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLCOURSE: {
          if ("layout/activity_all_course_0".equals(tag)) {
            return new AllCourseActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if ("layout/activity_course_detail_0".equals(tag)) {
            return new CourseDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSELIST: {
          if ("layout/activity_course_list_0".equals(tag)) {
            return new CourseListActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOURSEPRACTICE: {
          if ("layout/activity_course_practice_0".equals(tag)) {
            return new CoursePracticeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_practice is invalid. Received: " + tag);
        }
        // The layout activity_dentity is bound by IdentityActivityBindingImpl. The R.layout name,
        // the tag literal here and the key in InnerLayoutIdLookup must all be spelled the same way
        // for the lookups to meet.
        case  LAYOUT_ACTIVITYDENTITY: {
          if ("layout/activity_dentity_0".equals(tag)) {
            return new IdentityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dentity is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACE: {
          if ("layout/activity_face_0".equals(tag)) {
            return new FaceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACENEW: {
          if ("layout/activity_face_new_0".equals(tag)) {
            return new NewFaceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINSMS: {
          if ("layout/activity_login_sms_0".equals(tag)) {
            return new SmsLoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_sms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYNAME: {
          if ("layout/activity_modify_name_0".equals(tag)) {
            return new ModifyNameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ModifyPasswordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new RegisterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICAL: {
          if ("layout/activity_statistical_0".equals(tag)) {
            return new StatisticalActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistical is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new UserInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new WebViewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new WelcomeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // From here on, the cases cover the fragment_ layouts, constants 19 to 26, bound by
        // classes from the ui.fragment packages.
        case  LAYOUT_FRAGMENTCOURSE: {
          if ("layout/fragment_course_0".equals(tag)) {
            return new CourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEALERTPRACTICE: {
          if ("layout/fragment_course_alert_practice_0".equals(tag)) {
            return new CoursePracticeAlertFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_alert_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEDATA: {
          if ("layout/fragment_course_data_0".equals(tag)) {
            return new CourseDataFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEINTRODUCE: {
          if ("layout/fragment_course_introduce_0".equals(tag)) {
            return new CourseIntroduceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICE: {
          if ("layout/fragment_course_practice_0".equals(tag)) {
            return new CoursePracticeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOURSEPRACTICEDONE: {
          if ("layout/fragment_course_practice_done_0".equals(tag)) {
            return new CoursePracticeDoneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_course_practice_done is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Last case, and its constant 26 equals the table size. A new layout needs an unused
        // positive constant, such as 27, and a case of its own.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new MineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, meaning layoutId is not one of this module's
    // layouts; null signals that this mapper has no binding for it.
    return null;
  }

  /**
   * Overload for a layout whose root yields several views. It returns null for a null or empty
   * array, reads the tag only from the first view, and throws when that tag is null for a known
   * layout id. Its switch lists no case, so every other input ends in null; binding a layout
   * through this overload would take a case there.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, since indexing an empty array would throw
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Looked up only after the array check, so an empty array gives null even for a known layout
    // id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag to an R.layout id. Example: "layout/fragment_home_0" gives
   * R.layout.fragment_home, while "layout/fragment_home_1" or any other unknown string gives 0. A
   * null tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds Integer values, so the null test must come before unboxing; returning an
    // absent entry directly as int would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name: 0 gives "_all" and 1 gives "listener". Any other id gives
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one delegates to; this module lists exactly one. A new list and a new
   * base adapters mapper are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so its table is built only when convertBrIdToString first reads sKeys,
   * not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Keys and names must stay in step with the constants in BR, where _all is 0 and listener is
      // 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
    }
  }

  /**
   * Tag-to-layout table read by getLayoutId, the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP
   * but keyed by tag. Like InnerBrLookup, it is initialized on first use, at the first getLayoutId
   * call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key must be the same literal that getDataBinder compares for that layout. Otherwise a
      // tag resolved here would lead getDataBinder to throw for the layout it names.
      sKeys.put("layout/activity_about_0", com.sellebex.roombox.R.layout.activity_about);
      sKeys.put("layout/activity_all_course_0", com.sellebex.roombox.R.layout.activity_all_course);
      sKeys.put("layout/activity_course_detail_0", com.sellebex.roombox.R.layout.activity_course_detail);
      sKeys.put("layout/activity_course_list_0", com.sellebex.roombox.R.layout.activity_course_list);
      sKeys.put("layout/activity_course_practice_0", com.sellebex.roombox.R.layout.activity_course_practice);
      sKeys.put("layout/activity_dentity_0", com.sellebex.roombox.R.layout.activity_dentity);
      sKeys.put("layout/activity_face_0", com.sellebex.roombox.R.layout.activity_face);
      sKeys.put("layout/activity_face_new_0", com.sellebex.roombox.R.layout.activity_face_new);
      sKeys.put("layout/activity_login_0", com.sellebex.roombox.R.layout.activity_login);
      sKeys.put("layout/activity_login_sms_0", com.sellebex.roombox.R.layout.activity_login_sms);
      sKeys.put("layout/activity_main_0", com.sellebex.roombox.R.layout.activity_main);
      sKeys.put("layout/activity_modify_name_0", com.sellebex.roombox.R.layout.activity_modify_name);
      sKeys.put("layout/activity_modify_password_0", com.sellebex.roombox.R.layout.activity_modify_password);
      sKeys.put("layout/activity_register_0", com.sellebex.roombox.R.layout.activity_register);
      sKeys.put("layout/activity_statistical_0", com.sellebex.roombox.R.layout.activity_statistical);
      sKeys.put("layout/activity_user_info_0", com.sellebex.roombox.R.layout.activity_user_info);
      sKeys.put("layout/activity_webview_0", com.sellebex.roombox.R.layout.activity_webview);
      sKeys.put("layout/activity_welcome_0", com.sellebex.roombox.R.layout.activity_welcome);
      sKeys.put("layout/fragment_course_0", com.sellebex.roombox.R.layout.fragment_course);
      sKeys.put("layout/fragment_course_alert_practice_0", com.sellebex.roombox.R.layout.fragment_course_alert_practice);
      sKeys.put("layout/fragment_course_data_0", com.sellebex.roombox.R.layout.fragment_course_data);
      sKeys.put("layout/fragment_course_introduce_0", com.sellebex.roombox.R.layout.fragment_course_introduce);
      sKeys.put("layout/fragment_course_practice_0", com.sellebex.roombox.R.layout.fragment_course_practice);
      sKeys.put("layout/fragment_course_practice_done_0", com.sellebex.roombox.R.layout.fragment_course_practice_done);
      sKeys.put("layout/fragment_home_0", com.sellebex.roombox.R.layout.fragment_home);
      // Last of the 26 entries, matching the initial capacity and the number of local layout
      // constants.
      sKeys.put("layout/fragment_mine_0", com.sellebex.roombox.R.layout.fragment_mine);
    }
  }
}
