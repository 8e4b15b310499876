package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;

/**
 * 取得日とタイムスタンプのデータアクセスオブジェクトインターフェースです。
 * 
 *
 */
public interface KikanSettingDAO {
    /**
     * 取得日とタイムスタンプを更新します。<br> 
     * @param kr 取得日とタイムスタンプリクエストBean
     * 
     * @exception HibernateException Hibernate例外
     */
    void update(KikanSettingRequest kr);

    /**
     * 取得日とタイムスタンプを新規登録します。<br>
     * @param kr 取得日とタイムスタンプリクエストBean
     *
     * @exception HibernateException Hibernate例外
     */
    void insert(KikanSettingRequest kr);
}
