package com.belnonex.campus.system.jkcmn.kihn.msks.app;

import com.belnonex.campus.system.jkcmn.kihn.msks.bean.KihnMsksResponse;

import java.util.List;

/**
 * [簿記・決算]－[担外データ送信設定]の
 * アプリケーションサービスインタフェースです。
 *
 */
public interface KihnMsksAppService {

    /**
     * 決算項目コードに合う基準値マスタと科目値マスタを取得します。
     * 
     * @param ksnkmkcd
     *            決算項目コード
     * @return 決算項目コードに合うMSKSレスポンスリストのリスト (基準値マスタ毎(MSKSレスポンスの科目値マスタリスト))
     */
    List<List<KihnMsksResponse>> findMsksWithKkvalByKsnkmkcd(String ksnkmkcd);

    /**
     * MSKSレスポンスの科目値マスタを更新します。
     * 
     * @param kihnMsksResponseList
     *            MSKSレスポンスリストのリスト (基準値マスタ毎(MSKSレスポンスの科目値マスタリスト))
     */
    void updateJKkvalList(List<List<KihnMsksResponse>> kihnMsksResponseList);

}
