/*
 * Holds one row keyed by a V1JtantPK, with links to one V1Kougi and one V1Kyosy, plus the int
 * fields anbunSi and anbunBo. Constructors and setters store values without checks. Identity comes
 * only from comp_id, through equals, hashCode and toString. The linked objects are not part of
 * equality, so replacing them never changes how an instance compares or hashes.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * シラバス授業担当テーブル。
 */
public class V1Jtant implements Serializable {

/** @serial */
    private V1JtantPK comp_id;

/** @serial */
    private String yukreckn;

/** @serial */
    private int updateno;

/** @serial */
    private Date updatedy;

/** @serial */
    private int updatesk;

/** @serial */
    private String syutankn;

/** @serial */
    private int anbunSi;

/** @serial */
    private int anbunBo;

/** @serial */
    private String remark;

/** @serial */
    private V1Kougi v1kougi;

/** @serial */
    private V1Kyosy kyosy;

    /**
     * 授業担当のコンストラクタ
     */
    public V1Jtant(V1JtantPK comp_id, 
                   String yukreckn, 
                   int updateno, 
                   Date updatedy, 
                   int updatesk, 
                   String syutankn, 
                   int anbunSi, 
                   int anbunBo, 
                   String remark, 
                   V1Kougi v1kougi, 
                   V1Kyosy kyosy) {
        // Stores all eleven arguments as given. The Date and both linked objects are kept by
        // reference.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.syutankn = syutankn;
        this.anbunSi = anbunSi;
        this.anbunBo = anbunBo;
        this.remark = remark;
        this.v1kougi = v1kougi;
        this.kyosy = kyosy;
    }

    /**
     * String and object fields start null, and the four int fields start at 0.
     */
    public V1Jtant() {
    }

    /**
     * 授業担当のコンストラクタ
     */
    public V1Jtant(V1JtantPK comp_id, 
                   String yukreckn, 
                   int updateno, 
                   Date updatedy, 
                   int updatesk, 
                   int anbunSi, 
                   int anbunBo) {
        // Sets the key, the update fields, anbunSi and anbunBo. syutankn, remark, v1kougi and
        // kyosy stay null.
        this.comp_id = comp_id;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.anbunSi = anbunSi;
        this.anbunBo = anbunBo;
    }

    public V1JtantPK getComp_id() {
        return this.comp_id;
    }

    public void setComp_id(V1JtantPK comp_id) {
        this.comp_id = comp_id;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getSyutankn() {
        return this.syutankn;
    }

    public void setSyutankn(String syutankn) {
        this.syutankn = syutankn;
    }

    public int getAnbunSi() {
        return this.anbunSi;
    }

    /**
     * Any int, including 0 or a negative value, is accepted, and nothing here relates it to
     * anbunBo.
     */
    public void setAnbunSi(int anbunSi) {
        this.anbunSi = anbunSi;
    }

    public int getAnbunBo() {
        return this.anbunBo;
    }

    /**
     * Any int, including 0, is accepted without reference to anbunSi.
     */
    public void setAnbunBo(int anbunBo) {
        this.anbunBo = anbunBo;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public V1Kougi getV1kougi() {
        return v1kougi;
    }

    /**
     * Changes only this field; the V1Kougi is not updated.
     */
    public void setV1kougi(V1Kougi v1kougi) {
        this.v1kougi = v1kougi;
    }

    public V1Kyosy getKyosy() {
        return kyosy;
    }

    /**
     * Changes only this field; the V1Kyosy is not updated.
     */
    public void setKyosy(V1Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    @Override
    public String toString() {
        // Prints only comp_id, so neither linked object is rendered.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof V1Jtant) ) return false;
        V1Jtant castOther = (V1Jtant) other;
        // Compares comp_id alone. v1kougi and kyosy play no part, so two instances with equal keys
        // are equal even when linked to different objects.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal instances hash alike.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

}
