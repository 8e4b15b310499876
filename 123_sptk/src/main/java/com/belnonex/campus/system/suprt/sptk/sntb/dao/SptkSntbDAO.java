package com.belnonex.campus.system.suprt.sptk.sntb.dao;

import com.belnonex.campus.domain.TSngak;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbRequest;

import java.util.List;

/**
 * findCountList gives the per-sinseCd counts shown before a run. countSngakList and findSngakList
 * take the same request, so they apply the same conditions.
 */
public interface SptkSntbDAO {

	/**
	 * @param request SptkSntbRequest
	 * @throws IllegalArgumentException
	 */
	public List<SptkSntbCountResponse> findCountList(SptkSntbRequest request) throws IllegalArgumentException;
	
	/**
	 * 「学資申請」の件数を取得する。
	 * 
	 * @param request SptkSntbRequest
	 * @throws IllegalArgumentException
	 */
	public Integer countSngakList(SptkSntbRequest request) throws IllegalArgumentException;

	/**
	 * 「学資申請」リストを検索する。
	 * 
	 * @param request SptkSntbRequest
	 * @throws IllegalArgumentException
	 */
	public List<TSngak> findSngakList(SptkSntbRequest request) throws IllegalArgumentException;

}
