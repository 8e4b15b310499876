package com.belnonex.campus.domain.jkcmn.common.bean;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A search request for the list query that adds its own conditions to those of FindExtendRequest.
 * The arrays, the list and the map start empty, not null. Most Date conditions are copied on read
 * and write.
 */
public class FindJKysykListRequest extends FindExtendRequest implements Serializable, Pagable {

    /**
     * The serialVersionUID is fixed, so adding fields keeps earlier serialized requests readable.
     * Changing the number makes them fail to deserialize.
     */
    private static final long serialVersionUID = -2167098183913938884L;

    /** 請求番号 */
    private String kysykNo;

    /** 請求番号(開始) */
    private String kysykNoFrom;

    /** 請求番号(終了) */
    private String kysykNoTo;

    /** 請求番号Array */
    private String[] kysykNos = new String[0];

    /** 職員経歴（円安外生名表記）氏名 */
    private String shimei;

    /** 保険者被扶養者機能別氏名 */
    private String jsaiyjShimei;

    /** 職員経歴（カナ表記）氏名 */
    private String shimeiK;

    /**
     * 職員経歴（漢字表記）氏名
     * 
     * @deprecated 使用禁止
     */
    @Deprecated
    private String shimeiC;

    /**
     * 職員経歴（英字表記）氏名
     * 
     * @deprecated 使用禁止
     */
    @Deprecated
    private String shimeiE;
    
    /** 設定コード */
    private String settiCd;
   
    /** 所属コード1 */
	private String syozkcd1;
	
    /** 所属コード2 */
	private String syozkcd2;
	
    /** 所属コード3 */
	private String syozkcd3;
	
    /** 所属コード4 */
	private String syozkcd4;
	
    /** 所属コード5 */
	private String syozkcd5;

	/** JKmbtfA HSKGKS.SETTI_CD 保険者コード */
	private String jsettiCd;
	
	/** JKmbtfA HSKGKS.SYOZKCD1 保険者所属コード1 */
	private String jsyozkcd1;

	/** JKmbtfA HSKGKS.SYOZKCD2 保険者所属コード2 */
	private String jsyozkcd2;

	/** JKmbtfA HSKGKS.SYOZKCD3 保険者所属コード3 */
	private String jsyozkcd3;

	/** JKmbtfA HSKGKS.SYOZKCD4 保険者所属コード4 */
	private String jsyozkcd4;

	/** JKmbtfA HSKGKS.SYOZKCD5 保険者所属コード5 */
	private String jsyozkcd5;
	
	/** 部署コード1 */
	private String busyocd1;
	/** 部署コード2 */
	private String busyocd2;
	/** 部署コード3 */
	private String busyocd3;
	/** 部署コード4 */
	private String busyocd4;
	/** 部署コード5 */
	private String busyocd5;
    /** 身分コード */
    private String mibunCd;
    /**条件金額額 */
    private String jyokinkn;
    /**在籍金額額 */
    private String zaisykkn;
    /**在籍金額額(複数選択のため) */
    private String [] zaisykkns = new String[0];
	/** 年度 */
    private Integer nen;
	/** 計上金額 */
    private String kinkeikn;
	/** 特定日 */
    private Date date;
    /** 結果件数 */
    private Integer maxResults;
    /** 最初の結果 */
    private Integer firstResult;
    /** ソート */
    private SortItemList sort;
    /** 一時送出種類 */
    private String keyakendflg;
    /** 再代替期間(FROM) */
    private Date saiyodyFrom;
    /** 再代替期間(TO) */
    private Date saiyodyTo;
    /** 取得項目リスト */
    private List<String> selectItems = new ArrayList<>();
    /** 適用日 */
    private Date tekiydy;
    /** 適用日(FROM) */
    private Date tekiydyFrom;
    /** 適用日(TO) */
    private Date tekiydyTo;
    /** 該当日 */
    private Date keyakdy;
    /** 該当日(FROM) */
    private Date keyakdyFrom;
    /** 該当日(TO) */
    private Date keyakdyTo;
    /** 経過措置(FROM) */
    private Date keisttdyFrom;
    /** 経過措置(TO) */
    private Date keisttdyTo;
    /**
     * 該当履歴日
     */
    private Date keyakrirekidy;
    /**
     * 支給金額
     */
    private String shikyukn;
    /* nullでないときだけ抽出するか*/
    private boolean shikyuknNotNull;
    /*詐欺疑いフラグが設定されていないものと疑いありのものを抽出するか*/
    private boolean syonoflgIsNull;
    /*亰年フラグが設定されていないものと設定されてるものを抽出するか*/
    private boolean nennoflgIsNull;
    /**
     * 採用区分コード
     */
    private String tnkrnkcd;
    /**
     * These are read through getFromName and getFromAliasName, which substitute defaults for empty
     * values. The raw fields may hold null.
     */
    private String fromName;
    private String fromAliasName;
    /*再代替期日*/
    private Date saiyody;
    private Date saiyodyEqual;
    /*有効開始基準日*/
    private Date yukoSysdate;
    /*有効除外基準日*/
    private Date yukoKijundy;
    /**魔法文字用*/
    private Map<String, String> useZaisykkn = new HashMap<>();
    /**
     * 保健花粉症判定フラグ
     */
    private boolean jkysnayCheckFlg;
    /**
     * 支給対象年度
     */
    private String  shikyutaisyonen;
	/*性別区分*/
	private String seibetkn;
	/*生年月日*/
	private Date birthday;
	/*出産時待機期間月数*/
	private int waittuski;
	/*請求年度と支給対象年度が等しいか*/
	private boolean jnechoCheckFlg;
	/*(進入度判定の年度条項のうち)支給対象年度が一致するか*/
	private boolean jncyoCheckFlg;
	/*(年度条項判定の「Ｄ」管理年度が一致するか*/
	private boolean jnchkoCheckFlg;
	/*進入の条項で支給年度の条件を使用しているか*/
	private String taisyonenCheck;
	/*可変対象年度(判定用の年齢)*/
	private String nencyoknCheck;
	/*支給開始日*/
	private Date jkeyakKeyakdy;
	private String jkeyakTnkrnkcd;
	private String jkeyakShikyukn;
	/* nullでないときだけ抽出するか*/
    private boolean jkeyakShikyuknNotNull;
    /*請求時取得条項コード*/
    private String teisyocd;
    /*有効終期設定事由*/
    private String rjknsycd;
    /*有効終期設定事由がnullでないときだけ抽出するか*/
    private boolean rjknsycdNotNull;
    /*進入停止*/
    private boolean ksnptncdNotNull;

    /**
     * 請求番号を取得します。
     * 
     * @return 請求番号
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * 請求番号を設定します。
     * 
     * @param kysykNo
     *            請求番号
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }
    
    /**
     * 請求番号をLIKE検索用に取得します。
     * 
     * @return 請求番号+%
     */
    public String getKysykNoLike() {
    	// Returns kysykNo as a LIKE prefix. For example, "123" becomes "123%". An empty value
    	// comes back unchanged, so it never turns into "%" or "null%".
    	if (StringUtil.isEmpty(getKysykNo())) {
    		return getKysykNo();
    	}
    	return getKysykNo() + "%";
    }

    /**
     * 請求番号(開始)を取得します。
     * 
     * @return 請求番号(開始)
     */
    public String getKysykNoFrom() {
        return kysykNoFrom;
    }

    /**
     * 請求番号(開始)を設定します。
     * 
     * @param kysykNoFrom
     *            請求番号(開始)
     */
    public void setKysykNoFrom(String kysykNoFrom) {
        this.kysykNoFrom = kysykNoFrom;
    }

    /**
     * 請求番号(終了)を取得します。
     * 
     * @return 請求番号(終了)
     */
    public String getKysykNoTo() {
        return kysykNoTo;
    }

    /**
     * 請求番号(終了)を設定します。
     * 
     * @param kysykNoTo
     *            請求番号(終了)
     */
    public void setKysykNoTo(String kysykNoTo) {
        this.kysykNoTo = kysykNoTo;
    }

    /**
     * Returns a copy, so editing the result leaves the stored numbers as they were. The copy is
     * shallow, which is enough because String is immutable.
     */
    public String[] getKysykNos() {
        if (kysykNos == null) {
            return null;
        }
        return kysykNos.clone();
    }

    /**
     * Passing null stores an empty array, never null, so readers can loop without a null check.
     * With varargs, setKysykNos() passes an empty array, and setKysykNos((String[]) null) passes
     * null. Both end up as an empty array here. The argument is copied, so later edits to the
     * caller's array do not change this request.
     */
    public void setKysykNos(String... kysykNos) {
        if (kysykNos == null) {
            this.kysykNos = new String[0];
            return;
        }
        this.kysykNos = kysykNos.clone();
    }

    /**
     * 職員経歴（円安外生名表記）を取得します。
     * 
     * @return 職員経歴（円安外生名表記）
     */
    public String getShimei() {
        return shimei;
    }

    /**
     * 職員経歴（円安外生名表記）を設定します。
     * 
     * @param shimei
     *            職員経歴（円安外生名表記）
     */
    public void setShimei(String shimei) {
        this.shimei = shimei;
    }
    
    /**
     * 保険者被扶養者機能別氏名を取得します。
     * 
     * @return 保険者被扶養者機能別氏名
     */
    public String getJsaiyjShimei() {
    	return jsaiyjShimei;
    }

    /**
     * 保険者被扶養者機能別氏名を設定します。
     * 
     * @param jsaiyjShimei
     *            保険者被扶養者機能別氏名
     */
    public void setJsaiyjShimei(String jsaiyjShimei) {
        this.jsaiyjShimei = jsaiyjShimei;
    }

    /**
     * 職員経歴（漢字表記）を取得します。
     * 
     * @return 職員経歴（漢字表記）
     * @deprecated 使用禁止
     */
    @Deprecated
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 職員経歴（漢字表記）を設定します。
     * 
     * @param shimeiC
     *            職員経歴（漢字表記）
     * @deprecated 使用禁止
     */
    @Deprecated
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * 職員経歴（カナ表記）を取得します。
     * 
     * @return 職員経歴（カナ表記）
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * 職員経歴（カナ表記）を取得します。<br>
     * 前方一致検索時に使用。
     * 
     * @return 職員経歴（カナ表記）
     */
    public String getShimeiKLike() {
        // Applies the same prefix rule as getKysykNoLike, but reads the shimeiK field directly.
        // For example, a kana name "ABC" becomes "ABC%".
        if (StringUtil.isEmpty(shimeiK)) {
            return shimeiK;
        }
        return shimeiK + "%";
    }

    /**
     * 職員経歴（カナ表記）を設定します。
     * 
     * @param shimeiK
     *            職員経歴（カナ表記）
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * 職員経歴（英字表記）を取得します。
     * 
     * @return 職員経歴（英字表記）
     * @deprecated 使用禁止
     */
    @Deprecated
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * 職員経歴（英字表記）を設定します。
     * 
     * @param shimeiE
     *            職員経歴（英字表記）
     * @deprecated 使用禁止
     */
    @Deprecated
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }
    
    /**
     * 設定コードを取得します。
     * @return 設定コード
     */
	public String getSettiCd() {
		return settiCd;
	}

	/**
     * 設定コードを設定します。
     * @param settiCd
     * 設定コード
     */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	
    /**
     * 所属コード1を取得します。
     * @return 所属コード1
     */
	public String getSyozkcd1() {
		return syozkcd1;
	}
	
    /**
     * 所属コード1を設定します。
     * @param syozkcd1
     *            所属コード1
     */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	
    /**
     * 所属コード2を取得します。
     * @return 所属コード2
     */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	
    /**
     * 所属コード2を設定します。
     * @param syozkcd2
     *            所属コード2
     */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

    /**
     * 所属コード3を取得します。
     * @return 所属コード3
     */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	
    /**
     * 所属コード3を設定します。
     * @param syozkcd3
     *            所属コード3
     */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	
    /**
     * 所属コード4を取得します。
     * @return 所属コード4
     */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	
    /**
     * 所属コード4を設定します。
     * @param syozkcd4
     *            所属コード4
     */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	
    /**
     * 所属コード5を取得します。
     * @return 所属コード5
     */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	
    /**
     * 所属コード5を設定します。
     * @param syozkcd5
     *            所属コード5
     */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 保険者設定コード（JKmbtfA:HSKGKS.SETTI_CD）を取得します。
	 * @return 保険者設定コード
	 */
	public String getJsettiCd() {
		return jsettiCd;
	}

	/**
	 * 保険者設定コード（JKmbtfA:HSKGKS.SETTI_CD）を設定します。
	 * @param jsettiCd
	 *            保険者設定コード
	 */
	public void setJsettiCd(String jsettiCd) {
		this.jsettiCd = jsettiCd;
	}

	/**
	 * 保険者所属コード1（JKmbtfA:HSKGKS.SYOZKCD1）を取得します。
	 * @return 保険者所属コード1
	 */
	public String getJsyozkcd1() {
		return jsyozkcd1;
	}

	/**
	 * 保険者所属コード1（JKmbtfA:HSKGKS.SYOZKCD1）を設定します。
	 * @param jsyozkcd1
	 *            保険者所属コード1
	 */
	public void setJsyozkcd1(String jsyozkcd1) {
		this.jsyozkcd1 = jsyozkcd1;
	}

	/**
	 * 保険者所属コード2（JKmbtfA:HSKGKS.SYOZKCD2）を取得します。
	 * @return 保険者所属コード2
	 */
	public String getJsyozkcd2() {
		return jsyozkcd2;
	}

	/**
	 * 保険者所属コード2（JKmbtfA:HSKGKS.SYOZKCD2）を設定します。
	 * @param jsyozkcd2
	 *            保険者所属コード2
	 */
	public void setJsyozkcd2(String jsyozkcd2) {
		this.jsyozkcd2 = jsyozkcd2;
	}

	/**
	 * 保険者所属コード3（JKmbtfA:HSKGKS.SYOZKCD3）を取得します。
	 * @return 保険者所属コード3
	 */
	public String getJsyozkcd3() {
		return jsyozkcd3;
	}

	/**
	 * 保険者所属コード3（JKmbtfA:HSKGKS.SYOZKCD3）を設定します。
	 * @param jsyozkcd3
	 *            保険者所属コード3
	 */
	public void setJsyozkcd3(String jsyozkcd3) {
		this.jsyozkcd3 = jsyozkcd3;
	}

	/**
	 * 保険者所属コード4（JKmbtfA:HSKGKS.SYOZKCD4）を取得します。
	 * @return 保険者所属コード4
	 */
	public String getJsyozkcd4() {
		return jsyozkcd4;
	}

	/**
	 * 保険者所属コード4（JKmbtfA:HSKGKS.SYOZKCD4）を設定します。
	 * @param jsyozkcd4
	 *            保険者所属コード4
	 */
	public void setJsyozkcd4(String jsyozkcd4) {
		this.jsyozkcd4 = jsyozkcd4;
	}

	/**
	 * 保険者所属コード5（JKmbtfA:HSKGKS.SYOZKCD5）を取得します。
	 * @return 保険者所属コード5
	 */
	public String getJsyozkcd5() {
		return jsyozkcd5;
	}

	/**
	 * 保険者所属コード5（JKmbtfA:HSKGKS.SYOZKCD5）を設定します。
	 * @param jsyozkcd5
	 *            保険者所属コード5
	 */
	public void setJsyozkcd5(String jsyozkcd5) {
		this.jsyozkcd5 = jsyozkcd5;
	}
	
	/**
	 * 部署コード1を取得します。
	 * @return 部署コード1
	 */
	public String getBusyocd1() {
		return busyocd1;
	}
	
	/**
	 * 部署コード1を設定します。
	 * @param busyocd1
	 *            部署コード1
	 */
	public void setBusyocd1(String busyocd1) {
		this.busyocd1 = busyocd1;
	}
	
	/**
	 * 部署コード2を取得します。
	 * @return 部署コード2
	 */
	public String getBusyocd2() {
		return busyocd2;
	}
	
	/**
	 * 部署コード2を設定します。
	 * @param busyocd2
	 *            部署コード2
	 */
	public void setBusyocd2(String busyocd2) {
		this.busyocd2 = busyocd2;
	}

	/**
	 * 部署コード3を取得します。
	 * @return 部署コード3
	 */
	public String getBusyocd3() {
		return busyocd3;
	}
	
	/**
	 * 部署コード3を設定します。
	 * @param busyocd3
	 *            部署コード3
	 */
	public void setBusyocd3(String busyocd3) {
		this.busyocd3 = busyocd3;
	}

	/**
	 * 部署コード4を取得します。
	 * @return 部署コード4
	 */
	public String getBusyocd4() {
		return busyocd4;
	}
	
	/**
	 * 部署コード4を設定します。
	 * @param busyocd4
	 *            部署コード4
	 */
	public void setBusyocd4(String busyocd4) {
		this.busyocd4 = busyocd4;
	}

	/**
	 * 部署コード5を取得します。
	 * @return 部署コード5
	 */
	public String getBusyocd5() {
		return busyocd5;
	}
	
	/**
	 * 部署コード5を設定します。
	 * @param busyocd5
	 *            部署コード5
	 */
	public void setBusyocd5(String busyocd5) {
		this.busyocd5 = busyocd5;
	}

    /**
     * 身分コードを取得します。
     * 
     * @return 身分コード
     */
    public String getMibunCd() {
        return mibunCd;
    }


    /**
     * 身分コードを設定します。
     * 
     * @param mibunCd
     *            身分コード
     */
    public void setMibunCd(String mibunCd) {
        this.mibunCd = mibunCd;
    }
    /**
     * 条件金額額を取得します。
     * 
     * @return 条件金額額
     */
    public String getJyokinkn() {
    	return jyokinkn;
    }


    /**
     * 条件金額額を設定します。
     * 
     * @param jyokinkn
     *          条件金額額
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * 在籍金額額を取得します。
     * 
     * @return 在籍金額額
     */
    public String getZaisykkn() {
        return zaisykkn;
    }
    

    /**
     * 在籍金額額を設定します。
     * 
     * @param zaisykkn
     *          在籍金額額
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }
    
    /**
     * 在籍金額配列を取得します。
     * 
     * @return 在籍金額配列
     */
    public String[] getZaisykkns() {
    	// Returns the stored array itself, unlike getKysykNos, so element changes made by the
    	// caller show up in this request. The setter also stores its argument as given, null
    	// included, and that replaces the initial empty array.
    	return zaisykkns;
    }
    
    /**
     * 在籍金額配列を設定します。
     * 
     * @param zaisykkns
     *          在籍金額配列
     */
    public void setZaisykkns(String[] zaisykkns) {

        this.zaisykkns = zaisykkns;
    }
    
    /**
     * 年度を取得します。
     * @return 年度
     */
    public Integer getNen() {
      // nen is an Integer and may be null. The derived base dates return null in that case.
      return nen;
    }

    /**
     * 年度を設定します。
     * @param nen
     *            年度
     */
    public void setNen(Integer nen) {
      this.nen = nen;
    }
    
    /**
     * 対象年度の基準日を取得します。
     * @return 対象基準日
     */
    public Date getTaisyokunen() {
    	// Derived from nen on every call rather than stored, so it always follows the current nen.
    	// For example, nen 2020 gives DateUtil.getDate(2020, 1, 2). An unset nen gives null, not a
    	// default year.
    	if(getNen() != null) {
    		return DateUtil.getDate(getNen(), 1, 2);

    	} else {
    		return null;
    	}
    }

    /**
     * 対象年度の翌年(nen + 1)の基準日を取得します。
     * @return 対象基準日
     */
    public Date getTaisyokunenYoku() {
    	// The null check must come before getNen() + 1. Unboxing a null Integer there would throw
    	// NullPointerException. For example, nen 2020 gives DateUtil.getDate(2021, 1, 1). The date
    	// is rebuilt from nen on every call and is never stored.
    	if(getNen() != null) {
    		return DateUtil.getDate(getNen() + 1, 1, 1);

    	} else {
    		return null;
    	}
    }

    /**
     * 一時送出対象を取得します。
     * @return keyakendflg
     */
	public String getKeyakendflg() {
		return keyakendflg;
	}

	/**
	 * 一時送出対象を設定します。
	 * @param keyakendflg
	 */
	public void setKeyakendflg(String keyakendflg) {
		this.keyakendflg = keyakendflg;
	}

    /**
     * 再送期間（FROM）を取得します。
     * @return date
     */
    public Date getSaiyodyFrom() {
    	// Returns a copy, because java.util.Date is mutable. Mutating the result therefore cannot
    	// shift the stored condition, and null stays null.
    	if (saiyodyFrom != null) {
        return (Date)saiyodyFrom.clone();
    	}
    	return null;
    }

    /**
     * 再送期間（FROM）を設定します。
     * @param saiyodyFrom
     */
    public void setSaiyodyFrom(Date saiyodyFrom) {
        // Stores a copy, so later changes to the caller's Date do not alter this condition. Null
        // clears the value.
        if (saiyodyFrom != null) {
       	 this.saiyodyFrom = (Date)saiyodyFrom.clone();

        } else {
       	 this.saiyodyFrom = null;
        }
    }

    /**
     * 再送期間（TO）を取得します。
     * @return date
     */
    public Date getSaiyodyTo() {
    	// Copied on read, as with saiyodyFrom.
    	if (saiyodyTo != null) {
        return (Date)saiyodyTo.clone();
    	} 
    	return null;
    }

    /**
     * 再送期間（TO）を設定します。
     * @param saiyodyTo
     */
    public void setSaiyodyTo(Date saiyodyTo) {
        // Copied on write, as with setSaiyodyFrom. Null clears the value.
        if (saiyodyTo != null) {
           this.saiyodyTo = (Date)saiyodyTo.clone();
        } else {
           this.saiyodyTo = null;
        }
    }

    /**
     * 取得項目リストを取得します。
     * @return selectItems
     */
	public List<String> getSelectItems() {
		// Returns the live list, which starts empty, so callers can add item names in place. The
		// setter replaces the list with its argument as given, null included.
		return selectItems;
	}

	/**
	 * 取得項目リストを代入します。
	 * @param selectItems
	 */
	public void setSelectItems(List<String> selectItems) {
		this.selectItems = selectItems;
	}

	/**
	 * 適用日を取得します。
	 * @return 適用日
	 */
	public Date getTekiydy() {
		// tekiydy and its FROM and TO bounds are copied on both read and write, as with
		// saiyodyFrom.
		if (tekiydy == null) {
			return null;
		}
		return (Date)tekiydy.clone();
	}

	/**
	 * 適用日を設定します。
	 * @param tekiydy 適用日
	 */
	public void setTekiydy(Date tekiydy) {
		if (tekiydy == null) {
			this.tekiydy = null;
		} else {
	       this.tekiydy = (Date)tekiydy.clone();
		}
	
	}

	/**
	 * 適用日(FROM)を取得します。
	 * @return 適用日(FROM)
	 */
	public Date getTekiydyFrom() {
		if (tekiydyFrom == null) {
			return null;
		}
		return (Date)tekiydyFrom.clone();
	}

	/**
	 * 適用日(FROM)を設定します。
	 * @param tekiydyFrom 適用日(FROM)
	 */
	public void setTekiydyFrom(Date tekiydyFrom) {
		if (tekiydyFrom == null) {
			this.tekiydyFrom = null;
		} else {
		       this.tekiydyFrom = (Date)tekiydyFrom.clone();
			
		}
	}

	/**
	 * 適用日(TO)を取得します。
	 * @return 適用日(TO)
	 */
	public Date getTekiydyTo() {
		if (tekiydyTo == null) {
			return null;
		}
		return (Date)tekiydyTo.clone();
	}

	/**
	 * 適用日(TO)を設定します。
	 * @param tekiydyTo 適用日(TO)
	 */
	public void setTekiydyTo(Date tekiydyTo) {
		if (tekiydyTo == null) {
			this.tekiydyTo = null;
		} else {
		       this.tekiydyTo = (Date)tekiydyTo.clone();
		}
	}

	/**
	 * 該当日を取得します。
	 * @return 該当日
	 */
	public Date getKeyakdy() {
		// keyakdy and its FROM and TO bounds are copied on both read and write, as with
		// saiyodyFrom.
		if (keyakdy == null) {
			return null;
		}
		return (Date)keyakdy.clone();
	}

	/**
	 * 該当日を設定します。
	 * @param keyakdy 該当日
	 */
	public void setKeyakdy(Date keyakdy) {

		if (keyakdy == null) {
			this.keyakdy = null;
		} else {
	       this.keyakdy = (Date)keyakdy.clone();
		}
	}

	/**
	 * 該当日(FROM)を取得します。
	 * @return 該当日(FROM)
	 */
	public Date getKeyakdyFrom() {
		if (keyakdyFrom == null) {
			return null;
		}
		return (Date)keyakdyFrom.clone();
	}

	/**
	 * 該当日(FROM)を設定します。
	 * @param keyakdyFrom 該当日(FROM)
	 */
	public void setKeyakdyFrom(Date keyakdyFrom) {
		if (keyakdyFrom == null) {
			this.keyakdyFrom = null;
		} else {
		       this.keyakdyFrom = (Date)keyakdyFrom.clone();
			
		}
	}

	/**
	 * 該当日(TO)を取得します。
	 * @return 該当日(TO)
	 */
	public Date getKeyakdyTo() {
		if (keyakdyTo == null) {
			return null;
		}
		return (Date)keyakdyTo.clone();
	}

	/**
	 * 該当日(TO)を設定します。
	 * @param keyakdyTo 該当日(TO)
	 */
	public void setKeyakdyTo(Date keyakdyTo) {
		if (keyakdyTo == null) {
			this.keyakdyTo = null;
		} else {
		       this.keyakdyTo = (Date)keyakdyTo.clone();
		}
	}
	
    /**
	 * 経過措置(FROM)を取得します。
	 * @return 経過措置(FROM)
	 */
	public Date getKeisttdyFrom() {
		// Unlike the copied dates above, this returns the stored Date object itself. A caller that
		// mutates it changes the request. The same holds for keisttdyTo, keyakrirekidy,
		// saiyodyEqual, yukoSysdate, yukoKijundy, birthday and jkeyakKeyakdy.
		return keisttdyFrom;
	}
	
    /**
	 * 経過措置(FROM)を設定します。
	 * @param keisttdyFrom 経過措置(FROM)
	 */
	public void setKeisttdyFrom(Date keisttdyFrom) {
		this.keisttdyFrom = keisttdyFrom;
	}
	
    /**
	 * 経過措置(TO)を取得します。
	 * @return 経過措置(TO)
	 */
	public Date getKeisttdyTo() {
		return keisttdyTo;
	}
	
    /**
	 * 経過措置(TO)を設定します。
	 * @param keisttdyTo 経過措置(TO)
	 */
	public void setKeisttdyTo(Date keisttdyTo) {
		this.keisttdyTo = keisttdyTo;
	}
    
	/**
	 * 該当履歴日を取得します。
	 * @return 該当履歴日
	 */
    public Date getKeyakrirekidy() {
		return keyakrirekidy;
	}
    
    /**
	 * 該当履歴日を設定します。
	 * @param keyakrirekidy 該当履歴日
	 */
	public void setKeyakrirekidy(Date keyakrirekidy) {
		this.keyakrirekidy = keyakrirekidy;
	}
    
	/**
	 * 支給金額を取得します。
	 * @return 支給金額
	 */
    public String getShikyukn() {
		return shikyukn;
	}
    
    /**
	 * 支給金額を設定します。
	 * @param shikyukn 支給金額
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}
    
	/**
	 * Uses the get prefix where the other flags use is. Under JavaBeans rules both prefixes name a
	 * boolean property, so the property here is still shikyuknNotNull. Like every primitive flag
	 * in this class, it starts false and has no unset state.
	 */
	public boolean getShikyuknNotNull() {
		return shikyuknNotNull;
	}

	public void setShikyuknNotNull(boolean shikyuknNotNull) {
		this.shikyuknNotNull = shikyuknNotNull;
	}

	public boolean isSyonoflgIsNull() {
		return syonoflgIsNull;
	}

	public void setSyonoflgIsNull(boolean syonoflgIsNull) {
		this.syonoflgIsNull = syonoflgIsNull;
	}

	public boolean isNennoflgIsNull() {
		return nennoflgIsNull;
	}

	public void setNennoflgIsNull(boolean nennoflgIsNull) {
		this.nennoflgIsNull = nennoflgIsNull;
	}

	/**
	 * 採用区分コードを取得します。
	 * @return 採用区分コード
	 */
	public String getTnkrnkcd() {
		return tnkrnkcd;
	}

	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

	/**
	 * FROM句に与えるクラス名を取得します。
	 * @return FROM句に与えるクラス名。null または空文字である場合にはJAgmti
	 */
	public String getFromName() {
		
		// The default is applied when reading, not when setting. The field keeps whatever was set,
		// including null or "". For example, after setFromName("") this returns "JAgmti". Passing
		// null to the setter is the way to return to the default.
		if(StringUtil.isEmpty(fromName)) {
			return "JAgmti";
		} else {
			return fromName;
		}

	}

	/**
	 * FROM句に与えるクラス名を設定します。
	 * @param fromName : FROM句に与えるクラス名です。<br>
	 * null または、""空文字である場合にはJAgmtiにする
	 */
	public void setFromName(String fromName) {
		this.fromName = fromName;
	}
	
	/**
	 * FROM句の変数別名を取得します。
	 * @return 変数別名
	 */
	public String getFromAliasName() {
		

		// The default is applied on read, in the same way as getFromName. An empty alias gives
		// "jagmti", and any other value is returned exactly as set. Keep it consistent with the
		// name returned by getFromName when changing either default.
		if(StringUtil.isEmpty(fromAliasName)) {
			return "jagmti";
		} else {
			return fromAliasName;
		}
		


	}

	/**
	 * FROM句の変数別名を設定します。
	 * @param fromAliasName : FROM句の変数別名を設定します。<br>
	 * null または、""空文字である場合にはjagmti
	 */
	public void setFromAliasName(String fromAliasName) {
		this.fromAliasName = fromAliasName;
	}

	/**
	 * 最大日付の取得用です。
	 * @return 最大日付
	 */
	public Date getMaxdate() {
		// Not backed by a field, and it has no setter. Each call returns whatever
		// DateUtil.getMaximumDate() gives at that moment.
		return DateUtil.getMaximumDate();
	}

	public Date getSaiyody() {
		// Copied on read and write, as with saiyodyFrom. saiyodyEqual, by contrast, is stored and
		// returned as given.
		if (saiyody == null) {
			return null;
		}
		return (Date)saiyody.clone();
	}

	public void setSaiyody(Date saiyody) {
		if (saiyody == null) {
			this.saiyody = null;
		} else {
			this.saiyody = (Date)saiyody.clone();
			
		}
		
	}

	public Date getSaiyodyEqual() {
		return saiyodyEqual;
	}

	public void setSaiyodyEqual(Date saiyodyEqual) {
		this.saiyodyEqual = saiyodyEqual;
	}
	
	public Date getDate() {
		return this.date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getYukoSysdate() {
		return yukoSysdate;
	}

	public void setYukoSysdate(Date yukoSysdate) {
		this.yukoSysdate = yukoSysdate;
	}

	public Date getYukoKijundy() {
		return yukoKijundy;
	}

	public void setYukoKijundy(Date yukoKijundy) {
		this.yukoKijundy = yukoKijundy;
	}
	
	/**
	 * Returns the live map, which starts empty, so entries put by callers are kept in this
	 * request. The setter stores its argument as given, null included.
	 */
	public Map<String, String> getUseZaisykkn() {
		return useZaisykkn;
	}

	public void setUseZaisykkn(Map<String, String> useZaisykkn) {
		this.useZaisykkn = useZaisykkn;
	}

	 
    /**
	 * 保健花粉症有無判定フラグを取得します。
	 * @return 保健花粉症判定フラグ
	 */
	public boolean isJkysnayCheckFlg() {
		return jkysnayCheckFlg;
	}
	 
	 /**
	 * 保健花粉症有無判定フラグを設定します。
	 * @param jkysnayCheckFlg 保健花粉症判定フラグ
	 */
	public void setJkysnayCheckFlg(boolean jkysnayCheckFlg) {
		this.jkysnayCheckFlg = jkysnayCheckFlg;
	}
	
	
	
	/**
	 * 支給対象年度を取得します。
	 * @return 支給対象年度
	 */
	public String getShikyutaisyonen() {
		return shikyutaisyonen;
	}
	
	/**
	 * 支給対象年度を設定します。
	 * @param shikyutaisyonen 支給対象年度
	 */
	public void setShikyutaisyonen(String shikyutaisyonen) {
		this.shikyutaisyonen = shikyutaisyonen;
	}
	
	
	/**
	 * 性別区分を取得します。
	 * @return 性別区分
	 */
	public String getSeibetkn() {
		return seibetkn;
	}

	/**
	 * 性別区分を設定します。
	 * @param seibetkn 性別区分
	 */
	public void setSeibetkn(String seibetkn) {
		this.seibetkn = seibetkn;
	}
	
	/**
	 * 生年月日を取得します。
	 * @return birthday
	 */
	public Date getBirthday() {
		return birthday;
	}
	
	/**
	 * 生年月日を設定します。
	 * @param birthday 生年月日
	 */
	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	
	/**
	 * 待機時月数を取得します。
	 * @return waittuski
	 */
	public int getWaittuski() {
		// This is a primitive int, so an unset value reads as 0. An unset value cannot be told
		// apart from an explicit 0.
		return waittuski;
	}
	
	/**
	 * 待機時月数を設定します。
	 * @param waittuski 待機時月数
	 */
	public void setWaittuski(int waittuski) {
		this.waittuski = waittuski;
	}
	
	/**
	 * 請求年度が対象年度と一致するかを取得します。
	 * @return 比較結果
	 */
	public boolean isJnechoCheckFlg() {
		return jnechoCheckFlg;
	}
	
	/**
	 * 請求年度が対象年度と一致するかを設定します。
	 * @param jnechoCheckFlg 比較結果
	 */
	public void setJnechoCheckFlg(boolean jnechoCheckFlg) {
		this.jnechoCheckFlg = jnechoCheckFlg;
	}
	
	/**
	 * (進入度判定の年度条項のうち)支給対象年度が一致するかを取得します。
	 * @return 比較結果
	 */
	public boolean isJncyoCheckFlg() {
		return jncyoCheckFlg;
	}
	
	/**
	 * (進入度判定の年度条項のうち)支給対象年度が一致するかを設定します。
	 * @param jncyoCheckFlg 比較結果
	 */
	public void setJncyoCheckFlg(boolean jncyoCheckFlg) {
		this.jncyoCheckFlg = jncyoCheckFlg;
	}
	
	/**
	 * 管理年度が一致するかを取得します。
	 * @return 比較結果
	 */
	public boolean isJnchkoCheckFlg() {
		return jnchkoCheckFlg;
	}
	
	/**
	 * 管理年度が一致するかを設定します。
	 * @param jnchkoCheckFlg 比較結果
	 */
	public void setJnchkoCheckFlg(boolean jnchkoCheckFlg) {
		this.jnchkoCheckFlg = jnchkoCheckFlg;
	}
	
	/**
	 * 進入条項で支給対象年度を使用するかを取得します。
	 * @return taisyonenCheck
	 */
	public String getTaisyonenCheck() {
		return taisyonenCheck;
	}
	
	/**
	 * 進入条項で支給対象年度を使用するかを設定します。
	 * @param taisyonenCheck
	 */
	public void setTaisyonenCheck(String taisyonenCheck) {
		this.taisyonenCheck = taisyonenCheck;
	}
	
	/**
	 * 可変対象年度(判定用の年齢)を取得します。
	 * @return nencyoknCheck
	 */
	public String getNencyoknCheck() {
		return nencyoknCheck;
	}
	
	/**
	 * 可変対象年度(判定用の年齢)を設定します。
	 * @param nencyoknCheck
	 */
	public void setNencyoknCheck(String nencyoknCheck) {
		this.nencyoknCheck = nencyoknCheck;
	}
	
	/**
	 * 支給開始日（KEYAK_KEYAKDY）を取得します。
	 * @return jkeyakKeyakdy
	 */
	public Date getJkeyakKeyakdy() {
		return jkeyakKeyakdy;
	}

	/**
	 * 支給開始日（KEYAK_KEYAKDY）を設定します。
	 * @param jkeyakKeyakdy
	 */
	
	public void setJkeyakKeyakdy(Date jkeyakKeyakdy) {
		this.jkeyakKeyakdy = jkeyakKeyakdy;
	}

	/**
	 * jkeyakTnkrnkcdを取得します。
	 * @return jkeyakTnkrnkcd
	 */
	
	public String getJkeyakTnkrnkcd() {
		return jkeyakTnkrnkcd;
	}

	/**
	 * jkeyakTnkrnkcdを設定します。
	 * @param jkeyakTnkrnkcd セットする jkeyakTnkrnkcd
	 */
	public void setJkeyakTnkrnkcd(String jkeyakTnkrnkcd) {
		this.jkeyakTnkrnkcd = jkeyakTnkrnkcd;
	}

	/**
	 * 支給金額を取得します。
	 * @return jkeyakShikyukn
	 */
	
	public String getJkeyakShikyukn() {
		return jkeyakShikyukn;
	}


	/**
	 * 支給金額を設定します。
	 * @param jkeyakShikyukn
	 */

	public void setJkeyakShikyukn(String jkeyakShikyukn) {
		this.jkeyakShikyukn = jkeyakShikyukn;
	}

	public boolean isJkeyakShikyuknNotNull() {
		return jkeyakShikyuknNotNull;
	}

	public void setJkeyakShikyuknNotNull(boolean jkeyakShikyuknNotNull) {
		this.jkeyakShikyuknNotNull = jkeyakShikyuknNotNull;
	}

	/**
	 * 条項コードを取得します。
	 * 請求時設定条項コードです。
	 * @return teisyocd
	 */
	public String getTeisyocd() {
		return teisyocd;
	}
	
	/**
	 * 条項コードを設定します。
	 * 請求時設定条項コードの設定です。
	 * @param teisyocd
	 */
	public void setTeisyocd(String teisyocd) {
		this.teisyocd = teisyocd;
	}

	/**
	 * 有効終期設定事由を取得します.
	 * @return rjknsycd
	 */
	public String getRjknsycd() {
		return rjknsycd;
	}

	/**
	 * 有効終期設定事由を設定します.
	 * @param rjknsycd セットする rjknsycd
	 */
	public void setRjknsycd(String rjknsycd) {
		this.rjknsycd = rjknsycd;
	}

	/**
	 * 取得有無を取得します.
	 * @return rjknsycdNotNull
	 */
	public boolean isRjknsycdNotNull() {
		return rjknsycdNotNull;
	}

	/**
	 * 取得有無を設定します.
	 * @param rjknsycdNotNull セットする rjknsycdNotNull
	 */
	public void setRjknsycdNotNull(boolean rjknsycdNotNull) {
		this.rjknsycdNotNull = rjknsycdNotNull;
	}
	
	public boolean isKsnptncdNotNull() {
		return ksnptncdNotNull;
	}

	public void setKsnptncdNotNull(boolean ksnptncdNotNull) {
		this.ksnptncdNotNull = ksnptncdNotNull;
	}

	public SortItemList getSort() {
		return sort;
	}

	public void setSort(SortItemList sort) {
		this.sort = sort;
	}

}
