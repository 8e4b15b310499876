package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CIpnsk;
import com.belnonex.campus.domain.CIpnskPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 留年再開情報にアクセスするための DAOインタフェース。
 *
 */
public interface CIpnskDAO extends GenericDAO<CIpnsk, CIpnskPK> {
	
	/**
	 * 指定した学籍番号に対応する留年再開情報を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する留年再開情報を取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return 取得した留年再開情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CIpnsk> findCIpnskListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
