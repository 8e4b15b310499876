package com.belnonex.campus.system.gakno.gkmg.syjb.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 送付状データ複写登録Request
 *
 */
public class GkmgSyjbCopySyunouRequest extends AbstractUpdateRequest implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -4907720549807735625L;

	
	/** 複写期本人徴収機関コード */
	private String cyokkrcdMot;

	/** 複写期本人徴収年度 */
	private Integer cyosynenMot;

	/** 複写期本人徴収期 */
	private String cysykicdMot;

	/** 複写期本人徴収担当コード */
	private String cytanicdMot;
	
	/** 複写期本人対象者氏名 */
	private String taisyoknMot;
	
	/** 複写期本人対象者ID */
	private Integer taisyIdMot;

	/** 登録期本人徴収機関コード */
	private String cyokkrcdSak;
	
	/** 登録期本人徴収担当コード */
	private String cytanicdSak;

	/** 登録期本人徴収年度 */
	private Integer cyosynenSak;

	/** 登録期本人徴収期 */
	private String cysykicdSak;

	/** 登録期本人対象者氏名 */
	private String taisyoknSak;

	/** 登録期本人対象者ID */
	private Integer taisyIdSak;

	/** 登録期本人徴収送付状データ発行日 */
	private Date syunoudySak;

	/** 登録期本人学校コード */
	private String gakkozcdSak;

	/** 登録期学費金額 */
	private BigDecimal syunoyen;

	/** 登録期本人納付金額備考 */
	private String syunoukn;

	/** 登録期本人納付金額登録登録日 */
	private Date tourokdy;

	/** 申請履歴ID */
	private Long syrrkId;

	/** 新申請履歴ID(複写後) */
	private Long newSyrrkId;

	/** 返還金・補助金等履歴ID(複写後) */
	private Long newKzrrkId;

	/** 返還金・補助金等申請履歴世帯番号 */
	private Integer kzsyrino;
	
	
	
	/**
	 *複写期本人徴収機関コードの取得
	 * @return 複写期本人徴収機関コード
	 */
	public String getCyokkrcdMot() {
		// Mot fields describe the source period and Sak fields the destination. The destination
		// side has six matching keys plus an issue date, school code, amount, remark, registration
		// date and several history IDs. The history IDs have no Mot or Sak suffix.
		return cyokkrcdMot;
	}
	/**
	 * 複写期本人徴収機関コードのセット
	 * @param cyokkrcdMot 複写期本人徴収機関コード
	 */
	public void setCyokkrcdMot(String cyokkrcdMot) {
		this.cyokkrcdMot = cyokkrcdMot;
	}
	/**
	 *複写期本人徴収年度の取得
	 * @return 複写期本人徴収年度
	 */
	public Integer getCyosynenMot() {
		return cyosynenMot;
	}
	/**
	 * 複写期本人徴収年度のセット
	 * @param cyosynenMot 複写期本人徴収年度
	 */
	public void setCyosynenMot(Integer cyosynenMot) {
		this.cyosynenMot = cyosynenMot;
	}
	/**
	 *複写期本人徴収期の取得
	 * @return 複写期本人徴収期
	 */
	public String getCysykicdMot() {
		return cysykicdMot;
	}
	/**
	 * 複写期本人徴収期のセット
	 * @param cysykicdMot 複写期本人徴収期
	 */
	public void setCysykicdMot(String cysykicdMot) {
		this.cysykicdMot = cysykicdMot;
	}
	/**
	 * 複写期本人徴収担当コードの取得
	 * @return 複写期本人徴収担当コード
	 */
	public String getCytanicdMot() {
		return cytanicdMot;
	}
	/**
	 * 複写期本人徴収担当コードのセット
	 * @param cytanicdMot 複写期本人徴収担当コード
	 */
	public void setCytanicdMot(String cytanicdMot) {
		this.cytanicdMot = cytanicdMot;
	}
	/**
	 *複写期本人対象者氏名の取得
	 * @return 複写期本人対象者氏名
	 */
	public String getTaisyoknMot() {
		return taisyoknMot;
	}
	/**
	 * 複写期本人対象者氏名のセット
	 * @param taisyoknMot 複写期本人対象者氏名
	 */
	public void setTaisyoknMot(String taisyoknMot) {
		this.taisyoknMot = taisyoknMot;
	}
	/**
	 * 複写期本人対象者IDの取得
	 * @return  複写期本人対象者ID
	 */
	public Integer getTaisyIdMot() {
		return taisyIdMot;
	}
	/**
	 * 複写期本人対象者IDのセット
	 * @param taisyIdMot 複写期本人対象者ID
	 */
	public void setTaisyIdMot(Integer taisyIdMot) {
		this.taisyIdMot = taisyIdMot;
	}
	/**
	 * 登録期本人徴収機関コードの取得
	 * @return 登録期本人徴収機関コード
	 */
	public String getCyokkrcdSak() {
		return cyokkrcdSak;
	}
	/**
	 * 登録期本人徴収機関コードのセット
	 * @param cyokkrcdSak 登録期本人徴収機関コード
	 */
	public void setCyokkrcdSak(String cyokkrcdSak) {
		this.cyokkrcdSak = cyokkrcdSak;
	}
	/**
	 * 登録期本人徴収担当コードの取得
	 * @return 登録期本人徴収担当コード
	 */
	public String getCytanicdSak() {
		return cytanicdSak;
	}
	/**
	 * 登録期本人徴収担当コードのセット
	 * @param cytanicdSak 登録期本人徴収担当コード
	 */
	public void setCytanicdSak(String cytanicdSak) {
		this.cytanicdSak = cytanicdSak;
	}
	/**
	 * 登録期本人徴収年度の取得
	 * @return 登録期本人徴収年度
	 */
	public Integer getCyosynenSak() {
		return cyosynenSak;
	}
	/**
	 * 登録期本人徴収年度のセット
	 * @param cyosynenSak 登録期本人徴収年度
	 */
	public void setCyosynenSak(Integer cyosynenSak) {
		this.cyosynenSak = cyosynenSak;
	}
	/**
	 * 登録期本人徴収期の取得
	 * @return 登録期本人徴収期
	 */
	public String getCysykicdSak() {
		return cysykicdSak;
	}
	/**
	 * 登録期本人徴収期のセット
	 * @param cysykicdSak 登録期本人徴収期
	 */
	public void setCysykicdSak(String cysykicdSak) {
		this.cysykicdSak = cysykicdSak;
	}
	/**
	 * 登録期本人対象者氏名の取得
	 * @return 登録期本人対象者氏名
	 */
	public String getTaisyoknSak() {
		return taisyoknSak;
	}
	/**
	 * 登録期本人対象者氏名のセット
	 * @param taisyoknSak 登録期本人対象者氏名
	 */
	public void setTaisyoknSak(String taisyoknSak) {
		this.taisyoknSak = taisyoknSak;
	}
	/**
	 * 登録期本人対象者IDの取得
	 * @return 登録期本人対象者ID
	 */
	public Integer getTaisyIdSak() {
		return taisyIdSak;
	}
	/**
	 * 登録期本人対象者IDのセット
	 * @param taisyIdSak 登録期本人対象者ID
	 */
	public void setTaisyIdSak(Integer taisyIdSak) {
		this.taisyIdSak = taisyIdSak;
	}
	/**
	 * 登録期本人徴収送付状データ発行日の取得
	 * @return 登録期本人徴収送付状データ発行日
	 */
	public Date getSyunoudySak() {
		// The getter returns the stored Date instance itself. A caller that mutates it also
		// changes this request, so copy it before altering.
		return syunoudySak;
	}
	/**
	 * 登録期本人徴収送付状データ発行日のセット
	 * @param syunoudySak 登録期本人徴収送付状データ発行日
	 */
	public void setSyunoudySak(Date syunoudySak) {
		this.syunoudySak = syunoudySak;
	}
	/**
	 * 登録期本人学校コードの取得
	 * @return 登録期本人学校コード
	 */
	public String getGakkozcdSak() {
		return gakkozcdSak;
	}
	/**
	 * 登録期本人学校コードのセット
	 * @param gakkozcdSak 登録期本人学校コード
	 */
	public void setGakkozcdSak(String gakkozcdSak) {
		this.gakkozcdSak = gakkozcdSak;
	}
	/**
	 * 登録期学費金額の取得
	 * @return 登録期学費金額
	 */
	public BigDecimal getSyunoyen() {
		// The amount has no Sak suffix but is documented as the destination period's amount.
		// Compare with compareTo rather than equals, because BigDecimal.equals also compares
		// scale. For example, 1000 and 1000.00 are not equal under equals but compare as 0.
		return syunoyen;
	}
	/**
	 * 登録期学費金額のセット
	 * @param syunoyen 登録期学費金額
	 */
	public void setSyunoyen(BigDecimal syunoyen) {
		this.syunoyen = syunoyen;
	}
	/**
	 * 登録期本人納付金額備考の取得
	 * @return 登録期本人納付金額備考
	 */
	public String getSyunoukn() {
		return syunoukn;
	}
	/**
	 * 登録期本人納付金額備考のセット
	 * @param syunoukn 登録期本人納付金額備考
	 */
	public void setSyunoukn(String syunoukn) {
		this.syunoukn = syunoukn;
	}
	/**
	 * 登録期本人納付金額登録登録日の取得
	 * @return 登録期本人納付金額登録登録日
	 */
	public Date getTourokdy() {
		// The same Date sharing applies here as for the issue date.
		return tourokdy;
	}
	/**
	 * 登録期本人納付金額登録登録日のセット
	 * @param tourokdy 登録期本人納付金額登録登録日
	 */
	public void setTourokdy(Date tourokdy) {
		this.tourokdy = tourokdy;
	}
	/**
	 * 申請履歴IDの取得
	 * @return 申請履歴ID
	 */
	public Long getSyrrkId() {
		// History ID of the record being copied. The two new IDs below hold the IDs after the copy
		// and stay null until set.
		return syrrkId;
	}
	/**
	 * 申請履歴IDのセット
	 * @param syrrkId 申請履歴ID
	 */
	public void setSyrrkId(Long syrrkId) {
		this.syrrkId = syrrkId;
	}
	/**
	 * 新申請履歴ID(複写後)の取得
	 * @return 新申請履歴ID(複写後)
	 */
	public Long getNewSyrrkId() {
		return newSyrrkId;
	}
	/**
	 * 新申請履歴ID(複写後)のセット
	 * @param newSyrrkId 新申請履歴ID(複写後)
	 */
	public void setNewSyrrkId(Long newSyrrkId) {
		this.newSyrrkId = newSyrrkId;
	}
	/**
	 * 返還金・補助金等履歴ID(複写後)の取得
	 * @return 返還金・補助金等履歴ID(複写後)
	 */
	public Long getNewKzrrkId() {
		// This holds the post-copy refund/subsidy history ID. The household number below is an
		// Integer, while these IDs are Long.
		return newKzrrkId;
	}
	/**
	 * 返還金・補助金等履歴ID(複写後)のセット
	 * @param newKzrrkId 返還金・補助金等履歴ID(複写後)
	 */
	public void setNewKzrrkId(Long newKzrrkId) {
		this.newKzrrkId = newKzrrkId;
	}
	/**
	 * 返還金・補助金等申請履歴世帯番号の取得
	 * @return 返還金・補助金等申請履歴世帯番号
	 */
	public Integer getKzsyrino() {
		return kzsyrino;
	}
	/**
	 * 返還金・補助金等申請履歴世帯番号のセット
	 * @param kzsyrino 返還金・補助金等申請履歴世帯番号
	 */
	public void setKzsyrino(Integer kzsyrino) {
		this.kzsyrino = kzsyrino;
	}

	
}
