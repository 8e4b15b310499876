/*
 * Holds the input for HojnMhnuAppServiceImpl.update: the header to insert or update, the detail
 * groups to delete and the new detail groups to insert.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.bean;

import com.belnonex.campus.domain.entity.HMbhms;
import com.belnonex.campus.domain.entity.HMbhnk;

import java.io.Serializable;
import java.util.List;

/**
 * H_MBHNKデータ更新リクエスト
 */
public class HojnMhnuUpdateRequest implements Serializable {

    private static final long serialVersionUID = -4385217723650147263L;

    /** H_MBHNKデータ */
    private HMbhnk hmbhnk;

    /** 削除する明細のリスト */
    private List<HMbhms> hmbhmsList;

    /** 登録する明細のリストのリスト */
    private List<List<HMbhms>> hmbhmsListList;

    /**
     * @return H_MBHNKデータ
     */
    public HMbhnk getHmbhnk() {
        return hmbhnk;
    }

    /**
     * @param hmbhnk H_MBHNKデータ
     */
    public void setHmbhnk(HMbhnk hmbhnk) {
        this.hmbhnk = hmbhnk;
    }

    /**
     * @return 削除する明細のリスト
     */
    public List<HMbhms> getHmbhmsList() {
        // update deletes one group per element, using its kaisyocd, kaikenen, hmtytkcd and
        // hnkgrpno. A null list means nothing is deleted.
        return hmbhmsList;
    }

    /**
     * @param hmbhmsList 削除する明細のリスト
     */
    public void setHmbhmsList(List<HMbhms> hmbhmsList) {
        this.hmbhmsList = hmbhmsList;
    }

    /**
     * @return 登録する明細のリストのリスト
     */
    public List<List<HMbhms>> getHmbhmsListList() {
        // Each inner list becomes one new group under the next free hnkgrpno. Entries with an
        // empty moktkicd are skipped, and a null outer list means nothing is inserted.
        return hmbhmsListList;
    }

    /**
     * @param hmbhmsListList 登録する明細のリストのリスト
     */
    public void setHmbhmsListList(List<List<HMbhms>> hmbhmsListList) {
        this.hmbhmsListList = hmbhmsListList;
    }
}
