package com.belnonex.campus.system.syusy.sinr.sinp.dao;

import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListRequest;
import com.belnonex.campus.system.syusy.sinr.sinp.bean.PrintSinroKetteiListResponse;

import java.util.List;

/**
 * This class defines an interface of DAO for SinrSinp.
 * 
 */
public interface SinrSinpDAO {
	
	/**
	 * 進路決定件数取得
	 * 
	 * @param printYuryoMenjyoListRequest
	 * @return 進路決定件数Long
	 * @throws IllegalArgumentException
	 */
	public Long findSinroKetteiListCount(PrintSinroKetteiListRequest printYuryoMenjyoListRequest)
			throws IllegalArgumentException;
	
	/**
	 * 進路決定学生取得
	 * 
	 * @param printYuryoMenjyoListRequest
	 * @return 進路決定学生List
	 * @throws IllegalArgumentException
	 */
	public List<PrintSinroKetteiListResponse> findSinroKetteiList(PrintSinroKetteiListRequest printYuryoMenjyoListRequest)
			throws IllegalArgumentException;
	
}
