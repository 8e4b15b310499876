/*
 * Carries the four lists that YnhnStiuAppServiceImpl.updateSateiInfo works through in this order:
 * delete applications, delete items, insert applications, insert items. Any list may be left null,
 * and that step is then skipped. The getters and setters pass the lists by reference without
 * copying them.
 */
package com.belnonex.campus.system.ysnsk.ynhn.stiu.bean;

import com.belnonex.campus.domain.entity.HMysns;

import java.io.Serializable;
import java.util.List;

/**
 * 予算査定更新クラス
 * 
 */
public class YnhnStiuUpdateRequest implements Serializable {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = 8635068383900198187L;

    /** 削除予算項目リスト */
    private List<YnhnStiuMoysnResponse> deleteMoysnInfoList;

    /** 登録予算項目リスト */
    private List<YnhnStiuMoysnResponse> insertMoysnInfoList;

    /** 削除予算申請リスト */
    private List<HMysns> deleteMysnsList;

    /** 登録予算申請リスト */
    private List<HMysns> insertMysnsList;

    /**
     * 削除予算項目リストを取得します。
     * @return deleteMoysnInfoList
     */
    public List<YnhnStiuMoysnResponse> getDeleteMoysnInfoList() {
        // The service deletes each item in this list and then its attachments; a zero row count
        // for any item stops the call.
        return deleteMoysnInfoList;
    }

    /**
     * 削除予算項目リストを設定します。
     * @param deleteMoysnInfoList 削除予算項目リスト
     */
    public void setDeleteMoysnInfoList(List<YnhnStiuMoysnResponse> deleteMoysnInfoList) {
        this.deleteMoysnInfoList = deleteMoysnInfoList;
    }

    /**
     * 登録予算項目リストを取得します。
     * @return insertMoysnInfoList
     */
    public List<YnhnStiuMoysnResponse> getInsertMoysnInfoList() {
        // Objects in this list are changed by the update: their update number is cleared and their
        // attachments are renumbered and rekeyed.
        return insertMoysnInfoList;
    }

    /**
     * 登録予算項目リストを設定します。
     * @param insertMoysnInfoList 登録予算項目リスト
     */
    public void setInsertMoysnInfoList(List<YnhnStiuMoysnResponse> insertMoysnInfoList) {
        this.insertMoysnInfoList = insertMoysnInfoList;
    }

    /**
     * 削除予算申請リストを取得します。
     * @return deleteMysnsList
     */
    public List<HMysns> getDeleteMysnsList() {
        // Applications here are deleted first, before any item.
        return deleteMysnsList;
    }

    /**
     * 削除予算申請リストを設定します。
     * @param deleteMysnsList 削除予算申請リスト
     */
    public void setDeleteMysnsList(List<HMysns> deleteMysnsList) {
        this.deleteMysnsList = deleteMysnsList;
    }

    /**
     * 登録予算申請リストを取得します。
     * @return insertMysnsList
     */
    public List<HMysns> getInsertMysnsList() {
        return insertMysnsList;
    }

    /**
     * 登録予算申請リストを設定します。
     * @param insertMysnsList 登録予算申請リスト
     */
    public void setInsertMysnsList(List<HMysns> insertMysnsList) {
        this.insertMysnsList = insertMysnsList;
    }

}
