package com.belnonex.campus.system.kaike.yosn.mysu.app;

import com.belnonex.campus.domain.entity.HMocod;
import com.belnonex.campus.domain.hojin.common.bean.FindHMocodListRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuMoysnResponse;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuRequest;
import com.belnonex.campus.system.kaike.yosn.mysu.bean.YosnMysuUpdateRequest;

import java.util.List;

/**
 * ［講座］一般講座申請処理共通 App Service Interface<br>
 * <br>
 * 
 */
public interface YosnMysuAppService {

	/**
	 * 科目マスタ検索<br>
	 * 
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	List<HMocod> findHMocodList(FindHMocodListRequest request) throws IllegalArgumentException;

	/**
	 * 一般講座申請処理共通：科目取得<br>
	 * 
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	List<HMocod> findHMocodList(YosnMysuRequest request) throws IllegalArgumentException;

	/**
	 * 一般講座申請処理共通：予算編成取得<br>
	 * 
	 * @param request
	 * @return
	 * @throws IllegalArgumentException
	 */
	List<YosnMysuMoysnResponse> findMosynResponseList(YosnMysuMoysnRequest request) throws IllegalArgumentException;

	/**
	 * 一般講座申請処理共通：予算編成更新<br>
	 * 
	 * @param request
	 * @return
	 */
	boolean update(YosnMysuUpdateRequest request);
}
