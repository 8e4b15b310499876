/*
 * Carries the two lists of new records for a grade-correction update, one of HSyrrk and one of
 * HSykmk. Both start empty, and each getter returns the held list itself, so a caller can fill it
 * in place or replace it through the setter.
 */
package com.belnonex.campus.system.gakno.gkno.syuu.bean;

import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 成績修正画面の成績更新要求プロトコルクラス
 *
 */
public class GknoSyuuUpdateRequest implements Serializable{

    /**
     * シリアルUID<br>
     */
    private static final long serialVersionUID = -2164848048413994950L;

    /** 成績登録テーブルに対して新規成績登録情報のリスト */
    private List<HSyrrk> createHSyrrkList;

    /** 成績修正テーブルに対して新規成績修正情報のリスト */
    private List<HSykmk> createHSykmkList;

    /**
     * コンストラクタ<br>
     */
    public GknoSyuuUpdateRequest() {
        // Starting both lists empty lets a new request be filled through the getters without a
        // null check.
        this.createHSyrrkList = new ArrayList<HSyrrk>();
        this.createHSykmkList = new ArrayList<HSykmk>();
    }

    /**
     * @return createHSyrrkList
     */
    public List<HSyrrk> getCreateHSyrrkList() {
        return createHSyrrkList;
    }

    /**
     * @param createHSyrrkList セットする createHSyrrkList
     */
    public void setCreateHSyrrkList(List<HSyrrk> createHSyrrkList) {
        // Stores the given reference as is, so passing null makes the getter return null
        // afterwards.
        this.createHSyrrkList = createHSyrrkList;
    }

    /**
     * @return createHSykmkList
     */
    public List<HSykmk> getCreateHSykmkList() {
        return createHSykmkList;
    }

    /**
     * @param createHSykmkList セットする createHSykmkList
     */
    public void setCreateHSykmkList(List<HSykmk> createHSykmkList) {
        // The list is kept by reference, so later changes the caller makes to it show here too.
        this.createHSykmkList = createHSykmkList;
    }

}
