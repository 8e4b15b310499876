/*
 * Carries the search criteria for one screen's list search, adding a target-year string and a
 * same-name check flag string to the inherited criteria fields of FindJKysykListRequest.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 *
 * 年調修正更正（現行給与の納入データ作成）画面における検索用リクエストBean。
 *
 */
public class NnchNayuRequest extends FindJKysykListRequest {

    /** シリアル。 */
    private static final long serialVersionUID = -5338884009438985600L;

    /** 対象年度。 */
    private String taisyonen;

    /** 同一氏名チェックフラグ。 */
    private String sameNameCheckFlg;

    /**
     * 対象年度を取得する。
     *
     * @return 対象年度
     */
    public String getTaisyonen() {
        // Null until the setter is called.
        return this.taisyonen;
    }

    /**
     * 対象年度を設定する。
     *
     * @param taisyonen 対象年度
     */
    public void setTaisyonen(final String taisyonen) {
        // Stored exactly as given, with no check or trimming, so null or an empty year passes
        // through unchanged.
        this.taisyonen = taisyonen;
    }

    /**
     * 同一氏名チェックフラグを取得する。
     *
     * @return 同一氏名チェックフラグ
     */
    public String getSameNameCheckFlg() {
        // Null until set.
        return this.sameNameCheckFlg;
    }

    /**
     * 同一氏名チェックフラグを設定する。
     *
     * @param sameNameCheckFlg 同一氏名チェックフラグ
     */
    public void setSameNameCheckFlg(final String sameNameCheckFlg) {
        // Kept as a plain string with no allowed-value check.
        this.sameNameCheckFlg = sameNameCheckFlg;
    }
}
