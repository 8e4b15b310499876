package com.belnonex.campus.system.gakno.gkno.sycp.dao;

import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpRequest;
import com.belnonex.campus.system.gakno.gkno.sycp.bean.GknoSycpResponse;

import java.util.List;

/**
 * ふりかえり口座一覧画面の画面表示用DAOです。
 */
public interface GknoSycpDAO {
	
	/**
	 * ふりかえり口座一覧画面の画面表示用データの総数を取得します。<br/>
	 * 
	 * @param request リクエスト
	 * @return Integer ふりかえり口座一覧の画面表示用データの件数を返します。
	 * @throws IllegalArgumentException リクエストがnullの場合
	 */
	public Integer countGknoSycpList(GknoSycpRequest request)
	throws IllegalArgumentException;
	
	/**
	 * ふりかえり口座一覧画面の画面表示用データを取得します。<br/>
	 * 
	 * @param request リクエスト
	 * @return List<GknoSycpResponse> ふりかえり口座一覧の画面表示用データのリストを返します。
	 * @throws IllegalArgumentException リクエストがnullの場合
	 */	
	public List<GknoSycpResponse> findGknoSycpList(GknoSycpRequest request)
	throws IllegalArgumentException;
}
