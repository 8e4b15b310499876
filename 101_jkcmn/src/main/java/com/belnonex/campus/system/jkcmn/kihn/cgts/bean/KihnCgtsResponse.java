package com.belnonex.campus.system.jkcmn.kihn.cgts.bean;

import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JSykct;

import java.io.Serializable;

/**
 * ICT機器変更更新対象情報応答JavaBeans。
 *
 * @see Serializable
 *
 */
public class KihnCgtsResponse implements Serializable {

  private static final long serialVersionUID = 1401959549482216100L;

  /** ICT機器変更情報ドメイン */
  private JSykct jsykct;

  /** 教科情報ドメイン */
  private JKkval jkkval;

  /** 新規行判定フラグ */
  private boolean addFlg;

  /** 表示順 */
  private Integer hyojiNo;

  /**
   * Rows built here start with addFlg false, so they are not new rows. jkkval stays unset until it
   * is first accessed.
   */
  public KihnCgtsResponse(JSykct jsykct, Integer hyojiNo) {
	  this.jsykct = jsykct;
	  this.hyojiNo = hyojiNo;
	  this.addFlg = false;
  }

  /**
   * Sets addFlg explicitly, matching the other constructor.
   */
  public KihnCgtsResponse() {
	  this.addFlg = false;
  }

  /**
   * ICT機器変更情報ドメインを返す。
   * @return ICT機器変更情報ドメイン
   */
  public JSykct getJsykct() {
    return jsykct;
  }

  /**
   * ICT機器変更情報ドメインを設定する。
   * @param jsykct ICT機器変更情報ドメイン
   */
  public void setJsykct(JSykct jsykct) {
    this.jsykct = jsykct;
  }

  /**
   * 教科情報ドメインを返す。未設定の場合は空のドメインを生成して設定する。
   * @return 教科情報ドメイン
   */
  public JKkval getJkkval() {
	// Creates the domain on first access with an empty JKkvalPK, so this getter never returns null
	// and the delegating accessors below never fail on a missing domain. Calling it changes the
	// bean's state.
	if (jkkval == null) {
		JKkval newJkkval = new JKkval();
		newJkkval.setComp_id(new JKkvalPK());
		setJkkval(newJkkval);
		return newJkkval;
	}
    return jkkval;
  }

  /**
   * 教科情報ドメインを設定する。
   * @param jkkval 教科情報ドメイン
   */
  public void setJkkval(JKkval jkkval) {
    this.jkkval = jkkval;
  }

  /**
   * 教科情報ドメインの教科指導要領名を返す。
   * @return 教科指導要領名
   */
  public String getKskmsnam() {
    return getJkkval().getKskmsnam();
  }

  /**
   * 教科情報ドメインの教科指導要領名を設定する。
   * @param kskmsnam 教科指導要領名
   */
  public void setKskmsnam(String kskmsnam) {
    getJkkval().setKskmsnam(kskmsnam);
  }

  /**
   * 教科情報ドメインの表示順を返す。
   * @return 表示順
   */
  public int getSortNo() {
    // Unlike getHyojiNo, this reads the sort order held in the JKkval domain.
    return getJkkval().getSortNo();
  }

  /**
   * 教科情報ドメインの表示順を設定する。
   * @param sortNo 表示順
   */
  public void setSortNo(Integer sortNo) {
	getJkkval().setSortNo(sortNo);
  }

  /**
   * 表示順を返す。
   * @return 表示順
   */
  public Integer getHyojiNo() {
	return hyojiNo;
  }

  /**
   * 表示順を設定する。
   * @param hyojiNo 表示順
   */
  public void setHyojiNo(Integer hyojiNo) {
	this.hyojiNo = hyojiNo;
  }

  /**
   * 新規行判定フラグを返す。
   * @return 新規行判定フラグ
   */
  public boolean isAddFlg() {
  	return addFlg;
  }
  
  /**
   * 新規行判定フラグを設定する。
   * @param addFlg 新規行判定フラグ
   */
  public void setAddFlg(boolean addFlg) {
  	this.addFlg = addFlg;
  }
}
