package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SCyosafmt;

import java.util.List;

/**
 * 調査フォーマットのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface SCyosafmtDAO {

    /**
     * 全ての調査フォーマットのリストを取得します。
     * レコードが存在しない場合は、nullを戻します。
     *
     * @return SCyosafmtAfBeanのリスト
     * @exception HibernateException Hibernate例外
     */
    List<SCyosafmt> findSCyosafmtListAll();

    /**
     * 調査フォーマットコードをキーに一件のレコードを取得します。<br>
     * 使用が前提。
     *
     * @param cyosafmtCode 調査フォーマットコード
     * @return SCyosafmtAfBean
     *  
     * @exception HibernateException Hibernate例外
     */
    SCyosafmt findSCyosafmt(String cyosafmtCode);

   }
