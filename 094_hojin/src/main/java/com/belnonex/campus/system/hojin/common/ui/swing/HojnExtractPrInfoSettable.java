package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;

/**
 * 印刷情報設定インターフェース
 *
 *
 */
public interface HojnExtractPrInfoSettable {

    /**
     * 印刷情報取得
     *
     * @return printInfo 印刷情報リクエスト
     * 用紙データ、用紙サイズ、拡大縮小印刷を保持したデータ
     */
    HojnExtractPrintInfoRequest getExtractPrintInfo();
    /**
     * 印刷情報設定
     *
     * @param printInfo 印刷情報リクエスト
     * 用紙データ、用紙サイズ、拡大縮小印刷を保持したデータ
     */
    void setExtractPrintInfo(HojnExtractPrintInfoRequest printInfo);
}
