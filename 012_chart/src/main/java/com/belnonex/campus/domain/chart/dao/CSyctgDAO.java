package com.belnonex.campus.domain.chart.dao;

import com.belnonex.campus.domain.CSyctg;
import com.belnonex.campus.domain.CSyctgPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 啓蒙カテゴリー情報にアクセスするための DAOインタフェース。
 * 
 *
 */
public interface CSyctgDAO extends GenericDAO<CSyctg, CSyctgPK>{
	
	/**
	 * 指定した啓蒙情報の啓蒙連番に対応する啓蒙カテゴリーを取得して返す。
	 * <p>
	 * 指定された啓蒙情報に対応づいている啓蒙カテゴリー情報を取得する。
	 * 
	 * @param syorenno 啓蒙連番
	 * @return 取得した啓蒙カテゴリー情報リスト
	 * @throws IllegalArgumentException 不正な値が指定された場合
	 */
	List<CSyctg> findCSyctgBySyorenno(Long syorenno) throws IllegalArgumentException;
}
