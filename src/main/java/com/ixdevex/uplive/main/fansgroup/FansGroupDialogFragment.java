package com.ixdevex.uplive.main.fansgroup;

// SKELETON
public class FansGroupDialogFragment {
}
