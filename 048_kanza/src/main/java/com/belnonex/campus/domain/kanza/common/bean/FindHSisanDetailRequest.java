package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 資産台帳詳細情報取得用BEAN
 */
public class FindHSisanDetailRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** ssnidody */
    private Date ssnidody;

    /** systemkn */
    private String systemkn;

    /** sisanId */
    private Long sisanId;

    /** ssnidId */
    private Long ssnidId;

    /** ssnidono */
    private Integer ssnidono;

    /** 資産番号 */
    private String sisanNo;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return ssnidody
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * @param ssnidody ssnidody
     */
    public void setSsnidody(Date ssnidody) {
        this.ssnidody = ssnidody;
    }

    /**
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return ssnidId
     */
    public Long getSsnidId() {
        return ssnidId;
    }

    /**
     * @param ssnidId ssnidId
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * @return ssnidono
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * @param ssnidono ssnidono
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

}
