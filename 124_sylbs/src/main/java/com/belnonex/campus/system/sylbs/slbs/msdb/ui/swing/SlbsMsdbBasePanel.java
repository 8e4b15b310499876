/*
 * Defines the contract shared by the duplicate-deletion tab panels. find() loads candidates and
 * returns how many it found, and exec() runs the deletion and returns its count. Both verify hooks
 * accept by default, so subclasses override only the checks they need.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

public abstract class SlbsMsdbBasePanel extends CPanel implements StateClearable, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1154119246876436997L;

    abstract public int find();

    abstract public long exec();

    public boolean findVerify(MessageViewer messageViewer) {
        return true;
    }

    public boolean execVerify(MessageViewer messageViewer) {
        return true;
    }

}
