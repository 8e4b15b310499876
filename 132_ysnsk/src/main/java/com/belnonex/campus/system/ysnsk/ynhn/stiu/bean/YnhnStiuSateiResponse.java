package com.belnonex.campus.system.ysnsk.ynhn.stiu.bean;

import com.belnonex.campus.domain.entity.HMysns;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 予算査定情報クラス（予算申請1件と、その目的科目・金額・予算項目）
 * 
 */
public class YnhnStiuSateiResponse extends HMysns {

    /** デフォルトシリアルバージョンID */
    private static final long serialVersionUID = 8045109517602212238L;

    /** 目的別分類コード */
    private String moktkicd;

    /** 目的別分類名称 */
    private String moknamC;

    /** 目的別分類略称 */
    private String moknamR;

    /** 査定額 */
    private BigDecimal sateiyen;

    /** 登録済み査定額 */
    private BigDecimal tourokuzumiSateiyen;

    /** 増減額 */
    private BigDecimal zogenyen;

    /** 申請額 */
    private BigDecimal sinseyen;

    /** 差異（査定額－申請額） */
    private BigDecimal difSinseyen;

    /** 前回予算額 */
    private BigDecimal zenkaiYosanyen;

    /** 前年度予算額 */
    private BigDecimal zennendoYosanyen;

    /** 予算項目リスト */
    private List<YnhnStiuMoysnResponse> moysnList = new ArrayList<YnhnStiuMoysnResponse>();

    /**
     * 目的別分類コードを取得します。
     * @return 目的別分類コード
     */
    public String getMoktkicd() {
        return moktkicd;
    }

    /**
     * 目的別分類コードを設定します。
     * @param moktkicd 目的別分類コード
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * 目的別分類名称を取得します。
     * @return 目的別分類名称
     */
    public String getMoknamC() {
        return moknamC;
    }

    /**
     * 目的別分類名称を設定します。
     * @param moknamC 目的別分類名称
     */
    public void setMoknamC(String moknamC) {
        this.moknamC = moknamC;
    }

    /**
     * 目的別分類略称を取得します。
     * @return 目的別分類略称
     */
    public String getMoknamR() {
        return moknamR;
    }

    /**
     * 目的別分類略称を設定します。
     * @param moknamR 目的別分類略称
     */
    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }

    /**
     * 査定額を取得します。
     * @return 査定額
     */
    public BigDecimal getSateiyen() {
        return sateiyen;
    }

    /**
     * 査定額を設定します。
     * @param sateiyen 査定額
     */
    public void setSateiyen(BigDecimal sateiyen) {
        this.sateiyen = sateiyen;
    }

    /**
     * 登録済み査定額を取得します。
     * @return 登録済み査定額
     */
    public BigDecimal getTourokuzumiSateiyen() {
        return tourokuzumiSateiyen;
    }

    /**
     * 登録済み査定額を設定します。
     * @param tourokuzumiSateiyen 登録済み査定額
     */
    public void setTourokuzumiSateiyen(BigDecimal tourokuzumiSateiyen) {
        this.tourokuzumiSateiyen = tourokuzumiSateiyen;
    }

    /**
     * 増減額を取得します。
     * @return 増減額
     */
    public BigDecimal getZogenyen() {
        return zogenyen;
    }

    /**
     * 増減額を設定します。
     * @param zogenyen 増減額
     */
    public void setZogenyen(BigDecimal zogenyen) {
        this.zogenyen = zogenyen;
    }

    /**
     * 申請額を取得します。
     * @return 申請額
     */
    public BigDecimal getSinseyen() {
        return sinseyen;
    }

    /**
     * 申請額を設定します。
     * @param sinseyen 申請額
     */
    public void setSinseyen(BigDecimal sinseyen) {
        this.sinseyen = sinseyen;
    }

    /**
     * 差異（査定額－申請額）を取得します。
     * @return 差異
     */
    public BigDecimal getDifSinseyen() {
        return difSinseyen;
    }

    /**
     * 差異（査定額－申請額）を設定します。
     * @param difSinseyen 差異
     */
    public void setDifSinseyen(BigDecimal difSinseyen) {
        this.difSinseyen = difSinseyen;
    }

    /**
     * 前回予算額を取得します。
     * @return 前回予算額
     */
    public BigDecimal getZenkaiYosanyen() {
        return zenkaiYosanyen;
    }

    /**
     * 前回予算額を設定します。
     * @param zenkaiYosanyen 前回予算額
     */
    public void setZenkaiYosanyen(BigDecimal zenkaiYosanyen) {
        this.zenkaiYosanyen = zenkaiYosanyen;
    }

    /**
     * 前年度予算額を取得します。
     * @return 前年度予算額
     */
    public BigDecimal getZennendoYosanyen() {
        return zennendoYosanyen;
    }

    /**
     * 前年度予算額を設定します。
     * @param zennendoYosanyen 前年度予算額
     */
    public void setZennendoYosanyen(BigDecimal zennendoYosanyen) {
        this.zennendoYosanyen = zennendoYosanyen;
    }

    /**
     * 予算項目リストを取得します。
     * @return 予算項目リスト
     */
    public List<YnhnStiuMoysnResponse> getMoysnList() {
        return moysnList;
    }

    /**
     * 予算項目リストを設定します。
     * @param moysnList 予算項目リスト
     */
    public void setMoysnList(List<YnhnStiuMoysnResponse> moysnList) {
        this.moysnList = moysnList;
    }
}
