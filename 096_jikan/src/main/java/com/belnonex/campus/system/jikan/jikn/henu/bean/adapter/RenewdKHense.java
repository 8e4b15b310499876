/*
 * Pairs a KHense with a DataLife value that can be changed later through setLife. Every overridden
 * accessor, equals, hashCode and toString forwards to the wrapped KHense, so reads and writes
 * through this object act on that record. getKHense returns the wrapped instance itself.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean.adapter;

import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.KHensePK;
import com.belnonex.campus.system.jikan.jikn.henu.util.DataLife;

import java.util.Date;

public class RenewdKHense extends KHense {
    private static final long serialVersionUID = 6852148869355840136L;
    private final KHense kHense;
    /**
     * This is the object's only state of its own; it is not final, so the DataLife attached to a
     * record can be updated after construction while the wrapped KHense stays fixed.
     */
    private DataLife life;

    public RenewdKHense(KHense kHense, DataLife life) {
        this.kHense = kHense;
        // Goes through setLife, so a subclass overriding setLife also sees the initial value.
        setLife(life);
    }

    public KHense getKHense() {
        return kHense;
    }

    public void setLife(DataLife life) {
        this.life = life;
    }

    public DataLife getLife() {
        return life;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is decided by the wrapped KHense's equals, called with the other object as
        // given; hashCode below matches it.
        return kHense.equals(other);
    }

    @Override
    public KHensePK getComp_id() {
        return kHense.getComp_id();
    }

    @Override
    public Date getCreatedy() {
        return kHense.getCreatedy();
    }

    @Override
    public Integer getJikanNo() {
        return kHense.getJikanNo();
    }

    @Override
    public String getKougicd() {
        return kHense.getKougicd();
    }

    @Override
    public String getSemekikn() {
        return kHense.getSemekikn();
    }

    @Override
    public Date getUpdatedy() {
        return kHense.getUpdatedy();
    }

    @Override
    public Integer getUpdateno() {
        return kHense.getUpdateno();
    }

    @Override
    public String getUpdatskn() {
        return kHense.getUpdatskn();
    }

    @Override
    public String getUpdatuid() {
        return kHense.getUpdatuid();
    }

    @Override
    public int hashCode() {
        return kHense.hashCode();
    }

    @Override
    public void setComp_id(KHensePK comp_id) {
        // Key changes reach the wrapped record; this object's inherited fields stay untouched.
        kHense.setComp_id(comp_id);
    }

    @Override
    public void setCreatedy(Date createdy) {
        kHense.setCreatedy(createdy);
    }

    @Override
    public void setJikanNo(Integer jikanNo) {
        kHense.setJikanNo(jikanNo);
    }

    @Override
    public void setKougicd(String kougicd) {
        kHense.setKougicd(kougicd);
    }

    @Override
    public void setSemekikn(String semekikn) {
        kHense.setSemekikn(semekikn);
    }

    @Override
    public void setUpdatedy(Date updatedy) {
        kHense.setUpdatedy(updatedy);
    }

    @Override
    public void setUpdateno(Integer updateno) {
        kHense.setUpdateno(updateno);
    }

    @Override
    public void setUpdatskn(String updatskn) {
        kHense.setUpdatskn(updatskn);
    }

    @Override
    public void setUpdatuid(String updatuid) {
        kHense.setUpdatuid(updatuid);
    }

    @Override
    public String toString() {
        return kHense.toString();
    }

}
