package com.belnonex.campus.system.kyuyo.nnch;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;

/**
 * Shared steps of the year-end adjustment (nnch) tests: user with the function's defaults, rows saved in a session of
 * their own, and the form data of a finished print batch.
 */
public final class NnchTestSupport {

    private NnchTestSupport() {
    }

    /** registers a user carrying the defaults (printId, printTitle) of the function */
    public static void registerUser(String kinounam) {
        DummyUser user = new DummyUser("h58atest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinounam);
        UserManager.registerGlobal(user);
    }

    /** saves the entities in a session of their own */
    public static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object entity : entities) {
            StaffTestSupport.save(session, entity);
        }
        session.getTransaction().commit();
        session.close();
    }

    /** a staff row (J_AGMTRTBL) valid from 2024/04/01 on, with its number, name and kojinId = kyosyoid = id */
    public static JAgmtr staff(int id, String kysykNo, String shimeiC) {
        Date from = DateUtil.convertStringToDate("2024/04/01");
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, from, 1, from));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKeisttdy(from);
        jagmtr.setKeienddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC(shimeiC);
        jagmtr.setShimeiK(shimeiC);
        jagmtr.setZaisykkn("1");
        return jagmtr;
    }

    /** a processing date of 2025/12/01 (year 2025) */
    public static JSyrdy syrdy() {
        Date dy = DateUtil.convertStringToDate("2025/12/01");
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", 12, dy, "1"));
        jsyrdy.setKijunDy(dy);
        return jsyrdy;
    }

    /** waits for the batch, checks it ended normally and returns the lines of its form data */
    public static List<String> printed(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        List<String> lines = new ArrayList<String>();
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        if (!data.isEmpty()) {
            for (String line : data.trim().split("\r?\n")) {
                lines.add(line);
            }
        }
        return lines;
    }
}
