/*
 * Builds a dialog for editing one score-aggregation group (Sykgr): its number, full and short
 * names, and the list of component subjects (Sykkm) with running totals of subject count and
 * credits. The main constructor copies the group's values into the widgets and its Sykkm set into
 * sykkmList, which then drives the table through setSiskHanuResultList. The add button opens a
 * modal subject-help dialog that leaves out the subjects already in the list, and turns each
 * chosen Crkmr into a Sykkm keyed partly from the group. Decide verifies the inputs, writes the
 * names and a set copy of sykkmList back into the same Sykgr, and disposes. Close and
 * window-closing set cancelFlg, delete sets deleteFlg, and the caller reads these flags after the
 * dialog is gone.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.SykkmPK;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSelectionMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * <p>モジュール: 集計グループ設定&マスタ</p>
 * <p>タイトル: SeisekiHanteiSyukeGroupDialog </p>
 * <p>処理概要: 成績集計グループ設定ダイアログのクラス</p>
 */
public class SeisekiHanteiSyukeGroupDialog extends CDialog implements CListSelectedListener, StateVerifiable {
    /**
     * Character limit for the full group name field, applied in getSyukeiGrpnamTextField.
     */
    public static final int GRPNAM_C_LENGTH = 20;
    /**
     * Character limit for the short group name field, applied in getSyukeiGrpnamRTextField.
     */
    public static final int GRPNAM_R_LENGTH = 8;

    private static final long serialVersionUID = -3294468326733928604L;

    /**
     * Preferred widths for the table columns in the order they are added in getKamokTable: delete
     * button, subject code, subject name, credits.
     */
    private static final int[] COLSIZE = {
            10, 150, 300, 70
    };

    /**
     * 呼び出し種別を表す列挙型クラス.
     * CREATEの場合は削除ボタンを表示しない.
     *
     */
    public enum CALL_TYPE {
        /**
         * Only CREATE changes behaviour: the constructor hides the delete button for it.
         */
        CREATE, UPDATE;
    }

    /**
     * Set true by the close button and by window closing; decide leaves it false, so the caller
     * can tell decide apart when both flags are false.
     */
    private boolean cancelFlg;
    /**
     * Set true only by the delete button, which disposes without touching the group.
     */
    private boolean deleteFlg;
    private javax.swing.JSplitPane syukeGroupSplitPane = null;
    private CPanel siskHanuSyukeGroupPanel = null;
    private com.belnonex.campus.framework.ui.swing.component.MessagePanel messagePanel = null;
    private CItemLabel syukeiGrpnamCItemLabel = null;
    private CItemLabel crclumcdItemLabel = null;
    private CLabel crclumcdLabel = null;
    private CItemLabel crcnamCItemLabel = null;
    private CLabel crcnamCLabel = null;
    private CButton additionButton = null;
    private CListTable<Sykkm> kamokTable = null;
    private CButton closeButton = null;
    private CButton deleteButton = null;
    private CButton decideButton = null;
    private CTextField syukeiGrpnamTextField = null;
    private CTableScrollPane kamokScrollPane = null;
    private CItemLabel syukeiGrpnoItemLabel = null;
    private NumberIntegerSpinner syukeiGrpnoSpinner = null;
    private CItemLabel syukeiGrpnamRItemLabel = null;
    private CTextField syukeiGrpnamRTextField = null;
    private CItemLabel kamokKeiItemLabel = null;
    private CLabel kamokKeiLabel = null;
    private CItemLabel taniKeiItemLabel = null;
    private CLabel taniKeiLabel = null;
    /**
     * The group being edited; decide writes straight into this object instead of returning a copy.
     */
    private Sykgr sykgr;
    private CButton sykgrKamokuDeleteButton = null;
    /**
     * Bound passed to the group-number spinner; it has to be set before initialize runs because
     * the spinner reads it when first built.
     */
    private Integer max;
    /**集計グループを構成する科目リスト*/
    private List<Sykkm> sykkmList = new ArrayList<Sykkm>();
    /**カリキュラムコード*/
    private String crclumcd;
    private CPanel baseContentPane;

    /**
     * Runs initialize with sykgr and max still null, so the spinner gets a null bound and the
     * subject-editing methods that read sykgr cannot be used.
     */
    public SeisekiHanteiSyukeGroupDialog() {
        initialize();
    }

    /**
     * @param sykgr 成績集計グループ
     * @param crcCd カリキュラムコード
     * @param crcnamC カリキュラム名称(漢字)
     * @param max 集計グループ番号の最大値
     * @param owner 親フレーム
     * @param type 呼び出し種別
     */
    public SeisekiHanteiSyukeGroupDialog(Sykgr sykgr, String crcCd, String crcnamC, Integer max, CALL_TYPE type,
            java.awt.Frame owner) {
        // The field assignments must come before initialize, because building the spinner reads
        // max and later steps read sykgr.
        super(owner);
        this.sykgr = sykgr;
        this.max = max;
        initialize();
        // Hiding happens after initialize because the delete button is only created while the
        // content panel is built.
        if (type.equals(CALL_TYPE.CREATE)) {
            getDeleteButton().setVisible(false);
        }
        // The spinner is seeded from the group's key number; decide does not write the spinner
        // value back into the group.
        getSyukeiGrpnoSpinner().setValue(sykgr.getComp_id().getSykgrNo());
        getSyukeiGrpnamTextField().setText(sykgr.getSykgrC());
        getSyukeiGrpnamRTextField().setText(sykgr.getSykgrR());
        // crclumcdLabel and crcnamCLabel exist only after initialize has built the content panel.
        crclumcdLabel.setText(crcCd);
        setCrclumcd(crcCd);
        crcnamCLabel.setText(crcnamC);
        // 集計グループの構成科目を取得
        createSykkmList();
        // Sorts the list and fills the table and totals for the first time; this needs sykkmList
        // filled by the previous call.
        setSiskHanuResultList(); //科目一覧表示させる

    }

    /**
     * Copies each element of the group's Sykkm collection into sykkmList, casting it to Sykkm, so
     * later edits change the list and not the group until decide.
     */
    protected void createSykkmList() {
        for (Object sykkm : sykgr.getSykkms()) {
            sykkmList.add((Sykkm) sykkm);
        }
    }

    /**
     * Sizes and fills the dialog, titles it from a message key, and fixes its size; closing with
     * the window button counts as a cancel, the same as the close button.
     */
    protected void initialize() {
        this.setSize(new java.awt.Dimension(474, 656));
        this.setContentPane(getBaseContentPane());

        this.setTitle(MessageManager.getMessage(getLocale(), "siskhanu.title.sykgr"));

        this.setResizable(false);
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e){
                setCancelFlg(true);
                dispose();
            }
        });
    }

    /**
     * Lazily builds an icon button that removes the table's selected row from sykkmList and
     * redraws. Because the table shows sykkmList in its sorted order with sorting turned off, the
     * selected row index matches the list index.
     */
    protected CButton getSykgrKamokuDeleteButton(){
        if(sykgrKamokuDeleteButton == null){
            sykgrKamokuDeleteButton = new CButton();
            sykgrKamokuDeleteButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("risyrsuj.img.delete"))));
            sykgrKamokuDeleteButton.setSize(new Dimension(9, 9));
            sykgrKamokuDeleteButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {

                    int selectedRow = getKamokTable().getSelectedRow();
                    sykkmList.remove(selectedRow);
                    setSiskHanuResultList();
                }
            });
        }
        return sykgrKamokuDeleteButton;
    }

    /**
     * 選択された科目のデータを科目表示部分に追加する
     */
    public void setSiskHanuResultList(){
        // Sorts by subject kind code, then by subject code, both read from each entry's composite
        // key through bean properties; sorting happens before the table gets the list so rows
        // appear in key order.
        ComparatorChain comp = new ComparatorChain();
        BeanComparator kamsyucdComp = new BeanComparator("comp_id.kamsyucd");
        BeanComparator kamokucdComp = new BeanComparator("comp_id.kamokucd");
        comp.addComparator(kamsyucdComp);
        comp.addComparator(kamokucdComp);
        Collections.sort(sykkmList, comp);
        // Sums credits with BigDecimal to keep decimal values exact: entries of 2 and 1.5 credits
        // show "3.5" and a count of "2", and an empty list shows "0" for both. Each entry needs a
        // Crkmr with a non-null credit value for the sum to work.
        BigDecimal gokeitani = new BigDecimal(0);
        getKamokTable().setDataList(sykkmList);
        for (Sykkm sykkm : sykkmList) {
             gokeitani = gokeitani.add(sykkm.getCrkmr().getTani());
        }
        taniKeiLabel.setText(gokeitani.toString());
        Integer goukeiKamoku = sykkmList.size();
        kamokKeiLabel.setText(goukeiKamoku.toString());
    }

    /**
     * Lazily builds the root panel holding only the split pane; it becomes the dialog's content
     * pane in initialize.
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getSyukeGroupSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * Vertical split with the editing panel on top and the message panel below; the divider is
     * disabled so the user cannot move it, and its position of 552 fits the 626-high pane.
     */
    protected JSplitPane getSyukeGroupSplitPane() {
        if(syukeGroupSplitPane == null){
            syukeGroupSplitPane = new javax.swing.JSplitPane();
            syukeGroupSplitPane.setDividerLocation(552);
            syukeGroupSplitPane.setDividerSize(4);
            syukeGroupSplitPane.setEnabled(false);
            syukeGroupSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            syukeGroupSplitPane.setSize(new java.awt.Dimension(470, 626));
            syukeGroupSplitPane.setTopComponent(getSiskHanuSyukeGroupContentPanel());
            syukeGroupSplitPane.setBottomComponent(getMessagePanel());
        }
        return syukeGroupSplitPane;
    }

    /**
     * @return パネル
     */
    protected CPanel getSiskHanuSyukeGroupContentPanel() {
        // The item labels are created first because the field and spinner getters called further
        // down read their texts for component names; changing this order would make those getters
        // read null labels.
        if (siskHanuSyukeGroupPanel == null) {
            taniKeiLabel = new CLabel();
            taniKeiLabel.setLocation(new Point(300, 141));
            taniKeiLabel.setSize(new java.awt.Dimension(60, 21));
            taniKeiItemLabel = new CItemLabel();
            taniKeiItemLabel.setLocation(new Point(183, 141));
            taniKeiItemLabel.setSize(new java.awt.Dimension(111, 21));
            taniKeiItemLabel.setMessage("siskhanu.ilabel.gokeitani");
            kamokKeiLabel = new CLabel();
            kamokKeiLabel.setLocation(new Point(123, 141));
            kamokKeiLabel.setSize(new java.awt.Dimension(55, 21));
            kamokKeiItemLabel = new CItemLabel();
            kamokKeiItemLabel.setLocation(new Point(6, 141));
            kamokKeiItemLabel.setSize(new java.awt.Dimension(111, 21));
            kamokKeiItemLabel.setMessage("siskhanu.ilabel.gokeikamoku");
            syukeiGrpnamRItemLabel = new CItemLabel();
            syukeiGrpnamRItemLabel.setLocation(new Point(6, 114));
            syukeiGrpnamRItemLabel.setSize(new java.awt.Dimension(111, 21));
            syukeiGrpnamRItemLabel.setMessage("siskhanu.ilabel.sykgrnamr");
            syukeiGrpnoItemLabel = new CItemLabel();
            syukeiGrpnoItemLabel.setLocation(new Point(6, 60));
            syukeiGrpnoItemLabel.setSize(new java.awt.Dimension(111, 21));
            syukeiGrpnoItemLabel.setMessage("siskhanu.ilabel.sykgrnambr");
            crcnamCLabel = new CLabel();
            crcnamCLabel.setLocation(new Point(123, 33));
            crcnamCLabel.setSize(new java.awt.Dimension(200, 21));
            crcnamCItemLabel = new CItemLabel();
            crcnamCItemLabel.setLocation(new Point(6, 33));
            crcnamCItemLabel.setSize(new java.awt.Dimension(111, 21));
            crcnamCItemLabel.setMessage("siskhanu.ilabel.crcnam");
            crclumcdLabel = new CLabel();
            crclumcdLabel.setLocation(new Point(123, 6));
            crclumcdLabel.setSize(new java.awt.Dimension(200, 21));
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(new Point(6, 6));
            crclumcdItemLabel.setSize(new java.awt.Dimension(111, 21));
            crclumcdItemLabel.setMessage("siskhanu.ilabel.crclumcd");
            syukeiGrpnamCItemLabel = new CItemLabel();
            syukeiGrpnamCItemLabel.setLocation(new Point(6, 87));
            syukeiGrpnamCItemLabel.setSize(new java.awt.Dimension(111, 21));
            syukeiGrpnamCItemLabel.setMessage("siskhanu.ilabel.sykgrnamc");
            siskHanuSyukeGroupPanel = new CPanel();
            siskHanuSyukeGroupPanel.add(syukeiGrpnamCItemLabel, null);
            siskHanuSyukeGroupPanel.add(crclumcdItemLabel, null);
            siskHanuSyukeGroupPanel.add(crclumcdLabel, null);
            siskHanuSyukeGroupPanel.add(crcnamCItemLabel, null);
            siskHanuSyukeGroupPanel.add(crcnamCLabel, null);
            siskHanuSyukeGroupPanel.add(syukeiGrpnoItemLabel, null);
            siskHanuSyukeGroupPanel.add(getSyukeiGrpnoSpinner(), null);
            siskHanuSyukeGroupPanel.add(getSyukeiGrpnamTextField(), null);
            siskHanuSyukeGroupPanel.add(syukeiGrpnamRItemLabel, null);
            siskHanuSyukeGroupPanel.add(getSyukeiGrpnamRTextField(), null);
            siskHanuSyukeGroupPanel.add(getAdditionButton(), null);
            siskHanuSyukeGroupPanel.add(kamokKeiItemLabel, null);
            siskHanuSyukeGroupPanel.add(kamokKeiLabel, null);
            siskHanuSyukeGroupPanel.add(taniKeiItemLabel, null);
            siskHanuSyukeGroupPanel.add(taniKeiLabel, null);
            siskHanuSyukeGroupPanel.add(getDeleteButton(), null);
            siskHanuSyukeGroupPanel.add(getCloseButton(), null);
            siskHanuSyukeGroupPanel.add(getDecideButton(), null);
            siskHanuSyukeGroupPanel.add(getKamokScrollPane(), null);
        }
        return siskHanuSyukeGroupPanel;
    }

    /**
     * Registers the panel as this dialog's message viewer, which the decide button later hands to
     * verify through getMessageViewer.
     */
    protected MessagePanel getMessagePanel() {
        if(messagePanel == null){
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * Lazily builds the "add subject" button, whose only action is addAction.
     */
    protected CButton getAdditionButton() {
        if (additionButton == null) {
            additionButton = new CButton();
            additionButton.setLocation(new Point(348, 138));
            additionButton.setSize(new java.awt.Dimension(108, 24));
            additionButton.setMessage("siskhanu.button.addkamoku");
            additionButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    addAction();
                }
            });
        }
        return additionButton;
    }

    /**
     * 科目選択ダイアログを表示し、選択された科目を一覧に追加する
     */
    protected void addAction() {
        // 科目ヘルプダイアログの表示
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // Passes the curriculum code and the Crkmr already in the group to the help dialog in
        // multi-selection mode.
        HelpCrkfDialog newKamokDialog = new HelpCrkfDialog(getCrclumcd(), getExceptedCrkmrSet(),
                HelpCrkfSelectionMode.MULTI, parentFrame);
        // The help dialog is modal, so setVisible(true) blocks until it closes, and the selection
        // can be read right after.
        newKamokDialog.setModal(true);
        newKamokDialog.setLocationRelativeTo(this);
        newKamokDialog.setVisible(true);
        newKamokDialog.toFront();

        // The list is re-sorted and redisplayed only when at least one subject was chosen.
        if (newKamokDialog.getSelectedCrkmrList().size() > 0) {
            for (Crkmr crkmr : newKamokDialog.getSelectedCrkmrList()) {
                // A new Sykkm is built for the check and another for the add; duplicates are
                // skipped according to Sykkm.equals.
                if (!sykkmList.contains(getSykkmFromCrkmr(crkmr))) {
                    sykkmList.add(getSykkmFromCrkmr(crkmr));
                }
            }
            setSiskHanuResultList();
        }
    }

    /**
     * Collects the Crkmr of each current entry into a HashSet, so uniqueness follows Crkmr.equals
     * and hashCode; addAction hands this set to the help dialog.
     */
    protected Set<Crkmr> getExceptedCrkmrSet() {
        Set<Crkmr> exceptedCrkmrs = new HashSet<Crkmr>();
        for(Sykkm sykkm:sykkmList) {
            Crkmr crkmr = sykkm.getCrkmr();
            exceptedCrkmrs.add(crkmr);
        }
        return exceptedCrkmrs;
    }

    /**
     * Builds a new entry whose key takes the judgement-year, category, grade and group-number
     * parts from the edited group and the curriculum, subject-kind and subject codes from the
     * chosen Crkmr. The group number comes from the group's key, not from the spinner.
     */
    protected Sykkm getSykkmFromCrkmr(Crkmr crkmr) {
        Sykkm sykkm = new Sykkm();
        SykkmPK sykkmPK = new SykkmPK(sykgr.getComp_id().getHntjknkn(), crkmr.getComp_id().getCrclumcd(),
                sykgr.getComp_id().getHansyucd(),
                sykgr.getComp_id().getGradeCd(), sykgr.getComp_id().getSykgrNo(), crkmr.getComp_id().getKamsyucd(),
                crkmr.getComp_id().getKamokucd());
        sykkm.setComp_id(sykkmPK);
        sykkm.setCrkmr(crkmr);
        return sykkm;
    }

    /**
     * Lazily builds a single-selection, non-sortable table whose columns cannot be reordered, so
     * row positions keep following sykkmList's sorted order.
     */
    protected CListTable<Sykkm> getKamokTable() {
        if(kamokTable == null){
            kamokTable = new CListTable<Sykkm>();
            kamokTable.setOpaque(true);
            kamokTable.setRowSelectionAllowed(true);
            kamokTable.setColumnSelectionAllowed(false);
            kamokTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            kamokTable.setAutoResizeColumnWidth(false);
            kamokTable.setSortable(false);
            kamokTable.getTableHeader().setReorderingAllowed(false);
            // The delete column reports clicks to this dialog's selected method.
            kamokTable.addDeleteButton("siskhanu.Column.del", "delete", new CListSelectedListener[]{this});
            // The subject code column joins the kind code and subject code through KamokUtil
            // instead of reading one bean property.
            kamokTable.addItem("siskhanu.Column.kamokucd", new DefaultPropertyOperator<Sykkm>(){
                public Object getProperty(Sykkm data) {
                    return KamokUtil.convertKamokucd(data.getComp_id().getKamsyucd(), data.getComp_id().getKamokucd());
                }
            });
            kamokTable.addItem("siskhanu.Column.kamoknam", "crkmr.kamnamR");
            kamokTable.addItem("siskhanu.Column.tanisu", "crkmr.tani", 4);
            // Assumes the table has at least as many columns as COLSIZE has entries, which the
            // four columns added above provide.
            for(int i = 0; i < COLSIZE.length; i++){
                kamokTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }
        }
        return kamokTable;
    }

    /**
     * 科目テーブルの削除ボタンで選択された行を削除する
     */
    public void selected(CListSelectedEvent e) {
        // Removes the row at the view index carried by the delete-column event; this is the only
        // handler reached from the table's delete buttons.
        getKamokTable().removeData(e.getViewIndex());
    }

    /**
     * Lazily builds the cancel button; it marks the dialog cancelled before disposing so the
     * caller ignores any edits.
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(228, 519));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * Lazily builds the delete button; it sets deleteFlg and disposes, leaving deciding how to
     * remove the group to the caller.
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 519));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setDeleteFlg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    /**
     * Lazily builds the decide button; on failed verification it shows the error dialog and keeps
     * this dialog open with the group unchanged.
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setLocation(new Point(309, 519));
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(SeisekiHanteiSyukeGroupDialog.this);
                        return;
                    }

                    // 入力されたデータを集計グループに設定
                    sykgr.setSykgrC(getSyukeiGrpnamTextField().getText());
                    sykgr.setSykgrR(getSyukeiGrpnamRTextField().getText());

                    // A HashSet copy of the list replaces the group's subject set, so the sorted
                    // order is not kept and equal entries collapse into one.
                    Set sykkmSet = new HashSet(sykkmList);

                    sykgr.setSykkms(sykkmSet);
                    dispose();
                }
            });
        }
        return decideButton;
    }

    /**
     * Clears old messages first so only this run's problems show, then checks the states of every
     * component inside the editing panel, which covers the required flags and length limits set on
     * the fields.
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] {
            getSiskHanuSyukeGroupContentPanel()
        });
    }

    /**
     * @return The Syukei Group Name Text Field
     */
    protected com.belnonex.campus.framework.ui.swing.component.CTextField getSyukeiGrpnamTextField() {
        // The field's name comes from the full-name item label, so that label must already exist
        // when this getter first runs.
        if(syukeiGrpnamTextField == null){
            syukeiGrpnamTextField = new CTextField();
            syukeiGrpnamTextField.setLocation(new Point(123, 87));
            syukeiGrpnamTextField.setSize(new java.awt.Dimension(200, 21));
            syukeiGrpnamTextField.setName(syukeiGrpnamCItemLabel.getText());
            syukeiGrpnamTextField.setLimitLength(GRPNAM_C_LENGTH);
            syukeiGrpnamTextField.setInputRequired(true);
            syukeiGrpnamTextField.setKanjiInputMode(true);
        }
        return syukeiGrpnamTextField;
    }

    /**
     * Lazily wraps the subject table in its scroll pane below the totals row.
     */
    protected com.belnonex.campus.framework.ui.swing.component.CTableScrollPane getKamokScrollPane() {
        if (kamokScrollPane == null) {
            kamokScrollPane = new CTableScrollPane();
            kamokScrollPane.setLocation(new Point(7, 168));
            kamokScrollPane.setSize(new java.awt.Dimension(453, 343));
            kamokScrollPane.setViewportView(getKamokTable());
        }
        return kamokScrollPane;
    }

    /**
     * @return 集計グループ番号を選択する数値スピナー
     */
    protected NumberIntegerSpinner getSyukeiGrpnoSpinner() {
        // Built with max as one of its numeric arguments, so max has to be assigned before the
        // first call; the name comes from the number item label, which must exist first.
        if (syukeiGrpnoSpinner == null) {
            syukeiGrpnoSpinner = new NumberIntegerSpinner(1, 1, max, 1);
            syukeiGrpnoSpinner.setLocation(new Point(123, 60));
            syukeiGrpnoSpinner.setSize(new java.awt.Dimension(57, 21));
            syukeiGrpnoSpinner.setName(syukeiGrpnoItemLabel.getText());
            syukeiGrpnoSpinner.setInputRequired(true);
        }
        return syukeiGrpnoSpinner;
    }

    /**
     * @return The Syukei Group Short Name Text Field
     */
    protected com.belnonex.campus.framework.ui.swing.component.CTextField getSyukeiGrpnamRTextField() {
        // Required, limited to GRPNAM_R_LENGTH characters, and linked to the full-name field; it
        // calls getSyukeiGrpnamTextField, so that field is created first if needed.
        if(syukeiGrpnamRTextField == null){
            syukeiGrpnamRTextField = new CTextField();
            syukeiGrpnamRTextField.setLocation(new Point(123, 114));
            syukeiGrpnamRTextField.setSize(new java.awt.Dimension(200, 21));
            syukeiGrpnamRTextField.setText("");
            syukeiGrpnamRTextField.setName(syukeiGrpnamRItemLabel.getText());
            syukeiGrpnamRTextField.setLimitLength(GRPNAM_R_LENGTH);
            syukeiGrpnamRTextField.setInputRequired(true);
            syukeiGrpnamRTextField.setKanjiInputMode(true);
            syukeiGrpnamRTextField.setOriginTextField(getSyukeiGrpnamTextField());
        }
        return syukeiGrpnamRTextField;
    }

    /**
     * フレームがキャンセルされたか設定する
     * @param cancelFlg キャンセルされてる場合はtrue、そうでない場合はfalse。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * フレームがキャンセルされたかを返す
     * @return キャンセルされてる場合はtrue、そうでない場合はfalse。
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 削除ボタンが押されたかを返す
     * @return 削除ボタンが押されてる場合はtrue、そうでない場合はfalse。
     */
    public boolean isDeleteFlg() {
        return deleteFlg;
    }

    /**
     * 削除ボタンが押されたか設定する
     * @param deleteFlg 削除ボタンが押されてる場合はtrue、そうでない場合はfalse。
     */
    protected void setDeleteFlg(boolean deleteFlg) {
        this.deleteFlg = deleteFlg;
    }

    /**
     * カリキュラムコードを返す。
     * @return カリキュラムコード
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * カリキュラムコードを設定する。
     * @param crclumcd カリキュラムコード
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
}
