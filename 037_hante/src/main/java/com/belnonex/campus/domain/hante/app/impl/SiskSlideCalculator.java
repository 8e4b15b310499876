/*
 * Spreads a group's units over a chain of judgement details one detail at a time, moving any
 * surplus above a detail's required units on to the next detail. init must come first, since it
 * loads the starting units into tani and resets the detail references. calc then settles the
 * detail given on the previous call, using the newly given one as receiver, and returns true while
 * units remain. flash settles the last detail and credits any leftover to it. The fields tani,
 * nowHanme, nextHanme and first carry state between these calls, so one instance handles one group
 * at a time. Subclasses choose which unit, subject, provided and received columns of a result are
 * read and written, and how a detail maps to its result.
 */
package com.belnonex.campus.domain.hante.app.impl;

import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.util.List;

/**
 * スライド加算時、スライド状態を保持するクラス。
 *
 */
public abstract class SiskSlideCalculator {

    /**
     * 機能:スライド加算用終了集計条件値.
     */
    private static final int SYKIJKN_LAST = 99;

    /** ロガー. */
    private static final Logger logger = Logger.getLogger(SiskSlideCalculator.class);

    /**
     * 機能:集計加算用単位数。
     */
    private BigDecimal tani;

    /**
     * ここが明細の最上位であることを示す.
     */
    private boolean first;

    /**
     * 現在処理中の判定明細.
     */
    private Hanme nowHanme;

    /**
     * 次処理判定明細.
     */
    private Hanme nextHanme;

    /**
     * 機能:処理中の集計グループ番号
     */
    private Integer sykgrNo;

    /**
     * 機能:処理中のスライド加算集計結果。
     */
    private SiskSyukeiResult syukei;

    /**
     * 単位数を取得する。
     * @param syukei 集計結果
     */
    public abstract BigDecimal getTani(SiskSyukeiResult syukei);

    /**
     * 単位数を設定する。
     * @param syukei 集計結果
     * @param amount 単位数
     */
    public abstract void setTani(SiskSyukeiResult syukei, BigDecimal amount);

    /**
     * 科目数を取得する。
     * @param syukei 集計結果
     */
    public abstract Integer getKamoku(SiskSyukeiResult syukei);

    /**
     * 科目数を設定する。
     * @param syukei 集計結果
     * @param kamoku 科目数
     */
    public abstract void setKamoku(SiskSyukeiResult syukei, Integer kamoku);


    /**
     * スライド提供単位数を取得する。
     * @param syukei 集計結果
     */
    public abstract BigDecimal getTeikyo(SiskSyukeiResult syukei);

    /**
     * スライド提供単位数を設定する。
     * @param syukei 集計結果
     * @param teikyo スライド提供
     */
    public abstract void setTeikyo(SiskSyukeiResult syukei, BigDecimal teikyo);

    /**
     * スライド受入単位数を取得する。
     * @param syukei 集計結果
     */
    public abstract BigDecimal getUkeire(SiskSyukeiResult syukei);

    /**
     * スライド受入単位数を設定する。
     * @param syukei 集計結果
     * @param ukeire スライド受入数
     */
    public abstract void setUkeire(SiskSyukeiResult syukei, BigDecimal ukeire);

    /**
     * 指定された判定明細データに対する集計結果を取得する.
     *
     * @param hanme 判定明細
     * @return 集計結果
     */
    public abstract SiskSyukeiResult getSyukeiByHanme(Hanme hanme);

    /**
     * 単位スライド加算クラスの初期設定を行う。
     *
     * @param syukei 集計結果
     * @param sykgrNo 集計グループ番号
     */
    public void init(final SiskSyukeiResult syukei, final Integer sykgrNo) {
        // Both arguments are required: syukei gives the starting units through getTani, and later
        // the subject count that updateTani adds to the first detail.
        Assert.notNull(syukei,
            "syukei\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(sykgrNo,
            "sykgrNo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // インスタンス変数の初期化。
        nextHanme = null;
        // Clearing both detail references makes the first calc after init a no-op in slideAdd, so
        // the first detail given is only remembered and is charged on the following call.
        nowHanme = null;
        // 初めはtrue
        first = true;
        // スライド加算処理中の集計結果を保持する。
        setSykgrNo(sykgrNo);
        // The group result is kept so updateTani can read its subject count when crediting the
        // first detail.
        setSyukei(syukei);
        // tani starts as the group's units and later holds only what still has to slide on; calc
        // and flash read it to decide when to stop.
        tani = getTani(syukei);
    }

    /**
     * スライド加算を行う。<br />
     * １度の実行のスライド加算処理対象明細は１つのみ。
     *
     * @param hanmeList 判定明細リスト
     * @param sykijyn 集計条件値
     * @param maxSykijyn 最大集計条件値
     *
     * @return true：スライド加算のため、次を取得する。<br />
     *         false：スライド加算終了
     */
    public boolean calc(final List<Hanme> hanmeList, final int sykijyn, final int maxSykijyn) {
        Assert.notNull(hanmeList,
            "hanmeList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // 集計条件値が全てを受け入れる指定の場合(@)、単位数をシフトせず加算する。
        if (sykijyn == SYKIJKN_LAST) {
            // For the accept-all value the current detail is closed out first, then every detail
            // in hanmeList is credited with the full remaining tani, not a share of it.
            acceptAll(hanmeList);
            // スライド加算を終了する。
            this.nowHanme = null;
            // Returning false ends the sequence; nothing is charged after the accept-all step.
            return false;
        }

        // 指定された集計条件値に対する判定明細は１つであるべき。
        if (hanmeList.size() != 1) {
            logger.debug("\u96c6\u8a08\u30b0\u30eb\u30fc\u30d7\u756a\u53f7[%d]"
                + "\u96c6\u8a08\u6761\u4ef6\u5024[%d]\u306e\u500b\u6570[%d]\u306f1\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002", new Object[] {getSykgrNo(), sykijyn, hanmeList.size()});
            for (Hanme hanme : hanmeList) {
                logger.debug("\u96c6\u8a08\u6761\u4ef6\u660e\u7d30\u756a\u53f7[%d]\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u3059\u3002",
                    new Object[] {hanme.getComp_id().getMesaiNo()});
            }
            Assert.isTrue(hanmeList.size() != 1,
                "\u540c\u3058\u5024\u306e\u96c6\u8a08\u6761\u4ef6\u5024\u304c\u8907\u6570\u5b58\u5728\u3057\u307e\u3059\u3002");
        }

        // 次の処理対象の判定明細として“一件目”の要素を保持する。
        this.nextHanme = hanmeList.get(0);

        // スライド加算を実行する。
        slideAdd(false);

        // The detail passed in this call becomes the one charged on the next call, while slideAdd
        // above settled the previous detail using this one only as the receiver whose limit is
        // checked. On the first call after init nowHanme is null, so the full tani carries over to
        // the second call.
        this.nowHanme = nextHanme;
        this.nextHanme = null;

        // 全てスライドし終えた場合はスライド加算を終了する。
        if (tani.signum() == 0) {
            // Once slideAdd has absorbed every unit tani is zero, so the current detail is dropped
            // and a later flash finds no detail to charge.
            this.nowHanme = null;
            return false;
        } else {
            // スライド加算が終了しなかった場合は、次を取得させる。
            return true;
        }
    }

    /**
     * スライド加算を終了し、残りの単位数を現在の明細に受け入れる。
     *
     * @param maxSykijyn 最大集計条件値
     */
    public void flash(final int maxSykijyn) {
        // スライド加算している明細がある場合のみ、スライド受入処理を行う。
        slideAdd(true);

        // 全受入条件（@）指定ときにはスライド受入しない
        if ((tani.signum() > 0) && (maxSykijyn != SYKIJKN_LAST)) {
            // スライド加算単位を自分の明細に割り振る。
            final SiskSyukeiResult mesaiSyukei = getSyukeiByHanme(this.nowHanme);
            // Units still left after the last detail's own slide step are added to that same
            // detail's received units. For example, if the provide limit let only 2 of a 5-unit
            // surplus go, the other 3 land here. This is skipped when maxSykijyn is the accept-all
            // value.
            setUkeire(mesaiSyukei, getUkeire(mesaiSyukei).add(tani));
            logger.debug("\u660e\u7d30\u756a\u53f7[%d]\u306b[%s]\u5358\u4f4d\u3092\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3057\u307e\u3059\u3002"
                + "\u52a0\u7b97\u5f8c\u306e\u30b9\u30e9\u30a4\u30c9\u53d7\u5165\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002", new Object[] {
                this.nowHanme.getComp_id().getMesaiNo(), tani,
                getUkeire(mesaiSyukei) });
        }
        // Clearing nowHanme makes a following slideAdd return at once.
        this.nowHanme = null;
    }

    /**
     * スライド加算処理を行う。
     *
     * @param lastFlag スライド加算を終了させる時にtrue
     */
    protected void slideAdd(final boolean lastFlag) {

        // 判定明細が指定されていない場合は処理しない。
        if (this.nowHanme == null) {
            // There is nothing to charge on the first calc after init or after sliding has ended.
            return;
        }
        logger.debug("\u660e\u7d30[%d]\u306b\u5bfe\u3059\u308b\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3092\u958b\u59cb\u3057\u307e\u3059\u3002"
            + "\u52a0\u7b97\u5358\u4f4d\u6570[%s]", new Object[] {
                nowHanme.getComp_id().getMesaiNo(), tani });

        // この明細に受け入れる単位数。
        BigDecimal addTani = tani;
        // スライド加算により次集計明細で負担すべき単位数。
        BigDecimal slideTani = BigDecimal.ZERO;

        // 1. この明細の集計結果を取得する。
        final SiskSyukeiResult mesaiSyukei = getSyukeiByHanme(this.nowHanme);


        // 2. 必要単位数から受け入れる単位数とスライド単位数を計算する。
        final BigDecimal gokeiTani = calcAllTani(mesaiSyukei).add(addTani);
        // gokeiTani is what the detail would hold if it took all of tani. Example: a result
        // totalling 10, tani 6 and required 12 give gokeiTani 16, so 4 slide on and 2 are accepted
        // here.
        BigDecimal hitutani;
        // A missing required count is treated as zero, so the whole of tani is offered to slide
        // whenever gokeiTani is positive.
        if (this.nowHanme.getHitutani() != null) {
            hitutani = this.nowHanme.getHitutani();
        } else {
            // nullの場合0として計算する
            hitutani = BigDecimal.ZERO;
        }
        logger.debug("\u73fe\u5728\u306e\u5408\u8a08\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002\u5fc5\u8981\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059",
            new Object[] {gokeiTani, hitutani });

        // 合計単位数が必要単位数を超える場合、超過分をスライドする。
        if (gokeiTani.compareTo(hitutani) > 0) {
            // スライドするのは(合計単位数－必要単位数)
            slideTani = gokeiTani.subtract(hitutani);
            // そして、受け入れる単位数は(単位数－スライド単位数)
            addTani = tani.subtract(slideTani);
            // スライド単位数は加算単位数を超えない。
            if (slideTani.compareTo(tani) > 0) {
                // The surplus exceeds tani when the detail was already over its requirement. Only
                // units being moved now can slide, so the slide is capped at tani and nothing is
                // accepted. Example: total 15, tani 6 and required 12 give a surplus of 9, cut to
                // 6.
                slideTani = tani;
                // スライドした結果、受け入れる単位数は無い
                addTani = BigDecimal.ZERO;
            }
        }
        logger.debug("\u5fc5\u8981\u5358\u4f4d\u6570\u304b\u3089\u3001\u3053\u306e\u660e\u7d30\u306b\u53d7\u3051\u5165\u308c\u308b\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002"
            + "\u30b9\u30e9\u30a4\u30c9\u306b\u307e\u308f\u3059\u5358\u4f4d\u6570[%s]\u3067\u3059",
            new Object[] {addTani, slideTani});

        // スライドする単位数が無ければ終了する。
        if (slideTani.signum() == 0) {
            // With nothing to slide, the detail takes addTani and tani becomes zero, which makes
            // calc return false.
            updateTani(addTani, slideTani, mesaiSyukei);
            // 最初の実行状態を解除する。
            this.first = false;
            logger.debug("\u660e\u7d30[%d]\u306b\u5bfe\u3059\u308b\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3092\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002",
                new Object[] { this.nowHanme.getComp_id().getMesaiNo() });

            // スライド単位数を現在の単位数とする。
            this.tani = slideTani;
            return;
        }

        // 3. 判定条件明細の提供単位数のスライド加算チェックを行う。
        // スライド提供単位数を設定している場合は、提供済み単位数を元に上限をチェックする。
        if (this.nowHanme.getTikytani() != null) {
            final BigDecimal tikytani = this.nowHanme.getTikytani();
            // slideMax is how many more units this detail may still provide: its provide limit
            // minus what its result already records as provided.
            final BigDecimal slideMax = calcMaxTikyotani(tikytani, mesaiSyukei);

            logger.debug("\u30b9\u30e9\u30a4\u30c9\u63d0\u4f9b\u5358\u4f4d\u6570\u306e\u30c1\u30a7\u30c3\u30af\u3092\u884c\u3044\u307e\u3059\u3002"
                + "\u30b9\u30e9\u30a4\u30c9\u63d0\u4f9b\u5358\u4f4d\u6570[%s]\u3001\u63d0\u4f9b\u6e08\u307f\u5358\u4f4d\u6570[%s]\u3002",
                new Object[]{tikytani, tikytani.subtract(slideMax)});
            // When that limit is used up, the whole tani stays on this detail and nothing slides.
            if (slideMax.signum() <= 0)  {
                logger.debug("\u30b9\u30e9\u30a4\u30c9\u63d0\u4f9b\u5358\u4f4d\u6570\u306e\u4e0a\u9650\u3092\u8d85\u3048\u307e\u3057\u305f\u3002"
                    + "\u63d0\u4f9b\u6e08\u307f\u5358\u4f4d\u6570[%s]",
                    new Object[]{tikytani.subtract(slideMax)});
                // 上限に達しているため、全単位をこの明細で受け入れる
                addTani = tani;
                // スライドにまわす単位数は無い
                slideTani = BigDecimal.ZERO;
            } else if (slideMax.compareTo(slideTani) < 0) {
                // スライド単位数を提供可能な上限までに抑える
                slideTani = slideMax;
                // Example: tani 6, slide 4 and slideMax 2 give slide 2 and 4 accepted here.
                addTani = tani.subtract(slideTani);
            }

            logger.debug("\u63d0\u4f9b\u5358\u4f4d\u6570\u30c1\u30a7\u30c3\u30af\u5f8c\u3001\u3053\u306e\u660e\u7d30\u306b\u53d7\u3051\u5165\u308c\u308b\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002"
                + "\u30b9\u30e9\u30a4\u30c9\u306b\u307e\u308f\u3059\u5358\u4f4d\u6570[%s]\u3067\u3059",
                new Object[] {addTani, slideTani});
        }

        // スライドする単位数が無ければ終了する。
        if (slideTani.signum() == 0) {
            // The provide limit may have cut the slide to zero, so the same early finish as above
            // is repeated here.
            updateTani(addTani, slideTani, mesaiSyukei);
            // 最初の実行状態を解除する。
            this.first = false;
            logger.debug("\u660e\u7d30[%d]\u306b\u5bfe\u3059\u308b\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3092\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002",
                new Object[] { this.nowHanme.getComp_id().getMesaiNo() });

            // スライド単位数を現在の単位数とする。
            this.tani = slideTani;
            return;
        }

        // 最後の明細の場合、受入先のチェックは行わない。
        if (lastFlag) {
            // flash and acceptAll pass lastFlag true. There is no following detail to check, so
            // the receiver limit is skipped and the unplaced slide stays in tani for them to
            // handle.
            updateTani(addTani, slideTani, mesaiSyukei);
            // 最初の実行状態を解除する。
            this.first = false;
            logger.debug("\u660e\u7d30[%d]\u306b\u5bfe\u3059\u308b\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3092\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002",
                new Object[] { nowHanme.getComp_id().getMesaiNo() });

            // スライド単位数を現在の単位数とする。
            this.tani = slideTani;
            return;
        }

        // 4. 次の判定条件明細の受入単位数のスライド加算チェックを行う。
        // スライド受入単位数を設定している場合は、受入済み単位数を元に上限をチェックする。
        if (this.nextHanme != null && nextHanme.getUkirtani() != null) {
            logger.debug("\u30b9\u30e9\u30a4\u30c9\u53d7\u5165\u5148\u306e\u30c1\u30a7\u30c3\u30af\u3092\u884c\u3044\u307e\u3059\u3002"
                + "\u53d7\u3051\u5165\u308c\u5148\u660e\u7d30\u756a\u53f7[%d]\u3002",
                new Object[] {this.nextHanme.getComp_id().getMesaiNo()});

            // 受入先は次の判定条件明細。
            final SiskSyukeiResult nextSyukei = getSyukeiByHanme(this.nextHanme);
            // The receiver limit applies only when calc has set nextHanme and that detail has a
            // receive limit; otherwise the full slide passes on unchecked.
            final BigDecimal ukirtani = nextHanme.getUkirtani();

            logger.debug("\u30b9\u30e9\u30a4\u30c9\u53d7\u5165\u5358\u4f4d\u6570\u306e\u30c1\u30a7\u30c3\u30af\u3092\u884c\u3044\u307e\u3059\u3002"
                + "\u30b9\u30e9\u30a4\u30c9\u53d7\u5165\u5358\u4f4d\u6570[%s]\u3002",
                new Object[]{ukirtani});

            // slideMax is the room left on the receiver: its receive limit minus what its result
            // already records as received.
            final BigDecimal slideMax = calcMaxUkirtani(ukirtani, nextSyukei);

            // A full receiver sends everything back to this detail; a receiver with less room than
            // the slide takes only that room. Example: slide 4, room 1 and tani 6 give slide 1 and
            // 5 accepted here.
            if (slideMax.signum() <= 0) {
                logger.debug("\u30b9\u30e9\u30a4\u30c9\u53d7\u5165\u5358\u4f4d\u6570\u306e\u4e0a\u9650\u3092\u8d85\u3048\u307e\u3057\u305f\u3002"
                    + "\u53d7\u5165\u6e08\u307f\u5358\u4f4d\u6570[%s]",
                    new Object[]{ukirtani.subtract(slideMax)});

                // 受入先が上限に達しているため、全単位をこの明細で受け入れる
                addTani = tani;
                // スライドにまわす単位数は無い
                slideTani = BigDecimal.ZERO;
            } else if (slideMax.compareTo(slideTani) < 0) {
                // スライド単位数を受入可能な上限までに抑える
                slideTani = slideMax;
                addTani = tani.subtract(slideTani);
            }

            logger.debug("\u53d7\u5165\u5358\u4f4d\u6570\u30c1\u30a7\u30c3\u30af\u5f8c\u3001\u3053\u306e\u660e\u7d30\u306b\u53d7\u3051\u5165\u308c\u308b\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002"
                + "\u30b9\u30e9\u30a4\u30c9\u306b\u307e\u308f\u3059\u5358\u4f4d\u6570[%s]\u3067\u3059",
                new Object[] {addTani, slideTani});
        }

        // 5. 受け入れる単位数とスライド単位数を加算して終了する。
        updateTani(addTani, slideTani, mesaiSyukei);
        // 最初の実行状態を解除する。
        this.first = false;
        // From here tani holds only the units pushed on, and the next calc charges them to
        // nextHanme once it becomes nowHanme.
        logger.debug("\u660e\u7d30[%d]\u306b\u5bfe\u3059\u308b\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3092\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002",
            new Object[] { nowHanme.getComp_id().getMesaiNo() });

        // スライド単位数を現在の単位数とする。
        this.tani = slideTani;
    }

    /**
     * スライド加算を終了する。<br />
     * 指定された全ての判定明細に現在の単位数を加算する。<br />
     *
     * @param hanteList 判定明細リスト
     */
    protected void acceptAll(final List<Hanme> hanteList) {
        // 現在処理中の明細のスライド加算を終了させる。
        slideAdd(true);

        // Every detail in the list gets the same tani added, so with two details and tani 3 each
        // receives 3. Nothing is recorded as provided onward.
        for (Hanme hanme : hanteList) {
            // 対象の判定明細の集計結果を取得する。
            final SiskSyukeiResult mesaiSyukei = getSyukeiByHanme(hanme);

            logger.debug("\u660e\u7d30[%d]\u306b\u5358\u4f4d[%s]\u3092\u52a0\u7b97\u3057\u307e\u3059\u3002"
                + "(@\u6307\u5b9a\u306e\u51e6\u7406)", new Object[] {hanme.getComp_id().getMesaiNo(), tani });
            // nowHanme is pointed at each detail only so updateTani's log lines name it; calc
            // clears it afterwards.
            nowHanme = hanme;

            // first is not reset in this loop. If slideAdd above had no detail to close, every
            // detail here is credited through the first-detail branch of updateTani.
            updateTani(tani, BigDecimal.ZERO, mesaiSyukei);
        }
    }

    /**
     * 単位数を加算する。<br />
     *
     * @param  addTani 加算単位数
     * @param  slideTani スライド加算単位数
     * @param  syukei 集計結果
     */
    protected void updateTani(final BigDecimal addTani,
        final BigDecimal slideTani, final SiskSyukeiResult syukei) {

        // first stays true only until slideAdd first finishes a detail after init. That detail
        // gets the units in its own unit column plus the group result's subject count; every later
        // detail records them as received units instead.
        if (first) {
            setTani(syukei, getTani(syukei).add(addTani));
            logger.debug("\u660e\u7d30\u756a\u53f7[%d]\u306b[%s]\u5358\u4f4d\u3092\u52a0\u7b97\u3057\u307e\u3059\u3002"
                + "\u52a0\u7b97\u5f8c\u306e\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002", new Object[] {
                    nowHanme.getComp_id().getMesaiNo(), addTani, getTani(syukei)});
            // 処理中の集計結果の科目数を加算する。
            setKamoku(syukei, getKamoku(syukei)
                + getKamoku(getSyukei()));
            logger.debug("\u660e\u7d30\u756a\u53f7[%d]\u306b[%d]\u79d1\u76ee\u3092\u52a0\u7b97\u3057\u307e\u3059\u3002"
                + "\u52a0\u7b97\u5f8c\u306e\u79d1\u76ee\u6570\u306f[%d]\u3067\u3059\u3002", new Object[] {
                    nowHanme.getComp_id().getMesaiNo(), getKamoku(getSyukei()),
                    getKamoku(syukei) });
        } else {
            // 受入する単位数を加算する。
            setUkeire(syukei, getUkeire(syukei).add(addTani));
            logger.debug("\u660e\u7d30\u756a\u53f7[%d]\u306b[%s]\u5358\u4f4d\u3092\u30b9\u30e9\u30a4\u30c9\u52a0\u7b97\u3057\u307e\u3059\u3002"
                + "\u52a0\u7b97\u5f8c\u306e\u30b9\u30e9\u30a4\u30c9\u53d7\u5165\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002", new Object[] {
                    nowHanme.getComp_id().getMesaiNo(), addTani,
                    getUkeire(syukei) });
        }
        // 提供する単位数を加算する。
        setTeikyo(syukei, getTeikyo(syukei).add(slideTani));
        // The provided-units update above runs in both branches, so a detail passing units on
        // always records them as provided, even when slideTani is zero.
        logger.debug("\u660e\u7d30\u756a\u53f7[%d]\u306e\u30b9\u30e9\u30a4\u30c9\u63d0\u4f9b\u5358\u4f4d\u306b[%s]\u5358\u4f4d\u3092\u52a0\u7b97\u3057\u307e\u3059\u3002"
            + "\u52a0\u7b97\u5f8c\u306e\u30b9\u30e9\u30a4\u30c9\u63d0\u4f9b\u5358\u4f4d\u6570\u306f[%s]\u3067\u3059\u3002", new Object[] {
                nowHanme.getComp_id().getMesaiNo(), slideTani,
                getTeikyo(syukei) });
    }

    /**
     * 合計単位数を取得する。<br />
     * @param syukei 集計結果
     * @return 合計単位数
     */
    protected BigDecimal calcAllTani(final SiskSyukeiResult syukei) {
        BigDecimal result;

        // The total is the sum of six result columns, and slideAdd adds tani to it before
        // comparing with the required count.
        result = syukei.getSyutanY().add(syukei.getSoutanY());
        result = result.add(syukei.getSyutanN()).add(syukei.getSoutanN());
        result = result.add(syukei.getRsutani()).add(syukei.getRoutani());

        return result;
    }

    /**
     * スライド可能な提供単位数を取得する。<br />
     * @param tikyotani 提供単位数
     * @param syukei 集計結果
     * @return スライド可能な提供単位数
     */
    protected BigDecimal calcMaxTikyotani(final BigDecimal tikyotani,
        final SiskSyukeiResult syukei) {
        // The result reaches zero or below once provided units meet the limit. For example, limit
        // 5 with 3 and 2 already provided gives 0, which slideAdd treats as no room.
        BigDecimal result = tikyotani;

        result = result.subtract(syukei.getSfrtanY());
        result = result.subtract(syukei.getSfrtanN());
        result = result.subtract(syukei.getRfrtani());
        return result;
    }

    /**
    * スライド可能な受入単位数を取得する。<br />
    * @param ukirtani 受入単位数
    * @param syukei 集計結果
    * @return スライド可能な受入単位数
    */
    protected BigDecimal calcMaxUkirtani(final BigDecimal ukirtani,
        final SiskSyukeiResult syukei) {
        // Example: limit 8 with 5, 2 and 0 already recorded leaves room for 1 more unit to slide
        // in.
        BigDecimal result = ukirtani;

        result = result.subtract(syukei.getSoutanY());
        result = result.subtract(syukei.getSoutanN());
        result = result.subtract(syukei.getRoutani());

        return result;
    }

    /**
     * @return sykgrNo
     */
    public Integer getSykgrNo() {
        return sykgrNo;
    }

    /**
     * @param sykgrNo セットする sykgrNo
     */
    public void setSykgrNo(final Integer sykgrNo) {
        this.sykgrNo = sykgrNo;
    }

    /**
     * @return syukei
     */
    public SiskSyukeiResult getSyukei() {
        // Returns the group result set in init; updateTani reads its subject count through this.
        return syukei;
    }

    /**
     * @param syukei セットする syukei
     */
    public void setSyukei(final SiskSyukeiResult syukei) {
        this.syukei = syukei;
    }
}
