package com.belnonex.campus.system.jikan.jgyo.yykb.bean;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Kougi;

import java.io.Serializable;
import java.util.List;

/**
 * SIMPLIA時間割_授業情報同期施設情報検索のレスポンスBeanです。
 *
 */
public class JgyoYykbLogBatchResponse implements Serializable {

	private static final long serialVersionUID = 4962421059200373716L;

	private Jikan jikan;
	private Kougi kougi;
	private List<Jikky> jikkyList;
	private boolean skipFlag;
	/**
	 * This is declared as Object[] but created as String[2]. Storing a non-String element into
	 * this default array throws ArrayStoreException.
	 */
	private Object[] skipContents = new String[2];

	/**
	 * @return the jikan
	 */
	public Jikan getJikan() {
		return jikan;
	}
	/**
	 * @param jikan セットする jikan
	 */
	public void setJikan(Jikan jikan) {
		this.jikan = jikan;
	}

	/**
	 * @return the kougi
	 */
	public Kougi getKougi() {
		return kougi;
	}

	/**
	 * @param kougi セットする kougi
	 */
	public void setKougi(Kougi kougi) {
		this.kougi = kougi;
	}

	/**
	 * @return the jikkyList
	 */
	public List<Jikky> getJikkyList() {
		return jikkyList;
	}

	/**
	 * @param jikkyList セットする jikkyList
	 */
	public void setJikkyList(List<Jikky> jikkyList) {
		this.jikkyList = jikkyList;
	}

	/**
	 * @return skipFlag
	 */
	public boolean isSkipFlag() {
		// Stays false until set.
		return skipFlag;
	}

	/**
	 * @param skipFlag セットする skipFlag
	 */
	public void setSkipFlag(boolean skipFlag) {
		this.skipFlag = skipFlag;
	}

	/**
	 * @return skipContents
	 */
	public Object[] getSkipContents() {
		// Returns the held array itself, so element writes by the caller change this bean.
		return skipContents;
	}

	/**
	 * @param skipContents セットする skipContents
	 */
	public void setSkipContents(Object[] skipContents) {
		this.skipContents = skipContents;
	}

}
