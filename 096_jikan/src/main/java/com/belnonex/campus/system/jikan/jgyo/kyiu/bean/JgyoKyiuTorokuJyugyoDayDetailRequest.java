package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 休講登録画面：講義詳細取得リクエストBean
 */
public class JgyoKyiuTorokuJyugyoDayDetailRequest extends JgyoKyiuRequest {

	/** serialVersionUID  */
	private static final long serialVersionUID = 5613844334901295437L;

	/** 講義抽出種別 */
	private FIND_KIND_TYPE findKindType;

	/** 曜日区分：月 */
	private String yobiknMon;

	/** 曜日区分：火 */
	private String yobiknTsu;

	/** 曜日区分：水 */
	private String yobiknWed;

	/** 曜日区分：木 */
	private String yobiknThe;

	/** 曜日区分：金 */
	private String yobiknFri;

	/** 曜日区分：土 */
	private String yobiknSat;

	/** 曜日区分：日 */
	private String yobiknSun;

	/** 時間帯 */
	private String jgntimcd;

	/** 講義時限(複数選択可) */
	private String[] jigencds = {};

	/**
	 * findKindType フィールドを取得します。
	 * @return findKindType
	 */
	protected FIND_KIND_TYPE getFindKindType() {
		// Protected, so only subclasses and classes in this package can reach it. Bean tools that
		// use only public accessors will not see it as a property.
		return findKindType;
	}

	/**
	 * findKindType フィールドに値を設定します。
	 * @param findKindType findKindType
	 */
	protected void setFindKindType(FIND_KIND_TYPE findKindType) {
		this.findKindType = findKindType;
	}

	/**
	 * jgntimcd フィールドを取得します。
	 * @return jgntimcd
	 */
	public String getJgntimcd() {
		return jgntimcd;
	}

	/**
	 * jgntimcd フィールドに値を設定します。
	 * @param jgntimcd jgntimcd
	 */
	public void setJgntimcd(String jgntimcd) {
		this.jgntimcd = jgntimcd;
	}

	/**
	 * jigencds フィールドを取得します。
	 * @return jigencds
	 */
	public String[] getJigencds() {
		// Starts as an empty array, not null, but setJigencds can still store null, so callers
		// iterating the result should allow for it.
		return jigencds;
	}

	/**
	 * jigencds フィールドに値を設定します。
	 * @param jigencds jigencds
	 */
	public void setJigencds(String[] jigencds) {
		// Stores the caller's array itself, not a copy; later changes to it show through here.
		this.jigencds = jigencds;
	}

	/**
	 * yobiknMon フィールドを取得します。
	 * @return yobiknMon
	 */
	public String getYobiknMon() {
		return yobiknMon;
	}

	/**
	 * yobiknMon フィールドに値を設定します。
	 * @param yobiknMon yobiknMon
	 */
	public void setYobiknMon(String yobiknMon) {
		this.yobiknMon = yobiknMon;
	}

	/**
	 * yobiknTsu フィールドを取得します。
	 * @return yobiknTsu
	 */
	public String getYobiknTsu() {
		return yobiknTsu;
	}

	/**
	 * yobiknTsu フィールドに値を設定します。
	 * @param yobiknTsu yobiknTsu
	 */
	public void setYobiknTsu(String yobiknTsu) {
		this.yobiknTsu = yobiknTsu;
	}

	/**
	 * yobiknWed フィールドを取得します。
	 * @return yobiknWed
	 */
	public String getYobiknWed() {
		return yobiknWed;
	}

	/**
	 * yobiknWed フィールドに値を設定します。
	 * @param yobiknWed yobiknWed
	 */
	public void setYobiknWed(String yobiknWed) {
		this.yobiknWed = yobiknWed;
	}

	/**
	 * yobiknThe フィールドを取得します。
	 * @return yobiknThe
	 */
	public String getYobiknThe() {
		return yobiknThe;
	}

	/**
	 * yobiknThe フィールドに値を設定します。
	 * @param yobiknThe yobiknThe
	 */
	public void setYobiknThe(String yobiknThe) {
		this.yobiknThe = yobiknThe;
	}

	/**
	 * yobiknFri フィールドを取得します。
	 * @return yobiknFri
	 */
	public String getYobiknFri() {
		return yobiknFri;
	}

	/**
	 * yobiknFri フィールドに値を設定します。
	 * @param yobiknFri yobiknFri
	 */
	public void setYobiknFri(String yobiknFri) {
		this.yobiknFri = yobiknFri;
	}

	/**
	 * yobiknSat フィールドを取得します。
	 * @return yobiknSat
	 */
	public String getYobiknSat() {
		return yobiknSat;
	}

	/**
	 * yobiknSat フィールドに値を設定します。
	 * @param yobiknSat yobiknSat
	 */
	public void setYobiknSat(String yobiknSat) {
		this.yobiknSat = yobiknSat;
	}

	/**
	 * yobiknSun フィールドを取得します。
	 * @return yobiknSun
	 */
	public String getYobiknSun() {
		return yobiknSun;
	}

	/**
	 * yobiknSun フィールドに値を設定します。
	 * @param yobiknSun yobiknSun
	 */
	public void setYobiknSun(String yobiknSun) {
		this.yobiknSun = yobiknSun;
	}

	/**
	 * yobiknX フィールドを配列で取得します。
	 * @return yobiknX配列
	 */
	public String[] getYobikns() {
		// Collects the set day values in Monday-to-Sunday order and skips empty ones. Example:
		// only Mon and Fri set gives a two-element array {Mon value, Fri value}. Nothing set gives
		// a zero-length array, never null. Equal values in two fields are not merged.
		List<String> yobiknList = new ArrayList<String>();
		if (StringUtil.notEmpty(getYobiknMon())) {
			yobiknList.add(getYobiknMon());
		}
		if (StringUtil.notEmpty(getYobiknTsu())) {
			yobiknList.add(getYobiknTsu());
		}
		if (StringUtil.notEmpty(getYobiknWed())) {
			yobiknList.add(getYobiknWed());
		}
		if (StringUtil.notEmpty(getYobiknThe())) {
			yobiknList.add(getYobiknThe());
		}
		if (StringUtil.notEmpty(getYobiknFri())) {
			yobiknList.add(getYobiknFri());
		}
		if (StringUtil.notEmpty(getYobiknSat())) {
			yobiknList.add(getYobiknSat());
		}
		if (StringUtil.notEmpty(getYobiknSun())) {
			yobiknList.add(getYobiknSun());
		}
		// The target array is sized to the list, so toArray fills and returns it directly.
		return yobiknList.toArray(new String[yobiknList.size()]);
	}

}
