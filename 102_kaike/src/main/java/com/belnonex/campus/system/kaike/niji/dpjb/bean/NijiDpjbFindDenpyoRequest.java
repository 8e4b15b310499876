/*
 * Serializable search criteria for findDenpyoList. It holds the company code, year and syorikn, a
 * denpyo date range, several ways of giving denpyo numbers, and the selected shrjyokn values. It
 * also holds role codes, system and function fields and a nested kubun map. Most members are plain
 * accessors. shrjyokn is exposed both as an array and as a single value: the single-value
 * accessors read the first array element or replace the whole array.
 */
package com.belnonex.campus.system.kaike.niji.dpjb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NijiDpjbFindDenpyoRequest implements Serializable, ParamSettable {

    private static final long serialVersionUID = 3023266269937651150L;
    private String syorikn;
    private String kaisyocd;
    private Integer kaikenen;

    /**
     * Start and end of the denpyo date range. Either may be null when unset.
     */
    private Date denpyodyFrom;
    private Date denpyodyTo;
    private String dnpsbtcd;
    /**
     * denpyono, denpyonoSingle, denpyonos and the From/To pair are stored side by side with this
     * mode. This class does not choose between them, so the consumer must read them together with
     * the mode.
     */
    private Integer denpyonoMode;
    private String denpyono;
    private String denpyonoSingle;
    /**
     * Defaults to an empty array so that an unset list reads as zero entries rather than null.
     */
    private String[] denpyonos = new String[] {};
    private String denpyonoFrom;
    private String denpyonoTo;
    private String dnpbricd;
    private String shtanicd;
    /**
     * Also starts empty. getShrjyokn returns null until at least one value is present.
     */
    private String[] shrjyokns = new String[] {};
    private String dsbkgskn;

    private String ukmkgskn;
    private String bmnkgskn;
    private String kngnstkn;
    /**
     * Starts as an empty, mutable list. The setter replaces it with whatever list it is given,
     * including null.
     */
    private List<String> yakuwacdList = new ArrayList<String>();

    private String systemkn;
    private String kinounam;
    private Integer dnpsimkn;

    /**
     * Has no setter. Callers fill the map returned by getKubun in place, and the nested maps are
     * keyed by string.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public String getSyorikn() {
        return syorikn;
    }

    public void setSyorikn(String syorikn) {
        this.syorikn = syorikn;
    }

    public String getKaisyocd() {
        return kaisyocd;
    }

    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public String getDsbkgskn() {
        return dsbkgskn;
    }

    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }


    public Date getDenpyodyFrom() {
        return denpyodyFrom;
    }

    public void setDenpyodyFrom(Date denpyodyFrom) {
        this.denpyodyFrom = denpyodyFrom;
    }

    public Date getDenpyodyTo() {
        return denpyodyTo;
    }

    public void setDenpyodyTo(Date denpyodyTo) {
        this.denpyodyTo = denpyodyTo;
    }

    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    public Integer getDenpyonoMode() {
        return denpyonoMode;
    }

    public void setDenpyonoMode(Integer denpyonoMode) {
        this.denpyonoMode = denpyonoMode;
    }

    public String getDenpyono() {
        return denpyono;
    }

    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    public String getDenpyonoSingle() {
        return denpyonoSingle;
    }

    public void setDenpyonoSingle(String denpyonoSingle) {
        this.denpyonoSingle = denpyonoSingle;
    }

    public String[] getDenpyonos() {
        return denpyonos;
    }

    /**
     * Stores the array as given, so null is possible afterwards. getShrjyokn guards against that
     * case.
     */
    public void setDenpyonos(String[] denpyonos) {
        this.denpyonos = denpyonos;
    }

    public String getDenpyonoFrom() {
        return denpyonoFrom;
    }

    public void setDenpyonoFrom(String denpyonoFrom) {
        this.denpyonoFrom = denpyonoFrom;
    }

    public String getDenpyonoTo() {
        return denpyonoTo;
    }

    public void setDenpyonoTo(String denpyonoTo) {
        this.denpyonoTo = denpyonoTo;
    }

    public String getDnpbricd() {
        return dnpbricd;
    }

    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    public String getShtanicd() {
        return shtanicd;
    }

    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    public String[] getShrjyokns() {
        return shrjyokns;
    }

    public void setShrjyokns(String[] shrjyokns) {
        this.shrjyokns = shrjyokns;
    }

    /**
     * Returns only the first element of shrjyokns, or null when the array is null or empty. For
     * example, {"a","b"} yields "a" and the second value is ignored.
     */
    public String getShrjyokn() {
        if (shrjyokns != null && shrjyokns.length > 0) {
            return shrjyokns[0];
        }
        return null;
    }

    /**
     * Replaces the whole array with a single-element array. For example, {"a","b"} followed by
     * setShrjyokn("c") gives {"c"}. When StringUtil.notEmpty rejects the value, the existing array
     * is kept, so an empty value does not clear an earlier selection.
     */
    public void setShrjyokn(String shrjyokn) {
        if (StringUtil.notEmpty(shrjyokn)) {
            shrjyokns = new String[] { shrjyokn };
        }
    }


    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getUkmkgskn() {
        return ukmkgskn;
    }

    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    public String getBmnkgskn() {
        return bmnkgskn;
    }

    public void setBmnkgskn(String bmnkgskn) {
        this.bmnkgskn = bmnkgskn;
    }

    public String getKngnstkn() {
        return kngnstkn;
    }

    public void setKngnstkn(String kngnstkn) {
        this.kngnstkn = kngnstkn;
    }

    /**
     * システム区分を取得する。
     * @return システム区分
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * システム区分を設定する。
     * @param systemkn システム区分
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * 機能名を取得する。
     * @return 機能名
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * 機能名を設定する。
     * @param kinounam 機能名
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    public Integer getDnpsimkn() {
        return dnpsimkn;
    }

    public void setDnpsimkn(Integer dnpsimkn) {
        this.dnpsimkn = dnpsimkn;
    }

    /**
     * Returns the live map, so changes made by the caller are kept in this request.
     */
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
