/*
 * Carries the rows that update must insert and those it must update. Both lists start empty and
 * have no setters. The getters return the fields themselves, so callers fill the lists by adding
 * to what the getters return.
 */
package com.belnonex.campus.system.kaike.kkmg.jsku.bean;

import com.belnonex.campus.domain.entity.HJisek;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * [概要]<br>
 * 実績更新 更新リクエスト
 */
public class KkmgJskuUpdateRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 登録実績リスト */
    private List<HJisek> createHJisekList = new ArrayList<HJisek>();
    /** 更新実績リスト */
    private List<HJisek> updateHJisekList = new ArrayList<HJisek>();

    /**
     * 登録実績リストを取得する。
     *
     * @return 登録実績リスト
     */
    public List<HJisek> getCreateHJisekList() {
        return createHJisekList;
    }

    /**
     * 更新実績リストを取得する。
     *
     * @return 更新実績リスト
     */
    public List<HJisek> getUpdateHJisekList() {
        return updateHJisekList;
    }
}
