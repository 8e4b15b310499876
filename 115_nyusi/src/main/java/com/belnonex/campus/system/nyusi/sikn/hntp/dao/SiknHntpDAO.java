package com.belnonex.campus.system.nyusi.sikn.hntp.dao;

import com.belnonex.campus.system.nyusi.sikn.hntp.bean.SiknHntpDefaultPrintResponse;
import com.belnonex.campus.system.nyusi.sikn.hntp.bean.SiknHntpHosokPrintResponse;
import com.belnonex.campus.system.nyusi.sikn.hntp.bean.SiknHntpPrintRequest;

import java.util.List;

/**
 * 第１次選抜合否判定成績一覧ＰDAO
 */
public interface SiknHntpDAO {

	/**
	 * 印字情報取得処理
	 *
	 * @param req
	 *            条件リクエスト
	 * @return 第1次選抜合否判定成績一覧の印字情報BEANのリスト
	 */
	List<SiknHntpDefaultPrintResponse> findSgnjyInfoList(
			SiknHntpPrintRequest req) throws IllegalArgumentException;

	/**
	 * 第1次面接の印字情報取得処理
	 *
	 * @param req
	 *            条件リクエスト
	 * @return 第1次選抜合否判定成績一覧の印字情報BEANのリスト
	 */
	List<SiknHntpHosokPrintResponse> findSiknHntpHosokList(
			SiknHntpPrintRequest req) throws IllegalArgumentException;
}
