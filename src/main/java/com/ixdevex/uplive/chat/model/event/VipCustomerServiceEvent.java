package com.ixdevex.uplive.chat.model.event;

/**
 * The VIP customer service contact changed: lists that show it load again.
 */
public class VipCustomerServiceEvent {
}
