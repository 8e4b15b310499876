package com.belnonex.campus.domain.gaibu.app;

import com.belnonex.campus.domain.Teike;
import com.belnonex.campus.domain.gaibu.bean.FindTeikeListRequest;

import java.util.List;

/**
 * 提携機関からの入力用アプリケーションサービスインターフェース
 */
public interface TeikeAppService {

	/**
	 * 提携機関リストを取得する。
	 * @param findTeikeListRequest 検索条件
	 * @return TeikeEntityリスト
	 */
	public List<Teike> findTeikeEntityList(FindTeikeListRequest findTeikeListRequest);

	/**
	 * 提携機関コードで提携機関Entityを取得する。
	 * @param teikeicd 提携機関コード
	 * @return TeikeEntity
	 */
	public Teike findUniqueTeikeByTeikeicd(String teikeicd);

}
