package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.util.io.FileIOException;

import org.hibernate.HibernateException;

/**
 * 講義情報Bean が保有するS_KOUGIと子キーとなる全てのデータを削除します。
 * S_GAKKYKがある場合は、PLAN_NG（削除不可）とするため実施しません。<br>
 * 
 *
 */
public interface KougiDataDeleteDAO {

    /**
     * S_KOUGIと子キーとなる全てのデータを削除します。
     * 
     * @param kougiBean 講義Bean
     * @return なし
     * @throws HibernateException Hibernate例外
     * @throws FileIOException ファイルIO例外
     */
    void delete(KougiBean kougiBean) throws HibernateException,
            FileIOException;
}
