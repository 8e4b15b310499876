package com.belnonex.campus.domain.jkcmn.common.app;

import com.belnonex.campus.domain.jkcmn.common.bean.YukyuCheckRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuCheckResponse;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.YukyuZanResponse;

import java.math.BigDecimal;

/**
 * 有給のアプリケーションサービス。<br>
 *
 */
public interface YukyuAppService {

    /**
     * 有給取得不備有無を求める。
     * @param yukyuCheckRequest
     * @return 有給取得不備結果レスポンス
     * @throws IllegalArgumentException yukyuCheckRequestにnullは指定できません。
     */
    YukyuCheckResponse yukyuCheck(YukyuCheckRequest yukyuCheckRequest) throws IllegalArgumentException;

    /**
     * 時効の対象となる残日数、有給残日数を求める。
     * @param yukyuZanRequest
     * @return 有給残日数レスポンス
     * @throws IllegalArgumentException yukyuZanRequestにnullは指定できません。
     */
    YukyuZanResponse getYukyuZan(YukyuZanRequest yukyuZanRequest) throws IllegalArgumentException;

    /**
     * 時効の対象となる残日数、有給残日数を求める。
     * @param yukyuZanRequest
     * @param yukyuZan 有給休暇所有日数
     * @param kinzokuNensu 勤続年数換算
     * @return 有給残日数レスポンス
     * @throws IllegalArgumentException yukyuZanRequestにnullは指定できません。
     */
    YukyuZanResponse getYukyuZan(
        YukyuZanRequest yukyuZanRequest, BigDecimal yukyuZan, Long kinzokuNensu) throws IllegalArgumentException;
}
