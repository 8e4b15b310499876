/*
 * Wraps a KKbkst record and forwards every overridden getter, setter, equals, hashCode and
 * toString to it, so writes through the adapter land in the wrapped record. It also carries the
 * KKbstb collection passed in and the kyositcd codes taken from each KKhkst. getSyukkhkn uses
 * those codes to answer, per code, with one of two KubunJikan flags or null.
 */
package com.belnonex.campus.system.jikan.jikn.henu.bean.adapter;

import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbkstPK;
import com.belnonex.campus.domain.KKbstb;
import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.util.Kubun;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

public class KKbkstAdapter extends KKbkst {
    private static final long serialVersionUID = 4401884907720439572L;
    private final KKbkst kKbkst;
    private final Collection<KKbstb> kKbstbs;
    /**
     * Filled once in the constructor; as an ArrayList it keeps duplicate codes, and contains()
     * scans it linearly.
     */
    private final Collection<String> kyositcds = new ArrayList<String>();

    /**
     * kKhksts must not be null, since the loop iterates it directly; kKbstbs is stored as the same
     * reference, not copied.
     */
    public KKbkstAdapter(KKbkst kKbkst, Collection<KKbstb> kKbstbs, Collection<KKhkst> kKhksts) {
        this.kKbkst = kKbkst;
        this.kKbstbs = kKbstbs;
        for (KKhkst kKhkst : kKhksts) {
            kyositcds.add(kKhkst.getComp_id().getKyositcd());
        }
    }

    /**
     * An empty code list is signalled by null rather than by a flag. Example: with codes [A, B], a
     * call with A returns SYUKKOU_FLAG_SYUKKOU_OK and a call with C returns
     * SYUKKOU_FLAG_SYUKKOU_NG.
     */
    public Kubun getSyukkhkn(String kyositcd) {
        if (kyositcds.isEmpty()) {
            return null;
        }
        return kyositcds.contains(kyositcd) ? KubunJikan.SYUKKOU_FLAG_SYUKKOU_OK : KubunJikan.SYUKKOU_FLAG_SYUKKOU_NG;
    }

    public Collection<KKbstb> getKKbstbs() {
        return kKbstbs;
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hashCode both come from the wrapped record, which keeps the two consistent
        // with each other.
        return kKbkst.equals(other);
    }

    @Override
    public KKbkstPK getComp_id() {
        return kKbkst.getComp_id();
    }

    @Override
    public String getCopyFlg() {
        return kKbkst.getCopyFlg();
    }

    @Override
    public Date getCreatedy() {
        return kKbkst.getCreatedy();
    }

    @Override
    public int getHitkyono() {
        return kKbkst.getHitkyono();
    }

    @Override
    public String getKystsbcd() {
        return kKbkst.getKystsbcd();
    }

    @Override
    public String getSyukyflg() {
        return kKbkst.getSyukyflg();
    }

    @Override
    public Date getUpdatedy() {
        return kKbkst.getUpdatedy();
    }

    @Override
    public Integer getUpdateno() {
        return kKbkst.getUpdateno();
    }

    @Override
    public String getUpdatskn() {
        return kKbkst.getUpdatskn();
    }

    @Override
    public String getUpdatuid() {
        return kKbkst.getUpdatuid();
    }

    @Override
    public int hashCode() {
        return kKbkst.hashCode();
    }

    @Override
    public void setComp_id(KKbkstPK comp_id) {
        // Setters change the wrapped record, not this object's inherited state.
        kKbkst.setComp_id(comp_id);
    }

    @Override
    public void setCopyFlg(String copyFlg) {
        kKbkst.setCopyFlg(copyFlg);
    }

    @Override
    public void setCreatedy(Date createdy) {
        kKbkst.setCreatedy(createdy);
    }

    @Override
    public void setHitkyono(int hitkyono) {
        kKbkst.setHitkyono(hitkyono);
    }

    @Override
    public void setKystsbcd(String kystsbcd) {
        kKbkst.setKystsbcd(kystsbcd);
    }

    @Override
    public void setSyukyflg(String syukyflg) {
        kKbkst.setSyukyflg(syukyflg);
    }

    @Override
    public void setUpdatedy(Date updatedy) {
        kKbkst.setUpdatedy(updatedy);
    }

    @Override
    public void setUpdateno(Integer updateno) {
        kKbkst.setUpdateno(updateno);
    }

    @Override
    public void setUpdatskn(String updatskn) {
        kKbkst.setUpdatskn(updatskn);
    }

    @Override
    public void setUpdatuid(String updatuid) {
        kKbkst.setUpdatuid(updatuid);
    }

    @Override
    public String toString() {
        return kKbkst.toString();
    }

}
