/*
 * Checks one student's credit totals for a single enrollment year against upper and lower limits,
 * and records any breach as Rsger entries on the Gakse. risyuErrorCheck keeps only that year's
 * Risyu and gets the target subject keys for the student's curriculum code from
 * TaniSyukeiAppService. It then has the service total credits for the first term, second term and
 * full year, and fetches the limits. The upper check runs before the lower check, and both add to
 * the student's Rsgers. The service must be injected through setTaniSyukeiAppService before any
 * check runs.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsger;
import com.belnonex.campus.domain.RsgerPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.risyu.app.TaniCheck;
import com.belnonex.campus.domain.risyu.app.TaniSyukeiAppService;
import com.belnonex.campus.domain.risyu.bean.TaniCheckLimitTaniResult;
import com.belnonex.campus.domain.risyu.bean.TaniCheckRisyuTaniResult;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 単位チェック用のクラスです。
 *
 */
public class TaniCheckImpl implements TaniCheck {

    /** ロガークラス */
    private static final Logger logger = Logger.getLogger(TaniCheckImpl.class);

    /** 単位集計アプリケーションサービス */
    private TaniSyukeiAppService taniSyukeiAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public Gakse risyuErrorCheck(final Gakse gakse, final Integer risyunen,
            final String semekikn) {
        // The same Gakse instance is returned at the end with its Rsgers updated, so callers may
        // use either the argument or the return value.
        logger.debug("TaniCheckImplが呼ばれました.");
        // 対象学生の履修情報から該当する履修年度のものを抽出する
        Set<Risyu> risyus = this.getLimitedRisyuList(gakse.getRisyus(), risyunen);
        // カリキュラムコードから集計対象の科目キーを取得する
        Set<CrkmrPK> crkmrPKs = this.getTaniSyukeiAppService().findRsulmtCrkamPK(
                gakse.getCrclm().getCrclumcd());
        logger.debug("履修情報を収集しました.");
        // 履修中単位の値を計算する
        TaniCheckRisyuTaniResult risyuTaniResult = this.getTaniSyukeiAppService()
                .calculateTani(risyus, crkmrPKs);
        logger.debug("履修中単位数を集計しました.");
        // 履修制限単位の値を取得する
        TaniCheckLimitTaniResult limitResult = this.getTaniSyukeiAppService()
                .findRisyuTaniLimit(gakse);
        logger.debug("履修制限単位数を取得しました.");

        // 履修制限単位上限チェック
        this.addUpperLimitError(gakse, risyunen, semekikn, risyuTaniResult,
                limitResult);

        logger.debug("上限エラーを追加しました.");

        // 履修制限単位下限チェック
        this.addLowerLimitError(gakse, risyunen, semekikn, risyuTaniResult,
                limitResult);
        logger.debug("下限エラーを追加しました.");

        return gakse;
    }

    /**
     * 履修制限単位下限チェックを行います。
     * 判定の結果、下限制限エラーが発生した場合は、履修エラーテーブルにエラー情報を加えます。
     * @param gakse 学生セットオブジェクト
     * @param risyunen 履修年度
     * @param semekikn セメスタ区分
     * @param risyuTaniResult 履修中単位を格納したresult
     * @param limitResult 履修制限単位を格納したresult
     */
    protected void addLowerLimitError(final Gakse gakse,
            final Integer risyunen, final String semekikn,
            final TaniCheckRisyuTaniResult risyuTaniResult,
            final TaniCheckLimitTaniResult limitResult) {

        // The flag only decides whether an Rsger is built; errorMsg collects one message per
        // failing period, in first term, second term, full year order.
        boolean lowerLimitErrorFlg = false;
        // 履修エラーテーブルから、RSGERを取得
        Set<Rsger> rsgers = gakse.getRsgers();
        List<String> errorMsg = new ArrayList<String>();

        // メッセージリソースを読み込み
        String zenkiLowerError = MessageManager
                .getMessage("risyrsuj.msg.zenkiLowerError");
        String koukiLowerError = MessageManager
                .getMessage("risyrsuj.msg.koukiLowerError");
        String tsunenLowerError = MessageManager
                .getMessage("risyrsuj.msg.tsunenLowerError");

        // 前期チェック
        if (this.compareToLowerLimit(risyuTaniResult.getRisyuZenki(),
                limitResult.getLowerLimitZenki())) {
            // A null lower limit for a period skips that period, so a student with no configured
            // limits never gets a lower-limit error.
            lowerLimitErrorFlg = true;
            errorMsg.add(zenkiLowerError);
        }
        // 後期チェック
        if (this.compareToLowerLimit(risyuTaniResult.getRisyuKouki(),
                limitResult.getLowerLimitKouki())) {
            lowerLimitErrorFlg = true;
            errorMsg.add(koukiLowerError);
        }
        // 通年チェック
        if (this.compareToLowerLimit(risyuTaniResult.getRisyuTsunen(),
                limitResult.getLowerLimitTsunen())) {
            lowerLimitErrorFlg = true;
            errorMsg.add(tsunenLowerError);
        }

        // At most one lower-limit Rsger is added per call, however many periods fail; its key
        // holds the student id, year, semester division and the lower-limit error kind.
        if (lowerLimitErrorFlg) {
            // Rsgerのエラー種別とメッセージをセット
            RsgerPK rsgerPK = new RsgerPK(gakse.getGakseId(), risyunen,
                    semekikn,
                    KubunKyomu.RISYERRSYUBETSU_KAGEN.getValue());
            // The messages are joined with "/", so a failing first term and full year give
            // "first-term message/full-year message" in one record.
            Rsger rsger = new Rsger(rsgerPK, StringUtil
                    .collectionToDelimitedList(errorMsg, "/"));
            // Whether an equal Rsger already in the set is replaced depends on Rsger's equality,
            // which is decided outside this method.
            rsgers.add(rsger);
        }
        // 履修エラーのセット
        gakse.setRsgers(rsgers);
    }

    /**
     * 履修制限単位上限チェックを行います。
     * 判定の結果、上限制限エラーが発生した場合は、履修エラーテーブルにエラー情報を加えます。
     * @param gakse 学生セットオブジェクト
     * @param risyunen 履修年度
     * @param semekikn セメスタ区分
     * @param risyuTaniResult 履修中単位を格納したresult
     * @param limitResult 履修制限単位を格納したresult
     */
    protected void addUpperLimitError(final Gakse gakse,
            final Integer risyunen, final String semekikn,
            final TaniCheckRisyuTaniResult risyuTaniResult,
            final TaniCheckLimitTaniResult limitResult) {

        // Same structure as the lower check. Because the error kind is part of RsgerPK, an upper
        // and a lower record for the same student, year and semester stay as separate keys.
        boolean upperLimitErrorFlg = false;
        // 履修エラーテーブルから、RSGERを取得
        Set<Rsger> rsgers = gakse.getRsgers();
        List<String> errorMsg = new ArrayList<String>();

        // メッセージリソースを読み込み
        String zenkiUpperError = MessageManager
                .getMessage("risyrsuj.msg.zenkiUpperError");
        String koukiUpperError = MessageManager
                .getMessage("risyrsuj.msg.koukiUpperError");
        String tsunenUpperError = MessageManager
                .getMessage("risyrsuj.msg.tsunenUpperError");

        // 前期チェック
        if (this.compareToUpperLimit(risyuTaniResult.getRisyuZenki(),
                limitResult.getUpperLimitZenki())) {
            upperLimitErrorFlg = true;
            errorMsg.add(zenkiUpperError);
        }
        // 後期チェック
        if (this.compareToUpperLimit(risyuTaniResult.getRisyuKouki(),
                limitResult.getUpperLimitKouki())) {
            upperLimitErrorFlg = true;
            errorMsg.add(koukiUpperError);
        }
        // 通年チェック
        if (this.compareToUpperLimit(risyuTaniResult.getRisyuTsunen(),
                limitResult.getUpperLimitTsunen())) {
            upperLimitErrorFlg = true;
            errorMsg.add(tsunenUpperError);
        }

        // Only runs when at least one period exceeds its upper limit, so an all-pass student gets
        // no upper-limit Rsger.
        if (upperLimitErrorFlg) {
            // Rsgerのエラー種別とメッセージをセット
            RsgerPK rsgerPK = new RsgerPK(gakse.getGakseId(), risyunen,
                    semekikn,
                    KubunKyomu.RISYERRSYUBETSU_JYOUGEN.getValue());
            Rsger rsger = new Rsger(rsgerPK, StringUtil
                    .collectionToDelimitedList(errorMsg, "/"));
            // Writing the set back with setRsgers below keeps the result on the Gakse even if
            // getRsgers returned a copy.
            rsgers.add(rsger);
        }
        // 履修エラーのセット
        gakse.setRsgers(rsgers);
    }

    /**
     * 履修情報を受け取り、指定された履修年度のもののみを抽出（絞り込み）します。
     * @param risyus 履修情報セット
     * @param risyunen 履修年度
     * @return 履修年度で絞り込んだ、履修情報セット
     */
    protected Set<Risyu> getLimitedRisyuList(final Set<Risyu> risyus,
            final Integer risyunen) {
        // A new set is built so the student's own Risyu set is left unchanged; an empty input or
        // no matching year yields an empty set.
        Set<Risyu> limitedRisyuList = new HashSet<Risyu>();
        for (Risyu risyu : risyus) {
            // Years are matched with compareTo, which needs the Risyu's year and risyunen to be
            // non-null.
            if (risyu.getComp_id().getRisyunen().compareTo(risyunen) == 0) {
                limitedRisyuList.add(risyu);
            }
        }
        return limitedRisyuList;
    }

    /**
     * 履修中単位数・履修制限単位数を比較します。
     * 履修制限単位数が履修中の単位数より小さい場合に、履修制限単位エラーとなります。
     * @param risyuTani 履修中の単位数
     * @param upperLimit 履修制限単位数（履修上限）
     * @return true:エラー、false:エラー無し
     */
    protected boolean compareToUpperLimit(final BigDecimal risyuTani,
            final BigDecimal upperLimit) {
        // 履修制限単位数がnullの場合、判定しない
        if (upperLimit == null) {
            // A missing upper limit means the period is not checked rather than treated as zero.
            return false;
        }

        // 履修制限単位数が履修中単位数より小さい場合、履修制限単位エラー
        if (upperLimit.compareTo(risyuTani) == -1) {
            // BigDecimal.compareTo returns -1, 0 or 1. With a limit of 24, a total of 26 gives -1
            // and is an error, while a total of exactly 24 gives 0 and passes, so the limit itself
            // is allowed. Scale is ignored, so 24 and 24.0 compare equal.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 履修中単位数・履修制限単位数を比較します。
     * 履修中の単位数が履修制限単位数より小さい場合に、履修制限単位エラーとなります。
     * @param risyuTani 履修中の単位数
     * @param lowerLimit 履修制限単位数（履修下限）
     * @return true:エラー、false:エラー無し
     */
    protected boolean compareToLowerLimit(final BigDecimal risyuTani,
            final BigDecimal lowerLimit) {
        // 履修制限単位数がnullの場合、判定しない
        if (lowerLimit == null) {
            return false;
        }

        // 履修制限単位数が履修中単位数より大きい場合、履修制限単位エラー
        if (lowerLimit.compareTo(risyuTani) == 1) {
            // A limit of 10 against a total of 8 gives 1 and is an error, while a total of 10
            // passes. A null total with a non-null limit reaches compareTo, which throws
            // NullPointerException.
            return true;
        } else {
            return false;
        }
    }

    /**
     * 単位集計アプリケーションサービスを返します。
     * @return taniSyukeiAppService 単位集計アプリケーションサービス
     */
    protected TaniSyukeiAppService getTaniSyukeiAppService() {
        // risyuErrorCheck reads the service through this getter, so subclasses can override it to
        // supply a different service.
        return this.taniSyukeiAppService;
    }

    /**
     * 単位集計アプリケーションサービスを設定します。
     * @param taniSyukeiAppService 単位集計アプリケーションサービス
     */
    @ApplicationService
    public void setTaniSyukeiAppService(
            final TaniSyukeiAppService taniSyukeiAppService) {
        // The ApplicationService annotation marks this setter as the point where the service is
        // supplied; until it is called, the field stays null.
        this.taniSyukeiAppService = taniSyukeiAppService;
    }

}
