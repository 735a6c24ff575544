/*
 * Binder mapper subclass whose static block only creates an empty SparseIntArray.
 */
package com.dradaro.module;

import android.util.SparseIntArray;

import mapper.BinderMapper;

public class DataBinderMapperImpl extends BinderMapper {
    static {
        new SparseIntArray(0);
    }
}
