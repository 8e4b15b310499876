package com.belnonex.campus.system.kyotu.cmst.kngu.bean;

import java.io.Serializable;

/**
 * One row of the code list: a code under a system and authority code, with its front and back
 * names. No field is checked and each may be null until set. equals is not overridden, so
 * equal-valued rows stay distinct in collections.
 */
public class CmstKnguCodeResponse implements Serializable {

    /** serialVersionUID ． */
    private static final long serialVersionUID = 5986439257259485155L;

    /** システムコード . */
    private String systemkn;

    /** 権限コード . */
    private String codeKn;

    /** コード . */
    private String codeNo;

    /** コード名称（表） . */
    private String codnamC;

    /** コード名称（裏） . */
    private String codnamR;

    /**
     * システムコード を取得する。
     * @return システムコード
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システムコード を設定する。
     * @param systemkn システムコード
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 権限コード を取得する。
     * @return 権限コード
     */
    public String getCodeKn() {
        return codeKn;
    }

    /**
     * 権限コード を設定する。
     * @param codeKn 権限コード
     */
    public void setCodeKn(String codeKn) {
        this.codeKn = codeKn;
    }

    /**
     * コード を取得する。
     * @return コード
     */
    public String getCodeNo() {
        return codeNo;
    }

    /**
     * コード を設定する。
     * @param codeNo コード
     */
    public void setCodeNo(String codeNo) {
        this.codeNo = codeNo;
    }

    /**
     * コード名称（表） を取得する。
     * @return コード名称（表）
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * コード名称（表） を設定する。
     * @param codnamC コード名称（表）
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * コード名称（裏） を取得する。
     * @return コード名称（裏）
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * コード名称（裏） を設定する。
     * @param codnamR コード名称（裏）
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }
}
