package com.belnonex.campus.system.jikan.jikn.sstu.dao;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuRequest;

import java.util.List;

/**
 * 機能：jikn.SstuDAO
 */
public interface JiknSstuDAO {
    
	/**
     * 施設テーブルの抽出
     * @param jiknSstuRequest jiknSstuRequest
     * @return 施設テーブルのリスト
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<KSiset> findKSisetList(JiknSstuRequest jiknSstuRequest) throws IllegalArgumentException;

}
