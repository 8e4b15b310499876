/*
 * Judges one student against a judgement condition by running the inherited per-detail check on
 * each detail whose judge flag is set. The outcomes are combined into a single Hante kept in a
 * field. executeHante builds that result's key from getGakseId, the condition's own key fields,
 * getRisyunen and getSemekikn, and getHanteResult hands the result back. A null detail set counts
 * as a pass; a failing outcome also clears hanteidy.
 */
package com.belnonex.campus.domain.hante.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 単位の合算を処理するマトリクス.
 *
 */
public class SiskSyukeiMatrix extends AbstractSiskSyukeiMatrix {

    /** ロガー. */
    private static final Logger logger = Logger.getLogger(SiskSyukeiMatrix.class);

    /**
     * 判定結果.
     */
    private Hante hante;

    /**
     * コンストラクタ.
     *
     * @param hanjy 判定条件
     */
    public SiskSyukeiMatrix(final Hanjy hanjy) {
        // The condition goes to the superclass, and getHanjy reads it back when the key is built.
        super(hanjy);
    }

    /**
     * 判定結果を取得する.
     *
     * @return 判定結果
     */
    public Hante getHanteResult() {
        // Null until executeHante has run, since only that method assigns hante.
        return this.hante;
    }

    @Override
    protected void executeHante() {
        final Set<Hanme> hanmes = getHanmes();
        final HantePK hantePK = new HantePK();
        hantePK.setGakseId(getGakseId());
        hantePK.setHansyucd(getHanjy().getComp_id().getHansyucd());
        hantePK.setGradeCd(getHanjy().getComp_id().getGradeCd());
        hantePK.setRisyunen(getRisyunen());
        hantePK.setSemekikn(getSemekikn());
        hantePK.setHntjknkn(getHanjy().getComp_id().getHntjknkn());
        this.hante = new Hante();
        this.hante.setComp_id(hantePK);
        this.hante.setHanteidy(getHanteidy());
        // A null detail set passes without any per-detail check, and hanteidy stays as set above.
        if (hanmes == null) {
            logger.debug("\u5224\u5b9a\u6761\u4ef6\u660e\u7d30\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u306a\u3044\u306e\u3067\u3001\u5224\u5b9a\u7d50\u679c\u5408\u683c\u3068\u3057\u307e\u3059.", new Object[] {});
            //判定条件明細が0件の場合合格とする
            this.hante.setHntkekkn(KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
            return;
        }
        //判定条件全体の結果
        final Map<Hanme, String> hntkekknMap = new HashMap<Hanme, String>();
        // 判定対象とする判定明細を取り出す。
        for (Hanme hanme : hanmes) {
            logger.debug("\u5224\u5b9a\u660e\u7d30[%s]\u306e\u5224\u5b9a\u3092\u884c\u306a\u3044\u307e\u3059", new Object[] {hanme});
            // 判定対象フラグが設定されていない場合
            if (StringUtil.isEmpty(hanme.getHantiflg())) {
               // 判定対象ではない。
               logger.debug("\u5224\u5b9a\u5bfe\u8c61\u30d5\u30e9\u30b0\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093.", new Object[] {});
               // Details with an empty judge flag are left out of the map, so they never affect
               // the overall outcome.
               continue;
            }
            // 判定明細ごとに判定を実行する
            hntkekknMap.put(hanme, executeHante(hanme));
        }

        //結果保存処理
        if (isHanteGokaku(hntkekknMap)) {
            // isHanteGokaku decides the overall outcome from the per-detail results gathered in
            // the map.
            logger.debug("\u5224\u5b9a\u7d50\u679c\u5408\u683c.", new Object[] {});
            this.hante.setHntkekkn(KubunGakse.HANTEIKEKKA_GOKAKU.getValue());
        } else {
            logger.debug("\u5224\u5b9a\u7d50\u679c\u4e0d\u5408\u683c.", new Object[] {});
            // Only a failing result has hanteidy set to null below, so a pass keeps the value from
            // getHanteidy.
            this.hante.setHntkekkn(KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue());
            //判定年度は設定しない。
            this.hante.setHanteidy(null);
        }
    }
}
