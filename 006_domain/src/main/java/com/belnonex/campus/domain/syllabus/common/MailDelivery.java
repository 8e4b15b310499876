/*
 * Sends a Mail over SMTP as one separate message per To address, reading the host, recipients,
 * subject, body and encoding through inherited getters. The sender address, sender display name
 * and BCC address are held here and must be set before send is called to take effect. sendSuccess
 * is reset at the start of each send and set once any single address goes through.
 */
package com.belnonex.campus.domain.syllabus.common;

import com.belnonex.campus.domain.Mail;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.mail.MailSender;

import java.util.Date;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * SMTP送信を行う際のサービスクラス。
 */
public class MailDelivery extends MailSender {

	/** ロガー **/
	private static final Logger logger = Logger.getLogger(MailDelivery.class);

	/** メール送信結果 **/
	private boolean sendSuccess = false;

	/** 送信アドレス */
	private String from;

	/** 送信者名称 */
	private String personal;

	/** BCCアドレス */
	private String bcc;

	/**
	 * コンストラクタ
	 * @param mail メールデータ
	 */
	public MailDelivery(Mail mail) {
		super(mail);
	}
	/**
	 * SMTP定義に従って宛先ごとにメール送信を行う。
	 * @return true／いずれかの宛先に送信成功 false／送信失敗・例外発生
	 * @exception IllegalArgumentException プロパティの設定に問題があるとき
	 */
	@Override
	public boolean send() throws IllegalArgumentException {

		logger.debug("send mail start.");
		// Cleared so the result reflects only this call; it turns true on the first successful
		// address, so one failure among several still yields true.
		sendSuccess = false;
		// Both the SMTP host and the recipient list must be non-empty before any session is built.
		Assert.notEmpty(getSmtp());
		Assert.notEmpty(getToAddressList());

		Properties prps = new Properties();
		prps.put("mail.smtp.host", getSmtp());
		// One session is built here and shared by every message in the loop.
		Session session = Session.getInstance(prps, null);
		for (String address : getToAddressList()) {
			try {
				// A fresh message per address keeps each To header to one recipient, but the BCC
				// address is added to every message and so receives one copy per To address.
				MimeMessage mimeMsg = new MimeMessage(session);

				// 送信アドレスの指定
				if (getFrom() != null) {
					mimeMsg.setFrom(new InternetAddress(getFrom(), getPersonal(), getEncoding()));
				}
				if (getSubject() != null) {
					mimeMsg.setSubject(getSubject(), getEncoding());
				}
				// InternetAddress.parse accepts a comma-separated list, so one entry can still
				// name several recipients.
				mimeMsg.setRecipients(Message.RecipientType.TO, InternetAddress.parse(address));
				//BCCを追加
				if (getBcc() != null) {
					mimeMsg.setRecipients(Message.RecipientType.BCC, InternetAddress.parse(getBcc()));
				}

				if (getText() != null) {
					mimeMsg.setText(getText(), getEncoding());
				}
				mimeMsg.setSentDate(new Date());
				Transport.send(mimeMsg);
				sendSuccess = true;
			} catch (Exception e) {
				// A failure for one address is only logged and the loop moves on to the next
				// address.
				logger.error(e, "メール送信に失敗しました。ToAddress=%s", address);
			}
		}
		logger.debug("send mail done.");
		return sendSuccess;
	}
	/**
	 * 送信アドレスを取得する。
	 * @return 送信アドレス
	 */
	public String getFrom() {
		return from;
	}
	/**
	 * 送信アドレスを設定する。
	 * @param from 送信アドレス
	 */
	public void setFrom(String from) {
		this.from = from;
	}
	/**
	 * 送信者名称を取得する。
	 * @return 送信者名称
	 */
	public String getPersonal() {
		return personal;
	}
	/**
	 * 送信者名称を設定する。
	 * @param personal 送信者名称
	 */
	public void setPersonal(String personal) {
		this.personal = personal;
	}
	/**
	 * メール送信結果を取得する。
	 * @return メール送信結果
	 */
	public boolean isSendSuccess() {
		return sendSuccess;
	}
	/**
	 * メール送信結果を設定する。
	 * @param sendSuccess メール送信結果
	 */
	public void setSendSuccess(boolean sendSuccess) {
		this.sendSuccess = sendSuccess;
	}
	/**
	 * BCCを取得する。
	 * @return BCC
	 */
	public String getBcc() {
		return bcc;
	}
	/**
	 * BCCを設定する。
	 * @param bcc BCC
	 */
	public void setBcc(String bcc) {
		this.bcc = bcc;
	}
}
