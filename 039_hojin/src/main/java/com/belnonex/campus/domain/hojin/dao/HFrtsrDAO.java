package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.HFrtsr;

/**
 * deleteCollective takes three Strings in a fixed order, so transposing hUniId, kjitknri or
 * frtsrknri still compiles.
 */
public interface HFrtsrDAO {
    /**
     * Ｈ．返却履歴
     *
     * @param frtsr
     */
    public void insert(HFrtsr frtsr);
	
    /**
     * Ｈ．返却履歴
     * @param hUniId
     * @param kjitknri
     * @param frtsrknri
     * @return int
     * @throws IllegalArgumentException 不正な引数を入力された場合
     */
    public int deleteCollective(String hUniId, String kjitknri, String frtsrknri) throws IllegalArgumentException;
}
