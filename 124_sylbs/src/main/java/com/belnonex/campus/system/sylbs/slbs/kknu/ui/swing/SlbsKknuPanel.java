/*
 * Builds a single-tab panel: a year selector, the syllabus panel and the cyosa panel sit above
 * clear and update buttons, each created lazily by its getter. Pressing update first runs verify,
 * which checks all three sub-panels and requires at least one of the syllabus and cyosa panels to
 * have a target, then asks for confirmation. On yes, mappingToRequest fills a KikanSettingRequest
 * from the sub-panels, and SlbsKknuAppService runs update and then insert with it; a dialog then
 * reports success or failure. The clear button resets the three sub-panels.
 */
package com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.KikanSettingRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel;
import com.belnonex.campus.system.sylbs.slbs.kknu.app.SlbsKknuAppService;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 期間設定パネル
 */
public class SlbsKknuPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 2487675810704272235L;

    /**
     * logger
     */
    private static final Logger logger = Logger.getLogger(SlbsKknuPanel.class);

    private CTabbedPane mainTabbedPane;
    private CPanel mainTabPanel;
    private SyllRisyunenPanel risyunenPanel;
    private SlbsKknuSyllabusPanel syllabusPanel;
    private SlbsKknuCyosaPanel cyosaPanel;
    private CButton clearButton;
    private CButton updateButton;

    /**
     * This method initializes
     */
    public SlbsKknuPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes mainTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new java.awt.Rectangle(1, 0, 950, 573));
            mainTabbedPane.addTab("slbskknu.tabtitle.setting", null, getMainTabPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * This method initializes mainTabPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainTabPanel() {
        if (mainTabPanel == null) {
            mainTabPanel = new CPanel();
            // Panels are stacked by absolute bounds: the year at y=9, the syllabus panel from y=36
            // to 336, the cyosa panel from y=342 to 484, and the buttons at y=501.
            mainTabPanel.add(getRisyunenPanel(), null);
            mainTabPanel.add(getSyllabusPanel(), null);
            mainTabPanel.add(getCyosaPanel(), null);
            mainTabPanel.add(getClearButton(), null);
            mainTabPanel.add(getUpdateButton(), null);
        }
        return mainTabPanel;
    }

    /**
     * This method initializes risyunenPanel
     * 
     * @return com.belnonex.campus.system.sylbs.common.ui.swing.SyllRisyunenPanel
     */
    protected SyllRisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new SyllRisyunenPanel();
            risyunenPanel.setBounds(new java.awt.Rectangle(9, 9, 234, 21));
            risyunenPanel.setKoushinYear();
            risyunenPanel.setDisplayFirstEmptyItem(true);
        }
        return risyunenPanel;
    }

    /**
     * This method initializes syllabusPanel
     * 
     * @return com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing.SlbsKknuSyllabusPanel
     */
    protected SlbsKknuSyllabusPanel getSyllabusPanel() {
        if (syllabusPanel == null) {
            syllabusPanel = new SlbsKknuSyllabusPanel();
            syllabusPanel.setBounds(new java.awt.Rectangle(9, 36, 925, 300));
        }
        return syllabusPanel;
    }

    /**
     * This method initializes cyosaPanel
     * 
     * @return com.belnonex.campus.system.sylbs.slbs.kknu.ui.swing.SlbsKknuCyosaPanel
     */
    protected SlbsKknuCyosaPanel getCyosaPanel() {
        if (cyosaPanel == null) {
            cyosaPanel = new SlbsKknuCyosaPanel();
            cyosaPanel.setBounds(new java.awt.Rectangle(9, 342, 925, 142));
        }
        return cyosaPanel;
    }

    /**
     * This method initializes updateButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setMessage("slbskknu.button.update");
            updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
            updateButton.setBounds(new java.awt.Rectangle(784, 501, 150, 24));
            updateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Routed through execUpdateButton so validation and confirmation always come
                    // before the service calls.
                    execUpdateButton();
                }
            });
        }
        return updateButton;
    }

    /**
     * This method initializes clearButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbskknu.button.clear");
            // Clear spans x 700 to 775 and update starts at 784, leaving a 9-pixel gap between
            // them on the same row.
            clearButton.setBounds(new java.awt.Rectangle(700, 501, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    /**
     * Stops with the error dialog when verify fails, before any confirmation is asked; the task
     * runs only when the user answers yes.
     */
    protected void execUpdateButton() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 確認ダイアログ
        if (showConfirmDialog()) {
            // タスク処理
            execUpdateButtonTask();
        }
    }

    protected void execUpdateButtonTask() {
        logger.debug("◆SlbsKknuPanel.execUpdateButtonTask() #init");
        // The request is built and both service calls are made inside one try, so if update
        // throws, insert is not called. Any exception is logged and reported through the error
        // dialog instead of propagating.
        try {
            // 入力条件のセット
            KikanSettingRequest req = mappingToRequest(new KikanSettingRequest());

            // アプリケーションサービスの取得
            SlbsKknuAppService svc = (SlbsKknuAppService) ApplicationServiceRegistry.getServiceObject(SlbsKknuAppService.class);

            // データベースの更新
            svc.update(req);

            // データベースの登録
            svc.insert(req);

            // 登録完了ダイアログ
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("slbskknu.msg.updateD"),
                    MessageManager.getMessage("slbskknu.title.updateD"), JOptionPane.PLAIN_MESSAGE);
        } catch (Exception e) {
            logger.error(e, "エラー発生");
            // エラーダイアログ
            JOptionPane.showMessageDialog(this, MessageManager.getMessage("slbskknu.msg.errorD"),
                    MessageManager.getMessage("slbskknu.title.errorD"), JOptionPane.PLAIN_MESSAGE);
        }
        logger.debug("◆SlbsKknuPanel.execUpdateButtonTask() #end");
    }

    protected boolean showConfirmDialog() {
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("slbskknu.msg.execD"),
                MessageManager.getMessage("slbskknu.title.execD"), JOptionPane.YES_NO_OPTION);
        // Closing the confirm dialog without choosing returns CLOSED_OPTION, which counts as no.
        return result == JOptionPane.YES_OPTION;
    }

    /**
     * Resets only the three sub-panels; the buttons and any shown messages are left as they are.
     */
    public void clear() {
        getRisyunenPanel().clear();
        getSyllabusPanel().clear();
        getCyosaPanel().clear();
    }

    public boolean verify(MessageViewer messageViewer) {
        if (messageViewer != null) {
            // Old messages are cleared first so the viewer shows only the results of this check.
            messageViewer.clear();
        }
        boolean result = true;
        // Uses &= rather than && so every sub-panel's verify runs and adds its messages even after
        // an earlier one fails.
        result &= getRisyunenPanel().verify(messageViewer);
        result &= getSyllabusPanel().verify(messageViewer);
        result &= getCyosaPanel().verify(messageViewer);
        // シラバスのテーブルと調査対象のテーブルで一つでも対象がある必要はある
        if (getSyllabusPanel().isNoneTarget() && getCyosaPanel().isNoneTarget()) {
            // 対象が無い場合エラーメッセージ
            result &= false;
            // Added alongside whatever the sub-panels reported. For example, valid inputs with no
            // target in either table give true & true & true & false = false, with only this
            // message shown.
            messageViewer.addMessage(new MessageObject[] { MessageUtil.createMessage(this,
                    MessageManager.getMessage("slbskknu.error.nonetarget"), MessageLevel.ERROR) });
        }

        return result;
    }

    /**
     * 自身に配置されている全パネル・コンポーネントの情報をマッピングしたリクエストを返します。
     * 
     * @param req マッピング先となるリクエスト
     * @return マッピングされたリクエスト
     */
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // The request passes through the syllabus panel and then the cyosa panel, each receiving
        // the previous result. The year panel is written into req as passed in, and the value
        // returned is t from the cyosa panel.
        T t = getSyllabusPanel().mappingToRequest(req);
        t = getCyosaPanel().mappingToRequest(t);
        // パネル
        SwingUtil.mappingComponentsToRequest(req, new Component[] { getRisyunenPanel() });
        return t;
    }
}
