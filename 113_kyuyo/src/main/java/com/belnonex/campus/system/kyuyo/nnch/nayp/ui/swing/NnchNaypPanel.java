/*
 * Swing panel that collects the conditions for the check list, starts the print and shows its
 * preview. It has two tabs: the condition tab holds the personal, affiliation, target year,
 * same-name, sort and print inputs, and the preview tab stays disabled until a print has begun. On
 * the print button the target year is verified and the user confirms. The condition components are
 * then mapped into an NnchNaypRequest, the system date is added, and the request goes to the
 * application service. The process number it returns starts the preview. Clear resets every input
 * and restores the default year, taken from the processing date in the first menu, and the checked
 * same-name box. Components are built lazily by their getters, the first time each getter is
 * called.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TargetNenPanel;
import com.belnonex.campus.system.kyuyo.nnch.nayp.app.NnchNaypAppService;
import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 名寄せチェック出力情報パネルクラス
 */
public class NnchNaypPanel extends SyrdyMenuPanel implements MessageViewerSettable,
                                StateVerifiable, StateClearable {

    /**
     * ロガー.
     */
    private static final Logger logger = Logger.getLogger(NnchNaypPanel.class);

    private static final long serialVersionUID = 5770971920501359852L;

    /**
     * Holds the condition tab and the preview tab, in that order, so the preview tab is at index
     * 1.
     */
    private CTabbedPane           bodyTabbedPane      = null;
    private PrintPreviewPanel     printPreviewPanel   = null;

    /**
     * Root of the input tree; mappingToRequest and SwingUtil.clearState both walk this panel, so a
     * component feeds the request and is reset by clear only if it sits beneath it.
     */
    private CPanel                conditionPanel      = null;
    private TargetNenPanel        taisyonenPanel      = null;
    /**
     * Holds a check box, not a panel; its value maps to the request property sameNameCheckFlg.
     */
    private CCheckBox             shimeiCheckPanel    = null;
    private SortPanel             sortPanel           = null;
    private PrintPanel            printPanel          = null;

    private CButton               clearButton         = null;
    private CButton               printButton         = null;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    private CPanel                syozkInfoPanel      = null;
    private SyozkPanel            syozkPanel          = null;
    private CPanel                detailinfoPanel     = null;


    public NnchNaypPanel() {
        super();
        initialize();
    }

    /**
     * Adding the tabbed pane builds the whole component tree, because each getter creates its
     * children on first use.
     */
    protected void initialize() {
        this.setName("");
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // The preview tab is disabled again by looking up its index rather than assuming it, so
        // the line still holds if the tab order changes.
        this.add(getBodyTabbedPane(), null);
        this.setAutoscrolls(true);
        ((CTabbedPane) getBodyTabbedPane())
                .setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel())  ,false);
    }

    /**
     * Only the target year is checked; that field is marked input-required, so an empty year fails
     * and its message goes to the given viewer.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        if (!getTaisyonenPanel().verify(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * The panel's viewer is cleared first so messages from an earlier attempt do not mix with the
     * new result.
     */
    protected boolean verify(){
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("nnchnayp.tabbedPane.findCondition", null
                                  , getConditionPanel(), null);
            bodyTabbedPane.addTab("nnchnayp.tabbedPane.findResult", null
                                  , getPrintPreviewPanel(), null);
            // Disabled at creation; printAction enables it only after a preview has started.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getDetailinfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * The field is assigned before setDefaultTargetYearStr runs. That method calls back into this
     * getter, so the nested call returns the new instance instead of creating another one.
     */
    protected TargetNenPanel getTaisyonenPanel() {
        if (taisyonenPanel == null) {
            taisyonenPanel = new TargetNenPanel();
            taisyonenPanel.setLocation(new Point(6, 15));
            taisyonenPanel.setSize(new Dimension(188, 21));
            taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage("nnchnayp.ilabel.taisyonen"));
            taisyonenPanel.getTaisyonenTextField().setName(MessageManager.getMessage("nnchnayp.ilabel.taisyonen"));
            // Makes verify fail when no year is entered.
            taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
            setDefaultTargetYearStr();
        }
        return taisyonenPanel;
    }

    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9,6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
        }
        return syozkInfoPanel;
    }

    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    protected CPanel getDetailinfoPanel() {
        if (detailinfoPanel == null) {
            detailinfoPanel = new CPanel();
            detailinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
            detailinfoPanel.setTitleLetterMessage("nnchnncp.title.detailinfo");
            // The target year and the same-name box sit inside this panel, which sits in the
            // condition panel, so both are mapped into the request and cleared with the rest.
            detailinfoPanel.add(getTaisyonenPanel(), null);
            detailinfoPanel.add(getShimeiCheckPanel(), null);
        }
        return detailinfoPanel;
    }

    protected CCheckBox getShimeiCheckPanel() {
        if (shimeiCheckPanel == null) {
            shimeiCheckPanel = new CCheckBox();
            shimeiCheckPanel.setLocation(new Point(6, 42));
            shimeiCheckPanel.setSize(new Dimension(250, 21));
            shimeiCheckPanel.setMessage("nnchnayp.checkbox.title");
            // When checked, sameNameCheckFlg gets the TAISYOU_YES value; when unchecked it gets
            // null, so the request never holds any other value.
            shimeiCheckPanel.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            shimeiCheckPanel.setUncheckedValue(null);
            shimeiCheckPanel.setMappingPropertyName("sameNameCheckFlg");
            // Checked by default; clear sets it back to checked after resetting the components.
            shimeiCheckPanel.setSelected(true);
        }
        return shimeiCheckPanel;
    }

    protected SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 379, 459, 51));

            // Each key is a property path on kojin or jkysyk, paired with its display label; the
            // items are passed to the sort panel in this order.
            SortItem sortItem1 = new SortItem("kojin.shimeiK", MessageManager
                    .getMessage("nnchnayp.sort.shimeiK"));
            SortItem sortItem2 = new SortItem("kojin.birthday", MessageManager
                    .getMessage("nnchnayp.sort.birthday"));
            SortItem sortItem3 = new SortItem("kojin.seibetkn", MessageManager
                    .getMessage("nnchnayp.sort.seibetkn"));
            SortItem sortItem4 = new SortItem("jkysyk.kysykNo", MessageManager
                    .getMessage("nnchnayp.sort.kysykNo"));

            sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2, sortItem3, sortItem4 });
        }
        return sortPanel;
    }

    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 432, 924, 51));
        }
        return printPanel;
    }

    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchnayp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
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
     * The order matters: the preview tab is disabled, then every condition component is reset, and
     * only afterwards are the defaults applied. Setting the year and the check box before
     * SwingUtil.clearState would leave them empty.
     */
    @Override
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        ((CTabbedPane) getBodyTabbedPane()).setEnabledAt(getBodyTabbedPane()
                    .indexOfComponent(getPrintPreviewPanel()), false);
        SwingUtil.clearState(getConditionPanel());
        reconfigureSyrdyMenu();
        // The year is read from the menu only after reconfigureSyrdyMenu has run; if the menu has
        // no processing data the year stays empty.
        setDefaultTargetYearStr();
        getShimeiCheckPanel().setSelected(true);
    }

    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("nnchnayp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return printButton;
    }

    protected void printAction() {
        // A failed check shows the error dialog and stops before any confirmation.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage("nnchnayp.msg.printD"), MessageManager
                .getMessage("nnchnayp.title.printD"), JOptionPane.YES_NO_OPTION);

        // Any answer other than YES, including closing the dialog, cancels the print without
        // touching the preview.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // The old preview is cleared first. The tab is enabled and selected only when printList
        // and startPreview return without throwing. Any exception is only logged, so the user sees
        // no dialog and the preview stays cleared.
        try {
            getPrintPreviewPanel().clear();
            getPrintPreviewPanel().startPreview(printList());
            ((CTabbedPane) getBodyTabbedPane()).setEnabledAt(getBodyTabbedPane()
                            .indexOfComponent(getPrintPreviewPanel()), true);
            ((CTabbedPane) getBodyTabbedPane()).setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            logger.error(ex, "名寄せチェックリスト出力中にエラーが発生しました。");
        }
    }

    /**
     * 名寄せチェックリストを出力する。
     * @return 処理番号
     * @throws Exception 例外
     */
    protected Long printList() throws Exception {
        // The service implementation is looked up from the registry by its interface.
        NnchNaypAppService service = (NnchNaypAppService) ApplicationServiceRegistry
                .getServiceObject(NnchNaypAppService.class);

        // Fills the new request from every component under the condition panel.
        NnchNaypRequest request = this.mappingToRequest(new NnchNaypRequest());

        // システム日付をセット
        request.setDate(JKDateUtil.getThisDate());

        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The returned process number is what printAction passes to startPreview.
        return service.print(request);
    }

    protected void setDefaultTargetYearStr() {
        // Menu 0 is assumed to be a SyrdyMenu; any other menu type at that position causes a
        // ClassCastException.
        SyrdyMenu syrdyMenu = (SyrdyMenu)getMenuBar().getMenu(0);

        // Without processing data the target year field is left as it is, so after clear it stays
        // empty and the year check fails until one is entered.
        if(syrdyMenu.getJsyrdy() != null) {

            // 処理日付の取得
            Date syoriDate = syrdyMenu.getJsyrdy().getComp_id().getSyoritdy();

            // 処理日付から対象年を取得
            int nen = DateUtil.getYear(syoriDate);

            getTaisyonenPanel().getTaisyonenTextField().setNen(nen);
        }
    }

    /**
     * Returns the same instance it was given, so a new request can be created, filled and used in
     * one expression, as printList does.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        return request;
    }
}
