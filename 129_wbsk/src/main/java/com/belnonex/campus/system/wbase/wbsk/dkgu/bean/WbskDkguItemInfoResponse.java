/*
 * Serializable row bean holding a title and a content, each in a C and an E variant, set and read
 * through plain getters and setters.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu.bean;

import java.io.Serializable;

/**
 * 項目情報一覧の1行。タイトルと内容を日本語・英語で保持します。
 */
public class WbskDkguItemInfoResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** タイトル(日本語) */
    private String titleC;

    /** タイトル(英語) */
    private String titleE;

    /** 内容(日本語) */
    private String cntxtC;

    /** 内容(英語) */
    private String cntxtE;

    public String getTitleC() {
        return titleC;
    }

    public void setTitleC(String titleC) {
        this.titleC = titleC;
    }

    public String getTitleE() {
        return titleE;
    }

    public void setTitleE(String titleE) {
        this.titleE = titleE;
    }

    public String getCntxtC() {
        return cntxtC;
    }

    public void setCntxtC(String cntxtC) {
        this.cntxtC = cntxtC;
    }

    public String getCntxtE() {
        return cntxtE;
    }

    public void setCntxtE(String cntxtE) {
        this.cntxtE = cntxtE;
    }
}
