package com.belnonex.campus.system.hjrnk.ysrn.siip.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * The response POJO for YsrnSiip.
 * 
 */
public class YsrnSiipResponse implements Serializable {

  /** Serial Version UID */
  private static final long serialVersionUID = 1695842808181386795L;

	/** 申請ID */
  private Integer sinseiid;
	/** 申請番号 */
  private String sinseino;
	/** 申請年月 */
  private String sinssykn;
	/** 申請部門コード */
  private String sinbuncd;
	/** 件名 */
  private String gaiyou;
  /** 合計金額 */
  private String totalgak;
  /** 支払日 */
  private Date siharady;
	/** 申請日 */
  private Date sinseidy;
	/** 完了日 */
  private Date kanryody;
	/** 伝票ID */
  private Long denpyId;

	/** 明細情報保持フラグ */
  private String errorflg;

	/** 申請者行員番号 */
  private String sstaffNo;
	/** 申請者氏名カナ */
  private String sshimeiC;
	/** 会計担当者_ログインID */
  private String kstaffNo;
	/** 会計担当者_氏名カナ */
  private String kshimeiC;
	/** 伝票書式コード */
  private String dnpsbtcd;
	/** 支払依頼取引先コード */
  private String shtanicd;
  /** 伝票番号 (複写修正元) */
  private String denpyono;
  /** 伝票摘要 */
  private String dnptekyo;
	/** 会計部署コード */
  private String kaisyocd;
	/** 会計年度 */
  private Integer kaikenen;

	/**
	 * 申請IDを返します。
	 * 
	 * @return 申請ID
	 */
  public Integer getSinseiid() {
		// Integer wrapper, so null means no ID was set. Unboxing a null into an int throws
		// NullPointerException.
		return sinseiid;
	}

	/**
	 * 申請IDをセットします。
	 * 
	 * @param sinseiid
	 *            申請ID
	 */
  public void setSinseiid(Integer sinseiid) {
		this.sinseiid = sinseiid;
	}

	/**
	 * 申請番号を返します。
	 * 
	 * @return 申請番号
	 */
  public String getSinseino() {
		return sinseino;
	}

	/**
	 * 申請番号をセットします。
	 * 
	 * @param sinseino
	 *            申請番号
	 */
  public void setSinseino(String sinseino) {
		this.sinseino = sinseino;
	}

	/**
	 * 申請年月を返します。
	 * 
	 * @return 申請年月
	 */
  public String getSinssykn() {
		return sinssykn;
	}

	/**
	 * 申請年月をセットします。
	 * 
	 * @param sinssykn
	 *            申請年月
	 */
  public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}

	/**
	 * 申請部門コードを返します。
	 * 
	 * @return 申請部門コード
	 */
  public String getSinbuncd() {
		return sinbuncd;
	}

	/**
	 * 申請部門コードをセットします。
	 * 
	 * @param sinbuncd
	 *            申請部門コード
	 */
  public void setSinbuncd(String sinbuncd) {
		this.sinbuncd = sinbuncd;
	}

	/**
	 * 概要を返します。
	 * 
	 * @return 概要
	 */
  public String getGaiyou() {
		return gaiyou;
	}

	/**
	 * 概要をセットします。
	 * 
	 * @param gaiyou
	 *            概要
	 */
  public void setGaiyou(String gaiyou) {
		this.gaiyou = gaiyou;
	}

  /**
   * 合計金額を返します。
   * 
   * @return 合計金額
   */
  public String getTotalgak() {
    // The amount is held as text, so ordering is lexical unless it is converted first. For
    // example, "900" sorts after "1000".
    return totalgak;
  }

  /**
   * 合計金額をセットします。
   * 
   * @param totalgak
   *            合計金額
   */
  public void setTotalgak(String totalgak) {
    this.totalgak = totalgak;
  }

  /**
   * 支払日を返します。
   * 
   * @return 支払日
   */
  public Date getSiharady() {
    // Returns the stored Date itself, not a copy. Changing it changes this response.
    return siharady;
  }

  /**
   * 支払日をセットします。
   * 
   * @param siharady
   *            支払日
   */
  public void setSiharady(Date siharady) {
    // Keeps the caller's Date reference, so later changes by the caller show through here.
    this.siharady = siharady;
  }

	/**
	 * 申請日を返します。
	 * 
	 * @return 申請日
	 */
  public Date getSinseidy() {
		// Returns the stored Date itself, not a copy.
		return sinseidy;
	}

	/**
	 * 申請日をセットします。
	 * 
	 * @param sinseidy
	 *            申請日
	 */
  public void setSinseidy(Date sinseidy) {
		this.sinseidy = sinseidy;
	}

	/**
	 * 完了日を返します。
	 * 
	 * @return 完了日
	 */
  public Date getKanryody() {
		// Returns the stored Date itself, not a copy. Null is returned when no date was set.
		return kanryody;
	}

	/**
	 * 完了日をセットします。
	 * 
	 * @param kanryody
	 *            完了日
	 */
  public void setKanryody(Date kanryody) {
		this.kanryody = kanryody;
	}

	/**
	 * 伝票IDを返します。
	 * 
	 * @return 伝票ID
	 */
  public Long getDenpyId() {
		// Long wrapper, so null means no slip ID was set. Unboxing it to a long would then throw.
		return denpyId;
	}

	/**
	 * 伝票IDをセットします。
	 * 
	 * @param denpyId
	 *            伝票ID
	 */
  public void setDenpyId(Long denpyId) {
		this.denpyId = denpyId;
	}

	/**
	 * 明細情報保持フラグを返します。
	 * 
	 * @return 明細情報保持フラグ
	 */
  public String getErrorflg() {
		return errorflg;
	}

	/**
	 * 明細情報保持フラグをセットします。
	 * 
	 * @param errorflg
	 *            明細情報保持フラグ
	 */
  public void setErrorflg(String errorflg) {
		this.errorflg = errorflg;
	}

	/**
	 * 申請者のログインIDを返します。
	 * 
	 * @return 申請者のログインID
	 */
  public String getSstaffNo() {
		return sstaffNo;
	}

	/**
	 * 申請者のログインIDをセットします。
	 * 
	 * @param sstaffNo
	 *            申請者のログインID
	 */
  public void setSstaffNo(String sstaffNo) {
		this.sstaffNo = sstaffNo;
	}

	/**
	 * 申請者の氏名カナを返します。
	 * 
	 * @return 申請者の氏名カナ
	 */
  public String getSshimeiC() {
		return sshimeiC;
	}

	/**
	 * 申請者の氏名カナをセットします。
	 * 
	 * @param sshimeiC
	 *            申請者の氏名カナ
	 */
  public void setSshimeiC(String sshimeiC) {
		this.sshimeiC = sshimeiC;
	}

	/**
	 * 会計担当者のログインIDを返します。
	 * 
	 * @return 会計担当者のログインID
	 */
  public String getKstaffNo() {
		return kstaffNo;
	}

	/**
	 * 会計担当者のログインIDをセットします。
	 * 
	 * @param kstaffNo
	 *            会計担当者のログインID
	 */
  public void setKstaffNo(String kstaffNo) {
		this.kstaffNo = kstaffNo;
	}

	/**
	 * 会計担当者の氏名カナを返します。
	 * 
	 * @return 会計担当者の氏名カナ
	 */
  public String getKshimeiC() {
		return kshimeiC;
	}

	/**
	 * 会計担当者の氏名カナをセットします。
	 * 
	 * @param kshimeiC
	 *            会計担当者の氏名カナ
	 */
  public void setKshimeiC(String kshimeiC) {
		this.kshimeiC = kshimeiC;
	}

	/**
	 * 伝票書式コードを返します。
	 * 
	 * @return 伝票書式コード
	 */
  public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	/**
	 * 伝票書式コードをセットします。
	 * 
	 * @param dnpsbtcd
	 *            伝票書式コード
	 */
  public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	/**
	 * 支払依頼取引先コードを返します。
	 * 
	 * @return 支払依頼取引先コード
	 */
  public String getShtanicd() {
		return shtanicd;
	}

	/**
	 * 支払依頼取引先コードをセットします。
	 * 
	 * @param shtanicd
	 *            支払依頼取引先コード
	 */
  public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}

  /**
   * 伝票番号を返します。
   * 
   * @return 伝票番号
   */
  public String getDenpyono() {
    return denpyono;
  }

  /**
   * 伝票番号をセットします。
   * 
   * @param denpyono
   *            伝票番号
   */
  public void setDenpyono(String denpyono) {
    this.denpyono = denpyono;
  }

  /**
   * 伝票摘要を返します。
   * 
   * @return 伝票摘要
   */
  public String getDnptekyo() {
    return dnptekyo;
  }

  /**
   * 伝票摘要をセットします。
   * 
   * @param dnptekyo
   *            伝票摘要
   */
  public void setDnptekyo(String dnptekyo) {
    this.dnptekyo = dnptekyo;
  }

	/**
	 * 会計部署コードを返します。
	 * 
	 * @return 会計部署コード
	 */
  public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * 会計部署コードをセットします。
	 * 
	 * @param kaisyocd
	 *            会計部署コード
	 */
  public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 会計年度を返します。
	 * 
	 * @return 会計年度
	 */
  public Integer getKaikenen() {
		// Integer wrapper that may be null when no year was set.
		return kaikenen;
	}

	/**
	 * 会計年度をセットします。
	 * 
	 * @param kaikenen
	 *            会計年度
	 */
  public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}

}
