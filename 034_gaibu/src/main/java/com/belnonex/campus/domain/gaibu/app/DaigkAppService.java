package com.belnonex.campus.domain.gaibu.app;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;

import java.util.List;

/**
 * 大学からの入力用アプリケーションサービスインターフェース
 */
public interface DaigkAppService {

	/**
	 * 大学Entityリストを取得する。
	 * @param findDaigkListRequest 検索条件
	 * @return 大学Entityリスト
	 */
	public List<Daigk> findDaigkEntityList(FindDaigkListRequest findDaigkListRequest);

	/**
	 * 大学コードで、大学エンティティを取得
	 * @param daigkCd 大学コード
	 * @return 大学Entity
	 */
	public Daigk findUniqueDaigkByDaigkCd(String daigkCd);

}
