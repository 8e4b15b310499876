/*
 * Saves two categories, checks the lookup by code, then calls createChtkYkwu twice, each time with
 * a whole bean of roles, category groups with their member categories, and grants. The first save
 * stores roles P1R and P1S, group P1G holding both categories, and one grant of P1G to P1R. The
 * second save sends P1S re-sorted to 1, a new role P1T sorted 2, the group with only P1C1, and no
 * grants. Afterwards P1R must be gone, the role list must follow sort order, the group must have
 * one member, and the grant list must be empty.
 */
package com.belnonex.campus.system.chart.chtk.ykwu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.CCgrpk;
import com.belnonex.campus.domain.CCgrpkPK;
import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.CSdywk;
import com.belnonex.campus.domain.CSdywkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.chart.KubunChart;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.chart.chtk.ykwu.app.ChtkYkwuAppService;
import com.belnonex.campus.system.chart.chtk.ykwu.bean.ChtkYkwuBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * CHTK役割データ更新 (ChtkYkwuKengenPanel): the screen sends its whole matrix of roles (rows),
 * category groups (columns) and grants (cells); what it no longer shows is removed.
 */
public class ChtkYkwuAppServiceTest {

    @Test
    public void matrixIsSavedAndReplacedByTheNextSave() {
        UserManager.registerGlobal(new DummyUser("p1ykwu"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String cd : new String[] {"P1C1", "P1C2"}) {
            CCtgry ctgry = new CCtgry();
            ctgry.setCtgryCd(cd);
            ctgry.setCtgnamC("カテゴリ" + cd);
            session.save(ctgry);
        }
        session.getTransaction().commit();
        session.close();

        ChtkYkwuAppService service = ApplicationServiceRegistry.getServiceObject(ChtkYkwuAppService.class);
        // The category lookup returns the saved name, which shows that the two categories exist
        // before the matrix refers to them.
        assertEquals("カテゴリP1C1", service.getCCtgryByCtgryCd("P1C1").getCtgnamC());

        ChtkYkwuBean bean = new ChtkYkwuBean();
        bean.setCSdykwList(new ArrayList<CSdykw>(Arrays.asList(sdykw("P1R", 1, 1), sdykw("P1S", 2, 2))));
        bean.setCCtgrpList(new ArrayList<CCtgrp>(Arrays.asList(ctgrp("P1G", 1, "P1C1", "P1C2"))));
        bean.setCSdywkList(new ArrayList<CSdywk>(Arrays.asList(new CSdywk(new CSdywkPK("P1R", "P1G")))));
        // First save: two roles with one staff link each, one group with two members, and one
        // grant.
        service.createChtkYkwu(bean);

        List<CSdykw> roles = service.findCSdykwList();
        // The roles come back as P1R then P1S, matching their sort numbers 1 and 2.
        assertEquals(Arrays.asList("P1R", "P1S"), Arrays.asList(roles.get(0).getSdykwCd(), roles.get(1).getSdykwCd()));
        // sdykw gives each role exactly one staff link.
        assertEquals(1, roles.get(0).getCSdykks().size());
        assertEquals(2, service.findCCtgrpList().get(0).getCCgrpks().size());
        assertEquals(1, service.findCSdywkList().size());

        // the screen renames P1R to P1T and moves it below P1S, drops category P1C2 and the grant
        CSdykw renamed = sdykw("P1T", 2, 1);
        // kept is the row read back from the service; only its sort number changes, to 1.
        CSdykw kept = roles.get(1);
        kept.setSortNo(1);
        bean.setCSdykwList(new ArrayList<CSdykw>(Arrays.asList(kept, renamed)));
        bean.setCCtgrpList(new ArrayList<CCtgrp>(Arrays.asList(ctgrp("P1G", 1, "P1C1"))));
        // An empty grant list means the earlier grant of P1G to P1R must be removed.
        bean.setCSdywkList(Collections.<CSdywk>emptyList());
        service.createChtkYkwu(bean);

        roles = service.findCSdykwList();
        // Only two roles remain, so P1R, which is absent from the second bean, was deleted rather
        // than kept.
        assertEquals(2, roles.size());
        assertEquals("P1S", roles.get(0).getSdykwCd());
        assertEquals("P1T", roles.get(1).getSdykwCd());
        // The links are read out of the set by casting; P1T's only link carries staff id 1, as
        // built by sdykw("P1T", 2, 1).
        assertEquals(1, ((CSdykk) roles.get(1).getCSdykks().iterator().next()).getComp_id().getKyosyoid().intValue());
        // The group now has one member because P1C2 was left out of the second bean.
        assertEquals(1, service.findCCtgrpList().get(0).getCCgrpks().size());
        assertTrue(service.findCSdywkList().isEmpty());
    }

    /**
     * Builds a main-teacher role marked for auto-update, with one staff link keyed by its own code
     * and kyosyoid.
     */
    private static CSdykw sdykw(String cd, int sortNo, int kyosyoid) {
        CSdykw sdykw = new CSdykw();
        sdykw.setSdykwCd(cd);
        sdykw.setSdynamC("役割" + cd);
        sdykw.setSdynamD(cd);
        sdykw.setSdykwrkn(KubunChart.SHIDOYAKUWARI_SYUSHIDOKYOIN.getValue());
        sdykw.setAutoFlg(KubunCommon.TAISYOU_YES.getValue());
        sdykw.setSortNo(sortNo);
        sdykw.setCSdykks(new HashSet<CSdykk>(Arrays.asList(new CSdykk(new CSdykkPK(cd, kyosyoid)))));
        return sdykw;
    }

    /**
     * Builds a group whose members are the given categories, each numbered by position from 1; for
     * example, P1C1 gets 1 and P1C2 gets 2.
     */
    private static CCtgrp ctgrp(String cd, int sortNo, String... ctgryCds) {
        CCtgrp ctgrp = new CCtgrp();
        ctgrp.setCtggrpcd(cd);
        ctgrp.setCtggrpC("グループ" + cd);
        ctgrp.setCtggrpD(cd);
        ctgrp.setSortNo(sortNo);
        List<CCgrpk> cgrpks = new ArrayList<CCgrpk>();
        for (int i = 0; i < ctgryCds.length; i++) {
            cgrpks.add(new CCgrpk(new CCgrpkPK(cd, ctgryCds[i]), i + 1));
        }
        ctgrp.setCCgrpks(new HashSet<CCgrpk>(cgrpks));
        return ctgrp;
    }
}
