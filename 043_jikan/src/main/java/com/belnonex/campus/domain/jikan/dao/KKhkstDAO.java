package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKhkst;
import com.belnonex.campus.domain.KKhkstPK;

/**
 * 科目時間割データ（K_KKHST）のデータ処理を行うDAO
 * 
 */
public interface KKhkstDAO extends JWGenericDAO<KKhkst, KKhkstPK> {

    /**
     * 引数の科目Keyに関連するK科目時間割データを削除します。
     * 
     * @param KkhstKey
     *            科目時間割データ
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    void deleteByJikan(KKhkstPK KkhstKey)
    		throws IllegalArgumentException;
    
    /**
     * 引数の科目Keyに関連するK科目時間割データを削除します。
     * 
     * @param KkhstKey
     *            科目時間割データ
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    void deleteByJikanKyositno(KKhkstPK KkhstKey)
            throws IllegalArgumentException;    
    
}
