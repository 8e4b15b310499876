/*
 * Checks the individual certificate issue of SymiSmkpAppService: the student search, the listing
 * of certificate codes, print lines with copy numbers, the numbering kept by SymiBanuAppService,
 * and the entrance year on a zaigaku certificate. Each test registers the SymiSmkp user and saves
 * its own student and certificate codes through SymiTestData. Prints go through requests built by
 * the request helper in KOJIN mode, one request per certificate. The printed lines are checked by
 * their prefix, contents or suffix.
 */
package com.belnonex.campus.system.symei.symi.smkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Syban;
import com.belnonex.campus.domain.SybanPK;
import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.banu.app.SymiBanuAppService;
import com.belnonex.campus.system.symei.symi.banu.bean.SymiBanuRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smkp.app.SymiSmkpAppService;
import com.belnonex.campus.system.symei.symi.smkp.bean.SyomeisyoRecordResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 証明書発行 (SymiSmkpPanel): the student's certificates are those linked to the student's affiliation and held in
 * the certificate codes; printing runs the print of each certificate's kind for its number of copies, numbering them
 * and recording each issue.
 */
public class SymiSmkpAppServiceTest {

    @Test
    public void listsTheStudentsCertificatesAndPrintsThem() throws Exception {
        SymiTestData.registerUser("SymiSmkp");
        String gaksekno = SymiTestData.unique("M");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        String zaigaku = SymiTestData.unique("A");
        String zaiseki = SymiTestData.unique("B");
        String unknown = SymiTestData.unique("C");
        // The true given here shows up as getMergePrintOK true below; the zaiseki code gets false.
        SymiTestData.saveSyomeicd(zaigaku, KubunSymei.SYOMEISHO_ZAIGAKU.getValue(), true);
        SymiTestData.saveSyomeicd(zaiseki, KubunSymei.SYOMEISHO_ZAISEKI.getValue(), false);
        // A code with no certificate kind.
        SymiTestData.saveSyomeicd(unknown, null, false);
        SymiSmkpAppService service = ApplicationServiceRegistry.getServiceObject(SymiSmkpAppService.class);

        PrintGakseListRequest find = new PrintGakseListRequest();
        find.setGakseknos(gaksekno);
        // Searches by student number and expects exactly the one student with the saved id.
        List<GakseResponse> found = service.findPartialGakseList(find);
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(gakseId), found.get(0).getGakseId());

        Date hakkoDy = DateUtil.getDate(2026, 12, 15);
        // other tests link their codes to the same affiliation: look at this test's codes only
        Map<String, SyomeisyoRecordResponse> records = new HashMap<String, SyomeisyoRecordResponse>();
        for (SyomeisyoRecordResponse record : service.findSyomeicdList(gakseId, hakkoDy, null).getResponseList()) {
            records.put(record.getSyomeicd(), record);
        }
        assertTrue(records.get(zaigaku).getMergePrintOK());
        assertFalse(records.get(zaiseki).getMergePrintOK());
        // The code with no kind is left out of the list.
        assertFalse(records.containsKey(unknown));

        // two numbered copies of the first, one of the second, none of a third row
        String[] lines = SymiTestData.lines(service.printSyomeisyo(Arrays.asList(
                request(gakseId, zaigaku, hakkoDy, 2, true), request(gakseId, zaiseki, hakkoDy, 1, false),
                request(gakseId, unknown, hakkoDy, 0, false))));
        // 2 + 1 + 0 copies give three lines.
        assertEquals(Arrays.toString(lines), 3, lines.length);
        // The first numbered copy: code, issue date, number 1, student number.
        assertTrue(lines[0], lines[0].startsWith("\u8a3c" + zaigaku + "," + DateUtil.convertDateToString(hakkoDy)
                + ",1," + gaksekno + ","));
        // The second copy carries number 2.
        assertTrue(lines[1], lines[1].contains(",2," + gaksekno + ","));
        // The unnumbered copy has an empty number between its commas.
        assertTrue(lines[2], lines[2].startsWith("\u8a3c" + zaiseki + "," + DateUtil.convertDateToString(hakkoDy)
                + ",," + gaksekno + ","));
        // Each printed copy leaves one issue record: two for the first code, one for the second.
        assertEquals(2, SymiTestData.countSyrrk(gakseId, zaigaku));
        assertEquals(1, SymiTestData.countSyrrk(gakseId, zaiseki));
    }

    /**
     * A code numbered per 設置 (cdkan07): the print keeps its number where 証明書番号付与 lists it (所属 below the
     * unit as ZZ), and a number set there is continued by the next print.
     */
    @Test
    public void numbersAtTheUnitOfTheCodeAsNumberAssignmentShowsThem() throws Exception {
        SymiTestData.registerUser("SymiSmkp");
        String gaksekno = SymiTestData.unique("N");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        String syomeicd = SymiTestData.unique("U");
        SymiTestData.saveSyomeicd(syomeicd, KubunSymei.SYOMEISHO_ZAIGAKU.getValue(), false);
        // cdkan07 is changed on the code loaded in this session, and Hibernate writes the change
        // when the transaction commits.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        ((Code) session.get(Code.class, new CodePK(KubunSymei.CODE_SYOMEISYO.getValue(), syomeicd)))
                .setCdkan07(KubunSymei.HAKONO_SETTI.getValue());
        session.getTransaction().commit();
        session.close();
        SymiSmkpAppService service = ApplicationServiceRegistry.getServiceObject(SymiSmkpAppService.class);
        Date hakkoDy = DateUtil.getDate(2026, 12, 15);
        // One numbered print, which stores number 1 under the code's unit.
        SymiTestData.lines(service.printSyomeisyo(Arrays.asList(request(gakseId, syomeicd, hakkoDy, 1, true))));

        SymiBanuAppService banu = ApplicationServiceRegistry.getServiceObject(SymiBanuAppService.class);
        SymiBanuRequest find = new SymiBanuRequest();
        // 2026 is the year of hakkoDy.
        find.setHakkonen(2026);
        find.setSyomeicd(syomeicd);
        find.setSettiCd("S");
        String dummy = KubunSymei.HAKOSZKTEISUU_DUMMY.getValue();
        // All five affiliation levels are searched with the dummy value.
        find.setSyozkcd1(dummy);
        find.setSyozkcd2(dummy);
        find.setSyozkcd3(dummy);
        find.setSyozkcd4(dummy);
        find.setSyozkcd5(dummy);
        List<Syban> found = banu.findSybanList(find);
        assertEquals(1, found.size());
        // The print stored number 1.
        assertEquals(Integer.valueOf(1), found.get(0).getSyomeino());

        // The number is set to 100 with no rows deleted, so the next numbered print must give 101.
        found.get(0).setSyomeino(100);
        banu.updateSybanList(found, new ArrayList<SybanPK>());
        String[] lines = SymiTestData.lines(service.printSyomeisyo(Arrays.asList(
                request(gakseId, syomeicd, hakkoDy, 1, true))));
        assertTrue(lines[0], lines[0].contains(",101," + gaksekno + ","));
    }

    /** 在学証明書 prints the 入学年度 that 学籍情報登録 saved on the student (the student search leaves it out). */
    @Test
    public void zaigakuCertificatePrintsTheYearOfEntrance() throws Exception {
        SymiTestData.registerUser("SymiSmkp");
        String gaksekno = SymiTestData.unique("E");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        ((Gakse) session.get(Gakse.class, gakseId)).setNygkstnd(2025);
        // The entrance year is set on the loaded student and written when the transaction commits.
        session.getTransaction().commit();
        session.close();
        String syomeicd = SymiTestData.unique("Z");
        SymiTestData.saveSyomeicd(syomeicd, KubunSymei.SYOMEISHO_ZAIGAKU.getValue(), false);
        SymiSmkpAppService service = ApplicationServiceRegistry.getServiceObject(SymiSmkpAppService.class);

        String[] lines = SymiTestData.lines(service.printSyomeisyo(Arrays.asList(
                request(gakseId, syomeicd, DateUtil.getDate(2026, 12, 15), 1, false))));
        assertEquals(1, lines.length);
        // The entrance year is the last entry of the line.
        assertTrue(lines[0], lines[0].endsWith(",2025"));
    }

    /**
     * One request for one student and one code, with the number of copies and whether they are
     * numbered, in KOJIN mode.
     */
    private static GakseBunsyRequest request(int gakseId, String syomeicd, Date hakkoDy, int tsusu, boolean syomeino) {
        GakseBunsyRequest request = new GakseBunsyRequest();
        request.setGakseId(gakseId);
        request.setSyomeicd(syomeicd);
        request.setHakkoDy(hakkoDy);
        request.setTsusu(tsusu);
        request.setSyomeinoSelectFlg(syomeino);
        request.setHakkoMode(SyomeiHakkoMode.KOJIN);
        return request;
    }
}
