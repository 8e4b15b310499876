/*
 * Search criteria for journal entries: company, date and slip-number ranges, slip kind and
 * category, account, department levels, descriptive-text search, and paging. Most members are
 * plain fields. Exceptions are the start date, which passes through HJObjectUtil.getClone both
 * ways, getBumoncdList, which reads the first department entry, and kubun, a map created here with
 * only a getter.
 */
package com.belnonex.campus.system.kaike.kaik.hjob.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.bean.FindMobunIdMocod;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KaikHjobRequest implements Serializable, Pagable, ParamSettable {

	private static final long serialVersionUID = 9214444785908798786L;

	/**
	 * 会社コード
	 */
	private String kaisyocd;

	/**
	 * 伝票検索日
	 */
	private Date denpyodyFrom;

	/**
	 * 伝票検索日
	 */
	private Date denpyodyTo;

	/**
	 * 開始年
	 */
	private Integer kaikenen;

	/**
	 * 伝票番号検索モード
	 */
	private Integer denpyonoMode;

	/**
	 * 伝票番号
	 */
	private String denpyono;

	/**
	 * 伝票番号リスト
	 */
	private String[] denpyonos = new String[] {};

	/**
	 * 伝票番号
	 */
	private String denpyonoFrom;

	/**
	 * 伝票番号
	 */
	private String denpyonoTo;

	/**
	 * 区分
	 */
	private String dnpsbtcd;

	/**
	 * 単票分類
	 */
	private String dnpbricd;

	/**
	 * 補助コード
	 */
	private String hojocd;

	/**
	 * 計算書コード
	 */
	private String ksnsyocd;

	/**
	 * 科目情報Bean
	 */
	private KamokInfo kamokInfo;

	/**
	 * 輸送手段コード
	 */
	private String ysntkecd;

	/**
	 * 目的文字検索
	 */
	private String mokbunkn;

	/**
	 * 目的文字テーブル名 For 目的文字検索
	 */
	private String mobunTable;

	/**
	 * 目的文字コードリスト 取得済みの場合利用する。
	 *
	 * @see FindMobunIdMocod
	 */
	private List<FindMobunIdMocod> mocodList;

	/**
	 * 部門情報
	 */
	private List<BmnlvlInfo> bmnlvlInfoList;

	/**
	 * コード区分
	 */
	private String codeKn;

	/**
	 * 部門レベルと文字列部分のチェックを行う。
	 */
	private boolean bkmkjflg;

	/**
	 * 動的科目
	 */
	private String ukmkgskn;

	/**
	 * 動的下部
	 */
	private String dsbkgskn;

	/**
	 * システム区分
	 */
	private String systemkn;

	/**
	 * 約回コードリスト
	 */
	private List<String> yakuwacdList;

	/** 起動機能タイトル */
	private String kinounam;

	/**
	 * 最大結果数
	 */
	private Integer maxResults;

	/**
	 * Paging offset that goes with maxResults; null means none was given.
	 */
	private Integer firstResult;

	/**
	 * Created once and never replaced. Callers fill it through getKubun, and it stays non-null for
	 * the life of the request.
	 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	public String getKaisyocd() {
		return kaisyocd;
	}

	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * Both this getter and its setter route the value through HJObjectUtil.getClone.
	 */
	public Date getDenpyodyFrom() {
		return HJObjectUtil.getClone(denpyodyFrom);
	}

	public void setDenpyodyFrom(Date denpyodyFrom) {
		this.denpyodyFrom = HJObjectUtil.getClone(denpyodyFrom);
	}

	/**
	 * Unlike denpyodyFrom, this Date is stored and returned as the same instance, so a caller that
	 * changes it also changes this request's upper bound.
	 */
	public Date getDenpyodyTo() {
		return denpyodyTo;
	}

	public void setDenpyodyTo(Date denpyodyTo) {
		this.denpyodyTo = denpyodyTo;
	}

	public Integer getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	public Integer getDenpyonoMode() {
		return denpyonoMode;
	}

	public void setDenpyonoMode(Integer denpyonoMode) {
		this.denpyonoMode = denpyonoMode;
	}

	public String getDenpyono() {
		return denpyono;
	}

	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	/**
	 * Returns the held array itself. It starts empty, not null, so a caller can loop over it
	 * without a null check until setDenpyonos(null) is called.
	 */
	public String[] getDenpyonos() {
		return denpyonos;
	}

	public void setDenpyonos(String[] denpyonos) {
		this.denpyonos = denpyonos;
	}

	public String getDenpyonoFrom() {
		return denpyonoFrom;
	}

	public void setDenpyonoFrom(String denpyonoFrom) {
		this.denpyonoFrom = denpyonoFrom;
	}

	public String getDenpyonoTo() {
		return denpyonoTo;
	}

	public void setDenpyonoTo(String denpyonoTo) {
		this.denpyonoTo = denpyonoTo;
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

	public String getHojocd() {
		return hojocd;
	}

	public void setHojocd(String hojocd) {
		this.hojocd = hojocd;
	}

	public String getKsnsyocd() {
		return ksnsyocd;
	}

	public void setKsnsyocd(String ksnsyocd) {
		this.ksnsyocd = ksnsyocd;
	}

	public KamokInfo getKamokInfo() {
		return kamokInfo;
	}

	public void setKamokInfo(KamokInfo kamokInfo) {
		this.kamokInfo = kamokInfo;
	}

	public String getYsntkecd() {
		return ysntkecd;
	}

	public void setYsntkecd(String ysntkecd) {
		this.ysntkecd = ysntkecd;
	}

	public String getMokbunkn() {
		return mokbunkn;
	}

	public void setMokbunkn(String mokbunkn) {
		this.mokbunkn = mokbunkn;
	}

	public String getMobunTable() {
		return mobunTable;
	}

	public void setMobunTable(String mobunTable) {
		this.mobunTable = mobunTable;
	}

	public List<FindMobunIdMocod> getMocodList() {
		return mocodList;
	}

	public void setMocodList(List<FindMobunIdMocod> mocodList) {
		this.mocodList = mocodList;
	}

	/**
	 * Null by default. getBumoncdList uses only the first entry of this list.
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	/**
	 * Returns the first BmnlvlInfo's department codes. It returns null when the list is null or
	 * empty. For example, with two entries it returns only entry 0's list, and with no entries it
	 * returns null.
	 */
	public List<String> getBumoncdList() {
		if (this.getBmnlvlInfoList() != null && this.getBmnlvlInfoList().size() > 0) {
			return this.getBmnlvlInfoList().get(0).getBumoncdList();
		}
		return null;
	}


	public String getCodeKn() {
		return codeKn;
	}

	public void setCodeKn(String codeKn) {
		this.codeKn = codeKn;
	}

	/**
	 * A primitive boolean, so it reads false until set.
	 */
	public boolean isBkmkjflg() {
		return bkmkjflg;
	}

	public void setBkmkjflg(boolean bkmkjflg) {
		this.bkmkjflg = bkmkjflg;
	}

	public String getUkmkgskn() {
		return ukmkgskn;
	}

	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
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

	/**
	 * Null means no limit was given; the Pagable contract exposes it together with firstResult.
	 */
	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * There is no setter. Callers add entries to the returned map, and those entries stay with
	 * this request.
	 */
	public Map<String, Map<String, String>> getKubun() {
		return kubun;
	}
}
