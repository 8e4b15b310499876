/*
 * Checks KojnUktiAppService over JKnbt allowance periods and their JKjtus details.
 * findKojnUktiList lists, for the given kysykNos and tukincd, the details with that code in the
 * period valid on the request date. A revision is made in two calls: updateJKnbtJkjtus ends the
 * current period, and createJKnbtJkjtus adds the next period together with its details. Periods
 * are read back through JKnbtAppService.
 */
package com.belnonex.campus.system.jkcmn.kojn.ukti;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.domain.JAgmtrPK;
import com.belnonex.campus.domain.JKjtus;
import com.belnonex.campus.domain.JKjtusPK;
import com.belnonex.campus.domain.JKnbt;
import com.belnonex.campus.domain.JKnbtPK;
import com.belnonex.campus.domain.jkysy.app.JKnbtAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;
import com.belnonex.campus.system.jkcmn.kojn.ukti.app.KojnUktiAppService;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiRequest;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiResponse;

import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * 通勤手段別一括改定: the details of the chosen means in allowances valid today are listed; a revision closes the
 * current allowance and registers a new one with its details.
 */
public class KojnUktiAppServiceTest {

    private static final Date Y2000 = DateUtil.getDate(2000, 4, 1);
    private static final Date Y9999 = DateUtil.getDate(9999, 12, 31);

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46htest"));
    }

    /**
     * Builds detail sno of the person's allowance that starts 2000-04-01, with a means code and a
     * monthly amount kng1mon.
     */
    private static JKjtus jkjtus(int id, int sno, String tukincd, int kng1mon) {
        JKjtus t = new JKjtus();
        t.setComp_id(new JKjtusPK(id, Y2000, sno));
        t.setKojinId(id);
        t.setTukincd(tukincd);
        t.setKng1mon(kng1mon);
        return t;
    }

    @Test
    public void meansAreListedAndRevised() {
        KojnUktiAppService service = ApplicationServiceRegistry.getServiceObject(KojnUktiAppService.class);
        int id = TestIds.unique(962000, 1000, 1);
        String no = "U" + id;
        // '9' followed by id % 100. For example, id 962345 gives "945" and id 962305 gives "95".
        String tukincd = "9" + (id % 100);

        JAgmtr jagmtr = new JAgmtr();
        jagmtr.setComp_id(new JAgmtrPK(id, id, Y2000, 1, Y2000));
        jagmtr.setTekenddy(Y9999);
        jagmtr.setKysykNo(no);
        jagmtr.setShimeiC("通勤 一郎");
        JKnbt jknbt = new JKnbt();
        jknbt.setComp_id(new JKnbtPK(id, Y2000));
        jknbt.setTekenddy(Y9999);
        jknbt.setKojinId(id);
        // The period from 2000 has two details. Only sno 1 carries the searched code, so exactly
        // one row is expected back.
        JkhnPrintTestSupport.save(jagmtr, jknbt, jkjtus(id, 1, tukincd, 1000), jkjtus(id, 2, "other", 2000));

        KojnUktiRequest request = new KojnUktiRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNos(new String[] {no});
        request.setTukincd(tukincd);
        // Today falls within the period from 2000.
        request.setDate(new Date());
        List<KojnUktiResponse> list = service.findKojnUktiList(request);
        assertEquals(1, list.size());
        assertEquals(no, list.get(0).getKysykNo());
        assertEquals(Integer.valueOf(1), list.get(0).getTukinsno());
        assertEquals(Integer.valueOf(1000), list.get(0).getKng1mon());

        // revision from 2090: the current allowance ends the day before, the new one carries the details
        JKnbtAppService jknbtService = ApplicationServiceRegistry.getServiceObject(JKnbtAppService.class);
        Date from = DateUtil.getDate(2090, 4, 1);
        JKnbt current = jknbtService.findUniqueJKnbtByPrimaryKey(null, new JKnbtPK(id, Y2000));
        // getChangedDate(from, -1) gives 2090-03-31, the day before the new period.
        current.setTekenddy(DateUtil.getChangedDate(from, -1));
        // Saved first, so the period from 2000 ends 2090-03-31 before the next one is added.
        service.updateJKnbtJkjtus(Arrays.asList(current));

        // The same period is read again and its key start moved to 2090-04-01. Saving it therefore
        // adds a second period instead of changing the first.
        JKnbt next = jknbtService.findUniqueJKnbtByPrimaryKey(null, new JKnbtPK(id, Y2000));
        next.getComp_id().setTeksttdy(from);
        next.setTekenddy(Y9999);
        JKjtus detail = jkjtus(id, 1, tukincd, 1500);
        // jkjtus() keys the detail on 2000-04-01, so its start is moved to 2090-04-01 to match the
        // new period.
        detail.getComp_id().setTtgsttdy(from);
        Set<JKjtus> details = new HashSet<JKjtus>();
        details.add(detail);
        next.setJKjtuses(details);
        service.createJKnbtJkjtus(Arrays.asList(next));

        assertEquals(DateUtil.getDate(2090, 3, 31).getTime(),
                jknbtService.findUniqueJKnbtByPrimaryKey(null, new JKnbtPK(id, Y2000)).getTekenddy().getTime());
        // A search as of 2090-04-01 falls in the new period, whose detail carries 1500.
        request.setDate(from);
        list = service.findKojnUktiList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(1500), list.get(0).getKng1mon());
        // each allowance period carries its own routes, as the commuting screen (KojnKtuu) reads them
        List<JKnbt> periods = jknbtService.findJKnbtListByKyosyId(id);
        assertEquals(2, periods.get(0).getJKjtuses().size());
        assertEquals(1, periods.get(1).getJKjtuses().size());
    }
}
