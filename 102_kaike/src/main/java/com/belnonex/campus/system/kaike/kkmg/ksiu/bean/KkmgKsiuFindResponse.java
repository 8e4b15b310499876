/*
 * Serializable result of the subject-master search returned by KkmgKsiuAppService.find, carrying
 * three separate lists: combined common-education subject entries, common-education group entries
 * and subject-group (karik) group entries. Each list is held by reference behind a getter and
 * setter pair. No list is created by default, so each getter returns null until its setter has
 * been called.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 共通科目マスタ検索レスポンスBeanです。
 */
public class KkmgKsiuFindResponse implements Serializable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -5075170007441532978L;

    /** 共通教育科目レスポンスリスト */
    private List<KkmgKsiuHKikmkRelatedResponse> hkikmkRelatedResponseList;

    /** 共通教育科目グループレスポンスリスト */
    private List<KkmgKsiuKigrpGroupResponse> kigrpGroupResponseList;

    /** 科目群グループレスポンスリスト */
    private List<KkmgKsiuKarikGroupResponse> karikGroupResponseList;

    /**
     * 共通教育科目レスポンスリストを取得する<br />
     * 【説明】<br />
     * 共通教育科目レスポンスリストを取得します。<br />
     *
     * @return 共通教育科目レスポンスリスト
     */
    public List<KkmgKsiuHKikmkRelatedResponse> getHkikmkRelatedResponseList() {
        // Hands back the stored list itself rather than a copy, so a caller that adds or removes
        // entries changes what every other holder of this response sees.
        return hkikmkRelatedResponseList;
    }

    /**
     * 共通教育科目レスポンスリストを設定する<br />
     * 【説明】<br />
     * 共通教育科目レスポンスリストを設定します。<br />
     *
     * @param hkikmkRelatedResponseList 共通教育科目レスポンスリスト
     */
    public void setHkikmkRelatedResponseList(
            List<KkmgKsiuHKikmkRelatedResponse> hkikmkRelatedResponseList) {
        // Stores the caller's reference as is; passing null clears the list again.
        this.hkikmkRelatedResponseList = hkikmkRelatedResponseList;
    }

    /**
     * 共通教育科目グループレスポンスリストを取得する<br />
     * 【説明】<br />
     * 共通教育科目グループレスポンスリストを取得します。<br />
     *
     * @return 共通教育科目グループレスポンスリスト
     */
    public List<KkmgKsiuKigrpGroupResponse> getKigrpGroupResponseList() {
        return kigrpGroupResponseList;
    }

    /**
     * 共通教育科目グループレスポンスリストを設定する<br />
     * 【説明】<br />
     * 共通教育科目グループレスポンスリストを設定します。<br />
     *
     * @param kigrpGroupResponseList 共通教育科目グループレスポンスリスト
     */
    public void setKigrpGroupResponseList(
            List<KkmgKsiuKigrpGroupResponse> kigrpGroupResponseList) {
        this.kigrpGroupResponseList = kigrpGroupResponseList;
    }

    /**
     * 科目群グループレスポンスリストを取得する<br />
     * 【説明】<br />
     * 科目群グループレスポンスリストを取得します。<br />
     *
     * @return 科目群グループレスポンスリスト
     */
    public List<KkmgKsiuKarikGroupResponse> getKarikGroupResponseList() {
        // Like the other two lists, this one is null until set, so callers must check before
        // iterating.
        return karikGroupResponseList;
    }

    /**
     * 科目群グループレスポンスリストを設定する<br />
     * 【説明】<br />
     * 科目群グループレスポンスリストを設定します。<br />
     *
     * @param karikGroupResponseList 科目群グループレスポンスリスト
     */
    public void setKarikGroupResponseList(
            List<KkmgKsiuKarikGroupResponse> karikGroupResponseList) {
        this.karikGroupResponseList = karikGroupResponseList;
    }
}
