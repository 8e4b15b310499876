package com.belnonex.campus.system.gakse.gkse.idkp.bean;

import java.io.Serializable;
import java.util.Date;

/*******************************************************************************
 * 異動表紙印刷の抽出結果ビーン
 *
 ******************************************************************************/
public class GkseIdkpFindResponse implements Serializable {

    /** シリアルバージョン値 */
    private static final long serialVersionUID = -5179215873184995027L;

    /** 学生ID */
    private Integer gakseId;

    /** 異動番号 */
    private Integer idonum;

    /** 異動コード */
    private String idocd;

    /** 学籍番号 */
    private String gaksekno;

    /** 漢字氏名 */
    private String syomeiC;

    /** 仮名氏名 */
    private String syomeiK;

    /** 異動理由区分&lt;単語テーブルを参考&gt; */
    private String singiKn;

    /** 異動の発令日 */
    private Date idody;

    /** 異動終了日 */
    private Date idoenddy;

    /** 異動の承認日 */
    private Date syonindy;

    /**
     * イニシャライザ
     */
    public GkseIdkpFindResponse() {
    }

    /**
     * get
     * 学生ID
     * @return 学生ID
     */
    public Integer getGakseId() {
        // The list panel turns each row into an IdrrkPK with PropertyUtil.copyProperty, so the
        // names of these accessors take part in building the selection key.
        return gakseId;
    }

    /**
     * set
     * 学生ID
     * @param gakseId 学生ID
     */
    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    /**
     * get
     * 異動番号
     * @return 異動番号
     */
    public Integer getIdonum() {
        return idonum;
    }

    /**
     * set
     * 異動番号
     * @param idonum 異動番号
     */
    public void setIdonum(Integer idonum) {
        this.idonum = idonum;
    }

    /**
     * get
     *  @return the idocd
     */
    public String getIdocd() {
        return idocd;
    }

    /**
     * set
     * @param idocd
     *            the idocd to set
     */
    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * get
     *  @return the gaksekno
     */
    public String getGaksekno() {
        // The list table binds its columns by the strings "gaksekno", "syomeiC", "singiKn",
        // "idody", "idoenddy" and "syonindy". Renaming an accessor breaks its column without any
        // compile error.
        return gaksekno;
    }

    /**
     * set
     * @param gaksekno the gaksekno to set
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * get
     *  @return syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * set
     * @param syomeiC syomeiC to set
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * get
     * @return the syomeiK
     */
    public String getSyomeiK() {
        return syomeiK;
    }

    /**
     * set
     * @param syomeiK syomeiK to set
     */
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    /**
     * get
     * @return singiKn
     */
    public String getSingiKn() {
        return singiKn;
    }

    /**
     * set
     * @param singiKn singiKn to set
     */
    public void setSingiKn(String singiKn) {
        // The table shows this through the SINGI kubun category, so it holds a kubun code rather
        // than display text.
        this.singiKn = singiKn;
    }

    /**
     * get
     * @return idody
     */
    public Date getIdody() {
        // All three dates may be null; the table draws them in the Christian era.
        return idody;
    }

    /**
     * set
     * @param idody idody to set
     */
    public void setIdody(Date idody) {
        this.idody = idody;
    }

    /**
     * get
     * @return idoenddy
     */
    public Date getIdoenddy() {
        return idoenddy;
    }

    /**
     * set
     * @param idoenddy idoenddy to set
     */
    public void setIdoenddy(Date idoenddy) {
        this.idoenddy = idoenddy;
    }

    /**
     * get
     * @return syonindy
     */
    public Date getSyonindy() {
        return syonindy;
    }

    /**
     * set
     * @param syonindy syonindy to set
     */
    public void setSyonindy(Date syonindy) {
        this.syonindy = syonindy;
    }
}
