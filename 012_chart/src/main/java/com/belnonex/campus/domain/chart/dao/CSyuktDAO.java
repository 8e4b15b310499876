package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSyukt;
import com.belnonex.campus.domain.CSyuktPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 活動記録情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSyuktDAO extends GenericDAO<CSyukt, CSyuktPK> {
	
	/**
	 * 指定した学籍番号・活動区分に対応する活動記録情報を取得して返す。
	 * <p>
	 * 指定された学籍番号・活動区分に一致する活動記録情報を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @param katudokn 活動区分
	 * @return 取得した活動記録情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSyukt> findCsyuktByGakseknoAndKatudokn(String gaksekno, String katudokn) throws IllegalArgumentException;
}
