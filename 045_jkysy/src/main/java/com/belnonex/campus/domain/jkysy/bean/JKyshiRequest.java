package com.belnonex.campus.domain.jkysy.bean;

import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.Date;

/**
 * Only dateFrom and dateTo are copied on get and set. haturedy, haturedyGe, kikaendy and date are
 * stored and returned by reference.
 */
public class JKyshiRequest implements Serializable {

	/** SerialVersionUID */
	private static final long serialVersionUID = 4868737072242961091L;

	/** 教授ID */
	private Integer kyosyoid;

	/** 個人ID */
	private Integer kojinid;

	/** 期間（開始日） */
	private Date dateFrom;

	/** 期間（終了日） */
	private Date dateTo;

	/** コードKN */
	private String codeKn;

	/** 旧関連１ */
	private String cdkan01;

	/** 旧関連４ */
	private String cdkan04;

	/** 旧関連5 */
	private String cdkan05;

	/** 教授所属.発令日 */
	private Date haturedy;

	/** 教授所属.発令日 以上 */
	private Date haturedyGe;

	/** 教授所属.期間域(終了日) */
	private Date kikaendy;

	/** 任命時職名 */
	private String jirjiycd;

	/** 日付*/
	private Date date;

	/** ソート条件 */
	private SortItemList sort;

	/**
	 * 教授IDを取得します。
	 * @return  教授ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教授IDを設定します。
	 * @param kyosyoid  教授ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 個人IDを取得します。
	 * @return  個人ID
	 */
	public Integer getKojinid() {
		return kojinid;
	}

	/**
	 * 個人IDを設定します。
	 * @param kojinid  個人ID
	 */
	public void setKojinid(Integer kojinid) {
		this.kojinid = kojinid;
	}

	/**
	 * 期間（開始日）を取得します。
	 * @return  期間（開始日）
	 */
	public Date getDateFrom() {
		// Returns a copy so a caller cannot move the stored period start. Null stays null.
		if (dateFrom == null) {
			return null;
		}
		return (Date)dateFrom.clone();
	}

	/**
	 * 期間（開始日）を設定します。
	 * @param dateFrom  期間（開始日）
	 */
	public void setDateFrom(Date dateFrom) {
		// Null clears the start of the period. Otherwise a copy is kept, so the caller's Date can
		// change without affecting this bean.
		if (dateFrom == null) {
			this.dateFrom = null;
		} else {
			this.dateFrom = (Date)dateFrom.clone();
		}
	}

	/**
	 * 期間（終了日）を取得します。
	 * @return  期間（終了日）
	 */
	public Date getDateTo() {
		// Returns a copy of the period end. Null stays null.
		if (dateTo == null) {
			return null;
		}
		return (Date)dateTo.clone();
	}

	/**
	 * 期間（終了日）を設定します。
	 * @param dateTo  期間（終了日）
	 */
	public void setDateTo(Date dateTo) {
		// Null clears the period end. Otherwise a copy is kept.
		if (dateTo == null) {
			this.dateTo = null;
		} else {
			this.dateTo = (Date)dateTo.clone();
		}
	}

	/**
	 * コードKNを取得します。
	 * @return  コードKN
	 */
	public String getCodeKn() {
		return codeKn;
	}

	/**
	 * コードKNを設定します。
	 * @param codeKn  コードKN
	 */
	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	/**
	 * 旧関連１を取得します。
	 * @return  旧関連１
	 */
	public String getCdkan01() {
		return cdkan01;
	}

	/**
	 * 旧関連１を設定します。
	 * @param cdkan01  旧関連１
	 */
	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	/**
	 * 旧関連４を取得します。
	 * @return  旧関連４
	 */
	public String getCdkan04() {
		return cdkan04;
	}

	/**
	 * 旧関連４を設定します。
	 * @param cdkan04  旧関連４
	 */
	public void setCdkan04(String cdkan04) {
		this.cdkan04 = cdkan04;
	}

	/**
	 * 旧関連５を取得します。
	 * @return  旧関連５
	 */
	public String getCdkan05() {
		return cdkan05;
	}

	/**
	 * 旧関連５を設定します。
	 * @param cdkan05  旧関連５
	 */
	public void setCdkan05(String cdkan05) {
		this.cdkan05 = cdkan05;
	}

	/**
	 * 教授所属.発令日を取得します。
	 * @return  教授所属.発令日
	 */
	public Date getHaturedy() {
		// haturedy and haturedyGe are separate fields. Setting one leaves the other untouched, and
		// either may be null.
		return haturedy;
	}

	/**
	 * 教授所属.発令日を設定します。
	 * @param haturedy  教授所属.発令日
	 */
	public void setHaturedy(Date haturedy) {
		this.haturedy = haturedy;
	}

	/**
	 * 教授所属.発令日 以上を取得します。
	 * @return  教授所属.発令日 以上
	 */
	public Date getHaturedyGe() {
		return haturedyGe;
	}

	/**
	 * 教授所属.発令日 以上を設定します。
	 * @param haturedyGe  教授所属.発令日 以上
	 */
	public void setHaturedyGe(Date haturedyGe) {
		this.haturedyGe = haturedyGe;
	}

	/**
	 * 教授所属.期間域(終了日)を取得します。
	 * @return  教授所属.期間域(終了日)
	 */
	public Date getKikaendy() {
		return kikaendy;
	}

	/**
	 * 教授所属.期間域(終了日)を設定します。
	 * @param kikaendy  教授所属.期間域(終了日)
	 */
	public void setKikaendy(Date kikaendy) {
		this.kikaendy = kikaendy;
	}

	/**
	 * 任命時職名を取得します。
	 * @return  任命時職名
	 */
	public String getJirjiycd() {
		return jirjiycd;
	}

	/**
	 * 任命時職名を設定します。
	 * @param jirjiycd  任命時職名
	 */
	public void setJirjiycd(String jirjiycd) {
		this.jirjiycd = jirjiycd;
	}

	/**
	 * 日付を取得します。
	 * @return  日付
	 */
	public Date getDate() {
		// Unlike getDateFrom and getDateTo, this returns the stored Date itself. A caller's change
		// to it is seen by this bean.
		return date;
	}

	/**
	 * 日付を設定します。
	 * @param date  日付
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * ソート条件を取得します。
	 * @return  ソート条件
	 */
	public SortItemList getSort() {
		return sort;
	}

	/**
	 * ソート条件を設定します。
	 * @param sort  ソート条件
	 */
	public void setSort(SortItemList sort) {
		this.sort = sort;
	}
}
