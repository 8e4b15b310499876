package com.belnonex.campus.system.kanza.kanz.idop.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ＩＤ情報オプション抽出JavaBean(Response)。
 * <p>
 * 資産・用品の情報検索の結果を保持するJavaBeanです。<br>
 * </p>
 */
public class KanzIdopResponse implements Serializable {

	/**
	 * シリアルID。
	 */
	private static final long serialVersionUID = 788198110854554393L;

	/**
	 * 取得年月日。
	 */
	private Date syutokdy;

	/**
	 * 資産名。
	 */
	private String sisannam;

	/**
	 * ＩＤ番号ＩＤ。
	 */
	private String ssnidId;

	/**
	 * ＩＤ番号取得番号。
	 */
	private String ssnidono;

	/**
	 * ＩＤ番号取得年月日。
	 */
	private Date ssnidody;

	/**
	 * ＩＤ番号区分コード。
	 */
	private String ssnidocd;

	/**
	 * 購入価額。
	 */
	private String ssnzgnkn;

	/**
	 * 資産番号。
	 */
	private String sisanNo;

	/**
	 * 資産種類コード。
	 */
	private String ssnsricd;

	/**
	 * 分類コード（大）。
	 */
	private String sbrdaicd;

	/**
	 * 分類コード（中）。
	 */
	private String sbrcyucd;

	/**
	 * 分類コード（小）。
	 */
	private String sbrsyocd;

	/**
	 * 取得価額。
	 */
	private BigDecimal syutkyen;

	/**
	 * 減価償却累計額。
	 */
	private BigDecimal gnkruyen;

	/**
	 * 帳簿価格。
	 */
	private BigDecimal jysykyen;

	/**
	 * 数量。
	 */
	private BigDecimal suuryou;

	/**
	 * 資産管理コード。
	 */
	private String sutanicd;

	/**
	 * 建物、面積（設置）。
	 */
	private BigDecimal menseki;

	/**
	 * 設置教員部門コード。
	 */
	private String bumoncd;

	/**
	 * 設置教員分野コード。
	 */
	private String bmnabncd;

	/**
	 * 設置教員系列コード。
	 */
	private String kykabncd;

	/**
	 * 装置一式名。
	 */
	private String syotaikn;

	/**
	 * 耐用年数。
	 */
	private String taiyonen;

	/**
	 * 付属装置名。
	 */
	private String zznstikn;

	/**
	 * 利息料。
	 */
	private BigDecimal rtoryen;

	/**
	 * 消費税率。
	 */
	private String sykkeikn;

	/**
	 * 消費税区分。
	 */
	private String sykyknen;

	/**
	 * 消費税区分。
	 */
	private Integer syurynen;

	/**
	 * 売却額帳簿価格。
	 */
	private BigDecimal bikykyen;

	/**
	 * 自己調達方法区分。
	 */
	private String sidryucd;

	/**
	 * 部門コード。
	 */
	private String busyocd;

	/**
	 * キャンパスコード。
	 */
	private String campuscd;

	/**
	 * 建物番号コード。
	 */
	private String tatemncd;

	/**
	 * 教室コード。
	 */
	private String kyositcd;

	/**
	 * 点数。
	 */
	private Integer tensuu;

	/**
	 * ＩＤ番号メモシリアル番号。
	 */
	private String idmotSNo;

	/**
	 * 分類名（大）略記。
	 */
	private String sbrdaiR;

	/**
	 * 分類名（中）略記。
	 */
	private String sbrcyuR;

	/**
	 * 分類名（小）略記。
	 */
	private String sbrsyoR;

	/**
	 * 工座名。名称略記。
	 */
	private String koznamR;

	/**
	 * 教員情報４識別名。
	 */
	private String shimeiC;

	/**
	 * 番号。
	 */
	private String ssnedano;

	/**
	 * 担当番号。
	 */
	private String tantsyno;

	/**
	 * 担当者名。 名称略記
	 */
	private String tntnamR;

	/**
	 * キャンパス名。 名称略記。
	 */
	private String camnamR;

	/**
	 * 建物番号名。 名称略記。
	 */
	private String tmnnamR;

	/**
	 * 教室名。 名称略記。
	 */
	private String kyonamR;

	/**
	 * 取得年月日を取得します。
	 * @return 取得年月日
	 */
	public Date getSyutokdy() {
		return syutokdy;
	}

	/**
	 * 取得年月日を設定します。
	 * @param syutokdy 取得年月日
	 */
	public void setSyutokdy(Date syutokdy) {
		this.syutokdy = syutokdy;
	}

	/**
	 * 資産名を取得します。
	 * @return 資産名
	 */
	public String getSisannam() {
		return sisannam;
	}

	/**
	 * 資産名を設定します。
	 * @param sisannam 資産名
	 */
	public void setSisannam(String sisannam) {
		this.sisannam = sisannam;
	}

	/**
	 * ＩＤ番号ＩＤを取得します。
	 * @return ＩＤ番号ＩＤ
	 */
	public String getSsnidId() {
		return ssnidId;
	}

	/**
	 * ＩＤ番号ＩＤを設定します。
	 * @param ssnidId ＩＤ番号ＩＤ
	 */
	public void setSsnidId(String ssnidId) {
		this.ssnidId = ssnidId;
	}

	/**
	 * ＩＤ番号取得番号を取得します。
	 * @return ＩＤ番号取得番号
	 */
	public String getSsnidono() {
		return ssnidono;
	}

	/**
	 * ＩＤ番号取得番号を設定します。
	 * @param ssnidono ＩＤ番号取得番号
	 */
	public void setSsnidono(String ssnidono) {
		this.ssnidono = ssnidono;
	}

	/**
	 * ＩＤ番号取得年月日を取得します。
	 * @return ＩＤ番号取得年月日
	 */
	public Date getSsnidody() {
		return ssnidody;
	}

	/**
	 * ＩＤ番号取得年月日を設定します。
	 * @param ssnidody ＩＤ番号取得年月日
	 */
	public void setSsnidody(Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	/**
	 * ＩＤ番号区分コードを取得します。
	 * @return ＩＤ番号区分コード
	 */
	public String getSsnidocd() {
		return ssnidocd;
	}

	/**
	 * ＩＤ番号区分コードを設定します。
	 * @param ssnidocd ＩＤ番号区分コード
	 */
	public void setSsnidocd(String ssnidocd) {
		this.ssnidocd = ssnidocd;
	}

	/**
	 * 購入価額を取得します。
	 * @return 購入価額
	 */
	public String getSsnzgnkn() {
		// The purchase amount is kept as a String, so none of the zero defaulting used for the
		// BigDecimal amounts applies. It is null until set.
		return ssnzgnkn;
	}

	/**
	 * 購入価額を設定します。
	 * @param ssnzgnkn 購入価額
	 */
	public void setSsnzgnkn(String ssnzgnkn) {
		this.ssnzgnkn = ssnzgnkn;
	}

	/**
	 * 資産番号を取得します。
	 * @return 資産番号
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * 資産番号を設定します。
	 * @param sisanNo 資産番号
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

	/**
	 * 資産種類コードを取得します。
	 * @return 資産種類コード
	 */
	public String getSsnsricd() {
		return ssnsricd;
	}

	/**
	 * 資産種類コードを設定します。
	 * @param ssnsricd 資産種類コード
	 */
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}

	/**
	 * 分類コード（大）を取得します。
	 * @return 分類コード（大）
	 */
	public String getSbrdaicd() {
		return sbrdaicd;
	}

	/**
	 * 分類コード（大）を設定します。
	 * @param sbrdaicd 分類コード（大）
	 */
	public void setSbrdaicd(String sbrdaicd) {
		this.sbrdaicd = sbrdaicd;
	}

	/**
	 * 分類コード（中）を取得します。
	 * @return 分類コード（中）
	 */
	public String getSbrcyucd() {
		return sbrcyucd;
	}

	/**
	 * 分類コード（中）を設定します。
	 * @param sbrcyucd 分類コード（中）
	 */
	public void setSbrcyucd(String sbrcyucd) {
		this.sbrcyucd = sbrcyucd;
	}

	/**
	 * 分類コード（小）を取得します。
	 * @return 分類コード（小）
	 */
	public String getSbrsyocd() {
		return sbrsyocd;
	}

	/**
	 * 分類コード（小）を設定します。
	 * @param sbrsyocd 分類コード（小）
	 */
	public void setSbrsyocd(String sbrsyocd) {
		this.sbrsyocd = sbrsyocd;
	}

	/**
	 * 取得価額を取得します。
	 * @return 取得価額
	 */
	public BigDecimal getSyutkyen() {
		// When StringUtil.nullToEmpty yields an empty string for the amount, zero is returned in
		// its place. Callers can then do arithmetic without a null check. The field itself keeps
		// whatever the setter stored, so a getter can return a value other than the one set.
		if (StringUtil.nullToEmpty(syutkyen).equals("")) {
			return BigDecimal.ZERO;
		}
		return syutkyen;
	}

	/**
	 * 取得価額を設定します。
	 * @param syutkyen 取得価額
	 */
	public void setSyutkyen(BigDecimal syutkyen) {
		// Stored as given. Only the getter substitutes zero under the empty-string check, so code
		// that reads the field directly still sees the raw value.
		this.syutkyen = syutkyen;
	}

	/**
	 * 減価償却累計額を取得します。
	 * @return 減価償却累計額
	 */
	public BigDecimal getGnkruyen() {
		// Same zero default as the acquisition amount: an empty-string result from nullToEmpty
		// gives BigDecimal.ZERO.
		if (StringUtil.nullToEmpty(gnkruyen).equals("")) {
			return BigDecimal.ZERO;
		}
		return gnkruyen;
	}

	/**
	 * 減価償却累計額を設定します。
	 * @param gnkruyen 減価償却累計額
	 */
	public void setGnkruyen(BigDecimal gnkruyen) {
		this.gnkruyen = gnkruyen;
	}

	/**
	 * 帳簿価格を取得します。
	 * @return 帳簿価格
	 */
	public BigDecimal getJysykyen() {
		// Book value has no zero default. It returns null until set, so arithmetic on it needs a
		// null check, unlike the acquisition amount and accumulated depreciation.
		return jysykyen;
	}

	/**
	 * 帳簿価格を設定します。
	 * @param jysykyen 帳簿価格
	 */
	public void setJysykyen(BigDecimal jysykyen) {
		this.jysykyen = jysykyen;
	}

	/**
	 * 数量を取得します。
	 * @return 数量
	 */
	public BigDecimal getSuuryou() {
		// Quantity follows the same zero default as the amounts, so an unset quantity reads as
		// zero rather than null.
		if (StringUtil.nullToEmpty(suuryou).equals("")) {
			return BigDecimal.ZERO;
		}
		return suuryou;
	}

	/**
	 * 数量を設定します。
	 * @param suuryou 数量
	 */
	public void setSuuryou(BigDecimal suuryou) {
		this.suuryou = suuryou;
	}

	/**
	 * 資産管理コードを取得します。
	 * @return 資産管理コード
	 */
	public String getSutanicd() {
		return sutanicd;
	}

	/**
	 * 資産管理コードを設定します。
	 * @param sutanicd 資産管理コード
	 */
	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}

	/**
	 * 建物、面積（設置）を取得します。
	 * @return 建物、面積（設置）
	 */
	public BigDecimal getMenseki() {
		// No zero default here. The area is null until set.
		return menseki;
	}

	/**
	 * 建物、面積（設置）を設定します。
	 * @param menseki 建物、面積（設置）
	 */
	public void setMenseki(BigDecimal menseki) {
		this.menseki = menseki;
	}

	/**
	 * 設置教員部門コードを取得します。
	 * @return 設置教員部門コード
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	/**
	 * 設置教員部門コードを設定します。
	 * @param bumoncd 設置教員部門コード
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/**
	 * 設置教員分野コードを取得します。
	 * @return 設置教員分野コード
	 */
	public String getBmnabncd() {
		return bmnabncd;
	}

	/**
	 * 設置教員分野コードを設定します。
	 * @param bmnabncd 設置教員分野コード
	 */
	public void setBmnabncd(String bmnabncd) {
		this.bmnabncd = bmnabncd;
	}

	/**
	 * 設置教員系列コードを取得します。
	 * @return 設置教員系列コード
	 */
	public String getKykabncd() {
		return kykabncd;
	}

	/**
	 * 設置教員系列コードを設定します。
	 * @param kykabncd 設置教員系列コード
	 */
	public void setKykabncd(String kykabncd) {
		this.kykabncd = kykabncd;
	}

	/**
	 * 装置一式名を取得します。
	 * @return 装置一式名
	 */
	public String getSyotaikn() {
		return syotaikn;
	}

	/**
	 * 装置一式名を設定します。
	 * @param syotaikn 装置一式名
	 */
	public void setSyotaikn(String syotaikn) {
		this.syotaikn = syotaikn;
	}

	/**
	 * 耐用年数を取得します。
	 * @return 耐用年数
	 */
	public String getTaiyonen() {
		return taiyonen;
	}

	/**
	 * 耐用年数を設定します。
	 * @param taiyonen 耐用年数
	 */
	public void setTaiyonen(String taiyonen) {
		this.taiyonen = taiyonen;
	}

	/**
	 * 付属装置名を取得します。
	 * @return 付属装置名
	 */
	public String getZznstikn() {
		return zznstikn;
	}

	/**
	 * 付属装置名を設定します。
	 * @param zznstikn 付属装置名
	 */
	public void setZznstikn(String zznstikn) {
		this.zznstikn = zznstikn;
	}

	/**
	 * 利息料を取得します。
	 * @return 利息料
	 */
	public BigDecimal getRtoryen() {
		// Interest uses the same zero default as the other defaulted amounts.
		if (StringUtil.nullToEmpty(rtoryen).equals("")) {
			return BigDecimal.ZERO;
		}
		return rtoryen;
	}

	/**
	 * 利息料を設定します。
	 * @param rtoryen 利息料
	 */
	public void setRtoryen(BigDecimal rtoryen) {
		this.rtoryen = rtoryen;
	}

	/**
	 * 消費税率を取得します。
	 * @return 消費税率
	 */
	public String getSykkeikn() {
		return sykkeikn;
	}

	/**
	 * 消費税率を設定します。
	 * @param sykkeikn 消費税率
	 */
	public void setSykkeikn(String sykkeikn) {
		this.sykkeikn = sykkeikn;
	}

	/**
	 * 消費税区分を取得します。
	 * @return 消費税区分
	 */
	public String getSykyknen() {
		return sykyknen;
	}

	/**
	 * 消費税区分を設定します。
	 * @param sykyknen 消費税区分
	 */
	public void setSykyknen(String sykyknen) {
		this.sykyknen = sykyknen;
	}

	/**
	 * 消費税区分を取得します。
	 * @return 消費税区分
	 */
	public Integer getSyurynen() {
		// Integer wrapper, null until set. Unboxing it into an int before it is set throws
		// NullPointerException.
		return syurynen;
	}

	/**
	 * 消費税区分を設定します。
	 * @param syurynen 消費税区分
	 */
	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	/**
	 * 売却額帳簿価格を取得します。
	 * @return 売却額帳簿価格
	 */
	public BigDecimal getBikykyen() {
		// No zero default here. This returns null until set, like the book value.
		return bikykyen;
	}

	/**
	 * 売却額帳簿価格を設定します。
	 * @param bikykyen 売却額帳簿価格
	 */
	public void setBikykyen(BigDecimal bikykyen) {
		this.bikykyen = bikykyen;
	}

	/**
	 * 自己調達方法区分を取得します。
	 * @return 自己調達方法区分
	 */
	public String getSidryucd() {
		return sidryucd;
	}

	/**
	 * 自己調達方法区分を設定します。
	 * @param sidryucd 自己調達方法区分
	 */
	public void setSidryucd(String sidryucd) {
		this.sidryucd = sidryucd;
	}

	/**
	 * 部門コードを取得します。
	 * @return 部門コード
	 */
	public String getBusyocd() {
		return busyocd;
	}

	/**
	 * 部門コードを設定します。
	 * @param busyocd 部門コード
	 */
	public void setBusyocd(String busyocd) {
		this.busyocd = busyocd;
	}

	/**
	 * キャンパスコードを取得します。
	 * @return キャンパスコード
	 */
	public String getCampuscd() {
		return campuscd;
	}

	/**
	 * キャンパスコードを設定します。
	 * @param campuscd キャンパスコード
	 */
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	/**
	 * 建物番号コードを取得します。
	 * @return 建物番号コード
	 */
	public String getTatemncd() {
		return tatemncd;
	}

	/**
	 * 建物番号コードを設定します。
	 * @param tatemncd 建物番号コード
	 */
	public void setTatemncd(String tatemncd) {
		this.tatemncd = tatemncd;
	}

	/**
	 * 教室コードを取得します。
	 * @return 教室コード
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 * 教室コードを設定します。
	 * @param kyositcd 教室コード
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * 点数を取得します。
	 * @return 点数
	 */
	public Integer getTensuu() {
		// Integer wrapper, null until set. Unboxing into an int throws NullPointerException in
		// that case.
		return tensuu;
	}

	/**
	 * 点数を設定します。
	 * @param tensuu 点数
	 */
	public void setTensuu(Integer tensuu) {
		this.tensuu = tensuu;
	}

	/**
	 * ＩＤ番号メモシリアル番号を取得します。
	 * @return ＩＤ番号メモシリアル番号
	 */
	public String getIdmotSNo() {
		return idmotSNo;
	}

	/**
	 * ＩＤ番号メモシリアル番号を設定します。
	 * @param idmotSNo ＩＤ番号メモシリアル番号
	 */
	public void setIdmotSNo(String idmotSNo) {
		this.idmotSNo = idmotSNo;
	}

	/**
	 * 分類名（大）略記を取得します。
	 * @return 分類名（大）略記
	 */
	public String getSbrdaiR() {
		return sbrdaiR;
	}

	/**
	 * 分類名（大）略記を設定します。
	 * @param sbrdaiR 分類名（大）略記
	 */
	public void setSbrdaiR(String sbrdaiR) {
		this.sbrdaiR = sbrdaiR;
	}

	/**
	 * 分類名（中）略記を取得します。
	 * @return 分類名（中）略記
	 */
	public String getSbrcyuR() {
		return sbrcyuR;
	}

	/**
	 * 分類名（中）略記を設定します。
	 * @param sbrcyuR 分類名（中）略記
	 */
	public void setSbrcyuR(String sbrcyuR) {
		this.sbrcyuR = sbrcyuR;
	}

	/**
	 * 分類名（小）略記を取得します。
	 * @return 分類名（小）略記
	 */
	public String getSbrsyoR() {
		return sbrsyoR;
	}

	/**
	 * 分類名（小）略記を設定します。
	 * @param sbrsyoR 分類名（小）略記
	 */
	public void setSbrsyoR(String sbrsyoR) {
		this.sbrsyoR = sbrsyoR;
	}

	/**
	 * 工座名。名称略記を取得します。
	 * @return 工座名。名称略記
	 */
	public String getKoznamR() {
		return koznamR;
	}

	/**
	 * 工座名。名称略記を設定します。
	 * @param koznamR 工座名。名称略記
	 */
	public void setKoznamR(String koznamR) {
		this.koznamR = koznamR;
	}

	/**
	 * 教員情報４識別名を取得します。
	 * @return 教員情報４識別名
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 教員情報４識別名を設定します。
	 * @param shimeiC 教員情報４識別名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * カード番号を取得します。
	 * @return カード番号
	 */
	public String getSsnedano() {
		return ssnedano;
	}

	/**
	 * カード番号を設定します。
	 * @param ssnedano カード番号
	 */
	public void setSsnedano(String ssnedano) {
		this.ssnedano = ssnedano;
	}

	/**
	 * 担当番号を取得します。
	 * @return 担当番号
	 */
	public String getTantsyno() {
		return tantsyno;
	}

	/**
	 * 担当番号を設定します。
	 * @param tantsyno 担当番号
	 */
	public void setTantsyno(String tantsyno) {
		this.tantsyno = tantsyno;
	}

	/**
	 * 担当者名 、 名称略記を取得します。
	 * @return 担当者名 、 名称略記
	 */
	public String getTntnamR() {
		return tntnamR;
	}

	/**
	 * 担当者名 、 名称略記を設定します。
	 * @param tntnamR 担当者名 、 名称略記
	 */
	public void setTntnamR(String tntnamR) {
		this.tntnamR = tntnamR;
	}

	/**
	 * キャンパス名、 名称略記。を取得します。
	 * @return キャンパス名、 名称略記。
	 */
	public String getCamnamR() {
		return camnamR;
	}

	/**
	 * キャンパス名、 名称略記。を設定します。
	 * @param camnamR キャンパス名、 名称略記。
	 */
	public void setCamnamR(String camnamR) {
		this.camnamR = camnamR;
	}

	/**
	 * 建物番号名、 名称略記。を取得します。
	 * @return 建物番号名、 名称略記。
	 */
	public String getTmnnamR() {
		return tmnnamR;
	}

	/**
	 * 建物番号名、 名称略記。を設定します。
	 * @param tmnnamR 建物番号名、 名称略記。
	 */
	public void setTmnnamR(String tmnnamR) {
		this.tmnnamR = tmnnamR;
	}

	/**
	 * 教室名、 名称略記を取得します。
	 * @return 教室名、 名称略記
	 */
	public String getKyonamR() {
		return kyonamR;
	}

	/**
	 * 教室名、 名称略記を設定します。
	 * @param kyonamR 教室名、 名称略記
	 */
	public void setKyonamR(String kyonamR) {
		this.kyonamR = kyonamR;
	}

}
