/*
 * Keeps one process-wide list of live activities in the order they were added, so the last entry
 * counts as current. Callers can finish and drop activities by their exact class, or finish all of
 * them except the current one.
 */
package com.evratix.common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The stack of live activities, newest last. */
public final class ActivityHandler {
    private static final ActivityHandler INSTANCE = new ActivityHandler();
    private final List<Activity> mActivities = new ArrayList<>();

    private ActivityHandler() {
    }

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    /** Finishes and forgets every activity of the given class. */
    public void removeActivity(Class<?> cls) {
        // Iterates over a copy because matching activities are removed inside the loop, and
        // removing from the list being iterated would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // The class is compared exactly, so instances of subclasses are not matched.
            if (activity.getClass() == cls) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }

    public Activity currentActivity() {
        return mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
    }

    public void finishAllActivityEcepteCurrent() {
        Activity current = currentActivity();
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != current) {
                mActivities.remove(activity);
                activity.finish();
            }
        }
    }
}
