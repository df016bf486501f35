package com.ixdevex.uplive.live.dc.holder.pop;

// SKELETON
public class TurnTableInvitePop {
}
