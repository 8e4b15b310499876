package com.belnonex.campus.domain.gaibu.dao;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 教室.<p>
 * 
 */
public interface KyostDAO extends GenericDAO<Kyost, String> {

	/**
	 * 教室情報取得.<br>
	 * 
	 * 教室リストをDB情報<br>
	 * 
	 * 取得する情報...<br>
	 * ・教室コード<br>
	 * ・校舎コード<br>
	 * ・棟コード<br>
	 * ・教室名(漢字) <br>
	 * 
	 * @param request 検索条件request
	 * @return 教室情報
	 * @throws IllegalArgumentException 
	 * 		条件なし(null)
	 */
	List<Kyost> findKyostList(FindKyostListRequest request)
			throws IllegalArgumentException;

}
