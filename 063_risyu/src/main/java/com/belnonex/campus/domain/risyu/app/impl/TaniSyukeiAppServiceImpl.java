/*
 * Works out a student's registered credits for the first term, second term and whole year, and
 * finds the upper and lower credit limits that apply to that student. calculateTani counts only
 * courses whose subject key is in the given set. It also applies environment settings and a
 * period-code table, and adds each course's credits to the first-term or second-term total. A
 * full-year course goes wholly to the first term or is split between the terms, depending on a
 * setting. Both limit lookups prefer a student-specific limit record over the curriculum and grade
 * record, and copy its six bounds into the result. Collaborators come in through setters, and the
 * methods that read them need them set first.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gaklm;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rslmt;
import com.belnonex.campus.domain.RslmtPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.RslmtAppService;
import com.belnonex.campus.domain.crclm.dao.RslmtDAO;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.GaklmDAO;
import com.belnonex.campus.domain.risyu.app.TaniSyukeiAppService;
import com.belnonex.campus.domain.risyu.bean.TaniCheckLimitTaniResult;
import com.belnonex.campus.domain.risyu.bean.TaniCheckRisyuTaniResult;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 単位数等履修科目反映処理の実装。
 * 
 * @see TaniSyukeiAppService
 */
public class TaniSyukeiAppServiceImpl implements TaniSyukeiAppService {

  private static final Logger logger = Logger
  .getLogger(TaniSyukeiAppServiceImpl.class);

  /**
   * Set through setRslmtAppService; both limit lookups use it to read the limit record for a
   * curriculum and grade.
   */
  private RslmtAppService rslmtAppService;

  /** 取消単位制限処理の処理値を取得する環境プロパティ */
  private static final String TORIKESI_SEIGEN_FLG = "torikeshiTaniSeigenFlg";

  /**
   * Set through setRslmtDAO; only findRsulmtCrkamPK reads it.
   */
  private RslmtDAO rslmtDAO;

  /**
   * Set through setGaklmDAO; only findRisyuGaksePartialTaniLimit reads it, to load the
   * student-specific limit.
   */
  private GaklmDAO gaklmDAO;

  /**
   * calculateTani loads the period code list through this, so it must be set before that method is
   * called.
   */
  private CodeUtilityService codeUtilityService;

  /** 単位表示用のフォーマット */
  private final DecimalFormat nf = new DecimalFormat("##0.##");

  /**
   * {@inheritDoc}
   */
  @Override
  public TaniCheckRisyuTaniResult calculateTani(Set<Risyu> risyus,
                                                Set<CrkmrPK> crkmrPKs) {
    // These are running totals. tsunenTani is never added to in the loop, so it stays zero and the
    // year total comes out as first term plus second term.
    BigDecimal zenkiTani = new BigDecimal(0);
    BigDecimal koukiTani = new BigDecimal(0);
    BigDecimal tsunenTani = new BigDecimal(0);

    EnvProperties env = UserManager.get().getEnv();
    // This flag decides, at the full-year branch below, whether a full-year course's credits are
    // split across both terms or all go to the first term.
    String divideFlg = env.getString(KubunCommon.UNYOU_GAKUMU, "bunktflg");
    // 取消科目も制限対象となるか否かの環境設定用処理値を取得。
    boolean includeTorikesi = false;

    // The setting is optional. When the key is absent or not ON, courses with a cancelled grade
    // are left out of the totals.
    if (env.hasKey(KubunCommon.UNYOU_GAKUMU, TORIKESI_SEIGEN_FLG)) {
      if (KubunCommon.FLAG_ON.valueEquals(env.getString(KubunCommon.UNYOU_GAKUMU, TORIKESI_SEIGEN_FLG))) {
        includeTorikesi = true;
      }
    }

    // カリキュラムコードを特定する
    String crclumcd = "";
    // Only the first key's curriculum code is used, so all keys in crkmrPKs are expected to share
    // one curriculum. When crkmrPKs is empty, step ① counts no course.
    if (!crkmrPKs.isEmpty()) {
      // Which key counts as first depends on the set's iteration order. That only matters if the
      // keys do not all share one curriculum.
      List<CrkmrPK> crkmrPKList = new ArrayList<CrkmrPK>(crkmrPKs);
      crclumcd = crkmrPKList.get(0).getCrclumcd();
    }

    // 基準期間の取得
    List<Code> kikanCdList = getCodeUtilityService().getCodeList(KubunKyomu.CODE_KIKAN,
                                                                 false);
    // Indexes the period codes by code number, so each course's period code is found with one
    // lookup. If a code number repeats, the last entry wins.
    Map<String, Code> kikanCdMap = new HashMap<String, Code>();
    for (Code kikanCd : kikanCdList) {
      kikanCdMap.put(kikanCd.getComp_id().getCodeNo(), kikanCd);
    }

    for (Risyu risyu : risyus) {

      // This key uses the curriculum code found above. A course whose key is not in crkmrPKs (the
      // subjects under the credit limit) is skipped entirely and adds no credits.
      CrkmrPK crkmrPK = new CrkmrPK(crclumcd, risyu.getKamsyucd(), risyu
        .getKamokucd());

      // ①制限対象の科目に含まれる
      if (crkmrPKs.contains(crkmrPK)) {
        // 除外対象科目は計算しない
        if (risyu.getRsuers() != null && !risyu.getRsuers().isEmpty()
            && !KubunCommon.TAISYOU_YES.valueEquals(risyu.getKyseiflg())) {
          // A course that carries registration errors is skipped unless its kyseiflg is
          // TAISYOU_YES. A null or empty error set lets the course through.
          continue;
        }

        // ②取消科目が制限対象となるか否かの環境設定が考慮されている。
        // ③修得区分が取消以外である。
        if (includeTorikesi || !KubunKyomu.SEISEKI_TORIKESI.valueEquals(risyu.getSeisekkn())) {
          // ④講義コードマスタに期間コードが定義されている
          Kougi kougi = risyu.getKougi();
          // A course with no lecture record adds no credits and raises no error.
          if (kougi != null) {
            // 期間コードが前期開講・後期開講・通年開講のいずれかに判定できる
            // 期間区分を取得する
            String kkikanCd = kougi.getKkikancd();
            Code kikancd = kikanCdMap.get(kkikanCd);
            // A lecture period code that is missing from the code list is rejected here rather
            // than silently skipped.
            Assert.notNull(kikancd, "期間コード[" + kkikanCd
                                    + "]に対するコード情報がありません。");

            // The half-year kind comes from the code's first attribute column, not from the period
            // code itself.
            String kikankn = kikancd.getCdkan01();

            logger
              .debug("講義コード[%s]の講義の期間コードは[%s %s]、期間区分は[%s]となっています", kougi
                .getComp_id().getKougicd(), kkikanCd, kikancd.getCodnamC(),
                     kikankn);

            if (KubunKyomu.KIKAN_ZENKI.valueEquals(kikankn)) {
              zenkiTani = zenkiTani.add(risyu.getTani());
              logger
                .debug(
                       "前期単位数に単位数[%s]を加得た結果、[%s]単位になりました。",
                       risyu.getTani(),
                       zenkiTani);
            } else if (KubunKyomu.KIKAN_KOUKI.valueEquals(kikankn)) {
              koukiTani = koukiTani.add(risyu.getTani());
              logger
                .debug(
                       "後期単位数に単位数[%s]を加得た結果、[%s]単位になりました。",
                       risyu.getTani(),
                       koukiTani);
            }
            else if (KubunKyomu.KIKAN_TSUNEN.valueEquals(kikankn)) {
              // 通年の場合、「単位の年間分割」環境設定を基に判断する。
              if (KubunCommon.FLAG_ON.valueEquals(divideFlg)) {
                // 分割にする場合
                BigDecimal dividedTani = risyu.getTani().divide(new BigDecimal(
                  2)).setScale(2, BigDecimal.ROUND_DOWN);

                // divideする場合は半期それぞれ単位を持つ。
                zenkiTani = zenkiTani.add(dividedTani);
                // The second term gets the remainder, so the two parts always add up to the
                // original. For example, 3 credits give 1.50 and 1.50. 1.005 credits give 0.50
                // (rounded down to two places) for the first term and 0.505 for the second.
                koukiTani = koukiTani
                  .add(risyu.getTani().subtract(dividedTani));
                logger.debug("前期単位数に[%s]、後期単位数に単位数[%s]を加加算"
                               + "しました、前期単位数は[%s]、後期単位数は[%s]になりました。",
                             dividedTani,
                             risyu.getTani().subtract(dividedTani),
                             zenkiTani,
                             koukiTani);
              } else {
                // 分割しない場合は前期分として計算する。
                zenkiTani = zenkiTani.add(risyu.getTani());
              }
            } else {
              // Any other half-year kind fails this always-false assertion, with a message naming
              // the lecture, its period code and the kind.
              Assert.isTrue(false, String
                .format(
                        "講義[%s]にありえない期間区分が設定されています[期間コード=%s,期間区分=%s]",
                        kougi.getComp_id().getKougicd(),
                        kkikanCd,
                        kikankn));
            }
          }
        }

      }
    }

    TaniCheckRisyuTaniResult taniCheckRisyuTaniResult = new TaniCheckRisyuTaniResult();
    // The ##0.## format keeps at most two decimals and drops trailing zeros. For example, 12.50
    // becomes 12.5, and 0.505 becomes 0.5 under DecimalFormat's default half-even rounding.
    taniCheckRisyuTaniResult.setRisyuZenki(new BigDecimal(nf.format(zenkiTani)));
    taniCheckRisyuTaniResult.setRisyuKouki(new BigDecimal(nf.format(koukiTani)));
    // The year total formats the unrounded sum, so it can differ from the two rounded term values.
    // For example, 0.505 plus 0.505 gives a year total of 1.01, while each term shows 0.5.
    taniCheckRisyuTaniResult.setRisyuTsunen(new BigDecimal(nf.format(tsunenTani
      .add(zenkiTani).add(koukiTani))));

    logger.debug("履修中の単位は前期[%s]後期[%s]年間[%s]と算出されました",
                 taniCheckRisyuTaniResult.getRisyuZenki().toString(),
                 taniCheckRisyuTaniResult.getRisyuKouki(),
                 taniCheckRisyuTaniResult.getRisyuTsunen());

    return taniCheckRisyuTaniResult;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TaniCheckLimitTaniResult findRisyuTaniLimit(Gakse gakse) {

    // The student-specific limit is taken from the student entity's association. The partial
    // variant loads it through the DAO instead.
    Gaklm gaklm = gakse.getGaklm();

    logger.debug("カリキュラムコードは[%s]グレードコードは[%s]", gakse.getCrclm().getCrclumcd(),
                 gakse.getGradeCd());

    // カリキュラム・グレードから履修制限の検索キーを作成する
    RslmtPK rslmtPK = new RslmtPK(gakse.getCrclm().getCrclumcd(), gakse.getGradeCd());

    // 履修制限の上限・下限を取得する。
    Rslmt rslmt = getRslmtService().findUniqueRslmtByRslmtPK(rslmtPK);

    // All limits start unset and stay null when neither a student record nor a curriculum record
    // exists.
    TaniCheckLimitTaniResult taniCheckLimitTaniResult = new TaniCheckLimitTaniResult();

    // 学生個人別履修制限を優先し、カリキュラムからの単位制限情報は個人別が未設定の場合に読み込む
    if (gaklm != null) {
      // When a student record exists, all six bounds come from it, including null ones. No single
      // bound falls back to the curriculum record.
      taniCheckLimitTaniResult.setUpperLimitZenki(gaklm.getZenupper());
      taniCheckLimitTaniResult.setLowerLimitZenki(gaklm.getZenlower());
      taniCheckLimitTaniResult.setUpperLimitKouki(gaklm.getKouupper());
      taniCheckLimitTaniResult.setLowerLimitKouki(gaklm.getKoulower());
      taniCheckLimitTaniResult.setUpperLimitTsunen(gaklm.getNenupper());
      taniCheckLimitTaniResult.setLowerLimitTsunen(gaklm.getNenlower());
    } else {
      if (rslmt != null) {
        taniCheckLimitTaniResult.setUpperLimitZenki(rslmt.getZenupper());
        taniCheckLimitTaniResult.setLowerLimitZenki(rslmt.getZenlower());
        taniCheckLimitTaniResult.setUpperLimitKouki(rslmt.getKouupper());
        taniCheckLimitTaniResult.setLowerLimitKouki(rslmt.getKoulower());
        taniCheckLimitTaniResult.setUpperLimitTsunen(rslmt.getNenupper());
        taniCheckLimitTaniResult.setLowerLimitTsunen(rslmt.getNenlower());
      }
    }

    logger.debug("学生管理番号[%s]の学生の履修制限は前期[%s]から[%s]と設定されています",
                 gakse.getGakseId(),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getUpperLimitZenki()),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getLowerLimitZenki()));

    logger.debug("                            後期[%s]から[%s]と設定されています",
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getUpperLimitKouki()),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getLowerLimitKouki()));

    logger.debug("                            年間[%s]から[%s]と設定されています",
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getUpperLimitTsunen()),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getLowerLimitTsunen()));

    return taniCheckLimitTaniResult;

  }

  /**
   * 履修制限サービスのインスタンスを取得する。
   * 
   * @return 履修制限サービス
   * @see RslmtAppService
   */
  protected RslmtAppService getRslmtService() {
    return rslmtAppService;
  }

  /**
   * 履修制限サービスのインスタンスをセットする。
   * 
   * @param rslmt
   *          履修制限サービス
   */
  @ApplicationService
  public void setRslmtAppService(RslmtAppService rslmt) {
    this.rslmtAppService = rslmt;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<CrkmrPK> findRsulmtCrkamPK(String crclumcd) throws IllegalArgumentException {
    // Passes the curriculum code straight to the DAO. The result is a set of the same key type
    // that calculateTani filters courses by.
    return getRslmtDAO().findRsulmtCrkamPK(crclumcd);

  }

  /**
   * 履修制限のデータアクセスオブジェクトを取得します。
   * 
   * @return 履修制限のデータアクセスオブジェクト
   */
  public RslmtDAO getRslmtDAO() {
    return rslmtDAO;
  }

  /**
   * 履修制限のデータアクセスオブジェクトを設定します。
   * 
   * @param rslmtDAO
   *          履修制限のデータアクセスオブジェクト
   */
  @DAO
  public void setRslmtDAO(RslmtDAO rslmtDAO) {
    this.rslmtDAO = rslmtDAO;
  }

  /**
   * 学生個人別履修制限のデータアクセスオブジェクトを取得します。
   */
  public GaklmDAO getGaklmDAO() {
    return gaklmDAO;
  }

  /**
   * 学生個人別履修制限のデータアクセスオブジェクトを設定します
   */
  @DAO
  public void setGaklmDAO(GaklmDAO gaklmDAO) {
    this.gaklmDAO = gaklmDAO;
  }

  /**
   * コードユーティリティサービスのインスタンス。
   * 
   * @return コードユーティリティサービス
   */
  public CodeUtilityService getCodeUtilityService() {
    return codeUtilityService;
  }

  /**
   * コードユーティリティサービスのインスタンスを設定する。
   * 
   * @param codeUtilityService
   *          コードユーティリティサービス
   */
  @ApplicationService
  public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
    this.codeUtilityService = codeUtilityService;
  }

  /**
   * @see com.belnonex.campus.domain.risyu.app.TaniSyukeiAppService#findRisyuGaksePartialTaniLimit(com.belnonex.campus.domain.gakse.bean.GakseResponse)
   */
  @Override
  public TaniCheckLimitTaniResult findRisyuGaksePartialTaniLimit(GakseResponse gakse)
                                                                                     throws IllegalArgumentException {

    // The student-specific limit is read through the DAO by student id. From here on, the lookup
    // and the choice between records follow the same rules as findRisyuTaniLimit.
    Gaklm gaklm = (Gaklm) getGaklmDAO().findByPrimaryKey(gakse.getGakseId(), new String[0]);

    logger.debug("カリキュラムコードは[%s]グレードコードは[%s]", gakse.getCrclumcd(),
                 gakse.getGradeCd());

    // カリキュラム・グレードから履修制限の検索キーを作成する
    RslmtPK rslmtPK = new RslmtPK(gakse.getCrclumcd(), gakse.getGradeCd());

    // 履修制限の上限・下限を取得する。
    Rslmt rslmt = getRslmtService().findUniqueRslmtByRslmtPK(rslmtPK);

    TaniCheckLimitTaniResult taniCheckLimitTaniResult = new TaniCheckLimitTaniResult();

    // 学生個人別履修制限を優先し、カリキュラムからの単位制限情報は個人別が未設定の場合に読み込む
    if (gaklm != null) {
      taniCheckLimitTaniResult.setUpperLimitZenki(gaklm.getZenupper());
      taniCheckLimitTaniResult.setLowerLimitZenki(gaklm.getZenlower());
      taniCheckLimitTaniResult.setUpperLimitKouki(gaklm.getKouupper());
      taniCheckLimitTaniResult.setLowerLimitKouki(gaklm.getKoulower());
      taniCheckLimitTaniResult.setUpperLimitTsunen(gaklm.getNenupper());
      taniCheckLimitTaniResult.setLowerLimitTsunen(gaklm.getNenlower());
    } else {
      if (rslmt != null) {
        taniCheckLimitTaniResult.setUpperLimitZenki(rslmt.getZenupper());
        taniCheckLimitTaniResult.setLowerLimitZenki(rslmt.getZenlower());
        taniCheckLimitTaniResult.setUpperLimitKouki(rslmt.getKouupper());
        taniCheckLimitTaniResult.setLowerLimitKouki(rslmt.getKoulower());
        taniCheckLimitTaniResult.setUpperLimitTsunen(rslmt.getNenupper());
        taniCheckLimitTaniResult.setLowerLimitTsunen(rslmt.getNenlower());
      }
    }

    logger.debug("学生管理番号[%s]の学生の履修制限は前期[%s]から[%s]と設定されています",
                 gakse.getGakseId(),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getUpperLimitZenki()),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getLowerLimitZenki()));

    logger.debug("                            後期[%s]から[%s]と設定されています",
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getUpperLimitKouki()),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getLowerLimitKouki()));

    logger.debug("                            年間[%s]から[%s]と設定されています",
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getUpperLimitTsunen()),
                 StringUtil.nullToEmpty(taniCheckLimitTaniResult
                   .getLowerLimitTsunen()));

    return taniCheckLimitTaniResult;
  }

}
