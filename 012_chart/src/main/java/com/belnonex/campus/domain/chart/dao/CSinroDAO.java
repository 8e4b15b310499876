package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSinro;
import com.belnonex.campus.domain.CSinroPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 進路情報にアクセスするための DAOインタフェース。
 * 
 *
 */
public interface CSinroDAO extends GenericDAO<CSinro, CSinroPK> {

	/**
	 * 指定した学籍番号で、進路判定科目か判断し、決定進路を取得する。
	 * <p>
	 * 指定した条件に一致する進路情報の内取得して返す(科目指針情報判定の為特殊取得)。
	 * </p>
	 * @param gaksekno 学籍番号
	 * @return 条件に一致する進路情報内の決定進路情報
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	CSinro findKeteiCSinro(String gaksekno) throws IllegalArgumentException;
	
	/**
	 * 最新の決定進路情報を取得する。
	 * <p>
	 * 指定した条件に一致する決定進路情報を取得する
	 * </p>
	 * @param gaksekno 学籍番号
	 * @return 条件に一致する進路情報内の決定進路情報
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSinro> findCSinroList(String gaksekno) throws IllegalArgumentException;
	
}
