package com.belnonex.campus.system.ysnsk.ysmg.ksju.bean;

import com.belnonex.campus.domain.ysnsk.common.bean.MobunResponse;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.LinkedList;
import java.util.List;

/**
 * findKskkoInfoList のレスポンスBean<br/>
 */
public class YsmgKsjuKskkoInfoFindResponse extends MobunResponse {

	private static final long serialVersionUID = 2549152988142043601L;

	/**
	 * Besides these values, each row carries update number and ROWID pairs: one pair for HSkolv,
	 * one for HKsklv and nine fixed slots HKskjy1 to HKskjy9. An unset slot is null.
	 */
	private Long ksklvlno;

	private Integer ystlvlno;

	private String zanchkkn;

	/**
	 * kekokskr is an Integer, so it can be null when the row has no value for it.
	 */
	private Integer kekokskr;

	/**
	 * HSkolv 更新番号
	 */
	private Integer updatenoForHskolv;

	/**
	 * HSkolv ROWID
	 */
	private String rowidForHskolv;

	/**
	 * HKsklv 更新番号
	 */
	private Integer updatenoForHksklv;

	/**
	 * HKsklv ROWID
	 */
	private String rowidForHksklv;

	/**
	 * HKskjy1 更新番号
	 */
	private Integer updatenoForHkskjy1;

	/**
	 * HKskjy1 ROWID
	 */
	private String rowidForHkskjy1;

	/**
	 * HKskjy2 更新番号
	 */
	private Integer updatenoForHkskjy2;

	/**
	 * HKskjy2 ROWID
	 */
	private String rowidForHkskjy2;
	
	/**
	 * HKskjy3 更新番号
	 */
	private Integer updatenoForHkskjy3;

	/**
	 * HKskjy3 ROWID
	 */
	private String rowidForHkskjy3;

	/**
	 * HKskjy4 更新番号
	 */
	private Integer updatenoForHkskjy4;

	/**
	 * HKskjy4 ROWID
	 */
	private String rowidForHkskjy4;

	/**
	 * HKskjy5 更新番号
	 */
	private Integer updatenoForHkskjy5;

	/**
	 * HKskjy5 ROWID
	 */
	private String rowidForHkskjy5;

	/**
	 * HKskjy6 更新番号
	 */
	private Integer updatenoForHkskjy6;

	/**
	 * HKskjy6 ROWID
	 */
	private String rowidForHkskjy6;

	/**
	 * HKskjy7 更新番号
	 */
	private Integer updatenoForHkskjy7;

	/**
	 * HKskjy7 ROWID
	 */
	private String rowidForHkskjy7;

	/**
	 * HKskjy8 更新番号
	 */
	private Integer updatenoForHkskjy8;

	/**
	 * HKskjy8 ROWID
	 */
	private String rowidForHkskjy8;

	/**
	 * HKskjy9 更新番号
	 */
	private Integer updatenoForHkskjy9;

	/**
	 * HKskjy9 ROWID
	 */
	private String rowidForHkskjy9;

	/**
	 * @return ksklvlno
	 */
	public Long getKsklvlno() {
		return ksklvlno;
	}

	/**
	 * @param ksklvlno
	 *            セットする ksklvlno
	 */
	public void setKsklvlno(Long ksklvlno) {
		this.ksklvlno = ksklvlno;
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
	 * @return zanchkkn
	 */
	public String getZanchkkn() {
		return zanchkkn;
	}

	/**
	 * @param zanchkkn
	 *            セットする zanchkkn
	 */
	public void setZanchkkn(String zanchkkn) {
		this.zanchkkn = zanchkkn;
	}

	/**
	 * @return kekokskr
	 */
	public Integer getKekokskr() {
		return kekokskr;
	}

	/**
	 * @param kekokskr
	 *            セットする kekokskr
	 */
	public void setKekokskr(Integer kekokskr) {
		this.kekokskr = kekokskr;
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
	 * @return updatenoForHksklv
	 */
	public Integer getUpdatenoForHksklv() {
		return updatenoForHksklv;
	}

	/**
	 * @param updatenoForHksklv
	 *            セットする updatenoForHksklv
	 */
	public void setUpdatenoForHksklv(Integer updatenoForHksklv) {
		this.updatenoForHksklv = updatenoForHksklv;
	}

	/**
	 * @return rowidForHksklv
	 */
	public String getRowidForHksklv() {
		return rowidForHksklv;
	}

	/**
	 * @param rowidForHksklv
	 *            セットする rowidForHksklv
	 */
	public void setRowidForHksklv(String rowidForHksklv) {
		this.rowidForHksklv = rowidForHksklv;
	}

	/**
	 * @return updatenoForHkskjy1
	 */
	public Integer getUpdatenoForHkskjy1() {
		return updatenoForHkskjy1;
	}

	/**
	 * @param updatenoForHkskjy1
	 *            セットする updatenoForHkskjy1
	 */
	public void setUpdatenoForHkskjy1(Integer updatenoForHkskjy1) {
		this.updatenoForHkskjy1 = updatenoForHkskjy1;
	}

	/**
	 * @return rowidForHkskjy1
	 */
	public String getRowidForHkskjy1() {
		return rowidForHkskjy1;
	}

	/**
	 * @param rowidForHkskjy1
	 *            セットする rowidForHkskjy1
	 */
	public void setRowidForHkskjy1(String rowidForHkskjy1) {
		this.rowidForHkskjy1 = rowidForHkskjy1;
	}

	/**
	 * @return updatenoForHkskjy2
	 */
	public Integer getUpdatenoForHkskjy2() {
		return updatenoForHkskjy2;
	}

	/**
	 * @param updatenoForHkskjy2
	 *            セットする updatenoForHkskjy2
	 */
	public void setUpdatenoForHkskjy2(Integer updatenoForHkskjy2) {
		this.updatenoForHkskjy2 = updatenoForHkskjy2;
	}

	/**
	 * @return rowidForHkskjy2
	 */
	public String getRowidForHkskjy2() {
		return rowidForHkskjy2;
	}

	/**
	 * @param rowidForHkskjy2
	 *            セットする rowidForHkskjy2
	 */
	public void setRowidForHkskjy2(String rowidForHkskjy2) {
		this.rowidForHkskjy2 = rowidForHkskjy2;
	}

	/**
	 * @return updatenoForHkskjy3
	 */
	public Integer getUpdatenoForHkskjy3() {
		return updatenoForHkskjy3;
	}

	/**
	 * @param updatenoForHkskjy3
	 *            セットする updatenoForHkskjy3
	 */
	public void setUpdatenoForHkskjy3(Integer updatenoForHkskjy3) {
		this.updatenoForHkskjy3 = updatenoForHkskjy3;
	}

	/**
	 * @return rowidForHkskjy3
	 */
	public String getRowidForHkskjy3() {
		return rowidForHkskjy3;
	}

	/**
	 * @param rowidForHkskjy3
	 *            セットする rowidForHkskjy3
	 */
	public void setRowidForHkskjy3(String rowidForHkskjy3) {
		this.rowidForHkskjy3 = rowidForHkskjy3;
	}

	/**
	 * @return updatenoForHkskjy4
	 */
	public Integer getUpdatenoForHkskjy4() {
		return updatenoForHkskjy4;
	}

	/**
	 * @param updatenoForHkskjy4
	 *            セットする updatenoForHkskjy4
	 */
	public void setUpdatenoForHkskjy4(Integer updatenoForHkskjy4) {
		this.updatenoForHkskjy4 = updatenoForHkskjy4;
	}

	/**
	 * @return rowidForHkskjy4
	 */
	public String getRowidForHkskjy4() {
		return rowidForHkskjy4;
	}

	/**
	 * @param rowidForHkskjy4
	 *            セットする rowidForHkskjy4
	 */
	public void setRowidForHkskjy4(String rowidForHkskjy4) {
		this.rowidForHkskjy4 = rowidForHkskjy4;
	}

	/**
	 * @return updatenoForHkskjy5
	 */
	public Integer getUpdatenoForHkskjy5() {
		return updatenoForHkskjy5;
	}

	/**
	 * @param updatenoForHkskjy5
	 *            セットする updatenoForHkskjy5
	 */
	public void setUpdatenoForHkskjy5(Integer updatenoForHkskjy5) {
		this.updatenoForHkskjy5 = updatenoForHkskjy5;
	}

	/**
	 * @return rowidForHkskjy5
	 */
	public String getRowidForHkskjy5() {
		return rowidForHkskjy5;
	}

	/**
	 * @param rowidForHkskjy5
	 *            セットする rowidForHkskjy5
	 */
	public void setRowidForHkskjy5(String rowidForHkskjy5) {
		this.rowidForHkskjy5 = rowidForHkskjy5;
	}

	/**
	 * @return updatenoForHkskjy6
	 */
	public Integer getUpdatenoForHkskjy6() {
		return updatenoForHkskjy6;
	}

	/**
	 * @param updatenoForHkskjy6
	 *            セットする updatenoForHkskjy6
	 */
	public void setUpdatenoForHkskjy6(Integer updatenoForHkskjy6) {
		this.updatenoForHkskjy6 = updatenoForHkskjy6;
	}

	/**
	 * @return rowidForHkskjy6
	 */
	public String getRowidForHkskjy6() {
		return rowidForHkskjy6;
	}

	/**
	 * @param rowidForHkskjy6
	 *            セットする rowidForHkskjy6
	 */
	public void setRowidForHkskjy6(String rowidForHkskjy6) {
		this.rowidForHkskjy6 = rowidForHkskjy6;
	}

	/**
	 * @return updatenoForHkskjy7
	 */
	public Integer getUpdatenoForHkskjy7() {
		return updatenoForHkskjy7;
	}

	/**
	 * @param updatenoForHkskjy7
	 *            セットする updatenoForHkskjy7
	 */
	public void setUpdatenoForHkskjy7(Integer updatenoForHkskjy7) {
		this.updatenoForHkskjy7 = updatenoForHkskjy7;
	}

	/**
	 * @return rowidForHkskjy7
	 */
	public String getRowidForHkskjy7() {
		return rowidForHkskjy7;
	}

	/**
	 * @param rowidForHkskjy7
	 *            セットする rowidForHkskjy7
	 */
	public void setRowidForHkskjy7(String rowidForHkskjy7) {
		this.rowidForHkskjy7 = rowidForHkskjy7;
	}

	/**
	 * @return updatenoForHkskjy8
	 */
	public Integer getUpdatenoForHkskjy8() {
		return updatenoForHkskjy8;
	}

	/**
	 * @param updatenoForHkskjy8
	 *            セットする updatenoForHkskjy8
	 */
	public void setUpdatenoForHkskjy8(Integer updatenoForHkskjy8) {
		this.updatenoForHkskjy8 = updatenoForHkskjy8;
	}

	/**
	 * @return rowidForHkskjy8
	 */
	public String getRowidForHkskjy8() {
		return rowidForHkskjy8;
	}

	/**
	 * @param rowidForHkskjy8
	 *            セットする rowidForHkskjy8
	 */
	public void setRowidForHkskjy8(String rowidForHkskjy8) {
		this.rowidForHkskjy8 = rowidForHkskjy8;
	}

	/**
	 * @return updatenoForHkskjy9
	 */
	public Integer getUpdatenoForHkskjy9() {
		return updatenoForHkskjy9;
	}

	/**
	 * @param updatenoForHkskjy9
	 *            セットする updatenoForHkskjy9
	 */
	public void setUpdatenoForHkskjy9(Integer updatenoForHkskjy9) {
		this.updatenoForHkskjy9 = updatenoForHkskjy9;
	}

	/**
	 * @return rowidForHkskjy9
	 */
	public String getRowidForHkskjy9() {
		return rowidForHkskjy9;
	}

	/**
	 * @param rowidForHkskjy9
	 *            セットする rowidForHkskjy9
	 */
	public void setRowidForHkskjy9(String rowidForHkskjy9) {
		this.rowidForHkskjy9 = rowidForHkskjy9;
	}

	/**
	 * @param delimiter1
	 *            デリミタ：　moktkicd と moknamR の間
	 * @param delimiter2
	 *            デリミタ：　項目間
	 * @return 連結した文字列
	 */
	@Override
	public String getEditMokCdnamRStr(String delimiter1, String delimiter2) {
		// The nine moktkicd and moknamR values are read by property name through PropertyUtil,
		// built as "moktkicd" + i and "moknamR" + i. If those properties are renamed or renumbered
		// on this class or MobunResponse, the compiler will not catch it.
		List<String> list = new LinkedList<String>();
		// The range 1 to 9 must match the numeric suffixes of the properties read below.
		for (int i = 1; i <= 9; i++) {
			String moktkicd = (String) PropertyUtil.getProperty(this,
					"moktkicd" + i, String.class);
			String moknamR = (String) PropertyUtil.getProperty(this, "moknamR"
					+ i, String.class);
			// A slot with an empty moktkicd is skipped, but later slots are still checked, so gaps
			// are allowed. getEditMokknrnamRStr works differently and stops at its first missing
			// code. A null moknamR is appended by StringBuffer as the text "null".
			if (StringUtil.notEmpty(moktkicd)) {
				list.add(new StringBuffer().append(moktkicd).append(delimiter1)
						.append(moknamR).toString());
			}
		}
		// Each entry is moktkicd + delimiter1 + moknamR, and entries are joined with delimiter2.
		// Example: delimiter1 ":" and delimiter2 ",", with slot 1 = A/x, slot 2 empty and slot 3 =
		// C/z, gives "A:x" and "C:z" joined as "A:x,C:z".
		return StringUtil.stringArrayToDelimitedList(list
				.toArray(new String[0]), delimiter2);
	}

}
