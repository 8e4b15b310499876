/*
 * Exercises the common entrance-exam services against rows created by the test. These are the
 * choice lists of exam lines, system groups, systems and subjects, and the help searches for
 * systems, applicants, AO entries and recruitment entries. setUp registers a user and builds a new
 * GohiTestData for each test, and its unique system code scopes every query. Extra rows are
 * inserted by native SQL through GohiTestData.sql, and the year 2026 is passed throughout.
 */
package com.belnonex.campus.system.nyusi.common;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.common.app.NykeiInfoAppService;
import com.belnonex.campus.system.nyusi.common.app.NykmKmgrpAppService;
import com.belnonex.campus.system.nyusi.common.help.entf.app.HelpEntfAppService;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;
import com.belnonex.campus.system.nyusi.common.help.gkbf.app.HelpGkbfAppService;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;
import com.belnonex.campus.system.nyusi.common.help.sedf.app.HelpSedfAppService;
import com.belnonex.campus.system.nyusi.common.help.sedf.bean.HelpSedfResponse;
import com.belnonex.campus.system.nyusi.common.help.sgnf.app.HelpSgnfAppService;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfRequest;
import com.belnonex.campus.system.nyusi.common.help.sgnf.bean.HelpSgnfResponse;
import com.belnonex.campus.system.nyusi.gohi.GohiTestData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 入試共通サービス(入試系統・科目の選択肢、出願・募集・入試制度ヘルプ)を、テストで作成した行で確かめます。
 */
public class NyusiCommonAppServiceTest {

    /**
     * A new instance is created before each test, so no test sees another test's system.
     */
    private GohiTestData data;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h59test"));
        data = new GohiTestData();
    }

    /** 入試系統・制度グループ・制度(利用フラグ絞込)の選択肢. */
    @Test
    public void nykeiChoices() {
        // The group code gets a unique number, so reruns do not collide with group rows that
        // already exist.
        String grp = "Q" + TestIds.unique(0, 10000, 1);
        // Setting DNCRYFLG to '1' lets this system pass the "1" flag argument passed to the list
        // calls below.
        GohiTestData.sql("UPDATE N_NYSEDTBL SET DNCRYFLG = '1' WHERE NYUSINEN = 2026 AND NYUSEDCD = '" + data.nyusedcd + "'");
        GohiTestData.sql("INSERT INTO N_SDGRPTBL (NYUSINEN, SEDGRPCD, GRPNAM_C) VALUES (2026, '" + grp + "', 'グループ')");
        GohiTestData.sql("INSERT INTO N_SDGRKTBL (NYUSINEN, SEDGRPCD, NYUSEDCD) VALUES (2026, '" + grp + "', '" + data.nyusedcd + "')");
        NykeiInfoAppService service = ApplicationServiceRegistry.getServiceObject(NykeiInfoAppService.class);

        // The first exam line returned for the system is expected to carry faculty code "02", from
        // the test data.
        assertEquals("02", service.findNykeiList(2026, data.nyusedcd).get(0).getComp_id().getNyugakcd());
        // The group plus flag "1", with no narrowing, returns exactly the one system linked to the
        // group.
        List<NNysed> nyseds = service.findAllNysedList(2026, grp, "1", null, false);
        assertEquals(1, nyseds.size());
        assertEquals(data.nyusedcd, nyseds.get(0).getComp_id().getNyusedcd());
        // 絞込ありで短大利用フラグ未指定は、フラグが空の制度のみ
        assertEquals(0, service.findAllNysedList(2026, grp, null, null, true).size());
        boolean found = false;
        // This ORs over all groups returned for flag "1", so the new group only has to be among
        // them, in any position.
        for (NSdgrp sdgrp : service.findAllNyseGrpList(2026, "1", null, false)) {
            found |= grp.equals(sdgrp.getComp_id().getSedgrpcd());
        }
        assertEquals(true, found);
    }

    @Test
    public void nykamOfTheExam() {
        // Adds subject K01 to the test data's system.
        data.nykam("K01");
        FindNykeiInfoRequest request = new FindNykeiInfoRequest();
        request.setNyusinen(2026);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setSikenkn("1");
        NykmKmgrpAppService service = ApplicationServiceRegistry.getServiceObject(NykmKmgrpAppService.class);
        assertEquals("K01", service.findNykamList(request).get(0).getComp_id().getNyukamcd());
        // No subject group was created, so the group list for the same request is empty.
        assertEquals(0, service.findKmkgrpList(request).size());
    }

    /** 入試制度・出願情報ヘルプ. */
    @Test
    public void sedfAndSgnfHelps() {
        // Two applicants of the system with a null first name argument. Only their second names
        // differ, which the help filter below tells apart.
        data.sgnjy("H001", null, "ヘルプイチロウ");
        data.sgnjy("H002", null, "ヘルプジロウ");

        FindNysedListRequest sedRequest = new FindNysedListRequest();
        sedRequest.setNyusinen(2026);
        // The name pattern has wildcards on both sides and contains the unique code, so only this
        // test's system matches.
        sedRequest.setSednam("%" + data.nyusedcd + "%");
        List<HelpSedfResponse> seds = ApplicationServiceRegistry.getServiceObject(HelpSedfAppService.class).findNysedList(sedRequest);
        assertEquals(1, seds.size());
        assertEquals("一般" + data.nyusedcd, seds.get(0).getSednamR());

        HelpSgnfRequest request = new HelpSgnfRequest();
        request.setNyusinen(2026);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // The LIKE pattern matches only the second applicant's name, so the result holds one row.
        request.setShimei("%ジロウ%");
        List<HelpSgnfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpSgnfAppService.class).findSgnjyList(request);
        assertEquals(1, list.size());
        assertEquals("H002", list.get(0).getJyukenno());
        assertEquals("ヘルプジロウ", list.get(0).getShimeiK());
        assertEquals("一般" + data.nyusedcd, list.get(0).getSednamR());
    }

    /** エントリー(AO出願)・募集単位ヘルプ. */
    @Test
    public void entfAndGkbfHelps() {
        // One unique number serves as the person id and suffixes the school, entry and reception
        // codes, which links the inserted rows to each other.
        long n = TestIds.unique(900000, 1000, 1);
        String kouko = "K" + n;
        GohiTestData.sql("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, SHIMEI_K, UPDATENO) VALUES (" + n + ", 'ボシュウ', '募集太郎', 1)");
        // KOUADRCD '13' is the area code that the entry help's from/to range filters on.
        GohiTestData.sql("INSERT INTO KOUKOTBL (KOUKOUCD, KOUNAM_C, KOUADRCD, UPDATENO) VALUES ('" + kouko + "', 'ヘルプコウコウ', '13', 1)");
        // This applicant-person row ties the person to the school for the year.
        GohiTestData.sql("INSERT INTO N_SGNKHTBL (NYUSINEN, KOJIN_ID, KOUKOUCD) VALUES (2026, " + n + ", '" + kouko + "')");
        // The AO entry is in the test's system, with entry number "E"+n and exam number "A"+n.
        GohiTestData.sql("INSERT INTO N_AOSJYTBL (ASIGN_ID, KOJIN_ID, ENTRY_NO, JYUKENNO, NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, YUKRECKN) VALUES ("
                + n + ", " + n + ", 'E" + n + "', 'A" + n + "', 2026, '" + data.nyusedcd + "', '01', '02', '0')");
        // The recruitment row uses the same person and school under event 'EV'.
        GohiTestData.sql("INSERT INTO N_BOSYUTBL (BOSYUNEN, EVENT_CD, UKETUKID, KOJIN_ID, KOUKOUCD) VALUES (2026, 'EV', 'U" + n + "', " + n + ", '" + kouko + "')");

        HelpEntfRequest entRequest = new HelpEntfRequest();
        entRequest.setNyusinen(2026);
        entRequest.setNyusedcds(new String[] {data.nyusedcd});
        // The range 13 to 13 contains the school's area code, so the entry is found.
        entRequest.setKouadrcdFrom("13");
        entRequest.setKouadrcdTo("13");
        List<HelpEntfResponse> ents = ApplicationServiceRegistry.getServiceObject(HelpEntfAppService.class).findAosjyList(entRequest);
        assertEquals(1, ents.size());
        assertEquals("E" + n, ents.get(0).getEntryNo());
        assertEquals("募集太郎", ents.get(0).getShimeiK());
        // With from 14 and to 13, the school's code 13 lies outside the range, so nothing is
        // returned.
        entRequest.setKouadrcdFrom("14");
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(HelpEntfAppService.class).findAosjyList(entRequest).size());

        HelpGkbfRequest bosyuRequest = new HelpGkbfRequest();
        bosyuRequest.setBosyunen(2026);
        // The recruitment help is searched by the school code only.
        bosyuRequest.setKoukoucd(kouko);
        List<HelpGkbfResponse> bosyus = ApplicationServiceRegistry.getServiceObject(HelpGkbfAppService.class).findBosyuList(bosyuRequest);
        assertEquals(1, bosyus.size());
        assertEquals("U" + n, bosyus.get(0).getUketukid());
        assertEquals("ボシュウ", bosyus.get(0).getShimeiC());
        assertEquals("ヘルプコウコウ", bosyus.get(0).getKounamC());
    }
}
