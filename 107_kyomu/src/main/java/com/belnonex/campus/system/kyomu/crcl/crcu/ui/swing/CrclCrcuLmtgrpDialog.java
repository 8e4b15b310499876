/*
 * Edits one limit group of Zente rows that belong to a Crkam. The constructor splits the Crkam's
 * Zente set into the rows of the chosen group, which are shown in a table, and the rows of every
 * other group, which are held aside unchanged. The add button opens a subject picker and appends
 * rows, and each row's delete button drops that row from the list. The decide button writes the
 * table back into the Crkam's Zente set, while the delete button removes the whole group and
 * renumbers the groups after it. After the dialog is disposed, callers read isCancelFlg to tell a
 * close from a decide or a delete.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crkam;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.Zente;
import com.belnonex.campus.domain.ZentePK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSelectionMode;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * Serves as its own listener for the table's per-row delete buttons through selected, and as a
 * StateVerifiable through verify.
 */
public class CrclCrcuLmtgrpDialog extends CDialog implements CListSelectedListener, StateVerifiable {
    private static final long serialVersionUID = -7326106970080091982L;
    /* レイアウト調整値 */
    /** 項目別表コンボボックス */
    private static final int KMKLMTKN_COLINDEX = 4;
    /** 項目別表コンボボックス */
    private static final int KMKLMTKN_COLINDEX_KANI = 3;

    /**
     * Becomes true only when the dialog is closed through the close button or the window's close
     * box; decide and delete leave it false.
     */
    private boolean cancelFlg;
    private JSplitPane lmtgrpSplitPane;
    private CPanel lmtgrpPanel;
    private MessagePanel messagePanel;
    private CItemLabel kamnamRItemLabel;
    private CItemLabel crclumcdItemLabel;
    private CLabel crclumcdLabel;
    private CItemLabel crcnamRItemLabel;
    private CLabel crcnamRLabel;
    private CButton additionButton;
    private CListTable<Zente> zenteTable;
    private CTableScrollPane zenteScrollPane;
    private CItemLabel kamokucdItemLabel;
    private CItemLabel lmtkmsknItemLabel;
    private CItemLabel lmtgrpnoItemLabel;
    private CLabel kamokucdLabel;
    private CLabel kamnamRLabel;
    private CLabel lmtkmsknLabel;
    private CLabel lmtgrpnoLabel;
    private CButton deleteButton;
    private CButton closeButton;
    private CButton decideButton;

    /* データ */
    private Crkam crkam;
    /**
     * Group number being edited, compared as a string with each Zente key; deleteZente also reads
     * it as a number and writes numbers back zero-padded to two digits.
     */
    private String lmtgrpno;

    // 限定的科目リスト
    private List<Zente> zenteList = new ArrayList<Zente>();
    /**
     * Rows of every other limit group; they are kept apart so updateZente and deleteZente can put
     * them back into the Crkam's set after clearing it.
     */
    private final List<Zente> sonotazenteList = new ArrayList<Zente>();

    private CPanel baseContentPane;
    /**
     * Chosen by the caller: CREATE hides the delete button and replaces the title, UPDATE keeps
     * both.
     */
    public static enum CALL_TYPE {
        /** 新規 */
        CREATE,
        /** 更新 */
        UPDATE
    };
    /**
     * コンストラクタ
     */
    public CrclCrcuLmtgrpDialog() {
        // Builds only the layout; crkam and lmtgrpno stay null, so no rows are loaded.
        initialize();
    }

    public CrclCrcuLmtgrpDialog(Crkam crkam, String lmtgrpno, CALL_TYPE type, Frame owner) {
        super(owner);
        this.crkam = crkam;
        this.lmtgrpno = lmtgrpno;
        // initialize creates the labels through the content pane getters, so it has to run before
        // the setText calls below, which would otherwise hit null fields.
        initialize();
        setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.lmtgrpupdate"));
        // For CREATE the delete button is hidden and the update title set just above is replaced.
        if (type.equals(CALL_TYPE.CREATE)) {
            getDeleteButton().setVisible(false);
            setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.lmtgrpcreate"));
        }
        crclumcdLabel.setText(crkam.getComp_id().getCrclumcd());
        crcnamRLabel.setText(crkam.getCrclm().getCrcnamR());
        kamokucdLabel.setText(KamokUtil.convertKamokucd(crkam.getComp_id().getKamsyucd(), crkam.getComp_id().getKamokucd()));
        kamnamRLabel.setText(crkam.getKamok().getKamnamR());
        lmtkmsknLabel.setText(KubunKyomu.SEIGENSHIKIBETSU_ZENTEI.getName());
        lmtgrpnoLabel.setText(lmtgrpno);

        // Rows are split first; setZenteResultList then sorts and shows the current group and sets
        // the decide button's state.
        createZenteList();
        setZenteResultList();
    }

    /**
     * Splits by exact string match on lmtgrpno: matching rows replace zenteList, and all other
     * rows are appended to sonotazenteList. It iterates over an ArrayList copy of the Crkam's set.
     */
    protected void createZenteList() {
        zenteList = new ArrayList<Zente>();
        for (Zente zente : new ArrayList<Zente>(crkam.getZentes()))  {
            if (zente.getComp_id().getLmtgrpno().equals(lmtgrpno)) {
                zenteList.add(zente);
            } else {
                sonotazenteList.add(zente);
            }
        }
    }
    /**
     * 初期処理を行います。
     *
     */
    protected void initialize() {
        setSize(new Dimension(474, 656));
        setContentPane(getBaseContentPane());
        setResizable(false);
        // Closing from the window frame counts as a cancel, the same as the close button.
        this.addWindowListener(new WindowAdapter() {
            /**
             * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
             */
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
                CrclCrcuLmtgrpDialog.this.dispose();
            }
        });
    }

    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getLmtgrpSplitPane(), null);
        }
        return baseContentPane;
    }

    protected JSplitPane getLmtgrpSplitPane() {
        if (lmtgrpSplitPane == null) {
            lmtgrpSplitPane = new JSplitPane();
            // The divider is fixed at 552 inside a pane 626 high with a 4-pixel divider, which
            // leaves 70 pixels for the message panel; setEnabled(false) keeps the user from
            // dragging it.
            lmtgrpSplitPane.setDividerLocation(552);
            lmtgrpSplitPane.setDividerSize(4);
            lmtgrpSplitPane.setEnabled(false);
            lmtgrpSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            lmtgrpSplitPane.setSize(new Dimension(471, 626));
            lmtgrpSplitPane.setTopComponent(getLmtgrpContentPanel());
            lmtgrpSplitPane.setBottomComponent(getMessagePanel());
        }
        return lmtgrpSplitPane;
    }

    protected CPanel getLmtgrpContentPanel() {
        if (lmtgrpPanel == null) {
            // Caption labels sit at x 6 and value labels at x 123, in six rows 27 pixels apart
            // from y 6 to y 141; the table starts at y 168 and the bottom buttons sit at y 519.
            lmtgrpnoItemLabel = new CItemLabel();
            lmtgrpnoItemLabel.setSize(new Dimension(111, 21));
            lmtgrpnoItemLabel.setLocation(new Point(6, 141));
            lmtgrpnoItemLabel.setMessage("crclcrcu.ilabel.lmtgrplmtgrpno");
            lmtkmsknItemLabel = new CItemLabel();
            lmtkmsknItemLabel.setSize(new Dimension(111, 21));
            lmtkmsknItemLabel.setLocation(new Point(6, 114));
            lmtkmsknItemLabel.setMessage("crclcrcu.ilabel.lmtgrplmtkmskn");
            kamokucdItemLabel = new CItemLabel();
            kamokucdItemLabel.setSize(new Dimension(111, 21));
            kamokucdItemLabel.setLocation(new Point(6, 60));
            kamokucdItemLabel.setMessage("crclcrcu.ilabel.lmtgrpkamokucd");
            kamokucdLabel = new CLabel();
            kamokucdLabel.setSize(new Dimension(200, 21));
            kamokucdLabel.setLocation(new Point(123, 60));
            crcnamRLabel = new CLabel();
            crcnamRLabel.setSize(new Dimension(200, 21));
            crcnamRLabel.setLocation(new Point(123, 33));
            crcnamRItemLabel = new CItemLabel();
            crcnamRItemLabel.setSize(new Dimension(111, 21));
            crcnamRItemLabel.setLocation(new Point(6, 33));
            crcnamRItemLabel.setMessage("crclcrcu.ilabel.lmtgrpcrcnamR");
            crclumcdLabel = new CLabel();
            crclumcdLabel.setSize(new Dimension(200, 21));
            crclumcdLabel.setLocation(new Point(123, 6));
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setSize(new Dimension(111, 21));
            crclumcdItemLabel.setLocation(new Point(6, 6));
            crclumcdItemLabel.setMessage("crclcrcu.ilabel.lmtgrpcrclumcd");
            kamnamRItemLabel = new CItemLabel();
            kamnamRItemLabel.setSize(new Dimension(111, 21));
            kamnamRItemLabel.setLocation(new Point(6, 87));
            kamnamRItemLabel.setMessage("crclcrcu.ilabel.lmtgrpkamnamR");
            kamnamRLabel = new CLabel();
            kamnamRLabel.setSize(new Dimension(200, 21));
            kamnamRLabel.setLocation(new Point(123, 87));
            lmtkmsknLabel = new CLabel();
            lmtkmsknLabel.setSize(new Dimension(200, 21));
            lmtkmsknLabel.setLocation(new Point(123, 114));
            lmtgrpnoLabel = new CLabel();
            lmtgrpnoLabel.setSize(new Dimension(200, 21));
            lmtgrpnoLabel.setLocation(new Point(123, 141));
            lmtgrpPanel = new CPanel();
            lmtgrpPanel.add(kamnamRItemLabel, null);
            lmtgrpPanel.add(kamnamRLabel, null);
            lmtgrpPanel.add(crclumcdItemLabel, null);
            lmtgrpPanel.add(crclumcdLabel, null);
            lmtgrpPanel.add(crcnamRItemLabel, null);
            lmtgrpPanel.add(crcnamRLabel, null);
            lmtgrpPanel.add(getAdditionButton(), null);
            lmtgrpPanel.add(getDeleteButton(), null);
            lmtgrpPanel.add(getCloseButton(), null);
            lmtgrpPanel.add(getDecideButton(), null);
            lmtgrpPanel.add(getZenteScrollPane(), null);
            lmtgrpPanel.add(kamokucdItemLabel, null);
            lmtgrpPanel.add(kamokucdLabel, null);
            lmtgrpPanel.add(lmtkmsknItemLabel, null);
            lmtgrpPanel.add(lmtkmsknLabel, null);
            lmtgrpPanel.add(lmtgrpnoItemLabel, null);
            lmtgrpPanel.add(lmtgrpnoLabel, null);
        }
        return lmtgrpPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer lets the decide button pass it
            // to verify through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CButton getAdditionButton() {
        if (additionButton == null) {
            additionButton = new CButton();
            additionButton.setLocation(new Point(381, 138));
            additionButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			additionButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    showHelpCrkfDialog();
                }
            });
        }
        return additionButton;
    }

    /**
     * The picker gets the curriculum code and the set of subjects to exclude, so the Crkam's own
     * subject and the subjects already listed are not offered. setModal(true) means the code after
     * setVisible runs only after the picker closes.
     */
    protected void showHelpCrkfDialog() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpCrkfDialog newKamokDialog = new HelpCrkfDialog(crkam.getComp_id().getCrclumcd(), getExceptedCrkmrSet(), HelpCrkfSelectionMode.MULTI, parentFrame);
        newKamokDialog.setModal(true);
        newKamokDialog.setLocationRelativeTo(this);
        newKamokDialog.setVisible(true);
        newKamokDialog.toFront();

        // When nothing was picked, the table is left as it was.
        if (newKamokDialog.getSelectedCrkmrList().size() > 0) {
            // 入力した内容を全て再表示
            for (int i = 0; i < getZenteTable().getModel().getRowCount(); i++) {
                // Before the table is rebuilt, each row's combo value is written into the matching
                // zenteList entry, so combos that createKmklmtknComboBox builds again from the
                // data keep the user's choices. Row i matches zenteList.get(i) because
                // setZenteResultList sorts zenteList in place before handing it to the table.
                SwingUtil.mappingComponentToRequest(zenteList.get(i), getTableKmklmtknComboBox(i));
            }
            for (Crkmr crkmr: newKamokDialog.getSelectedCrkmrList()) {
                // The duplicate check compares a freshly built Zente for the picked subject
                // against the listed rows by Zente equality; a subject already listed is skipped.
                if (!zenteList.contains(getZenteFromCrkmr(crkmr))) {
                    zenteList.add(getZenteFromCrkmr(crkmr));
                }
            }
            setZenteResultList();
        }
    }

    /**
     * 登録された限定的科目データを表示します。
     */
    public void setZenteResultList() {
        // Rows are ordered by the property paths comp_id.lmtkmksy, then comp_id.lmtkmkcd, then
        // comp_id.kmklmtkn. The sort changes zenteList itself, so list indexes and table rows stay
        // aligned.
        ComparatorChain comp = new ComparatorChain();
        BeanComparator lmtkmksyComp = new BeanComparator("comp_id.lmtkmksy");
        BeanComparator lmtkmkcdComp = new BeanComparator("comp_id.lmtkmkcd");
        BeanComparator kmklmtknComp = new BeanComparator("comp_id.kmklmtkn");
        comp.addComparator(lmtkmksyComp);
        comp.addComparator(lmtkmkcdComp);
        comp.addComparator(kmklmtknComp);
        Collections.sort(zenteList, comp);
        getZenteTable().setDataList(zenteList);
        // The decide button is enabled only while at least one row is shown, so an empty group
        // cannot be saved through it.
        getDecideButton().setEnabled(false);
        if (getZenteTable().getRowCount() > 0) {
            getDecideButton().setEnabled(true);
        }
    }


    /**
     * Builds the per-row editor for the limit state with no blank first item, so some value is
     * always selected, and loads the row's kmklmtkn into it. updateZente and showHelpCrkfDialog
     * read it back through the same property name.
     */
    protected KubunComboBox createKmklmtknComboBox(Zente zente) {
        KubunComboBox kmklmtknComboBox = new KubunComboBox();
        kmklmtknComboBox.setDisplayFirstEmptyItem(false);
        kmklmtknComboBox.setMappingPropertyName("kmklmtkn");
        kmklmtknComboBox.setSize(new Dimension(118, 21));
        kmklmtknComboBox.setKubunCategory(KubunKyomuCategory.SEIGENJYOTAI);
        SwingUtil.mappingComponentFromResponse(zente, kmklmtknComboBox);
        return kmklmtknComboBox;
    }

    /**
     * The column index follows the same flag that decides whether getZenteTable adds the subject
     * type column. Normally the columns are delete, type, code, name and state, which puts the
     * state at 4; without the type column the state moves to 3.
     */
    protected KubunComboBox getTableKmklmtknComboBox(int index) {
        if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
            return (KubunComboBox)(getZenteTable().getValueAt(index, KMKLMTKN_COLINDEX_KANI));
        }
        return (KubunComboBox)(getZenteTable().getValueAt(index, KMKLMTKN_COLINDEX));
    }

    protected Set<Crkmr> getExceptedCrkmrSet() {
        // Holds the Crkmr of the Crkam's own subject plus the Crkmr of each listed limited
        // subject, each looked up by curriculum code, subject type and subject code with one
        // service call per entry.
        Set<Crkmr> exceptedCrkmrs = new HashSet<Crkmr>();
        CrkmrPK crkmrPK = new CrkmrPK(crkam.getComp_id().getCrclumcd(), crkam.getComp_id().getKamsyucd(), crkam.getComp_id().getKamokucd());
        exceptedCrkmrs.add(getCrkmrService().findByPrimaryKey(crkmrPK));
        for (Zente zente: zenteList) {
            crkmrPK = new CrkmrPK(zente.getComp_id().getCrclumcd(), zente.getComp_id().getLmtkmksy(), zente.getComp_id().getLmtkmkcd());
            exceptedCrkmrs.add(getCrkmrService().findByPrimaryKey(crkmrPK));
        }
        return exceptedCrkmrs;
    }

    /**
     * Crkmrから限定的科目を作成します
     * @param crkmr 科目テーブル
     * @return 限定的科目テーブル
     */
    protected Zente getZenteFromCrkmr(Crkmr crkmr) {
        // The key pairs the Crkam's curriculum, type and code with the picked subject's type and
        // code under the current group number; new rows start with the SEIGENJYOTAI_SYUTOKU limit
        // state.
        Zente zente = new Zente();
        ZentePK zentePK = new ZentePK(crkam.getComp_id().getCrclumcd(),
                                      crkam.getComp_id().getKamsyucd(),
                                      crkam.getComp_id().getKamokucd(),
                                      crkmr.getComp_id().getKamsyucd(),
                                      crkmr.getComp_id().getKamokucd(),
                                      lmtgrpno);
        zente.setKmklmtkn(KubunKyomu.SEIGENJYOTAI_SYUTOKU.getValue());
        zente.setComp_id(zentePK);
        zente.setCrkam(crkam);
        return zente;
    }

    protected String getKamnamR(String kamsyucd, String kamokucd) {
        KamokPK kamokPK = new KamokPK(kamsyucd, kamokucd);
        Kamok kamok = getKamokService().findKamok(kamokPK);
        // When no Kamok exists for the key, an empty string is returned, so the name column shows
        // a blank.
        if (kamok == null) {
            return "";
        }
        return kamok.getKamnamR();
    }

    /**
     * CrkmrAppServiceを取得します。
     * @return CrkmrAppService
     */
    protected CrkmrAppService getCrkmrService() {
        return (CrkmrAppService)ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
    }

    /**
     * KamokAppServiceを取得します。
     * @return KamokAppService
     */
    protected KamokAppService getKamokService() {
        return (KamokAppService)ApplicationServiceRegistry.getServiceObject(KamokAppService.class);
    }

	/**
	 * Columns are added in a fixed order that getTableKmklmtknComboBox and the COLSIZE arrays
	 * depend on: delete button, subject type (left out when the kanikougiflg check holds), subject
	 * code, subject name, then the limit state combo. Passing this to addDeleteButton routes row
	 * deletes to selected.
	 */
	protected CListTable<Zente> getZenteTable() {
        if (zenteTable == null) {
            zenteTable = new CListTable<Zente>();
            zenteTable.setOpaque(true);
            // selected reads getSelectedRow, which single selection keeps to one row.
            zenteTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            zenteTable.setAutoResizeColumnWidth(false);
            // Sorting stays off so the row order matches zenteList, which the index-based loops
            // rely on.
            zenteTable.setSortable(false);
            zenteTable.getTableHeader().setReorderingAllowed(false);
            zenteTable.addDeleteButton("crclcrcu.label.lmtgrpdelete", "delete", this);
            if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                zenteTable.addCodeItem("crclcrcu.label.lmtgrpkamsyucd", "comp_id.lmtkmksy",
                                   KubunKyomu.CODE_KAMOKSYUBETSU, CodeDisplayType.CODNAM_R);
            }
            zenteTable.addItem("crclcrcu.label.lmtgrpkamokucd",
                               new DefaultPropertyOperator<Zente>() {

                public Object getProperty(Zente data) {
                    return KamokUtil.convertKamokucd(data.getComp_id().getLmtkmksy(), data.getComp_id().getLmtkmkcd());
                }
            });
            zenteTable.addItem("crclcrcu.label.lmtgrpkamnamR",
                               new DefaultPropertyOperator<Zente>() {

                public Object getProperty(Zente data) {
                    return getKamnamR(data.getComp_id().getLmtkmksy(), data.getComp_id().getLmtkmkcd());
                }
            });
            zenteTable.addInputItem("crclcrcu.label.lmtgrpkmklmtkn",
                                  "kmklmtkn", new InputComponentCreator<Zente>() {
                    public JComponent create(int row, String propertyName,
                                             ItemPropertyOperator<Zente> operator, Zente data) {
                        return createKmklmtknComboBox(data);
                    }
                });
            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                // COLSIZE_KANI holds four widths for the four columns of this layout, and COLSIZE
                // holds five for the full layout.
                for (int i = 0; i < COLSIZE_KANI.length; i++) {
                    zenteTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KANI[i]);
                }
            } else {
                for (int i = 0; i < COLSIZE.length; i++) {
                    zenteTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
                }
            }
        }
        return zenteTable;
    }

    /**
     * 画面に表示されている内容をチェックします
     * @param messageViewer エラーメッセージ表示用
     * @return true：エラー無し
     */
    public boolean verify(MessageViewer messageViewer) {
        // Only clears earlier messages and always returns true, so the decide button always goes
        // on to updateZente.
        messageViewer.clear();
        return true;
    }

    protected CTableScrollPane getZenteScrollPane() {
        if (zenteScrollPane == null) {
            zenteScrollPane = new CTableScrollPane();
            zenteScrollPane.setSize(new Dimension(453, 343));
            zenteScrollPane.setLocation(new Point(7, 168));
            zenteScrollPane.setViewportView(getZenteTable());
        }
        return zenteScrollPane;
    }

    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(228, 519));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                        // Marks the close as a cancel before disposing, so the caller can leave
                        // the Crkam as it is.
                        setCancelFlg(true);
                        CrclCrcuLmtgrpDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 519));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // この限定グループを全て削除し、更新後のサービスに制御を戻す
                    deleteZente();
                    CrclCrcuLmtgrpDialog.this.dispose();
                }
            });
        }
        return deleteButton;
    }

    /**
     * Clears the Crkam's own set and refills it with copies of the other groups only, which
     * removes the current group's rows. For example, deleting "02" out of "01", "02" and "03"
     * leaves "01" as it is and turns "03" into "02".
     */
    protected void deleteZente() {
        Set<Zente> zenteSet = crkam.getZentes();
        zenteSet.clear();
        for (Zente zente : sonotazenteList) {
            Zente newZente = new Zente();
            PropertyUtil.copyProperty(newZente, zente);
            ZentePK newZentePK = new ZentePK();
            PropertyUtil.copyProperty(newZentePK, zente.getComp_id());
            // もし削除したlmtgrpnoより後だったらlmtgrpnoを一つ繰り上げる
            if (zente.getComp_id().getLmtgrpno().compareTo(lmtgrpno) > 0) {
                // "03" parses to 3, minus 1 gives 2, which is written back as "02".
                Integer lmtGrpNo = Integer.valueOf(zente.getComp_id().getLmtgrpno()) - 1;
                newZentePK.setLmtgrpno(convertLmtGrpnoIntegerToString(lmtGrpNo));
            }
            newZente.setComp_id(newZentePK);
            zenteSet.add(newZente);
        }
        // setZentes receives the same set object that was cleared and refilled above.
        crkam.setZentes(zenteSet);
    }

    protected String convertLmtGrpnoIntegerToString(int lmtgrpno) {
        // %02d pads to at least two digits: 2 gives "02" and 10 gives "10", while 100 or more
        // keeps all its digits.
        return String.format("%02d", lmtgrpno);
    }

    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setLocation(new Point(309, 519));
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 設定画面上の情報を元に限定的科目を登録し、更新後のサービスに制御を戻す
                    if (verify(getMessageViewer())) {
                        updateZente();
                        CrclCrcuLmtgrpDialog.this.dispose();
                    }
                }
            });
        }
        return decideButton;
    }

    /**
     * Rebuilds the Crkam's set: the other groups go back as they were, and each table row becomes
     * a new Zente with its own copied key and the combo's current kmklmtkn. Row i is paired with
     * zenteList.get(i), which holds because the table shows zenteList unsorted and in order.
     */
    protected void updateZente() {
        Set<Zente> zenteSet = crkam.getZentes();
        zenteSet.clear();
        zenteSet.addAll(sonotazenteList);
        for (int i = 0; i < getZenteTable().getModel().getRowCount(); i++) {
            Zente newZente = new Zente();
            PropertyUtil.copyProperty(newZente, zenteList.get(i));
            ZentePK newZentePK = new ZentePK();
            PropertyUtil.copyProperty(newZentePK, zenteList.get(i).getComp_id());
            // This runs after the property copy, so the combo's choice overrides the kmklmtkn
            // copied from the list entry.
            SwingUtil.mappingComponentToRequest(newZente, getTableKmklmtknComboBox(i));
            newZente.setComp_id(newZentePK);
            zenteSet.add(newZente);
        }
        crkam.setZentes(zenteSet);
    }

    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    public boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 削除ボタン押下時に画面上から選択された行を取り除く処理を行います。
     * {@inheritDoc}
     */
    public void selected(CListSelectedEvent e) {
        // Called from a row's delete button. The row is removed by its selected index, which lines
        // up with zenteList because the table is built from it in order, and the table is then
        // redrawn and the decide button rechecked.
        int selectedRow = getZenteTable().getSelectedRow();
        zenteList.remove(selectedRow);
        setZenteResultList();
    }

    /** テーブルへの入力幅サイズ */
    private static final int[] COLSIZE = new int[] {10, 110, 115, 180, 115};
    /** テーブルへの入力幅サイズ（簡易構技版） */
    private static final int[] COLSIZE_KANI = new int[] {10, 155, 210, 155};

}
