package com.belnonex.campus.system.gakse.gkse.idkp.bean;

import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*******************************************************************************
 * リクエストビーン
 *
 ******************************************************************************/
public class GkseIdkpPrintRequest
implements Serializable, Pagable, PrintableRequest {

    /** シリアルバージョン */
    private static final long serialVersionUID = 3419264597563940517L;

    /** 発行日 */
    private Date hakkoDy;

    /** 異動コード */
    private String idocd;

    /** 住所コード */
    private String jyusyucd;

    /** 敬称 */
    private KEISYO_TYPE keisyo;

    /**
     * 入力された敬称
     */
    private String inputKeisyo;

    /** 印刷対象情報 */
    private List<GkseIdkpFindResponse> printTargetList
    = new ArrayList<GkseIdkpFindResponse>();

    /** ページ当り表示数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 印刷情報 */
    private PrintInfo printInfo = new PrintInfo();

    /**
     * イニシャライザ
     */
    public GkseIdkpPrintRequest() {
        super();
    }

    /**
     * get
     * @return hakkoDy
     */
    public Date getHakkoDy() {
        // The issue date panel fills this property through the mapping name "hakkoDy", so the name
        // must stay as is.
        return hakkoDy;
    }

    /**
     * @param hakkoDy
     *            hakkoDy to set
     */
    public void setHakkoDy(Date hakkoDy) {
        this.hakkoDy = hakkoDy;
    }

    /**
     * get
     * @return idocd
     */
    public String getIdocd() {
        return idocd;
    }

    /**
     * set
     * @param idocd
     *            idocd to set
     */
    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * get
     * @return jyusyucd
     */
    public String getJyusyucd() {
        return jyusyucd;
    }

    /**
     * set
     * @param jyusyucd
     *            jyusyucd to set
     */
    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }

    /**
     * get
     * @return keisyo keisyo
     */
    public KEISYO_TYPE getKeisyo() {
        return keisyo;
    }
    /**
    * set
    * @param keisyo keisyo to set
    */
    public void setKeisyo(KEISYO_TYPE keisyo) {
        this.keisyo = keisyo;
    }

    /**
     * keisyo
     */
    public static enum KEISYO_TYPE {
        /**
         * This is a separate type from GkseIdkpRequest.KEISYO_TYPE. The constants match, but
         * values cannot be passed between the two classes without converting them.
         */
        SAMA,    //様
        DONO,    //殿
        SONOTA,  //その他
    }
 
    /**
     * get
     * @return inputKeisyo
     */
    public String getInputKeisyo() {
        return inputKeisyo;
    }
    
    /**
     * set
     * @param inputKeisyo inputKeisyo to set
     */
    public void setInputKeisyo(String inputKeisyo) {
        this.inputKeisyo = inputKeisyo;
    }
    
    /**
     * @return the printTargetList
     */
    public List<GkseIdkpFindResponse> getPrintTargetList() {
        return printTargetList;
    }

    /**
     * @param printTargetList
     *            the printTargetList to set
     */
    public void setPrintTargetList(List<GkseIdkpFindResponse> printTargetList) {
        // A null list is replaced by an empty one, so getPrintTargetList never returns null.
        if (printTargetList == null) {
            this.printTargetList = new ArrayList<GkseIdkpFindResponse>();
            return;
        }

        // The caller's list is kept by reference, so later changes the caller makes to it show up
        // here.
        this.printTargetList = printTargetList;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        // Both paging values start as null. This class applies no default and no range check.
        return firstResult;
    }

    /**
     * @param firstResult the firstResult to set
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults the maxResults to set
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 印刷情報を取得します。
     * @return 印刷情報
     * @see com.belnonex.campus.frameworkx.print.PrintableRequest#getPrintInfo()
     */
    public PrintInfo getPrintInfo() {
        // The print info is created once and has no setter. Callers change the returned object in
        // place, and it is never null.
        return printInfo;
    }

}
