/*
 * Tests SikkKssuAppService's search and save of qualification application states against data that
 * SikkTestData creates for each test. findKssuListForGakse filters the students of one
 * qualification by the misinsei and sinsei flags, and createOrUpdateOrDeleteSkksn takes a list of
 * rows whose state is set and a list of rows whose state is cleared, as the two tests pass them.
 * Clearing keeps the judgement fields of the row and puts the student back into the unapplied
 * list. The last test checks the panel's qualification combo box without building the panel's
 * display.
 */
package com.belnonex.campus.system.kyomu.sikk.kssu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.SkksnPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.kyomu.sikk.SikkTestData;
import com.belnonex.campus.system.kyomu.sikk.kssu.app.SikkKssuAppService;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuRequest;
import com.belnonex.campus.system.kyomu.sikk.kssu.bean.SikkKssuResponse;
import com.belnonex.campus.system.kyomu.sikk.kssu.ui.swing.SikkKssuPanel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 教職員資格申請結果更新: the students of a qualification are found by application state; a state set
 * on the screen is saved, and a state cleared back to 未申請 clears only the application on the row.
 */
public class SikkKssuAppServiceTest {

    /**
     * Registers a global dummy user before each test, ahead of any service call.
     */
    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h53ctest"));
    }

    /**
     * Asks for a single page of up to 100 rows from the start, more than the test data holds.
     */
    private static SikkKssuRequest request(String sikakcd, boolean misinsei, boolean sinsei) {
        SikkKssuRequest request = new SikkKssuRequest();
        request.setSikakcd(sikakcd);
        request.setMisinsei(misinsei);
        request.setSinsei(sinsei);
        request.setFirstResult(0);
        request.setMaxResults(100);
        return request;
    }

    @Test
    public void applicationStateIsFoundSavedAndCleared() {
        SikkTestData data = new SikkTestData();
        SikkKssuAppService service = ApplicationServiceRegistry.getServiceObject(SikkKssuAppService.class);

        // Before any change, both test students are unapplied and none is applied; the first
        // listed is data.gaksekno1, with its affiliation name.
        List<SikkKssuResponse> found = service.findKssuListForGakse(request(data.sikakcd, true, false));
        assertEquals(2, found.size());
        assertEquals(data.gaksekno1, found.get(0).getGaksekno());
        assertEquals(data.szknamR, found.get(0).getSzknamR());
        assertEquals(0, service.findKssuListForGakse(request(data.sikakcd, false, true)).size());

        // 1st student: 申請 in 2026
        Skksn skksn = new Skksn();
        skksn.setComp_id(new SkksnPK(data.gakseId1, data.sikakcd));
        skksn.setSikkjokn(KubunKyomu.SHIKAKUJYOTAI_SHINSEI.getValue());
        skksn.setSinsenen(2026);
        // The row is passed in the first list with the applied state and year 2026; afterwards the
        // applied search finds one student with that year and the unapplied search finds the
        // other.
        service.createOrUpdateOrDeleteSkksn(Collections.singletonList(skksn), new ArrayList<Skksn>());

        found = service.findKssuListForGakse(request(data.sikakcd, false, true));
        assertEquals(1, found.size());
        assertEquals(Integer.valueOf(2026), found.get(0).getSinsenen());
        assertEquals(1, service.findKssuListForGakse(request(data.sikakcd, true, false)).size());
    }

    @Test
    public void clearingTheApplicationKeepsTheJudgementAndTheStudentListed() {
        SikkTestData data = new SikkTestData();
        SikkKssuAppService service = ApplicationServiceRegistry.getServiceObject(SikkKssuAppService.class);
        // the 1st student passed the qualification judgement and applied
        Skksn skksn = new Skksn(new SkksnPK(data.gakseId1, data.sikakcd), KubunGakse.HANTEIKEKKA_GOKAKU.getValue(),
                null, null, new Date(1765756800000L));
        skksn.setSikkjokn(KubunKyomu.SHIKAKUJYOTAI_SHINSEI.getValue());
        skksn.setSinsenen(2026);
        service.createOrUpdateOrDeleteSkksn(Collections.singletonList(skksn), new ArrayList<Skksn>());

        // the state is cleared on the screen: the row is sent as the screen builds it from the listed row
        SikkKssuResponse res = service.findKssuListForGakse(request(data.sikakcd, false, true)).get(0);
        // The cleared row is rebuilt from the listed response's judgement fields, leaving sikkjokn
        // unset, and is passed in the second list; afterwards the passing result is kept, the
        // state is null and both students are unapplied again.
        Skksn cleared = new Skksn(new SkksnPK(res.getGakseId(), data.sikakcd), res.getHanteikn(), res.getMikomikn(),
                res.getSyumkmDy(), res.getSyutkDy());
        service.createOrUpdateOrDeleteSkksn(new ArrayList<Skksn>(), Collections.singletonList(cleared));

        Skksn saved = SikkTestData.readSkksn(data.gakseId1, data.sikakcd);
        assertEquals(KubunGakse.HANTEIKEKKA_GOKAKU.getValue(), saved.getHanteikn());
        assertNull(saved.getSikkjokn());
        assertEquals(2, service.findKssuListForGakse(request(data.sikakcd, true, false)).size());
    }

    /** 検索 without a 資格 names the field in its message (panel built without its constructor, which needs a display). */
    @Test
    public void searchWithoutQualificationNamesTheField() throws Exception {
        // allocateInstance creates the panel without running its constructor; the private
        // getSikakCdComboBox is then called reflectively on it.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object unsafe = theUnsafe.get(null);
        Object panel = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, SikkKssuPanel.class);
        Method combo = SikkKssuPanel.class.getDeclaredMethod("getSikakCdComboBox");
        combo.setAccessible(true);
        CodeComboBox comboBox = (CodeComboBox) combo.invoke(panel);
        // Index -1 leaves no qualification selected, so verify must return false and put its
        // message into the in-memory viewer.
        comboBox.setSelectedIndex(-1);
        MessageViewerOnMemory viewer = new MessageViewerOnMemory();
        assertFalse(comboBox.verify(viewer));
        // The first message must be exactly this text.
        assertEquals("\u8cc7\u683c\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                viewer.getMessageList().get(0).getMessage());
    }
}
