/*
 * Serializable query parameter that looks up a code by code value and code type, and exposes a
 * kubun map through ParamSettable. The two strings are null until set. The map starts empty, has
 * no setter, and is filled through the reference getKubun returns.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * コード・コード種別でコードを取得する query用クラス
 *
*/
public class CodeHYwkgnFindRequest implements Serializable, ParamSettable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5811973163600407424L;

    /** コード */
    private String codeCd;

    /** コード種別 */
    private String codsbtkn;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return CODE
     */
    public String getCodeCd() {
        return codeCd;
    }

    /**
     * @param codeCd セットする codeCd
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    /**
     * @return CODSBTKN
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * @param codsbtkn セットする codsbtkn
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /* (非 Javadoc)
     * ParamSettableの実装です。
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map rather than a copy, so entries put through it reach whatever reads
        // this request afterwards.
        return kubun;
    }
}
