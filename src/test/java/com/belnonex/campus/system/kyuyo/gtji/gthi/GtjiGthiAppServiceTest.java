/*
 * Lists a contract's main items with a calculation item's value through GtjiGthiAppService, and
 * saves and deletes a change (JHendo) of one item. The first test uses a contract with its own
 * main item paid the following month. The second uses a contract whose main item comes from its
 * section, with the change saved through GtjiGthuAppService. The third uses two contracts, one of
 * which has ended. Each test takes a fresh id from TestIds.unique and uses G + id as the contract
 * number and as its codes. save commits each test's rows in one transaction before the services
 * read them.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthi;

import com.belnonex.campus.StaffTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JKkval;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKkvalPK;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JMeisk;
import com.belnonex.campus.domain.JMeiskPK;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.gtji.gthi.app.GtjiGthiAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;
import com.belnonex.campus.system.kyuyo.common.app.HimokuAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.GtjiGthuAppService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 控除区分検索: a person's contract lists its main items with the chosen calculation item's value, and a
 * change entered for an item is written to the change table (in the month its payment timing names) and
 * read back.
 */
public class GtjiGthiAppServiceTest {

    private static final Date D20240401 = DateUtil.convertStringToDate("2024/04/01");
    private static final Date D20251101 = DateUtil.convertStringToDate("2025/11/01");
    private static final Date D20251201 = DateUtil.convertStringToDate("2025/12/01");

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h57btest"));
    }

    /**
     * One session and one transaction for all given entities, each saved through StaffTestSupport
     * and committed together.
     */
    private static void save(Object... entities) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (Object e : entities) {
            StaffTestSupport.save(session, e);
        }
        session.getTransaction().commit();
        session.close();
    }

    /**
     * A processing date of year 2025 with the given number and date; the last key field is always
     * 1.
     */
    private static JSyrdy syrdy(int no, Date syoritdy) {
        JSyrdy jsyrdy = new JSyrdy();
        jsyrdy.setComp_id(new JSyrdyPK("2025", no, syoritdy, "1"));
        return jsyrdy;
    }

    @Test
    public void mainItemsAreListedAndTheirChangeIsSavedInTheMonthOfPaymentTiming() {
        GtjiGthiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiGthiAppService.class);
        int id = TestIds.unique(910000, 80000, 1);
        String cd = "G" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(cd);
        jagmti.setShimeiC("給与 太郎");
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        JKykhm kykhm = new JKykhm(new JKykhmPK(id, 1, cd), id);
        kykhm.setSyuhmflg("1");
        // The fourth argument, 費目, is what the list must return as himokrya.
        JHimok himok = new JHimok(new JHimokPK(cd, D20240401), DateUtil.getMaximumDate(), "費目名称", "費目");
        Code code = new Code(new CodePK("JK020", cd), "控除", "控除", "1");
        code.setCdkan02("2"); // 翌月払
        code.setCdkan09("1");
        code.setCdkan10("1");
        JMeisk meisk = new JMeisk(new JMeiskPK(cd, "01"), "細目", "1");
        meisk.setSortNo(1);
        // Value item 01 of calculation item cd from 2024/04/01, open-ended, holding 1500, the
        // value the listed row must show.
        JKkval kkval = new JKkval(new JKkvalPK(cd, "01", D20240401), DateUtil.getMaximumDate(), "細目", 1, "1", "1");
        kkval.setValue(new BigDecimal("1500"));
        save(keyak, jagmti, kykhm, himok, code, meisk, kkval);

        GtjiGthiRequest request = new GtjiGthiRequest();
        request.setKysykNo(cd);
        request.setKijunDy(D20251201);
        request.setKsnkmkcd(cd);
        request.setKskmsycd("01");
        request.setJsyrdy(syrdy(12, D20251201));
        // The previous processing date is November 2025, and the same object also serves as the
        // one before it.
        JSyrdy zengetsu = syrdy(11, D20251101);
        request.setZengetsuJsyrdy(zengetsu);
        request.setZenzengetsuJsyrdy(zengetsu);

        List<GtjiGthiResponse> list = service.findGtjiGthiList(request);
        assertEquals(1, list.size());
        GtjiGthiResponse row = list.get(0);
        assertEquals("費目", row.getHimokrya());
        // shiharaijiki carries the code's cdkan02, here 2.
        assertEquals("2", row.getShiharaijiki());
        assertEquals("1", row.getAtaikn());
        assertEquals(0, new BigDecimal("1500").compareTo(row.getValue()));
        // Nothing is in the change table for this item yet, so getJHendo is null.
        assertNull(row.getJHendo());

        // 翌月払の項目は前月の処理年度に登録する(画面と同じ)
        JHendo hendo = new JHendo();
        // The key date is 2025/11/01, the previous month's processing date, while the request's
        // own date is 2025/12/01; the read below must still find it for this following-month item.
        hendo.setComp_id(new com.belnonex.campus.domain.JHendoPK(id, 1, "2025", D20251101, "1", cd, "01", cd));
        hendo.setKojinId(id);
        hendo.setValue(new BigDecimal("3"));
        // updateJHendo takes new, changed and deleted rows in that order, as the calls in these
        // tests use it.
        service.updateJHendo(Collections.singletonList(hendo), Collections.<JHendo>emptyList(),
                Collections.<JHendo>emptyList());
        row = service.findGtjiGthiList(request).get(0);
        assertEquals(0, new BigDecimal("3").compareTo(row.getJHendo().getValue()));

        // 削除すると変動情報はなくなる
        service.updateJHendo(Collections.<JHendo>emptyList(), Collections.<JHendo>emptyList(),
                Collections.singletonList(row.getJHendo()));
        assertNull(service.findGtjiGthiList(request).get(0).getJHendo());
    }

    /**
     * A contract without main items of its own takes its section's (as 月次変動入力 does): the change entered there
     * under that item is listed here.
     */
    @Test
    public void sectionMainItemsAreListedWithTheChangeEnteredOnMonthlyInput() {
        int id = TestIds.unique(910000, 80000, 1);
        String cd = "G" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(cd);
        jagmti.setShimeiC("給与 花子");
        // Section 1, cd, 0, 0, 0, 0 is set on both the contract and the JKeyak, matching the key
        // of the JSyzhm below.
        jagmti.setKsetticd("1");
        jagmti.setKsyzkcd1(cd);
        jagmti.setKsyzkcd2("0");
        jagmti.setKsyzkcd3("0");
        jagmti.setKsyzkcd4("0");
        jagmti.setKsyzkcd5("0");
        JKeyak keyak = new JKeyak();
        keyak.setComp_id(new JKeyakPK(id, 1));
        keyak.setKeisttdy(D20240401);
        keyak.setKeienddy(DateUtil.getMaximumDate());
        keyak.setKojinId(id);
        keyak.setSettiCd("1");
        keyak.setSyozkcd1(cd);
        keyak.setSyozkcd2("0");
        keyak.setSyozkcd3("0");
        keyak.setSyozkcd4("0");
        keyak.setSyozkcd5("0");
        // Main item cd of that section, flagged with syuhmflg 1; the contract has no JKykhm of its
        // own.
        JSyzhm syzhm = new JSyzhm(new JSyzhmPK("1", cd, "0", "0", "0", "0", cd));
        syzhm.setSyuhmflg("1");
        JHimok himok = new JHimok(new JHimokPK(cd, D20240401), DateUtil.getMaximumDate(), "費目名称", "費目");
        Code code = new Code(new CodePK("JK020", cd), "手当", "手当", "1");
        code.setCdkan02("1"); // 当月払
        JMeisk meisk = new JMeisk(new JMeiskPK(cd, "01"), "細目", "1");
        meisk.setSortNo(1);
        // This value item has no value set; the asserts below check only the change.
        JKkval kkval = new JKkval(new JKkvalPK(cd, "01", D20240401), DateUtil.getMaximumDate(), "細目", 1, "1", "1");
        save(keyak, jagmti, syzhm, himok, code, meisk, kkval);

        // 月次変動入力: the contract's main items, its section's when it has none, and the change saved under one
        List<JHimok> himokList = ApplicationServiceRegistry.getServiceObject(HimokuAppService.class)
                .findSyuhimokuList(keyak, D20251201);
        assertEquals(1, himokList.size());
        JHendo hendo = new JHendo();
        // Dated 2025/12/01, the current processing date, as the code is paid in the same month.
        hendo.setComp_id(new com.belnonex.campus.domain.JHendoPK(id, 1, "2025", D20251201, "1", cd, "01",
                himokList.get(0).getComp_id().getHimokucd()));
        hendo.setKojinId(id);
        hendo.setValue(new BigDecimal("5"));
        // Saved through GtjiGthuAppService rather than GtjiGthiAppService, so the list below must
        // read a change written by the other screen's service.
        ApplicationServiceRegistry.getServiceObject(GtjiGthuAppService.class).updateJHendo(
                Collections.singletonList(hendo), Collections.<JHendo>emptyList(), Collections.<JHendo>emptyList());

        GtjiGthiRequest request = new GtjiGthiRequest();
        request.setKysykNo(cd);
        request.setKijunDy(D20251201);
        request.setKsnkmkcd(cd);
        request.setKskmsycd("01");
        request.setJsyrdy(syrdy(12, D20251201));
        // Here the previous date and the one before it are two separate objects with equal values.
        request.setZengetsuJsyrdy(syrdy(11, D20251101));
        request.setZenzengetsuJsyrdy(syrdy(11, D20251101));
        List<GtjiGthiResponse> list = ApplicationServiceRegistry.getServiceObject(GtjiGthiAppService.class)
                .findGtjiGthiList(request);
        assertEquals(1, list.size());
        assertEquals("費目", list.get(0).getHimokrya());
        // The listed row carries the change of 5 entered above.
        assertEquals(0, new BigDecimal("5").compareTo(list.get(0).getJHendo().getValue()));
    }

    /** A contract that ended before the 基準日 of the processing date is not listed. */
    @Test
    public void endedContractIsNotListed() {
        GtjiGthiAppService service = ApplicationServiceRegistry.getServiceObject(GtjiGthiAppService.class);
        int id = TestIds.unique(910000, 80000, 1);
        String cd = "G" + id;
        JAgmti jagmti = new JAgmti();
        jagmti.setComp_id(new JAgmtiPK(id, id, D20240401, 1));
        jagmti.setTekenddy(DateUtil.getMaximumDate());
        jagmti.setKeisttdy(D20240401);
        jagmti.setKeienddy(DateUtil.getMaximumDate());
        jagmti.setKysykNo(cd);
        // A second contract of the same person, number 2, from 2024/04/01 to 2025/03/31, before
        // the 基準日 2025/12/01; no staff number or tekenddy is set on it.
        JAgmti ended = new JAgmti();
        ended.setComp_id(new JAgmtiPK(id, id, D20240401, 2));
        ended.setKeisttdy(D20240401);
        ended.setKeienddy(DateUtil.convertStringToDate("2025/03/31"));
        save(jagmti, ended);

        // This request sets no previous processing dates, unlike the other tests.
        GtjiGthiRequest request = new GtjiGthiRequest();
        request.setKysykNo(cd);
        request.setKijunDy(D20251201);
        request.setKsnkmkcd(cd);
        request.setKskmsycd("01");
        request.setJsyrdy(syrdy(12, D20251201));
        List<GtjiGthiResponse> list = service.findGtjiGthiList(request);
        assertEquals(1, list.size());
        // Only contract 1, the open-ended one, is in the list.
        assertEquals(Integer.valueOf(1), list.get(0).getKeyakNo());
    }
}
