package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.entity.HSisan;
import com.belnonex.campus.domain.entity.HSntfl;
import com.belnonex.campus.domain.entity.HSsnid;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.entity.HSsnno;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;

import java.io.Serializable;
import java.util.List;

/**
 * 機関資産更新情報論理リクエスト
 */
public class UpdateHSisanInfoRequest implements Serializable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** createHSsnmsList */
    private List<HSsnms> createHSsnmsList;

    /** deleteHSsnmsList */
    private List<HSsnms> deleteHSsnmsList;

    /** donyunen */
    private Integer donyunen;

    /** hsisan (the screens fill the four parts of a new request in place) */
    private HSisan hsisan = new HSisan();

    /** hsntflList */
    private List<HSntfl> hsntflList;

    /** hssnid */
    private HSsnid hssnid = new HSsnid();

    /** hssnno */
    private HSsnno hssnno = new HSsnno();

    /** hsykykList */
    private List<HSykyk> hsykykList;

    /** kaisyocd */
    private String kaisyocd;

    /** oldhssnno */
    private HSsnno oldhssnno = new HSsnno();

    /** updateHSsnmsList */
    private List<HSsnms> updateHSsnmsList;

    /** zgruiyen */
    private Long zgruiyen;

    /** idoflg */
    private boolean idoflg;

    /** kanendoflg */
    private boolean kanendoflg;

    /** keisanflg */
    private boolean keisanflg;

    /** sntflupdflg */
    private boolean sntflupdflg;

    /** hTrhks */
    private HTrhks hTrhks;

    /** kojin */
    private Kojin kojin;

    /**
     * @return createHSsnmsList
     */
    public List<HSsnms> getCreateHSsnmsList() {
        return createHSsnmsList;
    }

    /**
     * @param createHSsnmsList createHSsnmsList
     */
    public void setCreateHSsnmsList(List<HSsnms> createHSsnmsList) {
        this.createHSsnmsList = createHSsnmsList;
    }

    /**
     * @return deleteHSsnmsList
     */
    public List<HSsnms> getDeleteHSsnmsList() {
        return deleteHSsnmsList;
    }

    /**
     * @param deleteHSsnmsList deleteHSsnmsList
     */
    public void setDeleteHSsnmsList(List<HSsnms> deleteHSsnmsList) {
        this.deleteHSsnmsList = deleteHSsnmsList;
    }

    /**
     * @return donyunen
     */
    public Integer getDonyunen() {
        return donyunen;
    }

    /**
     * @param donyunen donyunen
     */
    public void setDonyunen(Integer donyunen) {
        this.donyunen = donyunen;
    }

    /**
     * @return hsisan
     */
    public HSisan getHsisan() {
        return hsisan;
    }

    /**
     * @param hsisan hsisan
     */
    public void setHsisan(HSisan hsisan) {
        this.hsisan = hsisan;
    }

    /**
     * @return hsntflList
     */
    public List<HSntfl> getHsntflList() {
        return hsntflList;
    }

    /**
     * @param hsntflList hsntflList
     */
    public void setHsntflList(List<HSntfl> hsntflList) {
        this.hsntflList = hsntflList;
    }

    /**
     * @return hssnid
     */
    public HSsnid getHssnid() {
        return hssnid;
    }

    /**
     * @param hssnid hssnid
     */
    public void setHssnid(HSsnid hssnid) {
        this.hssnid = hssnid;
    }

    /**
     * @return hssnno
     */
    public HSsnno getHssnno() {
        return hssnno;
    }

    /**
     * @param hssnno hssnno
     */
    public void setHssnno(HSsnno hssnno) {
        this.hssnno = hssnno;
    }

    /**
     * @return hsykykList
     */
    public List<HSykyk> getHsykykList() {
        return hsykykList;
    }

    /**
     * @param hsykykList hsykykList
     */
    public void setHsykykList(List<HSykyk> hsykykList) {
        this.hsykykList = hsykykList;
    }

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return oldhssnno
     */
    public HSsnno getOldhssnno() {
        return oldhssnno;
    }

    /**
     * @param oldhssnno oldhssnno
     */
    public void setOldhssnno(HSsnno oldhssnno) {
        this.oldhssnno = oldhssnno;
    }

    /**
     * @return updateHSsnmsList
     */
    public List<HSsnms> getUpdateHSsnmsList() {
        return updateHSsnmsList;
    }

    /**
     * @param updateHSsnmsList updateHSsnmsList
     */
    public void setUpdateHSsnmsList(List<HSsnms> updateHSsnmsList) {
        this.updateHSsnmsList = updateHSsnmsList;
    }

    /**
     * @return zgruiyen
     */
    public Long getZgruiyen() {
        return zgruiyen;
    }

    /**
     * @param zgruiyen zgruiyen
     */
    public void setZgruiyen(Long zgruiyen) {
        this.zgruiyen = zgruiyen;
    }

    /**
     * @return idoflg
     */
    public boolean isIdoflg() {
        return idoflg;
    }

    /**
     * @param idoflg idoflg
     */
    public void setIdoflg(boolean idoflg) {
        this.idoflg = idoflg;
    }

    /**
     * @return kanendoflg
     */
    public boolean isKanendoflg() {
        return kanendoflg;
    }

    /**
     * @param kanendoflg kanendoflg
     */
    public void setKanendoflg(boolean kanendoflg) {
        this.kanendoflg = kanendoflg;
    }

    /**
     * @return keisanflg
     */
    public boolean isKeisanflg() {
        return keisanflg;
    }

    /**
     * @param keisanflg keisanflg
     */
    public void setKeisanflg(boolean keisanflg) {
        this.keisanflg = keisanflg;
    }

    /**
     * @return sntflupdflg
     */
    public boolean isSntflupdflg() {
        return sntflupdflg;
    }

    /**
     * @param sntflupdflg sntflupdflg
     */
    public void setSntflupdflg(boolean sntflupdflg) {
        this.sntflupdflg = sntflupdflg;
    }

    /**
     * @return hTrhks
     */
    public HTrhks getHTrhks() {
        return hTrhks;
    }

    /**
     * @param hTrhks hTrhks
     */
    public void setHTrhks(HTrhks hTrhks) {
        this.hTrhks = hTrhks;
    }

    /**
     * @return kojin
     */
    public Kojin getKojin() {
        return kojin;
    }

    /**
     * @param kojin kojin
     */
    public void setKojin(Kojin kojin) {
        this.kojin = kojin;
    }

}
