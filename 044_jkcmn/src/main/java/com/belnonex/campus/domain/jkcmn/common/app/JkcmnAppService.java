package com.belnonex.campus.domain.jkcmn.common.app;

import com.belnonex.campus.domain.JKjnyu;
import com.belnonex.campus.domain.JKjyus;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnJksptnJkkvalRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JkcmnKinzokuymResponse;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 各モジュール共通の関数に対するアプリケーションサービスインターフェース。<br>
 *
 */
public interface JkcmnAppService {

    /**
     * 勤続年月を取得する
     * @param kyosy 教員情報
     * @param kijundy 基準日
     * @return  取得した勤続年月
     * @throws IllegalArgumentException kyosyにnullを設定できません
     * @throws IllegalArgumentException kijundyにnullを設定できません
     */
    JkcmnKinzokuymResponse getKinzokuym(JKysykBaseResponse kyosy, Date kijundy) throws IllegalArgumentException;

    /**
     * 自動打切処理の抽出対象件数を取得する。
     * @param request 検索条件
     * @return 抽出対象件数
     * @throws IllegalArgumentException request=null
     */
    int countJksptnJkkvalInfo(JkcmnJksptnJkkvalRequest request) throws IllegalArgumentException;

    /**
     * 指定された期間の取得日数の合計を求める
     *
     * @param jkjyusList 有給休暇使用データ
     * @param startDy 開始日
     * @param endDy 終了日
     * @return 取得日数の合計
     * @throws IllegalArgumentException 引数startDyにnullを指定できません。
     * @throws IllegalArgumentException 引数endDyにnullを指定できません。
     */
    BigDecimal getYukyusyutoku(List<JKjyus> jkjyusList, Date startDy, Date endDy) throws IllegalArgumentException;

    /**
     * 残日数を取得する
     *
     * @param jkjnyuList 有給休暇入力データ
     * @param jkjyusList 有給休暇使用データ
     * @return 残日数
     * @throws IllegalArgumentException 引数jkjnyuListにnullを指定できません。
     * @throws IllegalArgumentException 引数jkjyusListにnullを指定できません。
     */
    BigDecimal getYukyuzan(List<JKjnyu> jkjnyuList, List<JKjyus> jkjyusList) throws IllegalArgumentException;
}
