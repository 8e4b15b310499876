/*
 * Swing screen that gathers the conditions for a school basic survey data download, checks them,
 * asks for confirmation and submits the job, then previews its output in a result tab. The
 * condition tab holds the target selector, a kubun-specific panel built by a factory named in the
 * environment, the affiliation panel and the clear and download buttons. The result tab stays
 * disabled until a download is submitted and is disabled again by clear. Components are created by
 * their getters and cached, and the constructor's call to initialize triggers the whole chain,
 * including the factory lookup.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.codes.request.FindGksykListRequest;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.app.GakkoDataDownloadAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.border.BevelBorder;

/**
 * 学校基本調査支援データダウンロードの画面.<br>
 */
public class GakkoDataDownloadPanel extends CPanel implements StateVerifiable, StateClearable, RequestMapper {
    private static final Logger logger = Logger.getLogger(GakkoDataDownloadPanel.class);

    /**
     * シリアライズバージョンID.
     */
    private static final long serialVersionUID = -2624458907936448471L;

    /**
     * 修正画面パネル取得の共通プロパティキーのベース.
     */
    private static final String PANEL_FACTORY_CLASS_KEY = "panelCls"; //$NON-NLS-1$

    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private SyozkPanel syozkPanel;
    private CButton clearButton;
    private CButton downloadButton;
    private CPanel syozkBorderPanel;
    private BatchResultPanel downloadResultPanel;
    private CPanel targetPanel;
    private GakkoDataSyukeiSelectPanel syukeiSelectPanel;
    /**
     * Cached after the first lookup in getSyukeiknPanelFactory, so the environment is read once
     * per panel instance.
     */
    private GakkoDataSyukeiknPanelFactory syukeiknPanelFactory;
    /**
     * Supplied by that factory rather than built here; its concrete type depends on the configured
     * class.
     */
    private CPanel syukeiknPanel;

    /**
     * コンストラクタ.
     */
    public GakkoDataDownloadPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this.
     */
    protected void initialize() {
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(952, 573));
        // Adding the tabbed pane builds all lazy children, so construction already needs the
        // panelCls property (see getSyukeiknPanelFactory).
        this.add(getMainTabbedPane(), null);
    }

    /**
     * This method initializes mainTabbedPane.
     * 
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new java.awt.Point(1, 0));
            mainTabbedPane.setSize(new java.awt.Dimension(950, 573));
            // Tab order is condition first, result second. The result tab is enabled only by
            // execDownloadButton after the service has returned a batch ID.
            mainTabbedPane.addTab("gakkodownload.title.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("gakkodownload.title.resulttab", null, getDownloadResultPanel(), null);

            // 初期状態ではtrue
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // 初期状態ではfalse
            mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * This method initializes conditionPanel.
     * 
     * @return CPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getTargetPanel(), null);
            conditionPanel.add(getSyukeiknPanel(), null);
            conditionPanel.add(getSyozkBorderPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
            conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        }

        return conditionPanel;
    }

    /**
     * This method initializes syozkPanel.
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // The location is relative to syozkBorderPanel, which holds this panel.
            syozkPanel.setLocation(new java.awt.Point(6, 15));
        }

        return syozkPanel;
    }

    /**
     * This method initializes clearButton.
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new java.awt.Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * This method initializes downloadButton.
     * 
     * @return CButton
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setLocation(new java.awt.Point(783, 513));
            downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
            downloadButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    execDownloadButton();
                }
            });
        }

        return downloadButton;
    }

    /**
     * This method initializes syozkBorderPanel.
     * 
     * @return CPanel
     */
    protected CPanel getSyozkBorderPanel() {
        if (syozkBorderPanel == null) {
            syozkBorderPanel = new CPanel();
            syozkBorderPanel.setLocation(new java.awt.Point(321, 81));
            syozkBorderPanel.setSize(new java.awt.Dimension(304, 246));
            syozkBorderPanel.add(getSyozkPanel(), null);
            syozkBorderPanel.setTitleLetterMessage("gakkodownload.title.syozk");
        }

        return syozkBorderPanel;
    }

    /**
     * This method initializes downloadResultPanel.
     * 
     * @return BatchResultPanel
     */
    protected BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Turns on the result panel's CSV download option.
            downloadResultPanel.setUseCSVDownload(true);
        }

        return downloadResultPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // Clears the parent panel first, then the message viewer, target selector and affiliation
        // panel. Last, it disables the result tab again so the previous run's results are no
        // longer selectable.
        super.clear();
        getMessageViewer().clear();
        getSyukeiSelectPanel().clear();
        getSyozkPanel().clear();
        getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), false);
    }

    /**
     * This method initializes targetPanel.
     * 
     * @return CPanel
     */
    protected CPanel getTargetPanel() {
        if (targetPanel == null) {
            targetPanel = new CPanel();
            targetPanel.setLocation(new java.awt.Point(9, 6));
            targetPanel.setSize(new java.awt.Dimension(925, 73));
            targetPanel.setTitleLetterMessage("gakkodownload.title.target");
            targetPanel.add(getSyukeiSelectPanel(), null);
        }

        return targetPanel;
    }

    /**
     * This method initializes syukeiSelectPanel.
     *
     * @return GakkoDataSyukeiSelectPanel
     */
    protected GakkoDataSyukeiSelectPanel getSyukeiSelectPanel() {
        if (syukeiSelectPanel == null) {
            syukeiSelectPanel = new GakkoDataSyukeiSelectPanel();
            syukeiSelectPanel.setLocation(new java.awt.Point(6, 15));
            syukeiSelectPanel.setSize(new java.awt.Dimension(916, 49));
            // Gives the selector a reference back to this screen.
            syukeiSelectPanel.setOwnerPanel(this);
        }

        return syukeiSelectPanel;
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("all")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The request is filled from the target selector, the affiliation panel and the
        // factory-built panel; verify checks only the first and last of these.
        SwingUtil.mappingComponentsToRequest(request, getSyukeiSelectPanel(), getSyozkPanel(), getSyukeiknPanel());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Earlier messages are discarded, so the viewer holds only the outcome of this check.
        messageViewer.clear();

        // This branch applies only when the target combo has no selection and is disabled, leaving
        // nothing to choose. The child checks still run so their messages are recorded, but their
        // result is ignored: a no-target error is added and false returned. An enabled combo with
        // no selection falls through to the normal checks below.
        if (getSyukeiSelectPanel().getSyukeiSelectComboBox().getSelectedItem() == null
                && !getSyukeiSelectPanel().getSyukeiSelectComboBox().isEnabled()) {
            // 「対象」で選択項目が無い場合は、配下の部品を出力前チェックを行う
            SwingUtil.verifyStates(messageViewer, getSyukeiSelectPanel(), getSyukeiknPanel());
            // 選択項目無しエラーのみ設定
            MessageUtil.addErrorMessage(messageViewer, getSyukeiSelectPanel().getSyukeiSelectComboBox(),
                    MessageManager.getMessage("gakkodownload.msg.syukei"), getName());
            return false;
        }
        // Because result starts true, it ends equal to what verifyStates reports for the selector
        // and the kubun panel.
        result &= SwingUtil.verifyStates(messageViewer, getSyukeiSelectPanel(), getSyukeiknPanel());

        return result;
    }

    /**
     * 「実行ボタン」押下で実行される.<br>
     */
    protected void execDownloadButton() {
        // A failed check shows the error dialog over the condition tab and stops before any
        // confirmation is asked.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        // 実行確認メッセージ
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("gakkodownload.msg.execD"),
                MessageManager.getMessage("gakkodownload.title.execD"), JOptionPane.YES_NO_OPTION);
        // Only an explicit Yes proceeds; No or closing the dialog leaves the screen as it was.
        if (result == JOptionPane.YES_OPTION) {
            try {
                FindGksykListRequest request = new FindGksykListRequest();
                mappingToRequest(request);

                GakkoDataDownloadAppService service = ApplicationServiceRegistry.getServiceObject(GakkoDataDownloadAppService.class);
                logger.debug("学校基本調査支援データダウンロードの実行を依頼します");
                // サービス実行
                getDownloadResultPanel().clear();
                // The result panel was cleared just before this call so an earlier preview is not
                // mixed with the new job. The returned batch ID is logged and handed to
                // startPreview, and only then is the result tab enabled and brought to front.
                long batchId = service.downloadGkseGcss(request);
                logger.debug("学校基本調査支援データダウンロード実行:バッチID=%d", batchId);
                // 実行が完了したら「結果表示タブ」に切り替える
                getDownloadResultPanel().startPreview(batchId);
                getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
                getMainTabbedPane().setSelectedComponent(getDownloadResultPanel());
            } catch (Exception ex) {
                // Any exception from mapping, the service call or the preview is only logged with
                // the localised execError text. No dialog is shown here, and a failure before the
                // tab switch leaves the condition tab in front.
                logger.error(ex, MessageManager.getMessage(getLocale(), "gakkodownload.msg.execError"));
            }
        }
    }

    /**
     * 各修正画面パネルを提供するファクトリを取得します.
     *
     * @return 修正画面パネルファクトリ
     */
    protected GakkoDataSyukeiknPanelFactory getSyukeiknPanelFactory() {
        if (syukeiknPanelFactory == null) {
            EnvProperties prp = UserManager.get().getEnv();
            // The panelCls property under KubunCommon.UNYOU_KINOU must exist. Its value names the
            // factory class, which ObjectUtil.getInstance instantiates as a
            // GakkoDataSyukeiknPanelFactory.
            Assert.state(prp.hasKey(KubunCommon.UNYOU_KINOU, PANEL_FACTORY_CLASS_KEY), PANEL_FACTORY_CLASS_KEY
                    + "が機能プロパティに設定されていません");
            syukeiknPanelFactory = ObjectUtil.getInstance(prp.getString(KubunCommon.UNYOU_KINOU, PANEL_FACTORY_CLASS_KEY),
                    GakkoDataSyukeiknPanelFactory.class);
        }
        return syukeiknPanelFactory;
    }

    /**
     * This method initializes syukeiknPanel.
     *
     * @return CPanel
     */
    protected CPanel getSyukeiknPanel() {
        if (syukeiknPanel == null) {
            syukeiknPanel = getSyukeiknPanelFactory().createSyukeiknPanel();
            // Placed at the same vertical offset (81) as the affiliation border panel; no size is
            // set here, so it keeps whatever the factory gave it.
            syukeiknPanel.setLocation(9, 81);
        }
        return syukeiknPanel;
    }
}
