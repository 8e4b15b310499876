package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 既存変更検索リクエスト.
 *
 */
public class KzrnStruFindRequest implements Serializable, Pagable, ParamSettable {

	/** SerialVersionUID. */
	private static final long serialVersionUID = -277572873899048238L;

	/** 申請番号. */
	private String sinseino;

	/** 申請番号. */
	private String[] sinseinos = new String[]{};

	/** 申請番号From. */
	private String sinseinoFrom;

	/** 申請番号To. */
	private String sinseinoTo;

	/** 登録申請状況. */
	private String[] trkmjykns = new String[]{};

	/** 社員番号. */
	private String staffNo;

	/** 複数社員番号. */
	private String[] staffNos = new String[]{};

	/** 社員番号From. */
	private String staffNoFrom;

	/** 社員番号To. */
	private String staffNoTo;

	/** 仕入番号. */
	private String siharacd;

	/** 複数仕入番号. */
	private String[] siharacds = new String[]{};

	/** 仕入番号From. */
	private String siharacdFrom;

	/** 仕入番号To. */
	private String siharacdTo;

	/** 購入先（取引先コード）. */
	private String kounyucd;

	/** 複数取引先コード. */
	private String[] kounyucds = new String[]{};

	/** 購入先（取引先コード）From. */
	private String kounyucdFrom;

	/** 購入先（取引先コード）To. */
	private String kounyucdTo;

	/** 件名or品名. */
	private String gaiyou;

	/** 納入日From(固定資産). */
	private Date nounyudyFrom;

	/** 納入日To(固定資産). */
	private Date nounyudyTo;

	/** 検収日From(固定資産). */
	private Date kensyudyFrom;

	/** 検収日To(固定資産). */
	private Date kensyudyTo;

	/** 支払予定日From(固定資産). */
	private Date siharadyFrom;

	/** 支払予定日To(固定資産). */
	private Date siharadyTo;

	/** 標準品名(固定資産). */
	private String syohnnam;

	/** 型番・グレード(固定資産). */
	private String kataban;

	/** 所属部署コード(固定資産). */
	private String[] busyocds;

	/** 担当者学籍番号(固定資産). */
	private String[] tantsynos;

	/** キャンパスコード(固定資産). */
	private String campuscd;

	/** 建物コード(固定資産). */
	private String tatemncd;

	/** 居室コード(固定資産). */
	private String kyositcd;

	private List<BmnlvlInfo> bmnlvlInfoList;

	/** 会社コード(固定資産). */
	private String kaisyocd;

	/** 役割コードリスト(固定資産). */
	private List<String> yakuwacdList;

	/** 機能名. */
	private String kinounam;

	/** 教員ID. */
	private Integer kyosyoid;

	/** 資産ステータス（非カナザにかぎって使用）. */
	private String ssrkgskn;

	/** 備考ステータス（非カナザにかぎって使用）. */
	private String bsykgskn;

	/** ユーザ備考区分（非カナザにかぎって使用）. */
	private String usrbsykn;

	/** 手続きステータス（非カナザにかぎって使用）. */
	private String ttskgskn;

	/** ユーザ教育SS区分（非カナザにかぎって使用）. */
	private String usrkyokn;

	/** 集計区分ステータス（非カナザにかぎって使用）. */
	private String cmpkgskn;

	/** ページングのスタート行. */
	private Integer firstResult;

	/** ページングの最大行. */
	private Integer maxResults;

	/** 区分. */
	private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

	/**
	 * @return 申請番号.
	 */
	public String getSinseino() {
		return sinseino;
	}

	/**
	 * @param sinseino
	 *            申請番号.
	 */
	public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	/**
	 * @return 申請番号.
	 */
	public String[] getSinseinos() {
		return sinseinos;
	}

	/**
	 * @param sinseinos
	 *            申請番号.
	 */
	public void setSinseinos(String... sinseinos) {
		// A null argument becomes an empty array, so getSinseinos() never returns null and callers
		// can read length directly. Calling with no arguments also gives an empty array, because
		// of varargs.
		if (sinseinos == null) {
			this.sinseinos = new String[] {};
			return;
		}
		// The caller's array is stored without copying, so later changes to it show through this
		// getter.
		this.sinseinos = sinseinos;
	}

	/**
	 * @return 申請番号From.
	 */
	public String getSinseinoFrom() {
		return sinseinoFrom;
	}

	/**
	 * @param sinseinoFrom
	 *            申請番号From.
	 */
	public void setSinseinoFrom(String sinseinoFrom) {
		this.sinseinoFrom = sinseinoFrom;
	}

	/**
	 * @return 申請番号To.
	 */
	public String getSinseinoTo() {
		return sinseinoTo;
	}

	/**
	 * @param sinseinoTo
	 *            申請番号To.
	 */
	public void setSinseinoTo(String sinseinoTo) {
		this.sinseinoTo = sinseinoTo;
	}

	/**
	 * @return 登録申請状況.
	 */
	public String[] getTrkmjykns() {
		return trkmjykns;
	}

	/**
	 * @param trkmjykns
	 *            登録申請状況.
	 */
	public void setTrkmjykns(String[] trkmjykns) {
		// Null is stored as an empty array, so isAllInputTrkmjykn can read the length without a
		// null check.
		if (trkmjykns == null) {
			this.trkmjykns = new String[] {};
			return;
		}
		this.trkmjykns = trkmjykns;
	}

	/**
	 * 登録申請状況のすべてが指定されているか
	 *
	 * @return 登録申請状況の指定数が区分の数と一致すればtrue
	 */
	public boolean isAllInputTrkmjykn() {
		// Only the counts are compared, not the values. With 3 category kubuns, {"a","a","a"}
		// returns true and {"a","b"} returns false.
		return KubunHjrnkCategory.TRKMJYKN.getKubuns().length == this.getTrkmjykns().length;
	}

	/**
	 * @return 社員番号.
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo
	 *            社員番号.
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return 社員番号
	 */
	public String[] getStaffNos() {
		return staffNos;
	}

	/**
	 * @param staffNos
	 *            社員番号
	 */
	public void setStaffNos(String... staffNos) {
		// Null becomes an empty array, so isInputStaffNo can test length without a null check.
		if (staffNos == null) {
			this.staffNos = new String[] {};
			return;
		}
		this.staffNos = staffNos;
	}

	/**
	 * @return 社員番号From
	 */
	public String getStaffNoFrom() {
		return staffNoFrom;
	}

	/**
	 * @param staffNoFrom
	 *            社員番号From
	 */
	public void setStaffNoFrom(String staffNoFrom) {
		this.staffNoFrom = staffNoFrom;
	}

	/**
	 * @return 社員番号To
	 */
	public String getStaffNoTo() {
		return staffNoTo;
	}

	/**
	 * @param staffNoTo
	 *            社員番号To
	 */
	public void setStaffNoTo(String staffNoTo) {
		this.staffNoTo = staffNoTo;
	}

	/**
	 * 社員番号が入力されているか
	 *
	 * @return 社員番号が入力されているかのboolean
	 */
	public boolean isInputStaffNo() {
		// True if any of the exact number, From, To or the array is given. Only staffNoTo set is
		// enough, and an empty array adds nothing.
		return StringUtil.notEmpty(this.getStaffNo()) || StringUtil.notEmpty(this.getStaffNoFrom())
				|| StringUtil.notEmpty(this.getStaffNoTo()) || this.getStaffNos().length != 0;
	}

	/**
	 * @return 仕入番号
	 */
	public String getSiharacd() {
		return siharacd;
	}

	/**
	 * @param siharacd
	 *            仕入番号
	 */
	public void setSiharacd(String siharacd) {
		this.siharacd = siharacd;
	}

	/**
	 * @return 複数仕入番号
	 */
	public String[] getSiharacds() {
		return siharacds;
	}

	/**
	 * @param siharacds
	 *            複数仕入番号
	 */
	public void setSiharacds(String... siharacds) {
		// Null becomes an empty array, so isInputSiharacd can test length safely.
		if (siharacds == null) {
			this.siharacds = new String[] {};
			return;
		}
		this.siharacds = siharacds;
	}

	/**
	 * @return 仕入番号From
	 */
	public String getSiharacdFrom() {
		return siharacdFrom;
	}

	/**
	 * @param siharacdFrom
	 *            仕入番号From
	 */
	public void setSiharacdFrom(String siharacdFrom) {
		this.siharacdFrom = siharacdFrom;
	}

	/**
	 * @return 仕入番号To
	 */
	public String getSiharacdTo() {
		return siharacdTo;
	}

	/**
	 * @param siharacdTo
	 *            仕入番号To
	 */
	public void setSiharacdTo(String siharacdTo) {
		this.siharacdTo = siharacdTo;
	}

	/**
	 * 仕入番号が入力されているか
	 *
	 * @return 仕入番号が入力されているかのboolean
	 */
	public boolean isInputSiharacd() {
		// True if any one of the four siharacd criteria is non-empty. From and To do not both have
		// to be set.
		return StringUtil.notEmpty(this.getSiharacd()) || StringUtil.notEmpty(this.getSiharacdFrom())
				|| StringUtil.notEmpty(this.getSiharacdTo()) || this.getSiharacds().length != 0;
	}

	/**
	 * @return 購入先（取引先コード）
	 */
	public String getKounyucd() {
		return kounyucd;
	}

	/**
	 * @param kounyucd
	 *            購入先（取引先コード）
	 */
	public void setKounyucd(String kounyucd) {
		this.kounyucd = kounyucd;
	}

	/**
	 * @return 複数取引先コード
	 */
	public String[] getKounyucds() {
		return kounyucds;
	}

	/**
	 * @param kounyucds
	 *            複数取引先コード
	 */
	public void setKounyucds(String... kounyucds) {
		// Null becomes an empty array, so isInputKounyucd can test length safely.
		if (kounyucds == null) {
			this.kounyucds = new String[] {};
			return;
		}
		this.kounyucds = kounyucds;
	}

	/**
	 * @return 購入先（取引先コード）From
	 */
	public String getKounyucdFrom() {
		return kounyucdFrom;
	}

	/**
	 * @param kounyucdFrom
	 *            購入先（取引先コード）From
	 */
	public void setKounyucdFrom(String kounyucdFrom) {
		this.kounyucdFrom = kounyucdFrom;
	}

	/**
	 * @return 購入先（取引先コード）To
	 */
	public String getKounyucdTo() {
		return kounyucdTo;
	}

	/**
	 * @param kounyucdTo
	 *            購入先（取引先コード）To
	 */
	public void setKounyucdTo(String kounyucdTo) {
		this.kounyucdTo = kounyucdTo;
	}

	/**
	 * 購入先（取引先コード）が入力されているか
	 *
	 * @return 購入先（取引先コード）が入力されているかのboolean
	 */
	public boolean isInputKounyucd() {
		// True if any one of the four kounyucd criteria is non-empty. An empty kounyucds array
		// alone gives false.
		return StringUtil.notEmpty(this.getKounyucd()) || StringUtil.notEmpty(this.getKounyucdFrom())
				|| StringUtil.notEmpty(this.getKounyucdTo()) || this.getKounyucds().length != 0;
	}

	/**
	 * @return 件名or品名
	 */
	public String getGaiyou() {
		return gaiyou;
	}

	/**
	 * @param matomnam
	 *            件名or品名
	 */
	public void setGaiyou(String matomnam) {
		// The value is stored in gaiyou, whatever the parameter is named.
		this.gaiyou = matomnam;
	}

	/**
	 * @return 納入日From(固定資産)
	 */
	public Date getNounyudyFrom() {
		return nounyudyFrom;
	}

	/**
	 * @param nounyudyFrom
	 *            納入日From(固定資産)
	 */
	public void setNounyudyFrom(Date nounyudyFrom) {
		this.nounyudyFrom = nounyudyFrom;
	}

	/**
	 * @return 納入日To(固定資産)
	 */
	public Date getNounyudyTo() {
		return nounyudyTo;
	}

	/**
	 * @param nounyudyTo
	 *            納入日To(固定資産)
	 */
	public void setNounyudyTo(Date nounyudyTo) {
		this.nounyudyTo = nounyudyTo;
	}

	/**
	 * @return 検収日From(固定資産)
	 */
	public Date getKensyudyFrom() {
		return kensyudyFrom;
	}

	/**
	 * @param kensyudyFrom
	 *            検収日From(固定資産)
	 */
	public void setKensyudyFrom(Date kensyudyFrom) {
		this.kensyudyFrom = kensyudyFrom;
	}

	/**
	 * @return 検収日To(固定資産)
	 */
	public Date getKensyudyTo() {
		return kensyudyTo;
	}

	/**
	 * @param kensyudyTo
	 *            検収日To(固定資産)
	 */
	public void setKensyudyTo(Date kensyudyTo) {
		this.kensyudyTo = kensyudyTo;
	}

	/**
	 * @return 支払予定日From(固定資産)
	 */
	public Date getSiharadyFrom() {
		return siharadyFrom;
	}

	/**
	 * @param siharadyFrom
	 *            支払予定日From(固定資産)
	 */
	public void setSiharadyFrom(Date siharadyFrom) {
		this.siharadyFrom = siharadyFrom;
	}

	/**
	 * @return 支払予定日To(固定資産)
	 */
	public Date getSiharadyTo() {
		return siharadyTo;
	}

	/**
	 * @param siharadyTo
	 *            支払予定日To(固定資産)
	 */
	public void setSiharadyTo(Date siharadyTo) {
		this.siharadyTo = siharadyTo;
	}

	/**
	 * @return 標準品名(固定資産)
	 */
	public String getSyohnnam() {
		return syohnnam;
	}

	/**
	 * @param syohnnam
	 *            標準品名(固定資産)
	 */
	public void setSyohnnam(String syohnnam) {
		this.syohnnam = syohnnam;
	}

	/**
	 * @return 型番・グレード(固定資産)
	 */
	public String getKataban() {
		return kataban;
	}

	/**
	 * @param kataban
	 *            型番・グレード(固定資産)
	 */
	public void setKataban(String kataban) {
		this.kataban = kataban;
	}

	/**
	 * @return 所属部署コード(固定資産)
	 */
	public String[] getBusyocds() {
		return busyocds;
	}

	/**
	 * @param busyocds
	 *            所属部署コード(固定資産)
	 */
	public void setBusyocds(String[] busyocds) {
		// Unlike the other array setters there is no null guard here. busyocds starts as null and
		// stays null until set, so callers must check before reading it.
		this.busyocds = busyocds;
	}

	/**
	 * @return 担当者学籍番号(固定資産)
	 */
	public String[] getTantsynos() {
		return tantsynos;
	}

	/**
	 * @param tantsynos
	 *            担当者学籍番号(固定資産)
	 */
	public void setTantsynos(String[] tantsynos) {
		// There is no null guard, so getTantsynos() can return null.
		this.tantsynos = tantsynos;
	}

	/**
	 * @return キャンパスコード(固定資産)
	 */
	public String getCampuscd() {
		return campuscd;
	}

	/**
	 * @param campuscd
	 *            キャンパスコード(固定資産)
	 */
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}

	/**
	 * @return 建物コード(固定資産)
	 */
	public String getTatemncd() {
		return tatemncd;
	}

	/**
	 * @param tatemncd
	 *            建物コード(固定資産)
	 */
	public void setTatemncd(String tatemncd) {
		this.tatemncd = tatemncd;
	}

	/**
	 * @return 居室コード(固定資産)
	 */
	public String getKyositcd() {
		return kyositcd;
	}

	/**
	 * @param kyositcd
	 *            居室コード(固定資産)
	 */
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}

	/**
	 * @return bmnlvlInfoList
	 */
	public List<BmnlvlInfo> getBmnlvlInfoList() {
		return bmnlvlInfoList;
	}

	/**
	 * @param bmnlvlInfoList
	 *            セットする bmnlvlInfoList
	 */
	public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
		// The list is stored by reference and has no default, so getBmnlvlInfoList() returns null
		// until this is called.
		this.bmnlvlInfoList = bmnlvlInfoList;
	}

	/**
	 * @return 会社コード(固定資産)
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd
	 *            会社コード(固定資産)
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * @return 役割コードリスト(固定資産)
	 */
	public List<String> getYakuwacdList() {
		return yakuwacdList;
	}

	/**
	 * @param yakuwacdList
	 *            役割コードリスト(固定資産)
	 */
	public void setYakuwacdList(List<String> yakuwacdList) {
		this.yakuwacdList = yakuwacdList;
	}

	/**
	 * @return 機能名
	 */
	public String getKinounam() {
		return kinounam;
	}

	/**
	 * @param kinounam
	 *            機能名
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * @return 教員ID
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}

	/**
	 * @param kyosyoid
	 *            教員ID
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return the ssrkgskn
	 */
	public String getSsrkgskn() {
		return ssrkgskn;
	}

	/**
	 * @param ssrkgskn the ssrkgskn to set
	 */
	public void setSsrkgskn(String ssrkgskn) {
		this.ssrkgskn = ssrkgskn;
	}

	/**
	 * @return the bsykgskn
	 */
	public String getBsykgskn() {
		return bsykgskn;
	}

	/**
	 * @param bsykgskn the bsykgskn to set
	 */
	public void setBsykgskn(String bsykgskn) {
		this.bsykgskn = bsykgskn;
	}

	/**
	 * @return the usrbsykn
	 */
	public String getUsrbsykn() {
		return usrbsykn;
	}

	/**
	 * @param usrbsykn the usrbsykn to set
	 */
	public void setUsrbsykn(String usrbsykn) {
		this.usrbsykn = usrbsykn;
	}

	/**
	 * @return the ttskgskn
	 */
	public String getTtskgskn() {
		return ttskgskn;
	}

	/**
	 * @param ttskgskn the ttskgskn to set
	 */
	public void setTtskgskn(String ttskgskn) {
		this.ttskgskn = ttskgskn;
	}

	/**
	 * @return the usrkyokn
	 */
	public String getUsrkyokn() {
		return usrkyokn;
	}

	/**
	 * @param usrkyokn the usrkyokn to set
	 */
	public void setUsrkyokn(String usrkyokn) {
		this.usrkyokn = usrkyokn;
	}

	/**
	 * @return the cmpkgskn
	 */
	public String getCmpkgskn() {
		return cmpkgskn;
	}

	/**
	 * @param cmpkgskn the cmpkgskn to set
	 */
	public void setCmpkgskn(String cmpkgskn) {
		this.cmpkgskn = cmpkgskn;
	}

	/**
	 * Integer rather than int, so "not set" (null) can be told apart from a start row of 0.
	 */
	@Override
	public Integer getFirstResult() {
		return this.firstResult;
	}

	@Override
	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/**
	 * Null until set. A null value is different from a maximum of 0.
	 */
	@Override
	public Integer getMaxResults() {
		return this.maxResults;
	}

	@Override
	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	/**
	 * @return kubun
	 */
	public Map<String, Map<String, String>> getKubun() {
		// The same mutable map is always returned and there is no setter. Callers add entries in
		// place, and the value is never null because the field is initialized.
		return kubun;
	}

	/**
	 * A fixed value that does not depend on any field of the request.
	 */
	public String getSsnmsAlias() {
		return "HBPNME";
	}

}
