/*
 * Carries one row of level info returned by findSkkolvlInfoList and findSkkolvlInfo. It adds
 * names, year, level number and the HSkolv update number and ROWID on top of the superclass
 * fields. Its two helper methods read codes through the superclass's getMokknrcdForYstlvlno(int).
 * One picks the code for the stored level number, and the other joins the short names of the codes
 * for levels 1 upward.
 */
package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * findSkkolvlInfoList / findSkkolvlInfo のレスポンスBean<br/>
 */
public class YsmgKsjuSkkolvlInfoFindResponse extends MobunResponse {

	private static final long serialVersionUID = -4803502252459398020L;

	private String ystnamC;

	private String ystnamR;

	/**
	 * 開催年度
	 */
	private Integer kaikenen;

	private Integer ystlvlno;

	/**
	 * HSkolv 更新番号
	 */
	private Integer updatenoForHskolv;

	/**
	 * HSkolv ROWID
	 */
	private String rowidForHskolv;

	/**
	 * @return ystnamC
	 */
	public String getYstnamC() {
		return ystnamC;
	}

	/**
	 * @param ystnamC
	 *            セットする ystnamC
	 */
	public void setYstnamC(String ystnamC) {
		this.ystnamC = ystnamC;
	}

	/**
	 * @return ystnamR
	 */
	public String getYstnamR() {
		return ystnamR;
	}

	/**
	 * @param ystnamR
	 *            セットする ystnamR
	 */
	public void setYstnamR(String ystnamR) {
		this.ystnamR = ystnamR;
	}

	/**
	 * @return kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen
	 *            セットする kaikenen
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return ystlvlno
	 */
	public Integer getYstlvlno() {
		return ystlvlno;
	}

	/**
	 * @param ystlvlno
	 *            セットする ystlvlno
	 */
	public void setYstlvlno(Integer ystlvlno) {
		this.ystlvlno = ystlvlno;
	}

	/**
	 * @return updatenoForHskolv
	 */
	public Integer getUpdatenoForHskolv() {
		return updatenoForHskolv;
	}

	/**
	 * @param updatenoForHskolv
	 *            セットする updatenoForHskolv
	 */
	public void setUpdatenoForHskolv(Integer updatenoForHskolv) {
		this.updatenoForHskolv = updatenoForHskolv;
	}

	/**
	 * @return rowidForHskolv
	 */
	public String getRowidForHskolv() {
		return rowidForHskolv;
	}

	/**
	 * @param rowidForHskolv
	 *            セットする rowidForHskolv
	 */
	public void setRowidForHskolv(String rowidForHskolv) {
		this.rowidForHskolv = rowidForHskolv;
	}

	/**
	 * ystlvlno（1～9）に対応する mokknrcd を返す。
	 */
	public String getMokknrcdForYstlvlno() {
		// The level must lie in 1 to 9 inclusive, so 0 or 10 fails this assertion. A null level
		// throws NullPointerException on intValue() before the check can run.
		Assert.isTrue(
				getYstlvlno().intValue() >= 1 && 9 >= getYstlvlno().intValue(), "index\u306e\u7bc4\u56f2\u304c\u4e0d\u6b63\u3067\u3059");
		return getMokknrcdForYstlvlno(getYstlvlno().intValue());
	}

	/**
	 * mokknrcd の略名を delimiter で連結して返す。
	 */
	public String getEditMokknrnamRStr(String delimiter) {
		// An empty delimiter is rejected before any code lookup happens.
		Assert.notEmpty(delimiter, "\u9023\u7d50\u6587\u5b57\u304c\u6307\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093");
		List<String> mokknrnamRList = new LinkedList<String>();
		for (int i = 1; i <= 9; i++) {
			String mokknrcd = getMokknrcdForYstlvlno(i);
			// Stops at the first level with no code. With codes at levels 1, 2 and 4, only the
			// names for levels 1 and 2 are joined.
			if (mokknrcd == null) {
				break;
			}
			// Each code is turned into its short name through the code table for
			// KubunHojin.CODE_MOKKNR.
			mokknrnamRList.add(CodeUtil.getCodnamR(
					KubunHojin.CODE_MOKKNR,
					mokknrcd));
		}
		return StringUtil.stringArrayToDelimitedList(mokknrnamRList
				.toArray(new String[0]), delimiter);
	}

}
