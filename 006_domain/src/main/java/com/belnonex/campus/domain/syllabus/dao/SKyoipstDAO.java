package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyoipstPK;

/**
 * 教授在室通知DAO
 */
public interface SKyoipstDAO {

	/**
	 * PKに一致する教授在室通知を取得する
	 * @param sKyoipstPK
	 * @return
	 */
	public SKyoipst findSKyoipstsByPK(SKyoipstPK sKyoipstPK);

	/**
	 * 教授履修事前通知メールDAO
	 * @param sKyoipst
	 */
	public void margeSkyoipstsBySendMail(SKyoipst sKyoipst);

	/**
	 * 教授在室通知DAO
	 * @param sKyoipst
	 */
	public void margeSkyoipsts(SKyoipst sKyoipst);
	/**
	 * 削除する
	 * @param programid
	 */
	public void deleteSkyoipstsNoTransaction(Integer programid);
}
