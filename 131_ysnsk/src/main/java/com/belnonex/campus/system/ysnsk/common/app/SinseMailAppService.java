package com.belnonex.campus.system.ysnsk.common.app;

import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;

import java.util.List;

/**
 * Order matters: create the mail data first, then pass the returned IDs to callSendMailBatch,
 * which sends only data that has already been generated.
 */
public interface SinseMailAppService<UR extends SinseUpdateRequest> {

    /**
     * 処理概要：申請時の申請者宛てのメールのデータを生成する
     * Apiインタフェース：ClassC:申請メールデータ生成処理
     * @param sinseMailRequest 申請メール請求
     * @return 作成されたメールID
     */
    Long createMailDataSinsei(SinseUpdateRequest sinseMailRequest);

    /**
     * 処理概要：後続の承認者宛てのメールのデータを生成する
     * Apiインタフェース：ClassD:承認メールデータ生成処理
     * @param sinseMailRequest 申請メール請求
     * @return 作成されたメールIDリスト
     */
    List<Long> createMailDataSyounin(SinseUpdateRequest sinseMailRequest);

    /**
     * 処理概要：生成されたメールデータを送信メールバッチを呼び出して、送信する
     * Apiインタフェース：B:送信メールバッチ呼び出し
     * @param mailIds メール送信するメールのID
     * @return 実行結果
     */
    Long callSendMailBatch(Long... mailIds);

}
