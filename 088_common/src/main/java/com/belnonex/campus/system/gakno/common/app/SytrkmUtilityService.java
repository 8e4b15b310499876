package com.belnonex.campus.system.gakno.common.app;

import com.belnonex.campus.domain.gakno.common.bean.FindHTaisyResponse;
import com.belnonex.campus.domain.gakno.common.bean.InsertHSykmkRequest;
import com.belnonex.campus.system.gakno.common.bean.SytrkmVerifyResponse;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 送付み共通ユーティリティServiceインターフェイス
 */
public interface SytrkmUtilityService {

    /**
     * K（課名）存在チェック
     * 
     * @param cyokkrcd 調整科目コード
     * @return Kが存在している場合trueを返す。
     */
    boolean isExistCyokkrcd(String cyokkrcd);

    /**
     * 調整単位存在チェック
     * 
     * @param cyokkrcd 調整科目コード
     * @param cytanicd 調整単位コード
     * @return 調整単位が存在している場合trueを返す。
     */
    boolean isExistCytanicd(String cyokkrcd, String cytanicd);

    /**
     * 学校存在チェック
     * 
     * @param gakkozcd 学校コード
     * @return Gakkoの存在可否
     */
    boolean isExistGakkozcd(String gakkozcd);

    /**
     * 会員種別情報取込
     * 
     * @param gakkozcd 学校コード
     * @param cyokkrcd 調整科目コード
     * @param cyosynen 調整処理年度
     * @return H（対象）情報
     * @throws IllegalArgumentException H（会員種別）が存在しない場合
     */
    FindHTaisyResponse findHTaisy(String gakkozcd, String cyokkrcd, Integer cyosynen) throws IllegalArgumentException;

    /**
     * 収納額のチェックを行う
     * 
     * @param gakkozcd 学校コード
     * @param gakseicd 学生コード
     * @param syunoCd 収納コード
     * @param syunonen 収納年
     * @param syunokn 収納区分
     * @param syunocd 収納回コード
     * @param syunoyen 収納額
     * @param verifyResponse 検証結果
     * @return 検証結果
     */
    SytrkmVerifyResponse verifySyunoyen(String gakkozcd, String gakseicd, String syunoCd, Integer syunonen,
            String syunokn, String syunocd, BigDecimal syunoyen, SytrkmVerifyResponse verifyResponse);

    /**
     * 入金日、プログラム収納日のチェックを行う
     * 
     * @param gakkozcd 学校コード
     * @param gakseicd 学生コード
     * @param syunoCd 収納コード
     * @param syunonen 収納年
     * @param nyukinCd 入金日
     * @param syunoudyStartDate プログラム収納開始日
     * @param syunoudyEndDate プログラム収納終了日
     * @param verifyResponse 検証結果
     * @return 検証結果
     */
    SytrkmVerifyResponse verifyNyukindySyunoudy(String gakkozcd, String gakseicd, String syunoCd, Integer syunonen,
            String nyukinCd, Date syunoudyStartDate, Date syunoudyEndDate, SytrkmVerifyResponse verifyResponse);

    /**
     * H「送付み」登録
     * 
     * @param insertHSykmkRequest H「送付み」登録リクエストデータ
     * @throws IllegalArgumentException 引数不正の場合
     */
    void insertHSykmk(InsertHSykmkRequest insertHSykmkRequest) throws IllegalArgumentException;
}
