package com.belnonex.campus.system.jinji.jire.idsp.app;

import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;

/**
 * 人事異動予定数報告辞令サービス。
 */
public interface JireIdspAppService {

    /**
     * 人事異動予定数報告辞令のPDFを作成し印刷オプション毎に印刷します。
     * @param request 人事異動予定数報告辞令リクエスト
     * @return 印字した辞令枚数
     * @throws IllegalArgumentException データが存在しない場合
     */
    Long printJireIdspList(JireIdspRequest request) throws IllegalArgumentException;

    /**
     * 印刷対象件数を取得します。
     * @param request 人事異動予定数報告辞令リクエスト
     * @return 印刷対象件数
     * @throws IllegalArgumentException データが存在しない場合
     */
    int countJireIdspList(JireIdspRequest request) throws IllegalArgumentException;
}
