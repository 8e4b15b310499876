package com.belnonex.campus.system.ysnsk.common.help.ukmf.app;

import com.belnonex.campus.domain.entity.HUnkmk;

import java.util.List;

/**
 * 運営会名Grについて、検索のアプリケーションサービシングインターフェースです。<br>
 * 
 */
public interface YSHelpUkmfAppService {

	/**
	 * 運営会名Grの一覧を取得します。<br>
	 * 
	 * @param kaisyocd 会誌CD
	 * @return 運営会名Grリスト
	 * @throws IllegalArgumentException
	 */
	public List<HUnkmk> findHUnkmkList(String kaisyocd) throws IllegalArgumentException;

}
