/*
 * Holds one lecture for the lottery listing returned by RisyTyusnAppService.findTyusnKougiList,
 * pairing the lecture fields also found in RisyTyusnJikanResponse with a list of Jikan entries for
 * its timetable slots. Four Integer fields record whether a wish or a win exists one or two
 * periods earlier, and this class only stores them. jikanList starts as an empty ArrayList, so
 * getJikanList returns a non-null list unless setJikanList was given null.
 */
package com.belnonex.campus.system.kyomu.risy.common.bean;

import com.belnonex.campus.domain.Jikan;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 講義レスポンス(履修抽選)<br>
 * 講義テーブルと時間割テーブルを統合したレスポンス<br>
 *
 */
public class RisyTyusnMergeResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 3161713415054938390L;

	/** 科目コード */
	private String kougicd;

	/** 定員 */
	private Integer teiin;

	/** 履修希望者数 */
	private String rsnoflg;

	/** 履修登録名(漢字) */
	private String rsunamC;

	/** 履修登録名(ローマ字) */
	private String rsunamR;

	/** 責任教員CD */
	private String ssktanto;

	/** 開設学科CD */
	private String kaisyocd;

	/** 開設機関CD */
	private String kkikancd;

	/** 更新番号 */
	private Integer updateno;

	/** 1時限前に履修希望が存在するか */
	private Integer kibou1ji;

	/** 1時限前に当選が存在するか */
	private Integer tousen1ji;

	/** 2時限前に履修希望が存在するか */
	private Integer kibou2ji;

	/** 2時限前に当選が存在するか */
	private Integer tousen2ji;

	/** 時間割情報リスト */
	private List<Jikan> jikanList = new ArrayList<Jikan>();

	



	/** getter/setter */
	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public Integer getTeiin() {
		return teiin;
	}

	public void setTeiin(Integer teiin) {
		this.teiin = teiin;
	}

	public String getRsnoflg() {
		return rsnoflg;
	}

	public void setRsnoflg(String rsnoflg) {
		this.rsnoflg = rsnoflg;
	}

	public String getRsunamC() {
		return rsunamC;
	}

	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}

	public String getRsunamR() {
		return rsunamR;
	}

	public void setRsunamR(String rsunamR) {
		this.rsunamR = rsunamR;
	}

	public String getSsktanto() {
		return ssktanto;
	}

	public void setSsktanto(String ssktanto) {
		this.ssktanto = ssktanto;
	}

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getKkikancd() {
		return kkikancd;
	}

	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * Boxed Integer flag; an unset value reads as null, so test for null before unboxing.
	 */
	public Integer getKibou1ji() {
		return kibou1ji;
	}

	public void setKibou1ji(Integer kibou1ji) {
		this.kibou1ji = kibou1ji;
	}

	public Integer getTousen1ji() {
		return tousen1ji;
	}

	public void setTousen1ji(Integer tousen1ji) {
		this.tousen1ji = tousen1ji;
	}

	public Integer getKibou2ji() {
		return kibou2ji;
	}

	public void setKibou2ji(Integer kibou2ji) {
		this.kibou2ji = kibou2ji;
	}

	/**
	 * Same as the other three period flags: no default, so it is null until set.
	 */
	public Integer getTousen2ji() {
		return tousen2ji;
	}

	public void setTousen2ji(Integer tousen2ji) {
		this.tousen2ji = tousen2ji;
	}

	/**
	 * Returns the field itself, not a copy, so adding to the returned list changes this object's
	 * slots.
	 */
	public List<Jikan> getJikanList() {
		return jikanList;
	}

	/**
	 * Replaces the list reference outright; passing null drops the empty-list default and
	 * getJikanList then returns null.
	 */
	public void setJikanList(List<Jikan> jikanList) {
		this.jikanList = jikanList;
	}
}
