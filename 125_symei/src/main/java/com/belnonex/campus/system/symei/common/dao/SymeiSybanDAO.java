package com.belnonex.campus.system.symei.common.dao;

import com.belnonex.campus.domain.SybanPK;

/**
 * 証明書発行データアクセス処理。
 */
public interface SymeiSybanDAO {
    
    /**
     * 次の証明書発行番号を取得します。
     * 
     * @param sybanpk SybanPK
     * @return 証明書発行系番
     * @throws IllegalArgumentException 引数が不正な場合
     */
    int findNextSyomeino(SybanPK sybanpk) throws IllegalArgumentException;
    
}
