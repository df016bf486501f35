package com.ixdevex.uplive.chat.contracts;

import com.ixdevex.uplive.base.BaseUpActivity;

// SKELETON
public class ContractsActivity extends BaseUpActivity {
}
