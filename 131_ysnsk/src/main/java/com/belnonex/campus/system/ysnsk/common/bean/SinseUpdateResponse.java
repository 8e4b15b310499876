package com.belnonex.campus.system.ysnsk.common.bean;

import java.io.Serializable;

/**
 * 事後精算申請処理の結果。
 */
public class SinseUpdateResponse implements Serializable {

    /** Serial Version UID */
    private static final long serialVersionUID = 2052734238129863796L;

    /** 申請ID */
    private Integer sinseiid;

    /** 申請番号 */
    private String sinseino;

    /** 処理に成功したか否か */
    private boolean result;

    /**
     * 申請IDを取得する。
     * @return 申請ID
     */
    public Integer getSinseiid() {
        return sinseiid;
    }

    /**
     * 申請IDを設定する。
     * @param sinseiid 申請ID
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * 申請番号を取得する。
     * @return 申請番号
     */
    public String getSinseino() {
        // Null until set. The ID and number are independent fields set separately.
        return sinseino;
    }

    /**
     * 申請番号を設定する。
     * @param sinseino 申請番号
     */
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    /**
     * @return the result
     */
    public boolean isResult() {
        // Primitive, so a response that is never filled in reads as failed.
        return result;
    }

    /**
     * @param result the result to set
     */
    public void setResult(boolean result) {
        this.result = result;
    }

}
