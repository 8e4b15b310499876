package com.belnonex.campus.system.kyomu.crcl.crcp.dao;

import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpKamokPrintResponse;
import com.belnonex.campus.system.kyomu.crcl.crcp.bean.CrclCrcpPrintRequest;

import java.util.List;

/**
 * カリキュラムマップ印刷のDAO（科目選択分）のインターフェース<br>
 */
public interface CrclCrcpKamokDAO {

	 /**
     * 科目選択による、カリキュラムマップ印刷データの件数を取得します。<br>
     * 
     * @param crclCrcpRequest　カリキュラムマップ印刷依頼オブジェクト 
     * @return 科目選択による、カリキュラムマップ印刷データ 件数 Integer
     * @throws IllegalArgumentException パラメータ不正の場合
     */
	Integer countCrclCrcpKamokList(
    		final CrclCrcpPrintRequest crclCrcpRequest) throws IllegalArgumentException;

    /**
     * 科目選択による、カリキュラムマップ印刷データを取得します。<br>
     * 
     * @param crclCrcpRequest　カリキュラムマップ印刷依頼オブジェクト 
     * @return カリキュラムマップ印刷データのリスト
     * @throws IllegalArgumentException パラメータ不正の場合
     */
    List<CrclCrcpKamokPrintResponse> findCrclCrcpKamokList(
    		final CrclCrcpPrintRequest crclCrcpRequest) throws IllegalArgumentException;
}
