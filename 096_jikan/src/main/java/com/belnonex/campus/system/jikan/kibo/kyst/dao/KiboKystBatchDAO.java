package com.belnonex.campus.system.jikan.kibo.kyst.dao;

import com.belnonex.campus.domain.KKkkst;
import com.belnonex.campus.domain.Kyost;

import java.util.List;

/**
 * 回帰シュミレーションバッチ　後続ダウンクラフトのDAOのインターフェース
 */
public interface KiboKystBatchDAO {
	/**
	 * 設備教室設備システムから情報を取得します<br />
	 *
	 * @param kaisyocd 開所コード
	 * @param setubicds 設備コード List
	 * @param kikancds 期間コードList
	 * @return 教室設備エンティティ List #Kyost
	 */
	List<Kyost> findKyostListByKaisyocdSetubicd(String kaisyocd, List<String> setubicds,
			List<String> kikancds);

	/**
	 * 時間割対象コードテーブルから情報を取得します<br />
	 *
	 * @param kaisyocd 開所コード
	 * @return 時間割対象名エンティティList KKkkst
	 */
	List<KKkkst> findJkkstByKaisyocd(String kaisyocd);
}
