package com.selvelin.playlet.View;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.R;
import com.selvelin.playlet.activity.LoginActivity;
import com.selvelin.playlet.activity.PayActivity;

import org.junit.Test;

import java.util.List;

public class PrivateAgreementDialogTest extends AppTestBase {

    @Test
    public void agreementsFromTheServerShowWithTitleDatesAndHtml() throws Exception {
        LoginActivity login = launch(LoginActivity.class);
        login.findViewById(R.id.private_agreement).performClick();
        assertShown(login, "隐私政策", "发布日期: 2024-01-10", "更新日期: 2024-06-01", "<p>您可以随时在“我的”页面注销账号。</p>");

        loginAs(LEVEL0_OPENID);
        ARouter.getInstance().build("/main/pay_act").withInt("enterType", 2).navigation();
        Intent intent = nextStartedActivity();
        PayActivity pay = launch(PayActivity.class, intent);
        pay.findViewById(R.id.pay_agreement).performClick();
        assertShown(pay, "会员服务协议", "发布日期: 2024-02-01", "更新日期: 2024-06-01", "<p>虚拟商品一经开通不予退款。</p>");
    }

    private static void assertShown(FragmentActivity activity, String title, String published, String updated, String html) {
        waitFor(() -> showing(dialog(activity, "login")));
        Dialog dialog = ((PrivateAgreementDialog) dialog(activity, "login")).getDialog();
        List<String> texts = texts(dialog.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of(title, published, updated)));
        WebView web = dialog.findViewById(R.id.dialog_web_view);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.endsWith(html));
    }
}
