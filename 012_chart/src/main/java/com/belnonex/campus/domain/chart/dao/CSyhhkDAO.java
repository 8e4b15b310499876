package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSyhhk;
import com.belnonex.campus.domain.CSyhhkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 購入書籍管理情報にアクセスするための DAOインタフェース。
 *
 */
public interface CSyhhkDAO extends GenericDAO<CSyhhk, CSyhhkPK> {

	/**
	 * 指定した学籍番号に対応する購入書籍管理を取得して返す。
	 * <p>
	 * 指定された学籍番号に一致する購入書籍を取得する。
	 * 
	 * @param gaksekno 学籍番号
	 * @return 取得した購入書籍リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSyhhk> findCSyhhkListByGaksekno(String gaksekno) throws IllegalArgumentException;
}
