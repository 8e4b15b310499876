/*
 * A Swing panel that shows and edits two tables for one NSgnjy: a ranked list of department/course
 * choices (NSibjn rows) and one subject combo box per slot of each selectable subject group
 * (NSenkm rows). mappingFromResponse must run first: it stores the year, nykei and siganId, builds
 * the group-to-subjects map, fills both tables, and snapshots their contents into the three change
 * checkers. isChanged and verify read those tables and snapshots, and mappingToRequest writes the
 * edited rows back into the NSgnjy. The cell creators read the shared fields and register each new
 * combo box with siganTabbedPane, so that tab pane has to be set before any data is loaded.
 */
package com.belnonex.campus.system.nyusi.sign.sgnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.NKmgrp;
import com.belnonex.campus.domain.NKmgrpPK;
import com.belnonex.campus.domain.NNykam;
import com.belnonex.campus.domain.NNykamPK;
import com.belnonex.campus.domain.NNykei;
import com.belnonex.campus.domain.NNyksy;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.NSenkm;
import com.belnonex.campus.domain.NSenkmPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSibjnPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.common.bean.NyugabgakBean;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyugabgakCombobox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyugabgakDisplayType;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusiCodeComboBox;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;
import com.belnonex.campus.system.nyusi.sign.sgnu.app.SignSgnuAppService;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JComponent;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * [書　　式] 本願書 - 受験情報パネルクラス<br>
 * [機能概要] 受験情報パネルクラス
 */
public class SignSgnuJyukenInfoPanel extends AbstractKojinPanel {

    /**
     * Index of the third senkm column, the nyukamcd combo box column that getSenkmTable adds last;
     * the code elsewhere uses the literal 2 for it.
     */
    private static final int SENKM_COLUMN = 2;

    /**
     * Index of the second sibjn column, which holds the gabgak label or combo box built by the
     * InputComponentCreator in getSibjnTable.
     */
    private static final int GABGAK_COLUMN = 1;

    /** ログ */
    private static final Logger logger = Logger.getLogger(SignSgnuJyukenInfoPanel.class);

    /**
     * Format for the first sibjn column; %s receives sibjyuni, so 2 becomes "第2志望".
     */
    private static final String SIBOUJYUNII = "第%s志望";

    /**
     * Separator used by createKey between sikenkn and kmkgrpcd.
     */
    private static final String KUGIRI = "_";

    /** serialVersionUID */
    private static final long serialVersionUID = -6055698765042949024L;

    /** 志望科目Table用ScrollPane */
    private CScrollPane sibjnScrollPane;

    /** 志望科目 */
    private CListTable<SibjnBean> sibjnTable;

    /**
     * Scroll pane for senkmTable; it is placed at the same bounds as the sibjn pane, but inside
     * its own panel.
     */
    private CScrollPane senkmScrollPane;

    /**
     * Raw-typed table whose rows are NNykam slots built by createNykamDataList; column 2 holds one
     * NyusiCodeComboBox per row.
     */
    private CListTable senkmTable;

    /**
     * Left titled panel holding the sibjn scroll pane.
     */
    private CPanel sibouPanel;

    /**
     * Right titled panel holding the senkm scroll pane.
     */
    private CPanel senkmPanel;

    /** 入試年度 */
    private Integer nyusinen;

    /**
     * Set from the response in mappingFromResponse; getNyukamComboBox uses it to build the
     * NNyseiPK it checks.
     */
    private Integer siganId;

    /**
     * Set from the response; its sbgaknum decides whether the choice table is filled, and its own
     * gabcd/gakcd pair is left out of every choice combo box.
     */
    private NNykei nykei;

    /** 選択科目のListを保持するMap **/
    private Map<String, Set<NNykam>> compNykamMap;

    /**
     * Created once, on the first senkm table build in the constructor, with the year available
     * then; mappingFromResponse updates its year before loading rows.
     */
    private NyusiCodePropertyOperator<String> kmgrpNyusiCodeProperty;

    /**
     * Replaced on every getSibgabgakCombobox call, so it refers only to the most recently created
     * combo box.
     */
    private NyugabgakCombobox sibgabgakCombobox;

    /**
     * Replaced on every getSibgabgakLabel call, like sibgabgakCombobox.
     */
    private CLabel sibgabgakLabel;

    /**
     * The three checkers are created at the end of mappingFromResponse and compared in isChanged;
     * they stay null until that first load.
     */
    private BeanListStateChangedChecker<SibjnBean> stateSibjnChangedChecker;

    /**
     * Snapshot of the nested NyugabgakBean of each sibjn row, the object the combo box writes
     * through "gabgak.key".
     */
    private BeanListStateChangedChecker<NyugabgakBean> stateNyugabgakBeanChangedChecker;

    /**
     * Snapshot of each senkm row's NNykamPK, where the nyukamcd combo box writes.
     */
    private BeanListStateChangedChecker<NNykamPK> stateNykamChangedChecker;

    /** 志望科目TableのColumnsize */
    private final int[] sibouColsize = {110, 342};

    /** 選択科目Tableという名前のColumnsize */
    private final int[] senkmColsize = {50, 120, 182};

    /**
     * When false (the default, and after changeDisplayReference), mappingFromResponse disables
     * every input cell after loading; changeInputEnable sets it to true.
     */
    private boolean referenceFlg = false;

    /**
     * Must be set through setSiganTabbedPane before data is loaded, because combo box creation and
     * mappingFromResponse call methods on it directly.
     */
    private CTabbedPane siganTabbedPane;

    /**
     * Combo boxes registered with siganTabbedPane by getNyukamComboBox; mappingFromResponse
     * unregisters them all and starts a new list before rebuilding rows.
     */
    private List<CComboBox> currentComboBox = new ArrayList<CComboBox>();

    /**
     * [機能概要] コンストラクタ
     */
    public SignSgnuJyukenInfoPanel() {
        // Building the panels here also creates both tables and kmgrpNyusiCodeProperty;
        // siganTabbedPane, nykei and the map are not set yet at this point.
        initialize();
    }

    /**
     * [機能概要] 初期化
     */
    protected void initialize() {
        // 独自設定
        this.setSize(918, 204);
        // The panels sit side by side: sibouPanel at x 0 and senkmPanel at x 456, each 450 wide,
        // which fits the 918-wide panel.
        this.add(getSibouPanel(), null);
        this.add(getSenkmPanel(), null);
    }

    /**
     * [機能概要] 志望科目Table用ScrollPane取得
     * @return Table用ScrollPane
     */
    protected CScrollPane getSibjnScrollPane() {
        // Lazily created once; later calls return the same pane.
        if(sibjnScrollPane == null) {
            sibjnScrollPane = new CScrollPane();
            sibjnScrollPane.setBounds(new Rectangle(9, 18, 432, 163));
            sibjnScrollPane.setViewportView(getSibjnTable());
        }
        return sibjnScrollPane;
    }

    /**
     * [機能概要] 志望科目Table取得
     * @return sibjnTable
     * @see javax.swing.JTable
     */
    protected CListTable<SibjnBean> getSibjnTable() {
        if (sibjnTable == null) {
            // Built once; rows are SibjnBean objects that mappingFromResponse supplies through
            // setDataList.
            sibjnTable = new CListTable();
            sibjnTable.setSortable(false);
            sibjnTable.getTableHeader().setReorderingAllowed(false);
            sibjnTable.setUseStripe(false);
            sibjnTable.setRowSelectionAllowed(true);
            sibjnTable.setColumnSelectionAllowed(false);
            sibjnTable.setEnabled(true);
            sibjnTable.setRequestFocusEnabled(true);
            sibjnTable.setOpaque(true);
            sibjnTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            sibjnTable.setShowGrid(true);
            sibjnTable.setShowHorizontalLines(true);
            sibjnTable.setShowVerticalLines(true);
            sibjnTable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));

            // The rank column renders each value as a fresh CLabel, so the rank is shown but
            // cannot be edited.
            sibjnTable.addItem("signsgnu.label.sibjyuni", new DefaultPropertyOperator<SibjnBean>("sibjyuni") {
                public Object convertValue(Object value, boolean enable) {
                    CLabel sibouLabel = new CLabel();
                    sibouLabel.setPreferredSize(new java.awt.Dimension(81, 21));
                    sibouLabel.setText(String.format(SIBOUJYUNII, value));
                    // 志望順位テキストは編集不可
                    return sibouLabel;
                }
            });

            // The choice column is bound to "gabgak.key". The row with sibjyuni 1 gets a read-only
            // label of its gabgak; every other row gets a new combo box, so there is one combo box
            // instance per cell.
            sibjnTable.addInputItem("signsgnu.label.sibgabgak", "gabgak.key", new InputComponentCreator<SibjnBean>() {
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<SibjnBean> operator, SibjnBean data) {
                    // Unboxed in the comparison below, so sibjyuni must be set;
                    // mappingFromResponse numbers every row from 1.
                    Integer sibjyuni = data.getSibjyuni();
                    if (sibjyuni == 1) {
                        return getSibgabgakLabel(data.getGabgak());
                    } else {
                        return getSibgabgakCombobox();
                    }
                }
            });

        }
        return sibjnTable;
    }

    /**
     * [機能概要] 志望順位コンボボックス取得
     * @return sibjyuniComboBox
     */
    protected CodeComboBox getSibjyuniComboBox() {
        // Each call returns a new combo box whose first item is empty.
        CodeComboBox comboBox = new CodeComboBox();
        comboBox.setPreferredSize(new java.awt.Dimension(33, 21));
        comboBox.setDisplayFirstEmptyItem(true);
        return comboBox;
    }

    /**
     * [機能概要] 選択科目Table用ScrollPane取得
     * @return Table用ScrollPane
     */
    protected CScrollPane getSenkmScrollPane() {
        // Lazily created once, sized like the sibjn pane, within senkmPanel.
        if(senkmScrollPane == null) {
            senkmScrollPane = new CScrollPane();
            senkmScrollPane.setBounds(new Rectangle(9, 18, 432, 163));
            senkmScrollPane.setViewportView(getSenkmTable());
        }
        return senkmScrollPane;
    }

    /**
     * [機能概要] 選択科目Table取得
     * @return senkmTable
     * @see javax.swing.JTable
     */
    protected CListTable<NNykam> getSenkmTable() {
        // Built once; its three columns (sikenkn by name, group code, nyukamcd input) fix the
        // column index 2 that verify, mappingFromResponse and removeInputCheckedNyukamComboBox
        // read.
        if (senkmTable == null) {
            senkmTable = new CListTable();
            senkmTable.setSortable(false);
            senkmTable.getTableHeader().setReorderingAllowed(false);
            senkmTable.setUseStripe(false);
            senkmTable.setRowSelectionAllowed(true);
            senkmTable.setColumnSelectionAllowed(false);
            senkmTable.setEnabled(true);
            senkmTable.setRequestFocusEnabled(true);
            senkmTable.setOpaque(true);
            senkmTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            senkmTable.setShowGrid(true);
            senkmTable.setShowHorizontalLines(true);
            senkmTable.setShowVerticalLines(true);
            senkmTable.setCursor(new java.awt.Cursor(Cursor.DEFAULT_CURSOR));

            // Column 0 shows the row's sikenkn as the name of its SIKEN kubun.
            senkmTable.addKubunItem("signsgnu.label.sikenkn", "comp_id.sikenkn",
                KubunNyusiCategory.SIKEN, KubunDisplayType.NAME);

            // Column 1 shows the row's kmkgrpcd through the shared code operator, which uses the
            // year it was given.
            senkmTable.addItem("signsgnu.label.kmgrpcd", getKmgrpNyusiCodeProperty(), false, null);

            // Column 2 builds one filtered combo box per row from that row's NNykam.
            senkmTable.addInputItem("signsgnu.label.nyukamcd", "comp_id.nyukamcd", new InputComponentCreator<NNykam>() {
                @Override
                public JComponent create(int row, String propertyName, ItemPropertyOperator<NNykam> operator, NNykam data) {
                    return getNyukamComboBox(data);
                }
            });

        }

        return senkmTable;
    }

    protected NyusiCodePropertyOperator<String> getKmgrpNyusiCodeProperty() {

        // Initialised with getNyusinen(), which falls back to the environment year while nyusinen
        // is still null.
        if (kmgrpNyusiCodeProperty == null) {
            kmgrpNyusiCodeProperty = new NyusiCodePropertyOperator<String>(getNyusinen(), "kmkgrpcd",
                KubunNyusi.CODE_NYUSIKAMOKUGROUP);
        }
        return kmgrpNyusiCodeProperty;
    }

    protected NyusiCodeComboBox getNyukamComboBox(final NNykam nykam) {
        // A new combo box for each row; the filter below captures that row's nykam.
        final NyusiCodeComboBox comboBox = new NyusiCodeComboBox();
        // Offers only the codes that comparesNyukamCode finds in the row's group set, so
        // compNykamMap must already be filled when this runs.
        comboBox.setCodeCategory(getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKU, new Filter<Code>() {

            @Override
            public boolean accept(Code code) {
                // 同じ科目グループに属する入試科目だけを選択肢とする
                if (comparesNyukamCode(code, nykam)) {
                    return true;
                }
                return false;
            }
        });
        // Besides the filter, the box has an empty first item, maps to "comp_id.nyukamcd" and
        // requires input, so verify reports an empty selection.
        comboBox.setPreferredSize(new java.awt.Dimension(33, 21));
        comboBox.setDisplayFirstEmptyItem(true);
        comboBox.setMappingPropertyName("comp_id.nyukamcd");
        comboBox.setInputRequired(true);
        comboBox.setName(MessageManager.getMessage("signsgnu.ilabel.errormsg"));

        // Key built from siganId and the row's sikenkn and nyukamcd; for a blank row the nyukamcd
        // is whatever the row holds.
        NNyseiPK nyseiPK =
            new NNyseiPK(getSiganId(), nykam.getComp_id().getSikenkn(), nykam.getComp_id().getNyukamcd());
        // When the service reports an existing NNysei record for this key, the box is disabled so
        // the subject cannot be changed.
        if (getSignSgnuAppService().isExistNysei(nyseiPK)) {
            comboBox.setEnabled(false);
        }

        // Registered for input checking on the tab pane and remembered, so that the next
        // mappingFromResponse can unregister it.
        getSiganTabbedPane().addInputCheckedComponents(this, new JComponent[]{comboBox});
        currentComboBox.add(comboBox);
        return comboBox;
    }

    /**
     * Unregisters whatever CComboBox currently sits in column 2 of each senkm row;
     * mappingFromResponse does its own cleanup through currentComboBox instead.
     */
    protected void removeInputCheckedNyukamComboBox() {
        for (int i = 0; i < getSenkmTable().getDataList().size(); i++) {
            if (getSenkmTable().getValueAt(i, 2) instanceof CComboBox) {
                getSiganTabbedPane().removeInputCheckedComponents(
                    this, new JComponent[]{(CComboBox) getSenkmTable().getValueAt(i, 2)});
            }
        }
    }

    /**
     * Looks up the row's group set under createKey(sikenkn, kmkgrpcd) and returns true if any
     * member's nyukamcd equals the code's codeNo. The key has to be present, because a missing key
     * yields a null set and the loop would throw.
     */
    protected boolean comparesNyukamCode(Code code, NNykam nykam) {
        String key = createKey(nykam.getComp_id().getSikenkn(), nykam.getKmkgrpcd());
        Set<NNykam> anykams = getNykamMap().get(key);
        for (NNykam compNykam : anykams) {
            String nyukamcd = compNykam.getComp_id().getNyukamcd();
            if (nyukamcd.equals(code.getComp_id().getCodeNo())) {
                return true;
            }
        }
        return false;
    }

    /** 選択対象の科目グループごとに入試科目をMapに保持する */
    protected void setNykamList(NSgnjy sgnjy) {
        // A new TreeMap replaces the previous map on every call, so stale groups from an earlier
        // response do not survive.
        compNykamMap = new TreeMap<String, Set<NNykam>>();
        Set<NNyksy> nyksys = sgnjy.getNNykei().getNNyksies();
        for (NNyksy nnyksy : nyksys) {
            for (NKmgrp nkmgrp : nnyksy.getNKmgrps()) {
                // Only groups whose sgsenflg equals TAISYOU_YES are stored, which are the same
                // groups createNykamDataList turns into rows; a later group with the same key
                // overwrites an earlier one.
                if (KubunCommon.TAISYOU_YES.valueEquals(nkmgrp.getSgsenflg())) {
                    NKmgrpPK kmgrp = nkmgrp.getComp_id();
                    String key = createKey(kmgrp.getSikenkn(), kmgrp.getKmkgrpcd());
                    compNykamMap.put(key, nkmgrp.getNNykams());
                }
            }
        }
    }

    /**
     * For example, sikenkn "1" and kmkgrpcd "A" give "1_A"; a null part is appended as the text
     * "null".
     */
    protected String createKey(String sikenkn, String kmkgrpcd) {
        StringBuffer sb = new StringBuffer();
        sb.append(sikenkn).append(KUGIRI).append(kmkgrpcd);
        return sb.toString();
    }

    /**
     * Returns null until setNykamList has run.
     */
    protected Map<String, Set<NNykam>> getNykamMap() {
        return compNykamMap;
    }

    /**
     * [機能概要] 志望パネル取得
     * @return sibouPanel
     * @see javax.swing.JPanel
     */
    protected CPanel getSibouPanel() {
        // Lazily created once; holds the sibjn scroll pane.
        if(sibouPanel == null) {
            sibouPanel = new CPanel();
            sibouPanel.setTitleLetterMessage("signsgnu.title.sibou");
            sibouPanel.setBounds(new Rectangle(0, 0, 450, 187));
            sibouPanel.add(getSibjnScrollPane(), null);
        }
        return sibouPanel;
    }

    /**
     * [機能概要] 選択科目パネル
     * @return senkmPanel
     * @see javax.swing.JPanel
     */
    protected CPanel getSenkmPanel() {
        // Lazily created once; holds the senkm scroll pane.
        if(senkmPanel == null) {
            senkmPanel = new CPanel();
            senkmPanel.setBounds(new Rectangle(456, 0, 450, 187));
            senkmPanel.setTitleLetterMessage("signsgnu.title.senkm");
            senkmPanel.add(getSenkmScrollPane(), null);
        }
        return senkmPanel;
    }

    /**
     * [機能概要] reqeustにマッピングします。<br>
     *
     * @param <T> マッピングオブジェクトの型
     * @param request propertyをセットする NSgnjyオブジェクト
     * @return propertyをセットした NSgnjyオブジェクト
     * @throws IllegalArgumentException reqeust に null を指定出来ない
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // After this check the request is cast to NSgnjy, so any other type fails with a
        // ClassCastException.
        Assert.notNull(request, "requestにnullを指定することはできません");
        NSgnjy sgnjy = (NSgnjy) request;

        // =====================
        // NSibjns
        // =====================

        getSibjnTable().commit();
        // Read after commit(), the same order that isChanged and verify follow.
        List<SibjnBean> dataList = getSibjnTable().getDataList();

        List<NSibjn> sibjnList = new ArrayList<NSibjn>();

        // With a single allowed choice, the table is empty, so one NSibjn of rank 1 is built from
        // nykei's own gabcd/gakcd pair.
        if (getNykei().getSbgaknum() == 1) {
            NSibjn baseSibjn = new NSibjn();
            NSibjnPK baseSibjnPK = new NSibjnPK();
            baseSibjn.setComp_id(baseSibjnPK);
            baseSibjnPK.setSibjyuni(1);
            baseSibjnPK.setSibgabcd(getNykei().getComp_id().getNyugabcd());
            baseSibjnPK.setSibgakcd(getNykei().getComp_id().getNyugakcd());

            sibjnList.add(baseSibjn);
        } else {
            // Each row whose gabcd and gakcd are both non-empty becomes an NSibjn ranked by row
            // position i+1, and blank rows are skipped. For example, filling rows 1 and 3 yields
            // ranks 1 and 3, with no rank 2.
            for (int i = 0; i < dataList.size(); i++) {
                NyugabgakBean data = dataList.get(i).getGabgak();

                if (StringUtil.notEmpty(data.getNyugabcd()) && StringUtil.notEmpty(data.getNyugakcd())) {

                    NSibjn baseSibjn = new NSibjn();
                    NSibjnPK baseSibjnPK = new NSibjnPK();
                    baseSibjn.setComp_id(baseSibjnPK);
                    baseSibjnPK.setSibjyuni(i + 1);

                    baseSibjnPK.setSibgabcd(data.getNyugabcd());
                    baseSibjnPK.setSibgakcd(data.getNyugakcd());

                    sibjnList.add(baseSibjn);
                }
            }
        }
        // Replaces the request's whole NSibjn set with the rows built above.
        sgnjy.setNSibjns(new HashSet<NSibjn>(sibjnList));


        // =====================
        // NSenkms
        // =====================

        getSenkmTable().commit();

        // Each row with a non-empty nyukamcd becomes an NSenkm keyed by the request's siganId and
        // the row's sikenkn and nyukamcd; rows left blank are dropped.
        List<NNykam> list = getSenkmTable().getDataList();

        Set<NSenkm> senkms = new HashSet<NSenkm>();

        for (NNykam nykam : list) {

            if (StringUtil.notEmpty(nykam.getComp_id().getNyukamcd())) {

                NSenkm senkm = new NSenkm();

                NSenkmPK senkmPK =
                        new NSenkmPK(
                                sgnjy.getSiganId(),
                                nykam.getComp_id().getSikenkn(),
                                nykam.getComp_id().getNyukamcd());
                senkm.setComp_id(senkmPK);
                senkms.add(senkm);
            }
        }

        // Replaces the request's whole NSenkm set.
        sgnjy.setNSenkms(senkms);

        return request;
    }

    /**
     * [機能概要] responseから画面表示を行ないます。
     *
     * @param <T> マッピングオブジェクトの型
     * @param response 値をセットする情報来源
     * @return 引数のresponse
     * @throws IllegalArgumentException response に NSgnjyオブジェクト以外を指定出来ない
     */
    @SuppressWarnings({"unchecked", "serial" })
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast below relies on this check.
        Assert.isTrue(response instanceof NSgnjy, "リクエストオブジェクトが志願者情報ではありません");

        // コンボボックスの削除
        for (CComboBox combo : currentComboBox) {
            // The combo boxes from the previous load are unregistered from the tab pane before new
            // rows create and register fresh ones.
            getSiganTabbedPane().removeInputCheckedComponents(this, new JComponent[]{combo});
        }
        // A fresh list that getNyukamComboBox fills while the senkm rows are set below.
        currentComboBox = new ArrayList<CComboBox>();

        NSgnjy sgnjy = (NSgnjy) response;

        // =====================
        // Props
        // =====================

        setNyusinen(sgnjy.getNNykei().getComp_id().getNyusinen());
        // Year, nykei and siganId are stored before either table gets rows, because the cell
        // creators read them while building combo boxes and labels.
        setNykei(sgnjy.getNNykei());
        setSiganId(sgnjy.getSiganId());

        // =====================
        // NSibjns
        // =====================
        List<SibjnBean> list = new ArrayList<SibjnBean>();
        // Builds one bean per rank from 1 to sbgaknum, each with an empty NyugabgakBean that is
        // filled from the NSibjn of the same rank. For example, with sbgaknum 3 and saved ranks 1
        // and 3, row 2 stays empty.
        for (int i = 1; i <= sgnjy.getNNykei().getSbgaknum(); i++) {
            SibjnBean sibjnBean = new SibjnBean();
            sibjnBean.setSibjyuni(i);

            NyugabgakBean nyugabgakBean = new NyugabgakBean();
            sibjnBean.setGabgak(nyugabgakBean);

            for (Object sibjnObj : sgnjy.getNSibjns()) {
                NSibjn sibjnDate = (NSibjn) sibjnObj;
                // The first NSibjn with a matching rank wins, because of the break.
                if (sibjnDate.getComp_id().getSibjyuni().intValue() == i) {
                    sibjnBean.getGabgak().setNyugabcd(sibjnDate.getComp_id().getSibgabcd());
                    sibjnBean.getGabgak().setNyugakcd(sibjnDate.getComp_id().getSibgakcd());
                    break;
                }
            }

            list.add(sibjnBean);
        }

        // 志望学部学科数が1の場合は志望リストを空にする
        if (getNykei().getSbgaknum() != 1) {
            // Setting the rows creates the cells: a label for rank 1 and a combo box for each
            // later rank.
            getSibjnTable().setDataList(list);

            for (int i = 0; i < getSibjnTable().getDataList().size(); i++) {
                // Each choice combo box gets a listener, so selecting an item runs comboEvent and
                // enables the next row; the rank 1 label gets none.
                if (getSibjnTable().getValueAt(i, 1) instanceof CComboBox) {
                    final CComboBox combo = (CComboBox) getSibjnTable().getValueAt(i, 1);
                    combo.addItemListener(new ItemListener() {
                        @Override
                        public void itemStateChanged(ItemEvent e) {
                            if (e.getStateChange() == ItemEvent.SELECTED) {
                                comboEvent(combo);
                            }
                        }
                    });
                }
            }

            // A second pass runs comboEvent once per combo box with the loaded values, so a row
            // stays enabled only if the row before it is filled. For example, with ranks 2 and 3
            // where rank 2 is empty, rank 3 is disabled and cleared.
            for (int i = 0; i < getSibjnTable().getDataList().size(); i++) {
                if (getSibjnTable().getValueAt(i, 1) instanceof CComboBox) {
                    CComboBox combo = (CComboBox) getSibjnTable().getValueAt(i, 1);
                    comboEvent(combo);
                }
            }
        } else {
            // 志望画面非表示
            getSibjnTable().setDataList(new ArrayList<SibjnBean>());
        }

        // Widths 110 and 342 for the rank and choice columns.
        getSibjnTable().setColumnWidth(sibouColsize);

        // 選択科目の追加
        getKmgrpNyusiCodeProperty().setNyusinen(getNyusinen());

        // The map must be built before the senkm rows are set, because each row's combo box filter
        // reads it.
        setNykamList(sgnjy);

        // Rows come from the flagged groups, with the saved subjects filled in.
        getSenkmTable().setDataList(createNykamDataList(sgnjy));

        // Widths 50, 120 and 182 for the three senkm columns.
        getSenkmTable().setColumnWidth(senkmColsize);

        // =====================
        // データ変更チェッカ生成
        // =====================
        // 志望科目
        getSibjnTable().commit();
        // Snapshot of the loaded rows, taken after commit so later edits compare against the
        // displayed state.
        stateSibjnChangedChecker = new BeanListStateChangedChecker<SibjnBean>();
        stateSibjnChangedChecker.setBeforeBeanList(getSibjnTable().getDataList());

        // 志望科目のNyugabgakBean
        List<NyugabgakBean> nyugabgakBeanList = new ArrayList<NyugabgakBean>();
        // Collects each row's gabgak object into a separate list for the second checker.
        for (SibjnBean bean : (List<SibjnBean>) getSibjnTable().getDataList()) {
            NyugabgakBean nyugabgakBean = new NyugabgakBean();
            nyugabgakBean = bean.gabgak;
            nyugabgakBeanList.add(nyugabgakBean);

        }
        stateNyugabgakBeanChangedChecker = new BeanListStateChangedChecker<NyugabgakBean>();
        stateNyugabgakBeanChangedChecker.setBeforeBeanList(nyugabgakBeanList);

        // 選択科目のNNykam
        getSenkmTable().commit();
        // Snapshot of each senkm row's key object, which the nyukamcd combo box edits.
        stateNykamChangedChecker = new BeanListStateChangedChecker<NNykamPK>();
        List<NNykamPK> nykamPKList = new ArrayList<NNykamPK>();
        for (NNykam nykam : getSenkmTable().getDataList()) {
            NNykamPK nykamPK = nykam.getComp_id();
            nykamPKList.add(nykamPK);
        }
        stateNykamChangedChecker.setBeforeBeanList(nykamPKList);
        
        // The casts follow the cell layout: row 0 of the choice table is the rank 1 label, later
        // rows are NyugabgakCombobox, and senkm column 2 is a NyusiCodeComboBox.
        if (!referenceFlg) {
            // 入力可能状態でない場合は入力コンポーネントを使用不可にする
            for (int i = 0; i < getSibjnTable().getDataList().size(); i++) {
                if ( i == 0) {
                    ((CLabel) getSibjnTable().getValueAt(i, 1)).setEnabled(false);
                } else {
                    ((NyugabgakCombobox) getSibjnTable().getValueAt(i, 1)).setEnabled(false);
                }
            }
            for (int i = 0; i < getSenkmTable().getDataList().size(); i++) {
                ((NyusiCodeComboBox) getSenkmTable().getValueAt(i, 2)).setEnabled(false);
            }
        }

        // The same object that was passed in.
        return response;
    }

    /**
     * Finds the row whose choice cell is this exact combo box (identity comparison). Unless it is
     * the last row, it enables the next row's combo box when this one has input, or disables and
     * clears the next one when it does not.
     */
    protected void comboEvent(CComboBox combo) {
        for (int i = 0; i < getSibjnTable().getDataList().size(); i++) {
            if (combo == getSibjnTable().getValueAt(i, 1) && i < getSibjnTable().getDataList().size()-1) {
                if (combo.isInputed()) {
                    ((CComboBox) getSibjnTable().getValueAt(i + 1, 1)).setEnabled(true);
                    return;
                } else {
                    ((CComboBox) getSibjnTable().getValueAt(i + 1, 1)).setEnabled(false);
                    ((CComboBox) getSibjnTable().getValueAt(i + 1, 1)).clear();
                    return;
                }
            }
        }
    }

    /**
     * For each flagged group, makes senkmksu rows keyed by the group's sikenkn and kmkgrpcd. Each
     * row takes the first group subject whose NSenkm is in the saved set and not yet used by an
     * earlier row of the same group. For example, with 2 slots and saved X and Y, the rows get X
     * and Y; with only X saved, the second row stays blank.
     */
    protected List<NNykam> createNykamDataList(NSgnjy sgnjy) {
        List<NNykam> list = new ArrayList<NNykam>();
        Set<NSenkm> senkms = sgnjy.getNSenkms();
        Set<NNyksy> nyksys = sgnjy.getNNykei().getNNyksies();
        for (NNyksy nnyksy : nyksys) {
            Set<NKmgrp> nkmgrps = nnyksy.getNKmgrps();
            for (NKmgrp nkmgrp : nkmgrps) {
                if (KubunCommon.TAISYOU_YES.valueEquals(nkmgrp.getSgsenflg())) {
                    Set<NSenkm> absolutelyNonSame = new HashSet<NSenkm>();
                    for (int i = 0; i < nkmgrp.getSenkmksu(); i++) {
                        NNykam anykam = new NNykam();
                        NNykamPK anykamPK = new NNykamPK();
                        anykam.setComp_id(anykamPK);
                        PropertyUtil.copyProperty(anykamPK, nkmgrp.getComp_id());

                        anykam.setKmkgrpcd(nkmgrp.getComp_id().getKmkgrpcd());
                        Set<NNykam> nykams = nkmgrp.getNNykams();
                        for (NNykam nykam : nykams) {
                            // Without saved NSenkms, every row stays blank.
                            if (senkms == null) {
                                continue;
                            }
                            NNykamPK nykamPK = nykam.getComp_id();
                            NSenkmPK senkmPK =
                                    new NSenkmPK(sgnjy.getSiganId(), nykamPK.getSikenkn(), nykamPK.getNyukamcd());
                            NSenkm senkm = new NSenkm();
                            senkm.setComp_id(senkmPK);
                            // absolutelyNonSame is reset per group, so one saved subject fills at
                            // most one slot of that group; contains relies on NSenkm equality.
                            if (senkms.contains(senkm) && !absolutelyNonSame.contains(senkm)) {
                                anykam.getComp_id().setNyukamcd(nykam.getComp_id().getNyukamcd());
                                absolutelyNonSame.add(senkm);
                                break;
                            }
                        }
                        list.add(anykam);
                    }
                }
            }
        }

        // Sorts by sikenkn, then kmkgrpcd, then nyukamcd. A no-arg NullComparator ranks null above
        // any value, so blank slots come after filled ones within a group.
        ComparatorChain chain = new ComparatorChain();
        // 未選択（null）の入試科目コードも比較できるようにする
        NullComparator nullcomp = new NullComparator();
        chain.addComparator(new BeanComparator("comp_id.sikenkn"));
        chain.addComparator(new BeanComparator("kmkgrpcd"));
        chain.addComparator(new BeanComparator("comp_id.nyukamcd", nullcomp));
        // Sorting also removes any dependence on the iteration order of the sets.
        Collections.sort(list, chain);

        return list;
    }

    /**
     * [機能概要] 情報が変更されたかどうかを取得します<br>
     *
     * @return boolean　情報が変更された場合はtrue、変更されていない場合はfalseを返す。
     */
    public boolean isChanged() {

        // Both tables are committed before their lists are compared with the snapshots taken in
        // mappingFromResponse.
        getSibjnTable().commit();
        getSenkmTable().commit();

        // True as soon as any one of the three checkers reports a difference.
        boolean change = false;
        // 志望科目
        logger.debug("isChanged = %s", stateSibjnChangedChecker.isChanged(getSibjnTable().getDataList()));
        change |= stateSibjnChangedChecker.isChanged(getSibjnTable().getDataList());
        // 志望科目のNyugabgakBean
        List<NyugabgakBean> nyugabgakBeanList = new ArrayList<NyugabgakBean>();
        for (SibjnBean bean : (List<SibjnBean>) getSibjnTable().getDataList()) {
            NyugabgakBean nyugabgakBean = bean.gabgak;
            nyugabgakBeanList.add(nyugabgakBean);

        }
        logger.debug("isChanged = %s", stateNyugabgakBeanChangedChecker.isChanged(nyugabgakBeanList));
        change |= stateNyugabgakBeanChangedChecker.isChanged(nyugabgakBeanList);

        // 選択科目のNNykam
        List<NNykamPK> nykamPKList = new ArrayList<NNykamPK>();
        for (NNykam nykam : getSenkmTable().getDataList()) {
            NNykamPK nykamPK = nykam.getComp_id();
            nykamPKList.add(nykamPK);
        }
        logger.debug("isChanged = %s", stateNykamChangedChecker.isChanged(nykamPKList));
        change |= stateNykamChangedChecker.isChanged(nykamPKList);

        return change;
    }

    /**
     * 入試年度を取得します。
     *
     * @return 入試年度
     */
    protected Integer getNyusinen() {
        // The fallback is read from the user environment on each call and is not stored in the
        // field.
        if (nyusinen == null) {
            return (Integer) UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
        }
        return nyusinen;
    }

    /**
     * 入試年度をセットします。
     *
     * @param nyusinen 入試年度
     */
    protected void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * [機能概要] その項目の項目コードを取得する
     * @return String item No.
     */
    @Override
    public String getItemNo() {
        // Fixed item code for this panel.
        return KubunNyusi.SIGANKENGEN_SIBOUSENTAKUKAMOKU.getValue();
    }

    /**
     * Each call creates a new combo box. The override treats the key of a freshly built empty
     * NyugabgakBean as "no selection" and sets index -1 instead of looking the key up.
     */
    protected NyugabgakCombobox getSibgabgakCombobox() {
        sibgabgakCombobox = new NyugabgakCombobox() {
            private static final long serialVersionUID = -6138177494955600395L;

            @Override
            public void setSelectedProperty(Object property) {
                if (new NyugabgakBean().getKey().equals(property)) {
                    setSelectedIndex(-1);
                } else {
                    super.setSelectedProperty(property);
                }
            }
        };

        // Items are limited to nykei's nyusedcd for the year, and the filter drops the pair equal
        // to nykei's own gabcd/gakcd, so nykei must already be set.
        sibgabgakCombobox.makeNyugabgakListComboBox(getNyusinen(), getNykei().getComp_id().getNyusedcd(), new Filter() {
            @Override
            public boolean accept(Object item) {
                NyugabgakBean sibjnPK = (NyugabgakBean) item;
                if (getNykei().getComp_id().getNyugabcd().equals(sibjnPK.getNyugabcd())
                    && getNykei().getComp_id().getNyugakcd().equals(sibjnPK.getNyugakcd())) {
                    return false;
                }
                return true;
            }
        });
        // The selected item's "key" is written to the row's "gabgak.key"; an empty first item
        // allows no choice.
        sibgabgakCombobox.setDisplayFirstEmptyItem(true);
        sibgabgakCombobox.setName(MessageManager.getMessage("signsgnu.label.sibgabgak"));
        sibgabgakCombobox.setMappingPropertyName("gabgak.key");
        sibgabgakCombobox.setMappingToItemPropertyName("key");
        return sibgabgakCombobox;
    }

    /**
     * Renders the bean through a NyugabgakDisplayType for the current year, with its display
     * properties injected.
     */
    protected CLabel getSibgabgakLabel(NyugabgakBean sibgabgak) {
        sibgabgakLabel = new CLabel();
        sibgabgakLabel.setPreferredSize(new java.awt.Dimension(81, 21));

        NyugabgakDisplayType<NyugabgakBean> dispType = new NyugabgakDisplayType<NyugabgakBean>(getNyusinen());
        dispType = DisplayTypeProperties.inject(dispType);
        sibgabgakLabel.setText(dispType.display(sibgabgak));
        return sibgabgakLabel;
    }

    public NNykei getNykei() {
        return nykei;
    }

    public void setNykei(NNykei nykei) {
        this.nykei = nykei;
    }

    // 志望科目TableのサポートBean
    public class SibjnBean {
        /**
         * 1-based rank, shown in column 0; value 1 selects the label cell in column 1.
         */
        private Integer sibjyuni;
        /**
         * Holds the row's gabcd/gakcd; the column 1 combo box writes into it through "gabgak.key".
         */
        private NyugabgakBean gabgak;

        public NyugabgakBean getGabgak() {
            return gabgak;
        }

        public void setGabgak(NyugabgakBean gabgak) {
            this.gabgak = gabgak;
        }

        public Integer getSibjyuni() {
            return sibjyuni;
        }

        public void setSibjyuni(Integer sibjyuni) {
            this.sibjyuni = sibjyuni;
        }
    }

    /**
     * {@inheritDoc}
     * <p>[機能概説] 入力値検査を行う<br>
     * 入力値の検査を行う<br>
     */
    public boolean verify(MessageViewer messageViewer) {
        // Senkm column holding the nyukamcd combo box.
        Integer comboBoxRow = 2;
        boolean result = true;
        // Every combo box is verified and the results are ANDed, so each one reports its own
        // message.
        for (int i = 0; i < getSenkmTable().getDataList().size(); i++) {
            result &= ((CComboBox) getSenkmTable().getValueAt(i, comboBoxRow)).verify(messageViewer);
        }

        getSibjnTable().commit();
        List<SibjnBean> sibjnDataList = getSibjnTable().getDataList();

        Set<NyugabgakBean> nyugabgakBeans = new HashSet<NyugabgakBean>();

        // A row whose NNykam equals an earlier filled row gets an error naming its SIKEN, group
        // and subject. Blank rows are never added to the set, so they are not counted as
        // duplicates.
        Set<NNykam> nykams = new HashSet<NNykam>();
        getSenkmTable().commit();
        for (NNykam nykam : getSenkmTable().getDataList()) {
            if (nykams.contains(nykam)) {
                String kmgrp =
                    NyusiCodeUtil.getCodnamR(nykam.getComp_id().getNyusinen(),
                        KubunNyusi.CODE_NYUSIKAMOKUGROUP, nykam.getKmkgrpcd());
                String kamok =
                    NyusiCodeUtil.getCodnamR(nykam.getComp_id().getNyusinen(), KubunNyusi.CODE_NYUSIKAMOKU,
                        nykam.getComp_id().getNyukamcd());
                addErrorMessage(null, MessageManager.getMessage("signsgnu.error.jyukeninfotab"),
                    new Object[]{getStringValueFromSikenkn(nykam.getComp_id().getSikenkn()), kmgrp, kamok});
                result &= false;
            } else {
                if(StringUtil.notEmpty(nykam.getComp_id().getNyukamcd())) {
                    nykams.add(nykam);
                }
            }
        }

        // Rows with both codes are checked for a repeated gabgak; the first repeat adds a message
        // and returns false at once, skipping the remaining rows.
        for (int i = 0; i < sibjnDataList.size(); i++) {
            SibjnBean sibjn = sibjnDataList.get(i);

            if (StringUtil.notEmpty(sibjn.getGabgak().getNyugabcd())
                && StringUtil.notEmpty(sibjn.getGabgak().getNyugakcd())) {
                if (nyugabgakBeans.contains(sibjn.getGabgak())) {
                    addErrorMessage(null, "signsgnu.msg.samegabgakeerror");
                    return false;
                } else {
                    nyugabgakBeans.add(sibjn.getGabgak());
                }
            }
        }

        return result;
    }

    protected String getStringValueFromSikenkn(String sikenkn) {
        // Only SIKEN kubun values are accepted; any value other than 1JI is named as 2JI.
        Assert.isTrue(KubunNyusiCategory.SIKEN.containsKubun(sikenkn));
        if (KubunNyusi.SIKEN_1JI.valueEquals(sikenkn)) {
            return KubunNyusi.SIKEN_1JI.getName();
        } else {
            return KubunNyusi.SIKEN_2JI.getName();
        }
    }

    public Integer getSiganId() {
        return siganId;
    }

    public void setSiganId(Integer siganId) {
        this.siganId = siganId;
    }

    /**
     * The service is looked up in the registry on every call.
     */
    protected SignSgnuAppService getSignSgnuAppService() {
        return ApplicationServiceRegistry.getServiceObject(SignSgnuAppService.class);
    }

    protected void changeDisplayReference() {
        // The next mappingFromResponse will disable all input cells.
        referenceFlg = false;
    }

    /**
     * 入力可能状態に変更し、以後の表示で入力コンポーネントを使用可のままにします。<br>
     */
    @Override
    protected void changeInputEnable() {
        // Only later loads are affected; cells already disabled stay as they are until
        // mappingFromResponse runs again.
        super.changeInputEnable();
        referenceFlg = true;
    }

    public CTabbedPane getSiganTabbedPane() {
        return siganTabbedPane;
    }

    /**
     * Must be called before the first mappingFromResponse.
     */
    public void setSiganTabbedPane(CTabbedPane siganTabbedPane) {
        this.siganTabbedPane = siganTabbedPane;
    }
}
