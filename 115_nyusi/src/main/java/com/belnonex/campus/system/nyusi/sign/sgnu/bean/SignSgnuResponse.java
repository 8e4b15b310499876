package com.belnonex.campus.system.nyusi.sign.sgnu.bean;

import java.io.Serializable;

/**
 * 個人の署名者情報の1画面分のデータを保持するデータ転送Bean。
 */
public class SignSgnuResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -6508639328079531861L;

    /** 願書No */
    private String gansyono;
    /** 受験生番号 */
    private String jyukenno;
    /** 入学区分コード */
    private String nyugabcd;
    /** 入学学科コード */
    private String nyugakcd;
    /** 住所漢字 */
    private String sednamR;
    /** 受験生氏名漢字 */
    private String shimeiK;
    /** 署名者id */
    private Integer siganId;

    /** 個人基本情報.状況 */
    private String jyokyokn;

    /**
     * @return the gansyono
     */
    public String getGansyono() {
        // serialVersionUID versions this class's serialized form. The same number in
        // SignSgnuDoujinResponse does not tie the two classes together, because deserialization
        // also matches the class name.
        return gansyono;
    }

    /**
     * @param gansyono the gansyono to set
     */
    public void setGansyono(String gansyono) {
        this.gansyono = gansyono;
    }

    /**
     * @return the jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * @param jyukenno the jyukenno to set
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * @param nyugabcd the nyugabcd to set
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * @param nyugakcd the nyugakcd to set
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * @return the sednamR
     */
    public String getSednamR() {
        return sednamR;
    }

    /**
     * @param sednamR the sednamR to set
     */
    public void setSednamR(String sednamR) {
        this.sednamR = sednamR;
    }

    /**
     * @return the shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * @param shimeiK the shimeiK to set
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * @return the siganId
     */
    public Integer getSiganId() {
        return siganId;
    }

    /**
     * @param siganId the siganId to set
     */
    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * @return the jyokyokn
     */
    public String getJyokyokn() {
        // Here jyokyokn is the individual's status code from 個人基本情報. It is not the derived YES/NO
        // flag of SignSgnuHeiganInfoResponse, even though both share the name.
        return jyokyokn;
    }

    /**
     * @param jyokyokn the jyokyokn to set
     */
    public void setJyokyokn(String jyokyokn) {
        this.jyokyokn = jyokyokn;
    }

}
