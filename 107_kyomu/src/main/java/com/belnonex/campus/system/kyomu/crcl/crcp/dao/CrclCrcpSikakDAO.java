package com.belnonex.campus.system.kyomu.crcl.crcp.dao;

import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpSikakPrintResponse;

import java.util.List;

/**
 * カリキュラムマップ印刷のDAO（資格選択分）のインターフェース<br>
 */
public interface CrclCrcpSikakDAO {

	 /**
     * 資格選択による、カリキュラムマップ印刷データの件数を取得します。<br>
     * 
     * @param crclCrcpRequest　カリキュラムマップ印刷依頼オブジェクト 
     * @return 資格選択による、カリキュラムマップ印刷データ 件数 Integer
     * @throws IllegalArgumentException パラメータ不正の場合
     */
	Integer countCrclCrcpSikakList(
    		final CrclCrcpPrintRequest crclCrcpRequest) throws IllegalArgumentException;

    /**
     * 資格選択による、カリキュラムマップ印刷データを取得します。<br>
     * 
     * @param crclCrcpRequest　カリキュラムマップ印刷依頼オブジェクト 
     * @return カリキュラムマップ印刷データのリスト
     * @throws IllegalArgumentException パラメータ不正の場合
     */
	List<CrclCrcpSikakPrintResponse> findCrclCrcpSikakList(
    		final CrclCrcpPrintRequest crclCrcpRequest) throws IllegalArgumentException;
}
