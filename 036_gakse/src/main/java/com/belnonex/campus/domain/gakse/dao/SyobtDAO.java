package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Syobt;
import com.belnonex.campus.domain.SyobtPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by SyobtPK. findMaxSyobatnoByGakseId returns Integer; test it for null before unboxing or
 * adding 1 to derive the next number.
 */
public interface SyobtDAO extends GenericDAO<Syobt, SyobtPK> {

    /**
     * 学生IDにより該当するリストを取得する
     *
     * @param gakseId 学生ID
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Syobt> findSyobtListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードを削除する
     *
     * @param gakseId
     *            学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより最大の番号を取得する
     *
     * @param gakseId 学生ID
     * @return 最大の番号
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer findMaxSyobatnoByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードが存在するかを調べる
     *
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;

}
