/*
 * Serializable change set for the admin menu: it carries the search condition used to find the
 * data, separate create, update and delete lists for Kjsmn, Kjskg and Kjsuk records, create and
 * delete lists only for Kjsbt, Kjnkg lists grouped in a map under String keys, and a copy flag.
 * The constructor fills every list and the map with empty instances, leaving only findRequest null
 * and copy false. Getters hand out the stored collections themselves, so entries can be added in
 * place; setters replace the reference.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.bean;

import com.belnonex.campus.domain.Kjnkg;
import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.Kjskg;
import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.Kjsuk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serializing this request also serializes every list element and map value, so it succeeds only
 * if Kjsmn, Kjskg, Kjsuk, Kjsbt and Kjnkg are serializable.
 */
public class WbskMenuUpdateRequest implements Serializable {

    /**
     * Fixed serialVersionUID; changing it breaks reading instances serialized with the old value.
     */
    private static final long serialVersionUID = -1106025956005059548L;

    /**
     * Not created by the constructor, so getFindRequest returns null until setFindRequest is
     * called.
     */
    private WbskMenuRequest findRequest;// 検索用リクエスト
    private List<Kjsmn> createKjsmnList;// 登録する上部メニューマスタリスト
    private List<Kjsmn> updateKjsmnList;// 更新する上部メニューマスタリスト
    private List<Kjsmn> deleteKjsmnList;// 削除する上部メニューマスタリスト
    private List<Kjskg> createKjskgList;// 登録する左部メニューマスタリスト
    private List<Kjskg> updateKjskgList;// 更新する左部メニューマスタリスト
    private List<Kjskg> deleteKjskgList;// 削除する左部メニューマスタリスト
    private List<Kjsuk> createKjsukList;// 登録する個人情報属性リスト
    private List<Kjsuk> updateKjsukList;// 更新する個人情報属性リスト
    private List<Kjsuk> deleteKjsukList;// 削除する個人情報属性リスト
    /**
     * Kjsbt records have only create and delete lists; there is no update list for them.
     */
    private List<Kjsbt> createKjsbtList;// ボタン変更された
    private List<Kjsbt> deleteKjsbtList;// 削除ボタン変更された
    /**
     * Groups Kjnkg records by a String key; each value is a whole list, so putting the same key
     * again replaces its earlier list instead of adding to it.
     */
    private Map<String,List<Kjnkg>> kjnkgMap;
    /**
     * A primitive boolean, so it is false unless setCopy(true) is called.
     */
    private boolean copy;// コピーするかどうか

    // 作成、更新、削除、変更リストを作成する
    public WbskMenuUpdateRequest() {
        // Every collection starts empty so callers can add to it without null checks.
        createKjsmnList = new ArrayList<Kjsmn>();
        updateKjsmnList = new ArrayList<Kjsmn>();
        deleteKjsmnList = new ArrayList<Kjsmn>();
        createKjskgList = new ArrayList<Kjskg>();
        updateKjskgList = new ArrayList<Kjskg>();
        deleteKjskgList = new ArrayList<Kjskg>();
        createKjsukList = new ArrayList<Kjsuk>();
        updateKjsukList = new ArrayList<Kjsuk>();
        deleteKjsukList = new ArrayList<Kjsuk>();
        createKjsbtList = new ArrayList<Kjsbt>();

        deleteKjsbtList     = new ArrayList<Kjsbt>();
        // A HashMap keeps no order among its keys, so code reading kjnkgMap must not depend on
        // insertion order.
        kjnkgMap            = new HashMap<String, List<Kjnkg>>();
    }

    /**
     * @return findRequest
     */
    public WbskMenuRequest getFindRequest() {
        return findRequest;
    }

    /**
     * @param findRequest セットする findRequest
     */
    public void setFindRequest(WbskMenuRequest findRequest) {
        // The request is stored as given, not copied; later changes to it show here.
        this.findRequest = findRequest;
    }

    /**
     * @return createKjsmnList
     */
    public List<Kjsmn> getCreateKjsmnList() {
        // Returns the stored list itself; adding to the result changes this request.
        return createKjsmnList;
    }

    /**
     * @param createKjsmnList セットする createKjsmnList
     */
    public void setCreateKjsmnList(List<Kjsmn> createKjsmnList) {
        // Stores the given list without copying it; passing null makes the matching getter return
        // null.
        this.createKjsmnList = createKjsmnList;
    }

    /**
     * @return updateKjsmnList
     */
    public List<Kjsmn> getUpdateKjsmnList() {
        return updateKjsmnList;
    }

    /**
     * @param updateKjsmnList セットする updateKjsmnList
     */
    public void setUpdateKjsmnList(List<Kjsmn> updateKjsmnList) {
        this.updateKjsmnList = updateKjsmnList;
    }

    /**
     * @return deleteKjsmnList
     */
    public List<Kjsmn> getDeleteKjsmnList() {
        return deleteKjsmnList;
    }

    /**
     * @param deleteKjsmnList セットする deleteKjsmnList
     */
    public void setDeleteKjsmnList(List<Kjsmn> deleteKjsmnList) {
        this.deleteKjsmnList = deleteKjsmnList;
    }

    /**
     * @return createKjskgList
     */
    public List<Kjskg> getCreateKjskgList() {
        return createKjskgList;
    }

    /**
     * @param createKjskgList セットする createKjskgList
     */
    public void setCreateKjskgList(List<Kjskg> createKjskgList) {
        this.createKjskgList = createKjskgList;
    }

    /**
     * @return updateKjskgList
     */
    public List<Kjskg> getUpdateKjskgList() {
        return updateKjskgList;
    }

    /**
     * @param updateKjskgList セットする updateKjskgList
     */
    public void setUpdateKjskgList(List<Kjskg> updateKjskgList) {
        this.updateKjskgList = updateKjskgList;
    }

    /**
     * @return deleteKjskgList
     */
    public List<Kjskg> getDeleteKjskgList() {
        return deleteKjskgList;
    }

    /**
     * @param deleteKjskgList セットする deleteKjskgList
     */
    public void setDeleteKjskgList(List<Kjskg> deleteKjskgList) {
        this.deleteKjskgList = deleteKjskgList;
    }

    /**
     * @return createKjsukList
     */
    public List<Kjsuk> getCreateKjsukList() {
        return createKjsukList;
    }

    /**
     * @param createKjsukList セットする createKjsukList
     */
    public void setCreateKjsukList(List<Kjsuk> createKjsukList) {
        this.createKjsukList = createKjsukList;
    }

    /**
     * @return updateKjsukList
     */
    public List<Kjsuk> getUpdateKjsukList() {
        return updateKjsukList;
    }

    /**
     * @param updateKjsukList セットする updateKjsukList
     */
    public void setUpdateKjsukList(List<Kjsuk> updateKjsukList) {
        this.updateKjsukList = updateKjsukList;
    }

    /**
     * @return deleteKjsukList
     */
    public List<Kjsuk> getDeleteKjsukList() {
        return deleteKjsukList;
    }

    /**
     * @param deleteKjsukList セットする deleteKjsukList
     */
    public void setDeleteKjsukList(List<Kjsuk> deleteKjsukList) {
        this.deleteKjsukList = deleteKjsukList;
    }

    /**
     * @return createKjsbtList
     */
    public List<Kjsbt> getCreateKjsbtList() {
        return createKjsbtList;
    }

    /**
     * @param createKjsbtList セットする createKjsbtList
     */
    public void setCreateKjsbtList(List<Kjsbt> createKjsbtList) {
        this.createKjsbtList = createKjsbtList;
    }

    /**
     * @return deleteKjsbtList
     */
    public List<Kjsbt> getDeleteKjsbtList() {
        return deleteKjsbtList;
    }

    /**
     * @param deleteKjsbtList セットする deleteKjsbtList
     */
    public void setDeleteKjsbtList(List<Kjsbt> deleteKjsbtList) {
        this.deleteKjsbtList = deleteKjsbtList;
    }

    /**
     * @return kjnkgMap
     */
    public Map<String, List<Kjnkg>> getKjnkgMap() {
        // Returns the live map, so putting entries into it changes this request.
        return kjnkgMap;
    }

    /**
     * @param kjnkgMap セットする kjnkgMap
     */
    public void setKjnkgMap(Map<String, List<Kjnkg>> kjnkgMap) {
        this.kjnkgMap = kjnkgMap;
    }

    /**
     * @return copy
     */
    public boolean isCopy() {
        return copy;
    }

    /**
     * @param copy セットする copy
     */
    public void setCopy(boolean copy) {
        this.copy = copy;
    }

}
