/*
 * Request for the new-student list print. It adds to the shared list-print conditions the choice
 * of which institution name goes in the last CSV column.
 */
package com.belnonex.campus.system.sinny.siny.snyp.bean;

import com.belnonex.campus.system.sinny.common.bean.PrintSinnyControlFromOrgSelectionMode;
import com.belnonex.campus.system.sinny.common.bean.PrintSinnyListRequest;

/**
 * 新入生一覧表印刷リクエストクラス.
 */
public class SinySnypRequest extends PrintSinnyListRequest {

    /** シリアルUID */
    private static final long serialVersionUID = 1L;

    /** 印字機関 */
    private PrintSinnyControlFromOrgSelectionMode inji;

    public PrintSinnyControlFromOrgSelectionMode getInji() {
        return inji;
    }

    public void setInji(PrintSinnyControlFromOrgSelectionMode inji) {
        this.inji = inji;
    }

}
