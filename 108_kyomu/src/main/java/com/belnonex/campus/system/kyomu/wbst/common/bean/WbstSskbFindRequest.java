package com.belnonex.campus.system.kyomu.wbst.common.bean;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.system.kyomu.common.bean.FindKougiKyosyListRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 学生向け授業評価 授業一覧 ・科目担当教員マスタ 検索条件・印刷情報
 * <br><br>
 */
public class WbstSskbFindRequest extends FindKougiKyosyListRequest implements Serializable,Pagable {
	
	/**
	 * Fixed serialization ID. Changing it breaks deserialization of requests serialized earlier.
	 */
	private static final long serialVersionUID = 247171124594472031L;

    /** 前期のみ */
    private boolean zenki;

    /** 後期のみ */
    private boolean kouki;

    /** 追再試年次（チェックボックス用文字列） */
    private String tuisaikn;

    /** 追再試年次 */
    private List<String> tuisaikns = new ArrayList<String>();

    /** 卒業年次 */
    private List<String> sotnenkns = new ArrayList<String>();

    /** 成績登録可 */
    private boolean writeSeiseki;

    /** 成績登録不可 */
    private boolean cancelSeiseki;

    /** 成績出力フラグ */
    private boolean outputflg;

    /** 教員ID(システムで付与する教員ID) */
	private Integer kyosyoid;
	/** 明細コード */
	private String mennamC;
	/** 機能略名 */
	private String kinounam;
	/** 開始日付 */
	private Date stridate;
	/** 印刷種類 */
	private SPRB_PRINT_TYPE printType;

	/**
	 * 前期のみ<br>
	 * プロパティ zenki のゲッターメソッドです。
	 *
	 * @return zenki
	 */
	public boolean isZenki() {
		return zenki;
	}

	/**
	 * 前期のみ<br>
	 * プロパティ zenki のセッターメソッドです。
	 *
	 * @param zenki セットする zenki
	 */
	public void setZenki(boolean zenki) {
		this.zenki = zenki;
	}

	/**
	 * 後期のみ<br>
	 * プロパティ kouki のゲッターメソッドです。
	 *
	 * @return kouki
	 */
	public boolean isKouki() {
		return kouki;
	}

	/**
	 * 後期のみ<br>
	 * プロパティ kouki のセッターメソッドです。
	 *
	 * @param kouki セットする kouki
	 */
	public void setKouki(boolean kouki) {
		this.kouki = kouki;
	}

	/**
	 * 追再試年次<br>
	 * プロパティ tuisaikn(チェックボックス用文字列) のゲッターメソッドです。
	 *
	 * @return tuisaikn
	 */
	public String getTuisaikn() {
		// tuisaikn and tuisaikns are held separately. Setting one never updates the other.
		return tuisaikn;
	}

	/**
	 * 追再試年次<br>
	 * プロパティ tuisaikn(チェックボックス用文字列) のセッターメソッドです。
	 *
	 * @param tuisaikn セットする tuisaikn
	 */
	public void setTuisaikn(String tuisaikn) {
		this.tuisaikn = tuisaikn;
	}

	/**
	 * 追再試年次<br>
	 * プロパティ tuisaikns のゲッターメソッドです。
	 *
	 * @return tuisaikns
	 */
	public List<String> getTuisaikns() {
		// Returns the live list, so changes made by the caller show in this request.
		return tuisaikns;
	}

	/**
	 * 追再試年次<br>
	 * プロパティ tuisaikns のセッターメソッドです。
	 *
	 * @param tuisaikns セットする tuisaikns
	 */
	public void setTuisaikns(List<String> tuisaikns) {
		// Null becomes a fresh empty list, so getTuisaikns never returns null. A non-null list is
		// stored by reference.
		if (tuisaikns == null) {
			this.tuisaikns = new ArrayList<String>();
		} else {
			this.tuisaikns = tuisaikns;
		}
	}

	/**
	 * 卒業年次<br>
	 * プロパティ sotnenkns のゲッターメソッドです。
	 *
	 * @return sotnenkns
	 */
	public List<String> getSotnenkns() {
		return sotnenkns;
	}

	/**
	 * 卒業年次<br>
	 * プロパティ sotnenkns のセッターメソッドです。
	 *
	 * @param sotnenkns セットする sotnenkns
	 */
	public void setSotnenkns(List<String> sotnenkns) {
		// Same rule as setTuisaikns: null becomes an empty list, and anything else is stored by
		// reference.
		if (sotnenkns == null) {
			this.sotnenkns = new ArrayList<String>();
		} else {
			this.sotnenkns = sotnenkns;
		}
	}

	/**
	 * 成績登録可<br>
	 * プロパティ writeSeiseki のゲッターメソッドです。
	 *
	 * @return writeSeiseki
	 */
	public boolean isWriteSeiseki() {
		return writeSeiseki;
	}

	/**
	 * 成績登録可<br>
	 * プロパティ writeSeiseki のセッターメソッドです。
	 *
	 * @param writeSeiseki セットする writeSeiseki
	 */
	public void setWriteSeiseki(boolean writeSeiseki) {
		this.writeSeiseki = writeSeiseki;
	}

	/**
	 * 成績登録不可<br>
	 * プロパティ cancelSeiseki のゲッターメソッドです。
	 *
	 * @return cancelSeiseki
	 */
	public boolean isCancelSeiseki() {
		return cancelSeiseki;
	}

	/**
	 * 成績登録不可<br>
	 * プロパティ cancelSeiseki のセッターメソッドです。
	 *
	 * @param cancelSeiseki セットする cancelSeiseki
	 */
	public void setCancelSeiseki(boolean cancelSeiseki) {
		this.cancelSeiseki = cancelSeiseki;
	}

	/**
	 * 成績出力フラグ<br>
	 * プロパティ outputflg のゲッターメソッドです。
	 *
	 * @return outputflg
	 */
	public boolean isOutputflg() {
		return outputflg;
	}

	/**
	 * 成績出力フラグ<br>
	 * プロパティ outputflg のセッターメソッドです。
	 *
	 * @param outputflg セットする outputflg
	 */
	public void setOutputflg(boolean outputflg) {
		this.outputflg = outputflg;
	}

	/**
	 * 教員ID(システムで付与する教員ID)
	 * 
	 * @return kyosyoid 教員ID(システムで付与する教員ID)
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * 教員ID(システムで付与する教員ID)
	 * 
	 * @param kyosyoid セットする 教員ID(システムで付与する教員ID)
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * 明細コード
	 * 
	 * @return mennamC 明細コード
	 */
	public String getMennamC() {
		return mennamC;
	}

	/**
	 * 明細コード
	 * 
	 * @param mennamC セットする 明細コード
	 */
	public void setMennamC(String mennamC) {
		this.mennamC = mennamC;
	}

	/**
	 * 機能略名
	 * 
	 * @return kinounam 機能略名
	 */
	public String getKinounam() {
		return kinounam;
	}

	/**
	 * 機能略名
	 * 
	 * @param kinounam セットする 機能略名
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * 開始日付
	 * 
	 * @return stridate 開始日付
	 */
	public Date getStridate() {
		return stridate;
	}

	/**
	 * 開始日付
	 * 
	 * @param stridate セットする 開始日付
	 */
	public void setStridate(Date stridate) {
		this.stridate = stridate;
	}

	/**
	 * 印刷種類
	 * 
	 * @return printType 印刷種類
	 */
	public SPRB_PRINT_TYPE getPrintType() {
		return printType;
	}

	/**
	 * 印刷種類
	 * 
	 * @param printType 印刷種類
	 */
	public void setPrintType(SPRB_PRINT_TYPE printType) {
		this.printType = printType;
	}

	/**
	 * 印刷種類を判別するENUM
	 */
	public enum SPRB_PRINT_TYPE {
		/** 履修情報一覧表印刷 */
		RISYJMEP("wbstsprb.button.risyjmep"),
		/** 試験結果一覧表 */
		SISKSSKP("wbstsprb.button.sisksskp");
		/**
		 * Holds the message key, not the constant's name. name() still returns RISYJMEP or
		 * SISKSSKP, and that is the value to compare or persist.
		 */
		private final String name;
		
		private SPRB_PRINT_TYPE(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			// Looks the key up through MessageManager on every call, so the label follows the
			// message resources. The empty array means no placeholder arguments are filled in.
			return MessageManager.getMessage(this.name, new Object[0]);
		}
	}
}
