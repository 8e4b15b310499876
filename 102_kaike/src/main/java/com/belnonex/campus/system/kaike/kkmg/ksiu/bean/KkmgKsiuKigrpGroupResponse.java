/*
 * Adds to the group key fields of KkmgKsiuGroupKeyResponse the list of common-education group
 * responses for that key; it is the element type of one of the KkmgKsiuFindResponse lists.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import java.util.List;

/**
 * 科目共通教育科目グループのレスポンスデータです。
 */
public class KkmgKsiuKigrpGroupResponse extends KkmgKsiuGroupKeyResponse {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 2601467673774619720L;

    /** 共通教育科目リスト */
    private List<KkmgKsiuKigrpResponse> kigrpList;

    /**
     * 共通教育科目リストを取得する<br />
     * 【説明】<br />
     * 共通教育科目リストを取得します。<br />
     *
     * @return 共通教育科目リスト
     */
    public List<KkmgKsiuKigrpResponse> getKigrpList() {
        // Returns the stored reference itself, which is null until setKigrpList is called.
        return kigrpList;
    }

    /**
     * 共通教育科目リストを設定する<br />
     * 【説明】<br />
     * 共通教育科目リストを設定します。<br />
     *
     * @param kigrpList 共通教育科目リスト
     */
    public void setKigrpList(List<KkmgKsiuKigrpResponse> kigrpList) {
        this.kigrpList = kigrpList;
    }
}
