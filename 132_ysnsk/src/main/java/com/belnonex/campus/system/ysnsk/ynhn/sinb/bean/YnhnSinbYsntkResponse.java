/*
 * Bundles the budget-year information, the list of budget item codes and the list of departments
 * into one serializable result. Each setter stores the caller's reference without copying, and any
 * field that is not set stays null.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HMbhnk;
import com.belnonex.campus.domain.ysnsk.common.bean.HYsntkInfoResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 予算年度クラス
 * 
 */
public class YnhnSinbYsntkResponse implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = -7239403214083793064L;

    /** 予算年度情報 */
    private HYsntkInfoResponse hysntkInfo;

    /** 予算項目コードリスト */
    private List<Code> mokknrcdList;

    /** 部局リスト */
    private List<HMbhnk> hmbhnkList;

    /**
     * 予算年度情報を取得します。
     * @return 予算年度情報
     */
    public HYsntkInfoResponse getHysntkInfo() {
        return hysntkInfo;
    }

    /**
     * 予算年度情報を設定します。
     * @param hysntkInfo 予算年度情報
     */
    public void setHysntkInfo(HYsntkInfoResponse hysntkInfo) {
        this.hysntkInfo = hysntkInfo;
    }

    /**
     * 予算項目コードリストを取得します。
     * @return 予算項目コードリスト
     */
    public List<Code> getMokknrcdList() {
        // Unlike the list fields of the other beans here, this starts as null, so readers must
        // handle a missing list.
        return mokknrcdList;
    }

    /**
     * 予算項目コードリストを設定します。
     * @param mokknrcdList 予算項目コードリスト
     */
    public void setMokknrcdList(List<Code> mokknrcdList) {
        this.mokknrcdList = mokknrcdList;
    }

    /**
     * 部局リストを取得します。
     * @return 部局リスト
     */
    public List<HMbhnk> getHmbhnkList() {
        // This is also null until set, and it returns the same list object that was passed to the
        // setter.
        return hmbhnkList;
    }

    /**
     * 部局リストを設定します。
     * @param hmbhnkList 部局リスト
     */
    public void setHmbhnkList(List<HMbhnk> hmbhnkList) {
        this.hmbhnkList = hmbhnkList;
    }
}
