/*
 * Declares access to K_JGYSH schedule rows keyed by Long; find, delete and the two group lookups
 * take an untyped Serializable condition like KJgyhsDAO, while other methods work on a list of
 * sstyykid values or on a JikanPK.
 */
package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.io.Serializable;
import java.util.List;

/**
 * 授業スケジュール(K_JGYSH)情報へのアクセスを行うDAOです。
 * 
 */
public interface KJgyshDAO extends GenericDAO<KJgysh, Long> {

    /**
     * 授業IDをもとに授業スケジュールデータを取得します。
     * 
     * @param condition
     *            授業ID
     * @return 授業スケジュール
     */
    List<KJgysh> find(Serializable condition);

    /**
     * 授業IDをもとに授業スケジュールデータを削除します。
     * 
     * @param condition
     *            授業ID
     */
    void delete(Serializable condition);

    /**
     * 授業予定IDをもとに授業スケジュールデータを削除します。
     * 
     * @param sstyykids
     *            授業予定ID
     */
    void deleteBySstyykids(List<Long> sstyykids);

    /**
     * Returns Long yykktgrp values for the same kind of Serializable condition that find and
     * delete take.
     */
    List<Long> findYykktgrpList(Serializable condition);

    /**
     * Returns Long kohengrp values for the same kind of Serializable condition that find and
     * delete take.
     */
    List<Long> findKohengrpList(Serializable condition);

    /**
     * 対象の時間割に関連する授業スケジュールのうち、最大の時間割Noを取得します。
     * 
     * @param jikanPk
     * @return 時間割No
     */
    Integer findMaxJygyoNo(JikanPK jikanPk);
}
