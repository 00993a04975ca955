/*
 * Wraps a list of Long drama ids; the constructor keeps the caller's list reference, so later
 * changes to that list show through here.
 */
package com.selvelin.playlet.network.params;

import java.util.ArrayList;

public class UpdateCustomDj {
    private ArrayList<Long> lock_drama_ids;

    public UpdateCustomDj(ArrayList<Long> ids) {
        lock_drama_ids = ids;
    }

    public ArrayList<Long> getLock_drama_ids() {
        return lock_drama_ids;
    }

    public void setLock_drama_ids(ArrayList<Long> lock_drama_ids) {
        this.lock_drama_ids = lock_drama_ids;
    }
}
