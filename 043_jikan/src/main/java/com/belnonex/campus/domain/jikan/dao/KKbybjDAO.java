package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KKbybj;
import com.belnonex.campus.domain.KKbybjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 教室予約辞退情報（K_KBYBJ）のデータ処理を行うDAO
 * 
 */
public interface KKbybjDAO extends GenericDAO<KKbybj, KKbybjPK> {

    /**
     * 引数の履修年度・教授ID・教室予約辞退状況が非辞退のK教室予約辞退を削除します。
     * 
     * @param kKbybjPK
     *            教室予約辞退主キー
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    void deleteByRisyunenKyosyoid(KKbybjPK kKbybjPK)
            throws IllegalArgumentException;
    
    /**
     * 引数の履修年度・教授ID・教室予約辞退状況が非辞退のK教室予約辞退があるかを判定します。
     * 
     * @param kKbybjPK
     *            教室予約辞退主キー
     * @return K教室辞退情報があればtrue、ないときはfalse
     * @throws IllegalArgumentException 引数にnullが含まれている場合
     */
    boolean existsByRisyunenKyosyoid(KKbybjPK kKbybjPK)
            throws IllegalArgumentException;    


}
