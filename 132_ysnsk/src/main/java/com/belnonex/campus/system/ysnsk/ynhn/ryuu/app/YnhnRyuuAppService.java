package com.belnonex.campus.system.ysnsk.ynhn.ryuu.app;

import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.ysnsk.common.bean.YSFindMobunIdRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuFindHMoysnRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuUpdateRequest;

import java.util.List;

/**
 * [年度初期化]留保機能アプリケーションサービスのI/F
 */
public interface YnhnRyuuAppService {

	/**
	 * [年度初期化]留保情報一覧
	 * 
	 * @param request
	 * @return YnhnRyuuMoysnResponseのList
	 */
	public List<YnhnRyuuMoysnResponse> findYnhnRyuuMoysnList(YnhnRyuuRequest request);

	/**
	 * 該当予算定義が存在するかチェック
	 * 
	 * @param ysntkKey
	 * @return 該当予算定義が存在すればtrue
	 */
	public boolean isExistsHYsntk(HYsntkKey ysntkKey);

	/**
	 * 指定年度の予算定義部分IDの次の値を取得する
	 * 
	 * @param request
	 * @return 指定年度の予算定義部分IDの次の値
	 */
	public Long findMobunId(YSFindMobunIdRequest request);

	/** 留用IDを取得する */
	public Integer findRyuyouid();

	/** 留保機能の更新処理 */
	public boolean updateYnhnRyuu(YnhnRyuuUpdateRequest request) throws IllegalArgumentException;

	/**
	 * 引数の年度・予算書・予算定義と整合性の取れた全ての予算部分が存在するかチェック
	 * 
	 * @param request
	 * @return 該当予算部分が存在すればtrue
	 */
	public boolean isExistsHMoysn(YnhnRyuuFindHMoysnRequest request);
}
