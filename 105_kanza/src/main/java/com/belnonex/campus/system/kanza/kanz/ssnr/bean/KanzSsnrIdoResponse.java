package com.belnonex.campus.system.kanza.kanz.ssnr.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Serializable bean for one asset move row. Money amounts are Long, while area, residual amount
 * and memo amount are BigDecimal. All fields are wrappers or references, so any of them can be
 * null.
 */
public class KanzSsnrIdoResponse implements Serializable {

	/**
	 * Must stay the same as long as the serialized field layout is compatible with the receiving
	 * side.
	 */
	private static final long serialVersionUID = 7889370359552720569L;

	/**
	 * 非会計資産移動ID。
	 */
	private Long ssnidId;

	/**
	 * 非会計資産移動番号。
	 */
	private Integer ssnidono;

	/**
	 * 非会計固定資産ID。
	 */
	private Long sisanId;

	/**
	 * 非会計資産移動区分コード。
	 */
	private String ssnidocd;

	/**
	 * 非会計資産移動事由区分名称。
	 */
	private String ssnzgnkn;

	/**
	 * 非会計資産移動日。
	 */
	private Date ssnidody;

	/**
	 * 資産番号。
	 */
	private String sisanNo;

	/**
	 * 非会計資産処理区分コード。
	 */
	private String ssnsricd;

	/**
	 * 非会計資産取得金額。
	 */
	private Long syutkyen;

	/**
	 * 非会計固定資産累計額。
	 */
	private Long gnkruyen;

	/**
	 * 非会計資産除却処分金額。
	 */
	private Long jysykyen;

	/**
	 * 非会計資産異動時修正金額。
	 */
	private Long zgsykyen;

	/**
	 * 非会計資産異動時数量。
	 */
	private Integer suuryou;

	/**
	 * 非会計資産担当者コード。
	 */
	private String sutanicd;

	/**
	 * 非会計資産異動時面積。
	 */
	private BigDecimal menseki;

	/**
	 * 非会計資産処理詳細区分名称。
	 */
	private String syotaikn;

	/**
	 * 非会計資産耐用年数。
	 */
	private Integer taiyonen;

	/**
	 * 非会計資産償却計算区分名称。
	 */
	private String zznstikn;

	/**
	 * 非会計資産残存割合。
	 */
	private Integer zanzonrt;

	/**
	 * 非会計資産残存額。
	 */
	private BigDecimal zanznyen;

	/**
	 * 非会計資産備忘額。
	 */
	private BigDecimal bibouyen;

	/**
	 * 非会計資産償却計算法区分名称。
	 */
	private String sykkeikn;

	/**
	 * 非会計資産償却年。
	 */
	private Integer sykyknen;

	/**
	 * 非会計資産償却予定償却終了年
	 */
	private Integer syurynen;

	/**
	 * 部門コード。
	 */
	private String bumoncd;

	/**
	 * 部門コード_アブエバ。
	 */
	private String bmnabncd;

	/**
	 * 勘定科目コード_アブエバ。
	 */
	private String kykabncd;

	/**
	 * 登記年月日。
	 */
	private Date toukiDy;

	/**
	 * 登記番号。
	 */
	private String toukiNo;

	/**
	 * 登記面積。
	 */
	private BigDecimal toukimen;

	/**
	 * 領収証流用区分コード。
	 */
	private String sidryucd;

	/**
	 * 非会計資産異動時取得価額。
	 */
	private Long bikykyen;

	/**
	 * 非会計資産移動明細ID（非会計資産移動異動明細テーブルのPk）。
	 */
	private Long idmotId;

	/**
	 * 非会計資産移動明細枝番（非会計資産移動異動明細テーブルのPk）。
	 */
	private Integer idmotino;

	/**
	 * 部門ラベル。
	 */
	private String sbrdaiR;

	/**
	 * 中ラベル。
	 */
	private String sbrcyuR;

	/**
	 * 小ラベル。
	 */
	private String sbrsyoR;

	/**
	 * 口座名ラベル。
	 */
	private String koznamR;

	/**
	 * 氏名ライン。
	 */
	private String shimeiC;

	/**
	 * 新資産番号。
	 */
	private String mokssnno;

	/**
	 * 旧資産番号。
	 */
	private String sakssnno;

	/**
	 * 非会計資産移動IDを取得します。
	 * @return 非会計資産移動ID。
	 */
	public Long getSsnidId() {
		// The move ID and the move number are held separately. Callers that look up a move may
		// need both.
		return ssnidId;
	}

	/**
	 * 非会計資産移動IDを設定します。
	 * @param ssnidId 非会計資産移動ID。
	 */
	public void setSsnidId(Long ssnidId) {
		this.ssnidId = ssnidId;
	}

	/**
	 * 非会計資産移動番号を取得します。
	 * @return 非会計資産移動番号。
	 */
	public Integer getSsnidono() {
		return ssnidono;
	}

	/**
	 * 非会計資産移動番号を設定します。
	 * @param ssnidono 非会計資産移動番号。
	 */
	public void setSsnidono(Integer ssnidono) {
		this.ssnidono = ssnidono;
	}

	/**
	 * 非会計固定資産IDを取得します。
	 * @return 非会計固定資産ID。
	 */
	public Long getSisanId() {
		return sisanId;
	}

	/**
	 * 非会計固定資産IDを設定します。
	 * @param sisanId 非会計固定資産ID。
	 */
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}

	/**
	 * 非会計資産移動区分コードを取得します。
	 * @return 非会計資産移動区分コード。
	 */
	public String getSsnidocd() {
		return ssnidocd;
	}

	/**
	 * 非会計資産移動区分コードを設定します。
	 * @param ssnidocd 非会計資産移動区分コード。
	 */
	public void setSsnidocd(String ssnidocd) {
		this.ssnidocd = ssnidocd;
	}

	/**
	 * 非会計資産移動事由区分名称を取得します。
	 * @return 非会計資産移動事由区分名称。
	 */
	public String getSsnzgnkn() {
		return ssnzgnkn;
	}

	/**
	 * 非会計資産移動事由区分名称を設定します。
	 * @param ssnzgnkn 非会計資産移動事由区分名称。
	 */
	public void setSsnzgnkn(String ssnzgnkn) {
		this.ssnzgnkn = ssnzgnkn;
	}

	/**
	 * 非会計資産移動日を取得します。
	 * @return 非会計資産移動日。
	 */
	public Date getSsnidody() {
		// Returns the stored Date itself. Date is mutable, so changing the returned object changes
		// this bean.
		return ssnidody;
	}

	/**
	 * 非会計資産移動日を設定します。
	 * @param ssnidody 非会計資産移動日。
	 */
	public void setSsnidody(Date ssnidody) {
		this.ssnidody = ssnidody;
	}

	/**
	 * 資産番号を取得します。
	 * @return 資産番号。
	 */
	public String getSisanNo() {
		return sisanNo;
	}

	/**
	 * 資産番号を設定します。
	 * @param sisanNo 資産番号。
	 */
	public void setSisanNo(String sisanNo) {
		this.sisanNo = sisanNo;
	}

	/**
	 * 非会計資産処理区分コードを取得します。
	 * @return 非会計資産処理区分コード。
	 */
	public String getSsnsricd() {
		return ssnsricd;
	}

	/**
	 * 非会計資産処理区分コードを設定します。
	 * @param ssnsricd 非会計資産処理区分コード。
	 */
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}

	/**
	 * 非会計資産取得金額を取得します。
	 * @return 非会計資産取得金額。
	 */
	public Long getSyutkyen() {
		// The amount may be null. Unboxing it in arithmetic, for example syutkyen - gnkruyen,
		// throws NullPointerException.
		return syutkyen;
	}

	/**
	 * 非会計資産取得金額を設定します。
	 * @param syutkyen 非会計資産取得金額。
	 */
	public void setSyutkyen(Long syutkyen) {
		this.syutkyen = syutkyen;
	}

	/**
	 * 非会計固定資産累計額を取得します。
	 * @return 非会計固定資産累計。
	 */
	public Long getGnkruyen() {
		return gnkruyen;
	}

	/**
	 * 非会計固定資産累計を設定します。
	 * @param gnkruyen 非会計固定資産累計。
	 */
	public void setGnkruyen(Long gnkruyen) {
		this.gnkruyen = gnkruyen;
	}

	/**
	 * 非会計資産除却処分金額を取得します。
	 * @return 非会計資産除却処分金額。
	 */
	public Long getJysykyen() {
		return jysykyen;
	}

	/**
	 * 非会計資産除却処分金額を設定します。
	 * @param jysykyen 非会計資産除却処分金額。
	 */
	public void setJysykyen(Long jysykyen) {
		this.jysykyen = jysykyen;
	}

	/**
	 * 非会計資産異動時修正金額を取得します。
	 * @return 非会計資産異動時修正金額。
	 */
	public Long getZgsykyen() {
		return zgsykyen;
	}

	/**
	 * 非会計資産異動時修正金額を設定します。
	 * @param zgsykyen 非会計資産異動時修正金額。
	 */
	public void setZgsykyen(Long zgsykyen) {
		this.zgsykyen = zgsykyen;
	}

	/**
	 * 非会計資産異動時数量を取得します。
	 * @return 非会計資産異動時数量。
	 */
	public Integer getSuuryou() {
		return suuryou;
	}

	/**
	 * 非会計資産異動時数量を設定します。
	 * @param suuryou 非会計資産異動時数量。
	 */
	public void setSuuryou(Integer suuryou) {
		this.suuryou = suuryou;
	}

	/**
	 * 非会計資産担当者コードを取得します。
	 * @return 非会計資産担当者コード。
	 */
	public String getSutanicd() {
		return sutanicd;
	}

	/**
	 * 非会計資産担当者コードを設定します。
	 * @param sutanicd 非会計資産担当者コード。
	 */
	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}

	/**
	 * 非会計資産異動時面積を取得します。
	 * @return 非会計資産異動時面積。
	 */
	public BigDecimal getMenseki() {
		// Compare BigDecimal values with compareTo, not equals. For example, 1.0 and 1.00 are
		// unequal under equals because their scales differ.
		return menseki;
	}

	/**
	 * 非会計資産異動時面積を設定します。
	 * @param menseki 非会計資産異動時面積。
	 */
	public void setMenseki(BigDecimal menseki) {
		this.menseki = menseki;
	}

	/**
	 * 非会計資産処理詳細区分名称を取得します。
	 * @return 非会計資産処理詳細区分名称。
	 */
	public String getSyotaikn() {
		return syotaikn;
	}

	/**
	 * 非会計資産処理詳細区分名称を設定します。
	 * @param syotaikn 非会計資産処理詳細区分名称。
	 */
	public void setSyotaikn(String syotaikn) {
		this.syotaikn = syotaikn;
	}

	/**
	 * 非会計資産耐用年数を取得します。
	 * @return 非会計資産耐用年数。
	 */
	public Integer getTaiyonen() {
		return taiyonen;
	}

	/**
	 * 非会計資産耐用年数を設定します。
	 * @param taiyonen 非会計資産耐用年数。
	 */
	public void setTaiyonen(Integer taiyonen) {
		this.taiyonen = taiyonen;
	}

	/**
	 * 非会計資産償却計算区分名称を取得します。
	 * @return 非会計資産償却計算区分名称。
	 */
	public String getZznstikn() {
		return zznstikn;
	}

	/**
	 * 非会計資産償却計算区分名称を設定します。
	 * @param zznstikn 非会計資産償却計算区分名称。
	 */
	public void setZznstikn(String zznstikn) {
		this.zznstikn = zznstikn;
	}

	/**
	 * 非会計資産残存割合を取得します。
	 * @return 非会計資産残存割合。
	 */
	public Integer getZanzonrt() {
		return zanzonrt;
	}

	/**
	 * 非会計資産残存割合を設定します。
	 * @param zanzonrt 非会計資産残存割合。
	 */
	public void setZanzonrt(Integer zanzonrt) {
		this.zanzonrt = zanzonrt;
	}

	/**
	 * 非会計資産残存額を取得します。
	 * @return 非会計資産残存額。
	 */
	public BigDecimal getZanznyen() {
		// The same rule applies here: 100 and 100.0 differ under equals but compare as 0 under
		// compareTo.
		return zanznyen;
	}

	/**
	 * 非会計資産残存額を設定します。
	 * @param zanznyen 非会計資産残存額。
	 */
	public void setZanznyen(BigDecimal zanznyen) {
		this.zanznyen = zanznyen;
	}

	/**
	 * 非会計資産備忘額を取得します。
	 * @return 非会計資産備忘額。
	 */
	public BigDecimal getBibouyen() {
		return bibouyen;
	}

	/**
	 * 非会計資産備忘額を設定します。
	 * @param bibouyen 非会計資産備忘額。
	 */
	public void setBibouyen(BigDecimal bibouyen) {
		this.bibouyen = bibouyen;
	}

	/**
	 * 非会計資産償却計算区分を取得します。
	 * @return 非会計資産償却計算区分。
	 */
	public String getSykkeikn() {
		return sykkeikn;
	}

	/**
	 * 非会計資産償却計算区分を設定します。
	 * @param sykkeikn 非会計資産償却計算区分。
	 */
	public void setSykkeikn(String sykkeikn) {
		this.sykkeikn = sykkeikn;
	}

	/**
	 * 非会計資産償却年を取得します。
	 * @return 非会計資産償却年。
	 */
	public Integer getSykyknen() {
		return sykyknen;
	}

	/**
	 * 非会計資産償却年を設定します。
	 * @param sykyknen 非会計資産償却年。
	 */
	public void setSykyknen(Integer sykyknen) {
		this.sykyknen = sykyknen;
	}

	/**
	 * 非会計資産償却予定償却終了年を取得します。
	 * @return 非会計資産償却予定償却終了年。
	 */
	public Integer getSyurynen() {
		return syurynen;
	}

	/**
	 * 非会計資産償却予定償却終了年を設定します。
	 * @param syurynen 非会計資産償却予定償却終了年。
	 */
	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	/**
	 * 部門コードを取得します。
	 * @return 部門コード。
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	/**
	 * 部門コードを設定します。
	 * @param bumoncd 部門コード。
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}

	/**
	 * 部門コード_アブエバを取得します。
	 * @return 部門コード_アブエバ。
	 */
	public String getBmnabncd() {
		return bmnabncd;
	}

	/**
	 * 部門コード_アブエバを設定します。
	 * @param bmnabncd 部門コード_アブエバ。
	 */
	public void setBmnabncd(String bmnabncd) {
		this.bmnabncd = bmnabncd;
	}

	/**
	 * 勘定科目コード_アブエバを取得します。
	 * @return 勘定科目コード_アブエバ。
	 */
	public String getKykabncd() {
		return kykabncd;
	}

	/**
	 * 勘定科目コード_アブエバを設定します。
	 * @param kykabncd 勘定科目コード_アブエバ。
	 */
	public void setKykabncd(String kykabncd) {
		this.kykabncd = kykabncd;
	}

	/**
	 * 登記年月日を取得します。
	 * @return 登記年月日。
	 */
	public Date getToukiDy() {
		// The stored Date is returned without copying, as with ssnidody.
		return toukiDy;
	}

	/**
	 * 登記年月日を設定します。
	 * @param toukiDy 登記年月日。
	 */
	public void setToukiDy(Date toukiDy) {
		this.toukiDy = toukiDy;
	}

	/**
	 * 登記番号を取得します。
	 * @return 登記番号。
	 */
	public String getToukiNo() {
		return toukiNo;
	}

	/**
	 * 登記番号を設定します。
	 * @param toukiNo 登記番号。
	 */
	public void setToukiNo(String toukiNo) {
		this.toukiNo = toukiNo;
	}

	/**
	 * 登記面積を取得します。
	 * @return 登記面積。
	 */
	public BigDecimal getToukimen() {
		return toukimen;
	}

	/**
	 * 登記面積を設定します。
	 * @param toukimen 登記面積。
	 */
	public void setToukimen(BigDecimal toukimen) {
		this.toukimen = toukimen;
	}

	/**
	 * 領収証流用区分コードを取得します。
	 * @return 領収証流用区分コード。
	 */
	public String getSidryucd() {
		return sidryucd;
	}

	/**
	 * 領収証流用区分コードを設定します。
	 * @param sidryucd 領収証流用区分コード。
	 */
	public void setSidryucd(String sidryucd) {
		this.sidryucd = sidryucd;
	}

	/**
	 * 非会計資産異動時取得価額を取得します。
	 * @return 非会計資産異動時取得価額。
	 */
	public Long getBikykyen() {
		return bikykyen;
	}

	/**
	 * 非会計資産異動時取得価額を設定します。
	 * @param bikykyen 非会計資産異動時取得価額。
	 */
	public void setBikykyen(Long bikykyen) {
		this.bikykyen = bikykyen;
	}

	/**
	 * 非会計資産移動明細IDを取得します。
	 * @return 非会計資産移動明細ID。
	 */
	public Long getIdmotId() {
		// Per the field comment, idmotId together with idmotino forms the key of the move detail
		// row, so both have to be set to identify one row.
		return idmotId;
	}

	/**
	 * 非会計資産移動明細IDを設定します。
	 * @param idmotId 非会計資産移動明細ID。
	 */
	public void setIdmotId(Long idmotId) {
		this.idmotId = idmotId;
	}

	/**
	 * 非会計資産移動明細枝番を取得します。
	 * @return 非会計資産移動明細枝番。
	 */
	public Integer getIdmotino() {
		return idmotino;
	}

	/**
	 * 非会計資産移動明細枝番を設定します。
	 * @param idmotino 非会計資産移動明細枝番。
	 */
	public void setIdmotino(Integer idmotino) {
		this.idmotino = idmotino;
	}

	/**
	 * 部門ラベルを取得します。
	 * @return 部門ラベル。
	 */
	public String getSbrdaiR() {
		return sbrdaiR;
	}

	/**
	 * 部門ラベルを設定します。
	 * @param sbrdaiR 部門ラベル。
	 */
	public void setSbrdaiR(String sbrdaiR) {
		this.sbrdaiR = sbrdaiR;
	}

	/**
	 * 中ラベルを取得します。
	 * @return 中ラベル。
	 */
	public String getSbrcyuR() {
		return sbrcyuR;
	}

	/**
	 * 中ラベルを設定します。
	 * @param sbrcyuR 中ラベル。
	 */
	public void setSbrcyuR(String sbrcyuR) {
		this.sbrcyuR = sbrcyuR;
	}

	/**
	 * 小ラベルを取得します。
	 * @return 小ラベル。
	 */
	public String getSbrsyoR() {
		return sbrsyoR;
	}

	/**
	 * 小ラベルを設定します。
	 * @param sbrsyoR 小ラベル。
	 */
	public void setSbrsyoR(String sbrsyoR) {
		this.sbrsyoR = sbrsyoR;
	}

	/**
	 * 口座名ラベルを取得します。
	 * @return 口座名ラベル。
	 */
	public String getKoznamR() {
		return koznamR;
	}

	/**
	 * 口座名ラベルを設定します。
	 * @param koznamR 口座名ラベル。
	 */
	public void setKoznamR(String koznamR) {
		this.koznamR = koznamR;
	}

	/**
	 * 氏名ラインを取得します。
	 * @return 氏名ライン。
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名ラインを設定します。
	 * @param shimeiC 氏名ライン。
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 新資産番号を取得します。
	 * @return 新資産番号。
	 */
	public String getMokssnno() {
		// mokssnno holds the new asset number and sakssnno holds the old one. Do not swap them.
		return mokssnno;
	}

	/**
	 * 新資産番号を設定します。
	 * @param mokssnno 新資産番号。
	 */
	public void setMokssnno(String mokssnno) {
		this.mokssnno = mokssnno;
	}

	/**
	 * 旧資産番号を取得します。
	 * @return 旧資産番号。
	 */
	public String getSakssnno() {
		return sakssnno;
	}

	/**
	 * 旧資産番号を設定します。
	 * @param sakssnno 旧資産番号。
	 */
	public void setSakssnno(String sakssnno) {
		this.sakssnno = sakssnno;
	}

	@Override
	public String toString() {
		// Any list or combo box that renders items with toString shows the asset number. This
		// returns null when sisanNo has not been set.
		return getSisanNo();
	}
}
