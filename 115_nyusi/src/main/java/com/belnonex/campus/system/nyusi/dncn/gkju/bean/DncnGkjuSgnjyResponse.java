/*
 * Holds one result item from DncnGkjuDAO.findSgnjy: an application ID, the subject or optional
 * category, and an output flag. The DAO returns these in a List. Each field is a plain value with
 * no checks, and any of them may be null.
 */
package com.belnonex.campus.system.nyusi.dncn.gkju.bean;

import java.io.Serializable;

/**
 * 選抜時メインレスポンスクラス
 * 
 *
 */
public class DncnGkjuSgnjyResponse implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -8141658621149779089L;

    /** 志願ID */
    private Integer siganId;

    /** 試験教科区分/任意区分 */
    private String sikenkn;

    /** 選抜時出力フラグ */
    private String sknsyflg;

    public Integer getSiganId() {
        return siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    public String getSikenkn() {
        return sikenkn;
    }

    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    public String getSknsyflg() {
        return sknsyflg;
    }

    public void setSknsyflg(String sknsyflg) {
        this.sknsyflg = sknsyflg;
    }
}
