package com.belnonex.campus.system.kyomu.common.help.kmkf;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.junit.Test;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.common.help.kmkf.ui.swing.HelpKmkfDialog;

/**
 * 科目検索ヘルプ (HelpKmkfDialog): what the dialog shows when it opens.
 */
public class HelpKmkfTest {

    /** The result list's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void resultBorderShowsItsText() throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = theUnsafe.getType().getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HelpKmkfDialog.class);
        Method pane = HelpKmkfDialog.class.getDeclaredMethod("getKamokListPane");
        pane.setAccessible(true);
        TitledBorder border = (TitledBorder) ((JComponent) pane.invoke(dialog)).getBorder();
        assertEquals(MessageManager.getMessage("find.result.title"), border.getTitle());
    }
}
