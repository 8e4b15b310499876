package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.bean.KougiRequest;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamk;
import com.belnonex.campus.domain.syllabus.cs.CSUrkamkPK;

import java.util.List;

/**
 * 開講一覧情報を取得するためのインタフェースです。
 */
public interface CampusCSUrkamkDAO {
    /**
     * 開講一覧情報を取得します。
     * 
     * @param kougiReq
     *            取得条件パラメータ
     * @return 開講一覧情報リスト
     */
	public List<CSUrkamk> findUrkamkList(final KougiRequest kougiReq);
	
	/**
	 * 開講一覧を取得します。<br>
	 * 
	 * @param urkamkpk
	 *            開講一覧情報の主キー
	 * @return 開講一覧情報
	 */
	public CSUrkamk findUrkamk(CSUrkamkPK urkamkpk);

}
