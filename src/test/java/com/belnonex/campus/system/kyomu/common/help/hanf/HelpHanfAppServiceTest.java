/*
 * Checks the 反復情報 help in two ways. findHanjyList runs against condition rows inserted for a new
 * curriculum. The result pane of HelpHanfDialog is built on an instance whose constructors never
 * ran. The search test narrows one request step by step, so each filter adds to those already set.
 */
package com.belnonex.campus.system.kyomu.common.help.hanf;

import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.code;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.insert;
import static com.belnonex.campus.system.kyomu.common.KyomuCommonFixture.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.help.hanf.app.HelpHanfAppService;
import com.belnonex.campus.system.kyomu.common.help.hanf.bean.HelpHanfRequest;
import com.belnonex.campus.system.kyomu.common.help.hanf.ui.swing.HelpHanfDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.junit.Before;
import org.junit.Test;

/**
 * 反復情報ヘルプ: the conditions of a curriculum are found by name part and narrowed by the condition kinds.
 */
public class HelpHanfAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h55test"));
    }

    @Test
    public void conditionsOfTheCurriculumAreFound() {
        String crclumcd = code("C");
        // Two conditions of kinds '1' and '2', and both names contain 判定.
        insert(sql("insert into CRCLMTBL (CRCLUMCD, CRCNAM_C, UPDATENO) values (?, ?, 0)", crclumcd, "課程"),
                sql("insert into HANJYTBL (HNTJKNKN, CRCLUMCD, GRADE_CD, HANSYUCD, HANJYNAM, UPDATENO)"
                        + " values ('1', ?, '01', 'A1', ?, 0)", crclumcd, "卒業判定"),
                sql("insert into HANJYTBL (HNTJKNKN, CRCLUMCD, GRADE_CD, HANSYUCD, HANJYNAM, UPDATENO)"
                        + " values ('2', ?, '01', 'A2', ?, 0)", crclumcd, "進級判定"));

        HelpHanfAppService service = ApplicationServiceRegistry.getServiceObject(HelpHanfAppService.class);
        HelpHanfRequest request = new HelpHanfRequest();
        request.setCrclumcd(crclumcd);
        request.setHanjynam("判定");
        // The name part alone matches both rows.
        assertEquals(2, service.findHanjyList(request).size());

        // Kinds '2' and '3' keep only the kind '2' row, since no row here has kind '3'.
        request.setHntjknkns("2", "3");
        List<Hanjy> list = service.findHanjyList(request);
        assertEquals(1, list.size());
        assertEquals("進級判定", list.get(0).getHanjynam());

        // The kinds stay set, so 卒業 matches nothing: the only 卒業 row has kind '1'.
        request.setHanjynam("卒業");
        assertEquals(0, service.findHanjyList(request).size());
    }

    /** The result list's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void resultBorderShowsItsText() throws Exception {
        // Unsafe.allocateInstance makes a dialog object without running any constructor, so no
        // window or display is needed and every field holds its default value.
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = theUnsafe.getType().getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HelpHanfDialog.class);
        // The private getter is called by reflection on that bare object; the test needs it to
        // build the pane from those defaults and to give the pane a titled border with the text
        // for find.result.title.
        Method pane = HelpHanfDialog.class.getDeclaredMethod("getResultHanjyScrollPane");
        pane.setAccessible(true);
        TitledBorder border = (TitledBorder) ((JComponent) pane.invoke(dialog)).getBorder();
        assertEquals(MessageManager.getMessage("find.result.title"), border.getTitle());
    }
}
