/*
 * Judges a qualification for one student from one judgement row. Each detail with a non-empty
 * judgement flag is judged through the inherited per-detail check, and its result is gathered in a
 * map. A Skksn keyed by student ID and the category code is then built. The overall pass or fail
 * goes into the prospect field for a prospective judgement, or into the judgement field for a
 * regular one.
 */
package com.belnonex.campus.domain.hante.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 資格判定のマトリックスクラス<br/>
 * 判定条件区分が資格判定または資格見込判定の場合を対象にする.<br/>
 *
 */
public class SikkSyukeiMatrix extends AbstractSiskSyukeiMatrix {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(SikkSyukeiMatrix.class);

    /** 資格判定結果データ */
    private Skksn skksn;

    /**
     * コンストラクタ<br/>
     *
     * @param hanjy 判定データ
     */
    public SikkSyukeiMatrix(Hanjy hanjy) {
        super(hanjy);
    }

    /**
     * 資格判定結果データを返す<br/>
     *
     * @return 資格判定結果データ
     */
    public Skksn getHanteResult() {
        return this.skksn;
    }

    /**
     * 判定明細ごとに判定を行い、資格判定結果データを作成する<br/>
     */
    @Override
    protected void executeHante() {
        Set<Hanme> hanmes = this.getHanmes();
        Map<Hanme, String> hntkekknMap = new HashMap<Hanme, String>();
        for (Hanme hanme : hanmes) {
            logger.debug("判定明細[%s]の判定を行ないます", hanme);
            // Details with an empty flag are left out of the map, so they never count against a
            // pass.
            if (StringUtil.isEmpty(hanme.getHantiflg())) {
                logger.debug("判定対象フラグが設定されていません.");
                continue;
            }
            hntkekknMap.put(hanme, executeHante(hanme));
        }
        SkksnPK skksnPK = new SkksnPK();
        skksnPK.setGakseId(this.getGakseId());
        // The category code's string form becomes the qualification code in the key.
        skksnPK.setGakskkcd(this.getHanjy().getComp_id().getHansyucd().toString());
        this.skksn = new Skksn();
        this.skksn.setComp_id(skksnPK);
        // Only one of the two result fields is set, depending on the condition code.
        if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(this.getHanjy().getComp_id().getHntjknkn())) {
            skksn.setMikomikn(getSikkHanteResult(hntkekknMap));
        } else if (KubunGakse.HANTEI_SHIKAKU.valueEquals(this.getHanjy().getComp_id().getHntjknkn())) {
            skksn.setHanteikn(this.getSikkHanteResult(hntkekknMap));
        } else {
            // For any other condition code, this only checks that the code is not null. The Skksn
            // then keeps neither result field set.
            Assert.notNull(this.getHanjy().getComp_id().getHntjknkn(), "判定条件区分にnullが設定されることはありません.");
        }
    }

    /**
     * 資格の判定結果明細から判定結果値を返す<br/>
     * <ol>
     * <li>判定結果明細の内容を全てチェック</li>
     * <li>全ての判定明細が合格の場合、判定結果：合格として返す</li>
     * <li>一つでも合格以外の場合、判定結果：不合格として返す</li>
     * </ol>
     *
     * @param hntkekknMap 判定結果明細マップ
     * @return 判定結果値
     */
    protected String getSikkHanteResult(Map<Hanme, String> hntkekknMap) {
        // The inherited isHanteGokaku decides from the gathered detail results whether the overall
        // result is a pass.
        if (isHanteGokaku(hntkekknMap)) {
            logger.debug("判定結果合格.");
            return KubunGakse.HANTEIKEKKA_GOKAKU.getValue();
        } else {
            logger.debug("判定結果不合格.");
            return KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue();
        }
    }
}
