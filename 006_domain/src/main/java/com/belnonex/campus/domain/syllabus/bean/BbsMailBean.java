package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.SKyosy;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 掲示板メール送信で利用するクラスです。
 *
 */
public class BbsMailBean implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = -4111464784063276251L;

	/** 履修年度 */
	private Integer risyunen;

	/** 教師情報 */
	private List<SKyosy> kyosys;

	/** 講義管理 */
	private SKoukm koukm;

	/** ロケール */
	private Locale locale;

	/**
	 * 講義管理を取得します。
	 *
	 * @return 講義管理
	 */
	public SKoukm getKoukm() {
		return koukm;
	}

	/**
	 * 講義管理を設定します。
	 *
	 * @param koukm 講義管理
	 */
	public void setKoukm(SKoukm koukm) {
		this.koukm = koukm;
	}

	/**
	 * 教師情報を取得します。
	 *
	 * @return 教師情報
	 */
	public List<SKyosy> getKyosys() {
		// Returns the stored list itself, not a copy, so changes made by the caller show through
		// in this bean.
		return kyosys;
	}

	/**
	 * 教師情報を設定します。
	 *
	 * @param kyosys 教師情報
	 */
	public void setKyosys(List<SKyosy> kyosys) {
		// Keeps the caller's list reference; later changes to that list are visible here.
		this.kyosys = kyosys;
	}

	/**
	 * ロケールを取得します。
	 *
	 * @return ロケール
	 */
	public Locale getLocale() {
		// locale is null until set; users of this bean must handle that case.
		return locale;
	}

	/**
	 * ロケールを設定します。
	 *
	 * @param locale ロケール
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * 履修年度を取得します。
	 *
	 * @return 履修年度
	 */
	public Integer getRisyunen() {
		return risyunen;
	}

	/**
	 * 履修年度を設定します。
	 *
	 * @param risyunen 履修年度
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

}
