/*
 * Carries the conditions for the student-card issue notice print: issue year, an acceptance code,
 * a list of certificate codes and the print settings the printable-request contract asks for. The
 * list and the print settings start initialised, so a fresh request yields an empty code list and
 * a default PrintInfo rather than null.
 */
package com.belnonex.campus.system.symei.symi.gwtp.bean;

import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.util.ArrayList;
import java.util.List;

//------------------------------------------------------------------------------
/** 学生証発行通知リクエスト */
//------------------------------------------------------------------------------
public class SymiGwtpRequest extends CodeRequest implements PrintableRequest {

    private static final long serialVersionUID = 6702673857128498722L;
    //------------------------------------------------------------------------------
    // Attributes
    //------------------------------------------------------------------------------
    /** 発行年度 */
    private Integer hakkonen;
    /** 受理コード */
    private String hariyucd;
    /** 証明書コード配列 */
    private List<String> syomeicds = new ArrayList<>();
    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    public Integer getHakkonen() {
        return this.hakkonen;
    }

    public void setHakkonen(Integer hakkonen) {
        this.hakkonen = hakkonen;
    }

    public String getHariyucd() {
        return this.hariyucd;
    }

    public void setHariyucd(String hariyucd) {
        this.hariyucd = hariyucd;
    }

    public List<String> getSyomeicds() {
        return this.syomeicds;
    }

    /*******************************************************************************/
    /** Setter(syomeicds) Null処理 <P>
     *
     * @param syomeicds List<String> 証明書コード配列
     *******************************************************************************/
    public void setSyomeicds(List<String> syomeicds) {
        // A null argument is replaced with a new empty list, so this setter never leaves the field
        // null; a non-null list is stored as the same reference, so later edits by the caller show
        // through.
        if (syomeicds == null) {
            this.syomeicds = new ArrayList<>();
        } else {
            this.syomeicds = syomeicds;
        }
    }

    @Override
	public PrintInfo getPrintInfo() {
        return this.printInfo;
    }

	/**
	 * Unlike setSyomeicds, this setter stores null as given, so getPrintInfo can return null after
	 * it.
	 */
	public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }
}
