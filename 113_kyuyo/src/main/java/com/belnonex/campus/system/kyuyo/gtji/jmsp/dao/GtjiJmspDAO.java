package com.belnonex.campus.system.kyuyo.gtji.jmsp.dao;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspRequest;
import com.belnonex.campus.system.kyuyo.gtji.jmsp.bean.GtjiJmspResponse;

import java.util.List;

/**
 * 02040315：給与支給情報総合帳票Dao
 * 
 * 
 */
public interface GtjiJmspDAO {

	/**
	 * 給与支給情報総合帳票明細情報(帳票出力処理).
	 * 
	 * @param param
	 * @return
	 */
	public List<GtjiJmspResponse> findGtjiJmspMeisaiList(GtjiJmspRequest param);

	/**
	 * 給与支給情報総合帳票集計・人別情報(帳票出力処理).
	 * 
	 * @param param
	 * @return
	 */
	public List<GtjiJmspResponse> findGtjiJmspTotalList(GtjiJmspRequest param);

	/**
	 * 給与支給情報総合帳票計算項目マスタ検索
	 * 
	 * @param param
	 * @return
	 */
	public List<JJfrkm> findGtjiJmspJJfrkmList(GtjiJmspRequest param);

	/**
	 * 給与支給情報総合帳票（帳票出力処理）の件数取得。
	 * 
	 * @param request
	 * @return
	 */
	public int countGtjiJmspList(GtjiJmspRequest request)
			throws IllegalArgumentException;

}
