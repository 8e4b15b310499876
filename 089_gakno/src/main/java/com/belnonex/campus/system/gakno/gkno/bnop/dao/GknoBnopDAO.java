package com.belnonex.campus.system.gakno.gkno.bnop.dao;

import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopRequest;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopResponse;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopSyunouRequest;
import com.belnonex.campus.system.gakno.gkno.bnop.bean.GknoBnopSyunouResponse;

import java.util.List;

/**
 * All four lookups share one rule: tuition-aid offset registrations are left out. Each declares
 * IllegalArgumentException, so callers handle a rejected request the same way whatever the query.
 */
public interface GknoBnopDAO {

	/**
	 * 課金のある分納回数のみ抽出
	 * 学費補助相殺の登録を除く
	 * 
	 * @param request
	 *            GknoBnopRequest
	 * @return List<GknoBnopResponse>
	 */
	List<GknoBnopResponse> findGknoBnopResponseList(GknoBnopRequest request)
			throws IllegalArgumentException;

	/**
	 * 対象前回収納分全分収納済の課金の納付金
	 * 学費補助相殺の登録を除く
	 * 
	 * @param request
	 *            GknoBnopSyunouRequest
	 * @return GknoBnopSyunouResponse
	 */
	GknoBnopSyunouResponse findGknoBnopSyunouKannou(GknoBnopSyunouRequest request)
			throws IllegalArgumentException;

	/**
	 * 対象前回収納分未納分の課金の納付金
	 * 学費補助相殺の登録を除く
	 * 
	 * @param request
	 *            GknoBnopSyunouRequest
	 * @return GknoBnopSyunouResponse
	 */
	GknoBnopSyunouResponse findGknoBnopSyunouMinou(GknoBnopSyunouRequest request)
			throws IllegalArgumentException;

	/**
	 *  課金のある分納回数の件数を取得
	 * 学費補助相殺の登録を除く
	 *
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	Integer countGknoBnopBunnouReponse(GknoBnopRequest request) throws IllegalArgumentException;

}
