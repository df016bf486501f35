/*
 * Stand-in for com.zego.zegoavkit2.entities.ZegoPlayStreamQuality of the Zego LiveRoom SDK, which
 * no registry here serves. The app only declares fields of this type (StreamLogListener), so it
 * has no members.
 */
package com.zego.zegoavkit2.entities;

public class ZegoPlayStreamQuality {
}
