package com.ixdevex.uplive.main.fansgroup.groupName;

// SKELETON
public class FansGroupNameModifyDialog {
}
