/*
 * Request bean that carries search conditions and print settings for a print batch, built on
 * FindHSinseListRequest and the PrintableRequest, ParamSettable and HojnExtractPrInfoSettable
 * contracts. Callers fill the criteria through setters. Three of the array setters turn null into
 * an empty array, so isErrorflg and isShrjyokn can read lengths without null checks. getBreakList
 * reads break keys from the PrintInfo the instance owns, getSortList reads the sort item list, and
 * getBumoncdList flattens the department codes of every hierarchy entry.
 */
package com.belnonex.campus.system.hjrnk.ysrn.siip.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Array criteria start as empty arrays, while the lists, the sort item list and the strings start
 * null. kubun, printInfo and the extract info object are created with each instance.
 */
public class YsrnSiipRequest
				extends FindHSinseListRequest
				implements ParamSettable, PrintableRequest, HojnExtractPrInfoSettable {

  /**
   * Among the key constants below, BK_SIHARADY and ST_SIHARADY hold the same string, so a single
   * item name can serve as both a break key and a sort key.
   */
  private static final long serialVersionUID = -6583950866116373493L;

	/** ブレークキー：申請年月 */
  public static final String BK_SINSSYKN = "sinssykn";
	/** ブレークキー：支払年月 */
  public static final String BK_SIHARADY = "siharady";
	/** ブレークキー：取引先コード */
  public static final String BK_SHTANICD = "shtanicd";

	/** ソートキー：申請番号 */
  public static final String ST_SINSEINO = "sinseino";
	/** ソートキー：支払日 */
  public static final String ST_SIHARADY = "siharady";

	/** 会計部署コード */
  private String kaisyocd;
	/** 会計年度 */
  private Integer kaikenen;
	/** 処理年月 */
  private String skmnthkn;

	/** 明細情報保持フラグリスト */
  private String[] errorflgs = {};
	/** 伝票書式コード */
  private String dnpsbtcd;
	/** 伝票分類コード */
  private String dnpbricd;
	/** 伝票発行日（From） */
  private Date denpyodyFrom;
	/** 伝票発行日（To） */
  private Date denpyodyTo;

	/** 資金状態リスト */
  private String[] shrjyokns = {};

	/** 支払依頼取引先コード */
  private String shtanicd;
	/** 支払先コード */
  private String siharacd;
	/** 支払先コード */
  private String[] siharacds = {};
	/** 支払先コード(開始) */
  private String siharacdFrom;
	/** 支払先コード(終了) */
  private String siharacdTo;

	/** 所属階層情報/単一部門 */
  private List<BmnlvlInfo> bmnlvlInfoList;
  /** 申請年月リスト */
  private String[] sinssykns = {};
	/** システム区分 */
  private String dnpsimkn;
	/** 部門階層区分 */
	private String bmnkgskn;
	/** 右階層区分 */
  private String ukmkgskn;
	/** 格納区分 */
  private String kgnstkn;
	/** 伝票表示区分 */
  private String dsbkgskn;
	
	/** システム区分 */
  private String systemkn;
	/** 項目コードリスト */
  private List<String> yakuwacdList;
	/** 機能名（機能名文字列）*/
  private String kinounam;

	/** ソートキーリスト */
  private SortItemList sortItemList;

	/** 法人処理区分設定マップ */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

  /** 印刷情報 */
  private final PrintInfo printInfo = new PrintInfo();
  /** 機能間情報 */
  private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

  public String getKaisyocd() {
    return kaisyocd;
  }

  public void setKaisyocd(String kaisyocd) {
    this.kaisyocd = kaisyocd;
  }

  public Integer getKaikenen() {
    return kaikenen;
  }

  public void setKaikenen(Integer kaikenen) {
    this.kaikenen = kaikenen;
  }

	public String getSkmnthkn() {
		return skmnthkn;
	}

	public void setSkmnthkn(String skmnthkn) {
		this.skmnthkn = skmnthkn;
	}

  /**
   * True only when the array length is neither 0 nor 2. For example, length 1 gives true, length 2
   * gives false, length 3 gives true, and an empty array gives false.
   */
  public boolean isErrorflg() {
		if (getErrorflgs().length != 0 && getErrorflgs().length != 2) {
      return true;
    } else {
      return false;
    }
  }

  public String[] getErrorflgs() {
    return errorflgs;
  }

  public void setErrorflgs(String[] errorflgs) {
		// Null is stored as an empty array so that getErrorflgs never returns null and the length
		// check in isErrorflg cannot fail.
		if (errorflgs == null) {
			this.errorflgs = new String[0];
		} else {
      this.errorflgs = errorflgs;
    }
  }

  public String getDnpsbtcd() {
    return dnpsbtcd;
  }

  public void setDnpsbtcd(String dnpsbtcd) {
    this.dnpsbtcd = dnpsbtcd;
  }

  public String getDnpbricd() {
    return dnpbricd;
  }

  public void setDnpbricd(String dnpbricd) {
    this.dnpbricd = dnpbricd;
  }

  public Date getDenpyodyFrom() {
    return denpyodyFrom;
  }

  public void setDenpyodyFrom(Date denpyodyFrom) {
    this.denpyodyFrom = denpyodyFrom;
  }

  public Date getDenpyodyTo() {
    return denpyodyTo;
  }

  public void setDenpyodyTo(Date denpyodyTo) {
    this.denpyodyTo = denpyodyTo;
  }

  public boolean isShrjyokn() {
		// Uses the same length rule as isErrorflg: length 0 or 2 gives false, and any other length
		// gives true.
		if (getShrjyokns().length != 0 && getShrjyokns().length != 2) {
      return true;
    } else {
      return false;
    }
  }

  public String[] getShrjyokns() {
    return shrjyokns;
  }

  public void setShrjyokns(String[] shrjyokns) {
		// Null becomes an empty array, which keeps the length checks in isShrjyokn safe.
		if (shrjyokns == null) {
			this.shrjyokns = new String[0];
		} else {
      this.shrjyokns = shrjyokns;
    }
  }

  public String getShtanicd() {
    return shtanicd;
  }

  public void setShtanicd(String shtanicd) {
    this.shtanicd = shtanicd;
  }

  /**
   * True when any payee condition is present: the single code, either bound of the range, or a
   * non-empty code array. Because it uses |= rather than a short-circuiting or, all four getters
   * are always evaluated.
   */
  public boolean isSihar() {
    boolean result = false;
    result |= StringUtil.notEmpty(getSiharacd());
    result |= StringUtil.notEmpty(getSiharacdFrom());
    result |= StringUtil.notEmpty(getSiharacdTo());
    // The null check is needed here because setSiharacds, unlike the other array setters, stores
    // null as given.
    result |= (getSiharacds() != null && getSiharacds().length > 0);
    return result;

  }

  public String getSiharacd() {
    return siharacd;
  }

  public void setSiharacd(String siharacd) {
    this.siharacd = siharacd;
  }

  public String[] getSiharacds() {
    return siharacds;
  }

  /**
   * Stores the argument as is, including null. isSihar guards against null for this field.
   */
  public void setSiharacds(String[] siharacds) {
    this.siharacds = siharacds;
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

  public List<BmnlvlInfo> getBmnlvlInfoList() {
    return bmnlvlInfoList;
  }

  public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
    this.bmnlvlInfoList = bmnlvlInfoList;
  }

  /**
   * Builds a new list on each call, so changes to the result do not touch the hierarchy entries. A
   * null hierarchy list yields an empty list.
   */
  public List<String> getBumoncdList() {
		List<String> bumoncdList = new ArrayList<String>();
    if (getBmnlvlInfoList() != null) {
      // Codes are appended in entry order and duplicates are kept. For example, entries with codes
      // [A, B] and [B] give [A, B, B].
      for (BmnlvlInfo bmnlvlInfo : getBmnlvlInfoList()) {
        // 部門コードを集約する。
        bumoncdList.addAll(bmnlvlInfo.getBumoncdList());
      }
    }
    return bumoncdList;
  }

  public String getDnpsimkn() {
    return dnpsimkn;
  }

  public void setDnpsimkn(String dnpsimkn) {
    this.dnpsimkn = dnpsimkn;
  }

  public String[] getSinssykns() {
    return sinssykns;
  }

  public void setSinssykns(String[] sinssykns) {
		if (sinssykns == null) {
			this.sinssykns = new String[0];
		} else {
			this.sinssykns = sinssykns;
    }
  }

	public String getBmnkgskn() {
		return bmnkgskn;
	}

	public void setBmnkgskn(String bmnkgskn) {
		this.bmnkgskn = bmnkgskn;
	}

  public String getUkmkgskn() {
    return ukmkgskn;
  }

  public void setUkmkgskn(String ukmkgskn) {
    this.ukmkgskn = ukmkgskn;
  }

  public String getKgnstkn() {
    return kgnstkn;
  }

  public void setKgnstkn(String kgnstkn) {
    this.kgnstkn = kgnstkn;
  }

  public String getDsbkgskn() {
    return dsbkgskn;
  }

  public void setDsbkgskn(String dsbkgskn) {
    this.dsbkgskn = dsbkgskn;
  }

	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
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

	public SortItemList getSortItemList() {
		return sortItemList;
	}

	public void setSortItemList(SortItemList sortItemList) {
		this.sortItemList = sortItemList;
	}

  /** {@inheritDoc} */
  public List<String> getBreakList() {
		// Copies the item name of each break key from the print info's break page, in order. The
		// result is a fresh list, detached from PrintInfo.
		List<String> breakList = new ArrayList<String>();
    for (BreakKeyItem item : getPrintInfo().getBreakPage().getBreakKeyItemList()) {
      breakList.add(item.getItem());
    }
    return breakList;
  }

  /** {@inheritDoc} */
  public List<String> getSortList() {
		List<String> sortList = new ArrayList<String>();
    // sortItemList has no default value, so setSortItemList must be called before this method, or
    // the loop throws a NullPointerException.
    for (final SortItem item : getSortItemList().getSortItemList()) {
      sortList.add(item.getItem());
    }
    return sortList;
  }

  /** {@inheritDoc} */
	public Map<String, Map<String, String>> getKubun() {
    // Returns the map held by this request itself, so any entries a caller puts into it change
    // this request's settings.
    return kubun;
  }

  /** {@inheritDoc} */
  public PrintInfo getPrintInfo() {
    // printInfo is final and created with the instance. Callers configure printing by mutating the
    // object this method returns, because it cannot be replaced.
    return printInfo;
  }

  /**
   * 機能間で渡される値を格納したDTOを返却する。
   * @return 機能間情報
   */
  public HojnExtractPrintInfoRequest getExtractPrintInfo() {
    // Starts as a new HojnExtractPrintInfoRequest created with the instance, so it is present even
    // if the setter is never called.
    return hojnExtractPrintInfoRequest;
  }

  /**
   * 機能間で渡される値を格納したDTOを設定する。
   * @param hojnExtractPrintInfoRequest 機能間情報
   */
  public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
    // Replaces the held object entirely. Later calls to getExtractPrintInfo return this argument.
    this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
  }

}
