/*
 * Request bean for the job-list print conditions. It inherits the company search conditions of its
 * parent and adds two address codes, an industry code, several flag strings, a year and the print
 * settings. The Swing panels bind their controls by property names that match fields here, such as
 * kigpsflg, kyuprflg and jigadrcd. The count of print targets is held apart from the search
 * conditions and is only set through its own setter.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.bean;

import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

public class PrintKyjnKjhpRequest extends FindKigyoListRequest implements
		PrintableRequest{

	private static final long serialVersionUID = -8074876945148706939L;

	private String kigadrcd;

	/**
	 * Bound by name to the prefecture combo box in the detail panel, whose first entry is empty.
	 */
	private String jigadrcd;

	private String gyosycd1;

	private String kyjnaflg;

	private String siyoaflg;

	private String intnaflg;

	private String youtyflg;

	/**
	 * Together with kyuprflg, this is filled by a checkbox in the detail panel: checked gives the
	 * TAISYOU_YES value, and unchecked gives null rather than a "no" code.
	 */
	private String kigpsflg;
	private String kyuprflg;
	private Integer kyujinen;
	private PrintInfo printInfo;

	/**
	 * Has no default, so it stays null until setPrintTargetListCount is called.
	 */
	private Long printTargetListCount;

	public String getKigpsflg() {
		return kigpsflg;
	}

	public void setKigpsflg(String kigpsflg) {
		this.kigpsflg = kigpsflg;
	}

	public String getIntnaflg() {
		return intnaflg;
	}

	public void setIntnaflg(String intnaflg) {
		this.intnaflg = intnaflg;
	}

	/**
	 * @return kigadrcd
	 */
	public String getKigadrcd() {
		return kigadrcd;
	}

	/**
	 * @param kigadrcd セットする kigadrcd
	 */
	public void setKigadrcd(String kigadrcd) {
		this.kigadrcd = kigadrcd;
	}

	/**
	 * @return kyjnaflg
	 */
	public String getKyjnaflg() {
		return kyjnaflg;
	}

	/**
	 * @param kyjnaflg セットする kyjnaflg
	 */
	public void setKyjnaflg(String kyjnaflg) {
		this.kyjnaflg = kyjnaflg;
	}

	/**
	 * @return kyuprflg
	 */
	public String getKyuprflg() {
		return kyuprflg;
	}

	/**
	 * @param kyuprflg セットする kyuprflg
	 */
	public void setKyuprflg(String kyuprflg) {
		this.kyuprflg = kyuprflg;
	}

	/**
	 * @return siyoaflg
	 */
	public String getSiyoaflg() {
		return siyoaflg;
	}

	/**
	 * @param siyoaflg セットする siyoaflg
	 */
	public void setSiyoaflg(String siyoaflg) {
		this.siyoaflg = siyoaflg;
	}

	/**
	 * @return youtyflg
	 */
	public String getYoutyflg() {
		return youtyflg;
	}

	/**
	 * @param youtyflg セットする youtyflg
	 */
	public void setYoutyflg(String youtyflg) {
		this.youtyflg = youtyflg;
	}

	/**
	 * Creates an empty PrintInfo on the first read, so this getter never returns null and later
	 * reads return the same instance.
	 */
	public PrintInfo getPrintInfo() {
		if (printInfo == null) {
			printInfo = new PrintInfo();
		}
		return printInfo;
	}

	/**
	 * The argument replaces whatever the field held, including any object just created here.
	 * Passing null therefore leaves the field null until the next getPrintInfo call creates one.
	 */
	public void setPrintInfo(PrintInfo printInfo) {
	    if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
	    }
		this.printInfo = printInfo;
	}

	public String getGyosycd1() {
		return gyosycd1;
	}

	public void setGyosycd1(String gyosycd1) {
		this.gyosycd1 = gyosycd1;
	}

	public Integer getKyujinen() {
		return kyujinen;
	}

	public void setKyujinen(Integer kyujinen) {
		this.kyujinen = kyujinen;
	}

	public String getJigadrcd() {
		return jigadrcd;
	}

	public void setJigadrcd(String jigadrcd) {
		this.jigadrcd = jigadrcd;
	}

	public Long getPrintTargetListCount() {
		return printTargetListCount;
	}

	public void setPrintTargetListCount(Long printTargetListCount) {
		this.printTargetListCount = printTargetListCount;
	}
}
