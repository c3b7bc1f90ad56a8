// Stand-in for a small popup action-menu library that no registry serves: a PopupWindow that
// lists its actions under an anchor view and reports the tapped one. See README.
package e.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class e_2 {
    public final PopupWindow window;
    public final LinearLayout list;
    public a_2 itemListener;

    public e_2(Context context) {
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.rgb(38, 50, 56));
        window = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /** Adds an action; a tap reports its position and id to the item listener. */
    public void a(final int actionId, String title) {
        final int position = list.getChildCount();
        TextView item = new TextView(list.getContext());
        item.setText(title);
        item.setTextColor(Color.WHITE);
        item.setPadding(32, 24, 32, 24);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.a(e_2.this, position, actionId);
                }
            }
        });
        list.addView(item);
    }

    public void a(a_2 listener) {
        itemListener = listener;
    }

    public void a(final b_2 listener) {
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                listener.onDismiss();
            }
        });
    }

    /** Shows the actions under the anchor. */
    public void b(View anchor) {
        window.showAsDropDown(anchor);
    }

    /** Dismisses the popup. */
    public void a() {
        window.dismiss();
    }

    public interface a_2 {
        void a(e_2 popup, int position, int actionId);
    }

    public interface b_2 {
        void onDismiss();
    }
}
