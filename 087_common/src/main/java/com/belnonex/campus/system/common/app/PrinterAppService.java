package com.belnonex.campus.system.common.app;

import com.belnonex.campus.domain.Print;

import java.util.List;

/**
 * PrinterAppServiceインタフェース
 *
 */
public interface PrinterAppService {

    /**
     * プリンターリストを検索する
     *
     * @param shkmnid
     *            検索対象のID
     * @return プリンターリスト
     */
    List<Print> findPrinterList(Integer shkmnid);

}
