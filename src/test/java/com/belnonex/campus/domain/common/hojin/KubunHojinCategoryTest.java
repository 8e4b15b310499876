package com.belnonex.campus.domain.common.hojin;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Category lookup of {@link KubunHojin} constants through {@link KubunHojinCategory}. */
public class KubunHojinCategoryTest {

    @Test
    public void constantSharingItsValueInTheCategoryStillFindsIt() {
        // TEISUKN_ALLSETTICD and TEISUKN_ALLSYOZKCD1 both carry "zzzz".
        assertSame(KubunHojinCategory.TEISUKN, KubunHojin.TEISUKN_ALLSETTICD.getCategory());
        assertSame(KubunHojinCategory.TEISUKN, KubunHojin.TEISUKN_ALLSYOZKCD1.getCategory());
    }
}
