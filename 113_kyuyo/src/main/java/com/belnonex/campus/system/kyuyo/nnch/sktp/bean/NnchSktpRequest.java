/*
 * Carries the parameters of one print or CSV batch run on top of the shared payroll print request:
 * the processing year, a residence code, three amounts and the list of CSV header labels. All
 * members are plain properties with no validation or defaults, so every field is null until it is
 * set.
 */
package com.belnonex.campus.system.kyuyo.nnch.sktp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.math.BigDecimal;
import java.util.List;

/**
 *
 * 扶養控除等申告書情報（事務用）Requestクラス
 *
 *
 */
public class NnchSktpRequest extends PrintKyuyoRequest {

	
	/** serialVersionUID */
	private static final long serialVersionUID = 3167872601564163011L;

	/** CSVヘッダーリスト */
	private List<String> csvHeaderItemList;
	/**
	 * The processing year is kept as a String, so no numeric range is checked here.
	 */
	private String       syorinen;    // 処理年
	private String       jusakicd;    // 住所地コード
	private BigDecimal   nenchoSiharagk;    //年調以外源徴退金額
	private BigDecimal   minenSiharagk;    //未年調給与退金額
	private BigDecimal   taiskSiharagk;    //退職給与源徴退金額
	
	public List<String> getCsvHeaderItemList() {
		return csvHeaderItemList;
	}
	
	public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
		// The caller's list itself is stored, not a copy, so later changes to that list show
		// through this request.
		this.csvHeaderItemList = csvHeaderItemList;
	}
	
	/**
	 * @param syorinen 処理年セットする syorinen
	 */
	public void setSyorinen(String syorinen) {
		this.syorinen = syorinen;
	}
	
	/**
	 * @return 処理年取得する syorinen
	 */
	public String getSyorinen() {
		return syorinen;
	}
	
	public void setJusakicd(String jusakicd){
		this.jusakicd = jusakicd;
	}
	public String getJusakicd(){
		return jusakicd;
	}
	public void setNenchoSiharagk(BigDecimal nenchoSiharagk) {
		this.nenchoSiharagk = nenchoSiharagk;
	}
	public BigDecimal getNenchoSiharagk() {
		return nenchoSiharagk;
	}
	public void setMinenSiharagk(BigDecimal minenSiharagk) {
		this.minenSiharagk = minenSiharagk;
	}
	public BigDecimal getMinenSiharagk() {
		return minenSiharagk;
	}
	public void setTaiskSiharagk(BigDecimal taiskSiharagk) {
		this.taiskSiharagk = taiskSiharagk;
	}
	public BigDecimal getTaiskSiharagk() {
		return taiskSiharagk;
	}
}
