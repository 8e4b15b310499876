/*
 * Holds one condition entry of an absence-message setting: the setting's name, the condition's
 * sequence number and name, and a file id. All are plain mutable properties.
 */
package com.belnonex.campus.system.sseki.common.bean;

import java.io.Serializable;

/**
 * 欠席連絡メッセージ送信条件取得のレスポンスオブジェクトです。
 *
 *
 */
public class KessekiSendJokenInfoResponse implements Serializable {

    /**
     * Fixed serial version; changing it makes previously serialized responses unreadable.
     */
    private static final long serialVersionUID = 4080488412574864002L;

    /** 欠席連絡名称 */
    private String kskmgnam;

    /** 条件連番 */
    private Integer jknseqno;

    /** 条件名称 */
    private String jokennam;

    /** ファイルID */
    private String fileId;

    /**
     * @return 欠席連絡名称
     */
    public String getKskmgnam() {
        return kskmgnam;
    }

    /**
     * @param kskmgnam 欠席連絡名称
     */
    public void setKskmgnam(String kskmgnam) {
        this.kskmgnam = kskmgnam;
    }

    /**
     * @return 条件連番
     */
    public Integer getJknseqno() {
        return jknseqno;
    }

    /**
     * @param jknseqno 条件連番
     */
    public void setJknseqno(Integer jknseqno) {
        // The sequence number is a boxed Integer, null until set. Compare values with equals, not
        // ==.
        this.jknseqno = jknseqno;
    }

    /**
     * @return 条件名称
     */
    public String getJokennam() {
        return jokennam;
    }

    /**
     * @param jokennam 条件名称
     */
    public void setJokennam(String jokennam) {
        this.jokennam = jokennam;
    }

    /**
     * @return ファイルID
     */
    public String getFileId() {
        return fileId;
    }

    /**
     * @param fileId ファイルID
     */
    public void setFileId(String fileId) {
        // Only the id String is held here, not any file content.
        this.fileId = fileId;
    }
}
