package com.belnonex.campus.system.syusy.sinr.suiu.dao;

import com.belnonex.campus.system.syusy.sinr.suiu.bean.FindSuisenKyujinRequestBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;

import java.util.List;

/**
 * 推薦登録DAO
 */
public interface SinrSuiuDAO {

  /**
   * 求人リスト取得
   * @param request 求人検索条件
   * @return 求人リスト
   */
  public List<SuisenKyujinReqResBean> findSuisenKyujinList(final FindSuisenKyujinRequestBean request) throws IllegalArgumentException;

  /**
   * 推薦学生リスト取得
   * @param request SuisenKyujinReqResBean
   * @return 推薦学生リスト
   */
  public List<SuisenGakseReqResBean> findSuisenGakseList(final SuisenKyujinReqResBean request) throws IllegalArgumentException;

  /**
   * 推薦企業リスト取得
   * @param request SuisenKyujinReqResBean
   * @return 推薦企業リスト
   */
  public List<SuisenKigyoReqResBean> findSuisenKigyoList(final SuisenKyujinReqResBean request) throws IllegalArgumentException;

  /**
   * 進路決定レコードの存在をチェックします。
   * @param kyujinno 求人番号
   * @return 進路決定レコードが存在する場合は<code>true</code>
   * @throws IllegalArgumentException
   */
  public boolean existSinroKetteiCheck(final String kyujinno) throws IllegalArgumentException;

  /**
   * 推薦レコードの存在をチェックします。
   * @param kyujinno 求人番号
   * @throws IllegalArgumentException
   */
  public boolean existSuisnTorokuCheck(final String kyujinno) throws IllegalArgumentException;

  /**
   * 推薦学生テーブルに存在する推薦状通し番号の最大値を取得します。
   *
   * @return　推薦状通し番号
   * @throws IllegalArgumentException
   */
  public Integer findMaxSnjseqnoForGakse(final Integer kyujinStartYear) throws IllegalArgumentException;

  /**
   * 推薦済数を検索します。
   *
   * @param kigyoBean SuisenKigyoReqResBean
   * @return 推薦済数(Long値)
   */
  public Long getSuisenzumiCount(SuisenKigyoReqResBean kigyoBean) throws IllegalArgumentException;
}
