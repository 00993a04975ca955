// Stand-in for the drama SDK: its content service (catalogue, history, episode locks, sign-in).
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXEpisodeStatus;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.djx.model.DJXUser;

import java.util.List;
import java.util.Map;

public interface IDJXService {

    boolean isLogin();

    /** Signs nonce, ts and extra with secureKey; the result is what login accepts. */
    String getSignString(String secureKey, String nonce, long ts, Map<String, String> extra);

    void login(String sign, IDJXCallback<DJXUser> callback);

    void requestDramaCategoryList(IDJXDramaCategoryCallback callback);

    /** page counts from 1. */
    void requestDramaByCategory(String category, int page, int count, IDJXDramaCallback callback);

    /** The dramas of ids that exist, in the order asked. */
    void requestDrama(List<Long> ids, IDJXDramaCallback callback);

    /** Latest first; page 0 or count 0 gives all. */
    void getDramaHistory(int page, int count, IDJXDramaCallback callback);

    void clearDramaHistory(IDJXDramaCallback callback);

    /** One status per episode: 1..freeSet and unlocked episodes are unlocked. */
    void getEpisodesStatus(long dramaId, int freeSet, IDJXCallback<List<DJXEpisodeStatus>> callback);

    interface IDJXCallback<T> {
        void onSuccess(T data, DJXOthers others);

        void onError(int code, String msg);
    }

    interface IDJXDramaCallback {
        void onSuccess(List<? extends DJXDrama> dramas, Map<String, Object> extraInfo);

        void onError(int code, String msg);
    }

    interface IDJXDramaCategoryCallback {
        void onSuccess(List<String> categories);

        void onError(int code, String msg);
    }
}
