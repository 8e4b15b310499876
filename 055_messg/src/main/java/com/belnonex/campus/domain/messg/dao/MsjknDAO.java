package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.Msjkn;
import com.belnonex.campus.domain.MsjknPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 表示用メッセージ条件データアクセスオブジェクト
 */
public interface MsjknDAO extends GenericDAO<Msjkn, MsjknPK> {
	/**
	 * 表示用メッセージ条件削除処理
	 * @param messgId メッセージID
	 * @throws IllegalArgumentException
	 */
	public void deleteMsjknByMessgId(long messgId) throws IllegalArgumentException;
}
