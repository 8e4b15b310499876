/*
 * Holds one row of up to nine levels, each a code (moktkicdN) and a name (moknamCN), with the
 * row's mobunId, kaisinen, syurynen, updateno and rowid. The same type flows both ways:
 * findHojnMkbuMobunResponseList returns it, and HojnMkbuUpdateRequest sends it back in its create,
 * update and delete lists. toString walks the levels in order, collects code:name entries and
 * passes them with a " > " separator to StringUtil.collectionToDelimitedList.
 */
package com.belnonex.campus.system.hojin.hojn.mkbu.bean;

import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * マッキング部
 *
 *
 */

public class HojnMkbuMobunResponse implements Serializable {

	private static final long serialVersionUID = -5654115487204890063L;

	/**
	 * Level pairs are numbered 1 to 9, and toString reads them through property names built from
	 * the index, so each code/name field and its accessors must keep the exact pattern moktkicdN
	 * and moknamCN.
	 */
	private String moktkicd1;
	private String moknamC1;
	private String moktkicd2;
	private String moknamC2;
	private String moktkicd3;
	private String moknamC3;
	private String moktkicd4;
	private String moknamC4;
	private String moktkicd5;
	private String moknamC5;
	private String moktkicd6;
	private String moknamC6;
	private String moktkicd7;
	private String moknamC7;
	private String moktkicd8;
	private String moknamC8;
	private String moktkicd9;
	private String moknamC9;

	/**
	 * These five fields are left out of the path that toString builds.
	 */
	private Long mobunId;
	private Integer kaisinen;
	private Integer syurynen;
	private Integer updateno;
	private String rowid;

	public String getMoktkicd1() {
		return moktkicd1;
	}

	public void setMoktkicd1(String moktkicd1) {
		this.moktkicd1 = moktkicd1;
	}

	public String getMoknamC1() {
		return moknamC1;
	}

	public void setMoknamC1(String moknamC1) {
		this.moknamC1 = moknamC1;
	}

	public String getMoktkicd2() {
		return moktkicd2;
	}

	public void setMoktkicd2(String moktkicd2) {
		this.moktkicd2 = moktkicd2;
	}

	public String getMoknamC2() {
		return moknamC2;
	}

	public void setMoknamC2(String moknamC2) {
		this.moknamC2 = moknamC2;
	}

	public String getMoktkicd3() {
		return moktkicd3;
	}

	public void setMoktkicd3(String moktkicd3) {
		this.moktkicd3 = moktkicd3;
	}

	public String getMoknamC3() {
		return moknamC3;
	}

	public void setMoknamC3(String moknamC3) {
		this.moknamC3 = moknamC3;
	}

	public String getMoktkicd4() {
		return moktkicd4;
	}

	public void setMoktkicd4(String moktkicd4) {
		this.moktkicd4 = moktkicd4;
	}

	public String getMoknamC4() {
		return moknamC4;
	}

	public void setMoknamC4(String moknamC4) {
		this.moknamC4 = moknamC4;
	}

	public String getMoktkicd5() {
		return moktkicd5;
	}

	public void setMoktkicd5(String moktkicd5) {
		this.moktkicd5 = moktkicd5;
	}

	public String getMoknamC5() {
		return moknamC5;
	}

	public void setMoknamC5(String moknamC5) {
		this.moknamC5 = moknamC5;
	}

	public String getMoktkicd6() {
		return moktkicd6;
	}

	public void setMoktkicd6(String moktkicd6) {
		this.moktkicd6 = moktkicd6;
	}

	public String getMoknamC6() {
		return moknamC6;
	}

	public void setMoknamC6(String moknamC6) {
		this.moknamC6 = moknamC6;
	}

	public String getMoktkicd7() {
		return moktkicd7;
	}

	public void setMoktkicd7(String moktkicd7) {
		this.moktkicd7 = moktkicd7;
	}

	public String getMoknamC7() {
		return moknamC7;
	}

	public void setMoknamC7(String moknamC7) {
		this.moknamC7 = moknamC7;
	}

	public String getMoktkicd8() {
		return moktkicd8;
	}

	public void setMoktkicd8(String moktkicd8) {
		this.moktkicd8 = moktkicd8;
	}

	public String getMoknamC8() {
		return moknamC8;
	}

	public void setMoknamC8(String moknamC8) {
		this.moknamC8 = moknamC8;
	}

	public String getMoktkicd9() {
		return moktkicd9;
	}

	public void setMoktkicd9(String moktkicd9) {
		this.moktkicd9 = moktkicd9;
	}

	public String getMoknamC9() {
		return moknamC9;
	}

	public void setMoknamC9(String moknamC9) {
		this.moknamC9 = moknamC9;
	}

	@Override
	public String toString() {
		// Collects "code:name" entries from level 1 upward, and takes a level only when both its
		// code and its name pass StringUtil.notEmpty.
		List<String> mobunInfoList = new ArrayList<>();
		// The bound of 9 matches the nine declared pairs, so a tenth level would need both new
		// fields and a higher bound here.
		for (int i = 1; i <= 9; i++) {
			String moktkicd = PropertyUtil.getProperty(this, "moktkicd" + String.valueOf(i), String.class);
			String moknamC = PropertyUtil.getProperty(this, "moknamC" + String.valueOf(i), String.class);
			if (StringUtil.notEmpty(moktkicd) && StringUtil.notEmpty(moknamC)) {
				mobunInfoList.add(moktkicd + ":" + moknamC);
			} else {
				// Stops at the first incomplete level, so later levels are dropped even when they
				// are filled. With levels 1 and 3 complete but level 2 missing its name, only
				// level 1's entry is kept.
				break;
			}
		}
		// Entries such as ["A:X", "B:Y"] go to StringUtil.collectionToDelimitedList with the " > "
		// separator. When level 1 is incomplete, the list passed is empty.
		return StringUtil.collectionToDelimitedList(mobunInfoList, " > ");
	}

	public Long getMobunId() {
		return mobunId;
	}

	public void setMobunId(Long mobunId) {
		this.mobunId = mobunId;
	}

	public Integer getKaisinen() {
		return kaisinen;
	}

	public void setKaisinen(Integer kaisinen) {
		this.kaisinen = kaisinen;
	}

	public Integer getSyurynen() {
		return syurynen;
	}

	public void setSyurynen(Integer syurynen) {
		this.syurynen = syurynen;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
