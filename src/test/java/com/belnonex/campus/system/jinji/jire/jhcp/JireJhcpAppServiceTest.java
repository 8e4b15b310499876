/*
 * Checks two appointment list prints, JireJhcpAppService (辞令控一覧) and JireJrhpAppService (辞令区分別一覧),
 * in DATA mode so the output can be read back as comma-separated lines. Each test saves a JAgmtr
 * staff record under its own setti code, 発令 codes whose cdkan02 holds the kind, and appointments.
 * It then registers the print user and calls print with that setti code as the narrowing
 * condition. The expected lines fix the column layout: title, date as yyyy/MM/dd, kind, 発令 code,
 * code name, 発令番号, staff number, name, an empty column, then the department name.
 */
package com.belnonex.campus.system.jinji.jire.jhcp;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.Test;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.common.bean.PrintJKysykListRequest;
import com.belnonex.campus.system.jinji.jire.jhcp.app.JireJhcpAppService;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;
import com.belnonex.campus.system.jinji.jire.jrhp.app.JireJrhpAppService;
import com.belnonex.campus.system.jinji.jire.jrhp.bean.JireJrhpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 辞令控一覧 and 辞令区分別一覧: the appointments of the date are printed one line each, in the chosen appointment
 * kind only when one is chosen.
 */
public class JireJhcpAppServiceTest {

    /**
     * Months count from zero here, so month 3 is April and month 11 is December. FROM and TO
     * bracket every record the tests save.
     */
    private static final Date FROM = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date HATUREDY = new GregorianCalendar(2016, 3, 1).getTime();
    private static final Date TO = new GregorianCalendar(2099, 11, 31).getTime();

    /**
     * Unlike the idop test, no approval state or approval date is set, and these lists print the
     * appointment without them.
     */
    private static JHatri hatri(int id, String hatreicd) {
        JHatri jhatri = new JHatri();
        jhatri.setKyosyoid(id);
        jhatri.setKojinId(id);
        jhatri.setHaturedy(HATUREDY);
        jhatri.setHatreicd(hatreicd);
        return jhatri;
    }

    private static Code hatrei(String codeNo, String jireikn) {
        Code code = new Code();
        code.setComp_id(new CodePK(KubunJkcmn.CODE_HATSUREI.getValue(), codeNo));
        code.setCodnamC("発令" + codeNo);
        code.setCdkan02(jireikn);
        return code;
    }

    /** the department (all six codes) the contract's 所属名 is read from */
    private static Syozk syozk(String setti, String name) {
        Syozk syozk = new Syozk();
        // The five lower codes are "00" to match ksyzkcd1 to ksyzkcd5 on the staff record, so the
        // department is found by its full six-part key.
        syozk.setComp_id(new SyozkPK(setti, "00", "00", "00", "00", "00"));
        syozk.setSzknamC(name);
        return syozk;
    }

    @Test
    public void appointmentsOfTheDateArePrintedByKind() throws Exception {
        int id = TestIds.unique(9490000, 1000, 1);
        String setti = "J" + id;
        JAgmtr a = new JAgmtr();
        // The last key value is the record's start and krkenddy is its end. The history test below
        // uses this pair to tell two records of one person apart.
        a.setComp_id(new JAgmtrPK(id, id, FROM, 1, FROM));
        a.setTekenddy(TO);
        a.setKrkenddy(TO);
        a.setKysykNo("N" + id);
        a.setShimeiC("name" + id);
        a.setKsetticd(setti);
        // kszknamc and the Syozk name are both "dept", so the expected last column is "dept"
        // whichever of the two the print reads.
        a.setKszknamc("dept");
        a.setKsyzkcd1("00");
        a.setKsyzkcd2("00");
        a.setKsyzkcd3("00");
        a.setKsyzkcd4("00");
        a.setKsyzkcd5("00");
        String saiyo = KubunJkcmn.JIREI_SAIYO.getValue();
        String ido = KubunJkcmn.JIREI_IDO.getValue();
        JHatri first = hatri(id, "S" + id);
        JHatri second = hatri(id, "D" + id);
        // Saving gives first and second the 発令番号 that the expected lines read back.
        JkhnPrintTestSupport.save(syozk(setti, "dept"), a, hatrei("S" + id, saiyo), hatrei("D" + id, ido), first, second);

        // Each print registers its own user name and only then sets maxcount on that user's
        // environment; the second print below repeats both steps.
        JkhnPrintTestSupport.registerUser("JireJhcp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        JireJhcpRequest request = new JireJhcpRequest();
        request.setHaturedy(HATUREDY);
        request.setSettiCd(setti);
        // The from name and alias point the query at the JAgmtr records saved above.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        SortItemList sort = new SortItemList();
        // Sorting by 辞令区分 orders the two lines by their kind value.
        sort.add(new SortItem(PrintJKysykListRequest.BK_JIREIKN, "辞令区分"));
        request.setSort(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // For example, the 採用 line reads: title, 2016/04/01, the 採用 kind value, S plus id, 発令S
        // plus id, first's 発令番号, N plus id, name plus id, an empty column, dept.
        String saiyoLine = "辞令控一覧,2016/04/01," + saiyo + ",S" + id + ",発令S" + id + "," + first.getHatureno()
                + ",N" + id + ",name" + id + ",,dept";
        String idoLine = "辞令控一覧,2016/04/01," + ido + ",D" + id + ",発令D" + id + "," + second.getHatureno()
                + ",N" + id + ",name" + id + ",,dept";
        // The expected order follows the string order of the two kind values, which matches the
        // sort by 辞令区分 without fixing which value is the smaller.
        String[] lines = saiyo.compareTo(ido) < 0 ? new String[] {saiyoLine, idoLine } : new String[] {idoLine, saiyoLine };
        assertEquals(Arrays.asList(lines), JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireJhcpAppService.class).print(request)));

        // the list by kind: only the chosen kind
        JkhnPrintTestSupport.registerUser("JireJrhp");
        // one row fills a page of maxcount 1: the print must still end after it
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        JireJrhpRequest byKind = new JireJrhpRequest();
        byKind.setHaturedy(HATUREDY);
        byKind.setSettiCd(setti);
        // Only the transfer kind is chosen, so of the two appointments only second prints, with
        // the same columns under the other title.
        byKind.setJireikn(ido);
        byKind.setFromName("JAgmtr");
        byKind.setFromAliasName("jagmtr");
        byKind.getPrintInfo().setPrintMode(PrintMode.DATA);
        byKind.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        assertEquals(Arrays.asList(idoLine.replace("辞令控一覧", "辞令区分別一覧")), JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireJrhpAppService.class).print(byKind)));
    }

    @Test
    public void aBlankDatePrintsTheAppointmentsOfEveryDate() throws Exception {
        int id = TestIds.unique(9492000, 1000, 1);
        String setti = "J" + id;
        JAgmtr a = new JAgmtr();
        a.setComp_id(new JAgmtrPK(id, id, FROM, 1, FROM));
        a.setTekenddy(TO);
        a.setKrkenddy(TO);
        a.setKysykNo("N" + id);
        a.setKsetticd(setti);
        // The contract dates and the in-office kind are set so this record meets the request's
        // in-office-today condition. No name or department is set, since only the line count is
        // checked.
        a.setKeisttdy(FROM);
        a.setKeienddy(TO);
        a.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        JkhnPrintTestSupport.save(a, hatrei("S" + id, KubunJkcmn.JIREI_SAIYO.getValue()), hatri(id, "S" + id));

        JkhnPrintTestSupport.registerUser("JireJhcp");
        // as the screen sends it: staff in office today, 発令日 left blank (not a required field there)
        JireJhcpRequest request = new JireJhcpRequest();
        request.setSettiCd(setti);
        // No haturedy is set, yet the one saved appointment still prints: a blank date puts no
        // date condition on the list.
        request.setYukoSysdate(new Date());
        request.setZaisykkn(KubunJkcmn.ZAISYOKU_YES.getValue());
        request.getUseZaisykkn().put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        assertEquals(1, JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireJhcpAppService.class).print(request)).size());
    }

    @Test
    public void aStaffMemberWithARecordHistoryShowsTheLatestRecord() throws Exception {
        int id = TestIds.unique(9491000, 1000, 1);
        String setti = "J" + id;
        JAgmtr old = new JAgmtr();
        old.setComp_id(new JAgmtrPK(id, id, FROM, 1, FROM));
        old.setTekenddy(TO);
        // old ends in month 11 (December) of the year before now's record starts in month 0
        // (January). HATUREDY, in April, therefore falls only in now's range.
        old.setKrkenddy(new GregorianCalendar(2015, 11, 31).getTime());
        old.setKysykNo("N" + id);
        old.setShimeiC("old" + id);
        old.setKsetticd(setti);
        JAgmtr now = new JAgmtr();
        now.setComp_id(new JAgmtrPK(id, id, FROM, 1, new GregorianCalendar(2016, 0, 1).getTime()));
        now.setTekenddy(TO);
        now.setKrkenddy(TO);
        now.setKysykNo("N" + id);
        now.setShimeiC("new" + id);
        now.setKsetticd(setti);
        JHatri jhatri = hatri(id, "S" + id);
        JkhnPrintTestSupport.save(old, now, hatrei("S" + id, KubunJkcmn.JIREI_SAIYO.getValue()), jhatri);

        JkhnPrintTestSupport.registerUser("JireJhcp");
        JireJhcpRequest request = new JireJhcpRequest();
        request.setHaturedy(HATUREDY);
        request.setSettiCd(setti);
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The printed name is "new" plus id, from the latest record. The line ends with two empty
        // columns because this test sets no department name.
        assertEquals(Arrays.asList("辞令控一覧,2016/04/01," + KubunJkcmn.JIREI_SAIYO.getValue() + ",S" + id + ",発令S" + id
                + "," + jhatri.getHatureno() + ",N" + id + ",new" + id + ",,"), JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JireJhcpAppService.class).print(request)));
    }
}
