/*
 * Seeds Syozk T/81 with both a szknamC and a szknamR, and three students in it. It then searches
 * student numbers S98101 to S98102 through the help service. The two matching GakseResponse rows
 * must come back in number order, with the Kojin name and the Syozk short name filled in.
 */
package com.belnonex.campus.system.gakse.common.help.gksf;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.help.gksf.app.HelpGksfAppService;

/**
 * 学生ヘルプ (HelpGksfDialog) の検索: 学籍番号範囲の学生が氏名・所属名つきで返る。
 */
public class HelpGksfTest {

    private HelpGksfAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("helpgksf"));
        service = ApplicationServiceRegistry.getServiceObject(HelpGksfAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK pk = new SyozkPK("T", "81", "00", "00", "00", "00");
        // An existing Syozk is loaded and reused, so the students always link to the persisted row
        // and the insert is skipped on later runs.
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamC("\u30d8\u30eb\u30d7\u5b66\u90e8");
            syozk.setSzknamR("\u30d8\u30eb\u30d7");
            session.save(syozk);
        }
        save(session, syozk, 98101, "S98101", "\u5b66\u751f\u4e00\u90ce");
        save(session, syozk, 98102, "S98102", "\u5b66\u751f\u4e8c\u90ce");
        // Id 98103 gets number S98199, which is outside the searched range, so the filter has to
        // work on gaksekno rather than the id.
        save(session, syozk, 98103, "S98199", "\u5b66\u751f\u4e09\u90ce");
        session.getTransaction().commit();
        session.close();
    }

    private static void save(Session session, Syozk syozk, int id, String gaksekno, String shimei) {
        // Each student is checked and saved on its own, so a partly seeded database is completed
        // rather than skipped.
        if (session.get(Gakse.class, id) != null) {
            return;
        }
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setShimeiC(shimei);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setGaksekno(gaksekno);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setSsgakflg(KubunCommon.TAISYOU_YES.getValue());
        session.save(gakse);
    }

    @Test
    public void findsStudentNumberRangeAsTheDialogMapsIt() {
        FindGakseListRequest request = new FindGakseListRequest();
        request.setGakseknoFrom("S98101");
        request.setGakseknoTo("S98102");
        request.setMaxResults(100);
        List<GakseResponse> list = service.findPartialGakseList(request);
        assertEquals(2, list.size());
        assertEquals("S98101", list.get(0).getGaksekno());
        assertEquals("\u5b66\u751f\u4e00\u90ce", list.get(0).getShimeiC());
        // The short name szknamR is expected here, not szknamC.
        assertEquals("\u30d8\u30eb\u30d7", list.get(0).getSzknamR());
        assertEquals("S98102", list.get(1).getGaksekno());
    }
}
