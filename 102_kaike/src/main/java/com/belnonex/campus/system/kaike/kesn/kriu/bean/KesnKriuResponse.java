/*
 * Carries the two lists that findKesnKriuInfo returns to the update screen: loan contracts with
 * the state of their borrowing rows, and voucher details with their increase/decrease class. The
 * service always sets the voucher list, empty when it skips the query, and sets the contract list
 * from the DAO result.
 */
package com.belnonex.campus.system.kaike.kesn.kriu.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsZogenknResponse;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 借入金更新 検索結果レスポンス
 */
public class KesnKriuResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 借入金契約情報リスト */
    private List<KariireKeyakInfo> kariireKeyakInfoList;
    /** 伝票明細増減区分情報リスト */
    private List<FindDnpmsZogenknResponse> dmpmsZogenknInfoList;

    /**
     * 借入金契約情報リストを取得する。
     *
     * @return 借入金契約情報リスト
     */
    public List<KariireKeyakInfo> getKariireKeyakInfoList() {
        // Returns the held list itself, so changing it changes this response.
        return kariireKeyakInfoList;
    }

    /**
     * 借入金契約情報リストを設定する。
     *
     * @param kariireKeyakInfoList 借入金契約情報リスト
     */
    public void setKariireKeyakInfoList(List<KariireKeyakInfo> kariireKeyakInfoList) {
        this.kariireKeyakInfoList = kariireKeyakInfoList;
    }

    /**
     * 伝票明細増減区分情報リストを取得する。
     *
     * @return 伝票明細増減区分情報リスト
     */
    public List<FindDnpmsZogenknResponse> getDmpmsZogenknInfoList() {
        // Empty, not null, when the request had no account codes or no department codes.
        return dmpmsZogenknInfoList;
    }

    /**
     * 伝票明細増減区分情報リストを設定する。
     *
     * @param dmpmsZogenknInfoList 伝票明細増減区分情報リスト
     */
    public void setDmpmsZogenknInfoList(List<FindDnpmsZogenknResponse> dmpmsZogenknInfoList) {
        this.dmpmsZogenknInfoList = dmpmsZogenknInfoList;
    }
}
