// Stand-in for chip-navigation-bar's ChipNavigationBar (com.ismaeldivita.chipnavigation), which no
// registry here serves: a small working bar. It shows one chip (icon and title) per item of the menu
// resource the layout gives in app:cnb_menuResource, keeps one item selected at a time and reports a
// newly selected item's id to the listener. Written in Java so Kotlin callers may use both
// selectedItemId and getSelectedItemId().
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    /**
     * Chip colours are fixed here, whereas the library reads them from the bar's attributes and
     * from attributes on each menu item; this stub reads no attribute other than cnb_menuResource.
     */
    private static final int COLOR_SELECTED_TEXT = 0xFF0D47A1;
    private static final int COLOR_TEXT = 0xFF616161;
    private static final int COLOR_SELECTED_CHIP = 0xFFD6E4FF;

    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs,
                com.ismaeldivita.chipnavigation.R.styleable.ChipNavigationBar);
        int menuResource = a.getResourceId(
                com.ismaeldivita.chipnavigation.R.styleable.ChipNavigationBar_cnb_menuResource, 0);
        a.recycle();
        if (menuResource != 0) addChips(menuResource);
    }

    private void addChips(int menuResource) {
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuResource, menu);
        int padding = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView chip = new TextView(getContext());
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(padding, padding, padding, padding);
            // Every chip shows both icon and title at all times and nothing animates, whereas the
            // library's horizontal bar shows the title only on the selected chip, which expands
            // when chosen.
            chip.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
            chip.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_selected}, {}},
                    new int[]{COLOR_SELECTED_TEXT, COLOR_TEXT}));
            GradientDrawable selectedChip = new GradientDrawable();
            selectedChip.setColor(COLOR_SELECTED_CHIP);
            selectedChip.setCornerRadius(2 * padding);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_selected}, selectedChip);
            chip.setBackground(background);
            chip.setOnClickListener(v -> setItemSelected(v.getId()));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private View findChip(int id) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == id) return getChildAt(i);
        }
        return null;
    }

    public void setItemSelected(int id) {
        setItemSelected(id, true, true);
    }

    public void setItemSelected(int id, boolean isSelected) {
        setItemSelected(id, isSelected, true);
    }

    public void setItemSelected(int id, boolean isSelected, boolean dispatchAction) {
        View chip = findChip(id);
        if (chip == null) return;
        if (!isSelected) {
            chip.setSelected(false);
            return;
        }
        if (chip.isSelected()) return;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(getChildAt(i) == chip);
        }
        if (dispatchAction && listener != null) listener.onItemSelected(id);
    }

    public int getSelectedItemId() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).isSelected()) return getChildAt(i).getId();
        }
        return View.NO_ID;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
