/*
 * Walks account deletion from LogoutActivity for a level-2 VIP member who has watched one drama.
 * The rights list and the notice load first. Next does nothing until the agreement is ticked; it
 * then shows the rights page, and a second tap with a reason typed moves on to the confirmation
 * page. Confirming the "logout" dialog opens LoginActivity. Afterwards the token, login flag, VIP
 * level and VIP flag are reset, the drama history is empty, and the server refuses the old token.
 */
package com.selvelin.playlet.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.MyApp;
import com.selvelin.playlet.R;
import com.selvelin.playlet.View.LogoutDialog;
import com.selvelin.playlet.utils.CommonSP;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class LogoutActivityTest extends AppTestBase {

    @Test
    public void deletesAccountAfterAgreementAndReasonThenOpensLogin() throws Exception {
        CommonSP.getInstance().savePrivacyPolicyAccept(true);
        ((MyApp) RuntimeEnvironment.getApplication()).initSdk();
        // The token is kept so that, after deletion, the test can check the server no longer
        // accepts it.
        String token = loginAs(LEVEL2_OPENID);
        CommonSP.getInstance().setInt(CommonSP.VIP_LEVEL, 2);
        CommonSP.getInstance().setInt(CommonSP.IS_VIP, 1);
        // One drama watched, so that there is a history to clear.
        launch(DramaDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), DramaDetailActivity.class)
                .putExtra("djxDrama_id", 1001L).putExtra("djxDrama_index", 1));
        // Playing episode 1 of drama 1001 leaves exactly one history entry to be cleared.
        assertEquals(1, history().size());

        LogoutActivity activity = launch(LogoutActivity.class);
        RecyclerView rights = activity.findViewById(R.id.rights_rv);
        // The rights list fills from a server reply, so the test waits until it has three items.
        waitFor(() -> rights.getAdapter().getItemCount() == 3);
        WebView notice = activity.findViewById(R.id.webView);
        // The notice is loaded into the WebView as HTML data, and the shadow records the last such
        // load.
        assertTrue(shadowOf(notice).getLastLoadDataWithBaseURL().data.contains("账号注销后无法恢复"));

        View tips = activity.findViewById(R.id.tips_layout);
        TextView next = activity.findViewById(R.id.next_tv);
        TextView title = activity.findViewById(R.id.tips_title);
        // With the agreement unticked, next keeps the tips hidden.
        next.performClick();
        assertEquals(View.GONE, tips.getVisibility());

        // Once ticked, even a reason of only spaces lets the first tap show the rights page.
        activity.findViewById(R.id.select_iv).performClick();
        ((EditText) activity.findViewById(R.id.input)).setText("  ");
        next.performClick();
        assertEquals(View.VISIBLE, tips.getVisibility());
        assertEquals(View.VISIBLE, rights.getVisibility());
        assertEquals("注销后，您将放弃以下权益", title.getText().toString());

        ((EditText) activity.findViewById(R.id.input)).setText("不再使用");
        next.performClick();
        assertEquals("您确定要注销账号吗？", title.getText().toString());
        assertEquals(View.GONE, rights.getVisibility());

        activity.findViewById(R.id.know_tv).performClick();
        // The confirm dialog is a fragment looked up by tag, so the main looper is idled before
        // the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        LogoutDialog confirm = dialog(activity, "logout");
        assertTrue(showing(confirm));
        confirm.getDialog().findViewById(R.id.dialog_confirm).performClick();

        waitForStart(LoginActivity.class);
        assertTrue(activity.isFinishing());
        assertEquals("", CommonSP.getInstance().getToken());
        assertFalse(CommonSP.getInstance().getIsLogin());
        // A default of -1 that reads back as 0 shows that both VIP keys were written as 0, not
        // merely absent.
        assertEquals(0, CommonSP.getInstance().getInt(CommonSP.VIP_LEVEL, -1));
        assertEquals(0, CommonSP.getInstance().getInt(CommonSP.IS_VIP, -1));
        assertEquals(0, history().size());

        // The old token now gets the not-logged-in message from the server.
        JSONObject refused = JSON.parseObject(post("member/personal/material", "{}", token));
        assertEquals("请先登录", refused.getString("msg"));
    }

    private static List<DJXDrama> history() {
        List<DJXDrama> out = new ArrayList<>();
        DJXSdk.service().getDramaHistory(0, 0, new IDJXService.IDJXDramaCallback() {
            @Override
            public void onSuccess(List<? extends DJXDrama> dramas, Map<String, Object> extraInfo) {
                out.addAll(dramas);
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
        // The looper is idled before returning, so a callback delivered through it has filled the
        // list.
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }
}
