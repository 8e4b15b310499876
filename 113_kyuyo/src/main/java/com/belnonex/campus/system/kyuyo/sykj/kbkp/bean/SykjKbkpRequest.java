/*
 * Holds the parameters of a print batch for the contract employment notice, on top of an inherited
 * list-query request. A JSyrdy record supplies the processing date, base date and two further
 * codes, each read through a getter that returns null while no record is set. Two code filters, an
 * output choice, print settings and a creation date are kept as plain fields.
 */
package com.belnonex.campus.system.kyuyo.sykj.kbkp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.Date;

/**
 *
 * 生涯：契約雇用出退職通知書Request
 *
 */
public class SykjKbkpRequest extends FindJKysykListRequest implements PrintableRequest {

    private static final long serialVersionUID = -7453234825335548118L;

    //ブレイク情報
    public static final String BK_NOBREAK = "noBreak";

    public static final String BK_KOJSYUCD = "kojsyucd";

    /**
     * Dotted property paths through jsykoj.id that reach the same two codes this request also
     * holds as the kojsyucd and kojkaicd fields.
     */
    public static final String KOJSYUCD = "jsykoj.id.kojsyucd";

    public static final String KOJKAICD = "jsykoj.id.kojkaicd";

    /**
     * Output option; the outputType field holds one of these two constants, or null until it is
     * set.
     */
    public enum OUTPUTTYPE {
        ITIRAN,
        SHUKEI;
    }
    /**
     *
     * 処理対象年月
     */
    private JSyrdy jsyrdy;

    /**
     * Reads through the composite key of JSyrdy, so a set record whose getComp_id returns null
     * raises NullPointerException here instead of returning null.
     */
    public Date getSyoritdy() {
        if (getJsyrdy() == null) {
            return null;
        }
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    public Date getKijunDy() {
        if (getJsyrdy() == null) {
            return null;
        }
        return getJsyrdy().getKijunDy();
    }

    public String getJsyrdyShikyukn() {
        if (getJsyrdy() == null) {
            return null;
        }

        return getJsyrdy().getComp_id().getShikyukn();
    }

    /**
     * Unlike getJsyrdyShikyukn, which reads through the composite key, this value is read directly
     * from the JSyrdy record.
     */
    public String getJsyrdySyouyokn() {
        if (getJsyrdy() == null) {
            return null;
        }

        return getJsyrdy().getSyouyokn();
    }

    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 処理対象（事由種別）
     */
    private String kojsyucd;

    public String getKojsyucd() {
        return kojsyucd;
    }

    public void setKojsyucd(String kojsyucd) {
        this.kojsyucd = kojsyucd;
    }

    /**
     * 処理対象(事由発生区分)
     */
    private String kojkaicd;

    public String getKojkaicd() {
        return kojkaicd;
    }

    public void setKojkaicd(String kojkaicd) {
        this.kojkaicd = kojkaicd;
    }

    /**
     * 出力オプション
     */
    private OUTPUTTYPE outputType;

    public OUTPUTTYPE getOutputType() {
        return outputType;
    }

    public void setOutputType(OUTPUTTYPE outputType) {
        this.outputType = outputType;
    }

    /**
     *
     * 印刷情報
     *
     */
    private PrintInfo printInfo = new PrintInfo();

    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }

    /**
     * Replaces the instance created with the object; passing null makes getPrintInfo return null.
     */
    public void setPrintInfo(PrintInfo pInfo) {
        printInfo = pInfo;
    }

    /**
    *
    * 作成日
    */
    private Date sakuseidy;

    public Date getSakuseidy() {
        return sakuseidy;
    }

    public void setSakuseidy(Date sakuseidy) {
        this.sakuseidy = sakuseidy;
    }

}
