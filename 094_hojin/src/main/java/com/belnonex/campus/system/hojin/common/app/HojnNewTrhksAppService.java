package com.belnonex.campus.system.hojin.common.app;

import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;

/**
 * H_TRHKS登録サービス
 */
public interface HojnNewTrhksAppService {

    /**
     * H_TRHKS登録処理.<br/>
     * 
     * @param htrhks
     *        H_TRHKS登録内容
     * @param kjn
     *        個人データ
     * @return 登録したH_TRHKSデータ
     * @throws IllegalArgumentException
     *         入力チェック例外
     */
    public HTrhks create(HTrhks htrhks, Kojin kjn)
            throws IllegalArgumentException;
}
