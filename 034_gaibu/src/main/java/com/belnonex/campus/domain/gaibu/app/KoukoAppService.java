package com.belnonex.campus.domain.gaibu.app;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;

import java.util.List;

/**
 * 高校からの入力用アプリケーションサービスインターフェース
 */
public interface KoukoAppService {

	/**
	 * 学校情報リストを取得する。
	 * @param findKoukoListRequest 検索条件
	 * @return KoukoEntityリスト
	 */
	public List<Kouko> findKoukoList(FindKoukoListRequest findKoukoListRequest);

	/**
	 * 検索
	 * @param koukoucd 高校コード
	 * @return Kouko 高校情報
	 */
	public Kouko findUniqueKoukoByKoukoucd(String koukoucd);

}
