package com.belnonex.campus.system.jinji.jire.hbru.app;

import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykRequest;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykResponse;

import java.util.List;

/**
 * 辞令発令情報 ApplicationService
 */
public interface JireHbruAppService {

	/**
	 * 辞令発令者リストを取得する。
	 * 
	 * @param bean 辞令発令者リスト取得時リクエスト
	 * @return 辞令発令者一覧
	 * @throws IllegalArgumentException 引数不正
	 */
	List<JireHbruJKysykResponse> findJireHbruJKysykList(JireHbruJKysykRequest bean)
			throws IllegalArgumentException;

	/**
	 * 辞令発令情報マスタの更新処理を行う。
	 * 
	 * @param insertList  追加リスト
	 * @param updateList  更新リスト
	 * @param deleteList  削除リスト
	 * @throws IllegalArgumentException 引数不正
	 */
	void updateJHbnrk(List<JHbnrk> insertList, List<JHbnrk> updateList, List<JHbnrk> deleteList)
					  throws IllegalArgumentException;

}
