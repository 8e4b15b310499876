package com.belnonex.campus.system.gakno.gkno.frku.bean;

import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;

import java.io.Serializable;
import java.util.List;

/**
 * 科目振替処理／登録・更新Request
 */
public class GknoFrkuUpdateRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 741388555466612003L;

    /** 消込収納履歴 */
    private HSyrrk kesikmHSyrrk;

    /** 消込収納科目リスト */
    private List<HSykmk> kesikmHSykmkList;

    /** 振替収納履歴 */
    private HSyrrk frikaeHSyrrk;

    /** 振替収納科目リスト */
    private List<HSykmk> frikaeHSykmkList;

    /**
     * 消込収納履歴
     * 
     * @return kesikmHSyrrk 消込収納履歴
     */
    public HSyrrk getKesikmHSyrrk() {
        return kesikmHSyrrk;
    }

    /**
     * 消込収納履歴
     * 
     * @param kesikmHSyrrk 消込収納履歴
     */
    public void setKesikmHSyrrk(HSyrrk kesikmHSyrrk) {
        this.kesikmHSyrrk = kesikmHSyrrk;
    }

    /**
     * 消込収納科目リスト
     * 
     * @return kesikmHSykmkList 消込収納科目リスト
     */
    public List<HSykmk> getKesikmHSykmkList() {
        return kesikmHSykmkList;
    }

    /**
     * 消込収納科目リスト
     * 
     * @param kesikmHSykmkList 消込収納科目リスト
     */
    public void setKesikmHSykmkList(List<HSykmk> kesikmHSykmkList) {
        this.kesikmHSykmkList = kesikmHSykmkList;
    }

    /**
     * 振替収納履歴
     * 
     * @return frikaeHSyrrk 振替収納履歴
     */
    public HSyrrk getFrikaeHSyrrk() {
        return frikaeHSyrrk;
    }

    /**
     * 振替収納履歴
     * 
     * @param frikaeHSyrrk 振替収納履歴
     */
    public void setFrikaeHSyrrk(HSyrrk frikaeHSyrrk) {
        this.frikaeHSyrrk = frikaeHSyrrk;
    }

    /**
     * 振替収納科目リスト
     * 
     * @return frikaeHSykmkList 振替収納科目リスト
     */
    public List<HSykmk> getFrikaeHSykmkList() {
        return frikaeHSykmkList;
    }

    /**
     * 振替収納科目リスト
     * 
     * @param frikaeHSykmkList 振替収納科目リスト
     */
    public void setFrikaeHSykmkList(List<HSykmk> frikaeHSykmkList) {
        this.frikaeHSykmkList = frikaeHSykmkList;
    }
}
