package com.belnonex.campus.system.kyomu.sknj.jwcb.dao;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;

import java.util.List;

/**
 * 集中登録（重複エラーチェック）ＤＡＯクラス
 *
 */
public interface SknjJwcbErrorCheckDAO {

	/**
	 * 指定されたリクエストオブジェクトをもとに、一致するデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 一致した永続オブジェクトのリスト
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<Skjkh> findSkjkhKougiList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 講義の件数を取得する。
	 * @param request 入力パラメータをまとめたオブジェクト
	 * @return 講義件数
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract int countSkjkhKougi(SknjJwcbRequest request)
			throws IllegalArgumentException;

}
