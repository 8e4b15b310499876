package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 中分類マスタ情報にアクセスするための DAOインタフェース。
 *
 */
public interface CCtgrpDAO extends GenericDAO<CCtgrp, String> {

	/**
	 * 中分類マスタ情報から指定した職員権限が一致する区分を取得する。
	 * <p>
	 * 職員権限が一致する区分を取得する。
	 * 
	 * @param staffkgn
	 *            職員権限
	 * @return 中分類マスタListに一致する職員権限のListを取得する
	 * @throws IllegalArgumentException
	 */
	List<CCtgrp> findCCtgrpListBySdykwcd(String staffkgn) throws IllegalArgumentException;
}
