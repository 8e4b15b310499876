/*
 * Carries the conditions for a paged, printable query. These include the denpyody and siharady
 * date ranges, siharacd given singly, as an array or as a From/To range, several kind codes and
 * code lists, break and sort settings, print info and extract settings. It is the request type
 * used by SharShmpAppService and SharShmpExecuteBatchFactory. Most members are plain accessors;
 * getSortItems, getBreakKeyItems, getBreak and getSort derive their results from other state or
 * from the key constants.
 */
package com.belnonex.campus.system.kaike.shar.shmp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.common.ui.swing.MultiBreakInfo;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractVariousInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  支払予定データ明細表
 *  リクエストです。
 */
public class SharShmpRequest implements Serializable, Pagable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable{

	/** ブレイク キー項目（支払先コード） */
    public static final String BK_SIHARACD = "siharacd";
    /** ブレイク キー項目（支払先カナ名(カナ)） */
    public static final String BK_SHRNAM_K = "shrnam_k";
    /** ブレイク キー項目（勘定科目ｶﾅ名(カナ)） */
    public static final String BK_KMGNAM_K = "kmgnam_k";
    /** ブレイク キー項目（仕訳枝番コード） */
    public static final String BK_SHTANICD = "shtanicd";
    /** ブレイク キー項目（管理_伝票日付） */
    public static final String BK_DENPYODY = "denpyody";
    /** ブレイク キー項目（支払予定日） */
    public static final String BK_SIHARADY = "siharady";
    
    /** ソートキー項目（支払先コード） */
    public static final String ST_SIHARACD = "siharacd";
    /** ソートキー項目（支払先カナ名(カナ)） */
    public static final String ST_SHRNAM_K = "shrnam_k";
    /** ソートキー項目（勘定科目ｶﾅ名(カナ)） */
    public static final String ST_KMGNAM_K = "kmgnam_k";
    /** ソートキー項目（仕訳枝番コード） */
    public static final String ST_SHTANICD = "shtanicd";
    /** ソートキー項目（管理_伝票日付） */
    public static final String ST_DENPYODY = "denpyody";
    /** ソートキー項目（支払予定日） */
    public static final String ST_SIHARADY = "siharady";
	
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 8576555394177579287L;

	/** 会計用宛先コード */
	private String kaisyocd;
	
	/** 伝票日付（始） */
	private Date denpyodyFrom;
	
	/** 伝票日付（終） */
	private Date denpyodyTo;
	
	/** 会計年度 */
	private Integer kaikenen;
	
	/** 仕訳枝番コード */
	private String shtanicd;
	
	/** 支払予定日（始） */
	private Date siharadyFrom;
	
	/** 支払予定日（終） */
	private Date siharadyTo;
	
	/** 支払先コード */
	private String siharacd;
	
	/** 支払先コード（複数指定） */
	private String[] siharacds;
	
	/** 支払先コード（初） */
    private String siharacdFrom;
    
    /** 支払先コード（終） */
    private String siharacdTo;
    
    /** 未払区分 */
    private String mibaraikn;
    
    /** 未払区分（複数指定） */
    private String[] mibaraikns;
    
    /** 支払条件区分（複数指定） */
    private String[] shrjyokns;
 
    /** 部門科目使用部門コード */
    private String mbrkmkkn;
    
    /** 勘定部門属性区分 */
    private String bmnstrkn;
    
    /** 部門階層情報のリスト */
    private List<BmnlvlInfo> bmnlvlInfoList = new ArrayList<BmnlvlInfo>();
    
    /** 部門コードリスト */
    private List<String> bumoncdList;
    
    /** 集計項目 */
    private MultiBreakInfo multiBreakInfo = new MultiBreakInfo();
    
    /** ソート順 */
	private SortItemList sortItemList1;
	
	/**
	 * Second sort list: getSortItems appends its items after those of sortItemList1, and both
	 * lists start out null.
	 */
	private SortItemList sortItemList2;
	
	/** ソート順 */
	private String sortItemList1String;
	
	/**
	 * String form kept beside sortItemList2; no method here derives it from the SortItemList field
	 * or checks it against that field.
	 */
	private String sortItemList2String;
	
    /** ページ印字情報 */
    private final PrintInfo printInfo = new PrintInfo();
    
    /** 科目コード集計区分 */
    private String ukmkgskn;
    
    /** 役務コードリスト */
    private List<String> yakuwacdList;
    
    /** 機能名称 */
	private String kinounam;
	
	/** システム区分名称(支払先マスタ件数表示用) */
    private String systemkn;
    
    /** 拠点コード区分(支払先マスタ件数表示用) */
    private String codsbtkn;
    
    /** 部門科目使用フラグ */
    private boolean bkmkjflg;
	
	/** 最大取得行数 */
	private Integer maxResults;
	
	/** 最初の取得行 */
	private Integer firstResult;
	
	/** 区分のマップ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();
	
	/** 補助科目抽出の印字条件リクエスト */
	private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();
	
	/** 補助科目抽出の各種抽出情報リクエスト */
	private HojnExtractVariousInfoRequest extractVariousInfo =new HojnExtractVariousInfoRequest();

    public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Date values pass through HJObjectUtil.getClone both when stored and when returned; the List
	 * fields further down instead store and hand out the reference they are given.
	 */
	public Date getDenpyodyFrom() {
		return HJObjectUtil.getClone(denpyodyFrom);
	}

	public void setDenpyodyFrom(Date denpyodyFrom) {
		this.denpyodyFrom = HJObjectUtil.getClone(denpyodyFrom);
	}

	public Date getDenpyodyTo() {
		return HJObjectUtil.getClone(denpyodyTo);
	}

	public void setDenpyodyTo(Date denpyodyTo) {
		this.denpyodyTo = HJObjectUtil.getClone(denpyodyTo);
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public String getShtanicd() {
		return shtanicd;
	}

	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}
	
    public Date getSiharadyFrom() {
		return HJObjectUtil.getClone(siharadyFrom);
	}

	public void setSiharadyFrom(Date siharadyFrom) {
		this.siharadyFrom = HJObjectUtil.getClone(siharadyFrom);
	}

	public Date getSiharadyTo() {
		return HJObjectUtil.getClone(siharadyTo);
	}

	public void setSiharadyTo(Date siharadyTo) {
		this.siharadyTo = HJObjectUtil.getClone(siharadyTo);
	}

	public String getSiharacd() {
		return siharacd;
	}

	public void setSiharacd(String siharacd) {
		this.siharacd = siharacd;
	}

	/**
	 * Arrays get the same HJObjectUtil.getClone treatment on read and write as the dates; nothing
	 * here relates siharacds to the single siharacd or to the siharacdFrom/siharacdTo range.
	 */
	public String[] getSiharacds() {
		return HJObjectUtil.getClone(siharacds);
	}

	public void setSiharacds(String[] siharacds) {
		this.siharacds = HJObjectUtil.getClone(siharacds);
	}

    public String getSiharacdFrom() {
        return siharacdFrom;
    }

    public void setSiharacdFrom(String siharacdFrom) {
        this.siharacdFrom = siharacdFrom;
    }

    public String getSiharacdTo() {
        return siharacdTo;
    }

    public void setSiharacdTo(String siharacdTo) {
        this.siharacdTo = siharacdTo;
    }

    public String getMibaraikn() {
		return mibaraikn;
	}

	public void setMibaraikn(String mibaraikn) {
		this.mibaraikn = mibaraikn;
	}

	public String[] getMibaraikns() {
		return HJObjectUtil.getClone(mibaraikns);
	}

	public void setMibaraikns(String[] mibaraikns) {
		this.mibaraikns = HJObjectUtil.getClone(mibaraikns);
	}

	public String[] getShrjyokns() {
		return HJObjectUtil.getClone(shrjyokns);
	}

	public void setShrjyokns(String[] shrjyokns) {
		this.shrjyokns = HJObjectUtil.getClone(shrjyokns);
	}

	public String getMbrkmkkn() {
		return mbrkmkkn;
	}

	public void setMbrkmkkn(String mbrkmkkn) {
		this.mbrkmkkn = mbrkmkkn;
	}

	public String getBmnstrkn() {
		return bmnstrkn;
	}

	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

	/**
	 * Starts as an empty list, but the setter accepts null, so callers cannot rely on a non-null
	 * result once it has been set.
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	public List<String> getBumoncdList() {
		return bumoncdList;
	}

	public void setBumoncdList(List<String> bumoncdList) {
		this.bumoncdList = bumoncdList;
	}

	/**
	 * Defaults to a new MultiBreakInfo; getBreakKeyItems dereferences it, so setting null here
	 * makes that method throw NullPointerException.
	 */
	public MultiBreakInfo getMultiBreakInfo() {
		return multiBreakInfo;
	}

	public void setMultiBreakInfo(MultiBreakInfo multiBreakInfo) {
		this.multiBreakInfo = multiBreakInfo;
	}

	/**
	 * Both sort lists are null until set, and getSortItems dereferences each one, so both must be
	 * set before it is called.
	 */
	public SortItemList getSortItemList1() {
		return sortItemList1;
	}

	public void setSortItemList1(SortItemList sortItemList1) {
		this.sortItemList1 = sortItemList1;
	}

	public SortItemList getSortItemList2() {
		return sortItemList2;
	}

	public void setSortItemList2(SortItemList sortItemList2) {
		this.sortItemList2 = sortItemList2;
	}

	public String getSortItemList1String() {
		return sortItemList1String;
	}

	public void setSortItemList1String(String sortItemList1String) {
		this.sortItemList1String = sortItemList1String;
	}

	public String getSortItemList2String() {
		return sortItemList2String;
	}

	public void setSortItemList2String(String sortItemList2String) {
		this.sortItemList2String = sortItemList2String;
	}

	/**
	 * There is no setter because the field is final; callers fill in the returned PrintInfo
	 * itself.
	 */
	public PrintInfo getPrintInfo() {
        return printInfo;
    }
	
	public String getUkmkgskn() {
		return ukmkgskn;
	}

	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}

	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	public String getKinounam() {
		return kinounam;
	}

	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	public String getCodsbtkn() {
		return codsbtkn;
	}

	public void setCodsbtkn(String codsbtkn) {
		this.codsbtkn = codsbtkn;
	}

	public boolean getBkmkjflg() {
		return bkmkjflg;
	}

	public void setBkmkjflg(boolean bmnkmkjyflg) {
		this.bkmkjflg = bmnkmkjyflg;
	}

    /**
     * Returns whatever MultiBreakInfo.getBreakKeyItemList gives; this method builds no list of its
     * own.
     */
    public List<BreakKeyItem> getBreakKeyItems() {
        return getMultiBreakInfo().getBreakKeyItemList();
    }
	
	/**
	 * Builds a new list on each call, with the items of sortItemList1 first and then those of
	 * sortItemList2; for example, [A, B] and [C] give [A, B, C].
	 */
	public List<SortItem> getSortItems() {
		List<SortItem> sortItems = new ArrayList<SortItem>();
		sortItems.addAll(getSortItemList1().getSortItemList());
		sortItems.addAll(getSortItemList2().getSortItemList());
		return sortItems;
	}

	/**
     * 集計条件をマップで設定します。
     *
     **/
	public Map<String, String> getBreak() {
		
		// 集計条件
    	Map<String, String> sort = new HashMap<String, String>();
    	
    	// Each of the six BK_ keys maps to itself; a fresh HashMap is built on each call, so a
    	// caller's changes never reach the next call.
    	sort.put(BK_SIHARACD, BK_SIHARACD);
    	sort.put(BK_SHRNAM_K, BK_SHRNAM_K);
    	sort.put(BK_KMGNAM_K, BK_KMGNAM_K);
    	sort.put(BK_SHTANICD, BK_SHTANICD);
    	sort.put(BK_DENPYODY, BK_DENPYODY);
    	sort.put(BK_SIHARADY, BK_SIHARADY);
    	
    	return sort;
	}

	/**
     * ソートロジックをマップで設定します。
     *
     **/
	public Map<String, String> getSort() {
		
		//  ソートロジック
    	Map<String, String> sort = new HashMap<String, String>();
    	
    	// Same identity mapping for the six ST_ keys; because each ST_ value equals its BK_
    	// counterpart, getBreak and getSort return equal maps.
    	sort.put(ST_SIHARACD, ST_SIHARACD);
    	sort.put(ST_SHRNAM_K, ST_SHRNAM_K);
    	sort.put(ST_KMGNAM_K, ST_KMGNAM_K);
    	sort.put(ST_SHTANICD, ST_SHTANICD);
    	sort.put(ST_DENPYODY, ST_DENPYODY);
    	sort.put(ST_SIHARADY, ST_SIHARADY);
    	
    	return sort;
	}

	/**
	 * Paging bounds for the interface methods; both start null and are stored without any range
	 * check.
	 */
	@Override
	public Integer getFirstResult() {
		return firstResult;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	@Override
	public Integer getMaxResults() {
		return maxResults;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * There is no setter: the map starts empty, and callers add entries to the returned live map.
	 */
	public Map<String, Map<String, String>> getKubun() {
        return kubun;
    }

	/**
	 * The getter and setter expose this field under the property name extractPrintInfo rather than
	 * its field name, which matters to code that maps requests by property name.
	 */
	public HojnExtractPrintInfoRequest getExtractPrintInfo() {
		return hojnExtractPrintInfoRequest;
	}

	public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
		this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
	}

	/**
	 * Starts as a new HojnExtractVariousInfoRequest, but the setter accepts null.
	 */
	public HojnExtractVariousInfoRequest getExtractVariousInfo() {
		return extractVariousInfo;
	}

	public void setExtractVariousInfo(HojnExtractVariousInfoRequest extractVariousInfo) {
		this.extractVariousInfo = extractVariousInfo;
	}
}
