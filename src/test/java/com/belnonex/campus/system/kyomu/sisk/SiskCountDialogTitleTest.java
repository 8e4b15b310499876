/*
 * Checks that two count dialogs set the title 対象学生数 from their initialize method. Each nested
 * subclass turns setContentPane and setSize into no-ops and keeps the title passed to setTitle in
 * a field instead of handing it to the dialog. The test builds the subclasses with allocate, so no
 * constructor runs and super(null, null) is never reached. init then calls the inherited
 * initialize directly, and the recorded title is compared.
 */
package com.belnonex.campus.system.kyomu.sisk;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kyomu.sisk.fkeb.ui.swing.SiskFkebCountDialog;
import com.belnonex.campus.system.kyomu.sisk.gpab.ui.swing.SiskGpabGakseCountDialog;

import java.awt.Container;
import java.awt.Dimension;
import java.lang.reflect.Field;

import org.junit.Test;

/**
 * 科目振替えバッチ実行 (SiskFkeb) and 成績（GPAバンド） (SiskGpab): the student-count dialog shown before the run is titled
 * as the sibling count dialogs are (対象学生数), not "No" (dialogs set up without a display; the title they set is caught).
 */
public class SiskCountDialogTitleTest {

    static class Fkeb extends SiskFkebCountDialog {
        private static final long serialVersionUID = 1L;

        /**
         * Not run by the test, since allocate skips every constructor.
         */
        Fkeb() {
            super(null, null);
        }

        @Override
        public void setContentPane(Container contentPane) {
        }

        @Override
        public void setSize(Dimension d) {
        }

        @Override
        public void setTitle(String title) {
            // Only recorded here; the dialog's own title is left unset.
            this.title = title;
        }

        String title;

        void init() {
            initialize();
        }
    }

    static class Gpab extends SiskGpabGakseCountDialog {
        private static final long serialVersionUID = 1L;

        Gpab() {
            super(null, null, null);
        }

        @Override
        public void setContentPane(Container contentPane) {
        }

        @Override
        public void setSize(Dimension d) {
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        String title;

        void init() {
            initialize();
        }
    }

    /**
     * Creates an instance through sun.misc.Unsafe.allocateInstance, found by reflection, which
     * runs neither constructors nor field initializers, so fields such as title start out null.
     */
    private static <T> T allocate(Class<T> type) throws Exception {
        Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        return type.cast(theUnsafe.getType().getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type));
    }

    @Test
    public void countDialogsAreTitledWithTheTargetStudentCount() throws Exception {
        Fkeb fkeb = allocate(Fkeb.class);
        fkeb.init();
        assertEquals("対象学生数", fkeb.title);
        Gpab gpab = allocate(Gpab.class);
        gpab.init();
        assertEquals("対象学生数", gpab.title);
    }
}
