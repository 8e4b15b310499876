package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HMbhnk;

import java.util.List;

/**
 * All four methods take an HMbhnk, either as the row to write or as search criteria. Only
 * findHMbhnkList declares IllegalArgumentException.
 */
public interface HMbhnkDAO {
    
    /**
     * Ｈ．返却履歴
     *
     * @param fRtsr
     */
    public void insert(HMbhnk fRtsr);


    /**
     * Ｈ．返却履歴
     * @param fRtsr
     * @return int
     */
    public int update(HMbhnk fRtsr);

    /**
     * Ｈ．返却履歴
     * @param fRtsr
     * @return int
     */
    public int delete(HMbhnk fRtsr);

    /**
     * Ｈ．返却履歴
     * @param fRtsr
     * @return List
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public List<HMbhnk> findHMbhnkList(HMbhnk fRtsr) throws IllegalArgumentException;

}
