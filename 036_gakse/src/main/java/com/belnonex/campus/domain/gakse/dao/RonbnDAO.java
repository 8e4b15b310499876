package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Ronbn;
import com.belnonex.campus.domain.RonbnPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by RonbnPK. findMaxRonbnnoByGakseId returns Integer; test it for null before unboxing or
 * adding 1 for a new number. existsPrintflgByGakseId checks only rows carrying the print flag,
 * while existsByGakseId checks any row.
 */
public interface RonbnDAO extends GenericDAO<Ronbn, RonbnPK> {

    /**
     * 学生IDにより該当するリストを取得します。
     *
     * @param gakseId 学生ID
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Ronbn> findRonbnListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードが存在するか
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     * @return 存在する：true 存在しない：false
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードを削除する
     *
     * @param gakseId 学生ID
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
    public Integer findMaxRonbnnoByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより印刷フラグを持つレコードが存在するかを確認する。
     *
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsPrintflgByGakseId(Integer gakseId) throws IllegalArgumentException;

}
