package com.ixdevex.uplive.net;

// SKELETON
public class HttpLoggingInterceptor {
}
