/*
 * Builds a Swing console with two tabs: one holds search conditions for lectures, curriculum and
 * affiliation plus a check box, and the other shows the result of a batch download. Each component
 * is created lazily by its getter and cached in a field, so the constructor only has to add the
 * tab pane and call clear(). A download runs verify, a yes/no confirmation, and mapping of the
 * condition panel into a JygyJkkdRequest with the first and second term flags added. It then
 * starts the batch through the application service and previews it by the returned batch id. The
 * result tab is disabled until that point, and clear() disables it again.
 */
package com.belnonex.campus.system.kyomu.jygy.jkkd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.CrclmFindInfoPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.jygy.jkkd.app.JygyJkkdAppService;
import com.belnonex.campus.system.kyomu.jygy.jkkd.bean.JygyJkkdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 概要：受講状況コンソールパネルです。
 * <p/>
 * <pre>
 *
 * 操作方法：
 *　受講状況コンソールのメインパネルを構成するコンポーネントを
 *　整理して制御します。
 *
 * </pre>
 */
public class JygyJkkdPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = -1114633408269111169L;

    // 部品定義
    private CTabbedPane mainTabbedPane;
    /**
     * Each component field stays null until its getter first builds it, so other code must go
     * through the getters rather than reading the fields directly.
     */
    private CPanel conditionPanel;
    private KougiFindConditionBasePanel kougiBaseFindPanel;
    private CItemLabel yobiknItemLabel;
    private KubunComboBox yobiknComboBox;
    private CItemLabel jigencdItemLabel;
    private CodeComboBox jigencdComboBox;
    private CrclmFindInfoPanel crclumInfoPanel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;
    private CPanel injiKougiPanel;

    private CItemLabel notRsnoflgItemLabel;
    private CCheckBox notRsnoflgCheckBox;
    private CButton clearButton;
    private CButton downloadButton;
    private BatchResultPanel downloadResultPanel;


    /**
     * このクラスのインスタンスを構築します。
     */
    public JygyJkkdPanel() {
        initialize();
    }

    /**
     * 受講状況コンソールのメインとなるパネルすべてを包含するパネルを初期化します。
     */
    protected void initialize() {
        // The panel is 952 wide, so the tab pane placed at x 1 with width 950 fits inside it and
        // ends at 951.
        setSize(new Dimension(952, 573));
        add(getMainTabbedPane());

        // clear() runs after the tab pane is added, so the first display already has the result
        // tab disabled and the check box selected.
        clear();
    }

    /**
     * メインタブを構成するタブパネルを取得します。
     * @return タブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // Building the tab pane also builds the condition panel and the result panel through their
        // getters, so the whole component tree comes into existence on this first call.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.addTab("jygyjkkd.tabtitle.maintab", getConditionPanel());
            mainTabbedPane.addTab("jygyjkkd.tabtitle.resulttab", getDownloadResultPanel());
            mainTabbedPane.setSize(new Dimension(950, 573));

            // The result tab stays disabled until execDownloadButton starts a batch, and clear()
            // disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 条件パネルを構成するパネルを取得します。
     */
    protected CPanel getConditionPanel() {
        // Children are stacked with absolute positions: the lecture condition panel at y 6,
        // curriculum at 106, affiliation at 182 (height 205, ending at 387), the print-lecture
        // panel at 391, and the two buttons at 513.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getKougiBaseFindPanel());
            conditionPanel.add(getCrclumInfoPanel());
            conditionPanel.add(getSyozkInfoPanel());
            conditionPanel.add(getInjiKougiPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getDownloadButton());
        }

        return conditionPanel;
    }

    /**
     * 開講・カリキュラム条件を設定するための共通パネルのパネルを取得します。
     */
    protected KougiFindConditionBasePanel getKougiBaseFindPanel() {
        if (kougiBaseFindPanel == null) {
            kougiBaseFindPanel = new KougiFindConditionBasePanel();
            kougiBaseFindPanel.setLocation(new Point(9, 6));
            // The day and period widgets are added into the shared lecture condition panel rather
            // than the condition panel, so they sit on the same row as its own fields at y 69.
            kougiBaseFindPanel.add(getYobiknItemLabel());
            kougiBaseFindPanel.add(getYobiknComboBox());
            kougiBaseFindPanel.add(getJigencdItemLabel());
            kougiBaseFindPanel.add(getJigencdComboBox());
        }

        return kougiBaseFindPanel;
    }

    /**
     * 曜日区分のラベルを取得します。
     */
    protected CItemLabel getYobiknItemLabel() {
        if (yobiknItemLabel == null) {
            yobiknItemLabel = new CItemLabel();
            // The label starts at x 314 with width 81 and ends at 395, leaving a 6 pixel gap
            // before the combo box at 401. The combo box is 96 wide and ends at 497, and the
            // period label starts at 503 after the same 6 pixel gap.
            yobiknItemLabel.setLocation(new Point(314, 69));
            yobiknItemLabel.setSize(new Dimension(81, 21));
            yobiknItemLabel.setMessage("jygyjkkd.ilabel.yobikn");
        }

        return yobiknItemLabel;
    }

    /**
     * 曜日区分のコンボボックスを取得します。
     */
    protected KubunComboBox getYobiknComboBox() {
        if (yobiknComboBox == null) {
            yobiknComboBox = new KubunComboBox();
            yobiknComboBox.setLocation(new Point(401, 69));
            yobiknComboBox.setSize(new Dimension(96, 21));
            // The leading empty item lets the day condition be left unset.
            yobiknComboBox.setDisplayFirstEmptyItem(true);
            yobiknComboBox.setKubunCategory(KubunCommonCategory.YOBI);
            // This mapping property name is the key mappingToRequest uses to carry the selected
            // day into the request.
            yobiknComboBox.setMappingPropertyName("yobikn");
        }

        return yobiknComboBox;
    }

    /**
     * 時限コードのラベルを取得します。
     */
    protected CItemLabel getJigencdItemLabel() {
        if (jigencdItemLabel == null) {
            jigencdItemLabel = new CItemLabel();
            jigencdItemLabel.setLocation(new Point(503, 69));
            jigencdItemLabel.setSize(new Dimension(81, 21));
            // The same 81 plus 6 spacing repeats here: 503 + 81 = 584, and the period combo box
            // starts at 590.
            jigencdItemLabel.setMessage("jygyjkkd.ilabel.jigencd");
        }

        return jigencdItemLabel;
    }

    /**
     * 時限コードのコンボボックスを取得します。
     */
    protected CodeComboBox getJigencdComboBox() {
        if (jigencdComboBox == null) {
            jigencdComboBox = new CodeComboBox();
            jigencdComboBox.setLocation(new Point(590, 69));
            jigencdComboBox.setSize(new Dimension(96, 21));
            jigencdComboBox.setDisplayFirstEmptyItem(true);
            // Items come from the code category for periods, with an empty first entry so the
            // period can also be left unset.
            jigencdComboBox.setCodeCategory(KubunKyomu.CODE_JIGEN);
            jigencdComboBox.setMappingPropertyName("jigencd");
        }

        return jigencdComboBox;
    }

    /**
     * カリキュラム条件設定ペインを構成するパネルを取得します。
     */
    protected CrclmFindInfoPanel getCrclumInfoPanel() {
        if (crclumInfoPanel == null) {
            crclumInfoPanel = new CrclmFindInfoPanel();
            crclumInfoPanel.setLocation(new Point(9, 106));
        }
        return crclumInfoPanel;
    }

    /**
     * カリキュラム所属設定ペインを構成するパネルを取得します。
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("jygyjkkd.title.crclmsyozk");
            syozkInfoPanel.setLocation(new Point(9, 182));
            syozkInfoPanel.setSize(new Dimension(304, 205));
            syozkInfoPanel.add(getSyozkPanel());
        }
        return syozkInfoPanel;
    }

    /**
     * カリキュラム所属設定ペインを構成する共通所属設定パネルを取得します。
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // The shared affiliation panel is nested inside the titled frame at offset (6, 15)
            // with its own bevel turned off, so only the frame's title border shows around it.
            syozkPanel.setLocation(6, 15);
            syozkPanel.setBevelBorder(false);
        }
        return syozkPanel;
    }

    /**
     * 印字講義の条件を設定するパネルを取得します。
     */
    protected CPanel getInjiKougiPanel() {
        if (injiKougiPanel == null) {
            injiKougiPanel = new CPanel();
            injiKougiPanel.setLocation(new Point(9, 391));
            injiKougiPanel.setSize(new Dimension(924, 45));
            injiKougiPanel.setTitleLetterMessage("jygyjkkd.title.injikougi");
            injiKougiPanel.add(getNotRsnoflgItemLabel());
            injiKougiPanel.add(getNotRsnoflgCheckBox());
        }

        return injiKougiPanel;
    }

    /**
     * 条件：受講状況の制御ラベルを取得します。
     */
    protected CItemLabel getNotRsnoflgItemLabel() {
        if (notRsnoflgItemLabel == null) {
            notRsnoflgItemLabel = new CItemLabel();
            notRsnoflgItemLabel.setLocation(new Point(6, 15));
            notRsnoflgItemLabel.setSize(new Dimension(81, 21));
            notRsnoflgItemLabel.setMessage("jygyjkkd.ilabel.notrsnoflg");
        }

        return notRsnoflgItemLabel;
    }

    /**
     * 条件：受講状況の制御を取得します。
     */
    protected CCheckBox getNotRsnoflgCheckBox() {
        if (notRsnoflgCheckBox == null) {
            notRsnoflgCheckBox = new CCheckBox();
            notRsnoflgCheckBox.setLocation(new Point(93, 15));
            notRsnoflgCheckBox.setSize(new Dimension(200, 21));
            notRsnoflgCheckBox.setMessage("jygyjkkd.checkbox.notrsnoflg");
            notRsnoflgCheckBox.setMappingPropertyName("notRsnoflg");
            // The box is selected by default, and clear() re-selects it after clearing component
            // state, so a cleared form also starts checked. When checked it maps to true, and when
            // unchecked it maps to false.
            notRsnoflgCheckBox.setSelected(true);
            // チェック状態
            notRsnoflgCheckBox.setCheckedValue(true);
            // 非チェック状態
            notRsnoflgCheckBox.setUncheckedValue(false);
        }
        return notRsnoflgCheckBox;
    }

    /**
     * 条件クリアボタンを取得します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            // The clear button calls the same clear() used at construction, which resets the
            // conditions, the messages, the result tab state and the check box.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return this.clearButton;
    }

    /**
     * 条件をクリアして初期状態にします。
     */
    @Override
    public void clear() {
        // コンポーネントをクリア
        SwingUtil.clearState(getComponents());

        // メッセージをクリア
        this.getMessageViewer().clear();

        // メインタブの結果タブの有効化を停止
        getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), false);

        // チェックの初期状態をオンに設定
        this.getNotRsnoflgCheckBox().setSelected(true);

    }

    /**
     * DOWNLOADボタンを取得します。
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setLocation(new Point(783, 513));
            downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
            // Pressing DOWNLOAD runs the whole verify, confirm and batch sequence in
            // execDownloadButton.
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // D/L処理
                    execDownloadButton();
                }
            });
        }

        return downloadButton;
    }

    /**
     * D/L処理を実行します。<br>
     * D/L処理の確認ダイアログを表示して、YesならD/L処理を実行します。<br>
     * D/L処理後は、メインパネルを結果を表示するモードに切り替えます。
     */
    protected void execDownloadButton() {
        // Input errors are collected into the panel's message viewer. On any error an error dialog
        // is shown, and the method returns before the confirmation dialog appears.
        if (!this.verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Both the question and the dialog title come from MessageManager keys, with an empty
        // argument array so no values are substituted.
        int result = JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("jygyjkkd.msg.downloadD", new Object[0]),
                MessageManager.getMessage("jygyjkkd.title.downloadD", new Object[0]),
                JOptionPane.YES_NO_OPTION);

        // Only YES continues. NO or closing the dialog leaves the form, the result panel and the
        // tab state unchanged.
        if (result == JOptionPane.YES_OPTION) {
            // リクエストを生成
            JygyJkkdRequest request = this.mappingToRequest(new JygyJkkdRequest());

            // 前期・後期の指定を開講・カリ条件共通パネルから取得
            request.setZenki(this.getKougiBaseFindPanel().isSelectedZenki());
            // The term flags are set after mapping, so these values from the shared lecture panel
            // are the ones sent with the batch request.
            request.setKouki(this.getKougiBaseFindPanel().isSelectedKouki());

            // 前回の結果表示をクリア
            this.getDownloadResultPanel().clear();

            // バッチを実行
            long batchId = getJygyJkkdAppService().executeBatch(request);
            // 実行中のバッチ情報をプレビュー開始
            getDownloadResultPanel().startPreview(batchId);
            // メインタブの結果表示を有効化
            getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
            // メインタブの結果表示を選択状態に変更
            getMainTabbedPane().setSelectedComponent(getDownloadResultPanel());

        }
    }

    /**
     * メインタブの結果表示タブのパネルを取得します。
     * @return 結果表示パネル
     */
    protected BatchResultPanel getDownloadResultPanel() {
        // A single result panel is reused across downloads. Each run clears it and then previews
        // the new batch id, so only the latest batch is shown.
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            downloadResultPanel.setUseCSVDownload(true);
        }

        return downloadResultPanel;
    }

    /**
     * 条件パネルの入力チェックを行います。<br>
     * 入力チェックの結果は、引数のMessageViewerにセットされます。
     * @param messageViewer 入力チェックのエラーメッセージをセットするMessageViewer
     * @return 入力チェックがOKの場合はtrue、NGの場合はfalse
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so messages from an earlier check do not remain alongside
        // new ones. Only the condition panel is passed in, so the result tab is not checked.
        messageViewer.clear();
        // それぞれのペインでエラーがないか確認
        return SwingUtil.verifyStates(messageViewer, new Component[] {
                getConditionPanel() });
    }

    /**
     * 条件パネル上のコンポーネントの値をリクエストにセットします。
     * @param <T> リクエストの型
     * @param request セット先のリクエスト
     * @return コンポーネントの値をセットしたリクエスト
     * @throws IllegalArgumentException 設定エラー
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Values come from the condition panel's components. The unchecked cast returns the same
        // type the caller passed in, so execDownloadButton gets a JygyJkkdRequest back without a
        // cast of its own.
        return (T) SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
    }

    /**
     * 受講状況コンソールのアプリケーションサービスを取得します。
     * @return アプリケーションサービス
     */
    protected JygyJkkdAppService getJygyJkkdAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(JygyJkkdAppService.class);
    }
}
