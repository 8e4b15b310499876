package com.belnonex.campus.system.jkcmn.kihn.mstm.dao;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 取扱科目マスタメンテ DAOインタフェース
 * 
 */
public interface KihnMstmDAO extends Serializable {

	/**
	 * 取扱科目マスタメンテ 課目マスタ一覧取得メソッド
	 * 
	 * @param request
	 * @return
	 */
	public List<KihnMstmResponse> findKihnMstmJHimokList(KihnMstmRequest request)
			throws IllegalArgumentException;
	
	/**
	 * 取扱科目マスタメンテ 課目マスタの期間室号情報取得メソッド
	 * 
	 * @param jhimokpk
	 * @return
	 */
	public List<JHimok> findKihnMstmJHimokList(JHimokPK jhimokpk)	throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座マスタ一覧取得メソッド
	 * 
	 * @param request
	 * @return
	 */
	public List<KihnMstmResponse> findKihnMstmJSokjoList(KihnMstmRequest request)	throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座マスタの口座情報取得メソッド
	 * 
	 * @param jsokjoPK
	 * @return
	 */
	public List<JSokjo> findKihnMstmJSokjoList(JSokjoPK jsokjoPK)	throws IllegalArgumentException;

}
