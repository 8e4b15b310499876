package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.LogDataBean;
import com.belnonex.campus.domain.syllabus.bean.SimpleLogDataBean;

import java.util.List;

/**
 * ログデータのデータアクセスオブジェクトインターフェースです。
 *
 */
public interface LogDataDAO {

    /**
     * 監査ログテーブルにログデータを保存します。ログデータの登録は講義の操作毎に行います。<br>
     *
     * @param ld ログデータBean<br>
     * @return なし<br>
     * @exception HibernateException Hibernate例外<br>
     */
    void writeLogData(LogDataBean ld);

    /**
     * 監査ログテーブルにログデータを保存します。ログデータの登録は講義の操作毎に行います。<br>
     *
     * @param list ログデータBeanリスト
     * @return なし<br>
     * @exception HibernateException Hibernate例外<br>
     */
    void writeLogData(List<LogDataBean> list);

    /**
     * 監査ログテーブルにログデータを保存します。<br>
     * @param simpleLogDataBean シンプルログデータBean<br>
     * @return なし<br>
     * @exception HibernateException Hibernate例外<br>
     */
    void writeSimpleLogData(SimpleLogDataBean simpleLogDataBean);

    /**
     * 監査ログテーブルに同一の操作者ログデータを保存します。<br>
     * ログデータのレコードに同一のログデータを生成します
     * @param ld シンプルログデータBean<br>
     * @param key 操作リスト取得キー(URIか発行するメソッド名などで一意に識別できるキーを指定)<br>
     * @param executeMethodExplanation 説明文<br>
     * @return なし
     * @exception HibernateException Hibernate例外<br>
     *                                                          
     */
    void writeSimpleLogData(SimpleLogDataBean ld, String key, String executeMethodExplanation);

    /**
     * 監査ログテーブルにシンプルログデータを保存します。<br>
     * @param beanList シンプルログデータBeanリスト<br>
     * @return なし<br>
     * @exception HibernateException Hibernate例外<br>
     */
    void writeSimpleLogData(List<SimpleLogDataBean> beanList);
}
