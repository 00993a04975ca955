package com.selvelin.playlet.bean;

import java.util.List;

/**
 * One page of the server's custom drama list, as drama ids to resolve through the drama SDK.
 */
public class CustomDjListBean {

    private List<Long> drama_ids;

    public List<Long> getDrama_ids() {
        return drama_ids;
    }

    public void setDrama_ids(List<Long> drama_ids) {
        this.drama_ids = drama_ids;
    }
}
