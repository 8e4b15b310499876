package com.belnonex.campus.system.kaike.niji.dnpd.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.download.bean.FindSelectItemListSettable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * （二次）伝票印刷
 *
 */
public class NijiDnpdRequest implements Serializable, Pagable, ParamSettable, FindSelectItemListSettable {
	/**
	 * Instances are Serializable, so changing this value makes instances serialized under the old
	 * value fail to deserialize.
	 */
	private static final long serialVersionUID = -8210807683081866956L;
	/** 出力階層：科目単位 */
	public final static String OUTPUTLEVEL_TAISYKKN = "taisykkn";
	/** 出力階層：行単位 */
	public final static String OUTPUTLEVEL_DNPROWNO = "dnprowno";

	/** 出力階層 */
	private String outputLevel;
	/** 会計システム年度 */
	private Integer kaikenen;
	/** 開設所コード */
	private String kaisyocd;

	/** 支払年月日（FROM） */
	private Date siharadyFrom;
	/** 支払年月日（TO） */
	private Date siharadyTo;
	/** 支払条件区分 */
	private String[] shrjyokns;
	/** 支払先コードモード */
	private Integer siharacdMode;
	/** 支払先コード */
	private String siharacd;

	/** 支払先コード（部分選択） */
	private String[] siharacds = new String[0];
	/** 支払先コードFROM（範囲選択） */
	private String siharacdFrom;
	/** 支払先コードTO（範囲選択） */
	private String siharacdTo;
	/** 支払先カナ名 */
	private String siharanm;

	/** 伝票日付FROM */
	private Date denpyodyFrom;
	/** 伝票日付TO */
	private Date denpyodyTo;

	/** 伝票番号モード */
	private Integer denpyonoMode;

	/** 伝票番号 */
	private String denpyono;
	/** 伝票番号（部分選択） */
	private String[] denpyonos = new String[0];
	/** 伝票番号FROM（範囲選択） */
	private String denpyonoFrom;
	/** 伝票番号TO（範囲選択） */
	private String denpyonoTo;

	/** 伝票条件区分 */
	private String[] dnpjyokns;

	/** 伝票種別コード */
	private String dnpsbtcd;

	/** 伝票区分コード */
	private String dnpbricd;
	/** 摘要 */
	private String mstekyo;

	/** 伝票金額FROM */
	private BigDecimal dnpyoyenFrom;
	/** 伝票金額TO */
	private BigDecimal dnpyoyenTo;
	/** 消費税区分コード */
	private String syhzeicd;
	/** 出納単位コード */
	private String shtanicd;

	/** 補助科目コード */
	private String hojokncd;
	/** 摘要コード */
	private String mstkycd;

	/** 更新日付FROM */
	private Date updatedyFrom;
	/** 更新日付TO */
	private Date updatedyTo;
	/** 最終更新ユーザID */
	private String updatuid;

	/** 登録者部門コード */
	private List<String> unkamkcdList;

	/** 部門送り部門コード */
	private String bmnabncd;

	/** 部門下位 */
	private List<BmnlvlInfo> bmnlvlInfoList;
	/** 部門下位区分 true：下位有効 false：無効 */
	private boolean bkmkjflg;

	/** 予算管理科目 */
	private String ukmkgskn;
	/** 部門管理科目 */
	private String bmnkgskn;
	/** 伝表科目 */
	private String dsbkgskn;
	/** 厳正科目 */
	private String kgnstkn;

	/** システム管理 */
	private String systemkn;

	/** 役和コードリスト */
	private List<String> yakuwacdList;

	/** 機能名称（画面ID） */
	private String kinounam;

	/** 抽出項目名称 */
	private List<String> findSelectItemList = new ArrayList<String>();

	/** 抽出最大件数 */
	private Integer maxResults;
	/** 抽出開始位置 */
	private Integer firstResult;

	/** 区分 */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return the kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd the kaisyocd to set
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return the denpyodyFrom
	 */
	public Date getDenpyodyFrom() {
		return HJObjectUtil.getClone(denpyodyFrom);
	}

	/**
	 * @param denpyodyFrom the denpyodyFrom to set
	 */
	public void setDenpyodyFrom(Date denpyodyFrom) {
		this.denpyodyFrom = HJObjectUtil.getClone(denpyodyFrom);
	}

	/**
	 * @return the denpyodyTo
	 */
	public Date getDenpyodyTo() {
		return denpyodyTo;
	}

	/**
	 * @param denpyodyTo the denpyodyTo to set
	 */
	public void setDenpyodyTo(Date denpyodyTo) {
		this.denpyodyTo = denpyodyTo;
	}

	/**
	 * @return the kaikenen
	 */
	public Integer getKaikenen() {
		return kaikenen;
	}

	/**
	 * @param kaikenen the kaikenen to set
	 */
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

	/**
	 * @return the denpyonoMode
	 */
	public Integer getDenpyonoMode() {
		return denpyonoMode;
	}

	/**
	 * @param denpyonoMode the denpyonoMode to set
	 */
	public void setDenpyonoMode(Integer denpyonoMode) {
		this.denpyonoMode = denpyonoMode;
	}

	/**
	 * @return the denpyono
	 */
	public String getDenpyono() {
		return denpyono;
	}

	/**
	 * @param denpyono the denpyono to set
	 */
	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	/**
	 * @return the denpyonos
	 */
	public String[] getDenpyonos() {
		// The field starts as an empty array, so this is non-null unless null was set. The array
		// itself is returned, so element changes by a caller affect this request.
		return denpyonos;
	}

	/**
	 * @param denpyonos the denpyonos to set
	 */
	public void setDenpyonos(String[] denpyonos) {
		this.denpyonos = denpyonos;
	}

	/**
	 * @return the denpyonoFrom
	 */
	public String getDenpyonoFrom() {
		return denpyonoFrom;
	}

	/**
	 * @param denpyonoFrom the denpyonoFrom to set
	 */
	public void setDenpyonoFrom(String denpyonoFrom) {
		this.denpyonoFrom = denpyonoFrom;
	}

	/**
	 * @return the denpyonoTo
	 */
	public String getDenpyonoTo() {
		return denpyonoTo;
	}

	/**
	 * @param denpyonoTo the denpyonoTo to set
	 */
	public void setDenpyonoTo(String denpyonoTo) {
		this.denpyonoTo = denpyonoTo;
	}

	/**
	 * @return the dnpjyokns
	 */
	public String[] getDnpjyokns() {
		return dnpjyokns;
	}

	/**
	 * @param dnpjyokns the dnpjyokns to set
	 */
	public void setDnpjyokns(String[] dnpjyokns) {
		this.dnpjyokns = dnpjyokns;
	}

	/**
	 * @return the dnpsbtcd
	 */
	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * @param dnpsbtcd the dnpsbtcd to set
	 */
	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * @return the dnpbricd
	 */
	public String getDnpbricd() {
		return dnpbricd;
	}

	/**
	 * @param dnpbricd the dnpbricd to set
	 */
	public void setDnpbricd(String dnpbricd) {
		this.dnpbricd = dnpbricd;
	}

	/**
	 * @return the outputLevel
	 */
	public String getOutputLevel() {
		return outputLevel;
	}

	/**
	 * @param outputLevel the outputLevel to set
	 */
	public void setOutputLevel(String outputLevel) {
		// Any string is accepted; nothing here limits it to OUTPUTLEVEL_TAISYKKN or
		// OUTPUTLEVEL_DNPROWNO.
		this.outputLevel = outputLevel;
	}

	/**
	 * @return the updatedyFrom
	 */
	public Date getUpdatedyFrom() {
		return updatedyFrom;
	}

	/**
	 * @param updatedyFrom the updatedyFrom to set
	 */
	public void setUpdatedyFrom(Date updatedyFrom) {
		this.updatedyFrom = updatedyFrom;
	}

	/**
	 * @return the updatedyTo
	 */
	public Date getUpdatedyTo() {
		return updatedyTo;
	}

	/**
	 * @param updatedyTo the updatedyTo to set
	 */
	public void setUpdatedyTo(Date updatedyTo) {
		this.updatedyTo = updatedyTo;
	}

	/**
	 * @return the updatuid
	 */
	public String getUpdatuid() {
		return updatuid;
	}

	/**
	 * @param updatuid the updatuid to set
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	/**
	 * @return the unkamkcdList
	 */
	public List<String> getUnkamkcdList() {
		// Unlike findSelectItemList, this field has no initializer, so it is null until set.
		return unkamkcdList;
	}

	/**
	 * @param unkamkcdList the unkamkcdList to set
	 */
	public void setUnkamkcdList(List<String> unkamkcdList) {
		this.unkamkcdList = unkamkcdList;
	}

	/**
	 * @return the bmnabncd
	 */
	public String getBmnabncd() {
		return bmnabncd;
	}

	/**
	 * @param bmnabncd the bmnabncd to set
	 */
	public void setBmnabncd(String bmnabncd) {
		this.bmnabncd = bmnabncd;
	}

	/**
	 * @return the syhzeicd
	 */
	public String getSyhzeicd() {
		return syhzeicd;
	}

	/**
	 * @param syhzeicd the syhzeicd to set
	 */
	public void setSyhzeicd(String syhzeicd) {
		this.syhzeicd = syhzeicd;
	}

	/**
	 * @return the hojokncd
	 */
	public String getHojokncd() {
		return hojokncd;
	}

	/**
	 * @param hojokncd the hojokncd to set
	 */
	public void setHojokncd(String hojokncd) {
		this.hojokncd = hojokncd;
	}

	/**
	 * @return the mstkycd
	 */
	public String getMstkycd() {
		return mstkycd;
	}

	/**
	 * @param mstkycd the mstkycd to set
	 */
	public void setMstkycd(String mstkycd) {
		this.mstkycd = mstkycd;
	}

	/**
	 * @return the mstekyo
	 */
	public String getMstekyo() {
		return mstekyo;
	}

	/**
	 * @param mstekyo the mstekyo to set
	 */
	public void setMstekyo(String mstekyo) {
		this.mstekyo = mstekyo;
	}

	/**
	 * @return the dnpyoyenFrom
	 */
	public BigDecimal getDnpyoyenFrom() {
		return dnpyoyenFrom;
	}

	/**
	 * @param dnpyoyenFrom the dnpyoyenFrom to set
	 */
	public void setDnpyoyenFrom(BigDecimal dnpyoyenFrom) {
		this.dnpyoyenFrom = dnpyoyenFrom;
	}

	/**
	 * @return the dnpyoyenTo
	 */
	public BigDecimal getDnpyoyenTo() {
		return dnpyoyenTo;
	}

	/**
	 * @param dnpyoyenTo the dnpyoyenTo to set
	 */
	public void setDnpyoyenTo(BigDecimal dnpyoyenTo) {
		this.dnpyoyenTo = dnpyoyenTo;
	}

	/**
	 * @return the shtanicd
	 */
	public String getShtanicd() {
		return shtanicd;
	}

	/**
	 * @param shtanicd the shtanicd to set
	 */
	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}

	/**
	 * @return 支払年月日（FROM）
	 */
	public Date getSiharadyFrom() {
		return siharadyFrom;
	}

	/**
	 * @param siharadyFrom 支払年月日（FROM）
	 */
	public void setSiharadyFrom(Date siharadyFrom) {
		this.siharadyFrom = siharadyFrom;
	}

	/**
	 * @return 支払年月日（TO）
	 */
	public Date getSiharadyTo() {
		return siharadyTo;
	}

	/**
	 * @param siharadyTo 支払年月日（TO）
	 */
	public void setSiharadyTo(Date siharadyTo) {
		this.siharadyTo = siharadyTo;
	}

	/**
	 * @return the shrjyokns
	 */
	public String[] getShrjyokns() {
		return shrjyokns;
	}

	/**
	 * @param shrjyokns the shrjyokns to set
	 */
	public void setShrjyokns(String[] shrjyokns) {
		this.shrjyokns = shrjyokns;
	}

	/**
	 * @return 支払先コードモード
	 */
	public Integer getSiharacdMode() {
		return siharacdMode;
	}

	/**
	 * @param siharacdMode 支払先コードモード
	 */
	public void setSiharacdMode(Integer siharacdMode) {
		this.siharacdMode = siharacdMode;
	}

	/**
	 * @return 支払先コード
	 */
	public String getSiharacd() {
		return siharacd;
	}

	/**
	 * @param siharacd 支払先コード
	 */
	public void setSiharacd(String siharacd) {
		this.siharacd = siharacd;
	}

	/**
	 * @return 支払先コード（部分選択）
	 */
	public String[] getSiharacds() {
		// The field starts as an empty array, so this is non-null unless null was set. The array
		// itself is returned, so element changes by a caller affect this request.
		return siharacds;
	}

	/**
	 * @param siharacds 支払先コード（部分選択）
	 */
	public void setSiharacds(String[] siharacds) {
		this.siharacds = siharacds;
	}

	/**
	 * @return 支払先コードfrom（範囲選択）
	 */
	public String getSiharacdFrom() {
		return siharacdFrom;
	}

	/**
	 * @param siharacdFrom 支払先コードfrom（範囲選択）
	 */
	public void setSiharacdFrom(String siharacdFrom) {
		this.siharacdFrom = siharacdFrom;
	}

	/**
	 * @return 支払先コードto（範囲選択）
	 */
	public String getSiharacdTo() {
		return siharacdTo;
	}

	/**
	 * @param siharacdTo 支払先コードto（範囲選択）
	 */
	public void setSiharacdTo(String siharacdTo) {
		this.siharacdTo = siharacdTo;
	}

	/**
	 * @return 支払先カナ名
	 */
	public String getSiharanm() {
		return siharanm;
	}

	/**
	 * @param siharanm 支払先カナ名
	 */
	public void setSiharanm(String siharanm) {
		this.siharanm = siharanm;
	}

	/**
	 * 支払先の指定の有無
	 *
	 * @return 支払先コード・カナ名のいずれかが指定されていればtrue
	 */
	public boolean isSihar() {
		// Starts false, and each payee criterion below is OR-ed in, so any single one being set
		// makes the result true.
		boolean result = false;

		// The |= operator on booleans does not short-circuit, so every getter below is still
		// called after result has become true.
		result |= StringUtil.notEmpty(this.getSiharacd());
		result |= StringUtil.notEmpty(this.getSiharacdFrom());
		result |= StringUtil.notEmpty(this.getSiharacdTo());
		// A null array and an empty array both count as no partial selection. The field starts as
		// an empty array, so null only appears after setSiharacds(null).
		result |= (this.getSiharacds() != null && this.getSiharacds().length > 0);
		// The kana name alone is enough; a name-only search also counts as a payee being
		// specified, even with every code empty.
		result |= StringUtil.notEmpty(this.getSiharanm());

		return result;
	}

	/**
	 * @return the bmnlvlInfoList
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	/**
	 * @param bmnlvlInfoList the bmnlvlInfoList to set
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	/**
	 * @return 部門ＬＶリストの先頭の部門コードリスト（なければnull）
	 */
	public List<String> getBumoncdList() {
		// A null list and an empty list are treated alike, and both end in null rather than an
		// empty list, so callers must check for null.
		if( this.getBmnlvlInfoList() != null && this.getBmnlvlInfoList().size() > 0 ) {
			// Only the first BmnlvlInfo entry is consulted here; any later entries in the list
			// have no effect on this result.
			return this.getBmnlvlInfoList().get(0).getBumoncdList();
		}

		return null;
	}

	/**
	 * @return 上位部門及び下位部門あり
	 */
	public boolean isBkmkjflg() {
		return this.bkmkjflg;
	}

	/**
	 * @param bmnkmkjyflg 上位部門及び下位部門あり
	 */
	public void setBkmkjflg(boolean bmnkmkjyflg) {
		// The parameter name differs from the field. This sets bkmkjflg, where true enables
		// lower-level departments.
		this.bkmkjflg = bmnkmkjyflg;
	}

	/**
	 * @return the ukmkgskn
	 */
	public String getUkmkgskn() {
		return ukmkgskn;
	}

	/**
	 * @param ukmkgskn the ukmkgskn to set
	 */
	public void setUkmkgskn(String ukmkgskn) {
		this.ukmkgskn = ukmkgskn;
	}

	/**
	 * @return the bmnkgskn
	 */
	public String getBmnkgskn() {
		return bmnkgskn;
	}

	/**
	 * @param bmnkgskn the bmnkgskn to set
	 */
	public void setBmnkgskn(String bmnkgskn) {
		this.bmnkgskn = bmnkgskn;
	}

	/**
	 * @return the dsbkgskn
	 */
	public String getDsbkgskn() {
		return dsbkgskn;
	}

	/**
	 * @param dsbkgskn the dsbkgskn to set
	 */
	public void setDsbkgskn(String dsbkgskn) {
		this.dsbkgskn = dsbkgskn;
	}

	/**
	 * @return the kgnstkn
	 */
	public String getKgnstkn() {
		return kgnstkn;
	}

	/**
	 * @param kgnstkn the kgnstkn to set
	 */
	public void setKgnstkn(String kgnstkn) {
		this.kgnstkn = kgnstkn;
	}

	/**
	 * @return systemkn
	 */
	public String getSystemkn() {
		return systemkn;
	}

	public void setSystemkn(String systemkn) {
		this.systemkn = systemkn;
	}

	/**
	 * @return 役和コードリスト
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList 役和コードリスト
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * @return the kinounam
	 */
	public String getKinounam() {
		return kinounam;
	}

	/**
	 * @param kinounam the kinounam to set
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * @return the findSelectItemList
	 */
	public List<String> getFindSelectItemList() {
		// The field starts as an empty ArrayList. The setter replaces it with the caller's list,
		// which may be null.
		return findSelectItemList;
	}

	/**
	 * @param findSelectItemList the findSelectItemList to set
	 */
	public void setFindSelectItemList(List<String> findSelectItemList) {
		this.findSelectItemList = findSelectItemList;
	}

	/**
	 * @return the maxResults
	 */
	public Integer getMaxResults() {
		// Boxed Integer, so this is null until set. The same holds for firstResult.
		return maxResults;
	}

	/**
	 * @param maxResults the maxResults to set
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return the firstResult
	 */
	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * @param firstResult the firstResult to set
	 */
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * @return the kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// There is no setter. The map starts empty and non-null, and this returns the field
		// itself, so callers fill it through this getter and every change lands in this request.
		return kubun;
	}

	/**
	 * @return 出力階層の一覧
	 */
	public Map<String, String> getOutputLevels() {
		// A new map is built on every call, so edits to the returned map do not carry over to the
		// next call.
		Map<String, String> outputlevels = new HashMap<String, String>();
		// Each level constant is used as both key and value. A HashMap gives no fixed iteration
		// order for the two entries.
		outputlevels.put(OUTPUTLEVEL_TAISYKKN, OUTPUTLEVEL_TAISYKKN);
		outputlevels.put(OUTPUTLEVEL_DNPROWNO, OUTPUTLEVEL_DNPROWNO);

		return outputlevels;
	}
}
