package com.belnonex.campus.system.kyuyo.nnch.ncsp.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

/**
 * 現行給与納入データ作成のレスポンスBean。
 *
 */
public class NnchNcspResponse extends JKysykBaseResponse {

    /** シリアル */
    private static final long serialVersionUID = 6818415422489207577L;

    /** 処理年 */
    private String syorinen;

    /** 処理年月日 */
    private java.util.Date syoritdy;

    /** 支給年月日 */
    private java.util.Date shikyudy;

    /** 納期分区分 */
    private String nchobnkn;

    /** 給与所得の支給金額 */
    private Integer ssikyugk;

    /** 社会保険料等の金額 */
    private Integer syakaihk;

    /** 非課税額 */
    private Integer hikazegk;

    /** 課税対象額 */
    private Integer kazeitgk;

    /** 扶養数 */
    private Integer fuyosu;

    /** 税率 */
    private Integer zeiritsu;

    /** 差引税額 */
    private Integer sasytzgk;

    /** 過不足額 */
    private Integer kabusoku;

    /** 年調区分 */
    private String nencyokn;

    /** 中途退職区分 */
    private String cushtakn;

    /** 中途退職年月日 */
    private java.util.Date cushtady;

    /** 適用税区分 */
    private String tekizekn;

    /** 区分 */
    private String hagsyakn;

    /** 区分 */
    private String kothjukn;

    /** 区分 */
    private String fukoroju;

    /** 区分 */
    private String fukotoju;

    /** 区分 */
    private String fukotaju;

    /** 氏名 */
    private String hifuynam;

    /** 未成年者区分 */
    private String miseinkn;

    /** 死亡退職区分 */
    private String sibtaikn;

    /** 災害者区分 */
    private String saigaikn;

    /** 外国人区分 */
    private String gaikjnkn;

    /**
     * コンストラクタ
     */
    public NnchNcspResponse() {
    }

    /**
     * 処理年を取得する。
     *
     * @return 処理年
     */
    public String getSyorinen() {
        return this.syorinen;
    }

    /**
     * 処理年を設定する。
     *
     * @param syorinen 処理年
     */
    public void setSyorinen(final String syorinen) {
        // syorinen is kept as text alongside the syoritdy date, and nothing here keeps the two
        // consistent.
        this.syorinen = syorinen;
    }

    /**
     * 処理年月日を取得する。
     *
     * @return 処理年月日
     */
    public java.util.Date getSyoritdy() {
        // Returns the stored Date itself, not a copy, so a caller that calls setTime on it changes
        // this bean.
        return this.syoritdy;
    }

    /**
     * 処理年月日を設定する。
     *
     * @param syoritdy 処理年月日
     */
    public void setSyoritdy(final java.util.Date syoritdy) {
        // Stores the caller's Date reference, so later changes to the argument object also change
        // this field.
        this.syoritdy = syoritdy;
    }

    /**
     * 支給年月日を取得する。
     *
     * @return 支給年月日
     */
    public java.util.Date getShikyudy() {
        return this.shikyudy;
    }

    /**
     * 支給年月日を設定する。
     *
     * @param shikyudy 支給年月日
     */
    public void setShikyudy(final java.util.Date shikyudy) {
        // The same shared-reference behaviour applies to shikyudy and cushtady.
        this.shikyudy = shikyudy;
    }

    /**
     * 納期分区分を取得する。
     *
     * @return 納期分区分
     */
    public String getNchobnkn() {
        return this.nchobnkn;
    }

    /**
     * 納期分区分を設定する。
     *
     * @param nchobnkn 納期分区分
     */
    public void setNchobnkn(final String nchobnkn) {
        this.nchobnkn = nchobnkn;
    }

    /**
     * 給与所得の支給金額を取得する。
     *
     * @return 給与所得の支給金額
     */
    public Integer getSsikyugk() {
        // Amounts are Integer, so null marks a missing value distinct from 0. Unboxing null in
        // arithmetic throws NullPointerException.
        return this.ssikyugk;
    }

    /**
     * 給与所得の支給金額を設定する。
     *
     * @param ssikyugk 給与所得の支給金額
     */
    public void setSsikyugk(final Integer ssikyugk) {
        // No range or sign check is made. An Integer holds at most 2,147,483,647, so totals beyond
        // that need a long.
        this.ssikyugk = ssikyugk;
    }

    /**
     * 社会保険料等の金額を取得する。
     *
     * @return 社会保険料等の金額
     */
    public Integer getSyakaihk() {
        return this.syakaihk;
    }

    /**
     * 社会保険料等の金額を設定する。
     *
     * @param syakaihk 社会保険料等の金額
     */
    public void setSyakaihk(final Integer syakaihk) {
        this.syakaihk = syakaihk;
    }

    /**
     * 非課税額を取得する。
     *
     * @return 非課税額
     */
    public Integer getHikazegk() {
        return this.hikazegk;
    }

    /**
     * 非課税額を設定する。
     *
     * @param hikazegk 非課税額
     */
    public void setHikazegk(final Integer hikazegk) {
        this.hikazegk = hikazegk;
    }

    /**
     * 課税対象額を取得する。
     *
     * @return 課税対象額
     */
    public Integer getKazeitgk() {
        return this.kazeitgk;
    }

    /**
     * 課税対象額を設定する。
     *
     * @param kazeitgk 課税対象額
     */
    public void setKazeitgk(final Integer kazeitgk) {
        this.kazeitgk = kazeitgk;
    }

    /**
     * 扶養数を取得する。
     *
     * @return 扶養数
     */
    public Integer getFuyosu() {
        return this.fuyosu;
    }

    /**
     * 扶養数を設定する。
     *
     * @param fuyosu 扶養数
     */
    public void setFuyosu(final Integer fuyosu) {
        // Null when unset, and nothing here stops the count from being negative.
        this.fuyosu = fuyosu;
    }

    /**
     * 税率を取得する。
     *
     * @return 税率
     */
    public Integer getZeiritsu() {
        return this.zeiritsu;
    }

    /**
     * 税率を設定する。
     *
     * @param zeiritsu 税率
     */
    public void setZeiritsu(final Integer zeiritsu) {
        // Integer holds whole numbers only, so a rate with a fractional part cannot be stored
        // here.
        this.zeiritsu = zeiritsu;
    }

    /**
     * 差引税額を取得する。
     *
     * @return 差引税額
     */
    public Integer getSasytzgk() {
        return this.sasytzgk;
    }

    /**
     * 差引税額を設定する。
     *
     * @param sasytzgk 差引税額
     */
    public void setSasytzgk(final Integer sasytzgk) {
        this.sasytzgk = sasytzgk;
    }

    /**
     * 過不足額を取得する。
     *
     * @return 過不足額
     */
    public Integer getKabusoku() {
        return this.kabusoku;
    }

    /**
     * 過不足額を設定する。
     *
     * @param kabusoku 過不足額
     */
    public void setKabusoku(final Integer kabusoku) {
        this.kabusoku = kabusoku;
    }

    /**
     * 年調区分を取得する。
     *
     * @return 年調区分
     */
    public String getNencyokn() {
        return this.nencyokn;
    }

    /**
     * 年調区分を設定する。
     *
     * @param nencyokn 年調区分
     */
    public void setNencyokn(final String nencyokn) {
        this.nencyokn = nencyokn;
    }

    /**
     * 中途退職区分を取得する。
     *
     * @return 中途退職区分
     */
    public String getCushtakn() {
        return this.cushtakn;
    }

    /**
     * 中途退職区分を設定する。
     *
     * @param cushtakn 中途退職区分
     */
    public void setCushtakn(final String cushtakn) {
        this.cushtakn = cushtakn;
    }

    /**
     * 中途退職年月日を取得する。
     *
     * @return 中途退職年月日
     */
    public java.util.Date getCushtady() {
        return this.cushtady;
    }

    /**
     * 中途退職年月日を設定する。
     *
     * @param cushtady 中途退職年月日
     */
    public void setCushtady(final java.util.Date cushtady) {
        // cushtady is set independently of cushtakn, and nothing here requires a date when the
        // category is set.
        this.cushtady = cushtady;
    }

    /**
     * 適用税区分を取得する。
     *
     * @return 適用税区分
     */
    public String getTekizekn() {
        return this.tekizekn;
    }

    /**
     * 適用税区分を設定する。
     *
     * @param tekizekn 適用税区分
     */
    public void setTekizekn(final String tekizekn) {
        this.tekizekn = tekizekn;
    }

    /**
     * 区分を取得する。
     *
     * @return 区分
     */
    public String getHagsyakn() {
        // hagsyakn, kothjukn, fukoroju, fukotoju and fukotaju all carry the same 区分 label. Only
        // the field names tell them apart, so match callers by name.
        return this.hagsyakn;
    }

    /**
     * 区分を設定する。
     *
     * @param hagsyakn 区分
     */
    public void setHagsyakn(final String hagsyakn) {
        this.hagsyakn = hagsyakn;
    }

    /**
     * 区分を取得する。
     *
     * @return 区分
     */
    public String getKothjukn() {
        return this.kothjukn;
    }

    /**
     * 区分を設定する。
     *
     * @param kothjukn 区分
     */
    public void setKothjukn(final String kothjukn) {
        this.kothjukn = kothjukn;
    }

    /**
     * 区分を取得する。
     *
     * @return 区分
     */
    public String getFukoroju() {
        return this.fukoroju;
    }

    /**
     * 区分を設定する。
     *
     * @param fukoroju 区分
     */
    public void setFukoroju(final String fukoroju) {
        this.fukoroju = fukoroju;
    }

    /**
     * 区分を取得する。
     *
     * @return 区分
     */
    public String getFukotoju() {
        return this.fukotoju;
    }

    /**
     * 区分を設定する。
     *
     * @param fukotoju 区分
     */
    public void setFukotoju(final String fukotoju) {
        this.fukotoju = fukotoju;
    }

    /**
     * 区分を取得する。
     *
     * @return 区分
     */
    public String getFukotaju() {
        return this.fukotaju;
    }

    /**
     * 区分を設定する。
     *
     * @param fukotaju 区分
     */
    public void setFukotaju(final String fukotaju) {
        this.fukotaju = fukotaju;
    }

    /**
     * 氏名を取得する。
     *
     * @return 氏名
     */
    public String getHifuynam() {
        return this.hifuynam;
    }

    /**
     * 氏名を設定する。
     *
     * @param hifuynam 氏名
     */
    public void setHifuynam(final String hifuynam) {
        this.hifuynam = hifuynam;
    }

    /**
     * 未成年者区分を取得する。
     *
     * @return 未成年者区分
     */
    public String getMiseinkn() {
        return this.miseinkn;
    }

    /**
     * 未成年者区分を設定する。
     *
     * @param miseinkn 未成年者区分
     */
    public void setMiseinkn(final String miseinkn) {
        this.miseinkn = miseinkn;
    }

    /**
     * 死亡退職区分を取得する。
     *
     * @return 死亡退職区分
     */
    public String getSibtaikn() {
        return this.sibtaikn;
    }

    /**
     * 死亡退職区分を設定する。
     *
     * @param sibtaikn 死亡退職区分
     */
    public void setSibtaikn(final String sibtaikn) {
        this.sibtaikn = sibtaikn;
    }

    /**
     * 災害者区分を取得する。
     *
     * @return 災害者区分
     */
    public String getSaigaikn() {
        return this.saigaikn;
    }

    /**
     * 災害者区分を設定する。
     *
     * @param saigaikn 災害者区分
     */
    public void setSaigaikn(final String saigaikn) {
        this.saigaikn = saigaikn;
    }

    /**
     * 外国人区分を取得する。
     *
     * @return 外国人区分
     */
    public String getGaikjnkn() {
        return this.gaikjnkn;
    }

    /**
     * 外国人区分を設定する。
     *
     * @param gaikjnkn 外国人区分
     */
    public void setGaikjnkn(final String gaikjnkn) {
        this.gaikjnkn = gaikjnkn;
    }
}
