/*
 * Joins the subject list search conditions inherited from FindKamokListRequest with print
 * settings, so one request serves both searching and printing.
 */
package com.belnonex.campus.system.kyomu.common.bean;

import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class PrintKamokListRequest extends FindKamokListRequest implements
        PrintableRequest {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -7336772008994917180L;

    /* PrintInfo */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * Returns the PrintInfo created with the object unless setPrintInfo replaced it.
     */
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

}
