/*
 * Checks the bulk certificate print of SymiSmipAppService and the check on SymiSmipPanel's
 * certificate field. The first test saves two students and a graduation certificate code, then
 * prints one request in IKKATSU mode that names both student numbers. It checks for one line and
 * one issue record per student, each carrying the graduation date. The second test builds the
 * panel object through sun.misc.Unsafe without running its constructor, gets its certificate combo
 * box by reflection, and checks the message that verify reports when nothing is chosen.
 */
package com.belnonex.campus.system.symei.symi.smip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.common.symei.KubunSymei;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.common.syomei.SyomeiHakkoMode;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.GakseBunsyRequest;
import com.belnonex.campus.system.symei.symi.smip.app.SymiSmipAppService;
import com.belnonex.campus.system.symei.symi.smip.bean.SymiSmipPrintRequest;
import com.belnonex.campus.system.symei.symi.smip.ui.swing.SymiSmipPanel;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/**
 * 証明書発行 一括 (SymiSmipPanel): the certificate of the chosen code is printed for every student the conditions
 * find; a graduation certificate carries the graduation date given on the screen.
 */
public class SymiSmipAppServiceTest {

    @Test
    public void printsTheCertificateForEachStudentFound() throws Exception {
        SymiTestData.registerUser("SymiSmip");
        String first = SymiTestData.unique("P");
        int firstId = SymiTestData.saveGakse(first);
        String second = SymiTestData.unique("Q");
        int secondId = SymiTestData.saveGakse(second);
        String sotsugyo = SymiTestData.unique("S");
        // The false passed here matches isMergePrintOK returning false at the end.
        SymiTestData.saveSyomeicd(sotsugyo, KubunSymei.SYOMEISHO_SOTSUGYO.getValue(), false);
        SymiSmipAppService service = ApplicationServiceRegistry.getServiceObject(SymiSmipAppService.class);

        SymiSmipPrintRequest request = new SymiSmipPrintRequest();
        // One request names both student numbers, and the service finds the students from them.
        request.setGakseknos(first, second);
        request.setSyomeicd(sotsugyo);
        request.setHakkoDy(DateUtil.getDate(2027, 3, 10));
        Date sotgyody = DateUtil.getDate(2027, 3, 20);
        request.setSotgyody(sotgyody);
        request.setTsusu(1);
        // IKKATSU is the bulk mode; the individual print in SymiSmkpAppServiceTest uses KOJIN.
        request.setHakkoMode(SyomeiHakkoMode.IKKATSU);
        String[] lines = SymiTestData.lines(service.printSyomeisyo(
                Collections.<GakseBunsyRequest>singletonList(request)));

        assertEquals(Arrays.toString(lines), 2, lines.length);
        for (String line : lines) {
            // Each line starts with the escaped prefix character, the certificate code and a
            // comma.
            assertTrue(line, line.startsWith("\u8a3c" + sotsugyo + ","));
            // Each line ends with the graduation date from the request, followed by a comma.
            assertTrue(line, line.endsWith("," + DateUtil.convertDateToString(sotgyody) + ","));
        }
        // Between them the two lines hold both student numbers; their order is not checked.
        assertTrue(lines[0] + lines[1], (lines[0] + lines[1]).contains(first) && (lines[0] + lines[1]).contains(second));
        // One issue record per student for the code.
        assertEquals(1, SymiTestData.countSyrrk(firstId, sotsugyo));
        assertEquals(1, SymiTestData.countSyrrk(secondId, sotsugyo));
        assertTrue(service.isMergePrintOK(sotsugyo) == false);
    }

    /** 印刷 without a 証明書 names the field in its message (panel part built without its constructor, as CI has no display). */
    @Test
    public void printWithoutCertificateNamesTheField() throws Exception {
        SymiTestData.registerUser("SymiSmip");
        // Unsafe is reached by reflection through its theUnsafe field, and allocateInstance yields
        // a SymiSmipPanel whose constructor has not run.
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object panel = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), SymiSmipPanel.class);
        // getSyomeicdComboBox is private, so it is called by reflection.
        Method combo = SymiSmipPanel.class.getDeclaredMethod("getSyomeicdComboBox");
        combo.setAccessible(true);
        CodeComboBox comboBox = (CodeComboBox) combo.invoke(panel);
        // An index of -1 leaves no certificate selected.
        comboBox.setSelectedIndex(-1);
        MessageViewerOnMemory viewer = new MessageViewerOnMemory();
        // verify fails and puts its message into the viewer; the first message must equal the
        // expected text.
        assertFalse(comboBox.verify(viewer));
        assertEquals("\u8a3c\u660e\u66f8\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                viewer.getMessageList().get(0).getMessage());
    }
}
