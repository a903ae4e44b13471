package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Stand-in for ConstraintLayout: a plain LinearLayout; constraints are not honoured.
 */
public class ConstraintLayout extends LinearLayout {
    /**
     * Unlike ConstraintLayout, no Context-only constructor.
     */
    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
