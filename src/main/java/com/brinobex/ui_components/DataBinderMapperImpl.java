package com.brinobex.ui_components;

/**
 * Data binder mapper of the ui_components views: they are plain views with no binding layouts, so
 * like the base adapters' mapper it maps none.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
