package com.belnonex.campus.domain.nysei.dao;

import com.belnonex.campus.domain.NAosei;
import com.belnonex.campus.domain.NAoseiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 出願振分査定情報テーブルを操作するDAOインタフェース
 */
public interface AoseiDAO extends GenericDAO<NAosei, NAoseiPK> {

    /**
     * 振分ＩＤで、出願振分査定情報テーブルを削除する。
     * @param asignId 必須です。nullは指定できません。
     * @exception IllegalArgumentException asignIdがnullの場合
     */
    void deleteByAsignId(Integer asignId) throws IllegalArgumentException;

    /**
     * 振分ＩＤで、出願振分査定情報テーブルを検索する。
     * @param asignId 必須です。nullは指定できません。
     * @return 出願振分査定情報EntityのList
     * @exception IllegalArgumentException asignIdがnullの場合
     */
    List<NAosei> findAoseiListByAsignId(Integer asignId) throws IllegalArgumentException;

}
