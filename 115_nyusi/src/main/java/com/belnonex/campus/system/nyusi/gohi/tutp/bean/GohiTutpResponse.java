package com.belnonex.campus.system.nyusi.gohi.tutp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 合否通知書第２帳票Bean
 */
public class GohiTutpResponse implements Serializable {

    /**
     * Changing this value stops instances serialized under the old value from being read back.
     */
    private static final long serialVersionUID = 7084502252684581394L;

    /** siganId */
    private Integer siganId;

    /** jyukenno */
    private String jyukenno;

    /** syomeiK */
    private String syomeiK;

    /** syomeiC */
    private String syomeiC;

    /** syomeiE */
    private String syomeiE;

    /** setnamC 設置者名称（中国語） */
    private String setnamC;

    /** setnamK 設置者名称 */
    private String setnamK;

    /** setnamE 設置者名称（英語） */
    private String setnamE;

    /** sednamC 設置学部名称（中国語） */
    private String sednamC;

    /** sednamE 設置学部名称（英語） */
    private String sednamE;

    /** nyusedcd */
    private String nyusedcd;

    /** nyugabcd */
    private String nyugabcd;

    /** nyugakcd */
    private String nyugakcd;

    /** hanteicd */
    private String hanteicd;

    /** tdfknCd */
    private String tdfknCd;

    /** zipCd */
    private String zipCd;

    /** jyusyo1 */
    private String jyusyo1;

    /** jyusyo2 */
    private String jyusyo2;

    /** jyusyo3 */
    private String jyusyo3;

    /** jyusyo4 */
    private String jyusyo4;

    /** phoneNo */
    private String phoneNo;

    /** settiCd */
    private String settiCd;

    /** syozkcd1 */
    private String syozkcd1;

    /** syozkcd2 */
    private String syozkcd2;

    /** syozkcd3 */
    private String syozkcd3;

    /** syozkcd4 */
    private String syozkcd4;

    /** syozkcd5 */
    private String syozkcd5;

    /** gakchoSyomeiC */
    private String gakchoSyomeiC;

    /** gakchoSyomeiE */
    private String gakchoSyomeiE;

    /** extend1 */
    private String extend1;

    /** extend2 */
    private String extend2;

    /** extend3 */
    private String extend3;

    /** extend4 */
    private String extend4;

    /** extend5 */
    private String extend5;

    /** extend6 */
    private String extend6;

    /** extend7 */
    private String extend7;

    /** extend8 */
    private String extend8;

    /** extend9 */
    private String extend9;

    /** extend10 */
    private String extend10;

    /** extend11 */
    private Long extend11;

    /** extend12 */
    private Long extend12;

    /** extend13 */
    private Long extend13;

    /** extend14 */
    private Long extend14;

    /** extend15 */
    private Long extend15;

    /** extend16 */
    private Date extend16;

    /** extend17 */
    private Date extend17;

    /** extend18 */
    private Date extend18;

    /** extend19 */
    private Date extend19;

    /** extend20 */
    private Date extend20;

    /**
     * Gets the value of siganId<br>
     * 
     * @return the siganId
     */
    public Integer getSiganId() {
        // Integer, not int, so this may return null; unboxing a null result throws
        // NullPointerException.
        return siganId;
    }

    /**
     * Sets the value of siganId
     * 
     * @param siganId the siganId to set
     */
    public void setSiganId(Integer siganId) {
        // Null is accepted and stored, so the id can be left unset.
        this.siganId = siganId;
    }

    /**
     * Gets the value of jyukenno<br>
     * 
     * @return the jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * Sets the value of jyukenno
     * 
     * @param jyukenno the jyukenno to set
     */
    public void setJyukenno(String jyukenno) {
        // Held as a String, so leading zeros survive, and values compare as text, not as numbers.
        this.jyukenno = jyukenno;
    }

    /**
     * Gets the value of syomeiK<br>
     * 
     * @return the syomeiK
     */
    public String getSyomeiK() {
        return syomeiK;
    }

    /**
     * Sets the value of syomeiK
     * 
     * @param syomeiK the syomeiK to set
     */
    public void setSyomeiK(String syomeiK) {
        this.syomeiK = syomeiK;
    }

    /**
     * Gets the value of syomeiC<br>
     * 
     * @return the syomeiC
     */
    public String getSyomeiC() {
        return syomeiC;
    }

    /**
     * Sets the value of syomeiC
     * 
     * @param syomeiC the syomeiC to set
     */
    public void setSyomeiC(String syomeiC) {
        this.syomeiC = syomeiC;
    }

    /**
     * Gets the value of syomeiE<br>
     * 
     * @return the syomeiE
     */
    public String getSyomeiE() {
        return syomeiE;
    }

    /**
     * Sets the value of syomeiE
     * 
     * @param syomeiE the syomeiE to set
     */
    public void setSyomeiE(String syomeiE) {
        this.syomeiE = syomeiE;
    }

    /**
     * Gets the value of setnamC<br>
     * 
     * @return the setnamC
     */
    public String getSetnamC() {
        return setnamC;
    }

    /**
     * Sets the value of setnamC
     * 
     * @param setnamC the setnamC to set
     */
    public void setSetnamC(String setnamC) {
        this.setnamC = setnamC;
    }

    /**
     * Gets the value of setnamK<br>
     * 
     * @return the setnamK
     */
    public String getSetnamK() {
        return setnamK;
    }

    /**
     * Sets the value of setnamK
     * 
     * @param setnamK the setnamK to set
     */
    public void setSetnamK(String setnamK) {
        this.setnamK = setnamK;
    }

    /**
     * Gets the value of setnamE<br>
     * 
     * @return the setnamE
     */
    public String getSetnamE() {
        return setnamE;
    }

    /**
     * Sets the value of setnamE
     * 
     * @param setnamE the setnamE to set
     */
    public void setSetnamE(String setnamE) {
        this.setnamE = setnamE;
    }

    /**
     * Gets the value of sednamC<br>
     * 
     * @return the sednamC
     */
    public String getSednamC() {
        return sednamC;
    }

    /**
     * Sets the value of sednamC
     * 
     * @param sednamC the sednamC to set
     */
    public void setSednamC(String sednamC) {
        this.sednamC = sednamC;
    }

    /**
     * Gets the value of sednamE<br>
     * 
     * @return the sednamE
     */
    public String getSednamE() {
        return sednamE;
    }

    /**
     * Sets the value of sednamE
     * 
     * @param sednamE the sednamE to set
     */
    public void setSednamE(String sednamE) {
        this.sednamE = sednamE;
    }

    /**
     * Gets the value of nyusedcd<br>
     * 
     * @return the nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * Sets the value of nyusedcd
     * 
     * @param nyusedcd the nyusedcd to set
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * Gets the value of nyugabcd<br>
     * 
     * @return the nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * Sets the value of nyugabcd
     * 
     * @param nyugabcd the nyugabcd to set
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * Gets the value of nyugakcd<br>
     * 
     * @return the nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * Sets the value of nyugakcd
     * 
     * @param nyugakcd the nyugakcd to set
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * Gets the value of hanteicd<br>
     * 
     * @return the hanteicd
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * Sets the value of hanteicd
     * 
     * @param hanteicd the hanteicd to set
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * Gets the value of tdfknCd<br>
     * 
     * @return the tdfknCd
     */
    public String getTdfknCd() {
        return tdfknCd;
    }

    /**
     * Sets the value of tdfknCd
     * 
     * @param tdfknCd the tdfknCd to set
     */
    public void setTdfknCd(String tdfknCd) {
        // Stored as a String, so leading zeros are kept.
        this.tdfknCd = tdfknCd;
    }

    /**
     * Gets the value of zipCd<br>
     * 
     * @return the zipCd
     */
    public String getZipCd() {
        return zipCd;
    }

    /**
     * Sets the value of zipCd
     * 
     * @param zipCd the zipCd to set
     */
    public void setZipCd(String zipCd) {
        // Stored as a String with no format check, so leading zeros and any separators pass
        // through.
        this.zipCd = zipCd;
    }

    /**
     * Gets the value of jyusyo1<br>
     * 
     * @return the jyusyo1
     */
    public String getJyusyo1() {
        return jyusyo1;
    }

    /**
     * Sets the value of jyusyo1
     * 
     * @param jyusyo1 the jyusyo1 to set
     */
    public void setJyusyo1(String jyusyo1) {
        // The four address parts are stored separately and never joined or trimmed here.
        this.jyusyo1 = jyusyo1;
    }

    /**
     * Gets the value of jyusyo2<br>
     * 
     * @return the jyusyo2
     */
    public String getJyusyo2() {
        return jyusyo2;
    }

    /**
     * Sets the value of jyusyo2
     * 
     * @param jyusyo2 the jyusyo2 to set
     */
    public void setJyusyo2(String jyusyo2) {
        this.jyusyo2 = jyusyo2;
    }

    /**
     * Gets the value of jyusyo3<br>
     * 
     * @return the jyusyo3
     */
    public String getJyusyo3() {
        return jyusyo3;
    }

    /**
     * Sets the value of jyusyo3
     * 
     * @param jyusyo3 the jyusyo3 to set
     */
    public void setJyusyo3(String jyusyo3) {
        this.jyusyo3 = jyusyo3;
    }

    /**
     * Gets the value of jyusyo4<br>
     * 
     * @return the jyusyo4
     */
    public String getJyusyo4() {
        return jyusyo4;
    }

    /**
     * Sets the value of jyusyo4
     * 
     * @param jyusyo4 the jyusyo4 to set
     */
    public void setJyusyo4(String jyusyo4) {
        this.jyusyo4 = jyusyo4;
    }

    /**
     * Gets the value of settiCd<br>
     * 
     * @return the settiCd
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * Sets the value of settiCd
     * 
     * @param settiCd the settiCd to set
     */
    public void setSettiCd(String settiCd) {
        // Stored as given; nothing ties it to the five syozkcd values.
        this.settiCd = settiCd;
    }

    /**
     * Gets the value of syozkcd1<br>
     * 
     * @return the syozkcd1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * Sets the value of syozkcd1
     * 
     * @param syozkcd1 the syozkcd1 to set
     */
    public void setSyozkcd1(String syozkcd1) {
        // The five syozkcd fields are independent, and any of them may be null.
        this.syozkcd1 = syozkcd1;
    }

    /**
     * Gets the value of syozkcd2<br>
     * 
     * @return the syozkcd2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * Sets the value of syozkcd2
     * 
     * @param syozkcd2 the syozkcd2 to set
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * Gets the value of syozkcd3<br>
     * 
     * @return the syozkcd3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * Sets the value of syozkcd3
     * 
     * @param syozkcd3 the syozkcd3 to set
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * Gets the value of syozkcd4<br>
     * 
     * @return the syozkcd4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * Sets the value of syozkcd4
     * 
     * @param syozkcd4 the syozkcd4 to set
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * Gets the value of syozkcd5<br>
     * 
     * @return the syozkcd5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * Sets the value of syozkcd5
     * 
     * @param syozkcd5 the syozkcd5 to set
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Gets the value of gakchoSyomeiC<br>
     * 
     * @return the gakchoSyomeiC
     */
    public String getGakchoSyomeiC() {
        return gakchoSyomeiC;
    }

    /**
     * Sets the value of gakchoSyomeiC
     * 
     * @param gakchoSyomeiC the gakchoSyomeiC to set
     */
    public void setGakchoSyomeiC(String gakchoSyomeiC) {
        this.gakchoSyomeiC = gakchoSyomeiC;
    }

    /**
     * Gets the value of gakchoSyomeiE<br>
     * 
     * @return the gakchoSyomeiE
     */
    public String getGakchoSyomeiE() {
        return gakchoSyomeiE;
    }

    /**
     * Sets the value of gakchoSyomeiE
     * 
     * @param gakchoSyomeiE the gakchoSyomeiE to set
     */
    public void setGakchoSyomeiE(String gakchoSyomeiE) {
        this.gakchoSyomeiE = gakchoSyomeiE;
    }

    /**
     * Gets the value of extend1<br>
     * 
     * @return the extend1
     */
    public String getExtend1() {
        // extend1 to extend10 hold String, extend11 to extend15 hold Long, and extend16 to
        // extend20 hold Date; the accessor types must stay in line with the fields.
        return extend1;
    }

    /**
     * Sets the value of extend1
     * 
     * @param extend01 the extend1 to set
     */
    public void setExtend1(String extend01) {
        // The parameter is named extend01, but it writes to field extend1; a rename must keep both
        // sides pointing at the same field.
        this.extend1 = extend01;
    }

    /**
     * Gets the value of extend2<br>
     * 
     * @return the extend2
     */
    public String getExtend2() {
        return extend2;
    }

    /**
     * Sets the value of extend2
     * 
     * @param extend02 the extend2 to set
     */
    public void setExtend2(String extend02) {
        this.extend2 = extend02;
    }

    /**
     * Gets the value of extend3<br>
     * 
     * @return the extend3
     */
    public String getExtend3() {
        return extend3;
    }

    /**
     * Sets the value of extend3
     * 
     * @param extend03 the extend3 to set
     */
    public void setExtend3(String extend03) {
        this.extend3 = extend03;
    }

    /**
     * Gets the value of extend4<br>
     * 
     * @return the extend4
     */
    public String getExtend4() {
        return extend4;
    }

    /**
     * Sets the value of extend4
     * 
     * @param extend04 the extend4 to set
     */
    public void setExtend4(String extend04) {
        this.extend4 = extend04;
    }

    /**
     * Gets the value of extend5<br>
     * 
     * @return the extend5
     */
    public String getExtend5() {
        return extend5;
    }

    /**
     * Sets the value of extend5
     * 
     * @param extend05 the extend5 to set
     */
    public void setExtend5(String extend05) {
        this.extend5 = extend05;
    }

    /**
     * Gets the value of extend6<br>
     * 
     * @return the extend6
     */
    public String getExtend6() {
        return extend6;
    }

    /**
     * Sets the value of extend6
     * 
     * @param extend06 the extend6 to set
     */
    public void setExtend6(String extend06) {
        this.extend6 = extend06;
    }

    /**
     * Gets the value of extend7<br>
     * 
     * @return the extend7
     */
    public String getExtend7() {
        return extend7;
    }

    /**
     * Sets the value of extend7
     * 
     * @param extend07 the extend7 to set
     */
    public void setExtend7(String extend07) {
        this.extend7 = extend07;
    }

    /**
     * Gets the value of extend8<br>
     * 
     * @return the extend8
     */
    public String getExtend8() {
        return extend8;
    }

    /**
     * Sets the value of extend8
     * 
     * @param extend08 the extend8 to set
     */
    public void setExtend8(String extend08) {
        this.extend8 = extend08;
    }

    /**
     * Gets the value of extend9<br>
     * 
     * @return the extend9
     */
    public String getExtend9() {
        return extend9;
    }

    /**
     * Sets the value of extend9
     * 
     * @param extend09 the extend9 to set
     */
    public void setExtend9(String extend09) {
        this.extend9 = extend09;
    }

    /**
     * Gets the value of extend10<br>
     * 
     * @return the extend10
     */
    public String getExtend10() {
        return extend10;
    }

    /**
     * Sets the value of extend10
     * 
     * @param extend10 the extend10 to set
     */
    public void setExtend10(String extend10) {
        this.extend10 = extend10;
    }

    /**
     * Gets the value of extend11<br>
     * 
     * @return the extend11
     */
    public Long getExtend11() {
        // Long, not long, so null is possible; unboxing a null result throws NullPointerException.
        return extend11;
    }

    /**
     * Sets the value of extend11
     * 
     * @param extend11 the extend11 to set
     */
    public void setExtend11(Long extend11) {
        // Null is accepted, so an unset value stays null and does not become zero.
        this.extend11 = extend11;
    }

    /**
     * Gets the value of extend12<br>
     * 
     * @return the extend12
     */
    public Long getExtend12() {
        return extend12;
    }

    /**
     * Sets the value of extend12
     * 
     * @param extend12 the extend12 to set
     */
    public void setExtend12(Long extend12) {
        this.extend12 = extend12;
    }

    /**
     * Gets the value of extend13<br>
     * 
     * @return the extend13
     */
    public Long getExtend13() {
        return extend13;
    }

    /**
     * Sets the value of extend13
     * 
     * @param extend13 the extend13 to set
     */
    public void setExtend13(Long extend13) {
        this.extend13 = extend13;
    }

    /**
     * Gets the value of extend14<br>
     * 
     * @return the extend14
     */
    public Long getExtend14() {
        return extend14;
    }

    /**
     * Sets the value of extend14
     * 
     * @param extend14 the extend14 to set
     */
    public void setExtend14(Long extend14) {
        this.extend14 = extend14;
    }

    /**
     * Gets the value of extend15<br>
     * 
     * @return the extend15
     */
    public Long getExtend15() {
        return extend15;
    }

    /**
     * Sets the value of extend15
     * 
     * @param extend15 the extend15 to set
     */
    public void setExtend15(Long extend15) {
        this.extend15 = extend15;
    }

    /**
     * Gets the value of extend16<br>
     * 
     * @return the extend16
     */
    public Date getExtend16() {
        // Returns the stored Date itself, so a caller that changes it changes this bean too.
        return extend16;
    }

    /**
     * Sets the value of extend16
     * 
     * @param extend16 the extend16 to set
     */
    public void setExtend16(Date extend16) {
        // Keeps the caller's Date by reference; the same applies to extend17 through extend20.
        this.extend16 = extend16;
    }

    /**
     * Gets the value of extend17<br>
     * 
     * @return the extend17
     */
    public Date getExtend17() {
        return extend17;
    }

    /**
     * Sets the value of extend17
     * 
     * @param extend17 the extend17 to set
     */
    public void setExtend17(Date extend17) {
        this.extend17 = extend17;
    }

    /**
     * Gets the value of extend18<br>
     * 
     * @return the extend18
     */
    public Date getExtend18() {
        return extend18;
    }

    /**
     * Sets the value of extend18
     * 
     * @param extend18 the extend18 to set
     */
    public void setExtend18(Date extend18) {
        this.extend18 = extend18;
    }

    /**
     * Gets the value of extend19<br>
     * 
     * @return the extend19
     */
    public Date getExtend19() {
        return extend19;
    }

    /**
     * Sets the value of extend19
     * 
     * @param extend19 the extend19 to set
     */
    public void setExtend19(Date extend19) {
        this.extend19 = extend19;
    }

    /**
     * Gets the value of extend20<br>
     * 
     * @return the extend20
     */
    public Date getExtend20() {
        return extend20;
    }

    /**
     * Sets the value of extend20
     * 
     * @param extend20 the extend20 to set
     */
    public void setExtend20(Date extend20) {
        this.extend20 = extend20;
    }

    /**
     * Gets the value of phoneNo<br>
     * 
     * @return the phoneNo
     */
    public String getPhoneNo() {
        // Declared with the other fields but placed last here; the order of accessors has no
        // effect.
        return phoneNo;
    }

    /**
     * Sets the value of phoneNo
     * 
     * @param phoneNo the phoneNo to set
     */
    public void setPhoneNo(String phoneNo) {
        // Stored as a String with no check, so its digits and separators are kept as given.
        this.phoneNo = phoneNo;
    }
}
