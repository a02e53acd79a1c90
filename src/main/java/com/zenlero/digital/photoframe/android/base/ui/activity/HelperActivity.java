/*
 * Base activity that runs runtime-permission checks for the camera, audio and photo/video media,
 * then reports the outcome through overridable hooks. A check method records the kind of request
 * in permissionType and picks the permission array for the device's SDK level. It then either
 * requests the missing ones or calls permissionGranted right away. onRequestPermissionsResult
 * judges the outcome, and on denial it calls hideViews and then shows one of two Snackbars. One
 * explains the need and asks again. The other links to the app's settings page. Subclasses supply
 * texts, colour and the granted behaviour by overriding the protected hooks.
 */
package com.zenlero.digital.photoframe.android.base.ui.activity;

import static com.zenlero.digital.photoframe.android.base.helpers.Constants.PERMISSION_ALBUM;
import static com.zenlero.digital.photoframe.android.base.helpers.Constants.PERMISSION_AUDIO;
import static com.zenlero.digital.photoframe.android.base.helpers.Constants.PERMISSION_CAMERA;
import static com.zenlero.digital.photoframe.android.base.helpers.Constants.PERMISSION_REQUEST_CODE;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zenlero.digital.photoframe.android.base.R;
import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.google.android.material.snackbar.Snackbar;

/**
 * Subclasses call checkCamera, checkAudioPermission or checkPermission. They override
 * permissionGranted and, if they wish, hideViews and the text and colour hooks.
 */
public class HelperActivity extends AppCompatActivity {
    private final int maxLines = 4;

    private final String[] permissionsCamera =
            new String[]{android.Manifest.permission.CAMERA};

    private final String[] permissionsAudio =
            new String[]{android.Manifest.permission.READ_MEDIA_AUDIO};

    private final String[] permissions =
            new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Android 13 split storage access into these per-media permissions, which replace the storage
     * permission used on older versions.
     */
    private final String[] permissions13 =
            new String[]{
                    android.Manifest.permission.READ_MEDIA_IMAGES,
                    android.Manifest.permission.READ_MEDIA_VIDEO,
                    android.Manifest.permission.READ_MEDIA_AUDIO,
            };

    // Android 14+
    private final String[] permissions14 =
            new String[]{
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
            };

    /**
     * Set by each check method and read later in the result and Snackbar handlers, so only one
     * check should be pending at a time.
     */
    private int permissionType;

    protected View view;

    /**
     * Checks the camera permission and requests it when missing.
     */
    protected void checkCamera() {
        // The type must be set before any request, because the result callback branches on it.
        permissionType = PERMISSION_CAMERA;

        for (String permission : permissionsCamera) {
            // One missing permission is enough to request the whole array. The return skips
            // permissionGranted until the result callback decides.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissionsCamera, PERMISSION_REQUEST_CODE);
                return;
            }
        }

        // If the permission is satisfied,
        // execute the subsequent permission logic operation
        permissionGranted();
    }


    /**
     * On Android 13 and up this checks READ_MEDIA_AUDIO. Below 13 it checks the storage permission
     * array instead.
     */
    protected void checkAudioPermission() {
        permissionType = PERMISSION_AUDIO;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : permissionsAudio) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissionsAudio, PERMISSION_REQUEST_CODE);
                    return;
                }
            }
        } else {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                    return;
                }
            }
        }


        // If the permission is satisfied, execute the subsequent permission logic operation
        permissionGranted();
    }


    /**
     * The media check has three tiers. Android 14 and up adds ACCESS_MEDIA_LOCATION alongside
     * images and video, Android 13 asks for images, video and audio, and older versions ask for
     * storage.
     */
    protected void checkPermission() {
        permissionType = PERMISSION_ALBUM;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            for (String permission : permissions14) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions14, PERMISSION_REQUEST_CODE);
                    return;
                }
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (String permission : permissions13) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions13, PERMISSION_REQUEST_CODE);
                    return;
                }
            }
        } else {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
                    return;
                }
            }
        }

        // If the permission is satisfied,
        // execute the subsequent permission logic operation
        permissionGranted();
    }

    /**
     * Shows the rationale when it may be shown,
     * otherwise points the user to the app settings
     */
    private void requestPermission() {
        // The rationale Snackbar is shown only when every permission the pending check asked for
        // may still show a rationale. If any returns false, as after "don't ask again", the user is
        // sent to app settings.
        if (permissionType == PERMISSION_CAMERA || permissionType == PERMISSION_AUDIO) {
            // The camera and audio checks each request a single permission, so one rationale query
            // settles the choice. For audio it is the same permission the check asked for on this
            // SDK.
            String permission = permissionType == PERMISSION_CAMERA ? permissionsCamera[0]
                    : Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? permissionsAudio[0] : permissions[0];
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                showRequestPermissionRationale();
            } else {
                showAppPermissionSettings();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // The three indices cover all of permissions14, and every element has to allow a
            // rationale before the Snackbar is chosen.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions14[0])
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions14[1])
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions14[2])) {
                showRequestPermissionRationale();
            } else {
                showAppPermissionSettings();
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions13[0])
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions13[1])
                    && ActivityCompat.shouldShowRequestPermissionRationale(this, permissions13[2])) {
                showRequestPermissionRationale();
            } else {
                showAppPermissionSettings();
            }
        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                showRequestPermissionRationale();
            } else {
                showAppPermissionSettings();
            }

        }
    }

    /**
     * The Snackbar is indefinite, so it stays until the user acts on it or it is replaced.
     */
    private void showRequestPermissionRationale() {
        //User refuses, only re-authorization is required
        Snackbar.make(findViewById(android.R.id.content), onPermissionExplanation(), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.permission_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Re-requests what the pending check asked for: the camera, the audio
                        // permission, or the media arrays chosen by SDK version as in checkPermission.
                        if (permissionType == PERMISSION_CAMERA) {
                            // Each re-request brings the flow back into
                            // onRequestPermissionsResult, which runs the same granted or denied
                            // handling again.
                            ActivityCompat.requestPermissions(HelperActivity.this, permissionsCamera, PERMISSION_REQUEST_CODE);
                        } else if (permissionType == PERMISSION_AUDIO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(HelperActivity.this, permissionsAudio, PERMISSION_REQUEST_CODE);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                            ActivityCompat.requestPermissions(HelperActivity.this, permissions14, PERMISSION_REQUEST_CODE);
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ActivityCompat.requestPermissions(HelperActivity.this, permissions13, PERMISSION_REQUEST_CODE);
                        } else {
                            ActivityCompat.requestPermissions(HelperActivity.this, permissions, PERMISSION_REQUEST_CODE);
                        }
                    }
                })
                .setActionTextColor(setActionTextColor())
                .show();
    }

    /**
     * This path is chosen when the system will no longer show the permission dialog, so the user
     * has to grant access in settings.
     */
    private void showAppPermissionSettings() {
        //Permission Force
        Snackbar.make(findViewById(android.R.id.content), onPermissionForce(), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.permission_settings), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //Open the app details page
                        Uri packageURI = Uri.fromParts(getString(R.string.permission_package),
                                getPackageName(), null);
                        // This intent opens the app details settings screen for this package. The
                        // package URI is built from R.string.permission_package as the scheme and
                        // the package name.
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // NO_HISTORY keeps the settings screen off the back stack once the user
                        // leaves it.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intent.setData(packageURI);
                        // The settings result comes back under PERMISSION_REQUEST_CODE, so any
                        // onActivityResult handling must tell it apart from other requests by this
                        // code.
                        startActivityForResult(intent,
                                PERMISSION_REQUEST_CODE);
                    }
                })
                .setActionTextColor(setActionTextColor())
                .show();
    }


    /**
     * The requestCode is not checked, so every permission result reaching this activity is judged
     * against the current permissionType.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On Android 14 and up the outcome is read back from the current grant state, not from
        // grantResults.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {

            // If permissionType matches no case, result stays DENIED and the denial path runs.
            int result = PackageManager.PERMISSION_DENIED;

            switch (permissionType) {
                case PERMISSION_ALBUM:
                    // For albums, only READ_MEDIA_VISUAL_USER_SELECTED is checked, so a grant
                    // limited to photos the user picked still counts as granted.
                    result = checkSelfPermission(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
                    break;
                case PERMISSION_AUDIO:
                    result = checkSelfPermission(Manifest.permission.READ_MEDIA_AUDIO);
                    break;
                case PERMISSION_CAMERA:
                    result = checkSelfPermission(Manifest.permission.CAMERA);
                    break;
            }

            if (result == PackageManager.PERMISSION_GRANTED) {
                permissionGranted();
                return;
            }

            permissionDenied();
            return;
        }


        // Below 14, a single denial in the batch means denied. An empty grantResults array, as
        // when the request is cancelled, counts as denied too.
        if (grantResults.length == 0) {
            permissionDenied();
            return;
        }
        // For example, grantResults of {GRANTED, DENIED, GRANTED} stops at the second entry and
        // leads to permissionDenied.
        for (int grantResult : grantResults) {
            LogUtils.i(grantResult + "==" + PackageManager.PERMISSION_DENIED + "结果" + (grantResult == PackageManager.PERMISSION_DENIED));

            if (grantResult == PackageManager.PERMISSION_DENIED) {
                LogUtils.i("存在未获取权限");
                permissionDenied();
                return;
            }
        }
        permissionGranted();
    }

    /**
     * can be override
     *
     * @return int
     */
    protected int setActionTextColor() {
        // getColor without a theme argument is used here. Subclasses that override this hook can
        // return any colour int.
        return getResources().getColor(R.color.actionTextColor);
    }

    /**
     * Called on every denial before the Snackbar appears, so subclasses can hide UI that relies on
     * the permission.
     */
    protected void hideViews() {
        // hook, can be override
    }

    /**
     * The order is fixed: the views are hidden first, then the rationale or settings Snackbar is
     * shown.
     */
    private void permissionDenied() {
        hideViews();
        requestPermission();
    }

    /**
     * Called when the permissions are granted, can be override
     */
    protected void permissionGranted() {
        // hook, can be override
    }


    /**
     * can be override
     *
     * @return String []
     */
    protected String[] onPermission() {
        // Returns the storage permission array used on versions below Android 13.
        return permissions;
    }

    /**
     * can be override
     *
     * @param view View
     */
    protected void setView(View view) {
        // Stores the view in the protected field so that subclasses can reach it.
        this.view = view;
    }

    /**
     * can be override
     *
     * @return String
     */
    protected String onPermissionExplanation() {
        // This text appears in the rationale Snackbar, whose action asks for the permissions
        // again.
        return getString(R.string.permission_info);
    }

    /**
     * This text appears in the settings Snackbar, which is shown when the system will not ask
     * again.
     */
    protected String onPermissionForce() {
        return getString(R.string.permission_force);
    }

}
