/*
 * Holds one lazily created, process-wide stack of activities.
 */
package demo.common;

import android.app.Activity;

import java.util.Stack;

/**
 * The app's live activities, pushed in onCreate and popped in onDestroy, so that all of them can be
 * closed at once.
 */
public class ActiivtyStack {
    private static ActiivtyStack instance;
    private final Stack<Activity> activityStack = new Stack<>();

    /**
     * synchronized so that two threads cannot both create an instance.
     */
    public static synchronized ActiivtyStack getScreenManager() {
        if (instance == null) {
            instance = new ActiivtyStack();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void popActivity(Activity activity) {
        // remove is used rather than pop because the activity being destroyed need not be on top.
        // An activity that is not on the stack is ignored.
        activityStack.remove(activity);
    }

    // Finishes every activity on the stack, the newest first.
    public void clearAllActivity() {
        while (!activityStack.isEmpty()) {
            // Popping before finish empties the stack even when an activity is already finishing.
            activityStack.pop().finish();
        }
    }
}
