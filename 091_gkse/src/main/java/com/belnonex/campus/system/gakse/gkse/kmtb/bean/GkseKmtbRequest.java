/*
 * Carries the inputs for one batch run: it is the request type of GkseKmtbAppService and the only
 * argument to all three GkseKmtbDAO methods. It implements Pagable and Serializable, and all its
 * fields are plain values with getters and setters that do no checks.
 */
package com.belnonex.campus.system.gakse.gkse.kmtb.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;

/**
 * 科目系統群判定 の実行に必要な値を格納する入れ物です。
 */
public class GkseKmtbRequest implements Serializable, Pagable {

    private static final long serialVersionUID = -3348915098393272569L;

    /**
     * Integer rather than int, so this field and firstResult are null until they are set.
     */
    private Integer maxResults;

    private Integer firstResult;

    private Integer risyunen;

    private String semekikn;

    /**
     * This Date and executedy are stored and returned by reference, with no copy.
     */
    private Date ryunendy;

    private Date executedy;

    /**
     * A primitive boolean, so it reads false when it is never set.
     */
    private boolean kyomuInstallFlg;

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public Date getRyunendy() {
        return ryunendy;
    }

    public void setRyunendy(Date ryunendy) {
        this.ryunendy = ryunendy;
    }

    public Date getExecutedy() {
        return executedy;
    }

    public void setExecutedy(Date executedy) {
        this.executedy = executedy;
    }

    public boolean isKyomuInstallFlg() {
        return kyomuInstallFlg;
    }

    public void setKyomuInstallFlg(boolean kyomuInstallFlg) {
        this.kyomuInstallFlg = kyomuInstallFlg;
    }
}
