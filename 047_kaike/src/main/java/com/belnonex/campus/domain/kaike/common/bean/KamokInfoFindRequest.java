/*
 * Plain data holder for one lookup request: eleven String fields, one Integer, one List of strings
 * and a map returned through the ParamSettable contract. Each field is reached through a plain
 * getter and setter with no checks or defaults, so every field except the map stays null until a
 * caller sets it. Fields can be filled in any order; no call depends on another having run first.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科目情報取得用のリクエスト
 *
 */
public class KamokInfoFindRequest implements Serializable, ParamSettable {
    /**
     * A fixed identifier keeps Java serialization from deriving one from the class shape, so
     * adding a field does not by itself break reading older serialized forms.
     */
    private static final long serialVersionUID = 527568228277721659L;
    private String kaisyocd;
    /**
     * A boxed Integer, so a request can leave it null; code unboxing it to an int has to check
     * first.
     */
    private Integer kaikenen;
    private String ksnsyocd;
    private String bukeiCd;
    private String syokeicd;
    private String daikmkcd;
    private String kmklvlkn;
    private String lvhnstkn;
    private String ukmkgskn;
    private String systemkn;
    private String codsbtkn;
    private List<String> yakuwacdList;
    private String kinounam;

    /**
     * Created with the object, with no setter and no reassignment, so getKubun never returns null
     * and callers fill this one map in place.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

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

    public String getKsnsyocd() {
        return ksnsyocd;
    }

    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    public String getBukeiCd() {
        return bukeiCd;
    }

    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }

    public String getSyokeicd() {
        return syokeicd;
    }

    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    public String getDaikmkcd() {
        return daikmkcd;
    }

    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    public String getKmklvlkn() {
        return kmklvlkn;
    }

    public void setKmklvlkn(String kmklvlkn) {
        this.kmklvlkn = kmklvlkn;
    }

    public String getLvhnstkn() {
        return lvhnstkn;
    }

    public void setLvhnstkn(String lvhnstkn) {
        this.lvhnstkn = lvhnstkn;
    }

    public String getUkmkgskn() {
        return ukmkgskn;
    }

    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    public String getSystemkn() {
        return systemkn;
    }

    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    public String getCodsbtkn() {
        return codsbtkn;
    }

    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through this request.
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        this.yakuwacdList = yakuwacdList;
    }

    public String getKinounam() {
        return kinounam;
    }

    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
