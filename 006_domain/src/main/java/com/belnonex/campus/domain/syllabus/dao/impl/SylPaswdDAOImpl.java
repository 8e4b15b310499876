/*
 * Finds and updates Paswd rows by their composite key of syssyKn and userId. updatePaswd builds
 * that key from a PaswdBean, loads the row through findPaswdByPK inside a transaction it opens
 * itself, changes only the password and commits, so the lookup and the write share one
 * transaction.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.SylPaswdDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.Transaction;

public class SylPaswdDAOImpl extends AbstractHibernateDAO implements
		SylPaswdDAO {
	
	private static final Logger logger = Logger
	.getLogger(SylPaswdDAOImpl.class);

	@Override
	public Paswd findPaswdByPK(PaswdPK paswdPK) {
		Assert.notNull(paswdPK, "paswdPKにnullを指定することはできません");
		// Session.get returns null when no row has this key.
		return (Paswd) this.getSession().get(Paswd.class, paswdPK);
	}

	@Override
	public void updatePaswd(PaswdBean paswdBean) {
		logger.debug("■SylPaswdDAOImpl.updatePaswd() #strat");
		Assert.notNull(paswdBean,"paswdBeanにnullを指定することはできません");
		Assert.notNull(paswdBean.getSyssyKn(),"syssyKnにnullを指定することはできません");
		Assert.notNull(paswdBean.getUserId(),"userIdにnullを指定することはできません");
		Assert.notNull(paswdBean.getPassword(),"passwordにnullを指定することはできません");
		Session session = this.getSession();
		Transaction transaction = session.beginTransaction();
		transaction.begin();
		try {
			// Only syssyKn and userId from the bean form the key, and apart from the password no
			// other bean field is used.
			PaswdPK paswdPK = new PaswdPK(paswdBean.getSyssyKn(),paswdBean.getUserId());
			Paswd paswd = this.findPaswdByPK(paswdPK);
			// If no row matches, nothing is changed, yet the transaction still commits and the
			// method returns normally without any update.
			if (paswd != null) {
				paswd.setPassword(paswdBean.getPassword());
				session.update(paswd);
			}
			transaction.commit();
		} catch (HibernateException e) {
			transaction.rollback();
			logger.error(e,"DB出力時にエラーが発生しました");
			throw e;
		}
		
		logger.debug("■SylPaswdDAOImpl.updatePaswd() #end");
	}

}
