package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KKbkst;
import com.belnonex.campus.domain.KKbkstPK;

import java.util.List;

/**
 * 建物空き状況監視履歴（K_KBKST）のデータ処理を行うDAO
 * 
 */
public interface KKbkstDAO extends JWGenericDAO<KKbkst, KKbkstPK> {

    /**
     * 引数の時間割Keyに関連するK建物空き状況監視履歴を削除します。
     * 
     * @param kbkstKey
     *            建物空き状況監視履歴主キー
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    void deleteByJikan(KKbkstPK kbkstKey)
            throws IllegalArgumentException;
    
    /**
     * 引数の時間割Keyに関連するK建物空き状況監視履歴を取得します。
     * 
     * @param jikanKey
     *            時間割主キー
     * @return K建物空き状況監視履歴
     */
    List<KKbkst> findJKbkstListByJikanKey(JikanPK jikanKey);

}
