/*
 * Search-condition bean for student base-information totals, extending GsybRequest with a sex
 * code, a year, enrolment-status codes, a full code list and further date, code and range filters.
 * The three array conditions start empty, and their setters turn null into an empty array, so
 * their getters never return null. getCodeList filters the full code list by a KubunGakse value,
 * so setAllCodeList must be called before it.
 */
package com.belnonex.campus.system.gakse.gkse.gsyb.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.system.common.gsyb.bean.GsybRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 学生基本情報集計の検索条件用ビーンクラスです。
 * 
 * <br>
 * 
 */
public class GkseGsybRequest extends GsybRequest {

    /** シリアルバージョンＩＤです。 */
    private static final long serialVersionUID = -425628080815264788L;

    // [標準仕様]
    /** 性別区分 */
    private String seibetkn;
    /** 履修年度 */
    private Integer risyunen;
    /** 在籍区分コードの配列です。 */
    private String[] zaisekkns = new String[0];

    /** コード全件リスト */
    private List<Code> allCodeList;

    // [拡張仕様]
    /** 生年月日From */
    private Date birthdayFrom;
    /** 生年月日To */
    private Date birthdayTo;
    /** 国籍コード */
    private String kokuskcd;
    /** 高校卒業年度From */
    private String kousotdyFrom;
    /** 高校卒業年度To */
    private String kousotdyTo;
    /** 公私コードFrom */
    private String koukoucdFrom;
    /** 公私コードTo */
    private String koukoucdTo;
    /** 公私コード */
    private String koukoucd;
    /** 集計対象外公私コード */
    private String[] exceptKoukoucds = new String[0];
    /** 卒業区分コード */
    private String[] kousyukns = new String[0];
    /** 高校都道府県コード */
    private String kouadrcd;

    /**
     * コード全件リストを返します。<br>
     * 
     * @return コード全件リスト
     */
    public List<Code> getAllCodeList() {
        return this.allCodeList;
    }

    /**
     * 区分に応じたコードリストを返します。<br>
     * 
     * @param kubun 区分
     * @return 指定した区分に該当するコードナンバーのリスト
     */
    public List<String> getCodeList(KubunGakse kubun) {
    	// A null kubun returns a new empty list rather than matching nothing.
    	if (kubun == null) return new ArrayList<String>();
        List<String> codeNolist = new ArrayList<String>();
        // getAllCodeList returns null until setAllCodeList has been called, so this loop depends
        // on that call happening first.
        for (Code code : getAllCodeList()) {
            // A code is kept when kubun.valueEquals accepts its getCdkan01 value. Its code number
            // from the composite id is added in the order of the full list, and duplicates are not
            // removed.
            if (kubun.valueEquals(code.getCdkan01())) {
            	codeNolist.add(code.getComp_id().getCodeNo());
            }
        }
        return codeNolist;
    }

    /**
     * コード全件リストを設定します。<br>
     * 
     * @param allCodeList コード全件リスト
     */
    public void setAllCodeList(List<Code> allCodeList) {
    	// Null is stored as an empty list, so after any call to this setter getCodeList iterates
    	// without a null check.
    	if (allCodeList == null) {
    		this.allCodeList = new ArrayList<Code>();
    		return;
    	}
        this.allCodeList = allCodeList;
    }

    /**
     * The year and sex code are plain nullable values with no default.
     */
    public Integer getRisyunen() {
    	return risyunen;
    }
    
    public void setRisyunen(Integer risyunen) {
    	this.risyunen = risyunen;
    }

    public String[] getZaisekkns() {
        return this.zaisekkns;
    }

    public void setZaisekkns(String... zaisekkns) {
    	if (zaisekkns == null) {
    		this.zaisekkns = new String[0];
    		return;
    	}
        // The caller's array is stored as is, not copied, so later changes the caller makes to it
        // show up here.
        this.zaisekkns = zaisekkns;
    }

    public String getSeibetkn() {
    	return seibetkn;
    }

    public void setSeibetkn(String seibetkn) {
    	this.seibetkn = seibetkn;
    }

	/**
	 * The date, code and range properties from here on have no checks, and a null passed in stays
	 * null.
	 */
	public Date getBirthdayFrom() {
		return birthdayFrom;
	}

	public void setBirthdayFrom(Date birthdayFrom) {
		this.birthdayFrom = birthdayFrom;
	}

	public Date getBirthdayTo() {
		return birthdayTo;
	}

	public void setBirthdayTo(Date birthdayTo) {
		this.birthdayTo = birthdayTo;
	}

	public String getKokuskcd() {
		return kokuskcd;
	}

	public void setKokuskcd(String kokuskcd) {
		this.kokuskcd = kokuskcd;
	}

	public String getKousotdyFrom() {
		return kousotdyFrom;
	}

	public void setKousotdyFrom(String kousotdyFrom) {
		this.kousotdyFrom = kousotdyFrom;
	}

	public String getKousotdyTo() {
		return kousotdyTo;
	}

	public void setKousotdyTo(String kousotdyTo) {
		this.kousotdyTo = kousotdyTo;
	}

	public String getKoukoucdFrom() {
		return koukoucdFrom;
	}

	public void setKoukoucdFrom(String koukoucdFrom) {
		this.koukoucdFrom = koukoucdFrom;
	}

	public String getKoukoucdTo() {
		return koukoucdTo;
	}

	public void setKoukoucdTo(String koukoucdTo) {
		this.koukoucdTo = koukoucdTo;
	}

	public String getKoukoucd() {
		return koukoucd;
	}

	public void setKoukoucd(String koukoucd) {
		this.koukoucd = koukoucd;
	}

	public String[] getExceptKoukoucds() {
		return exceptKoukoucds;
	}

	/**
	 * Same rule as setZaisekkns: null becomes an empty array, and any other array is kept by
	 * reference.
	 */
	public void setExceptKoukoucds(String... exceptKoukoucds) {
    	if (exceptKoukoucds == null) {
    		this.exceptKoukoucds = new String[0];
    		return;
    	}
		this.exceptKoukoucds = exceptKoukoucds;
	}

	public String[] getKousyukns() {
		return kousyukns;
	}

	/**
	 * Same null-to-empty rule, so getKousyukns never returns null.
	 */
	public void setKousyukns(String... kousyukns) {
    	if (kousyukns == null) {
    		this.kousyukns = new String[0];
    		return;
    	}
		this.kousyukns = kousyukns;
	}

	public String getKouadrcd() {
		return kouadrcd;
	}

	/**
	 * Unlike the array setters, this setter stores null as is.
	 */
	public void setKouadrcd(String kouadrcd) {
		this.kouadrcd = kouadrcd;
	}

}
