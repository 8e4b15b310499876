package com.belnonex.campus.system.suprt.sptk.gkru.dao;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListRequest;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.FindReportListResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruPartOfGakseResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruPartOfKyosyResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruSansyoResponse;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruTaisyoResponse;

import java.util.List;

/**
 * SptkGkruDAO
 * 学生レポート情報のDAOインターフェースです。
 */

public interface SptkGkruDAO
{
	/**
	 * 学生レポート情報の一覧を取得します。
	 * 
	 * @param findReportListRequest 検索条件
	 * @return 学生レポート一覧情報（一覧表示用）
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	List<FindReportListResponse> findReportList(FindReportListRequest findReportListRequest) throws IllegalArgumentException;

	/**
	 * 学生レポート情報を取得します。
	 * 
	 * @param gakrepid 学生レポートID
	 * @return 学生レポート
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	TGkrep findUniqueTGkrepByGakrepid(Integer gakrepid) throws IllegalArgumentException;

	/**
	 * 学生レポート情報を取得します。
	 * 
	 * @param reportno レポート課題番号
	 * @return 学生レポート
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	TGkrep findUniqueTGkrepByReportno(String reportno) throws IllegalArgumentException;

	/**
	 * 開講科目、開講レポート、担当教員情報を取得します。
	 * 
	 * @param gakrepid 学生レポートID
	 * @return 開講科目、開講レポート、担当教員情報一覧
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	List<SptkGkruTaisyoResponse> findTaisyoResponseList(Integer gakrepid) throws IllegalArgumentException;

	/**
	 * 学生レポート参照情報の一覧を取得します。
	 * 
	 * @param gakrepid 学生レポートID
	 * @return 学生レポート参照情報一覧
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	List<SptkGkruSansyoResponse> findSansyoList(Integer gakrepid) throws IllegalArgumentException;

	/**
	 * 教職員情報リストの一覧を取得します。
	 * 
	 * @param staffNos 教職員番号リスト
	 * @return 教職員情報リスト
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	List<SptkGkruSansyoResponse> findKyosyListByStaffNos(List<String> staffNos) throws IllegalArgumentException;

	/**
	 * 開講科目に対象レポートが存在するか、判定するための情報を取得します。
	 * 
	 * @param reportno 対象レポートの課題番号
	 * @return 開講科目の対象レポート情報
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	SptkGkruPartOfGakseResponse findTaisyoPartOfGakseResponse(String reportno) throws IllegalArgumentException;

	/**
	 * 開講レポートに対象レポートが存在するか、判定するための情報を取得します。
	 * 
	 * @param reportno 対象レポートの課題番号
	 * @return 開講レポートの対象レポート情報
	 * @throws IllegalArgumentException 予期していない内部エラーが発生した時
	 */
	SptkGkruPartOfKyosyResponse findTaisyoPartOfKyosyResponse(String reportno) throws IllegalArgumentException;
}
