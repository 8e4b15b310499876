/*
 * Declares access to K_JGYHS schedule history rows keyed by Long; deletion and both group lookups
 * take an untyped Serializable condition, and one search works by sstyykid.
 */
package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.io.Serializable;
import java.util.List;

/**
 * 授業スケジュール履歴(K_JGYHS)情報へのアクセスを行うDAOです。
 * 
 */
public interface KJgyhsDAO extends GenericDAO<KJgyhs, Long> {

    /**
     * 授業IDをもとに授業スケジュール履歴データを削除します。
     * 
     * @param condition
     *            授業ID
     */
    void delete(Serializable condition);

    /**
     * 引数の授業予定ID(施設予約データでいうsstyykid)に対する検索処理を行います。
     * @param sstyykid
     * 	施設予約データのsstyykid
     * @param kyukoaki
     * 	休講補講区分(Optional)
     * @return
     * 	授業スケジュール履歴情報一覧
     */
    List<KJgyhs> findListBySstyykid(final Long sstyykid, final boolean kyukoaki);

    /**
     * Returns Long yykktgrp values for the same kind of Serializable condition that delete takes.
     */
    List<Long> findYykktgrpList(Serializable condition);

    /**
     * Returns Long kohengrp values for the same kind of Serializable condition that delete takes.
     */
    List<Long> findKohengrpList(Serializable condition);
}
