package com.belnonex.campus.system.syusy.kyjn.kygu.dao;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.util.List;

/**
 * 企業団基本登録機能のスマートクライアント用のインターフェースです。
 * 
 */
public interface KyjnKyguDAO {
	
	/**
	 * 企業団リスト取得
	 * @param req: FindKyujiListRequest
	 * @return List<KyjnKyguReqResBean>
	 * @throws IllegalArgumentException
	 */
	public List<KyjnKyguReqResBean> findKyujiList(FindKyujiListRequest req) throws IllegalArgumentException;

	/**
	 * 企業団IDから企業リスト取得
	 * @param kyujinen
	 * @param kyuseqno
	 * @return List<SKigyo>
	 * @throws IllegalArgumentException
	 */
	public List<SKigyo> findKigyoListByKyujinenAndKyuseq(Integer kyujinen, Integer kyuseqno) throws IllegalArgumentException;

}
