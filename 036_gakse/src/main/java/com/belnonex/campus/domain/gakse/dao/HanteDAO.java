package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * Keyed by HantePK. deleteByGakseId removes every row for the student. The longer delete narrows
 * it by year, term and timing; here the term and timing are passed as String.
 */
public interface HanteDAO extends GenericDAO<Hante, HantePK> {
    /**
     * 学生IDにより該当するレコードを削除する。
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * 学生ID、履修年度、学期、判定時期により該当するレコードを削除する
     *
     * @param gakseId 学生ID
     * @param risyunen 履修年度
     * @param semekikn 学期
     * @param hntjknkn 判定時期
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseIdAndRisyunenAndSemekiknAndHntjknkn(Integer gakseId, Integer risyunen, String semekikn,
            String hntjknkn) throws IllegalArgumentException;

}
