/*
 * Holds the values for registering an increase record: two id and number pairs (idmotId with
 * idmotino, ssnidId with ssnidono), a String code idotsykn, and the kubun map required by
 * ParamSettable. Every field is a wrapper or String and stays null until its setter runs.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 資産異動情報(増)登録用BEAN
 */
public class InsertHSsnmsPlusRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** idmotId */
    private Long idmotId;

    /** idmotino */
    private Integer idmotino;

    /** idotsykn */
    private String idotsykn;

    /** ssnidId */
    private Long ssnidId;

    /** ssnidono */
    private Integer ssnidono;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return idmotId
     */
    public Long getIdmotId() {
        return idmotId;
    }

    /**
     * @param idmotId idmotId
     */
    public void setIdmotId(Long idmotId) {
        // Stored as given. No check ties idmotId to idmotino, so either may be set without the
        // other.
        this.idmotId = idmotId;
    }

    /**
     * @return idmotino
     */
    public Integer getIdmotino() {
        return idmotino;
    }

    /**
     * @param idmotino idmotino
     */
    public void setIdmotino(Integer idmotino) {
        this.idmotino = idmotino;
    }

    /**
     * @return idotsykn
     */
    public String getIdotsykn() {
        return idotsykn;
    }

    /**
     * @param idotsykn idotsykn
     */
    public void setIdotsykn(String idotsykn) {
        this.idotsykn = idotsykn;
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
        // Same name and type as the pair in the decrease request, but nothing here links the two
        // beans.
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
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which is created empty with the object and has no setter. It is
        // never null, and callers fill it in place.
        return kubun;
    }

}
