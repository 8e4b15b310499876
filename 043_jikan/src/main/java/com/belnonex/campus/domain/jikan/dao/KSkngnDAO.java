package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSkngn;
import com.belnonex.campus.domain.KSkngnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * ユーザ権限モデル
 */
public interface KSkngnDAO extends GenericDAO<KSkngn, KSkngnPK> {

    /**
     * 保守担当部署コードから権限情報を取得します。
     *
     * @param stkgngcd 保守担当部署ID
     * @return 権限情報リスト
     * @throws IllegalArgumentException 権限情報が取得できなかった場合
     */
    List<KSkngn> findKskngnByStkgngcd(String stkgngcd) throws IllegalArgumentException;

    /**
     * K_SKGNの中の予約不可日時と保守担当部署を使い、重複した時間を持つK_SKGNを削除します。
     *
     * @param stkgngcd NSKKA_CDに一致してほしい保守担当部署ID
     * @param sisetucd KSkgnを取得するための設備講義室コード
     * @param taisyIdList 削除対象の対象IDリスト
     * @throws IllegalArgumentException
     */
    void deleteKSkngnByTaisyIdList(String stkgngcd, String sisetucd, List<Integer> taisyIdList) throws IllegalArgumentException;

    /**
     * 保守担当部署コードから中の予約不可日時と保守担当部署を使い、重複した時間を持つK_SKGNを削除します。
     *
     * @param stkgngcd NSKKA_CDに一致してほしい保守担当部署ID
     * @throws IllegalArgumentException
     */
    void deleteKSkngnByStkgngcd(String stkgngcd) throws IllegalArgumentException;
}
