/*
 * Serializable request bean that carries search conditions for HKsbab lookups, paging bounds and a
 * nested kubun map; every field starts null except kubun, and each setter stores the given value
 * as is.
 */
package com.belnonex.campus.system.kanza.kzmg.anzu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KzmgAnzuRequest implements Serializable, ParamSettable, Pagable {
    /**
     * Kept fixed so serialized instances stay compatible across builds; changing it breaks reading
     * of existing serialized forms.
     */
    private static final long serialVersionUID = -7684142672376485984L;
    /**
     * Integer wrapper, not int, so an unset value stays null and can be told apart from zero.
     */
    private Integer kaikenen;
    private String ssnsricd;
    private String bmnabncd;
    private String motbmncd;
    private String kaisyocd;
    private String bmnkgskn;
    private String ssrkgskn;
    private String systemkn;
    private List<String> yakuwacdList;
    private String kinounam;

    /**
     * Paging window; both are nullable, so a caller that sets neither leaves the paging bounds
     * unset rather than zero.
     */
    private Integer maxResults;
    private Integer firstResult;

    /**
     * Created eagerly and never replaced, since there is no setter; callers fill it through
     * getKubun, which returns this same live map, so it is never null.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getBmnabncd() {
        return bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getMotbmncd() {
        return motbmncd;
    }

    public void setMotbmncd(String motbmncd) {
        this.motbmncd = motbmncd;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public String getBmnkgskn() {
        return bmnkgskn;
    }

    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    public String getSsrkgskn() {
        return ssrkgskn;
    }

    public void setSsrkgskn(String ssrkgskn) {
        this.ssrkgskn = ssrkgskn;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * bean.
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
