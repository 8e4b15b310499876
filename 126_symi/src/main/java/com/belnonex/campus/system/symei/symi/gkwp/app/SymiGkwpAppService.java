package com.belnonex.campus.system.symei.symi.gkwp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpRequest;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;

/**
 * 学生証発行 Interface
 */
public interface SymiGkwpAppService extends GenericPrintBatchApplicationService<SymiGkwpRequest> {

	/********************************************************************************************************************/
	/** 概要：学籍番号・個人ID・システムコードから学生を検索する
	//------------------------------------------------------------------
	// 【引　数】gaksekno：学籍番号、kojinId：個人ID、kntoSystemCd：システムコード
	// 【返り値】学生情報
	/********************************************************************************************************************/
	public SymiGkwpResponse findGakse(String gaksekno, Integer kojinId, String kntoSystemCd);

	/*******************************************************************************/
	/**
	 * <b>概　要：</b> 学籍ＩＤをもとに履歴の件数を取得する<br>
	 *
	 * @param gakseId
	 *            学籍ＩＤ
	 * @param nendo
	 *            年度
	 * @param syoriKekkaCd
	 *            処理結果コード
	 * @return Integer 件数
	 * @throws IllegalArgumentException
	 */
	/*******************************************************************************/
	public Integer countSyrrkListByGakseId(Integer gakseId, Integer nendo, String syoriKekkaCd)
			throws IllegalArgumentException;

}
