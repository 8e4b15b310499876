package com.belnonex.campus.system.gakse.common.help.grpf;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JComponent;
import javax.swing.border.TitledBorder;

import org.junit.Test;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.common.help.grpf.ui.swing.HelpGrpfDialog;

/**
 * 学生グループ検索 (HelpGrpfDialog): what the dialog shows when it opens.
 */
public class HelpGrpfTest {

    /** The result tab's border, before any search, shows its text, not the key (dialog built without a display). */
    @Test
    public void resultBorderShowsItsText() throws Exception {
        UserManager.registerGlobal(new DummyUser("helpgrpf"));
        Class<?> unsafe = Class.forName("sun.misc.Unsafe");
        Field theUnsafe = unsafe.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Object dialog = unsafe.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), HelpGrpfDialog.class);
        Method pane = HelpGrpfDialog.class.getDeclaredMethod("getResultGkgrpScrollPane");
        pane.setAccessible(true);
        TitledBorder border = (TitledBorder) ((JComponent) pane.invoke(dialog)).getBorder();
        assertEquals(MessageManager.getMessage("find.result.title"), border.getTitle());
    }
}
