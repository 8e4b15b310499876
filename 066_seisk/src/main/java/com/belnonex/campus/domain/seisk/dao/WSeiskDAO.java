package com.belnonex.campus.domain.seisk.dao;

import com.belnonex.campus.domain.WSeisk;
import com.belnonex.campus.domain.WSeiskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学生の成績表データに関するDAOです。
 */
public interface WSeiskDAO extends GenericDAO<WSeisk, WSeiskPK>{

	/**
	 * 複合主キーに該当するデータを取得します。
	 *
	 * @param id キー条件
	 * @return 成績表リスト
	 */
	public List<WSeisk> findWSeiskList(WSeiskPK id);

	/**
	 * 複合主キーに該当する件数を取得します。
	 *
	 * @param id キー条件
	 * @return データ件数
	 */
	public Long countWSeiskList(WSeiskPK id);

}
