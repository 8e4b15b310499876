package com.belnonex.campus.system.gakno.gkno.kdcp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 成績証明番号一括エントリダンプリスト用のRespons Class
 *
 */
public class GknoKdcpResponse implements Serializable {

    /** シリアル */
    private static final long serialVersionUID = -7912758870774270709L;

    /** 情報提供機関コード */
    private String cytanicd;
    /** 情報提供機関略名 */
    private String cytnamR;
    /** 対象番号 */
    private String taisyono;
    /** 氏名コード */
    private String shimeiC;
    /** 氏名カナ */
    private String shimeiK;
    /** 設置コード */
    private String settiCd;
    /** 所属コード1 */
    private String syozkcd1;
    /** 所属コード2 */
    private String syozkcd2;
    /** 所属コード3 */
    private String syozkcd3;
    /** 所属コード4 */
    private String syozkcd4;
    /** 所属コード5 */
    private String syozkcd5;
    /** 学年コード */
    private String gradeCd;
    /** 入学年度 */
    private Integer nyugknen;
    /** 入学学期 */
    private String ngksemkn;
    /** 入学学期略称 */
    private String nyugkKn;
    /** 入学時学籍対象標準修業年限 */
    private Integer nygkstnd;
    /** 入学時学年 */
    private String ngkgrdcd;
    /** 在籍期間 */
    private String zaisekkn;
    /** 判定コード */
    private String hanteicd;
    /** 転出事由コード */
    private String tetuzkcd;
    /** 学籍異動事由 */
    private String taisyokn;
    /** 対象ID */
    private Integer taisyId;
    /** 学籍コード */
    private String idocd;
    /** 異動発生日 */
    private Date idody;
    /** 異動終了日 */
    private Date idoenddy;
    /** 理由コード */
    private String riyucd;
    /** 理由補足 */
    private String riyuhosk;

    /**
     * 情報提供機関コードを取得する<BR>
     * @return 情報提供機関コード
     */
    public String getCytanicd() {
        // Getters here return the field unchanged and setters store the argument without checks,
        // so null is allowed throughout.
        return cytanicd;
    }

    /**
     * 情報提供機関コードを設定する<BR>
     * @param cytanicd 情報提供機関コード
     */
    public void setCytanicd(String cytanicd) {
        // All fields are String, Integer or Date, all Serializable, so a new field must be
        // Serializable too or serializing this bean fails.
        this.cytanicd = cytanicd;
    }

    /**
     * 情報提供機関略名を取得する<BR>
     * @return 情報提供機関略名
     */
    public String getCytnamR() {
        return cytnamR;
    }

    /**
     * 情報提供機関略名を設定する<BR>
     * @param cytnamR 情報提供機関略名
     */
    public void setCytnamR(String cytnamR) {
        this.cytnamR = cytnamR;
    }

    /**
     * 対象番号を取得する<BR>
     * @return 対象番号
     */
    public String getTaisyono() {
        return taisyono;
    }

    /**
     * 対象番号を設定する<BR>
     * @param taisyono 対象番号
     */
    public void setTaisyono(String taisyono) {
        this.taisyono = taisyono;
    }

    /** 氏名コードを取得する<BR>
     * @return 氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /** 氏名コードを設定する<BR>
     * @param shimeiC 氏名コード
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * 氏名カナを取得する。<BR>
     * @return 氏名カナ
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 氏名カナを設定する。<BR>
     * @param shimeiK 氏名カナ
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 設置コードを取得する<BR>
     * @return 設置コード
     */
    public String getSettiCd() {
        return settiCd;
    }

    /**
     * 設置コードを設定する<BR>
     * @param settiCd 設置コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    /**
     * 所属コード1を取得する<BR>
     * @return 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }

    /**
     * 所属コード1を設定する<BR>
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    /**
     * 所属コード2を取得する<BR>
     * @return 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }

    /**
     * 所属コード2を設定する<BR>
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    /**
     * 所属コード3を取得する<BR>
     * @return 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }

    /**
     * 所属コード3を設定する<BR>
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    /**
     * 所属コード4を取得する<BR>
     * @return 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }

    /**
     * 所属コード4を設定する<BR>
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    /**
     * 所属コード5を取得する<BR>
     * @return 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }

    /**
     * 所属コード5を設定する<BR>
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * 学年コードを取得する<BR>
     * @return 学年コード
     */
    public String getGradeCd() {
        // Codes stay Strings, so a value such as "01" keeps its leading zero, which an Integer
        // would turn into 1.
        return gradeCd;
    }

    /**
     * 学年コードを設定する<BR>
     * @param gradeCd 学年コード
     */
    public void setGradeCd(String gradeCd) {
        this.gradeCd = gradeCd;
    }

    /**
     * 入学年度を取得する<BR>
     * @return 入学年度
     */
    public Integer getNyugknen() {
        // Boxed Integer, so null when no value was set; unboxing that into an int throws
        // NullPointerException.
        return nyugknen;
    }

    /**
     * 入学年度を設定する<BR>
     * @param nyugknen 入学年度
     */
    public void setNyugknen(Integer nyugknen) {
        this.nyugknen = nyugknen;
    }

    /**
     * 入学学期を取得する<BR>
     * @return 入学学期
     */
    public String getNgksemkn() {
        // The term code stays a String; its abbreviation is held separately in nyugkKn and is not
        // derived from it here.
        return ngksemkn;
    }

    /**
     * 入学学期を設定する<BR>
     * @param ngksemkn 入学学期
     */
    public void setNgksemkn(String ngksemkn) {
        this.ngksemkn = ngksemkn;
    }

    /**
     * 入学学期略称を取得する<BR>
     * @return 入学学期略称
     */
    public String getNyugkKn() {
        // Set independently of ngksemkn; nothing here keeps the two consistent.
        return nyugkKn;
    }

    /**
     * 入学学期略称を設定する<BR>
     * @param nyugkKn 入学学期略称
     */
    public void setNyugkKn(String nyugkKn) {
        this.nyugkKn = nyugkKn;
    }

    /**
     * 入学時学籍対象標準修業年限を取得する<BR>
     * @return 入学時学籍対象標準修業年限
     */
    public Integer getNygkstnd() {
        // Also boxed and null until set, so check it before arithmetic.
        return nygkstnd;
    }

    /**
     * 入学時学籍対象標準修業年限を設定する<BR>
     * @param nygkstnd 入学時学籍対象標準修業年限
     */
    public void setNygkstnd(Integer nygkstnd) {
        this.nygkstnd = nygkstnd;
    }

    /**
     * 入学時学年を取得する<BR>
     * @return 入学時学年
     */
    public String getNgkgrdcd() {
        return ngkgrdcd;
    }

    /**
     * 入学時学年を設定する<BR>
     * @param ngkgrdcd 入学時学年
     */
    public void setNgkgrdcd(String ngkgrdcd) {
        this.ngkgrdcd = ngkgrdcd;
    }

    /**
     * 在籍期間を取得する<BR>
     * @return 在籍期間
     */
    public String getZaisekkn() {
        return zaisekkn;
    }

    /**
     * 在籍期間を設定する<BR>
     * @param zaisekkn 在籍期間
     */
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    /**
     * 判定コードを取得する<BR>
     * @return 判定コード
     */
    public String getHanteicd() {
        return hanteicd;
    }

    /**
     * 判定コードを設定する<BR>
     * @param hanteicd 判定コード
     */
    public void setHanteicd(String hanteicd) {
        this.hanteicd = hanteicd;
    }

    /**
     * 転出事由コードを取得する<BR>
     * @return 転出事由コード
     */
    public String getTetuzkcd() {
        return tetuzkcd;
    }

    /**
     * 転出事由コードを設定する<BR>
     * @param tetuzkcd 転出事由コード
     */
    public void setTetuzkcd(String tetuzkcd) {
        this.tetuzkcd = tetuzkcd;
    }

    /**
     * 学籍異動事由を取得する
     *
     * @return taisyokn 学籍異動事由
     */
    public String getTaisyokn() {
        return taisyokn;
    }

    /**
     * 学籍異動事由を設定する
     *
     * @param taisyokn 学籍異動事由
     */
    public void setTaisyokn(String taisyokn) {
        this.taisyokn = taisyokn;
    }

    /**
     * 対象IDを取得する
     *
     * @return 対象ID
     */
    public Integer getTaisyId() {
        // Boxed and nullable like the other Integer fields.
        return taisyId;
    }

    /**
     * 対象IDを設定する
     *
     * @param taisyId 対象ID
     */
    public void setTaisyId(Integer taisyId) {
        this.taisyId = taisyId;
    }

    /**
     * 学籍コードを取得する
     *
     * @return idocd 学籍コード
     */
    public String getIdocd() {
        // idocd, idody and idoenddy are set separately; nothing here checks that idoenddy is not
        // before idody.
        return idocd;
    }

    /**
     * 学籍コードを設定する
     *
     * @param idocd 学籍コード
     */
    public void setIdocd(String idocd) {
        this.idocd = idocd;
    }

    /**
     * 異動発生日を取得する
     *
     * @return idody 異動発生日
     */
    public Date getIdody() {
        // Returns the stored Date object, so changing it in place changes this bean too.
        return idody;
    }

    /**
     * 異動発生日を設定する
     *
     * @param idody 異動発生日
     */
    public void setIdody(Date idody) {
        // Keeps the caller's Date object itself, not a copy, so later changes to that object show
        // up here.
        this.idody = idody;
    }

    /**
     * 異動終了日を取得する
     *
     * @return idoenddy 異動終了日
     */
    public Date getIdoenddy() {
        // Returns the stored object, so a change to it in place changes this bean.
        return idoenddy;
    }

    /**
     * 異動終了日を設定する
     *
     * @param idoenddy 異動終了日
     */
    public void setIdoenddy(Date idoenddy) {
        // Like setIdody, the Date is kept by reference, not copied.
        this.idoenddy = idoenddy;
    }

    /**
     * 理由コードを取得する
     *
     * @return riyucd 理由コード
     */
    public String getRiyucd() {
        return riyucd;
    }

    /**
     * 理由コードを設定する
     *
     * @param riyucd 理由コード
     */
    public void setRiyucd(String riyucd) {
        this.riyucd = riyucd;
    }

    /**
     * 理由補足を取得する
     *
     * @return riyuhosk 理由補足
     */
    public String getRiyuhosk() {
        return riyuhosk;
    }

    /**
     * 理由補足を設定する
     *
     * @param riyuhosk 理由補足
     */
    public void setRiyuhosk(String riyuhosk) {
        this.riyuhosk = riyuhosk;
    }

}
