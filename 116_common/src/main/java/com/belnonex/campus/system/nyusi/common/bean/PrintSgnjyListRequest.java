/*
 * Extends the Sgnjy list search request with print settings so it can be passed as a
 * PrintableRequest. The BK_ constants hold property names labelled as break keys, from system
 * through group, department, subject and venue to exam state, and BK_NONE is the empty string for
 * no break key.
 */
package com.belnonex.campus.system.nyusi.common.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

/**
 *<<Bean>><br>
 *入試共通<br>
 *帳票出力用リクエストBean.<br>
 */
public class PrintSgnjyListRequest extends FindSgnjyListRequest implements PrintableRequest {
    /**
     * 無し:""
     */
    public static final String BK_NONE = "";
    
    /**
     * ブレイクKey:入試制度コード
     */
    public static final String BK_NYUSEDCD = "nyusedcd";
    
    /**
     * ブレイクKey:入試群コード
     */
    public static final String BK_NYUGABCD = "nyugabcd";
    
    /**
     * ブレイクKey:入試学科コード
     */
    public static final String BK_NYUGAKCD = "nyugakcd";
    
    /**
     * ブレイクKey:入試科目コード
     */
    public static final String BK_NYUKAMCD = "nyukamcd";
    
    /**
     * ブレイクKey:入試会場コード
     */
    public static final String BK_KAIJYOCD = "kaijyocd";
    
    /**
     * ブレイクKey:試験状態コード
     */
    public static final String BK_SIKNSTCD = "siknstcd";
    
    /** シリアルバージョンID. */
    private static final long serialVersionUID = 4752561822689647157L;
    
    /**
     * 印刷情報
     */
    private PrintInfo printInfo;

    /**
     * インスタンスを生成する
     */
    public PrintSgnjyListRequest() {
        super();
        // A default PrintInfo is created so a new request already returns non-null print settings.
        this.printInfo = new PrintInfo();
    }
    
    @Override
    public PrintInfo getPrintInfo() {
        return printInfo;
    }
    
    /**
     * Replaces the default PrintInfo; passing null makes getPrintInfo return null.
     */
    public void setPrintInfo(PrintInfo info) {
        printInfo = info;
    }
}
