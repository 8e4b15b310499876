package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.jkysy.bean.JSaiyjRequest;

import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>個人ＩＤ別最新年齢</p>
 */
public interface JSaiyjAppService {

	/**
	 * 個人ＩＤ別最新年齢リストを取得する
	 * @param saiyjReq リクエストオブジェクト
	 * @return List<JSaiyj>
	 * @throws IllegalArgumentException
	 */
	public List<JSaiyj> findJSaiyjList(JSaiyjRequest saiyjReq) throws IllegalArgumentException;

}
