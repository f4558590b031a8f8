/*
 * Builds on the EaseUI conversation list to show display names and avatars from the app's own
 * server, and to route taps to the app's chat screen. When the view is set up, getMsgFrom runs
 * once per loaded conversation with type "1", which stores each member's name and image in
 * MyUserProvider and refreshes the list. A tap runs getMsgFrom again with type "2", which opens
 * RouterChat, or shows a toast when the id is the logged-in user. The context menu is registered
 * on the list, but no items are added and selections are consumed without action.
 */
package com.lorrilia.exhibition.mvp.ui.mine.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.lorrilia.exhibition.R;
import com.lorrilia.exhibition.chat.MyUserProvider;
import com.lorrilia.exhibition.helper.MyObserver;
import com.lorrilia.exhibition.helper.RxUtil;
import com.lorrilia.exhibition.mvp.entity.MemberInfoBean;
import com.lorrilia.exhibition.netWork.NetClient;
import com.lorrilia.exhibition.router.Router;
import com.lorrilia.exhibition.router.RouterChat;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ConversationListFragment extends EaseConversationListFragment {
    private TextView errorText;


    public static ConversationListFragment newInstance() {
        Bundle args = new Bundle();
        ConversationListFragment fragment = new ConversationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void setUpView() {
        super.setUpView();
        //注册上下文菜单
        registerForContextMenu(conversationListView);

        //获取头像名称
        if (conversationList != null && conversationList.size() > 0) {
            for (int i = 0; i < conversationList.size(); i++) {
                EMConversation emConversation = conversationList.get(i);
                String conversationId = emConversation.conversationId();
                // The conversation id is used as the member code for the server lookup.
                getMsgFrom(conversationId, "1");
            }
        }
        conversationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping does not open the chat at once: member info is fetched first, so a
                // failed request or an empty result means nothing happens.
                EMConversation item = conversationListView.getItem(position);
                String to = item.conversationId();
                getMsgFrom(to, "2");
            }
        });
        super.setUpView();
    }

    @Override
    protected void onConnectionDisconnected() {
        super.onConnectionDisconnected();
    }

    /**
     * Returns true for every item, which marks the selection handled without doing anything.
     */
    @Override
    public boolean onContextItemSelected(MenuItem item) {
        return true;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
    }

    /**
     * Looks up a member by id and acts on the first entry of the returned list: type "1" caches
     * the profile, type "2" opens a chat, and any other type does nothing. fromId is final because
     * the anonymous observer reads it.
     */
    public void getMsgFrom(final String fromId, String type) {
        NetClient.getInstance(getActivity()).getNetApi().getMemberInfoBycode(fromId)
                .compose(RxUtil.aListTSchedulers())
                .subscribe(new MyObserver<List<MemberInfoBean>>(getActivity()) {
                    @Override
                    public void onNext(List<MemberInfoBean> memberInfoBeans) {
                        // A null or empty reply, or a null first entry, ends the callback with no
                        // change.
                        if (memberInfoBeans != null && memberInfoBeans.size() > 0) {
                            MemberInfoBean memberInfoBean = memberInfoBeans.get(0);
                            if (memberInfoBean != null) {
                                String companyName = memberInfoBean.getCompanyName();
                                String userName = memberInfoBean.getUserName();
                                String companyLogo = memberInfoBean.getCompanyLogo();
                                String avatar = memberInfoBean.getAvatar();

                                if ("1".equals(type)) {
                                    // A non-empty company logo is preferred as the user's image,
                                    // with the personal avatar as fallback.
                                    if (companyLogo != null && !TextUtils.isEmpty(companyLogo)) {
                                        MyUserProvider.getInstance().setUser(fromId, userName, companyLogo, companyName);
                                    }else {
                                        MyUserProvider.getInstance().setUser(fromId, userName, avatar, companyName);

                                    }
                                    // Refreshes so rows already on screen redraw with the name and
                                    // image just stored.
                                    conversationListView.refresh();
                                } else if ("2".equals(type)) {
                                    // Compares against the id of the user logged in to EMClient,
                                    // so a user cannot open a chat with themselves.
                                    if (fromId.equals(EMClient.getInstance().getCurrentUser())) {
                                        Toast.makeText(getActivity(), R.string.Cant_chat_with_yourself, Toast.LENGTH_SHORT).show();
                                    } else {
                                        if (companyLogo != null && !TextUtils.isEmpty(companyLogo)) {
                                            // Unlike ChatListFragment, the company name is always
                                            // passed here, whatever the member's role.
                                            Router.navigation(new RouterChat(fromId, userName, companyLogo,companyName));
                                        }else {
                                            Router.navigation(new RouterChat(fromId, userName, avatar,companyName));
                                        }
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

}
