package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Hogsy;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by an Integer. findByGakseId returns a List, so one student can match several rows. Its
 * existence check is named isExistsByGakseId, not existsByGakseId as in the other interfaces.
 */
public interface HogsyDAO extends GenericDAO<Hogsy, Integer> {

    /**
     * 学生IDにより該当するレコードを取得する。
     *
     * @param gakseId 学生ID
     * @return 該当するレコードのリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Hogsy> findByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードが存在するかを調べる
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean isExistsByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードを削除する。
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

}
