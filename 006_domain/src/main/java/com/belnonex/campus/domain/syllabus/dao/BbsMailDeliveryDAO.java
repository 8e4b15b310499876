package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.BbsMailBean;

/**
 * BbsMailDeliveryDAOクラスです。<br>
 * 教員・学生へのメールを送信します。<br>
 */

public interface BbsMailDeliveryDAO {

	/**
	 * メール送信処理。
	 * Beanから宛先や件名、本文を取得し、メールを送信します。
	 * 
	 * @param bbsMailBean
	 *            bbsMailBean
	 */
	void sendMail(BbsMailBean bbsMailBean);

}
