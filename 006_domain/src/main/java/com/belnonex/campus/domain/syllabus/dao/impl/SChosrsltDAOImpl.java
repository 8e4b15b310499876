/*
 * Looks up SChosrslt rows by composite key and replaces them. A replacement deletes any stored row
 * with the same key and then merges the new one. Both steps run in one transaction, so a
 * HibernateException undoes both.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.syllabus.SChosrslt;
import com.belnonex.campus.domain.syllabus.SChosrsltPK;
import com.belnonex.campus.domain.syllabus.dao.SChosrsltDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

/**
 * SChosrsltのDAO実装クラス
 */
public class SChosrsltDAOImpl extends AbstractHibernateDAO implements SChosrsltDAO {

	/**
	 * SChosrsltを取得する。
	 *
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
    public SChosrslt findSChosrsltByPK(SChosrsltPK chosrsltPK) {

		Assert.notNull(chosrsltPK, "chosrsltPKにnullを指定することはできません");
        // Returns null when no row has this key.
        return (SChosrslt) getSession().get(SChosrslt.class, chosrsltPK);
	}

	/**
     * SChosrsltをマージする。
     * 本メソッドではＰＫを条件にデータが存在しているかチェックする。<br>
     * 同一データが存在する場合は既存のレコードを消した後に登録する。<br>
     *
     * {@inheritDoc}
     */
	public void mergeSChosrslt(SChosrslt chosrslt) {

		Assert.notNull(chosrslt, "beanにnullを指定することはできません");
		Assert.notNull(chosrslt.getComp_id(), "Compidにnullを指定することはできません");

        Session session = getSession();
        Transaction transaction = session.beginTransaction();
        transaction.begin();
        try {
            // Uses the finder in the same session, so the lookup sees this transaction.
            SChosrslt oldChosrslt = findSChosrsltByPK(chosrslt.getComp_id());
            if(oldChosrslt != null){
                // Deletes before merging, so the stored row is replaced as a whole rather than
                // having its fields updated.
                session.delete(oldChosrslt);
            }

            // merge copies the given state onto a managed instance; the argument itself is not
            // attached to the session.
            session.merge(chosrslt);
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			throw e;
		}

	}

}
