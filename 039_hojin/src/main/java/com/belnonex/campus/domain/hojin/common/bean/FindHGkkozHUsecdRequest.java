/*
 * Serializable query parameter carrying gakkozcd and usesyskn, plus a kubun map supplied through
 * ParamSettable.
 */
package com.belnonex.campus.domain.hojin.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Both string fields are null until their setters are called. The map has no setter and starts
 * empty.
 */
public class FindHGkkozHUsecdRequest implements Serializable, ParamSettable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -8339185092453430373L;

    /** gakkozcd */
    private String  gakkozcd;

    /** usesyskn */
    private String usesyskn;

    /** 区分情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return gakkozcd
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * @param gakkozcd セットする gakkozcd
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * @return 区分情報
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the held map itself, so anything put into it travels with this request into the
        // query.
        return kubun;
    }

    /**
     * @return usesyskn
     */
    public String getUsesyskn() {
        return usesyskn;
    }

    /**
     * @param usesyskn セットする usesyskn
     */
    public void setUsesyskn(String usesyskn) {
        this.usesyskn = usesyskn;
    }

}
