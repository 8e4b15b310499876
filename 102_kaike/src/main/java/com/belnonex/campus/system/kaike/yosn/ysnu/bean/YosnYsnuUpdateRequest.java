/*
 * Holds the HYosan rows for one budget save, split into rows to insert and rows to update. Both
 * lists start empty and have no setters, so callers add entries to the lists the getters return.
 */
package com.belnonex.campus.system.kaike.yosn.ysnu.bean;

import com.belnonex.campus.domain.entity.HYosan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [概要]<br>
 * 予算更新 更新リクエスト
 */
public class YosnYsnuUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 登録予算リスト */
    private List<HYosan> createHYosanList = new ArrayList<HYosan>();
    /** 更新予算リスト */
    private List<HYosan> updateHYosanList = new ArrayList<HYosan>();

    /**
     * 登録予算リストを取得する。
     *
     * @return 登録予算リスト
     */
    public List<HYosan> getCreateHYosanList() {
        // Returns the field itself, so caller additions stay in the request.
        return createHYosanList;
    }

    /**
     * 更新予算リストを取得する。
     *
     * @return 更新予算リスト
     */
    public List<HYosan> getUpdateHYosanList() {
        // Returns the live update list, the same way as the insert list.
        return updateHYosanList;
    }
}
