/*
 * Declares Mail retrieval, either as a list filtered by a FindMailListRequest or as a single Mail
 * looked up by its String mailId.
 */
package com.belnonex.campus.domain.hojin.dao;

import com.belnonex.campus.domain.entity.Mail;
import com.belnonex.campus.domain.mail.bean.FindMailListRequest;

import java.util.List;

public interface MailDAO {

	public List<Mail> findMailList(FindMailListRequest request);

	public Mail findMail(String mailId)throws IllegalArgumentException;

}
