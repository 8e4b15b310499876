/*
 * Edits the subject list for one allocation number of a curriculum and writes the result back into
 * the curriculum's Haita set. The constructor sorts the curriculum's rows into two lists. Rows for
 * this number with the no-group code go to haitaList, which the table shows. All other rows go to
 * sonotahaitaList and are later written back. The add button and the per-row delete button change
 * haitaList, and setHaitaResultList re-sorts the list and re-shows it each time. Decide or Delete
 * then rebuilds crclm.getHaitas() and closes the dialog, while Close only sets cancelFlg.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.app.CrkmrAppService;
import com.belnonex.campus.domain.crclm.app.KamokAppService;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfDialog;
import com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing.HelpCrkfSelectionMode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JSplitPane;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * CRCLM_割当条件メンテの割当条件登録ダイアログ
 */
public class CrclCrcuHaitaJokenDialog extends CDialog implements CListSelectedListener, StateVerifiable {

    private static final long serialVersionUID = 5005771544702227487L;
    /**
     * Preferred widths by column position, in the order getHaitaTable adds the columns: row delete
     * button, subject kind, subject code, name. COLSIZE_KANI has no kind width because that column
     * is left out in simple mode.
     */
    private static final int[] COLSIZE ={10, 140, 169, 200};
    private static final int[] COLSIZE_KANI = {10, 239, 270};

    /**
     * Set to true only by the window close event and the close button. The decide and delete paths
     * leave it at its initial false.
     */
    private boolean cancelFlg;
    private JSplitPane haitajyokenSplitPane;
    private CPanel haitagroupPanel;
    private MessagePanel messagePanel;
    private CItemLabel crclumcdItemLabel;
    private CLabel crclumcdLabel;
    private CItemLabel crcnamRItemLabel;
    private CLabel crcnamRLabel;
    private CButton additionButton;
    private CListTable<Haita> haitaTable;
    private CTableScrollPane haitaScrollPane;
    private CItemLabel haitajokenItemLabel;
    private CLabel haitajokenLabel;
    private CButton deleteButton;
    private CButton closeButton;
    private CButton decideButton;
    private Crclm crclm;
    private Integer haitaNo;
    /**
     * Rows shown in the table, kept in the same order as the table rows so that a row index can be
     * used directly as a list index.
     */
    private List<Haita> haitaList = new ArrayList<>();

    /**
     * Rows kept as they are on decide. This covers rows of other allocation numbers and rows of
     * this number that carry a group code other than no-group.
     */
    private final List<Haita> sonotahaitaList = new ArrayList<>();

    private CPanel bodyContentPane;

    /**
     * デフォルトコンストラクタ
     */
    public CrclCrcuHaitaJokenDialog() {
        initialize();
    }


    /**
     * コンストラクタ
     * @param crclm
     * @param haitaNo
     * @param owner
     */
    public CrclCrcuHaitaJokenDialog(Crclm crclm, Integer haitaNo, Frame owner) {
        super(owner);
        this.crclm = crclm;
        this.haitaNo = haitaNo;
        // initialize builds the labels, so it must run before any of the setText calls below.
        initialize();
        //カリキュラム情報の表示
        crclumcdLabel.setText(crclm.getCrclumcd());
        crcnamRLabel.setText(crclm.getCrcnamR());

        // The Integer is unboxed and zero-padded, for example 3 shows as "03".
        haitajokenLabel.setText(convertHaitaNoIntegerToString(haitaNo));

        // Splitting must come first because setHaitaResultList shows haitaList.
        createHaitaList();
        setHaitaResultList();
    }

    /**
     * 割当条件一覧を設定する
     */
    protected void createHaitaList(){

        haitaList = new ArrayList<>();

        // Iterates over a copy of the set, so the curriculum's own set is not walked directly.
        for(Haita haita: new ArrayList<>(crclm.getHaitas())){

            // Such rows are the placeholders written by getDummyHaita. Dropping them keeps them
            // out of both lists, and updateHaita writes a new one only if the table ends up empty.
            if( haita.getComp_id().getHaitaNo().equals(haitaNo) && StringUtil.isEmpty(haita.getComp_id().getGroupCd()) ) {
                // 割当グループNOが等しく、かつグループ区分の設定していないダミーデータはコピーしない
                continue;
            }

            //今回の割当Noでグループなしのデータは画面の一覧へ、それ以外はその他の一覧へ振り分ける
            if( haita.getComp_id().getHaitaNo().equals(haitaNo) &&
                KubunKyomu.TEISU_GROUPNASHI.valueEquals(haita.getComp_id().getGroupCd())){

                haitaList.add(haita);
            }
            else{
                // This branch also takes placeholders of other allocation numbers, so they survive
                // both decide and delete.
                sonotahaitaList.add(haita);
            }
        }
    }

    protected void initialize() {
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        this.setSize(new Dimension(474, 576));
        this.setTitle(MessageManager.getMessage(getLocale(), "crclcrcu.title.updatehaitajyoken"));
        // Closing from the title bar counts as a cancel, the same as the close button.
        this.addWindowListener(new java.awt.event.WindowAdapter() {

            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                setCancelFlg(true);
                dispose();
            }

        });
    }

    /**
     * This method initializes jContentPane
     * @return javax.swing.JPanel
     */
    protected CPanel getJContentPane() {
        // Each get method builds its component only on the first call and returns the same
        // instance after that.
        if (bodyContentPane  == null) {
            bodyContentPane  = new CPanel();
            bodyContentPane.setBackground(new Color(204, 204, 255));
            bodyContentPane.add(getHaitajyokenSplitPane(), null);
        }
        return bodyContentPane;
    }

    /**
     * This method initializes haitajyokenSplitPane
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getHaitajyokenSplitPane() {
        if (haitajyokenSplitPane == null) {
            haitajyokenSplitPane = new JSplitPane();
            // The pane is 546 high, so the divider at 472 gives the list panel 472 pixels and the
            // message panel the rest. The pane is disabled so the divider can't be dragged.
            haitajyokenSplitPane.setDividerLocation(472);
            haitajyokenSplitPane.setDividerSize(4);
            haitajyokenSplitPane.setEnabled(false);
            haitajyokenSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            haitajyokenSplitPane.setSize(new Dimension(470, 546));
            haitajyokenSplitPane.setTopComponent(getHaitagroupContentPanel());
            haitajyokenSplitPane.setBottomComponent(getMessagePanel());
        }
        return haitajyokenSplitPane;
    }

    /**
     * This method initializes haitagroupContentPanel
     * @return javax.swing.JPanel
     */
    protected CPanel getHaitagroupContentPanel() {
        if (haitagroupPanel == null) {
            haitajokenItemLabel = new CItemLabel();
            haitajokenItemLabel.setSize(new Dimension(111, 21));
            haitajokenItemLabel.setLocation(new Point(6, 60));
            haitajokenItemLabel.setMessage("crclcrcu.ilabel.haitajknhaitajyoken");
            haitajokenLabel = new CLabel();
            haitajokenLabel.setSize(new Dimension(200, 21));
            haitajokenLabel.setLocation(new Point(123, 60));
            crcnamRLabel = new CLabel();
            crcnamRLabel.setSize(new Dimension(200, 21));
            crcnamRLabel.setLocation(new Point(123, 33));
            crcnamRItemLabel = new CItemLabel();
            crcnamRItemLabel.setSize(new Dimension(111, 21));
            crcnamRItemLabel.setLocation(new Point(6, 33));
            crcnamRItemLabel.setMessage("crclcrcu.ilabel.haitajkncrcnamR");
            crclumcdLabel = new CLabel();
            crclumcdLabel.setSize(new Dimension(200, 21));
            crclumcdLabel.setLocation(new Point(123, 6));
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setSize(new Dimension(111, 21));
            crclumcdItemLabel.setLocation(new Point(6, 6));
            crclumcdItemLabel.setMessage("crclcrcu.ilabel.haitajkncrclumcd");
            haitagroupPanel = new CPanel();
            haitagroupPanel.add(crclumcdItemLabel, null);
            haitagroupPanel.add(crclumcdLabel, null);
            haitagroupPanel.add(crcnamRItemLabel, null);
            haitagroupPanel.add(crcnamRLabel, null);
            haitagroupPanel.add(getAdditionButton(), null);
            haitagroupPanel.add(getDeleteButton(), null);
            haitagroupPanel.add(getCloseButton(), null);
            haitagroupPanel.add(getDecideButton(), null);
            haitagroupPanel.add(getHaitaScrollPane(), null);
            haitagroupPanel.add(haitajokenItemLabel, null);
            haitagroupPanel.add(haitajokenLabel, null);
        }
        return haitagroupPanel;
    }

    /**
     * This method initializes messagePanel
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as this dialog's message viewer. The delete and decide handlers
            // read it back through getMessageViewer.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * This method initializes additionButton
     * @return javax.swing.JButton
     */
    protected CButton getAdditionButton() {
        if (additionButton == null) {
            additionButton = new CButton();
            additionButton.setLocation(new Point(381, 60));
            additionButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            additionButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    showHelpCrkfDialog();
                }

            });

        }
        return additionButton;
    }

    /**
     * 科目選択ダイアログの表示
     */
    protected void showHelpCrkfDialog() {

        Frame parentFrame = SwingUtil.getParentFrame(this);
        HelpCrkfDialog newKamokDialog = new HelpCrkfDialog(crclm.getCrclumcd(),
                getExceptedCrkmrSet(), HelpCrkfSelectionMode.MULTI, parentFrame);
        // Because the dialog is modal, setVisible blocks until it closes, so the selection is read
        // only afterwards.
        newKamokDialog.setModal(true);
        newKamokDialog.setLocationRelativeTo(this);
        newKamokDialog.setVisible(true);
        newKamokDialog.toFront();

        //検索科目画面から入っているときだけ編集する
        if (newKamokDialog.getSelectedCrkmrList().size() > 0) {

            for (Crkmr crkmr: newKamokDialog.getSelectedCrkmrList()) {
                // Builds a Haita for the subject and checks it against the list with Haita's
                // equals. Only subjects not already listed are added.
                if (!haitaList.contains(getHaitaFromCrkmr(crkmr))) {
                    haitaList.add(getHaitaFromCrkmr(crkmr));
                }
            }

            setHaitaResultList();
        }
    }

    /**
     * ソートして割当条件結果を表に設定する
     */
    public void setHaitaResultList() {

        // Sorts by kind code and then by subject code. For example, (01,200), (02,050), (01,100)
        // becomes (01,100), (01,200), (02,050).
        ComparatorChain comp = new ComparatorChain();
        BeanComparator kamsyucdComp = new BeanComparator("comp_id.kamsyucd");
        BeanComparator kamokucdComp = new BeanComparator("comp_id.kamokucd");
        comp.addComparator(kamsyucdComp);
        comp.addComparator(kamokucdComp);

        // The sort works in place on haitaList, so the table and the list keep the same row order.
        // selected() and updateHaita both rely on this.
        Collections.sort(haitaList, comp);

        getHaitaTable().setDataList(haitaList);
        getDecideButton().setEnabled(true);
    }

    /**
     * 科目選択ダイアログで除外する科目の一覧を取得する
     * @return 一覧に設定済みの科目
     */
    protected Set<Crkmr> getExceptedCrkmrSet() {

        // Does one service lookup per listed row, so that the chooser can hide subjects already in
        // the table.
        Set<Crkmr> exceptedCrkmrs = new HashSet<>();
        for(Haita haita: haitaList) {
            CrkmrPK crkmrPK = new CrkmrPK(haita.getComp_id().getCrclumcd(), haita.getComp_id().getKamsyucd(), haita.getComp_id().getKamokucd());
            exceptedCrkmrs.add(getCrkmrService().findByPrimaryKey(crkmrPK));
        }
        return exceptedCrkmrs;

    }

    /**
     * 選択科目からHaitaに変換する
     * @param crkmr
     * @return haita
     */
    protected Haita getHaitaFromCrkmr(Crkmr crkmr) {

        Haita haita = new Haita();
        // The key takes the subject's curriculum, kind and code, plus the current allocation
        // number and the no-group code. This is the same shape that createHaitaList puts into
        // haitaList.
        HaitaPK haitaPK = new HaitaPK(crkmr.getComp_id().getCrclumcd(),
                                        haitaNo,
                                        crkmr.getComp_id().getKamsyucd(),
                                        crkmr.getComp_id().getKamokucd(),
                                        KubunKyomu.TEISU_GROUPNASHI.getValue()
                );
        haita.setComp_id(haitaPK);
        haita.setCrclm(crclm);

        return haita;
    }

    /**
     * 科目正式略称を取得する
     * @param kamsyucd
     * @param kamokucd
     * @return kamnamR
     */
    protected String getKamnamR(String kamsyucd, String kamokucd) {

        // Called from the name column's property operator, so each displayed cell triggers a
        // service lookup. A subject that is not found shows as an empty string.
        KamokPK kamokPK = new KamokPK(kamsyucd, kamokucd);
        Kamok kamok = getKamokService().findKamok(kamokPK);
        if (kamok == null) {
            return "";
        }
        return kamok.getKamnamR();
    }

    protected CrkmrAppService getCrkmrService() {
        // Looks up the service in the registry on every call; the result is not stored.
        return (CrkmrAppService) ApplicationServiceRegistry.getServiceObject(CrkmrAppService.class);
    }

    protected KamokAppService getKamokService() {
        return (KamokAppService) ApplicationServiceRegistry.getServiceObject(KamokAppService.class);
    }

    /**
     * This method initializes haitaTable
     * @return javax.swing.JTable
     */
    protected CListTable<Haita> getHaitaTable() {
        if (haitaTable == null) {
            haitaTable = new CListTable();
            haitaTable.setOpaque(true);
            // Mode 0 is single selection, which matches selected() removing exactly one row.
            haitaTable.setSelectionMode(0);
            haitaTable.setAutoResizeColumnWidth(false);
            haitaTable.setSortable(false);
            haitaTable.getTableHeader().setReorderingAllowed(false);
            //削除ボタンのアイテムを表示する
            haitaTable.addDeleteButton("crclcrcu.label.haitajkndelete", "delete", new CListSelectedListener[]{this});
            // The kind column appears only outside simple mode. This is why the width arrays
            // differ by one entry.
            if (!KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {
                //科目種別表示
                haitaTable.addCodeItem("crclcrcu.label.haitajknkamsyucd", "comp_id.kamsyucd",
                        KubunKyomu.CODE_KAMOKSYUBETSU, CodeDisplayType.CODNAM_R);

            }
            //科目コード表示
            haitaTable.addItem("crclcrcu.label.haitajknkamokucd",
                    new DefaultPropertyOperator<Haita>() {

                        @Override
                        public Object getProperty(Haita data) {
                            // The shown code is the value that KamokUtil.convertKamokucd builds
                            // from both key parts, not the raw kamokucd.
                            return KamokUtil.convertKamokucd(
                                    data.getComp_id().getKamsyucd(), data.getComp_id().getKamokucd());
                        }
                    });

            //科目正式名称表示
            haitaTable.addItem("crclcrcu.label.haitajknkamnamR", new DefaultPropertyOperator<Haita>() {

                @Override
                public Object getProperty(Haita data) {
                    return getKamnamR(data.getComp_id().getKamsyucd(), data.getComp_id().getKamokucd());
                }
            });

            // 科目簡易考慮フラグが簡易の場合は、別のサイズ設定を適用する。

            if (KamokUtil.isKanikougiflg(UserManager.get().getEnv())) {

                // Each loop is bounded by its own array, so the array length must match the number
                // of columns added above.
                for (int i = 0; i < COLSIZE_KANI.length; i++) {

                    haitaTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_KANI[i]);

                }
            } else {
                for (int i = 0; i < COLSIZE.length; i++) {
                    haitaTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
                }

            }
        }
        return haitaTable;
    }

    /**
     * 割当条件が存在するデータかチェック
     */

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Fails only when isGroupExist finds rows, and then puts one error message on the viewer.
        messageViewer.clear();
        boolean result = true;
        if (isGroupExist()) {
            MessageUtil.addErrorMessage(messageViewer, null,
                    MessageManager.getMessage(getLocale(), "crclcrcu.msg.deletehaitajokenerror"));
            result &= false;
        }
        return result;
    }

    /**
     * 現在の割当条件のグループが存在するかチェック
     * @return 存在する場合true
     */
    protected boolean isGroupExist() {

        // sonotahaitaList only holds rows of this number that have a real group code, because
        // placeholders were dropped earlier. A match therefore means this number still has groups,
        // and deleting it is refused.
        for (Haita haita: sonotahaitaList) {
            if (haita.getComp_id().getHaitaNo().equals(haitaNo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This method initializes haitaScrollPane
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    protected CTableScrollPane getHaitaScrollPane() {
        if (haitaScrollPane == null) {
            haitaScrollPane = new CTableScrollPane();
            haitaScrollPane.setSize(new Dimension(453, 343));
            haitaScrollPane.setLocation(new Point(7, 89));
            haitaScrollPane.setViewportView(getHaitaTable());
        }
        return haitaScrollPane;
    }

    /**
     * This method initializes closeButton
     * @return javax.swing.JButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(228, 438));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setCancelFlg(true);
                    dispose();
                }
            });

        }
        return closeButton;
    }

    /**
     * This method initializes deleteButton
     * @return javax.swing.JButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 438));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.setFocusable(false);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // When the check fails, an error dialog is shown and this dialog stays open
                    // with the curriculum unchanged.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(CrclCrcuHaitaJokenDialog.this);
                        return;
                    }
                    // A successful delete rewrites the curriculum and closes without setting
                    // cancelFlg.
                    deleteHaita();
                    dispose();
                }
            });

        }
        return deleteButton;
    }

    /**
     * 現在のグループを削除する
     */
    protected void deleteHaita() {

        Set<Haita> haitaSet = crclm.getHaitas();
        // The set is cleared in place and then refilled. Rows of this number that have no group
        // are not refilled, so they disappear.
        haitaSet.clear();

        for (Haita haita: sonotahaitaList) {

            Haita newHaita = new Haita();
            PropertyUtil.copyProperty(newHaita, haita);

            HaitaPK newHaitaPK = new HaitaPK();
            // The key is copied into a new HaitaPK, so renumbering changes the copy and not the
            // key object of the row in sonotahaitaList.
            PropertyUtil.copyProperty(newHaitaPK, haita.getComp_id());

            // 今回の割当Noより大きい割り当てNOを持つ場合
            if (haita.getComp_id().getHaitaNo().compareTo(haitaNo) > 0) {
                // 割り当て番号を-1する
                newHaitaPK.setHaitaNo(haita.getComp_id().getHaitaNo().intValue() - 1);
            }
            newHaita.setComp_id(newHaitaPK);
            haitaSet.add(newHaita);
        }

        crclm.setHaitas(haitaSet);
    }

    /**
     * This method initializes decideButton
     * @return javax.swing.JButton
     */
    protected CButton getDecideButton() {
        if (decideButton == null) {
            decideButton = new CButton();
            decideButton.setLocation(new Point(309, 438));
            decideButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            decideButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Clears old messages and saves without running verify.
                    getMessageViewer().clear();
                    updateHaita();
                    dispose();
                }
            });

        }
        return decideButton;
    }

    /**
     * 画面の一覧でカリキュラムの割当条件を更新する
     */
    protected void updateHaita() {

        Set<Haita> haitaSet = crclm.getHaitas();
        haitaSet.clear();

        // 今回の割当NO以外のエンティティはそのまま設定する
        haitaSet.addAll(sonotahaitaList);

        // The loop is bounded by the table's row count, which equals haitaList's size because the
        // table was given that list. Each row is added as a copy with its own key object.
        for (int i = 0; i < getHaitaTable().getModel().getRowCount(); i++) {

            Haita newHaita = new Haita();
            PropertyUtil.copyProperty(newHaita, haitaList.get(i));

            HaitaPK newHaitaPK = new HaitaPK();
            PropertyUtil.copyProperty(newHaitaPK, haitaList.get(i).getComp_id());

            newHaita.setComp_id(newHaitaPK);
            haitaSet.add(newHaita);
        }

        // 科目を選択していない場合、ダミーデータを作成する
        if (getHaitaTable().getRowCount() == 0) {
            haitaSet.add(getDummyHaita());
        }
        // 設定する
        crclm.setHaitas(haitaSet);
    }

    /**
     * 割当区分を設定してない場合、空のデータを作成する
     *
     * @return 割当
     */
    protected Haita getDummyHaita() {
        // Only the curriculum code, allocation number and an empty group code are set. Unlike
        // getHaitaFromCrkmr, the kind, subject and crclm are left unset.
        Haita haita = new Haita();

        HaitaPK haitaPK = new HaitaPK();
        haitaPK.setCrclumcd(crclm.getCrclumcd());
        haitaPK.setHaitaNo(haitaNo);
        haitaPK.setGroupCd("");
        haita.setComp_id(haitaPK);

        return haita;
    }
    /**
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * Read by the opener after the dialog closes, to tell a close apart from a decide or delete.
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 割当NOを文字列に変換する
     *
     * @param haitaNo
     */
    protected String convertHaitaNoIntegerToString(int haitaNo) {

        // Pads to at least two digits: 7 gives "07", 12 gives "12" and 123 stays "123".
        return String.format("%02d", haitaNo);
    }

    /**
     * 割当条件のテーブル行削除ボタン
     */
    @Override
    public void selected(CListSelectedEvent e) {

        // 選択中の行索引
        int selectedRow = getHaitaTable().getSelectedRow();

        // 選択されたインデックスで リストの編集
        haitaList.remove(selectedRow);

        // 表に再設定
        setHaitaResultList();
    }
}
