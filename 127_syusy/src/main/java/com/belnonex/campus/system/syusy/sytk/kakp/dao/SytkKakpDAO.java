package com.belnonex.campus.system.syusy.sytk.kakp.dao;

import com.belnonex.campus.system.syusy.common.bean.PrintSinroResponse;
import com.belnonex.campus.system.syusy.sytk.kakp.bean.PrintKanendoKigyobetuListRequest;

import java.util.List;

/**
 * 就職希望者の内定データを出力します。
 *
 */
public interface SytkKakpDAO {
    /**
     * 就職希望者の内定データを出力します。
     * @param request 印刷条件指定オブジェクト
     * @return ページ内容オブジェクトリスト
     * @throws IllegalArgumentException 引数がnullの場合スローします。
     */
    List<PrintSinroResponse> findSyusyokuSuList(PrintKanendoKigyobetuListRequest request)
            throws IllegalArgumentException;

    /**
     * 就職希望者の内定の件数を取得します。
     * @param request 印刷条件指定オブジェクト
     * @return 件数
     * @throws IllegalArgumentException 引数がnullの場合スローします。
     */
    Long findSyusyokuSuListCount(PrintKanendoKigyobetuListRequest request)
            throws IllegalArgumentException;
}
