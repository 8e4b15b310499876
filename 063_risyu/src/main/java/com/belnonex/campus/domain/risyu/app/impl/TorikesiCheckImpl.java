/*
 * Flags courses that re-register a cancelled course. For a student, it first collects the courses
 * with a cancelled grade whose curriculum entry has rtsrfflg set to TAISYOU_YES. It then adds a
 * registration error to each normal-grade course of the given year and term with the same subject
 * type and code. setRisyuCheckCrkmrMap must be called first, because every cancelled course is
 * looked up in that map. The student's course records are changed in place, and the same student
 * is returned.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;
import com.belnonex.campus.domain.risyu.app.RisyuCheckException;
import com.belnonex.campus.domain.risyu.app.TorikesiCheck;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 取消科目再修チェック。
 * 
 * @see com.belnonex.campus.domain.risyu.app.TorikesiCheck
 */
public class TorikesiCheckImpl implements TorikesiCheck {

  /** ロガー */
  private static final Logger logger = Logger
  .getLogger(TorikesiCheckImpl.class);

  /** ハイフン文字 */
  private static final String HYPHEN = "-";
  /**
   * Keyed by curriculum, subject type and subject code. risyuErrorCheck reads it to find the
   * curriculum entry for each cancelled course.
   */
  private Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap;

  /**
   * <p>
   * TorikesiCheck.risyuErrorCheckのjavadoc参照。
   * </p>
   * <p>
   * resusの設定条件は以下
   * </p>
   * <p>
   * (1)取消科目（seisekknが取消であるもの）の科目がカリキュラムに存在しない場合
   * ・・・例外発行
   * </p>
   * <p>
   * (2)取消科目のrtsrfflgが対象外設定の場合は取消科目のkeyが登録されない
   * </p>
   * <p>
   * (3)取消科目のrtsrfflgが対象設定の場合は、対象年度・学期の同一科目にrsuerが追加される
   * </p>
   * 
   * @param gakse
   *          学生
   * @param risyunen
   *          履修年度
   * @param semekikn
   *          学期区分
   * @return 引数の学生
   */
  @Override
  public Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn) {
    logger.debug("TorikesiCheckImplが呼ばれました.");
    Set<Risyu> risyus = gakse.getRisyus();
    Assert.notNull(risyus,
                   "履修成績が存在しない場合は空のSetが設定される必要がある");


    // 取消科目抽出用のマップ
    Map<String, Risyu> torikesiMap = new HashMap<String, Risyu>();


    // With no records there is nothing to check, so the student is returned unchanged.
    if (risyus.isEmpty()) {
      return gakse;
    }

    // 検索用のキー（科目種別・科目コードはループ内で設定する）
    CrkmrPK crkmrPK = new CrkmrPK(gakse.getCrclm().getCrclumcd(), null, null);

    // 取消科目だけを対象にtorikesiMapへ格納する
    for (Risyu risyu : risyus) {
      if (KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn())) {
        // The one key object is rewritten for each cancelled course. This works only because the
        // key is used for a get and never stored.
        crkmrPK.setKamsyucd(risyu.getKamsyucd());
        crkmrPK.setKamokucd(risyu.getKamokucd());

        // 取消科目がrisyrequのカリキュラム情報に存在しないならerror
        RisyuCheckCrkmrResponse crkmr = getRisyuCheckCrkmrMap()
          .get(crkmrPK);
        if (crkmr == null) {
          // 存在しない場合は例外をスローして処理を止める
          logger.error("該当学生のカリキュラムに存在しない科目が履修成績に設定されています[%s]", crkmrPK
            .toString());
          // The first loop finishes before any error is added. So a cancelled course missing from
          // the curriculum stops the whole check with KM-00001, and no course gets an error.
          throw new RisyuCheckException("KM-00001", crkmrPK.toString());
        }
        // 取消科目かつ対象設定だった場合のみ保持する
        if (KubunCommon.TAISYOU_YES.valueEquals(crkmr.getRtsrfflg())) {
          // The key leaves out curriculum, year and term, so a cancellation in any year counts. If
          // two records share a key the later one wins, which is harmless because only the key's
          // presence is checked.
          torikesiMap.put(createKey(risyu), risyu);
        }
      }
    }

    // equals is called on each record's own year and term, so a null risyunen or semekikn argument
    // matches no record.
    for (Risyu risyu : risyus) {

      // 対象年度・学期の通常成績の科目だけに絞る

      if (risyu.getComp_id().getRisyunen().equals(risyunen)
          && risyu.getComp_id().getSemekikn().equals(semekikn)
          && KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())) {

        // 取消リストに該当科目（seiten比較は必要ない）が存在するならrsuer追加処理を実施
        if (torikesiMap.containsKey(createKey(risyu))) {
          // Each matching course gets one new error built from its own key fields.
          risyu.getRsuers().add(createRsuer(risyu));

        }
      }
    }
    return gakse;
  }

  /**
   * 履修成績から取消科目チェック用のキーの文字列を取得する。
   * 
   * @param risyu
   *          履修成績
   * @return 科目種別コードと科目コードをハイフンで連結した文字列
   */
  protected String createKey(Risyu risyu) {
    // For example, subject type A and code 123 give "A-123". A null part is appended as the text
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append(risyu.getKamsyucd());
    sb.append(HYPHEN);
    sb.append(risyu.getKamokucd());
    return sb.toString();
  }

  /**
   * 取消科目再履修の履修エラーを作成する。
   * 
   * @param risyu
   *          履修成績
   * @return 履修エラー
   */
  protected Rsuer createRsuer(Risyu risyu) {
    Rsuer rsuer = new Rsuer();
    {
      RsuerPK rsuerPK = new RsuerPK();
      rsuerPK.setGakseId(risyu.getComp_id().getGakseId());
      rsuerPK.setRisyunen(risyu.getComp_id().getRisyunen());
      rsuerPK.setSemekikn(risyu.getComp_id().getSemekikn());
      rsuerPK.setKougicd(risyu.getComp_id().getKougicd());
      // The error kind marks this as a cancelled-course re-registration error. With student, year,
      // term and lecture code, it makes up the error's key.
      rsuerPK.setRsuerrkn(KubunKyomu.RISYERRSYUBETSU_TORIKESIKAMOKSAIRISYU.getValue());
      rsuer.setComp_id(rsuerPK);
    }
    // エラーメッセージ
    rsuer
      .setRsuermsg(MessageManager.getMessage("risyrsuj.msg.torikesicheck",
                              new Object[] { risyu.getComp_id().getKougicd() }));
    return rsuer;
  }

  /**
   * Builds a curriculum key from the student's curriculum code and the course's subject type and
   * code.
   */
  protected CrkmrPK createCrkmrPK(Gakse gakse, Risyu risyu) {
    return new CrkmrPK(gakse.getCrclm().getCrclumcd(), risyu.getKamsyucd(), risyu
      .getKamokucd());
  }

  public Map<CrkmrPK, RisyuCheckCrkmrResponse> getRisyuCheckCrkmrMap() {
    return risyuCheckCrkmrMap;
  }

  @Override
  public void setRisyuCheckCrkmrMap(Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap) {
    this.risyuCheckCrkmrMap = risyuCheckCrkmrMap;
  }
}
