package ru.obnovex.core.ui.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import javax.inject.Inject;

import ru.obnovex.core.common.di.PerApplication;

/**
 * Screen measures in pixels.
 */
@PerApplication
public class WindowHelper {

    /**
     * Screens narrower than this many dp count as small.
     */
    private static final int SMALL_SCREEN_WIDTH_DP = 360;

    private final Context context;

    @Inject
    public WindowHelper(Context context) {
        this.context = context;
    }

    /**
     * Size of the display area in its current orientation.
     */
    public Point getScreenSize() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size;
    }

    /**
     * 0 when the system declares no status bar height.
     */
    public int getStatusBarHeight() {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    public boolean isScreenSmall() {
        float density = context.getResources().getDisplayMetrics().density;
        return getScreenSize().x / density < SMALL_SCREEN_WIDTH_DP;
    }
}
