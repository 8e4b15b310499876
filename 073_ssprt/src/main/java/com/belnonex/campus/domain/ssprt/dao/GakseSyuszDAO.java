package com.belnonex.campus.domain.ssprt.dao;

import java.util.List;

/**
 * 学生所蔵DAO。
 */
public interface GakseSyuszDAO {

    /**
     * 従属する所蔵コードを検索する。
     * 
     * @param gakseId 学生ID
     * @return 所蔵コード
     * @throws IllegalArgumentException 該当しない場合
     */
    List<String> findSyusyocdList(Integer gakseId) throws IllegalArgumentException;
}
