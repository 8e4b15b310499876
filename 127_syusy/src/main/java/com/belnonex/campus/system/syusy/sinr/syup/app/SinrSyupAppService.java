package com.belnonex.campus.system.syusy.sinr.syup.app;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroRequest;

/**
 * 進路就職データアップロードのアプリケーションサービスIFです。
 * 
 *
 */
public interface SinrSyupAppService {

    /**
     * 就職先リスト用件数を取得します。
     * 
     * @param request リクエストデータ
     * @return 就職先リスト用件数
     * @throws IllegalArgumentException 
     */
    public Long getSyusyokuListCount(PrintSinroRequest request) throws IllegalArgumentException;
}
