package com.belnonex.campus.domain.ssprt.dao;

import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.SMndnyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 面談予定データアクセスオブジェクトインタフェース。
 */
public interface MndnyDAO extends GenericDAO<SMndny, SMndnyPK> {

	/**
	 * 面談IDから面談予定情報を取得する。
	 * @param mendnId 面談ID
	 * @return 面談予定情報リスト
	 * @throws IllegalArgumentException すべてがnull
	 */
	List<SMndny> findMndnyList(Integer mendnId) throws IllegalArgumentException;
	
	/**
	 * 面談IDをもとに面談予定情報を削除する。
	 * @param mendnId 面談ID
	 * @throws IllegalArgumentException すべてがnull
	 */
	void deleteMndnyList(Integer mendnId) throws IllegalArgumentException;

}
