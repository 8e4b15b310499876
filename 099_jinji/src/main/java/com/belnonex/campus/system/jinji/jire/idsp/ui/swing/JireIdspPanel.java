/*
 * Builds a Swing print-condition screen with two tabs. The first tab holds a date panel, a
 * six-button output-type group, a sort panel, print controls, and clear and print buttons. The
 * second tab is a preview tab that stays disabled until a print succeeds. Construction creates the
 * component tree through lazily cached getters, fills the sort panel, then walks the finished tree
 * to collect the RequestMapper components it finds into requestMapperList. On print, verify checks
 * the date field through the message viewer, a yes/no dialog confirms, mappingToRequest fills a
 * new JireIdspRequest through that list, and the application service returns an ID that the
 * preview panel shows. clear resets component state, disables the preview tab again and clears
 * messages.
 */
package com.belnonex.campus.system.jinji.jire.idsp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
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
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jinji.common.bean.BusyoOutputType;
import com.belnonex.campus.system.jinji.common.ui.swing.HaturedyPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.IncludeNoIdouOutputSelectPanel;
import com.belnonex.campus.system.jinji.jire.idsp.app.JireIdspAppService;
import com.belnonex.campus.system.jinji.jire.idsp.bean.JireIdspRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * The panel is itself a StateVerifiable and a RequestMapper, but the mapper walk starts from
 * getComponents(), so it never adds itself to its own requestMapperList; its mappingToRequest only
 * delegates to that list.
 */
public class JireIdspPanel extends CPanel implements MessageViewerSettable, StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = 469574103468237904L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(JireIdspPanel.class);

    /********************************************************************************
     * フィールド
     ********************************************************************************/
    private CTabbedPane bodyTabbedPane;
    /**
     * Like bodyTabbedPane, each component field below stays null until its getter first runs, and
     * the getter then builds, configures and caches it, so code should reach components through
     * the getters.
     */
    private CPanel conditionPanel;
    private PrintPreviewPanel printPreviewPanel;
    private CPanel basePanel;
    private HaturedyPanel haturedyPanel;
    private CPanel syosaiInfPanel;
    private CItemLabel outputSelectLabel;
    private ExclusiveButtonGroupPanel syozkButtonGroupPanel;
    private CRadioButton syozkRadioButton;
    private CRadioButton syozk1RadioButton;
    private CRadioButton syozk2RadioButton;
    private CRadioButton syozk3RadioButton;
    private CRadioButton syozk4RadioButton;
    private CRadioButton syozk5RadioButton;
    private IncludeNoIdouOutputSelectPanel includeNoIdouOutputSelectPanel;
    private SortPanel sortPanel;
    private PrintPanel printPanel;
    private CButton clearButton;
    private CButton printButton;

    /** マッパーリクエストリスト */
    private RequestMapperList requestMapperList = new RequestMapperList();

    /**
     * Filled as a side effect of building the tree: getHaturedyPanel registers the date field here
     * when the tabbed pane is first built.
     */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /********************************************************************************
     * コンストラクタ
     ********************************************************************************/

    /**
     * コンストラクタ
     */
    public JireIdspPanel() {
        super();
        // initialize runs inside the constructor, so overrides of the protected setHaturedy,
        // createSyozkSortList or createRequestMapperList run before any subclass field
        // initializers; here setHaturedy has an empty body.
        initialize();
    }

    /********************************************************************************
     * 初期化
     ********************************************************************************/
    /**
     * 画面の初期化を行う。
     */
    private void initialize() {
        setName(""); //$NON-NLS-1$
        // The 952 by 573 panel holds the tab pane at x 1 with width 950, leaving one pixel on each
        // side.
        setBounds(new Rectangle(0, 0, 952, 573));
        setAutoscrolls(true);
        // Adding the tabbed pane runs every lazy getter down the tree, so it must come before
        // createRequestMapperList: that walk reads getComponents(), and done earlier it would find
        // no children and leave the list empty.
        add(getBodyTabbedPane(), null);

        // 発令日をセット
        setHaturedy();
        // 所属のソートリストを初期化
        createSyozkSortList();
        // リクエストマッパーリストを生成する
        createRequestMapperList();
    }

    /**
     * 発令日をセットする。
     */
    protected void setHaturedy() {
    }

    /********************************************************************************
     * コンポーネント
     ********************************************************************************/
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setName(""); // $NON-NLS-1$
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // Tab order puts the condition panel at index 0 and the preview at index 1; the fixed
            // index in setEnabledAt below relies on this, while printAction and clear look the
            // index up with indexOfComponent.
            bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
            // The preview tab starts disabled; printAction enables it only after startPreview
            // returns normally, and clear disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Children have fixed bounds stacked with 2-pixel gaps: base info at y 6 to 51,
            // details 53 to 372, sort 374 to 425, print controls 427 to 478, then the buttons at y
            // 513.
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getPrintPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getPrintButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 印刷結果表示領域パネルを取得する。
     * 
     * @return 印刷結果表示領域パネル
     */
    private PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
        }
        return printPreviewPanel;
    }

    private CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "jireidsp.title.baseinfo"));
            basePanel.setBounds(new Rectangle(9, 6, 304, 45));
            basePanel.add(getHaturedyPanel(), null);
        }
        return basePanel;
    }

    /**
     * 発令日パネルを取得する。
     * 
     * @return 発令日パネル
     */
    private HaturedyPanel getHaturedyPanel() {
        if (haturedyPanel == null) {
            haturedyPanel = new HaturedyPanel();
            haturedyPanel.setBounds(new Rectangle(6, 15, 211, 21));

            //発令日必須チェック
            haturedyPanel.getHaturedyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);

            // The field was just marked required on its verification document;
            // HaturedyPanel.verify, called from verify(MessageViewer), is the single check that
            // gates printing.
            addInputCheckedComps(haturedyPanel.getHaturedyTextField().getDateTextField());

        }
        return haturedyPanel;
    }

    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(this.getLocale(), "jireidsp.title.detailinfo"));
            syosaiInfPanel.setBounds(new Rectangle(9, 53, 459, 319));
            syosaiInfPanel.add(getOutputSelectLabel(), null);
            syosaiInfPanel.add(getSyozkButtonGroupPanel(), null);
            syosaiInfPanel.add(getIncludeNoIdouOutputSelectPanel(), null);
        }
        return syosaiInfPanel;
    }

    private CItemLabel getOutputSelectLabel() {
        if (outputSelectLabel == null) {
            outputSelectLabel = new CItemLabel();
            outputSelectLabel.setBounds(new Rectangle(6, 15, 81, 21));
            outputSelectLabel.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.ilabel.outputselect"));
        }
        return outputSelectLabel;
    }

    private ExclusiveButtonGroupPanel getSyozkButtonGroupPanel() {
        if (syozkButtonGroupPanel == null) {
            FlowLayout flowLayout = new FlowLayout();
            // With vgap 0 and FlowLayout's default hgap of 5, three 63-pixel buttons take
            // 5+63+5+63+5+63+5 = 209 pixels, within the 229 inner width left by the 1-pixel
            // border, while four would need 277; the six buttons form two 21-pixel rows, 42 of the
            // 44 inner pixels high.
            flowLayout.setVgap(0);
            syozkButtonGroupPanel = new ExclusiveButtonGroupPanel();
            syozkButtonGroupPanel.setLayout(flowLayout);
            syozkButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
            syozkButtonGroupPanel.setBounds(new Rectangle(93, 15, 231, 46));
            syozkButtonGroupPanel.setPreferredSize(new Dimension(231, 46));
            syozkButtonGroupPanel.add(getSyozkRadioButton(), null);
            syozkButtonGroupPanel.add(getSyozk1RadioButton(), null);
            syozkButtonGroupPanel.add(getSyozk2RadioButton(), null);
            syozkButtonGroupPanel.add(getSyozk3RadioButton(), null);
            syozkButtonGroupPanel.add(getSyozk4RadioButton(), null);
            syozkButtonGroupPanel.add(getSyozk5RadioButton(), null);
            // getSyozkRadioButton has already selected the BUSYO button with setSelected(true); it
            // is also registered as the group default before the group's clear() runs.
            syozkButtonGroupPanel.setDefaultSelectedButton(getSyozkRadioButton());
            syozkButtonGroupPanel.clear();
        }
        return syozkButtonGroupPanel;
    }

    private CRadioButton getSyozkRadioButton() {
        if (syozkRadioButton == null) {
            syozkRadioButton = new CRadioButton();
            syozkRadioButton.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.title.syozk"));
            syozkRadioButton.setPreferredSize(new Dimension(63, 21));
            syozkRadioButton.setValue(BusyoOutputType.BUSYO);
            // All six buttons share the mapping property name outputType and differ only in the
            // BusyoOutputType value they carry, so they target one request property.
            syozkRadioButton.setMappingPropertyName("outputType");
            // Only this button is selected at creation, making BUSYO the starting choice.
            syozkRadioButton.setSelected(true);
        }
        return syozkRadioButton;
    }

    private CRadioButton getSyozk1RadioButton() {
        if (syozk1RadioButton == null) {
            syozk1RadioButton = new CRadioButton();
            syozk1RadioButton.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.title.syozk1"));
            syozk1RadioButton.setPreferredSize(new Dimension(63, 21));
            syozk1RadioButton.setValue(BusyoOutputType.BUSYO1);
            syozk1RadioButton.setMappingPropertyName("outputType");
        }
        return syozk1RadioButton;
    }

    private CRadioButton getSyozk2RadioButton() {
        if (syozk2RadioButton == null) {
            syozk2RadioButton = new CRadioButton();
            syozk2RadioButton.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.title.syozk2"));
            syozk2RadioButton.setPreferredSize(new Dimension(63, 21));
            syozk2RadioButton.setValue(BusyoOutputType.BUSYO2);
            syozk2RadioButton.setMappingPropertyName("outputType");
        }
        return syozk2RadioButton;
    }

    private CRadioButton getSyozk3RadioButton() {
        if (syozk3RadioButton == null) {
            syozk3RadioButton = new CRadioButton();
            syozk3RadioButton.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.title.syozk3"));
            syozk3RadioButton.setPreferredSize(new Dimension(63, 21));
            syozk3RadioButton.setValue(BusyoOutputType.BUSYO3);
            syozk3RadioButton.setMappingPropertyName("outputType");
        }
        return syozk3RadioButton;
    }

    private CRadioButton getSyozk4RadioButton() {
        if (syozk4RadioButton == null) {
            syozk4RadioButton = new CRadioButton();
            syozk4RadioButton.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.title.syozk4"));
            syozk4RadioButton.setPreferredSize(new Dimension(63, 21));
            syozk4RadioButton.setValue(BusyoOutputType.BUSYO4);
            syozk4RadioButton.setMappingPropertyName("outputType");
        }
        return syozk4RadioButton;
    }

    private CRadioButton getSyozk5RadioButton() {
        if (syozk5RadioButton == null) {
            syozk5RadioButton = new CRadioButton();
            syozk5RadioButton.setText(MessageManager.getMessage(this.getLocale(), "jireidsp.title.syozk5"));
            syozk5RadioButton.setPreferredSize(new Dimension(63, 21));
            syozk5RadioButton.setValue(BusyoOutputType.BUSYO5);
            syozk5RadioButton.setMappingPropertyName("outputType");
        }
        return syozk5RadioButton;
    }

    private IncludeNoIdouOutputSelectPanel getIncludeNoIdouOutputSelectPanel() {
        if (includeNoIdouOutputSelectPanel == null) {
            includeNoIdouOutputSelectPanel = new IncludeNoIdouOutputSelectPanel();
            // y 67 sits just below the radio group, which ends at 15+46 = 61 inside the detail
            // panel.
            includeNoIdouOutputSelectPanel.setBounds(new Rectangle(6, 67, 318, 21));
        }
        return includeNoIdouOutputSelectPanel;
    }

    /**
     * ソートパネルを取得する。
     * 
     * @return ソートパネル
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            // x 9 plus width 459 ends at 468, the same right edge as the detail panel, which ends
            // at y 53+319 = 372, two pixels above this panel.
            sortPanel.setBounds(new Rectangle(9, 374, 459, 51));
        }
        return sortPanel;
    }

    /**
     * 出力制御パネルを取得する。
     * 
     * @return 出力制御パネル
     */
    private PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            // x 9 plus width 924 ends at 933, the same right edge as the print button at 783+150.
            printPanel.setBounds(new Rectangle(9, 427, 924, 51));
        }
        return printPanel;
    }

    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jireidsp.button.clear");
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // A non-focusable button leaves keyboard focus where it was when clicked.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Calls the overridable clear(), so a subclass override runs from this button
                    // too.
                    clear();
                }
            });

        }
        return clearButton;
    }

    private CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setMessage("jireidsp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // printAction runs the verify, confirm, print and preview sequence.
                    printAction();
                }
            });

        }
        return printButton;
    }

    /********************************************************************************
     * その他
     ********************************************************************************/

    /**
     * アプリケーションサービスを取得します。
     * 
     * @return 教職員増減結果表アプリケーションサービス
     */
    protected JireIdspAppService getJireIdspAppService() {
        // Looks the service up in ApplicationServiceRegistry on every call and casts it;
        // subclasses can override this to supply another instance.
        return (JireIdspAppService) ApplicationServiceRegistry.getServiceObject(JireIdspAppService.class);
    }

    /**
     * 入力チェック対象のコンポーネントを追加します。
     * 
     * @param checkedComp 入力チェックを行うコンポーネント
     */
    protected void addInputCheckedComps(JComponent checkedComp) {
        inputCheckedComps.add(checkedComp);
    }

    /**
     * リクエストマッパーリストを返します。
     * 
     * @return リクエストマッパーリスト
     */
    protected RequestMapperList getRequestMapperList() {
        // createRequestMapperList replaces the instance, so a reference obtained before a rebuild
        // no longer reflects the panel.
        return requestMapperList;
    }

    /**
     * リクエストマッパーリストを初期化します。
     */
    protected void createRequestMapperList() {
        // Replaces the field-initialized list instead of adding to it, so calling this again
        // rebuilds from the current tree without duplicates.
        requestMapperList = new RequestMapperList();
        // getComponents() returns only this panel's children; after initialize that is the tabbed
        // pane.
        addRequestMapperList(getComponents());
    }

    /**
     * 指定されたコンテナリストから実装済み<code>RequestMapper</code>のインスタンスを<code>RequestMapperList</code>に追加します。
     * 
     * @param components コンテナリスト
     */
    protected void addRequestMapperList(Component[] components) {
        // An empty array, as from a container with no children, adds nothing.
        for (Component component : components) {
            addRequestMapperList(component);
        }
    }

    /**
     * 指定されたコンテナが実装済み<code>RequestMapper</code>のインスタンスの場合に、<code>RequestMapperList</code>に追加します。
     * <p>
     * コンテナが複合コンテナの場合は、再帰処理によって構成リストから追加します。
     * </p>
     * 
     * @param component コンテナ
     */
    protected void addRequestMapperList(Component component) {
        // The mapper test comes first, so a mapper is added as a whole and its own children are
        // not walked; only containers that are not mappers are searched further, and anything else
        // is skipped.
        if (component instanceof RequestMapper) {
            // マッパーの場合はリストに追加
            addRequestMapperList((RequestMapper) component);
        }
        else if (component instanceof Container) {
            // マッパーでないコンテナの場合は配下で再帰
            Container container = (Container) component;
            Component[] components = container.getComponents();
            // Recursion follows the nesting, so the list is built in depth-first container order.
            addRequestMapperList(components);
        }
    }

    /**
     * 指定された<code>RequestMapper</code>のインスタンスを<code>RequestMapperList</code>に追加します。
     * 
     * @param mapper <code>RequestMapper</code>のインスタンス
     */
    protected void addRequestMapperList(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }

    /********************************************************************************
     * 機能
     ********************************************************************************/

    /**
     * 教職員増減結果表の印刷を行う。
     */
    protected void printAction() {
        // 入力チェックエラー
        if (!verify()) {
            // Failed checks show an error dialog and return before the confirmation, so nothing is
            // mapped or printed.
            SwingUtil.showErrorInfoDialog(JireIdspPanel.this);
            return;
        }

        // 確認ダイアログ、いいえ選択時再入力
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(this.getLocale(), "jireidsp.msg.printD"), MessageManager.getMessage(this.getLocale(), "jireidsp.title.printD"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than yes, including closing the dialog, which returns CLOSED_OPTION,
        // stops here without printing.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // 印刷結果のプレビュー
            getPrintPreviewPanel().clear();
            // The preview is cleared first so an earlier print does not mix with the new one;
            // printJireIdspList maps and prints, and its returned ID is passed to startPreview.
            getPrintPreviewPanel().startPreview(printJireIdspList());

            // 出力が正常に終了した場合、印刷結果タブへ遷移する
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
            // These tab changes run only if both calls above return normally; on an exception the
            // tab state is left unchanged.
            getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
        } catch (Exception ex) {
            // Errors are only logged, with no dialog; an IllegalArgumentException from
            // mappingToRequest also ends here.
            logger.error(ex, "教職員増減結果表出力中にエラーが発生しました。");
        }
    }

    /********************************************************************************
     * 入力チェック
     ********************************************************************************/
    /**
     * 画面表示データの入力チェックを一括で行います。
     * 
     * @return true:入力チェックOK false:入力チェックNG
     */
    protected boolean verify() {
        // Messages from a previous check are cleared first so the viewer shows only this run's
        // results.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // A flag instead of an early return lets every check run and report into the same viewer;
        // the date panel is its single check.
        boolean result = true;

        // 発令日
        if (!getHaturedyPanel().verify(messageViewer)) {
            result = false;
        }

        return result;
    }

    /********************************************************************************
     * ファイル出力
     ********************************************************************************/
    /**
     * 教職員増減結果表の出力を行う。
     * 
     * @return 帳票ID
     * @throws IllegalArgumentException なんらかの原因で処理を完了できなかった。
     */
    protected Long printJireIdspList() throws IllegalArgumentException {
        // Maps into a fresh request on each print, so no values carry over between prints.
        JireIdspRequest request = mappingToRequest(new JireIdspRequest());
        return getJireIdspAppService().printJireIdspList(request);
    }

    /**
     * 指定されたリクエストオブジェクトに画面データをマッピングします。
     * 
     * @param request リクエストオブジェクト
     * @return マッピングされたリクエストオブジェクト
     * @exception IllegalArgumentException リクエストプロパティの設定に失敗した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            // The list fills the given object in place, and that same instance is returned.
            getRequestMapperList().mappingToRequest(request);
            return request;
        } catch (Exception ex) {
            // Any exception from the mapping, checked or unchecked, is wrapped in
            // IllegalArgumentException with the cause kept.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
        }
    }

    /********************************************************************************
     * 画面操作
     ********************************************************************************/
    /**
     * 画面データをクリアします。
     */
    @Override
    public void clear() {
        // コンポーネントの状態をクリアする
        SwingUtil.clearState(getComponents());
        // 出力結果タブを Disable にする
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

        // メッセージをクリア
        getMessageViewer().clear();

        // 発令日をセット
        setHaturedy();
    }

    /********************************************************************************
     * ソートパネル用機能
     ********************************************************************************/

    /**
     * ソートリストからアイテムを削除します。
     */
    protected void initializeSortPanel() {
        // Only direct children of the sort panel are checked; a SortComboBox nested in a sub-panel
        // would be left alone.
        for (Component component : getSortPanel().getComponents()) {
            if (component instanceof SortComboBox) {
                ((SortComboBox) component).removeAllItems();
            }
        }
    }

    /**
     * 所属のソートリストを作成します。
     */
    protected void createSyozkSortList() {
        // Two items, labelled from the keys jireidsp.sort.setticd and jireidsp.sort.syozkcd,
        // passed in that order.
        SortItem syoriDate = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.setticd"));
        SortItem hatureiDate = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.syozkcd"));
        getSortPanel().addSortItems(new SortItem[] {
                syoriDate,
                hatureiDate });


    }

    /**
     * 部署のソートリストを作成します。
     */
    protected void createBusyoSortList() {
        // One item from jireidsp.sort.busyocd, a key distinct from the numbered busyocd1 to
        // busyocd5 used below.
        SortItem busyoCode = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd"));
        getSortPanel().addSortItems(new SortItem[] {
            busyoCode });
    }

    /**
     * 部署1のソートリストを作成します。
     */
    protected void createBusyo1SortList() {
        // One item from busyocd1; each createBusyoNSortList below builds busyocd1 up to busyocdN
        // in ascending order.
        SortItem busyo1Gakkacd = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd1"));
        getSortPanel().addSortItems(new SortItem[] {
            busyo1Gakkacd });
    }

    /**
     * 部署2のソートリストを作成します。
     */
    protected void createBusyo2SortList() {
        // Two items: busyocd1 then busyocd2.
        SortItem busyo1Gakkacd = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd1"));

        SortItem busyo2 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd2"));
        getSortPanel().addSortItems(new SortItem[] {
                busyo1Gakkacd,
                busyo2 });
    }

    /**
     * 部署3のソートリストを作成します。
     */
    protected void createBusyo3SortList() {
        // Three items, busyocd1, busyocd2 and busyocd3, passed in a single addSortItems call.
        SortItem busyo1Gakkacd = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd1"));

        SortItem busyo2 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd2"));

        SortItem busyo3 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd3"));
        getSortPanel().addSortItems(new SortItem[] {
                busyo1Gakkacd,
                busyo2,
                busyo3 });
    }

    /**
     * 部署4のソートリストを作成します。
     */
    protected void createBusyo4SortList() {
        SortItem busyo1Gakkacd = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd1"));

        SortItem busyo2 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd2"));

        SortItem busyo3 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd3"));

        SortItem busyo4 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd4"));
        getSortPanel().addSortItems(new SortItem[] {
                busyo1Gakkacd,
                busyo2,
                busyo3,
                busyo4 });
    }

    /**
     * 部署5のソートリストを作成します。
     */
    protected void createBusyo5SortList() {
        // Five items, busyocd1 through busyocd5, in one array in ascending order.
        SortItem busyo1Gakkacd = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd1"));

        SortItem busyo2 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd2"));

        SortItem busyo3 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd3"));

        SortItem busyo4 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd4"));

        SortItem busyo5 = new SortItem("", MessageManager.getMessage(getLocale(), "jireidsp.sort.busyocd5"));
        getSortPanel().addSortItems(new SortItem[] {
                busyo1Gakkacd,
                busyo2,
                busyo3,
                busyo4,
                busyo5 });
    }

}
