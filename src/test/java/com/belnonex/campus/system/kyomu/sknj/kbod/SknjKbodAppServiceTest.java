/*
 * Seeds two teachers (id and id + 1) and three lectures in exam group "1". Lectures 1 and 2 are
 * graded by id and lecture 3 by id + 1. Lectures 1 and 3 get Sknjc rows, lecture 1 is timetabled
 * to id + 1, only lecture 3 has an Skjns download date, and lecture 1 gets two registrations.
 * findSikenJissiList is checked for its per-teacher rows, the answer-state filters and three kinds
 * of staff-number filter. Printing for teacher id then writes one line per lecture and stamps
 * lecture 2's download date. After that, the list shows today's date for that teacher and the
 * not-yet-output filter returns no rows.
 */
package com.belnonex.campus.system.kyomu.sknj.kbod;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Skjns;
import com.belnonex.campus.domain.SkjnsPK;
import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.app.SknjKbodDownloadAppService;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodRequest;
import com.belnonex.campus.system.kyomu.sknj.kbod.bean.SknjKbodSikenJissiResponse;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import org.hibernate.Session;
import org.junit.Test;

/**
 * 試験実施情報ダウンロード: exam lectures are listed per grading teacher with their answer and output state; the
 * download writes one row per lecture of the chosen teachers and records the download date, after which
 * "not yet output only" leaves those lectures out.
 */
public class SknjKbodAppServiceTest {

    @Test
    public void teachersAreListedAndDownloadRecordsDate() throws Exception {
        DummyUser user = new DummyUser("kbodtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SknjKbod");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9");
        UserManager.registerGlobal(user);
        int risyunen = TestIds.unique(7000, 1000, 1);
        String cd = "B" + TestIds.unique(0, 100000, 1);
        int id = TestIds.unique(900000, 90000, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Makes teachers id (staff "S"+id) and id + 1 (staff "S"+(id + 1)) with different names,
        // so list rows and printed fields can be told apart.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            kojin.setShimeiC(i == 0 ? "\u7532\u6559\u54e1" : "\u4e59\u6559\u54e1");
            session.save(kojin);
            Kyosy kyosy = new Kyosy();
            kyosy.setKyosyoid(id + i);
            kyosy.setStaffNo("S" + (id + i));
            kyosy.setKojin(kojin);
            session.save(kyosy);
        }
        Skgrp skgrp = new Skgrp();
        // The first key part "1" is the group code that every Sknkg row below sets with
        // setSkngrpcd("1").
        skgrp.setComp_id(new SkgrpPK("1", risyunen, "1", "1"));
        session.save(skgrp);
        session.flush();
        // A: lecture 1 answered, lecture 2 not; B: lecture 3 answered and already downloaded
        for (int n = 1; n <= 3; n++) {
            Kougi kougi = new Kougi();
            kougi.setComp_id(new KougiPK(risyunen, "1", cd + n));
            kougi.setRsunamR("\u79d1\u76ee" + n);
            // n < 3 gives lectures 1 and 2 to teacher id and lecture 3 to teacher id + 1.
            kougi.setKyosy((Kyosy) session.get(Kyosy.class, n < 3 ? id : id + 1));
            session.save(kougi);
            Sknkg sknkg = new Sknkg();
            sknkg.setComp_id(new SknkgPK(risyunen, "1", "1", cd + n));
            sknkg.setSkngrpcd("1");
            session.save(sknkg);
            // Skipping n == 2 leaves teacher id with one lecture that has an Sknjc row and one
            // that lacks it. Teacher id + 1's only lecture has one.
            if (n != 2) {
                Sknjc sknjc = new Sknjc();
                sknjc.setComp_id(new SknjcPK(risyunen, "1", "1", cd + n));
                sknjc.setSknkticd("1");
                session.save(sknjc);
            }
        }
        // lecture 1 is taught (timetable) by B
        Jikan jikan = new Jikan();
        // The Jikan row must exist before the Jiktt row that extends its key. The Jiktt row names
        // teacher id + 1, whose name the print is later expected to show on lecture 1's line.
        jikan.setComp_id(new JikanPK(risyunen, "1", cd + 1, 1));
        jikan.setYobikn("1");
        session.save(jikan);
        session.flush();
        Jiktt jiktt = new Jiktt();
        jiktt.setComp_id(new JikttPK(risyunen, "1", cd + 1, 1, 1));
        jiktt.setKyosy((Kyosy) session.get(Kyosy.class, id + 1));
        session.save(jiktt);
        Skjns skjns = new Skjns();
        skjns.setComp_id(new SkjnsPK(risyunen, "1", "1", cd + 3));
        // Only lecture 3 starts with a download date. This makes teacher id + 1's row show a
        // formatted date and teacher id's row show an empty string.
        skjns.setDownlddy(new Date(1900000000000L));
        session.save(skjns);
        session.getTransaction().commit();
        session.close();
        // lecture 1 has two registrations, one of them cancelled (取消): one 受講者
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse[] gakses = {SiskTestFixture.insertGakse(crclumcd), SiskTestFixture.insertGakse(crclumcd)};
        // A fresh session is opened because the first one was closed after its commit. Both Risyu
        // rows point at lecture cd+1 in year risyunen.
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (int i = 0; i < 2; i++) {
            Risyu risyu = new Risyu();
            risyu.setComp_id(new RisyuPK(gakses[i].getGakseId(), risyunen, "1", cd + 1));
            // The second registration carries the cancel value and the first carries null.
            risyu.setSeisekkn(i == 1 ? KubunKyomu.SEISEKI_TORIKESI.getValue() : null);
            session.save(risyu);
        }
        session.getTransaction().commit();
        session.close();

        SknjKbodDownloadAppService find = ApplicationServiceRegistry.getServiceObject(SknjKbodDownloadAppService.class);
        // The request's kougicd is the bare prefix cd, and the test expects it to select lectures
        // cd1 to cd3.
        List<SknjKbodSikenJissiResponse> list = find.findSikenJissiList(request(risyunen, cd));
        // There is one row per grading teacher: teacher id first, then teacher id + 1.
        assertEquals(2, list.size());
        assertEquals("S" + id, list.get(0).getStaffNo());
        assertEquals("\u672a\u56de\u7b54", list.get(0).getKaitoJyokyo());
        assertEquals("\u672a\u51fa\u529b", list.get(0).getSyuturyokuJyokyo());
        assertEquals("", list.get(0).getDownlddyFormat());
        assertEquals("\u4e59\u6559\u54e1", list.get(1).getShimeiC());
        assertEquals("\u56de\u7b54\u6e08", list.get(1).getKaitoJyokyo());
        assertEquals("\u51fa\u529b\u6e08", list.get(1).getSyuturyokuJyokyo());
        assertTrue(list.get(1).getDownlddyFormat().matches("\\d{4}/\\d{2}/\\d{2}"));

        SknjKbodRequest mikaitou = request(risyunen, cd);
        // With only the not-answered state on, one row remains.
        mikaitou.setKaitouzumi(false);
        assertEquals(1, find.findSikenJissiList(mikaitou).size());

        SknjKbodRequest byStaff = request(risyunen, cd);
        // Each staff filter below clears the previous one first, so exactly one kind of filter is
        // active per call: exact number, then an equal from/to range, then a one-element list.
        byStaff.setStaffNo("S" + (id + 1));
        list = find.findSikenJissiList(byStaff);
        assertEquals(1, list.size());
        assertEquals("S" + (id + 1), list.get(0).getStaffNo());
        byStaff.setStaffNo(null);
        byStaff.setStaffNoFrom("S" + id);
        byStaff.setStaffNoTo("S" + id);
        assertEquals("S" + id, find.findSikenJissiList(byStaff).get(0).getStaffNo());
        byStaff.setStaffNoFrom(null);
        byStaff.setStaffNoTo(null);
        byStaff.setStaffNos(new String[] {"S" + (id + 1)});
        assertEquals(1, find.findSikenJissiList(byStaff).size());

        SknjKbodRequest download = request(risyunen, cd);
        // Clearing kougicd and listing only teacher id limits the print to that teacher's lectures
        // 1 and 2. The bunteiF text is expected to end the last line.
        download.setKougicd(null);
        download.setKyosyoidList(Arrays.asList(id));
        download.setBunteiF("\u671f\u65e5\u53b3\u5b88");
        SknjKbodAppService service = ApplicationServiceRegistry.getServiceObject(SknjKbodAppService.class);
        // The time is taken before print runs, so the download date stamped during the print must
        // not be earlier than it.
        Date now = DateUtil.getNowSystemDate();
        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(service.print(download)));
        String[] lines = data.trim().split("\r?\n");
        // There are two lines, for lectures 1 and 2. Fields are staff number, name, year, three
        // "1" keys, lecture code, lecture name and a final "1".
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",S" + id + ",\u7532\u6559\u54e1," + risyunen + ",1,1,1," + cd + "1,"
                + "\u79d1\u76ee1,1,"));
        assertTrue(lines[0], lines[0].contains(",\u4e59\u6559\u54e1,"));
        assertTrue(lines[1], lines[1].endsWith(",\u671f\u65e5\u53b3\u5b88"));

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Lecture 2 had no Skjns row before the print; now one exists with a date on or after
            // now.
            assertFalse(((Skjns) session.get(Skjns.class, new SkjnsPK(risyunen, "1", "1", cd + 2))).getDownlddy().before(now));
        } finally {
            session.close();
        }
        // the ダウンロード日 shown is today as the screens take it (the framework's system date)
        assertEquals(DateUtil.getCustomFormatDate(now, "yyyy/MM/dd"),
                find.findSikenJissiList(request(risyunen, cd)).get(0).getDownlddyFormat());
        SknjKbodRequest misyuturyoku = request(risyunen, cd);
        // Both of teacher id's lectures now carry a date, and lecture 3 already had one. So the
        // not-yet-output filter finds nothing in this data.
        misyuturyoku.setMisyuturyokuFlg(true);
        assertTrue(find.findSikenJissiList(misyuturyoku).isEmpty());
    }

    /**
     * Builds the base request: year risyunen, both period codes "1", lecture code prefix cd, and
     * both answer states on, so that every seeded lecture qualifies.
     */
    private static SknjKbodRequest request(int risyunen, String cd) {
        SknjKbodRequest request = new SknjKbodRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setSknkikn("1");
        request.setKougicd(cd);
        request.setMikaitou(true);
        request.setKaitouzumi(true);
        return request;
    }
}
