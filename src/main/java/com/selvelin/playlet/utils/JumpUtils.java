/*
 * Opens DramaDetailActivity for a chosen drama, copying its play time, id, episode index, title
 * and total into intent extras.
 */
package com.selvelin.playlet.utils;

import android.content.Context;
import android.content.Intent;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.selvelin.playlet.activity.DramaDetailActivity;

public class JumpUtils {

    /**
     * 跳转到剧情详情页
     *
     * @param model          选中的剧集
     * @param currentContext 当前上下文
     */
    public static void jumpDramaDetails(DJXDrama model, Context currentContext) {
        Intent intent = new Intent(currentContext, DramaDetailActivity.class);
        // NEW_TASK lets this start the activity even when currentContext is not an Activity, such
        // as an application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        //播放时间
        intent.putExtra("key_drama_play_duration", model.actionTime);
        //剧id
        intent.putExtra("djxDrama_id", model.id);
        //集数
        intent.putExtra("djxDrama_index", model.index);
        //标题
        intent.putExtra("djxDrama_title", model.title);
        intent.putExtra("djxDrama_total", model.total);
        currentContext.startActivity(intent);
    }

}
