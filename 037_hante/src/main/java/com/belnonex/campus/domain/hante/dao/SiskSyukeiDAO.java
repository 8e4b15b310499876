package com.belnonex.campus.domain.hante.dao;

import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;

import java.util.List;

/**
 *<pre>
 * 集計(留年率集計)に関するDAOのインターフェースクラス
 * 
 *</pre>
 */
public interface SiskSyukeiDAO {

    /**
     * 指定された集計条件の留年率集計結果リストを返します。
     * 
     * @param countKbnCond 留年率集計条件.カウント区分の値
     * @param request 留年率集計条件を保持するBeanクラス
     * @return 指定された集計条件の留年率集計結果リスト
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<RisyuResponse> findSyukeiRisyuList(Integer countKbnCond, SiskSyukeiRequest request)
            throws IllegalArgumentException;
}
