package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Hntcg;
import com.belnonex.campus.domain.HntcgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Keyed by HntcgPK. The two finders return plain String codes rather than Hntcg rows, so callers
 * get no key fields back. Existence check and bulk delete both go by student ID.
 */
public interface HntcgDAO extends GenericDAO<Hntcg, HntcgPK> {
    /**
     * 学生IDにより該当するコードのリストを取得
     * @param gakseId 学生ID
     * @return コードのリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<String> findTanisyuHansyucdListByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するコードのリストを取得
     * @param gakseId 学生ID
     * @return コードのリスト
     * @throws IllegalArgumentException 引数が不正な時
     */
    public List<String> findHansyucdByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードが存在するかを取得する.
     * @param gakseId 学生ID
     * @return 存在する：true 存在しない：false
     * @throws IllegalArgumentException 引数が不正な時
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生IDにより該当するレコードを削除する.
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

}
