/*
 * Builds the home tab: a looping image banner, a preview of up to three of the user's own courses,
 * a three-item preview of the course square, and optional news and friendship-link rows.
 * createView wires the views and click handlers, then initData starts independent Retrofit
 * requests. Each reply's callback fills its own fields, lists and binding views as it arrives, in
 * any order. Pull-to-refresh reruns initData, and onResume refetches the user's courses. Banner
 * and row taps open WebViewActivity or course screens using the URLs and titles the callbacks
 * stored in fields.
 */
package com.sellebex.roombox.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.sellebex.roombox.R;
import com.sellebex.roombox.core.glide.GlideManager;
import com.sellebex.roombox.core.network.ServerCode;
import com.sellebex.roombox.core.network.retrofit.RetrofitManager;
import com.sellebex.roombox.core.network.retrofit.observer.ProgressObserver;
import com.sellebex.roombox.core.network.retrofit.transformer.CustomTransformer;
import com.sellebex.roombox.logic.bean.ArticlePage;
import com.sellebex.roombox.logic.bean.BannerListBean;
import com.sellebex.roombox.logic.bean.FriendUrlBean;
import com.sellebex.roombox.logic.bean.MyLessonsBean;
import com.sellebex.roombox.logic.bean.PageBean;
import com.sellebex.roombox.logic.bean.Records;
import com.sellebex.roombox.logic.bean.SquareLessonInfoListBean;
import com.sellebex.roombox.ui.activity.common.WebViewActivity;
import com.sellebex.roombox.ui.activity.course.AllCourseActivity;
import com.sellebex.roombox.ui.activity.course.CourseListActivity;
import com.sellebex.roombox.ui.activity.main.MainActivity;
import com.sellebex.roombox.ui.adapter.SquareLessonsAdapter;
import com.sellebex.roombox.ui.fragment.base.BaseFragment;
import com.sellebex.roombox.ui.widget.CustomToast;
import com.sellebex.roombox.utils.Logger;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The fragment is both the banner's item listener, through onItemClick(int), and the click
 * listener for the two "more" labels and the news and friendship rows, through onClick.
 */
public class HomeFragment extends BaseFragment implements OnItemClickListener, View.OnClickListener {
    /**
     * Set by getPage from the first article record: the title labels the news row and onClick
     * opens the URL. The URL stays null until a reply with at least one record arrives.
     */
    public String pageTitle;
    public String pageUrl;
    /**
     * Set from the first friend-link record by getFriendUrl or getInformation. onClick substitutes
     * a fixed title when friendTitle is empty and does nothing while friendUrl is empty.
     */
    public String friendTitle;
    public String friendUrl;
    private HomeBinding mBinding;
    /**
     * This is static so that the static NetworkImageHolderView, which holds no reference to the
     * fragment, can pass a context to Glide. It is overwritten on every createView and cleared
     * when this fragment is destroyed.
     */
    private static Activity mActivity;

    /**
     * Each list object is handed to its adapter and later mutated in place, then the adapter is
     * notified. The item click handlers index the same list, so it must hold exactly the items the
     * grid shows.
     */
    private SquareLessonsAdapter mMineCourseAdapter;
    private List<Records> mMineCourseBeanList;
    private SquareLessonsAdapter mAllCourseAdapter;
    private List<Records> mAllCourseBeanList;

    /**
     * Image URLs for the banner, in the same order as mBannerListBeanList, so banner position i
     * shows the image of record i.
     */
    private ArrayList<String> dataList;
    /**
     * Banner records from the last successful non-empty reply. onItemClick reads a record's URL
     * and title by the clicked position.
     */
    private List<BannerListBean.Data> mBannerListBeanList;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        // A refresh passes true for both flags, so unlike the first load it also refetches the
        // user's courses. The square request's callbacks end the refresh animation.
        mBinding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initData(true, true);
            }
        });
        mActivity = getActivity();
        mBinding.tvHomeMoreMineCourse.setOnClickListener(this);
        mMineCourseBeanList = new ArrayList<>();
        mMineCourseAdapter = new SquareLessonsAdapter(getActivity(), mMineCourseBeanList);
        mBinding.gvHomeMineCourse.setAdapter(mMineCourseAdapter);
        // The position goes straight into mMineCourseBeanList; the numeric id is turned into a
        // string by concatenating it with "".
        mBinding.gvHomeMineCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getActivity() != null) {
                    CourseListActivity.actionStartCourseListActivity(getActivity(), mMineCourseBeanList.get(position).getName(), mMineCourseBeanList.get(position).getId() + "");
                }
            }
        });
        // This label is shown only when the user's course list comes back empty (see
        // getMyLessons), and it opens the full course list.
        mBinding.tvHomeCourseAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().startActivity(new  Intent(getActivity(),AllCourseActivity.class));
            }
        });
        mBinding.tvHomeMoreAllCourse.setOnClickListener(this);
        mAllCourseBeanList = new ArrayList<>();
        mAllCourseAdapter = new SquareLessonsAdapter(getActivity(), mAllCourseBeanList);
        mBinding.gvHomeAllCourse.setAdapter(mAllCourseAdapter);
        mBinding.gvHomeAllCourse.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (getActivity() != null) {
                    CourseListActivity.actionStartCourseListActivity(getActivity(), mAllCourseBeanList.get(position).getName(), mAllCourseBeanList.get(position).getId() + "");
                }
            }
        });

        mBinding.llHomeNews.setOnClickListener(this);
        mBinding.llHomeFriendship.setOnClickListener(this);
        // The first load passes showDialog false, so the user's courses are not fetched here;
        // onResume fetches them instead.
        initData(false, false);
        return mBinding.getRoot();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume. getMyLessons clears the list before each request, so repeated
        // resumes replace entries rather than duplicate them.
        getMyLessons(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner holders must not keep a closed activity.
        if (mActivity == getActivity()) {
            mActivity = null;
        }
    }
    /**
     * Starts four requests, or five when showDialog is true. They do not depend on each other, and
     * each callback touches only its own views and fields.
     */
    private void initData(boolean isFirst, boolean showDialog) {
        getBannerList();
        getFriendUrl();
        getPage();
        if (showDialog){
            getMyLessons(isFirst);
        }
        getSquareLessonInfoList(isFirst);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Switches MainActivity to its course tab instead of starting a new screen. The
            // instanceof check skips any other host, including a null activity when the fragment
            // is detached.
            case R.id.tv_home_more_mine_course:
                if (getActivity() instanceof MainActivity) {
                    ((MainActivity) getActivity()).toSelectedPage(MainFragmentFactory.COURSE);
                }
                break;
            case R.id.tv_home_more_all_course:
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), AllCourseActivity.class));
                }
                break;
            case R.id.ll_home_news:
                // Opens the first article URL stored by getPage, under a fixed title.
                WebViewActivity.actionStartWebViewActivity(getContext(), "资讯政策", pageUrl);

                break;
            case R.id.ll_home_friendship:
                // An empty title gets a fixed fallback. Without a URL the tap does nothing.
                if (TextUtils.isEmpty(friendTitle)) {
                    friendTitle = "友情链接";
                }
                if (!TextUtils.isEmpty(friendUrl)) {
                    WebViewActivity.actionStartWebViewActivity(getContext(), friendTitle, friendUrl);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilds the pages from dataList and jumps to the first page without animation. The
     * page-change listener's methods are empty.
     */
    private void initBanner() {
        bannerConfig();
        mBinding.cbTopBanner.setCurrentItem(0, false);
        mBinding.cbTopBanner.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }

            @Override
            public void onPageSelected(int position) {
            }
        });
    }

    /**
     * Each banner page is a NetworkImageHolderView inflated from view_home_banner_item and given
     * one URL from dataList.
     */
    private void bannerConfig() {
        CBViewHolderCreator holderCreator = new CBViewHolderCreator() {
            @Override
            public NetworkImageHolderView createHolder(View itemView) {
                return new NetworkImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.view_home_banner_item;
            }
        };

        // Passing this fragment as the item listener routes page taps to onItemClick with the page
        // position.
        mBinding.cbTopBanner.setPages(holderCreator, dataList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setOnItemClickListener(this);

        // Loops past the last page back to the first, turning every 15000 ms (15 seconds).
        mBinding.cbTopBanner.setCanLoop(true);
        mBinding.cbTopBanner.startTurning(15000);
        // Indicator dots are set only for two or more images; with one image there is nothing to
        // page through.
        if (dataList.size() > 1) {
            mBinding.cbTopBanner.setPageIndicator(new int[]{
                    R.mipmap.dot_blur,
                    R.mipmap.dot_focus});
        }
    }

    /**
     * Binds one banner page: initView finds the ImageView once per holder, and updateUI loads the
     * given URL into it through GlideManager. The same bg_input_ebebeb drawable is passed for both
     * drawable arguments.
     */
    public static class NetworkImageHolderView extends Holder<String> {

        private ImageView imageView;

        public NetworkImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = itemView.findViewById(R.id.pv_show_picture);
        }

        @Override
        public void updateUI(String data) {
            GlideManager.loadUrlImage(mActivity, data, imageView, R.drawable.bg_input_ebebeb, R.drawable.bg_input_ebebeb);
        }
    }

    @Override
    public void onItemClick(int position) {
        // Positions line up with this list because dataList was built from these records in order.
        String link = mBannerListBeanList.get(position).getUrl();
        String title = mBannerListBeanList.get(position).getTitle();
        // A missing title gets a fixed fallback.
        if (TextUtils.isEmpty(title)) {
            title = "广告信息";
        }
        if (link != null && link.contains("http")) {
            if (!TextUtils.isEmpty(link)) {
                WebViewActivity.actionStartWebViewActivity(getContext(), title, link);
            }
        } else {
            if (link != null) {
                CustomToast.showToast(getActivity(), link);
            }
        }

    }

    /**
     * Uses a plain Observer, so on error nothing changes and the banner keeps whatever pages it
     * already had.
     */
    private void getBannerList() {
        RetrofitManager.getAuthApiServer()
                .bannerList()
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<BannerListBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BannerListBean bannerListBean) {
                        if (bannerListBean != null && bannerListBean.getCode() == ServerCode.CODE_SUCCESS) {
                            // Only a success code resets dataList. Records are copied, and the
                            // banner rebuilt, only when the reply holds at least one record.
                            dataList = new ArrayList<>();
                            if (bannerListBean.getData() != null && bannerListBean.getData().size() > 0) {
                                mBannerListBeanList = bannerListBean.getData();

                                // Adds one image URL per record in reply order, keeping dataList
                                // index-aligned with mBannerListBeanList.
                                for (BannerListBean.Data itemData : bannerListBean.getData()) {
                                    dataList.add(itemData.getImage());
                                    initBanner();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void getMyLessons(boolean isFirst) {
        // Cleared before the request, so the list is empty while it is in flight, and the grid is
        // told at once. If the request fails, the empty check in _onError shows the add-course
        // prompt.
        mMineCourseBeanList.clear();
        mMineCourseAdapter.notifyDataSetChanged();
        RetrofitManager.getAuthApiServer().myLessons().compose(CustomTransformer.commonScheduler())
                .subscribe(new ProgressObserver<MyLessonsBean>(getActivity()) {
                    @Override
                    public void _onNext(MyLessonsBean mineCourseListBean) {
                        Logger.e(" ++++++++++++++++++  mCourseBeanList _onNext = ");
                        if (mineCourseListBean != null && mineCourseListBean.getCode() == ServerCode.CODE_SUCCESS) {
                                if (mineCourseListBean.getData() != null && mineCourseListBean.getData().size() > 0) {
                                    // Caps the preview at three. With five courses only indices 0
                                    // to 2 are added; with two, both are added.
                                    if (mineCourseListBean.getData().size() > 3){
                                        for (int i = 0; i < 3; i++) {
                                            mMineCourseBeanList.add(mineCourseListBean.getData().get(i));
                                        }
                                    }else {
                                        mMineCourseBeanList.addAll(mineCourseListBean.getData());

                                    }
                            }
                            // Hands the same list back to the adapter before notifying, so the
                            // adapter and the click handler read the same items.
                            mMineCourseAdapter.setmCourseBeanList(mMineCourseBeanList);
                            mMineCourseAdapter.notifyDataSetChanged();
                            // The add-course prompt shows only when nothing was added, for example
                            // a success reply whose data is null or empty. A non-success code
                            // leaves the prompt as it was.
                            if (mMineCourseBeanList.size() <= 0){
                                mBinding.tvHomeCourseAdd.setVisibility(View.VISIBLE);
                            }else {
                                mBinding.tvHomeCourseAdd.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void _onError(Throwable e) {
                        if (mMineCourseBeanList.size() <= 0){
                            mBinding.tvHomeCourseAdd.setVisibility(View.VISIBLE);
                        }else {
                            mBinding.tvHomeCourseAdd.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void _onComplete() {
                        Logger.e(" ++++++++++++++++++  mCourseBeanList _onComplete =  ");
                    }
                });
    }

    private void getSquareLessonInfoList(boolean showDia) {
        // Cleared first, so a refresh replaces the preview instead of appending to it, and the
        // grid is told at once.
        mAllCourseBeanList.clear();
        mAllCourseAdapter.notifyDataSetChanged();
        // Asks for page 1 with a page size of 3, serialized by Gson into a JSON request body.
        PageBean pageBean = new PageBean();
        pageBean.setPageNo("1");
        pageBean.setPageSize("3");
        RequestBody body = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(pageBean));
        RetrofitManager.getAuthApiServer().squareLessonInfoList(body).compose(CustomTransformer.commonScheduler())
                .subscribe(new ProgressObserver<SquareLessonInfoListBean>(getActivity()) {
                    @Override
                    public void _onNext(SquareLessonInfoListBean allCourseListBean) {
                        if (allCourseListBean != null && allCourseListBean.getCode() == ServerCode.CODE_SUCCESS) {
                            // Only a success reply adds records. The adapter is notified either
                            // way, so the grid matches the list, which was cleared before the
                            // request.
                            mAllCourseBeanList.addAll(allCourseListBean.getData().getRecords());
                        }
                        mAllCourseAdapter.setmCourseBeanList(mAllCourseBeanList);
                        mAllCourseAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void _onError(Throwable e) {
                        mBinding.srlRefresh.finishRefresh(false);
                    }

                    @Override
                    public void _onComplete() {
                        super._onComplete();
                        // Ends the pull-to-refresh animation once the square list request
                        // completes; _onError ends it on failure.
                        mBinding.srlRefresh.finishRefresh(true);
                    }
                });
    }

    /**
     * Fetches the same friend-link data as getFriendUrl but only stores the first record and sets
     * the row's text. It never changes the row's visibility.
     */
    private void getInformation() {
        RetrofitManager.getAuthApiServer().friendUrl()
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<FriendUrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FriendUrlBean friendUrlBean) {
                        if (friendUrlBean != null && friendUrlBean.getCode() == ServerCode.CODE_SUCCESS) {
                            if (friendUrlBean.getData() != null && friendUrlBean.getData().size() > 0) {
                                friendTitle = friendUrlBean.getData().get(0).getTitle();
                                friendUrl = friendUrlBean.getData().get(0).getLinks();
                                if (TextUtils.isEmpty(friendTitle)) {
                                    friendTitle = "友情链接";
                                }
                                mBinding.tvHomeFriendUrl.setText(friendTitle);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Stores the first friend-link record's title and URL for onClick and shows the row. A null or
     * empty data list, a non-success code or a failed request hides the row.
     */
    private void getFriendUrl() {
        RetrofitManager.getAuthApiServer().friendUrl()
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<FriendUrlBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(FriendUrlBean friendUrlBean) {
                        if (friendUrlBean != null && friendUrlBean.getCode() == ServerCode.CODE_SUCCESS) {
                            if (friendUrlBean.getData() != null && friendUrlBean.getData().size() > 0) {
                                friendTitle = friendUrlBean.getData().get(0).getTitle();
                                friendUrl = friendUrlBean.getData().get(0).getLinks();
                                if (TextUtils.isEmpty(friendTitle)) {
                                    friendTitle = "友情链接";
                                }
                                mBinding.llHomeFriendship.setVisibility(View.VISIBLE);
                                mBinding.tvHomeFriendUrl.setText(friendTitle);
                            } else {
                                mBinding.llHomeFriendship.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.llHomeFriendship.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.llHomeFriendship.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }


    /**
     * Requests up to 100 articles but uses only the first. Its type labels the news row and its
     * URL is what onClick opens. A reply without records, a non-success code or a failure hides
     * the row.
     */
    private void getPage() {
        PageBean pageBean = new PageBean();
        pageBean.setPageNo("1");
        pageBean.setPageSize("100");
        RequestBody body = FormBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(pageBean));
        RetrofitManager.getAuthApiServer().page(body)
                .compose(CustomTransformer.commonScheduler())
                .subscribe(new Observer<ArticlePage>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ArticlePage articlePage) {
                        if (articlePage != null && articlePage.getCode() == ServerCode.CODE_SUCCESS) {
                            if (articlePage.getData() != null && articlePage.getData().getRecords() != null && articlePage.getData().getRecords().size() > 0) {
                                // The row is labelled with the record's type field, not a title.
                                pageTitle = articlePage.getData().getRecords().get(0).getType() ;
                                pageUrl = articlePage.getData().getRecords().get(0).getUrl();
                                mBinding.llHomeNews.setVisibility(View.VISIBLE);
                                mBinding.tvHomePageUrl.setText(pageTitle);
                            } else {
                                mBinding.llHomeNews.setVisibility(View.GONE);
                            }
                        } else {
                            mBinding.llHomeNews.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mBinding.llHomeNews.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
}
