/*
 * Builds the condition area of an upload screen by adding, to the inherited upload controls, a
 * titled section that shows the directory where images are staged, read from the current user's
 * environment settings. Each sub-component is created by its getter on first call and cached in a
 * field, so later calls return the same instance and the tree is assembled only once.
 * getConditionPanel puts the inherited file-select, processing, error-stop and log panels and the
 * execute and clear buttons together with the new section. The constructor's initialize moves the
 * inherited processing panel down so it sits below the new section.
 */
package com.belnonex.campus.system.syusy.syus.ivtt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.border.BevelBorder;

public class SyusIvttPanel extends UploadPanel
{

    private static final long      serialVersionUID = 8802150280201796312L;
    /**
     * Setting key under which the staging image directory is looked up.
     */
    private static final String    TEMP_IMAGE_DIR   = "tmpImageDir";
    private CPanel                 conditionPanel;

    private CPanel                 allTourokuPanel;

    private CItemLabel             dirItemLabel;
    private CLabel                 dirLabel;

    public SyusIvttPanel()
    {
        initialize();
    }

    protected void initialize()
    {
        // The new section sits at y=50 with height 90 and ends at y=140, so the processing panel
        // starts at y=142, just below it.
        getSyoriknPanel().setSize(new Dimension(925, 298));
        getSyoriknPanel().setLocation(new Point(9, 142));
    }

    @Override
    protected CPanel getConditionPanel()
    {
        if (conditionPanel == null)
        {
            conditionPanel = new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
            conditionPanel.add(getFileSelectPanel(), null);
            conditionPanel.add(getAllTourokuPanel(), null);
            conditionPanel.add(getSyoriknPanel(), null);
            conditionPanel.add(getErrorStopPanel(), null);
            conditionPanel.add(getLogPanel(), null);
            conditionPanel.add(getExecuteButton(), null);
            conditionPanel.add(getClearButton(), null);
        }
        return conditionPanel;
    }

    protected CPanel getAllTourokuPanel()
    {
        if (allTourokuPanel == null)
        {
            allTourokuPanel = new CPanel();
            allTourokuPanel.setSize(new Dimension(925, 90));
            allTourokuPanel.setLocation(new Point(9, 50));
            // The section title is given as a message key, not as literal text.
            allTourokuPanel.setTitleLetterMessage("syusivtt.label.alltouroku");

            allTourokuPanel.add(getDirItemLabel(), null);
            allTourokuPanel.add(getDirLabel(), null);
        }
        return allTourokuPanel;
    }

    protected CItemLabel getDirItemLabel()
    {
        if (dirItemLabel == null)
        {
            dirItemLabel = new CItemLabel();
            dirItemLabel.setBounds(new Rectangle(6, 18, 162, 21));
            dirItemLabel.setMessage("syusivtt.label.imagdir");
        }
        return dirItemLabel;
    }

    protected CLabel getDirLabel()
    {
        if (dirLabel == null)
        {
            dirLabel = new CLabel();
            dirLabel.setBounds(new Rectangle(180, 18, 740, 21));
            // The directory text is read only once, when the label is first created, so a later
            // change to the setting shows only on a newly built panel.
            dirLabel.setText(getTempImageDir());
        }
        return dirLabel;
    }

    protected String getTempImageDir()
    {
        // Reads the value stored under TEMP_IMAGE_DIR in the KubunCommon.UNYOU_KINOU category of
        // the current user's environment.
        String tempimagedir = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, TEMP_IMAGE_DIR);
        return tempimagedir;
    }

}
