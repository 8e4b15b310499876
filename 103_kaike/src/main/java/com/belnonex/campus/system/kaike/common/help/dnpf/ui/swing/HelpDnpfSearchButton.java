/*
 * Search button that opens the HelpDnpfDialog and hands the first HDenpy row the user picked to
 * the owning DenpyonoSinglePanel. When the panel was given at construction, it receives that row
 * through its "dialogResult" property.
 */
package com.belnonex.campus.system.kaike.common.help.dnpf.ui.swing;

import com.belnonex.campus.domain.kaike.common.bean.FindHDenpyListResponse;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;
import com.belnonex.campus.system.kaike.common.ui.swing.DenpyonoSinglePanel;

import java.awt.Frame;
import java.util.List;

public class HelpDnpfSearchButton extends AbstractSearchButton<HelpDnpfDialog> {

    /** serialVersionUID */
    private static final long serialVersionUID = -1681004357195679765L;

    /** コンポーネント設定情報 */
    private CPanel panel;

    /**
     * コンストラクタです。
     */
    public HelpDnpfSearchButton() {
        super();
    }

    /**
     * コンストラクタです。
     * 
     * @param panel
     *            親パネル
     * 
     */
    public HelpDnpfSearchButton(DenpyonoSinglePanel panel) {
        super();
        this.panel = panel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected HelpDnpfDialog createSearchDialog(Frame frame) {
    	// A null frame falls back to the parameterless dialog constructor, so the button also
    	// works when it has no owning frame.
    	if (frame != null) {
	        return new HelpDnpfDialog(frame);
    	} else {
    		return new HelpDnpfDialog();
    	}
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void performAction(HelpDnpfDialog dialog) {
        super.performAction(dialog);

        List<FindHDenpyListResponse> flowlist = dialog.getselectedHDenpyList();
        // Only the panel-taking constructor sets panel, so a button made with the no-argument
        // constructor never writes a result. With several rows selected, only index 0 is passed
        // on; an empty list leaves the panel untouched.
        if (!(flowlist.isEmpty()) && panel != null && panel instanceof DenpyonoSinglePanel) {
            PropertyUtil.setProperty(panel, "dialogResult", flowlist.get(0));
        }
        return;
    }

}
