/*
 * Swing screen that gathers lecture-search and detail conditions and prints the matching
 * teacher-in-charge information into an in-screen preview. Construction builds the whole component
 * tree through lazily created getters, starting from a main tab pane that holds a condition tab
 * and a preview tab, which starts disabled. The print button runs printAction: the panel's
 * components are verified, the user confirms, the condition panel's components are mapped into a
 * new JygyKogpRequest, and the application service prints it and returns an ID. The preview tab
 * then shows that ID and is enabled. Clear resets the inputs, returns to the condition tab and
 * disables the preview tab again.
 */
package com.belnonex.campus.system.kyomu.jygy.kogp.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.TaisyoComboBox;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougiFindConditionBasePanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.kyomu.jygy.kogp.app.JygyKogpAppService;
import com.belnonex.campus.system.kyomu.jygy.kogp.bean.JygyKogpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 授業担当者情報画面
 */
public class JygyKogpPanel extends ExtractConditionPanel
                           implements StateClearable, StateVerifiable, RequestMapper {
    /** ロガー */
    private static final Logger logger = Logger.getLogger(JygyKogpPanel.class);
    private static final long serialVersionUID = -6150444684874354899L;

    /** メイン画面タブペイン */
    private CTabbedPane mainTabbedPane;
    /** 検索条件パネル */
    private CPanel conditionPanel;

    /** 印刷プレビューパネル */
    private PrintPreviewPanel printPreviewPanel;


    /** 講義検索条件基本部パネル */
    private KougiFindConditionBasePanel kougiFindConditonBasePanel;

    /** 授業担当教員パネル(代表担当のみ) */
    private SsktantoPanel ssktantoPanel;

    /** 詳細情報パネル */
    private CPanel syosaiPanel;

    /** 開設所属・授業形態 */
    private CItemLabel jyukeicdItemLabel;
    /**
     * Label and combo box pairs inside the detail panel; each box takes its name from its label's
     * text, so each box getter calls the matching label getter.
     */
    private CItemLabel kaisyocdItemLabel;
    private CodeComboBox kaisyocdComboBox;
    private CodeComboBox jyukeicdComboBox;

    /** 履修登録制限フラグ */
    private CItemLabel rsnoflgItemLabel;
    /**
     * The three flag boxes are TaisyoComboBox instances built with the argument true, and unlike
     * the two CodeComboBox fields they are given no code category.
     */
    private TaisyoComboBox rsnoflgComboBox;

    /** 成績登録対象外フラグ */
    private CItemLabel ssknoflgItemLabel;
    private TaisyoComboBox ssknoflgComboBox;

    /** 追再試対象外フラグ */
    private CItemLabel tusaiflgItemLabel;
    private TaisyoComboBox tusaiflgComboBox;


    /** 印刷条件パネル */
    private PrintPanel printPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** クリアボタン */
    private CButton clearButton;

    // /////////////////////////////////////////////////////////
    // コンストラクタ・初期化
    // /////////////////////////////////////////////////////////

    /**
     * <H3>クラス名</H3>
     * 授業担当者情報画面クラスの新しいインスタンスを初期化します。
     */
    public JygyKogpPanel() {
        // Every component getter is reached during construction, because initialize calls
        // getMainTabbedPane, which in turn calls the getters for both tabs and all their children.
        initialize();
    }

    /**
     * <H3>メソッド名</H3>
     * 授業担当者情報画面の初期化を行います。
     */
    protected void initialize() {
        // The panel is 952 wide and the tab pane inside it is 950 wide at x 1, so 1 + 950 = 951
        // leaves one pixel free on each side.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);
    }

    // /////////////////////////////////////////////////////////
    // コンポーネント生成
    // /////////////////////////////////////////////////////////

    /**
     * メイン画面タブペインを取得します。
     *
     * @return メイン画面タブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // All component getters in this class follow this lazy pattern: the first call creates and
        // configures the component, and later calls return the same instance, so repeated calls
        // such as getConditionPanel() below refer to one object.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("jygykogp.tabtitle.maintab", null, getConditionPanel(), null);
            mainTabbedPane.addTab("jygykogp.tabtitle.resulttab", null, getPrintPreviewPanel(), null);
            // The preview tab stays disabled until printAction has started a preview, and clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }

        return mainTabbedPane;
    }

    /**
     * 検索条件パネルを取得します。
     *
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        // Children are stacked by absolute position: base panel at y 6 with height 98 (ending at
        // 104), teacher panel at 108, detail panel at 158 with height 151 (ending at 309), print
        // panel at 317, and both buttons at y 513.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // These six components are the direct children that mappingToRequest passes on, so a
            // new input must be placed under this panel to take part in the request mapping.
            conditionPanel.add(getKougiFindConditionBasePanel(), null);
            conditionPanel.add(getSsktantoPanel(), null);
            conditionPanel.add(getSyosaiPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }

        return conditionPanel;
    }

    /**
     * 講義検索条件基本部パネルを取得します。
     *
     * @return 講義検索条件基本部パネル。
     */
    protected KougiFindConditionBasePanel getKougiFindConditionBasePanel() {
        if (kougiFindConditonBasePanel == null) {
            kougiFindConditonBasePanel = new KougiFindConditionBasePanel();
            kougiFindConditonBasePanel.setLocation(new Point(9, 6));
            kougiFindConditonBasePanel.setSize(new Dimension(924, 98));
        }

        return kougiFindConditonBasePanel;
    }

    /**
     * 授業担当教員パネルを取得します。
     *
     * @return 授業担当教員パネル
     */
    protected SsktantoPanel getSsktantoPanel() {
        if (this.ssktantoPanel == null) {
            this.ssktantoPanel = new SsktantoPanel();
            this.ssktantoPanel.setLocation(new Point(9, 108));
        }

        return this.ssktantoPanel;
    }

    /**
     * 詳細情報パネル部取得します。
     *
     * @return 詳細条件パネル
     */
    protected CPanel getSyosaiPanel() {
        // Rows here are 27 pixels apart (y 15, 42, 69, 96, 123); labels start near x 6 and boxes
        // at x 93 with width 201, so each box ends at 294 inside the 304-wide panel.
        if (this.syosaiPanel == null) {
            this.syosaiPanel = new CPanel();
            this.syosaiPanel.setLocation(new Point(9, 158));
            this.syosaiPanel.setSize(new Dimension(304, 151));
            this.syosaiPanel.setTitleLetterMessage("jygykogp.title.syosaiinfo");
            // Each label is added just before its box; the box getter would create the label
            // anyway, since it reads the label's text for its name.
            this.syosaiPanel.add(getKaisyocdItemLabel(), null);
            this.syosaiPanel.add(getKaisyocdComboBox(), null);
            this.syosaiPanel.add(getJyukeicdItemLabel(), null);
            this.syosaiPanel.add(getJyukeicdComboBox(), null);
            this.syosaiPanel.add(getRsnoflgItemLabel(), null);
            this.syosaiPanel.add(getRsnoflgComboBox(), null);
            this.syosaiPanel.add(getSsknoflgItemLabel(), null);
            this.syosaiPanel.add(getSsknoflgComboBox(), null);
            this.syosaiPanel.add(getTusaiflgItemLabel(), null);
            this.syosaiPanel.add(getTuisaflgComboBox(), null);
        }

        return this.syosaiPanel;
    }

    /**
     * 開設所属ラベルを取得します。
     *
     * @return 開設所属ラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        if (this.kaisyocdItemLabel == null) {
            this.kaisyocdItemLabel = new CItemLabel();
            this.kaisyocdItemLabel.setLocation(new Point(6, 15));
            this.kaisyocdItemLabel.setMessage("jygykogp.ilabel.kaisyocd");
        }

        return this.kaisyocdItemLabel;
    }

    /**
     * 開設所属選択コレクションを返します。
     * @return 開設所属選択コレクション
     */
    protected CodeComboBox getKaisyocdComboBox() {
        if (this.kaisyocdComboBox == null) {
            this.kaisyocdComboBox = new CodeComboBox();
            this.kaisyocdComboBox.setLocation(new Point(93, 15));
            this.kaisyocdComboBox.setSize(new Dimension(201, 21));
            // Same settings pattern as the form-of-instruction box below, which differs only in
            // position, mapping name and code category.
            this.kaisyocdComboBox.setDisplayFirstEmptyItem(true);
            // The label's message must be set before getText() is read here; calling
            // getKaisyocdItemLabel() guarantees the label exists and is configured, whichever
            // getter runs first.
            this.kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // The mapping names used in this panel (kaisyocd, jyukeicd, rsnoflg, ssknoflg,
            // tusaiflg) have the same spelling as fields of JygyKogpResponse.
            this.kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            this.kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
        }

        return this.kaisyocdComboBox;
    }

    /**
     * 授業形態ラベルを取得します。
     *
     * @return 授業形態ラベル
     */
    protected CItemLabel getJyukeicdItemLabel() {
        if (this.jyukeicdItemLabel == null) {
            this.jyukeicdItemLabel = new CItemLabel();
            this.jyukeicdItemLabel.setLocation(new Point(6, 42));
            this.jyukeicdItemLabel.setMessage("jygykogp.ilabel.jyukeicd");
        }

        return this.jyukeicdItemLabel;
    }

    /**
     * 授業形態選択コレクションを取得します。
     * @return 授業形態選択コレクション
     */
    protected CodeComboBox getJyukeicdComboBox() {
        if (this.jyukeicdComboBox == null) {
            this.jyukeicdComboBox = new CodeComboBox();
            this.jyukeicdComboBox.setLocation(new Point(93, 42));
            this.jyukeicdComboBox.setSize(new Dimension(201, 21));
            this.jyukeicdComboBox.setDisplayFirstEmptyItem(true);
            this.jyukeicdComboBox.setName(getJyukeicdItemLabel().getText());
            this.jyukeicdComboBox.setMappingPropertyName("jyukeicd");
            this.jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
        }

        return this.jyukeicdComboBox;
    }

    /**
     * 履修登録制限ラベルを取得します。
     *
     * @return 履修登録制限ラベル
     */
    protected CItemLabel getRsnoflgItemLabel() {
        if (this.rsnoflgItemLabel == null) {
            this.rsnoflgItemLabel = new CItemLabel();
            this.rsnoflgItemLabel.setLocation(new Point(6, 69));
            this.rsnoflgItemLabel.setMessage("jygykogp.ilabel.rsnoflg");
        }

        return this.rsnoflgItemLabel;
    }

    /**
     * 履修登録制限選択コレクションを取得します。
     * @return 履修登録コレクション
     */
    protected TaisyoComboBox getRsnoflgComboBox() {
        if (this.rsnoflgComboBox == null) {
            this.rsnoflgComboBox = new TaisyoComboBox(true);
            this.rsnoflgComboBox.setLocation(new Point(93, 69));
            this.rsnoflgComboBox.setSize(new Dimension(201, 21));
            this.rsnoflgComboBox.setName(getRsnoflgItemLabel().getText());
            this.rsnoflgComboBox.setMappingPropertyName("rsnoflg");
        }

        return this.rsnoflgComboBox;
    }

    /**
     * 成績登録対象外ラベルを取得します。
     *
     * @return 成績登録対象外ラベル
     */
    protected CItemLabel getSsknoflgItemLabel() {
        if (this.ssknoflgItemLabel == null) {
            this.ssknoflgItemLabel = new CItemLabel();
            // This label sits at x 5, while the other four labels in the detail panel use x 6.
            this.ssknoflgItemLabel.setLocation(new Point(5, 96));
            this.ssknoflgItemLabel.setMessage("jygykogp.ilabel.ssknoflg");
        }

        return this.ssknoflgItemLabel;
    }

    /**
     * 成績登録対象外選択コレクションを取得します。
     * @return 成績登録対象外コレクション
     */
    protected TaisyoComboBox getSsknoflgComboBox() {
        if (this.ssknoflgComboBox == null) {
            this.ssknoflgComboBox = new TaisyoComboBox(true);
            this.ssknoflgComboBox.setLocation(new Point(93, 96));
            this.ssknoflgComboBox.setSize(new Dimension(201, 21));
            this.ssknoflgComboBox.setName(getSsknoflgItemLabel().getText());
            this.ssknoflgComboBox.setMappingPropertyName("ssknoflg");
         }

        return this.ssknoflgComboBox;
    }

    /**
     * 追再試対象外ラベルを取得します。
     *
     * @return 追再試対象外ラベル
     */
    protected CItemLabel getTusaiflgItemLabel() {
        if (this.tusaiflgItemLabel == null) {
            this.tusaiflgItemLabel = new CItemLabel();
            this.tusaiflgItemLabel.setLocation(new Point(6, 123));
            this.tusaiflgItemLabel.setMessage("jygykogp.ilabel.tusaiflg");
        }

        return this.tusaiflgItemLabel;
    }

    /**
     * 追再試選択コレクションを取得します。
     * @return 追再試コレクション
     */
    public TaisyoComboBox getTuisaflgComboBox() {
        // This getter is public while the other component getters are protected, so code outside
        // the class hierarchy can reach this box directly.
        if (this.tusaiflgComboBox == null) {
            this.tusaiflgComboBox = new TaisyoComboBox(true);
            this.tusaiflgComboBox.setLocation(new Point(93, 123));
            this.tusaiflgComboBox.setSize(new Dimension(201, 21));
            this.tusaiflgComboBox.setName(getTusaiflgItemLabel().getText());
            this.tusaiflgComboBox.setMappingPropertyName("tusaiflg");
        }

        return this.tusaiflgComboBox;
    }


    /**
     * 印刷条件パネルを取得します。
     *
     * @return 印刷条件パネル
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setLocation(new Point(9, 317));
        }

        return printPanel;
    }

    /**
     * 印刷ボタンを取得します。
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setLocation(new Point(783, 513));
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            // The listener only forwards to printAction, so a subclass can override printAction to
            // change what printing does without touching the button.
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }

        return printButton;
    }

    /**
     * 授業担当者情報印刷処理を実行します。<br/>
     * 印刷条件の入力チェック　→　印刷 処理 の順で実行します。
     */
    protected void printAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
            // On a failed check the method stops before the confirmation dialog, so nothing is
            // cleared or printed.
            return;
        }

        // 確認ダイアログ表示
        Object[] msg = new Object[] {MessageManager.getMessage("jygykogp.msg.printD")};
        // The dialog is placed relative to the condition panel, and its message and title are both
        // read through MessageManager keys.
        int result = JOptionPane.showConfirmDialog(
                getConditionPanel(),
                msg,
                MessageManager.getMessage("jygykogp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog (CLOSED_OPTION), ends the method
        // without printing.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // 印刷 処理
        try {
            // The old preview is cleared before the new ID is shown; if print() then throws, the
            // preview stays empty and the tab keeps its earlier enabled state.
            getPrintPreviewPanel().clear(); // クリア
            getPrintPreviewPanel().startPreview(print());

            // The preview tab is enabled and selected only after startPreview returns, so a
            // failure leaves the selected tab unchanged.
            getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
            getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch (Exception ex) {
            // Exceptions from clearing or printing are only logged here; no dialog is shown, so
            // the user gets no on-screen error from this path.
            logger.error(ex, "講義確認リスト出力中にエラーが発生しました。");
        }
    }

    /**
     * 印刷を実行します。
     *
     * @return プレビュー用の成果物ID
     */
    protected Long print() {
        // The service is looked up by its interface class on every print and cast to that
        // interface.
        JygyKogpAppService service =
            (JygyKogpAppService) ApplicationServiceRegistry.getServiceObject(JygyKogpAppService.class);

        // A fresh request, with its own new PrintInfo, is filled from the current inputs on each
        // print, so values from an earlier print never carry over.
        JygyKogpRequest request = mappingToRequest(new JygyKogpRequest());
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");

        // The returned Long is the ID that printAction passes to startPreview.
        return service.print(request);
    }

    /**
     * クリアボタンを取得します。
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        // The clear button is at x 699, 84 pixels left of the print button at x 783, on the same
        // row.
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     * 印刷プレビュー領域を取得します。
     *
     * @return 印刷プレビュー領域
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        // The preview panel is given no location or size here; it is added as the second tab of
        // the main tab pane.
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }

        return printPreviewPanel;
    }

    // /////////////////////////////////////////////////////////
    // 公開メソッド
    // /////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Messages from an earlier check are cleared first, so the viewer shows only the results
        // of this run.
        messageViewer.clear();
        // getComponents() returns this panel's direct children, which include the main tab pane
        // added in initialize, so verification starts from there rather than from the condition
        // panel used for mapping.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /** {@inheritDoc} */
    @Override
    public void clear() {
        // Order of the reset: messages first, then the base class state, then the tab switch.
        getMessageViewer().clear();
        super.clear();
        // The condition tab is selected before the preview tab is disabled, so the disabled tab is
        // not left as the selected one.
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false); // プレビュー情報クリア
    }

    // /////////////////////////////////////////////////////////
    // RequestMapper
    // /////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        logger.debug("リクエストへのマッピングを開始します。");

        // Only the condition panel's children are passed, so nothing on the preview tab takes part
        // in the request.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        logger.debug("リクエストへのマッピングを完了しました。");

        // The same object that was passed in is returned after being filled, which lets print()
        // create, fill and use the request in one expression.
        return request;
    }

    // /////////////////////////////////////////////////////////
    // ExtractConditionPanel
    // /////////////////////////////////////////////////////////

    /** {@inheritDoc} */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Each call returns a new, empty request for the base class to use.
        return new JygyKogpRequest();
    }

    /** {@inheritDoc} */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class is given the same main tab pane that getMainTabbedPane built, so both
        // work on one instance.
        return getMainTabbedPane();
    }

}
