package com.belnonex.campus.system.kyomu.sikk.syop.dao;

import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopPrintGakseResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopPrintTaniResponse;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopRequest;
import com.belnonex.campus.system.kyomu.sikk.syop.bean.SikkSyopResponse;

import java.util.List;

/**
 * 資格証明書のデータアクセスオブジェクトインターフェースを宣言する。
 */
public interface SikkSyopDAO {
	/**
	 * リクエストで指定された値に従い、学籍リストを取得する。
	 * @param req リクエスト。
	 * @return 学籍リスト。
	 * @throws IllegalArgumentException SQL実行失敗時。
	 */
	List<SikkSyopResponse> findGakseList(SikkSyopRequest req) throws IllegalArgumentException;

	/**
     * リクエストで指定された値に従い、学籍リストを取得する（印刷用）。
     * @param req リクエスト
     * @return 学籍リスト
     * @throws IllegalArgumentException SQL実行失敗時
     */
    List<SikkSyopPrintGakseResponse> findPrintGakseList(SikkSyopRequest req) throws IllegalArgumentException;

    /**
     * リクエストで指定された値に従い、学籍リストの件数を取得する（印刷用）。
     * @param req リクエスト
     * @return 学籍リストの件数
     * @throws IllegalArgumentException SQL実行失敗時
     */
    Integer countPrintGakseList(SikkSyopRequest req) throws IllegalArgumentException;

    /**
     * 単位情報を取得する。
     * @param gakseId 学籍ID
     * @param req リクエスト
     * @return 単位情報リスト
     * @throws IllegalArgumentException SQL実行失敗時
     */
    List<SikkSyopPrintTaniResponse> findPrintTaniInfoList(Integer gakseId, SikkSyopRequest req) throws IllegalArgumentException;

}
