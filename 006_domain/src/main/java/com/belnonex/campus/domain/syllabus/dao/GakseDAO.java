package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.syllabus.bean.GakseBean;

/**
 * 学生のデータアクセスオブジェクトインターフェースです。
 *
 */
public interface GakseDAO {

    /**
     * Gakseテーブル、Kojinテーブル、Kyosyテーブル、Paswdテーブルから削除します。<br>
     * 但し、既に存在しない場合は実施しません。
     * @param gakseBean 学生Bean
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void deleteGakse(GakseBean gakseBean);

    /**
     * Gakseテーブルから、GakseBeanインスタンスの内容と同学生IDレコードを取得します。<br>
     * 存在しない場合は、nullを戻します。
     * @param gakseBean 学生Bean
     * @return 学生
     * @exception HibernateException Hibernate例外
     */
    Gakse findGakse(GakseBean gakseBean);

    /**
     * トランザクション処理なしの学生削除処理を行います。<br>
     * 削除済みでもエラーとしません。<br>
     * 
     * @param gakseBean 学生Bean<br>
     * @return なし<br>
     * 
     * @exception HibernateException Hibernate例外<br>
     */
    void deleteGakseNoTransaction(GakseBean gakseBean);

}
