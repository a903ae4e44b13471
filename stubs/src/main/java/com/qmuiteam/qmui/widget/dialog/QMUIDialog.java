package com.qmuiteam.qmui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for QMUI's dialog: a plain Android dialog with a title, a message and a row of buttons.
 */
public class QMUIDialog extends Dialog {
    public QMUIDialog(Context context, int styleRes) {
        super(context, styleRes);
    }

    public static class MessageDialogBuilder {
        private final Context context;
        private final List<Integer> actionTexts = new ArrayList<>();
        private final List<QMUIDialogAction.ActionListener> listeners = new ArrayList<>();
        private int titleRes;
        private int messageRes;

        public MessageDialogBuilder(Context context) {
            this.context = context;
        }

        public MessageDialogBuilder setTitle(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }

        public MessageDialogBuilder setMessage(int messageRes) {
            this.messageRes = messageRes;
            return this;
        }

        public MessageDialogBuilder addAction(int textRes, QMUIDialogAction.ActionListener listener) {
            actionTexts.add(textRes);
            listeners.add(listener);
            return this;
        }

        /**
         * QMUI hides a title or message left unset; here both are looked up as string resources,
         * so each must be set before create.
         */
        public QMUIDialog create(int styleRes) {
            QMUIDialog dialog = new QMUIDialog(context, styleRes);
            dialog.setTitle(titleRes);
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView message = new TextView(context);
            message.setText(messageRes);
            layout.addView(message);
            LinearLayout buttons = new LinearLayout(context);
            for (int i = 0; i < actionTexts.size(); i++) {
                Button button = new Button(context);
                button.setText(actionTexts.get(i));
                int index = i;
                button.setOnClickListener(v -> listeners.get(index).onClick(dialog, index));
                buttons.addView(button);
            }
            layout.addView(buttons);
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
