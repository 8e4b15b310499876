package com.belnonex.campus.domain.kengn.dao;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 
 * 学生グループマスタ用DAOインタフェース。
 * 
 */
public interface KggrpDAO extends GenericDAO<Kggrp, String> {

	/**
	 * 
	 * 学生グループリストの取得。
	 * 
	 * @param request
	 *            取得条件
	 * @return 学生グループリスト
	 * @throws IllegalArgumentException
	 *             request=null
	 */
	List<Kggrp> findKggrpList(FindKggrpListRequest request) throws IllegalArgumentException;
}
