package com.belnonex.campus.system.kyuyo.snte.hkgd.bean;

import java.io.Serializable;

/**
 * 月額変更決定通知書出力し一覧Response<br>
 */
public class SnteHkgdResponse implements Serializable{

	/**
	 * Fixed value, so adding or removing fields keeps older serialized forms readable: a field
	 * missing from the stream comes back as null, and an extra one in the stream is ignored.
	 */
	private static final long serialVersionUID = -1215749244249680308L;

	/** 給与系列_給与計算番号 */
	private String kysykNo;
	/** 給与系列_職員氏名（漢字） */
	private String shimeiC;
	/** 給与系列_職員氏名（カナ） */
	private String shimeiK;
	/** 給与系列_給与格付コード */
	private String ksetticd;
	/** 給与系列_組織分類１コード */
	private String ksyzkcd1;
	/** 給与系列_組織分類２コード */
	private String ksyzkcd2;
	/** 給与系列_組織分類３コード */
	private String ksyzkcd3;
	/** 給与系列_組織分類４コード */
	private String ksyzkcd4;
	/** 給与系列_組織分類５コード */
	private String ksyzkcd5;
	/** 給与系列_雇用区分名 */
	private String kszknamc;
	/** 長期系列_外局所番号 */
	private String gkkigono;
	/** 長期系列_局所別整理番号 */
	private String kyosaino;

	// 基礎報酬月額
	/** 社保_７月 */
	private Integer kihnkyo7;
	/** 社保_８月 */
	private Integer kihnkyo8;
	/** 社保_９月 */
	private Integer kihnkyo9;
	/** 社保_１０月 */
	private Integer kihnkyo10;
	/** 社保_１１月 */
	private Integer kihnkyo11;
	/** 社保_１２月 */
	private Integer kihnkyo12;
	/** 社保_１月 */
	private Integer kihnkyo1;
	/** 社保_２月 */
	private Integer kihnkyo2;
	/** 社保_３月 */
	private Integer kihnkyo3;
	/** 社保_４月 */
	private Integer kihnkyo4;
	/** 社保_５月 */
	private Integer kihnkyo5;
	/** 社保_６月 */
	private Integer kihnkyo6;

	/** 現物支給額_７月 */
	private Integer genbkyo7;
	/** 現物支給額_８月 */
	private Integer genbkyo8;
	/** 現物支給額_９月 */
	private Integer genbkyo9;
	/** 現物支給額_１０月 */
	private Integer genbkyo10;
	/** 現物支給額_１１月 */
	private Integer genbkyo11;
	/** 現物支給額_１２月 */
	private Integer genbkyo12;
	/** 現物支給額_１月 */
	private Integer genbkyo1;
	/** 現物支給額_２月 */
	private Integer genbkyo2;
	/** 現物支給額_３月 */
	private Integer genbkyo3;
	/** 現物支給額_４月 */
	private Integer genbkyo4;
	/** 現物支給額_５月 */
	private Integer genbkyo5;
	/** 現物支給額_６月 */
	private Integer genbkyo6;

	/** 非課税支払額_７月 */
	private Integer hiktkyo7;
	/** 非課税支払額_８月 */
	private Integer hiktkyo8;
	/** 非課税支払額_９月 */
	private Integer hiktkyo9;
	/** 非課税支払額_１０月 */
	private Integer hiktkyo10;
	/** 非課税支払額_１１月 */
	private Integer hiktkyo11;
	/** 非課税支払額_１２月 */
	private Integer hiktkyo12;
	/** 非課税支払額_１月 */
	private Integer hiktkyo1;
	/** 非課税支払額_２月 */
	private Integer hiktkyo2;
	/** 非課税支払額_３月 */
	private Integer hiktkyo3;
	/** 非課税支払額_４月 */
	private Integer hiktkyo4;
	/** 非課税支払額_５月 */
	private Integer hiktkyo5;
	/** 非課税支払額_６月 */
	private Integer hiktkyo6;

	/** 保険適用区分 */
	private String hkiboflg;

	// 平均支給額
	/** 平均支給額 */
	private Integer heikingk;
	/** 短期等級_後 */
	private String tantkGo;
	/** 短期標準月額_後 */
	private Integer tanhjGo;
	/** 長期等級_後 */
	private String chotkGo;
	/** 長期標準月額_後 */
	private Integer chohjGo;

	// 基礎給'7,'8,'9
	/** 基礎給_７月 */
	private Integer kihnkyo1Kystk;
	/** 基礎給_８月 */
	private Integer kihnkyo2Kystk;
	/** 基礎給_９月 */
	private Integer kihnkyo3Kystk;

	// 現物支給額'7,'8,'9
	/** 現物支給給_７月 */
	private Integer genbkyo1Kystk;
	/** 現物支給額_８月 */
	private Integer genbkyo2Kystk;
	/** 現物支給給_９月 */
	private Integer genbkyo3Kystk;

	// 非課税支給額'7,'8,'9
	/** 非課税支給給_７月 */
	private Integer hiktkyo1Kystk;
	/** 非課税支給給_８月 */
	private Integer hiktkyo2Kystk;
	/** 非課税支給給_９月 */
	private Integer hiktkyo3Kystk;

	// 平均支給額②
	/** 平均支給額② */
	private Integer heikingk2;
	/** 短期等級②_後 */
	private String tantkGo2;
	/** 短期標準月額②_後 */
	private Integer tanhjGo2;
	/** 長期等級②_後 */
	private String chotkGo2;
	/** 長期標準月額②_後 */
	private Integer chohjGo2;

	/**
	 * @return kysykNo
	 */
	public String getKysykNo() {
		return kysykNo;
	}

	/**
	 * @param kysykNo セットする kysykNo
	 */
	public void setKysykNo(String kysykNo) {
		// Setters store the value as given with no check; null is accepted for every field, and
		// String fields are neither trimmed nor padded.
		this.kysykNo = kysykNo;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return shimeiK
	 */
	public String getShimeiK() {
		// Kana name is the first key of SORT_SHIMEIK in SnteHkgdRequest, with kysyk_no after it so
		// two staff with the same reading still come out in a fixed order.
		return shimeiK;
	}

	/**
	 * @param shimeiK セットする shimeiK
	 */
	public void setShimeiK(String shimeiK) {
		this.shimeiK = shimeiK;
	}

	/**
	 * @return ksetticd
	 */
	public String getKsetticd() {
		return ksetticd;
	}

	/**
	 * @param ksetticd セットする ksetticd
	 */
	public void setKsetticd(String ksetticd) {
		this.ksetticd = ksetticd;
	}

	/**
	 * @return ksyzkcd1
	 */
	public String getKsyzkcd1() {
		// Codes 1 to 5 line up with SORT_SYOZKCD1 to SORT_SYOZKCD5 in SnteHkgdRequest, each of
		// which orders by the jagmtr column of the same number alone, with no tie-break.
		return ksyzkcd1;
	}

	/**
	 * @param ksyzkcd1 セットする ksyzkcd1
	 */
	public void setKsyzkcd1(String ksyzkcd1) {
		this.ksyzkcd1 = ksyzkcd1;
	}

	/**
	 * @return ksyzkcd2
	 */
	public String getKsyzkcd2() {
		return ksyzkcd2;
	}

	/**
	 * @param ksyzkcd2 セットする ksyzkcd2
	 */
	public void setKsyzkcd2(String ksyzkcd2) {
		this.ksyzkcd2 = ksyzkcd2;
	}

	/**
	 * @return ksyzkcd3
	 */
	public String getKsyzkcd3() {
		return ksyzkcd3;
	}

	/**
	 * @param ksyzkcd3 セットする ksyzkcd3
	 */
	public void setKsyzkcd3(String ksyzkcd3) {
		this.ksyzkcd3 = ksyzkcd3;
	}

	/**
	 * @return ksyzkcd4
	 */
	public String getKsyzkcd4() {
		return ksyzkcd4;
	}

	/**
	 * @param ksyzkcd4 セットする ksyzkcd4
	 */
	public void setKsyzkcd4(String ksyzkcd4) {
		this.ksyzkcd4 = ksyzkcd4;
	}

	/**
	 * @return ksyzkcd5
	 */
	public String getKsyzkcd5() {
		return ksyzkcd5;
	}

	/**
	 * @param ksyzkcd5 セットする ksyzkcd5
	 */
	public void setKsyzkcd5(String ksyzkcd5) {
		this.ksyzkcd5 = ksyzkcd5;
	}

	/**
	 * @return kszknamc
	 */
	public String getKszknamc() {
		return kszknamc;
	}

	/**
	 * @param kszknamc セットする kszknamc
	 */
	public void setKszknamc(String kszknamc) {
		this.kszknamc = kszknamc;
	}

	/**
	 * @return gkkigono
	 */
	public String getGkkigono() {
		// Together with kyosaino this is the SORT_KYOSAINO key; gkkigono is the leading column and
		// kyosaino breaks ties within it.
		return gkkigono;
	}

	/**
	 * @param gkkigono セットする gkkigono
	 */
	public void setGkkigono(String gkkigono) {
		this.gkkigono = gkkigono;
	}

	/**
	 * @return kyosaino
	 */
	public String getKyosaino() {
		return kyosaino;
	}

	/**
	 * @param kyosaino セットする kyosaino
	 */
	public void setKyosaino(String kyosaino) {
		this.kyosaino = kyosaino;
	}

	/**
	 * @return kihnkyo7
	 */
	public Integer getKihnkyo7() {
		// The twelve monthly fields of each kind run from July to June, and the digit in the name
		// is the calendar month, so kihnkyo7 is the first month of the span and kihnkyo6 the last.
		return kihnkyo7;
	}

	/**
	 * @param kihnkyo7 セットする kihnkyo7
	 */
	public void setKihnkyo7(Integer kihnkyo7) {
		// Every amount is a boxed Integer: a month with no figure stays null, and adding these as
		// ints, e.g. getKihnkyo7() + getKihnkyo8(), throws NullPointerException when either is
		// null.
		this.kihnkyo7 = kihnkyo7;
	}

	/**
	 * @return kihnkyo8
	 */
	public Integer getKihnkyo8() {
		return kihnkyo8;
	}

	/**
	 * @param kihnkyo8 セットする kihnkyo8
	 */
	public void setKihnkyo8(Integer kihnkyo8) {
		this.kihnkyo8 = kihnkyo8;
	}

	/**
	 * @return kihnkyo9
	 */
	public Integer getKihnkyo9() {
		return kihnkyo9;
	}

	/**
	 * @param kihnkyo9 セットする kihnkyo9
	 */
	public void setKihnkyo9(Integer kihnkyo9) {
		this.kihnkyo9 = kihnkyo9;
	}

	/**
	 * @return kihnkyo10
	 */
	public Integer getKihnkyo10() {
		return kihnkyo10;
	}

	/**
	 * @param kihnkyo10 セットする kihnkyo10
	 */
	public void setKihnkyo10(Integer kihnkyo10) {
		this.kihnkyo10 = kihnkyo10;
	}

	/**
	 * @return kihnkyo11
	 */
	public Integer getKihnkyo11() {
		return kihnkyo11;
	}

	/**
	 * @param kihnkyo11 セットする kihnkyo11
	 */
	public void setKihnkyo11(Integer kihnkyo11) {
		this.kihnkyo11 = kihnkyo11;
	}

	/**
	 * @return kihnkyo12
	 */
	public Integer getKihnkyo12() {
		return kihnkyo12;
	}

	/**
	 * @param kihnkyo12 セットする kihnkyo12
	 */
	public void setKihnkyo12(Integer kihnkyo12) {
		this.kihnkyo12 = kihnkyo12;
	}

	/**
	 * @return kihnkyo1
	 */
	public Integer getKihnkyo1() {
		// January, the seventh of the twelve months, not the first; getKihnkyo1Kystk below uses 1
		// for July instead.
		return kihnkyo1;
	}

	/**
	 * @param kihnkyo1 セットする kihnkyo1
	 */
	public void setKihnkyo1(Integer kihnkyo1) {
		this.kihnkyo1 = kihnkyo1;
	}

	/**
	 * @return kihnkyo2
	 */
	public Integer getKihnkyo2() {
		return kihnkyo2;
	}

	/**
	 * @param kihnkyo2 セットする kihnkyo2
	 */
	public void setKihnkyo2(Integer kihnkyo2) {
		this.kihnkyo2 = kihnkyo2;
	}

	/**
	 * @return kihnkyo3
	 */
	public Integer getKihnkyo3() {
		return kihnkyo3;
	}

	/**
	 * @param kihnkyo3 セットする kihnkyo3
	 */
	public void setKihnkyo3(Integer kihnkyo3) {
		this.kihnkyo3 = kihnkyo3;
	}

	/**
	 * @return kihnkyo4
	 */
	public Integer getKihnkyo4() {
		return kihnkyo4;
	}

	/**
	 * @param kihnkyo4 セットする kihnkyo4
	 */
	public void setKihnkyo4(Integer kihnkyo4) {
		this.kihnkyo4 = kihnkyo4;
	}

	/**
	 * @return kihnkyo5
	 */
	public Integer getKihnkyo5() {
		return kihnkyo5;
	}

	/**
	 * @param kihnkyo5 セットする kihnkyo5
	 */
	public void setKihnkyo5(Integer kihnkyo5) {
		this.kihnkyo5 = kihnkyo5;
	}

	/**
	 * @return kihnkyo6
	 */
	public Integer getKihnkyo6() {
		return kihnkyo6;
	}

	/**
	 * @param kihnkyo6 セットする kihnkyo6
	 */
	public void setKihnkyo6(Integer kihnkyo6) {
		this.kihnkyo6 = kihnkyo6;
	}

	/**
	 * @return genbkyo7
	 */
	public Integer getGenbkyo7() {
		// Same July-to-June layout as kihnkyo7 to kihnkyo6; read the three kinds month by month
		// with matching digits, e.g. kihnkyo10, genbkyo10 and hiktkyo10 for October.
		return genbkyo7;
	}

	/**
	 * @param genbkyo7 セットする genbkyo7
	 */
	public void setGenbkyo7(Integer genbkyo7) {
		this.genbkyo7 = genbkyo7;
	}

	/**
	 * @return genbkyo8
	 */
	public Integer getGenbkyo8() {
		return genbkyo8;
	}

	/**
	 * @param genbkyo8 セットする genbkyo8
	 */
	public void setGenbkyo8(Integer genbkyo8) {
		this.genbkyo8 = genbkyo8;
	}

	/**
	 * @return genbkyo9
	 */
	public Integer getGenbkyo9() {
		return genbkyo9;
	}

	/**
	 * @param genbkyo9 セットする genbkyo9
	 */
	public void setGenbkyo9(Integer genbkyo9) {
		this.genbkyo9 = genbkyo9;
	}

	/**
	 * @return genbkyo10
	 */
	public Integer getGenbkyo10() {
		return genbkyo10;
	}

	/**
	 * @param genbkyo10 セットする genbkyo10
	 */
	public void setGenbkyo10(Integer genbkyo10) {
		this.genbkyo10 = genbkyo10;
	}

	/**
	 * @return genbkyo11
	 */
	public Integer getGenbkyo11() {
		return genbkyo11;
	}

	/**
	 * @param genbkyo11 セットする genbkyo11
	 */
	public void setGenbkyo11(Integer genbkyo11) {
		this.genbkyo11 = genbkyo11;
	}

	/**
	 * @return genbkyo12
	 */
	public Integer getGenbkyo12() {
		return genbkyo12;
	}

	/**
	 * @param genbkyo12 セットする genbkyo12
	 */
	public void setGenbkyo12(Integer genbkyo12) {
		this.genbkyo12 = genbkyo12;
	}

	/**
	 * @return genbkyo1
	 */
	public Integer getGenbkyo1() {
		return genbkyo1;
	}

	/**
	 * @param genbkyo1 セットする genbkyo1
	 */
	public void setGenbkyo1(Integer genbkyo1) {
		this.genbkyo1 = genbkyo1;
	}

	/**
	 * @return genbkyo2
	 */
	public Integer getGenbkyo2() {
		return genbkyo2;
	}

	/**
	 * @param genbkyo2 セットする genbkyo2
	 */
	public void setGenbkyo2(Integer genbkyo2) {
		this.genbkyo2 = genbkyo2;
	}

	/**
	 * @return genbkyo3
	 */
	public Integer getGenbkyo3() {
		return genbkyo3;
	}

	/**
	 * @param genbkyo3 セットする genbkyo3
	 */
	public void setGenbkyo3(Integer genbkyo3) {
		this.genbkyo3 = genbkyo3;
	}

	/**
	 * @return genbkyo4
	 */
	public Integer getGenbkyo4() {
		return genbkyo4;
	}

	/**
	 * @param genbkyo4 セットする genbkyo4
	 */
	public void setGenbkyo4(Integer genbkyo4) {
		this.genbkyo4 = genbkyo4;
	}

	/**
	 * @return genbkyo5
	 */
	public Integer getGenbkyo5() {
		return genbkyo5;
	}

	/**
	 * @param genbkyo5 セットする genbkyo5
	 */
	public void setGenbkyo5(Integer genbkyo5) {
		this.genbkyo5 = genbkyo5;
	}

	/**
	 * @return genbkyo6
	 */
	public Integer getGenbkyo6() {
		return genbkyo6;
	}

	/**
	 * @param genbkyo6 セットする genbkyo6
	 */
	public void setGenbkyo6(Integer genbkyo6) {
		this.genbkyo6 = genbkyo6;
	}

	/**
	 * @return hiktkyo7
	 */
	public Integer getHiktkyo7() {
		// Same July-to-June layout; hiktkyo12 pairs with kihnkyo12 and genbkyo12 for December.
		return hiktkyo7;
	}

	/**
	 * @param hiktkyo7 セットする hiktkyo7
	 */
	public void setHiktkyo7(Integer hiktkyo7) {
		this.hiktkyo7 = hiktkyo7;
	}

	/**
	 * @return hiktkyo8
	 */
	public Integer getHiktkyo8() {
		return hiktkyo8;
	}

	/**
	 * @param hiktkyo8 セットする hiktkyo8
	 */
	public void setHiktkyo8(Integer hiktkyo8) {
		this.hiktkyo8 = hiktkyo8;
	}

	/**
	 * @return hiktkyo9
	 */
	public Integer getHiktkyo9() {
		return hiktkyo9;
	}

	/**
	 * @param hiktkyo9 セットする hiktkyo9
	 */
	public void setHiktkyo9(Integer hiktkyo9) {
		this.hiktkyo9 = hiktkyo9;
	}

	/**
	 * @return hiktkyo10
	 */
	public Integer getHiktkyo10() {
		return hiktkyo10;
	}

	/**
	 * @param hiktkyo10 セットする hiktkyo10
	 */
	public void setHiktkyo10(Integer hiktkyo10) {
		this.hiktkyo10 = hiktkyo10;
	}

	/**
	 * @return hiktkyo11
	 */
	public Integer getHiktkyo11() {
		return hiktkyo11;
	}

	/**
	 * @param hiktkyo11 セットする hiktkyo11
	 */
	public void setHiktkyo11(Integer hiktkyo11) {
		this.hiktkyo11 = hiktkyo11;
	}

	/**
	 * @return hiktkyo12
	 */
	public Integer getHiktkyo12() {
		return hiktkyo12;
	}

	/**
	 * @param hiktkyo12 セットする hiktkyo12
	 */
	public void setHiktkyo12(Integer hiktkyo12) {
		this.hiktkyo12 = hiktkyo12;
	}

	/**
	 * @return hiktkyo1
	 */
	public Integer getHiktkyo1() {
		return hiktkyo1;
	}

	/**
	 * @param hiktkyo1 セットする hiktkyo1
	 */
	public void setHiktkyo1(Integer hiktkyo1) {
		this.hiktkyo1 = hiktkyo1;
	}

	/**
	 * @return hiktkyo2
	 */
	public Integer getHiktkyo2() {
		return hiktkyo2;
	}

	/**
	 * @param hiktkyo2 セットする hiktkyo2
	 */
	public void setHiktkyo2(Integer hiktkyo2) {
		this.hiktkyo2 = hiktkyo2;
	}

	/**
	 * @return hiktkyo3
	 */
	public Integer getHiktkyo3() {
		return hiktkyo3;
	}

	/**
	 * @param hiktkyo3 セットする hiktkyo3
	 */
	public void setHiktkyo3(Integer hiktkyo3) {
		this.hiktkyo3 = hiktkyo3;
	}

	/**
	 * @return hiktkyo4
	 */
	public Integer getHiktkyo4() {
		return hiktkyo4;
	}

	/**
	 * @param hiktkyo4 セットする hiktkyo4
	 */
	public void setHiktkyo4(Integer hiktkyo4) {
		this.hiktkyo4 = hiktkyo4;
	}

	/**
	 * @return hiktkyo5
	 */
	public Integer getHiktkyo5() {
		return hiktkyo5;
	}

	/**
	 * @param hiktkyo5 セットする hiktkyo5
	 */
	public void setHiktkyo5(Integer hiktkyo5) {
		this.hiktkyo5 = hiktkyo5;
	}

	/**
	 * @return hiktkyo6
	 */
	public Integer getHiktkyo6() {
		return hiktkyo6;
	}

	/**
	 * @param hiktkyo6 セットする hiktkyo6
	 */
	public void setHiktkyo6(Integer hiktkyo6) {
		this.hiktkyo6 = hiktkyo6;
	}

	/**
	 * @return hkiboflg
	 */
	public String getHkiboflg() {
		// Held as text, so compare with equals rather than ==; equal values read from different
		// rows need not be the same String object.
		return hkiboflg;
	}

	/**
	 * @param hkiboflg セットする hkiboflg
	 */
	public void setHkiboflg(String hkiboflg) {
		this.hkiboflg = hkiboflg;
	}

	/**
	 * @return heikingk
	 */
	public Integer getHeikingk() {
		// First average, kept beside the short-term pair tantkGo/tanhjGo and the long-term pair
		// chotkGo/chohjGo; none of them is computed here, so nothing keeps the average and the
		// grades in step.
		return heikingk;
	}

	/**
	 * @param heikingk セットする heikingk
	 */
	public void setHeikingk(Integer heikingk) {
		this.heikingk = heikingk;
	}

	/**
	 * @return tantkGo
	 */
	public String getTantkGo() {
		// Grade is text while tanhjGo is a number; the two are set separately and may disagree.
		return tantkGo;
	}

	/**
	 * @param tantkGo セットする tantkGo
	 */
	public void setTantkGo(String tantkGo) {
		this.tantkGo = tantkGo;
	}

	/**
	 * @return tanhjGo
	 */
	public Integer getTanhjGo() {
		return tanhjGo;
	}

	/**
	 * @param tanhjGo セットする tanhjGo
	 */
	public void setTanhjGo(Integer tanhjGo) {
		this.tanhjGo = tanhjGo;
	}

	/**
	 * @return chotkGo
	 */
	public String getChotkGo() {
		return chotkGo;
	}

	/**
	 * @param chotkGo セットする chotkGo
	 */
	public void setChotkGo(String chotkGo) {
		this.chotkGo = chotkGo;
	}

	/**
	 * @return chohjGo
	 */
	public Integer getChohjGo() {
		// Long-term amount after the change, kept apart from the short-term tanhjGo; the two can
		// differ on the same row.
		return chohjGo;
	}

	/**
	 * @param chohjGo セットする chohjGo
	 */
	public void setChohjGo(Integer chohjGo) {
		this.chohjGo = chohjGo;
	}

	/**
	 * @return kihnkyo1Kystk
	 */
	public Integer getKihnkyo1Kystk() {
		// Here 1, 2 and 3 mean July, August and September, following the field comments, not
		// January to March as in kihnkyo1 to kihnkyo3; mixing the two sets up shifts amounts by
		// six months.
		return kihnkyo1Kystk;
	}

	/**
	 * @param kihnkyo1Kystk セットする kihnkyo1Kystk
	 */
	public void setKihnkyo1Kystk(Integer kihnkyo1Kystk) {
		this.kihnkyo1Kystk = kihnkyo1Kystk;
	}

	/**
	 * @return kihnkyo2Kystk
	 */
	public Integer getKihnkyo2Kystk() {
		return kihnkyo2Kystk;
	}

	/**
	 * @param kihnkyo2Kystk セットする kihnkyo2Kystk
	 */
	public void setKihnkyo2Kystk(Integer kihnkyo2Kystk) {
		this.kihnkyo2Kystk = kihnkyo2Kystk;
	}

	/**
	 * @return kihnkyo3Kystk
	 */
	public Integer getKihnkyo3Kystk() {
		return kihnkyo3Kystk;
	}

	/**
	 * @param kihnkyo3Kystk セットする kihnkyo3Kystk
	 */
	public void setKihnkyo3Kystk(Integer kihnkyo3Kystk) {
		this.kihnkyo3Kystk = kihnkyo3Kystk;
	}

	/**
	 * @return genbkyo1Kystk
	 */
	public Integer getGenbkyo1Kystk() {
		// Same July-to-September numbering as kihnkyo1Kystk to kihnkyo3Kystk; genbkyo1Kystk is
		// July, unlike genbkyo1, which is January.
		return genbkyo1Kystk;
	}

	/**
	 * @param genbkyo1Kystk セットする genbkyo1Kystk
	 */
	public void setGenbkyo1Kystk(Integer genbkyo1Kystk) {
		this.genbkyo1Kystk = genbkyo1Kystk;
	}

	/**
	 * @return genbkyo2Kystk
	 */
	public Integer getGenbkyo2Kystk() {
		return genbkyo2Kystk;
	}

	/**
	 * @param genbkyo2Kystk セットする genbkyo2Kystk
	 */
	public void setGenbkyo2Kystk(Integer genbkyo2Kystk) {
		this.genbkyo2Kystk = genbkyo2Kystk;
	}

	/**
	 * @return genbkyo3Kystk
	 */
	public Integer getGenbkyo3Kystk() {
		return genbkyo3Kystk;
	}

	/**
	 * @param genbkyo3Kystk セットする genbkyo3Kystk
	 */
	public void setGenbkyo3Kystk(Integer genbkyo3Kystk) {
		this.genbkyo3Kystk = genbkyo3Kystk;
	}

	/**
	 * @return hiktkyo1Kystk
	 */
	public Integer getHiktkyo1Kystk() {
		// Same numbering again: hiktkyo1Kystk is July and hiktkyo3Kystk September.
		return hiktkyo1Kystk;
	}

	/**
	 * @param hiktkyo1Kystk セットする hiktkyo1Kystk
	 */
	public void setHiktkyo1Kystk(Integer hiktkyo1Kystk) {
		this.hiktkyo1Kystk = hiktkyo1Kystk;
	}

	/**
	 * @return hiktkyo2Kystk
	 */
	public Integer getHiktkyo2Kystk() {
		return hiktkyo2Kystk;
	}

	/**
	 * @param hiktkyo2Kystk セットする hiktkyo2Kystk
	 */
	public void setHiktkyo2Kystk(Integer hiktkyo2Kystk) {
		this.hiktkyo2Kystk = hiktkyo2Kystk;
	}

	/**
	 * @return hiktkyo3Kystk
	 */
	public Integer getHiktkyo3Kystk() {
		return hiktkyo3Kystk;
	}

	/**
	 * @param hiktkyo3Kystk セットする hiktkyo3Kystk
	 */
	public void setHiktkyo3Kystk(Integer hiktkyo3Kystk) {
		this.hiktkyo3Kystk = hiktkyo3Kystk;
	}

	/**
	 * @return heikingk2
	 */
	public Integer getHeikingk2() {
		// Second average, with its own grade and amount pair ending in Go2; it is stored apart
		// from heikingk, so a row can carry both results and each must be read from its own
		// fields.
		return heikingk2;
	}

	/**
	 * @param heikingk2 セットする heikingk2
	 */
	public void setHeikingk2(Integer heikingk2) {
		this.heikingk2 = heikingk2;
	}

	/**
	 * @return tantkGo2
	 */
	public String getTantkGo2() {
		return tantkGo2;
	}

	/**
	 * @param tantkGo2 セットする tantkGo2
	 */
	public void setTantkGo2(String tantkGo2) {
		this.tantkGo2 = tantkGo2;
	}

	/**
	 * @return tanhjGo2
	 */
	public Integer getTanhjGo2() {
		return tanhjGo2;
	}

	/**
	 * @param tanhjGo2 セットする tanhjGo2
	 */
	public void setTanhjGo2(Integer tanhjGo2) {
		this.tanhjGo2 = tanhjGo2;
	}

	/**
	 * @return chotkGo2
	 */
	public String getChotkGo2() {
		return chotkGo2;
	}

	/**
	 * @param chotkGo2 セットする chotkGo2
	 */
	public void setChotkGo2(String chotkGo2) {
		this.chotkGo2 = chotkGo2;
	}

	/**
	 * @return chohjGo2
	 */
	public Integer getChohjGo2() {
		return chohjGo2;
	}

	/**
	 * @param chohjGo2 セットする chohjGo2
	 */
	public void setChohjGo2(Integer chohjGo2) {
		this.chohjGo2 = chohjGo2;
	}
}
