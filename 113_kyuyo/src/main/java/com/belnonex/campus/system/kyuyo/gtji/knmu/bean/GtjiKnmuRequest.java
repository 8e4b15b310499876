package com.belnonex.campus.system.kyuyo.gtji.knmu.bean;

import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;

/**
 * 契約勤務の賃金項目（支出費目明細）取得のリクエストデータ<br>
 * 項目は個別給実行の行ヘッダー取得（{@link GtjiGthuMeiskRequest}）と同じです。
 */
public class GtjiKnmuRequest extends GtjiGthuMeiskRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 2179879759672621154L;
}
