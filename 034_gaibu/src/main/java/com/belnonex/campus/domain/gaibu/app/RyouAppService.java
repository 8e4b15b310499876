package com.belnonex.campus.domain.gaibu.app;

import com.belnonex.campus.domain.Ryou;

import java.util.List;

/**
 * 料理用アプリケーションサービスインターフェース
 */
public interface RyouAppService {
	
	/**
	 * 料理コードで料理を1件取得する。
	 * @param ryouCd 料理コード
	 * @return RyouEntity料理Entity情報
	 */
	public Ryou findUniqueRyouByRyouCd(String ryouCd);

	/**
	 * 料理リストを取得する。
	 * @return Ryouリスト
	 */
	public List<Ryou> findAllList();

}
