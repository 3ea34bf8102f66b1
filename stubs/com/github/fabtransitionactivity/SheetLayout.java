// Stand-in for the fab-transition SheetLayout: a FrameLayout sheet that a floating action button
// expands into and contracts back from. There is no animation: the end listener is told at once.
package com.github.fabtransitionactivity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SheetLayout extends FrameLayout {
    public interface OnFabAnimationEndListener {
        void onFabAnimationEnd();
    }

    private FloatingActionButton fab;
    private boolean fabExpanded;
    private OnFabAnimationEndListener animationEndListener;

    public SheetLayout(Context context) {
        super(context);
    }

    public SheetLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    public void setFabAnimationEndListener(OnFabAnimationEndListener listener) {
        this.animationEndListener = listener;
    }

    public boolean isFabExpanded() {
        return fabExpanded;
    }

    public void expandFab() {
        fabExpanded = true;
        if (fab != null) fab.setVisibility(View.INVISIBLE);
        setVisibility(View.VISIBLE);
        if (animationEndListener != null) animationEndListener.onFabAnimationEnd();
    }

    public void contractFab() {
        fabExpanded = false;
        setVisibility(View.INVISIBLE);
        if (fab != null) fab.setVisibility(View.VISIBLE);
        if (animationEndListener != null) animationEndListener.onFabAnimationEnd();
    }
}
