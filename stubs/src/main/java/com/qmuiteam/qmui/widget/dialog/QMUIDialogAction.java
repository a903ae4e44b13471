package com.qmuiteam.qmui.widget.dialog;

/**
 * Stand-in for QMUI's dialog action: only the listener that a dialog button calls.
 */
public class QMUIDialogAction {
    public interface ActionListener {
        void onClick(QMUIDialog dialog, int index);
    }
}
