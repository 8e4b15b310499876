package com.belnonex.campus.domain.seisk.dao;

import com.belnonex.campus.domain.WSskkg;
import com.belnonex.campus.domain.WSskkgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 学生講義データに関するDAOです。
 */
public interface WSskkgDAO  extends GenericDAO<WSskkg, WSskkgPK>{

	/**
	 * 該当する複合主キーを持つデータが存在するか否かを取得します。
	 * @param id キーID
	 * @return 有無
	 */
	public boolean exists(WSskkgPK id);

	/**
	 * 該当するデータのリストを取得します。
	 * @param id キーID
	 * @return リスト
	 */
	public List<WSskkg> findWskkgList(WSskkgPK id);
}
