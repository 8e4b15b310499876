/*
 * Carries a large set of filter values on top of those inherited from FindGakseListRequest: a
 * year, several codes, a date range and an age range, single result values, and 22 groups that
 * each hold a normal flag, an abnormal flag, a normal rank code and an abnormal rank code. The
 * class only stores and returns values: no method reads one field to derive another, checks a
 * range or makes flags agree. Each setter overwrites only its own field, so setters may be called
 * in any order and a repeated call keeps the last value. Every field starts null except seibetkns,
 * which starts as an empty array, and nothing here is synchronized.
 */
package com.belnonex.campus.system.kenko.common.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.util.Date;

/**
 * Adds only fields and accessors to FindGakseListRequest. The inherited values keep their own
 * accessors in the parent, and any code that accepts the parent type can receive this subclass
 * without change.
 */
public class KenkoGksdRequest extends FindGakseListRequest {

  /**
   * Fixes the serialization version identifier. If instances are serialized, adding or removing
   * fields while keeping this value still lets older streams deserialize, with the new fields left
   * at their defaults. Changing the value makes older streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1186440495876007062L;

  /**
   * Starts as a zero-length array rather than null, so a newly built request can be looped over
   * without a null check. That holds only until setSeibetkns is called, because the setter stores
   * null or any array exactly as given.
   */
  private String[] seibetkns = new String[0];
  // 受診年度
  private Integer jusinnen;
  /**
   * 健康コード
   */
  private String kenkoCd;
  /**
  * 検査種
  */
  private String kensasyu;
  /**
  * 受診日
  */
  private Date jyusindyFrom;
  /**
   * Upper bound paired with jyusindyFrom. This class never compares the two, so a To earlier than
   * the From, or either bound left null, reaches whatever consumes the request unchanged.
   */
  private Date jyusindyTo;
  /**
  * 受信番号
  */
  private Integer jyusinno;
  /**
   * 年齢From
   */
  private Integer nenreiFrom;
  /**
   * 年齢To
   */
  private Integer nenreiTo;
  /**
   * A String flag with no default and no check on allowed values. Null means it was never set,
   * which is different from an empty string a caller may pass.
   */
  private String hakkoflg;
  /**
   * Same form as hakkoflg: a String that is null until set and stored exactly as passed, with no
   * trimming or validation.
   */
  private String saiknflg;
  /**
   * 身体状態(BMI)正常frg
   */
  private String bmiSeijyouflg;
  /**
   * 身体状態(BMI)異常frg
   */
  private String bmiIjyouflg;
  /**
   * 身体状態(BMI)正常判定ランクコード
   */
  private String bmiSeijyouRnkCd;
  /**
   * 身体状態(BMI)異常判定ランクコード
   */
  private String bmiIjyouRnkCd;
  /**
   * Held as a String like the rank-code fields, so leading zeros and non-numeric characters
   * survive as passed. It starts null.
   */
  private String kyoseicd;
  /**
   * 聴力（右）
   */
  private String tyoryokr;
  /**
   * 聴力（左）
   */
  private String tyoryokl;
  /**
   * 血圧（収縮期）正常frg
   */
  private String ketuatuhSeijyouflg;
  /**
   * 血圧（収縮期）異常frg
   */
  private String ketuatuhIjyouflg;
  /**
   * 血圧（収縮期）正常判定ランクコード
   */
  private String ketuatuhSeijyouRnkCd;
  /**
   * 血圧（収縮期）異常判定ランクコード
   */
  private String ketuatuhIjyouRnkCd;
  /**
   * 血圧（拡張期）正常frg
   */
  private String ketuatulSeijyouflg;
  /**
   * 血圧（拡張期）異常frg
   */
  private String ketuatulIjyouflg;
  /**
   * 血圧（拡張期）正常判定ランクコード
   */
  private String ketuatulSeijyouRnkCd;
  /**
   * 血圧（拡張期）異常判定ランクコード
   */
  private String ketuatulIjyouRnkCd;
  /**
   * 尿糖
   */
  private String nyoTou;
  /**
   * 尿蛋白
   */
  private String nyoTan;
  /**
   * 尿潜血
   */
  private String nyoSen;
  /**
   * 尿ウロビリノーゲン
   */
  private String nyoUro;
  /**
   * 胸部Ｘ線frg
   */
  private String kyobuxkn;
  /**
   * This field and the three after it are String values with no Javadoc, no default and no
   * validation. Each has its own getter and setter further down, and none depends on another.
   */
  private String kybxkkkn;
  private String nikakkkn;
  private String tantkkkn;
  private String sontkkkn;
  /**
   * RBC正常frg
   */
  private String rbcSeijyouflg;
  /**
   * RBC異常frg
   */
  private String rbcIjyouflg;
  /**
   * RBC正常判定ランクコード
   */
  private String rbcSeijyouRnkCd;
  /**
   * RBC異常判定ランクコード
   */
  private String rbcIjyouRnkCd
  ;
  /**
   * WBC正常frg
   */
  private String wbcSeijyouflg;
  /**
   * WBC異常frg
   */
  private String wbcIjyouflg;
  /**
   * WBC正常判定ランクコード
   */
  private String wbcSeijyouRnkCd;
  /**
   * WBC異常判定ランクコード
   */
  private String wbcIjyouRnkCd;
  /**
   * HGB正常frg
   */
  private String hgbSeijyouflg;
  /**
   * HGB異常frg
   */
  private String hgbIjyouflg;
  /**
   * HGB正常判定ランクコード
   */
  private String hgbSeijyouRnkCd;
  /**
   * HGB異常判定ランクコード
   */
  private String hgbIjyouRnkCd;
  /**
   * HCT正常frg
   */
  private String hctSeijyouflg;
  /**
   * HCT異常frg
   */
  private String hctIjyouflg;
  /**
   * HCT正常判定ランクコード
   */
  private String hctSeijyouRnkCd;
  /**
   * HCT異常判定ランクコード
   */
  private String hctIjyouRnkCd;
  /**
   * MCV正常frg
   */
  private String mcvSeijyouflg;
  /**
   * MCV異常frg
   */
  private String mcvIjyouflg;
  /**
   * MCV正常判定ランクコード
   */
  private String mcvSeijyouRnkCd;
  /**
   * MCV異常判定ランクコード
   */
  private String mcvIjyouRnkCd;
  /**
   * MCH正常frg
   */
  private String mchSeijyouflg;
  /**
   * MCH異常frg
   */
  private String mchIjyouflg;
  /**
   * MCH正常判定ランクコード
   */
  private String mchSeijyouRnkCd;
  /**
   * MCH異常判定ランクコード
   */
  private String mchIjyouRnkCd;
  /**
   * MCHC正常frg
   */
  private String mchcSeijyouflg;
  /**
   * MCHC異常frg
   */
  private String mchcIjyouflg;
  /**
   * MCHC正常判定ランクコード
   */
  private String mchcSeijyouRnkCd;
  /**
   * MCHC異常判定ランクコード
   */
  private String mchcIjyouRnkCd;
  /**
   * 好中球数(NEUT)正常frg
   */
  private String neutSeijyouflg;
  /**
   * 好中球数(NEUT)異常frg
   */
  private String neutIjyouflg;
  /**
   * 好中球数(NEUT)正常判定ランクコード
   */
  private String neutSeijyouRnkCd;
  /**
   * 好中球数(NEUT)異常判定ランクコード
   */
  private String neutIjyouRnkCd;
  /**
   * リンパ球数(LYMPH)正常frg
   */
  private String lympSeijyouflg;
  /**
   * リンパ球数(LYMPH)異常frg
   */
  private String lympIjyouflg;
  /**
   * リンパ球数(LYMPH)正常判定ランクコード
   */
  private String lympSeijyouRnkCd;
  /**
   * リンパ球数(LYMPH)異常判定ランクコード
   */
  private String lympIjyouRnkCd;
  /**
   * 好酸球数(eosA)正常frg
   */
  private String acidSeijyouflg;
  /**
   * 好酸球数(eosA)異常frg
   */
  private String acidIjyouflg;
  /**
   * 好酸球数(eosA)正常判定ランクコード
   */
  private String acidSeijyouRnkCd;
  /**
   * 好酸球数(eosA)異常判定ランクコード
   */
  private String acidIjyouRnkCd;
  /**
   * 好塩基球数(baso)正常frg
   */
  private String basoSeijyouflg;
  /**
   * 好塩基球数(baso)異常frg
   */
  private String basoIjyouflg;
  /**
   * 好塩基球数(baso)正常判定ランクコード
   */
  private String basoSeijyouRnkCd;
  /**
   * 好塩基球数(baso)異常判定ランクコード
   */
  private String basoIjyouRnkCd;
  /**
   * 単球数(mono)正常frg
   */
  private String monoSeijyouflg;
  /**
   * 単球数(mono)異常frg
   */
  private String monoIjyouflg;
  /**
   * 単球数(mono)正常判定ランクコード
   */
  private String monoSeijyouRnkCd;
  /**
   * 単球数(mono)異常判定ランクコード
   */
  private String monoIjyouRnkCd;
  /**
   * PLT正常frg
   */
  private String platSeijyouflg;
  /**
   * PLT異常frg
   */
  private String platIjyouflg;
  /**
   * PLT正常判定ランクコード
   */
  private String platSeijyouRnkCd;
  /**
   * PLT異常判定ランクコード
   */
  private String platIjyouRnkCd;
  /**
   * RDW正常frg
   */
  private String rdwSeijyouflg;
  /**
   * RDW異常frg
   */
  private String rdwIjyouflg;
  /**
   * RDW正常判定ランクコード
   */
  private String rdwSeijyouRnkCd;
  /**
   * RDW異常判定ランクコード
   */
  private String rdwIjyouRnkCd;
  /**
   * ＡＳＴ（ＧＯＴ）正常frg
   */
  private String gotSeijyouflg;
  /**
   * ＡＳＴ（ＧＯＴ）異常frg
   */
  private String gotIjyouflg;
  /**
   * ＡＳＴ（ＧＯＴ）正常判定ランクコード
   */
  private String gotSeijyouRnkCd;
  /**
   * ＡＳＴ（ＧＯＴ）異常判定ランクコード
   */
  private String gotIjyouRnkCd;
  /**
   * ＡＬＴ（ＧＰＴ）正常frg
   */
  private String gptSeijyouflg;
  /**
   * ＡＬＴ（ＧＰＴ）異常frg
   */
  private String gptIjyouflg;
  /**
   * ＡＬＴ（ＧＰＴ）正常判定ランクコード
   */
  private String gptSeijyouRnkCd;
  /**
   * ＡＬＴ（ＧＰＴ）異常判定ランクコード
   */
  private String gptIjyouRnkCd;
  /**
   * γ－ＧＴＰ正常frg
   */
  private String ggtpSeijyouflg;
  /**
   * γ－ＧＴＰ異常frg
   */
  private String ggtpIjyouflg;
  /**
   * γ－ＧＴＰ正常判定ランクコード
   */
  private String ggtpSeijyouRnkCd;
  /**
   * γ－ＧＴＰ異常判定ランクコード
   */
  private String ggtpIjyouRnkCd;
  /**
   * HBs抗原
   */
  private String hbs;
  /**
   * HCV抗体
   */
  private String hcv;
  /**
   * Another undocumented String value, independent of the CRP and cholesterol groups that follow.
   * It stays null until setSkikkkkn is called.
   */
  private String skikkkkn;
  /**
   * ＣＲＰ　正常frg
   */
  private String crpSeijyouflg;
  /**
   * ＣＲＰ　異常frg
   */
  private String crpIjyouflg;
  /**
   * ＣＲＰ　正常判定ランクコード
   */
  private String crpSeijyouRnkCd;
  /**
   * ＣＲＰ　異常判定ランクコード
   */
  private String crpIjyouRnkCd;
  /**
   * 総コレステロール正常frg
   */
  private String tchSeijyouflg;
  /**
   * 総コレステロール異常frg
   */
  private String tchIjyouflg;
  /**
   * 総コレステロール正常判定ランクコード
   */
  private String tchSeijyouRnkCd;
  /**
   * 総コレステロール異常判定ランクコード
   */
  private String tchIjyouRnkCd;

  //<学生件数の指定（未受信・受信済）>
  /**
   * 未受信
   */
  private String mijusin;
  /**
   * 受信済
   */
  private String jusinzumi;

  /**
   * The accessors are ordered alphabetically by field name, not in declaration order. The four
   * members of one group, such as acid, sit together, but bmi comes after baso. Look accessors up
   * by field name when adding or changing a group.
   */
  public String getAcidIjyouflg() {
    return acidIjyouflg;
  }

  /**
   * Like every setter in this class, this stores the value as given. Passing null returns the
   * field to its initial unset state.
   */
  public void setAcidIjyouflg(String acidIjyouflg) {
    this.acidIjyouflg = acidIjyouflg;
  }

  public String getAcidIjyouRnkCd() {
    return acidIjyouRnkCd;
  }

  public void setAcidIjyouRnkCd(String acidIjyouRnkCd) {
    this.acidIjyouRnkCd = acidIjyouRnkCd;
  }

  /**
   * Returns the acid normal flag independently of acidIjyouflg. Both flags can be set on the same
   * request, because nothing here makes them exclusive.
   */
  public String getAcidSeijyouflg() {
    return acidSeijyouflg;
  }

  public void setAcidSeijyouflg(String acidSeijyouflg) {
    this.acidSeijyouflg = acidSeijyouflg;
  }

  /**
   * Rank codes are Strings, so "01" and "1" are kept as two different values. No normalization
   * happens here.
   */
  public String getAcidSeijyouRnkCd() {
    return acidSeijyouRnkCd;
  }

  public void setAcidSeijyouRnkCd(String acidSeijyouRnkCd) {
    this.acidSeijyouRnkCd = acidSeijyouRnkCd;
  }

  /**
   * The baso group follows the same four-field pattern as acid, and each of its accessors touches
   * only its own field.
   */
  public String getBasoIjyouflg() {
    return basoIjyouflg;
  }

  public void setBasoIjyouflg(String basoIjyouflg) {
    this.basoIjyouflg = basoIjyouflg;
  }

  public String getBasoIjyouRnkCd() {
    return basoIjyouRnkCd;
  }

  public void setBasoIjyouRnkCd(String basoIjyouRnkCd) {
    this.basoIjyouRnkCd = basoIjyouRnkCd;
  }

  public String getBasoSeijyouflg() {
    return basoSeijyouflg;
  }

  public void setBasoSeijyouflg(String basoSeijyouflg) {
    this.basoSeijyouflg = basoSeijyouflg;
  }

  public String getBasoSeijyouRnkCd() {
    return basoSeijyouRnkCd;
  }

  public void setBasoSeijyouRnkCd(String basoSeijyouRnkCd) {
    this.basoSeijyouRnkCd = basoSeijyouRnkCd;
  }

  /**
   * The BMI quadruple has the same shape as the blood-count groups, even though it is declared
   * near the top of the field list. Only the accessor order brings it next to baso.
   */
  public String getBmiIjyouflg() {
    return bmiIjyouflg;
  }

  public void setBmiIjyouflg(String bmiIjyouflg) {
    this.bmiIjyouflg = bmiIjyouflg;
  }

  public String getBmiIjyouRnkCd() {
    return bmiIjyouRnkCd;
  }

  public void setBmiIjyouRnkCd(String bmiIjyouRnkCd) {
    this.bmiIjyouRnkCd = bmiIjyouRnkCd;
  }

  /**
   * Returns the BMI normal flag as stored. A caller that tests it with value.equals(...) gets a
   * NullPointerException when the flag was never set, so comparing from the constant side avoids
   * that.
   */
  public String getBmiSeijyouflg() {
    return bmiSeijyouflg;
  }

  public void setBmiSeijyouflg(String bmiSeijyouflg) {
    this.bmiSeijyouflg = bmiSeijyouflg;
  }

  public String getBmiSeijyouRnkCd() {
    return bmiSeijyouRnkCd;
  }

  public void setBmiSeijyouRnkCd(String bmiSeijyouRnkCd) {
    this.bmiSeijyouRnkCd = bmiSeijyouRnkCd;
  }

  /**
   * CRP has the full flag and rank-code quadruple, while the HBs and HCV values declared just
   * before it are single Strings.
   */
  public String getCrpIjyouflg() {
    return crpIjyouflg;
  }

  public void setCrpIjyouflg(String crpIjyouflg) {
    this.crpIjyouflg = crpIjyouflg;
  }

  public String getCrpIjyouRnkCd() {
    return crpIjyouRnkCd;
  }

  public void setCrpIjyouRnkCd(String crpIjyouRnkCd) {
    this.crpIjyouRnkCd = crpIjyouRnkCd;
  }

  public String getCrpSeijyouflg() {
    return crpSeijyouflg;
  }

  public void setCrpSeijyouflg(String crpSeijyouflg) {
    this.crpSeijyouflg = crpSeijyouflg;
  }

  public String getCrpSeijyouRnkCd() {
    return crpSeijyouRnkCd;
  }

  public void setCrpSeijyouRnkCd(String crpSeijyouRnkCd) {
    this.crpSeijyouRnkCd = crpSeijyouRnkCd;
  }

  /**
   * The γ-GTP accessors use the ggtp prefix. A new group needs all four fields plus eight
   * accessors to match this pattern.
   */
  public String getGgtpIjyouflg() {
    return ggtpIjyouflg;
  }

  public void setGgtpIjyouflg(String ggtpIjyouflg) {
    this.ggtpIjyouflg = ggtpIjyouflg;
  }

  public String getGgtpIjyouRnkCd() {
    return ggtpIjyouRnkCd;
  }

  public void setGgtpIjyouRnkCd(String ggtpIjyouRnkCd) {
    this.ggtpIjyouRnkCd = ggtpIjyouRnkCd;
  }

  public String getGgtpSeijyouflg() {
    return ggtpSeijyouflg;
  }

  public void setGgtpSeijyouflg(String ggtpSeijyouflg) {
    this.ggtpSeijyouflg = ggtpSeijyouflg;
  }

  public String getGgtpSeijyouRnkCd() {
    return ggtpSeijyouRnkCd;
  }

  public void setGgtpSeijyouRnkCd(String ggtpSeijyouRnkCd) {
    this.ggtpSeijyouRnkCd = ggtpSeijyouRnkCd;
  }

  /**
   * The AST and ALT groups (got, gpt) sit next to each other alphabetically, but they are
   * independent fields that do not share state.
   */
  public String getGotIjyouflg() {
    return gotIjyouflg;
  }

  public void setGotIjyouflg(String gotIjyouflg) {
    this.gotIjyouflg = gotIjyouflg;
  }

  public String getGotIjyouRnkCd() {
    return gotIjyouRnkCd;
  }

  public void setGotIjyouRnkCd(String gotIjyouRnkCd) {
    this.gotIjyouRnkCd = gotIjyouRnkCd;
  }

  public String getGotSeijyouflg() {
    return gotSeijyouflg;
  }

  public void setGotSeijyouflg(String gotSeijyouflg) {
    this.gotSeijyouflg = gotSeijyouflg;
  }

  public String getGotSeijyouRnkCd() {
    return gotSeijyouRnkCd;
  }

  public void setGotSeijyouRnkCd(String gotSeijyouRnkCd) {
    this.gotSeijyouRnkCd = gotSeijyouRnkCd;
  }

  public String getGptIjyouflg() {
    return gptIjyouflg;
  }

  public void setGptIjyouflg(String gptIjyouflg) {
    this.gptIjyouflg = gptIjyouflg;
  }

  public String getGptIjyouRnkCd() {
    return gptIjyouRnkCd;
  }

  public void setGptIjyouRnkCd(String gptIjyouRnkCd) {
    this.gptIjyouRnkCd = gptIjyouRnkCd;
  }

  public String getGptSeijyouflg() {
    return gptSeijyouflg;
  }

  public void setGptSeijyouflg(String gptSeijyouflg) {
    this.gptSeijyouflg = gptSeijyouflg;
  }

  public String getGptSeijyouRnkCd() {
    return gptSeijyouRnkCd;
  }

  public void setGptSeijyouRnkCd(String gptSeijyouRnkCd) {
    this.gptSeijyouRnkCd = gptSeijyouRnkCd;
  }

  /**
   * Returns the String exactly as stored, null included. This class places no restriction on which
   * strings count as meaningful.
   */
  public String getHakkoflg() {
    return hakkoflg;
  }

  public void setHakkoflg(String hakkoflg) {
    this.hakkoflg = hakkoflg;
  }

  /**
   * HBs is a single value, not a flag and rank-code group, so it has just this getter and its
   * setter.
   */
  public String getHbs() {
    return hbs;
  }

  public void setHbs(String hbs) {
    this.hbs = hbs;
  }

  /**
   * The HCT accessors sit between hbs and hcv only because of the alphabetical ordering. Their
   * fields are declared with the other blood-count groups.
   */
  public String getHctIjyouflg() {
    return hctIjyouflg;
  }

  public void setHctIjyouflg(String hctIjyouflg) {
    this.hctIjyouflg = hctIjyouflg;
  }

  public String getHctIjyouRnkCd() {
    return hctIjyouRnkCd;
  }

  public void setHctIjyouRnkCd(String hctIjyouRnkCd) {
    this.hctIjyouRnkCd = hctIjyouRnkCd;
  }

  public String getHctSeijyouflg() {
    return hctSeijyouflg;
  }

  public void setHctSeijyouflg(String hctSeijyouflg) {
    this.hctSeijyouflg = hctSeijyouflg;
  }

  public String getHctSeijyouRnkCd() {
    return hctSeijyouRnkCd;
  }

  public void setHctSeijyouRnkCd(String hctSeijyouRnkCd) {
    this.hctSeijyouRnkCd = hctSeijyouRnkCd;
  }

  /**
   * HCV, like HBs, is a single String value with no paired rank code.
   */
  public String getHcv() {
    return hcv;
  }

  public void setHcv(String hcv) {
    this.hcv = hcv;
  }

  public String getHgbIjyouflg() {
    return hgbIjyouflg;
  }

  public void setHgbIjyouflg(String hgbIjyouflg) {
    this.hgbIjyouflg = hgbIjyouflg;
  }

  public String getHgbIjyouRnkCd() {
    return hgbIjyouRnkCd;
  }

  public void setHgbIjyouRnkCd(String hgbIjyouRnkCd) {
    this.hgbIjyouRnkCd = hgbIjyouRnkCd;
  }

  public String getHgbSeijyouflg() {
    return hgbSeijyouflg;
  }

  public void setHgbSeijyouflg(String hgbSeijyouflg) {
    this.hgbSeijyouflg = hgbSeijyouflg;
  }

  public String getHgbSeijyouRnkCd() {
    return hgbSeijyouRnkCd;
  }

  public void setHgbSeijyouRnkCd(String hgbSeijyouRnkCd) {
    this.hgbSeijyouRnkCd = hgbSeijyouRnkCd;
  }

  /**
   * jusinzumi and mijusin are two independent Strings. Both, either or neither may be set, and
   * this class never combines or cross-checks them.
   */
  public String getJusinzumi() {
    return jusinzumi;
  }

  public void setJusinzumi(String jusinzumi) {
    this.jusinzumi = jusinzumi;
  }

  /**
   * Returns the stored value unchanged. Setting mijusin has no effect on jusinzumi.
   */
  public String getMijusin() {
    return mijusin;
  }

  public void setMijusin(String mijusin) {
    this.mijusin = mijusin;
  }

  /**
   * Returns a boxed Integer that is null until set. On a new request, int y = req.getJusinnen()
   * unboxes null and throws NullPointerException. The null value lets an absent year be told apart
   * from 0.
   */
  public Integer getJusinnen() {
      return jusinnen;
    }

    public void setJusinnen(Integer jusinnen) {
      this.jusinnen = jusinnen;
    }

  /**
   * Returns the Date object held in the field, not a copy made here. Calling setTime on the result
   * also moves this request's lower bound.
   */
  public Date getJyusindyFrom() {
    return jyusindyFrom;
  }

  /**
   * Keeps the caller's Date reference. If the caller later calls d.setTime(...) on that Date,
   * getJyusindyFrom reports the new time, with no further call to this setter.
   */
  public void setJyusindyFrom(Date jyusindyFrom) {
    this.jyusindyFrom = jyusindyFrom;
  }

  public Date getJyusindyTo() {
    return jyusindyTo;
  }

  /**
   * Stores the upper bound as given. No check runs against jyusindyFrom, and a null clears the
   * bound.
   */
  public void setJyusindyTo(Date jyusindyTo) {
    this.jyusindyTo = jyusindyTo;
  }

  /**
   * Held as an Integer, unlike the String code fields, so it cannot keep leading zeros. A caller
   * that parses "007" stores 7, and null means unset.
   */
  public Integer getJyusinno() {
    return jyusinno;
  }

  public void setJyusinno(Integer jyusinno) {
    this.jyusinno = jyusinno;
  }

  public String getKenkoCd() {
    return kenkoCd;
  }

  public void setKenkoCd(String kenkoCd) {
    this.kenkoCd = kenkoCd;
  }

  /**
   * kensasyu is a free String with no list of allowed values here. Whatever is set is what the
   * consumer receives.
   */
  public String getKensasyu() {
    return kensasyu;
  }

  public void setKensasyu(String kensasyu) {
    this.kensasyu = kensasyu;
  }

  /**
   * The two blood-pressure groups differ only in the h or l after ketuatu. Each has its own four
   * fields, so setting one group never touches the other.
   */
  public String getKetuatuhIjyouflg() {
    return ketuatuhIjyouflg;
  }

  public void setKetuatuhIjyouflg(String ketuatuhIjyouflg) {
    this.ketuatuhIjyouflg = ketuatuhIjyouflg;
  }

  public String getKetuatuhIjyouRnkCd() {
    return ketuatuhIjyouRnkCd;
  }

  public void setKetuatuhIjyouRnkCd(String ketuatuhIjyouRnkCd) {
    this.ketuatuhIjyouRnkCd = ketuatuhIjyouRnkCd;
  }

  public String getKetuatuhSeijyouflg() {
    return ketuatuhSeijyouflg;
  }

  public void setKetuatuhSeijyouflg(String ketuatuhSeijyouflg) {
    this.ketuatuhSeijyouflg = ketuatuhSeijyouflg;
  }

  public String getKetuatuhSeijyouRnkCd() {
    return ketuatuhSeijyouRnkCd;
  }

  public void setKetuatuhSeijyouRnkCd(String ketuatuhSeijyouRnkCd) {
    this.ketuatuhSeijyouRnkCd = ketuatuhSeijyouRnkCd;
  }

  /**
   * The ketuatul accessors mirror the ketuatuh ones exactly. Keep the two in step when either is
   * changed.
   */
  public String getKetuatulIjyouflg() {
    return ketuatulIjyouflg;
  }

  public void setKetuatulIjyouflg(String ketuatulIjyouflg) {
    this.ketuatulIjyouflg = ketuatulIjyouflg;
  }

  public String getKetuatulIjyouRnkCd() {
    return ketuatulIjyouRnkCd;
  }

  public void setKetuatulIjyouRnkCd(String ketuatulIjyouRnkCd) {
    this.ketuatulIjyouRnkCd = ketuatulIjyouRnkCd;
  }

  public String getKetuatulSeijyouflg() {
    return ketuatulSeijyouflg;
  }

  public void setKetuatulSeijyouflg(String ketuatulSeijyouflg) {
    this.ketuatulSeijyouflg = ketuatulSeijyouflg;
  }

  public String getKetuatulSeijyouRnkCd() {
    return ketuatulSeijyouRnkCd;
  }

  public void setKetuatulSeijyouRnkCd(String ketuatulSeijyouRnkCd) {
    this.ketuatulSeijyouRnkCd = ketuatulSeijyouRnkCd;
  }

  /**
   * This accessor and its neighbour for kyobuxkn belong to separate fields. Setting one leaves the
   * other as it was.
   */
  public String getKybxkkkn() {
    return kybxkkkn;
  }

  public void setKybxkkkn(String kybxkkkn) {
    this.kybxkkkn = kybxkkkn;
  }

  public String getKyobuxkn() {
    return kyobuxkn;
  }

  public void setKyobuxkn(String kyobuxkn) {
    this.kyobuxkn = kyobuxkn;
  }

  public String getKyoseicd() {
    return kyoseicd;
  }

  public void setKyoseicd(String kyoseicd) {
    this.kyoseicd = kyoseicd;
  }

  /**
   * The LYMPH group is stored under the lymp prefix. Its four values are independent, like every
   * other group's.
   */
  public String getLympIjyouflg() {
    return lympIjyouflg;
  }

  public void setLympIjyouflg(String lympIjyouflg) {
    this.lympIjyouflg = lympIjyouflg;
  }

  public String getLympIjyouRnkCd() {
    return lympIjyouRnkCd;
  }

  public void setLympIjyouRnkCd(String lympIjyouRnkCd) {
    this.lympIjyouRnkCd = lympIjyouRnkCd;
  }

  public String getLympSeijyouflg() {
    return lympSeijyouflg;
  }

  public void setLympSeijyouflg(String lympSeijyouflg) {
    this.lympSeijyouflg = lympSeijyouflg;
  }

  public String getLympSeijyouRnkCd() {
    return lympSeijyouRnkCd;
  }

  public void setLympSeijyouRnkCd(String lympSeijyouRnkCd) {
    this.lympSeijyouRnkCd = lympSeijyouRnkCd;
  }

  /**
   * mchc and mch are separate groups whose names share a prefix. Alphabetical order puts mchc
   * first, so check the exact name when editing.
   */
  public String getMchcIjyouflg() {
    return mchcIjyouflg;
  }

  public void setMchcIjyouflg(String mchcIjyouflg) {
    this.mchcIjyouflg = mchcIjyouflg;
  }

  public String getMchcIjyouRnkCd() {
    return mchcIjyouRnkCd;
  }

  public void setMchcIjyouRnkCd(String mchcIjyouRnkCd) {
    this.mchcIjyouRnkCd = mchcIjyouRnkCd;
  }

  public String getMchcSeijyouflg() {
    return mchcSeijyouflg;
  }

  public void setMchcSeijyouflg(String mchcSeijyouflg) {
    this.mchcSeijyouflg = mchcSeijyouflg;
  }

  public String getMchcSeijyouRnkCd() {
    return mchcSeijyouRnkCd;
  }

  public void setMchcSeijyouRnkCd(String mchcSeijyouRnkCd) {
    this.mchcSeijyouRnkCd = mchcSeijyouRnkCd;
  }

  public String getMchIjyouflg() {
    return mchIjyouflg;
  }

  public void setMchIjyouflg(String mchIjyouflg) {
    this.mchIjyouflg = mchIjyouflg;
  }

  public String getMchIjyouRnkCd() {
    return mchIjyouRnkCd;
  }

  public void setMchIjyouRnkCd(String mchIjyouRnkCd) {
    this.mchIjyouRnkCd = mchIjyouRnkCd;
  }

  public String getMchSeijyouflg() {
    return mchSeijyouflg;
  }

  public void setMchSeijyouflg(String mchSeijyouflg) {
    this.mchSeijyouflg = mchSeijyouflg;
  }

  public String getMchSeijyouRnkCd() {
    return mchSeijyouRnkCd;
  }

  public void setMchSeijyouRnkCd(String mchSeijyouRnkCd) {
    this.mchSeijyouRnkCd = mchSeijyouRnkCd;
  }

  /**
   * MCV follows the same pattern: flag and rank code for normal and abnormal, each in its own
   * field.
   */
  public String getMcvIjyouflg() {
    return mcvIjyouflg;
  }

  public void setMcvIjyouflg(String mcvIjyouflg) {
    this.mcvIjyouflg = mcvIjyouflg;
  }

  public String getMcvIjyouRnkCd() {
    return mcvIjyouRnkCd;
  }

  public void setMcvIjyouRnkCd(String mcvIjyouRnkCd) {
    this.mcvIjyouRnkCd = mcvIjyouRnkCd;
  }

  public String getMcvSeijyouflg() {
    return mcvSeijyouflg;
  }

  public void setMcvSeijyouflg(String mcvSeijyouflg) {
    this.mcvSeijyouflg = mcvSeijyouflg;
  }

  public String getMcvSeijyouRnkCd() {
    return mcvSeijyouRnkCd;
  }

  public void setMcvSeijyouRnkCd(String mcvSeijyouRnkCd) {
    this.mcvSeijyouRnkCd = mcvSeijyouRnkCd;
  }

  /**
   * The mono group completes the white-cell differential set here (neut, lymp, acid, baso, mono),
   * with the same structure as the others.
   */
  public String getMonoIjyouflg() {
    return monoIjyouflg;
  }

  public void setMonoIjyouflg(String monoIjyouflg) {
    this.monoIjyouflg = monoIjyouflg;
  }

  public String getMonoIjyouRnkCd() {
    return monoIjyouRnkCd;
  }

  public void setMonoIjyouRnkCd(String monoIjyouRnkCd) {
    this.monoIjyouRnkCd = monoIjyouRnkCd;
  }

  public String getMonoSeijyouflg() {
    return monoSeijyouflg;
  }

  public void setMonoSeijyouflg(String monoSeijyouflg) {
    this.monoSeijyouflg = monoSeijyouflg;
  }

  public String getMonoSeijyouRnkCd() {
    return monoSeijyouRnkCd;
  }

  public void setMonoSeijyouRnkCd(String monoSeijyouRnkCd) {
    this.monoSeijyouRnkCd = monoSeijyouRnkCd;
  }

  /**
   * Integer lower bound of the age range, null when unset. With setNenreiFrom(20) and
   * setNenreiTo(18), both values are kept as given, with no swap and no rejection.
   */
  public Integer getNenreiFrom() {
    return nenreiFrom;
  }

  public void setNenreiFrom(Integer nenreiFrom) {
    this.nenreiFrom = nenreiFrom;
  }

  public Integer getNenreiTo() {
    return nenreiTo;
  }

  /**
   * Stores the upper age bound without comparing it to nenreiFrom, so the 20 and 18 example above
   * passes through unchanged.
   */
  public void setNenreiTo(Integer nenreiTo) {
    this.nenreiTo = nenreiTo;
  }

  /**
   * The NEUT accessors are the first of the differential groups in alphabetical order. Their
   * fields are declared just after MCHC.
   */
  public String getNeutIjyouflg() {
    return neutIjyouflg;
  }

  public void setNeutIjyouflg(String neutIjyouflg) {
    this.neutIjyouflg = neutIjyouflg;
  }

  public String getNeutIjyouRnkCd() {
    return neutIjyouRnkCd;
  }

  public void setNeutIjyouRnkCd(String neutIjyouRnkCd) {
    this.neutIjyouRnkCd = neutIjyouRnkCd;
  }

  public String getNeutSeijyouflg() {
    return neutSeijyouflg;
  }

  public void setNeutSeijyouflg(String neutSeijyouflg) {
    this.neutSeijyouflg = neutSeijyouflg;
  }

  public String getNeutSeijyouRnkCd() {
    return neutSeijyouRnkCd;
  }

  public void setNeutSeijyouRnkCd(String neutSeijyouRnkCd) {
    this.neutSeijyouRnkCd = neutSeijyouRnkCd;
  }

  /**
   * Returns the stored String as is. This field has no relation to the urine values whose
   * accessors follow.
   */
  public String getNikakkkn() {
    return nikakkkn;
  }

  public void setNikakkkn(String nikakkkn) {
    this.nikakkkn = nikakkkn;
  }

  /**
   * The urine values are single Strings, not flag and rank-code groups, so each has exactly one
   * getter and one setter.
   */
  public String getNyoSen() {
    return nyoSen;
  }

  public void setNyoSen(String nyoSen) {
    this.nyoSen = nyoSen;
  }

  public String getNyoTan() {
    return nyoTan;
  }

  public void setNyoTan(String nyoTan) {
    this.nyoTan = nyoTan;
  }

  public String getNyoTou() {
    return nyoTou;
  }

  public void setNyoTou(String nyoTou) {
    this.nyoTou = nyoTou;
  }

  public String getNyoUro() {
    return nyoUro;
  }

  public void setNyoUro(String nyoUro) {
    this.nyoUro = nyoUro;
  }

  /**
   * The PLT group uses the plat prefix, which an alphabetical search finds between nyoUro and rbc.
   */
  public String getPlatIjyouflg() {
    return platIjyouflg;
  }

  public void setPlatIjyouflg(String platIjyouflg) {
    this.platIjyouflg = platIjyouflg;
  }

  public String getPlatIjyouRnkCd() {
    return platIjyouRnkCd;
  }

  public void setPlatIjyouRnkCd(String platIjyouRnkCd) {
    this.platIjyouRnkCd = platIjyouRnkCd;
  }

  public String getPlatSeijyouflg() {
    return platSeijyouflg;
  }

  public void setPlatSeijyouflg(String platSeijyouflg) {
    this.platSeijyouflg = platSeijyouflg;
  }

  public String getPlatSeijyouRnkCd() {
    return platSeijyouRnkCd;
  }

  public void setPlatSeijyouRnkCd(String platSeijyouRnkCd) {
    this.platSeijyouRnkCd = platSeijyouRnkCd;
  }

  /**
   * RBC begins the blood-count groups in declaration order. Its accessors follow the same
   * four-field pattern as acid.
   */
  public String getRbcIjyouflg() {
    return rbcIjyouflg;
  }

  public void setRbcIjyouflg(String rbcIjyouflg) {
    this.rbcIjyouflg = rbcIjyouflg;
  }

  public String getRbcIjyouRnkCd() {
    return rbcIjyouRnkCd;
  }

  public void setRbcIjyouRnkCd(String rbcIjyouRnkCd) {
    this.rbcIjyouRnkCd = rbcIjyouRnkCd;
  }

  public String getRbcSeijyouflg() {
    return rbcSeijyouflg;
  }

  public void setRbcSeijyouflg(String rbcSeijyouflg) {
    this.rbcSeijyouflg = rbcSeijyouflg;
  }

  public String getRbcSeijyouRnkCd() {
    return rbcSeijyouRnkCd;
  }

  public void setRbcSeijyouRnkCd(String rbcSeijyouRnkCd) {
    this.rbcSeijyouRnkCd = rbcSeijyouRnkCd;
  }

  /**
   * The RDW quadruple is independent of RBC, although the two prefixes sort next to each other.
   */
  public String getRdwIjyouflg() {
    return rdwIjyouflg;
  }

  public void setRdwIjyouflg(String rdwIjyouflg) {
    this.rdwIjyouflg = rdwIjyouflg;
  }

  public String getRdwIjyouRnkCd() {
    return rdwIjyouRnkCd;
  }

  public void setRdwIjyouRnkCd(String rdwIjyouRnkCd) {
    this.rdwIjyouRnkCd = rdwIjyouRnkCd;
  }

  public String getRdwSeijyouflg() {
    return rdwSeijyouflg;
  }

  public void setRdwSeijyouflg(String rdwSeijyouflg) {
    this.rdwSeijyouflg = rdwSeijyouflg;
  }

  public String getRdwSeijyouRnkCd() {
    return rdwSeijyouRnkCd;
  }

  public void setRdwSeijyouRnkCd(String rdwSeijyouRnkCd) {
    this.rdwSeijyouRnkCd = rdwSeijyouRnkCd;
  }

  /**
   * Returns the String as stored, null until set, with no link to hakkoflg.
   */
  public String getSaiknflg() {
    return saiknflg;
  }

  public void setSaiknflg(String saiknflg) {
    this.saiknflg = saiknflg;
  }

  /**
   * Returns the stored array itself. Writing an element of the result changes this request's
   * contents, and after setSeibetkns(null) this getter returns null instead of an empty array.
   */
  public String[] getSeibetkns() {
    return seibetkns;
  }

  /**
   * Keeps the caller's array reference. With arr = {"1"}, calling setSeibetkns(arr) and then
   * arr[0] = "2" makes getSeibetkns()[0] return "2".
   */
  public void setSeibetkns(String[] seibetkns) {
    this.seibetkns = seibetkns;
  }

  public String getSkikkkkn() {
    return skikkkkn;
  }

  public void setSkikkkkn(String skikkkkn) {
    this.skikkkkn = skikkkkn;
  }

  public String getSontkkkn() {
    return sontkkkn;
  }

  public void setSontkkkn(String sontkkkn) {
    this.sontkkkn = sontkkkn;
  }

  public String getTantkkkn() {
    return tantkkkn;
  }

  public void setTantkkkn(String tantkkkn) {
    this.tantkkkn = tantkkkn;
  }

  /**
   * The total-cholesterol group is the last quadruple in declaration order. Its accessors follow
   * the same pattern as every other group.
   */
  public String getTchIjyouflg() {
    return tchIjyouflg;
  }

  public void setTchIjyouflg(String tchIjyouflg) {
    this.tchIjyouflg = tchIjyouflg;
  }

  public String getTchIjyouRnkCd() {
    return tchIjyouRnkCd;
  }

  public void setTchIjyouRnkCd(String tchIjyouRnkCd) {
    this.tchIjyouRnkCd = tchIjyouRnkCd;
  }

  public String getTchSeijyouflg() {
    return tchSeijyouflg;
  }

  public void setTchSeijyouflg(String tchSeijyouflg) {
    this.tchSeijyouflg = tchSeijyouflg;
  }

  public String getTchSeijyouRnkCd() {
    return tchSeijyouRnkCd;
  }

  public void setTchSeijyouRnkCd(String tchSeijyouRnkCd) {
    this.tchSeijyouRnkCd = tchSeijyouRnkCd;
  }

  /**
   * The left and right hearing values are separate Strings. Setting one side leaves the other null
   * or at its previous value.
   */
  public String getTyoryokl() {
    return tyoryokl;
  }

  public void setTyoryokl(String tyoryokl) {
    this.tyoryokl = tyoryokl;
  }

  public String getTyoryokr() {
    return tyoryokr;
  }

  public void setTyoryokr(String tyoryokr) {
    this.tyoryokr = tyoryokr;
  }

  /**
   * The WBC accessors come last only because of the alphabetical ordering. Their fields are
   * declared right after RBC.
   */
  public String getWbcIjyouflg() {
    return wbcIjyouflg;
  }

  public void setWbcIjyouflg(String wbcIjyouflg) {
    this.wbcIjyouflg = wbcIjyouflg;
  }

  public String getWbcIjyouRnkCd() {
    return wbcIjyouRnkCd;
  }

  public void setWbcIjyouRnkCd(String wbcIjyouRnkCd) {
    this.wbcIjyouRnkCd = wbcIjyouRnkCd;
  }

  public String getWbcSeijyouflg() {
    return wbcSeijyouflg;
  }

  public void setWbcSeijyouflg(String wbcSeijyouflg) {
    this.wbcSeijyouflg = wbcSeijyouflg;
  }

  public String getWbcSeijyouRnkCd() {
    return wbcSeijyouRnkCd;
  }

  /**
   * The last setter stores the rank code as given, like the rest. Any ordering or validation among
   * the WBC values has to happen where the request is read.
   */
  public void setWbcSeijyouRnkCd(String wbcSeijyouRnkCd) {
    this.wbcSeijyouRnkCd = wbcSeijyouRnkCd;
  }

}
