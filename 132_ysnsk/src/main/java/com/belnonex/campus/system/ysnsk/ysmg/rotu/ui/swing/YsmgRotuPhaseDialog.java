/*
 * Edits one phase of a route in a dialog: the phase name, two approver lists (role codes and
 * individual staff), a tree of condition groups, and three flags in a detail panel. The
 * constructor that takes a bean copies the bean into the components through mappingFromResponse
 * and keeps separate property copies of both approver lists. Cancel and window closing put those
 * copies back into the bean and set the cancel flag. Determine verifies the content pane, then
 * writes fields, both tables and the tree back through mappingToRequest. Between load and save,
 * condition groups live only as user objects of tree nodes. The phase condition map, loaded from a
 * service in every constructor, turns each condition's property key into an id for ordering and a
 * name for display.
 */
package com.belnonex.campus.system.ysnsk.ysmg.rotu.ui.swing;

import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HPhjyo;
import com.belnonex.campus.domain.entity.HPhjys;
import com.belnonex.campus.domain.entity.HPhyak;
import com.belnonex.campus.domain.ysnsk.common.bean.HPhsyoInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.help.codf.ui.swing.HelpCodfDialog;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;
import com.belnonex.campus.system.ysnsk.common.app.PhaseConditionConfigurationService;
import com.belnonex.campus.system.ysnsk.common.util.PhaseCondition;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.rotu.bean.YsmgRotuPhaseBean;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * ルート管理画面のフェーズ詳細ダイアログです。
 * 
 */
public class YsmgRotuPhaseDialog extends CDialog implements StateVerifiable, ResponseMapper, RequestMapper, CListSelectedListener {
    
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -6088782845661504495L;

    /** 役職リストテーブルのカラム幅 */
    private static final int[] COLSIZE_YAKUSYOKU = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 80, 411, 50 };
    
    /** 個人リストテーブルのカラム幅 */
    private static final int[] COLSIZE_KOJIN = { YSConst.TABLE_ROW_HIGHT.getIntValue(), 80, 130, 201, 130 };
    
    /** グループ番号の最大数 **/
    private static final int MAX_GROUPNO = 99;
    
    /** 個人リストテーブルの役職名のカラム番号 */
    private static final int COLUMN_INDEX_KSYAKNAM = 4;
    
    /** キャンセルフラグ */
    private boolean cancelFlg;

    // ************** ↓ UI部品定義・始 ↓ **************
    private CPanel baseContentPanel;
    /**
     * Fixed vertical split holding the phase editor on top and the message panel below.
     */
    private JSplitPane bodySplitPane;

    private CPanel phasePanel;

    private MessagePanel messagePanel;

    private CPanel baseInfoPanel;
    private CItemLabel phaseItemLabel;
    private CLabel phaseLabel;
    private CItemLabel phasenamItemLabel;
    private CTextField phasenamTextField;

    private CTabbedPane detailTabbedPane;
    private CPanel syoninsyPanel;
    private CButton yCreateButton;
    private CPanel yakusyokuPanel;
    private CTableScrollPane yakusyokuListTableScrollPane;
    /**
     * Rows are HPhyak objects; the delete column calls back into selected() with the row object.
     */
    private CListTable<HPhyak> yakusyokuListTable;
    private CPanel kojinPanel;
    private CButton kCreateButton;
    private CTableScrollPane kojinTableScrollPane;
    /**
     * Rows are HPhsyoInfoResponse objects; column 3 holds a per-row combo box and column 4 a
     * derived role name.
     */
    private CListTable<HPhsyoInfoResponse> kojinListTable;
    private CPanel phaseConditionPanel;
    private CPanel phaseConditionCommentPanel;
    private CScrollPane phaseConditionTreeScrollPane;
    /**
     * Tree of condition groups: a hidden root, one child per HPhjyo group, and HPhjys conditions
     * under each group.
     */
    private JTree phaseConditionTree;
    private CButton groupCreateButton;
    private CButton groupUpdateButton;
    private CButton allCollapseButton;
    private CButton allExpandButton;
    
    private CPanel detailPanel;
    private CItemLabel nextphknItemLabel;
    private CPanel nextphknPanel;
    private CCheckBox nextphknCheckBox;
    private CItemLabel datedtknItemLabel;
    private ExclusiveButtonGroupPanel datedtknButtonGroupPanel;
    private KubunRadioButton datedtknYesRadioButton;
    private KubunRadioButton datedtknNoRadioButton;
    private CItemLabel outrutknItemLabel;
    private ExclusiveButtonGroupPanel outrutknButtonGroupPanel;
    private KubunRadioButton outrutknYesRadioButton;
    private KubunRadioButton outrutknNoRadioButton;

    private CButton cancelButton;
    private CButton determineButton;
    // ************** ↑ UI部品定義・終 ↑ **************

    /** フェーズBean */
    private YsmgRotuPhaseBean phaseBean;
    
    /** フェーズ条件Map */
    private Map<String, PhaseCondition> phaseConditionMap = new HashMap<String, PhaseCondition>();
    
    /** 役職 */
    private List<HPhyak> yakusyokuDataList;

    /** 個人 */
    private List<HPhsyoInfoResponse> kojinDataList;

    /**
     * インスタンスを構築します。
     */
    public YsmgRotuPhaseDialog() {
        // This constructor only builds components and loads the condition map; it sets no phase
        // bean and maps nothing into the components.
        initialize();
        setPhaseConditionMap(getPhaseConditionConfigurationService().getPhaseConditionMap());
    }

    /**
     * 指定のフレームからこのクラスのインスタンスを構築します。
     *
     * @param owner 親フレーム
     */
    public YsmgRotuPhaseDialog(Frame owner) {
        super(owner);
        initialize();
        setPhaseConditionMap(getPhaseConditionConfigurationService().getPhaseConditionMap());
    }

    /**
     * 指定のフレームからこのクラスのインスタンスを構築します。
     *
     * @param owner 親フレーム
     * @param phaseBean フェーズBean
     */
    public YsmgRotuPhaseDialog(Frame owner, YsmgRotuPhaseBean phaseBean) {
        super(owner);
        initialize();
        setPhaseBean(phaseBean);
        // The condition map must be set before mappingFromResponse. createPhaseConditionTree and
        // the node labels look up every condition's jyoknprp in it, and the field starts as an
        // empty HashMap, whose get returns null for any key, so calling getId on the result would
        // throw a NullPointerException.
        setPhaseConditionMap(getPhaseConditionConfigurationService().getPhaseConditionMap());
        mappingFromResponse(getPhaseBean());
        
        // Group numbers run from 1 to MAX_GROUPNO. If the highest loaded group is 98, the next
        // number is 99 and the button stays enabled; if it is 99, the next is 100 and the button
        // is disabled.
        getGroupCreateButton().setEnabled(getNextGroupno() <= MAX_GROUPNO);
    }

    /**
     * ダイアログを初期化します。
     */
    protected void initialize() {
        setSize(new Dimension(942, 529));
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setContentPane(getBaseContentPanel());
        setTitle(MessageManager.getMessage("ysmgrotu.dtitle.phaseinfo"));

        // Closing the window takes the same path as the cancel button. The tables hold lists that
        // share their element objects with the bean, so in-cell edits such as a toggled flag reach
        // those objects. Putting back the property copies taken in mappingFromResponse undoes such
        // edits in the bean.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                getPhaseBean().setHPhyakList(getYakusyokuDataList());
                getPhaseBean().setHPhsyoList(getKojinDataList());
                dispose();
                setCancelFlg(true);
            }
        });
    }

    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            // The split pane is the only child, so every visible part hangs under it.
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // The divider stays at 425 pixels and is disabled, so the user cannot drag it; the
            // bottom area keeps room for verification messages.
            bodySplitPane.setDividerLocation(425);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(938, 509));
            bodySplitPane.setTopComponent(getPhasePanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    protected CPanel getPhasePanel() {
        if (phasePanel == null) {
            phasePanel = new CPanel();
            phasePanel.add(getBaseInfoPanel(), null);
            phasePanel.add(getDetailTabbedPane(), null);
            phasePanel.add(getDetailPanel(), null);
            phasePanel.add(getCancelButton(), null);
            phasePanel.add(getDetermineButton(), null);
        }
        return phasePanel;
    }

    public CPanel getBaseInfoPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setTitleLetterMessage("ysmgrotu.ptitle.baseinfo");
            baseInfoPanel.setSize(new Dimension(918, 45));
            baseInfoPanel.setLocation(new Point(9, 9));
            baseInfoPanel.add(getPhaseItemLabel(), null);
            baseInfoPanel.add(getPhaseLabel(), null);
            baseInfoPanel.add(getPhasenamItemLabel(), null);
            baseInfoPanel.add(getPhasenamTextField(), null);
        }
        return baseInfoPanel;
    }

    protected CItemLabel getPhaseItemLabel() {
        if (phaseItemLabel == null) {
            phaseItemLabel = new CItemLabel();
            phaseItemLabel.setLocation(new Point(6, 15));
            phaseItemLabel.setMessage("ysmgrotu.ilabel.phase");
        }
        return phaseItemLabel;
    }

    protected CLabel getPhaseLabel() {
        if (phaseLabel == null) {
            phaseLabel = new CLabel();
            phaseLabel.setLocation(new Point(93, 15));
            phaseLabel.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_4.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Shows the "phase" property of the HPhase that mappingFromResponse pushes into the
            // base info panel; the phase number is displayed but not typed.
            phaseLabel.setMappingFromPropertyName("phase");
        }
        return phaseLabel;
    }

    protected CItemLabel getPhasenamItemLabel() {
        if (phasenamItemLabel == null) {
            phasenamItemLabel = new CItemLabel();
            phasenamItemLabel.setLocation(new Point(387, 15));
            phasenamItemLabel.setMessage("ysmgrotu.ilabel.phasenam");
        }
        return phasenamItemLabel;
    }

    protected CTextField getPhasenamTextField() {
        if (phasenamTextField == null) {
            phasenamTextField = new CTextField();
            phasenamTextField.setLocation(new Point(474, 15));
            phasenamTextField.setSize(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            // Names are capped at 10 characters, open in kanji input mode and are marked required;
            // the determine button runs verify over the content pane that holds this field.
            phasenamTextField.setLimitLength(10);
            phasenamTextField.setMessage(getPhasenamItemLabel().getText());
            phasenamTextField.setMappingPropertyName("phasenam");
            phasenamTextField.setKanjiInputMode(true);
            phasenamTextField.setInputRequired(true);
        }
        return phasenamTextField;
    }

    protected CTabbedPane getDetailTabbedPane() {
        if (detailTabbedPane == null) {
            detailTabbedPane = new CTabbedPane();
            detailTabbedPane.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 55));
            detailTabbedPane.setSize(new Dimension(608, 319));
            // Both tab titles are message keys. The first tab holds the two approver lists and the
            // second holds the condition tree.
            detailTabbedPane.addTab("ysmgrotu.tabtitle.syoninsy", getSyoninsyPanel());
            detailTabbedPane.addTab("ysmgrotu.tabtitle.phasecondition", getPhaseConditionPanel());
        }
        return detailTabbedPane;
    }

    protected CPanel getSyoninsyPanel() {
        if (syoninsyPanel == null) {
            syoninsyPanel = new CPanel();
            syoninsyPanel.add(getYakusyokuPanel());
            syoninsyPanel.add(getKojinPanel());
        }
        return syoninsyPanel;
    }

    protected CPanel getYakusyokuPanel() {
        if (yakusyokuPanel == null) {
            yakusyokuPanel = new CPanel();
            yakusyokuPanel.setTitleLetterMessage("ysmgrotu.ptitle.yakusyoku");
            yakusyokuPanel.setLocation(new Point(6, 6));
            yakusyokuPanel.setSize(new Dimension(592, 141));
            yakusyokuPanel.add(getYCreateButton(), null);
            yakusyokuPanel.add(getYakusyokuListTableScrollPane(), null);
        }
        return yakusyokuPanel;
    }

    protected CButton getYCreateButton() {
        if (yCreateButton == null) {
            yCreateButton = new CButton();
            yCreateButton.setLocation(new Point(435, 15));
            yCreateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            yCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    yCreateButtonAction();
                }
            });
        }
        return yCreateButton;
    }

    /**
     * Collects the role codes already in the table as CodePK values of kind CODE_KYOSYOYAKUSYOKU
     * and passes them to the code help dialog, which is told to leave them out. The dialog is
     * modal, so the selection can be read as soon as it returns. Each selected code becomes a new
     * HPhyak carrying the current route code and phase. The whole list is then sorted and set back
     * into the table.
     */
    protected void yCreateButtonAction() {
        Set<CodePK> exceptedCds = new HashSet<CodePK>();
        for (HPhyak data : getYakusyokuListTable().getDataList()) {
            CodePK pk = new CodePK();
            pk.setCodeKn(KubunCommon.CODE_KYOSYOYAKUSYOKU.getValue());
            pk.setCodeNo(data.getSksyakcd());
            exceptedCds.add(pk);
        }
        HelpCodfDialog dialog = displayYakusyokuDialog(exceptedCds);
        // Nothing selected, or the help dialog closed without a choice, leaves the table
        // unchanged.
        if (dialog.getSelectedCodePKs().length <= 0) {
            return;
        }
        
        List<HPhyak> list = new ArrayList<HPhyak>();
        
        CodePK[] codeList = dialog.getSelectedCodePKs();
        for (int i = 0; i < codeList.length; i++) {
            HPhyak hPhyak = new HPhyak();
            hPhyak.setRouteCd(getPhaseBean().getHPhase().getRouteCd());
            hPhyak.setPhase(getPhaseBean().getHPhase().getPhase());
            hPhyak.setSksyakcd(codeList[i].getCodeNo());
            // A null jyotyflg matches the unchecked value of the check box editor, so new rows
            // start unchecked.
            hPhyak.setJyotyflg(null);
            list.add(hPhyak);
        }
        getYakusyokuListTable().addDataList(list);
        List<HPhyak> tmpList = getYakusyokuListTable().getDataList();
        // All rows share the same route and phase, so in practice the order comes from sksyakcd;
        // existing "020" plus added "030" and "010" becomes 010, 020, 030.
        sortHPhyakList(tmpList);
        getYakusyokuListTable().setDataList(tmpList);
        // Widths are applied again after every setDataList, as mappingFromResponse also does, so
        // the four columns keep the widths in COLSIZE_YAKUSYOKU.
        getYakusyokuListTable().setColumnWidth(COLSIZE_YAKUSYOKU);
    }

    protected CTableScrollPane getYakusyokuListTableScrollPane() {
        if (yakusyokuListTableScrollPane == null) {
            yakusyokuListTableScrollPane = new CTableScrollPane();
            yakusyokuListTableScrollPane.setLocation(new Point(6, 45));
            yakusyokuListTableScrollPane.setSize(new Dimension(580, 87));
            yakusyokuListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            yakusyokuListTableScrollPane.setViewportView(getYakusyokuListTable());
        }
        return yakusyokuListTableScrollPane;
    }

    protected CListTable<HPhyak> getYakusyokuListTable() {
        if (yakusyokuListTable == null) {
            yakusyokuListTable = new CListTable<HPhyak>();
            initializeYakusyokuListTable(yakusyokuListTable);
        }
        return yakusyokuListTable;
    }

    /**
     * Four columns in order: delete button, code number, code name resolved through
     * CODE_KYOSYOYAKUSYOKU, and the jyotyflg check box. This matches the four widths in
     * COLSIZE_YAKUSYOKU. Header reordering and sorting are turned off, so column positions and row
     * order stay as the code sets them.
     */
    protected void initializeYakusyokuListTable(CListTable<HPhyak> listTable) {
        listTable.clearAll();
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        listTable.getTableHeader().setReorderingAllowed(false);
        listTable.setSortable(false);
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

        listTable.addDeleteButton("", "", new CListSelectedListener[] { this });
        listTable.addItem("ysmgrotu.columnhead.codeno", "sksyakcd");
        listTable.addCodeItem("ysmgrotu.columnhead.codnamR", "sksyakcd", KubunCommon.CODE_KYOSYOYAKUSYOKU);
        listTable.addInputItem("ysmgrotu.columnhead.jyotyflg", "jyotyflg",
                new InputComponentCreator<HPhyak>() {
                    public JComponent create(int row, String propertyName, ItemPropertyOperator<HPhyak> operator, HPhyak data) {
                        // Each create call returns a new check box, so every row gets its own
                        // editor instance.
                        return getJyotyflgCheckBox();
                    }
                });

        listTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    /**
     * Builds a check box bound to jyotyflg that stores TAISYOU_YES when checked and null when
     * unchecked.
     */
    protected CCheckBox getJyotyflgCheckBox() {
        CCheckBox checkBox = new CCheckBox();
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
        checkBox.setUncheckedValue(null);
        checkBox.setMappingPropertyName("jyotyflg");
        checkBox.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                // Commits the table on each toggle, so the row object holds the new flag before
                // the next table operation reads the data list.
                getYakusyokuListTable().commit();
            }
        });
        return checkBox;
    }

    protected CPanel getKojinPanel() {
        if (kojinPanel == null) {
            kojinPanel = new CPanel();
            kojinPanel.setTitleLetterMessage("ysmgrotu.ptitle.kojin");
            kojinPanel.setLocation(new Point(6, 149));
            kojinPanel.setSize(new Dimension(592, 141));
            kojinPanel.add(getKCreateButton(), null);
            kojinPanel.add(getKojinTableScrollPane(), null);
        }
        return kojinPanel;
    }

    protected CButton getKCreateButton() {
        if (kCreateButton == null) {
            kCreateButton = new CButton();
            kCreateButton.setLocation(new Point(435, 15));
            kCreateButton.setMessage("ysmgrotu.button.create");
            kCreateButton.setShortCutKey(MessageManager.getMessage("ysmgrotu.button.kcreate.shortcut").charAt(0));
            kCreateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kCreateButtonAction();
                }
            });
        }
        return kCreateButton;
    }

    /**
     * Commits first, so a pending role choice in a combo box is written into its row before the
     * list is read here and replaced by setDataList below.
     */
    protected void kCreateButtonAction() {
        getKojinListTable().commit();
        List<Integer> exceptedKyosyoids = new ArrayList<Integer>();
        for (HPhsyoInfoResponse yaksyk : getKojinListTable().getDataList()) {
            // The approver ids already listed go to the staff help dialog as exclusions, so a
            // person cannot be added twice through this dialog.
            exceptedKyosyoids.add(yaksyk.getSyoninsy());
        }
        HelpKyofDialog dialog = displayKyosyDialog(exceptedKyosyoids);
        // An empty selection returns without touching the table.
        if (dialog.getSelectedKyosyList().size() <= 0) {
            return;
        }

        List<HPhsyoInfoResponse> list = new ArrayList<HPhsyoInfoResponse>();

        List<Kyosy> kyosyList = dialog.getSelectedKyosyList();
        for (Kyosy kyosy : kyosyList) {
            // Copies staff number, name and the three role codes from the chosen staff record.
            // hksyakkn is left unset, so the role-name column of a new row stays empty until a
            // combo value is chosen.
            HPhsyoInfoResponse hPhsyo = new HPhsyoInfoResponse();
            hPhsyo.setRouteCd(getPhaseBean().getHPhase().getRouteCd());
            hPhsyo.setPhase(getPhaseBean().getHPhase().getPhase());
            hPhsyo.setSyoninsy(kyosy.getKyosyoid());
            hPhsyo.setStaffNo(kyosy.getStaffNo());
            hPhsyo.setShimeiC(kyosy.getKojin().getShimeiC());
            hPhsyo.setKsyakcd1(kyosy.getKsyakcd1());
            hPhsyo.setKsyakcd2(kyosy.getKsyakcd2());
            hPhsyo.setKsyakcd3(kyosy.getKsyakcd3());
            list.add(hPhsyo);
        }

        getKojinListTable().addDataList(list);
        List<HPhsyoInfoResponse> tmpList = getKojinListTable().getDataList();
        // Sorted by route code, phase, then staff number; since route and phase are the same for
        // every row, the staff number decides the order.
        sortHPhsyoList(tmpList);
        getKojinListTable().setDataList(tmpList);
        getKojinListTable().setColumnWidth(COLSIZE_KOJIN);
    }

    protected CTableScrollPane getKojinTableScrollPane() {
        if (kojinTableScrollPane == null) {
            kojinTableScrollPane = new CTableScrollPane();
            kojinTableScrollPane.setLocation(new Point(6, 45));
            kojinTableScrollPane.setSize(new Dimension(580, 87));
            kojinTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinTableScrollPane.setViewportView(getKojinListTable());
        }
        return kojinTableScrollPane;
    }

    protected CListTable<HPhsyoInfoResponse> getKojinListTable() {
        if (kojinListTable == null) {
            kojinListTable = new CListTable<HPhsyoInfoResponse>();
            initializeKojinListTable(kojinListTable);
        }
        return kojinListTable;
    }

    /**
     * Five columns in order: delete button (0), staff number (1), name (2), the hksyakkn combo (3)
     * and the derived role name (4). This is why COLUMN_INDEX_KSYAKNAM is 4 and COLSIZE_KOJIN has
     * five widths.
     */
    protected void initializeKojinListTable(CListTable<HPhsyoInfoResponse> listTable) {
        listTable.clearAll();
        listTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        listTable.getTableHeader().setReorderingAllowed(false);
        listTable.setSortable(false);
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

        listTable.addDeleteButton("", "", new CListSelectedListener[] { this });
        listTable.addItem("ysmgrotu.columnhead.staffNo", "staffNo");
        listTable.addItem("ysmgrotu.columnhead.shimeiC", "shimeiC");
        listTable.addInputItem("ysmgrotu.columnhead.ksyakkn", "ksyakkn",
                new InputComponentCreator<HPhsyoInfoResponse>() {
                    public JComponent create(int row, String propertyName, ItemPropertyOperator<HPhsyoInfoResponse> operator, HPhsyoInfoResponse data) {
                        return getHksyakknComboBox();
                    }
                });
        // The role name is not stored on the row. It is derived from hksyakkn, which picks one of
        // the three role codes; for example, hksyakkn equal to KSKYAKKN_KSYAK2 shows the code name
        // of ksyakcd2.
        listTable.addItem(MessageManager.getMessage("ysmgrotu.columnhead.ksyaknam"), new DefaultPropertyOperator<HPhsyoInfoResponse>() {
            public Object getProperty(HPhsyoInfoResponse response) {
                if (response.getHksyakkn() != null) {
                    if (response.getHksyakkn().equals(KubunYsnsk.KSKYAKKN_KSYAK1.getValue())) {
                        return CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd1());
                    }
                    if (response.getHksyakkn().equals(KubunYsnsk.KSKYAKKN_KSYAK2.getValue())) {
                        return CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd2());
                    }
                    if (response.getHksyakkn().equals(KubunYsnsk.KSKYAKKN_KSYAK3.getValue())) {
                        return CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd3());
                    }
                }
                // A null hksyakkn, or a value matching none of the three kinds, shows an empty
                // cell.
                return "";
            }
        });

        listTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
        listTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
    }

    protected CPanel getPhaseConditionPanel() {
        if (phaseConditionPanel == null) {
            phaseConditionPanel = new CPanel();
            phaseConditionPanel.add(getPhaseConditionCommentPanel());
        }
        return phaseConditionPanel;
    }

    protected CPanel getPhaseConditionCommentPanel() {
        if (phaseConditionCommentPanel == null) {
            phaseConditionCommentPanel = new CPanel();
            phaseConditionCommentPanel.setTitleLetterMessage("ysmgrotu.ptitle.phaseconditioncomment");
            phaseConditionCommentPanel.setLocation(new Point(6, 6));
            phaseConditionCommentPanel.setSize(new Dimension(592, 283));
            phaseConditionCommentPanel.add(getPhaseConditionTreeScrollPane());
            phaseConditionCommentPanel.add(getGroupCreateButton());
            phaseConditionCommentPanel.add(getGroupUpdateButton());
            phaseConditionCommentPanel.add(getAllCollapseButton());
            phaseConditionCommentPanel.add(getAllExpandButton());
        }
        return phaseConditionCommentPanel;
    }

    protected CScrollPane getPhaseConditionTreeScrollPane() {
        if (phaseConditionTreeScrollPane == null) {
            phaseConditionTreeScrollPane = new CScrollPane();
            phaseConditionTreeScrollPane.setLocation(new Point(6, 15));
            phaseConditionTreeScrollPane.setSize(new Dimension(423, 260));
            phaseConditionTreeScrollPane.setViewportView(getPhaseConditionTree());
        }
        return phaseConditionTreeScrollPane;
    }

    /**
     * Creates the tree on first use with an empty root. createPhaseConditionTree fills the root
     * later and sets its user object to the phase; the root itself is never shown.
     */
    protected JTree getPhaseConditionTree() {
        if (phaseConditionTree == null) {
            YsmgRotuTreeNode root = new YsmgRotuTreeNode();
            phaseConditionTree = new JTree(root);
            phaseConditionTree.setCellRenderer(new YsmgRotuTreeCellRanderer());
            phaseConditionTree.setRootVisible(false);
            phaseConditionTree.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent evt) {
                    phaseConditionTreeMouseClicked(evt);
                }
            });
            // Both listener methods are empty, so no expansion or collapse is ever vetoed.
            phaseConditionTree.addTreeWillExpandListener(new TreeWillExpandListener() {
                @Override
                public void treeWillExpand(TreeExpansionEvent event) {
                }

                @Override
                public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                }
            });
        }
        return phaseConditionTree;
    }

    /**
     * Only left clicks count. The update button is enabled exactly when some node is selected, and
     * groupUpdateButtonAction then works out which group that node belongs to.
     */
    protected void phaseConditionTreeMouseClicked(MouseEvent evt) {
        if (SwingUtilities.isLeftMouseButton(evt)) {
            getGroupUpdateButton().setEnabled(getSelectedNode() != null);
        }
    }

    protected CButton getGroupCreateButton() {
        if (groupCreateButton == null) {
            groupCreateButton = new CButton();
            groupCreateButton.setLocation(new Point(435, 15));
            groupCreateButton.setMessage("ysmgrotu.button.groupcreate");
            groupCreateButton.setShortCutKey(MessageManager.getMessage("ysmgrotu.button.groupcreate.shortcut").charAt(0));
            groupCreateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    groupCreateButtonAction();
                }
            });
        }
        return groupCreateButton;
    }

    /**
     * The new group gets the highest existing group number plus one, along with the current route
     * and phase, and is handed to the modal group editor. On confirm, the tree is rebuilt from its
     * own contents plus the returned group.
     */
    protected void groupCreateButtonAction() {
        Integer groupno = getNextGroupno();
        
        HPhjyo hPhjyo = new HPhjyo();
        hPhjyo.setRouteCd(getPhaseBean().getHPhase().getRouteCd());
        hPhjyo.setPhase(getPhaseBean().getHPhase().getPhase());
        hPhjyo.setGroupno(groupno);
        
        YsmgRotuPhjyoDialog dialog = displayHPhjyoDialog(hPhjyo);
        // Cancelling the editor leaves the tree and the buttons as they were.
        if (dialog.isCancelFlg()) {
            return;
        }

        // With groupno 98 the button stays on because 99 is still free; with groupno 99 the limit
        // is reached and the button turns off.
        getGroupCreateButton().setEnabled(groupno < MAX_GROUPNO);
        // The rebuild below replaces every node, so any earlier selection no longer points into
        // the tree; the update button waits for a new click.
        getGroupUpdateButton().setEnabled(false);
        
        // Reading the tree also refreshes each group's condition list from its child nodes, so the
        // list added to here matches what is displayed.
        List<HPhjyo> tmpList = getHPhjyoListByTree();
        tmpList.add(dialog.getHPhjyo());

        // Removing children straight from the root fires no model events. The reloadTree call at
        // the end calls DefaultTreeModel.reload, which makes the JTree pick up the rebuilt
        // structure.
        getRootNode().removeAllChildren();
        getPhaseConditionTreeScrollPane().setViewportView(null);
        createPhaseConditionTree(tmpList);
        getPhaseConditionTreeScrollPane().setViewportView(getPhaseConditionTree());
        reloadTree(getRootNode());

    }
    
    /**
     * Shows the group editor modally and returns it only after it closes, so callers can read its
     * cancel, delete and result values right away.
     */
    protected YsmgRotuPhjyoDialog displayHPhjyoDialog(HPhjyo hPhjyo) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        YsmgRotuPhjyoDialog dialog = new YsmgRotuPhjyoDialog(parentFrame, hPhjyo);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }


    protected CButton getGroupUpdateButton() {
        if (groupUpdateButton == null) {
            groupUpdateButton = new CButton();
            groupUpdateButton.setEnabled(false);
            groupUpdateButton.setLocation(new Point(435, 45));
            groupUpdateButton.setMessage("ysmgrotu.button.groupupdate");
            groupUpdateButton.setShortCutKey(MessageManager.getMessage("ysmgrotu.button.groupupdate.shortcut").charAt(0));
            groupUpdateButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    groupUpdateButtonAction();
                }
            });
        }
        return groupUpdateButton;
    }

    /**
     * Resolves the selection to a group: a condition node yields its parent group, a group node
     * yields itself, and any other node (such as the root that reloadTree selects) gives null and
     * the method returns.
     */
    protected void groupUpdateButtonAction() {
        YsmgRotuTreeNode node = getHPhjyoNode(getSelectedNode());
        if (node == null) {
            return;
        }
        
        // The group object is the node's own user object, the same instance that
        // getHPhjyoListByTree puts into tmpList.
        HPhjyo hPhjyo = (HPhjyo) node.getUserObject();
        
        // The list is read before the editor opens, which also brings every group's condition list
        // in line with the tree.
        List<HPhjyo> tmpList = getHPhjyoListByTree();
        
        YsmgRotuPhjyoDialog dialog = displayHPhjyoDialog(hPhjyo);
        if (dialog.isCancelFlg()) {
            return;
        }
        
        if (dialog.isDeleteFlg()) { // 削除
            // tmpList holds the nodes' own user objects, so the instance taken from the node is
            // found and removed.
            tmpList.remove(hPhjyo);
            // 以降採番し直し
            for (int i = 0; i < tmpList.size(); i++) {
                // Renumbers the remaining groups from 1 and updates each condition's groupno to
                // match. Deleting group 2 of 1, 2, 3 leaves groups numbered 1 and 2, the old group
                // 3 and its conditions now carrying 2.
                tmpList.get(i).setGroupno(i + 1);
                for (HPhjys data : tmpList.get(i).getHPhjysList()) {
                    data.setGroupno(i + 1);
                }
            }
            // After a delete and renumber, the highest number equals the group count, which is at
            // most 98, so the next number is at most 99 and creating is allowed again.
            getGroupCreateButton().setEnabled(true);
        } else { // 更新
            // Updates the group in the list whose number matches the edited group; the group
            // number itself is not changed by this path.
            updateHPhjyo(tmpList, dialog.getHPhjyo());
        }

        getGroupUpdateButton().setEnabled(false);

        getRootNode().removeAllChildren();
        getPhaseConditionTreeScrollPane().setViewportView(null);
        createPhaseConditionTree(tmpList);
        getPhaseConditionTreeScrollPane().setViewportView(getPhaseConditionTree());
        reloadTree(getRootNode());

    }
    
    /**
     * Maps a selected node to the node of its group: HPhjys nodes are second level, so their
     * parent is the group. Any other user object, such as the root's phase, gives null.
     */
    protected YsmgRotuTreeNode getHPhjyoNode(YsmgRotuTreeNode node) {
        if (node.getUserObject() instanceof HPhjys) {
            return (YsmgRotuTreeNode) node.getParent();
        }
        if (node.getUserObject() instanceof HPhjyo) {
            return node;
        }
        return null;
    }

    protected void updateHPhjyo(List<HPhjyo> list, HPhjyo updateHPhjyo) {
        for (HPhjyo data : list) {
            // Group numbers are unique because new ones take max plus one and deletions renumber,
            // so the first match is the only one and the loop stops there.
            if (data.getGroupno().equals(updateHPhjyo.getGroupno())) {
                // Copies properties from the edited group onto the listed one through
                // PropertyUtil.copyPartOfProperty with "HPhjysList" named, then assigns the edited
                // condition list directly.
                PropertyUtil.copyPartOfProperty(data, updateHPhjyo, new String[] {
                    "HPhjysList"
                });
                data.setHPhjysList(updateHPhjyo.getHPhjysList());
                break;
            }
        }

    }

    
    protected CButton getAllCollapseButton() {
        if (allCollapseButton == null) {
            allCollapseButton = new CButton();
            allCollapseButton.setLocation(new Point(435, 75));
            allCollapseButton.setMessage("ysmgrotu.button.allcollapse");
            allCollapseButton.setShortCutKey(MessageManager.getMessage("ysmgrotu.button.allcollapse.shortcut").charAt(0));
            allCollapseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allCollapseButtonAction();
                }
            });
        }
        return allCollapseButton;
    }

    protected void allCollapseButtonAction() {
        // Collapses every visible row; the hidden root stays expanded, so group rows remain
        // listed.
        collapseTree();
    }

    protected CButton getAllExpandButton() {
        if (allExpandButton == null) {
            allExpandButton = new CButton();
            allExpandButton.setLocation(new Point(435, 105));
            allExpandButton.setMessage("ysmgrotu.button.allexpand");
            allExpandButton.setShortCutKey(MessageManager.getMessage("ysmgrotu.button.allexpand.shortcut").charAt(0));
            allExpandButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allExpandButtonAction();
                }
            });
        }
        return allExpandButton;
    }

    protected void allExpandButtonAction() {
        // Expands every row, which shows every condition, since the tree is only two levels deep
        // below the hidden root.
        expandTree();
    }

    
    
    /**
     * Holds the three phase flags. Each component is bound to an HPhase property and filled or
     * read together with the base info panel in the mapping methods.
     */
    protected CPanel getDetailPanel() {
        if (detailPanel == null) {
            detailPanel = new CPanel();
            detailPanel.setTitleLetterMessage("ysmgrotu.ptitle.detail");
            detailPanel.setLocation(new Point(623, 66));
            detailPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 309));
            detailPanel.add(getNextphknItemLabel());
            detailPanel.add(getNextphknPanel());
            detailPanel.add(getDatedtknItemLabel());
            detailPanel.add(getDatedtknButtonGroupPanel());
            detailPanel.add(getOutrutknItemLabel());
            detailPanel.add(getOutrutknButtonGroupPanel());
        }
        return detailPanel;
    }

    protected CItemLabel getNextphknItemLabel() {
        if (nextphknItemLabel == null) {
            nextphknItemLabel = new CItemLabel();
            nextphknItemLabel.setLocation(new Point(6, 15));
            nextphknItemLabel.setMessage("ysmgrotu.ilabel.nextphkn");
        }
        return nextphknItemLabel;
    }

    protected CPanel getNextphknPanel() {
        if (nextphknPanel == null) {
            nextphknPanel = new CPanel();
            nextphknPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            nextphknPanel.setLocation(new Point(93, 15));
            nextphknPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            nextphknPanel.setName(getNextphknItemLabel().getText());
            nextphknPanel.add(getNextphknCheckBox());
        }
        return nextphknPanel;
    }

    protected CCheckBox getNextphknCheckBox() {
        if (nextphknCheckBox == null) {
            nextphknCheckBox = new CCheckBox();
            nextphknCheckBox.setMessage("ysmgrotu.label.nextphase");
            nextphknCheckBox.setSize(new Dimension(118, 19));
            nextphknCheckBox.setLocation(new Point(3, 1));
            nextphknCheckBox.setMappingPropertyName("nextphkn");
            // Checked stores TAISYOU_YES, unchecked stores null, the same convention as the
            // jyotyflg column.
            nextphknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            nextphknCheckBox.setUncheckedValue(null);
        }
        return nextphknCheckBox;
    }

    protected CItemLabel getDatedtknItemLabel() {
        if (datedtknItemLabel == null) {
            datedtknItemLabel = new CItemLabel();
            datedtknItemLabel.setLocation(new Point(6, 42));
            datedtknItemLabel.setMessage("ysmgrotu.ilabel.datedtkn");
        }
        return datedtknItemLabel;
    }

    /**
     * Two radio buttons that share the datedtkn property; Yes (KYOKA_YES) is the default selection
     * and No carries KYOKA_NO.
     */
    protected ExclusiveButtonGroupPanel getDatedtknButtonGroupPanel() {
        if (datedtknButtonGroupPanel == null) {
            datedtknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            datedtknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            datedtknButtonGroupPanel.setLocation(new Point(93, 42));
            datedtknButtonGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            datedtknButtonGroupPanel.setName(getDatedtknItemLabel().getText());
            datedtknButtonGroupPanel.add(getDatedtknYesRadioButton());
            datedtknButtonGroupPanel.add(getDatedtknNoRadioButton());
            datedtknButtonGroupPanel.setDefaultSelectedButton(getDatedtknYesRadioButton());
            datedtknButtonGroupPanel.setMappingPropertyName("datedtkn");
        }
        return datedtknButtonGroupPanel;
    }

    protected KubunRadioButton getDatedtknYesRadioButton() {
        if (datedtknYesRadioButton == null) {
            datedtknYesRadioButton = new KubunRadioButton();
            datedtknYesRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            datedtknYesRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            datedtknYesRadioButton.setKubun(KubunYsnsk.KYOKA_YES);
            datedtknYesRadioButton.setMappingPropertyName("datedtkn");
            datedtknYesRadioButton.setSelected(true);
        }
        return datedtknYesRadioButton;
    }

    protected KubunRadioButton getDatedtknNoRadioButton() {
        if (datedtknNoRadioButton == null) {
            datedtknNoRadioButton = new KubunRadioButton();
            datedtknNoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            datedtknNoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            datedtknNoRadioButton.setKubun(KubunYsnsk.KYOKA_NO);
            datedtknNoRadioButton.setMappingPropertyName("datedtkn");
            datedtknNoRadioButton.setSelected(false);
        }
        return datedtknNoRadioButton;
    }

    protected CItemLabel getOutrutknItemLabel() {
        if (outrutknItemLabel == null) {
            outrutknItemLabel = new CItemLabel();
            outrutknItemLabel.setLocation(new Point(6, 69));
            outrutknItemLabel.setMessage("ysmgrotu.ilabel.outrutkn");
        }
        return outrutknItemLabel;
    }

    /**
     * Same structure as the datedtkn group but bound to outrutkn, again defaulting to the
     * KYOKA_YES button.
     */
    protected ExclusiveButtonGroupPanel getOutrutknButtonGroupPanel() {
        if (outrutknButtonGroupPanel == null) {
            outrutknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            outrutknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            outrutknButtonGroupPanel.setLocation(new Point(93, 69));
            outrutknButtonGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            outrutknButtonGroupPanel.setName(getOutrutknItemLabel().getText());
            outrutknButtonGroupPanel.add(getOutrutknYesRadioButton());
            outrutknButtonGroupPanel.add(getOutrutknNoRadioButton());
            outrutknButtonGroupPanel.setDefaultSelectedButton(getOutrutknYesRadioButton());
            outrutknButtonGroupPanel.setMappingPropertyName("outrutkn");
        }
        return outrutknButtonGroupPanel;
    }

    protected KubunRadioButton getOutrutknYesRadioButton() {
        if (outrutknYesRadioButton == null) {
            outrutknYesRadioButton = new KubunRadioButton();
            outrutknYesRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            outrutknYesRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            outrutknYesRadioButton.setKubun(KubunYsnsk.KYOKA_YES);
            outrutknYesRadioButton.setMappingPropertyName("outrutkn");
            outrutknYesRadioButton.setSelected(true);
        }
        return outrutknYesRadioButton;
    }

    protected KubunRadioButton getOutrutknNoRadioButton() {
        if (outrutknNoRadioButton == null) {
            outrutknNoRadioButton = new KubunRadioButton();
            outrutknNoRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3));
            outrutknNoRadioButton.setSize(new Dimension(HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            outrutknNoRadioButton.setKubun(KubunYsnsk.KYOKA_NO);
            outrutknNoRadioButton.setMappingPropertyName("outrutkn");
            outrutknNoRadioButton.setSelected(false);
        }
        return outrutknNoRadioButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(692, 390));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * Puts the property copies taken at load back into the bean, so edits made through the shared
     * row objects are dropped. The condition groups need no restore because the tree was built
     * from copies and the bean's list was never touched. dispose closes the dialog and the flag
     * tells the caller nothing was confirmed.
     */
    protected void cancelButtonAction() {
        getPhaseBean().setHPhyakList(getYakusyokuDataList());
        getPhaseBean().setHPhsyoList(getKojinDataList());
        dispose();
        setCancelFlg(true);
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(776, 390));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * Clears old messages and verifies all components under the content pane. On failure it shows
     * the error dialog and keeps this dialog open; otherwise it writes everything into the bean
     * and disposes, leaving the cancel flag false.
     */
    protected void determineButtonAction() {
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        mappingToRequest(getPhaseBean());
        dispose();
    }

    /**
     * The message panel is also registered as this dialog's message viewer, which
     * determineButtonAction clears and fills through verify.
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    // ************** ↓ 内部処理・始 ↓ **************
    protected void sortHPhyakList(List<HPhyak> hPhyakList) {
        ComparatorChain comp = new ComparatorChain();

        BeanComparator routeCdComp = new BeanComparator("routeCd");
        BeanComparator phaseComp = new BeanComparator("phase");
        BeanComparator sksyakcdCompComp = new BeanComparator("sksyakcd");

        comp.addComparator(routeCdComp);
        comp.addComparator(phaseComp);
        comp.addComparator(sksyakcdCompComp);

        Collections.sort(hPhyakList, comp);
    }

    /**
     * Same in-place ordering as the role list, with the staff number as the last key.
     */
    protected void sortHPhsyoList(List<HPhsyoInfoResponse> hPhsyoList) {
        ComparatorChain comp = new ComparatorChain();

        BeanComparator routeCdComp = new BeanComparator("routeCd");
        BeanComparator phaseComp = new BeanComparator("phase");
        BeanComparator staffNoComp = new BeanComparator("staffNo");

        comp.addComparator(routeCdComp);
        comp.addComparator(phaseComp);
        comp.addComparator(staffNoComp);

        Collections.sort(hPhsyoList, comp);
    }

    /**
     * Walks the two tree levels and returns the group user objects themselves, not copies. Each
     * group's HPhjysList is replaced by a new list of its child conditions in tree order, so
     * changes made to these objects are also changes to what the nodes hold.
     */
    protected List<HPhjyo> getHPhjyoListByTree() {
        List<HPhjyo> hPhjyoList = new ArrayList<HPhjyo>();
        
        for (int i = 0; i < getRootNode().getChildCount(); i++) {
            YsmgRotuTreeNode node1 = (YsmgRotuTreeNode) getRootNode().getChildAt(i);
            HPhjyo hPhjyo = (HPhjyo) node1.getUserObject();
            
            List<HPhjys> hPhjysList = new ArrayList<HPhjys>();
            for (int j = 0; j < node1.getChildCount(); j++) {
                YsmgRotuTreeNode node2 = (YsmgRotuTreeNode) node1.getChildAt(j);
                HPhjys hPhjys = (HPhjys) node2.getUserObject();
                hPhjysList.add(hPhjys);
            }
            hPhjyo.setHPhjysList(hPhjysList);
            hPhjyoList.add(hPhjyo);
        }
        
        return hPhjyoList;
    }

    /**
     * The root comes from the tree model, so it is the node that createPhaseConditionTree fills
     * and the rebuild steps clear.
     */
    protected YsmgRotuTreeNode getRootNode() {
        return (YsmgRotuTreeNode) getPhaseConditionTree().getModel().getRoot();
    }
    
    protected YsmgRotuTreeNode getSelectedNode() {
        JTree tree = getPhaseConditionTree();
        TreePath path = tree.getSelectionPath();
        // No selection gives null; callers such as the mouse handler use this to decide whether
        // updating is possible.
        if (path == null){
            return null;
        }
        return (YsmgRotuTreeNode) path.getLastPathComponent();
    }

    /**
     * Builds the path before the reload and uses it afterwards to expand and select the given
     * node, normally the root, before expanding every row.
     */
    protected void reloadTree(YsmgRotuTreeNode node) {
        TreePath path = new TreePath(node.getPath());
        reloadTree();
        getPhaseConditionTree().expandPath(path);
        getPhaseConditionTree().setSelectionPath(path);
        getPhaseConditionTree().setSelectionRow(getPhaseConditionTree().getRowForPath(path));
        expandTree();
    }
    
    protected void reloadTree() {
        ((DefaultTreeModel) getPhaseConditionTree().getModel()).reload();
    }
    
    protected void expandTree() {
        // getRowCount is evaluated again on each pass, so rows revealed by expanding row i are
        // reached later. With groups A (two conditions) and B, there are 2 rows at first;
        // expanding row 0 makes 4 rows, and row 3 (B) is expanded in turn.
        for (int i=0; i<getPhaseConditionTree().getRowCount(); i++) {
            getPhaseConditionTree().expandRow(i);
        }
    }
    
    protected void collapseTree() {
        // Collapsing row i hides its children, so the next index lands on the next group row; all
        // groups end up collapsed in one pass.
        for (int i=0; i<getPhaseConditionTree().getRowCount(); i++) {
              getPhaseConditionTree().collapseRow(i);
        }
    }
    
    /**
     * Returns the highest group number plus one, or 1 when there are no groups. Gaps are not
     * reused: groups 1 and 3 give 4.
     */
    protected Integer getNextGroupno() {
        YsmgRotuTreeNode root = (YsmgRotuTreeNode) getPhaseConditionTree().getModel().getRoot();
        int groupno = 0;  // 最大値
        for (int i = 0; i < root.getChildCount(); i ++) {
            HPhjyo hPhjyo = (HPhjyo) ((YsmgRotuTreeNode)root.getChildAt(i)).getUserObject();
            if (hPhjyo.getGroupno().compareTo(groupno) > 0) {
                groupno = hPhjyo.getGroupno();
            }
        }
        return groupno+1;
    }

    /**
     * Opens the modal code help dialog for role codes with the given codes left out, and returns
     * it once closed so the caller can read the selection.
     */
    protected HelpCodfDialog displayYakusyokuDialog(Set<CodePK> exceptedCds) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpCodfDialog dialog = new HelpCodfDialog(parentFrame, KubunCommon.CODE_KYOSYOYAKUSYOKU);
        dialog.setExceptedCds(exceptedCds);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * Opens the staff help dialog in multi-selection mode with the given ids left out, modally, so
     * the selected list can be read right after.
     */
    protected HelpKyofDialog displayKyosyDialog(List<Integer> exceptedKyosyoids) {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpKyofDialog dialog = new HelpKyofDialog(parentFrame);
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.setExceptedKyosyoids(exceptedKyosyoids);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * Sorts the given list in place by groupno, then adds one node per group under the existing
     * root, so callers must clear the root first when rebuilding. Each condition is placed by
     * comparing its id from the condition map with the ids of children already added: ids A, C, B
     * end up as A, B, C. Every jyoknprp must have an entry in the map. It also reads
     * getPhaseBean(), so the bean must be set before this runs.
     */
    protected YsmgRotuTreeNode createPhaseConditionTree(List<HPhjyo> list) {

        ComparatorChain comp = new ComparatorChain();

        BeanComparator groupnoComp = new BeanComparator("groupno");
        comp.addComparator(groupnoComp);

        Collections.sort(list, comp);

        YsmgRotuTreeNode root = (YsmgRotuTreeNode) getPhaseConditionTree().getModel().getRoot();
        // The root's user object becomes the phase, which is neither a group nor a condition, so
        // getHPhjyoNode maps the root to null.
        root.setUserObject(getPhaseBean().getHPhase().getPhase());
        for (HPhjyo hPhjyo : list) {
            YsmgRotuTreeNode node = new YsmgRotuTreeNode(hPhjyo);
            int childIndex = 0;
            for (HPhjys hPhjys : hPhjyo.getHPhjysList()) {
                String id1 = getPhaseConditionMap().get(hPhjys.getJyoknprp()).getId();
                for (int i = 0; i < node.getChildCount(); i++) {
                    YsmgRotuTreeNode childNode = (YsmgRotuTreeNode) node.getChildAt(i);
                    String id2 = getPhaseConditionMap().get(((HPhjys) childNode.getUserObject()).getJyoknprp()).getId();
                    if (id1.compareTo(id2) < 0) {
                        break;
                    }
                    childIndex = i + 1;
                }
                node.insert(new YsmgRotuTreeNode(hPhjys), childIndex);
            }
            root.add(node);
        }
        
        return root;
    }

    /**
     * Makes new HPhjyo objects with new HPhjys lists of property-copied conditions. The tree
     * therefore works on its own objects, and the bean's group list keeps its original contents
     * until mappingToRequest assigns a new list.
     */
    protected List<HPhjyo> getCopyHPhjyoList(List<HPhjyo> hPhjyoList) {
        List<HPhjyo> newHPhjyoList = new ArrayList<HPhjyo>();
        for (HPhjyo hPhjyo : hPhjyoList) {
            HPhjyo newHPhjyo = new HPhjyo();
            PropertyUtil.copyPartOfProperty(newHPhjyo, hPhjyo, new String[] {
                "HPhjysList"
            });
            List<HPhjys> newHPhjysList = new ArrayList<HPhjys>();
            for (HPhjys hPhjys : hPhjyo.getHPhjysList()) {
                HPhjys newHPhjys = new HPhjys();
                PropertyUtil.copyProperty(newHPhjys, hPhjys);
                newHPhjysList.add(newHPhjys);
            }
            newHPhjyo.setHPhjysList(newHPhjysList);
            newHPhjyoList.add(newHPhjyo);
        }
        return newHPhjyoList;
    }

    /**
     * キャンセルフラグをセットします。
     * 
     * @param cancelFlg 以下の値を取ります。
     * <pre>
     * trueがセットされる場合、本ダイアログでキャンセルが選択されたことを示します。
     * falseがセットされる場合、本ダイアログで確定が選択されたことを示します。
     * </pre>
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     * 
     * @return 以下の値を取ります。
     * <pre>
     * trueの場合、本ダイアログでキャンセルが選択されたことを示します。
     * falseの場合、本ダイアログで確定が選択されたことを示します。
     * </pre>
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * フェーズBeanを取得します。
     * @return フェーズBean
     */
    protected YsmgRotuPhaseBean getPhaseBean() {
        return phaseBean;
    }

    /**
     * フェーズBeanをセットします。
     * @param phaseBean フェーズBean
     */
    protected void setPhaseBean(YsmgRotuPhaseBean phaseBean) {
        this.phaseBean = phaseBean;
    }

    /**
     * フェーズ条件Mapを取得します。
     * @return フェーズ条件Map
     */
    protected Map<String, PhaseCondition> getPhaseConditionMap() {
        return phaseConditionMap;
    }

    /**
     * フェーズ条件Mapをセットします。
     * @param phaseConditionMap フェーズ条件Map
     */
    protected void setPhaseConditionMap(Map<String, PhaseCondition> phaseConditionMap) {
        this.phaseConditionMap = phaseConditionMap;
    }

    /**
     * フェーズ条件を提供するサービスを返します。
     * 
     * @return フェーズ条件を提供するサービス
     */
    protected PhaseConditionConfigurationService getPhaseConditionConfigurationService() {
        // Looks up the service from the registry by its class; every constructor calls this to
        // fill the phase condition map.
        return (PhaseConditionConfigurationService) ApplicationServiceRegistry.getServiceObject(PhaseConditionConfigurationService.class);
    }

    /**
     * Creates a combo box for the hksyakkn cell of one row, with an empty first item and the
     * KSKYAKKN choices. When its state changes, it writes the matching role name into column 4 of
     * the selected row, the row whose cell this combo is editing.
     */
    protected KubunComboBox getHksyakknComboBox() {
        final KubunComboBox comboBox = new KubunComboBox();
        comboBox.setPreferredSize(new Dimension(33, 21));
        comboBox.setMappingPropertyName("hksyakkn");
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setKubunCategory(KubunYsnskCategory.KSKYAKKN);

        comboBox.addChangeListener(new ChangeListener() {
            public void stateChanged(ChangeEvent e) {
                // 選択されているリストレコードに対し、選択値に応じた役職名をセットします。
                if (getKojinListTable().getRowCount() != 0) {
                    int index = getKojinListTable().getSelectedRow();
                    if (index != -1) {
                        List<HPhsyoInfoResponse> list = getKojinListTable().getDataList();
                        HPhsyoInfoResponse response = list.get(index);
                        Kubun kubun = comboBox.getSelectedKubun();
                        String text = null;
                        // When the selected choice has a null value, such as the empty first item,
                        // text stays null and the name cell is cleared.
                        if (kubun.getValue() != null) {
                            if (kubun.valueEquals(KubunYsnsk.KSKYAKKN_KSYAK1.getValue())) {
                                text = CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd1());
                            }
                            if (kubun.valueEquals(KubunYsnsk.KSKYAKKN_KSYAK2.getValue())) {
                                text = CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd2());
                            }
                            if (kubun.valueEquals(KubunYsnsk.KSKYAKKN_KSYAK3.getValue())) {
                                text = CodeUtil.getCodnamR(KubunCommon.CODE_KYOSYOYAKUSYOKU, response.getKsyakcd3());
                            }
                        }
                        // COLUMN_INDEX_KSYAKNAM is the derived name column; repaint makes the new
                        // text appear without waiting for another event.
                        getKojinListTable().setValueAt(text, index, COLUMN_INDEX_KSYAKNAM);
                        getKojinListTable().repaint();
                    }
                }
            }
        });
        return comboBox;
    }
    
    // ************** ↑ 内部処理・終 ↑ **************

    // ************** ↓ StateVerifiableの実装・始 ↓ **************
    @SuppressWarnings("unchecked")
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil.verifyStates over the whole content pane, which reports findings
        // into the given viewer and returns whether verification passed.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getContentPane() });
    }

    // ************** ↓ ResponseMapper/RequestMapperの実装・始 ↓ **************
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Expects a YsmgRotuPhaseBean; any other type fails the cast with a ClassCastException.
        YsmgRotuPhaseBean aPhaseBean = (YsmgRotuPhaseBean) response;

        // Pushes the HPhase fields into the base info and detail panels only; the tables and the
        // tree are filled separately below.
        SwingUtil.mappingComponentsFromResponse(aPhaseBean.getHPhase(), 
                new Component[] { 
                                 getBaseInfoPanel(),
                                 getDetailPanel()
                                 } );

        // The table gets a new ArrayList, so adding or deleting rows does not change the bean's
        // list, but the row objects are shared with the bean. That is why property copies of every
        // row are kept just below for cancel to restore.
        getYakusyokuListTable().setDataList(new ArrayList<HPhyak>(aPhaseBean.getHPhyakList()));
        setYakusyokuDataList(new ArrayList<HPhyak>());
        for (HPhyak data : getYakusyokuListTable().getDataList()) {
            HPhyak taihiData = new HPhyak();
            PropertyUtil.copyProperty(taihiData, data);
            getYakusyokuDataList().add(taihiData);
        }
        getYakusyokuListTable().setColumnWidth(COLSIZE_YAKUSYOKU);

        // Same pattern as the role list: a new list for the table over shared row objects, plus
        // property copies for cancel.
        getKojinListTable().setDataList(new ArrayList<HPhsyoInfoResponse>(aPhaseBean.getHPhsyoList()));
        setKojinDataList(new ArrayList<HPhsyoInfoResponse>());
        for (HPhsyoInfoResponse data : getKojinListTable().getDataList()) {
            HPhsyoInfoResponse taihiData = new HPhsyoInfoResponse();
            PropertyUtil.copyProperty(taihiData, data);
            getKojinDataList().add(taihiData);
        }
        getKojinListTable().setColumnWidth(COLSIZE_KOJIN);

        // The tree is built from copies of the bean's groups, so edits in the tree never reach the
        // bean's own groups. The view is attached, then the tree is reloaded and fully expanded.
        createPhaseConditionTree(getCopyHPhjyoList(aPhaseBean.getHPhjyoList()));
        getPhaseConditionTreeScrollPane().setViewportView(getPhaseConditionTree());
        reloadTree(getRootNode());

        return response;
    }

    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the HPhase fields back from the two panels. Each table is committed before its
        // list is read, so values still held in cell editors are included. The groups are
        // collected from the tree with their conditions in display order.
        YsmgRotuPhaseBean aPhaseBean = (YsmgRotuPhaseBean) request;

        SwingUtil.mappingComponentsToRequest(aPhaseBean.getHPhase(), 
                new Component[] { 
                                 getBaseInfoPanel(),
                                 getDetailPanel()
                } );

        getYakusyokuListTable().commit();
        // The bean receives the table's current data list; whether it is a copy depends on
        // CListTable.
        aPhaseBean.setHPhyakList(getYakusyokuListTable().getDataList());

        getKojinListTable().commit();
        aPhaseBean.setHPhsyoList(getKojinListTable().getDataList());

        aPhaseBean.setHPhjyoList(getHPhjyoListByTree());
        
        return request;
    }

    // ************** ↑ ResponseMapper/RequestMapperの実装・終 ↑ **************

    // ************** ↓ CListSelectedListenerの実装・始 ↓ **************
    public void selected(CListSelectedEvent e) {
        // Called by the delete column of either table with the clicked row's object; its type
        // decides which table loses the row, so one listener serves both tables.
        if (e.getSource() instanceof HPhyak) {
            HPhyak hPhyak = (HPhyak) e.getSource();
            getYakusyokuListTable().removeData(hPhyak);
            getYakusyokuListTable().repaint();
        }
        if (e.getSource() instanceof HPhsyoInfoResponse) {
            HPhsyoInfoResponse hPhsyo = (HPhsyoInfoResponse) e.getSource();
            getKojinListTable().removeData(hPhsyo);
            getKojinListTable().repaint();
        }
    }
    // ************** ↑ CListSelectedListenerの実装・終 ↑ **************

    protected class YsmgRotuTreeCellRanderer extends DefaultTreeCellRenderer {

        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = 6224384982308481840L;

        /** 閉じた状態のアイコンのメッセージキー */
        protected static final String IMG_CLOSE = "ysmgrotu.img.close";
        
        /** 開いた状態のアイコンのメッセージキー */
        protected static final String IMG_OPEN = "ysmgrotu.img.open";
        
        /**
         * インスタンスを構築します。
         */
        public YsmgRotuTreeCellRanderer() {
            // Icon paths are message values resolved as class resources; leaves and collapsed
            // groups share the closed icon.
            setLeafIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(IMG_CLOSE))));
            setClosedIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(IMG_CLOSE))));
            setOpenIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(IMG_OPEN))));
        }

    }
    
    /**
     * フェーズ条件ツリーに表示するためのノードです。
     * 
     */
    public class YsmgRotuTreeNode extends DefaultMutableTreeNode {
        /**
         * SerialVersionUID
         */
        private static final long serialVersionUID = -4862873851574943055L;

        /**
         * Used for the empty root at tree creation; createPhaseConditionTree later sets its user
         * object to the phase.
         */
        public YsmgRotuTreeNode() {
            super();
        }
        
        /**
         * Wraps a group (HPhjyo) or a condition (HPhjys) as the node's user object.
         */
        public YsmgRotuTreeNode(Object userObject) {
            super(userObject);
        }


        @Override
        public String toString() {
            // The default renderer shows this text: a group shows its name, and a condition shows
            // the condition name from the phase condition map, the operator name from the OPERATOR
            // category and the value, joined with no separators. A condition whose jyoknprp is
            // missing from the map fails here with a NullPointerException.
            if (getUserObject() instanceof HPhjyo) {
                HPhjyo hPhjyo = (HPhjyo) getUserObject();
                return hPhjyo.getGroupnam();
            }
            if (getUserObject() instanceof HPhjys) {
                HPhjys hPhjys = (HPhjys) getUserObject();
                StringBuilder sb = new StringBuilder();
                sb.append(getPhaseConditionMap().get(hPhjys.getJyoknprp()).getName());
                sb.append(KubunYsnskCategory.OPERATOR.getKubun(hPhjys.getJyoknope()).getName());
                sb.append(hPhjys.getJyoknval());
                return sb.toString();
            }
            // Only the hidden root falls through here, so it shows empty text.
            return "";
        }
        
    }

    /**
     * Property copies of the role rows taken at load; cancel and window closing put them back into
     * the bean.
     */
    protected List<HPhyak> getYakusyokuDataList() {
        return yakusyokuDataList;
    }

    protected void setYakusyokuDataList(List<HPhyak> yakusyokuDataList) {
        this.yakusyokuDataList = yakusyokuDataList;
    }

    /**
     * Property copies of the individual rows taken at load, restored into the bean the same way on
     * cancel.
     */
    protected List<HPhsyoInfoResponse> getKojinDataList() {
        return kojinDataList;
    }

    protected void setKojinDataList(List<HPhsyoInfoResponse> kojinDataList) {
        this.kojinDataList = kojinDataList;
    }

}
