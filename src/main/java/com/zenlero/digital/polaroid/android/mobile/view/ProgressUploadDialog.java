package com.zenlero.digital.polaroid.android.mobile.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlero.digital.polaroid.android.mobile.R;

/**
 * Shows how far an upload has gone, in percent. The user may close it, which the screen takes as
 * cancelling the upload.
 */
public class ProgressUploadDialog extends Dialog {
    private final ProgressBar pbProgress;
    private final TextView tvProgress;

    public ProgressUploadDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_progress_upload);
        pbProgress = findViewById(R.id.pb_progress);
        tvProgress = findViewById(R.id.tv_progress);
    }

    public void setProgress(int progress) {
        pbProgress.setProgress(progress);
        tvProgress.setText(getContext().getString(R.string.sending_progress, progress));
    }
}
