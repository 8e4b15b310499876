/*
 * insertStaff saves, under one id, an assignment row valid from Y2000 to Y2099 with its
 * affiliation code, a department row with its assignment start and department B7, and a rank row.
 * Each test counts or prints through JireHznpAppService with a staff-number condition built from
 * that id, so only its own members match. The printed output is read as lines through
 * JkhnPrintTestSupport.printed. The tests check the years-in-post condition, that only the
 * contract in force is printed, and that a rank break key orders the rows by the rank codes' sort
 * numbers.
 */
package com.belnonex.campus.system.jinji.jire.hznp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;
import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.system.jinji.jire.hznp.app.JireHznpAppService;
import com.belnonex.campus.system.jinji.jire.hznp.bean.JireHznpRequest;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 配属表出力: the staff assigned on the date are counted and printed with their department and rank;
 * the years-in-post condition leaves out those assigned more recently.
 */
public class JireHznpAppServiceTest {

    /**
     * Dates used for the validity and assignment starts of the saved rows.
     */
    private static final Date Y2000 = new Date(946652400000L);
    private static final Date Y2010 = new Date(1262271600000L);
    private static final Date Y2099 = new Date(4102412400000L);

    @Before
    public void setUp() {
        // The extra setting goes into the environment of the user that UserManager returns after
        // registerUser.
        JkhnPrintTestSupport.registerUser("JireHznp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    /**
     * Defaults to affiliation code "10" and rank "S1".
     */
    private static void insertStaff(int id, String kysykNo, Date zaisttdy) {
        insertStaff(id, kysykNo, zaisttdy, "10", "S1");
    }

    private static void insertStaff(int id, String kysykNo, Date zaisttdy, String syozkcd1, String syokuicd) {
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        jagmti.setTekenddy(Y2099);
        jagmti.setKeisttdy(Y2000);
        jagmti.setKeienddy(Y2099);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("配属 花子");
        jagmti.setKsetticd("1");
        jagmti.setKsyzkcd1(syozkcd1);
        JKjnbu jkjnbu = new JKjnbu();
        // The department row's key carries the assignment start, so members assigned on different
        // days differ in it. The same date is also set as its own field.
        jkjnbu.setComp_id(new JKjnbuPK(id, 1, 0, zaisttdy));
        jkjnbu.setTekenddy(Y2099);
        jkjnbu.setKojinId(id);
        jkjnbu.setBusyocd1("B7");
        jkjnbu.setZaisttdy(zaisttdy);
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, Y2000));
        jsykyk.setTekenddy(Y2099);
        jsykyk.setKojinId(id);
        jsykyk.setSyokuicd(syokuicd);
        JkhnPrintTestSupport.save(jagmti, jkjnbu, jsykyk);
    }

    @Test
    public void assignedStaffArePrintedAndYearsInPostFilter() throws Exception {
        JireHznpAppService service = ApplicationServiceRegistry.getServiceObject(JireHznpAppService.class);
        // Two members, id and id + 1, whose staff numbers are the prefix plus "1" and "2".
        int id = TestIds.unique(910000, 40000, 2);
        String prefix = "Z" + id;
        // The first member is assigned from Y2000 and the second from Y2010.
        insertStaff(id, prefix + "1", Y2000);
        insertStaff(id + 1, prefix + "2", Y2010);

        JireHznpRequest request = new JireHznpRequest();
        request.setKysykNo(prefix);
        request.setTekiyody(new Date(1420038000000L)); // 2015-01-01
        assertEquals(2, service.countJireHznpList(request));

        List<String> lines = JkhnPrintTestSupport.printed(service.printJireHznpList(request));
        assertEquals(2, lines.size());
        // The member whose staff number ends in "1" is expected first, with department B7 on its
        // line.
        assertTrue(lines.get(0), lines.get(0).contains(prefix + "1") && lines.get(0).contains("B7"));

        // ten years in post: only the member assigned in 2000
        request.setTairyunen(10);
        // Setting tairyunen on the same request keeps the date and the staff number, so only the
        // years-in-post condition changes the count.
        assertEquals(1, service.countJireHznpList(request));
    }

    /** a member whose first contract ended before the date is printed once, under the contract in force */
    @Test
    public void aContractEndedBeforeTheDateIsNotPrinted() throws Exception {
        int id = TestIds.unique(910000, 40000, 2);
        // insertStaff saves contract 1 with affiliation 10. first is then saved with the same key
        // and Y2010 as its contract end. second adds contract 2 from Y2010 to Y2099 with
        // affiliation 20.
        insertStaff(id, "E" + id, Y2000);
        JAgmti first = new JAgmti();
        first.setComp_id(new JAgmtiPK(id, id, Y2000, 1));
        first.setKeienddy(Y2010);
        JAgmti second = new JAgmti();
        second.setComp_id(new JAgmtiPK(id, id, Y2000, 2));
        second.setKeisttdy(Y2010);
        second.setKeienddy(Y2099);
        second.setKsetticd("1");
        second.setKsyzkcd1("20");
        JkhnPrintTestSupport.save(first, second);

        JireHznpRequest request = new JireHznpRequest();
        request.setKysykNo("E" + id);
        request.setTekiyody(new Date(1420038000000L)); // 2015-01-01
        List<String> lines = JkhnPrintTestSupport.printed(ApplicationServiceRegistry.getServiceObject(
                JireHznpAppService.class).printJireHznpList(request));
        assertEquals(1, lines.size());
        // The one line is expected to show affiliation 20, the contract in force in 2015.
        assertTrue(lines.get(0), lines.get(0).contains(",20,"));
    }

    /** 改頁 職位 (部署 output): the rows come grouped by rank in the rank codes' order, not in affiliation order */
    @Test
    public void theRankBreakGroupsTheRowsByRank() throws Exception {
        // Three members, id to id + 2, with staff numbers the prefix plus "1" to "3".
        int id = TestIds.unique(910000, 40000, 3);
        String prefix = "R" + id;
        // Rank code "A" + id gets sort number 2 and "B" + id gets sort number 1. By sort number B
        // comes first, though A comes first by text.
        Code second = new Code();
        second.setComp_id(new CodePK(KubunJkcmn.CODE_SYOKUI.getValue(), "A" + id));
        second.setSortNo(2);
        Code first = new Code();
        first.setComp_id(new CodePK(KubunJkcmn.CODE_SYOKUI.getValue(), "B" + id));
        first.setSortNo(1);
        JkhnPrintTestSupport.save(second, first);
        // Affiliations 10, 20 and 30 would put the members in staff-number order if the rows came
        // in affiliation order.
        insertStaff(id, prefix + "1", Y2000, "10", "A" + id);
        insertStaff(id + 1, prefix + "2", Y2000, "20", "B" + id);
        insertStaff(id + 2, prefix + "3", Y2000, "30", "A" + id);

        JireHznpRequest request = new JireHznpRequest();
        request.setKysykNo(prefix);
        request.setTekiyody(new Date(1420038000000L)); // 2015-01-01
        request.setOutputType(JireHznpRequest.OUTPUTTYPE.BUSYO);
        BreakKeyItemList breakkey = new BreakKeyItemList();
        // The break key syokuicd groups by rank, and the sort by staff number orders the rows
        // inside each group.
        breakkey.add(new BreakKeyItem("syokuicd", "職位"));
        request.setBreakkey(breakkey);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("jkysyk.kysykNo", "共用No"));
        request.setSort(sort);
        List<String> lines = JkhnPrintTestSupport.printed(ApplicationServiceRegistry.getServiceObject(
                JireHznpAppService.class).printJireHznpList(request));
        assertEquals(3, lines.size());
        // Column 8 of each line is the staff number. The prefix plus "2" (rank B) comes first,
        // then the prefix plus "1" and "3" of rank A in staff-number order.
        assertEquals(prefix + "2", lines.get(0).split(",")[8]);
        assertEquals(prefix + "1", lines.get(1).split(",")[8]);
        assertEquals(prefix + "3", lines.get(2).split(",")[8]);
    }
}
