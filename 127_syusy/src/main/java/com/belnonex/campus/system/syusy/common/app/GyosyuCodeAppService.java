package com.belnonex.campus.system.syusy.common.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.syusy.common.bean.FindGyosyuCodeListRequest;

import java.util.List;

/**
 * 業種コード検索、業種コード変換等の業種コードロジッククラスの共通Service。
 * 
 *
 */
public interface GyosyuCodeAppService {

    /**
     * 業種コードのリストを取得します。
     * 業種コードの種類はFindGyosyuCodeListRequestから取得されます。
     * 
     * @param findGyosyuCodeListRequest 業種コード種類と業種コード番号を含むリクエスト
     * @return 業種コードの明細
     * @throws IllegalArgumentException 引数が無効な場合
     */
    List<Code> findGyosyuCodeList(FindGyosyuCodeListRequest findGyosyuCodeListRequest)
            throws IllegalArgumentException;

    /**
     * サービス業種コードを変換します。
     * 
     * @param gyosyuCode 業種コード（必須）
     * @return 業種コードのリスト
     * @throws IllegalArgumentException 業種コード引数が無効な場合
     */
    List<String> convertServiceGyosyuCode(String gyosyuCode) throws IllegalArgumentException;

}
