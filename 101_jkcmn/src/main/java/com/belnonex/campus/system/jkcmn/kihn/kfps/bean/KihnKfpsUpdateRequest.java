/*
 * Carries the rows that the table update service creates, deletes and edits, as three lists that
 * start empty and are never replaced. Each add method appends one raw List as a single row, and
 * each getter returns the held list itself, so callers read and can change the request's own
 * contents.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 企画提案書・技術提案書テーブル編集リクエストデータクラス.
 *
 */
public class KihnKfpsUpdateRequest implements Serializable {

    private static final long serialVersionUID = -2583629217351077201L;

    /** 作成データリスト */
    private List<List> createDataList = new ArrayList<List>();
    /** 削除データリスト */
    private List<List> deleteDataList = new ArrayList<List>();
    /** 編集データリスト */
    private List<List> updateDataList = new ArrayList<List>();

    /**
     * 作成データリストを取得する.
     * @return 作成データリスト
     */
    public List<List> getCreateDataList() {
        // Hands back the field directly rather than a copy, so additions made through the returned
        // list become part of this request.
        return createDataList;
    }

    /**
     * 削除データリストを取得する.
     * @return 削除データリスト
     */
    public List<List> getDeleteDataList() {
        return deleteDataList;
    }

    /**
     * 編集データリストを取得する.
     * @return 編集データリスト
     */
    public List<List> getUpdateDataList() {
        return updateDataList;
    }

    /**
     * 作成データリストに値を追加する.
     * @param createDataList 追加する作成データリスト
     */
    public void addCreateDataList(List createDataList) {
        // The argument is added as one element and its contents are not merged; adding a list of
        // three values grows the create list by exactly one entry.
        this.createDataList.add(createDataList);
    }

    /**
     * 削除データリストに値を追加する.
     * @param deleteDataList 追加する削除データリスト
     */
    public void addDeleteDataList(List deleteDataList) {
        // Same one-row-per-call rule as the create list, so a delete batch of n rows needs n
        // calls.
        this.deleteDataList.add(deleteDataList);
    }

    /**
     * 編集データリストに値を追加する.
     * @param updateDataList 追加する編集データリスト
     */
    public void addUpdateDataList(List updateDataList) {
        // Each call adds one nested list of values for a single row.
        this.updateDataList.add(updateDataList);
    }


}
