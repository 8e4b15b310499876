/*
 * Extends the Aosjy list search request with print settings so it can be passed as a
 * PrintableRequest. The BK_ constants hold the property names nyusedcd, nyugabcd and nyugakcd,
 * labelled as break keys 1 to 3.
 */
package com.belnonex.campus.system.nyusi.common.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 *<<Bean>><br>
 *入試共通<br>
 *帳票出力用リクエストBean.<br>
 */
public class PrintAosjyListRequest extends FindAosjyListRequest implements PrintableRequest {
    /**
     * ブレイクKey1:入試制度コード
     */
    public static final String BK_NYUSEDCD = "nyusedcd";
    
    /**
     * ブレイクKey2:入試群コード
     */
    public static final String BK_NYUGABCD = "nyugabcd";
    
    /**
     * ブレイクKey3:入試学科コード
     */
    public static final String BK_NYUGAKCD = "nyugakcd";
    
    /** シリアルバージョンID. */
    private static final long serialVersionUID = 2234643542969150186L;
    
    /**
     * 印刷情報
     */
    private PrintInfo printInfo;

    /**
     * インスタンスを生成する
     */
    public PrintAosjyListRequest() {
        super();
        // Creating a PrintInfo here means getPrintInfo returns non-null unless setPrintInfo is
        // given null.
        this.printInfo = new PrintInfo();
    }

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
    public void setPrintInfo(PrintInfo info) {
        printInfo = info;
    }
}
