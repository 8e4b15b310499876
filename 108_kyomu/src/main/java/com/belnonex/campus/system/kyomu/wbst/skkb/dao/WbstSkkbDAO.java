package com.belnonex.campus.system.kyomu.wbst.skkb.dao;

import com.belnonex.campus.system.kyomu.wbst.common.dao.WbstDAO;

/**
 * DAO for this function; adds one delete to the shared WbstDAO operations.
 */
public interface WbstSkkbDAO extends WbstDAO{
	
    /**
	 * 指定科目通番の受験情報を削除する。
	 * @param sikkjokn 科目通番
	 * @param gakusekino 学生番号
	 */
	public void deleteSkksnsBySikkjokn(Integer sikkjokn, String gakusekino) throws IllegalArgumentException;
   

}
