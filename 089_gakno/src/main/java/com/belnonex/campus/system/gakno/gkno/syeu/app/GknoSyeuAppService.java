package com.belnonex.campus.system.gakno.gkno.syeu.app;

import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuFindRequest;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuFindResponse;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuRequest;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuResponse;
import com.belnonex.campus.system.gakno.gkno.syeu.bean.GknoSyeuUpdateRequest;

import java.util.List;

/**
 * アプリケーションサービスインターフェースです。
 */
public interface GknoSyeuAppService {

	/**
	 * 指定された条件に一致する情報のリストを取得します。
	 * 
	 * @param request リクエストオブジェクト
	 * @return レスポンスオブジェクトのリスト
	 */
	public List<GknoSyeuFindResponse> findHSyrrkInfoList(GknoSyeuFindRequest request) throws IllegalArgumentException;
	
	/**
	 * 指定された条件に一致する情報を取得します。
	 * 
	 * @param request リクエストオブジェクト
	 * @return レスポンスオブジェクト
	 */
	public GknoSyeuResponse findHSyrrkInfo(GknoSyeuRequest request) throws IllegalArgumentException;
	
	/**
	 * 情報を更新します。
	 * 
	 * @param request リクエストオブジェクト
	 * @return 更新結果
	 */
	public boolean update(GknoSyeuUpdateRequest request) throws IllegalArgumentException;
	
}
