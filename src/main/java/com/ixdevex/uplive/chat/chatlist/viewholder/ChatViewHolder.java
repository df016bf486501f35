package com.ixdevex.uplive.chat.chatlist.viewholder;

// SKELETON
public class ChatViewHolder {
}
