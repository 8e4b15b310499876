package com.belnonex.campus.system.kyomu.sknj.jwcb.dao;

import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.KantkCountCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.KantkDupliCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.KyostKantkCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.RequiredCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SummaryResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.TimeDupliCheckResultResponse;

import java.util.List;

/**
 * 集中登録帳票ItemDataSourceＤＡＯクラス
 *
 */
public interface SknjJwcbPrintDAO {

	/**
	 * 集中登録サマリデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 集中登録サマリデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<SummaryResultResponse> findSummaryResultList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 必須講義ミスチェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 必須講義ミスチェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<RequiredCheckResultResponse> findRequiredCheckResultList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 時間重複チェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 時間重複チェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<TimeDupliCheckResultResponse> findTimeDupliCheckResultList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 受講人数超過チェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 受講人数超過チェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<Skjkh> findCapacityCheckSkjkhList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 履修済講義重複チェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 履修済講義重複チェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<Skjkh> findRisyuDupliCheckSkjkhList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 取得資格重複チェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 取得資格重複チェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<KantkDupliCheckResultResponse> findKantkDupliCheckResultList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 資格取得科目数チェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 資格取得科目数チェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<KantkCountCheckResultResponse> findKantkCountCheckResultList(SknjJwcbRequest request)
			throws IllegalArgumentException;

	/**
	 * 教職課程免許取得チェックデータを取得する。
	 * @param request 入力パラメータをまとめたもの
	 * @return 教職課程免許取得チェックデータ
	 * @exception IllegalArgumentException requestがnullの場合
	 */
	public abstract List<KyostKantkCheckResultResponse> findKyostKantkCheckResultList(SknjJwcbRequest request)
			throws IllegalArgumentException;

}
