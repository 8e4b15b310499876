/*
 * Holds the prerequisite conditions that share one non-empty lmtgrpno and decides whether all of
 * them hold. Entries are collected with add, then isZenteiAndOK turns each entry into a CrkmrPK
 * key and tests it against the student's course sets. Which sets count depends on the entry's
 * kmklmtkn kind. The first failing entry ends the check with false.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ZenteAndList {

    private static final Logger logger = Logger.getLogger(ZenteAndList.class);

    /**
     * Filled only through add, which rejects null, so the loop in isZenteiAndOK never sees a null
     * entry.
     */
    private List<Zente> zenteList;

    private String lmtgrpno;

    public ZenteAndList(String lmtgrpno) throws IllegalArgumentException {
        Assert.notEmpty(lmtgrpno, "lmtgrpnoに空を指定することはできません。");
        this.zenteList = new ArrayList<Zente>();
        this.lmtgrpno = lmtgrpno;
    }

    public String getLmtgrpno() {
        return lmtgrpno;
    }

    public void add(Zente zente) throws IllegalArgumentException {
        Assert.notNull(zente, "zenteにnullを指定することはできません。");
        this.zenteList.add(zente);
    }

    public boolean isEmpty() {
        return this.zenteList.isEmpty();
    }

    /**
     * The sets are not null-checked here; ZenteGroup.isCheckOK asserts all three before calling.
     * An empty list passes, since the loop never runs and true is returned.
     */
    public boolean isZenteiAndOK(Set<CrkmrPK> learnedCrkmrPKSet, Set<CrkmrPK> takingCrkmrPKSet,
        Set<CrkmrPK> notLearnedCrkmrPKSet) {

        logger.debug("前提科目AndList[%s]内のAnd判定開始", this.lmtgrpno);

        for (Zente zente : this.zenteList) {

            // The key takes the curriculum code directly, with lmtkmksy mapped to kamsyucd and
            // lmtkmkcd to kamokucd, so the lookups compare the prerequisite course rather than the
            // entry's own course.
            CrkmrPK zenteiKamoku = new CrkmrPK();
            zenteiKamoku.setCrclumcd(zente.getComp_id().getCrclumcd());
            zenteiKamoku.setKamsyucd(zente.getComp_id().getLmtkmksy());
            zenteiKamoku.setKamokucd(zente.getComp_id().getLmtkmkcd());

            // 区分：前提科目履修履歴
            if (KubunKyomu.SEIGENJYOTAI_RIREKI.valueEquals(zente.getKmklmtkn())) {

                // RIREKI is the loosest kind: the key may be in any of the three sets, so a course
                // listed only in notLearnedCrkmrPKSet still satisfies it.
                if (!learnedCrkmrPKSet.contains(zenteiKamoku) && !takingCrkmrPKSet.contains(zenteiKamoku)
                    && !notLearnedCrkmrPKSet.contains(zenteiKamoku)) {

                    // 前提科目[{0} - {1}]の「履修履歴」の条件を満たしていない
                    logger.debug("前提科目[%s - %s]の「履修履歴」の条件を満たしていない",
                        zenteiKamoku.getKamsyucd(), zenteiKamoku.getKamokucd());
                    this.logger.debug("前提科目AndList[%s]内のAnd判定終了", this.lmtgrpno);

                    return false;
                }
                // 区分：前提科目履修中
            } else if (KubunKyomu.SEIGENJYOTAI_RISYU.valueEquals(zente.getKmklmtkn())) {

                // RISYU accepts the key from either the learned set or the taking set, but not
                // from notLearnedCrkmrPKSet.
                if (!learnedCrkmrPKSet.contains(zenteiKamoku) && !takingCrkmrPKSet.contains(zenteiKamoku)) {

                    // 前提科目[{0} - {1}]の「履修中」の条件を満たしていない
                    logger.debug("前提科目[%s - %s]の「履修中」の条件を満たしていない",
                        zenteiKamoku.getKamsyucd(), zenteiKamoku.getKamokucd());
                    this.logger.debug("前提科目AndList[%s]内のAnd判定終了", this.lmtgrpno);

                    return false;
                }
                // 区分：前提科目修得済
            } else if (KubunKyomu.SEIGENJYOTAI_SYUTOKU.valueEquals(zente.getKmklmtkn())) {

                // SYUTOKU is the strictest kind: only a key in learnedCrkmrPKSet passes.
                if (!learnedCrkmrPKSet.contains(zenteiKamoku)) {

                    // 前提科目[{0} - {1}]の「修得済」の条件を満たしていない
                    logger.debug("前提科目[%s - %s]の「修得済」の条件を満たしていない",
                        zenteiKamoku.getKamsyucd(), zenteiKamoku.getKamokucd());
                    this.logger.debug("前提科目AndList[%s]内のAnd判定終了", this.lmtgrpno);

                    return false;
                }

            }

            // This line is also reached when kmklmtkn matches none of the three kinds, so such an
            // entry never causes a failure.
            logger.debug("前提科目[%s - %s]の条件を満たしている", zenteiKamoku.getKamsyucd(), zenteiKamoku.getKamokucd());

        }

        logger.debug("前提科目AndList[%s]のAnd判定OK", this.lmtgrpno);
        logger.debug("前提科目AndList[%s]内のAnd判定終了", this.lmtgrpno);

        return true;
    }

}
