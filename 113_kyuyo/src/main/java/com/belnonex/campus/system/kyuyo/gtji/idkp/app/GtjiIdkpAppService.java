package com.belnonex.campus.system.kyuyo.gtji.idkp.app;

import com.belnonex.campus.system.kyuyo.gtji.idkp.bean.GtjiIdkpRequest;

/**
 * 月次証憑のアプリケーションサービス操作インターフェース．<br>
 * 実際の処理をApp層で実装したサービスを提供する．
 *
 */
public interface GtjiIdkpAppService {

    /**
     * 月次証憑出力のダウンロード処理.<br>
     * 月次証憑PDF作成バッチ呼び出し.<br>
     * ループ処理を実装し、ダウンロードボタン押下処理から呼び出しする.<br>
     * <br>
     * @method downloadGtjiIdkpList
     * @param request 月次証票リクエストBean
     * @return 処理結果
     * @throws IllegalArgumentException 想定外の状態やIO例外が発生した場合
     */
    Long downloadGtjiIdkpList(GtjiIdkpRequest request) throws IllegalArgumentException;

    /**
     * 総出力件数を取得する.
     * @param request リクエストBean
     * @return 総出力件数
     * @throws IllegalArgumentException 予期しない例外
     */
    Integer countAllGtjiIdkpList(GtjiIdkpRequest request) throws IllegalArgumentException;

}
