package com.belnonex.campus.system.syusy.common.app;

import com.belnonex.campus.domain.Gpasy;
import com.belnonex.campus.system.syusy.common.bean.FindRisyuHyokaResponse;

import java.util.List;

/**
 * 教務情報に関するAPIを提供する。<br />
 * 注：本Serviceでは、キャッシュ制御はサポートしておりません。
 * 
 *
 */
public interface KyomuInfoAppService {

    /**
     * 対象学生の、対象修得評価区分における最新の成績情報を取得します。
     * 
     * @param gakseId 取得対象となる学籍情報
     * @param gpasyucd 取得対象となる修得評価区分
     * @return Gpasy 最新の成績情報
     */
    Gpasy findSaisinGpasyByGakseAndGpasyucd(Integer gakseId, String gpasyucd) throws IllegalArgumentException;

    /**
     * 対象学生の履修評価リストを取得します。<br />
     * 【動作と出力内容】<br />
     * 指定された学籍情報に対応した履修評価リストを返却します。<br />
     * 【メソッドの仕様】<br />
     * Input<br />
     * Integer gakseId：取得対象となる学籍情報<br />
     * Output<br />
     * List リスト内のItemはFindRisyuHyokaResponseオブジェクトとする
     * 
     * @param gakseId 取得対象となる学籍情報（必須）
     * @return List 取得された履修評価のリスト
     * @throws IllegalArgumentException 入力項目が不正な場合、及び対象が見つからない場合。
     */
    List<FindRisyuHyokaResponse> findRisyuHyokaListByGakse(Integer gakseId) throws IllegalArgumentException;

}
