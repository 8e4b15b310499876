package com.belnonex.campus.system.kyomu.common.help.crkf;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.junit.Test;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;

/**
 * 科目検索 (HelpCrkfDialog): what the dialog shows when it opens.
 */
public class HelpCrkfTest {

    /** The result list's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void resultBorderShowsItsText() throws Exception {
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HelpCrkfDialog.class);
        Method pane = HelpCrkfDialog.class.getDeclaredMethod("getResultCrkmrScrollPane");
        pane.setAccessible(true);
        TitledBorder border = (TitledBorder) ((JComponent) pane.invoke(dialog)).getBorder();
        assertEquals(MessageManager.getMessage("find.result.title"), border.getTitle());
    }
}
