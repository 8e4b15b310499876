/*
 * Carries the key of one income history row for a delete: the id, the update number and the row
 * id, plus the kubun map that ParamSettable exposes. Every field here stays null until its setter
 * runs, and nothing here checks it.
 */
package com.belnonex.campus.system.gakno.gkno.sysb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 収入履歴削除のリクエスト<br>
 *
 */
public class GknoSysbDeleteHSyrrkRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {

    /** 定数: serialVersionUID */
    private static final long serialVersionUID = -3994258160918232721L;

    /** 収入履歴ID */
    private Long syrrkId;

    /** 更新番号 */
    private Integer updateno;

    /** ROWID */
    private String rowid;

    /** ParamSettableHelper */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * syrrkIdを取得。
     *
     * @return syrrkId
     */
    public Long getSyrrkId() {
        return syrrkId;
    }

    /**
     * @param syrrkId syrrkId
     */
    public void setSyrrkId(final Long syrrkId) {
        this.syrrkId = syrrkId;
    }

    /**
     * updatenoを取得。
     *
     * @return updateno
     */
    public Integer getUpdateno() {
        return updateno;
    }

    /**
     * @param updateno updateno
     */
    public void setUpdateno(final Integer updateno) {
        // Stored as given with no range check, so a null or negative update number passes through
        // unchanged.
        this.updateno = updateno;
    }

    /**
     * rowidを取得。
     *
     * @return rowid
     */
    public String getRowid() {
        return rowid;
    }

    /**
     * @param rowid rowid
     */
    public void setRowid(final String rowid) {
        this.rowid = rowid;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the map field itself, not a copy, so entries a caller adds stay on this request
        // and are serialized with it; the field starts as an empty HashMap and nothing reassigns
        // it, so the result is never null.
        return kubun;
    }
}
