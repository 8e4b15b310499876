package com.belnonex.campus.system.nyusi.sikn.bnpp.bean;

import java.math.BigDecimal;

/**
 *
 * 得点数集計リクエストDTO
 *
 */
public class SiknBnppToktensuCountRequest {

    /** 入試年度 */
    private Integer nyusinen;

    /** 入試方式コード */
    private String nyusedcd;

    /** 入試学部学科コード*/
    private String nyugabcd;

    /** 入試学科コード */
    private String nyugakcd;

    /** 入試科目コード */
    private String nyukamcd;

    /** 会場コード */
    private String kaijyocd;

    /** 試験区分 */
    private String sikenkn;

    /** 得点開始範囲 */
    private BigDecimal  toktenFrom;

    /** 得点終了範囲 */
    private BigDecimal  toktenTo;

    /** 性別区分 */
    private String seibetkn;

    /** 帳票タイトル */
    private String  taitokkn;

	/** 得点取得種別 */
	private SiknBnppRequest.TOKTEN_SYUBT toktensyubt;

	/** 判定区分 */
	private String  hanteikn;

	/** 受験番号*/
	private String jyukenno;

    /** 複数受験番号*/
    private String[] jyukennos = new String[0];

    /** 受験番号(開始) */
    private String jyukennoFrom;
    /** 受験番号(終了) */
    private String jyukennoTo;

    /**
     * nyusinenの取得
     * @return nyusinen
     */
    public Integer getNyusinen() {
        // Unlike SiknBnppResponse, this class is not Serializable and declares no
        // serialVersionUID.
        return nyusinen;
    }

    /**
     * nyusinenの設定
     * @param nyusinen
     */
    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * nyusedcdの取得
     * @return nyusedcd
     */
    public String getNyusedcd() {
        return nyusedcd;
    }

    /**
     * nyusedcdの設定
     * @param nyusedcd
     */
    public void setNyusedcd(String nyusedcd) {
        this.nyusedcd = nyusedcd;
    }

    /**
     * nyugabcdの取得
     * @return nyugabcd
     */
    public String getNyugabcd() {
        return nyugabcd;
    }

    /**
     * nyugabcdの設定
     * @param nyugabcd
     */
    public void setNyugabcd(String nyugabcd) {
        this.nyugabcd = nyugabcd;
    }

    /**
     * nyugakcdの取得
     * @return nyugakcd
     */
    public String getNyugakcd() {
        return nyugakcd;
    }

    /**
     * nyugakcdの設定
     * @param nyugakcd
     */
    public void setNyugakcd(String nyugakcd) {
        this.nyugakcd = nyugakcd;
    }

    /**
     * nyukamcdの取得
     * @return nyukamcd
     */
    public String getNyukamcd() {
        return nyukamcd;
    }

    /**
     * nyukamcdの設定
     * @param nyukamcd
     */
    public void setNyukamcd(String nyukamcd) {
        this.nyukamcd = nyukamcd;
    }

    /**
     * kaijyocdの取得
     * @return kaijyocd
     */
    public String getKaijyocd() {
        return kaijyocd;
    }

    /**
     * kaijyocdの設定
     * @param kaijyocd
     */
    public void setKaijyocd(String kaijyocd) {
        this.kaijyocd = kaijyocd;
    }

    /**
     * sikenknの取得
     * @return sikenkn
     */
    public String getSikenkn() {
        return sikenkn;
    }

    /**
     * sikenknの設定
     * @param sikenkn
     */
    public void setSikenkn(String sikenkn) {
        this.sikenkn = sikenkn;
    }

    /**
     * toktenFromの設定
     * @param toktenFrom
     */
    public void setToktenFrom(BigDecimal toktenFrom) {
        // toktenFrom and toktenTo bound a score range. Either may be null, and this class enforces
        // no order between them.
        this.toktenFrom = toktenFrom;
    }

    /**
     * toktenFromの取得
     * @return toktenFrom
     */
    public BigDecimal getToktenFrom() {
        return toktenFrom;
    }

    /**
     * toktenToの設定
     * @param toktenTo
     */
    public void setToktenTo(BigDecimal toktenTo) {
        this.toktenTo = toktenTo;
    }

    /**
     * toktenToの取得
     * @return toktenTo
     */
    public BigDecimal getToktenTo() {
        return toktenTo;
    }

    /**
     * seibetknの取得
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * seibetknの設定
     * @param seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * taitokknの取得
     * @return taitokkn
     */
    public String getTaitokkn() {
        return taitokkn;
    }

    /**
     * taitokknの設定
     * @param taitokkn
     */
    public void setTaitokkn(String taitokkn) {
        this.taitokkn = taitokkn;
    }

    /**
    * toktensyubtの設定
    * @param toktensyubt
    */
    public void setToktensyubt(SiknBnppRequest.TOKTEN_SYUBT toktensyubt) {
        // Uses the enum declared in SiknBnppRequest, so both requests share one set of constants.
        this.toktensyubt = toktensyubt;
    }

    /**
    * toktensyubtの取得
    * @return toktensyubt
    */
    public SiknBnppRequest.TOKTEN_SYUBT getToktensyubt() {
        return toktensyubt;
    }

    /**
     * hanteikn
     * @return hanteikn
     */
    public String getHanteikn() {
        return hanteikn;
    }

    /**
     * hanteikn
     * @param hanteikn
     */
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    /**
     * jyukennoの取得
     * @return jyukenno
     */
    public String getJyukenno() {
        return jyukenno;
    }

    /**
     * jyukennoの前方一致の取得
     * @return jyukenno
     */
    public String getJyukennoLike() {
        // Only null skips the wildcard. Any other value, including an empty one, gets a trailing
        // "%" for prefix matching; for example, "A12" becomes "A12%".
        if( this.getJyukenno()==null) {
            return this.getJyukenno();
        }
        return this.getJyukenno()+"%";
    }

    /**
     * jyukennoの設定
     * @param jyukenno
     */
    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

    /**
     * 複数受験番号
     * @return String[]
     */
    public String[] getJyukennos() {
        // Defaults to an empty array rather than null, unless setJyukennos was given null.
        return jyukennos;
    }

    /**
     * 複数受験番号
     * @param jyukennos
     */
    public void setJyukennos(String[] jyukennos) {
        // Stores the caller's array itself, so later changes to that array show through this
        // request.
        this.jyukennos = jyukennos;
    }

    /**
     * 受験番号開始
     * @return jyukennoFrom
     */
    public String getJyukennoFrom() {
        // Start of a candidate number range, kept as a string; it may be null, and nothing here
        // ties it to jyukennoTo.
        return jyukennoFrom;
    }

    /**
     * 受験番号開始
     * @param jyukennoFrom
     */
    public void setJyukennoFrom(String jyukennoFrom) {
        this.jyukennoFrom = jyukennoFrom;
    }

    /**
     * 受験番号終了
     * @return jyukennoTo
     */
    public String getJyukennoTo() {
        return jyukennoTo;
    }

    /**
     * 受験番号終了
     * @param jyukennoTo
     */
    public void setJyukennoTo(String jyukennoTo) {
        this.jyukennoTo = jyukennoTo;
    }

}
