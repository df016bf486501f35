package com.ixdevex.uplive.profile.diamond.chargereward;

// SKELETON
public class RewardChargeHolder {
}
