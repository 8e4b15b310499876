/*
 * Builds a two-tab Swing screen that collects conditions, prints an annual salary execution report
 * through ZuijNkspAppService and shows the resulting job in a preview tab. Each getter creates its
 * component on first call and returns that same instance afterwards. Calling getBodyTabbedPane
 * from initialize therefore builds the whole tree in one pass. Printing runs verify, then a
 * confirm dialog, then mappingToRequest, then print, then the preview. The result tab stays
 * disabled until a preview starts, and clear disables it again. The expense-item and
 * personal-detail radio buttons share the sort panel, and each rebuilds its item list when
 * clicked.
 */
package com.belnonex.campus.system.kyuyo.zuij.nksp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HimokucdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.MeisaitaniOutputSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonenPanel;
import com.belnonex.campus.system.kyuyo.zuij.nksp.app.ZuijNkspAppService;
import com.belnonex.campus.system.kyuyo.zuij.nksp.bean.ZuijNkspRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 年間給与執行表メインパネルクラスです。
 * 
 */
public class ZuijNkspPanel extends SyrdyMenuPanel implements MessageViewerSettable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6288222705796783227L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(ZuijNkspPanel.class);

    /**
     * The condition page is added as the first tab and the preview page as the second, so index 1
     * is the result tab.
     */
    private CTabbedPane bodyTabbedPane = null; // 本体(条件画面部-結果画面部全体)タブ

    private CPanel conditionPanel = null; // 条件画面部タブページ

    /**
     * The preview page shows the job returned by printZuijNkspList. It is cleared before each new
     * preview.
     */
    private PrintPreviewPanel printPreviewPanel = null; // 結果画面部タブページ

    /**
     * Personal selection conditions. This is one of the two panels checked in
     * verify(MessageViewer), and its values are mapped into the request.
     */
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null; // 個人抽出条件

    /** 所属情報パネル関連 */
    private CPanel syozkInfoPanel = null; // 所属情報パネル

    private SyozkPanel syozkPanel = null; // 所属情報

    private CPanel syosaiinfPanel = null; // 詳細な情報指定

    private HimokucdPanel himokucdPanel = null; // 費目コード

    private MibunCdPanel mibunCdPanel = null; // 身分コード

    private JyokinknPanel jyokinknPanel = null; // 常勤非常勤区分

    /** 出力情報関連 */
    private CPanel outputInfoPanel = null; // 出力情報

    private TaisyonenPanel taisyonenPanel = null; // 対象年パネル

    /**
     * Holds the personal-detail and expense-item radio buttons as an exclusive group. The selected
     * one decides outputType in mappingToRequest and which sort items are offered.
     */
    private ExclusiveButtonGroupPanel syuturyokuButtonGroupPanel = null; // 出力対象選択パネル

    private KubunRadioButton kojinmeisaiRadioButton = null; // 個人明細ラジオボタン

    private KubunRadioButton himokukeiRadioButton = null; // 費目計ラジオボタン

    private CItemLabel syuturyokuLabel = null; // 出力対象ラベル

    /** ソート関連 */
    private SortPanel sortPanel = null; // ソートパネル

    /** 印刷関連 */
    private PrintPanel printPanel = null; // 印刷パネル

    /** 明細単位出力選択パネル */
    private MeisaitaniOutputSelectPanel meisaitaniOutputSelectPanel = null;

    /**
     * Clears the screen via clear(). It is not focusable.
     */
    private CButton clearButton = null; // クリアボタン

    private CButton printButton = null; // 印刷ボタン

    /**
     * Calls initialize after the superclass constructor, so every component exists once
     * construction returns.
     */
    public ZuijNkspPanel() {
        super();
        initialize();
    }

    /**
     * パネルの生成を行います。
     */
    protected void initialize() {
        setName(""); //$NON-NLS-1$
        // Fixed panel size. The tabbed pane inside is placed at x 1 with width 950, leaving a
        // 1-pixel margin on each side.
        setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
        // Personal detail is the radio button selected at start, so its three-key sort list is
        // loaded to match.
        createSortKojinMeisaiComboBoxList();

        // 結果画面部タブを使用禁止にする
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
    }

    /**
     * bodyTabbedPaneを取得します。<br />
     * 
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Lazy creation keeps a single instance, which initialize, printAction and clear all reach
        // through this getter.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName(""); //$NON-NLS-1$
            // Tab titles are passed as message keys. The add order fixes the condition page at
            // index 0 and the result page at index 1, which the next statement relies on.
            bodyTabbedPane.addTab("zuijnksp.title.condition", null, getConditionPanel(), null); //$NON-NLS-1$
            bodyTabbedPane.addTab("zuijnksp.title.result", null, getPrintPreviewPanel(), null); //$NON-NLS-1$
            // Disables the result tab by fixed index 1. initialize and clear disable it again by
            // looking up the preview panel's index.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * conditionPanelを取得します。<br />
     * 
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Each add call triggers the corresponding lazy getter. Every child places itself with
            // setBounds.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiinfPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * printPreviewPanelを取得します。<br />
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
     * kojinFindConditionBasePanelを取得します。<br/>
     * 
     * @return kojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * syozkInfoPanelを取得します。<br/>
     * 
     * @return syozkInfoPanel
     */
    protected CPanel getSyozkInfoPanel() {
        // The three titled info panels sit side by side at x 9, 319 and 629, each 304 wide. For
        // example, 9 + 304 + 6 = 319 and 319 + 304 + 6 = 629, leaving a 6-pixel gap between them.
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    /**
     * syozkPanelを取得します。<br/>
     * 
     * @return syozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // Selects the KYOSY display type for the affiliation panel before the era type is
            // applied to its fiscal-year spinner.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);

            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear is called last, after both the display type and the spinner's era type are
            // set.
            syozkPanel.clear();
        }

        return syozkPanel;
    }

    /**
     * syosaiinfPanelを取得します。
     * 
     * @return syosaiinfPanel
     */
    protected CPanel getSyosaiinfPanel() {
        // Rows inside this panel are at y 15, 42 and 69, each 21 high. That is a 27-pixel pitch,
        // giving a 6-pixel gap between rows.
        if (syosaiinfPanel == null) {
            syosaiinfPanel = new CPanel();
            syosaiinfPanel.setTitleLetterMessage("zuijnksp.title.detailinfo");
            syosaiinfPanel.setBounds(new Rectangle(319, 80, 304, 297));
            syosaiinfPanel.add(getMibunCdPanel(), null);
            syosaiinfPanel.add(getJyokinknPanel(), null);
            syosaiinfPanel.add(getHimokucdPanel(), null);
        }
        return syosaiinfPanel;
    }

    /**
     * himokucdPanelを取得します。
     * 
     * @return himokucdPanel
     */
    protected HimokucdPanel getHimokucdPanel() {
        if (himokucdPanel == null) {
            himokucdPanel = new HimokucdPanel();
            // Third row, below the status-code row (y 15) and the full-time/part-time row (y 42).
            himokucdPanel.setBounds(new Rectangle(6, 69, 285, 21));

        }
        return himokucdPanel;
    }

    /**
     * mibunCdPanelを取得します。
     * 
     * @return mibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }

    /**
     * jyokinknPanelを取得します。
     * 
     * @return jyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * outputInfoPanelを取得します。
     * 
     * @return outputInfoPanel
     */
    protected CPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
            outputInfoPanel.setTitleLetterMessage("zuijnksp.title.outputinfo");
            outputInfoPanel.add(getTaisyonenPanel(), null);
            // The label sits at x 6 on the y 42 row, and the button group starts at x 93 on the
            // same row. This leaves a 6-pixel gap after the label's 81-pixel width.
            outputInfoPanel.add(getSyuturyokuLabel(), null);
            outputInfoPanel.add(getSyuturyokuButtonGroupPanel(), null);
            outputInfoPanel.add(getMeisaitaniOutputSelectPanel(), null);
        }
        return outputInfoPanel;
    }

    /**
     * syuturyokuLabelを取得します。
     * 
     * @return syuturyokuLabel
     */
    protected CItemLabel getSyuturyokuLabel() {
        if (syuturyokuLabel == null) {
            syuturyokuLabel = new CItemLabel();
            syuturyokuLabel.setBounds(new Rectangle(6, 42, 81, 21));
            syuturyokuLabel.setMessage("zuijnksp.ilabel.syuturyoku");
        }
        return syuturyokuLabel;
    }

    /**
     * taisyonenPanelを取得します。
     * 
     * @return taisyonenPanel
     */
    protected TaisyonenPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TaisyonenPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            // Marks the target-year field as required input. The target year panel is checked by
            // verify(MessageViewer) and mapped into the request.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
        }
        return taisyonenPanel;
    }

    /**
     * syuturyokuButtonGroupPanelを取得します。
     * 
     * @return syuturyokuButtonGroupPanel
     */
    protected ExclusiveButtonGroupPanel getSyuturyokuButtonGroupPanel() {
        if (syuturyokuButtonGroupPanel == null) {
            syuturyokuButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syuturyokuButtonGroupPanel.setBounds(new Rectangle(93, 42, 167, 23));
            syuturyokuButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The personal detail button is the group's default selection, consistent with
            // setSelected(true) on the button itself.
            syuturyokuButtonGroupPanel.setDefaultSelectedButton(getKojinmeisaiRadioButton());
            syuturyokuButtonGroupPanel.add(getKojinmeisaiRadioButton(), null);
            syuturyokuButtonGroupPanel.add(getHimokukeiRadioButton(), null);
        }
        return syuturyokuButtonGroupPanel;
    }

    /**
     * kojinmeisaiRadioButtonを取得します。
     * 
     * @return kojinmeisaiRadioButton
     */
    protected CRadioButton getKojinmeisaiRadioButton() {
        if (kojinmeisaiRadioButton == null) {
            kojinmeisaiRadioButton = new KubunRadioButton();
            kojinmeisaiRadioButton.setBounds(new Rectangle(1, 1, 77, 21));
            kojinmeisaiRadioButton.setMessage("zuijnksp.radiobutton.kojinmeisai");
            kojinmeisaiRadioButton.setSelected(true);
            // Clicking personal detail replaces the sort items with the three-key list.
            kojinmeisaiRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createSortKojinMeisaiComboBoxList();
                }
            });
        }
        return kojinmeisaiRadioButton;
    }

    /**
     * himokukeiRadioButtonを取得します。
     * 
     * @return himokukeiRadioButton
     */
    protected CRadioButton getHimokukeiRadioButton() {
        if (himokukeiRadioButton == null) {
            himokukeiRadioButton = new KubunRadioButton();
            // Placed at x 87 inside the group panel, next to the personal detail button at x 1.
            // Each button is 77 wide.
            himokukeiRadioButton.setBounds(new Rectangle(87, 1, 77, 21));
            himokukeiRadioButton.setMessage("zuijnksp.radiobutton.himokukei");
            // Clicking expense-item total replaces the sort items with the single expense-code
            // key.
            himokukeiRadioButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    createSortHimokuKeiComboBoxList();
                }
            });
        }
        return himokukeiRadioButton;
    }

    /**
     * meisaitaniOutputSelectPanelを取得します。
     * 
     * @return meisaitaniOutputSelectPanel
     */
    protected MeisaitaniOutputSelectPanel getMeisaitaniOutputSelectPanel() {
        if (meisaitaniOutputSelectPanel == null) {
            meisaitaniOutputSelectPanel = new MeisaitaniOutputSelectPanel();
            meisaitaniOutputSelectPanel.setBounds(new Rectangle(6, 69, 255, 21));
        }
        return meisaitaniOutputSelectPanel;
    }

    /**
     * sortPanelを取得します。
     * 
     * @return sortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
        }
        return sortPanel;
    }

    /**
     * printPanelを取得します。
     * 
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    /**
     * clearButtonを取得します。<br />
     * 
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("zuijnksp.button.clear"); //$NON-NLS-1$
            // Not focusable, so clicking it does not take focus away from the input field being
            // edited.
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
     * printButtonを取得します。<br />
     * 
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // Marks this as a print-type button before its message and bounds are set.
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("zuijnksp.button.print"); //$NON-NLS-1$
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    /**
     * アプリケーションサービスのインスタンスを取得します。
     * 
     * @return アプリケーションサービス
     */
    protected ZuijNkspAppService getZuijNkspAppService() {
        // The service is looked up from the registry on every call; it is not cached in a field.
        return (ZuijNkspAppService) ApplicationServiceRegistry.getServiceObject(ZuijNkspAppService.class);

    }

    /**
     * 「印刷」ボタンイベントです。年間給与執行表を出力します。
     */
    protected void printAction() {
        // Validation messages are collected first. On failure an error dialog is shown and the
        // service is never called.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Any answer other than Yes aborts the print, including No and closing the dialog.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("zuijnksp.msg.printD"), //$NON-NLS-1$
                MessageManager.getMessage("zuijnksp.title.printD"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // Any exception from mapping, printing or preview is only logged here. The steps that
        // enable and select the result tab are then skipped, even though the preview has already
        // been cleared.
        try {
            // プレビューのクリア
            getPrintPreviewPanel().clear();
            // printZuijNkspList runs first and returns the print job ID, which is then handed to
            // startPreview.
            getPrintPreviewPanel().startPreview(printZuijNkspList());

            // 結果画面部タブを使用可能にして選択する
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            // After enabling the result tab, this switches the view to it so the preview is shown
            // at once.
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());

        } catch (Exception ex) {
            logger.error(ex, "年間給与執行表出力中にエラーが発生しました。"); //$NON-NLS-1$
        }
    }

    /**
     * 年間給与執行表印刷を呼び出します。
     * 
     * @return 印刷ジョブID
     * @throws IllegalArgumentException
     *             移送オブジェクトへのマッピングに失敗した場合
     */
    protected Long printZuijNkspList() throws IllegalArgumentException {

        // A new request is built for each print, so no values from an earlier print are carried
        // over.
        ZuijNkspRequest request = mappingToRequest(new ZuijNkspRequest());

        // プリント用のアプリケーションサービスを呼び出す
        return getZuijNkspAppService().print(request);
    }

    /**
     * パネル上の入力情報を検証します。
     * 
     * @return 正常に検証した場合はtrue
     */
    protected boolean verify() {
        // Clears earlier messages so that only the results of this run are shown in the error
        // dialog.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * パネル上の入力情報を検証します。
     * 
     * @param messageViewer
     *            メッセージビュワー
     * @return 正常に検証した場合はtrue
     */
    public boolean verify(MessageViewer messageViewer) {

        // Both checks always run, even if the first fails, so all messages are gathered in one
        // pass.
        boolean result = true;

        // 個人抽出条件
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        // Validates the target year panel, whose field was marked as required input when the panel
        // was created.
        if (!getTaisyonenPanel().verify(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * パネルの画面情報をリクエストオブジェクトへマッピングします。
     * 
     * @param <T>
     *            リクエストの型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             リクエストオブジェクトへのプロパティの設定に失敗した場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            // Component values are mapped first. The date and outputType are then set by name, and
            // they overwrite any values the component mapping put in those properties.
            logger.debug("リクエストへのマッピングを開始します。");

            // 各条件パネルの入力値
            SwingUtil.mappingComponentsToRequest(request, new Component[] { getKojinFindConditionBasePanel(),
                    getSyozkInfoPanel(), getSyosaiinfPanel(), getSortPanel(), getPrintPanel(), getTaisyonenPanel(),
                    getMeisaitaniOutputSelectPanel() });

            // Logged between the component mapping and the property settings that follow.
            logger.debug("リクエストへのマッピングを開始します。");

            // システム日付の設定
            PropertyUtils.setProperty(request, "date", JKDateUtil.getThisDate());

            // 出力対象
            if (getKojinmeisaiRadioButton().isSelected()) {

                // Personal detail is checked first. If neither button is selected, outputType
                // keeps whatever value the request already had.
                PropertyUtils.setProperty(request, "outputType", ZuijNkspRequest.OUTPUTTYPE.KOMEISAI);
            } else if (getHimokukeiRadioButton().isSelected()) {

                PropertyUtils.setProperty(request, "outputType", ZuijNkspRequest.OUTPUTTYPE.HIMOKUKEI);
            }

            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception ex) {
            // Wraps any failure, including a missing "date" or "outputType" property on the given
            // type, in IllegalArgumentException. printZuijNkspList passes this on, and printAction
            // logs it.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
        // Returns the same object it was given, filled in. Any type exposing date and outputType
        // properties can be used.
        return request;
    }

    /**
     * 画面をクリアします。
     */
    @Override
    public void clear() {
        // After the superclass reset, the steps below also clear messages, disable the result tab,
        // reconfigure the menu and restore the personal detail sort list.
        super.clear();
        getMessageViewer().clear();

        // 結果画面部タブを使用禁止にする
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);
        reconfigureSyrdyMenu();
        // Restores the three-key sort list, matching personal detail as the default output type.
        createSortKojinMeisaiComboBoxList();
    }

    /**
     * クイックソートリストを初期化します。
     */
    protected void createSortHimokuKeiComboBoxList() {
        // Existing items are removed first so that items from the other output type do not build
        // up on repeated clicks.
        getSortPanel().getSortComboBox().removeAllItems();

        // The sort key string is passed as-is to SortItem, and its display text comes from the
        // message key. This key is also the first item of the personal detail list.
        SortItem sortItem1 = new SortItem("jkmsai.id.himokucd", MessageManager.getMessage("zuijnksp.sort.himokucd")); //$NON-NLS-1$ //$NON-NLS-2$

        // ソート用コンボボックスセット
        getSortPanel().addSortItems(new SortItem[] { sortItem1 });
    }

    /**
     * クイックソートリストを初期化します。
     */
    protected void createSortKojinMeisaiComboBoxList() {
        // Same reset as the expense-item list, needed because the list is rebuilt on every radio
        // click and on clear.
        getSortPanel().getSortComboBox().removeAllItems();

        // Offered in this order: expense code, then status code, then the kysykNo property.
        SortItem sortItem1 = new SortItem("jkmsai.id.himokucd", MessageManager.getMessage("zuijnksp.sort.himokucd")); //$NON-NLS-1$ //$NON-NLS-2$
        SortItem sortItem2 = new SortItem("jagmti.mibunCd", MessageManager.getMessage("zuijnksp.sort.mibunCd")); //$NON-NLS-1$ //$NON-NLS-2$
        SortItem sortItem3 = new SortItem("jagmti.kysykNo", MessageManager.getMessage("zuijnksp.sort.kysykNo")); //$NON-NLS-1$ //$NON-NLS-2$

        // ソート用コンボボックスセット
        getSortPanel().addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3 });
    }

}
