package com.belnonex.campus.system.kyomu.risy.jsup.bean;

import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * バッチ実行
 * 
 */
public class RisyJsupRequest extends PrintGakseListRequest {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 2841628599466117799L;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 開講区分 */
    private String[] kaikokns = new String[0];

    /** 開講期間コード */
    private String[] kkikancds = new String[0];

    /** 講義コード（対象講義）：モード */
    private Integer kougicdMode;

    /** 講義コード（対象講義）：単一選択 */
    private String kougicd;

    /** 講義コード（対象講義）：範囲(From) */
    private String kougicdFrom;

    /** 講義コード（対象講義）：範囲(To) */
    private String kougicdTo;

    /** 講義コード（対象講義）：複数選択 */
    private String[] kougicds = new String[0];
    
    /** 講義コード（講義コード：複数選択マッピング用文字列） */
    private String mappingFromKougicdMulti;
    
    /** 講義コード（講義コード：ファイル指定マッピング用文字列） */
    private String mappingFromKougicdFilePath;    
    
    /** 講義コード 講義0人フィルタ：OK/NG */  
    private OUTPUT_KOUGI_TYPE ninzuZeroOutputkn;
    
    /** 講義コードの出力有/無種別 */
    public enum OUTPUT_KOUGI_TYPE {
    	/** OK */
    	NINZU_ZERO_OK,
    	/** NG */
    	NINZU_ZERO_NG
    };    

    /** 開講責任教員番号：モード */
    private Integer staffNoMode;

    /** 開講責任教員番号：単一選択 */
    private String staffNo;

    /** 開講責任教員番号：範囲(From) */
    private String staffNoFrom;

    /** 開講責任教員番号：範囲(To) */
    private String staffNoTo;

    /** 開講責任教員番号：複数選択 */
    private String[] staffNos = new String[0];
    
    /** 開講責任教員番号：複数選択マッピング用文字列 */
    private String mappingFromStaffNoMulti;
    
    /** 開講責任教員番号：ファイル指定マッピング用文字列 */
    private String mappingFromKyosyCSVFilePath;    

    /** 履修者 追再試区分 */
    private String tuisaikn;

    /**
     * kaikokns を取得します。
     * 
     * @return kaikokns
     */
    public String[] getKaikokns() {
        // Never null: the field starts as an empty array and setKaikokns replaces null with a new
        // empty one. The same holds for kkikancds, kougicds and staffNos.
        return kaikokns;
    }

    /**
     * kaikokns を設定します。
     * 
     * @param kaikokns 設定する kaikokns
     */
    public void setKaikokns(String... kaikokns) {
        if (kaikokns == null) {
            this.kaikokns = new String[0];
            return;
        }
        // Stores the caller's array itself, not a copy. Later changes to that array are visible
        // here and in the getter's result.
        this.kaikokns = kaikokns;
    }

    /**
     * kkikancds を取得します。
     * 
     * @return kkikancds
     */
    public String[] getKkikancds() {
        return kkikancds;
    }

    /**
     * kkikancds を設定します。
     * 
     * @param kkikancds 設定する kkikancds
     */
    public void setKkikancds(String... kkikancds) {
        if (kkikancds == null) {
            this.kkikancds = new String[0];
            return;
        }
        this.kkikancds = kkikancds;
    }

    /**
     * kougicdMode を取得します。
     * 
     * @return kougicdMode
     */
    public Integer getKougicdMode() {
        // This is an Integer, so an unset mode stays null. Unboxing it to int without a check
        // throws NullPointerException.
        return kougicdMode;
    }

    /**
     * kougicdMode を設定します。
     * 
     * @param kougicdMode 設定する kougicdMode
     */
    public void setKougicdMode(Integer kougicdMode) {
        this.kougicdMode = kougicdMode;
    }

    /**
     * kougicd を取得します。
     * 
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicd を設定します。
     * 
     * @param kougicd 設定する kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * kougicdLikeを取得します。
     * 
     * @return kougicdLike
     */
    public String getKougicdLike() {
        // When StringUtil.isEmpty holds, the code is returned as is, possibly null. Otherwise "%"
        // is appended for a prefix match in a LIKE pattern, e.g. "AB12" becomes "AB12%".
        if (StringUtil.isEmpty(this.getKougicd()) ) {
            return this.getKougicd();
        }
        else {
            return this.getKougicd() + "%";
        }
    }

    /**
     * kougicdFrom を取得します。
     * 
     * @return kougicdFrom
     */
    public String getKougicdFrom() {
        // The From and To bounds are independent. Nothing here checks that both are set or that
        // From does not exceed To.
        return kougicdFrom;
    }

    /**
     * kougicdFrom を設定します。
     * 
     * @param kougicdFrom 設定する kougicdFrom
     */
    public void setKougicdFrom(String kougicdFrom) {
        this.kougicdFrom = kougicdFrom;
    }

    /**
     * kougicdTo を取得します。
     * 
     * @return kougicdTo
     */
    public String getKougicdTo() {
        return kougicdTo;
    }

    /**
     * kougicdTo を設定します。
     * 
     * @param kougicdTo 設定する kougicdTo
     */
    public void setKougicdTo(String kougicdTo) {
        this.kougicdTo = kougicdTo;
    }

    /**
     * kougicds を取得します。
     * 
     * @return kougicds
     */
    public String[] getKougicds() {
        return kougicds;
    }

    /**
     * kougicds を設定します。
     * 
     * @param kougicds 設定する kougicds
     */
    public void setKougicds(String... kougicds) {
        if (kougicds == null) {
            this.kougicds = new String[0];
            return;
        }
        this.kougicds = kougicds;
    }

	/**
	 * mappingFromKougicdMulti
	 * @return mappingFromKougicdMulti
	 */
	public String getMappingFromKougicdMulti() {
		return mappingFromKougicdMulti;
	}

	/**
	 * mappingFromKougicdMulti
	 * @param mappingFromKougicdMulti セットする mappingFromKougicdMulti
	 */
	public void setMappingFromKougicdMulti(String mappingFromKougicdMulti) {
		// This is the raw string form of the multi-select input. It is not parsed into kougicds
		// here, so the two can disagree.
		this.mappingFromKougicdMulti = mappingFromKougicdMulti;
	}
	
	/**
	 * mappingFromKougicdFilePath
	 * @return mappingFromKougicdFilePath
	 */
	public String getMappingFromKougicdFilePath() {
		// Holds only the path text; no file is read or checked here.
		return mappingFromKougicdFilePath;
	}
	
	/**
	 * mappingFromKougicdFilePath
	 * @param mappingFromKougicdFilePath セットする mappingFromKougicdFilePath
	 */
	public void setMappingFromKougicdFilePath(String mappingFromKougicdFilePath) {
		this.mappingFromKougicdFilePath = mappingFromKougicdFilePath;
	}
    
    /**
	 * ninzuZeroOutputkn を取得します。
	 * 
	 * @return ninzuZeroOutputkn
	 */
	public OUTPUT_KOUGI_TYPE getNinzuZeroOutputkn() {
		// Null until set; it is not defaulted to NINZU_ZERO_OK or NINZU_ZERO_NG.
		return ninzuZeroOutputkn;
	}

	/**
	 * ninzuZeroOutputknを設定します。
	 * 
	 * @param ninzuZeroOutputkn セットする ninzuZeroOutputkn
	 */
	public void setNinzuZeroOutputkn(OUTPUT_KOUGI_TYPE ninzuZeroOutputkn) {
		this.ninzuZeroOutputkn = ninzuZeroOutputkn;
	}
    
    /**
     * risyunen を取得します。
     * 
     * @return risyunen
     */
    public Integer getRisyunen() {
        // The course year is an Integer and may be null; no range check is made.
        return risyunen;
    }

    /**
     * risyunen を設定します。
     * 
     * @param risyunen 設定する risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekikn を取得します。
     * 
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekikn を設定します。
     * 
     * @param semekikn 設定する semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * staffNoMode を取得します。
     * 
     * @return staffNoMode
     */
    public Integer getStaffNoMode() {
        return staffNoMode;
    }

    /**
     * staffNoMode を設定します。
     * 
     * @param staffNoMode 設定する staffNoMode
     */
    public void setStaffNoMode(Integer staffNoMode) {
        this.staffNoMode = staffNoMode;
    }

    /**
     * staffNo を取得します。
     * 
     * @return staffNo
     */
    public String getStaffNo() {
        return staffNo;
    }

    /**
     * staffNo を設定します。
     * 
     * @param staffNo 設定する staffNo
     */
    public void setStaffNo(String staffNo) {
        this.staffNo = staffNo;
    }

    /**
     * staffNoLike を取得します。
     * 
     * @return staffNoLike
     */
    public String getStaffNoLike() {
        // Same prefix rule as getKougicdLike: staff number "123" becomes "123%", while an empty
        // value passes through unchanged.
        if (StringUtil.isEmpty(getStaffNo()) ) {
            return getStaffNo();
        }
        else {
            return getStaffNo() + "%";
        }
    }

    /**
     * staffNoFrom を取得します。
     * 
     * @return staffNoFrom
     */
    public String getStaffNoFrom() {
        return staffNoFrom;
    }

    /**
     * staffNoFrom を設定します。
     * 
     * @param staffNoFrom 設定する staffNoFrom
     */
    public void setStaffNoFrom(String staffNoFrom) {
        this.staffNoFrom = staffNoFrom;
    }

    /**
     * staffNoTo を取得します。
     * 
     * @return staffNoTo
     */
    public String getStaffNoTo() {
        return staffNoTo;
    }

    /**
     * staffNoTo を設定します。
     * 
     * @param staffNoTo 設定する staffNoTo
     */
    public void setStaffNoTo(String staffNoTo) {
        this.staffNoTo = staffNoTo;
    }

    /**
     * staffNos を取得します。
     * 
     * @return staffNos
     */
    public String[] getStaffNos() {
        return staffNos;
    }

    /**
     * staffNos を設定します。
     * 
     * @param staffNos 設定する staffNos
     */
    public void setStaffNos(String... staffNos) {
        if (staffNos == null) {
            this.staffNos = new String[0];
            return;
        }
        this.staffNos = staffNos;
    }
    
	/**
	 * mappingFromStaffNoMulti
	 * @return mappingFromStaffNoMulti
	 */
	public String getMappingFromStaffNoMulti() {
		return mappingFromStaffNoMulti;
	}

	/**
	 * mappingFromStaffNoMulti
	 * @param mappingFromStaffNoMulti セットする mappingFromStaffNoMulti
	 */
	public void setMappingFromStaffNoMulti(String mappingFromStaffNoMulti) {
		// Like mappingFromKougicdMulti, this is kept apart from staffNos; setting one does not
		// update the other.
		this.mappingFromStaffNoMulti = mappingFromStaffNoMulti;
	}
	
	/**
	 * mappingFromKyosyCSVFilePath
	 * @return mappingFromKyosyCSVFilePath
	 */
	public String getMappingFromKyosyCSVFilePath() {
		return mappingFromKyosyCSVFilePath;
	}
	
	/**
	 * mappingFromKyosyCSVFilePath
	 * @param mappingFromKyosyCSVFilePath セットする mappingFromKyosyCSVFilePath
	 */
	public void setMappingFromKyosyCSVFilePath(String mappingFromKyosyCSVFilePath) {
		this.mappingFromKyosyCSVFilePath = mappingFromKyosyCSVFilePath;
	}

    /**
     * tuisaikn を取得します。
     * 
     * @return tuisaikn
     */
    public String getTuisaikn() {
        // The retake type is a free String. This class does not restrict it to the values offered
        // by TuisaiknPanel.
        return tuisaikn;
    }

    /**
     * tuisaikn を設定します。
     * 
     * @param tuisaikn 設定する tuisaikn
     */
    public void setTuisaikn(String tuisaikn) {
        this.tuisaikn = tuisaikn;
    }



}
