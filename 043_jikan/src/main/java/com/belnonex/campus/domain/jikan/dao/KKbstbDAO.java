package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKbstb;
import com.belnonex.campus.domain.KKbstbPK;

import java.util.List;

/**
 * 発表教室空き状況情報（K_KBSTB）のデータ処理を行うDAO
 * 
 */
public interface KKbstbDAO extends JWGenericDAO<KKbstb, KKbstbPK> {

    /**
     * 引数の教室Keyに関連するK教室状況情報を削除します。
     * 
     * @param kbstbKey
     *            教室状況主キー
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    void deleteByJikan(KKbstbPK kbstbKey)
    		throws IllegalArgumentException;    

    /**
     * 引数の教室Keyに関連するK教室状況情報を削除します。
     * 
     * @param kbstbKey
     *            教室状況主キー
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    void deleteByJikanKyositno(KKbstbPK kbstbKey)
            throws IllegalArgumentException;    
    
    /**
     * 引数の教室Keyに関連するK教室状況情報を取得します
     * 
     * @param kbsKey
     *            対象の教室状況主キー
     * @return K欠番取消し情報のリスト
     */
	List<KKbstb> findJKbstbListByKyositno(KKbstbPK kbsKey);
}
