package com.belnonex.campus.system.kaike.niji.snmp.bean;

import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * NIJIAP計上元マスタ一覧画面 検索結果格納クラス
 */
public class NijiSnmpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7934089052869051756L;

    /** 会計識別ＣＤ */
    private String dnpsbtcd;

    /** 伝票日付 */
    private Date denpyody;

    /** 伝票ID */
    private Long denpyId;

    /** 伝票連結番号 */
    private Integer dnprrkno;

    /** 伝票番号 */
    private String denpyono;

    /** 支払先内部コード */
    private String shtanicd;

    /** 伝票行番 */
    private BigDecimal dnprowno;

    /** 摘要指定内容 */
    private String taisykkn;

    /** 主監区分ＣＤ */
    private String unkamkcd;

    /** 部門ＣＤ */
    private String bumoncd;

    /** 部門台帳ＣＤ */
    private String bmnabncd;

    /** 計上台帳１ＣＤ */
    private String mstky1cd;

    /** 計上台帳１記号 */
    private String mstekyo1;

    /** 計上台帳２ＣＤ */
    private String mstky2cd;

    /** 計上台帳２記号 */
    private String mstekyo2;

    /** 消費税コード */
    private String syhzeicd;

    /** 補助金コード */
    private String hojokncd;

    /** 台帳登録情報（借方） */
    private MoktkiInfo moktkiInfo1 = new MoktkiInfo();

    /** 台帳登録情報（貸方） */
    private MoktkiInfo moktkiInfo2 = new MoktkiInfo();

    /** 支払先コード */
    private String siharacd;

    /** 支払先名 */
    private String shrnamR;

    /** 金融機関 */
    private String kinyuucd;

    /** 本支店 */
    private String honstncd;

    /** 本支店名 */
    private String hstnamR;

    /** 預金種目 */
    private String yknsmkcd;

    /** 口座番号 */
    private String kouzaNo;

    /** 口座名義 */
    private String kmgnamK;

    /** 伝票金額 [Desc(“伝票金額(円)”)] */
    private BigDecimal dnpyoyen;

    /** 仕訳摘要 */
    private String skmnthkn;

    /**
     * 会計識別ＣＤを取得します。
     * @return 会計識別ＣＤ
     */
    public String getDnpsbtcd() {
        // All String fields here are plain holders, and no trimming, length check or null check is
        // done on get or set.
        return dnpsbtcd;
    }

    /**
     * 会計識別ＣＤを設定します。
     * @param dnpsbtcd 会計識別ＣＤ
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * 伝票日付を取得します。
     * @return 伝票日付
     */
    public Date getDenpyody() {
        // Returns the stored Date object itself, not a copy, so a caller that changes it also
        // changes this response.
        return denpyody;
    }

    /**
     * 伝票日付を設定します。
     * @param denpyody 伝票日付
     */
    public void setDenpyody(Date denpyody) {
        // Keeps the caller's Date reference as given, so later changes to that object show through
        // here.
        this.denpyody = denpyody;
    }

    /**
     * 伝票IDを取得します。
     * @return 伝票ID
     */
    public Long getDenpyId() {
        // This Long stays null until set, and unboxing it to a long before then throws
        // NullPointerException.
        return denpyId;
    }

    /**
     * 伝票IDを設定します。
     * @param denpyId 伝票ID
     */
    public void setDenpyId(Long denpyId) {
        this.denpyId = denpyId;
    }

    /**
     * 伝票連結番号を取得します。
     * @return 伝票連結番号
     */
    public Integer getDnprrkno() {
        // This Integer is null until set, like the other boxed fields, so check it before unboxing
        // to int.
        return dnprrkno;
    }

    /**
     * 伝票連結番号を設定します。
     * @param dnprrkno 伝票連結番号
     */
    public void setDnprrkno(Integer dnprrkno) {
        this.dnprrkno = dnprrkno;
    }

    /**
     * 伝票番号を取得します。
     * @return 伝票番号
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * 伝票番号を設定します。
     * @param denpyono 伝票番号
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * 支払先内部コードを取得します。
     * @return 支払先内部コード
     */
    public String getShtanicd() {
        return shtanicd;
    }

    /**
     * 支払先内部コードを設定します。
     * @param shtanicd 支払先内部コード
     */
    public void setShtanicd(String shtanicd) {
        this.shtanicd = shtanicd;
    }

    /**
     * 伝票行番を取得します。
     * @return 伝票行番
     */
    public BigDecimal getDnprowno() {
        // The row number is a BigDecimal, so equals also compares scale: 2 and 2.0 are not equal,
        // while compareTo returns 0 for them.
        return dnprowno;
    }

    /**
     * 伝票行番を設定します。
     * @param dnprowno 伝票行番
     */
    public void setDnprowno(BigDecimal dnprowno) {
        this.dnprowno = dnprowno;
    }

    /**
     * 摘要指定内容を取得します。
     * @return 摘要指定内容
     */
    public String getTaisykkn() {
        return taisykkn;
    }

    /**
     * 摘要指定内容を設定します。
     * @param taisykkn 摘要指定内容
     */
    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

    /**
     * 主監区分ＣＤを取得します。
     * @return 主監区分ＣＤ
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 主監区分ＣＤを設定します。
     * @param unkamkcd 主監区分ＣＤ
     */
    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    /**
     * 部門ＣＤを取得します。
     * @return 部門ＣＤ
     */
    public String getBumoncd() {
        return bumoncd;
    }

    /**
     * 部門ＣＤを設定します。
     * @param bumoncd 部門ＣＤ
     */
    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    /**
     * 部門台帳ＣＤを取得します。
     * @return 部門台帳ＣＤ
     */
    public String getBmnabncd() {
        return bmnabncd;
    }

    /**
     * 部門台帳ＣＤを設定します。
     * @param bmnabncd 部門台帳ＣＤ
     */
    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    /**
     * 計上台帳１ＣＤを取得します。
     * @return 計上台帳１ＣＤ
     */
    public String getMstky1cd() {
        return mstky1cd;
    }

    /**
     * 計上台帳１ＣＤを設定します。
     * @param mstky1cd 計上台帳１ＣＤ
     */
    public void setMstky1cd(String mstky1cd) {
        this.mstky1cd = mstky1cd;
    }

    /**
     * 計上台帳１記号を取得します。
     * @return 計上台帳１記号
     */
    public String getMstekyo1() {
        return mstekyo1;
    }

    /**
     * 計上台帳１記号を設定します。
     * @param mstekyo1 計上台帳１記号
     */
    public void setMstekyo1(String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    /**
     * 計上台帳２ＣＤを取得します。
     * @return 計上台帳２ＣＤ
     */
    public String getMstky2cd() {
        return mstky2cd;
    }

    /**
     * 計上台帳２ＣＤを設定します。
     * @param mstky2cd 計上台帳２ＣＤ
     */
    public void setMstky2cd(String mstky2cd) {
        this.mstky2cd = mstky2cd;
    }

    /**
     * 計上台帳２記号を取得します。
     * @return 計上台帳２記号
     */
    public String getMstekyo2() {
        return mstekyo2;
    }

    /**
     * 計上台帳２記号を設定します。
     * @param mstekyo2 計上台帳２記号
     */
    public void setMstekyo2(String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    /**
     * 消費税コードを取得します。
     * @return 消費税コード
     */
    public String getSyhzeicd() {
        return syhzeicd;
    }

    /**
     * 消費税コードを設定します。
     * @param syhzeicd 消費税コード
     */
    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    /**
     * 補助金コードを取得します。
     * @return 補助金コード
     */
    public String getHojokncd() {
        return hojokncd;
    }

    /**
     * 補助金コードを設定します。
     * @param hojokncd 補助金コード
     */
    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * 台帳登録情報（借方）を取得します。
     * @return 台帳登録情報（借方）
     */
    public MoktkiInfo getMoktkiInfo1() {
        // Returns the live debit-side object. It is non-null from construction unless null was
        // set, and edits through it change this response.
        return moktkiInfo1;
    }

    /**
     * 台帳登録情報（借方）を設定します。
     * @param moktkiInfo1 台帳登録情報（借方）
     */
    public void setMoktkiInfo1(MoktkiInfo moktkiInfo1) {
        // Replaces the debit-side object outright, and passing null makes getMoktkiInfo1 return
        // null from then on.
        this.moktkiInfo1 = moktkiInfo1;
    }

    /**
     * 台帳登録情報（貸方）を取得します。
     * @return 台帳登録情報（貸方）
     */
    public MoktkiInfo getMoktkiInfo2() {
        // Follows the same rules as getMoktkiInfo1 for the credit side: it returns the live
        // object, which is non-null unless null was set.
        return moktkiInfo2;
    }

    /**
     * 台帳登録情報（貸方）を設定します。
     * @param moktkiInfo2 台帳登録情報（貸方）
     */
    public void setMoktkiInfo2(MoktkiInfo moktkiInfo2) {
        // Replaces the credit-side object, and a null passed here is returned as is by
        // getMoktkiInfo2.
        this.moktkiInfo2 = moktkiInfo2;
    }

    /**
     * 支払先コードを取得します。
     * @return 支払先コード
     */
    public String getSiharacd() {
        return siharacd;
    }

    /**
     * 支払先コードを設定します。
     * @param siharacd 支払先コード
     */
    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    /**
     * 支払先名を取得します。
     * @return 支払先名
     */
    public String getShrnamR() {
        return shrnamR;
    }

    /**
     * 支払先名を設定します。
     * @param shrnamR 支払先名
     */
    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * 金融機関を取得します。
     * @return 金融機関
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    /**
     * 金融機関を設定します。
     * @param kinyuucd 金融機関
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店を取得します。
     * @return 本支店
     */
    public String getHonstncd() {
        return honstncd;
    }

    /**
     * 本支店を設定します。
     * @param honstncd 本支店
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名を取得します。
     * @return 本支店名
     */
    public String getHstnamR() {
        return hstnamR;
    }

    /**
     * 本支店名を設定します。
     * @param hstnamR 本支店名
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目を取得します。
     * @return 預金種目
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目を設定します。
     * @param yknsmkcd 預金種目
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 口座番号を取得します。
     * @return 口座番号
     */
    public String getKouzaNo() {
        // Held as a String, so leading zeros such as those in "0012345" are kept, which a numeric
        // type would drop.
        return kouzaNo;
    }

    /**
     * 口座番号を設定します。
     * @param kouzaNo 口座番号
     */
    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    /**
     * 口座名義を取得します。
     * @return 口座名義
     */
    public String getKmgnamK() {
        return kmgnamK;
    }

    /**
     * 口座名義を設定します。
     * @param kmgnamK 口座名義
     */
    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    /**
     * 伝票金額を取得します。
     * @return 伝票金額
     */
    public BigDecimal getDnpyoyen() {
        // The amount is a BigDecimal, so 1000 and 1000.00 differ under equals; compare amounts
        // with compareTo.
        return dnpyoyen;
    }

    /**
     * 伝票金額を設定します。
     * @param dnpyoyen 伝票金額
     */
    public void setDnpyoyen(BigDecimal dnpyoyen) {
        // Stored as given, with no rounding or scale applied here.
        this.dnpyoyen = dnpyoyen;
    }

    /**
     * 仕訳摘要を取得します。
     * @return 仕訳摘要
     */
    public String getSkmnthkn() {
        return skmnthkn;
    }

    /**
     * 仕訳摘要を設定します。
     * @param skmnthkn 仕訳摘要
     */
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

}
