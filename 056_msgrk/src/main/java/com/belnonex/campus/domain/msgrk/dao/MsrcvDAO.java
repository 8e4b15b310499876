package com.belnonex.campus.domain.msgrk.dao;

import com.belnonex.campus.domain.Msrcv;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 受信情報添付ファイル一時格納テーブルのＤＡＯクラス。
 */
public interface MsrcvDAO extends GenericDAO<Msrcv, Integer> {

	/**
	 * 指定したキーに該当する最新の受信情報を取得します。
	 * 
	 * @param mesrnkey メッセージ連携キー
	 * @return 受信情報エンティティ（ヒットしない場合はnullを返します）
	 */
	Msrcv findLatestMsrcvByMesrnkey(String mesrnkey);

}
