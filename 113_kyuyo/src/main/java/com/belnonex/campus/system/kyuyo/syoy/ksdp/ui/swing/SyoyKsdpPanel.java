/*
 * Builds a Swing screen that collects conditions for a print request, sends the request to
 * SyoyKsdpAppService and shows the returned batch in a preview tab. Components are created lazily
 * by their getters and wired into a two-tab pane by initialize; the result tab stays disabled
 * until a print call succeeds. Picking a document code switches which of two overlapping
 * sub-panels is visible, and that visibility later decides which values go into the request. Two
 * lists hold display names from the CODE_GAKKOKIGONO code list; add and delete move names between
 * them, and printing turns the chosen names back into code numbers. printAction runs verify, a
 * yes/no confirmation, request mapping, the service call and the preview, in that order.
 */
package com.belnonex.campus.system.kyuyo.syoy.ksdp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyutaisyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyoriNaiyoPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.app.SyoyKsdpAppService;
import com.belnonex.campus.system.kyuyo.syoy.ksdp.bean.SyoyKsdpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;
import javax.swing.JOptionPane;

/**
 * 共済資料提出データ作成画面のクラスです。<br>
 */
public class SyoyKsdpPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = -3371454529330357119L;

    /** 結果タブのインデックス */
    private static final int TAB_INDEX_RESULT = 1;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(SyoyKsdpPanel.class);

    private CPanel syoriTaiyouPanel;
    private CPanel kyosaiDataknPanel;

    /**
     * Tab 0 holds the conditions and tab 1 the print preview; clear disables the result tab by the
     * fixed index TAB_INDEX_RESULT, so the order in which getBodyTabbedPane adds the tabs must not
     * change.
     */
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;

    private CButton clearButton;
    private CPanel syosaiinfoPanel;
    private CItemLabel daihyoItemLabel;
    private CLabel daihyoLabel;
    private CPanel settingPanel;
    private CItemLabel entrySettiItemLabel;
    private CItemLabel todokdSettiItemLabel;
    private CScrollPane entrySettiScrollPane;
    private CScrollPane todokdSettiScrollPane;
    /**
     * Holds the names chosen for output; verify rejects the request when it is empty, and
     * mappingToRequestExceptList turns its entries into code numbers.
     */
    private JList todokdSettiList;
    private CButton addButton;
    private CButton deleteButton;
    /**
     * Holds the names not yet chosen; initList fills it with every code name, and add and delete
     * move names between it and the output list.
     */
    private JList entrySettiList;
    private CButton printButton;

    // サブパネル
    private ShikyutaisyoPanel shikyutaisyoPanel;
    private SyoriNaiyoPanel syoriNaiyoPanel;
    private PrintPanel printPanel;

    private CPanel outputTaisyoPanel;
    private CRadioButton otpAllRadioButton;
    private CRadioButton otpJNotInRadioButton;
    /**
     * Makes the two output-target radio buttons mutually exclusive; both buttons are added to it
     * in getOutputTaisyoPanel.
     */
    private ButtonGroup otpTaisyoGroup = new ButtonGroup();

    private CItemLabel bunsyocdItemLabel;
    /**
     * Its item listener calls setControlState, which shows or hides the sub-panels that the
     * request mapping reads later.
     */
    private SyoyKsdpBunsyoComboBox bunsyocdComboBox;

    /**
     * コンストラクタです。
     */
    public SyoyKsdpPanel() {
        // Builds the whole component tree during construction, so each lazy getter has already
        // created its component before any user action.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // パネル自身の設定
        this.setBounds(new Rectangle(0, 0, 952, 573));

        // コンポーネントの追加
        this.add(getBodyTabbedPane(), null);
        // Puts every code name into the available list and an empty model into the output list,
        // which is the same starting state clear restores.
        initList();

        // プリンタ選択とサーバ印刷を非表示にする
        getPrintPanel().getPrinterComboBox().setVisible(false);
        // Only these two controls inside the print panel are hidden here; the print panel as a
        // whole is also created hidden, but mappingToRequest still reads values from it.
        getPrintPanel().getServerPrintRadioButton().setVisible(false);
    }

    /**
     * 対象データCPanel。
     * 
     * @return syoriTaiyouPanel
     */
    protected CPanel getSyoriTaiyouPanel() {
        if (syoriTaiyouPanel == null) {
            syoriTaiyouPanel = new CPanel();
            syoriTaiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
            syoriTaiyouPanel.setTitleLetterMessage("syoyksdp.title.taisyinfo"); //タイトル

            syoriTaiyouPanel.add(getBunsyocdItemLabel(), null); //文書コード
            syoriTaiyouPanel.add(getBunsyocdComboBox(), null); //文書コードコンボボックス
            // The payment-target panel and the processing-content panel share the same spot at
            // x=276, and setControlState keeps at most one of them visible.
            syoriTaiyouPanel.add(getShikyutaisyoPanel(), null); //支給対象パネル
            syoriTaiyouPanel.add(getSyoriNaiyoPanel(), null); //処理内容パネル

        }
        return syoriTaiyouPanel;
    }

    /**
     * kyosaiDataknPanel。
     * 
     * @return kyosaiDataknPanel
     */
    protected CPanel getKyosaiDataknPanel() {
        if (kyosaiDataknPanel == null) {
            kyosaiDataknPanel = new CPanel();
            kyosaiDataknPanel.setLocation(new Point(6, 15));
            kyosaiDataknPanel.setSize(new Dimension(261, 21));
        }
        return kyosaiDataknPanel;
    }

    /**
     * タブ使用。
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

            // Adding the condition panel first gives it index 0 and the preview index 1, which
            // matches TAB_INDEX_RESULT.
            bodyTabbedPane.addTab("syoyksdp.title.condition", null, this.getConditionPanel(), null); //arg0:タブ上の表示文字　arg1:TIPテクスト　arg2:表示コンポーネント
            bodyTabbedPane.addTab("syoyksdp.title.result", null, getPrintPreviewPanel(), null); //arg0:タブ上の表示文字　arg1:TIPテクスト　arg2:表示コンポーネント

            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getConditionPanel()), true); //有効
            // The result tab stays disabled until printAction gets a batch ID and enables it.
            bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(getPrintPreviewPanel()), false); //無効
        }
        return bodyTabbedPane;
    }

    /**
     * conditionPanel。
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            conditionPanel.add(getSyoriTaiyouPanel(), null);
            conditionPanel.add(getSyosaiinfoPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * printPreviewPanel。
     *
     * @return printPreviewPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * printPanel。
     * 
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 411, 925, 51));
            // Hidden but still placed on the condition panel and passed to the request mapping, so
            // its default values reach the request.
            printPanel.setVisible(false);
        }
        return printPanel;
    }

    /**
     * クリアボタンです。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("syoyksdp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Because the button is not focusable, clicking it leaves keyboard focus where it was.
            clearButton.setFocusable(false);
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
     * syosaiinfoPanel。
     *
     * @return syosaiinfoPanel
     */
    protected CPanel getSyosaiinfoPanel() {
        if (syosaiinfoPanel == null) {
            syosaiinfoPanel = new CPanel();
            syosaiinfoPanel.setTitleLetterMessage("syoyksdp.title.detailinfo"); //タイトル
            syosaiinfoPanel.setBounds(new Rectangle(9, 53, 924, 356));

            syosaiinfoPanel.add(getDaihyoItemLabel(), null);
            syosaiinfoPanel.add(getDaihyoLabel(), null);
            syosaiinfoPanel.add(getSettingPanel(), null);
            syosaiinfoPanel.add(getOutputTaisyoPanel(), null);
        }
        return syosaiinfoPanel;
    }

    /**
     * daihyoItemLabel。
     * 
     * @return daihyoItemLabel
     */
    protected CItemLabel getDaihyoItemLabel() {
        if (daihyoItemLabel == null) {
            daihyoItemLabel = new CItemLabel();
            daihyoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            daihyoItemLabel.setMessage("syoyksdp.ilabel.daihyo");
        }
        return daihyoItemLabel;
    }

    /**
     * daihyoLabel。
     * 
     * @return daihyoLabel
     */
    protected CLabel getDaihyoLabel() {
        if (daihyoLabel == null) {
            daihyoLabel = new CLabel();
            daihyoLabel.setBounds(new Rectangle(93, 15, 400, 21));

            // The text is read once, when the label is created: the first name whose flag matches
            // FLAG_ON, or an empty string when none does.
            daihyoLabel.setText(getDyhyonam());
        }
        return daihyoLabel;
    }

    /**
     * settingPanel。
     * 
     * @return settingPanel
     */
    protected CPanel getSettingPanel() {
        if (settingPanel == null) {
            settingPanel = new CPanel();
            settingPanel.setBounds(new Rectangle(6, 42, 474, 305));
            settingPanel.setTitleLetterMessage("syoyksdp.title.settinginfo");

            settingPanel.add(getEntrySettiItemLabel(), null);
            settingPanel.add(getEntrySettiScrollPane(), null);
            settingPanel.add(getTodokdSettiItemLabel(), null);
            settingPanel.add(getTodokdSettiScrollPane(), null);
            settingPanel.add(getAddButton(), null);
            settingPanel.add(getDeleteButton(), null);

        }
        return settingPanel;
    }

    /**
     * 選択出力項目のラベル。
     * 
     * @return todokdSettiItemLabel
     */
    protected CItemLabel getTodokdSettiItemLabel() {
        if (todokdSettiItemLabel == null) {
            todokdSettiItemLabel = new CItemLabel();
            todokdSettiItemLabel.setBounds(new Rectangle(284, 15, 181, 21));
            todokdSettiItemLabel.setMessage("syoyksdp.ilabel.outputitem");
        }
        return todokdSettiItemLabel;
    }

    /**
     * 設定可能項目のラベル。
     * 
     * @return entrySettiItemLabel
     */
    protected CItemLabel getEntrySettiItemLabel() {
        if (entrySettiItemLabel == null) {
            entrySettiItemLabel = new CItemLabel();
            entrySettiItemLabel.setBounds(new Rectangle(6, 15, 181, 21));
            entrySettiItemLabel.setMessage("syoyksdp.ilabel.possibleitem");
        }
        return entrySettiItemLabel;
    }

    /**
     * entrySettiScrollPane
     * 
     * @return entrySettiScrollPane
     */
    protected CScrollPane getEntrySettiScrollPane() {
        if (entrySettiScrollPane == null) {
            entrySettiScrollPane = new CScrollPane();
            entrySettiScrollPane.setBounds(new Rectangle(6, 42, 178, 254));
            entrySettiScrollPane.setViewportView(getEntrySettiList());
        }
        return entrySettiScrollPane;
    }

    /**
     * todokdSettiScrollPane
     * 
     * @return todokdSettiScrollPane
     */
    protected CScrollPane getTodokdSettiScrollPane() {
        if (todokdSettiScrollPane == null) {
            todokdSettiScrollPane = new CScrollPane();
            todokdSettiScrollPane.setBounds(new Rectangle(285, 42, 178, 254));
            todokdSettiScrollPane.setViewportView(getTodokdSettiList());
        }
        return todokdSettiScrollPane;
    }

    /**
     * todokdSettiList
     * 
     * @return todokdSettiList
     */
    protected JList getTodokdSettiList() {
        if (todokdSettiList == null) {
            DefaultListModel<Object> listModel = new DefaultListModel<Object>();
            // The model set here is a placeholder, because initList and sortSettiList each install
            // new models, so keep no reference to the model across those calls.
            todokdSettiList = new JList<Object>(listModel);
        }
        return todokdSettiList;
    }

    /**
     * 追加ボタン。
     * 
     * @return addButton
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setBounds(new Rectangle(200, 127, 75, 24));
            addButton.setMessage("button.add");
            addButton.setIcon(new ImageIcon(this.getClass()
                    .getResource(MessageManager.getMessage("button.next.img"))));
            addButton.setHorizontalTextPosition(CButton.LEADING);
            addButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    addButtonAction();
                }
            });
        }
        return addButton;
    }

    /**
     * 追加ボタン。アクション
     */
    protected void addButtonAction() {

        // 選択項目の取得
        Object[] selects = getEntrySettiList().getSelectedValues();

        // 設定可能項目
        DefaultListModel modelEntrySetti = (DefaultListModel) getEntrySettiList().getModel();
        // 選択出力項目
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();

        // Each selected name is appended to the output list and its first equal entry is removed
        // from the available list; with nothing selected the loop does nothing, but both lists are
        // still re-sorted.
        for (int i = 0; i < selects.length; i++) {
            modelTodokdSetti.addElement(selects[i]);
            modelEntrySetti.removeElement(selects[i]);
        }

        // Appended names land at the end of the list, so re-sorting puts both lists back in
        // code-list order.
        sortSettiList();
    }

    /**
     * 削除ボタン。
     * 
     * @return deleteButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new Rectangle(200, 160, 75, 24));
            deleteButton.setMessage("button.delete");
            deleteButton.setIcon(new ImageIcon(this.getClass()
                    .getResource(MessageManager.getMessage("button.previous.img"))));
            deleteButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    deleteButtonAction();
                }
            });
        }
        return deleteButton;
    }

    /**
     * 削除ボタン。アクション
     */
    protected void deleteButtonAction() {

        // 選択項目の取得
        Object[] selects = getTodokdSettiList().getSelectedValues();

        // 設定可能項目
        DefaultListModel modelEntrySetti = (DefaultListModel) (getEntrySettiList().getModel());
        // 選択出力項目
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();

        // Mirror of addButtonAction: selected names go back to the available list and leave the
        // output list.
        for (int i = 0; i < selects.length; i++) {
            modelEntrySetti.addElement(selects[i]);
            modelTodokdSetti.removeElement(selects[i]);
        }

        sortSettiList();
    }

    /**
     * 設定項目リストをソートする。
     * 
     */
    protected void sortSettiList() {

        // リストモデルの取得
        DefaultListModel modelEntrySetti = (DefaultListModel) (getEntrySettiList().getModel());
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();

        // ソートするための準備
        List<Code> codeList = new ArrayList<Code>();
        // codeList1 and codeList2 collect the Code objects for the available and output lists, in
        // the order the lists show them, so they can be sorted by flag and code number.
        List<Code> codeList1 = new ArrayList<Code>();
        List<Code> codeList2 = new ArrayList<Code>();

        // 学校記号番号のコードを取得
        codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);

        Code codeNo = null;
        // リストの項目名に一致するコードを取得
        for (int i = 0; i < modelEntrySetti.getSize(); i++) {
            // Each name is compared with getCodnamR of every code without stopping early, so if
            // two codes share a name, the last one in code-list order is used.
            for (Code code : codeList) {
                if (modelEntrySetti.get(i).equals(code.getCodnamR())) {
                    // The code is fetched again by its number rather than reusing the loop
                    // element, so the list gets what CodeUtil.getCode returns for that number.
                    codeNo = CodeUtil.getCode(KubunJkcmn.CODE_GAKKOKIGONO, code.getComp_id().getCodeNo());
                }
            }
            codeList1.add(codeNo);
        }
        // リストの項目名に一致するコードを取得
        for (int i = 0; i < modelTodokdSetti.getSize(); i++) {
            for (Code code : codeList) {
                if (modelTodokdSetti.get(i).equals(code.getCodnamR())) {
                    codeNo = CodeUtil.getCode(KubunJkcmn.CODE_GAKKOKIGONO, code.getComp_id().getCodeNo());
                }
            }
            codeList2.add(codeNo);
        }

        // コードをソート
        sortCodeListByDaihyflgAndGkkigono(codeList1);
        sortCodeListByDaihyflgAndGkkigono(codeList2);

        // いったん設定項目リストの項目をクリア
        modelEntrySetti.removeAllElements();
        modelTodokdSetti.removeAllElements();

        // ソートしたコードを設定項目リストに追加
        DefaultListModel listModel1 = new DefaultListModel();
        for (Code code : codeList1) {
            // Only display names are stored in the list models, which is why every method that
            // needs codes has to match names against the code list again.
            listModel1.addElement(code.getCodnamR());
        }
        DefaultListModel listModel2 = new DefaultListModel();
        for (Code code : codeList2) {
            listModel2.addElement(code.getCodnamR());
        }
        getEntrySettiList().setModel(listModel1);
        getTodokdSettiList().setModel(listModel2);
    }

    /**
     * entrySettiList
     * 
     * @return entrySettiList
     */
    protected JList getEntrySettiList() {
        if (entrySettiList == null) {
            DefaultListModel<Object> listModel = new DefaultListModel<Object>();
            entrySettiList = new JList<Object>(listModel);
        }
        return entrySettiList;
    }

    /**
     * printButton。
     * 
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("syoyksdp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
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
     * 実行処理。
     * 
     */
    protected void printAction() {
        // チェックエラーのメッセージ表示
        if (!verify(getMessageViewer())) {
            // verify has already written its messages to the message viewer; this only shows the
            // error dialog and stops before any confirmation.
            SwingUtil.showErrorInfoDialog(this);
            return;
        } else {
            // The dialog is parented to the condition panel; choosing No or closing it leaves the
            // screen unchanged.
            int result = JOptionPane.showConfirmDialog(
                    getConditionPanel(),
                    MessageManager.getMessage("syoyksdp.msg.printD"),
                    MessageManager.getMessage("syoyksdp.title.printD"),
                    JOptionPane.YES_NO_OPTION);

            if (result == JOptionPane.YES_OPTION) {

                // Generic component mapping runs first and the panel- and list-specific values
                // second, so any field both of them set ends up with the second value. An
                // IllegalArgumentException from mapping is thrown here, outside the try below.
                SyoyKsdpRequest request = mappingToRequest(new SyoyKsdpRequest());
                mappingToRequestExceptList(request);

                long batchId;
                try {
                    // 印刷処理の実行
                    logger.debug("共済提出データ作成印刷の実行を依頼します");
                    // The preview is cleared before the service call, so after a failed call it
                    // shows nothing from the previous run.
                    getPrintPreviewPanel().clear();
                    // The service returns a batch ID that drives the preview. Any exception from
                    // this point on is only logged: no dialog is shown and the tab is not
                    // switched.
                    batchId = getSyoyKsdpService().print(request);
                    logger.debug("共済提出データ作成印刷実行:バッチID=%d", batchId);
                    getPrintPreviewPanel().startPreview(batchId);
                    // The tab index is looked up from the preview component instead of the
                    // constant, and the tab is then selected so the user lands on the result.
                    getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                    getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

                } catch (Exception ex) {
                    logger.error(ex, MessageManager.getMessage("syoyksdp.msg.printError"));
                }

            }
        }

    }

    /**
     * 支給対象パネル。
     *
     * @return 支給対象パネル
     */
    protected ShikyutaisyoPanel getShikyutaisyoPanel() {
        if (shikyutaisyoPanel == null) {
            shikyutaisyoPanel = new ShikyutaisyoPanel();
            shikyutaisyoPanel.setBounds(new Rectangle(276, 15, 228, 21));
            shikyutaisyoPanel.setVisible(false);
        }
        return shikyutaisyoPanel;
    }

    /**
     * 処理内容パネル
     *
     * @return 処理内容パネル
     */
    protected SyoriNaiyoPanel getSyoriNaiyoPanel() {
        if (syoriNaiyoPanel == null) {
            syoriNaiyoPanel = new SyoriNaiyoPanel();
            syoriNaiyoPanel.setVisible(false);
            syoriNaiyoPanel.setBounds(new Rectangle(276, 15, 292, 21));
        }
        return syoriNaiyoPanel;
    }

    /**
     * 出力対象パネル。
     * 
     * @return cPanel
     */
    protected CPanel getOutputTaisyoPanel() {
        if (outputTaisyoPanel == null) {
            outputTaisyoPanel = new CPanel();
            outputTaisyoPanel.setBounds(new Rectangle(486, 42, 256, 72));
            outputTaisyoPanel.setTitleLetterMessage("syoyksdp.title.outputtaisyo");
            outputTaisyoPanel.add(getOtpAllRadioButton(), null);
            outputTaisyoPanel.add(getOtpJNotInRadioButton(), null);
            otpTaisyoGroup.add(getOtpAllRadioButton());
            otpTaisyoGroup.add(getOtpJNotInRadioButton());
        }
        return outputTaisyoPanel;
    }

    /**
     * 全員ボタン。
     * 
     * @return cRadioButton
     */
    protected CRadioButton getOtpAllRadioButton() {
        if (otpAllRadioButton == null) {
            otpAllRadioButton = new CRadioButton();
            otpAllRadioButton.setBounds(new Rectangle(9, 15, 144, 21));
            otpAllRadioButton.setMessage("syoyksdp.radiobutton.all");
            otpAllRadioButton.setEnabled(false);
        }
        return otpAllRadioButton;
    }

    /**
     * JNotINボタン。
     * 
     * @return cRadioButton
     */
    protected CRadioButton getOtpJNotInRadioButton() {
        if (otpJNotInRadioButton == null) {
            otpJNotInRadioButton = new CRadioButton();
            otpJNotInRadioButton.setSelected(true);
            otpJNotInRadioButton.setBounds(new Rectangle(9, 42, 144, 21));
            otpJNotInRadioButton.setMessage("syoyksdp.radiobutton.jnotin");
            otpJNotInRadioButton.setEnabled(false);
        }
        return otpJNotInRadioButton;
    }

    protected CItemLabel getBunsyocdItemLabel() {
        if (bunsyocdItemLabel == null) {
            bunsyocdItemLabel = new CItemLabel();
            bunsyocdItemLabel.setMessage("syoyksdp.ilabel.bunsyocd");
            bunsyocdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
        }
        return bunsyocdItemLabel;
    }

    protected SyoyKsdpBunsyoComboBox getBunsyocdComboBox() {
        if (bunsyocdComboBox == null) {
            bunsyocdComboBox = new SyoyKsdpBunsyoComboBox();
            bunsyocdComboBox.setBounds(new Rectangle(93, 15, 176, 21));
            bunsyocdComboBox.setName(getBunsyocdItemLabel().getText());
            bunsyocdComboBox.setInputRequired(true);
            bunsyocdComboBox.setDisplayFirstEmptyItem(true);
            bunsyocdComboBox.setInputRequired(true);
            bunsyocdComboBox.setBunsyoCategory(
                    KubunCommon.SYSTEM_JK,
                    KubunJkcmn.BUNSYUKN_KISOTODOKE, KubunJkcmn.BUNSYUKN_KAITEITODOKE, KubunJkcmn.BUNSYUKN_SHIKYUHOUKOKU);

            // 文章コード選択状態のより支給対象パネルと処理内容パネルの表示/非表示を切替えを行います
            bunsyocdComboBox.addItemListener(new ItemListener() {
                @Override
                public void itemStateChanged(ItemEvent e) {
                    // A combo box also fires DESELECTED for the item it leaves, so filtering on
                    // SELECTED makes the controls rebuild once per change.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        setControlState(e);
                    }
                }
            });
        }
        return bunsyocdComboBox;
    }

    /**
     * Basic and revision notifications show the processing-content panel and enable the
     * output-target buttons; a payment report shows the payment-target panel and disables them;
     * any other selection hides both panels and disables them.
     */
    protected void setControlState(ItemEvent e) {
        // The cast holds because this listener is attached only to the document-code combo box.
        SyoyKsdpBunsyoComboBox kubunComboBox = (SyoyKsdpBunsyoComboBox) e.getSource();
        Bunsy selected = kubunComboBox.getSelectedBunsy();

        // 選択状態に従い、コントロールを再構築します

        if (KubunJkcmn.BUNSYUKN_KISOTODOKE.valueEquals(selected.getComp_id().getBunsyukn())) {// 基礎届
            getSyoriNaiyoPanel().setVisible(true);

            getShikyutaisyoPanel().setVisible(false);

            getOutputTaisyoPanel().setEnabledAllComponents(true);

        } else if (KubunJkcmn.BUNSYUKN_KAITEITODOKE.valueEquals(selected.getComp_id().getBunsyukn())) {// 改定届
            getSyoriNaiyoPanel().setVisible(true);
            getShikyutaisyoPanel().setVisible(false);

            getOutputTaisyoPanel().setEnabledAllComponents(true);

        } else if (KubunJkcmn.BUNSYUKN_SHIKYUHOUKOKU.valueEquals(selected.getComp_id().getBunsyukn())) {// 支給報告
            getSyoriNaiyoPanel().setVisible(false);
            getShikyutaisyoPanel().setVisible(true);

            // The radio buttons start disabled, so this path and the two above it are the only
            // shown places where output-target selection gets turned on or off.
            getOutputTaisyoPanel().setEnabledAllComponents(false);// 出力対象は選択不可

        } else {
            getSyoriNaiyoPanel().setVisible(false);
            getShikyutaisyoPanel().setVisible(false);

            getOutputTaisyoPanel().setEnabledAllComponents(false);
        }

    }

    /**
     * パネルの入力コンポーネントからリクエストにプロパティを設定します。
     * 
     * @param <T>
     *            リクエストの型
     * @param request
     *            リクエスト
     * @return リクエスト
     * @throws IllegalArgumentException
     *             リクエストオブジェクトへのプロパティの設定に失敗した場合に通知されます
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Reads the input components under the setting panel, the print panel and the combo
            // box into matching request properties; any failure comes back as
            // IllegalArgumentException with the original exception as its cause.
            SwingUtil.mappingComponentsToRequest(request,
                    getSettingPanel(),
                    getPrintPanel(),
                    getBunsyocdComboBox());
            logger.debug("リクエストへのマッピングを完了しました。");

            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました",
                    e);
        }
    }

    /**
     * Adds the values the generic mapping does not cover, taking them from whichever sub-panel
     * setControlState made visible; if neither is visible, the Assert.fail branch is reached.
     */
    protected void mappingToRequestExceptList(SyoyKsdpRequest request) {

        // 個別指定の値を設定します

        if (getShikyutaisyoPanel().isVisible()) {
            // 支給対象パネルの選択結果を設定します
            request.setSyoritdy(getShikyutaisyoPanel().getJsyrdy().getComp_id().getSyoritdy());
            // For a payment report, the processing date comes from the composite key and the
            // payment category from the same selected record.
            request.setKysyoykn(getShikyutaisyoPanel().getJsyrdy().getKysyoykn());

        } else if (getSyoriNaiyoPanel().isVisible()) {
            // 処理内容パネルの選択結果を設定します
            request.setSansttdy(getSyoriNaiyoPanel().getJSante().getComp_id().getSansttdy());
            // For basic and revision notifications, the calculation date comes from the composite
            // key of the selected calculation record and the effective date from its own field.
            request.setTekiyody(getSyoriNaiyoPanel().getJSante().getTekiyody());

            // syoriflg is set only while the buttons are enabled, which setControlState allows
            // only for basic and revision notifications; with the JNotIn button selected it gets
            // FLAG_ON, with All selected FLAG_OFF, and otherwise it keeps whatever the generic
            // mapping gave it.
            if (getOtpAllRadioButton().isEnabled()) {
                if (getOtpJNotInRadioButton().isSelected()) {
                    // JNotIN だけ
                    request.setSyoriflg(KubunCommon.FLAG_ON.getValue());
                } else {
                    // 全員
                    request.setSyoriflg(KubunCommon.FLAG_OFF.getValue());
                }
            }

        } else {
            // ここにくることはあり得ないのでエラーをスローします
            Assert.fail("ありえません");
        }

        // 設定項目リストの設定状態から選択されたコードを取得します

        // リスト情報の取得
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();

        // 学校記号番号のコードを取得します
        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);

        // リストの項目名に一致するコードを取得
        Code codeNo = null;
        // One slot per output-list entry, in list order; a name that matches no code leaves its
        // slot null.
        String[] gkkigono = new String[modelTodokdSetti.getSize()];

        for (int i = 0; i < modelTodokdSetti.getSize(); i++) {
            for (Code code : codeList) {
                if (modelTodokdSetti.get(i).equals(code.getCodnamR())) {
                    codeNo = CodeUtil.getCode(KubunJkcmn.CODE_GAKKOKIGONO, code.getComp_id().getCodeNo());
                    // As in sortSettiList, matching does not stop at the first hit, so the last
                    // code carrying that name supplies the number.
                    gkkigono[i] = codeNo.getComp_id().getCodeNo();
                }
            }
        }

        // 選択されたコードをリクエストに設定します
        request.setGkkigono(gkkigono);

        // 文書コードコンボボックスから選択状態を取得
        if (getBunsyocdComboBox().isSelected()) {
            // The document category and output type are set only when a combo entry is selected.
            // Basic maps to KISO, revision to KAITEI, and every other category, including payment
            // report, to SYOYO.
            request.setBunsyukn(getBunsyocdComboBox().getSelectedBunsy().getComp_id().getBunsyukn());

            if (KubunJkcmn.BUNSYUKN_KISOTODOKE.valueEquals(request.getBunsyukn())) {// 基礎届
                request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KISO);
            } else if (KubunJkcmn.BUNSYUKN_KAITEITODOKE.valueEquals(request.getBunsyukn())) {// 改定届
                request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.KAITEI);
            } else {
                request.setOutputkn(SyoyKsdpRequest.OUTPUT_TYPE.SYOYO);
            }
        }
    }

    /**
     * 画面の状態をクリアする。
     */
    @Override
    public void clear() {
        // パネルの初期化
        SwingUtil.clearState(getComponents());

        // Uses the fixed index 1, which relies on the tab order set in getBodyTabbedPane.
        getBodyTabbedPane().setEnabledAt(TAB_INDEX_RESULT, false);

        // After clear the All button is selected, whereas a newly built screen starts with the
        // JNotIn button selected; both buttons end disabled either way.
        getOtpAllRadioButton().setSelected(true);
        getOutputTaisyoPanel().setEnabledAllComponents(false);

        // メッセージの削除
        getMessageViewer().clear();

        reconfigureSyrdyMenu();

        // 設定項目リストを初期化
        initList();
    }

    /**
     * リクエストパラメータの内容を検証します。
     * 
     * @param messageViewer
     *            メッセージビューワ
     * @return 検証メッセージが全て解消されている場合trueを返します。 それ以外はfalseを返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are removed first, so the viewer shows only the results of this run; every
        // check below runs, so several messages can pile up.
        messageViewer.clear();
        boolean result = true;

        // 対象データ情報の検証
        result = getBunsyocdComboBox().verify(messageViewer);
        if (getBunsyocdComboBox().isSelected()) {
            String bunsyukn = getBunsyocdComboBox().getSelectedBunsy().getComp_id().getBunsyukn();

            // A basic notification needs a calculation record from the processing-content panel
            // whose calculation category is SANTEI_TEIJI; a missing record or any other category
            // adds the notteijierror message.
            if (KubunJkcmn.BUNSYUKN_KISOTODOKE.valueEquals(bunsyukn)) {// 基礎届選択時に、処理内容区分が定時のみとする
                if (getSyoriNaiyoPanel().getJSante() == null
                        || !KubunKyuyo.SANTEI_TEIJI.valueEquals(getSyoriNaiyoPanel().getJSante().getComp_id().getSanteikn())) {
                    result = false;
                    this.addErrorMessage(getAddButton(), "syoyksdp.msg.notteijierror", getSyoriNaiyoPanel());
                }
            }

            // A revision notification needs the SANTEI_ZUIJI calculation category instead, and
            // adds notzuijierror when that is missing or different.
            if (KubunJkcmn.BUNSYUKN_KAITEITODOKE.valueEquals(bunsyukn)) {// 改定届選択時に、処理内容区分が随時のみとする
                if (getSyoriNaiyoPanel().getJSante() == null
                        || !KubunKyuyo.SANTEI_ZUIJI.valueEquals(getSyoriNaiyoPanel().getJSante().getComp_id().getSanteikn())) {
                    result = false;
                    this.addErrorMessage(getAddButton(), "syoyksdp.msg.notzuijierror", getSyoriNaiyoPanel());
                }
            }
        }
        // 設定項目リスト (選択) が選択されているかを確認します
        DefaultListModel modelTodokdSetti = (DefaultListModel) getTodokdSettiList().getModel();

        if (modelTodokdSetti.getSize() == 0) {
            result = false;
            // Reads the label field directly; it is never null here because initialize builds the
            // setting panel and its label first.
            this.addErrorMessage(getAddButton(), "input.required.message", todokdSettiItemLabel.getText());
        }

        return result;
    }

    /**
     * リストの初期化。
     * 
     */
    protected void initList() {
        // Rebuilds both lists from scratch: every code name sorted into the available list and an
        // empty output list, so earlier choices are dropped.
        DefaultListModel listModel = new DefaultListModel();
        List<Code> codeList = new ArrayList<Code>();
        codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);
        sortCodeListByDaihyflgAndGkkigono(codeList);
        for (Code s : codeList) {
            listModel.addElement(s.getCodnamR());
        }
        getEntrySettiList().setModel(listModel);
        getTodokdSettiList().setModel(new DefaultListModel());
    }

    /**
     * 共済提出データ作成アプリケーション・サービスを取得します。
     * 
     * @return 共済提出データ作成アプリケーション・サービス
     */
    protected SyoyKsdpAppService getSyoyKsdpService() {
        // The service is looked up from the registry on every call and not cached in a field.
        return ApplicationServiceRegistry.getServiceObject(SyoyKsdpAppService.class);
    }

    /**
     * 設定コードリストを代表フラグと学校記号番号の順にソートします。
     * 
     * @param codeList
     *            コードリスト
     */
    protected void sortCodeListByDaihyflgAndGkkigono(List<Code> codeList) {
        // Collections.sort sorts the given list in place and keeps equal elements in their
        // original order.
        Collections.sort(codeList, new Comparator<Code>() {
            @Override
            public int compare(Code o1, Code o2) {
                return compareCode(o1, o2);
            }
        });
    }

    /**
     * 代表フラグと学校記号のコードで比較をします。
     * 
     * @param o1
     *            第1引数
     * @param o2
     *            第2引数
     * @return o1<o2の場合は負の数 / o1 = o2の場合は0 / o1>o2の場合は正の数
     */
    protected int compareCode(Code o1, Code o2) {
        // The flag comes from cdkan01, with null treated as empty. Any code with a non-empty flag
        // sorts before one with an empty flag; two non-empty flags are compared as strings.
        String daihyflg1 = StringUtil.nullToEmpty(o1.getCdkan01());
        String daihyflg2 = StringUtil.nullToEmpty(o2.getCdkan01());

        if (!daihyflg1.equals(daihyflg2)) {
            if (StringUtil.isEmpty(daihyflg1)) {
                return 1;
            } else if (StringUtil.isEmpty(daihyflg2)) {
                return -1;
            } else {
                return daihyflg1.compareTo(daihyflg2);
            }
        } else {
            // With equal flags, code numbers are compared as strings, so for example "10" sorts
            // before "9".
            return String.valueOf(o1.getComp_id().getCodeNo()).compareTo(o2.getComp_id().getCodeNo());
        }
    }

    /**
     * 整数を文字列に変換します。
     * <p>
     * <ul>
     * <li>値なし時：文字列の長さ0</li>
     * <li>値あり時：文字列変換</li>
     * </ul>
     * </p>
     * 
     * @param num
     *            整数
     * @return 文字列
     */
    protected String integerToString(Integer num) {
        // null becomes an empty string; any other value becomes its plain decimal text, such as 7
        // becoming "7".
        if (num == null) {
            return "";
        }
        return String.valueOf(num);
    }

    /**
     * 文字列を2ケタでフォーマットします。
     * <p>
     * <ul>
     * <li>値あり時：2ケタのフォーマット文字列に変換</li>
     * <li>値なし時：文字列の長さ0</li>
     * </ul>
     * </p>
     * 
     * @param num
     *            文字列
     * @return フォーマットされた文字列
     */
    protected String format(String num) {
        // The "00" pattern pads to at least two digits: "5" becomes "05", while "123" stays "123".
        DecimalFormat df = new DecimalFormat("00");

        // The emptiness check comes before parsing; any non-empty text that is not an integer
        // makes new Integer throw NumberFormatException.
        if (StringUtil.isEmpty(num)) {
            return "";
        }
        return df.format(new Integer(num));
    }

    /**
     * 代表フラグが立っている学校記号番号の名称を取得します。
     * 
     * @return 代表の名称
     */
    protected String getDyhyonam() {
        List<String> dyhyonamList = new ArrayList<String>();

        List<Code> codeList = CodeUtil.getCodeList(KubunJkcmn.CODE_GAKKOKIGONO, false);
        for (Code code : codeList) {
            // This uses the same cdkan01 field that compareCode sorts by, compared with the
            // FLAG_ON value.
            if (StringUtil.nullToEmpty(code.getCdkan01()).equals(KubunCommon.FLAG_ON.getValue())) {
                dyhyonamList.add(code.getCodnamR());
            }
        }
        if (dyhyonamList.size() == 0) {
            return "";
        }
        // List一番目を取得
        return dyhyonamList.get(0);
    }

    /**
     * Looked up on every call; the inner combo box uses it to load document records.
     */
    protected BunsyAppService getBunsyService() {
        return ApplicationServiceRegistry.getServiceObject(BunsyAppService.class);
    }

    /**
     * 共済資料提出データ作成画面での文章コードコンボボックス
     */
    protected class SyoyKsdpBunsyoComboBox extends BunsyoComboBox {

        private static final long serialVersionUID = -4482416840570674529L;

        /**
         * Loads the records of each category in argument order and joins them into one list; a
         * call with exactly two Kubun arguments goes to the fixed-arity overload below, because
         * Java prefers it over varargs.
         */
        public void setBunsyoCategory(Kubun systemkn, Kubun... bunsyukns) {
            setBunsyList(findBunsyList(systemkn, bunsyukns));
        }

        protected List<Bunsy> findBunsyList(Kubun systemkn, Kubun... bunsyukns) {
            List<Bunsy> bunsyList = new ArrayList<Bunsy>();
            for (int i = 0; i < bunsyukns.length; i++) {
                // The lists are concatenated without removing duplicates, so a record returned for
                // two categories appears twice.
                bunsyList.addAll(getBunsyService().findAllBunsyList(systemkn, bunsyukns[i]));
            }
            return bunsyList;
        }

        /**
         * Same loading for a single category, with the filter passed on to setBunsyList.
         */
        public void setBunsyoCategory(Kubun systemkn, Kubun bunsyukn, Filter<Bunsy> filter) {
            setBunsyList(findBunsyList(systemkn, bunsyukn), filter);
        }

        @Override
        public void setBunsyoCategory(Kubun systemkn, Kubun bunsyukn) {
            setBunsyList(findBunsyList(systemkn, bunsyukn));
        }

    }
}
