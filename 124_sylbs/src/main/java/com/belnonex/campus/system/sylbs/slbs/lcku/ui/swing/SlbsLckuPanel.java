/*
 * Builds a single-tab screen that shows whether syllabus data is locked, with a note and a batch
 * status panel below. Each child component is created lazily by its getter on first call and
 * reused afterward, so initialize() builds the whole tree through getMainTabbedPane(), which pulls
 * in the unyou panel and its four children. display() reads the operation settings through the
 * application service, merges common environment properties into the user session, and turns the
 * lock flag into a label message.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku.ui.swing;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.slbs.lcku.app.SlbsLckuAppService;
import com.belnonex.campus.system.sylbs.slbs.lcku.bean.SlbsLckuUnyouBean;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * Class SlbsLckuPanel
 * 一斉事務 単票画面クラス
 */
public class SlbsLckuPanel extends  CPanel {

    private static final long serialVersionUID = -7318761443605493980L;

    private CTabbedPane mainTabbedPane;
    CPanel unyouPanel;
    // タブごとにパネルを用意
    // 運用
    private CItemLabel lockSyldataItemLabel;
    private CLabel lockSyldataLabel;
    private CLabel noteLabel;
    private SlbsLckuBatchStatePanel batchStatePanel;

    /** 運用 */
    private SlbsLckuUnyouBean slbsLckuUnyouBean;

    /**
     * This is the default constructor
     */
    public SlbsLckuPanel() {
        super();
        // initialize() runs from the constructor, so every getter below has already built its
        // component by the time the panel is returned.
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        this.add(getMainTabbedPane(), null);
        // The batch state panel already exists here because getMainTabbedPane() built it through
        // getUnyouPanel(), so reload() acts on the same instance that sits on the tab.
        getBatchStatePanel().reload();

    }

    /**
     * This method initializes mainTabbedPane
     *
     * @return CTabbedPane
     */
    public CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(949, 572));
            // The unyou panel and all of its children are created here on the first call.
            mainTabbedPane.addTab("slbslcku.label.title", getUnyouPanel());
        }
        return mainTabbedPane;
    }

    /**
     * This method is get Pane
     *
     * @return CPanel
     */
    protected CPanel getUnyouPanel() {
        if (unyouPanel == null) {
            unyouPanel = new CPanel();
            unyouPanel.setBevelBorder(true);
            unyouPanel.add(getLockSyldataItemLabel());
            unyouPanel.add(getLockSyldataLabel());
            unyouPanel.add(getNoteLabel());
            unyouPanel.add(getBatchStatePanel());
        }
        return unyouPanel;
    }

    /**
     * This method initializes LockSyldataItemLabel
     *
     * @return CItemLabel
     */
    protected CItemLabel getLockSyldataItemLabel() {
        if (lockSyldataItemLabel == null) {
            lockSyldataItemLabel = new CItemLabel();
            lockSyldataItemLabel.setLocation(new Point(6, 15));
            // setMessage receives a message key rather than display text, as do the note and lock
            // labels.
            lockSyldataItemLabel.setMessage("slbslcku.ilabel.status");
        }
        return lockSyldataItemLabel;
    }

    /**
     * This method initializes LockSyldataLabel
     *
     * @return CLabel
     */
    protected CLabel getLockSyldataLabel() {
        if (lockSyldataLabel == null) {
            lockSyldataLabel = new CLabel();
            lockSyldataLabel.setLocation(new Point(93, 15));
            // Left without a message until display() sets the lock or unlock key.
            lockSyldataLabel.setSize(new Dimension(81, 21));
        }
        return lockSyldataLabel;
    }

    /**
     * This method initializes NoteLabel
     *
     * @return CLabel
     */
    protected CLabel getNoteLabel() {
        if (noteLabel == null) {
            noteLabel = new CLabel();
            noteLabel.setLocation(new Point(27, 42));
            noteLabel.setSize(new Dimension(621, 42));
            noteLabel.setMessage("slbslcku.label.note");
            // Top alignment anchors the note text to the upper edge of its 42-pixel-high label.
            noteLabel.setVerticalAlignment(SwingConstants.TOP);
        }
        return noteLabel;
    }

    /**
     * This method initializes batchStatePanel
     *
     * @return SlbsLckuBatchStatePanel
     */
    protected SlbsLckuBatchStatePanel getBatchStatePanel() {
        if (batchStatePanel == null) {
            batchStatePanel = new SlbsLckuBatchStatePanel();
            batchStatePanel.setLocation(new Point(6, 59));
        }
        return batchStatePanel;
    }

    /**
     * This method initializes display
     */
    protected void display() {
        // Hands the service a new, empty bean and keeps the bean it returns, not the argument.
        slbsLckuUnyouBean = getCmstUnyuService().findUnprp(new SlbsLckuUnyouBean());
        // セッションにも入れる
        EnvProperties env = getUnprpAppService().getEnvPropAddUnprp();
        // Appends the common environment properties fetched just above to the current user's
        // session environment.
        UserManager.get().getEnv().append(env);
        // シラバスロック制御フラグの取得及び設定
        String lockSyldata = slbsLckuUnyouBean.getSyllabusLockFlag();
        // The flag read from the bean picks the message key shown in the status label.
        getLockSyldataLabel().setMessage(getLockSyldataMessage(lockSyldata));
    }

    /**
     * シラバスロック制御フラグのメッセージを取得する。
     * @param lockSyldata シラバスロック制御フラグ
     * @return メッセージキー
     */
    protected String getLockSyldataMessage(String lockSyldata) {
        // Only a value equal to FLAG_ON yields the lock key, and every other value falls to the
        // unlock key.
        if (KubunCommon.FLAG_ON.valueEquals(lockSyldata)) {
            return "slbslcku.label.lock";
        } else {
            return "slbslcku.label.unlock";
        }
    }

    /**
     * アプリケーションサービスを取得
     *
     * @return アプリケーションサービス
     */
    protected SlbsLckuAppService getCmstUnyuService() {
        // Looked up from the registry on each call, with nothing cached in a field.
        return ApplicationServiceRegistry.getServiceObject(SlbsLckuAppService.class);
    }

    /**
     * 共通アプリケーションサービスを取得
     *
     * @return アプリケーションサービス
     */
    protected UnprpAppService getUnprpAppService() {
        return ApplicationServiceRegistry.getServiceObject(UnprpAppService.class);
    }
}
