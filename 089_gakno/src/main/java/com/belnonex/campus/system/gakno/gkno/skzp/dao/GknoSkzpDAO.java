package com.belnonex.campus.system.gakno.gkno.skzp.dao;

import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpResponse;

import java.util.List;

/**
 * 銀行払込用紙作成バッチ処理でのデータベースアクセスインターフェースです。
 * 
 */
public interface GknoSkzpDAO {
    /**
     * 銀行納付書作成・発行処理に対する金融機関一覧を取得します。
     * 
     * @param pGknoSkzpRequest - リクエスト情報
     * @return List&lt;GknoSkzpResponse&gt;
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<GknoSkzpResponse> findGknoSkzpList(final GknoSkzpRequest pGknoSkzpRequest)
        throws IllegalArgumentException;

    /**
     * 銀行納付書作成・発行処理に対する金融機関一覧の件数を取得します。
     * 
     * @param pGknoSkzpRequest - リクエスト情報
     * @return Integer 件数
     * @throws IllegalArgumentException IllegalArgumentException
     */
    Integer countGknoSkzpList(final GknoSkzpRequest pGknoSkzpRequest)
        throws IllegalArgumentException;
}
