package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by KatgkPK. Most methods take katdancd first and gakseId second, both by position, so keep
 * that order at call sites. findMaxNtbrrknoByKatdancdAndGakseId returns Integer. When deriving the
 * next number, for example max 3 giving 4, test it for null before unboxing. Rows can be removed
 * by student ID or by katdancd.
 */
public interface KatgkDAO extends GenericDAO<Katgk, KatgkPK> {
    /**
     * 学生IDにより該当するレコードを削除する
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * コードと学生IDにより最大の番号を取得する
     *
     * @param katdancd コード
     * @param gakseId 学生ID
     * @return 最大の番号
     * @throws IllegalArgumentException 引数が不正な時
     */
    public Integer findMaxNtbrrknoByKatdancdAndGakseId(String katdancd, Integer gakseId) throws IllegalArgumentException;

    /**
     * コードと学生IDにより該当するリストを降順で取得する
     *
     * @param katdancd コード
     * @param gakseId 学生ID
     * @return 該当するリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<Katgk> findKatgkDescListByKatdancdAndGakseId(String katdancd, Integer gakseId)
            throws IllegalArgumentException;

    /**
     * コードと学生IDにより該当するレコードが存在するかを判定する
     *
     * @param katdancd コード
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByKatdancdAndGakseId(String katdancd, Integer gakseId) throws IllegalArgumentException;

    /**
     * コードにより該当するレコードを削除する
     *
     * @param katdancd コード
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByKatdancd(String katdancd) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードが存在するかを判定する
     *
     * @param gakseId 学生ID
     * @return 存在する：true <br>
     *         存在しない：false <br>
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;

}
