package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgycdPK;
import com.belnonex.campus.domain.jikan.bean.FindNitteiRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoDaysKey;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * [時間割]授業年月日（K_JGYCD）エンティティのDAOインターフェース
 * 
 */
public interface KJgycdDAO extends GenericDAO<KJgycd, KJgycdPK> {

    /**
     * 年月日情報を取得します。
     * 
     * @param condition
     *            検索項目
     * @return 臨時休講情報
     */
    List<KJgycd> findKJgycdList(JyugyoDaysKey condition);

    /**
     * 対応する時間割を削除します
     * 
     * @param condition
     *            削除項目
     * @return 臨時休講情報
     */
    int deleteKJgycds(JyugyoDaysKey condition);

    /**
     * 採番開始終了年月を取得します。
     * 
     * @param condition
     *            採番開始年度,採番開始終了年度
     * @return 授業年月日(プライマリキーのみ情報あり)
     */
    KJgycd findFirstLastKJgycd(FindNitteiRequest condition)
            throws IllegalArgumentException;

}
