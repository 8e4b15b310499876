package com.belnonex.campus.system.kyuyo.kkhn;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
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
 * Shared steps of the kkhn tests: user with the function's defaults, a staff row, rows saved in a session of their
 * own, and the output lines of a finished print/download batch.
 */
public final class KkhnTestSupport {

    /** start of the staff rows */
    public static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");

    private KkhnTestSupport() {
    }

    /** a unique id for the rows of one test */
    public static int newId() {
        return TestIds.unique(930000, 60000, 1);
    }

    /** registers a user carrying the defaults (printId, printTitle) of the function */
    public static void registerUser(String kinounam) {
        DummyUser user = new DummyUser("h57etest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinounam);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinounam);
        UserManager.registerGlobal(user);
    }

    /** a staff row (kojinId = kyosyoid = id) valid from 2024/04/01 on */
    public static JAgmtr staff(int id, String kysykNo) {
        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, D20240401, 1, D20240401));
        jagmtr.setTekenddy(DateUtil.getMaximumDate());
        jagmtr.setKrkenddy(DateUtil.getMaximumDate());
        jagmtr.setKeisttdy(D20240401);
        jagmtr.setKeienddy(DateUtil.getMaximumDate());
        jagmtr.setKysykNo(kysykNo);
        jagmtr.setShimeiC("給与 太郎");
        jagmtr.setShimeiK("キュウヨ タロウ");
        jagmtr.setZaisykkn("1");
        return jagmtr;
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

    /** waits for the batch, checks it ended normally and returns the lines of its output */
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
