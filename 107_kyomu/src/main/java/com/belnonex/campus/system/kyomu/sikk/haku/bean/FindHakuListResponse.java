package com.belnonex.campus.system.kyomu.sikk.haku.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 資格判定（道内）対象者一覧のレスポンスデータを表す。
 *
 *
 */
public class FindHakuListResponse implements Serializable {

	/** シリアルID */
	private static final long serialVersionUID = -4016814277563415639L;

	/** 学生ID */
	private Integer gakseId;

	/** 学籍番号 */
	private String gaksekno;

	/** 氏名 */
	private String shimeiC;

	/** 資格コード */
	private String gakskkcd;

	/** 資格略称 */
	private String szknamR;

	/** 学年コード */
	private String gradeCd;

	/** 判定結果区分値 */
	private String hntkekkn;

	/** 判定日 */
	private Date hanteidy;

	/** 申請年度 */
	private int sinsenen;

	/** 資格条件区分名 */
	private String sikkjokn;

	/** 未履条件区分名 */
	private String mikomikn;

	/** 判定結果区分名 */
	private String hanteikn;

	/**
	 * This date and syutkDy are held by reference, like every other Date field in this class;
	 * their getters hand back the same object.
	 */
	private Date syumkmdy;

	private Date syutkDy;

	/** 修了単位年 */
	private Integer syutknen;

	/** 資格番号 */
	private String sikakuno;

	/** 更新Ｎｏ */
	private Integer updateno;

	/** 作成日 */
	private Date createdy;

	/** 更新日 */
	private Date updatedy;

	/** 更新ＳＫＮ */
	private String updatskn;

	/** 更新ユーザーＩＤ */
	private String updatuid;

	/** コンストラクタ */
	public FindHakuListResponse() {}

	/** コンストラクタ */
	public FindHakuListResponse(Integer gakseId, String gaksekno, String shimeiC,
			String gakskkcd, String szknamR, String gradeCd, String hntkekkn,
			Date hanteidy) {
		// Fills only the eight list columns. Every other field keeps its default: null for objects
		// and 0 for sinsenen. Name fields such as hanteikn must be set separately.
		this.gakseId = gakseId;
		this.gaksekno = gaksekno;
		this.shimeiC = shimeiC;
		this.gakskkcd = gakskkcd;
		this.szknamR = szknamR;
		this.gradeCd = gradeCd;
		this.hntkekkn = hntkekkn;
		this.hanteidy = hanteidy;
	}

	/**
	 * 学生IDを取得する。
	 * @return 学生ID
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * 学生IDを設定する。
	 * @param gakseId 学生ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}


	/**
		 * 学籍番号を取得する。
		 * @return 学籍番号
		 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * 学籍番号を設定する。
	 * @param gaksekno 学籍番号
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * Gradeコードを取得する。
	 * @return Gradeコード
	 */
	public String getGradeCd() {
		return gradeCd;
	}

	/**
	 * Gradeコードを設定する。
	 * @param gradeCd Gradeコード
	 */
	public void setGradeCd(String gradeCd) {
		this.gradeCd = gradeCd;
	}

	/**
	 * 判定日を取得する。
	 * @return 判定日
	 */
	public Date getHanteidy() {
		// Returns the stored Date itself, not a copy, so changing the result changes this bean.
		return hanteidy;
	}

	/**
	 * 判定日を設定する。
	 * @param hanteidy 判定日
	 */
	public void setHanteidy(Date hanteidy) {
		// Keeps the caller's Date instance, so later changes the caller makes to it show through
		// here.
		this.hanteidy = hanteidy;
	}

	/**
	 * 判定結果区分値を取得する。
	 * @return 判定結果区分値
	 */
	public String getHntkekkn() {
		// This is the category value; its display name is held separately in hanteikn, and nothing
		// here keeps the two consistent.
		return hntkekkn;
	}

	/**
	 * 判定結果区分値を設定する。
	 * @param hntkekkn 判定結果区分値
	 */
	public void setHntkekkn(String hntkekkn) {
		this.hntkekkn = hntkekkn;
	}

	/**
	 * 氏名を取得する。
	 * @return 氏名
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名を設定する。
	 * @param shimeiC 氏名
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * 資格略称を取得する。
	 * @return 資格略称
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * 資格略称を設定する。
	 * @param szknamR 資格略称
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}

	/**
	 * 資格コードを取得する。
	 * @return 資格コード
	 */
	public String getGakskkcd() {
		return gakskkcd;
	}

	/**
	 * 資格コードを設定する。
	 * @param gakskkcd 資格コード
	 */
	public void setGakskkcd(String gakskkcd) {
		this.gakskkcd = gakskkcd;
	}

	/**
	 * 判定結果区分名を取得する。
	 * @return 判定結果区分名
	 */
	public String getHanteikn() {
		return hanteikn;
	}

	/**
	 * 判定結果区分名を設定する。
	 * @param hanteikn 判定結果区分名
	 */
	public void setHanteikn(String hanteikn) {
		this.hanteikn = hanteikn;
	}

	/**
	 * 未履条件区分名を取得する。
	 * @return 未履条件区分名
	 */
	public String getMikomikn() {
		return mikomikn;
	}

	/**
	 * 未履条件区分名を設定する。
	 * @param mikomikn 未履条件区分名
	 */
	public void setMikomikn(String mikomikn) {
		this.mikomikn = mikomikn;
	}

	/**
	 * 資格番号を取得する。
	 * @return 資格番号
	 */
	public String getSikakuno() {
		return sikakuno;
	}

	/**
	 * 資格番号を設定する。
	 * @param sikakuno 資格番号
	 */
	public void setSikakuno(String sikakuno) {
		this.sikakuno = sikakuno;
	}

	/**
	 * 資格条件区分名を取得する。
	 * @return 資格条件区分名
	 */
	public String getSikkjokn() {
		return sikkjokn;
	}

	/**
	 * 資格条件区分名を設定する。
	 * @param sikkjokn 資格条件区分名
	 */
	public void setSikkjokn(String sikkjokn) {
		this.sikkjokn = sikkjokn;
	}

	/**
	 * 申請年度を取得する。
	 * @return 申請年度
	 */
	public int getSinsenen() {
		// Primitive int, so an unset year reads as 0 rather than null, unlike syutknen and
		// updateno.
		return sinsenen;
	}

	/**
	 * 申請年度を設定する。
	 * @param sinsenen 申請年度
	 */
	public void setSinsenen(int sinsenen) {
		this.sinsenen = sinsenen;
	}

	public Date getSyumkmdy() {
		return syumkmdy;
	}

	public void setSyumkmdy(Date syumkmdy) {
		this.syumkmdy = syumkmdy;
	}

	public Date getSyutkDy() {
		return syutkDy;
	}

	public void setSyutkDy(Date syutkDy) {
		this.syutkDy = syutkDy;
	}

	/**
	 * 修了単位年を取得する。
	 * @return 修了単位年
	 */
	public Integer getSyutknen() {
		return syutknen;
	}

	/**
	 * 修了単位年を設定する。
	 * @param syutknen 修了単位年
	 */
	public void setSyutknen(Integer syutknen) {
		this.syutknen = syutknen;
	}

	/**
	 * 作成日を取得する。
	 * @return 作成日
	 */
	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * 作成日を設定する。
	 * @param createdy 作成日
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 更新日を取得する。
	 * @return 更新日
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * 更新日を設定する。
	 * @param updatedy 更新日
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 更新回数を取得する。
	 * @return 更新回数
	 */
	public Integer getUpdateno() {
		// Integer, so null means no number was set; code that unboxes it must handle that case.
		return updateno;
	}

	/**
	 * 更新回数を設定する。
	 * @param updateno 更新回数
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 更新ＳＫＮを取得する。
	 * @return 更新ＳＫＮ
	 */
	public String getUpdatskn() {
		return updatskn;
	}

	/**
	 * 更新ＳＫＮを設定する。
	 * @param updatskn 更新ＳＫＮ
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 更新ユーザーＩＤを取得する。
	 * @return 更新ユーザーＩＤ
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * 更新ユーザーＩＤを設定する。
	 * @param updatuid 更新ユーザーＩＤ
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}



}
