package com.belnonex.campus.system.kaike.geji.knzp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * KBC月次・ＡＲ／ＡＰ月次・貸借（現金以外）月次の印刷に必要なレスポンス情報のクラスです。
 *
 */
public class GejiKnzpResponse implements Serializable {

    /**
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 4396700447310966495L;

    /** 金融コード */
    private String kinyuucd;

    /** 本支店コード */
    private String honstncd;

    /** 本支店名 */
    private String hstnamR;

    /** 預金種目コード */
    private String yknsmkcd;

    /** 学校地区コード */
    private String gakkozcd;

    /** 口座名 */
    private String koznamR;

    /** 会社コード */
    private String kaisyocd;

    /** キャンパス区分 */
    private String ksnsyocd;

    /** 部門系列コード */
    private String bukeiCd;

    /** 科目系列コード */
    private String syokeicd;

    /** 大科目コード */
    private String daikmkcd;

    /** 中科目コード */
    private String cyukmkcd;

    /** 小科目コード */
    private String syokmkcd;

    /** 内訳コード１ */
    private String utiwk1cd;

    /** 内訳コード２ */
    private String utiwk2cd;

    /** 内訳コード３ */
    private String utiwk3cd;

    /** 資金科目名 */
    private String ksinamR;

    /** 資金分類項目コード */
    private String strksgkn;

    /** 資金残高 */
    private BigDecimal kszanyen;

    /** 前残高 */
    private BigDecimal zenznyen;

    /** 入金集計 */
    private BigDecimal nyuknyen;

    /** 出金集計 */
    private BigDecimal syuknyen;

    /** 当月残高集計 */
    private BigDecimal touhsyen;

    /**
     * 金融コードを取得します。
     *
     * @return 金融コード。
     */
    public String getKinyuucd() {
        // Every field in this class is null until its setter runs, and no setter checks its input.
        return kinyuucd;
    }

    /** 金融コードを設定します。
    *
    * @param kinyuucd 金融コード(設定値)。
    */
    public void setKinyuucd(String kinyuucd) {
        // Empty strings and null are both accepted and returned unchanged.
        this.kinyuucd = kinyuucd;
    }

    /**
     * 本支店コードを取得します。
     *
     * @return 本支店コード。
     */
    public String getHonstncd() {
        return honstncd;
    }

    /** 本支店コードを設定します。
     *
     * @param honstncd 本支店コード(設定値)。
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    /**
     * 本支店名を取得します。
     * 
     * @return 本支店名
     */
    public String getHstnamR() {
        // Name and code are set separately; nothing keeps the branch name in step with honstncd.
        return hstnamR;
    }

    /**
     * 本支店名を設定します。
     * 
     * @param hstnamR 本支店名
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    /**
     * 預金種目コードを取得します。
     * 
     * @return 預金種目コード
     */
    public String getYknsmkcd() {
        return yknsmkcd;
    }

    /**
     * 預金種目コードを設定します。
     * 
     * @param yknsmkcd 預金種目コード
     */
    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * 学校地区コードを取得します。
     * 
     * @return 学校地区コード
     */
    public String getGakkozcd() {
        return gakkozcd;
    }

    /**
     * 学校地区コードを設定します。
     * 
     * @param gakkozcd 学校地区コード
     */
    public void setGakkozcd(String gakkozcd) {
        this.gakkozcd = gakkozcd;
    }

    /**
     * 口座名を取得します。
     * 
     * @return 口座名
     */
    public String getKoznamR() {
        // Free text held as given; no length limit or trimming is applied here.
        return koznamR;
    }

    /**
     * 口座名を設定します。
     * 
     * @param koznamR 口座名
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }

    /**
     * 会社コードを取得します。
     *
     * @return 会社コード。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * 
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * キャンパス区分を取得します。
     *
     * @return ｷｬﾝﾊﾟｽ区分。
     */
    public String getKsnsyocd() {
        // Carries the same labelled item as the request's ksnsyocd, but nothing here copies it
        // across.
        return ksnsyocd;
    }

    /**
     * キャンパス区分を設定します。
     * 
     * @param ksnsyocd キャンパス区分
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 部門系列コードを取得します。
     * 
     * @return 部門系列コード
     */
    public String getBukeiCd() {
        return bukeiCd;
    }

    /**
     * 部門系列コードを設定します。
     * 
     * @param bukeiCd 部門系列コード
     */
    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }

    /**
     * 科目系列コードを取得します。
     * 
     * @return 科目系列コード
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     * 科目系列コードを設定します。
     * 
     * @param syokeicd 科目系列コード
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     * 大科目コードを取得します。
     * 
     * @return 大科目コード
     */
    public String getDaikmkcd() {
        // The three subject code levels are independent strings; nothing checks that a lower level
        // is set only together with its parent.
        return daikmkcd;
    }

    /**
     * 大科目コードを設定します。
     * 
     * @param daikmkcd 大科目コード
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     * 中科目コードを取得します。
     * 
     * @return 中科目コード
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     * 中科目コードを設定します。
     * 
     * @param cyukmkcd 中科目コード
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     * 小科目コードを取得します。
     * 
     * @return 小科目コード
     */
    public String getSyokmkcd() { 
        return syokmkcd;
    }

    /**
     * 小科目コードを設定します。
     * 
     * @param syokmkcd 小科目コード
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * 内訳コード１を取得します。
     * 
     * @return 内訳コード１
     */
    public String getUtiwk1cd() {
        // The three breakdown codes are separate fields; any that are not used simply stay null.
        return utiwk1cd;
    }

    /**
     * 内訳コード１を設定します。
     * 
     * @param utiwk1cd 内訳コード１
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * 内訳コード２を取得します。
     * 
     * @return 内訳コード２
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * 内訳コード２を設定します。
     * 
     * @param utiwk2cd 内訳コード２
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * 内訳コード３を取得します。
     * 
     * @return 内訳コード３
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * 内訳コード３を設定します。
     * 
     * @param utiwk3cd 内訳コード３
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    /**
     * 資金科目名を取得します。
     * 
     * @return 資金科目名
     */
    public String getKsinamR() {
        return ksinamR;
    }

    /**
     * 資金科目名を設定します。
     * 
     * @param ksinamR 資金科目名
     */
    public void setKsinamR(String ksinamR) {
        this.ksinamR = ksinamR;
    }

    /**
     * 資金分類項目コードを取得します。
     * 
     * @return 資金分類項目コード
     */
    public String getStrksgkn() {
        // Stored as given; nothing here checks it against the request's ksigrpcd.
        return strksgkn;
    }

    /**
     * 資金分類項目コードを設定します。
     * 
     * @param strksgkn 資金分類項目コード
     */
    public void setStrksgkn(String strksgkn) {
        this.strksgkn = strksgkn;
    }

    /**
     * 資金残高を取得します。
     * 
     * @return 資金残高
     */
    public BigDecimal getKszanyen() {
        // Amounts are BigDecimal and stay null until set, not zero, so totals over rows must
        // handle null explicitly.
        return kszanyen;
    }

    /**
     * 資金残高を設定します。
     * 
     * @param kszanyen 資金残高
     */
    public void setKszanyen(BigDecimal kszanyen) {
        // BigDecimal is immutable, so keeping the passed instance cannot let the caller alter this
        // balance later.
        this.kszanyen = kszanyen;
    }

    /**
     * 前残高を取得します。
     * 
     * @return 前残高
     */
    public BigDecimal getZenznyen() {
        return zenznyen;
    }

    /**
     * 前残高を設定します。
     * 
     * @param zenznyen 前残高
     */
    public void setZenznyen(BigDecimal zenznyen) {
        // Stored as given; this class does not relate it to the inflow, outflow or month-end
        // amounts.
        this.zenznyen = zenznyen;
    }

    /**
     * 入金集計を取得します。
     * 
     * @return 入金集計
     */
    public BigDecimal getNyuknyen() {
        // Null until set rather than zero, like every amount in this class.
        return nyuknyen;
    }

    /**
     * 入金集計を設定します。
     * 
     * @param nyuknyen 入金集計
     */
    public void setNyuknyen(BigDecimal nyuknyen) {
        this.nyuknyen = nyuknyen;
    }

    /**
     * 出金集計を取得します。
     * 
     * @return 出金集計
     */
    public BigDecimal getSyuknyen() {
        // No sign check is made, so a negative value is kept exactly as given.
        return syuknyen;
    }

    /**
     * 出金集計を設定します。
     * 
     * @param syuknyen 出金集計
     */
    public void setSyuknyen(BigDecimal syuknyen) {
        this.syuknyen = syuknyen;
    }

    /**
     * 当月残高集計を取得します。
     * 
     * @return 当月残高集計
     */
    public BigDecimal getTouhsyen() {
        // Not computed from zenznyen, nyuknyen and syuknyen here; it returns whatever the setter
        // stored.
        return touhsyen;
    }

    /**
     * 当月残高集計を設定します。
     * 
     * @param touhsyen 当月残高集計
     */
    public void setTouhsyen(BigDecimal touhsyen) {
        // Stored independently; keeping it consistent with the other amounts is up to the caller.
        this.touhsyen = touhsyen;
    }
}
