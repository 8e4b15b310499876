/*
 * Search request for the print job that carries the inherited search conditions plus print
 * settings; its PrintInfo is created with the object, so getPrintInfo returns a non-null value
 * until setPrintInfo replaces it.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;

public class JygyKogpRequest extends FindKougiKyosyListRequest implements PrintableRequest {
    private static final long serialVersionUID = -1518314395269267876L;

    private PrintInfo printInfo = new PrintInfo();

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

}
