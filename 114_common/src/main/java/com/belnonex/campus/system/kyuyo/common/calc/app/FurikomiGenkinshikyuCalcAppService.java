package com.belnonex.campus.system.kyuyo.common.calc.app;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFurkm;
import com.belnonex.campus.domain.JFurkmPK;
import com.belnonex.campus.system.kyuyo.common.bean.KojinKouzaInfoResponse;
import com.belnonex.campus.system.kyuyo.common.calc.app.impl.FurikomiGenkinshikyuCalcAppServiceImpl;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * 振込金額・現金支給額計算処理AppServiceのインターフェース<br>
 * </p>
 * 
 */
public interface FurikomiGenkinshikyuCalcAppService {

    /**
     * 振込金額・現金支給額計算処理を行います。<br>
     * 
     * @param paramShikyuNengetsu ：支給年月
     * @param paramShoriDate ：処理年度日付
     * @param paramKaishaCd ：会社コード
     * @param paramShikyuKbn ：支給区分
     * @param paramSyainKbn ：社員区分
     * @param paramKozaShubetsu ：口座種別
     * @param paramTsukiNo ：月No
     * @param paramKojinKouzaList ：個人口座リスト
     * @param paramFrgpt ：振込実行パラメータ
     * @param paramCalcType ：計算処理種別
     * @return true 正常、false 異常
     * @throws IllegalArgumentException if errors occur
     */
    public boolean calculate(String paramShikyuNengetsu, Date paramShoriDate, String paramKaishaCd,
            Integer paramShikyuKbn, Integer paramSyainKbn, String paramKozaShubetsu, Integer paramTsukiNo,
            List<KojinKouzaInfoResponse> paramKojinKouzaList, JFrgpt paramFrgpt,
            FurikomiGenkinshikyuCalcAppServiceImpl.CALCTYPE paramCalcType)
            throws IllegalArgumentException;

    /**
     * 振込金額を取得します。<br>
     * 
     * @return 振込金額
     */
    public BigDecimal getFurikomigak();

    /**
     * 現金支給額を取得します。<br>
     * 
     * @return 現金支給額
     */
    public BigDecimal getGenkinShikyugak();

    /**
     * 振込ファイル情報（振込データ作成用）エンティティーリストを取得します。<br>
     * 
     * @return 振込ファイル情報（振込データ作成用）エンティティーリスト
     */
    public List<JFurkm> getJfurkmList();

    /**
     * 削除された振込ファイル固定ワーク情報主キーを取得します。<br>
     * 
     * @return 削除された振込ファイル固定ワーク情報主キー
     */
    public JFurkmPK getDeleteJfurkmPK();
}
