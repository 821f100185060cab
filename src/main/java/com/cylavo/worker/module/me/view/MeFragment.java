/*
 * Declares an empty MeFragment class with no members or superclass.
 */
package com.cylavo.worker.module.me.view;

public class MeFragment {
}
