package com.belnonex.campus.system.common.login.app;

import com.belnonex.campus.domain.Kyosy;

/**
 * ログイン情報サービスのインターフェース。
 */
public interface LoginAppService {

    /**
     * 個人IDをもとにログイン情報を取得する。
     * 
     * @param kojinId 個人ID
     * @return ログイン情報 該当のログイン情報が存在しない場合null
     * @throws IllegalArgumentException 個人IDがnullの場合
     */
    @Deprecated
    Kyosy findLoginInfoByKojinId(Integer kojinId) throws IllegalArgumentException;

}
