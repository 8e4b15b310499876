package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 役割マスタ情報にアクセスする為のDAOインターフェース。
 *
 */
public interface CSdykwDAO extends GenericDAO<CSdykw, String> {
	
	/**
	 * 指定した職員区分に一致する区分を取得する。
	 * <p>
	 * 指定した職員区分に一致する区分を取得する
	 * </p>
	 * @param kyosyoid 職員区分
	 * @return 職員区分に一致する区分のList
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSdykw> findYakuwariListByKyosyoid(Integer kyosyoid)
			throws IllegalArgumentException;

	/**
	 * 指定したプレフィックスで始まる区分を取得する。
	 * <p>
	 * 指定した役割接頭辞で始まる区分を取得する。
	 * </p>
	 * @param sdykwrkn 役割接頭辞
	 * @return 役割接頭辞で始まる区分のList
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSdykw> findYakuwariListBySdykwrkn(String sdykwrkn) throws IllegalArgumentException;

	/**
	 * 指定した自動付与フラグが一致する区分を取得する。
	 * <p>
	 * 自動付与フラグが一致する区分を取得する。
	 * </p>
	 * @return 指定した自動付与フラグが一致する区分のList
	 */
	List<CSdykw> findYakuwariListByAutoFlgOn();

}
