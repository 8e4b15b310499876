package com.belnonex.campus.domain.seisk.bean;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 成績表印刷科目データ用.ライン
 */
public class SeisekiPrintKamokResponse implements Serializable {
    private static final long serialVersionUID = 6634798646699537117L;
    private Integer risyunen; // 履修年度
    /**
     * Sort key: descending in compareSeiseki, ascending in compareKamoku; must be non-null.
     */
    private String semekikn;
    private BigDecimal tani; // 単位数
    /**
     * Null is read as 0 when picking the best row.
     */
    private Integer tokuten; // 取得点数
    private String hyoukacd; // 評価コード
    private String kamsyucd; // 科目種別コード
    private String kamokucd; // 科目コード
    private String kamnamC; // 科目名C
    private String kamnamc2; // 科目名
    private String kamnamE; // 科目名E
    private String kamname2; // 科目名2
    private String bunyacd; // 分野コード
    /**
     * With kamsyucd and kamokucd, forms the key that groups rows of one subject.
     */
    private String crclumcd; // カリキュラムコード
    private Integer sortNo; // ソート順No
    private String kkikancd; // 開講学期コード
    /**
     * Null ranks as SYUTOKU_MITEI. Rows equal to SYUTOKU_MITOMENAI are all printed rather than
     * reduced to one.
     */
    private String syutokkn; // 修得区分
    private String kougicd; // 講義コード
    private Integer ssktanto;
    private String seisekkn; // 成績区分
    private String kikankn; // 期間区分
    /**
     * Third key in compareKamoku, after sortNo and bunyacd; must be non-null.
     */
    private Integer crkmrSortNo;

    public SeisekiPrintKamokResponse() {

    }

    /**
     * Leaves kamnamE, kamname2, kikankn and crkmrSortNo null. Set kikankn and crkmrSortNo before
     * sorting, because both comparators call compareTo on them.
     */
    public SeisekiPrintKamokResponse(Integer risyunen, String semekikn, BigDecimal tani, Integer tokuten,
            String hyoukacd, String kamsyucd, String kamokucd, String kamnamC, String kamnamc2, String bunyacd,
            String crclumcd, Integer sortNo, String kkikancd, String syutokkn, String kougicd, Integer ssktanto,
            String seisekkn) {
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.tani = tani;
        this.tokuten = tokuten;
        this.hyoukacd = hyoukacd;
        this.kamsyucd = kamsyucd;
        this.kamokucd = kamokucd;
        this.kamnamC = kamnamC;
        this.kamnamc2 = kamnamc2;
        this.bunyacd = bunyacd;
        this.crclumcd = crclumcd;
        this.sortNo = sortNo;
        this.kkikancd = kkikancd;
        this.syutokkn = syutokkn;
        this.kougicd = kougicd;
        this.ssktanto = ssktanto;
        this.seisekkn = seisekkn;
    }

    /**
     * Sort key: most recent first in compareSeiseki, oldest first in compareKamoku.
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return kamsyucd
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @param kamsyucd セットする kamsyucd
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @return kamokucd
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param kamokucd セットする kamokucd
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return kamnamC
     */
    public String getKamnamC() {
        return kamnamC;
    }

    /**
     * @param kamnamC セットする kamnamC
     */
    public void setKamnamC(String kamnamC) {
        this.kamnamC = kamnamC;
    }

    /**
     * @return kamnamc2
     */
    public String getKamnamc2() {
        return kamnamc2;
    }

    /**
     * @param kamnamc2 セットする kamnamc2
     */
    public void setKamnamc2(String kamnamc2) {
        this.kamnamc2 = kamnamc2;
    }

    /**
     * @return tani
     */
    public BigDecimal getTani() {
        return tani;
    }

    /**
     * @param tani セットする tani
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

    /**
     * @return tokuten
     */
    public Integer getTokuten() {
        return tokuten;
    }

    /**
     * @param tokuten セットする tokuten
     */
    public void setTokuten(Integer tokuten) {
        this.tokuten = tokuten;
    }

    /**
     * @return hyoukacd
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * @param hyoukacd セットする hyoukacd
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return bunyacd
     */
    public String getBunyacd() {
        return bunyacd;
    }

    /**
     * @param bunyacd セットする bunyacd
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * @return sortNo
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * @param sortNo セットする sortNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * @return kkikancd
     */
    public String getKkikancd() {
        return kkikancd;
    }

    /**
     * @param kkikancd セットする kkikancd
     */
    public void setKkikancd(String kkikancd) {
        this.kkikancd = kkikancd;
    }

    /**
     * @return kamnamE
     */
    public String getKamnamE() {
        return kamnamE;
    }

    /**
     * @param kamnamE セットする kamnamE
     */
    public void setKamnamE(String kamnamE) {
        this.kamnamE = kamnamE;
    }

    /**
     * @return kamname2
     */
    public String getKamname2() {
        return kamname2;
    }

    /**
     * @param kamname2 セットする kamname2
     */
    public void setKamname2(String kamname2) {
        this.kamname2 = kamname2;
    }

    /**
     * @return syutokkn
     */
    public String getSyutokkn() {
        return syutokkn;
    }

    /**
     * @param syutokkn セットする syutokkn
     */
    public void setSyutokkn(String syutokkn) {
        this.syutokkn = syutokkn;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return ssktanto
     */
    public Integer getSsktanto() {
        return ssktanto;
    }

    /**
     * @param ssktanto セットする ssktanto
     */
    public void setSsktanto(Integer ssktanto) {
        this.ssktanto = ssktanto;
    }

    /**
     * @return seisekkn
     */
    public String getSeisekkn() {
        return seisekkn;
    }

    /**
     * @param seisekkn セットする seisekkn
     */
    public void setSeisekkn(String seisekkn) {
        this.seisekkn = seisekkn;
    }

    /**
     * @return kikankn
     */
    public String getKikankn() {
        return kikankn;
    }

    /**
     * @param kikankn セットする kikankn
     */
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     * @return crkmrSortNo
     */
    public Integer getCrkmrSortNo() {
        return crkmrSortNo;
    }

    /**
     * @param crkmrSortNo セットする crkmrSortNo
     */
    public void setCrkmrSortNo(Integer crkmrSortNo) {
        this.crkmrSortNo = crkmrSortNo;
    }

    /**
     * 集計対象期間を返す。
     * 通年の場合、後期を返す。
     */
    public String getTargetKikan() {
        // Only KIKAN_TSUNEN is remapped. Any other kikankn is returned as stored. The result is a
        // value string, not a KubunKyomu constant.
        if (KubunKyomu.KIKAN_TSUNEN.valueEquals(this.getKikankn())) {
            return KubunKyomu.KIKAN_KOUKI.getValue();
        }
        return this.kikankn;
    }

}
