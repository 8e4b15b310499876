/*
 * Adds one job-type code field, syoksycd, with plain accessors to JKysykBaseResponse, so this bean
 * carries that code alongside whatever the inherited response holds.
 */
package com.belnonex.campus.system.kyuyo.zuij.kydp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 教職員基本情報、勤務時間、金額情報テーブルの結合Beanクラス.
 *
 */
public class ZuijKydpKyosyResponse extends JKysykBaseResponse {

    /** バージョンID */
    private static final long serialVersionUID = -8813679529292874088L;

    /** 職種コード */
    private String syoksycd;

    /**
     * 職種コードを取得します.
     *
     * @return 職種コード
     */
    public String getSyoksycd() {
        // Returns null until setSyoksycd has been called, since the field has no initializer.
        return syoksycd;
    }

    /**
     * 職種コードを設定します.
     *
     * @param syoksycd 職種コード
     */
    public void setSyoksycd(String syoksycd) {
        // Stores the value as given, with no check, so null or an empty string is kept.
        this.syoksycd = syoksycd;
    }

}
