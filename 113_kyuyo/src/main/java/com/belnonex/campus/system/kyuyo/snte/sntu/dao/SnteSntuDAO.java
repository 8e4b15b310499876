package com.belnonex.campus.system.kyuyo.snte.sntu.dao;

import com.belnonex.campus.domain.JKmsaiPK;
import com.belnonex.campus.domain.JKykin;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.system.kyuyo.snte.sntu.bean.SnteSntuKeyakNoTankaResponse;
import com.belnonex.campus.system.kyuyo.snte.sntu.bean.SnteSntuRequest;
import com.belnonex.campus.system.kyuyo.snte.sntu.bean.SnteSntuResponse;

import java.util.Date;
import java.util.List;

/**
 * <pre>
 * DAOクラス 社会保険算定登録一括
 * </pre> 
 */
public interface SnteSntuDAO {

    /**
     * セッションのフラッシュを行います。
     */
    public void sessionFlush();

    /**
     * 社会保険算定登録一括の総件数を取得します。
     * @param request リクエストBean
     *
     * @return 個人の総件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public Integer countSnteSntuList(SnteSntuRequest request)
        throws IllegalArgumentException;

    /**
     * 権限に応じた範囲内でリクエストBeanにより絞り込みした社会保険算定登録一括を取得します。
     * 
     * @param request リクエストBean
     *
     * @return 個人一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public List<SnteSntuResponse> findSnteSntuList(SnteSntuRequest request)
        throws IllegalArgumentException;

    /**
     * 支給金額の合計値を取得します。
     *
     * @param basedate 基準日
     * @param jmsaipk 給与明細ID
     * @param isTanjiFlg 短時間フラグ
     *
     * @return 支給金額の合計値
     * @throws IllegalArgumentException 引数が不正な場合
     */
    public SnteSntuResponse findJKmsaiSumValue(Date basedate, JKmsaiPK jmsaipk, boolean isTanjiFlg)
        throws IllegalArgumentException;

    /**
     * 調書に出力される支給月数（勤）の合計値を取得します。
     *
     * @param basedate 基準日
     * @param kyosyoId 組織ID
     */
    public SnteSntuResponse findJKnbtSumMonkazMonhka(Date basedate, Integer kyosyoId)
        throws IllegalArgumentException;

    /**
     * 調書に出力される支給月数（勤）の合計値を取得します。
     *
     * @param basedate 基準日
     * @param kyosyoId 組織ID
     */
    public SnteSntuResponse findJKtcskSumKazitsgkHkzitsgk(Date basedate, Integer kyosyoId)
        throws IllegalArgumentException;

    /**
     * 給与係数ごとの単価を取得します。
     *
     * @param basedate 基準日
     * @param kojinId 個人ID
     */
    public List<SnteSntuKeyakNoTankaResponse> findKeyakNoTankaList(Date basedate, Integer kojinId)
        throws IllegalArgumentException;

    /**
     * 給与区分ごとの給与単価を取得します。
     */
    public List<JKykin> findJKykinList(JKykinPK pk) throws IllegalArgumentException;
}
