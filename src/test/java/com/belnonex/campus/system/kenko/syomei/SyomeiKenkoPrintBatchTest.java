/*
 * Runs one health-certificate print end to end and checks the single detail line it produces. The
 * test first registers a user with default operation and function settings. It then stores a
 * student and a certificate code of the health kind, and writes checkup headers and results for
 * two years through its own Hibernate session. Last, it asks the certificate service for a
 * personal-mode print of one copy. The rows are committed and the session closed before the print,
 * so the service reads them like any stored data. The asserted line shows how results merge:
 * result 2 of checkup 01 replaces the weight of result 1, and the other fields of result 1 stay.
 */
package com.belnonex.campus.system.kenko.syomei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smkp.app.SymiSmkpAppService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 健康診断書 (証明書種類 12) を証明書発行 (SymiSmkp) から印刷すると、健康年度 (kenkonen=2026) の受診結果を
 * 後の受診の値で上書きしてまとめた1行が明細に出る。他の年度の結果と発行許可が不許可の健康診断の結果は出ない。
 */
public class SyomeiKenkoPrintBatchTest {

    @Test
    public void printsTheMergedResultsOfTheHealthYear() throws Exception {
        // 運用の既定値 (UNYOU_KENKOU の kenkonen) を持つ利用者
        DummyUser user = new DummyUser("h51ktest");
        // The operation defaults go into the user's env before the print. The kenkonen that picks
        // the printed year is read from that env, not from the request.
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SymiSmkp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "SymiSmkp");
        UserManager.registerGlobal(user);
        String gaksekno = SymiTestData.unique("K");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        String kenko = SymiTestData.unique("H");
        // The certificate is registered under the health-certificate kind value. That kind is what
        // sends the print down the health-checkup path.
        SymiTestData.saveSyomeicd(kenko, KubunSymei.SYOMEISHO_KENKO.getValue(), false);

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Both years get a header for checkup 01 with the issue flag at the yes value. Since both
        // are permitted, only the year decides which of their results are printed.
        for (int nen : new int[] {2025, 2026}) {
            MKensm kensm = new MKensm();
            kensm.setComp_id(new MKensmPK(nen, "01", gakseId));
            kensm.setHakkoflg(KubunCommon.TAISYOU_YES.getValue());
            session.save(kensm);
        }
        // 発行許可が不許可 (null) の健康診断: 結果は証明書に載らない
        MKensm fukyoka = new MKensm();
        fukyoka.setComp_id(new MKensmPK(2026, "02", gakseId));
        session.save(fukyoka);
        MKenko notPermitted = new MKenko(new MKenkoPK(gakseId, 2026, "02", 1));
        notPermitted.setTaijyu(new BigDecimal("99.9"));
        session.save(notPermitted);
        // This height of 150.0 belongs to 2025, so it must not show up in the printed line.
        MKenko old = new MKenko(new MKenkoPK(gakseId, 2025, "01", 1));
        old.setSintyo(new BigDecimal("150.0"));
        session.save(old);
        MKenko first = new MKenko(new MKenkoPK(gakseId, 2026, "01", 1));
        first.setNenrei(20);
        first.setSintyo(new BigDecimal("170.5"));
        first.setTaijyu(new BigDecimal("61.0"));
        session.save(first);
        // Result 2 sets only the weight. The merged line keeps age 20 and height 170.5 from result
        // 1 and takes weight 60.2 in place of 61.0.
        MKenko second = new MKenko(new MKenkoPK(gakseId, 2026, "01", 2));
        second.setTaijyu(new BigDecimal("60.2"));
        session.save(second);
        session.getTransaction().commit();
        session.close();

        // The issue date is set on the request and also rebuilds the expected start of the line.
        Date hakkoDy = DateUtil.getDate(2026, 12, 15);
        GakseBunsyRequest request = new GakseBunsyRequest();
        request.setGakseId(gakseId);
        request.setSyomeicd(kenko);
        request.setHakkoDy(hakkoDy);
        request.setTsusu(1);
        request.setHakkoMode(SyomeiHakkoMode.KOJIN);
        String[] lines = SymiTestData.lines(ApplicationServiceRegistry.getServiceObject(SymiSmkpAppService.class)
                .printSyomeisyo(Arrays.asList(request)));
        // Exactly one line is expected: one student, one certificate and tsusu 1. The whole array
        // is the failure message.
        assertEquals(Arrays.toString(lines), 1, lines.length);
        // The line must start with a fixed leading character and the certificate code, then the
        // issue date, an empty field and the student number.
        assertTrue(lines[0], lines[0].startsWith("\u8a3c" + kenko + "," + DateUtil.convertDateToString(hakkoDy)
                + ",," + gaksekno + ","));
        // The traced merge is year 2026, an empty field, then 20, 170.5 and 60.2. Neither 150.0
        // nor 99.9 appears.
        assertTrue(lines[0], lines[0].contains(",2026,,20,170.5,60.2,,"));
        // The single print must leave exactly one row counted for this student and certificate
        // code.
        assertEquals(1, SymiTestData.countSyrrk(gakseId, kenko));
    }
}
