/*
 * Write-only service for syllabus lecture-summary records: delete, insert and merge each forward
 * the given SSyllaply entity unchanged to the DAO, with no validation or key building here. The
 * DAO comes from setDao, marked @DAO, and must be set before any of these calls.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.syllabus.SSyllaply;
import com.belnonex.campus.domain.syllabus.app.SSyllaplyAppService;
import com.belnonex.campus.domain.syllabus.dao.SSyllaplyDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * シラバス講義概要情報AppService
 */

public class SSyllaplyAppServiceImpl implements SSyllaplyAppService {
	
	/** SSyllaplyDAO */
	private SSyllaplyDAO dao;

	/**
	 * 引数のシラバス講義概要情報を検索条件とし、データベースから一意に限定されたレコードを削除します
	 */
	public void deleteSSyllaply(SSyllaply ssyllaply) {
		this.dao.deleteSSyllaply(ssyllaply);
	}

	/**
	 * 引数のシラバス講義概要情報を検索条件とし、データベースから一意に限定されたレコードを登録します
	 */
	public void insertSSyllaply(SSyllaply ssyllaply) {
		this.dao.insertSSyllaply(ssyllaply);
	}

	/**
	 * 引数のシラバス講義概要情報を検索条件とし、データベース内に同一レコードがある場合は更新、ない場合は登録する
	 */
	public void mergeSSyllaply(SSyllaply ssyllaply) {
		this.dao.mergeSSyllaply(ssyllaply);
	}
	

	/**
	 * setter
	 * @param dao SSyllaplyDAO
	 */
	@DAO
	public void setDao(SSyllaplyDAO dao) {
		this.dao = dao;
	}
}
