/*
 * Runs the first-launch guide: three pages, each a GuideFragment given a page number and a bundled
 * video URI, are shown in a ViewPager2 with a dot indicator. The field index holds the current
 * page, counting from 1. Swipes update it through the page callback, and the next button updates
 * it when it moves the pager. On the third page the button leaves for the main or pay screen,
 * chosen by a stored VIP flag. The first-launch flag is cleared as soon as the screen is created.
 */
package com.selvelin.playlet.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selvelin.playlet.R;
import com.selvelin.playlet.adapter.MyFragmentAdapter;
import com.selvelin.playlet.fragment.GuideFragment;
import com.selvelin.playlet.utils.CommonSP;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity {

    //1：第一页，2：第二页，3：第三页
    private int index = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局
        setContentView(R.layout.activity_guide);

        // Clearing the flag here means LoginActivity's getFirst() check routes to this guide only
        // once, even if the user leaves mid-guide.
        CommonSP.getInstance().saveFirst(false);

        initView();
    }

    private void initView() {
        ImageView pointIv = findViewById(R.id.point_iv);
        ViewPager2 viewPager2 = findViewById(R.id.viewpager2);

        String uriStr1 = "android.resource://" + getPackageName() + "/" + R.raw.guide_video1;
        String uriStr2 = "android.resource://" + getPackageName() + "/" + R.raw.guide_video2;
        String uriStr3 = "android.resource://" + getPackageName() + "/" + R.raw.guide_video3;

        // 实例化三个 Fragment
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(GuideFragment.newInstance(1,uriStr1));
        fragments.add(GuideFragment.newInstance(2,uriStr2));
        fragments.add(GuideFragment.newInstance(3,uriStr3));

        // 创建 FragmentAdapter 并设置适配器
        MyFragmentAdapter adapter = new MyFragmentAdapter(getSupportFragmentManager(), getLifecycle(), fragments);

        viewPager2.setAdapter(adapter);

        // With three pages, a limit of 2 keeps both other pages alive from any position, so no
        // fragment or its video is recreated while swiping.
        viewPager2.setOffscreenPageLimit(2);

        //为ViewPager2 设置监听
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //页码从 1 开始
                index = position+1;
                // Positions 0 to 2 match the three fragments and the three indicator images; any
                // other position leaves the indicator unchanged.
                switch (position) {
                    case 0:
                        pointIv.setImageResource(R.drawable.guide_point);
                        break;
                    case 1:
                        pointIv.setImageResource(R.drawable.guide_point2);
                        break;
                    case 2:
                        pointIv.setImageResource(R.drawable.guide_point3);
                        break;
                }
            }

        });

        TextView nextTv = findViewById(R.id.next_tv);
        nextTv.setOnClickListener(view -> {


            //index==1,index==2时 滑动到viewpager2的next页
            if(index==1) {
                //滑动到下一页
                index = 2;

                pointIv.setImageResource(R.drawable.guide_point2);

                viewPager2.setCurrentItem(1);

            } else if(index==2) {

                pointIv.setImageResource(R.drawable.guide_point3);

                index = 3;

                viewPager2.setCurrentItem(2);

                //进入主页
            } else if(index==3) {

                //判断会员模块是否关闭
                if(CommonSP.getInstance().getBoolean(CommonSP.VIP_MODULE_CLOSE, true)) {
                    //会员模块关闭，进入主页
                    ARouter.getInstance().build("/main/main_act").navigation();

                } else {

                    //会员模块开启，进入支付页
                    ARouter.getInstance().build("/main/pay_act").navigation();
                }
                // Finishing after navigation takes the guide off the back stack, so Back from the
                // next screen does not return here.
                finish();
            }

        });
    }

}
