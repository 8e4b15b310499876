/*
 * Extends KamokResponse with a single extra field, crclumcd, the curriculum code, so each row that
 * CrclKamtDAO returns as a list can also say which curriculum it belongs to.
 */
package com.belnonex.campus.system.kyomu.crcl.kamt.bean;

import com.belnonex.campus.domain.crclm.bean.KamokResponse;

import java.io.Serializable;

/**
 * カリキュラムコードを持つ科目レスポンスです。
 */
public class CrclKamtResponse extends KamokResponse implements Serializable {

    private static final long serialVersionUID = -3696988225378482509L;

    /** カリキュラムコード */
    private String crclumcd;

    /**
     * カリキュラムコード取得
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムコード設定
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

}
