/*
 * Holds one upload-and-print request as mutable properties: file bytes, an integer, three strings,
 * a mode value and print settings.
 */
package com.belnonex.campus.system.nyusi.dncn.sskp.bean;

import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

public class DncnSskpRequest extends UploadRequest implements PrintableRequest {
    /**
     * A fixed serial version keeps serialized instances readable as long as the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = -3423557278809204002L;

    public enum MODE {
        S, M, W
    }

    private Integer nyusinen;
    private String nyusedcd;
    private String sednamR;
    private String sednamC;
    /**
     * The array is stored and returned as given, so the caller and the request share the same
     * bytes.
     */
    private byte[] fileBytes;
    /**
     * Starts non-null, so getPrintInfo returns an object by default, but setPrintInfo can still
     * replace it with null.
     */
    private PrintInfo printInfo = new PrintInfo();
    private MODE mode;

    public PrintInfo getPrintInfo() { return printInfo; }
    public void setPrintInfo(PrintInfo printInfo) { this.printInfo = printInfo; }

    public byte[] getFileBytes() { return fileBytes; }
    public void setFileBytes(byte[] fileBytes) { this.fileBytes = fileBytes; }

    public String getNyusedcd() { return nyusedcd; }
    public void setNyusedcd(String nyusedcd) { this.nyusedcd = nyusedcd; }

    public Integer getNyusinen() { return nyusinen; }
    public void setNyusinen(Integer nyusinen) { this.nyusinen = nyusinen; }

    public String getSednamR() { return sednamR; }
    public void setSednamR(String sednamR) { this.sednamR = sednamR; }

    public MODE getMode() { return mode; }
    public void setMode(MODE mode) { this.mode = mode; }

    public String getSednamC() { return sednamC; }
    public void setSednamC(String sednamC) { this.sednamC = sednamC; }
}
