/*
 * Runs a three-tab message screen. A SlidingTabLayout and a ViewPager, whose adapter serves a
 * fixed fragment list, keep each other in step through their select listeners. The UserManager
 * notify flag is switched off in onCreate and back on in onDestroy. In onResume the chat SDK's
 * message and client listeners are added, and they funnel into refreshUIWithMessage, which reloads
 * the chat-list fragment on the UI thread. A local receiver for contact and group change actions
 * is also registered, and everything is removed again in onDestroy.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hyphenate.EMClientListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.EaseUI;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.base.SimpleActivity;
import com.lorrilia.exhibition.manager.UserManager;
import com.lorrilia.exhibition.mvp.ui.mine.message.fragment.ChatListFragment;
import com.lorrilia.exhibition.mvp.ui.mine.message.fragment.ConversationListFragment;
import com.lorrilia.exhibition.mvp.ui.mine.message.fragment.MessageFragment;
import com.lorrilia.exhibition.mvp.ui.mine.message.fragment.PostterFragment;
import com.lorrilia.exhibition.utils.IntentUtil;
import com.lorrilia.exhibition.widget.BlackStyleBackTitleBar;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends SimpleActivity {
    @BindView(R.id.top_toolbar)
    BlackStyleBackTitleBar topToolbar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    private ConversationListFragment conversationListFragment;
    /**
     * Kept so SDK callbacks can reach the first tab's fragment; refreshUIWithMessage null-checks
     * it before use.
     */
    private ChatListFragment chatListFragment;


    /**
     * Static launcher, so callers need not build the Intent themselves.
     */
    public static void open(Context context) {
        IntentUtil.startActivity(context, MessageActivity.class);
    }

    @Override
    protected void initView() {
        initTabLayout();
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MessageActivity_ViewBinding, which throws if any of
        // the three ids is missing from the layout.
        ButterKnife.bind(this);
        UserManager.getInstance().setNotify(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These registrations are undone in onDestroy. The listeners are added once each; the
        // receiver is made on the first resume only, so later resumes add no second one.
        EMClient.getInstance().addClientListener(clientListener);
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        if (broadcastReceiver == null) {
            registerBroadcastReceiver();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Mirrors the additions in onResume; without this the SDK would keep calling back into a
        // destroyed activity.
        EMClient.getInstance().removeClientListener(clientListener);
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        unregisterBroadcastReceiver();
        UserManager.getInstance().setNotify(true);
    }

    /**
     * Titles and fragments are matched by index, so the two lists must stay in the same order: 0
     * is the chat list, 1 is MessageFragment and 2 is PostterFragment.
     */
    public void initTabLayout() {
        String[] mTitles = new String[]{
                getString(R.string.qiatan),
                getString(R.string.tongzhi),
                getString(R.string.zhanneixin)
        };
        final ArrayList<Fragment> mFragments = new ArrayList<>();
        chatListFragment = ChatListFragment.newInstance();

        mFragments.add(chatListFragment);
        mFragments.add(MessageFragment.newInstance());
        mFragments.add(PostterFragment.newInstance());
        // Pages come straight from the final list, so the count here is 3.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }
        });

        // The adapter is set first so the tab layout has pages to pair the three titles with.
        tabLayout.setViewPager(viewpager, mTitles);

        // A tap on a tab moves the pager; tapping the tab already selected does nothing.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes, then restyles every title. For
                // example, landing on page 2 makes tab 2 17sp bold and tabs 0 and 1 15sp regular.
                tabLayout.setCurrentTab(position);
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    if (position == i) {
                        tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        tabLayout.getTitleView(i).setTypeface(Typeface.DEFAULT);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewpager.setCurrentItem(0);
        // The limit here is 3 - 1 = 2, so all three fragments stay alive and none is rebuilt when
        // the user switches tabs.
        viewpager.setOffscreenPageLimit(mFragments.size() - 1);
    }

    /**
     * New messages, command messages and recalls all refresh the chat list; read, delivered and
     * changed events are ignored.
     */
    EMMessageListener messageListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            Log.d("ggyy", "onMessageReceived");
            for (EMMessage message : messages) {
                // Makes one vibrate-and-tone call through the EaseUI notifier for each message in
                // the batch.
                EaseUI.getInstance().getNotifier().vibrateAndPlayTone(message);
            }
            refreshUIWithMessage();
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            refreshUIWithMessage();

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> list) {
            refreshUIWithMessage();

        }

    };

    /**
     * Goes through runOnUiThread so the fragment refresh touches views on the main thread,
     * whichever thread the SDK callback arrived on.
     */
    private void refreshUIWithMessage() {
        runOnUiThread(new Runnable() {
            public void run() {
                if (chatListFragment != null) {
                    chatListFragment.doRefresh(0);
                }
            }
        });
    }

    /**
     * Reacts only to the SDK's 2.x-to-3.x data migration: it shows the result in a toast and
     * refreshes the chat list when the migration succeeded.
     */
    EMClientListener clientListener = new EMClientListener() {
        @Override
        public void onMigrate2x(boolean success) {
            Toast.makeText(MessageActivity.this, "onUpgradeFrom 2.x to 3.x " + (success ? "success" : "fail"), Toast.LENGTH_LONG).show();
            if (success) {
                refreshUIWithMessage();
            }
        }
    };

    /**
     * Both the manager and the receiver are stored in fields so that unregisterBroadcastReceiver
     * removes the same instance. The non-null receiver field is also what onResume checks to avoid
     * creating a second one.
     */
    private void registerBroadcastReceiver() {
        broadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_contact_changed");
        intentFilter.addAction("action_group_changed");
        broadcastReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // Refreshes only while the pager shows index 1 and the conversation fragment field
                // is set.
                if (viewpager.getCurrentItem() == 1) {
                    if (conversationListFragment != null) {
                        conversationListFragment.refresh();
                    }
                }
            }
        };
        broadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    private LocalBroadcastManager broadcastManager;
    private BroadcastReceiver broadcastReceiver;

    /**
     * Depends on registerBroadcastReceiver having run, since it reads the broadcastManager field.
     */
    private void unregisterBroadcastReceiver() {
        broadcastManager.unregisterReceiver(broadcastReceiver);
    }


}
