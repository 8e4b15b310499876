/*
 * Tests the staffing table print. setUp registers the user and saves three contracts in the
 * establishment "Z" plus id. Two of them are in force from FROM to TO, with kana ｲ and ｱ; the
 * third ends on FROM. It also saves two positions: code 01 with flag "2" for id, and code 02 with
 * FLAG_ON for id+1. The print helper builds the request, sorted by kana, and returns the printed
 * lines. The tests cover output by status, output by position with and without main duty only, and
 * a staff member whose contract changed before the date.
 */
package com.belnonex.campus.system.jinji.jkhn.hzkp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jinji.jkhn.hzkp.app.JkhnHzkpAppService;
import com.belnonex.campus.system.jinji.jkhn.hzkp.bean.JkhnHzkpRequest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 配属表: the staff valid on the applicable date in the chosen establishment are printed, by status or with
 * their position; "本務のみ" leaves out positions held concurrently.
 */
public class JkhnHzkpAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * TEKIYODY, day 20000, falls inside FROM..TO but after FROM, so the contract that ends on FROM
     * is not printed.
     */
    private static final Date FROM = new Date(1000L * 86400 * 10000);
    private static final Date TO = new Date(1000L * 86400 * 30000);
    private static final Date TEKIYODY = new Date(1000L * 86400 * 20000);

    /**
     * Both fields are set in setUp for each test; agmti reads `setti`, so setUp must assign it
     * before building the rows.
     */
    private int id;
    private String setti;

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("JkhnHzkp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
        // The setup uses three consecutive ids: id, id+1 and id+2.
        id = TestIds.unique(9450000, 1000, 3);
        setti = "Z" + id;
        // The third contract starts and ends on FROM, so it is out of force on TEKIYODY.
        JkhnPrintTestSupport.save(agmti(id, "N" + id + "1", "ｲ", FROM, TO), agmti(id + 1, "N" + id + "2", "ｱ", FROM, TO),
                agmti(id + 2, "N" + id + "3", "ｳ", FROM, FROM),
                yaksk(id, "01", "2"), yaksk(id + 1, "02", KubunCommon.FLAG_ON.getValue()));
    }

    /**
     * The contract's establishment comes from the `setti` field; department 01, status 10 and
     * in-office "1" appear in the printed line.
     */
    private JAgmti agmti(int kyosyoid, String kysykNo, String kana, Date st, Date end) {
        JAgmti a = new JAgmti();
        a.setComp_id(new JAgmtiPK(kyosyoid, kyosyoid, st, 1));
        a.setTekenddy(end);
        a.setKeisttdy(st);
        a.setKeienddy(end);
        a.setKysykNo(kysykNo);
        a.setShimeiC("name" + kysykNo);
        a.setShimeiK(kana);
        a.setKsetticd(setti);
        a.setKsyzkcd1("01");
        a.setMibunCd("10");
        a.setZaisykkn("1");
        return a;
    }

    /**
     * A position of the staff member valid from FROM to TO; `kenmuflg` is the flag that
     * main-duty-only filtering reads.
     */
    private JYaksk yaksk(int kyosyoid, String yaksykcd, String kenmuflg) {
        JYaksk y = new JYaksk(new JYakskPK(kyosyoid, 1, FROM), TO, kyosyoid);
        y.setYaksykcd(yaksykcd);
        y.setKenmuflg(kenmuflg);
        y.setUpdateno(0);
        return y;
    }

    /**
     * The applicable date and the creation date are both TEKIYODY, which is why the date appears
     * twice in each expected line.
     */
    private List<String> print(JkhnHzkpRequest.OUTPUTTYPE type, String honmuflg) throws Exception {
        JkhnHzkpRequest request = new JkhnHzkpRequest();
        request.setOutputType(type);
        request.setTekiyody(TEKIYODY);
        request.setSaksedy(TEKIYODY);
        request.setHonmuflg(honmuflg);
        request.setSettiCd(setti);
        SortItemList sort = new SortItemList();
        // Sorting by kana puts ｱ (id+1) before ｲ (id).
        sort.add(new SortItem("shimeiK", "kana"));
        request.setSort(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return JkhnPrintTestSupport.printed(
                ApplicationServiceRegistry.getServiceObject(JkhnHzkpAppService.class).print(request));
    }

    @Test
    public void staffOfTheEstablishmentArePrintedByStatus() throws Exception {
        String d = "2024/10/04";
        // Only the two contracts in force are printed, id+1 first because of the kana sort.
        assertEquals(Arrays.asList(
                "配属表," + d + "," + d + ",KYSYKMIBN,N" + id + "2,nameN" + id + "2,ｱ," + setti + ",01,,,,,,,10,,1,,,",
                "配属表," + d + "," + d + ",KYSYKMIBN,N" + id + "1,nameN" + id + "1,ｲ," + setti + ",01,,,,,,,10,,1,,,"),
                print(JkhnHzkpRequest.OUTPUTTYPE.KYSYKMIBN, KubunCommon.FLAG_OFF.getValue()));
    }

    @Test
    public void positionsArePrintedAndConcurrentOnesLeftOutForMainDutyOnly() throws Exception {
        // The first line belongs to id+1, whose position code 02 and its flag end the line.
        List<String> all = print(JkhnHzkpRequest.OUTPUTTYPE.YAKSHOK, KubunCommon.FLAG_OFF.getValue());
        assertEquals(2, all.size());
        assertEquals(true, all.get(0).endsWith(",02,1"));
        // With main duty only, the position of id+1 flagged FLAG_ON is dropped, and id's position
        // 01 with flag "2" remains.
        List<String> honmu = print(JkhnHzkpRequest.OUTPUTTYPE.YAKSHOK, KubunCommon.FLAG_ON.getValue());
        assertEquals(1, honmu.size());
        assertEquals(true, honmu.get(0).contains(",N" + id + "1,") && honmu.get(0).endsWith(",01,2"));
    }

    /** a staff member moved to another department is printed once, with the contract in force on the date */
    @Test
    public void aContractEndedBeforeTheDateIsNotPrinted() throws Exception {
        // One staff member has two contracts: number 1 ends on day 15000, and number 2 starts on
        // day 15001 in department 02, so only the second is in force on day 20000.
        int moved = TestIds.unique(9450000, 1000, 3);
        JAgmti old = agmti(moved, "M" + moved, "ｵ", FROM, TO);
        old.setKeienddy(new Date(1000L * 86400 * 15000));
        JAgmti now = agmti(moved, "M" + moved, "ｵ", FROM, TO);
        now.getComp_id().setKeyakNo(2);
        now.setKeisttdy(new Date(1000L * 86400 * 15001));
        now.setKsyzkcd1("02");
        JkhnPrintTestSupport.save(old, now);

        List<String> lines = print(JkhnHzkpRequest.OUTPUTTYPE.KYSYKMIBN, KubunCommon.FLAG_OFF.getValue());
        // Three lines: the two from setUp plus the moved staff member once. Kana ｵ sorts last, and
        // the line shows department 02, the contract in force.
        assertEquals(3, lines.size());
        assertEquals(true, lines.get(2).contains(",M" + moved + ",") && lines.get(2).contains("," + setti + ",02,"));
    }
}
