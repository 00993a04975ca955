/*
 * Server data for the VIP goods page, mapped to the JSON by property name, so the snake_case
 * getters and setters fix the keys. GoodsData holds the list of goods and two optional coupons,
 * each in its own nested bean; a missing key leaves its field null. Prices on goods are numbers,
 * while coupon prices and discount amounts stay strings, as the server sends them.
 */
package com.selvelin.playlet.bean;

import java.util.List;

/**
 * VIP goods page data: the goods on sale, the newcomer coupon and the limited-time discount
 * coupon. select is kept on the client only; the server does not send it.
 */
public class GoodsData {

    /**
     * Null when the reply has no goods key; callers should check before iterating.
     */
    private List<GoodsBean> goods;

    /**
     * Carries only a price string; null when no newcomer coupon is offered.
     */
    private NewCouponBean new_coupon;

    private DisCouponBean dis_coupon;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public NewCouponBean getNew_coupon() {
        return new_coupon;
    }

    public void setNew_coupon(NewCouponBean new_coupon) {
        this.new_coupon = new_coupon;
    }

    public DisCouponBean getDis_coupon() {
        return dis_coupon;
    }

    public void setDis_coupon(DisCouponBean dis_coupon) {
        this.dis_coupon = dis_coupon;
    }

    public static class GoodsBean {

        private int id;

        private String name;

        /**
         * 1 月卡, 2 年卡, 3 终身卡
         */
        private int level;

        /**
         * Price to pay, beside origin_price for a struck-through comparison; both parse as double,
         * so money values may carry floating-point rounding.
         */
        private double price;

        private double origin_price;

        /**
         * Kept as a string, so it is shown as sent with no arithmetic done on it.
         */
        private String dis_amount;

        /**
         * 优惠时长(分钟)
         */
        private int dis_time;

        /**
         * Never in the server data, so it stays false until the page marks one entry as chosen.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(double origin_price) {
            this.origin_price = origin_price;
        }

        public String getDis_amount() {
            return dis_amount;
        }

        public void setDis_amount(String dis_amount) {
            this.dis_amount = dis_amount;
        }

        public int getDis_time() {
            return dis_time;
        }

        public void setDis_time(int dis_time) {
            this.dis_time = dis_time;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class NewCouponBean {

        private String price;

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * Limited-time coupon: name, price and discount amount as strings, plus how long the discount
     * lasts.
     */
    public static class DisCouponBean {

        private String name;

        private String price;

        private String dis_amount;

        /**
         * 优惠时长(分钟)
         */
        private int dis_time;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDis_amount() {
            return dis_amount;
        }

        public void setDis_amount(String dis_amount) {
            this.dis_amount = dis_amount;
        }

        public int getDis_time() {
            return dis_time;
        }

        public void setDis_time(int dis_time) {
            this.dis_time = dis_time;
        }
    }
}
