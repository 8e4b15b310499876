package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 
 * 概要：［TVコードテーブル]
 * 説明：［TVコードテーブルのクラス］
 *
 */
public class V1Code implements Serializable {

    /** primary key */
    private V1CodePK comp_id;

    /** 有効フラグ */
    private String yukreckn;

    /** 更新No */
    private int updateno;

    /** 更新日*/
    private Date updatedy;

    /** 更新者*/
    private int updatesk;

    /** コード名称（C）*/
    private String codnamC;

    /** コード名称（R）*/
    private String codnamR;

    /** コード名称（K）*/
    private String codnamK;

    /** コード名称（E）*/
    private String codnamE;

    /** 付加情報１ */
    private String cdkan01;

    /** 付加情報2 */
    private String cdkan02;

    /** 付加情報3 */
    private String cdkan03;

    /** 付加情報4 */
    private String cdkan04;

    /** 付加情報5 */
    private String cdkan05;

    /** 付加情報6 */
    private String cdkan06;

    /** 付加情報7 */
    private String cdkan07;

    /** 付加情報8 */
    private String cdkan08;

    /** 付加情報9 */
    private String cdkan09;

    /** 付加情報10 */
    private String cdkan10;

    /** 付加情報11 */
    private String cdkan11;

    /** 付加情報12 */
    private String cdkan12;

    /** 付加情報13 */
    private String cdkan13;

    /** 付加情報14 */
    private String cdkan14;

    /** 付加情報15 */
    private String cdkan15;

    /** リマーク */
    private String remark;


    /**
     * full constructor 
     */
    public V1Code(V1CodePK comp_id, String yukreckn, int updateno,
         Date updatedy, int updatesk, String codnamC,
         String codnamR, String codnamK, String codnamE, String cdkan01,
         String cdkan02, String cdkan03, String cdkan04,
         String cdkan05, String cdkan06, String cdkan07,
         String cdkan08, String cdkan09, String cdkan10,
         String cdkan11, String cdkan12, String cdkan13,
         String cdkan14, String cdkan15, String remark) {
        // All 25 arguments are stored positionally. With this many adjacent String parameters,
        // swapping a pair such as cdkan04 and cdkan05 at a call site still compiles, so callers
        // must match positions against the parameter list.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.codnamC = codnamC;
        this.codnamR = codnamR;
        this.codnamK = codnamK;
        this.codnamE = codnamE;
        this.cdkan01 = cdkan01;
        this.cdkan02 = cdkan02;
        this.cdkan03 = cdkan03;
        this.cdkan04 = cdkan04;
        this.cdkan05 = cdkan05;
        this.cdkan06 = cdkan06;
        this.cdkan07 = cdkan07;
        this.cdkan08 = cdkan08;
        this.cdkan09 = cdkan09;
        this.cdkan10 = cdkan10;
        this.cdkan11 = cdkan11;
        this.cdkan12 = cdkan12;
        this.cdkan13 = cdkan13;
        this.cdkan14 = cdkan14;
        this.cdkan15 = cdkan15;
        this.remark = remark;
    }

    /**
     * default constructor 
     */
    public V1Code() {
    }

    /** 
     * minimal constructor 
     */
    public V1Code(V1CodePK comp_id, String yukreckn, int updateno,
                 Date updatedy, int updatesk, String codnamC) {
        // Only the key, the flag, the update fields and codnamC are set. codnamR, codnamK,
        // codnamE, all fifteen cdkan fields and remark stay null.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.codnamC = codnamC;
    }

    /**
     * @return getter for 主キー
     */
    public V1CodePK getComp_id() {
        return comp_id;
    }

    /**
     * @param comp_id セット comp_id 主キー
     */
    public void setComp_id(V1CodePK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * @return getter for 有効フラグ
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn セット yukreckn 有効フラグ
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @return getter for 更新No
     */
    public int getUpdateno() {
        // Returns 0, not null, for an instance built by the default constructor, because the field
        // is a primitive int.
        return updateno;
    }

    /**
     * @param updateno セット updateno 更新No
     */
    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    /**
     * @return getter for 更新日
     */
    public Date getUpdatedy() {
        return updatedy;
    }

    /**
     * @param updatedy セット updatedy 更新日
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * @return getter for 更新者
     */
    public int getUpdatesk() {
        // Like updateno, this is a primitive int and reads 0 when never set.
        return updatesk;
    }

    /**
     * @param updatesk セット updatesk 更新者
     */
    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    /**
     * @return getter for コード名称（C）
     */
    public String getCodnamC() {
        return codnamC;
    }

    /**
     * @param codnamC セット codnamC コード名称（C）
     */
    public void setCodnamC(String codnamC) {
        this.codnamC = codnamC;
    }

    /**
     * @return getter for コード名称（R）
     */
    public String getCodnamR() {
        return codnamR;
    }

    /**
     * @param codnamR セット codnamR コード名称（R）
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /**
     * @return getter for コード名称（K）
     */
    public String getCodnamK() {
        return codnamK;
    }

    /**
     * @param codnamK セット codnamK コード名称（K）
     */
    public void setCodnamK(String codnamK) {
        this.codnamK = codnamK;
    }

    /**
     * @return getter for コード名称（E）
     */
    public String getCodnamE() {
        return codnamE;
    }

    /**
     * @param codnamE セット codnamE コード名称（E）
     */
    public void setCodnamE(String codnamE) {
        this.codnamE = codnamE;
    }

    /**
     * @return getter for 付加情報１
     */
    public String getCdkan01() {
        return cdkan01;
    }

    /**
     * @param cdkan01 セット cdkan01 付加情報１
     */
    public void setCdkan01(String cdkan01) {
        this.cdkan01 = cdkan01;
    }

    /**
     * @return getter for 付加情報2
     */
    public String getCdkan02() {
        return cdkan02;
    }

    /**
     * @param cdkan02 セット cdkan02 付加情報2
     */
    public void setCdkan02(String cdkan02) {
        this.cdkan02 = cdkan02;
    }

    /**
     * @return getter for 付加情報3
     */
    public String getCdkan03() {
        return cdkan03;
    }

    /**
     * @param cdkan03 セット cdkan03 付加情報3
     */
    public void setCdkan03(String cdkan03) {
        this.cdkan03 = cdkan03;
    }

    /**
     * @return getter for 付加情報4
     */
    public String getCdkan04() {
        return cdkan04;
    }

    /**
     * @param cdkan04 セット cdkan04 付加情報4
     */
    public void setCdkan04(String cdkan04) {
        this.cdkan04 = cdkan04;
    }

    /**
     * @return getter for 付加情報5
     */
    public String getCdkan05() {
        return cdkan05;
    }

    /**
     * @param cdkan05 セット cdkan05 付加情報5
     */
    public void setCdkan05(String cdkan05) {
        this.cdkan05 = cdkan05;
    }

    /**
     * @return getter for 付加情報6
     */
    public String getCdkan06() {
        return cdkan06;
    }

    /**
     * @param cdkan06 セット cdkan06 付加情報6
     */
    public void setCdkan06(String cdkan06) {
        this.cdkan06 = cdkan06;
    }

    /**
     * @return getter for 付加情報7
     */
    public String getCdkan07() {
        return cdkan07;
    }

    /**
     * @param cdkan07 セット cdkan07 付加情報7
     */
    public void setCdkan07(String cdkan07) {
        this.cdkan07 = cdkan07;
    }

    /**
     * @return getter for 付加情報8
     */
    public String getCdkan08() {
        return cdkan08;
    }

    /**
     * @param cdkan08 セット cdkan08 付加情報8
     */
    public void setCdkan08(String cdkan08) {
        this.cdkan08 = cdkan08;
    }

    /**
     * @return getter for 付加情報9
     */
    public String getCdkan09() {
        return cdkan09;
    }

    /**
     * @param cdkan09 セット cdkan09 付加情報9
     */
    public void setCdkan09(String cdkan09) {
        this.cdkan09 = cdkan09;
    }

    /**
     * @return getter for 付加情報10
     */
    public String getCdkan10() {
        return cdkan10;
    }

    /**
     * @param cdkan10 セット cdkan10 付加情報10
     */
    public void setCdkan10(String cdkan10) {
        this.cdkan10 = cdkan10;
    }

    /**
     * @return getter for 付加情報11
     */
    public String getCdkan11() {
        return cdkan11;
    }

    /**
     * @param cdkan11 セット cdkan11 付加情報11
     */
    public void setCdkan11(String cdkan11) {
        this.cdkan11 = cdkan11;
    }

    /**
     * @return getter for 付加情報12
     */
    public String getCdkan12() {
        return cdkan12;
    }

    /**
     * @param cdkan12 セット cdkan12 付加情報12
     */
    public void setCdkan12(String cdkan12) {
        this.cdkan12 = cdkan12;
    }

    /**
     * @return getter for 付加情報13
     */
    public String getCdkan13() {
        return cdkan13;
    }

    /**
     * @param cdkan13 セット cdkan13 付加情報13
     */
    public void setCdkan13(String cdkan13) {
        this.cdkan13 = cdkan13;
    }

    /**
     * @return getter for 付加情報14
     */
    public String getCdkan14() {
        return cdkan14;
    }

    /**
     * @param cdkan14 セット cdkan14 付加情報14
     */
    public void setCdkan14(String cdkan14) {
        this.cdkan14 = cdkan14;
    }

    /**
     * @return getter for 付加情報15
     */
    public String getCdkan15() {
        return cdkan15;
    }

    /**
     * @param cdkan15 セット cdkan15 付加情報15
     */
    public void setCdkan15(String cdkan15) {
        this.cdkan15 = cdkan15;
    }

    /**
     * @return getter for リマーク
     */
    public String getRemark() {
        return remark;
    }

    /**
     * @param remark セット remark リマーク
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only the key is printed; the names and the fifteen cdkan values never appear in the output.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Identity is the key alone. Two rows with the same codekn and codenum are equal whatever
     * their names or cdkan values. Two instances whose comp_id are both null also compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        // instanceof is used rather than a class comparison, so a subclass with the same key
        // equals this one. The other object's getter is used so that an override is honoured.
        if ( !(other instanceof V1Code) ) return false;
        V1Code castOther = (V1Code) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * This uses the same single field as equals. A null comp_id hashes to 17 × 37 = 629; otherwise
     * the result is 629 + comp_id.hashCode(). For example, key ("A", "1") gives 629 + 25727 =
     * 26356. Do not change the key of an instance held in a HashSet or HashMap.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }
}
