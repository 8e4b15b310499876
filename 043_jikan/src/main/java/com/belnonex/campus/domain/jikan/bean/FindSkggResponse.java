/*
 * Serializable result row of a period-master lookup holding a code number with two names, a kanji
 * name and a short name. All three are plain strings stored and returned unchanged, and each is
 * null until set.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 期間マスタ（寮詳細）検索のレスポンス
 */
public class FindSkggResponse implements Serializable {
    /**
     * シリアルUID
     */
    private static final long serialVersionUID = -5414810040849983418L;

    private String codeNo;

    private String codnamC;

    private String codnamR;

    /** コード番号 */
    public String getCodeNo() {
        return codeNo;
    }

    /** コード番号 */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /** コード名_漢字 */
    public String getCodnamC() {
        return codnamC;
    }

    /** コード名_漢字 */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /** コード名称　AMSを利用した略称となってる */
    public String getCodnamR() {
        return codnamR;
    }

    /** コード名称　AMSを利用した略称となってる */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

}
