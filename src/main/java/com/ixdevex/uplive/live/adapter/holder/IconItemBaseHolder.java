package com.ixdevex.uplive.live.adapter.holder;

// SKELETON
public class IconItemBaseHolder {
}
