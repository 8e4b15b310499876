/*
 * One row of an item list holding three strings: a target flag, an item name and a required flag.
 * It has plain accessors and no checks.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.bean;

import java.io.Serializable;

/**
 * TSnjyk の項目一覧の1行。対象フラグ・項目名・必須フラグ
 */
public class SptkApluSnjykBean implements Serializable {

    private static final long serialVersionUID = 1L;

    //対象フラグ
    private String taisyoflg;
    //項目名
    private String komoku;
    //必須フラグ
    private String requireflg;

    public String getTaisyoflg() {
        return taisyoflg;
    }
    public void setTaisyoflg(String taisyoflg) {
        this.taisyoflg = taisyoflg;
    }
    public String getKomoku() {
        return komoku;
    }
    public void setKomoku(String komoku) {
        this.komoku = komoku;
    }
    public String getRequireflg() {
        return requireflg;
    }
    public void setRequireflg(String requireflg) {
        this.requireflg = requireflg;
    }
}
