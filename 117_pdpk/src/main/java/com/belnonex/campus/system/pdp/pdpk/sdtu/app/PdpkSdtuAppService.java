package com.belnonex.campus.system.pdp.pdpk.sdtu.app;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.system.pdp.pdpk.sdtu.bean.PdpkSdtuDeleteInsertRequest;

import java.util.List;

/**
 * 講座時間・先生サービスインターフェイス
 */
public interface PdpkSdtuAppService {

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
	 * 講座時間と先生の削除
	 * @param deleteInsertRequest 講座時間と先生削除Bean
	 * @throws IllegalArgumentException
	 */
	public void deletePdschPstel(PdpkSdtuDeleteInsertRequest deleteInsertRequest) throws IllegalArgumentException;

	/**
	 * 講座時間と先生の削除と挿入
	 * @param deleteInsertRequest 講座時間と先生削除・登録Bean
	 * @throws IllegalArgumentException
	 */
	public void deleteInsertPdschPstel(PdpkSdtuDeleteInsertRequest deleteInsertRequest) throws IllegalArgumentException;

	/**
	 * Ptelp情報リストの取得
	 * @return Ptelp情報Beanリスト
	 * @throws IllegalArgumentException
	 */
	public List<Ptelp> findPtelpList() throws IllegalArgumentException;


}
