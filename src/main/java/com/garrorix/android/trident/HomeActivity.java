/*
 * Hosts a two-tab home screen where each tab shows its own fragment. onCreate inflates the layout,
 * binds tabLayout, adds the tabs and then selects a starting page taken from saved state or the
 * launching intent. Selecting a tab records its position and shows that page's fragment while
 * hiding the others, and a new intent switches tabs the same way. The position is saved across
 * recreation. While resumed the activity is registered on the event bus, and reselecting a tab
 * posts a TabChangeEvent.
 */
package com.garrorix.android.trident;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrorix.android.common.Objects;
import com.garrorix.android.common.collect.CollectionUtils;
import com.garrorix.android.trident.ui.base.BaseActivity;
import com.garrorix.android.trident.ui.home.enjoycode.EnjoyCodeFragment;
import com.garrorix.android.trident.ui.home.enjoypass.EnjoyPassFragment;

import java.util.Collections;
import java.util.List;

/**
 *  主页，带有tab切换
 */
public class HomeActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; setupTabs and the page listener both use it, so the
     * bind has to happen first.
     */
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    /**
     * Set by HomeActivityInjector through refresh(). onResume, onPause and onTabReselected
     * read it, so it must be set before any of them run.
     */
    com.squareup.otto.Bus bus;

    /**
     * Updated in the tab callbacks. It is saved under current_page_position and read back in
     * onCreate.
     */
    private int currentPosition;
    /**
     * Kept in tab order; setupTabs adds one tab per entry and hideOtherFragments walks it. Each
     * page's index must equal its tab position, because tab positions are turned back into pages
     * with Page.fromIndex.
     */
    private final List<Page> pages = Collections.unmodifiableList(CollectionUtils.newArrayList(Page.PAGE_ENJOY_CODE,   //底部的tab
            Page.PAGE_ENJOY_PASS));

    // 页面选择监听，将页面设置为选择的页面
    private final PageSelectedListener pageListener = new PageSelectedListener() {
        @Override
        public void onPageSelected(Page page, boolean force) {
            // The tab sits at position page.getIndex() because setupTabs inserted it there.
            // Selecting it lets the tab callbacks record the position and show the fragment, and
            // the force flag is not read.
            tabLayout.getTabAt(page.getIndex()).select();  // 选中对应的tab
        }
    };

    @Override
    protected void onNewIntent(Intent intent)
    {

        super.onNewIntent(intent);
        // 从Intent中读取目标tab序号
        Page targetPage = Page.fromIndex(getTargetTabIndex(intent));
        // A missing extra, or an out-of-range one, lands on PAGE_ENJOY_CODE through
        // getTargetTabIndex and fromIndex; for example, an extra of 5 selects the first tab.
        pageListener.onPageSelected(targetPage, false);// 只跳转选择到的页面
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
        outState.putInt("current_page_position", currentPosition);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);   // 加载主页的布局
        ButterKnife.bind(this);    // ButterKnife 注入view

        // Must follow the bind and come before the selection below, which looks tabs up by
        // position.
        setupTabs();

        // 从保存的状态或Intent中获取当前页
        int currentPage = savedInstanceState != null
                ?  savedInstanceState.getInt("current_page_position", Page.PAGE_ENJOY_CODE.getIndex())

                : getTargetTabIndex(getIntent());

        // The tabs were added unselected, so this selection reaches onTabSelected and shows the
        // starting fragment.
        pageListener.onPageSelected(Page.fromIndex(currentPage), false);// 选择的页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only while resumed; onPause unregisters, which keeps every register matched
        // by an unregister.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        bus.unregister(this);
    }

    // 获取Intent中指定的tab序号
    private int getTargetTabIndex(Intent intent) {

        // A null intent, or one without the extra, gives the first page's index. An out-of-range
        // extra is passed through unchanged and is corrected later by Page.fromIndex.
        return intent != null && intent.hasExtra("extra_target_tab_index")
                ? intent.getIntExtra("extra_target_tab_index", Page.PAGE_ENJOY_CODE.getIndex())

                : Page.PAGE_ENJOY_CODE.getIndex();
    }

    //设置tab
    private void setupTabs() {

        for (Page page : pages) {
            // Each tab is inserted at the page's own index and left unselected; the listener is
            // attached only after this loop.
            tabLayout.addTab(createTab(page.getLayoutRes()), page.getIndex(), false); // 加载tab item
        }

        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                currentPosition = position;

                showPage(Page.fromIndex(position));// 页面改变之后，直接就显示对应的fragment
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // TabLayout reports the old tab's unselection before the new tab's selection, so
                // the position written in onTabSelected is the one that stays.
                currentPosition = tab.getPosition();
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                Page page = Page.fromIndex(tab.getPosition());
                // Reselecting a tab leaves the page unchanged and only announces it on the bus, so
                // bus has to be set by then.
                bus.post(new TabChangeEvent(page));
            }

        });
    }



    /**
     * A fragment that is already visible needs no transaction. Otherwise the other pages'
     * fragments are hidden, and this one is shown if it was added earlier or added under its page
     * tag, so later tag lookups find it.
     */
    private void showPage(Page page) {
        Fragment fragment = findOrCreateFragment(page);//　返回当前的Fragment根据页面选择

        if (fragment != null && !fragment.isVisible()) {
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            hideOtherFragments(fragmentManager, transaction, page);

            if (fragment.isAdded()) {
                transaction.show(fragment);
            } else {
                transaction.add(R.id.content, fragment, getFragmentTag(page));// 选择了Tab
            }

            // Lets the switch go through even after the state has been saved; if the activity is
            // later restored, that change can be lost.
            transaction.commitAllowingStateLoss();
        }
    }



// 当前页面的Fragment，找不到时新建
    private Fragment findOrCreateFragment(Page page) {

        // Reuses any fragment the FragmentManager already holds under this page's tag, such as one
        // restored after recreation, so the same page is not added a second time.
        Fragment fragment = getFragmentManager().findFragmentByTag(getFragmentTag(page));

        if (fragment == null) {
            switch (page) {
                case PAGE_ENJOY_CODE: {
                    fragment = EnjoyCodeFragment.newInstance();

                    break;
                }
                case PAGE_ENJOY_PASS:{
                    fragment = EnjoyPassFragment.newInstance();
                    break;
                }


                default: {
                    fragment = EnjoyCodeFragment.newInstance();
                }
            }
        }

        return fragment;
    }



//    页面上隐藏其他碎片

    private void hideOtherFragments(FragmentManager fragmentManager, FragmentTransaction transaction, Page curPage) {

        for (Page page : pages) {
            // Pages are enum constants, so this equality check amounts to identity.
            if (!Objects.equal(page, curPage)) {
                Fragment fragment = fragmentManager.findFragmentByTag(getFragmentTag(page));
                if (fragment != null && fragment.isAdded()) {
                    transaction.hide(fragment);
                }
            }
        }
    }


    //获得页面为片段标签
    private String getFragmentTag(Page page) {
        // The tag is the constant's name, for example "PAGE_ENJOY_PASS", because Page does not
        // override toString.
        return String.valueOf(page);
    }

    private TabLayout.Tab createTab(int layoutRes) {   // tabItem
        TabLayout.Tab tab = tabLayout.newTab(); //新建一个tab
        // Inflated against tabLayout to get layout params but not attached to it; the tab then
        // takes the view as its custom view.
        tab.setCustomView(getLayoutInflater().inflate(layoutRes, tabLayout, false)); //加载tabItem的布局
        return tab;
    }


    public enum Page {      //用于初始化tab item
        /**
         * Each index equals the constant's ordinal, which fromIndex relies on when it indexes
         * values().
         */
        PAGE_ENJOY_CODE(0, "Code消码", R.layout.layout_tab_enjoy_code),
        PAGE_ENJOY_PASS(1, "ENJOY PASS", R.layout.layout_tab_enjoy_pass);

        private final int index;
        private final String title;
        private int layoutRes;

        Page(int index, String title, int layoutRes) {
            this.index = index;
            this.title = title;
            this.layoutRes = layoutRes;
        }

        /**
         * 根据序号返回页面，序号越界时返回PAGE_ENJOY_CODE
         */
        public static Page fromIndex(int index) {
            // With two constants, an index of 1 gives PAGE_ENJOY_PASS, while 2 or -1 give
            // PAGE_ENJOY_CODE.
            return (index < 0 || index >= values().length) ? PAGE_ENJOY_CODE : values()[index]; //values()[index]返回当前index的值
        }


        public int getIndex() {
            return index;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

    }
// 一个页面选择
    public interface PageSelectedListener {
        void onPageSelected(Page page, boolean force);
    }



    // tab事件，通过总线发送
    public static class TabChangeEvent
    {

        private Page page;

        public TabChangeEvent(Page page) {
            this.page = page;
        }
    }

    @Override
    public void refresh() {
        getInjectionComponent().injectHomeActivity(this);
    }
}
