/*
 * Bundles an Integer and two string codes as conditions for fetching 班別 data. It implements
 * ParamSettable so that a 区分 value map travels with them. Nothing here validates or combines the
 * fields; each setter just stores its argument.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 班別情報取得用BEAN
 */
public class FindBmnAbnRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** kaikenen */
    private Integer kaikenen;

    /** motbmncd */
    private String motbmncd;

    /** zaikjycd */
    private String zaikjycd;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        // The field is an Integer rather than an int, so it stays null until set instead of
        // defaulting to 0.
        this.kaikenen = kaikenen;
    }

    /**
     * @return motbmncd
     */
    public String getMotbmncd() {
        return motbmncd;
    }

    /**
     * @param motbmncd motbmncd
     */
    public void setMotbmncd(String motbmncd) {
        this.motbmncd = motbmncd;
    }

    /**
     * @return zaikjycd
     */
    public String getZaikjycd() {
        return zaikjycd;
    }

    /**
     * @param zaikjycd zaikjycd
     */
    public void setZaikjycd(String zaikjycd) {
        this.zaikjycd = zaikjycd;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Hands out the same map object on every call. It is created empty with the bean and never
        // replaced, so callers fill it in place rather than through a setter.
        return kubun;
    }

}
