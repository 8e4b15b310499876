/*
 * Drives NnchGsdbAppService.findNnchGsdbList with rows stored through NnchTestSupport and checks
 * the responses it builds. Each test saves a Kojin, staff rows and year-end records keyed by one
 * id from TestIds and the year "2025". It then fills an NnchGsdbRequest with a staff number,
 * processing year, base date, address kind and selection flags. The first test covers which staff
 * the flags admit and which linked records each response carries. The other three fix which Jyusy
 * row is picked for the base date. setUp calls NnchTestSupport.registerUser before every test, so
 * the service runs under that registration.
 */
package com.belnonex.campus.system.kyuyo.nnch.gsdb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.JNchkoPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.JNecho;
import com.belnonex.campus.domain.JNechoPK;
import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.app.NnchGsdbAppService;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbRequest;
import com.belnonex.campus.system.kyuyo.nnch.gsdb.bean.NnchGsdbResponse;

import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 源泉徴収票データ作成: the staff of the chosen year-end kinds are found with their year-end data of the year (the
 * corrected print data, the former-job detail and the address of the chosen kind).
 */
public class NnchGsdbAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchGsdb");
    }

    @Test
    public void staffOfTheChosenKindsAreFoundWithTheirYearEndData() {
        // The first staff member uses id and the second id + 1, numbered no + "1" and no + "2";
        // the later two-row result shows that asking for no alone reaches both.
        int id = TestIds.unique(970000, 9000, 2);
        String no = "GD" + id;
        // dy is both the request's base date and part of the JNmsai key; 2025/12/01 falls after
        // the 2025/11/01 address start and before the 2026/04/01 one, so the test expects the
        // 2025/11/01 row as the latest start not after the base date.
        Date dy = DateUtil.convertStringToDate("2025/12/01");
        // Only the first person gets the full set: a JNecho of kind "1" with amount "12345", JNcyo
        // rows "1" and "2", a JNchko, a JNmsai and three addresses of kind "1". The second person
        // has just a JNecho of kind "2" with no amount.
        NnchTestSupport.save(kojin(id), NnchTestSupport.staff(id, no + "1", "源泉 一"), jnecho(id, "1", "12345"),
                jncyo(id, "1", "1"), jncyo(id, "2", "2"), jnchko(id), jnmsai(id, dy),
                jyusy(id, 1, "旧住所", "2020/04/01"), jyusy(id, 2, "新住所", "2025/11/01"),
                jyusy(id, 3, "転居予定", "2026/04/01"), NnchTestSupport.staff(id + 1, no + "2", "源泉 二"),
                jnecho(id + 1, "2", null));

        NnchGsdbRequest request = new NnchGsdbRequest();
        request.setKysykNo(no);
        request.setSyorinen("2025");
        request.setYukoKijundy(dy);
        // Address kind "1" matches the kind the jyusy helper writes into every JyusyPK.
        request.setJyusyucd("1");
        request.setNenchotaisyoflg(true);
        NnchGsdbAppService service = ApplicationServiceRegistry.getServiceObject(NnchGsdbAppService.class);
        List<NnchGsdbResponse> list = service.findNnchGsdbList(request);
        // With nenchotaisyoflg set alone, the person whose JNecho kind is "2" is left out, so one
        // response remains.
        assertEquals(1, list.size());
        NnchGsdbResponse response = list.get(0);
        assertEquals(no + "1", response.getKysykNo());
        assertEquals("1", response.getNencyokn());
        // The amount saved as the string "12345" comes back as the Integer 12345.
        assertEquals(Integer.valueOf(12345), response.getChosyzgk());
        // Both JNcyo rows are attached: the necysykn "1" row as JNcyosZen and the "2" row as
        // JNcyosGo.
        assertEquals("1", response.getJNcyosZen().getComp_id().getNecysykn());
        assertEquals("2", response.getJNcyosGo().getComp_id().getNecysykn());
        // tekizekn "2" is the value on the necysykn "2" row; the "1" row holds "1".
        assertEquals("2", response.getTekizekn());
        // 3 is the fixed konknhor the jnchko helper sets.
        assertEquals(Integer.valueOf(3), response.getKonknhor());
        assertEquals("前職", response.getJNmsai().getZnmeisyo());
        assertEquals("新住所", response.getJyusy().getJyusyo1());

        // Adding minenchoflg also admits the kind "2" person, and the address kind is cleared for
        // this second query.
        request.setMinenchoflg(true);
        request.setJyusyucd(null);
        list = service.findNnchGsdbList(request);
        // Both people now come back, with the no + "2" person second.
        assertEquals(2, list.size());
        NnchGsdbResponse minencho = list.get(1);
        assertEquals(no + "2", minencho.getKysykNo());
        // That person has no amount, no JNcyo and no Jyusy saved, so these fields come back null.
        assertNull(minencho.getChosyzgk());
        assertNull(minencho.getJNcyosZen());
        assertNull(minencho.getJyusy());
    }

    @Test
    public void anAddressWithoutStartDateIsFound() {
        // The only address has a null start date; the expected result is that row, so a missing
        // start date does not rule it out.
        int id = TestIds.unique(970000, 9000, 2);
        NnchTestSupport.save(kojin(id), NnchTestSupport.staff(id, "GD" + id, "源泉 三"), jnecho(id, "1", "100"),
                jyusy(id, 1, "開始日なし", null));

        NnchGsdbRequest request = new NnchGsdbRequest();
        request.setKysykNo("GD" + id);
        request.setSyorinen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setJyusyucd("1");
        request.setNenchotaisyoflg(true);
        List<NnchGsdbResponse> list = ApplicationServiceRegistry.getServiceObject(NnchGsdbAppService.class)
                .findNnchGsdbList(request);
        assertEquals("開始日なし", list.get(0).getJyusy().getJyusyo1());
    }

    /** an earlier address entered afterwards (higher number, ended before the base date) is not taken */
    @Test
    public void anAddressEndedBeforeTheBaseDateIsNotTaken() {
        int id = TestIds.unique(970000, 9000, 2);
        // Row 1 starts 2025/11/01 and runs to DateUtil.getMaximumDate(). Row 2 starts 2020/04/01
        // but ends 2025/10/31. For the base date 2025/12/01 only row 1 is in force, although row 2
        // has the higher number.
        Jyusy now = jyusy(id, 1, "新住所", "2025/11/01");
        now.setSyuryody(DateUtil.getMaximumDate());
        Jyusy old = jyusy(id, 2, "旧住所", "2020/04/01");
        old.setSyuryody(DateUtil.convertStringToDate("2025/10/31"));
        NnchTestSupport.save(kojin(id), NnchTestSupport.staff(id, "GD" + id, "源泉 四"), jnecho(id, "1", "100"), now,
                old);

        NnchGsdbRequest request = new NnchGsdbRequest();
        request.setKysykNo("GD" + id);
        request.setSyorinen("2025");
        request.setYukoKijundy(DateUtil.convertStringToDate("2025/12/01"));
        request.setJyusyucd("1");
        request.setNenchotaisyoflg(true);
        List<NnchGsdbResponse> list = ApplicationServiceRegistry.getServiceObject(NnchGsdbAppService.class)
                .findNnchGsdbList(request);
        assertEquals("新住所", list.get(0).getJyusy().getJyusyo1());
    }

    /** a move on the base date itself (the address panel stamps start and end with the time) takes the new one */
    @Test
    public void anAddressMovedOnTheBaseDateIsTaken() {
        int id = TestIds.unique(970000, 9000, 1);
        // A 10:30 stamp on 2025/12/01: the old row ends and the new row starts at this moment,
        // while the request's base date is that day from DateUtil.getDate with no time added.
        Date moved = DateUtil.addTimeToDate(DateUtil.getDate(2025, 12, 1), 10, 30);
        Jyusy old = jyusy(id, 1, "旧住所", "2020/04/01");
        old.setSyuryody(moved);
        // The new row is built with a null start and then given the stamp; its end date stays
        // unset.
        Jyusy now = jyusy(id, 2, "新住所", null);
        now.setKaishidy(moved);
        NnchTestSupport.save(kojin(id), NnchTestSupport.staff(id, "GD" + id, "源泉 五"), jnecho(id, "1", "100"), old,
                now);

        NnchGsdbRequest request = new NnchGsdbRequest();
        request.setKysykNo("GD" + id);
        request.setSyorinen("2025");
        request.setYukoKijundy(DateUtil.getDate(2025, 12, 1));
        request.setJyusyucd("1");
        request.setNenchotaisyoflg(true);
        List<NnchGsdbResponse> list = ApplicationServiceRegistry.getServiceObject(NnchGsdbAppService.class)
                .findNnchGsdbList(request);
        assertEquals("新住所", list.get(0).getJyusy().getJyusyo1());
    }

    /**
     * Builds a JNecho for kojinId and year "2025"; chosyzgk is passed as a string and may be null,
     * as for the second person.
     */
    private static JNecho jnecho(int kojinId, String nencyokn, String chosyzgk) {
        JNecho jnecho = new JNecho();
        jnecho.setComp_id(new JNechoPK(kojinId, "2025"));
        jnecho.setNencyokn(nencyokn);
        jnecho.setChosyzgk(chosyzgk);
        return jnecho;
    }

    /**
     * Builds a JNcyo for year "2025"; necysykn is part of the key, so one person can hold rows "1"
     * and "2" at once.
     */
    private static JNcyo jncyo(int kojinId, String necysykn, String tekizekn) {
        JNcyo jncyo = new JNcyo();
        jncyo.setComp_id(new JNcyoPK(kojinId, "2025", necysykn));
        jncyo.setTekizekn(tekizekn);
        return jncyo;
    }

    /**
     * Builds a JNchko for year "2025" with konknhor fixed at 3.
     */
    private static JNchko jnchko(int kojinId) {
        JNchko jnchko = new JNchko();
        jnchko.setComp_id(new JNchkoPK(kojinId, "2025"));
        jnchko.setKonknhor(3);
        return jnchko;
    }

    /**
     * Builds a JNmsai for year "2025" whose key carries dy twice along with "1" and "1".
     */
    private static JNmsai jnmsai(int kojinId, Date dy) {
        JNmsai jnmsai = new JNmsai();
        jnmsai.setComp_id(new JNmsaiPK(kojinId, "2025", dy, "1", "1", dy));
        jnmsai.setZnmeisyo("前職");
        return jnmsai;
    }

    private static Kojin kojin(int kojinId) {
        Kojin kojin = new Kojin();
        kojin.setKojinId(kojinId);
        return kojin;
    }

    /**
     * Builds an address of kind "1" numbered jyusyono. A null kaishidy string leaves the start
     * date null. The end date is never set here, so callers that need one call setSyuryody.
     */
    private static Jyusy jyusy(int kojinId, int jyusyono, String jyusyo1, String kaishidy) {
        Jyusy jyusy = new Jyusy();
        jyusy.setComp_id(new JyusyPK(kojinId, "1", jyusyono));
        jyusy.setJyusyo1(jyusyo1);
        jyusy.setKaishidy(kaishidy == null ? null : DateUtil.convertStringToDate(kaishidy));
        return jyusy;
    }
}
