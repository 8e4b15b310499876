package com.belnonex.campus.system.kyuyo.gtji.fkdp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.Date;

/**
 * One output row: the transfer and account data with names, the grouping codes used for sorting
 * and totals, and the amount and headcount.
 */
public class GtjiFkdpResponse extends JKysykBaseResponse {


    /**
     * Same value as GtjiFkdpKinyuResponse; changing it stops previously serialized instances from
     * reading back.
     */
    private static final long serialVersionUID = 3213779355280893997L;
    /**
     * These are plain fields filled by setters, unlike the request classes, which read them from
     * JSyrdy.
     */
    private String   syorinen;
	private Date syoritdy;
    private String    jfurkmShikyukn;
    private String    kinyuucd;
    private String    honstncd;
    private String    yknsmkcd;
    private String    kouzaNo;
    private String    kinyuC;
    private String    kinyuK;
    private String    hstnamC;
    private String    hstnamK;
    private String    kmgnamC;
    private String    kmgnamK;
    /**
     * Same name as GtjiFkdpRequest.BK_FRKMGPCD, the sort key used when grouping by this field.
     */
    private String    frkmgpcd;
    //ソート、集計用
    private String    ksetticd;
    private String    ksyzkcd1;
    private String    ksyzkcd2;
    /**
     * Primitive long, so an amount or count that was never set reads as 0 and cannot be told apart
     * from a real zero.
     */
    private long      furkmgk;
    private long      cntNin;

    /**
     * 処理年を取得します。
     *
     * @return syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * 処理年を設定します。
     *
     * @param syorinen syorinen
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * 処理日を取得します。
     *
     * @return syoritdy
     */
    public Date getSyoritdy() {
        return syoritdy;
    }

    /**
     * 処理日を設定します。
     *
     * @param syoritdy syoritdy
     */
    public void setSyoritdy(Date syoritdy) {
        this.syoritdy = syoritdy;
    }

    /**
     * 給与支給区分を取得します。
     *
     * @return jfurkmShikyukn
     */
    public String getJfurkmShikyukn() {
        return jfurkmShikyukn;
    }

    /**
     * 給与支給区分を設定します。
     *
     * @param jfurkmShikyukn jfurkmShikyukn
     */
    public void setJfurkmShikyukn(String jfurkmShikyukn) {
        this.jfurkmShikyukn = jfurkmShikyukn;
    }

    /**
     * furkmgkを取得します。
     * @return furkmgk
     */
    public long getFurkmgk() {
        return furkmgk;
    }
    /**
     * frkmgpcdを取得します。
     * @return frkmgpcd
     */
    public String getFrkmgpcd() {
        return frkmgpcd;
    }

    /**
     * ksetticdを取得します。
     * @return ksetticd
     */
    @Override
    public String getKsetticd() {
        return ksetticd;
    }
    /**
     * ksetticdを設定します。
     * @param ksetticd ksetticd
     */
    @Override
    public void setKsetticd(String ksetticd) {
        this.ksetticd = ksetticd;
    }
    /**
     * ksyzkcd1を取得します。
     * @return ksyzkcd1
     */
    @Override
    public String getKsyzkcd1() {
        return ksyzkcd1;
    }
    /**
     * ksyzkcd1を設定します。
     * @param ksyzkcd1 ksyzkcd1
     */
    @Override
    public void setKsyzkcd1(String ksyzkcd1) {
        this.ksyzkcd1 = ksyzkcd1;
    }
    /**
     * ksyzkcd2を取得します。
     * @return ksyzkcd2
     */
    @Override
    public String getKsyzkcd2() {
        return ksyzkcd2;
    }
    /**
     * ksyzkcd2を設定します。
     * @param ksyzkcd2 ksyzkcd2
     */
    @Override
    public void setKsyzkcd2(String ksyzkcd2) {
        this.ksyzkcd2 = ksyzkcd2;
    }
    /**
     * honstncdを取得します。
     * @return honstncd
     */
    public String getHonstncd() {
        return honstncd;
    }
    /**
     * hstnamCを取得します。
     * @return hstnamC
     */
    public String getHstnamC() {
        return hstnamC;
    }
    /**
     * hstnamKを取得します。
     * @return hstnamK
     */
    public String getHstnamK() {
        return hstnamK;
    }
    /**
     * kinyuCを取得します。
     * @return kinyuC
     */
    public String getKinyuC() {
        return kinyuC;
    }
    /**
     * kinyuKを取得します。
     * @return kinyuK
     */
    public String getKinyuK() {
        return kinyuK;
    }
    /**
     * kinyuucdを取得します。
     * @return kinyuucd
     */
    public String getKinyuucd() {
        return kinyuucd;
    }
    /**
     * kmgnamCを取得します。
     * @return kmgnamC
     */
    public String getKmgnamC() {
        return kmgnamC;
    }
    /**
     * kmgnamKを取得します。
     * @return kmgnamK
     */
    public String getKmgnamK() {
        return kmgnamK;
    }
    /**
     * kouzaNoを取得します。
     * @return kouzaNo
     */
    public String getKouzaNo() {
        return kouzaNo;
    }
    /**
     * yknsmkcdを取得します。
     * @return yknsmkcd
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }
    /**
     * furkmgkを設定します。
     * @param furkmgk furkmgk
     */
    public void setFurkmgk(long furkmgk) {
        this.furkmgk = furkmgk;
    }
    /**
     * frkmgpcdを設定します。
     * @param frkmgpcd frkmgpcd
     */
    public void setFrkmgpcd(String frkmgpcd) {
        this.frkmgpcd = frkmgpcd;
    }
    /**
     * honstncdを設定します。
     * @param honstncd honstncd
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }
    /**
     * hstnamCを設定します。
     * @param hstnamC hstnamC
     */
    public void setHstnamC(String hstnamC) {
        this.hstnamC = hstnamC;
    }
    /**
     * hstnamKを設定します。
     * @param hstnamK hstnamK
     */
    public void setHstnamK(String hstnamK) {
        this.hstnamK = hstnamK;
    }
    /**
     * kinyuCを設定します。
     * @param kinyuC kinyuC
     */
    public void setKinyuC(String kinyuC) {
        this.kinyuC = kinyuC;
    }
    /**
     * kinyuKを設定します。
     * @param kinyuK kinyuK
     */
    public void setKinyuK(String kinyuK) {
        this.kinyuK = kinyuK;
    }
    /**
     * kinyuucdを設定します。
     * @param kinyuucd kinyuucd
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }
    /**
     * kmgnamCを設定します。
     * @param kmgnamC kmgnamC
     */
    public void setKmgnamC(String kmgnamC) {
        this.kmgnamC = kmgnamC;
    }
    /**
     * kmgnamKを設定します。
     * @param kmgnamK kmgnamK
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }
    /**
     * kouzaNoを設定します。
     * @param kouzaNo kouzaNo
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }
    /**
     * yknsmkcdを設定します。
     * @param yknsmkcd yknsmkcd
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * cntNinを取得します。
     * @return cntNin
     */
    public long getCntNin() {
        return cntNin;
    }

    /**
     * cntNinを設定します。
     * @param cntNin cntNin
     */
    public void setCntNin(long cntNin) {
        this.cntNin = cntNin;
    }
}
