package com.ixdevex.uplive.service;

import android.app.Service;

// SKELETON
public abstract class CaptureScreenService extends Service {
}
