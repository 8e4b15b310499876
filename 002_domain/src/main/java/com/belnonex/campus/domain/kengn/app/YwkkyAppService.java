package com.belnonex.campus.domain.kengn.app;

import java.util.List;

/**
 * The id is a boxed Integer, so a null id reaches the DAO unchanged.
 */
public interface YwkkyAppService{
    
    /**
     * 権限履歴(各校マスタ)マスタデータ取得処理
     * 
     * @param kyosyoId 検索条件データ
     * @return List<String> 役割コードList
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    List<String> findYakuwacdListByKyosyId(Integer kyosyoId)
            throws IllegalArgumentException;
    
}
