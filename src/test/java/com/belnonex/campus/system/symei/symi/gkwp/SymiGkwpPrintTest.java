/*
 * Runs the student discount certificate print for two numbered copies and checks the form lines,
 * the issue records and the stored counter. The counter row for year 2026 starts at 7 and each
 * copy takes the next number. So the lines end in 8 and 9, and the counter is left at 9. The issue
 * date 2027/3/1 falls in that year, so countSyrrkListByGakseId(2026, ...) counts both issues.
 */
package com.belnonex.campus.system.symei.symi.gkwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpAppService;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpRequest;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学割証発行 (SymiGkwpPanel): the print writes one form line and one issue record per copy, numbering the copies
 * from the affiliation's certificate number counter.
 */
public class SymiGkwpPrintTest {

    @Test
    public void printsEachCopyAndRecordsItsIssueWithTheNextNumber() throws Exception {
        SymiTestData.registerUser("SymiGkwp");
        // two copies over pages of maxcount 1: each is printed and recorded once and the print ends
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        String gaksekno = SymiTestData.unique("W");
        String syomeicd = SymiTestData.unique("G");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        // the counter of the affiliation S/64 stands at 7 for the issuing year 2026 (May 2026 - April 2027)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Syban syban = new Syban();
        // The lower four affiliation levels of this key are ZZ, while the student belongs to
        // 64/00/00/00/00; the test expects the print to use this row all the same.
        syban.setComp_id(new SybanPK(2026, "S", "64", "ZZ", "ZZ", "ZZ", "ZZ", syomeicd));
        syban.setSyomeino(7);
        session.save(syban);
        session.getTransaction().commit();
        session.close();
        SymiGkwpAppService service = ApplicationServiceRegistry.getServiceObject(SymiGkwpAppService.class);

        SymiGkwpRequest request = new SymiGkwpRequest();
        // The student is looked up with the year and kind arguments left null, and the response is
        // passed on as the student to print for.
        request.setResponse(service.findGakse(gaksekno, null, null));
        request.setSyomeicd(syomeicd);
        request.setHakkoDy(DateUtil.getDate(2027, 3, 1));
        request.setYuukoudy(DateUtil.getDate(2027, 5, 31));
        request.setTsusu(2);
        // Numbering is requested, which puts the counter's numbers at the end of each line.
        request.setSyomeinoSelectFlg(true);
        String[] lines = SymiTestData.print(service, request);

        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(gaksekno) && lines[0].endsWith(",8"));
        assertTrue(lines[1], lines[1].endsWith(",9"));
        assertEquals(Integer.valueOf(2), service.countSyrrkListByGakseId(2026, gakseId, syomeicd));
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // Read in a new session, so the counter comes from the database as the print left it.
        assertEquals(Integer.valueOf(9), ((Syban) session.get(Syban.class, syban.getComp_id())).getSyomeino());
        session.close();
    }
}
