/*
 * Builds a Swing screen with two tabs: a condition tab and a preview tab that stays disabled until
 * a print succeeds. On the condition tab the user sets an application date, an organisation, an
 * output type, an aggregation unit, break and sort keys and print settings. Each child component
 * is created lazily by its getter and cached in a field, so later calls return the same instance
 * whatever order the getters run in. printAction checks the inputs with verify and asks for
 * confirmation; printJkhnJkyp then copies the component values into a JkhnJkypRequest and hands it
 * to JkhnJkypAppService, whose returned print ID starts the preview. Choosing an aggregation unit
 * rebuilds the break and sort choices, and clear resets the inputs and disables the preview tab
 * again.
 */
package com.belnonex.campus.system.jinji.jkhn.jkyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.jinji.jkhn.jkyp.app.JkhnJkypAppService;
import com.belnonex.campus.system.jinji.jkhn.jkyp.bean.JkhnJkypRequest;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 今日職員数状況表パネルを表します。
 */
public class JkhnJkypPanel extends CPanel {

    /**
     * シリアル番号です。
     */
    private static final long serialVersionUID = -8542558373100671668L;

    /**
     * ロガーです。
     */
    private static final Logger logger = Logger.getLogger(JkhnJkypPanel.class);

    /**
     * タブです。
     */
    private CTabbedPane bodyTabbedPane;

    /**
     * 条件設定パネルです。
     */
    private CPanel conditionPanel;

    /**
     * 印刷プレビューパネルです。
     */
    private PrintPreviewPanel printPreviewPanel;

    /**
     * 基本情報パネルです。
     *
     */
    private CPanel basePanel;

    /** 適用日 */
    private TekiyodyPanel tekiyodyPanel;

    /**
     * 所属情報パネルです。
     */
    private CPanel syozkInfoPanel;

    /** 組織パネル */
    private SyozkPanel syozkPanel;

    /**
     * 詳細情報パネルです。
     */
    private CPanel syosaiInfPanel;

    /**
     * 出力選択ラベルです。
     */
    private CItemLabel outputSelectLabel;

    /**
     * 身分・職種指定選択用のボタングループパネルです。
     */
    private ExclusiveButtonGroupPanel mibunSyoksyButtonGroupPanel;

    /**
     * 身分コード選択用ラジオボタンです。
     */
    private CRadioButton mibunRadioButton;

    /**
     * 職種コード選択用ラジオボタンです。
     */
    private CRadioButton syoksyRadioButton;

    /** 集計単位ラベル */
    private CItemLabel syukeitaniLabel;

    /** 集計単位コンボボックス */
    private KubunComboBox syozokuknComboBox;

    /**
     * 改頁項目設定パネル
     */
    private BreakPanel breakPanel;

    /**
     * ソート項目設定パネルです。
     */
    private SortPanel sortPanel;

    /**
     * 印刷パネルです。
     */
    private PrintPanel printPanel;

    /**
     * クリアボタンです。
     */
    private CButton clearButton;

    /**
     * 印刷ボタンです。
     */
    private CButton printButton;

    /**
     * コンストラクタです。
     */
    public JkhnJkypPanel() {
        // All child components are created and placed here, so the panel is ready as soon as the
        // constructor returns.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setLocation(new Point(0, 0));
        // The fixed 952x573 size holds the tab pane, whose bounds are 950x573 at x=1.
        this.setSize(new Dimension(952, 573));
        // Adding the tab pane creates every condition component through the getters, including the
        // break and sort panels that the next calls fill.
        this.add(getBodyTabbedPane(), null);

        // 集計単位に設置を指定
        buildBreakPanel(KubunJkcmn.SYOZOKU_SETTI.getValue());
        // Break and sort choices are first seeded for the setti unit, giving one sort key until
        // the combo box selects another unit.
        buildSortPanel(KubunJkcmn.SYOZOKU_SETTI.getValue());
    }

    /**
     * @return タブを返します。
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Created only on the first call; every later call returns the cached pane.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName("");
            bodyTabbedPane.setTabPlacement(1);
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("jkhnjkyp.title.condition", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("jkhnjkyp.title.result", null, getPrintPreviewPanel(), null);
            // Index 1 is the preview tab added just above; printAction enables it after a preview
            // starts and clear disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * @return 条件設定パネルを返します。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // Each getter here builds its component on first use, so the whole condition tab is
            // assembled by this one block.
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getBreakPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * @return 印刷プレビューパネルを返します。
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 基本情報パネルを設定します。
     *
     * @return 基本情報パネルを返す
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnjkyp.title.baseinfo"));
            basePanel.setBounds(new Rectangle(9, 6, 304, 45));
            basePanel.add(getTekiyodyPanel(), null);
        }
        return basePanel;
    }

    /**
     * 適用日を設定します。
     *
     * @return 適用日を返す
     */
    protected TekiyodyPanel getTekiyodyPanel() {
        if (tekiyodyPanel == null) {
            tekiyodyPanel = new TekiyodyPanel();
            tekiyodyPanel.setBounds(new Rectangle(6, 15, 211, 21));
            // Marking the date field required makes verify report an empty application date, which
            // stops printAction before any service call.
            tekiyodyPanel.getTekiyodyTextField().getDateTextField().setInputRequired(true);
            // tekiyody is the request property that receives the date when printJkhnJkyp maps the
            // components into the request.
            tekiyodyPanel.setMappingPropertyName("tekiyody");
        }
        return tekiyodyPanel;
    }

    /**
     * 組織情報パネルを設定します。
     *
     * @return 組織情報パネルを返す
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);

            syozkInfoPanel.setBounds(new Rectangle(9, 53, 304, 326));
        }
        return syozkInfoPanel;
    }

    /**
     * 組織パネルを設定します。
     *
     * @return 組織パネルを返す
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // The year spinner's era type comes from the operating setting looked up with
            // KubunCommon.UNYOU_JINKYU.
            syozkPanel.getNendoYearSpinner().setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_JINKYU));
            // clear runs after the display type and era type are set, so the panel starts in its
            // cleared state with both settings already applied.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * @return 詳細情報パネルを返します。
     */
    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "jkhnjkyp.title.detailinfo"));
            syosaiInfPanel.setBounds(new Rectangle(320, 53, 304, 326));
            syosaiInfPanel.add(getOutPutSelectLabel(), null);
            syosaiInfPanel.add(getMibunSyoksyButtonGroupPanel(), null);
            syosaiInfPanel.add(getSyukeitaniLabel(), null);
            syosaiInfPanel.add(getSyozokuknComboBox(), null);

        }
        return syosaiInfPanel;
    }

    /**
     * @return 出力選択ラベルを返します。
     */
    protected CItemLabel getOutPutSelectLabel() {
        if (outputSelectLabel == null) {
            outputSelectLabel = new CItemLabel();
            outputSelectLabel.setBounds(new Rectangle(6, 15, 81, 21));
            outputSelectLabel.setText(MessageManager.getMessage(getLocale(), "jkhnjkyp.ilabel.outputselect"));
        }
        return outputSelectLabel;
    }

    /**
     * @return 集計単位ラベルを返します。
     */
    protected CItemLabel getSyukeitaniLabel() {
        if (syukeitaniLabel == null) {
            syukeitaniLabel = new CItemLabel();
            syukeitaniLabel.setBounds(new Rectangle(6, 42, 81, 21));
            syukeitaniLabel.setText(MessageManager.getMessage(getLocale(), "jkhnjkyp.ilabel.syukeitani"));
        }
        return syukeitaniLabel;
    }

    /**
     * @return 出力指定ラジオボタングループパネルを返します。
     */
    protected ExclusiveButtonGroupPanel getMibunSyoksyButtonGroupPanel() {
        if (mibunSyoksyButtonGroupPanel == null) {
            mibunSyoksyButtonGroupPanel = new ExclusiveButtonGroupPanel();
            mibunSyoksyButtonGroupPanel.setBounds(new Rectangle(93, 15, 193, 23));
            mibunSyoksyButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            mibunSyoksyButtonGroupPanel.add(getMibunRadioButton(), null);
            mibunSyoksyButtonGroupPanel.add(getSyoksyRadioButton(), null);
            // mibun is named as the group's default, in line with setSelected(true) in
            // getMibunRadioButton.
            mibunSyoksyButtonGroupPanel.setDefaultSelectedButton(getMibunRadioButton());
            // The selected button's value, OUTPUTTYPE.MIBUN or OUTPUTTYPE.SYOKSY, is what maps to
            // the request's outputtype property.
            mibunSyoksyButtonGroupPanel.setMappingToPropertyName("outputtype");
        }
        return mibunSyoksyButtonGroupPanel;
    }

    /**
     * @return 身分情報ラジオボタンを返します。
     */
    protected CRadioButton getMibunRadioButton() {
        if (mibunRadioButton == null) {
            mibunRadioButton = new CRadioButton();
            mibunRadioButton.setText(MessageManager.getMessage(getLocale(), "jkhnjkyp.title.mibunCd"));
            mibunRadioButton.setBounds(new Rectangle(6, 1, 90, 21));
            mibunRadioButton.setSelected(true);
            mibunRadioButton.setValue(JkhnJkypRequest.OUTPUTTYPE.MIBUN);
        }
        return mibunRadioButton;
    }

    /**
     * @return 職種情報ラジオボタンを返します。
     */
    protected CRadioButton getSyoksyRadioButton() {
        if (syoksyRadioButton == null) {
            syoksyRadioButton = new CRadioButton();
            syoksyRadioButton.setText(MessageManager.getMessage(getLocale(), "jkhnjkyp.title.syoksycd"));
            syoksyRadioButton.setBounds(new Rectangle(102, 1, 60, 21));
            syoksyRadioButton.setValue(JkhnJkypRequest.OUTPUTTYPE.SYOKSY);
        }
        return syoksyRadioButton;
    }

    /**
     * @return 集計単位コンボボックスを返します。
     */
    protected KubunComboBox getSyozokuknComboBox() {
        if (syozokuknComboBox == null) {
            syozokuknComboBox = new KubunComboBox();
            syozokuknComboBox.setBounds(new Rectangle(93, 42, 111, 21));
            syozokuknComboBox.setKubunCategory(KubunJkcmnCategory.SYOZOKU);
            // syukeiTani receives the selected unit when the request is built.
            syozokuknComboBox.setMappingPropertyName("syukeiTani");
            // Every action event from this combo box rebuilds both choice lists from the selected
            // unit's value, replacing the earlier choices.
            syozokuknComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    KubunComboBox combobox = (KubunComboBox) e.getSource();
                    String syozkkn = combobox.getSelectedKubun().getValue();
                    // 改頁項目・ソート項目の選択肢を集計単位にあわせる。
                    buildBreakPanel(syozkkn);
                    buildSortPanel(syozkkn);
                }
            });
        }
        return syozokuknComboBox;
    }

    /**
     * 改頁項目設定パネルを取得します。
     *
     * @return 改頁項目設定パネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
        }
        return breakPanel;
    }

    /**
     * ソート項目設定パネルを返します。
     *
     * @return ソート項目設定パネル
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            // The sort choices map to the request's sort property; no mapping name is set on the
            // break panel here.
            sortPanel.setMappingToPropertyName("sort");
        }
        return sortPanel;
    }

    /**
     * @return 印刷パネルを返します。
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));

        }
        return printPanel;
    }

    /**
     * @return クリアボタンを返します。
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jkhnjkyp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Resets all inputs and disables the preview tab through clear.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * @return 印刷ボタンを返します。
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("jkhnjkyp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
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
     * 今日職員数状況表の印刷を実行します。
     */
    protected void printAction() {
        // 画面の入力チェック
        if (!verify()) {
            // When verify fails, the messages it collected are shown in an error dialog and
            // nothing is sent to the service.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 印刷確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this,
            MessageManager.getMessage(getLocale(), "jkhnjkyp.msg.printD"),
            MessageManager.getMessage(getLocale(), "jkhnjkyp.title.printD"),
            JOptionPane.YES_NO_OPTION);

        // Only YES continues; NO or closing the dialog returns without printing.
        if (result == JOptionPane.YES_OPTION) {
            // 印刷実行
            try {
                // The old preview is cleared before startPreview receives the print ID returned by
                // the service.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printJkhnJkyp());
                // The preview tab is enabled and selected only after startPreview returns, so an
                // exception earlier in the block leaves the selected tab unchanged.
                getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // Any exception is only logged; the user sees no dialog.
                logger.error(ex, "今日職員数状況表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 今日職員数状況表の印刷をアプリケーションサービスに要求します。
     *
     * @return 印刷ID
     */
    protected Long printJkhnJkyp() {
        // The service implementation is looked up by its class in the registry on each print.
        JkhnJkypAppService service =
            (JkhnJkypAppService) ApplicationServiceRegistry.getServiceObject(JkhnJkypAppService.class);

        // Requestを作成
        JkhnJkypRequest request =
            (JkhnJkypRequest) SwingUtil.mappingComponentsToRequest(new JkhnJkypRequest(), getComponents());

        // The request has just been filled from the values of this panel's components, using the
        // mapping property names set on them, such as tekiyody, outputtype, syukeiTani and sort.
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The returned Long is the print ID that printAction passes to startPreview.
        return service.print(request);
    }

    /**
     * 画面の入力チェックを行います。
     *
     * @return 入力チェック結果
     */
    protected boolean verify() {
        // Old messages are removed first so the viewer holds only this check's results; the
        // boolean from verifyStates decides whether printAction goes on.
        getMessageViewer().clear();
        return SwingUtil.verifyStates(getMessageViewer(), getComponents());
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // After clearState resets the component values, the preview tab is disabled so an old
        // preview cannot be reopened.
        SwingUtil.clearState(getComponents());
        getBodyTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        // After the viewer is emptied, the unit combo box is set back to its first entry; if that
        // selection fires an action event, the listener rebuilds the break and sort choices for
        // that unit.
        getMessageViewer().clear();
        // 集計単位を先頭にセット
        getSyozokuknComboBox().setSelectedIndex(0);
    }

    /**
     * 改頁パネルを組立します。
     *
     * @param syozkkn 集計単位の区分値
     */
    protected void buildBreakPanel(String syozkkn) {
        // Existing items are removed first so repeated calls, one per unit change, do not pile up
        // choices.
        getBreakPanel().getBreakComboBox().removeAllItems();

        // 選択肢を定義
        BreakKeyItem setti = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.settiCd"));
        BreakKeyItem syozok1 = new BreakKeyItem("settiCd", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.settiCd"));
        BreakKeyItem syozok2 = new BreakKeyItem("syozkcd1", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd1"));

        // The setti and syozoku1 units get a single break key; any other value, including one not
        // matched, gets the setti item and then two more in a second call, so a syozoku3 unit ends
        // with three entries.
        if (KubunJkcmn.SYOZOKU_SETTI.valueEquals(syozkkn) || KubunJkcmn.SYOZOKU_SYOZOKU1.valueEquals(syozkkn)) {
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { setti });
        }
        else {
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { setti });
            getBreakPanel().addBreakKeyItems(new BreakKeyItem[] { syozok1, syozok2 });
        }
    }

    /**
     * ソートパネルを組立します。
     *
     * @param syozkkn 集計単位の区分値
     */
    protected void buildSortPanel(String syozkkn) {
        // The old choices are removed first, as in buildBreakPanel, so each unit change starts
        // from an empty list.
        getSortPanel().getSortComboBox().removeAllItems();

        // 選択肢を定義
        SortItem setName = new SortItem("jkjnsy.settiCd", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.settiCd"));
        SortItem syozkCd1 = new SortItem("jkjnsy.syozkcd1", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd1"));
        SortItem syozkCd2 = new SortItem("jkjnsy.syozkcd2", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd2"));
        SortItem syozkCd3 = new SortItem("jkjnsy.syozkcd3", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd3"));
        SortItem syozkCd4 = new SortItem("jkjnsy.syozkcd4", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd4"));
        SortItem syozkCd5 = new SortItem("jkjnsy.syozkcd5", MessageManager.getMessage(getLocale(), "c.syozk.ilabel.syozkcd5"));

        // Each deeper unit adds one more code to the sort choices. setti gives only settiCd and
        // syozoku1 adds syozkcd1, so syozoku3 offers four choices (settiCd through syozkcd3) and
        // syozoku5 offers six.
        if (KubunJkcmn.SYOZOKU_SETTI.valueEquals(syozkkn)) {
            // 設置の選択肢
            getSortPanel().addSortItems(new SortItem[] { setName });
        }
        else if (KubunJkcmn.SYOZOKU_SYOZOKU1.valueEquals(syozkkn)) {
            // 所属１の選択肢
            getSortPanel().addSortItems(new SortItem[] { setName, syozkCd1 });
        }
        else if (KubunJkcmn.SYOZOKU_SYOZOKU2.valueEquals(syozkkn)) {
            // 所属２の選択肢
            getSortPanel().addSortItems(new SortItem[] { setName, syozkCd1, syozkCd2 });
        }
        else if (KubunJkcmn.SYOZOKU_SYOZOKU3.valueEquals(syozkkn)) {
            // 所属３の選択肢
            getSortPanel().addSortItems(new SortItem[] { setName, syozkCd1, syozkCd2, syozkCd3 });
        }
        else if (KubunJkcmn.SYOZOKU_SYOZOKU4.valueEquals(syozkkn)) {
            // 所属４の選択肢
            getSortPanel().addSortItems(new SortItem[] { setName, syozkCd1, syozkCd2, syozkCd3, syozkCd4 });
        }
        else if (KubunJkcmn.SYOZOKU_SYOZOKU5.valueEquals(syozkkn)) {
            // 所属５の選択肢
            getSortPanel().addSortItems(new SortItem[] { setName, syozkCd1, syozkCd2, syozkCd3, syozkCd4, syozkCd5 });
        }
        else {
            // Unlike buildBreakPanel, an unmatched unit value gets no default list here and goes
            // to Assert.fail instead.
            Assert.fail("集計単位が不正です。");
        }

    }
}
