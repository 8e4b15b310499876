/*
 * Builds the upload screen for company information documents on top of UploadPanel, adding a
 * section that shows the temporary image directory from the runtime environment settings. Each
 * getter creates its component on first call and returns the same instance afterwards.
 * getConditionPanel gathers the inherited file selection, processing, error-stop, log and button
 * components around the new all-registration panel. The directory text is read only once, when its
 * label is first built.
 */
package com.belnonex.campus.system.syusy.intn.inkt.ui.swing;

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

/**
 * 企業情報書類アップロードパネル
 *
 *
 */
public class IntnInktPanel extends UploadPanel {

    private static final long serialVersionUID = 8802150280201796312L;

    private static final String TEMP_IMAGE_DIR = "tmpImageDir";

    /** 条件エリアパネル */
    private CPanel conditionPanel;

    /** 全登録パネル */
    private CPanel allTourokuPanel;
    /** 全登録ディレクトリ文字ラベル */
    private CItemLabel dirItemLabel;
    /** 全登録ディレクトリラベル */
    private CLabel dirLabel;

    /**
     * コンストラクタ
     */
    public IntnInktPanel() {
        initialize();
    }

    /**
     * Runs from the constructor, so a subclass override executes before that subclass's own fields
     * are initialised. The inherited panel is moved to y 142 because the all-registration panel
     * spans y 50 to 140 (50 + 90), which leaves a 2-pixel gap.
     */
    protected void initialize() {
        getSyoriknPanel().setSize(new Dimension(925, 298));
        getSyoriknPanel().setLocation(new Point(9, 142));
    }

    /**
     * 条件エリアパネルを取得
     * @return
     */
    protected CPanel getConditionPanel(){
        if(conditionPanel==null){
            conditionPanel=new CPanel();
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

            // Each component is added with null constraints, so its position comes from the bounds
            // or location its getter sets. The order follows the screen from top to bottom.
            conditionPanel.add(getFileSelectPanel(),null);
            conditionPanel.add(getAllTourokuPanel(),null);
            conditionPanel.add(getSyoriknPanel(),null);
            conditionPanel.add(getErrorStopPanel(),null);
            conditionPanel.add(getLogPanel(),null);
            conditionPanel.add(getExecuteButton(),null);
            conditionPanel.add(getClearButton(),null);
         }
         return conditionPanel;
    }

    /**
     * 全登録パネルを取得
     * @return
     */
    protected CPanel getAllTourokuPanel() {
        if (null == allTourokuPanel) {
            allTourokuPanel = new CPanel();
            allTourokuPanel.setSize(new Dimension(925, 90));
            allTourokuPanel.setLocation(new Point(9, 50));
            allTourokuPanel.setTitleLetterMessage("intninkt.label.alltouroku");
            allTourokuPanel.add(getDirItemLabel(), null);
            allTourokuPanel.add(getDirLabel(), null);
        }
        return allTourokuPanel;
    }

    /**
     * 全登録ディレクトリ文字ラベルを取得
     * @return
     */
    protected CItemLabel getDirItemLabel() {
        if (null == dirItemLabel) {
            dirItemLabel = new CItemLabel();
            // The caption ends at x 168 (6 + 162). The value label starts at 180 and ends at 920
            // (180 + 740), inside the 925-wide panel.
            dirItemLabel.setBounds(new Rectangle(6, 18, 162, 21));
            dirItemLabel.setMessage("intninkt.label.imagdir");
        }
        return dirItemLabel;
    }

    /**
     * 全登録ディレクトリラベルを取得
     * @return
     */
    protected CLabel getDirLabel() {
        if (null == dirLabel) {
            dirLabel = new CLabel();
            dirLabel.setBounds(new Rectangle(180, 18, 740, 21));
            // The text is fixed when the label is created, so a later change to the setting shows
            // only in a new panel.
            dirLabel.setText(getTempImageDir());
        }
        return dirLabel;
    }

    /**
     * 運用環境設定から画像一時ディレクトリを取得
     *
     * @return 画像一時ディレクトリ
     */
    protected String getTempImageDir() {
        // Looks up the TEMP_IMAGE_DIR key under the UNYOU_KINOU category in the current user's
        // environment settings.
        String tempimagedir = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, TEMP_IMAGE_DIR);
        return tempimagedir;
    }
}
