package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SChosrslt;
import com.belnonex.campus.domain.syllabus.SChosrsltPK;

/** 
 * 調査結果のデータアクセスオブジェクトインターフェースです。 
 * 
 *
 */
public interface SChosrsltDAO {
    
    /** 
     * プライマリーキーで一致する調査結果を取得します。 
     * 
     * @param sChosrsltPK 調査結果Pk 
     * @return 調査結果
     * @exception HibernateException Hibernate例外 
     */
    SChosrslt findSChosrsltByPK(SChosrsltPK sChosrsltPK);
 
    /** 
     * 調査結果をマージします。 
     * マージ後、再度アップロードを行うようにリクエストに登録します。
     * 
     * @param sChosrslt 調査結果 
     * @return なし 
     *  
     * @exception HibernateException Hibernate例外 
     */
    void mergeSChosrslt(SChosrslt sChosrslt);
}
