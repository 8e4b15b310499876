package com.belnonex.campus.system.hojin.hojn.ywku.bean;

import java.io.Serializable;

/**
 * サブ区分管理検索結果オブジェクトを保持するJavaBeanクラスです。
 */
public class HojnYwkuResponse implements Serializable {

    /**
     * Fixed so that serialized results stay readable after fields change. Alter it only on
     * purpose.
     */
    private static final long serialVersionUID = -8527752821334095730L;

    /**
     * コードCD
     */
    private String codeCd;

    /**
     * コード名（漢字）
     */
    private String codnamC;

    /**
     * コード名（略称）
     */
    private String codnamR;

    /**
     * コード名（カナ）
     */
    private String codnamK;

    /**
     * コードCDを返します。
     * 
     * @return コードCD
     */
    public String getCodeCd() {
        // Every field stays null until its setter is called, so display code must allow a null
        // code or name.
        return codeCd;
    }

    /**
     * コードCDを設定します。
     * 
     * @param codeCd コードCD
     */
    public void setCodeCd(String codeCd) {
        this.codeCd = codeCd;
    }

    /**
     * コード名（漢字）を返します。
     * 
     * @return コード名（漢字）
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * コード名（漢字）を設定します。
     * 
     * @param codnamC コード名（漢字）
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * コード名（略称）を返します。
     * 
     * @return コード名（略称）
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * コード名（略称）を設定します。
     * 
     * @param codnamR コード名（略称）
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * コード名（カナ）を返します。
     * 
     * @return コード名（カナ）
     */
    public String getCodnamK() {
        return codnamK;
    }

    /**
     * コード名（カナ）を設定します。
     * 
     * @param codnamK コード名（カナ）
     */
    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
    }
}
