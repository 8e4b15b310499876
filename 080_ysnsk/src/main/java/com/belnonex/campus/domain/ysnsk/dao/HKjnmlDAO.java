package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HKjnml;

/**
 * 学生
 *
 */
public interface HKjnmlDAO {

	/**
	 * 学生を登録する。<br>
	 * 
	 * @param kjnml KjnmlKjnml
	 */
	void insert(HKjnml kjnml);
	
	/**
	 * 学生を削除する。<br>
	 * 
	 * @param  sinseiIid 申請ID (not null)
	 * @throws IllegalArgumentException SinseiIidがnullの場合
	 * @return 更新数
	 */
	int deleteHKjnml(Integer sinseiIid)
			throws IllegalArgumentException;

}
