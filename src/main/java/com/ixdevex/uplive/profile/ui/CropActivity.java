package com.ixdevex.uplive.profile.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.aig.domino.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.ixdevex.uplive.base.BaseUpActivity;
import com.ixdevex.uplive.databinding.ActivityCropBinding;
import com.ixdevex.uplive.profile.crop.GestureCropImageView;

import java.io.File;

import unnamed.EventBusHelper;
import unnamed.Logger2;
import unnamed.TaskExecutor;

/**
 * Crops a picture (activity_crop): the picture named by IMAGE_LOCAL_URI_TAG is shown under a crop
 * frame of the requested aspect ratio (AspectRatioSet with AspectRatioX / AspectRatioY, else the
 * picture's own), moved and zoomed by the user. Choose writes the cropped picture to the app's
 * cache and hands it on as a file Uri: posted on the event bus (the page that asked, e.g. a web
 * page's upload, takes it from there) and returned as the result's data; "extraData" is passed
 * back with it. Cancel closes the screen without a result.
 */
public class CropActivity extends BaseUpActivity {
    public static final String EXTRA_ASPECT_RATIO_SET = "com.ixdevex.uplive.AspectRatioSet";
    public static final String EXTRA_ASPECT_RATIO_X = "com.ixdevex.uplive.AspectRatioX";
    public static final String EXTRA_ASPECT_RATIO_Y = "com.ixdevex.uplive.AspectRatioY";
    public static final String EXTRA_IMAGE_URI = "IMAGE_LOCAL_URI_TAG";
    public static final String EXTRA_DATA = "extraData";
    /**
     * Longest side of the cropped picture.
     */
    private static final int MAX_RESULT_SIZE = 1080;

    private ActivityCropBinding binding;
    private boolean saving;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        binding.cropView.setNeedCrop(true);
        if (intent.getBooleanExtra(EXTRA_ASPECT_RATIO_SET, false)) {
            int x = intent.getIntExtra(EXTRA_ASPECT_RATIO_X, 1);
            int y = intent.getIntExtra(EXTRA_ASPECT_RATIO_Y, 1);
            binding.cropView.setCropSize(x, y);
        }
        binding.cancelText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.chooseText.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            saveCrop();
        });

        String source = intent.getStringExtra(EXTRA_IMAGE_URI);
        if (TextUtils.isEmpty(source) || !binding.cropView.getCropImageView().setImageUri(Uri.parse(source))) {
            Logger2.d("CropActivity", "cannot load " + source);
            Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void saveCrop() {
        if (saving) {
            return;
        }
        saving = true;
        showProgress(true);
        final GestureCropImageView image = binding.cropView.getCropImageView();
        final Bitmap cropped = image.cropImage(MAX_RESULT_SIZE);
        if (cropped == null) {
            saving = false;
            showProgress(false);
            Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        final File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        TaskExecutor.getInstance().runInBackground(() -> {
            boolean saved = writeJpeg(cropped, out);
            TaskExecutor.getInstance().runOnMainThread(() -> onSaved(saved ? out : null));
        });
    }

    private static boolean writeJpeg(Bitmap bitmap, File out) {
        java.io.OutputStream stream = null;
        try {
            stream = new java.io.FileOutputStream(out);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (Exception e) {
            Logger2.logError(e);
            return false;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception ignored) {
                    // closing
                }
            }
        }
    }

    private void onSaved(@Nullable File file) {
        saving = false;
        showProgress(false);
        if (isFinishing()) {
            return;
        }
        if (file == null) {
            Toast.makeText(this, R.string.net_error, Toast.LENGTH_SHORT).show();
            return;
        }
        Uri uri = Uri.fromFile(file);
        EventBusHelper.post(uri);
        Intent data = new Intent();
        data.setData(uri);
        data.putExtra(EXTRA_DATA, getIntent().getStringExtra(EXTRA_DATA));
        setResult(RESULT_OK, data);
        finish();
    }

    private void showProgress(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.progressBar.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.progressBar, visibility);
    }
}
