package com.belnonex.campus.system.kyuyo.gtji.jkgu.app;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;

import java.util.List;

/**
 * 学校振込データ宛先編集アプリケーションサービスIF
 */
public interface GtjiJkguAppService {

	/**
	 * 教員別手当情報一覧の登録処理
	 * @param insertList 登録データ群
	 * @param updateList 更新データ群
	 * @param deleteList 削除データ群
	 * @throws IllegalArgumentException
	 */
	public void updateJHendo(List<JHendo> insertList ,List<JHendo> updateList ,List<JHendo> deleteList ) throws IllegalArgumentException;

	/**
	 * 生給管理情報の取得(生活履歴使用)
	 * @param request
	 * @return サービス/業務処理結果
	 */
	public List<JSykct> findJSykctList(JSykctRequest request);

}
