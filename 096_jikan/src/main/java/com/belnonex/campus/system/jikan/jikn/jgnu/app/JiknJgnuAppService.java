package com.belnonex.campus.system.jikan.jikn.jgnu.app;

import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;

import java.util.List;

/**
 * 時間割管理・事務職員利用のアプリケーションを提供するクラスのIF<br>
 *
 */
public interface JiknJgnuAppService {

	/**
	 * Entityの取得処理<br>
	 *
	 * @param pk プライマリーキー
	 * @return KCmnjt
	 * @throws IllegalArgumentException nullが引数に渡された場合
	 */
	KCmnjt  findKCmnjt(KCmnjtPK pk) throws IllegalArgumentException;

	/**
	 * Entityリスト情報の更新処理<br>
	 *
	 * @param nendo 年度
	 * @param kjhkncList 共通時間割情報
	 * @throws IllegalArgumentException パラメータにnullが渡された場合
	 */
	void  createKCmnjtList(String nendo, List<KCmnjt> kjhkncList) throws IllegalArgumentException;

	/**
	 * 受講登録が存在しているかどうかを判定します。<br>
	 * <br>
	 * @param nendo 年度
	 * @param jgyoCd 授業コード
	 * @return 存在する場合、true、存在しない場合、false
	 */
	boolean  existJgyo(int nendo, String jgyoCd) throws IllegalArgumentException;
}
