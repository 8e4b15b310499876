/*
 * Removes all S_求人企業文章 (SKyuki) rows that belong to one job posting in a single HQL bulk delete
 * keyed on kyujinen and kyuseqno, using the session of the generic Hibernate base DAO.
 */
package com.belnonex.campus.domain.kyuji.dao.impl;

import com.belnonex.campus.domain.SKyuki;
import com.belnonex.campus.domain.SKyukiPK;
import com.belnonex.campus.domain.kyuji.dao.KyukiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * S_求人企業文章DAOクラス<br>
 * S_求人企業文章エンティティに対するDAOクラスを記載しているクラス。<br>
 *
 */
public class KyukiDAOImpl extends GenericExtendedHibernateDAOImpl<SKyuki, SKyukiPK>
        implements KyukiDAO {

    /**
     * コンストラクタ
     */
    public KyukiDAOImpl() {
        super(SKyuki.class);
    }

    /**
     * 指定された求人年と求人連番を持つ求人企業文章レコードをすべて削除する
     *
     * @param kyujinen
     *                求人年
     * @param kyuseqno
     *                求人連番
     * @throws IllegalArgumentException
     *                kyujinen、もしくは、kyuseqnoがnull
     */
    @Override
    public void deleteAllByKyujinenAndKyuseqno(Integer kyujinen, Integer kyuseqno)
        throws IllegalArgumentException {

        // Both parts of the posting key must be non-null; setInteger takes a primitive int, so a
        // null would fail on unboxing anyway.
        Assert.notNull(kyujinen, "kyujinenにnullを指定することはできません");
        Assert.notNull(kyuseqno, "Kyuseqnoにnullを指定することはできません");

        String queryStr =
            "delete from SKyuki kyuki "
                + "where kyuki.id.kyujinen = :kyujinen"
                + " and kyuki.id.kyuseqno = :kyuseqno";

        Query query = getSession().createQuery(queryStr);
        query.setInteger("kyujinen", kyujinen);
        query.setInteger("kyuseqno", kyuseqno);
        // The count of affected rows is dropped, so a posting with no text rows is a no-op; SKyuki
        // objects already in the session are not changed by the bulk delete.
        query.executeUpdate();
    }
}
