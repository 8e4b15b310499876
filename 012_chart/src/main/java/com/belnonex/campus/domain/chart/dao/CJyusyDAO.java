package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CJyusy;
import com.belnonex.campus.domain.CJyusyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 既卒・その他住所情報にアクセスするための DAOインタフェース。
 *
 */
public interface CJyusyDAO extends GenericDAO<CJyusy, CJyusyPK> {
	
	/**
	 * 現住所情報を取得する。
	 * <p>
	 * 指定した学籍番号に一致する現住所情報を取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return 現住所情報
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	CJyusy findGenjyusyoCJyusy(String gaksekno) throws IllegalArgumentException;
	
	/**
	 * その他住所情報を取得する。
	 * <p>
	 * 指定した学籍番号に一致するその他住所情報を全件取得する。
	 *
	 * @param gaksekno 学籍番号
	 * @return リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CJyusy> findCJyusyOtherList(String gaksekno) throws IllegalArgumentException;
}
