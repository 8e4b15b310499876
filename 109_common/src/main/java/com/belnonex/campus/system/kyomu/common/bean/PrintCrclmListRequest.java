/*
 * Joins the curriculum list search conditions inherited from FindCrclmListRequest with print
 * settings, so one request can drive both a search and a print.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import com.belnonex.campus.domain.crclm.bean.FindCrclmListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class PrintCrclmListRequest extends FindCrclmListRequest implements
        PrintableRequest {

    public static String BK_CRCLUMCD = "crclumcd";

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 5214644800484657749L;

    /* PrintInfo */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * Never null unless setPrintInfo was given null, because the field starts as a new PrintInfo.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }
}
