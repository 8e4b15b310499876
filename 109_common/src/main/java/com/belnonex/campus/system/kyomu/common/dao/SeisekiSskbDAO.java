package com.belnonex.campus.system.kyomu.common.dao;

import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;

import java.util.List;

/**
 * <p>
 * 成績集計関連DAOインターフェース
 * </p>
 *
 */
public interface SeisekiSskbDAO {

    /**
     * <p>
     * 成績集計学生数を取得する
     * </p>
     *
     * @param sssbPrm
     * @return List
     * @throws IllegalArgumentException
     */
    public List<SeisekiSskbGakseCountResponse> findGakseCount(SiskSyukeiRequest sssbPrm)
            throws IllegalArgumentException;

    /**
     * <p>
     * 対象学生リストを取得する
     * </p>
     *
     * @param sssbPrm
     * @return List
     * @throws IllegalArgumentException
     */
    public List<Integer> findGakseIdList(SiskSyukeiRequest sssbPrm) throws IllegalArgumentException;

}
