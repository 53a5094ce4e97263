/*
 * Shows a short toast through the held Context, skipping any message that StringUtils.isEmpty
 * reports as empty.
 */
package com.garrorix.android.device;

import android.content.Context;
import android.widget.Toast;

import com.garrorix.android.common.StringUtils;

public class ToastHelper {

    private Context context;

    public ToastHelper(Context context) {
        this.context = context;
    }

    public void show(String message) {
        if (!StringUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
