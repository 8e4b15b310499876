package com.belnonex.campus.system.syusy.sinr.suiu.app;

import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.FindSuisenKyujinRequestBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenGakseReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKigyoReqResBean;
import com.belnonex.campus.system.syusy.sinr.suiu.bean.SuisenKyujinReqResBean;

import java.util.List;

/**
 * Every method rejects a null argument with IllegalArgumentException, as its own contract states.
 * The exist...Check methods return true when the check finds no error and false when it finds one.
 * isExistKigyoucdForGakse instead returns true when history data exists, so a true result there
 * does not mean "no error". getSyusyocd needs all six codes to be non-null and returns a list of
 * codes. isExistKigyoucdForGakse takes nendo as an Integer while getSyusyocd takes it as a String,
 * so callers must convert between the two forms. getSuisenzumiCount returns a boxed Long.
 */
public interface SinrSuiuAppService {
    /**
     * 推薦求人を検索する.<br>
     *
     * @param request
     *            リクエストBean
     *
     * @return 推薦求人レスポンスBean（リスト）
     *
     * @throws IllegalArgumentException
     *             requestがnullの場合
     */
    public List<SuisenKyujinReqResBean> findSuisenKyujinList(
            FindSuisenKyujinRequestBean request)
            throws IllegalArgumentException;

    /**
     * 推薦求人IDに対する学生リストを取得する。<br>
     *
     * @param request
     *            リクエストBean
     *
     * @return 推薦学生レスポンスBean（リスト）
     *
     * @throws IllegalArgumentException
     *             requestがnullの場合
     */
    public List<SuisenGakseReqResBean> findSuisenKyujinGakseList(
            SuisenKyujinReqResBean request) throws IllegalArgumentException;

    /**
     * 推薦求人IDに対する企業リストを取得する。<br>
     *
     * @param request
     *            リクエストBean
     *
     * @return 推薦企業レスポンスBean（リスト）
     *
     * @throws IllegalArgumentException
     *             requestがnullの場合
     */
    public List<SuisenKigyoReqResBean> findSuisenKyujinKigyoList(
            SuisenKyujinReqResBean request) throws IllegalArgumentException;

    /**
     * 学生情報を部分的に取得する。<br>
     *
     * @param gakseNo
     *            学生NO
     *
     * @return レスポンスBean
     *
     * @throws IllegalArgumentException
     *             gakseNoがnullの場合
     */
    public GakseResponse getPartialGakse(String gakseNo)
            throws IllegalArgumentException;

    /**
     * 主所コードを取得する。<br>
     *
     * @param kigyoucd
     *            企業CD
     * @param nendo
     *            年度
     * @param gakkibetsu
     *            学期別
     * @param kamokuCd
     *            科目CD
     * @param shimeiCd
     *            氏名CD
     * @param szknamCd
     *            試験区分CD
     *
     * @return 主所コードのリスト
     *
     * @throws IllegalArgumentException
     *             kigyoucd, nendo, gakkibetsu, kamokuCd, shimeiCd, szknamCdの何れかがnullの場合
     */
    public List<String> getSyusyocd(String kigyoucd, String nendo,
            String gakkibetsu, String kamokuCd, String shimeiCd, String szknamCd)
            throws IllegalArgumentException;

    /**
     * 学生のチェックを行う。<br>
     *
     * @param gakseNo
     *            学生NO
     *
     * @return エラーがあった場合false、エラーがなければtrue。
     *
     * @throws IllegalArgumentException
     *             gakseNoがnullの場合
     */
    public boolean existGakseCheck(String gakseNo)
            throws IllegalArgumentException;

    /**
     * 進路決定のチェックを行う。<br>
     *
     * @param gakseNo
     *            学生NO
     *
     * @return エラーがあった場合false、エラーがなければtrue。
     *
     * @throws IllegalArgumentException
     *             gakseNoがnullの場合
     */
    public boolean existSinroKetteiCheck(String gakseNo)
            throws IllegalArgumentException;

    /**
     * 推薦登録のチェックを行う。<br>
     *
     * @param gakseNo
     *            学生NO
     * @throws IllegalArgumentException
     *             gakseNoがnullの場合
     */
    public boolean existSuisnTorokuCheck(String gakseNo)
            throws IllegalArgumentException;

    /**
     * 主所コードのチェックを行う。<br>
     *
     * @param syusyoCd
     *            主所CD
     * @return エラーがあった場合false、エラーがなければtrue。
     *
     * @throws IllegalArgumentException
     *             syusyoCdがnullの場合
     */
    public boolean existSyusyocdCheck(String syusyoCd)
            throws IllegalArgumentException;

    /**
     * 推薦取込登録.<br>
     *
     * @param suisenKyujinBean
     *            推薦求人レスポンスBean
     *
     * @throws IllegalArgumentException
     *             suisenKyujinBeanがnullの場合
     */
    public void updateSinrSuiu(SuisenKyujinReqResBean suisenKyujinBean)
            throws IllegalArgumentException;

    /**
     * 年度・企業・学期区分に基づく推薦済数を取得する
     *
     * @param bean
     *            リクエストBean
     * @return 推薦済数
     *
     * @throws IllegalArgumentException
     *             リクエストBeanがnullの場合
     */
    public Long getSuisenzumiCount(SuisenKigyoReqResBean bean)
            throws IllegalArgumentException;

    /**
     * 企業CDによる履歴存在チェック
     *
     * @param nendo
     *            年度
     * @param gakseno
     *            学籍番号
     * @param kaisu
     *            回数
     * @return true=履歴データあり、false=履歴データなし
     *
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    public boolean isExistKigyoucdForGakse(Integer nendo, String gakseno,
            Integer kaisu) throws IllegalArgumentException;
}
