/*
 * Drives SistKgnuAppService against the database. setUp commits one facility row under a fresh
 * classification code. Each test then builds screen beans keyed by Key at the 全体, campus and
 * facility levels, stores them with storeDataBeanList, and reads them back through
 * getCopyDataBeanMap or getDataBeanList. The deletes take their update numbers from what was read,
 * so they must come after a read. The last test carries the stored permissions on into
 * YoyakuCheckAppService.getKengenErrorList, which decides for each facility slot whether the group
 * may apply.
 */
package com.belnonex.campus.system.jikan.sist.kgnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.kgnu.app.SistKgnuAppService;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeHidukebunruiDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeOriginalDateDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAuthorityDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuEffectiveTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.TimeFromToBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 使用施設利用権限メンテナンス: the permissions (申請・照会・承認), allowed times and validity period of a
 * group are stored per level (全体・キャンパス・施設) and read back under the screen's keys; deleting the
 * permissions or the period checks the update number read by the screen.
 */
public class SistKgnuAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Facility classification shared by every row the test writes; the stored beans, the condition
     * and the delete requests all name it.
     */
    private String sstbunkn;

    /**
     * Code of the facility setUp inserts on campus C1 and building T1, so the four-part facility
     * key used below matches it.
     */
    private String sisetucd;

    private SistKgnuAppService service;

    /**
     * Search condition naming this run's classification and group; storing and reading both go
     * through it.
     */
    private SistKgnuConditionBean cond;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44itest"));
        // One number per test feeds the classification, facility and group codes, so the rows of
        // different tests keep apart.
        long n = TestIds.unique(948000, 1000, 1);
        sstbunkn = "B" + n;
        sisetucd = "KG" + n;
        service = ApplicationServiceRegistry.getServiceObject(SistKgnuAppService.class);
        cond = new SistKgnuConditionBean();
        cond.setSstbunkn(sstbunkn);
        cond.setStkgngcd("G" + n);
        // The facility row is written and committed in a separate session before any service call,
        // so the services can find it when they list facilities or resolve the campus and building
        // of a key.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, CAMPUSCD, TATEYACD, SSTBUNKN) VALUES ('"
                + sisetucd + "', 'kgnu room', 'C1', 'T1', '" + sstbunkn + "')").executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void permissionsAreStoredPerLevelAndDeleted() throws Exception {
        KSisetFindRequest sisetRequest = new KSisetFindRequest();
        sisetRequest.setSstbunkn(sstbunkn);
        // The classification holds just the row inserted in setUp.
        assertEquals(1, service.getSisetList(sisetRequest).size());

        // A one-part key is the 全体 level. Its flags follow the helper's order: 申請 gets "1", and 照会
        // and 承認 get "2".
        SistKgnuDataBean all = dataBean(sstbunkn);
        all.setAuthorityDataBeanList(authorities("1", "2", "2"));
        // The 全体 level also carries allowed times: the code "01" in jgydyscd and one date-class
        // entry running from 09:00 to 12:30.
        all.getAllowTimeTermDataBean().setJgydyscd("01");
        SistKgnuAllowTimeHidukebunruiDataBean bunrui = new SistKgnuAllowTimeHidukebunruiDataBean();
        bunrui.setDatebnkn("1");
        bunrui.setTimeBean(time(9, 0, 12, 30));
        all.getAllowTimeTermDataBean().getHidukebunruiDataBeanList().add(bunrui);
        // A validity period with yykstksu 3; the read below expects this number back unchanged.
        SistKgnuEffectiveTermDataBean term = new SistKgnuEffectiveTermDataBean();
        term.setStaDate(DateUtil.convertStringToDate("2034/04/01"));
        term.setEndDate(DateUtil.convertStringToDate("2035/03/31"));
        term.setYykstksu(3);
        all.setEffectiveTermDataBean(term);
        // A two-part key is the campus level, here C1 with the same flags as 全体.
        SistKgnuDataBean campus = dataBean(sstbunkn, "C1");
        campus.setAuthorityDataBeanList(authorities("1", "2", "2"));
        // A four-part key holds classification, campus, building and facility, here the row from
        // setUp. It grants only 照会 and has one dated allowed time on 2034/05/01 from 10:00 to
        // 11:00.
        SistKgnuDataBean siset = dataBean(sstbunkn, "C1", "T1", sisetucd);
        siset.setAuthorityDataBeanList(authorities("2", "1", "2"));
        SistKgnuAllowTimeOriginalDateDataBean day = new SistKgnuAllowTimeOriginalDateDataBean();
        day.setSstyykdy(DateUtil.convertStringToDate("2034/05/01"));
        day.setTimeBean(time(10, 0, 11, 0));
        siset.getAllowTimeTermDataBean().getOriginalDateDataBeanList().add(day);
        // All three levels are stored in one call, each under its own key.
        service.storeDataBeanList(cond, Arrays.asList(all, campus, siset), new HashMap<Key, SistKgnuDataBean>());

        // The result is a map from Key to bean, and the lookups below build fresh Key objects from
        // the same parts.
        Map<Key, SistKgnuDataBean> read = service.getCopyDataBeanMap(cond);
        assertEquals(3, read.size());
        SistKgnuDataBean readAll = read.get(new Key(sstbunkn));
        assertEquals("1", flag(readAll, "1"));
        assertEquals("2", flag(readAll, "2"));
        assertEquals("01", readAll.getAllowTimeTermDataBean().getJgydyscd());
        TimeFromToBean readTime = readAll.getAllowTimeTermDataBean().getHidukebunruiDataBeanList().get(0).getTimeBean();
        // The date-class time keeps its end of 12:30 through the round trip.
        assertEquals(Integer.valueOf(12), readTime.getToHour());
        assertEquals(Integer.valueOf(30), readTime.getToMinute());
        assertEquals(Integer.valueOf(3), readAll.getEffectiveTermDataBean().getYykstksu());
        // キャンパスは権限がある種別だけ保存し、他は「権限なし」で返す
        SistKgnuDataBean readCampus = read.get(new Key(sstbunkn, "C1"));
        // Three types come back even though the campus stored only type 1 as granted, so
        // flag(readCampus, "3") finds "2" and not null.
        assertEquals(3, readCampus.getAuthorityDataBeanList().size());
        assertEquals("1", flag(readCampus, "1"));
        assertEquals("2", flag(readCampus, "3"));
        SistKgnuDataBean readSiset = read.get(new Key(sstbunkn, "C1", "T1", sisetucd));
        // The facility level kept its own flags rather than those of 全体, so 照会 is granted there.
        assertEquals("1", flag(readSiset, "2"));
        assertEquals(1, readSiset.getAllowTimeTermDataBean().getOriginalDateDataBeanList().size());

        // Both deletes pass the update number the read returned. A number that no longer matches
        // is refused, as the next test shows.
        service.deleteAuthority(deleteRequest(updateno(readAll, "1")));
        service.deleteTerm(deleteRequest(readAll.getEffectiveTermDataBean().getUpdateno()));
        // The delete requests name only the classification and group. Two entries remain, and none
        // of them keeps a permission or a validity period.
        List<SistKgnuDataBean> after = service.getDataBeanList(cond);
        assertEquals(2, after.size());
        for (SistKgnuDataBean dataBean : after) {
            assertEquals(0, dataBean.getAuthorityDataBeanList().size());
            assertNull(dataBean.getEffectiveTermDataBean());
        }
    }

    @Test
    public void deleteRefusesAPermissionChangedSinceRead() {
        SistKgnuDataBean all = dataBean(sstbunkn);
        all.setAuthorityDataBeanList(authorities("1", "1", "1"));
        service.storeDataBeanList(cond, Arrays.asList(all), new HashMap<Key, SistKgnuDataBean>());
        // The delete must throw StaleObjectStateException; fail() catches a call that returns
        // normally.
        try {
            // 画面は権限が無い状態で読み込んだ
            service.deleteAuthority(deleteRequest(-1));
            fail();
        } catch (StaleObjectStateException e) {
            // The refused delete left the stored 全体 entry in place.
            assertEquals(1, service.getDataBeanList(cond).size());
        }
    }

    /** 施設予約申請 checks the permissions saved here: 全体 grants 申請, a facility's 個別設定 takes it away */
    @Test
    public void savedPermissionsReachTheApplicationCheck() {
        // Target id linked to the group below; getKengenErrorList is asked on its behalf.
        int taisyId = TestIds.unique(9480000, 1000, 1);
        // A second facility of the same classification, on building T2, that gets no
        // facility-level setting.
        String other = sisetucd + "B";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, CAMPUSCD, TATEYACD, SSTBUNKN) VALUES ('"
                + other + "', 'kgnu room', 'C1', 'T2', '" + sstbunkn + "')").executeUpdate();
        // Makes taisyId a member of this run's group as a staff user, so the group's permissions
        // apply to it.
        session.createSQLQuery("INSERT INTO K_SKNGNTBL (TAISY_ID, STKGNGCD, RYUSYAKN) VALUES (" + taisyId + ", '"
                + cond.getStkgngcd() + "', '" + KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue() + "')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        SistKgnuDataBean all = dataBean(sstbunkn);
        all.setAuthorityDataBeanList(authorities("1", "2", "2"));
        SistKgnuDataBean siset = dataBean(sstbunkn, "C1", "T1", sisetucd);
        // The first facility's own setting withholds 申請 and grants only 承認, overriding the 申請 that
        // 全体 grants.
        siset.setAuthorityDataBeanList(authorities("2", "2", "1"));
        service.storeDataBeanList(cond, Arrays.asList(all, siset), new HashMap<Key, SistKgnuDataBean>());

        List<KStyymviwPK> keys = Arrays.asList(meisai(sisetucd), meisai(other));
        // Only the facility whose own setting withholds 申請 is reported. The other one has no
        // setting of its own, falls back to 全体 and passes.
        assertEquals(Arrays.asList(meisai(sisetucd)), ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class)
                .getKengenErrorList(keys, Integer.valueOf(taisyId)));
    }

    /**
     * A 09:00 to 10:00 slot on 2034/06/01 at the given facility, in the key form that
     * getKengenErrorList takes.
     */
    private static KStyymviwPK meisai(String sisetucd) {
        KStyymviwPK pk = new KStyymviwPK();
        pk.setSisetucd(sisetucd);
        pk.setSstyykdy(DateUtil.convertStringToDate("2034/06/01"));
        pk.setStime("0900");
        pk.setEtime("1000");
        return pk;
    }

    /**
     * The number of key parts gives the level: one for 全体, two for campus, four for a facility.
     * Every bean the tests store is built here and marked changed.
     */
    private SistKgnuDataBean dataBean(String... keys) {
        SistKgnuDataBean dataBean = new SistKgnuDataBean();
        dataBean.setKey(new Key(Arrays.asList(keys)));
        dataBean.setChangeFlag(true);
        return dataBean;
    }

    /**
     * Builds the three permission rows in type order 1, 2, 3, taking the flags in parameter order,
     * and tags each with this run's group. For example, authorities("2", "1", "2") sets type 2 to
     * "1".
     */
    private List<SistKgnuAuthorityDataBean> authorities(String sinsei, String syokai, String syonin) {
        List<SistKgnuAuthorityDataBean> list = new ArrayList<SistKgnuAuthorityDataBean>();
        String[] flags = {sinsei, syokai, syonin};
        for (int i = 0; i < 3; i++) {
            SistKgnuAuthorityDataBean authority = new SistKgnuAuthorityDataBean();
            authority.setSstkgnkn(String.valueOf(i + 1));
            authority.setSstkgflg(flags[i]);
            authority.setStkgngcd(cond.getStkgngcd());
            list.add(authority);
        }
        return list;
    }

    /**
     * Fills a from/to time; the getters return Integer, which is why the assertions compare with
     * Integer.valueOf.
     */
    private static TimeFromToBean time(int fromHour, int fromMinute, int toHour, int toMinute) {
        TimeFromToBean time = new TimeFromToBean();
        time.setFromHour(fromHour);
        time.setFromMinute(fromMinute);
        time.setToHour(toHour);
        time.setToMinute(toMinute);
        return time;
    }

    /**
     * Returns the flag of the first permission of the given type, or null when the bean holds no
     * permission of that type.
     */
    private static String flag(SistKgnuDataBean dataBean, String sstkgnkn) {
        for (SistKgnuAuthorityDataBean authority : dataBean.getAuthorityDataBeanList()) {
            if (sstkgnkn.equals(authority.getSstkgnkn())) {
                return authority.getSstkgflg();
            }
        }
        return null;
    }

    /**
     * Same search as flag, but it returns the row's update number, or null when the type is
     * missing.
     */
    private static Integer updateno(SistKgnuDataBean dataBean, String sstkgnkn) {
        for (SistKgnuAuthorityDataBean authority : dataBean.getAuthorityDataBeanList()) {
            if (sstkgnkn.equals(authority.getSstkgnkn())) {
                return authority.getUpdateno();
            }
        }
        return null;
    }

    /**
     * Builds a delete for this run's classification and group carrying the update number the
     * caller read; the request holds no level key.
     */
    private DeleteKengenRequest deleteRequest(Integer checkUpdateno) {
        DeleteKengenRequest request = new DeleteKengenRequest();
        request.setSstbunkn(sstbunkn);
        request.setStkgngcd(cond.getStkgngcd());
        request.setCheckUpdateno(checkUpdateno);
        return request;
    }
}
