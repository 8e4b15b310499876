package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SAtchfile;
import com.belnonex.campus.domain.syllabus.bean.AtchfileBean;
import com.belnonex.campus.domain.syllabus.bean.AtchfileKougiBean;

import java.util.List;

/**
 * SAtchfileのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface SAtchfileDAO {

    /**
     * SAtchfileテーブルからファイルIDが一致するレコードを1件取得します。<br>
     * 
     * 存在しない場合、nullを戻します。<br>
     * 
     * @param atchfileBean 添付ファイルBean
     * @return SAtchfileインスタンス
     * @exception HibernateException Hibernate例外
     */
    SAtchfile findSAtchfile(AtchfileBean atchfileBean);
    
    /**
     * テーブルからODEIDと一致するレコードを全て取得します。
     * 
     * @param atchfileKougiBean 添付ファイル講義Bean
     * @return SAtchfileインスタンスのリスト
     * @exception HibernateException Hibernate例外
     */
    List<SAtchfile> findSAtchfiles(AtchfileKougiBean atchfileKougiBean);
        
    /**
     * SAtchfileテーブルのファイルIDの連番を取得します。<br>
     * 
     * @return 連番
     * @throws HibernateException TransactionExceptionのHibernate例外<br>
     */
    long getSequenceNo();
    
    /**
     * トランザクション処理なしのSAtchfile削除処理を行います。<br>
     *  
     * @param satf SAtchfileインスタンス
     * @return なし
     * @throws HibernateException Hibernate例外
     */
    void deleteSAtchfileNoTransaction(SAtchfile satf);
    
    /**
     * SAtchfileマージ処理を行います。<br>
     * @param satf SAtchfileインスタンス
     * @return なし
     * @throws HibernateException Hibernate例外
     */
    void mergeSAtchfile(SAtchfile satf);
}
