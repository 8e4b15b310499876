package com.belnonex.campus.system.symei.symi.smkp.bean;

import com.belnonex.campus.domain.Gakse;

import java.io.Serializable;

/**
 * Result row that ties a certificate code and a kenkoCd to one student. The merge-print flag
 * defaults to false.
 */
public class SyomeisyoRecordResponse implements Serializable {

    private static final long serialVersionUID = -8712460854099241755L;

    private boolean isMergePrintOK;

    private String syomeicd;

    // 学生
    private Gakse gakse;

    private String kenkoCd;

    /**
     * isMergePrintOKを返します。
     * 
     * @return the isMergePrintOK
     */
    public boolean getMergePrintOK() {
        // Bean introspection takes the property name from this accessor, not from the field, so
        // the property is mergePrintOK. A get prefix is accepted for a primitive boolean.
        return isMergePrintOK;
    }

    /**
     * isMergePrintOKをセットします。
     * 
     * @param isMergePrintOK
     *            the isMergePrintOK to set
     */
    public void setMergePrintOK(boolean isMergePrintOK) {
        this.isMergePrintOK = isMergePrintOK;
    }

    /**
     * syomeicdを返します。
     * 
     * @return the syomeicd
     */
    public String getSyomeicd() {
        return syomeicd;
    }

    /**
     * syomeicdをセットします。
     * 
     * @param syomeicd
     *            the syomeicd to set
     */
    public void setSyomeicd(String syomeicd) {
        this.syomeicd = syomeicd;
    }

    /**
     * gakseを返します。
     * 
     * @return the gakse
     */
    public Gakse getGakse() {
        return gakse;
    }

    /**
     * gakseをセットします。
     * 
     * @param gakse
     *            the gakse to set
     */
    public void setGakse(Gakse gakse) {
        this.gakse = gakse;
    }

    /**
     * kenkoCdを返します。
     * 
     * @return the kenkoCd
     */
    public String getKenkoCd() {
        return kenkoCd;
    }

    /**
     * kenkoCdをセットします。
     * 
     * @param kenkoCd
     *            the kenkoCd to set
     */
    public void setKenkoCd(String kenkoCd) {
        this.kenkoCd = kenkoCd;
    }

}
