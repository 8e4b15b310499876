/*
 * Tests the student designated-address service against two students that GkseTestData creates
 * under a fresh 設置 code before each test. find searches those students by zip prefix over the
 * address types in types, whose only entry is J9, and addresses reads one person's J9 addresses.
 * update takes lists of addresses to create, change and delete, in that order, and answers false
 * when a row to delete is already gone. The last two tests check that the address-type list leaves
 * out a code flagged not to be shown, and that the screen's address-type combo shows the name of
 * code 1.
 */
package com.belnonex.campus.system.hojin.hojn.jysu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.SqlTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.Jyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnJyusyuComPanel;
import com.belnonex.campus.system.hojin.hojn.jysu.app.HojnJysuAppService;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuJyusyRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuRequest;
import com.belnonex.campus.system.hojin.hojn.jysu.bean.HojnJysuResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 学生指定住所情報: students are found by affiliation and by the zip code of an address of the
 * screen's types; an address is added, changed (the old row stays, no longer current) and deleted;
 * deleting it again is refused.
 */
public class HojnJysuAppServiceTest {

    /**
     * A fresh 設置 code for each test keeps each test's students apart.
     */
    private String settiCd;

    /**
     * Address types passed to both searches: a single code, J9, so only J9 addresses are
     * considered.
     */
    private List<Code> types;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95atest"));
        settiCd = GkseTestData.unique("J");
        GkseTestData.saveGakses(settiCd, GkseTestData.unique("JA"), GkseTestData.unique("JB"));
        Code type = new Code();
        type.setCodeNo("J9");
        types = Collections.singletonList(type);
    }

    private List<HojnJysuResponse> find(String zipCd) {
        HojnJysuRequest request = new HojnJysuRequest();
        request.setSettiCd(settiCd);
        request.setZipCd(zipCd);
        request.setTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        request.setJyusyucdList(types);
        request.setFirstResult(0);
        request.setMaxResults(100);
        // These HJRequestUtil calls fill further query parameters from the fields set above,
        // before the search runs.
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        HJRequestUtil.setParamHanistkn(request);
        return ApplicationServiceRegistry.getServiceObject(HojnJysuAppService.class).findTaisyList(request);
    }

    private List<Jyusy> addresses(Integer kojinId) {
        HojnJysuJyusyRequest request = new HojnJysuJyusyRequest();
        request.setKojinId(kojinId);
        request.setJyusyucdList(types);
        return ApplicationServiceRegistry.getServiceObject(HojnJysuAppService.class).findJyusyList(request);
    }

    @Test
    public void addressIsAddedChangedAndDeleted() {
        HojnJysuAppService service = ApplicationServiceRegistry.getServiceObject(HojnJysuAppService.class);
        // A null zip code adds no zip condition, so both students are returned.
        List<HojnJysuResponse> students = find(null);
        assertEquals(2, students.size());
        // The first student's affiliation has the short name settiCd + "R".
        assertEquals(settiCd + "R", students.get(0).getSzknamR());
        Integer kojinId = students.get(0).getKojinId();

        Jyusy jyusy = new Jyusy();
        jyusy.setKojinId(kojinId);
        jyusy.setJyusyucd("J9");
        jyusy.setZipCd("1000001");
        jyusy.setJyusyo1("東京都千代田区");
        List<Jyusy> none = Collections.emptyList();
        assertTrue(service.update(Collections.singletonList(jyusy), none, none));
        // The zip search is a forward match: "100" finds 1000001, and "200" finds nothing yet.
        assertEquals(1, find("100").size());
        assertEquals(0, find("200").size());

        // The only current J9 address of this person is the one just added.
        Jyusy current = addresses(kojinId).get(0);
        current.setZipCd("2000002");
        assertTrue(service.update(none, Collections.singletonList(current), none));
        List<Jyusy> now = addresses(kojinId);
        assertEquals(1, now.size());
        assertEquals("2000002", now.get(0).getZipCd());
        // The change was saved as address number 2, and addresses lists only the current row, so
        // one row remains.
        assertEquals(Integer.valueOf(2), now.get(0).getJyusyono());
        // The search now finds the student by the new zip code.
        assertEquals(1, find("200").size());

        // Deleting the current row leaves no address; deleting the same rows again answers false.
        assertTrue(service.update(none, none, now));
        assertEquals(0, addresses(kojinId).size());
        assertFalse(service.update(none, none, now));
        // two students' addresses deleted at once, the second already gone: refused, the first kept
        Jyusy other = new Jyusy();
        other.setKojinId(students.get(1).getKojinId());
        other.setJyusyucd("J9");
        other.setZipCd("3000003");
        assertTrue(service.update(Collections.singletonList(other), none, none));
        // now.get(0) was already deleted above, so the request fails even though the other
        // student's address still exists.
        assertFalse(service.update(none, none, Arrays.asList(addresses(other.getKojinId()).get(0), now.get(0))));
        assertEquals(1, addresses(other.getKojinId()).size());
    }

    /** 住所種別 codes not to be shown (表示区分 off) are not offered for a new address, as every 住所種別 combo hides them. */
    @Test
    public void hiddenAddressTypeIsNotOffered() {
        String hidden = GkseTestData.unique("H");
        // Adds a code in kind 005 with HYOUJIKN set to '0'.
        SqlTestSupport.sql("INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, SORT_NO, HYOUJIKN, UPDATENO)"
                + " VALUES ('005', '" + hidden + "', 'hidden', 99, '0', 0)");
        // The finally block deletes the added code even when an assertion fails, so it does not
        // stay in CODE_TBL.
        try {
            List<String> codeNos = new ArrayList<String>();
            for (Code code : ApplicationServiceRegistry.getServiceObject(HojnJysuAppService.class).findJyusyucdList()) {
                codeNos.add(code.getCodeNo());
            }
            // Checking that code 1 is present keeps an empty list from passing the check below.
            assertTrue(codeNos.contains("1"));
            assertFalse(codeNos.contains(hidden));
        } finally {
            SqlTestSupport.sql("DELETE FROM CODE_TBL WHERE CODE_KN = '005' AND CODE_NO = '" + hidden + "'");
        }
    }

    /** The screen's 住所種別 choice of a fresh install shows its name (the code combo shows the short name). */
    @Test
    public void addressTypeChoiceShowsItsName() {
        // An anonymous subclass exposes the panel's address-type combo through combo(), which can
        // be called on the new expression directly.
        CodeComboBox combo = new HojnJyusyuComPanel() {
            private static final long serialVersionUID = 1L;

            CodeComboBox combo() {
                return getJyusyucdComboBox();
            }
        }.combo();
        // Selecting code 1 must show the name 現住所; String.valueOf turns a null selection into
        // "null", which fails the check.
        combo.setSelectedCode("1");
        assertEquals("現住所", String.valueOf(combo.getSelectedItem()));
    }
}
