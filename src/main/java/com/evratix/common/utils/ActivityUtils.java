/*
 * Adds a fragment to the container with the given view id in one transaction, which commit
 * schedules rather than runs at once.
 */
package com.evratix.common.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void addFragmentToActivity(FragmentManager fragmentManager, Fragment fragment, int frameId) {
        fragmentManager.beginTransaction().add(frameId, fragment).commit();
    }
}
