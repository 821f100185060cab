/*
 * Declares an empty class in the home view package, with no members.
 */
package com.cylavo.worker.module.home.view;

public class HomeFragment {
}
