package com.belnonex.campus.system.wbase.wbsk.sdtb.bean;

import java.io.Serializable;

/**
 * 日程取込対象リスト表のレスポンスデータBeanです。
 * 
 */
public class WbskSdtbResponse implements Serializable {

    /** UID */
    private static final long serialVersionUID = 3142890064462977365L;

    /** カレンダーコード */
    private String calndCd;

    /** カレンダー名（和文） */
    private String calndnam;

    /** 条件順序番号 */
    private Integer jknseqno;

    /** ファイルＩＤ */
    private String fileId;

    /** 条件名 */
    private String jokennam;

    /**
     * カレンダーコードを返します。
     * 
     * @return calndCd カレンダーコード
     */
    public String getCalndCd() {
        // The merge list compares this value with equals, so the base row of each group needs a
        // non-null code.
        return calndCd;
    }

    /**
     * カレンダーコードを設定します。
     * 
     * @param calndCd カレンダーコード
     */
    public void setCalndCd(String calndCd) {
        // The code is stored as given, with no trimming or validation. Codes that differ only in
        // spacing or case count as different calendars when merging.
        this.calndCd = calndCd;
    }

    /**
     * カレンダー名（和文）を返します。
     * 
     * @return calndnam カレンダー名（和文）
     */
    public String getCalndnam() {
        return calndnam;
    }

    /**
     * カレンダー名（和文）を設定します。
     * 
     * @param calndnam カレンダー名（和文）
     */
    public void setCalndnam(String calndnam) {
        this.calndnam = calndnam;
    }

    /**
     * 条件順序番号を返します。
     * 
     * @return jknseqno 条件順序番号
     */
    public Integer getJknseqno() {
        // The sequence number is an Integer and stays null until set. Unboxing a null to int
        // throws NullPointerException.
        return jknseqno;
    }

    /**
     * 条件順序番号を設定します。
     * 
     * @param jknseqno 条件順序番号
     */
    public void setJknseqno(Integer jknseqno) {
        this.jknseqno = jknseqno;
    }

    /**
     * ファイルＩＤを返します。
     * 
     * @return fileId ファイルＩＤ
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * ファイルＩＤを設定します。
     * 
     * @param fileId ファイルＩＤ
     */
    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    /**
     * 条件名を返します。
     * 
     * @return jokennam 条件名
     */
    public String getJokennam() {
        return jokennam;
    }

    /**
     * 条件名を設定します。
     * 
     * @param jokennam 条件名
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }

}
