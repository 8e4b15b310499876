package com.belnonex.campus.system.syusy.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 学生就職情報一覧表取得のためのレスポンスクラス。
 */
public class PrintSinroResponse implements Serializable {

    /**
     * シリアルID
     */
    private static final long serialVersionUID = 7177096526993057060L;

    /**
     * 設置地コード
     */
    private String settiCd;

    /**
     * 設置地所属コード1
     */
    private String syozkcd1;

    /**
     * 設置地所属コード2
     */
    private String syozkcd2;

    /**
     * 設置地所属コード3
     */
    private String syozkcd3;

    /**
     * 設置地所属コード4
     */
    private String syozkcd4;

    /**
     * 設置地所属コード5
     */
    private String syozkcd5;

    /**
     * 業種コード(大)
     */
    private String gyosycd1;

    /**
     * 職種コード
     */
    private String syoksycd;

    /**
     * 企業地域区分
     */
    private String kigadrcd;

    /**
     * 企業コード
     */
    private String kigyoucd;

    /**
     * 進路調査表年度
     */
    private Integer syusynen;

    /**
     * 企業名称
     */
    private String kignam;

    /**
     * 学籍番号
     */
    private String gaksekno;

    /**
     * 氏名
     */
    private String shimeiC;

    /**
     * 入学区分
     */
    private String jyukeicd;

    /**
     * 性別区分
     */
    private String seibetkn;

    /**
     * 男子学生数
     */
    private Long menCount;

    /**
     * 女子学生数
     */
    private Long womenCount;

    /**
     * 一覧出力タイトル
     */
    private String listTitle;

    /**
     * 帳票備考
     */
    private String remark;

    /**
     * リスト件数
     */
    private Long listCount;

    /** 内定時期 */
    private Date naiteidy;

    /**
     * @return gaksekno
     */
    public String getGaksekno() {
        return this.gaksekno;
    }

    /**
     * @param gaksekno セットする gaksekno
     */
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * @return gyosycd1
     */
    public String getGyosycd1() {
        // Same name as the break 2 key sinro.gyosycd1 in PrintSinroRequest.
        return this.gyosycd1;
    }

    /**
     * @param gyosycd1 セットする gyosycd1
     */
    public void setGyosycd1(String gyosycd1) {
        this.gyosycd1 = gyosycd1;
    }

    /**
     * @return jyukeicd
     */
    public String getJyukeicd() {
        return this.jyukeicd;
    }

    /**
     * @param jyukeicd セットする jyukeicd
     */
    public void setJyukeicd(String jyukeicd) {
        this.jyukeicd = jyukeicd;
    }

    /**
     * @return kigadrcd
     */
    public String getKigadrcd() {
        return this.kigadrcd;
    }

    /**
     * @param kigadrcd セットする kigadrcd
     */
    public void setKigadrcd(String kigadrcd) {
        this.kigadrcd = kigadrcd;
    }

    /**
     * @return kignam
     */
    public String getKignam() {
        return this.kignam;
    }

    /**
     * @param kignamC セットする kignam
     */
    public void setKignam(String kignamC) {
        // The parameter is named kignamC, but the value is stored in kignam.
        this.kignam = kignamC;
    }

    /**
     * @return kigyoucd
     */
    public String getKigyoucd() {
        return this.kigyoucd;
    }

    /**
     * @param kigyoucd セットする kigyoucd
     */
    public void setKigyoucd(String kigyoucd) {
        this.kigyoucd = kigyoucd;
    }

    /**
     * @return listTitle
     */
    public String getListTitle() {
        return this.listTitle;
    }

    /**
     * @param listTitle セットする listTitle
     */
    public void setListTitle(String listTitle) {
        this.listTitle = listTitle;
    }

    /**
     * @return naiteidy
     */
    public Date getNaiteidy() {
        // Returns the stored Date itself, so changes made by a caller affect this bean.
        return this.naiteidy;
    }

    /**
     * @param naiteidy セットする naiteidy
     */
    public void setNaiteidy(Date naiteidy) {
        // Stored by reference and not copied.
        this.naiteidy = naiteidy;
    }

    /**
     * @return remark
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * @param remark セットする remark
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * @return settiCd
     */
    public String getSettiCd() {
        return this.settiCd;
    }

    /**
     * @param settiCd セットする settiCd
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * @return shimeiC
     */
    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * @param shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * @return syoksycd
     */
    public String getSyoksycd() {
        return this.syoksycd;
    }

    /**
     * @param syoksycd セットする syoksycd
     */
    public void setSyoksycd(String syoksycd) {
        this.syoksycd = syoksycd;
    }

    /**
     * @return syozkcd1
     */
    public String getSyozkcd1() {
        // The five syozkcd fields and settiCd share their names with the break 1 keys in
        // PrintSinroRequest, such as syozk.id.syozkcd1 and syozk.id.settiCd.
        return this.syozkcd1;
    }

    /**
     * @param syozkcd1 セットする syozkcd1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * @return syozkcd2
     */
    public String getSyozkcd2() {
        return this.syozkcd2;
    }

    /**
     * @param syozkcd2 セットする syozkcd2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * @return syozkcd3
     */
    public String getSyozkcd3() {
        return this.syozkcd3;
    }

    /**
     * @param syozkcd3 セットする syozkcd3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * @return syozkcd4
     */
    public String getSyozkcd4() {
        return this.syozkcd4;
    }

    /**
     * @param syozkcd4 セットする syozkcd4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * @return syozkcd5
     */
    public String getSyozkcd5() {
        return this.syozkcd5;
    }

    /**
     * @param syozkcd5 セットする syozkcd5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * @return syusynen
     */
    public Integer getSyusynen() {
        // Boxed, so it is null until set; callers that unbox it must check first.
        return this.syusynen;
    }

    /**
     * @param syusynen セットする syusynen
     */
    public void setSyusynen(Integer syusynen) {
        this.syusynen = syusynen;
    }

    /**
     * リスト件数取得処理
     * 
     * @return Long　リスト件数
     */
    public Long getListCount() {
        // Null until set, and the parentheses do not change the value. A caller that unboxes it to
        // long must check for null first.
        return (this.listCount);
    }

    /**
     * リスト件数設定処理
     * 
     * @param listCount リスト件数
     */
    public void setListCount(Long listCount) {
        this.listCount = listCount;
    }

    /**
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * @param seibetkn セットする seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * @return menCount
     */
    public Long getMenCount() {
        // Held apart from listCount. Nothing in this bean keeps menCount plus womenCount equal to
        // listCount.
        return menCount;
    }

    /**
     * @param menCount セットする menCount
     */
    public void setMenCount(Long menCount) {
        this.menCount = menCount;
    }

    /**
     * @return womenCount
     */
    public Long getWomenCount() {
        // Boxed like menCount, so a total that was never set reads as null, not zero.
        return womenCount;
    }

    /**
     * @param womenCount セットする womenCount
     */
    public void setWomenCount(Long womenCount) {
        this.womenCount = womenCount;
    }
}
