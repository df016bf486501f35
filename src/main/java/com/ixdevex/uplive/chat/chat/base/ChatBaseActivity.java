package com.ixdevex.uplive.chat.chat.base;

import com.ixdevex.base.BaseFragment;
import com.ixdevex.uplive.base.BaseSimpleActivity;

/**
 * Base of the chat screens: one chat fragment in the common container. getPageType names the
 * kind of chat for the page reports; a chat with the customer service reports itself as such.
 */
public abstract class ChatBaseActivity extends BaseSimpleActivity<BaseFragment> {

    /**
     * The kind of chat this page is; plain chats have none.
     */
    public String getPageType() {
        return "";
    }

    /**
     * The page's name in the page reports, which is its kind of chat.
     */
    public String getPageName() {
        return getPageType();
    }
}
