package com.belnonex.campus.system.nyusi.dncn.sjdu.bean;

import com.belnonex.campus.frameworkx.upload.UploadRequest;

/**
 * 
 * バッチ処理を実行するためのパラメータ情報を保持するBeanです．<br/>
 *
 */
public class DncnSjduSgnjyRequest extends UploadRequest {
    /**
     * Lookup keys passed to DncnSjduDAO.findSgnjy. Every field is null until set. Changing this
     * value makes previously serialized instances of this class unreadable.
     */
    private static final long serialVersionUID = 1603610119035645316L;
    /** 年号 */
    private String dncjknno;
    /** 学校_改元年月 */
    private String dncsknkj;
    /** 受験番号 */
    private String jyukenno;
    /** 入試年度 */
    private Integer nyusinen;
    /** センター別科コード */
    private String cendaicd;
    /** センター学部コード */
    private String cengabcd;

    /**
     * This enum is a separate type from DncnSjduRequest.ERROR. Values of one cannot be assigned to
     * a field of the other, although the constant names match.
     */
    public enum ERROR {
        /** 中断 */
        INTERRUPTION,
        /** スキップ */
        SKIP
    }

    /**
     * dncjknnoを取得します。
     *
     * @return dncjknno
     */
    public String getDncjknno() {
        return dncjknno;
    }

    /**
     * dncjknnoを設定します。
     *
     * @param dncjknno セットする dncjknno
     */
    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }

    /**
     * dncsknkjを取得します。
     *
     * @return dncsknkj
     */
    public String getDncsknkj() {
        return dncsknkj;
    }

    /**
     * dncsknkjを設定します。
     *
     * @param dncsknkj セットする dncsknkj
     */
    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }

    /**
     * jyukennoを取得します。
     *
     * @return jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * jyukennoを設定します。
     *
     * @param jyukenno セットする jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * nyusinenを取得します。
     *
     * @return nyusinen
     */
    public Integer getNyusinen() {
        // nyusinen is an Integer, not a primitive, so callers must allow for null when the year
        // was never set.
        return nyusinen;
    }

    /**
     * nyusinenを設定します。
     *
     * @param nyusinen セットする nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * cendaicdを取得します。
     *
     * @return cendaicd
     */
    public String getCendaicd() {
        return cendaicd;
    }

    /**
     * cendaicdを設定します。
     *
     * @param cendaicd セットする cendaicd
     */
    public void setCendaicd(String cendaicd) {
        this.cendaicd = cendaicd;
    }

    /**
     * cengabcdを取得します。
     *
     * @return cengabcd
     */
    public String getCengabcd() {
        return cengabcd;
    }

    /**
     * cengabcdを設定します。
     *
     * @param cengabcd セットする cengabcd
     */
    public void setCengabcd(String cengabcd) {
        this.cengabcd = cengabcd;
    }

}
