/*
 * Builds a two-tab Swing screen for entering print conditions and previewing the result; every
 * child component is created lazily by its getter and cached in a field, so the constructor's
 * initialize call assembles the whole tree through getBodyTabbedPane. The print button runs
 * verify, asks for confirmation, copies the condition tab's inputs into a JireJhcpRequest by their
 * mapping property names, sends it to JireJhcpAppService and shows the returned job in the preview
 * tab. The preview tab starts disabled, is enabled only after a preview starts, and clear disables
 * it again. Choosing a value in the jireikn combo box rebuilds the sort list, and the jireikn
 * field remembers the last choice so the rebuild happens only when the choice switches between
 * empty and non-empty.
 */
package com.belnonex.campus.system.jinji.jire.jhcp.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jinji.jire.jhcp.app.JireJhcpAppService;
import com.belnonex.campus.system.jinji.jire.jhcp.bean.JireJhcpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

/**
 * <p>
 * 説明 : このクラスは、ConditionPanelとPrintPanelを含むJPanelを提供します
 * </p>
 * 
 */
public class JireJhcpPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 8862988506300177186L;

    private static final Logger logger = Logger.getLogger(JireJhcpPanel.class);

    private CPanel conditionPanel = null;

    private CTabbedPane bodyTabbedPane = null;

    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

    private CPanel syozkInfoPanel = null;

    private SyozkPanel syozkPanel = null;

    private CPanel syosaiInfPanel = null;

    private MibunCdPanel mibunCdPanel = null;

    private JyokinknPanel jyokinknPanel = null;

    private ZaisykknPanel zaisykknPanel = null;

    private CPanel haturedyPanel = null;

    private CItemLabel haturedyLabel = null;

    private DateTextFieldPanel haturedyTextField = null;

    private CPanel jireiknPanel = null;

    private CItemLabel jireiknLabel = null;

    private KubunComboBox jireiknComboBox = null;

    private BreakPanel breakPanel = null;

    private SortPanel sortPanel = null;

    private PrintPreviewPanel printPreviewPanel = null;

    private CButton clearButton = null;

    private CButton printButton = null;

    private PrintPanel printPanel = null;

    // 選択された辞令区分の状態を保持するフィールド
    private String jireikn;

    /**
     * <p>
     * 新規JireJhcpPanelオブジェクトを作成する
     * </p>
     * <p>
     * コンストラクタで初期化処理を行う
     * </p>
     */
    public JireJhcpPanel() {
        super();
        initialize();
    }

    /**
     * <p>
     * JireJhcpPanel 初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     */
    protected void initialize() {

        // Fixes the panel at 952 by 573 pixels; the tabbed pane below sits at x=1 with width 950,
        // so it fits inside with one pixel to spare on each side.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        // Calling getBodyTabbedPane here builds all the child components, because each tab's
        // getter in turn calls the getters of the components it holds.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * <p>
     * TabbedPane クラス初期化メソッド
     * </p>
     * 
     * @return TabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter follows the same lazy pattern: the component is built and configured only on
        // the first call, and every later call returns that cached instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            // The condition tab is added first, at index 0, and the preview tab second, at index
            // 1.
            bodyTabbedPane.addTab("jirejhcp.title.condition", null,
                    getConditionPanel(), null);
            bodyTabbedPane.addTab("jirejhcp.title.result", null,
                    getPrintPreviewPanel(), null);
            // The preview tab stays disabled until print has started a preview; clear disables it
            // again.
            bodyTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * <p>
     * ConditionPanel クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return ConditionPanel
     */
    protected CPanel getConditionPanel() {
        // Everything added here is also the scope that mappingToRequest walks, so any input placed
        // under this panel with a mapping property name becomes part of the print request.
        if (conditionPanel == null) {

            conditionPanel = new CPanel();
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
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
     * <p>
     * 個人検索基本パネル クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return KojinFindConditionBasePanel
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            // Spans the full condition width at the top; the affiliation and detail boxes start
            // just below it at y=80.
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * <p>
     * 所属情報パネル クラス初期化メソッド
     * </p>
     * <p>
     * </p>
     * 
     * @return CPanel
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel
                    .setTitleLetterMessage("title.syozk");
            syozkInfoPanel.add(getSyozkPanel(), null);
            // The affiliation box at x=9 and the detail box at x=320 share y=80 and the size 304
            // by 299, so they sit side by side with a 7 pixel gap.
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
        }
        return syozkInfoPanel;
    }

    /**
     * <p>
     * 所属パネル クラス初期化メソッド
     * </p>
     * <p>
     * </p>
     * 
     * @return SyozkPanel
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new java.awt.Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear is called only after the display type and era type have been set, so the panel
            // starts from its cleared state with those settings in place.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * <p>
     * 詳細情報パネル クラス初期化メソッド
     * </p>
     * 
     * @return CPanel
     */
    protected CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel
                    .setTitleLetterMessage("jirejhcp.title.detailinfo");
            // Its five rows are placed at y=15, 42, 69, 96 and 123, each 27 pixels apart: a 21
            // pixel row height plus a 6 pixel gap.
            syosaiInfPanel.setBounds(new Rectangle(320, 80, 304, 299));
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
            syosaiInfPanel.add(getHaturedyPanel(), null);
            syosaiInfPanel.add(getJireiknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * <p>
     * 身分パネル クラス初期化メソッド
     * </p>
     * 
     * @return MibunCdPanel
     */
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
        }
        return mibunCdPanel;
    }

    /**
     * <p>
     * 常勤区分パネル クラス初期化メソッド
     * </p>
     * 
     * @return JyokinknPanel
     */
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * <p>
     * 在職区分パネル クラス初期化メソッド
     * </p>
     * 
     * @return ZaisykknPanel
     */
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));
            // Preselects ZAISYOKU_YES; clear sets the same value again after resetting the
            // components, so the screen shows the same selection at start and after a reset.
            zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }

    /**
     * <p>
     * 発令日パネル クラス初期化メソッド
     * </p>
     * <p>
     * 発令日の入力エリアを表示するパネルを作成する。
     * </p>
     * 
     * @return CPanel
     */
    protected CPanel getHaturedyPanel() {
        if (haturedyPanel == null) {
            haturedyPanel = new CPanel();
            // With a null layout the label and text field are placed only by their own location
            // and size, so the preferred size of 0 by 0 set below does not affect their positions.
            haturedyPanel.setLayout(null);
            haturedyPanel.add(getHaturedyLabel(), null);
            haturedyPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            haturedyPanel.setBounds(new Rectangle(6, 96, 211, 21));
            haturedyPanel.add(getHaturedyTextField(), null);

        }
        return haturedyPanel;
    }

    /**
     * <p>
     * 発令日ラベル クラス初期化メソッド
     * </p>
     * 発令日の入力エリアを表示するラベル。
     * 
     * @return CItemLabel
     */
    protected CItemLabel getHaturedyLabel() {
        if (haturedyLabel == null) {
            haturedyLabel = new CItemLabel();
            haturedyLabel.setPreferredSize(new java.awt.Dimension(28, 18));
            haturedyLabel.setHorizontalAlignment(SwingConstants.CENTER);
            haturedyLabel.setMessage("jHatri.haturedy"); // 発令日
            // The label takes x=0 to 81 and the date field starts at x=87, leaving a 6 pixel gap;
            // the jireikn row uses the same offsets.
            haturedyLabel.setLocation(new Point(0, 0));
            haturedyLabel.setSize(new java.awt.Dimension(81, 21));
            haturedyLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        }
        return haturedyLabel;
    }

    /**
     * <p>
     * 発令日日付テキスト クラス初期化メソッド
     * </p>
     * <p>
     * 発令日日付テキストを作成する。
     * </p>
     * 
     * @return DateTextFieldPanel
     */
    public DateTextFieldPanel getHaturedyTextField() {
        if (haturedyTextField == null) {

            haturedyTextField = new DateTextFieldPanel(true);
            haturedyTextField.setSize(new java.awt.Dimension(127, 21));
            haturedyTextField.setPreferredSize(new java.awt.Dimension(21, 21));
            haturedyTextField.setLocation(new Point(87, 0));
            // Gives the inner date field the label's displayed text as its name, so the field
            // carries the same wording as the label beside it.
            haturedyTextField.getDateTextField().setName(
                    getHaturedyLabel().getText());
            haturedyTextField.setEraType(JKDateUtil.getEraType());
            haturedyTextField.setFormatType(JKDateUtil.getFormatType());
            // The property name "haturedy" is the key used when the screen is mapped onto the
            // request; the same key appears as a break key and a sort key.
            haturedyTextField.setMappingPropertyName("haturedy");
        }
        return haturedyTextField;
    }

    /**
     * <p>
     * 辞令 クラス初期化メソッド
     * </p>
     * <p>
     * 辞令区分の入力エリアを表示するパネルを作成する。
     * </p>
     * 
     * @return CPanel
     */
    protected CPanel getJireiknPanel() {
        if (jireiknPanel == null) {
            jireiknPanel = new CPanel();
            jireiknPanel.setLayout(null);
            jireiknPanel.add(getJireiknLabel(), null);
            jireiknPanel.setPreferredSize(new java.awt.Dimension(0, 0));
            jireiknPanel.setBounds(new Rectangle(6, 123, 293, 21));
            jireiknPanel.add(getJireiknComboBox(), null);

        }
        return jireiknPanel;
    }

    /**
     * <p>
     * 辞令ラベル クラス初期化メソッド
     * </p>
     * <p>
     * 辞令の入力エリアを表示するラベル。
     * </p>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getJireiknLabel() {
        if (jireiknLabel == null) {
            jireiknLabel = new CItemLabel();
            jireiknLabel.setPreferredSize(new java.awt.Dimension(28, 18));
            jireiknLabel.setHorizontalAlignment(SwingConstants.CENTER);
            jireiknLabel.setMessage("jirejhcp.ilabel.HatureKn"); // 辞令
            jireiknLabel.setLocation(new Point(0, 0));
            jireiknLabel.setSize(new java.awt.Dimension(81, 21));
            jireiknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);

        }
        return jireiknLabel;
    }

    /**
     * 辞令区分コンボボックスのインスタンスを取得します。
     * 
     * @return jireiknComboBox
     */
    public KubunComboBox getJireiknComboBox() {
        if (jireiknComboBox == null) {
            jireiknComboBox = new KubunComboBox();
            // The leading empty item lets the user choose no jireikn; selecting it passes a Kubun
            // with an empty value to selectJireikn, which restores the full sort list.
            jireiknComboBox.setDisplayFirstEmptyItem(true);
            jireiknComboBox.setLocation(new Point(87, 0));
            jireiknComboBox.setSize(new Dimension(203, 21));
            jireiknComboBox.setPreferredSize(new Dimension(34, 21));
            // "jireikn" is the request property filled from this combo box, and it matches the
            // break key and sort key names.
            jireiknComboBox.setMappingToPropertyName("jireikn");
            jireiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
            jireiknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    // A selection change fires one DESELECTED event for the old item and one
                    // SELECTED event for the new one, so filtering on SELECTED handles each change
                    // once.
                    if (e.getStateChange() == ItemEvent.SELECTED) {
                        selectJireikn(getJireiknComboBox().getSelectedKubun());
                    }
                }
            });
        }
        return jireiknComboBox;
    }

    /**
     * 辞令コンボボックスの値が変わった時の処理です。
     * 
     * @param selKubun
     */
    protected void selectJireikn(Kubun selKubun) {
        // 選択された辞令区分が同じであれば処理しない
        if (getJireikn() == null && selKubun.getValue() == null) {
            // The stored choice and the new one are both null, so nothing has changed.
            return;
        }
        if (selKubun.getValue() != null
                && selKubun.getValue().equals(getJireikn())) {
            // The same non-null value was chosen again, so the sort list stays as it is.
            return;
        }
        // Only a switch between empty and non-empty rebuilds the list. Example: stored null, new
        // "01" gives setSortItem(true); stored "01", new "02" matches neither branch and only
        // updates the field; stored "01", new empty gives setSortItem(false).
        if (StringUtil.notEmpty(selKubun.getValue())
                && StringUtil.isEmpty(getJireikn())) {
            // 辞令区分を除いたソートリストに切替
            setSortItem(true);

        } else if (StringUtil.isEmpty(selKubun.getValue())
                && StringUtil.notEmpty(getJireikn())) {
            // 辞令区分を含むソートリストに戻す
            setSortItem(false);
        }
        // The choice is stored after any rebuild, so the next event compares against it.
        setJireikn(selKubun.getValue());
    }

    /**
     * <p>
     * 改頁条件パネル クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return BreakPanel
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();
            breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
            // Break keys are offered in this order, jireikn then haturedy; their property names
            // match the mapping names of the two detail inputs.
            BreakKeyItem jireiknItem = new BreakKeyItem(
                    "jireikn",
                    MessageManager
                            .getMessage("jirejhcp.break.jireikn"));
            BreakKeyItem haturedyItem = new BreakKeyItem(
                    "haturedy",
                    MessageManager
                            .getMessage("jirejhcp.break.haturedy"));

            breakPanel
                    .addBreakKeyItems(new BreakKeyItem[] { jireiknItem,
                            haturedyItem });
        }
        return breakPanel;
    }

    /**
     * <p>
     * ソーティングパネル クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return SortPanel
     */
    protected SortPanel getSortPanel() {
        if (sortPanel == null) {

            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
            // setSortItem calls getSortPanel, which at this point finds the field already assigned
            // and returns it, so building the list here does not recurse.
            setSortItem(false);
        }
        return sortPanel;
    }

    protected void setSortItem(boolean selJirei) {
        // The combo box is emptied first, so each rebuild replaces the list instead of appending
        // to it.
        getSortPanel().getSortComboBox().removeAllItems();
        SortItem jireiknItem = new SortItem(
                "jireikn",
                MessageManager.getMessage("jirejhcp.sort.jireikn"));
        SortItem haturedyItem = new SortItem("haturedy",
                MessageManager.getMessage("jirejhcp.sort.haturedy"));
        SortItem kysyknoItem = new SortItem("kysykNo",
                MessageManager.getMessage("jirejhcp.sort.kysykNo"));

        // With a jireikn chosen, only haturedy and kysykNo are offered; otherwise jireikn is
        // listed first, ahead of those two.
        if (selJirei) {
            // 辞令選択時の場合
            this.getSortPanel().addSortItems(
                    new SortItem[] { haturedyItem, kysyknoItem });
        } else {
            this.getSortPanel().addSortItems(
                    new SortItem[] { jireiknItem, haturedyItem, kysyknoItem });
        }

    }

    /**
     * <p>
     * 印刷パネル クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return printPanel
     */
    protected PrintPanel getPrintPanel() {
        if (printPanel == null) {
            printPanel = new PrintPanel();
            printPanel.setBounds(new Rectangle(9, 434, 924, 51));
        }
        return printPanel;
    }

    /**
     * <p>
     * クリアボタン クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return CButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("jirejhcp.button.clear");
            // The clear button spans x=699 to 774 and the print button starts at x=783, both at
            // y=513 below the print panel.
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false); // コマンドボタンにフォーカスを当てさせない
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * <p>
     * クリアボタン押下時の処理
     * </p>
     * clearButton ActionPerformed
     */
    public void clear() {
        // Resets the state of the components reached from this panel's children through SwingUtil.
        SwingUtil.clearState(getComponents());

        // 印刷プレビュー操作不可に更新
        getBodyTabbedPane().setEnabledAt(
                getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),
                false);
        // 入力ポップアップ情報をクリアする。
        getMessageViewer().clear();
        // 在籍区分の初期化設定
        getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
    }

    /**
     * <p>
     * 印刷ボタン クラス初期化メソッド
     * </p>
     * <p>
     * 
     * </p>
     * 
     * @return CButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setType(CButton.BUTTON_TYPE.PRINT);
            printButton.setMessage("jirejhcp.button.print");
            printButton.setBounds(new Rectangle(783, 513, 150, 24));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    print();
                }
            });
        }
        return printButton;
    }

    /**
     * <p>
     * 発行ボタン押下時の処理
     * </p>
     * <p>
     * 
     * </p>
     * printButton_actionPerformed
     */
    protected void print() {
        // verify clears the message viewer and then collects the input errors; when it fails, the
        // error dialog is shown instead of the confirmation.
        if (verify(getMessageViewer())) {

            // 確認メッセージを表示させる。
            int result = JOptionPane.showConfirmDialog(
                    this,
                    MessageManager
                            .getMessage("jirejhcp.msg.printD"),
                    MessageManager.getMessage("jirejhcp.title.printD"),
                    JOptionPane.YES_NO_OPTION);

            // Choosing No or closing the dialog skips printing and leaves the tabs unchanged.
            if (result == JOptionPane.YES_OPTION) {
                try {
                    // プレビュー画面へ切替
                    getPrintPreviewPanel().clear();
                    // The print job number returned by printJireJirpList is handed to the preview;
                    // the old preview content is cleared first.
                    getPrintPreviewPanel().startPreview(printJireJirpList());

                    // PrintPreviewPanel操作可に更新
                    getBodyTabbedPane()
                            .setEnabledAt(
                                    getBodyTabbedPane().indexOfComponent(
                                            getPrintPreviewPanel()), true);
                    // プレビュータブに切替
                    getBodyTabbedPane().setSelectedComponent(
                            getPrintPreviewPanel());
                } catch (Exception ex) {
                    // Any failure in the request, the service or the preview is only logged; the
                    // tab is enabled and selected only after startPreview returns, so on failure
                    // the tabs stay as they were.
                    logger.error(ex, "辞令控印刷出力中にエラーが発生しました。");
                    // 印刷処理でエラー発生
                }
            }
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 辞令控一覧を印刷する処理 <br>
     * 辞令控一覧を印刷して、印刷のジョブ番号を返す。
     * 
     * @return 印刷のジョブ番号
     * @throws Exception
     *             印刷失敗
     */
    protected Long printJireJirpList() throws Exception {
        // 辞令控テーブルの出力を行います。
        JireJhcpRequest request = mappingToRequest(new JireJhcpRequest());
        // The validity date is set to today after mapping, so it comes from JKDateUtil rather than
        // from any screen input.
        request.setYukoSysdate(JKDateUtil.getThisDate());

        // Every request gets these same fixed source name and alias strings.
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        // 印刷サービスを実行
        logger.debug("アプリケーションサービスに印刷実行要求を指示します");
        // The service's return value is the job number that print passes to the preview panel.
        return getJireJhcpAppService().print(request);
    }

    /**
     * <p>
     * StateVerifiableの実装
     * </p>
     * 
     * @param messageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        // Without a viewer there is nowhere to report errors, so the check fails without
        // inspecting any input.
        if (messageViewer == null) {
            return false;
        }
        // 判定結果
        boolean result = true;
        // メッセージのクリア
        messageViewer.clear();

        // 個人検索基本パネル
        if (this.getKojinFindConditionBasePanel().verify(messageViewer) == false) {
            // result is set to false without returning, so the date check below still runs and
            // adds its own messages.
            result = false;
        }

        // 発令日の日付テキスト
        result &= getHaturedyTextField().getDateTextField().verify(messageViewer);

        return result;
    }

    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            // The preview panel has no bounds of its own; the tabbed pane sizes it as the content
            // of tab 1.
            printPreviewPanel = new PrintPreviewPanel();

        }
        return printPreviewPanel;
    }

    /**
     * jireiknを取得します。
     * 
     * @return jireikn
     */
    protected String getJireikn() {
        return jireikn;
    }

    /**
     * jireiknを設定します。
     * 
     * @param jireikn
     */
    protected void setJireikn(String jireikn) {
        this.jireikn = jireikn;
    }

    protected JireJhcpAppService getJireJhcpAppService() {
        // Looks the service up in the registry on every call instead of keeping a reference.
        return ApplicationServiceRegistry
                .getServiceObject(JireJhcpAppService.class);
    }

    /**
     * 画面をリクエストにマッピングしたものを返す。<br>
     * 
     * @param <T>
     *            リクエストオブジェクト型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストにマッピングしたオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Only the condition tab's component tree is mapped, so the preview tab never
            // contributes request properties.
            SwingUtil.mappingComponentsToRequest(request,
                    new Component[] { getConditionPanel() });
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            // Any mapping failure is rethrown as an IllegalArgumentException that keeps the cause;
            // print catches it as a general Exception and logs it.
            throw new IllegalArgumentException(
                    "リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

}
