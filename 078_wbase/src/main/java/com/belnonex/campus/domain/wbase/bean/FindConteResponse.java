package com.belnonex.campus.domain.wbase.bean;

import java.io.Serializable;

/**
 * Response row holding contenam, connamC, setsumei and actNam. All of them are plain strings set
 * without checks, and the class has no paging or LIKE members.
 */
public class FindConteResponse implements Serializable {

    /**
     * Keep this value fixed so that serialized forms stay readable.
     */
    private static final long serialVersionUID = 3363953495077191673L;

    private String contenam;
    private String connamC;
    private String setsumei;
    private String actNam;

    /**
     * コンテ項目番号コードを取得します。
     * @return コンテ項目番号コード
     */
    public String getContenam() {
        return contenam;
    }

    /**
     * コンテ項目番号コードを設定します。
     * @param contenam コンテ項目番号コード
     */
    public void setContenam(String contenam) {
        this.contenam = contenam;
    }

    /**
     * コンテ名(通称)を取得します。
     * @return コンテ名(通称)
     */
    public String getConnamC() {
        return connamC;
    }

    /**
     * コンテ名(通称)を設定します。
     * @param connamC コンテ名(通称)
     */
    public void setConnamC(String connamC) {
        this.connamC = connamC;
    }

    /**
     * 説明を取得します。
     * @return 説明
     */
    public String getSetsumei() {
        return setsumei;
    }

    /**
     * 説明を設定します。
     * @param setsumei 説明
     */
    public void setSetsumei(String setsumei) {
        this.setsumei = setsumei;
    }

    /**
     * 処理名を取得します。
     * @return 処理名
     */
    public String getActNam() {
        return actNam;
    }

    /**
     * 処理名を設定します。
     * @param actNam 処理名
     */
    public void setActNam(String actNam) {
        this.actNam = actNam;
    }
}
