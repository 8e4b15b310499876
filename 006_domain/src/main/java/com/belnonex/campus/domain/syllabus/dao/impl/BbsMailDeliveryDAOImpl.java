/*
 * Sends a bulletin-board notice mail to each teacher listed in a BbsMailBean. sendMail reads the
 * shared mail settings once (SMTP host, sender address and name, encoding, BCC). For each teacher
 * it resolves an address with getMailAddress, builds the subject and body, and hands them to
 * MailDelivery. A teacher with no address is logged and skipped, and the loop moves on to the next
 * one. sylCommonDAO must be injected before sendMail is called, because both the address lookup
 * and the lecture name read through it.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyosy;
import com.belnonex.campus.domain.syllabus.SSyozk;
import com.belnonex.campus.domain.syllabus.bean.BbsMailBean;
import com.belnonex.campus.domain.syllabus.common.MailDelivery;
import com.belnonex.campus.domain.syllabus.dao.BbsMailDeliveryDAO;
import com.belnonex.campus.domain.syllabus.dao.SylCommonDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 掲示板メール共通処理DAO実装クラス
 */
public class BbsMailDeliveryDAOImpl extends AbstractHibernateDAO implements BbsMailDeliveryDAO {

	private static final Logger logger = Logger.getLogger(BbsMailDeliveryDAOImpl.class);
	
	/**
	 * 共通系DAO。
	 */
	private SylCommonDAO sylCommonDAO;

	@Override
	public void sendMail(BbsMailBean bean) {
		
		Assert.notNull(bean);
		Assert.notNull(bean.getKyosys());
		
		// The locale only affects how the lecture name in the body is resolved; a bean without one
		// gets the Japanese name.
		Locale locale = bean.getLocale();
		if (locale == null) {
			locale = Locale.JAPAN;
		}
		
		// These settings are read once per call and reused for every recipient in the loop below.
		String smtp = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_HOST.getValue());
		String fromAddr = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_FROM.getValue());
		String fromName = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_PERSONAL.getValue());
		String encoding = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_ENCODING.getValue());
		String bccAddr = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_BCC.getValue());
		
		for( SKyosy kyosy : bean.getKyosys() ){
			
			String toaddr = getMailAddress(kyosy, bean.getRisyunen());
			// Skipping rather than failing lets the remaining teachers still receive their mail.
			if( StringUtil.isEmpty(toaddr) ){
				logger.warn("掲示板メール送信：メールアドレスが取得できませんでした。kyosyoid[%s]", new Object[]{kyosy.getKyosyoid()});
				continue;
			}
			
			Mail mail = new Mail();
			mail.setSmtphost(smtp);
			mail.setToaddr(toaddr);
			// The subject is rebuilt per recipient, so its timestamp is taken when that mail is
			// built and can differ between recipients.
			mail.setSubject(getSubject());
			mail.setMailtext(getMailText(kyosy,bean.getKoukm(), locale));
			mail.setEncoding(encoding);
			MailDelivery mailSend = new MailDelivery(mail);
			mailSend.setFrom(fromAddr);
			mailSend.setPersonal(fromName);
			mailSend.setBcc(bccAddr);
			mailSend.send();
		}
	}
	

	/**
	 * メールアドレス取得
	 */
	protected String getMailAddress(SKyosy kyosy,Integer risyunen){
		
		// The teacher's own email is the fallback; a non-empty email on the record for the given
		// risyunen overrides it. If neither is set, the method returns null. For example, a
		// teacher email of a@x plus a year record email of b@x yields b@x.
		String mailaddr = null;
		if( StringUtil.notEmpty(kyosy.getEmail()) ){
			mailaddr = kyosy.getEmail();
		}
		
		SKyoadinf kyoadinf = sylCommonDAO.getOneKyoadinfByRisyunen(kyosy, risyunen);
		if( kyoadinf != null && StringUtil.notEmpty(kyoadinf.getEmail()) ){
			mailaddr = kyoadinf.getEmail();
		}
		return mailaddr;
	}
	
	
	/**
	 * メール本文作成
	 */
	protected String getMailText(SKyosy kyosy,SKoukm koukm,Locale locale){
		
		StringBuilder sb = new StringBuilder();
		// Lines are joined with CRLF.
		String enter = "\r\n";
		
		String nameend = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_NAMEEND.getValue());
		String header1 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_HEADER1.getValue());
		String header2 = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_HEADER2.getValue());
		String footer = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_FOOTER.getValue());
		String seq = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_SYLLABUS_MAIL_SEQ.getValue());
		String lblnam = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_RSUNAM.getValue());
		
		SSyozk syozk = kyosy.getSSyozk();
		String syonam = kyosy.getSyonamC();
		String szknam = null;
		if( syozk != null ){
			szknam = syozk.getSzknamR();
		}
		
		// Layout: affiliation and name with the configured name suffix, a blank line, two header
		// lines, a separator line, an optional lecture block, then the footer.
		sb.append(szknam).append(" ").append(syonam).append(nameend).append(enter).append(enter);
		sb.append(header1).append(enter);
		sb.append(header2).append(enter);
		sb.append(seq).append(enter);
		
		// The lecture-name line and its closing separator appear only when a koukm is given;
		// otherwise the footer directly follows the first separator.
		if( koukm != null ){
			String name = sylCommonDAO.getKouginame(koukm.getSKougi(), koukm, locale);
			sb.append(lblnam).append("：").append(name).append(enter);
			sb.append(seq).append(enter);
		}
		
		sb.append(footer).append(enter);
		
		return sb.toString();
	}
	
	
	/**
	 * メール件名作成
	 */
	protected String getSubject(){
		
		StringBuilder sb = new StringBuilder(); 
		String title = SyllabusUnprpUtil.getProperty(KubunSyllabus.SYLUNPRP_BBS_MAIL_TITLE.getValue());
		// A new formatter is made on each call rather than shared, and it formats in the JVM
		// default time zone.
		SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		
		sb.append(title);
		sb.append(" ");
		sb.append(df.format(new Date()));
		
		return sb.toString();
	}
	


	/**
	 * @param sylCommonDAO the sylCommonDAO to set
	 */
	@DAO
	public void setSylCommonDAO(SylCommonDAO sylCommonDAO) {
		this.sylCommonDAO = sylCommonDAO;
	}

	/**
	 * @return the sylCommonDAO
	 */
	public SylCommonDAO getSylCommonDAO() {
		return sylCommonDAO;
	}


}
