package com.belnonex.campus.system.kyomu.rskk.rskp.dao;

import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpHyokaResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpJkhuResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpSheetRequest;

import java.util.List;

/**
 * 履修状況照会のDAO
 */
public interface RskkRskpDAO {
	/**
	 * 履修状況一覧（学生単位）件数の取得
	 * @param pageableRequest リクエストオブジェクト
	 * @return 履修状況一覧（学生単位）件数
	 */
	public Integer countGakseList(RskkRskpRequest pageableRequest)
			throws IllegalArgumentException;

	/**
	 * 履修状況一覧（学生単位）取得
	 * @param pageableRequest リクエストオブジェクト
	 * @return 履修状況一覧（学生単位）List
	 */
	public List<RskkRskpResponse> findGakseList(RskkRskpRequest pageableRequest)
			throws IllegalArgumentException;

	/**
	 * 履修状況Entity List 取得
	 * @param sheetRequest シートリクエストオブジェクト
	 * @return 履修状況Entity List
	 */
	public List<RisyuJyokyoDetailResponse> findRisyuJyokyoList(
			RskkRskpSheetRequest sheetRequest) throws IllegalArgumentException;

	/**
	 * 設問一覧 取得
	 * @param sheetRequest シートリクエストオブジェクト
	 * @return 履修状況照会（登録処理用）Bean List
	 */
	public List<RskkRskpJkhuResponse> findSetumonList(
			RskkRskpSheetRequest sheetRequest) throws IllegalArgumentException;

	/**
	 * 評価シートEntityList 取得
	 * @param sheetRequest シートリクエストオブジェクト
	 * @return 評価シート List
	 */
	public List<RskkRskpHyokaResponse> findHyokaSheetList(
			RskkRskpSheetRequest sheetRequest) throws IllegalArgumentException;

	/**
	 * 評価履歴Entity List 取得
	 * @param sheetRequest シートリクエストオブジェクト
	 * @return 評価履歴 List
	 */
	public List<RskkRskpHyokaResponse> findHyokaRirekiList(
			RskkRskpSheetRequest sheetRequest) throws IllegalArgumentException;
	
	/**
	 * 科目一覧Entity List 取得
	 * @param kamokRequest リクエストオブジェクト
	 * @return 科目一覧Entity List
	 */
	public List<RskkRskpKamokResponse> findKamokList(
			RskkRskpKamokRequest kamokRequest) throws IllegalArgumentException;
	
}
