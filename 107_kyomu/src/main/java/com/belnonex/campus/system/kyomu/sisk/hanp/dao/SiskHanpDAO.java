package com.belnonex.campus.system.kyomu.sisk.hanp.dao;

import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiJyokenResponse;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoResponse;

import java.util.List;

/**
 * 判定一括印刷・DAO型 定義インターフェースです。
 *
 */
public interface SiskHanpDAO {

	/**
	 * 判定時のコードリスト取得
	 *
	 * 判定時のコードリストを取得します。
	 *
	 * @param req 判定資料リクエスト情報
	 * @return 判定時コードリスト
	 * @throws IllegalArgumentException
	 */
	List<SiskHanteiJyokenResponse> findHanteiJyokenList(SiskHanteiSiryoRequest req) throws IllegalArgumentException;

	/**
	 * 判定資料印刷リスト件数を取得します。
	 *
	 * @param req 判定資料リクエスト情報
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	Integer countSiskHanpList(SiskHanteiSiryoRequest req) throws IllegalArgumentException;

	/**
	 * 判定資料リストを取得します。
	 *
	 * @param req 判定資料リクエスト情報
	 * @return 判定資料リスト
	 * @throws IllegalArgumentException
	 */
	List<SiskHanteiSiryoResponse> findSiskHanpList(SiskHanteiSiryoRequest req) throws IllegalArgumentException;

}
