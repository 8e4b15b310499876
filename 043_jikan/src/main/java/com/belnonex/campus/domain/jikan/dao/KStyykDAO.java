package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.io.Serializable;
import java.util.List;

/**
 * 時間スケジュール情報マスタモデル
 */
public interface KStyykDAO extends GenericDAO<KStyyk, Long> {

    /**
     * 指定されたエンティティとその時間スケジュール明細情報の登録を行います。
     *
     * @param entity 時間スケジュール情報のエンティティ
     */
    Long createTree(KStyyk entity);

    /**
     * 指定されたIDに該当するエンティティとその時間スケジュール明細情報の削除を行います。
     *
     * @param id 時間スケジュールID
     */
    void deleteTree(Serializable id);

    /**
     * 指定されたSstyykidリストに該当するエンティティを取得します。
     *
     * @param sstyykids 時間スケジュールIDリスト
     */
    List<KStyyk> findKStyykList(List<Long> sstyykids);
}
