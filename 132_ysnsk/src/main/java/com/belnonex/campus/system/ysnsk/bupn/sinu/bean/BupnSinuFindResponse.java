/*
 * Adds two name strings, shrnamC and knynamC, to the HSinseInfoResponse fields. It serves as the
 * row type of the list search declared through SinseFindAppService in BupnSinuAppService. Both
 * added fields start null.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;

import java.io.Serializable;

/**
 * 物品情報の申請情報一覧画面の申請情報一覧取得結果を表すレスポンスクラス
 *
 */
public class BupnSinuFindResponse extends HSinseInfoResponse implements Serializable {

    private static final long serialVersionUID = 6419756532586545071L;

    /** 支払先名 */
    private String shrnamC;

    /** [管理番号]登録者名 */
    private String knynamC;

    public String getShrnamC() {
        return shrnamC;
    }

    public void setShrnamC(String shrnamC) {
        this.shrnamC = shrnamC;
    }

    public String getKnynamC() {
        return knynamC;
    }

    public void setKnynamC(String knynamC) {
        this.knynamC = knynamC;
    }
}
