package com.belnonex.campus.system.kyotu.cmst.ywku.app;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;

import java.util.List;

/**
 * 役割管理保守アプリケーションサービスインタフェース
 */
public interface CmstYwkuAppService {

	/**
	 * 教職員リストを取得する
	 * @param yakuwacd 役割コード
	 * @return {@link Kyosy}のリスト
	 */
	List<Kyosy> findKyosyList(String yakuwacd)
			throws IllegalArgumentException;



	/**
	 * 役割関連情報を一括登録する
	 * @param yakuwacd 役割コード
	 * @param ywkkyList {@link Ywkky}のリスト
	 */
	void createYwkkyList(String yakuwacd, List<Ywkky> ywkkyList)
			throws IllegalArgumentException;

}
