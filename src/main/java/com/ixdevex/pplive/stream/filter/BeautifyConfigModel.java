package com.ixdevex.pplive.stream.filter;

// SKELETON
public class BeautifyConfigModel {
}
