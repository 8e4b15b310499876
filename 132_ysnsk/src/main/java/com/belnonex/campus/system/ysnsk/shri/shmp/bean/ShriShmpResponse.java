package com.belnonex.campus.system.ysnsk.shri.shmp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支払明細表応答Beanです。
 */
public class ShriShmpResponse implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -5798229978206146843L;

    /** 申請会社コード */
    private String sinseKaisyocd;

    /** 申請会計年度 */
    private Integer sinseKaikenen;

    /** 申請ID */
    private Integer sinseiid;

    /** 申請番号 */
    private String sinseino;

    /** 明細番号 */
    private Integer meisaino;

    /** 概要名 */
    private String gaiyou;

    /** 申請日時 */
    private Date sinseidy;

    /** 支払日 */
    private Date siharady;

    /** 社員コード */
    private String sstaffno;

    /** 申請者氏名_氏 */
    private String sshimeik;

    /** 申請者氏名_名 */
    private String sshimeic;

    /** 申請合計金額 */
    private BigDecimal totalgak;

    /** 内消費税額 */
    private BigDecimal taxinsid;

    /** 状態 */
    private String nowphase;

    /** 社員コード(経理承認) */
    private String kstaffno;

    /** 申請者氏名_氏(経理承認) */
    private String kshimeik;

    /** 申請者氏名_名(経理承認) */
    private String kshimeic;

    /** メモ */
    private String memo;

    /** 摘要(明細毎) */
    private String tekiyou;

    /** 数量(明細毎) */
    private BigDecimal suuryou;

    /** 数量単位 */
    private String sutanicd;

    /** 単価 */
    private BigDecimal tanka;

    /** 金額(明細毎) */
    private BigDecimal kingaku;

    /** 会社コード */
    private String kaisyocd;

    /** 勘定科目コード（ﾍｯﾀﾞｰ情報.伝票摘要コード） */
    private String ysntkecd;

    /** 会計年度 */
    private Integer kaikenen;

    /**
     * Long rather than Integer, unlike the other numeric identifiers here, so a value above
     * 2147483647 still fits.
     */
    private Long mobunId;

    /** 摘用コード名 */
    private String unkamkcd;

    /** 部門名 */
    private String bumoncd;

    /** 補助科目名 */
    private String hojokncd;

    /** 消費税区分名 */
    private String syhzeicd;

    /** 支払先名 */
    private String siharacd;

    /** 支払者名_金融機関 */
    private String shrnamc;

    /** 支払者名カナ_店舗 */
    private String shrnamk;

    /** 連携申請番号 */
    private String renkeisinseino;

    /** 申請様式コード */
    private String sybsycd;

    /** 申請分類コード */
    private String sinbuncd;

    /** 備考 */
    private String remark;

    /** 消費税過不足フラグ */
    private String syhzeflg;

    /**
     * 申請会社コードを取得します。
     * @return 申請会社コード
     */
    public String getSinseKaisyocd() {
        // Like every field in this bean, starts as null and changes only through its setter; there
        // is no constructor or default value.
        return sinseKaisyocd;
    }

    /**
     * 申請会社コードを設定します。
     * @param sinseKaisyocd 申請会社コード
     */
    public void setSinseKaisyocd(String sinseKaisyocd) {
        this.sinseKaisyocd = sinseKaisyocd;
    }

    /**
     * 申請会計年度を取得します。
     * @return 申請会計年度
     */
    public Integer getSinseKaikenen() {
        // Integer rather than int, so an unset year reads as null rather than 0; callers that
        // unbox it must check for null first.
        return sinseKaikenen;
    }

    /**
     * 申請会計年度を設定します。
     * @param sinseKaikenen 申請会計年度
     */
    public void setSinseKaikenen(Integer sinseKaikenen) {
        this.sinseKaikenen = sinseKaikenen;
    }

    /**
     * 申請IDを取得します。
     * @return 申請ID
     */
    public Integer getSinseiid() {
        // Compare two ids with equals, since == compares Integer references and two separately
        // boxed values such as 1000 need not be the same object.
        return sinseiid;
    }

    /**
     * 申請IDを設定します。
     * @param sinseiid 申請ID
     */
    public void setSinseiid(Integer sinseiid) {
        this.sinseiid = sinseiid;
    }

    /**
     * 申請番号を取得します。
     * @return 申請番号
     */
    public String getSinseino() {
        return sinseino;
    }

    /**
     * 申請番号を設定します。
     * @param sinseino 申請番号
     */
    public void setSinseino(String sinseino) {
        this.sinseino = sinseino;
    }

    /**
     * 明細番号を取得します。
     * @return 明細番号
     */
    public Integer getMeisaino() {
        return meisaino;
    }

    /**
     * 明細番号を設定します。
     * @param meisaino 明細番号
     */
    public void setMeisaino(Integer meisaino) {
        this.meisaino = meisaino;
    }

    /**
     * 概要名を取得します。
     * @return 概要名
     */
    public String getGaiyou() {
        return gaiyou;
    }

    /**
     * 概要名を設定します。
     * @param gaiyou 概要名
     */
    public void setGaiyou(String gaiyou) {
        this.gaiyou = gaiyou;
    }

    /**
     * 申請日時を取得します。
     * @return 申請日時
     */
    public Date getSinseidy() {
        // Returns the stored Date itself, so changing it through the returned reference also
        // changes this bean.
        return sinseidy;
    }

    /**
     * 申請日時を設定します。
     * @param sinseidy 申請日時
     */
    public void setSinseidy(Date sinseidy) {
        // Keeps the caller's Date instance; later changes the caller makes to it show up here.
        this.sinseidy = sinseidy;
    }

    /**
     * 支払日を取得します。
     * @return 支払日
     */
    public Date getSiharady() {
        // Follows the same sharing rule as the application date: the stored reference is returned,
        // not a copy.
        return siharady;
    }

    /**
     * 支払日を設定します。
     * @param siharady 支払日
     */
    public void setSiharady(Date siharady) {
        this.siharady = siharady;
    }

    /**
     * 社員コードを取得します。
     * @return 社員コード
     */
    public String getSstaffno() {
        return sstaffno;
    }

    /**
     * 社員コードを設定します。
     * @param sstaffno 社員コード
     */
    public void setSstaffno(String sstaffno) {
        this.sstaffno = sstaffno;
    }

    /**
     * 申請者氏名_氏を取得します。
     * @return 申請者氏名_氏
     */
    public String getSshimeik() {
        // The family and given names are kept in separate fields, and this bean never joins them;
        // either part may be null on its own.
        return sshimeik;
    }

    /**
     * 申請者氏名_氏を設定します。
     * @param sshimeik 申請者氏名_氏
     */
    public void setSshimeik(String sshimeik) {
        this.sshimeik = sshimeik;
    }

    /**
     * 申請者氏名_名を取得します。
     * @return 申請者氏名_名
     */
    public String getSshimeic() {
        return sshimeic;
    }

    /**
     * 申請者氏名_名を設定します。
     * @param sshimeic 申請者氏名_名
     */
    public void setSshimeic(String sshimeic) {
        this.sshimeic = sshimeic;
    }

    /**
     * 申請合計金額を取得します。
     * @return 申請合計金額
     */
    public BigDecimal getTotalgak() {
        // BigDecimal keeps the amount exact, and no scale or rounding is applied here, so 1000 and
        // 1000.00 are stored as passed and are not equal under equals, though compareTo returns 0.
        return totalgak;
    }

    /**
     * 申請合計金額を設定します。
     * @param totalgak 申請合計金額
     */
    public void setTotalgak(BigDecimal totalgak) {
        this.totalgak = totalgak;
    }

    /**
     * 内消費税額を取得します。
     * @return 内消費税額
     */
    public BigDecimal getTaxinsid() {
        // Set independently of the total; this bean derives neither value from the other.
        return taxinsid;
    }

    /**
     * 内消費税額を設定します。
     * @param taxinsid 内消費税額
     */
    public void setTaxinsid(BigDecimal taxinsid) {
        this.taxinsid = taxinsid;
    }

    /**
     * 状態を取得します。
     * @return 状態
     */
    public String getNowphase() {
        // Any string is accepted; the bean holds no list of valid states.
        return nowphase;
    }

    /**
     * 状態を設定します。
     * @param nowphase 状態
     */
    public void setNowphase(String nowphase) {
        this.nowphase = nowphase;
    }

    /**
     * 社員コード(経理承認)を取得します。
     * @return 社員コード(経理承認)
     */
    public String getKstaffno() {
        return kstaffno;
    }

    /**
     * 社員コード(経理承認)を設定します。
     * @param kstaffno 社員コード(経理承認)
     */
    public void setKstaffno(String kstaffno) {
        this.kstaffno = kstaffno;
    }

    /**
     * 申請者氏名_氏(経理承認)を取得します。
     * @return 申請者氏名_氏(経理承認)
     */
    public String getKshimeik() {
        // The approver's name is split the same way as the applicant's, into two independently
        // nullable fields.
        return kshimeik;
    }

    /**
     * 申請者氏名_氏(経理承認)を設定します。
     * @param kshimeik 申請者氏名_氏(経理承認)
     */
    public void setKshimeik(String kshimeik) {
        this.kshimeik = kshimeik;
    }

    /**
     * 申請者氏名_名(経理承認)を取得します。
     * @return 申請者氏名_名(経理承認)
     */
    public String getKshimeic() {
        return kshimeic;
    }

    /**
     * 申請者氏名_名(経理承認)を設定します。
     * @param kshimeic 申請者氏名_名(経理承認)
     */
    public void setKshimeic(String kshimeic) {
        this.kshimeic = kshimeic;
    }

    /**
     * メモを取得します。
     * @return メモ
     */
    public String getMemo() {
        return memo;
    }

    /**
     * メモを設定します。
     * @param memo メモ
     */
    public void setMemo(String memo) {
        this.memo = memo;
    }

    /**
     * 摘要(明細毎)を取得します。
     * @return 摘要(明細毎)
     */
    public String getTekiyou() {
        return tekiyou;
    }

    /**
     * 摘要(明細毎)を設定します。
     * @param tekiyou 摘要(明細毎)
     */
    public void setTekiyou(String tekiyou) {
        this.tekiyou = tekiyou;
    }

    /**
     * 数量(明細毎)を取得します。
     * @return 数量(明細毎)
     */
    public BigDecimal getSuuryou() {
        return suuryou;
    }

    /**
     * 数量(明細毎)を設定します。
     * @param suuryou 数量(明細毎)
     */
    public void setSuuryou(BigDecimal suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * 数量単位を取得します。
     * @return 数量単位
     */
    public String getSutanicd() {
        return sutanicd;
    }

    /**
     * 数量単位を設定します。
     * @param sutanicd 数量単位
     */
    public void setSutanicd(String sutanicd) {
        this.sutanicd = sutanicd;
    }

    /**
     * 単価を取得します。
     * @return 単価
     */
    public BigDecimal getTanka() {
        return tanka;
    }

    /**
     * 単価を設定します。
     * @param tanka 単価
     */
    public void setTanka(BigDecimal tanka) {
        this.tanka = tanka;
    }

    /**
     * 金額(明細毎)を取得します。
     * @return 金額(明細毎)
     */
    public BigDecimal getKingaku() {
        // Quantity, unit price and amount are each set separately, so a quantity of 3 at a price
        // of 500 holds whatever amount the caller set, not a computed 1500.
        return kingaku;
    }

    /**
     * 金額(明細毎)を設定します。
     * @param kingaku 金額(明細毎)
     */
    public void setKingaku(BigDecimal kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * 会社コードを取得します。
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 勘定科目コード（ﾍｯﾀﾞｰ情報.伝票摘要コード）を取得します。
     * @return 勘定科目コード（ﾍｯﾀﾞｰ情報.伝票摘要コード）
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 勘定科目コード（ﾍｯﾀﾞｰ情報.伝票摘要コード）を設定します。
     * @param ysntkecd 勘定科目コード（ﾍｯﾀﾞｰ情報.伝票摘要コード）
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 会計年度を取得します。
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定します。
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * Returns null when no value was set; unboxing the result into a long would then throw a
     * NullPointerException.
     */
    public Long getMobunId() {
        return mobunId;
    }

    /**
     * Stored as given, null included.
     */
    public void setMobunId(Long mobunId) {
        this.mobunId = mobunId;
    }

    /**
     * 摘用コード名を取得します。
     * @return 摘用コード名
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 摘用コード名を設定します。
     * @param unkamkcd 摘用コード名
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門名を取得します。
     * @return 部門名
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門名を設定します。
     * @param bumoncd 部門名
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 補助科目名を取得します。
     * @return 補助科目名
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * 補助科目名を設定します。
     * @param hojokncd 補助科目名
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 消費税区分名を取得します。
     * @return 消費税区分名
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * 消費税区分名を設定します。
     * @param syhzeicd 消費税区分名
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * 支払先名を取得します。
     * @return 支払先名
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先名を設定します。
     * @param siharacd 支払先名
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払者名_金融機関を取得します。
     * @return 支払者名_金融機関
     */
    public String getShrnamc() {
        return shrnamc;
    }

    /**
     * 支払者名_金融機関を設定します。
     * @param shrnamc 支払者名_金融機関
     */
    public void setShrnamc(String shrnamc) {
        this.shrnamc = shrnamc;
    }

    /**
     * 支払者名カナ_店舗を取得します。
     * @return 支払者名カナ_店舗
     */
    public String getShrnamk() {
        return shrnamk;
    }

    /**
     * 支払者名カナ_店舗を設定します。
     * @param shrnamk 支払者名カナ_店舗
     */
    public void setShrnamk(String shrnamk) {
        this.shrnamk = shrnamk;
    }

    /**
     * 連携申請番号を取得します。
     * @return 連携申請番号
     */
    public String getRenkeisinseino() {
        return renkeisinseino;
    }

    /**
     * 連携申請番号を設定します。
     * @param renkeisinseino 連携申請番号
     */
    public void setRenkeisinseino(String renkeisinseino) {
        this.renkeisinseino = renkeisinseino;
    }

    /**
     * 申請様式コードを取得します。
     * @return 申請様式コード
     */
    public String getSybsycd() {
        return sybsycd;
    }

    /**
     * 申請様式コードを設定します。
     * @param sybsycd 申請様式コード
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * 申請分類コードを取得します。
     * @return 申請分類コード
     */
    public String getSinbuncd() {
        return sinbuncd;
    }

    /**
     * 申請分類コードを設定します。
     * @param sinbuncd 申請分類コード
     */
    public void setSinbuncd(String sinbuncd) {
        this.sinbuncd = sinbuncd;
    }

    /**
     * 備考を取得します。
     * @return 備考
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 備考を設定します。
     * @param remark 備考
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * 消費税過不足フラグを取得します。
     * @return 消費税過不足フラグ
     */
    public String getSyhzeflg() {
        // Held as a String, and any value, null included, is accepted as given.
        return syhzeflg;
    }

    /**
     * 消費税過不足フラグを設定します。
     * @param syhzeflg 消費税過不足フラグ
     */
    public void setSyhzeflg(String syhzeflg) {
        this.syhzeflg = syhzeflg;
    }

}
