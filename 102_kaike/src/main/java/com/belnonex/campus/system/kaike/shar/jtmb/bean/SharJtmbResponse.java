package com.belnonex.campus.system.kaike.shar.jtmb.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * One row of a recovery list. The first six fields follow the six columns listed in
 * SharJtmbAppService. The fields from denpyody onward describe a single slip.
 */
public class SharJtmbResponse implements Serializable {
	/**
	 * Changing this value breaks deserialization of instances that were serialized earlier.
	 */
	private static final long serialVersionUID = 6701931635128520827L;

	/**
	 * 知名コード略称
	 */
	private String knonamC;
	/**
	 * 登録日
	 */
	private Date tourokdy;
	/**
	 * 処理日
	 */
	private Date syorisdy;
	/**
	 * 処理内容（メモ）
	 */
	private String kzanaiyo;
	/**
	 * 処理件数 合計
	 */
	private Integer syrkensu;
	/**
	 * 処理金額 円
	 */
	private BigDecimal syoriyen;

	/** 取戻対象データ特定のための回数履歴テーブルID */
	private Long kzrrkId;
	/** 取戻対象データ特定のための支払履歴試算の処理済回数 */
	private Integer kzsyrino;

	private Date denpyody;
	private String denpyono;
	private String shrjyokn;
	private String shtanicd;
	private String mstkycd;
	/**
	 * This amount is a Long while syoriyen is a BigDecimal. Combine them with BigDecimal.valueOf;
	 * for example, BigDecimal.valueOf(1500L) gives 1500 at scale 0.
	 */
	private Long dnpyoyen;
	private Long denpyId;
	private String dnpsbtcd;
	private String dnpskskn;
	private String dnpjyokn;

	/**
	 * updateno and rowid have no accessor comments. They stay with the row, and
	 * SharJtmbUpdateRequest holds whole SharJtmbResponse objects in its responses list, so they
	 * travel into the update request with it.
	 */
	private Long updateno;
	private String rowid;

	public String getKnonamC() {
		return knonamC;
	}

	public void setKnonamC(String knonamC) {
		this.knonamC = knonamC;
	}

	public Date getTourokdy() {
		return tourokdy;
	}

	public void setTourokdy(Date tourokdy) {
		// Date values are stored by reference, so changing the passed Date later also changes this
		// row.
		this.tourokdy = tourokdy;
	}

	public Date getSyorisdy() {
		return syorisdy;
	}

	public void setSyorisdy(Date syorisdy) {
		this.syorisdy = syorisdy;
	}

	public String getKzanaiyo() {
		return kzanaiyo;
	}

	public void setKzanaiyo(String kzanaiyo) {
		this.kzanaiyo = kzanaiyo;
	}

	public Integer getSyrkensu() {
		return syrkensu;
	}

	public void setSyrkensu(Integer syrkensu) {
		this.syrkensu = syrkensu;
	}

	public BigDecimal getSyoriyen() {
		return syoriyen;
	}

	public void setSyoriyen(BigDecimal syoriyen) {
		this.syoriyen = syoriyen;
	}

	/**
	 * 取戻対象データ特定のための回数履歴テーブルIDを取得します。
	 *
	 * @return 取戻対象データ特定のための回数履歴テーブルID。
	 */
	public Long getKzrrkId() {
		return kzrrkId;
	}

	/**
	 * 取戻対象データ特定のための回数履歴テーブルIDを設定します。
	 *
	 * @param kzrrkId
	 *            取戻対象データ特定のための回数履歴テーブルID。
	 */
	public void setKzrrkId(Long kzrrkId) {
		// Paired with kzsyrino. Both are boxed and may be null, so unboxing either without a check
		// throws NullPointerException.
		this.kzrrkId = kzrrkId;
	}

	/**
	 * 取戻対象データ特定のための支払履歴試算の処理済回数を取得します。
	 *
	 * @return kzsyrino 取戻対象データ特定のための支払履歴試算の処理済回数。
	 */
	public Integer getKzsyrino() {
		return kzsyrino;
	}

	/**
	 * 取戻対象データ特定のための支払履歴試算の処理済回数を設定します。
	 *
	 * @param kzsyrino
	 *            取戻対象データ特定のための支払履歴試算の処理済回数。
	 */
	public void setKzsyrino(Integer kzsyrino) {
		this.kzsyrino = kzsyrino;
	}

	/**
	 * 伝票日付
	 *
	 * @return the denpyody
	 */
	public Date getDenpyody() {
		return denpyody;
	}

	/**
	 * 伝票日付
	 *
	 * @param denpyody
	 *            the denpyody to set
	 */
	public void setDenpyody(Date denpyody) {
		this.denpyody = denpyody;
	}

	/**
	 * 伝票番号
	 *
	 * @return the denpyono
	 */
	public String getDenpyono() {
		return denpyono;
	}

	/**
	 * 伝票番号
	 *
	 * @param denpyono
	 *            the denpyono to set
	 */
	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	/**
	 * 支払状況区分
	 *
	 * @return the shrjyokn
	 */
	public String getShrjyokn() {
		return shrjyokn;
	}

	/**
	 * 支払状況区分
	 *
	 * @param shrjyokn
	 *            the shrjyokn to set
	 */
	public void setShrjyokn(String shrjyokn) {
		this.shrjyokn = shrjyokn;
	}

	/**
	 * 知名コード
	 *
	 * @return the shtanicd
	 */
	public String getShtanicd() {
		return shtanicd;
	}

	/**
	 * 知名コード
	 *
	 * @param shtanicd
	 *            the shtanicd to set
	 */
	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}

	/**
	 * 摘要コード
	 *
	 * @return the mstkycd
	 */
	public String getMstkycd() {
		return mstkycd;
	}

	/**
	 * 摘要コード
	 *
	 * @param mstkycd
	 *            the mstkycd to set
	 */
	public void setMstkycd(String mstkycd) {
		this.mstkycd = mstkycd;
	}

	/**
	 * 伝票金額
	 *
	 * @return the dnpyoyen
	 */
	public Long getDnpyoyen() {
		return dnpyoyen;
	}

	/**
	 * 伝票金額
	 *
	 * @param dnpyoyen
	 *            the dnpyoyen to set
	 */
	public void setDnpyoyen(Long dnpyoyen) {
		this.dnpyoyen = dnpyoyen;
	}

	/**
	 * 伝票ID
	 *
	 * @return the denpyId
	 */
	public Long getDenpyId() {
		return denpyId;
	}

	/**
	 * 伝票ID
	 *
	 * @param denpyId
	 *            the denpyId to set
	 */
	public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	/**
	 * 伝票種別コード
	 *
	 * @return the dnpsbtcd
	 */
	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * 伝票種別コード
	 *
	 * @param dnpsbtcd
	 *            the dnpsbtcd to set
	 */
	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * 伝票種別名称
	 *
	 * @return the dnpskskn
	 */
	public String getDnpskskn() {
		return dnpskskn;
	}

	/**
	 * 伝票種別名称
	 *
	 * @param dnpskskn
	 *            the dnpskskn to set
	 */
	public void setDnpskskn(String dnpskskn) {
		this.dnpskskn = dnpskskn;
	}

	/**
	 * 伝票区分
	 *
	 * @return the dnpjyokn
	 */
	public String getDnpjyokn() {
		return dnpjyokn;
	}

	/**
	 * 伝票区分
	 *
	 * @param dnpjyokn
	 *            the dnpjyokn to set
	 */
	public void setDnpjyokn(String dnpjyokn) {
		this.dnpjyokn = dnpjyokn;
	}

	public Long getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Long updateno) {
		this.updateno = updateno;
	}

	public String getRowid() {
		return rowid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
