package com.belnonex.campus.system.syusy.kyjn.kygu.app;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.kyuji.bean.FindKyujiListRequest;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.util.List;

/**
 * ロングネームを指定(入力),変更,参照したり,「業団」や「雇用・就業区分」を参照による表示,出力データの作成を行う。<br>
 * 
 */

public interface KyjnKyguAppService {
	

	/**
	 * 企業団リスト取得
	 * @param groupKigyoucd
	 * @return List<SKigyo>
	 * @throws IllegalArgumentException
	 *             グループ企業コードまたは、ログインユーザの企業コードに設定されているパラメータがnull。
	 */
	public List<SKigyo> findGroupKigyoList(String groupKigyoucd) throws IllegalArgumentException;

	/**
	 * @param kyujiSelectinfo
	 * @return List<KyjnKyguReqResBean>
	 * @throws IllegalArgumentException
	 */
	public List<KyjnKyguReqResBean> findKyujiList(FindKyujiListRequest kyujiSelectinfo) throws IllegalArgumentException;

	/**
	 * @param compId
	 * @param kigyouCd
	 * @return KyjnKyguReqResBean
	 * @throws IllegalArgumentException
	 */
	public KyjnKyguReqResBean findKyuji(SKyujiPK compId, String kigyouCd) throws IllegalArgumentException;

	/**
	 * @param kyjnKyguReqResBean
	 * @return Integer
	 * @throws IllegalArgumentException
	 */
	public Integer createKyuji(KyjnKyguReqResBean kyjnKyguReqResBean) throws IllegalArgumentException;

	/**
	 * @param kyjnKyguReqResBean
	 * @throws IllegalArgumentException
	 */
	public void updateKyuji(KyjnKyguReqResBean kyjnKyguReqResBean) throws IllegalArgumentException;

	/**
	 * @param kyuji
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	public boolean deleteKyuji(SKyuji kyuji) throws IllegalArgumentException;

	/**
	 * 企業コードが存在するかチェック
	 * @param kigyouCd
	 * @return boolean
	 * @throws IllegalArgumentException
	 */
	public boolean existsKigyo(String kigyouCd) throws IllegalArgumentException;

}
