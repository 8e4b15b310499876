package com.belnonex.campus.domain.gakno.app;

/**
 * 支払ガイダンス管理業務ドメイン
 */
public interface HSyrrkAppService {

    /**
     * 支払連携テーブルを検索する。
     * 
     * @return Syrrk_id
     */
    public Long findSyrrkId();

}
