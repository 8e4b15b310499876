/*
 * Extends AbstractUpdateRequest with a sinseiid key, two BigDecimal values krsikyen and jisekyen,
 * and a kubun map for the initial HMojsk insert. It is ParamSettable.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 資金配賦依頼受配者情報初期登録共通Request
 *
 */
public class InsertHMojskHjrnkRequest extends AbstractUpdateRequest implements ParamSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1510726095988940760L;

    private Integer sinseiid;

    /**
     * BigDecimal keeps the exact decimal value, unlike the int krsikyen and jisekyen getters of
     * the update requests, which return only -1, 0 or 1.
     */
    private BigDecimal krsikyen;

    private BigDecimal jisekyen;

    /**
     * Only a getter exists, so this map is filled in place and never null.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    public Integer getSinseiid() {
        return sinseiid;
    }

    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    public BigDecimal getKrsikyen() {
        return krsikyen;
    }

    public void setKrsikyen(BigDecimal krsikyen) {
        this.krsikyen = krsikyen;
    }

    public BigDecimal getJisekyen() {
        return jisekyen;
    }

    public void setJisekyen(BigDecimal jisekyen) {
        this.jisekyen = jisekyen;
    }

    public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }
}
