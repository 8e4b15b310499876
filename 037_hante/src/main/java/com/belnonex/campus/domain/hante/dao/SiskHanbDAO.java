package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;

import java.util.List;

/**
 *<pre>
 * 集計(学生判違反)に関するDAOのインターフェースクラス
 * 
 *</pre>
 */
public interface SiskHanbDAO {
    /**
     * 指定された集計条件の留年率集計結果リストを返します。
     * 
     * @param request 留年率集計条件を保持するBeanクラス
     * @return 指定された集計条件の留年率集計結果リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<SiskHanbGakseCountResponse> findGakseCount(SiskSyukeiRequest request) throws IllegalArgumentException;

    /**
     * 指定された集計条件の対象学生の学生IDリストを返します。
     * 
     * @param request 留年率集計条件を保持するBeanクラス
     * @return 対象学生の学生IDリスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<Integer> findGakseIdList(SiskSyukeiRequest request) throws IllegalArgumentException;
}
