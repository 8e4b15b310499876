/*
 * Looks up mail by ID through an injected MailDAO, and passes each call straight to the DAO. The
 * DAO must be set through the setter before either method is used.
 */
package com.belnonex.campus.domain.mail.app.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.mail.app.MailAppService;
import com.belnonex.campus.domain.mail.dao.MailDAO;
import com.belnonex.campus.framework.dao.DAO;

public class MailAppServiceImpl implements MailAppService {

	private MailDAO mailDAO;

	/**
	 * メールDAOを設定します。
	 * @param mailDAO メールDAO
	 */
	@DAO
	public void setMailDAO(MailDAO mailDAO) {
		this.mailDAO = mailDAO;
	}
	/**
	 * @return mailDAO
	 */
	protected MailDAO getMailDAO() {
		return this.mailDAO;
	}

	/**
	 * mailIdをキーとしてレコードを一意に取得します。
	 *
	 * @param mailId mailID
	 * @return メールオブジェクト
	 */
	@Override
	public Mail findUniqeMailByMailId(String mailId) throws IllegalArgumentException {
		// The primary-key lookup result is cast to Mail; the interface says null is returned when
		// no mail has this ID.
		return (Mail) this.getMailDAO().findByPrimaryKey(mailId);
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.mail.app.MailAppService#existsMailByMailId(java.lang.String)
	 */
	@Override
	public boolean existsMailByMailId(String mailId) throws IllegalArgumentException {
		// The existence check is left entirely to the DAO's own query.
		return this.getMailDAO().isExistMailByMailId(mailId);
	}
}
