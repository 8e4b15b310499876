/*
 * A Swing screen that collects print conditions, asks the user to confirm, then submits a
 * JiknKbdpRequest to the print application service and shows the returned batch in a preview tab.
 * The conditions are a risyunen year, term selections, an optional kaisyocd code, a sort order and
 * print options. Every component is built lazily by its getter, and initialize pulls the whole
 * tree in through getMainTabbedPane. For this reason the constructor must call initialize before
 * clear and changeStage, which read some fields directly. The print button drives changeStage from
 * ASK_USER, which validates and confirms, to PRINT, which maps the inputs into the request, prints
 * and previews.
 */
package com.belnonex.campus.system.jikan.jikn.kbdp.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.CodeComboBoxWithNullCode;
import com.belnonex.campus.system.jikan.common.ui.swing.HorizontalContainerPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.KaikoknSelectPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.VerticalContainerPanel;
import com.belnonex.campus.system.jikan.jikn.kbdp.app.JiknKbdpAppService;
import com.belnonex.campus.system.jikan.jikn.kbdp.bean.JiknKbdpRequest;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 【類　　名】：JiknKbdpPanel。<br />
 */
public class JiknKbdpPanel extends CPanel {

    private static final long serialVersionUID = -4422199406462544126L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger( JiknKbdpPanel.class );

    /** 画面状態 */
    enum StageStatus {
        /** 開始 */
        START,
        /** ユーザー伺い */
        ASK_USER,
        /** 出力 */
        PRINT
    }

    /**
     * Holds the conditions tab and the preview tab. changeStage(START) reads this field directly
     * rather than through its getter, so it must already be built when that stage runs.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel jiknKbdpPrintPanel;

    private PrintPreviewPanel printPreviewPanel;

    private VerticalContainerPanel verticalContainerPanel;

    /**
     * Each condition row pairs a label with its input and is stacked inside
     * verticalContainerPanel.
     */
    private HorizontalContainerPanel risyunenSelectPanel;
    private CItemLabel risyunenItemLabel;
    private YearSpinnerPanel risyunenPanel;

    private HorizontalContainerPanel kaikoukiSelectPanel;
    private CItemLabel kaikoukiItemLabel;
    private KaikoknSelectPanel kaikoknSelectPanel;

    private HorizontalContainerPanel kaisyocdSelectPanel;
    private CItemLabel kaisyocdItemLabel;
    private CodeComboBoxWithNullCode kaisyocdComboBox;

    private PrintPanel printPanel;

    private CButton clearButton;
    private CButton printButton;

    private SortPanel sortPanel;

    private CPanel basePanel;

    /**
     * コンストラクタです。
     */
    public JiknKbdpPanel() {
        // clear dereferences risyunenPanel and kaikoknSelectPanel directly, and changeStage(START)
        // dereferences mainTabbedPane. These are only assigned while initialize builds the tree,
        // so this order is required.
        initialize();
        clear();
        changeStage(StageStatus.START);
    }

    /**
     * 入力内容を初期状態に戻します。
     */
    public void clear() {
        // The defaults below are set after super.clear(), so whatever it resets, these values are
        // what remain.
        super.clear();
        // 履修年度は、運用情報の履修年度＋１とする。
        risyunenPanel.setYear(SystemProperty.UNYOU.getRisyunen() + 1);
        // Both term items start selected, so the required term input already holds a value after
        // each clear.
        kaikoknSelectPanel.setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
        kaikoknSelectPanel.setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);
        // Results from an earlier print cannot be reached after a clear. The preview tab is
        // enabled again only by a successful PRINT stage.
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * 本メソッドはオブジェクトの初期化処理を行います。
     */
    private void initialize() {
        // Matches the 950 x 573 tabbed pane placed at x = 1, so the pane fills the screen.
        this.setSize(new Dimension(952, 573));
        // Calling the getter here creates the tabbed pane and, through the nested getters, every
        // child panel, label, input and button.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * 基本条件Panelを取得します。
     * 
     * @return 基本条件Panel
     */
    private CPanel getBasePanel() {
        // Like the other getters, it creates the component on the first call and returns the same
        // instance afterwards, so children are added only once.
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 6));
            basePanel.setSize(new Dimension(459, 102));
            basePanel.add(getVerticalContainerPanel());
            basePanel.setTitleLetterMessage("JiknKbdp.titleLetter.base");
        }
        return basePanel;
    }

    /**
     * メインタブを取得します。
     * 
     * @return メインタブ
     */
    private CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // The conditions tab comes first and the preview tab second. Code elsewhere finds the
            // preview tab with indexOfComponent, not by a fixed index.
            mainTabbedPane.addTab("JiknKbdp.tabtitle.condition", null, getJiknKbdpPrintPanel(), null);
            mainTabbedPane.addTab("JiknKbdp.tabtitle.result", null, getPrintPreviewPanel(), null);
        }
        return mainTabbedPane;
    }

    /**
     * 抽出条件Panelを取得します。
     * 
     * @return 抽出条件Panel
     */
    protected CPanel getJiknKbdpPrintPanel() {
        if (jiknKbdpPrintPanel == null) {
            jiknKbdpPrintPanel = new CPanel();
            jiknKbdpPrintPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Children are placed at fixed coordinates: base conditions at y = 6, sort at y = 114,
            // print options at y = 168, and both buttons at y = 513.
            jiknKbdpPrintPanel.add(getBasePanel(), null);
            jiknKbdpPrintPanel.add(getSortPanel(), null);
            jiknKbdpPrintPanel.add(getPrintPanel(), null);
            jiknKbdpPrintPanel.add(getPrintButton(), null);
            jiknKbdpPrintPanel.add(getClearButton(), null);
        }
        return jiknKbdpPrintPanel;
    }

    /**
     * verticalContainerPanelを取得します。
     * 
     * @return verticalContainerPanel
     */
    protected VerticalContainerPanel getVerticalContainerPanel() {
        if (verticalContainerPanel == null) {
            verticalContainerPanel = new VerticalContainerPanel();
            verticalContainerPanel.setLocation(new Point(6, 15));
            verticalContainerPanel.setSize(new Dimension(318, 78));
            // Rows appear top to bottom in the order added: risyunen, term, then kaisyocd.
            verticalContainerPanel.add(getRisyunenSelectPanel(), null);
            verticalContainerPanel.add(getKaikoukiSelectPanel(), null);
            verticalContainerPanel.add(getKaisyocdSelectPanel(), null);
        }
        return verticalContainerPanel;
    }

    /**
     * 履修年度選択 Panel を取得します。
     * 
     * @return 履修年度選択 Panel
     */
    private HorizontalContainerPanel getRisyunenSelectPanel() {
        if (risyunenSelectPanel == null) {
            risyunenSelectPanel = new HorizontalContainerPanel();
            risyunenSelectPanel.setPreferredSize(new Dimension(324, 21));
            risyunenSelectPanel.add(getRisyunenItemLabel(), null);
            risyunenSelectPanel.add(getRisyunenPanel(), null);
        }
        return risyunenSelectPanel;
    }

    /**
     * 履修年度 ItemLabel を取得します。
     * 
     * @return 履修年度 ItemLabel
     */
    private CItemLabel getRisyunenItemLabel() {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setMessage("JiknKbdp.ilabel.risyunen");
            risyunenItemLabel.setPreferredSize(new Dimension(111, 21));
        }
        return risyunenItemLabel;
    }

    /**
     * 履修年度Panel を取得します。
     * 
     * @return 履修年度Panel
     */
    private YearSpinnerPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new YearSpinnerPanel();
            // mappingToRequest hands over whole components rather than naming fields. These
            // mapping property names on the inputs are therefore the only link between the screen
            // and the request bean.
            risyunenPanel.setMappingPropertyName("risyunen");
            // Reuses the message key of the matching item label.
            risyunenPanel.setName("JiknKbdp.ilabel.risyunen");
            // Required flags take effect when ASK_USER runs SwingUtil.verifyStates before the
            // confirmation dialog.
            risyunenPanel.setInputRequired(true);
        }
        return risyunenPanel;
    }

    /**
     * 開講期Panelを取得します。
     * 
     * @return 開講期Panel
     */
    private HorizontalContainerPanel getKaikoukiSelectPanel() {
        if (kaikoukiSelectPanel == null) {
            kaikoukiSelectPanel = new HorizontalContainerPanel();
            kaikoukiSelectPanel.setPreferredSize(new Dimension(324, 24));
            kaikoukiSelectPanel.add(getKaikoukiItemLabel(), null);
            kaikoukiSelectPanel.add(getKaikoknSelectPanel(), null);
        }
        return kaikoukiSelectPanel;
    }

    /**
     * 開講期ItemLabelを取得します。
     * 
     * @return 開講期ItemLabel
     */
    private CItemLabel getKaikoukiItemLabel() {
        if (kaikoukiItemLabel == null) {
            kaikoukiItemLabel = new CItemLabel();
            kaikoukiItemLabel.setMessage("JiknKbdp.ilabel.kaikouki");
            kaikoukiItemLabel.setPreferredSize(new Dimension(111, 21));
        }
        return kaikoukiItemLabel;
    }

    /**
     * 開講期Panelを取得します。
     * 
     * @return 開講期Panel
     */
    private KaikoknSelectPanel getKaikoknSelectPanel() {
        if (kaikoknSelectPanel == null) {
            kaikoknSelectPanel = new KaikoknSelectPanel();
            // Maps the selected terms to the kkikancds property, plural, since both items can be
            // selected at once.
            kaikoknSelectPanel.setMappingPropertyName("kkikancds");
            kaikoknSelectPanel.setName("JiknKbdp.ilabel.kaikouki");
            kaikoknSelectPanel.setSize(new Dimension(201, 24));
            kaikoknSelectPanel.setInputRequired(true);
        }
        return kaikoknSelectPanel;
    }

    /**
     * 開講所属Panelを取得します。
     * 
     * @return 開講所属Panel
     */
    protected HorizontalContainerPanel getKaisyocdSelectPanel() {
        if (kaisyocdSelectPanel == null) {
            kaisyocdSelectPanel = new HorizontalContainerPanel();
            kaisyocdSelectPanel.setPreferredSize(new Dimension(324, 21));
            kaisyocdSelectPanel.add(getkaisyocdItemLabel(), null);
            kaisyocdSelectPanel.add(getKaisyocdComboBox(), null);
        }
        return kaisyocdSelectPanel;
    }

    /**
     * 開講所属ItemLabelを取得します。
     * 
     * @return 開講所属ItemLabel
     */
    private CItemLabel getkaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("JiknKbdp.ilabel.kaisyocd");
            kaisyocdItemLabel.setPreferredSize(new Dimension(111, 21));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 開講所属ComboBoxを取得します。
     * 
     * @return 開講所属ComboBox
     */
    private CodeComboBoxWithNullCode getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            kaisyocdComboBox = new CodeComboBoxWithNullCode();
            kaisyocdComboBox.setPreferredSize(new Dimension(141, 21));
            // This input is mapped through setMappingToPropertyName, unlike the two inputs above,
            // which use setMappingPropertyName.
            kaisyocdComboBox.setMappingToPropertyName("kaisyocd");
            // The code category sets which code list fills the combo box.
            kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            // A leading empty item lets the user pick no code. Unlike the other two rows, this
            // input is not marked required.
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * 出力順選択Panelを取得します。
     * 
     * @return 出力順選択Panel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setLocation(new Point(9, 114));

            // Each SortItem pairs a dotted property path with a label looked up for the panel
            // locale. Because getLocale is called inside this lazy getter, the labels are fixed
            // when the panel is first built.
            SortItem sortItem1 = new SortItem("kyosy.staffNo", MessageManager.getMessage(
                    getLocale(), "JiknKbdp.sort.staffno"));
            SortItem sortItem2 = new SortItem("kougi.kougicd", MessageManager.getMessage(
                    getLocale(), "JiknKbdp.sort.kougicd"));

            sortPanel.addSortItems(new SortItem[] { sortItem1 });
            sortPanel.addSortItems(new SortItem[] { sortItem2 });
        }
        return sortPanel;
    }

    /**
     * 出力条件Panelを取得します。
     * 
     * @return 出力条件Panel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // The 924 width spans nearly the whole conditions tab.
            printPanel.setSize(new Dimension(924, 45));
            printPanel.setLocation(new Point(9, 168));
        }
        return printPanel;
    }

    /**
     * クリアボタンを取得します。
     * 
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Sits left of the print button, which starts at x = 783 on the same row.
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setMessage("JiknKbdp.button.clear");
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Resets inputs only and does not call changeStage. clear itself disables the
                    // preview tab.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 出力ボタンを取得します。
     * 
     * @return 出力ボタン
     */
    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("JiknKbdp.button.print");
            printButton.setLocation(new Point(783, 513));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Old messages are removed first, so the viewer only shows problems found by
                    // this attempt's verification.
                    getMessageViewer().clear();
                    // Printing is reached only through ASK_USER, so every print is verified and
                    // confirmed first.
                    changeStage(StageStatus.ASK_USER);
                }
            });
        }
        return printButton;
    }

    /**
     * 調査簿帳票プレビューパネルを取得します。
     * 
     * @return 調査簿帳票プレビューパネル
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // Created empty. It shows output only after startPreview is given a batch id in the
            // PRINT stage.
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    /**
     * 画面状態を切り替えます。
     * 
     * @param stage 画面状態
     */
    private void changeStage(StageStatus stage) {
        // START only disables the preview tab and leaves inputs as they are.
        if (stage == StageStatus.START) {
            mainTabbedPane.setEnabledAt(mainTabbedPane
                    .indexOfComponent(getPrintPreviewPanel()), false);
        } else if (stage == StageStatus.ASK_USER) {
            // Checks the states of this panel's direct children, which here is the main tabbed
            // pane. On failure an error dialog is shown and the stage is left unchanged.
            if (!SwingUtil.verifyStates(getMessageViewer(), getComponents())) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // The dialog is parented to the conditions panel. Its message and title come from
            // message keys held in SystemProperty.MESSAGE.
            int result = JOptionPane.showConfirmDialog(getJiknKbdpPrintPanel(), new Object[] {
                MessageManager.getMessage(
                getLocale(), SystemProperty.MESSAGE.DIALOG_MESSAGE.toString()) }, MessageManager
                    .getMessage(getLocale(), SystemProperty.MESSAGE.DIALOG_TITLE.toString()),
                    JOptionPane.YES_NO_OPTION);
            // For a YES_NO dialog, Yes returns YES_OPTION, which has the same value as OK_OPTION.
            // No or closing the dialog does nothing more. PRINT is reached by calling changeStage
            // again.
            if (result == JOptionPane.OK_OPTION) {
                // 　　イエスの場合、帳票出力へ
                changeStage(StageStatus.PRINT);
            }
        } else if (stage == StageStatus.PRINT) {
            // Any exception in the steps below is only logged. Once one occurs, the remaining
            // steps are skipped, so the preview tab is neither enabled nor selected. The preview
            // panel may already have been cleared.
            try {
                // 　　帳票出力を開始
                getPrintPreviewPanel().clear();
                // 　　　Viewへ入力された情報を取得する
                JiknKbdpRequest request = new JiknKbdpRequest();
                // mappingToRequest returns the same object it was given. A mapping failure arrives
                // here as an IllegalArgumentException and falls into the catch below.
                request = mappingToRequest(request);
                // 　　　帳票出力APサービスを起動する
                long batchId = getService().print(request);
                // 　　　PrintPreviewパネルを起動する
                getPrintPreviewPanel().startPreview(batchId);
                // 　　　帳票プレビューパネルを表示
                getMainTabbedPane().setEnabledAt(
                        getMainTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
                // The tab is enabled just above and then selected, so the user is taken straight
                // to the output.
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception ex) {
                // The message is logged in Japanese with the exception, and nothing is shown to
                // the user.
                logger.error(ex, "調査台帳出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 出力APサービスを取得します。
     * 
     * @return 出力APサービス。
     */
    protected GenericPrintBatchApplicationService<JiknKbdpRequest> getService() {
        // The registry is queried on each call, keyed by JiknKbdpAppService.class. The returned
        // object is cast unchecked to the generic print service type.
        return (GenericPrintBatchApplicationService<JiknKbdpRequest>) ApplicationServiceRegistry
                .getServiceObject(JiknKbdpAppService.class);
    }

    /**
     * 画面の入力内容をリクエストへ設定します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Works for any request type. Every exception from the mapping is wrapped in an
        // IllegalArgumentException that keeps the cause.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Passes this panel's direct children. The values actually come from the nested inputs
            // that carry mapping property names.
            SwingUtil.mappingComponentsToRequest(request, getComponents());
            logger.debug("リクエストへのマッピングを完了しました。");
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
    }

}
