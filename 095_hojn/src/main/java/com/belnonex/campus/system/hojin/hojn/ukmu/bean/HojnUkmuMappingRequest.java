/*
 * Carries the input for HojnUkmuAppService.update and delete: a map of interface column names to
 * column positions, one entity to create, one entity to update, and a map of per-item setting
 * entities. Each accessor stores or returns the map or entity reference itself, without copying
 * it.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.bean;

import com.belnonex.campus.domain.entity.HUnkmk;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 任意情報管理：任意項目マッピングダイアログ用モデルです。<br>
 * 
 */
public class HojnUkmuMappingRequest implements Serializable {

    /**
     * A fixed value keeps serialized instances compatible as long as the field layout stays the
     * same.
     */
    private static final long serialVersionUID = -8214603226340012422L;

    /**
     * 外部インターフェースのマップ<br>
     * キー：列名<br>
     * 値: カラム位置<br>
     */
    private Map<String, String> interfaceAppMap;

    /**
     * 新規任意情報テーブルエンティティ<br>
     */
    private HUnkmk              createHUnkmk;

    /**
     * 更新任意情報テーブルエンティティ<br>
     */
    private HUnkmk              updateHUnkmk;

    /**
     * 任意項目ごとの設定エンティティを保持するマップです。<br>
     * キー：任意項目DB列名<br>
     * 値：設定エンティティ<br>
     */
    private Map<String, Serializable> originalMap      = new HashMap<String, Serializable>();

    /**
     * 外部インターフェースのマップを取得します。<br>
     * 
     * @return interfaceAppMap
     */
    public Map<String, String> getInterfaceAppMap() {
        // Returns null until setInterfaceAppMap is called, because the field has no initializer.
        return interfaceAppMap;
    }

    /**
     * 外部インターフェースのマップを設定します。<br>
     * 
     * @param interfaceAppMap
     *            外部インターフェースのマップ
     */
    public void setInterfaceAppMap(Map<String, String> interfaceAppMap) {
        // Stores the caller's map itself, so later changes to that map show up in the request.
        this.interfaceAppMap = interfaceAppMap;
    }

    /**
     * 新規任意情報テーブルエンティティを取得します。<br>
     * 
     * @return createHUnkmk
     */
    public HUnkmk getCreateHUnkmk() {
        // Returns null unless a creation entity has been set.
        return createHUnkmk;
    }

    /**
     * 新規任意情報テーブルエンティティを設定します。<br>
     * 
     * @param createHUnkmk
     *            新規任意情報テーブルエンティティ
     */
    public void setCreateHUnkmk(HUnkmk createHUnkmk) {
        // Stores the reference without copying it.
        this.createHUnkmk = createHUnkmk;
    }

    /**
     * 更新任意情報テーブルエンティティを取得します。<br>
     * 
     * @return updateHUnkmk
     */
    public HUnkmk getUpdateHUnkmk() {
        // Returns null unless an update entity has been set.
        return updateHUnkmk;
    }

    /**
     * 更新任意情報テーブルエンティティを設定します。<br>
     * 
     * @param updateHUnkmk 更新任意情報テーブルエンティティ
     */
    public void setUpdateHUnkmk(HUnkmk updateHUnkmk) {
        // Stores the reference without copying it.
        this.updateHUnkmk = updateHUnkmk;
    }

    /**
     * 任意項目ごとの設定エンティティを保持するマップを取得します。<br>
     * @return originalMap 任意項目ごとの設定エンティティを保持するマップ
     */
    public Map<String, Serializable> getOriginalMap() {
        // Starts as an empty HashMap, so this returns a usable map unless setOriginalMap(null) was
        // called. Adding to the returned map changes the request directly.
        return originalMap;
    }

    /**
     * 任意項目ごとの設定エンティティを保持するマップを設定します。<br>
     * @param originalMap 任意項目ごとの設定エンティティを保持するマップ
     */
    public void setOriginalMap(Map<String, Serializable> originalMap) {
        // Replaces the default empty map with the caller's own map, null included.
        this.originalMap = originalMap;
    }


}
