package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Kojin;

/**
 * 個人のデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface KojinDAO {

    /**
     * Kojinテーブルから、個人IDレコードを取得します。<br>
     * 存在しない場合は、nullを戻します。
     * @param kojinId 個人ID
     * @return 個人
     *   
     * @exception HibernateException Hibernate例外
     */
    Kojin findKojin(Integer kojinId);

    /**
     * トランザクション処理なしの個人削除処理を行います。<br>
     * 削除済みでもエラーとしません。
     * 
     * @param kojinId 個人ID<br>
     * @return なし
     *  
     * @exception HibernateException Hibernate例外
     */
    void deleteKojinNoTransaction(Integer kojinId);

    /**
     * トランザクション処理なしの個人マージ処理を行います。
     * 
     * @param kojin 個人<br>
     * @return なし
     *   
     * @exception HibernateException Hibernate例外
     */
    void mergeKojinNoTransaction(Kojin kojin);
}
