/*
 * Declares the service operations behind this screen. They read HSwhts lists for a company code
 * and kaikenen string, load a HjrnSjouResponse or delete by swhnptcd, apply a
 * HjrnSjouUpdateRequest, and read Setti and Code lists. kaikenen is a String here, while the Swing
 * panel holds it as an Integer.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.app;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSwhts;
import com.belnonex.campus.domain.hojin.common.bean.CodeVariousListFindRequest;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;

import java.util.List;

/**
 * <p>
 * 背番号別受入消込処理のサービスのインターフェースです。
 * </p>
 */
public interface HjrnSjouAppService {

	/**
	 * <p>
	 * 背番号別受入消込のEntityのリストを取得して返します。
	 * </p>
	 *
	 * @param kaisyocd
	 * @param kaikenen
	 * @return List 背番号別受入消込のEntityのリスト
	 * @exception IllegalArgumentException
	 */
	List<HSwhts> findHSwhtsList(String kaisyocd, String kaikenen) throws IllegalArgumentException;

	/**
	 * Takes only swhnptcd; the same code is the key for deleteHjrnSjou and is carried in
	 * HjrnSjouUpdateRequest.
	 */
	HjrnSjouResponse findHjrnSjouResponse(String swhnptcd) throws IllegalArgumentException;

	/**
	 * 設定マスタ設定を取得します。
	 *
	 * @return 設定マスタリスト
	 */
	List<Setti> findSettiList();

	public List<Code> findCodeVariousList(CodeVariousListFindRequest request) throws IllegalArgumentException;

	public boolean updateHjrnSjou(HjrnSjouUpdateRequest request) throws IllegalArgumentException;

	public boolean deleteHjrnSjou(String swhnptcd) throws IllegalArgumentException;

	public boolean isExistData(String swkstllllflg) throws IllegalArgumentException;
}
