/*
 * Extends the shared list print request with one extra field, inji, of type
 * PrintControlFromOrgSelectionMode. It stays null until setInji is called, since no default is
 * assigned here.
 */
package com.belnonex.campus.system.gakse.gkse.gksp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintControlFromOrgSelectionMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 学生カード発行印刷リクエストクラス.
 */
public class GkseGkspPrintRequest extends PrintGakseListRequest {

    private static final long serialVersionUID = -3437865512929235647L;

    private PrintControlFromOrgSelectionMode inji;

    public PrintControlFromOrgSelectionMode getInji() {
        return inji;
    }

    public void setInji(PrintControlFromOrgSelectionMode inji) {
        this.inji = inji;
    }

}
