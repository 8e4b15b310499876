package com.belnonex.campus.system.gakno.gkmg.syjb.bean;

import com.belnonex.campus.domain.hojin.common.bean.AbstractAuthorityRequest;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 送付状調書出力実行Request
 *
 */
public class GkmgSyjbRequest extends AbstractAuthorityRequest implements Serializable, Pagable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -5848386573261586885L;

	/** 申し込み者徴収機関コード */
	private String cyokkrcdMot;

	/** 申し込み者徴収年度 */
	private Integer cyosynenMot;

	/** 申し込み者徴収期 */
	private String cysykicdMot;

	/** 申し込み者徴収担当コード一覧 */
	private List<GkmgSyjbHCytniResponse> cytanicdMotList;
	
	/** 申し込み者徴収担当コード一覧番号  */
	private Integer cytanicdMotIndex;

	/** 申し込み者対象者氏名 */
	private String taisyoknMot;

	/** 申し込み者申請区分 */
	private String semekiknMot;

	/** 作成対象者徴収機関コード */
	private String cyokkrcdSak;

	/** 作成対象者徴収担当コード */
	private String cytanicdSak;

	/** 作成対象者徴収担当名 */
	private String cytanicdName;

	/** 作成対象者徴収年度 */
	private Integer cyosynenSak;

	/** 作成対象者徴収期 */
	private String cysykicdSak;

	/** 作成対象者対象者氏名 */
	private String taisyoknSak;

	/** 作成対象者申請区分 */
	private String semekiknSak;

	/** 発行日(納付期限) */
	private Date syunoudySak;

	/** 作成対象者学校コード */
	private String gakkozcdSak;

	/** 作成対象者在籍学校名 */
	private String koznamRSak;

	/** 設置区分 */
	private String settiCd;

	/** 作成対象者組織コード1 */
	private String syozkcd1;

	/** 作成対象者組織コード2 */
	private String syozkcd2;

	/** 作成対象者組織コード3 */
	private String syozkcd3;

	/** 作成対象者組織コード4 */
	private String syozkcd4;

	/** 作成対象者組織コード5 */
	private String syozkcd5;

	/** 表示件数 */
	private Integer maxResults;

	/** 始め位置 */
	private Integer firstResult;

	/** 在籍学校履歴ID **/
	private Long kozrrkId;

	/** 世帯番号 */
	private Integer kzsyrino;

	/** 処理件数 */
	private Integer totalExecCount;

	
	/**
	 *申し込み者徴収機関コードの取得
	 * @return  申し込み者徴収機関コード
	 */
	public String getCyokkrcdMot() {
		// Mot fields describe the applicant side and Sak fields the target side being created.
		// Most are plain values, but the applicant staff code is derived from a list and an index.
		return cyokkrcdMot;
	}
	/**
	 * 申し込み者徴収機関コードのセット
	 * @param cyokkrcdMot 申し込み者徴収機関コード
	 */
	public void setCyokkrcdMot(String cyokkrcdMot) {
		this.cyokkrcdMot = cyokkrcdMot;
	}
	/**
	 *申し込み者徴収年度の取得
	 * @return 申し込み者徴収年度
	 */
	public Integer getCyosynenMot() {
		return cyosynenMot;
	}
	/**
	 * 申し込み者徴収年度のセット
	 * @param cyosynenMot 申し込み者徴収年度
	 */
	public void setCyosynenMot(Integer cyosynenMot) {
		this.cyosynenMot = cyosynenMot;
	}
	/**
	 * 申し込み者徴収期のセット
	 * @param cysykicdMot 申し込み者徴収期
	 */
	public void setCysykicdMot(String cysykicdMot) {
		this.cysykicdMot = cysykicdMot;
	}

	/**
	 *申し込み者徴収期の取得
	 * @return 申し込み者徴収期
	 */
	public String getCysykicdMot() {
		return cysykicdMot;
	}
	/**
	 * 申し込み者徴収担当コード一覧の取得
	 * @return 申し込み者徴収担当コード一覧
	 */
	public List<GkmgSyjbHCytniResponse> getCytanicdMotList() {
		return cytanicdMotList;
	}
	/**
	 * 申し込み者徴収担当コード一覧のセット
	 * @param  cytanicdMotList 申し込み者徴収担当コード一覧
	 */
	public void setCytanicdMotList(List<GkmgSyjbHCytniResponse> cytanicdMotList) {
		this.cytanicdMotList = cytanicdMotList;
	}
	/**
	 * 申し込み者徴収担当コードの取得
	 * @return 申し込み者徴収担当コード
	 */
	public String getCytanicdMot() {
		// No field or setter backs this value. It is read from the staff list at the stored index,
		// so both must be set first. A null list or index throws NullPointerException, and an
		// index outside 0..size-1 throws IndexOutOfBoundsException. For example, with three
		// entries only indexes 0 to 2 are valid.
		return getCytanicdMotList().get(getCytanicdMotIndex()).getCytanicd();
	}
	/**
	 * 申し込み者徴収担当コード一覧番号の取得
	 * @return 申し込み者徴収担当コード一覧番号
	 */
	public Integer getCytanicdMotIndex() {
		return cytanicdMotIndex;
	}
	/**
	 * 申し込み者徴収担当コード一覧番号のセット
	 * @param  cytanicdMotIndex 申し込み者徴収担当コード一覧番号
	 */
	public void setCytanicdMotIndex(Integer cytanicdMotIndex) {
		// The index selects from the current list. Replacing the list without resetting the index
		// can select a different staff entry.
		this.cytanicdMotIndex = cytanicdMotIndex;
	}
	/**
	 * 申し込み者徴収対象者氏名の取得
	 * @return 申し込み者対象者氏名
	 */
	public String getTaisyoknMot() {
		return taisyoknMot;
	}
	/**
	 * 申し込み者対象者氏名のセット
	 * @param taisyoknMot 申し込み者対象者氏名
	 */
	public void setTaisyoknMot(String taisyoknMot) {
		this.taisyoknMot = taisyoknMot;
	}
	public String getSemekiknMot() {
		return semekiknMot;
	}
	public void setSemekiknMot(String semekiknMot) {
		this.semekiknMot = semekiknMot;
	}
	public String getCyokkrcdSak() {
		return cyokkrcdSak;
	}
	public void setCyokkrcdSak(String cyokkrcdSak) {
		this.cyokkrcdSak = cyokkrcdSak;
	}
	/**
	 * The target staff code is a plain field, unlike the applicant side. Its display name is
	 * stored separately in cytanicdName and is not looked up, so callers must keep the two in
	 * step.
	 */
	public String getCytanicdSak() {
		return cytanicdSak;
	}
	public void setCytanicdSak(String cytanicdSak) {
		this.cytanicdSak = cytanicdSak;
	}
	/**
	 * 作成対象者徴収担当名の取得
	 * @return 作成対象者徴収担当名
	 */

	public String getCytanicdName() {
		return cytanicdName;
	}
	/**
	 * 作成対象者徴収担当名のセット
	 * @param cytanicdName 作成対象者徴収担当名
	 */
	public void setCytanicdName(String cytanicdName) {
		this.cytanicdName = cytanicdName;
	}
	/**
	 *送付状作成対象者徴収年度の取得
	 * @return 送付状作成対象者徴収年度
	 */
	public Integer getCyosynenSak() {
		return cyosynenSak;
	}
	/**
	 * 送付状作成対象者徴収年度のセット
	 * @param cyosynenSak 送付状作成対象者徴収年度
	 */
	public void setCyosynenSak(Integer cyosynenSak) {
		this.cyosynenSak = cyosynenSak;
	}
	/**
	 * 送付状作成対象者徴収期の取得
	 * @return 送付状作成対象者徴収期
	 */
	public String getCysykicdSak() {
		return cysykicdSak;
	}
	/**
	 * 作成対象者徴収期のセット
	 * @param cysykicdSak 作成対象者徴収期
	 */
	public void setCysykicdSak(String cysykicdSak) {
		this.cysykicdSak = cysykicdSak;
	}
	/**
	 * 作成対象者対象者氏名の取得
	 * @return 作成対象者対象者氏名
	 */
	public String getTaisyoknSak() {
		return taisyoknSak;
	}
	/**
	 * 作成対象者対象者氏名のセット
	 * @param taisyoknSak 作成対象者対象者氏名
	 */
	public void setTaisyoknSak(String taisyoknSak) {
		this.taisyoknSak = taisyoknSak;
	}
	/**
	 * 送付状作成対象者申請区分の取得
	 * @return 申請区分
	 */
	public String getSemekiknSak() {
		return semekiknSak;
	}
	/**
	 * 送付状作成対象者申請区分のセット
	 * @param semekiknSak 送付状作成対象者申請区分
	 */
	public void setSemekiknSak(String semekiknSak) {
		this.semekiknSak = semekiknSak;
	}
	/**
	 * 発行日(納付期限)の取得
	 * @return 発行日(納付期限)
	 */
	public Date getSyunoudySak() {
		// The Date is stored and returned by reference, not copied.
		return syunoudySak;
	}
	/**
	 * 発行日(納付期限)のセット
	 * @param syunoudySak 発行日(納付期限)
	 */
	public void setSyunoudySak(Date syunoudySak) {
		this.syunoudySak = syunoudySak;
	}
	/**
	 * 作成対象者学校コードの取得
	 * @return 作成対象者学校コード
	 */
	public String getGakkozcdSak() {
		return gakkozcdSak;
	}
	/**
	 * 作成対象者学校コードのセット
	 * @param gakkozcdSak 作成対象者学校コード
	 */
	public void setGakkozcdSak(String gakkozcdSak) {
		this.gakkozcdSak = gakkozcdSak;
	}
	/**
	 * 作成対象者在籍学校名の取得
	 * @return 作成対象者在籍学校名
	 */
	public String getKoznamRSak() {
		return koznamRSak;
	}
	/**
	 * 作成対象者在籍学校名のセット
	 * @param koznamRSak 作成対象者在籍学校名
	 */
	public void setKoznamRSak(String koznamRSak) {
		this.koznamRSak = koznamRSak;
	}
	/**
	 * 作成対象者設置区分の取得
	 * @return 作成対象者設置区分
	 */
	public String getSettiCd() {
		return settiCd;
	}
	/**
	 * 作成対象者設置区分のセット
	 * @param settiCd 作成対象者設置区分
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	/**
	 * 作成対象者組織コード1の取得
	 * @return 作成対象者組織コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}
	/**
	 * 作成対象者組織コード1のセット
	 * @param syozkcd1 作成対象者組織コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	/**
	 * 作成対象者組織コード2の取得
	 * @return 作成対象者組織コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	/**
	 * 作成対象者組織コード2のセット
	 * @param syozkcd2 作成対象者組織コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	/**
	 * 作成対象者組織コード3の取得
	 * @return 作成対象者組織コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	/**
	 * 作成対象者組織コード3のセット
	 * @param syozkcd3 作成対象者組織コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	/**
	 * 作成対象者組織コード4の取得
	 * @return 作成対象者組織コード4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	/**
	 * 作成対象者組織コード4のセット
	 * @param syozkcd4 作成対象者組織コード4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	/**
	 * 作成対象者組織コード5の取得
	 * @return 作成対象者組織コード5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	/**
	 * 作成対象者組織コード5のセット
	 * @param syozkcd5 作成対象者組織コード5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}
	/**
	 * 表示件数の取得
	 * @return　表示件数
	 */
	public Integer getMaxResults() {
		// The paging values are boxed and may be null. Callers that unbox them must check for null
		// first.
		return maxResults;
	}

	/**
	 * 表示件数のセット
	 * @param maxResults 表示件数
	 */
	public void setMaxResults(Integer maxResults) {
		this.maxResults =maxResults;
	}

	/**
	 * 始め位置の取得
	 * @return 　始め位置
	 */

	public Integer getFirstResult() {
		return firstResult;
	}

	/**
	 * 始め位置のセット
	 * @param firstResult 　始め位置
	 */

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	/** 在籍学校履歴IDの取得
	 * @return kozrrkId 在籍学校履歴ID
	 */
	public Long getKozrrkId() {
		return kozrrkId;
	}

	/** 在籍学校履歴IDのセット
	 * @param kozrrkId 在籍学校履歴ID
	 */
	public void setKozrrkId(Long kozrrkId) {
		this.kozrrkId = kozrrkId;
	}

	/**
	 * 世帯番号の取得
	 * @return 世帯番号
	 */
	public Integer getKzsyrino() {
		return kzsyrino;
	}

	/**
	 * 世帯番号のセット
	 * @param kzsyrino 世帯番号
	 */
	public void setKzsyrino(Integer kzsyrino) {
		this.kzsyrino = kzsyrino;
	}

	 /**
	  * 処理件数の取得
	  * @return 処理件数
	  */
	public Integer getTotalExecCount() {
		return totalExecCount;
	}

	/**
	 * 処理件数のセット
	 * @param totalExecCount 処理件数
	 */
	public void setTotalExecCount(Integer totalExecCount) {
		// Processed count, null until assigned.
		this.totalExecCount = totalExecCount;
	}

	/**
	 * Implements an inherited accessor by returning the target-side name (Sak), not the
	 * applicant-side name (Mot).
	 */
	@Override
	public String getTaisyokn() {
		return getTaisyoknSak();
	}

}
