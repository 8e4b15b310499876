package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * 業務画面マスタResponseクラス
 *
 */
public class KjsmnResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 3332555999546656718L;

    /** 業務処理タイトル(日本)*/
    private String mennamC;

    /** 業務処理タイトル（他国）*/
    private String mennamE;

    /**
    * 業務処理タイトル（日本）を取得します。<br/>
    * @return mennamC 業務処理タイトル（日本）
    */
    public String getMennamC() {
        // mennamC and mennamE are independent, so setting one does not fill the other and either
        // may be null.
        return mennamC;
    }

    /**
    * 業務処理タイトル（日本）を設定します。<br/>
    * @param mennamC 業務処理タイトル（日本）
    */
    public void setMennamC(String mennamC) {
        this.mennamC = mennamC;
    }

    /**
    * 業務処理タイトル（他国）を取得します。<br/>
    * @return mennamE 業務処理タイトル（他国）
    */
    public String getMennamE() {
        return mennamE;
    }

    /**
    * 業務処理タイトル（他国）を設定します。<br/>
    * @param mennamE 業務処理タイトル（他国）
    */
    public void setMennamE(String mennamE) {
        // The value is stored as given, with no check against mennamC.
        this.mennamE = mennamE;
    }
}
