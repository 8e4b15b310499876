package com.belnonex.campus.system.gakno.gkno.mnop.bean;

import com.belnonex.campus.system.gakno.common.bean.BreakNameResponse;

import java.io.Serializable;
import java.util.Date;

/**
 * 請求書発行管理レスポンス
 *
 */
public class GknoMnopResponse implements Serializable, BreakNameResponse {

    /**
     * The class is Serializable, so this value stays fixed. Changing it breaks deserialization of
     * instances written under the old value.
     */
    private static final long serialVersionUID = 4908225656372428969L;

    /** 対象学生・生徒番号 */
    private String            taisyono;

    /** 対象学生・生徒氏名(日本語) */
    private String            shimeiC;

    /** 異動情報・異動コード */
    private String            idocd;

    /** 異動情報・異動日 */
    private Date              idody;

    /** 異動情報・異動終了日 */
    private Date              idoenddy;

    /** 所属情報・判定コード */
    private String            hanteicd;

    /** 所属情報・手続区分 */
    private String            tetuzkcd;

    /** 所属情報・手続日 */
    private Date              tetuzkdy;

    /** 担当コード・略名 */
    private String            cytanicd;

    /** 担当コード・担当コード(略称) */
    private String            cytnamR;

    /** 請求年度 */
    private Integer           cyosynen;

    /** 処理状況コード・処理状況コード */
    private String            cysykicd;

    /** 出校許可日 */
    private Date              syukgndy;

    /** 請求先コード・請求先コード(略称) */
    private String            cptnamR;

    /** 請求先コード・対象年度及び学期 */
    private String            bnoenocd;

    /** 請求内容金額 */
    private Long              cyosyyen;

    /** 請求紐づけ後納入 */
    private Long              syunoyen;

    /**
     * 演算用.設置者コード
     */
    private String            settiCd;

    /**
     * 演算用.所属コード①
     */
    private String            syozkcd1;

    /**
     * 演算用.所属コード②
     */
    private String            syozkcd2;

    /**
     * 演算用.所属コード③
     */
    private String            syozkcd3;

    /**
     * 演算用.所属コード④
     */
    private String            syozkcd4;

    /**
     * 演算用.所属コード⑤
     */
    private String            syozkcd5;

    /**
     * 演算用.学年
     */
    private String            gradeCd;

    /**
     * 入学（又は編入）年度
     */
    private Integer           nyugknen;

    /**
     * 入学（又は編入）年度及び学期
     */
    private String            ngksemkn;

    /**
     * 入学（又は編入）年度及び学年
     */
    private String            ngkgrdcd;

    /**
     * 対象学生・生徒番号を取得します。
     *
     * @return 対象学生・生徒番号
     */
    public String getTaisyono() {
        // The property name here is the same string as GknoMnopRequest.ST_TAISYONO. Renaming one
        // without the other breaks that match.
        return taisyono;
    }

    /**
     * 対象学生・生徒番号を設定します。
     *
     * @param taisyono
     *            対象学生・生徒番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /**
     * 対象学生・生徒氏名(日本語)を取得します。
     *
     * @return 対象学生・生徒氏名(日本語)
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 対象学生・生徒氏名(日本語)を設定します。
     *
     * @param shimeiC
     *            対象学生・生徒氏名(日本語)
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 異動情報・異動コードを取得します。
     *
     * @return 異動情報・異動コード
     */
    public String getIdocd() {
        return idocd;
    }

    /**
     * 異動情報・異動コードを設定します。
     *
     * @param idocd
     *            異動情報・異動コード
     */
    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * 異動情報・異動日を取得します。
     *
     * @return 異動情報・異動日
     */
    public Date getIdody() {
        // The stored Date is returned itself. Date is mutable, so a caller that changes it changes
        // this response.
        return idody;
    }

    /**
     * 異動情報・異動日を設定します。
     *
     * @param idody
     *            異動情報・異動日
     */
    public void setIdody(Date idody) {
        this.idody = idody;
    }

    /**
     * 異動情報・異動終了日を取得します。
     *
     * @return 異動情報・異動終了日
     */
    public Date getIdoenddy() {
        // There is no check that this falls after idody, and either date may be null.
        return idoenddy;
    }

    /**
     * 異動情報・異動終了日を設定します。
     *
     * @param idoenddy
     *            異動情報・異動終了日
     */
    public void setIdoenddy(Date idoenddy) {
        this.idoenddy = idoenddy;
    }

    /**
     * 所属情報・判定コードを取得します。
     *
     * @return 所属情報・判定コード
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * 所属情報・判定コードを設定します。
     *
     * @param hanteicd
     *            所属情報・判定コード
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 所属情報・手続区分を取得します。
     *
     * @return 所属情報・手続区分
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 所属情報・手続区分を設定します。
     *
     * @param tetuzkcd
     *            所属情報・手続区分
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * 所属情報・手続日を取得します。
     *
     * @return 所属情報・手続日
     */
    public Date getTetuzkdy() {
        return tetuzkdy;
    }

    /**
     * 所属情報・手続日を設定します。
     *
     * @param tetuzkdy
     *            所属情報・手続日
     */
    public void setTetuzkdy(Date tetuzkdy) {
        this.tetuzkdy = tetuzkdy;
    }

    /**
     * 担当コード・略名を取得します。
     *
     * @return 担当コード・略名
     */
    public String getCytanicd() {
        // cytanicd and cytnamR are set independently. Nothing here derives one from the other.
        return cytanicd;
    }

    /**
     * 担当コード・略名を設定します。
     *
     * @param cytanicd
     *            担当コード・略名
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

    /**
     * 担当コード・担当コード(略称)を取得します。
     *
     * @return 担当コード・担当コード(略称)
     */
    public String getCytnamR() {
        return cytnamR;
    }

    /**
     * 担当コード・担当コード(略称)を設定します。
     *
     * @param cytnamR
     *            担当コード・担当コード(略称)
     */
    public void setCytnamR(String cytnamR) {
        this.cytnamR = cytnamR;
    }

    /**
     * 請求年度を取得します。
     *
     * @return 請求年度
     */
    public Integer getCyosynen() {
        // This is an Integer and is null unless set. Unboxing it while unset throws
        // NullPointerException.
        return cyosynen;
    }

    /**
     * 請求年度を設定します。
     *
     * @param cyosynen
     *            請求年度
     */
    public void setCyosynen(Integer cyosynen) {
        this.cyosynen = cyosynen;
    }

    /**
     * 処理状況コード・処理状況コードを取得します。
     *
     * @return 処理状況コード・処理状況コード
     */
    public String getCysykicd() {
        return cysykicd;
    }

    /**
     * 処理状況コード・処理状況コードを設定します。
     *
     * @param cysykicd
     *            処理状況コード・処理状況コード
     */
    public void setCysykicd(String cysykicd) {
        this.cysykicd = cysykicd;
    }

    /**
     * 出校許可日を取得します。
     *
     * @return 出校許可日
     */
    public Date getSyukgndy() {
        // The Date is returned without copying, so changes made through the returned reference
        // reach this response.
        return syukgndy;
    }

    /**
     * 出校許可日を設定します。
     *
     * @param syukgndy
     *            出校許可日
     */
    public void setSyukgndy(Date syukgndy) {
        this.syukgndy = syukgndy;
    }

    /**
     * 請求先コード・請求先コード(略称)を取得します。
     *
     * @return 請求先コード・請求先コード(略称)
     */
    public String getCptnamR() {
        // cptnamR and bnoenocd are separate fields. Setting one leaves the other as it was.
        return cptnamR;
    }

    /**
     * 請求先コード・請求先コード(略称)を設定します。
     *
     * @param cptnamR
     *            請求先コード・請求先コード(略称)
     */
    public void setCptnamR(String cptnamR) {
        this.cptnamR = cptnamR;
    }

    /**
     * 請求先コード・対象年度及び学期を取得します。
     *
     * @return 請求先コード・対象年度及び学期
     */
    public String getBnoenocd() {
        return bnoenocd;
    }

    /**
     * 請求先コード・対象年度及び学期を設定します。
     *
     * @param bnoenocd
     *            請求先コード・対象年度及び学期
     */
    public void setBnoenocd(String bnoenocd) {
        this.bnoenocd = bnoenocd;
    }

    /**
     * 請求内容金額を取得します。
     *
     * @return 請求内容金額
     */
    public Long getCyosyyen() {
        // The amount is a Long, so it can be null. Adding or subtracting it as a long while unset
        // throws NullPointerException.
        return cyosyyen;
    }

    /**
     * 請求内容金額を設定します。
     *
     * @param cyosyyen
     *            請求内容金額
     */
    public void setCyosyyen(Long cyosyyen) {
        this.cyosyyen = cyosyyen;
    }

    /**
     * 請求紐づけ後納入を取得します。
     *
     * @return 請求紐づけ後納入
     */
    public Long getSyunoyen() {
        // This is held separately from cyosyyen. Nothing here computes one from the other or
        // checks that this amount stays within the billed amount.
        return syunoyen;
    }

    /**
     * 請求紐づけ後納入を設定します。
     *
     * @param syunoyen
     *            請求紐づけ後納入
     */
    public void setSyunoyen(Long syunoyen) {
        this.syunoyen = syunoyen;
    }

    /**
     * 演算用.設置者コードを取得します
     *
     * @return 演算用.設置者コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 演算用.設置者コードを設定します
     *
     * @param settiCd
     *            演算用.設置者コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 演算用.所属コード①を取得します
     *
     * @return 演算用.所属コード①
     */
    public String getSyozkcd1() {
        // The five 所属 codes are independent fields. None has to be set before the next, and a null
        // at one level does not clear the others.
        return syozkcd1;
    }

    /**
     * 演算用.所属コード①を設定します
     *
     * @param syozkcd1
     *            演算用.所属コード①
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 演算用.所属コード②を取得します
     *
     * @return 演算用.所属コード②
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 演算用.所属コード②を設定します
     *
     * @param syozkcd2
     *            演算用.所属コード②
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 演算用.所属コード③を取得します
     *
     * @return 演算用.所属コード③
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 演算用.所属コード③を設定します
     *
     * @param syozkcd3
     *            演算用.所属コード③
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 演算用.所属コード④を取得します
     *
     * @return 演算用.所属コード④
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 演算用.所属コード④を設定します
     *
     * @param syozkcd4
     *            演算用.所属コード④
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 演算用.所属コード⑤を取得します
     *
     * @return 演算用.所属コード⑤
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 演算用.所属コード⑤を設定します
     *
     * @param syozkcd5
     *            演算用.所属コード⑤
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 演算用.学年を取得します
     *
     * @return 演算用.学年
     */
    public String getGradeCd() {
        return gradeCd;
    }

    /**
     * 演算用.学年を設定します
     *
     * @param gradeCd
     *            演算用.学年
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 入学（又は編入）年度を取得します。
     *
     * @return 入学（又は編入）年度
     */
    public Integer getNyugknen() {
        // This is an Integer, so it is null when unset rather than zero.
        return nyugknen;
    }

    /**
     * 入学（又は編入）年度を設定します。
     * 
     * @param nyugknen
     *            入学（又は編入）年度
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * 入学（又は編入）年度及び学期を取得します。
     *
     * @return 入学（又は編入）年度及び学期
     */
    public String getNgksemkn() {
        // This is held as a string next to nyugknen. Nothing here keeps the two consistent.
        return ngksemkn;
    }

    /**
     * 入学（又は編入）年度及び学期を設定します。
     * 
     * @param ngksemkn
     *            入学（又は編入）年度及び学期
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * 入学（又は編入）年度及び学年を取得します。
     *
     * @return 入学（又は編入）年度及び学年
     */
    public String getNgkgrdcd() {
        // Like ngksemkn, this is set on its own and is not checked against nyugknen or gradeCd.
        return ngkgrdcd;
    }

    /**
     * 入学（又は編入）年度及び学年を設定します。
     * 
     * @param ngkgrdcd
     *            入学（又は編入）年度及び学年
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

}
