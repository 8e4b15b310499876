package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

/**
 *
 * AS コード情報格納用Bean
 *
 */
public class V1CodeResponse implements Serializable{

	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = 2229427593679592186L;

	//CODEKN
	private String codekn;

	//CODENUM
	private String codenum;

	//CODNAM_C
	private String codnamC;

	//CODNAM_R
	private String codnamR;

	//CODNAM_K
	private String codnamK;

	//CODNAM_E
	private String codnamE;

	//CDKAN01
	private String cdkan01;

	//CDKAN02
	private String cdkan02;

	//CDKAN03
	private String cdkan03;

	//CDKAN04
	private String cdkan04;

	//CDKAN05
	private String cdkan05;

	//CDKAN06
	private String cdkan06;

	//CDKAN07
	private String cdkan07;

	//CDKAN08
	private String cdkan08;

	//CDKAN09
	private String cdkan09;

	//CDKAN10
	private String cdkan10;

	//CDKAN11
	private String cdkan11;

	//CDKAN12
	private String cdkan12;

	//CDKAN13
	private String cdkan13;

	//CDKAN14
	private String cdkan14;

	//CDKAN15
	private String cdkan15;

	/**
	 * @return codekn
	 */
	public String getCodekn() {
		// Each field mirrors the column named in its comment. All are Strings, codenum included,
		// so values compare as text: "10" orders before "9".
		return codekn;
	}

	/**
	 * @param codekn 設定する codekn
	 */
	public void setCodekn(String codekn) {
		this.codekn = codekn;
	}

	/**
	 * @return codenum
	 */
	public String getCodenum() {
		// codenum is returned exactly as set. No trimming or padding happens here, so " 1" and "1"
		// are different values.
		return codenum;
	}

	/**
	 * @param codenum 設定する codenum
	 */
	public void setCodenum(String codenum) {
		this.codenum = codenum;
	}

	/**
	 * @return codnamC
	 */
	public String getCodnamC() {
		// codnamC, codnamR, codnamK and codnamE are independent. None is derived from another or
		// falls back to another when null.
		return codnamC;
	}

	/**
	 * @param codnamC 設定する codnamC
	 */
	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	/**
	 * @return codnamR
	 */
	public String getCodnamR() {
		return codnamR;
	}

	/**
	 * @param codnamR 設定する codnamR
	 */
	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	/**
	 * @return codnamK
	 */
	public String getCodnamK() {
		return codnamK;
	}

	/**
	 * @param codnamK 設定する codnamK
	 */
	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

	/**
	 * @return codnamE
	 */
	public String getCodnamE() {
		return codnamE;
	}

	/**
	 * @param codnamE 設定する codnamE
	 */
	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	/**
	 * @return cdkan01
	 */
	public String getCdkan01() {
		// cdkan01 to cdkan15 are fifteen separate fields with no indexed accessor. Code reading
		// them in sequence must call each getter by name.
		return cdkan01;
	}

	/**
	 * @param cdkan01 設定する cdkan01
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 * @return cdkan02
	 */
	public String getCdkan02() {
		return cdkan02;
	}

	/**
	 * @param cdkan02 設定する cdkan02
	 */
	public void setCdkan02(String cdkan02) {
		this.cdkan02 = cdkan02;
	}

	/**
	 * @return cdkan03
	 */
	public String getCdkan03() {
		return cdkan03;
	}

	/**
	 * @param cdkan03 設定する cdkan03
	 */
	public void setCdkan03(String cdkan03) {
		this.cdkan03 = cdkan03;
	}

	/**
	 * @return cdkan04
	 */
	public String getCdkan04() {
		return cdkan04;
	}

	/**
	 * @param cdkan04 設定する cdkan04
	 */
	public void setCdkan04(String cdkan04) {
		this.cdkan04 = cdkan04;
	}

	/**
	 * @return cdkan05
	 */
	public String getCdkan05() {
		return cdkan05;
	}

	/**
	 * @param cdkan05 設定する cdkan05
	 */
	public void setCdkan05(String cdkan05) {
		this.cdkan05 = cdkan05;
	}

	/**
	 * @return cdkan06
	 */
	public String getCdkan06() {
		return cdkan06;
	}

	/**
	 * @param cdkan06 設定する cdkan06
	 */
	public void setCdkan06(String cdkan06) {
		this.cdkan06 = cdkan06;
	}

	/**
	 * @return cdkan07
	 */
	public String getCdkan07() {
		return cdkan07;
	}

	/**
	 * @param cdkan07 設定する cdkan07
	 */
	public void setCdkan07(String cdkan07) {
		this.cdkan07 = cdkan07;
	}

	/**
	 * @return cdkan08
	 */
	public String getCdkan08() {
		return cdkan08;
	}

	/**
	 * @param cdkan08 設定する cdkan08
	 */
	public void setCdkan08(String cdkan08) {
		this.cdkan08 = cdkan08;
	}

	/**
	 * @return cdkan09
	 */
	public String getCdkan09() {
		return cdkan09;
	}

	/**
	 * @param cdkan09 設定する cdkan09
	 */
	public void setCdkan09(String cdkan09) {
		this.cdkan09 = cdkan09;
	}

	/**
	 * @return cdkan10
	 */
	public String getCdkan10() {
		return cdkan10;
	}

	/**
	 * @param cdkan10 設定する cdkan10
	 */
	public void setCdkan10(String cdkan10) {
		this.cdkan10 = cdkan10;
	}

	/**
	 * @return cdkan11
	 */
	public String getCdkan11() {
		return cdkan11;
	}

	/**
	 * @param cdkan11 設定する cdkan11
	 */
	public void setCdkan11(String cdkan11) {
		this.cdkan11 = cdkan11;
	}

	/**
	 * @return cdkan12
	 */
	public String getCdkan12() {
		return cdkan12;
	}

	/**
	 * @param cdkan12 設定する cdkan12
	 */
	public void setCdkan12(String cdkan12) {
		this.cdkan12 = cdkan12;
	}

	/**
	 * @return cdkan13
	 */
	public String getCdkan13() {
		return cdkan13;
	}

	/**
	 * @param cdkan13 設定する cdkan13
	 */
	public void setCdkan13(String cdkan13) {
		this.cdkan13 = cdkan13;
	}

	/**
	 * @return cdkan14
	 */
	public String getCdkan14() {
		return cdkan14;
	}

	/**
	 * @param cdkan14 設定する cdkan14
	 */
	public void setCdkan14(String cdkan14) {
		this.cdkan14 = cdkan14;
	}

	/**
	 * @return cdkan15
	 */
	public String getCdkan15() {
		// cdkan15 ends the series. A further column would need its own field and accessor pair.
		return cdkan15;
	}

	/**
	 * @param cdkan15 設定する cdkan15
	 */
	public void setCdkan15(String cdkan15) {
		this.cdkan15 = cdkan15;
	}
}
