package com.belnonex.campus.system.kyomu.sknj.jwcb.app;

import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.CapacityCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.KantkCountCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.KantkDupliCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.KyostKantkCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.RequiredCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.RisyuDupliCheckResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SknjJwcbRequest;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.SummaryResultResponse;
import com.belnonex.campus.system.kyomu.sknj.jwcb.bean.TimeDupliCheckResultResponse;

import java.util.List;

/**<br>
 * 授業支援システム（チェック結果の帳票を作成する）のアプリケーションサービスです<br>
 *
 */
public interface SknjJwcbPrintAppService {

	/**
	 * チェック結果を取得します。<br>
	 * ＜概要＞<br>
	 * チェック結果（集計）リストのデータを取得します。<br>
	 * <br>
	 * pre.該当者が存在しない場合<br>
	 *  データなし用の処理を行います。<br>
	 * @param request リクエスト<br>
	 * @return チェック結果リスト<br>
	 * @throws IllegalArgumentException<br>
	 */
  public List<SummaryResultResponse> findSummaryResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（必須未登録）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<RequiredCheckResultResponse> findRequiredCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（時間重複）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<TimeDupliCheckResultResponse> findTimeDupliCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**<br>
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（収容数超過）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<CapacityCheckResultResponse> findCapacityCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**<br>
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（履修重複）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<RisyuDupliCheckResultResponse> findRisyuDupliCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**<br>
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（監督重複）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<KantkDupliCheckResultResponse> findKantkDupliCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**<br>
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（監督回数）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<KantkCountCheckResultResponse> findKantkCountCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;

  /**<br>
   * チェック結果を取得します。<br>
   * ＜概要＞<br>
   * チェック結果（教室・監督）リストのデータを取得します<br>
   * <br>
   * pre.該当者が存在しない場合<br>
   *  データなし用の処理を行います。<br>
   * @param request リクエスト<br>
   * @return チェック結果リスト<br>
   * @throws IllegalArgumentException<br>
   */
  public List<KyostKantkCheckResultResponse> findKyostKantkCheckResultList(SknjJwcbRequest request) throws IllegalArgumentException;
}
