/*
 * Holds the search criteria for a query (company, fiscal year, from/to month range, code and
 * department filters, role codes) together with the state used when printing. The same object goes
 * to KesnHskpDAO.findKesnHskpList to fetch KesnHskpResponse rows and to
 * KesnHskpExecuteBatchFactory.createExecuteBatchList to build the batch jobs. The search fields
 * are plain getters and setters. The print-side objects are created with the request, so callers
 * fill them in place instead of supplying them.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every field stays null until it is set, except printInfo, kubun and the extract-print request,
 * which start filled.
 */
public class KesnHskpRequest implements Serializable, PrintableRequest, ParamSettable, HojnExtractPrInfoSettable {

    /** serialVersionUID. */
    private static final long serialVersionUID = 512281069709261481L;

    // ----- Input params for search.

    /** 会計-会社コード. */
    private String kaisyocd;

    /** 会計年度. */
    private Integer kaikenen;

    /** 出納月（自）. */
    private String skmnthknFrom;

    /** 出納月（至）. */
    private String skmnthknTo;

    /** コード区分. */
    private String codeKn;

    /** 補助コードリスト. */
    private List<String> hojyocdList;

    /** 科目設定会社コード. */
    private String ksnsyocd;

    /** 科目レベル区分. */
    private String kmklvlkn;

    /** 科目グループコード. */
    private String ksigrpcd;

    /** 部門階層区分. */
    private String bmnstrkn;

    /** 部門レベル情報リスト. */
    private List<BmnlvlInfo> bmnlvlInfoList;

    /** 部門コードリスト. */
    private List<String> bumoncdList;

    /** 補助名称区分. */
    private String ukmkgskn;

    /** コード種別区分. */
    private String codsbtkn;

    /** システム区分. */
    private String systemkn;

    /** 役割コードリスト. */
    private List<String> yakuwacdList;

    private String kinounam;

    // ----- Output params for printing.

    private final PrintInfo printInfo = new PrintInfo();

    /** 区分情報マップ. */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    // ----- Output params for management.

    /** 抽出印刷情報. */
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

	public String getSkmnthknFrom() {
		return skmnthknFrom;
	}

	public void setSkmnthknFrom(String skmnthknFrom) {
		this.skmnthknFrom = skmnthknFrom;
	}

	public String getSkmnthknTo() {
		return skmnthknTo;
	}

	public void setSkmnthknTo(String skmnthknTo) {
		this.skmnthknTo = skmnthknTo;
	}

	public String getCodeKn() {
		return codeKn;
	}

	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	public List<String> getHojyocdList() {
		return hojyocdList;
	}

	public void setHojyocdList(List<String> hojocdList) {
		this.hojyocdList = hojocdList;
	}

	/**
	 * @return 最後の要素を返す.
	 */
	public String getLastHojyocd() {
		// Reads the field through its getter, so setHojyocdList must first be given a non-null
		// list: the field starts null and isEmpty is called on it unchecked. For
		// ["A01","B02","C03"] the size is 3, index 2 is read and "C03" is returned.
		if (!getHojyocdList().isEmpty()) {
			return getHojyocdList().get(getHojyocdList().size() - 1);
		} else {
			// An empty list gives null, the same result as a null last element, so callers cannot
			// tell the two cases apart.
			return null;
		}
	}

	public String getKsnsyocd() {
		return ksnsyocd;
	}

	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	public String getKmklvlkn() {
		return kmklvlkn;
	}

	public void setKmklvlkn(String kmklvlkn) {
		this.kmklvlkn = kmklvlkn;
	}

	public String getKsigrpcd() {
		return ksigrpcd;
	}

	public void setKsigrpcd(String ksigrpcd) {
		this.ksigrpcd = ksigrpcd;
	}

	public String getBmnstrkn() {
		return bmnstrkn;
	}

	public void setBmnstrkn(String bmnstrkn) {
		this.bmnstrkn = bmnstrkn;
	}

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

	public String getUkmkgskn() {
		return ukmkgskn;
	}

	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}

	public String getCodsbtkn() {
		return codsbtkn;
	}

	public void setCodsbtkn(String codsbtkn) {
		this.codsbtkn = codsbtkn;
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

	/**
	 * Always the same instance, created with the request and with no setter, so print settings are
	 * written into it in place.
	 */
	public PrintInfo getPrintInfo() {
		return printInfo;
    }

	/**
	 * Returns the live map, not a copy, so entries a caller puts into it become part of this
	 * request. It starts empty and has no setter, so it is never null.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}

    /**
     * Non-null until setExtractPrintInfo is called, because the field starts with a new instance.
     */
    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }

    /**
     * Stores the passed reference as it is, with no copy and no null check.
     */
    @Override
    public void setExtractPrintInfo(final HojnExtractPrintInfoRequest request) {
        this.hojnExtractPrintInfoRequest = request;
    }

}
