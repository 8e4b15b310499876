/*
 * Tallies credits and subject counts from Risyu records into three buckets: earned and confirmed,
 * earned but unconfirmed, and in progress. addRisyu mutates this instance one record at a time.
 * addSyukei merges two tallies into a fresh instance and leaves both inputs untouched. getSumTani
 * and getSumKamnum read the buckets back as totals. The restriction-flag Y and M credit fields are
 * never filled from Risyu here; they change only through their setters, and only the M group feeds
 * getSumTani.
 */
package com.belnonex.campus.system.kyomu.sisk.common.syukei.common;

import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;

/**
 * 履修情報の単位数・科目数を集計するクラスです。
 */
public class SiskSyukeiResult {
	
    /**
     * Every trace message in this class, including normal progress, is written at warn level.
     */
    private static final Logger logger = Logger.getLogger(SiskSyukeiResult.class);

    /** 修得単位数（確定済） */
    private BigDecimal syutanY = new BigDecimal(0);

    /** 修得単位数（確定未） */
    private BigDecimal syutanN = new BigDecimal(0);

    /** 履修中単位数 */
    private BigDecimal rsutani = new BigDecimal(0);

    /** 修得科目数（確定済） */
    private Integer syukamY = new Integer(0);

    /** 修得科目数（確定未） */
    private Integer syukamN = new Integer(0);

    /** 履修中科目数 */
    private Integer rsukamok = new Integer(0);

    /** 履修制限フラグがYの場合の履修中単位数 */
    private BigDecimal rfrtani;

    /** 履修制限フラグがYの場合の修得単位数（確定済） */
    private BigDecimal sfrtanY = new BigDecimal(0);

    /** 履修制限フラグがYの場合の修得単位数（確定未） */
    private BigDecimal sfrtanN = new BigDecimal(0);

    /** 履修制限フラグがMの場合の履修中単位数 */
    private BigDecimal routani;

    /** 履修制限フラグがMの場合の修得単位数（確定済） */
    private BigDecimal soutanY;

    /** 履修制限フラグがMの場合の修得単位数（確定未） */
    private BigDecimal soutanN;

    /**
     * コンストラクタです。
     */
    public SiskSyukeiResult() {
        // These four fields have no initializer, so they are zeroed here. After construction all
        // twelve accumulators are zero rather than null, which lets the first add call work
        // without a null check.
        rfrtani = new BigDecimal(0);
        soutanY = new BigDecimal(0);
        soutanN = new BigDecimal(0);
        routani = new BigDecimal(0);
    }

    /**
     * 履修中科目数を取得します。
     *
     * @return 履修中科目数
     */
    public Integer getRsukamok() {
        return rsukamok;
    }

    /**
     * 履修中科目数を設定します。
     *
     * @param rsukamok 履修中科目数
     */
    public void setRsukamok(Integer rsukamok) {
        this.rsukamok = rsukamok;
    }

    /**
     * 履修中単位数を取得します。
     *
     * @return 履修中単位数
     */
    public BigDecimal getRsutani() {
        return rsutani;
    }

    /**
     * 履修中単位数を設定します。
     *
     * @param rsutani 履修中単位数
     */
    public void setRsutani(BigDecimal rsutani) {
        this.rsutani = rsutani;
    }

    /**
     * 修得科目数（確定未）を取得します。
     *
     * @return 修得科目数（確定未）
     */
    public Integer getSyukamN() {
        return syukamN;
    }

    /**
     * 修得科目数(確定未)を設定します。
     *
     * @param syukamN 修得科目数（確定未）
     */
    public void setSyukamN(Integer syukamN) {
        this.syukamN = syukamN;
    }

    /**
     * 修得科目数(確定済)を取得します。
     *
     * @return 修得科目数（確定済）
     */
    public Integer getSyukamY() {
        return syukamY;
    }

    /**
     * 修得科目数(確定済)を設定します。
     *
     * @param syukamY 修得科目数（確定済）
     */
    public void setSyukamY(Integer syukamY) {
        this.syukamY = syukamY;
    }

    /**
     * 修得単位数（確定未）を取得します。
     *
     * @return 修得単位数（確定未）
     */
    public BigDecimal getSyutanN() {
        return syutanN;
    }

    /**
     * 修得単位数（確定未）を設定します。
     *
     * @param syutanN 修得単位数（確定未）
     */
    public void setSyutanN(BigDecimal syutanN) {
        this.syutanN = syutanN;
    }

    /**
     * 修得単位数（確定済）を取得します。
     *
     * @return 修得単位数(確定済)
     */
    public BigDecimal getSyutanY() {
        return syutanY;
    }

    /**
     * 修得単位数（確定済）を設定します。
     *
     * @param syutanY 修得単位数（確定済）
     */
    public void setSyutanY(BigDecimal syutanY) {
        this.syutanY = syutanY;
    }

    /**
     * 履修制限フラグがYの場合の履修中単位数を取得します。
     *
     * @return 履修制限フラグがYの場合の履修中単位数
     */
    public BigDecimal getRfrtani() {
        return rfrtani;
    }

    /**
     * 履修制限フラグがYの場合の履修中単位数を設定します。
     *
     * @param rfrtani 履修制限フラグがYの場合の履修中単位数
     */
    public void setRfrtani(BigDecimal rfrtani) {
        // Neither addRisyu nor addSyukei writes rfrtani, sfrtanY or sfrtanN. getSumTani also
        // leaves them out, so they only carry a value that a caller stores and later reads back.
        this.rfrtani = rfrtani;
    }

    /**
     * 履修制限フラグがMの場合の履修中単位数を取得します。
     *
     * @return 履修制限フラグがMの場合の履修中単位数
     */
    public BigDecimal getRoutani() {
        return routani;
    }

    /**
     * 履修制限フラグがMの場合の履修中単位数を設定します。
     *
     * @param routani 履修制限フラグがMの場合の履修中単位数
     */
    public void setRoutani(BigDecimal routani) {
        // routani, soutanY and soutanN are set only through their setters, yet getSumTani includes
        // them in the credit total.
        this.routani = routani;
    }

    /**
     * 履修制限フラグがYの場合の修得単位数（確定未）を取得します。
     *
     * @return 履修制限フラグがYの場合の修得単位数（確定未）
     */
    public BigDecimal getSfrtanN() {
        return sfrtanN;
    }

    /**
     * 履修制限フラグがYの場合の修得単位数（確定未）を設定します。
     *
     * @param sfrtanN 履修制限フラグがYの場合の修得単位数（確定未）
     */
    public void setSfrtanN(BigDecimal sfrtanN) {
        this.sfrtanN = sfrtanN;
    }

    /**
     * 履修制限フラグがYの場合の修得単位数(確定済)を取得します。
     *
     * @return 履修制限フラグがYの場合の修得単位数(確定済)
     */
    public BigDecimal getSfrtanY() {
        return sfrtanY;
    }

    /**
     * 履修制限フラグがYの場合の修得単位数（確定済）を設定します。
     *
     * @param sfrtanY 履修制限フラグがYの場合の修得単位数（確定済）
     */

    public void setSfrtanY(BigDecimal sfrtanY) {
        this.sfrtanY = sfrtanY;
    }

    /**
     * 履修制限フラグがMの場合の修得単位数（確定未）を取得します。
     *
     * @return 履修制限フラグがMの場合の修得単位数（確定未）
     */
    public BigDecimal getSoutanN() {
        return soutanN;
    }

    /**
     * 履修制限フラグがMの場合の修得単位数（確定未）を設定します。
     *
     * @param soutanN 履修制限フラグがMの場合の修得単位数（確定未）
     */
    public void setSoutanN(BigDecimal soutanN) {
        this.soutanN = soutanN;
    }

    /**
     * 履修制限フラグがMの場合の修得単位数（確定済）を取得します。
     *
     * @return 履修制限フラグがMの場合の修得単位数（確定済）
     */
    public BigDecimal getSoutanY() {
        return soutanY;
    }

    /**
     * 履修制限フラグがMの場合の修得単位数（確定済）を設定します。
     *
     * @param soutanY 履修制限フラグがMの場合の修得単位数（確定済）
     */
    public void setSoutanY(BigDecimal soutanY) {
        this.soutanY = soutanY;
    }

    /**
     * 履修情報を集計に加算します。
     * <ul>
     *   <li>修得を認める場合で確定状態が対象(Y)のとき、修得済み(確定済)に加算します。</li>
     *   <li>修得を認める場合で確定状態が null のとき、修得済み(確定未)に加算します。</li>
     *   <li>成績区分が既定値の場合、履修中に加算します。</li>
     * </ul>
     * @param risyu 履修情報
     */
    public void addRisyu(Risyu risyu) {
        // A null record is skipped and nothing is logged.
        if (risyu == null) {
            return;
        }

        logger.warn("履修情報の加算を開始します。risyu=%s", risyu);

        // The earned check wins over the grade check. An earned record whose confirm flag is
        // neither Y nor null therefore falls into neither inner branch. It is counted nowhere, and
        // the in-progress test below is never reached for it.
        if (KubunKyomu.SYUTOKU_MITOMERU.valueEquals(risyu.getSyutokkn())) {
            if (KubunCommon.TAISYOU_YES.valueEquals(risyu.getSminjflg())) {
                // Example: tani 2 with syutanY 4 and syukamY 1 gives 6 credits and 2 subjects. A
                // null tani makes BigDecimal.add throw a NullPointerException, and the count is
                // left unchanged.
                syutanY = syutanY.add(risyu.getTani());
                syukamY = syukamY + 1;
                logger.warn("修得済み(確定済)に加算します。加算単位:%s、集計値:%d科目、%s単位。",
                    risyu.getTani(), syukamY, syutanY);

            } else if (risyu.getSminjflg() == null) {
                // Only a literally null confirm flag lands here; any unrecognised non-null flag is
                // not treated as unconfirmed.
                syutanN = syutanN.add(risyu.getTani());
                syukamN = syukamN + 1;
                logger.warn("修得済み(確定未)に加算します。加算単位:%s、集計値:%d科目、%s単位。",
                    risyu.getTani(), syukamN, syutanN);
            }

        } else if (KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())) {
            // Reached only for records that are not earned and whose grade code equals the
            // default, which is read as still in progress.
            rsutani = rsutani.add(risyu.getTani());
            rsukamok = rsukamok + 1;
            logger.warn("履修中に加算します。加算単位:%s、集計値:%d科目、%s単位。",
                risyu.getTani(), rsukamok, rsutani);

        } else {
            // 集計対象外とする
            logger.warn("集計対象外の履修情報です。");
        }

        logger.warn("履修情報の加算を終了します。");
    }

    /**
     * 修得済み(確定済)、修得済み(確定未)、履修中の単位数・科目数を
     * 加算した新しい集計情報を返します。<br/>
     * 引数が null の場合は自身を返します。
     * @param syukei 集計情報
     * @return 加算後の集計情報
     */
    public SiskSyukeiResult addSyukei(SiskSyukeiResult syukei) {
        logger.warn("集計の加算を開始します。syukei=%s", syukei);

        if (syukei == null) {
            logger.warn("集計の加算を終了します。加算は行いませんでした。");
            // Returns the same reference, not a copy, so later addRisyu calls on the result also
            // change this object.
            return this;
        }

        logger.warn("加算前[単位数/科目数]:修得済み(確定済)=[%s/%d],修得済み(確定未)=[%s/%d],履修中=[%s/%d]",
            getSyutanY(), getSyukamY(), getSyutanN(), getSyukamN(), getRsutani(), getRsukamok());
        logger.warn("加算値[単位数/科目数]:修得済み(確定済)=[%s/%d],修得済み(確定未)=[%s/%d],履修中=[%s/%d]",
            syukei.getSyutanY(), syukei.getSyukamY(), syukei.getSyutanN(), syukei.getSyukamN(),
            syukei.getRsutani(), syukei.getRsukamok());

        // The new instance starts from the constructor's zeros. Only the six plain buckets are
        // summed below, so the restriction-flag Y and M fields of the result stay zero whatever
        // either operand held.
        SiskSyukeiResult newSyukei = new SiskSyukeiResult();
        // 加算処理
        newSyukei.setSyutanY(getSyutanY().add(syukei.getSyutanY()));
        newSyukei.setSyutanN(getSyutanN().add(syukei.getSyutanN()));
        newSyukei.setRsutani(getRsutani().add(syukei.getRsutani()));
        // Example: syukamY 5 plus 2 gives 7, and syutanY 10 plus 4 gives 14. The counts are
        // unboxed, so a null set through a setter on either side throws a NullPointerException
        // here.
        newSyukei.setSyukamY(getSyukamY() + syukei.getSyukamY());
        newSyukei.setSyukamN(getSyukamN() + syukei.getSyukamN());
        newSyukei.setRsukamok(getRsukamok() + syukei.getRsukamok());

        logger.warn("加算後[単位数/科目数]:修得済み(確定済)=[%s/%d],修得済み(確定未)=[%s/%d],履修中=[%s/%d]",
            newSyukei.getSyutanY(), newSyukei.getSyukamY(), newSyukei.getSyutanN(), newSyukei.getSyukamN(),
            newSyukei.getRsutani(), newSyukei.getRsukamok());
        logger.warn("集計の加算を終了します。");

        return newSyukei;
    }

    /**
     * 単位数の合計を取得します。
     *
     * @return 単位数合計
     */
    public BigDecimal getSumTani() {
        // Adds rsutani, syutanY, syutanN, routani, soutanY and soutanN, treating null as zero. For
        // example, 2 + 10 + 4 + 1 + 0 + 0 gives 17. The three restriction-flag Y fields are not
        // part of this total.
        BigDecimal tani = new BigDecimal(0);

        tani = tani.add(nullTaniConvertZeroTani(getRsutani()));
        tani = tani.add(nullTaniConvertZeroTani(getSyutanY()));
        tani = tani.add(nullTaniConvertZeroTani(getSyutanN()));
        tani = tani.add(nullTaniConvertZeroTani(getRoutani()));
        tani = tani.add(nullTaniConvertZeroTani(getSoutanY()));
        tani = tani.add(nullTaniConvertZeroTani(getSoutanN()));

        return tani;
    }

    /**
     * null の場合0で返します。
     *
     * @param tani 単位数
     * @return null の場合は 0 、null でない場合はそのまま返します。
     */
    protected BigDecimal nullTaniConvertZeroTani(BigDecimal tani) {
        // The setters accept null, so each credit field may be null by the time it is summed. A
        // non-null value is returned as the same reference, while null becomes a new zero.
        if (tani != null) {
            return tani;
        }
        return new BigDecimal(0);
    }

    /**
     * 科目数の合計を取得します。
     *
     * @return 科目数合計
     */
    public Integer getSumKamnum() {
        // Sums only the in-progress, earned-confirmed and earned-unconfirmed counts; for example,
        // 3 + 5 + 2 gives 10. Unlike getSumTani there is no null-to-zero step, so a count set to
        // null throws on unboxing.
        return getRsukamok() + getSyukamY() + getSyukamN();
    }

}
