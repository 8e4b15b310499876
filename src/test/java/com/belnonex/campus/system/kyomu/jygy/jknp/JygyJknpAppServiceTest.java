/*
 * Inserts three teachers, two rooms and one lecture with two numbered slots. Slot 1 gets two slot
 * teachers and two rooms; slot 2 gets none. The timetable is then printed three times through
 * JygyJknpAppService with different request options, and each time the downloaded lines are
 * checked. kyosys[0] is the lecture's own teacher. On slot 1, kyosys[1] has sytanflg "1" and
 * kyosys[2] has "0", while room 1 has syukyflg "1" and room 2 has "0". The year, codes and ids
 * come from TestIds, so reruns do not collide.
 */
package com.belnonex.campus.system.kyomu.jygy.jknp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.jygy.jknp.app.JygyJknpAppService;
import com.belnonex.campus.system.kyomu.jygy.jknp.bean.JygyJknpRequest;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 時間割表印刷: one row per timetable slot of the chosen lectures, with the grading teacher or (時間割担当) the
 * slot's teachers, who also select the slots by staff number; "main room only" leaves the other rooms out.
 */
public class JygyJknpAppServiceTest {

    @Test
    public void timetableSlotsArePrintedWithTeachersAndRooms() throws Exception {
        DummyUser user = new DummyUser("jknptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JygyJknp");
        // Sets the menu title that the print uses for this function.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u6388\u696d\u6642\u9593\u5272\u4e00\u89a7\u8868\u51fa\u529b");
        // two slots over pages of maxcount 1, then one filling a page: each print must still end once
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
        // The year, the lecture and room code stem, and the first of three consecutive ids are all
        // drawn per run.
        int risyunen = TestIds.unique(7000, 1000, 1);
        String cd = "N" + TestIds.unique(0, 100000, 1);
        // id, id+1 and id+2 serve as both the personal id and the teacher id; each staff number is
        // "T" plus that id.
        int id = TestIds.unique(900000, 90000, 3);
        // names[i] belongs to kyosys[i]; the assertions match these names at the ends of the
        // lines.
        String[] names = {"\u6210\u7e3e\u592a\u90ce", "\u4e3b\u62c5\u82b1\u5b50", "\u526f\u62c5\u6b21\u90ce" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kyosy[] kyosys = new Kyosy[3];
        for (int i = 0; i < 3; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            kojin.setShimeiC(names[i]);
            session.save(kojin);
            kyosys[i] = new Kyosy();
            kyosys[i].setKyosyoid(id + i);
            kyosys[i].setStaffNo("T" + (id + i));
            kyosys[i].setKojin(kojin);
            session.save(kyosys[i]);
        }
        for (int i = 1; i <= 2; i++) {
            Kyost kyost = new Kyost();
            kyost.setKyositcd(cd + i);
            kyost.setKstnamC("\u6559\u5ba4" + i);
            session.save(kyost);
        }
        Kougi kougi = new Kougi();
        kougi.setComp_id(new KougiPK(risyunen, "1", cd));
        kougi.setRsunamC("\u7d4c\u6e08\u5b66");
        // The lecture's own teacher is kyosys[0], whose name the SSKTANTO print shows.
        kougi.setKyosy(kyosys[0]);
        session.save(kougi);
        // Slots 1 and 2, with yobikn "1" and "2".
        for (int no = 1; no <= 2; no++) {
            Jikan jikan = new Jikan();
            jikan.setComp_id(new JikanPK(risyunen, "1", cd, no));
            jikan.setYobikn(String.valueOf(no));
            session.save(jikan);
        }
        // Sends the lecture and slot inserts to the database before the rows below, which refer to
        // slot 1, are saved.
        session.flush();
        // With t=1 the loop saves kyosys[1] with sytanflg "1" and room cd+"1" with syukyflg "1";
        // with t=2 it saves kyosys[2] and room cd+"2", both flagged "0".
        for (int t = 1; t <= 2; t++) {
            Jiktt jiktt = new Jiktt();
            jiktt.setComp_id(new JikttPK(risyunen, "1", cd, 1, t));
            jiktt.setKyosy(kyosys[t]);
            jiktt.setSytanflg(t == 1 ? "1" : "0");
            session.save(jiktt);
            Jikky jikky = new Jikky();
            jikky.setComp_id(new JikkyPK(risyunen, "1", cd, 1, cd + t));
            jikky.setSyukyflg(t == 1 ? "1" : "0");
            session.save(jikky);
        }
        session.getTransaction().commit();
        session.close();

        JygyJknpAppService service = ApplicationServiceRegistry.getServiceObject(JygyJknpAppService.class);
        JygyJknpRequest request = new JygyJknpRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setKougicd(cd);
        // SSKTANTO with main room only gives one line per slot. Slot 1 ends with names[0] and room
        // 1 alone; slot 2 has no room, so its line ends with an empty field after the name.
        request.setOutputkn(JygyJknpRequest.OUTPUT_TYPE.SSKTANTO);
        request.setSyukyOnlyflg(true);
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request)))
                .trim().split("\r?\n");
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains("," + risyunen + ",1," + cd + ",\u7d4c\u6e08\u5b66,"));
        assertTrue(lines[0], lines[0].endsWith("," + names[0] + ",\u6559\u5ba41"));
        assertTrue(lines[1], lines[1].endsWith("," + names[0] + ","));

        // 時間割担当: only the slot that has the teacher asked for, with all its teachers and rooms
        request.setOutputkn(JygyJknpRequest.OUTPUT_TYPE.JKNTANTO);
        // Selects by staff number. T plus id+2 is kyosys[2], who is on slot 1 only, so one line
        // lists both slot teachers and, with syukyOnlyflg off, both rooms.
        request.setStaffNo("T" + (id + 2));
        request.setSyukyOnlyflg(false);
        lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request))).trim().split("\r?\n");
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith("," + names[1] + "," + names[2] + ",\u6559\u5ba41,\u6559\u5ba42"));

        // 主担当のみ
        request.setSytanOnlyflg(true);
        lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(request))).trim().split("\r?\n");
        assertTrue(lines[0], lines[0].endsWith("," + names[1] + ",\u6559\u5ba41,\u6559\u5ba42"));
    }
}
