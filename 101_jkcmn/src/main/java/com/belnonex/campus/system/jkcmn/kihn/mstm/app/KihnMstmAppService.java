package com.belnonex.campus.system.jkcmn.kihn.mstm.app;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSokjo;
import com.belnonex.campus.domain.JSokjoPK;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmRequest;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 機能名：取扱科目マスタメンテ 業務処理インタフェース
 * 
 */
public interface KihnMstmAppService extends Serializable {

	/**
	 * 取扱科目マスタメンテ 課目情報一覧取得メソッド
	 * 
	 * @param request
	 * @return
	 */
	public List<KihnMstmResponse> findKihnMstmJHimokList(KihnMstmRequest request)
			throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座情報一覧取得メソッド
	 * 
	 * @param request
	 * @return
	 */
	public List<KihnMstmResponse> findKihnMstmJSokjoList(KihnMstmRequest request)
			throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 課目情報一覧更新メソッド
	 * 
	 * @param insertList
	 * @param updateList
	 * @param deleteList
	 */
	public void updateJHimokList(List<JHimok> insertList,
			List<JHimok> updateList, List<JHimok> deleteList)
			throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 課目マスタの期間室号情報取得メソッド
	 * 
	 * @param jhimokpk
	 * @return
	 */
	public List<JHimok> findKihnMstmJHimokList(JHimokPK jhimokpk)
			throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座マスタ口座情報取得メソッド
	 * 
	 * @param jsokjoPK
	 * @return
	 */
	public List<JSokjo> findKihnMstmJSokjoList(JSokjoPK jsokjoPK)
			throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座マスタ 削除メソッド
	 * 
	 * @param jsokjo
	 */
	public void deleteJSokjo(JSokjo jsokjo) throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座マスタ 新規登録メソッド
	 * 
	 * @param jsokjo
	 */
	public void createJSokjo(JSokjo jsokjo) throws IllegalArgumentException;

	/**
	 * 取扱科目マスタメンテ 講座マスタ 更新メソッド
	 * 
	 * @param jsokjo
	 */
	public void updateJSokjo(JSokjo jsokjo) throws IllegalArgumentException;
}
