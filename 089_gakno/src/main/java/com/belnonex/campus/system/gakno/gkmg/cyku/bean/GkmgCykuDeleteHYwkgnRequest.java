/*
 * Carries a code value and a two-level map of string entries, and can be serialized. The map is
 * created empty with the object and has no setter, so callers fill it through the reference that
 * getKubun returns.
 */
package com.belnonex.campus.system.gakno.gkmg.cyku.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 年課の業務権情報削除リクエスト
 */
public class GkmgCykuDeleteHYwkgnRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 1314885885089279696L;
    /** コード金コード */
    private String codeCd;
    /** 業務権区分のMAP */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return codeCd
     */
    public String getCodeCd() {
        return codeCd;
    }

    /**
     * codeCdを設定します。
     * @param codeCd codeCd
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    /**
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map rather than a copy, so entries put into it stay in this request.
        return kubun;
    }
}
