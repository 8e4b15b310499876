package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.COndem;
import com.belnonex.campus.domain.COndemPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 貸費情報にアクセスするための DAOインタフェース。
 *
 */
public interface COndemDAO extends GenericDAO<COndem, COndemPK> {
	
	/**
	 * 指定した学籍番号に対応する貸費情報を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する貸費情報を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 取得した貸費情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<COndem> findCOndemListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
