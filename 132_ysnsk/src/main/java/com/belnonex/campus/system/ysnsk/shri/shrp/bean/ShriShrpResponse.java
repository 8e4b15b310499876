package com.belnonex.campus.system.ysnsk.shri.shrp.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 支払済支払詳細表表示用のレスポンスデータDTOです。
 */
public class ShriShrpResponse implements Serializable {

    /**
     * Fixed so that serialized responses keep deserializing when fields are added; changing it
     * makes earlier serialized instances unreadable. A new instance has every field null,
     * including the amount and the numeric ids.
     */
    private static final long serialVersionUID = -538173556055990947L;

    // SEQNO
    private Integer sinseiid;
    // 申請番号
    private String sinseino;
    // 件名
    private String gaiyou;
    // 申請日
    private Date sinseidy;
    // 支払済日
    private Date siharady;
    // 申請者職員番号
    private String sstaffno;
    // 申請者氏名(カナ)
    private String sshimeik;
    // 申請者氏名(漢字)
    private String sshimeic;
    // 申請者業務区分
    private String sybsycd;
    // 申請者所属
    private String sinbuncd;
    // 合計金額
    private BigDecimal totalgak;
    // 現フェーズ
    private String nowphase;
    // 起案者職員番号
    private String kstaffno;
    // 起案者氏名(カナ)
    private String kshimeik;
    // 起案者氏名(漢字)
    private String kshimeic;
    // 備考（起案）
    private String memo;
    // 連携申請番号
    private String renkeisinseino;
    // 会社CD
    private String kaisyocd;
    // 会計年度
    private Integer kaikenen;

	/**
	 * SEQNOを返します。
	 * @return SEQNO
	 */
	public Integer getSinseiid() {
		// This is a boxed Integer, so a row without the value gives null. Assigning that to an int
		// throws NullPointerException.
		return sinseiid;
	}
	/**
	 * SEQNOをセットします。
	 * @param sinseiid SEQNO
	 */
	public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}
	/**
	 * 申請番号を返します。
	 * @return 申請番号
	 */
	public String getSinseino() {
		return sinseino;
	}
	/**
	 * 申請番号をセットします。
	 * @param sinseino 申請番号
	 */
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}
	/**
	 * 件名を返します。
	 * @return 件名
	 */
	public String getGaiyou() {
		return gaiyou;
	}
	/**
	 * 件名をセットします。
	 * @param gaiyou 件名
	 */
	public void setGaiyou(String gaiyou) {
		this.gaiyou = gaiyou;
	}
	/**
	 * 申請日を返します。
	 * @return 申請日
	 */
	public Date getSinseidy() {
		// The Date object is returned as held, not copied. Changing the returned Date therefore
		// also changes this response. The setters store the caller's object the same way.
		return sinseidy;
	}
	/**
	 * 申請日をセットします。
	 * @param sinseidy 申請日
	 */
	public void setSinseidy(Date sinseidy) {
		this.sinseidy = sinseidy;
	}
	/**
	 * 支払済日を返します。
	 * @return 支払済日
	 */
	public Date getSiharady() {
		return siharady;
	}
	/**
	 * 支払済日をセットします。
	 * @param siharady 支払済日
	 */
	public void setSiharady(Date siharady) {
		this.siharady = siharady;
	}
	/**
	 * 申請者職員番号を返します。
	 * @return 申請者職員番号
	 */
	public String getSstaffno() {
		return sstaffno;
	}
	/**
	 * 申請者職員番号をセットします。
	 * @param sstaffno 申請者職員番号
	 */
	public void setSstaffno(String sstaffno) {
		this.sstaffno = sstaffno;
	}
	/**
	 * 申請者氏名(カナ)を返します。
	 * @return 申請者氏名(カナ)
	 */
	public String getSshimeik() {
		return sshimeik;
	}
	/**
	 * 申請者氏名(カナ)をセットします。
	 * @param sshimeik 申請者氏名(カナ)
	 */
	public void setSshimeik(String sshimeik) {
		this.sshimeik = sshimeik;
	}
	/**
	 * 申請者氏名(漢字)を返します。
	 * @return 申請者氏名(漢字)
	 */
	public String getSshimeic() {
		return sshimeic;
	}

	/**
	 * 申請者氏名(漢字)をセットします。
	 * @param sshimeic 申請者氏名(漢字)
	 */
	public void setSshimeic(String sshimeic) {
		this.sshimeic = sshimeic;
	}

	/**
	 * 合計金額を返します。
	 * @return 合計金額
	 */
	public BigDecimal getTotalgak() {
		// Compare amounts with compareTo, not equals. BigDecimal equals also checks scale, so 100
		// and 100.00 are not equal under equals but compare as 0. The value is null when no amount
		// was set, so check for null before arithmetic.
		return totalgak;
	}
	/**
	 * 合計金額をセットします。
	 * @param totalgak 合計金額
	 */
	public void setTotalgak(BigDecimal totalgak) {
		this.totalgak = totalgak;
	}

	/**
	 * 現フェーズを返します。
	 * @return 現フェーズ
	 */
	public String getNowphase() {
		return nowphase;
	}

	/**
	 * 現フェーズをセットします。
	 * @param nowphase 現フェーズ
	 */
	public void setNowphase(String nowphase) {
		this.nowphase = nowphase;
	}

	/**
	 * 起案者職員番号を返します。
	 * @return 起案者職員番号
	 */
	public String getKstaffno() {
		return kstaffno;
	}

	/**
	 * 起案者職員番号をセットします。
	 * @param kstaffno 起案者職員番号
	 */
	public void setKstaffno(String kstaffno) {
		this.kstaffno = kstaffno;
	}

	/**
	 * 起案者氏名(カナ)を返します。
	 * @return 起案者氏名(カナ)
	 */
	public String getKshimeik() {
		return kshimeik;
	}

	/**
	 * 起案者氏名(カナ)をセットします。
	 * @param kshimeik 起案者氏名(カナ)
	 */
	public void setKshimeik(String kshimeik) {
		this.kshimeik = kshimeik;
	}

	/**
	 * 起案者氏名(漢字)を返します。
	 * @return 起案者氏名(漢字)
	 */
	public String getKshimeic() {
		return kshimeic;
	}

	/**
	 * 起案者氏名(漢字)をセットします。
	 * @param kshimeic 起案者氏名(漢字)
	 */
	public void setKshimeic(String kshimeic) {
		this.kshimeic = kshimeic;
	}

	/**
	 * 備考（起案）を返します。
	 * @return 備考（起案）
	 */
	public String getMemo() {
		return memo;
	}

	/**
	 * 備考（起案）をセットします。
	 * @param memo 備考（起案）
	 */
	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * 連携申請番号を返します。
	 * @return 連携申請番号
	 */
	public String getRenkeisinseino() {
		return renkeisinseino;
	}

	/**
	 * 連携申請番号をセットします。
	 * @param renkeisinseino 連携申請番号
	 */
	public void setRenkeisinseino(String renkeisinseino) {
		this.renkeisinseino = renkeisinseino;
	}

	/**
	 * 会社CDを返します。
	 * @return 会社CD
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会社CDをセットします。
	 * @param kaisyocd 会社CD
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 会計年度を返します。
	 * @return 会計年度
	 */
	public Integer getKaikenen() {
		// This is boxed like sinseiid, so null is possible. Check for null before unboxing it or
		// doing year arithmetic with it.
		return kaikenen;
	}

	/**
	 * 会計年度をセットします。
	 * @param kaikenen 会計年度
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * 申請者業務区分を返します。
	 * @return 申請者業務区分
	 */
	public String getSybsycd() {
		return sybsycd;
	}

	/**
	 * 申請者業務区分をセットします。
	 * @param sybsycd 申請者業務区分
	 */
	public void setSybsycd(String sybsycd) {
		this.sybsycd = sybsycd;
	}

	/**
	 * 申請者所属を返します。
	 * @return 申請者所属
	 */
	public String getSinbuncd() {
		return sinbuncd;
	}

	/**
	 * 申請者所属をセットします。
	 * @param sinbuncd 申請者所属
	 */
	public void setSinbuncd(String sinbuncd) {
		this.sinbuncd = sinbuncd;
	}

}
