/*
 * Builds banner items that carry either a drawable resource or an image URL, plus a title and a
 * view type, and also supplies sample lists and random hex colours. getTestData returns three
 * fixed items that use local drawables, and getColors calls getRandColor once for each entry it is
 * asked for.
 */
package com.selvelin.playlet.bean;

import com.selvelin.playlet.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BannerDataBean {
    /**
     * Only the resource constructor sets this; the URL constructor leaves it null, which tells a
     * reader which source an item uses.
     */
    public Integer imageRes;
    public String imageUrl;
    public String title;
    public int viewType;
    public BannerDataBean(Integer imageRes, String title, int viewType) {
        this.imageRes = imageRes;
        this.title = title;
        this.viewType = viewType;
    }

    public BannerDataBean(String imageUrl, String title, int viewType) {
        this.imageUrl = imageUrl;
        this.title = title;
        this.viewType = viewType;
    }

    public static List<BannerDataBean> getTestData(){
        List<BannerDataBean> list = new ArrayList<>();
        list.add(new BannerDataBean(R.drawable.banner3,"超级卖梦人",3));
        list.add(new BannerDataBean(R.drawable.banner2,"相信自己,你努力的样子真的很美",1));
        list.add(new BannerDataBean(R.drawable.banner1,"极致简约,梦幻小屋",3));
        return list;
    }

    /**
     * Returns exactly size colour strings. A size of zero or less gives an empty list, because the
     * loop never runs.
     */
    public static List<String> getColors(int size){
        List<String> colorsList = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            colorsList.add(getRandColor());
        }
        return colorsList;
    }

    public static String getRandColor(){
        Random random = new Random();
        String r,g,b;
        r = Integer.toHexString(random.nextInt(256)).toUpperCase();
        g = Integer.toHexString(random.nextInt(256)).toUpperCase();
        b = Integer.toHexString(random.nextInt(256)).toUpperCase();

        // Pads single hex digits so that each channel has two characters. For example, 10 becomes
        // "A" and then "0A", which gives seven-character strings such as "#0AFF3C".
        r = r.length() == 1 ? "0" + r : r ;
        g = g.length() == 1 ? "0" + g : g ;
        b = b.length() == 1 ? "0" + b : b ;

        return "#"+r+g+b;
    }

}
