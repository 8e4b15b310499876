package com.belnonex.campus.system.kyuyo.gtji.filb.bean;

import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * 業務名：給与マネージャ
 * 画面名：過年次Ｉ処理（取り消し・削除・クリア）
 * ファイル名：GtjiFilbResponse
 * 概要：レスポンスBeanクラス

 */
public class GtjiFilbResponse implements Serializable {

	/** serialVersionUID */
	private static final long serialVersionUID = 7810322404732316624L;

	/** 取込Ｉ処理番号 */
	private Long torikmno;

	/** 取込Ｉ処理日 */
	private Date torikmdy;

	/** 取込Ｉファイル名 */
	private String torifile;

	/** 取込Ｉ拠点 */
	private String shimeiC;

	/** 取込Ｉ処理件数 */
	private Integer toriknsu;

	/** ファイル作成日 */
	private String filetskn;

	/** ファイル区分 */
	private String filidokn = KubunKyuyo.TORIKOMIIDO_SAKUJO.getValue();

	/** 取込日（登録日） */
	private String torikm1;

	/** 取込時間（登録時間） */
	private String torikm2;

	/**
	 * コンストラクター
	 * @param torikmno
	 * @param torikmdy
	 * @param torifile
	 * @param shimeiC
	 * @param toriknsu
	 * @param filetskn
	 * @param torikm1
	 * @param torikm2
	 */
	public GtjiFilbResponse(Long torikmno,
			Date torikmdy,
			String torifile,
			String shimeiC,
			Integer toriknsu,
			String filetskn,
			String torikm1,
			String torikm2) {
		// The constructor takes no filidokn argument and there is no setter for it. Every instance
		// therefore keeps KubunKyuyo.TORIKOMIIDO_SAKUJO's value.
		this.torikmno = torikmno;
		this.torikmdy = torikmdy;
		this.torifile = torifile;
		this.shimeiC  = shimeiC;
		this.toriknsu = toriknsu;
		this.filetskn = filetskn;
		// torikm1 and torikm2 come last and are both Strings. Swapping them compiles but breaks
		// the date-time built in getStorikmdy.
		this.torikm1  = torikm1;
		this.torikm2  = torikm2;
	}

	/**
	 * コンストラクター
	 */
	public GtjiFilbResponse() {
		// Leaves every field null except filidokn, which keeps its initializer value.
		super();
	}

	/**
	 * @return torikmno
	 */
	public Long getTorikmno() {
		return torikmno;
	}

	/**
	 * @param torikmno セットする torikmno
	 */
	public void setTorikmno(Long torikmno) {
		this.torikmno = torikmno;
	}

	/**
	 * @return torikmdy
	 */
	public Date getTorikmdy() {
		return torikmdy;
	}

	/**
	 * @param torikmdy セットする torikmdy
	 */
	public void setTorikmdy(Date torikmdy) {
		this.torikmdy = torikmdy;
	}

	/**
	 * @return torifile
	 */
	public String getTorifile() {
		return torifile;
	}

	/**
	 * @param torifile セットする torifile
	 */
	public void setTorifile(String torifile) {
		this.torifile = torifile;
	}

	/**
	 * @return shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * @param shimeiC セットする shimeiC
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return toriknsu
	 */
	public Integer getToriknsu() {
		return toriknsu;
	}

	/**
	 * @param toriknsu セットする toriknsu
	 */
	public void setToriknsu(Integer toriknsu) {
		this.toriknsu = toriknsu;
	}

	/**
	 * @return filetskn
	 */
	public String getFiletskn() {
		return filetskn;
	}

	/**
	 * @param filetskn セットする filetskn
	 */
	public void setFiletskn(String filetskn) {
		this.filetskn = filetskn;
	}

	/**
	 * @return filidokn
	 */
	public String getFilidokn() {
		return filidokn;
	}

	/**
	 * 取込日と取込時間を結合し、書式化した日時文字列を返す。
	 *
	 * @return 書式化した取込日時
	 */
	public String getStorikmdy() {
		// Joins the date and time with one space, as "torikm1 torikm2". StringBuilder writes a
		// null part as the text "null".
		StringBuilder sb = new StringBuilder();
		sb.append(getTorikm1());
		sb.append(" ");
		sb.append(getTorikm2());
		// The joined text is parsed back to a date-time and then reformatted. The result follows
		// JKDateUtil's format, not the stored strings.
		return JKDateUtil.convertDateTimeToFormattedString(DateUtil.convertStringToDateAndTime(sb.toString()));
	}

	/**
	 * @return torikm1
	 */
	public String getTorikm1() {
		return torikm1;
	}

	/**
	 * @param torikm1 セットする torikm1
	 */
	public void setTorikm1(String torikm1) {
		this.torikm1 = torikm1;
	}

	/**
	 * @return torikm2
	 */
	public String getTorikm2() {
		return torikm2;
	}

	/**
	 * @param torikm2 セットする torikm2
	 */
	public void setTorikm2(String torikm2) {
		this.torikm2 = torikm2;
	}


}
