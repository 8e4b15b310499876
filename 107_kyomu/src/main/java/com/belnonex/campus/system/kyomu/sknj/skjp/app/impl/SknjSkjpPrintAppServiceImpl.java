/*
 * Fills a print response from the request, with a title built from the year and the selected
 * document's body as renrakgk.
 */
package com.belnonex.campus.system.kyomu.sknj.skjp.app.impl;

import com.belnonex.campus.system.kyomu.sknj.skjp.app.SknjSkjpPrintAppService;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpRequest;
import com.belnonex.campus.system.kyomu.sknj.skjp.bean.SknjSkjpResponse;

/**
 * 試験実施要領印刷の帳票編集サービス実装クラス。
 */
public class SknjSkjpPrintAppServiceImpl implements SknjSkjpPrintAppService {

    /**
     * 年度表示と、画面で選んだ文書の本文（連絡事項）をレスポンスに設定します。
     *
     * @param param リクエスト
     * @param template レスポンス
     * @return 設定後のレスポンス
     */
    @Override
    public SknjSkjpResponse setSknjSkjpResponse(SknjSkjpRequest param, SknjSkjpResponse template) {
        // A null risyunen gives an empty title; otherwise the year number is followed by the fixed
        // suffix.
        template.setTitle(param.getRisyunen() == null ? "" : param.getRisyunen() + "\u5e74\u5ea6");
        template.setRenrakgk(param.getBunteiF());
        // The passed template is changed in place and returned, not copied.
        return template;
    }
}
