package com.belnonex.campus.system.jkcmn.kihn.nkks.app;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.util.List;

/**
 * 共通基本情報(扶養控除一種制度設定)共通業務アプリケーションサービスのインターフェースです。
 *
 */
public interface KihnNkksAppService {

    /**
     * 所得税マスタを検索します。
     *
     * @param keyList 検索キー
     * @return List<JSytkz> 所得税マスタ
     */
    List<JSytkz> findJSytkzList(List<String> keyList);

    /**
     * 所得税マスタを更新します。
     *
     * @param listAdd 新規リスト
     * @param listUpd 更新リスト
     * @throws IllegalArgumentException 不正引数例外
     */
    void updateJSytkzList(List<KoujyoJSytkzResponse> listAdd, List<KoujyoJSytkzResponse> listUpd)
        throws IllegalArgumentException;
}
