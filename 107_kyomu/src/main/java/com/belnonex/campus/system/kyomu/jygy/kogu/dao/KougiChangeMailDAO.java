package com.belnonex.campus.system.kyomu.jygy.kogu.dao;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.KougiChangeMailResponse;

import java.util.List;

/**
 * Data Access Object for メール配信処理
 *
 */
public interface KougiChangeMailDAO {

	/**
	 * 授業メール配信対象者をゲットします。
	 * ログインユーザが所属する機関の双方のリストを連結させて返す。
	 * @param id 講義情報PK
	 * @return 対象者のレスポンスBeanリスト
	 */
	public List<KougiChangeMailResponse> findJygyMailTaisyosyaList(KougiPK id) throws IllegalArgumentException;
}
