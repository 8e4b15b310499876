package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by SkksnPK. Adds only a List lookup and an existence check by student ID; no bulk delete
 * is declared here.
 */
public interface SkksnDAO extends GenericDAO<Skksn, SkksnPK> {

    /**
     * 学生IDにより該当するリストを取得する
     *
     * @param gakseId 学生ID
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Skksn> findSkksnListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードが存在するかを調べる
     *
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;
}
