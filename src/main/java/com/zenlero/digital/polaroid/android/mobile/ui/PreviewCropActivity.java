/*
 * Lets the user zoom and pan one picked photo inside a square frame as wide as the screen, then
 * saves the zoom level and the frame centre's position on the photo into MediaSelectedDataManager.
 * The photo arrives in the extras as a serialized MediaSelectedInfo. setPhotoSize loads it into
 * the PhotoView, reads its pixel size and takes the view's attacher, which initListener and
 * onResume then use. onResume sets the zoom range from the photo's aspect ratio, the matrix
 * listener turns each move into focal fractions, and the OK button stores these and closes the
 * screen.
 */
package com.zenlero.digital.polaroid.android.mobile.ui;

import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlero.digital.photoframe.android.base.utils.LogUtils;
import com.zenlero.digital.photoframe.android.base.ui.activity.BaseAppCompatActivity;
import com.zenlero.digital.photoframe.android.base.utils.EventCenter;
import com.zenlero.digital.photoframe.android.base.utils.GlideUtils;
import com.zenlero.digital.photoframe.android.base.utils.GsonUtil;
import com.zenlero.digital.photoframe.android.base.utils.ScreenUtil;
import com.zenlero.digital.polaroid.android.mobile.R;
import com.zenlero.digital.polaroid.android.mobile.bean.MediaSelectedInfo;
import com.zenlero.digital.polaroid.android.mobile.constants.CommonConstants;
import com.zenlero.digital.polaroid.android.mobile.manager.MediaSelectedDataManager;
import com.zenlero.digital.polaroid.android.mobile.view.CustomToolbar;
import uk.co.senab.photoview.PhotoViewAttacher.OnMatrixChangedListener;
import uk.co.senab.photoview.PhotoViewAttacher.OnScaleChangeListener;
import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 描  述: 图片裁减
 */

public class PreviewCropActivity extends BaseAppCompatActivity {
    @BindView(R.id.ctb_title)
    CustomToolbar mCtb_title;
    @BindView(R.id.pv_photo)
    PhotoView     mPv_photo;
    @BindView(R.id.btn_ok)
    Button        mBtn_ok;
    private MediaSelectedInfo mediaSelectedInfo;
    /**
     * Screen size in pixels; only the width feeds the frame and the zoom centre.
     */
    private float             screenHeight;
    private float             screenWidth;
    /**
     * Pixel size of the image file, read from its bounds alone.
     */
    private float             photoWidth;
    private float             photoHeight;
    //缩放后的图片长和宽
    private float             scalePhotoWidth;
    private float             scalePhotoHeight;
    //控件和图片的最小比例
    private float             minScale;
    private PhotoViewAttacher attacher;
    //当前缩放的中心点
    private float             focalX;
    private float             focalY;
    /**
     * Side of the square crop frame, set to the screen width.
     */
    private float             cropFrameSize;
    //当前缩放比例
    private float             mScale;
    /**
     * Last displayed image rectangle from the matrix listener; stays empty until the first change.
     */
    private RectF             rectF;

    @Override
    protected void getBundleExtras(Bundle extras) {
        // PreviewActivity sends the photo under CROP_PHOTO; when it is missing, finish is
        // requested.
        mediaSelectedInfo = (MediaSelectedInfo) extras.getSerializable(CommonConstants.CROP_PHOTO);
        if (mediaSelectedInfo == null) {
            //没有图片不能继续
            finish();
        }
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        screenWidth = ScreenUtil.getScreenWidth(mContext);
        screenHeight = ScreenUtil.getScreenHeight(mContext);
        rectF = new RectF();
    }

    @Override
    protected void initView() {
        setPhotoSize();
    }

    /**
     * 设置显示图片大小
     */
    private void setPhotoSize() {
        cropFrameSize = screenWidth;

        GlideUtils.loadImage(mContext, mediaSelectedInfo.getFile().getPath(), mPv_photo);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so outWidth and outHeight are filled without loading pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mediaSelectedInfo.getFile().getPath(), options);
        photoWidth = options.outWidth;
        photoHeight = options.outHeight;

        // minScale is the long side over the short side, and the short side is fitted to the
        // frame. A 3000 by 4000 portrait on a 1080 wide screen gives minScale 4000/3000 ≈ 1.33 and
        // a fitted size of 1080 by 1440. A square photo takes the else branch with minScale 1.
        if (photoHeight > photoWidth) {
            minScale = photoHeight / photoWidth;
            scalePhotoWidth = cropFrameSize;
            scalePhotoHeight = photoHeight * (scalePhotoWidth / photoWidth);

        } else {
            minScale = photoWidth / photoHeight;
            scalePhotoHeight = cropFrameSize;
            scalePhotoWidth = photoWidth * (scalePhotoHeight / photoHeight);
        }


        LogUtils.i(screenWidth + "屏幕宽高" + screenHeight);
        LogUtils.i(photoWidth + "原图宽高" + photoHeight);
        LogUtils.i("缩放比例" + minScale);
        LogUtils.i("最小比例图片尺寸" + scalePhotoWidth + "        " + scalePhotoHeight);

        // initListener and onResume both use attacher, so it must be taken here first. It is the
        // PhotoView's own attacher, which also handles the image when it is set.
        attacher = (PhotoViewAttacher) mPv_photo.getIPhotoViewImplementation();




    }

    @OnClick(R.id.btn_ok)
    protected void onClick(View view){
        if (view.getId() == R.id.btn_ok) {
            saveScale();
            LogUtils.i("放大倍率" + attacher.getScale()+"当前中心点"+ (screenWidth/2-rectF.left)+"----"+(screenWidth/2-rectF.top));
        }
    }


    private void saveScale() {
        // getScale is read when OK is pressed. focalX and focalY keep their values from the last
        // matrix change, or 0 if there was none.
        mScale = attacher.getScale();
        MediaSelectedDataManager.getInstance().saveScale(mediaSelectedInfo, mScale,focalX,focalY);
        LogUtils.i("放大倍率" + mScale + "当前中心点比例"+ focalX+"----"+ focalY);
        finish();
    }

    @Override
    protected void initListener() {
        // Only logs; the saved values come from the matrix listener and getScale.
        attacher.setOnScaleChangeListener(new OnScaleChangeListener() {
            @Override
            public void onScaleChange(float scaleFactor, float focusX, float focusY) {

                LogUtils.i("onScaleChange:scaleFactor"+attacher.getScale()+"--scaleFactor:focusX"+focusX+"--focusY"+focusY);

            }
        });

        attacher.setOnMatrixChangeListener(new OnMatrixChangedListener() {
            @Override
            public void onMatrixChanged(RectF rect) {
                rectF = rect;
                LogUtils.i("onMatrixChanged" + GsonUtil.gsonString(rect));
                LogUtils.i("onMatrixChanged" + rect.centerX() + " " + rect.centerY());

                // Finds the image point under the frame centre, measured from the image's
                // top-left, then divides it by the displayed size. With left -200 and width 1440
                // on a 1080 frame, focalX is (540 + 200) / 1440 ≈ 0.51. As fractions, these values
                // do not depend on the zoom level.
                float currentX =cropFrameSize/2-rectF.left;
                float currentY =cropFrameSize/2-rectF.top;
                focalX = currentX/rectF.width();
                focalY = currentY/rectF.height();

                LogUtils.i("中心点位置" + focalX + "   " + focalY);

                LogUtils.i("中心点左上角比例" + focalX + "   " + focalY);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置缩放的参数
        attacher.setMaximumScale(minScale + 2);
        // The zoom range runs from minScale to minScale + 2 with the medium step halfway between:
        // minScale 1.33 gives 1.33, 2.33 and 3.33.
        attacher.setMediumScale((minScale + minScale + 2) / 2);
        attacher.setMinimumScale(minScale);

        //以屏幕中心缩放到最小比例
        attacher.setScale(minScale, screenWidth/2 ,screenWidth /2,true);
    }



    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_preview_crop;
    }

    @Override
    protected TransitionMode getOverridePendingTransitionMode() {
        return null;
    }
}
