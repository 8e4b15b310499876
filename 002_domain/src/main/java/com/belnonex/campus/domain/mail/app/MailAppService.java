package com.belnonex.campus.domain.mail.app;

import com.belnonex.campus.domain.Mail;

/**
 * A lookup by an unknown ID gives null rather than an exception.
 */
public interface MailAppService {

	/**
	 * MailIDをキーとして、メールを取得して返します。
	 * 該当メールが存在しない場合は<code>null</code>を返却します。
	 * @param mailId メールID
	 * @return メールオブジェクト
	 */
	Mail findUniqeMailByMailId(String mailId) throws IllegalArgumentException;

	/**
	 * 引数のキーに該当するメールが存在するかどうかを返します。
	 * @param mailId メールID
	 * @return 存在する場合<code>true</code>、存在しない場合<code>false</code>
	 */
	boolean existsMailByMailId(String mailId) throws IllegalArgumentException;
}
