package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;

import java.util.List;

/**
 * パスワードのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface PaswdDAO {

    /**
     * Paswdテーブルから、PaswdPKのインスタンスのレコードを削除します。<br>
     * 但し、既に存在しない場合は実施しません。
     * @param paswdPk パスワードPK
     * @return なし
     * 
     * @exception HibernateException Hibernate例外
     */
    void deletePaswdNoTransaction(PaswdPK paswdPk);

    /**
     * Paswdテーブルから、Paswdインスタンスの個人IDレコードを削除します。<br>
     * 但し、既に存在しない場合は実施しません。
     * @param paswd パスワード
     * @return なし
     * 
     * @exception HibernateException Hibernate例外
     */
    void deletePaswdForKojinIdNoTransaction(Paswd paswd);

    /**
     * トランザクション処理なしのパスワードマージ処理を行います。<br>
     * 
     * @param paswd パスワード
     * @return なし
     *
     * @exception HibernateException Hibernate例外
     */
    void mergePaswdNoTransaction(Paswd paswd);


   /**
    * 各IDリストに対してPaswdの検索を行い、一致するPaswdList返します。<br>
    * 
    * @param paswdBean パスワードBeanのインスタンス
    * @return （最大で）1つのPaswdのインスタンスのリスト
    *
    * @exception HibernateException Hibernate例外
    */
   List<Paswd> findPaswdList(PaswdBean paswdBean) ;

}
