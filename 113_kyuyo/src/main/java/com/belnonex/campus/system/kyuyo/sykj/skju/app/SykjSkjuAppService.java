package com.belnonex.campus.system.kyuyo.sykj.skju.app;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.system.kyuyo.common.bean.JSykojMaxKuchiNoResponse;
import com.belnonex.campus.system.kyuyo.sykj.skju.bean.SykjSkjuJSykojRequest;

import java.util.List;

/**
 * SykjSkjuAppServiceインターフェース<br>
 */
public interface SykjSkjuAppService {

    /**
     * J_SYKOJ検索.<br>
     * <p>
     * 個人識別IDと各種月フラグに従いJ_SYKOJリストを返す<br>
     * 取得できない場合は空リストを返す<br>
     * </p>
     * @param request 送信データ
     * @return JSykojリスト
     * @throws IllegalArgumentException 送信データがnullの場合
     */
    List<JSykoj> findJSykojList(SykjSkjuJSykojRequest request)
                    throws IllegalArgumentException;

    /**
     * J_SYKOJ最大給与振込先口座No検索.<br>
     * <p>
     * 個人識別IDと処理年と処理月に従い、J_SYKOJの最大給与振込先口座Noを返す<br>
     * 取得できない場合はnullを返す<br>
     * </p>
     * @param request 送信データ
     * @return JSykojMaxKuchiNoResponse
     * @throws IllegalArgumentException 送信データがnullの場合
     */
    JSykojMaxKuchiNoResponse findJSykojMaxKuchiNo(JSykojPK request)
                    throws IllegalArgumentException;

}
