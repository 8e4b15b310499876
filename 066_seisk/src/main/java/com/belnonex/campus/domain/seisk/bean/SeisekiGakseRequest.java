/*
 * Extends Gakse with the options read by the subject-row query. The Gakse overload of
 * findSeisekiKamokList fills notInjiRisyuKamokFlg and syomeiInjiFlg, and takes seisekiInjFlg,
 * risyunen and risyuIncludeFlg from the environment. The request overload reads injiKamokuFlg to
 * decide whether rows are grouped.
 */
package com.belnonex.campus.domain.seisk.bean;

import com.belnonex.campus.domain.Gakse;

import java.io.Serializable;

public class SeisekiGakseRequest extends Gakse implements Serializable {
    private static final long serialVersionUID = -3088811201781238614L;
    private Integer risyunen;
    private boolean notInjiRisyuKamokFlg;
    private boolean syomeiInjiFlg;
    /**
     * Kept as the raw environment string, not parsed to a boolean.
     */
    private String seisekiInjFlg;
    private boolean risyuIncludeFlg;
    /**
     * When true, the request overload keeps one best row per subject group plus all
     * SYUTOKU_MITOMENAI rows; false, the default, returns the DAO rows as they are.
     */
    private boolean injiKamokuFlg;

    /**
     * Both start null until a caller sets them.
     */
    private Integer maxResults;
    private Integer firstResult;

    public Integer getRisyunen() {
        return risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public boolean isNotInjiRisyuKamokFlg() {
        return notInjiRisyuKamokFlg;
    }

    public void setNotInjiRisyuKamokFlg(boolean notInjiRisyuKamokFlg) {
        this.notInjiRisyuKamokFlg = notInjiRisyuKamokFlg;
    }

    public boolean isSyomeiInjiFlg() {
        return syomeiInjiFlg;
    }

    public void setSyomeiInjiFlg(boolean syomeiInjiFlg) {
        this.syomeiInjiFlg = syomeiInjiFlg;
    }

    public String getSeisekiInjFlg() {
        return seisekiInjFlg;
    }

    public void setSeisekiInjFlg(String seisekiInjFlg) {
        this.seisekiInjFlg = seisekiInjFlg;
    }

    public boolean isRisyuIncludeFlg() {
        return risyuIncludeFlg;
    }

    public void setRisyuIncludeFlg(boolean risyuIncludeFlg) {
        this.risyuIncludeFlg = risyuIncludeFlg;
    }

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

    public boolean isInjiKamokuFlg() {
        return injiKamokuFlg;
    }

    public void setInjiKamokuFlg(boolean injiKamokuFlg) {
        this.injiKamokuFlg = injiKamokuFlg;
    }
}
