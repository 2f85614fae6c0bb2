/*
 * Shows a short toast, using the application context that App stores in AppConfig.
 */
package com.garrilix.common.helper

import android.widget.Toast
import com.garrilix.common.app.AppConfig

object ToastHelper {
    fun showToast(message: String) = Toast.makeText(AppConfig.context, message, Toast.LENGTH_SHORT).show()
}
