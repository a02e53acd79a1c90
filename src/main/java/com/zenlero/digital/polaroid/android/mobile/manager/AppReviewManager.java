package com.zenlero.digital.polaroid.android.mobile.manager;

import android.app.Activity;

import com.blankj.utilcode.util.LogUtils;
import com.zenlero.digital.polaroid.android.mobile.utils.PreferenceUtil;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public class AppReviewManager {

    public static void requestAppReview(Activity activity){
        // The review flow is requested only when the stored count is exactly 2. Any other value
        // returns before the count is changed.
        if (PreferenceUtil.getInstance().getStartTimes() !=2){
            return;
        }
        ReviewManager manager = ReviewManagerFactory.create(activity);
        Task<ReviewInfo> request = manager.requestReviewFlow();
        // The result cannot tell whether a review was left or a dialog shown, so both branches
        // only log and the app carries on.
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                // We can get the ReviewInfo object
                LogUtils.i("We can get the ReviewInfo object");
                ReviewInfo reviewInfo = task.getResult();
                Task<Void> flow = manager.launchReviewFlow(activity, reviewInfo);
                LogUtils.i("评价请求结果"+task.isSuccessful());
                LogUtils.i("评价请求是否完成"+task.isComplete());

                flow.addOnCompleteListener(flowTask -> {
                    LogUtils.i("评价启动结果"+flowTask.isSuccessful());
                    LogUtils.i("评价启动是否完成"+flowTask.isComplete());
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                    LogUtils.i("The flow has finished. The API does not indicate whether the user");

                });
            } else {
                // There was some problem, continue regardless of the result.
                LogUtils.i("There was some problem, continue regardless of the result");

            }
        });
        // Runs right after the asynchronous request starts and moves the count from 2 to 3. Later
        // calls then return early unless the count is changed elsewhere.
        recordStartTimes();
    }

    public static void recordStartTimes(){
        PreferenceUtil.getInstance().setStartTimes(PreferenceUtil.getInstance().getStartTimes()+1);
    }
}
