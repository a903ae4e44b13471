/*
 * Base row holder; HolderAdapter keeps one in each row view's tag.
 */
package com.sy277.app.base.holder;

import android.view.View;

/**
 * The views of one list row; subclasses bind them from the row's view.
 */
public class AbsHolder {
    public AbsHolder(View view) {
    }
}
