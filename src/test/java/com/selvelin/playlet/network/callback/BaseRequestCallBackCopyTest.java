/*
 * Checks how BaseRequestCallBackCopy turns server replies into callbacks and toasts, using real
 * Retrofit calls to the test server. run clears the toast record, enqueues a call with a Recorder,
 * waits until onFinish has run and then settles, so the latest toast afterwards belongs to that
 * call. Recorder keeps the delivered data, whether onSuccessful ran and how often onFinish ran.
 * MissingService gives a path the server lacks, and json turns any object into a JSON request body
 * with fastjson.
 */
package com.selvelin.playlet.network.callback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.selvelin.playlet.AppTestBase;
import com.selvelin.playlet.R;
import com.selvelin.playlet.bean.UserInfoBean;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.network.params.PayParams;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.POST;

public class BaseRequestCallBackCopyTest extends AppTestBase {

    /** A path the server does not have. */
    interface MissingService {
        @POST("member/personal/missing")
        Call<BaseResBean<Object>> missing();
    }

    private static class Recorder<T> extends BaseRequestCallBackCopy<T> {
        T data;
        boolean succeeded;
        /**
         * A count rather than a flag, so the network-failure case can assert that onFinish ran
         * exactly once.
         */
        int finished;

        Recorder() {
            super(RuntimeEnvironment.getApplication());
        }

        @Override
        public void onSuccessful(T data) {
            this.data = data;
            succeeded = true;
        }

        @Override
        public void onFinish() {
            finished++;
        }
    }

    private static HomeService service() {
        return RetrofitUtils.getInstance().createInterface(HomeService.class);
    }

    private static <T> Recorder<T> run(Call<BaseResBean<T>> call) {
        // Cleared first so a toast left by an earlier call cannot satisfy the next assertion.
        ShadowToast.reset();
        Recorder<T> recorder = new Recorder<>();
        call.enqueue(recorder);
        waitFor(() -> recorder.finished > 0);
        settle();
        return recorder;
    }

    private static RequestBody json(Object params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), JSON.toJSONString(params));
    }

    @Test
    public void codeOneGivesDataOtherCodesToastTheServerMessage() throws Exception {
        loginAs(LEVEL0_OPENID);
        Recorder<UserInfoBean> ok = run(service().getUserInfo(new HashMap<>()));
        assertEquals("小鱼", ok.data.getName());
        // A successful reply shows no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());

        // A refusal from the server, as the app meets it.
        Recorder<?> badGoods = run(service().openVip(json(new PayParams(99, "wechat"))));
        // The server's own message becomes the toast, and onSuccessful is never called.
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(badGoods.succeeded);
    }

    @Test
    public void httpErrorAndNetworkFailureToastNetworkError() {
        String error = RuntimeEnvironment.getApplication().getString(R.string.base_network_error);
        Recorder<Object> missing = run(RetrofitUtils.getInstance().createInterface(MissingService.class).missing());
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertFalse(missing.succeeded);

        // With the server stopped the call fails at the connection instead of with an HTTP status,
        // and it must give the same network-error toast.
        server.stop();
        Recorder<?> down = run(service().getAdvSetting(new HashMap<>()));
        assertEquals(error, ShadowToast.getTextOfLatestToast());
        assertEquals(1, down.finished);
        assertFalse(down.succeeded);
    }
}
