/*
 * Lays out ten single-digit number cells in a row, moves focus from cell to cell as digits are
 * typed, and reports the finished code to a listener. currentIndex is the shared cursor.
 * DigitWatcher advances it after each digit, the delete key moves it back and blanks every cell
 * from it onward, and a touch moves it to the first empty cell. When a digit pushes the cursor
 * past the last cell, the ten cell texts are joined and passed to onCodeComplete. clearCode
 * empties all cells and returns the cursor to the first cell.
 */
package com.garrorix.android.trident.ui.home.enjoycode;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.garrorix.android.common.StringUtils;
import com.garrorix.android.trident.R;
import com.garrorix.android.trident.util.DisplayUtils;
import com.garrorix.android.trident.util.KeyboardUtils;

public class InputEnjoyCodeView extends LinearLayout implements View.OnKeyListener, View.OnTouchListener {

    private final Context context;
    private final Resources resources;
    /**
     * Gap, width and height are fixed in the constructor from the screen width, not from this
     * view's measured width.
     */
    private final int horizontalGap;
    private final int cellWidth;
    private final int cellHeight;

    /**
     * Index of the cell expected to take the next digit, kept between 0 and 9.
     */
    private int currentIndex = 0;
    private OnFillInVerifyCodeListener listener;

    public InputEnjoyCodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        this.resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int screenWidth = dm.widthPixels;

        horizontalGap = (int) DisplayUtils.dpToPx(resources, 8.5f);
        // Two gaps are subtracted because cells 4 and 8 carry a left margin. With a 1080-pixel
        // screen, 25-pixel gaps and no padding, each cell is (1080 - 50) / 10 = 103 pixels, and
        // integer division drops the remainder.
        cellWidth = (screenWidth - 2 * horizontalGap - getPaddingLeft() - getPaddingRight()) / 10;
        cellHeight = (int) DisplayUtils.dpToPx(resources, 40);

        setOrientation(HORIZONTAL);
        initCells();
    }

    public InputEnjoyCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    private void initCells() {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int i = 0; i < 10; i++) {
            EditText cell = new EditText(context);
            cell.setOnKeyListener(this);
            cell.setOnTouchListener(this);
            cell.setBackground(null);
            cell.setBackgroundResource(R.drawable.frame_background_grey);
            cell.setCursorVisible(false);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(0, 0, 0, 0);
            // With at most one character per cell, each typed digit advances currentIndex by
            // exactly one.
            cell.setFilters(new InputFilter[] {new InputFilter.LengthFilter(1)});
            cell.setInputType(InputType.TYPE_CLASS_NUMBER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            cell.setTextColor(resources.getColor(R.color.charcoal_grey));

            LayoutParams params = new LayoutParams(cellWidth, cellHeight);
            // Margins before the fifth and ninth cells split the row into groups of 4, 4 and 2
            // digits.
            if (i == 4 || i == 8) {
                params.leftMargin = horizontalGap;
            }
            // Each cell has its own watcher, but all of them update the shared currentIndex.
            cell.addTextChangedListener(new DigitWatcher());
            addView(cell, params);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        boolean result = false;
        // Enter is consumed on release so it has no effect; a delete at the first cell is left
        // unhandled.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            result = true;
        } else if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (currentIndex > 0) {
                if (listener != null) {
                    listener.onCodeCleared();
                }
                final EditText current = (EditText) getChildAt(currentIndex);
                // The cursor steps back only when its cell is empty. After completion it stays at
                // 9 over a filled cell, so the first delete clears that digit in place.
                if (StringUtils.isEmpty(current.getText())) {
                    --currentIndex;
                }
                // Blanking cells fires DigitWatcher with empty text, which leaves currentIndex
                // alone. With the cursor at 3 on an empty cell, it moves to 2, cells 2 to 9 are
                // cleared, and cell 2 gets focus.
                refreshCells();
                result = true;
            }
        }
        return result;
    }

    private void refreshCells() {
        for (int i = 0; i < 10; i++) {
            final EditText cell = (EditText) getChildAt(i);
            if (i >= currentIndex) {
                cell.setText("");
            }
            if (i == currentIndex) {
                cell.requestFocus();
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Focus goes to the first empty cell, wherever the touch landed.
            currentIndex = findFirstEmptyIndex();
            focusCell(currentIndex);
        }
        // Consuming the touch keeps the touched cell from taking focus on its own.
        return true;
    }

    private int findFirstEmptyIndex() {
        int firstEmptyIndex = 0;
        for (int i = 0; i < 10; i++) {
            final EditText editText = (EditText) getChildAt(i);
            if (StringUtils.isEmpty(editText.getText().toString())) {
                firstEmptyIndex = i;
                break;
            }
            // Reached only while cells 0 to i are filled; with cells 0 to 2 filled the result is
            // 3, and with all ten filled it is 9.
            firstEmptyIndex = 9;
        }
        return firstEmptyIndex;
    }

    private void focusCell(int index) {
        final EditText cell = (EditText) getChildAt(index);
        // The focus and keyboard request runs later from the message queue, after the current
        // callback has returned.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                cell.requestFocus();
                KeyboardUtils.showKeyboard(cell);
            }
        }, 50L);
    }

    private class DigitWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text, as set by refreshCells and clearCode, does not move the cursor. A digit
            // in the last cell pushes the index to 10, which is clamped back to 9 before the code
            // is reported.
            if (s.length() > 0) {
                currentIndex += 1;
                if (currentIndex >= 10) {
                    currentIndex = 9;
                    if (listener != null) {
                        listener.onCodeComplete(getVerifyCode());
                    }
                } else {
                    focusCell(currentIndex);
                }
            }
        }
    }

    private String getVerifyCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            final EditText cell = (EditText) getChildAt(i);
            // Empty cells add nothing, so a partly filled row gives a shorter string.
            code.append(cell.getText());
        }
        return code.toString();
    }

    public void clearCode() {
        for (int i = 0; i < 10; i++) {
            final EditText cell = (EditText) getChildAt(i);
            cell.setText("");
        }
        // Reset after the cells are blanked, because the watcher does not move the index on empty
        // text.
        currentIndex = 0;
        focusCell(currentIndex);
    }

    public void setOnFillInVerifyCodeListener(OnFillInVerifyCodeListener listener) {
        // Only one listener is kept, and a later call replaces it; null is allowed, because every
        // use checks for it.
        this.listener = listener;
    }

    public interface OnFillInVerifyCodeListener {

        void onCodeComplete(String code);

        void onCodeCleared();
    }

}
