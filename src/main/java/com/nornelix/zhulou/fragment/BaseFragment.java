/*
 * Gives subclasses one shared blocking progress dialog. Either show method creates the
 * ProgressDialog lazily on first use and reuses it afterwards; back and outside touches cannot
 * cancel it. After showing, the window width is set to 55% of the display width. onDestroy
 * dismisses it and then marks the fragment destroyed, after which dismissProgressDialog does
 * nothing.
 */
package com.nornelix.zhulou.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.nornelix.zhulou.util.ScreenUtil;

public class BaseFragment extends Fragment {
    private ProgressDialog progressDialog;
    private boolean destroyed = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void showProgressDialog() {
        try {
            if (null == progressDialog) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage("请稍候");
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            // The width is applied only after show(), on the now-live window; on a 1080-pixel
            // display it becomes (int)(1080 * 0.55) = 594.
            progressDialog.show();
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            params.width = (int) (ScreenUtil.getDisplayWidth() * 0.55);
            progressDialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            // Any failure while creating or showing is printed and swallowed, so callers get no
            // sign that the dialog did not appear.
            e.printStackTrace();
        }
    }

    /**
     * The message is applied only when this call creates the dialog; if the dialog already exists,
     * it keeps its earlier message.
     */
    public void showProgressDialog(String message) {
        try {
            if (null == progressDialog) {
                progressDialog = new ProgressDialog(getContext());
                progressDialog.setMessage(message);
                progressDialog.setIndeterminate(true);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
            }
            progressDialog.show();
            WindowManager.LayoutParams params = progressDialog.getWindow().getAttributes();
            params.width = (int) (ScreenUtil.getDisplayWidth() * 0.55);
            progressDialog.getWindow().setAttributes(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && !destroyed) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
        // The flag is set only after the last dismiss in onDestroy, so that dismiss still runs.
        destroyed = true;
    }
}
