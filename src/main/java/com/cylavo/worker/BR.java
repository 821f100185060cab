/*
 * Integer ids of bindable properties, looked up by name: _all is 0, viewModel is 1.
 */
package com.cylavo.worker;

public class BR {
    public static final int _all = 0;

    public static final int viewModel = 1;
}
