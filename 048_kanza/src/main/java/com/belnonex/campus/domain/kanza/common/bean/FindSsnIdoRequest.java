/*
 * Holds search conditions for a lookup of asset movements: an asset ID, a movement date range, a
 * fiscal year and an ownership form code, plus a nested category map exposed through
 * ParamSettable. Callers set and read plain nullable fields, and no method checks or combines
 * them.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FindSsnIdoRequest implements Serializable, ParamSettable {

    /**
     * Fixed version ID, so Java serialization still accepts streams written while the field set
     * stays the same.
     */
    private static final long serialVersionUID = -4959019801372626512L;

    /**
     * 資産Id
     */
    private Long sisanId;

    /**
     * 資産異動年月日
     */
    private Date ssnidody;

    /**
     * 資産異動年月日TO
     */
    private Date ssnidodyTo;

    /**
     * 資産異動時年度
     */
    private Integer ssnidnen;

    /**
     * 資産所有形態コード
     */
    private String syotaikn;

    /**
     * Created at construction and never replaced, since there is no setter; callers fill it by
     * changing the map that getKubun returns.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return 資産Id
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId 資産Id
     */
    public void setSisanId(Long sisanId) {
        this.sisanId = sisanId;
    }

    /**
     * @return 資産異動年月日
     */
    public Date getSsnidody() {
        return ssnidody;
    }

    /**
     * @param ssnidody 資産異動年月日
     */
    public void setSsnidody(Date ssnidody) {
        // The Date reference is stored as given, so later changes to the caller's Date object show
        // here too.
        this.ssnidody = ssnidody;
    }

    /**
     * @return 資産異動年月日TO
     */
    public Date getSsnidodyTo() {
        return ssnidodyTo;
    }

    /**
     * @param ssnidodyTo 資産異動年月日TO
     */
    public void setSsnidodyTo(Date ssnidodyTo) {
        this.ssnidodyTo = ssnidodyTo;
    }

    /**
     * @return 資産異動時年度
     */
    public Integer getSsnidnen() {
        return ssnidnen;
    }

    /**
     * @param ssnidnen 資産異動時年度
     */
    public void setSsnidnen(Integer ssnidnen) {
        this.ssnidnen = ssnidnen;
    }

    /**
     * @return 資産所有形態コード
     */
    public String getSyotaikn() {
        return syotaikn;
    }

    /**
     * @param syotaikn 資産所有形態コード
     */
    public void setSyotaikn(String syotaikn) {
        this.syotaikn = syotaikn;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, which is never null.
        return kubun;
    }

}
