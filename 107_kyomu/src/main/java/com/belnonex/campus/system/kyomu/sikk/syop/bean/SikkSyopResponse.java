package com.belnonex.campus.system.kyomu.sikk.syop.bean;

import java.io.Serializable;

/**
 * 資格証明書の学籍一覧の情報を保持するクラス。
 *
 */
public class SikkSyopResponse implements Serializable {

    /**
     * The serialization version is fixed. Changing it stops instances written under the old value
     * from being read back.
     */
    private static final long serialVersionUID = -6222201840268865198L;

    // 学籍ID
    private Integer gakseId;

    // 学籍番号
    private String gaksekno;

    // 購入証明名称（カナ）
    private String syomeiC;

    // 購入証明名称（漢字）
    private String syomeiK;

    /**
     * @return gakseId
     */
    public Integer getGakseId() {
        // The list panel collects this ID for each checked row. A null ID is added to the print
        // target list as null.
        return gakseId;
    }

    /**
     * 学籍IDを設定する
     * 
     * @param gakseId
     *            gakseId
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * 学籍番号を取得する
     * 
     * @return gaksekno
     */
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     * 学籍番号を設定する
     * 
     * @param gaksekno
     *            学籍番号
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * @param syomeiC
     *            syomeiC
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * @return syomeiK
     */
    public String getSyomeiK() {
        return syomeiK;
    }

    /**
     * @param syomeiK
     *            syomeiK
     */
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }
}
