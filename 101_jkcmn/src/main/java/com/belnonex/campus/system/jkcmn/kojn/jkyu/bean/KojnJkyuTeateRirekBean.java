/*
 * Holds one display row of the payment history table built by KojnJkyuTeateRirekiDialog. It keeps
 * the start date and end date as already formatted strings and the payment amount as a grouped
 * number string. The dialog puts an empty string here for an open-ended end date or a missing
 * amount.
 */
package com.belnonex.campus.system.jkcmn.kojn.jkyu.bean;

/**
 * K給付受給申請テーブルの給付受給履歴表示リストテーブルのレスポンスビーンクラス
 *
 */
public class KojnJkyuTeateRirekBean {
    
    /** Serial Version UID*/
    private static final long serialVersionUID = 1652169914613100164L;
    
    /** テアテ開始年月日*/
    private String teksttdy;
    
    /** テアテ終端年月日 */
    private String tekenddy;
    
    /** 支給額 */
    private String shikyugk;
    

    public String getTeksttdy() {
        return teksttdy;
    }
    
    public void setTeksttdy(String teksttdy) {
        this.teksttdy = teksttdy;
    }
    
    public String getTekenddy() {
        return tekenddy;
    }
    
    public void setTekenddy(String tekenddy) {
        this.tekenddy = tekenddy;
    }
    
    public String getShikyugk() {
        return shikyugk;
    }
    
    public void setShikyugk(String shikyugk) {
        this.shikyugk = shikyugk;
    }
}
