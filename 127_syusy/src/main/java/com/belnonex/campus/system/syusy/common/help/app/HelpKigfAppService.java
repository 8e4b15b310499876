package com.belnonex.campus.system.syusy.common.help.app;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;

import java.util.List;

/**
 * 受委託支援ヘルプクラス。
 */
public interface HelpKigfAppService {
	
	/***
	 * 委託先、または受託先情報を取得する。<br/>
	 * 
	 * @param request 検索条件
	 * @return 検索結果
	 * @throws IllegalArgumentException 引数エラー
	 */
	public List<HelpKigfKigyoResponse> findKigyoList(FindKigyoListRequest request) throws IllegalArgumentException;
	
	/***
	 * 事業情報を取得する。<br/>
	 * 
	 * @param kigyoucd  企業コード
	 * @return　事業情報リスト
	 * @throws IllegalArgumentException 引数エラー
	 */
	public List<SJigyo> findJigyoList(
			String kigyoucd) throws IllegalArgumentException;
}
