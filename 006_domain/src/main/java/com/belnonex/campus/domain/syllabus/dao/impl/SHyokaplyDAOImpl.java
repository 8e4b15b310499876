/*
 * Deletes one SHyokaply entity through the current Hibernate session. The method begins and
 * commits no transaction itself, so the caller's surrounding work decides when the delete takes
 * effect.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SHyokaply;
import com.belnonex.campus.domain.syllabus.dao.SHyokaplyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Session;

/**
 *
 * 学生評価適用テーブル DBアクセス用 Data Access Object 実装クラス
 */
public class SHyokaplyDAOImpl extends AbstractHibernateDAO implements SHyokaplyDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteSHyokaplyNoTransaction(SHyokaply hyokaply) {
        Assert.notNull(hyokaply, "hyokaplyにnullを指定することはできません");

        Session session = getSession();
        session.delete(hyokaply);
    }
}
