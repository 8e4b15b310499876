package com.belnonex.campus.system.syusy.common.app;

import com.belnonex.campus.domain.SKigyo;

/**
 * 企業・事業所コード検索 共通 AppService
 * 
 */
public interface KigyoJigyoCodeSearchAppService {

    /**
     * 企業・事業所コードから企業、事業所のオブジェクトを取得します。<br />
     * 有効フラグにより取得対象を制限します。
     * 
     * @param kigyoJigyoCode 企業・事業所コード（必須）
     * @param activeflg 有効なデータのみ取得する場合はtrue
     * @return SKigyo 企業事業所オブジェクト
     * @throws IllegalArgumentException 存在しないID・有効性エラー
     */
    SKigyo findKigyoJigyo(String kigyoJigyoCode, boolean activeflg) throws IllegalArgumentException;

}
