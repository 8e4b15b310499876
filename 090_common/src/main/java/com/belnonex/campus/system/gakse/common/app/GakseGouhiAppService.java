package com.belnonex.campus.system.gakse.common.app;

import com.belnonex.campus.domain.Gouhi;

/**
 * 学生合否アプリケーションサービスを提供します。<br/>
 * 
 *
 */
public interface GakseGouhiAppService {
	
	/**
	 * 一意でないくずれた卒業見込み学生を取得します。（補正画面用）
	 * 
	 * @param gaksekno
	 *            学生管理番号
	 * @return 合否情報リスト
	 * @throws IllegalArgumentException
	 *             引数に該当する学生情報が見つからない場合にスローされます。
	 */
	public Gouhi findUniquSotugyoMikomiGouhi(Integer gaksekno) throws IllegalArgumentException;
}
