package com.belnonex.campus.system.kyuyo.sykj.skju.dao;

import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.system.kyuyo.common.bean.JSykojMaxKuchiNoResponse;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojRequest;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojResponse;

import java.util.List;

/**
 * skjuDAOクラス<br>
 */
public interface SykjSkjuDAO {

    /**
     * J_SYKOJ検索.<br>
     * @param param 送信データ
     * @return SykjSkjuJSykojResponseリスト
     * @throws IllegalArgumentException 送信データが不正な場合
     */
    List<SykjSkjuJSykojResponse> findSykjSkjuJSykojList(
        SykjSkjuJSykojRequest param)  throws IllegalArgumentException;

    /**
     * J_SYKOJ最大給与振込先口座No検索.<br>
     * <p>
     * 個人識別IDと処理年と処理月に従い、J_SYKOJの最大給与振込先口座Noを返す<br>
     * 取得できない場合はnullを返す<br>
     * </p>
     * @param request 送信データ
     * @return JSykojMaxKuchiNoResponse
     * @throws IllegalArgumentException  送信データがnullの場合
     */
    JSykojMaxKuchiNoResponse findJSykojMaxKuchiNo(JSykojPK request)  throws IllegalArgumentException;


}
