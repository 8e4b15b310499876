package com.belnonex.campus.domain.syozk.dao;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 所属テーブルのデータアクセスクラス<br />
 *
 */
public interface SyozkDAO extends GenericDAO<Syozk, SyozkPK> {
	
	/**
    * 所属情報検索。<br />
    */
	List<Syozk> findSyozkList(FindSyozkListRequest req) throws IllegalArgumentException;
	
	/**
	 * 指定された設置コードに紐づく所属階層に対応する任意のレコードを削除します。<br />
     *
     * @param settiCd 設置コード
     */
	void deleteBySettiCd(String settiCd) throws IllegalArgumentException;
	
}
