/*
 * Lets the user choose an admission year and one of five pass/fail data categories, then starts a
 * download batch and shows its outcome in a second tab. Every component is built lazily by its
 * getter, so the single getMainTabbedPane call in initialize pulls in the whole tree: condition
 * tab, base-info and pass/fail panels, radio buttons and the two buttons. On execute the panel
 * verifies its inputs, asks for confirmation, maps the condition tab into a DncnGkddRequest
 * through the components' mapping property names, hands it to DncnGkddAppService, and previews the
 * returned batch id in the result tab. clear returns the screen to its starting state.
 */
package com.belnonex.campus.system.nyusi.dncn.gkdd.ui.swing;

import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.dncn.gkdd.app.DncnGkddAppService;
import com.belnonex.campus.system.nyusi.dncn.gkdd.bean.DncnGkddRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 入試業務_電子化入試_合格者データ
 */
public class DncnGkddPanel extends CPanel implements StateClearable, StateVerifiable {

    /** SVUID */
    private static final long serialVersionUID = -3915048051983039139L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(DncnGkddPanel.class);

    /** タブバー */
    private CTabbedPane mainTabbedPane = null;

    /** 指定条件タブ */
    private CPanel conditionPanel = null;

    /** 結果表示タブ */
    private BatchResultPanel downloadResultPanel = null;

    /** 基準情報パネル */
    private CPanel baseInfoPanel = null;

    /** 入学年度・学年 項目ラベル */
    private CItemLabel nyusinenItemLabel = null;

    /** 入学年度・学年 パネル */
    private NyusinenNendoPanel nyusinenNendoPanel = null;

    /** 合否情報 パネル */
    private CPanel godataPanel = null;

    /** 合否データ ボタングループパネル */
    private ExclusiveButtonGroupPanel godataExclusiveButtonGroupPanel = null;

    /** 合否データ ラジオボタン「推薦」 */
    private CRadioButton godataSuisenRadioButton = null;

    /** 合否データ ラジオボタン「全期（A日程）」 */
    private CRadioButton godataZenkiRadioButton = null;

    /** 合否データ ラジオボタン「後期」 */
    private CRadioButton godataKoukiRadioButton = null;

    /** 合否データ ラジオボタン「2次追加」 */
    private CRadioButton godata2JiTuikaRadioButton = null;

    /** 合否データ ラジオボタン「1次不合格」 */
    private CRadioButton godata1JiFugoukakuRadioButton = null;

    /** クリアボタン */
    private CButton clearButton = null;

    /** 実行ボタン */
    private CButton confirmButton = null;

    /**
     * コンストラクタ。
     */
    public DncnGkddPanel() {
        super();
        // initialize is protected and called from the constructor, so a subclass override runs
        // before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * パネルの初期設定を行う。
     */
    protected void initialize() {
        //thisの設定
        this.setSize(new Dimension(952, 573));

        //mainTabbedPaneの設定
        this.add(getMainTabbedPane(), null);
    }

    /**
     * mainTabbedPaneのgetterメソッド
     * @return mainTabbedPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the first call builds the tabs and later calls reuse the same instance,
        // which is why the rest of the class reaches every component through its getter and not
        // through the field.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message keys, like the other labels in this panel; the
            // condition tab is added ahead of the result tab.
            mainTabbedPane.addTab("dncngkdd.tabtitle.condition", null, this.getConditionPanel(), null);
            mainTabbedPane.addTab("dncngkdd.tabtitle.result", null, this.getDownloadResultPanel(), null);
            // Indexes are looked up by component, not hard-coded, so reordering the addTab calls
            // does not break this; the result tab stays disabled until execute has started a
            // batch, and clear disables it again.
            mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(this.getConditionPanel()), true); // 入力タブは活性
            mainTabbedPane.setEnabledAt(mainTabbedPane.indexOfComponent(this.getDownloadResultPanel()), false); // 結果タブは非活性
        }
        return mainTabbedPane;
    }

    /**
     * conditionPanelのゲッターメソッド
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        // Child order here is only insertion order; positions come from each child's own
        // setLocation and setSize, e.g. base info at (9, 6), the pass/fail panel at (9, 54) and
        // both buttons at y 513.
        if (null == conditionPanel) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(this.getBaseInfoPanel(), null);
            conditionPanel.add(this.getGodataPanel(), null);
            conditionPanel.add(this.getClearButton(), null);
            conditionPanel.add(this.getConfirmButton(), null);
        }
        return conditionPanel;
    }

    /**
     * downloadResultPanelのゲッターメソッド
     * @return downloadResultPanel
     */
    protected BatchResultPanel getDownloadResultPanel() {
        // One BatchResultPanel instance is reused for every run; execute and execBatch both clear
        // it before a new preview starts.
        if (null == downloadResultPanel) {
            downloadResultPanel = new BatchResultPanel();

            // CSV形式ダウンロードボタンを使用可能にする
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * baseInfoPanelのゲッターメソッド
     * @return baseInfoPanel 基準情報パネル
     */
    protected CPanel getBaseInfoPanel() {
        // Base info spans y 6 to 51 (6 + 45), leaving a 3-pixel gap above the pass/fail panel,
        // which starts at y 54.
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setLocation(new Point(9, 6));
            baseInfoPanel.setSize(new Dimension(304, 45));
            baseInfoPanel.setTitleLetterMessage("dncngkdd.panel.baseinfo");
            baseInfoPanel.add(this.getNyusinenItemLabel(), null);
            baseInfoPanel.add(this.getNyusinenNendoPanel(), null);
        }
        return baseInfoPanel;
    }

    /**
     * nyusinenItemLabelのゲッターメソッド
     * @return nyusinenItemLabel
     */
    protected CItemLabel getNyusinenItemLabel() {
        if (nyusinenItemLabel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setSize(new Dimension(81, 21));
            nyusinenItemLabel.setMessage("dncngkdd.ilabel.nyusinen");
        }
        return nyusinenItemLabel;
    }

    /**
     * nyusinenNendoPanelのゲッターメソッド
     * @return nyusinenNendoPanel
     */
    protected NyusinenNendoPanel getNyusinenNendoPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setBounds(new Rectangle(93, 15, 130, 21));
            // Marked as required input; the check itself happens when verify runs over the panel's
            // components, and "nyusinen" is the property name used when execBatch maps the value
            // into the request.
            nyusinenNendoPanel.setInputRequired(true);
            nyusinenNendoPanel.setMappingPropertyName("nyusinen");
            // The input is named after the label's displayed text; calling the label getter here
            // guarantees the label and its message already exist.
            nyusinenNendoPanel.setName(getNyusinenItemLabel().getText());
        }
        return nyusinenNendoPanel;
    }

    /**
     * godataPanelのゲッターメソッド
     * @return godataPanel 合否情報 パネル
     */
    protected CPanel getGodataPanel() {
        if (godataPanel == null) {
            godataPanel = new CPanel();
            godataPanel.setLocation(new Point(9, 54));
            // Height 143 holds the button group placed at y 15 with height 120, which ends at y
            // 135.
            godataPanel.setSize(new Dimension(304, 143));
            godataPanel.setTitleLetterMessage("dncngkdd.panel.godata");
            godataPanel.add(this.getGodataExclusiveButtonGroupPanel(), null);
        }
        return godataPanel;
    }

    /**
     * godataExclusiveButtonGroupPanelのゲッターメソッド
     * @return godataExclusiveButtonGroupPanel 合否データ ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getGodataExclusiveButtonGroupPanel() {
        if (godataExclusiveButtonGroupPanel == null) {
            godataExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            godataExclusiveButtonGroupPanel.setLocation(new Point(6, 15));
            godataExclusiveButtonGroupPanel.setSize(new Dimension(291, 120));
            // The group's mapping property name is "godata"; each radio button added below carries
            // its own KubunNyusi value, set in its getter.
            godataExclusiveButtonGroupPanel.setMappingPropertyName("godata");
            godataExclusiveButtonGroupPanel.add(this.getGodataSuisenRadioButton(), null);
            godataExclusiveButtonGroupPanel.add(this.getGodataZenkiRadioButton(), null);
            godataExclusiveButtonGroupPanel.add(this.getGodataKoukiRadioButton(), null);
            godataExclusiveButtonGroupPanel.add(this.getGodata2JiTuikaRadioButton(), null);
            godataExclusiveButtonGroupPanel.add(this.getGodata1JiFugoukakuRadioButton(), null);
        }
        return godataExclusiveButtonGroupPanel;
    }

    /**
     * godataSuisenRadioButtonのゲッターメソッド
     * @return 合否データ ラジオボタン「推薦」
     */
    protected CRadioButton getGodataSuisenRadioButton() {
        if (godataSuisenRadioButton == null) {
            godataSuisenRadioButton = new CRadioButton();
            godataSuisenRadioButton.setLocation(new Point(0, 0));
            godataSuisenRadioButton.setSize(new Dimension(281, 21));
            godataSuisenRadioButton.setMessage("dncngkdd.label.suisen");
            godataSuisenRadioButton.setValue(KubunNyusi.GODATA_SUISEN.getValue());
            // Recommendation is the default choice on a fresh screen; clear selects it again so a
            // reset screen matches a new one.
            godataSuisenRadioButton.setSelected(true);
        }
        return godataSuisenRadioButton;
    }

    /**
     * godataZenkiRadioButtonのゲッターメソッド
     * @return 合否データ ラジオボタン「全期（A日程）」
     */
    protected CRadioButton getGodataZenkiRadioButton() {
        if (godataZenkiRadioButton == null) {
            godataZenkiRadioButton = new CRadioButton();
            // Buttons are stacked 24 pixels apart with height 21: y 0, 24, 48, 72 and 96, so the
            // last one ends at 117, inside the group's 120-pixel height.
            godataZenkiRadioButton.setLocation(new Point(0, 24));
            godataZenkiRadioButton.setSize(new Dimension(281, 21));
            godataZenkiRadioButton.setMessage("dncngkdd.label.zenki");
            godataZenkiRadioButton.setValue(KubunNyusi.GODATA_ZENKI.getValue());
        }
        return godataZenkiRadioButton;
    }

    /**
     * godataKoukiRadioButtonのゲッターメソッド
     * @return 合否データ ラジオボタン「後期」
     */
    protected CRadioButton getGodataKoukiRadioButton() {
        if (godataKoukiRadioButton == null) {
            godataKoukiRadioButton = new CRadioButton();
            godataKoukiRadioButton.setLocation(new Point(0, 48));
            godataKoukiRadioButton.setSize(new Dimension(281, 21));
            godataKoukiRadioButton.setMessage("dncngkdd.label.kouki");
            godataKoukiRadioButton.setValue(KubunNyusi.GODATA_KOUKI.getValue());
        }
        return godataKoukiRadioButton;
    }

    /**
     * godata2JiTuikaRadioButtonのゲッターメソッド
     * @return 合否データ ラジオボタン「2次追加」
     */
    protected CRadioButton getGodata2JiTuikaRadioButton() {
        if (godata2JiTuikaRadioButton == null) {
            godata2JiTuikaRadioButton = new CRadioButton();
            godata2JiTuikaRadioButton.setLocation(new Point(0, 72));
            godata2JiTuikaRadioButton.setSize(new Dimension(281, 21));
            godata2JiTuikaRadioButton.setMessage("dncngkdd.label.2ji");
            godata2JiTuikaRadioButton.setValue(KubunNyusi.GODATA_2JITUIKA.getValue());
        }
        return godata2JiTuikaRadioButton;
    }

    /**
     * godata1JiFugoukakuRadioButtonのゲッターメソッド
     * @return 合否データ ラジオボタン「1次不合格」
     */
    protected CRadioButton getGodata1JiFugoukakuRadioButton() {
        if (godata1JiFugoukakuRadioButton == null) {
            godata1JiFugoukakuRadioButton = new CRadioButton();
            godata1JiFugoukakuRadioButton.setLocation(new Point(0, 96));
            godata1JiFugoukakuRadioButton.setSize(new Dimension(281, 21));
            godata1JiFugoukakuRadioButton.setMessage("dncngkdd.label.1ji");
            godata1JiFugoukakuRadioButton.setValue(KubunNyusi.GODATA_1JIFUGOKAKU.getValue());
        }
        return godata1JiFugoukakuRadioButton;
    }

    /**
     * clearButtonのゲッターメソッド
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // The clear and execute buttons share y 513 and sit 84 pixels apart on x (699 and
            // 783).
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The qualified this reaches the panel from inside the anonymous listener;
                    // clear is the public StateClearable method, so a subclass overriding it also
                    // changes what this button does.
                    DncnGkddPanel.this.clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * confirmButtonのゲッターメソッド
     * @return confirmButton
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setLocation(new Point(783, 513));
            confirmButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            confirmButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Runs the whole verify, confirm and batch-start sequence on the Swing event
                    // thread that delivered the click.
                    DncnGkddPanel.this.execute();
                }
            });
        }
        return confirmButton;
    }

    /**
     *  「実行(D)」ボタン押下時の処理
     */
    protected void execute() {
        // 指定画面のチェック結果がNG
        if (!this.verify(this.getMessageViewer())) {
            // When verification fails nothing is submitted and no confirmation is asked for; only
            // the error dialog is shown.
            SwingUtil.showErrorInfoDialog(this);

        } else {
            // [実行(D)]ボタン押下時の確認ダイヤログ
            int confirmKekka = JOptionPane.showConfirmDialog(this.getConditionPanel(), //
                    MessageManager.getMessage("dncngkdd.msg.confirmD"), //
                    MessageManager.getMessage("dncngkdd.title.confirmD"), JOptionPane.YES_NO_OPTION);

            // Any answer other than Yes, including closing the dialog, leaves the screen and the
            // result tab unchanged.
            if (JOptionPane.YES_OPTION == confirmKekka) {
                try {
                    // 結果表示画面をクリア
                    this.getDownloadResultPanel().clear();
                    // バッチを実行
                    getDownloadResultPanel().startPreview(this.execBatch());
                    // Reached only when execBatch and startPreview return without throwing, so a
                    // run that fails to start never enables or switches to the result tab.
                    this.getMainTabbedPane().setEnabledComponent(this.getDownloadResultPanel(), true); // 結果表示を活性化
                    this.getMainTabbedPane().setSelectedComponent(this.getDownloadResultPanel()); // 結果表示へ切り替え
                } catch (Exception e) {
                    // The exception is logged with a message key and not rethrown or shown in a
                    // dialog, so the user simply stays on the condition tab.
                    logger.error(e, "dncngkdd.msg.execerror");
                }
            }
        }
    }

    /**
     * execBatchメソッド
     * バッチ実行
     * @return バッチId
     */
    protected Long execBatch() {
        // リクエストBeanの作成
        DncnGkddRequest request = new DncnGkddRequest();

        // リクエストBeanへ各パネルの状態を反映
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                this.getConditionPanel() });

        // 結果表示画面をクリア
        this.getDownloadResultPanel().clear();

        // バッチの実行
        DncnGkddAppService service = (DncnGkddAppService) ApplicationServiceRegistry
                .getServiceObject(DncnGkddAppService.class);
        // The returned batch id is what startPreview receives to show this run; the service is
        // looked up from the registry by its interface on every call.
        Long batchId = service.executeBatch(request);

        // Debug output only, with the batch id filled in through the %d placeholder.
        logger.debug("\u5408\u683c\u8005\u30c7\u30fc\u30bf\u4f5c\u6210:\u30d0\u30c3\u30c1ID=%d", batchId);

        // The id is returned even if null, and it goes to startPreview unchanged.
        return batchId;
    }

    /**
     * clearメソッド
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Clears the state of this panel's direct children, i.e. the tabbed pane and everything it
        // holds.
        SwingUtil.clearState(this.getComponents());
        // The condition tab is selected before the result tab is disabled, so the disabled tab is
        // never the one on show.
        this.getMainTabbedPane().setSelectedComponent(this.getConditionPanel()); // 入力画面へ切り替え
        this.getMainTabbedPane().setEnabledComponent(this.getDownloadResultPanel(), false); // 結果表示タブの制御

        // Restores the default set in getGodataSuisenRadioButton after the generic state clear.
        this.getGodataSuisenRadioButton().setSelected(true);
        // Messages from an earlier verify are also removed, so a cleared screen shows none.
        this.getMessageViewer().clear(); // メッセージクリア
    }

    /**
     * verifyメソッド
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The viewer is emptied first so that only messages from this check remain, since execute
        // passes the panel's own viewer on every run.
        messageViewer.clear();
        // The result is whatever verifyStates reports for this panel's direct children; execute
        // submits nothing unless this is true.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
}
