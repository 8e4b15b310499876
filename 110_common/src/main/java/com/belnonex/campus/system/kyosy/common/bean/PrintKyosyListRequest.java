/*
 * Staff list print request. It joins the search criteria of FindKyosyListRequest to a PrintInfo,
 * so one object serves both as a query and as a PrintableRequest.
 */
package com.belnonex.campus.system.kyosy.common.bean;

import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 * "教職員一覧"のリクエストクラス。<br>
 *
 */
public class PrintKyosyListRequest extends FindKyosyListRequest implements
        PrintableRequest {

    private static final long serialVersionUID = -8759184685764304826L;
    // 印刷設定情報
    private PrintInfo printInfo = new PrintInfo();

    /**
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * @param printInfo 設定する printInfo
     */
    public void setPrintInfo(PrintInfo printInfo) {
        // Stores the argument as given, so passing null replaces the default PrintInfo created
        // with the object and getPrintInfo then returns null.
        this.printInfo = printInfo;
    }

}
