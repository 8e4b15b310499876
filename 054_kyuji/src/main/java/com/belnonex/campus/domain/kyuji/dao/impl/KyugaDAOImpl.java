/*
 * Deletes every S_求人学科 (SKyuga) row of one job posting, matched by kyujinen and kyuseqno, in a
 * single HQL bulk delete run on the session of the generic Hibernate base DAO.
 */
package com.belnonex.campus.domain.kyuji.dao.impl;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.kyuji.dao.KyugaDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 求人学科DAO<br>
 * ・S_求人学科テーブルに対して検索/登録/更新/削除処理のインターフェースとなるクラス。
 *
 */
public class KyugaDAOImpl extends GenericExtendedHibernateDAOImpl<SKyuga, SKyugaPK> implements KyugaDAO {
    /**
     * コンストラクタ
     */
    public KyugaDAOImpl() {
        super(SKyuga.class);
    }

    /**
     * {@inheritDoc}
     *
     */
    @Override
    public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
            throws IllegalArgumentException {

        // Null keys are rejected here first, because setInteger below takes a primitive int and
        // unboxing a null would fail.
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Assert.notNull(kyuseqno, "Kyuseqnoにnullを指定することはできません");

        String queryStr =
                "delete from SKyuga kyuga "
                        + "where kyuga.id.kyujinen = :kyujinen"
                        + " and kyuga.id.kyuseqno = :kyuseqno";

        Query query = getSession().createQuery(queryStr);
        query.setInteger("kyujinen", kyujinen);
        query.setInteger("kyuseqno", kyuseqno);
        // The bulk delete runs straight in the database, so cascades do not run and SKyuga objects
        // already loaded in the session are left as they are.
        query.executeUpdate();
    }
}
