package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SCrclmszk;

import java.util.List;

/**
 * カリキュラム所属のデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface SCrclmszkDAO {

    /**
     * S_CRCLMSZKから、すべてのデータを取得します。<br>
     * 存在しない場合は、nullを戻します。<br>
     * 
     * @return SCrclmszkのリスト
     * @exception HibernateException Hibernate例外
     */
    List<SCrclmszk> findAllSCrclmszk();

    /**
     * S_CRCLMSZKテーブルを全て削除した後、SCrclmszkListの内容で全てのレコードを登録します。<br>
     * 
     * @param crclmszkList 所属リスト
     * @return なし
     * @exception HibernateException Hibernate例外
     */
    void deleteInsertAllSCrclmszk(List<SCrclmszk> crclmszkList);

}
