/*
 * Carries the search conditions for the withholding-ledger list query: the processing year,
 * processing notice date, payment and bonus pattern codes, reference date and deduction item
 * codes. It also holds up to three JSyrdy records: the latest, the previous month and the month
 * before. Because it extends FindJKysykListRequest, the inherited person-list conditions travel
 * with it. setFindJSyrdyInfo fills the copied scalar conditions from one JSyrdy in a single call.
 */
package com.belnonex.campus.system.kyuyo.gtji.knmi.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

public class GtjiKnmiRequest extends FindJKysykListRequest{

    private static final long serialVersionUID = 8931659983205453599L;

    // ソート用キー
    public static final String SORT_KYSYK_NO = "jagmti.kysykNo";                  // 共摂個人番号

    public static final String SORT_SHIMEI_K = "jagmti.shimeiK";                  // 共摂個人氏名カナ

    private String syorinen;           // 処理年度
    private Date syoritdy;             // 処理通知日コード
    private String jksptnShikyukn; // 支給区分パターン
    private String jksptnSyouyokn; // 賞与区分パターン
    private Date kijunDy;              // 基準日（年末調整の場合は、当年度の寡婦、寡夫、勤労学生等の判定を行う日＝年末調整処理年度の12/31日。その他パターンの場合は「共通情報項目値設定処理」から取得されるシステム稼動日）
    private String ksnkmkcd;           // 控除項目コード
    private String kskmsycd;           // 控除項目明細コード

    /**
     * These three records are held apart from the scalar fields above, so setting one does not
     * change syorinen or any other copied value.
     */
    private JSyrdy jsyrdy;             // 最終
    private JSyrdy zengetsuJsyrdy;     // 前月
    private JSyrdy zenzengetsuJsyrdy;  // 前々月

    /**
     * Copies syorinen, syoritdy and shikyukn from the composite key, and syouyokn and kijunDy from
     * the record itself. It does not store the JSyrdy in the jsyrdy field and leaves ksnkmkcd and
     * kskmsycd untouched. A null argument or a null composite key throws NullPointerException, and
     * a second call overwrites all five values.
     */
    public void setFindJSyrdyInfo(JSyrdy jsyrdy){
        setSyorinen(jsyrdy.getComp_id().getSyorinen());
        setSyoritdy(jsyrdy.getComp_id().getSyoritdy());
        setJksptnShikyukn(jsyrdy.getComp_id().getShikyukn());
        setJksptnSyouyokn(jsyrdy.getSyouyokn());
        setKijunDy(jsyrdy.getKijunDy());
    }

    public String getSyorinen(){
        return syorinen;
    }

    public void setSyorinen(String syorinen){
        this.syorinen = syorinen;
    }

    public Date getSyoritdy(){
        return syoritdy;
    }

    public void setSyoritdy(Date syoritdy){
        this.syoritdy = syoritdy;
    }

    public String getJksptnShikyukn(){
        return jksptnShikyukn;
    }

    public void setJksptnShikyukn(String jksptnShikyukn){
        this.jksptnShikyukn = jksptnShikyukn;
    }

    public String getJksptnSyouyokn(){
        return jksptnSyouyokn;
    }

    public void setJksptnSyouyokn(String jksptnSyouyokn){
        this.jksptnSyouyokn = jksptnSyouyokn;
    }

    public Date getKijunDy(){
        return kijunDy;
    }

    public void setKijunDy(Date kijunDy){
        this.kijunDy = kijunDy;
    }

    public String getKsnkmkcd(){
        return ksnkmkcd;
    }

    public void setKsnkmkcd(String ksnkmkcd){
        this.ksnkmkcd = ksnkmkcd;
    }

    public String getKskmsycd(){
        return kskmsycd;
    }

    public void setKskmsycd(String kskmsycd){
        this.kskmsycd = kskmsycd;
    }

    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    public JSyrdy getZengetsuJsyrdy() {
        return zengetsuJsyrdy;
    }

    public void setZengetsuJsyrdy(JSyrdy zengetsuJsyrdy) {
        this.zengetsuJsyrdy = zengetsuJsyrdy;
    }

    public JSyrdy getZenzengetsuJsyrdy() {
        return zenzengetsuJsyrdy;
    }

    public void setZenzengetsuJsyrdy(JSyrdy zenzengetsuJsyrdy) {
        this.zenzengetsuJsyrdy = zenzengetsuJsyrdy;
    }


}
