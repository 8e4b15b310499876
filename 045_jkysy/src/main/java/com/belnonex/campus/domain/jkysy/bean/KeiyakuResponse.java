/*
 * Serializable response bean that groups one JKysyk, one JKeyak, and both a single item and a list
 * of JKtcsk and of JKykrk. All six fields are independent, start null, and return the same
 * references that were set.
 */
package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKysyk;

import java.io.Serializable;
import java.util.List;

public class KeiyakuResponse implements Serializable {

	private static final long serialVersionUID = -36582604972862543L;

	// ＪＫＹＳＹＫ
	private JKysyk jkysyk;
	// ＪＫＥＹＡＫ
	private JKeyak jkeyak;
	// ＪＫＴＣＳＫリスト
	private List<JKtcsk> jkybtList;
	// ＪＫＴＣＳＫ
	private JKtcsk jktcsk;
	// ＪＫＹＫＲＫ
	private JKykrk jkykrk;
	// ＪＫＹＫＲＫリスト
	private List<JKykrk> jkykrkList;

	public JKeyak getJkeyak() {
		return jkeyak;
	}

	public void setJkeyak(JKeyak jkeyak) {
		this.jkeyak = jkeyak;
	}

	/**
	 * jkybtList holds JKtcsk elements despite its name; it is separate from jktcsk, so setting one
	 * leaves the other unchanged.
	 */
	public List<JKtcsk> getJkybtList() {
		return jkybtList;
	}

	public void setJkybtList(List<JKtcsk> jkybtList) {
		this.jkybtList = jkybtList;
	}

	public JKysyk getJkysyk() {
		return jkysyk;
	}

	public void setJkysyk(JKysyk jkysyk) {
		this.jkysyk = jkysyk;
	}

	public JKtcsk getJktcsk() {
		return jktcsk;
	}

	public void setJktcsk(JKtcsk jktcsk) {
		this.jktcsk = jktcsk;
	}

	public JKykrk getJkykrk() {
		return jkykrk;
	}

	public void setJkykrk(JKykrk jkykrk) {
		this.jkykrk = jkykrk;
	}

	public List<JKykrk> getJkykrkList() {
		return jkykrkList;
	}

	/**
	 * The list setters keep the caller's List object, so later additions or removals to it show
	 * through the getters.
	 */
	public void setJkykrkList(List<JKykrk> jkykrkList) {
		this.jkykrkList = jkykrkList;
	}

}
