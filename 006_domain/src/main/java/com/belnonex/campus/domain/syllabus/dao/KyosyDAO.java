package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;

/**
 * 教員のデータアクセスオブジェクトインターフェースです。
 *
 */
public interface KyosyDAO {

    /**
     * 【教員】削除処理を行います。
     *
     * @param ks 教員BEAN
     * @return なし
     *  
     * @exception HibernateException Hibernate例外
     */
    void deleteKyosy(KyosyBean ks);

    /**
     * Kyosyテーブルから、指定された教員リクエストの格納データと同じレコードを取得します。<br>
     * 存在しない場合は、nullを戻します。
     *
     * @param ks 教員BEAN
     * @return 教員
     *  
     * @exception HibernateException Hibernate例外
     */
    Kyosy findKyosy(KyosyBean ks);

    /**
     * トランザクション処理なしの教員マージ処理を行います。<br>
     * 
     * @param kyosy 教員<br>
     * @return なし<br>  
     *  
     * @exception HibernateException Hibernate例外
     */
    void mergeKyosyNoTransaction(Kyosy kyosy);

    /**
     * トランザクション処理なしの教員削除処理を行います。<br>
     * 削除済みでもエラーとしません。
     * 
     * @param ks 教員BEAN<br>
     * @return なし<br>
     *  
     * @exception HibernateException Hibernate例外
     */
    void deleteKyosyNoTransaction(KyosyBean ks);
}
