package com.belnonex.campus.system.kyosy.kysy;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;

import org.hibernate.Session;

/**
 * Rows the 111_kysy tests insert: staff members with a personal record and an address, with unique codes.
 */
public final class KysyTestData {

    private KysyTestData() {
    }

    /** A staff number prefix unique to this run. */
    public static String unique(String prefix) {
        return prefix + Long.toString(TestIds.unique(0, 100000000, 1), 36);
    }

    /**
     * Saves one staff member per staffNo (name 教職員0, 教職員1, ..., kana キョウ0...) of the given kind, each with a
     * current address (kind "1", zip and address 住所+i, resident name 家族+i, phone); returns their kyosyoids.
     */
    public static int[] saveKyosies(String kyosyokn, String... staffNos) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        int[] ids = new int[staffNos.length];
        for (int i = 0; i < staffNos.length; i++) {
            int kojinId = nextId(session, "SELECT MAX(KOJIN_ID) FROM KOJINTBL");
            int kyosyoid = nextId(session, "SELECT MAX(KYOSYOID) FROM KYOSYTBL");
            Kojin kojin = new Kojin();
            kojin.setKojinId(kojinId);
            kojin.setShimeiC("\u6559\u8077\u54e1" + i);
            kojin.setShimeiK("\u30ad\u30e7\u30a6" + i);
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(kyosyoid);
            kyosy.setStaffNo(staffNos[i]);
            kyosy.setKyosyokn(kyosyokn);
            kyosy.setSyomeiC("\u8a3c\u660e" + i);
            kyosy.setKojin(kojin);
            session.save(kyosy);
            Jyusy jyusy = new Jyusy();
            jyusy.setComp_id(new JyusyPK(kojinId, "1", 1));
            jyusy.setZipCd("100000" + i);
            jyusy.setJyusyo1("\u4f4f\u6240" + i);
            jyusy.setKyonamC("\u5bb6\u65cf" + i);
            jyusy.setPhoneNo("03000000" + i);
            jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(jyusy);
            session.flush();
            ids[i] = kyosyoid;
        }
        session.getTransaction().commit();
        session.close();
        return ids;
    }

    /**
     * Moves the staff member kyosyoid as the address panel does: the address number 1 of kind "1" loses its
     * current-address flag and the new number 2 (address jyusyo1) gets it.
     */
    public static void moveAddress(int kyosyoid, String jyusyo1) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Integer kojinId = ((Kyosy) session.get(Kyosy.class, kyosyoid)).getKojin().getKojinId();
        ((Jyusy) session.get(Jyusy.class, new JyusyPK(kojinId, "1", 1))).setSsjyuflg(null);
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(kojinId, "1", 2));
        jyusy.setJyusyo1(jyusyo1);
        jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(jyusy);
        session.getTransaction().commit();
        session.close();
    }

    private static int nextId(Session session, String sql) {
        return TestIds.unique(900000, 90000, 1);
    }

    /** Registers a user with the function's settings (printId, printTitle). */
    public static void registerUser(String id, String kinou) {
        DummyUser user = new DummyUser(id);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", kinou);
        UserManager.registerGlobal(user);
    }

    /** Runs a print as the screen does and returns the lines of its form data (it must end normally). */
    public static <R extends Serializable> String[] print(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        Batst batst = run(service, request);
        if (!KubunCommon.PROCESSSTATE_NORMALEND.valueEquals(batst.getBatjyokn())) {
            throw new AssertionError("batch state " + batst.getBatjyokn());
        }
        String data = BatchTestSupport.downloadData(batst).replace("\"", "");
        return data.trim().split("\r?\n");
    }

    /** Runs a print as the screen does and returns the state it ended in. */
    public static <R extends Serializable> String printState(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        return run(service, request).getBatjyokn();
    }

    private static <R extends Serializable> Batst run(GenericPrintBatchApplicationService<R> service, R request)
            throws Exception {
        ((PrintableRequest) request).getPrintInfo().setPrintMode(PrintMode.DATA);
        ((PrintableRequest) request).getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return BatchTestSupport.waitForEnd(service.print(request));
    }
}
