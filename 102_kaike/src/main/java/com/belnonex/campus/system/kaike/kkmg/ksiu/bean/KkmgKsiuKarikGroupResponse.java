/*
 * Adds to the group key fields of KkmgKsiuGroupKeyResponse the list of subject-group (karik)
 * responses for that key; it is the element type of one of the KkmgKsiuFindResponse lists.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import java.util.List;

/**
 * 科目群基準グループのレスポンスデータです。
 */
public class KkmgKsiuKarikGroupResponse extends KkmgKsiuGroupKeyResponse {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -7716312245096372491L;

    /** 科目群リスト */
    private List<KkmgKsiuKarikResponse> karikList;

    /**
     * 科目群リストを取得する<br />
     * 【説明】<br />
     * 科目群リストを取得します。<br />
     *
     * @return 科目群リスト
     */
    public List<KkmgKsiuKarikResponse> getKarikList() {
        // Returns the stored reference itself, which is null until setKarikList is called.
        return karikList;
    }

    /**
     * 科目群リストを設定する<br />
     * 【説明】<br />
     * 科目群リストを設定します。<br />
     *
     * @param karikList 科目群リスト
     */
    public void setKarikList(List<KkmgKsiuKarikResponse> karikList) {
        this.karikList = karikList;
    }
}
