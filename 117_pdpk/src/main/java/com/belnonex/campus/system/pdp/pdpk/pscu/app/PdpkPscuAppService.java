package com.belnonex.campus.system.pdp.pdpk.pscu.app;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;

import java.util.List;

/**
 * 講座サービスインターフェイス
 */
public interface PdpkPscuAppService {

	/**
	 * 講座情報リストの取得
	 * @param popRequest 検索条件Bean
	 * @return 講座情報Beanリスト
	 * @throws IllegalArgumentException
	 */
	public List<PsochResponse> findPsochList(PsochRequest popRequest) throws IllegalArgumentException;

	/**
	 * 講座情報の取得
	 * @param pochCd 講座CD
	 * @return 講座情報Bean
	 * @throws IllegalArgumentException
	 */
	public Psoch findPsochByPrimaryKey(Integer pochCd) throws IllegalArgumentException;

	/**
	 * 講座の登録
	 * @param psoch 登録する講座情報Bean
	 * @return 登録結果
	 * @throws IllegalArgumentException
	 */
	public Integer createPsoch(Psoch psoch) throws IllegalArgumentException;

	/**
	 * 講座の更新
	 * @param psoh 更新する講座情報Bean
	 * @throws IllegalArgumentException
	 */
	public void updatePsoch(Psoch psoh) throws IllegalArgumentException;

	/**
	 * 講座の削除
	 * @param psoh 削除する講座情報Bean
	 * @throws IllegalArgumentException
	 */
	public void deletePsoch(Psoch psoh) throws IllegalArgumentException ;

}
