/*
 * Combines several ZenteAndList groups with OR logic. isCheckOK returns true as soon as one
 * group's AND check passes, and false if none passes. A group with no lists therefore fails, while
 * an empty AND list passes.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ZenteGroup {

    private static final Logger logger = Logger.getLogger(ZenteGroup.class);

    private List<ZenteAndList> zenteGroupList;

    public ZenteGroup() {
        this.zenteGroupList = new ArrayList<ZenteAndList>();
    }

    public ZenteAndList getZenteAndList(String lmtgrpno) throws IllegalArgumentException {

        Assert.notEmpty(lmtgrpno, "lmtgrpnoに空を指定することはできません。");

        for (ZenteAndList zenteAndList : this.zenteGroupList) {

            if (zenteAndList.getLmtgrpno().equals(lmtgrpno)) {

                return zenteAndList;
            }
        }

        // The new list is not registered, so the caller must pass it to add. Otherwise a second
        // lookup with the same lmtgrpno returns another fresh, separate object.
        return new ZenteAndList(lmtgrpno);
    }

    /**
     * Duplicate lmtgrpno values are not rejected. getZenteAndList returns only the first match,
     * but isCheckOK still evaluates every list.
     */
    public void add(ZenteAndList zenteAndList) throws IllegalArgumentException {
        Assert.notNull(zenteAndList, "zenteAndListにnullを指定することはできません。");
        this.zenteGroupList.add(zenteAndList);
    }

    public boolean isCheckOK(Set<CrkmrPK> learnedCrkmrPKSet, Set<CrkmrPK> takingCrkmrPKSet,
        Set<CrkmrPK> notLearnedCrkmrPKSet) throws IllegalArgumentException, IllegalStateException {

        Assert.notNull(learnedCrkmrPKSet, "learnedCrkmrPKSetにnullを指定することはできません。");
        Assert.notNull(takingCrkmrPKSet, "takingCrkmrPKSetにnullを指定することはできません。");
        Assert.notNull(notLearnedCrkmrPKSet, "notLearnedCrkmrPKSetにnullを指定することはできません。");

        logger.debug("前提科目Or判定開始");

        for (ZenteAndList zenteiAndList : this.zenteGroupList) {

            // Lists are tried in insertion order, and the ones after the first passing list are
            // not evaluated.
            if (zenteiAndList.isZenteiAndOK(learnedCrkmrPKSet, takingCrkmrPKSet, notLearnedCrkmrPKSet)) {

                logger.debug("前提科目Or判定終了");

                return true;
            }
        }

        logger.debug("前提科目Or判定終了");

        return false;
    }

}
