/*
 * Runs the home tab: a watch-history strip, a category grid, a paged three-column drama grid and a
 * membership offer card, fed from the DJX SDK and the app's Retrofit API. onCreateView wires the
 * lists and starts the category, drama and settings requests, and onResume refreshes the offer
 * card and the history. Category clicks, pull-to-refresh and load-more share the page, isRef,
 * currentCategoryIndex and currentCategoryName fields. requestDramaByCategory reads these to
 * choose between the custom recommend endpoint, used for index 0, and the SDK category query.
 * Callbacks check homeBinding because the view may be gone when they return, and a DjxInit event
 * re-runs the loads if the SDK started late.
 */
package com.selvelin.playlet.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelin.playlet.R;
import com.selvelin.playlet.adapter.ClassifyAdapter;
import com.selvelin.playlet.adapter.HomeHistoryAdapter;
import com.selvelin.playlet.adapter.RecommendAdapter;
import com.selvelin.playlet.bean.AdSettingBean;
import com.selvelin.playlet.bean.CategoryBean;
import com.selvelin.playlet.bean.CustomDjListBean;
import com.selvelin.playlet.bean.GoodsData;
import com.selvelin.playlet.bean.PlaySettingBean;
import com.selvelin.playlet.bus.DjxInit;
import com.selvelin.playlet.databinding.FragmentHomeBinding;
import com.selvelin.playlet.network.RetrofitUtils;
import com.selvelin.playlet.network.api.HomeService;
import com.selvelin.playlet.network.bean.BaseResBean;
import com.selvelin.playlet.network.callback.BaseRequestCallBackCopy;
import com.selvelin.playlet.network.params.DjListParams;
import com.selvelin.playlet.network.params.UpdateCustomDj;
import com.selvelin.playlet.utils.CommonSP;
import com.selvelin.playlet.utils.JumpUtils;
import com.selvelin.playlet.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    private FragmentHomeBinding homeBinding;

    /**
     * historyAdapter holds this same list, so the list is changed in place and the adapter
     * notified, never swapped.
     */
    private HomeHistoryAdapter historyAdapter;
    private ArrayList<DJXDrama> historyDramas;

    /**
     * Backing list of recommendAdapter. A refresh or category change clears it, and load-more
     * appends to it.
     */
    private ArrayList<DJXDrama> djxDramaJoes;
    private RecommendAdapter recommendAdapter;
    private ClassifyAdapter classifyAdapter;

    /**
     * Page numbers start at 1, with 20 dramas per page. onLoadMore raises the page before the
     * request, and error paths lower it again when not refreshing.
     */
    private int page = 1;
    private int size = 20;

    /**
     * Selected category. Index 0 with an empty name means the custom recommend list, which is also
     * where initData starts.
     */
    private String currentCategoryName = "";
    private int currentCategoryIndex = 0;

    /**
     * True when the next drama response should replace the grid (refresh or new category) rather
     * than append to it. It is set before each request and read by that request's callbacks.
     */
    private boolean isRef = false;

    /**
     * Category chips, with the prepended entry first. The list stays empty until the SDK category
     * list arrives, and onMessageEvent uses that to tell the loads were skipped.
     */
    ArrayList<CategoryBean> categoryBeans = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        homeBinding = FragmentHomeBinding.inflate(inflater, container, false);
        LogUtil.e("onCreateView-------Home");
        // Lets the DjxInit event retry loading when the SDK was not started yet at this point.
        // Unregistered in onDestroy; a view made again for the same fragment keeps the one
        // registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // initView must run first: it creates djxDramaJoes and recommendAdapter, which the drama
        // callbacks started by initData write into.
        initView();
        initData();
        initConfig();
        return homeBinding.getRoot();
    }

    /**
     * Fills the offer card from the coupon JSON cached under LIFELONG_MEMBER. Only when that entry
     * is empty does it ask the server, cache the coupon and then fill the card. While the cache
     * holds a value, no request is made here.
     */
    private void initTopCard() {
        String str = CommonSP.getInstance().getStr(CommonSP.LIFELONG_MEMBER, "");
        if (TextUtils.isEmpty(str)) {
            HomeService iHome = RetrofitUtils.getInstance().createInterface(HomeService.class);
            Map<String, Object> params = new HashMap<>();
            Call<BaseResBean<GoodsData>> vipGoods = iHome.getVipGoods(params);
            vipGoods.enqueue(new BaseRequestCallBackCopy<GoodsData>(getContext()) {
                @Override
                public void onSuccessful(GoodsData data) {
                    // Any failure here, such as a missing coupon, is only printed, and the card
                    // keeps its layout defaults. A missing coupon is not cached.
                    try {
                        GoodsData.DisCouponBean dis_coupon = data.getDis_coupon();
                        String json = JSON.toJSONString(dis_coupon);
                        if (dis_coupon != null) CommonSP.getInstance().setStr(CommonSP.LIFELONG_MEMBER, json);
                        setCard(dis_coupon);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // The cached JSON is parsed back into the coupon type and shown without checking with
            // the server.
            GoodsData.DisCouponBean disCouponBean = JSON.parseObject(str, GoodsData.DisCouponBean.class);
            setCard(disCouponBean);
        }
    }

    /**
     * Writes the coupon amount, price and name into the card and wires the open button. setCard
     * can only make vipCardLayout visible, never hide it.
     */
    private void setCard(GoodsData.DisCouponBean bean) {
        homeBinding.disPriceTv.setText("限时优惠" + bean.getDis_amount() + "元");
        homeBinding.priceOpenTv.setText(bean.getPrice() + "元开通");
        homeBinding.vipLevel.setText(bean.getName());
        homeBinding.priceOpenTv.setOnClickListener(v -> {
            // The VIP level is read when the button is clicked, not when the card is built. Level
            // 3 swaps the button for vipMsg; any other level opens the pay screen with enterType
            // 2.
            int vipLevel = CommonSP.getInstance().getInt(CommonSP.VIP_LEVEL, 0);
            if (vipLevel != 3) {
                ARouter.getInstance().build("/main/pay_act").withInt("enterType", 2).navigation();
            }
            if (vipLevel == 3) {
                homeBinding.priceOpenTv.setVisibility(View.GONE);
                homeBinding.vipMsg.setVisibility(View.VISIBLE);
            }
        });

        // With no stored value this defaults to true, so the card is shown only after initConfig
        // has stored false.
        boolean vipModuleClose = CommonSP.getInstance().getBoolean(CommonSP.VIP_MODULE_CLOSE, true);
        if (!vipModuleClose) {
            homeBinding.vipCardLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches the play and ad settings and stores them in CommonSP. In this class only setCard
     * reads one of them back. The two requests are independent and may finish in either order, and
     * a failure leaves earlier stored values as they were.
     */
    private void initConfig() {
        RetrofitUtils.getInstance().createInterface(HomeService.class).getPlayletSetting(new HashMap<>()).enqueue(new BaseRequestCallBackCopy<PlaySettingBean>(getContext()) {
            @Override
            public void onSuccessful(PlaySettingBean bean) {
                CommonSP.getInstance().setInt(CommonSP.FIRST_FREE, bean.getFirst_free());
                CommonSP.getInstance().setInt(CommonSP.ADV_FREE, bean.getAdv_free());
                CommonSP.getInstance().setInt(CommonSP.IS_VIP, bean.getIs_vip());
                CommonSP.getInstance().setBoolean(CommonSP.VIP_MODULE_CLOSE, bean.isVip_module_close());
            }

            @Override
            public void onFinish() {

            }
        });

        RetrofitUtils.getInstance().createInterface(HomeService.class).getAdvSetting(new HashMap<>()).enqueue(new BaseRequestCallBackCopy<AdSettingBean>(getContext()) {
            @Override
            public void onSuccessful(AdSettingBean bean) {
                // Ad unit IDs and the secure key are stored as strings exactly as received.
                CommonSP.getInstance().setStr(CommonSP.OPEN_ADV_ID, bean.getOpen_adv_id());
                CommonSP.getInstance().setStr(CommonSP.HALF_ADV_ID, bean.getHalf_adv_id());
                CommonSP.getInstance().setStr(CommonSP.REWARDED_ADV_ID, bean.getRewarded_adv_id());
                CommonSP.getInstance().setStr(CommonSP.SECURE_KEY, bean.getSecure_key());
            }

            @Override
            public void onFinish() {

            }
        });

    }

    private void initData() {
        // The first category (index 0, empty name) routes to the custom recommend list.
        requestCategory();
        requestDramaByCategory(0, "");
    }

    private void requestCategory() {
        // When the SDK has not started, nothing is asked and categoryBeans stays empty, so a later
        // DjxInit event retries through onMessageEvent.
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().requestDramaCategoryList(new IDJXService.IDJXDramaCategoryCallback() {
                @Override
                public void onError(int code, String msg) {
                    LogUtil.e("requestDramaCategoryList--onError==" + msg);
                }

                @Override
                public void onSuccess(List<String> categoryNames) {
                    LogUtil.e("requestDramaCategoryList--onSuccess==" + categoryNames.size());
                    initCategoryAdapter(categoryNames);
                }

            });
        }
    }

    private void initCategoryAdapter(List<String> categoryNames) {
        // Because "精选" is prepended, SDK category i sits at position i+1, and position 0 is routed
        // to the custom recommend list. A new view's list replaces the one an earlier view had.
        if (homeBinding == null) return;
        categoryBeans.clear();
        categoryBeans.add(new CategoryBean("精选", true));
        for (int i = 0; i < categoryNames.size(); i++) {
            categoryBeans.add(new CategoryBean(categoryNames.get(i), false));
        }
        // The adapter is created once per fragment and reused by later views; setNewInstance hands
        // it the refilled categoryBeans list.
        if (classifyAdapter == null) {
            classifyAdapter = new ClassifyAdapter(R.layout.item_recommend_classify, categoryBeans);
        } else {
            classifyAdapter.setNewInstance(categoryBeans);
        }
        // Set on every call, because a newly made view has a new RecyclerView.
        homeBinding.classifyRv.setAdapter(classifyAdapter);

        classifyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Clicking the chip that is already selected does nothing. Otherwise the selection
                // moves, the grid resets to page 1 in replace mode and reloads. For example,
                // clicking position 2 stores index 2 and that chip's name, so the SDK is queried
                // by that name.
                if (!categoryBeans.get(position).isSelect()) {
                    for (int i = 0; i < categoryBeans.size(); i++) {
                        categoryBeans.get(i).setSelect(false);
                    }
                    categoryBeans.get(position).setSelect(true);
                    classifyAdapter.notifyDataSetChanged();
                    isRef = true;
                    page = 1;
                    currentCategoryName = categoryBeans.get(position).getName();
                    currentCategoryIndex = position;
                    requestDramaByCategory(currentCategoryIndex, currentCategoryName);
                }

            }


        });

    }

    /**
     * 根据分类获取剧目
     */
    private void requestDramaByCategory(int index, String current) {
        if (DJXSdk.isStartSuccess()) {
            // Index 0 ignores the name and uses the server's custom list. Any other index asks the
            // SDK for page number page, of size dramas, in the named category.
            if (index == 0) {
                //走自定义推荐接口
                getCustomRecommend();
            } else {
                DJXSdk.service().requestDramaByCategory(current, page, size, new IDJXService.IDJXDramaCallback() {
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        // Both finish calls, because either the refresh or the load-more indicator
                        // may be spinning. Page counts only the pages that came.
                        if (!isRef) page--;
                        if (homeBinding != null) {
                            homeBinding.refreshLayout.finishRefresh();
                            homeBinding.refreshLayout.finishLoadMore();
                        }
                    }

                    @Override
                    public void onSuccess(List<? extends DJXDrama> data, Map<String, Object> extraInfo) {

                        // In replace mode the old rows are cleared only once the new page has
                        // arrived, so a failed refresh keeps what was already shown.
                        if (isRef) {
                            djxDramaJoes.clear();
                            if (homeBinding != null) {
                                homeBinding.refreshLayout.finishRefresh();
                            }
                        } else {
                            if (homeBinding != null) {
                                homeBinding.refreshLayout.finishLoadMore();
                            }
                        }
                        djxDramaJoes.addAll(data);
                        recommendAdapter.notifyDataSetChanged();
                    }
                });
            }

        } else if (homeBinding != null) {
            // Nothing can be asked yet: stop whichever indicator was started.
            homeBinding.refreshLayout.finishRefresh();
            homeBinding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Works in two steps: the server returns the drama IDs for this page, then the SDK turns them
     * into drama objects. checkExist reports any IDs the SDK did not return.
     */
    private void getCustomRecommend() {
        LogUtil.e("getCustomRecommend这里会执行吗");
        // page and size come from the shared paging fields, so one counter serves both list
        // sources.
        DjListParams params = new DjListParams("1", "", page, size);
        String json = JSON.toJSONString(params);
        // The parameters are sent as a JSON request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse(
                "application/json;charset=UTF-8"), json);
        HomeService iHome = RetrofitUtils.getInstance().createInterface(HomeService.class);
        Call<BaseResBean<CustomDjListBean>> customDjList = iHome.getCustomDjList(requestBody);
        customDjList.enqueue(new BaseRequestCallBackCopy<CustomDjListBean>(getContext()) {
            @Override
            public void onSuccessful(CustomDjListBean data) {
                // An empty ID list leaves the grid untouched, even in replace mode, and the page
                // is not stepped back.
                if (data.getDrama_ids().size() > 0) {
                    if (DJXSdk.isStartSuccess()) {
                        DJXSdk.service().requestDrama(data.getDrama_ids(), new IDJXService.IDJXDramaCallback() {
                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                // Page counts only the pages that came.
                                if (!isRef) page--;
                            }

                            @Override
                            public void onSuccess(List<? extends DJXDrama> dramas, Map<String, Object> extraInfo) {
                                // Runs on every successful lookup, but it only sends a request
                                // when some requested ID is missing from the result.
                                checkExist(data.getDrama_ids(), dramas);
                                if (isRef) {
                                    djxDramaJoes.clear();
                                    if (homeBinding != null) {
                                        homeBinding.refreshLayout.finishRefresh();
                                    }
                                } else {
                                    if (homeBinding != null) {
                                        homeBinding.refreshLayout.finishLoadMore();
                                    }
                                }
                                djxDramaJoes.addAll(dramas);
                                recommendAdapter.notifyDataSetChanged();
                            }
                        });
                    }

                }
            }

            @Override
            public void onFailure(Call<BaseResBean<CustomDjListBean>> call, Throwable e) {
                // A load-more that never reached the server gives its page back.
                if (!isRef) page--;
                super.onFailure(call, e);
            }

            @Override
            public void onFinish() {
                // Stops both indicators, because either a refresh or a load-more may have led
                // here.
                if (homeBinding != null) {
                    homeBinding.refreshLayout.finishRefresh();
                    homeBinding.refreshLayout.finishLoadMore();
                }
            }
        });
    }

    /**
     * 检查自定义获取的剧目是否和返回的剧目一致，
     * 将不再存在的剧集ID上报给服务端
     *
     * @param customDid 自定义获取剧集的ID列表
     * @param djxList   返回的剧集列表
     */
    private void checkExist(List<Long> customDid, List<? extends DJXDrama> djxList) {
        // Takes the requested IDs minus the returned IDs. For example, if [5, 7, 9] was requested
        // and the SDK returned dramas 5 and 9, then [7] is sent to updateCustomDjList. An empty
        // requested or returned list sends nothing, so a page where the SDK found none of the IDs
        // is not reported.
        if (customDid.size() > 0) {
            if (djxList.size() > 0) {
                ArrayList<Long> idList = new ArrayList<>();
                for (int i = 0; i < djxList.size(); i++) {
                    idList.add(djxList.get(i).id);
                }

                ArrayList<Long> differenceList = new ArrayList<>(customDid);
                // removeAll drops every occurrence of each returned ID, comparing by Long value.
                differenceList.removeAll(idList);
                for (int i = 0; i < differenceList.size(); i++) {
                    LogUtil.e("differenceList--" + differenceList.get(i));
                }
                if (differenceList.size() == 0) {
                    return;
                }
                UpdateCustomDj updateCustomDj = new UpdateCustomDj(differenceList);
                String json = JSON.toJSONString(updateCustomDj);
                RequestBody requestBody = RequestBody.create(MediaType.parse(
                        "application/json;charset=UTF-8"), json);
                HomeService iHome = RetrofitUtils.getInstance().createInterface(HomeService.class);
                // Both the reply and a failure are ignored; nothing here waits on this report.
                iHome.updateCustomDjList(requestBody).enqueue(new Callback<BaseResBean<Object>>() {
                    @Override
                    public void onResponse(Call<BaseResBean<Object>> call, Response<BaseResBean<Object>> response) {


                    }

                    @Override
                    public void onFailure(Call<BaseResBean<Object>> call, Throwable t) {

                    }
                });
            }
        }
    }

    private void initView() {
        homeBinding.viewingMore.setOnClickListener(v ->
                ARouter.getInstance().build("/main/recent_viewing_act").navigation());

        // The history strip scrolls sideways, the category chips use five columns and the dramas
        // use three.
        homeBinding.viewingRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        historyDramas = new ArrayList<>();
        historyAdapter = new HomeHistoryAdapter(R.layout.item_home_viewing, historyDramas);
        homeBinding.viewingRv.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes historyDramas directly, which holds because the adapter
                // shows that same list.
                DJXDrama djxDrama = historyDramas.get(position);
                JumpUtils.jumpDramaDetails(djxDrama,getContext());
            }
        });

        homeBinding.classifyRv.setLayoutManager(new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false));
        homeBinding.recommendRv.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));

        djxDramaJoes = new ArrayList<>();
        recommendAdapter = new RecommendAdapter(R.layout.item_recommend_list, djxDramaJoes);
        homeBinding.recommendRv.setAdapter(recommendAdapter);

        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                DJXDrama djxDrama = djxDramaJoes.get(position);
                JumpUtils.jumpDramaDetails(djxDrama,getContext());
            }
        });

        // The fragment handles both gestures itself through onRefresh and onLoadMore.
        homeBinding.refreshLayout.setOnRefreshListener(this);
        homeBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        initTopCard();
        LogUtil.e("onResume-home-" + DJXSdk.isStartSuccess());
        // History is fetched again on every return to the tab, so dramas watched on other screens
        // appear.
        requestDramaHistory();
    }

    private void requestDramaHistory() {
        if (DJXSdk.isStartSuccess()) {
            DJXSdk.service().getDramaHistory(0, 0, new IDJXService.IDJXDramaCallback() {
                @Override
                public void onError(int errorCode, String errorMsg) {
                    LogUtil.e("getDramaHistory-onError-" + errorMsg);
                }

                @Override
                public void onSuccess(List<? extends DJXDrama> data, Map<String, Object> extraInfo) {
                    LogUtil.e("getDramaHistory-onSuccess-" + data.size());
                    // The view may be gone by the time the SDK answers.
                    if (homeBinding == null) return;
                    // An empty history hides the whole section. A non-empty one shows it and
                    // replaces the strip's contents. Errors change nothing.
                    if (data.size() == 0) {
                        homeBinding.viewingMore.setVisibility(View.GONE);
                        homeBinding.viewingTitle.setVisibility(View.GONE);
                        homeBinding.viewingRv.setVisibility(View.GONE);
                    } else {
                        homeBinding.viewingMore.setVisibility(View.VISIBLE);
                        homeBinding.viewingTitle.setVisibility(View.VISIBLE);
                        homeBinding.viewingRv.setVisibility(View.VISIBLE);
                        historyDramas.clear();
                        historyDramas.addAll(data);
                        historyAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The callbacks' null checks rely on this. categoryBeans and classifyAdapter stay with the
        // fragment for the next view, while initView makes new lists and adapters for the other
        // grids.
        homeBinding = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DjxInit data) {
        // Reloads only while no categories have arrived, meaning the earlier loads were skipped;
        // later DjxInit events are ignored. It is delivered on the main thread, so it may touch
        // views.
        if (categoryBeans.size() == 0) {
            requestDramaHistory();
            initData();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads page 1 of the current category in replace mode.
        page = 1;
        isRef = true;
        requestDramaByCategory(currentCategoryIndex, currentCategoryName);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before asking, and the error paths lower it again. So if page 3
        // fails, the next load-more asks for page 3 again.
        page++;
        isRef = false;
        requestDramaByCategory(currentCategoryIndex, currentCategoryName);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView; after this, no further DjxInit events reach
        // the fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
