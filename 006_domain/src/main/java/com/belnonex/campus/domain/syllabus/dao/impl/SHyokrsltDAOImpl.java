/*
 * Deletes one SHyokrslt entity through the current Hibernate session. No transaction is begun or
 * committed here, so the caller's surrounding work decides when the delete takes effect.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SHyokrslt;
import com.belnonex.campus.domain.syllabus.dao.SHyokrsltDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Session;

/**
 *
 * 学生評価結果テーブル DBアクセス用 Data Access Object 実装クラス
 */
public class SHyokrsltDAOImpl extends AbstractHibernateDAO implements SHyokrsltDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSHyokrsltNoTransaction(SHyokrslt hyokrslt) {
        Assert.notNull(hyokrslt, "hyokrsltにnullを指定することはできません");

        Session session = getSession();
        session.delete(hyokrslt);
    }
}
