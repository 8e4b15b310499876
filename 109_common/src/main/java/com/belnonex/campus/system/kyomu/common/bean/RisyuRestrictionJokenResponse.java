package com.belnonex.campus.system.kyomu.common.bean;

import java.io.Serializable;

/**
 * 履修制限条件情報レスポンスパラメータクラス。<br>
 *
 */
public class RisyuRestrictionJokenResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -6875277516633107794L;

    /** 条件連番. */
    private Integer jknseqno;

    /** 履修制限条件区分 */
    private String rsylmflg;

    /** ファイルID. */
    private String fileId;

    /**
     * 条件連番を取得します.
     *
     * @return 条件連番
     */
    public Integer getJknseqno() {
        // Condition values are stored as given. jknseqno is an Integer and may be null, so
        // unboxing it without a check throws NullPointerException.
        return jknseqno;
    }

    /**
     * 条件連番をセットします.
     *
     * @param newjknseqno  条件連番
     */
    public void setJknseqno(final Integer newjknseqno) {
        this.jknseqno = newjknseqno;
    }

    /**
     * 履修制限条件区分を取得します.
     *
     * @return 履修制限条件区分
     */
    public String getRsylmflg() {
        return rsylmflg;
    }

    /**
     * 履修制限条件区分をセットします.
     *
     * @param newrsylmflg  履修制限条件区分
     */
    public void setRsylmflg(final String newrsylmflg) {
        this.rsylmflg = newrsylmflg;
    }

    /**
     * ファイルIDを取得します.
     *
     * @return ファイルID
     */
    public String getFileId() {
        // fileId is only a string reference. This class neither checks it nor loads anything from
        // it.
        return fileId;
    }

    /**
     * ファイルIDをセットします.
     *
     * @param newfileId  ファイルID
     */
    public void setFileId(final String newfileId) {
        this.fileId = newfileId;
    }

}
