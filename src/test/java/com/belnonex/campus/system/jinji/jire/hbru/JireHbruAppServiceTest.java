/*
 * insertStaff saves a staff row valid from 2000 to 2099, a rank row and a 身分 code of the member's
 * own, all under one id. The first test finds the member with the staff number, kana name and rank
 * conditions of JireHbruAppService. It then passes one document history row through updateJHbnrk
 * three times, first as the insert list, then the update list, then the delete list. After each
 * call it reads back with JHbnrkAppService by person id. The second test adds a contract row that
 * has already ended and expects the member to be listed once.
 */
package com.belnonex.campus.system.jinji.jire.hbru;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JHbnrk;
import com.belnonex.campus.domain.JHbnrkPK;
import com.belnonex.campus.domain.JSykyk;
import com.belnonex.campus.domain.JSykykPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkysy.app.JHbnrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.jire.hbru.app.JireHbruAppService;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykRequest;
import com.belnonex.campus.system.jinji.jire.hbru.bean.JireHbruJKysykResponse;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

/**
 * 発令文書履歴更新: the staff valid today are found with their rank, and document history rows are
 * registered, changed and deleted as the screen sends them.
 */
public class JireHbruAppServiceTest {

    @Before
    public void setUp() {
        // Registered before each test, so the service calls run under this user.
        UserManager.registerGlobal(new DummyUser("h45test"));
    }

    /** Inserts one staff member (JAgmti) valid from 2000 to 2099 with a rank row; returns its ids. */
    static int[] insertStaff(String kysykNo, String syokuicd) {
        // One id serves as both person id and staff id. The returned pair repeats it, and callers
        // read index 0 as the person id and index 1 as the staff id.
        int id = TestIds.unique(900000, 90000, 1);
        Date from = new Date(946652400000L); // 2000-01-01
        Date to = new Date(4102412400000L); // 2099-12-31
        JAgmti jagmti = new JAgmti();
        // The key holds the id twice, the valid-from date and 1 as its last part. The
        // ended-contract test saves another row with 2 there.
        jagmti.setComp_id(new JAgmtiPK(id, id, from, 1));
        jagmti.setTekenddy(to);
        jagmti.setKeisttdy(from);
        jagmti.setKeienddy(to);
        jagmti.setKysykNo(kysykNo);
        jagmti.setShimeiC("人事 太郎");
        jagmti.setShimeiK("ジンジ タロウ");
        // The 身分 code is "H" + id, so the code saved with it names only this member.
        jagmti.setMibunCd("H" + id);
        jagmti.setMcodnamr("教授");
        jagmti.setSeibetkn("1");
        jagmti.setZaisykkn("1");
        jagmti.setSaiyody(from);
        JSykyk jsykyk = new JSykyk();
        jsykyk.setComp_id(new JSykykPK(id, 0, from));
        jsykyk.setTekenddy(to);
        jsykyk.setKojinId(id);
        jsykyk.setSyokuicd(syokuicd);
        // the 身分 name comes from the code (a code of this member's own)
        Code mibun = new Code();
        mibun.setComp_id(new CodePK(KubunCommon.CODE_KYOUINMIBUN.getValue(), "H" + id));
        mibun.setCodnamR("教授");
        // The code is saved together with the staff and rank rows, and the search is expected to
        // return its name '教授' as the 身分 name.
        JkhnPrintTestSupport.save(mibun, jagmti, jsykyk);
        return new int[] {id, id};
    }

    @Test
    public void staffIsFoundAndDocumentHistoryIsRegisteredChangedAndDeleted() {
        JireHbruAppService service = ApplicationServiceRegistry.getServiceObject(JireHbruAppService.class);
        // Staff number used as the search condition, unique to this run.
        String kysykNo = "H" + TestIds.unique(0, 100000000, 1);
        int[] ids = insertStaff(kysykNo, "S9");

        JireHbruJKysykRequest request = new JireHbruJKysykRequest();
        request.setKysykNo(kysykNo);
        request.setDate(new Date());
        List<JireHbruJKysykResponse> list = service.findJireHbruJKysykList(request);
        assertEquals(1, list.size());
        assertEquals(Integer.valueOf(ids[1]), list.get(0).getKyosyoid());
        // The rank row's key was built with 0, and the found row is expected to report kenmu
        // number 0.
        assertEquals(Integer.valueOf(0), list.get(0).getKenmuNo());
        assertEquals("教授", list.get(0).getMibunName());
        // the name condition of the screen matches any of the member's names (kanji, kana, former, ...)
        request.setShimei("ジンジ タロウ");
        assertEquals(1, service.findJireHbruJKysykList(request).size());
        // a rank condition that the member does not hold finds nothing
        request.setSyokuicd("XX");
        assertTrue(service.findJireHbruJKysykList(request).isEmpty());

        JHbnrk jhbnrk = new JHbnrk();
        // The history key starts with the staff id. Its other parts are fixed values that the test
        // does not read back.
        jhbnrk.setComp_id(new JHbnrkPK(ids[1], new Date(1262271600000L), "1", 0, 1, "B1"));
        jhbnrk.setKojinId(ids[0]);
        jhbnrk.setHonbun1("教授に任ずる");
        List<JHbnrk> none = Collections.emptyList();
        // The lists are passed in the order insert, update, delete. Only the insert list holds a
        // row here, in its own ArrayList.
        service.updateJHbnrk(new ArrayList<JHbnrk>(Collections.singletonList(jhbnrk)), none, none);
        JHbnrkAppService jhbnrkService = ApplicationServiceRegistry.getServiceObject(JHbnrkAppService.class);
        // Read back by person id (ids[0]), not by the staff id in the key.
        List<JHbnrk> saved = jhbnrkService.findJHbnrkList(ids[0]);
        assertEquals(1, saved.size());

        saved.get(0).setHonbun1("准教授に任ずる");
        // The rows read back are sent as the update list, so they carry the stored keys.
        service.updateJHbnrk(none, saved, none);
        saved = jhbnrkService.findJHbnrkList(ids[0]);
        assertEquals("准教授に任ずる", saved.get(0).getHonbun1());

        // The same rows are sent as the delete list, after which none remain for the person.
        service.updateJHbnrk(none, none, saved);
        assertTrue(jhbnrkService.findJHbnrkList(ids[0]).isEmpty());
    }

    /** a contract that ended before the date does not list the member a second time */
    @Test
    public void aContractEndedBeforeTheDateIsNotListed() {
        String kysykNo = "H" + TestIds.unique(0, 100000000, 1);
        int[] ids = insertStaff(kysykNo, "S9");
        JAgmti ended = new JAgmti();
        // Same ids and start date as the first row, but 2 as the last key part and a contract end
        // before today's date.
        ended.setComp_id(new JAgmtiPK(ids[0], ids[1], new Date(946652400000L), 2));
        ended.setKeisttdy(new Date(946652400000L));
        ended.setKeienddy(new Date(1262271600000L));
        JkhnPrintTestSupport.save(ended);

        JireHbruJKysykRequest request = new JireHbruJKysykRequest();
        request.setKysykNo(kysykNo);
        request.setDate(new Date());
        // Still one row: the ended contract adds no second entry.
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(JireHbruAppService.class)
                .findJireHbruJKysykList(request).size());
    }
}
