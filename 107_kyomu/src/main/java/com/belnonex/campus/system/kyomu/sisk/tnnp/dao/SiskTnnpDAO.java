package com.belnonex.campus.system.kyomu.sisk.tnnp.dao;

import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpPrintRequest;
import com.belnonex.campus.system.kyomu.sisk.tnnp.bean.SiskTnnpResponse;

import java.util.List;

/**
 * ( 10.4.6 生活状況報告)試験結果返却表印刷のDAOです。
 * <p>
 *
 */
public interface SiskTnnpDAO {

    /**
     * 抽出対象データのリスト数を取得します。
     *
     * @param hsThnKuhyQuery 試験結果返却表印刷クエリエンティティ
     * @return 抽出対象データのリスト数
     * @throws IllegalArgumentException 対象外引数エラーが発生した場合
     */
    Integer countSiskTnnpList(SiskTnnpPrintRequest hsThnKuhyQuery) throws IllegalArgumentException;

    /**
     * 抽出対象データのリストを取得します。
     *
     * @param hsThnKuhyQuery 試験結果返却表印刷クエリエンティティ
     * @return 抽出対象データのリスト
     * @throws IllegalArgumentException 対象外引数エラーが発生した場合
     */
    List<SiskTnnpResponse> findSiskTnnpList(SiskTnnpPrintRequest hsThnKuhyQuery) throws IllegalArgumentException;

}
