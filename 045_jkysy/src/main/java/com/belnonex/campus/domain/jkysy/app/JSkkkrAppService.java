package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSkkkr;

import java.util.List;

/**
 * <p>共給与最新分控除区分TBL</p>
 */
public interface JSkkkrAppService {

	/**
	 * 共給与最新分控除区分エンティティリストを取得する
	 * @param kyshCt 区分
	 * @return List<JSkkkr> 共給与最新分控除区分エンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JSkkkr> findJSkkkrList(String kyshCt)
			throws IllegalArgumentException;
}
