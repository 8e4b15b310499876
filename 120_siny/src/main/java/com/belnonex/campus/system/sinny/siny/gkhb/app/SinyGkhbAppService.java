package com.belnonex.campus.system.sinny.siny.gkhb.app;

import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.sinny.siny.gkhb.bean.SinyGkhbCountResponse;

import java.util.List;

/**
 * 学生情報逆反映バッチアプリケーションインターフェース
 */
public interface SinyGkhbAppService extends GenericBatchApplicationService<FindSinnyListRequest> {

	/**
	 *
	 * 学籍件数検索
	 *
	 * 指定された条件に該当するレコードの件数を所属毎に取得する。
	 *
	 * @param request 検索条件
	 * @return 学籍件数情報
	 * @throws IllegalArgumentException 引数が不正
	 */
	public abstract List<SinyGkhbCountResponse> findGakseCountList(FindSinnyListRequest request) throws IllegalArgumentException;

}
