/*
 * Declares the service operations on Obog records. It searches a list from a FindObogListRequest
 * and fetches one record as a SotugyoseiReqResBean keyed by gakseid. Changes go back through
 * updateObog with that same bean type, and deleteObog is keyed by oboid instead. Any operation may
 * throw IllegalArgumentException.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.app;

import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.domain.obogs.bean.FindObogListResponse;
import com.belnonex.campus.system.syusy.sotg.sotu.bean.SotugyoseiReqResBean;

import java.util.List;

public interface SotgSotuAppService {

	/**
	 * 卒業生を検索します。
	 * @param request
	 * @return
	 */
	public List<FindObogListResponse> findObogList(FindObogListRequest request) throws IllegalArgumentException;
	
	/**
	 * 卒業生を取得します。
	 * @param gakseid
	 * @return
	 */
	public SotugyoseiReqResBean findObog(Integer gakseid) throws IllegalArgumentException;
	
	/**
	 * 卒業生を更新します。
	 * @param bean
	 */
	public void updateObog(SotugyoseiReqResBean bean) throws IllegalArgumentException;
	
	/**
	 * 卒業生を削除します。
	 * @param oboid
	 */
	public void deleteObog(Integer oboid) throws IllegalArgumentException;
}
