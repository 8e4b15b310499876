/*
 * Shows and edits the SKyusy rows of one KyjnKyguReqResBean in a table, and serves as that bean's
 * request mapper, response mapper and change checker. mappingFromResponse loads the rows sorted by
 * comp_id.sykseqno and takes snapshots of the list and of each row's SKyuga children, which
 * isChanged later compares against. Adding, bulk adding, adding by reference and editing each open
 * a modal KyjnKyguSyokusyuDialog, after first copying the edit panel's values into the shared
 * bean. mappingToRequest numbers new rows above the highest loaded sequence, copies the parent key
 * into every row and child key, and writes the rows back as a set. mappingFromResponse must run
 * before isChanged, because the checkers are created only there.
 */
package com.belnonex.campus.system.syusy.kyjn.kygu.ui.swing;

import com.belnonex.campus.domain.SKyuga;
import com.belnonex.campus.domain.SKyugaPK;
import com.belnonex.campus.domain.SKyujiPK;
import com.belnonex.campus.domain.SKyusy;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.CodePropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.kyjn.kygu.bean.KyjnKyguReqResBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;

import org.apache.commons.beanutils.BeanComparator;

/**
 *
 * 機能説明 ：求人情報の職種情報を表示/編集するパネル<p>
 *
 */
public class KyjnKyguExtendKyujinSyokusyuPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker{

    private static final long serialVersionUID = -3789575733657939851L;

    /** 列の幅 */
    private static final int[] COLSIZE = {13, 90, 90, 370, 170, 90, 90};

    /** 参照ボタン列 */
    private static final int REFFER_COL_COLUMN = 0;

    private CLabel syokusyuCountLabel;
    private CButton syokusyuAddButton;
    private CButton syokusyuMultiAddButton;

    private CScrollPane syokusyuListTableScrollPane;
    /**
     * The table holds the rows being edited; the panel reads them back through getDataList instead
     * of keeping a list of its own.
     */
    private CListTable<SKyusy> syokusyuListTable;

    /** 職種比較用オブジェクト */
    private BeanListStateChangedChecker<SKyusy> stateChangeChecker;

    /** 親結果情報 */
    private KyjnKyguReqResBean kyjnKyguReqResBean;

    /** 親パネル */
    private KyjnKyguPanel parentPanel;

    /** 学部比較用 */
    private Map<Integer, BeanListStateChangedChecker<SKyuga>> kyugasChangeCheckerMap;

    /**
     * Key of the loaded record, set in mappingFromResponse; mappingToRequest copies its kyujinen
     * and kyuseqno into every row and child key, and skips that copying while this is null.
     */
    private SKyujiPK parentPK;

    /** シーケンス更新用最大値 */
    private int maxSykseqno;

    /**
     * コンストラクタ
     * @param parentPanel 親パネル
     */
    public KyjnKyguExtendKyujinSyokusyuPanel(KyjnKyguPanel parentPanel){
        // Builds the components before the parent panel is stored; the getters create each
        // component lazily, so the order between them does not matter.
        initialize();
        setParentPanel(parentPanel);
    }
    /**
     * 初期化処理
     */
    protected void initialize(){
        // The children use absolute positions inside this fixed 925 by 240 area; for example, the
        // table's scroll pane sits at (9, 36) and is 901 by 157.
        setPreferredSize(new Dimension(925, 240));
        setSize(new Dimension(925, 240));
        add(getSyokusyuMultiAddButton(), null);
        add(getSyokusyuAddButton(), null);
        add(getSyokusyuListTableScrollPane(), null);
        add(getSyokusyuCountLabel(), null);
    }
    protected CLabel getSyokusyuCountLabel(){
        // Created on first access; it shows a count of 0 until setSyokusyuCountText runs.
        if (syokusyuCountLabel == null){
            syokusyuCountLabel = new CLabel();
            syokusyuCountLabel.setLocation(new Point(7, 6));
            syokusyuCountLabel.setMessageWithParams("kyjnkygu.label.findkyujiresult", new Object[]{Integer.valueOf(0)});
            syokusyuCountLabel.setSize(new Dimension(111, 21));
        }
        return syokusyuCountLabel;
    }

    /**
     * 職種一括追加ボタン
     * @return 職種一括追加ボタン
     */
    protected CButton getSyokusyuMultiAddButton(){
        if (syokusyuMultiAddButton == null){
            syokusyuMultiAddButton = new CButton();
            syokusyuMultiAddButton.setLocation(new Point(603, 6));
            // The icon's resource path is read from the message key addnew.img and is resolved
            // relative to this class.
            syokusyuMultiAddButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "addnew.img"))));
            syokusyuMultiAddButton.setSize(new Dimension(150, 24));
            syokusyuMultiAddButton.setMessage("kyjnkygu.button.multiadd");
            syokusyuMultiAddButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed(ActionEvent e){
                        displayNewSyokusyuDialogForMultiAdd();
                    }
            });
        }
        return syokusyuMultiAddButton;
    }
    /**
     * 職種一括追加ダイアログの表示
     */
    protected void displayNewSyokusyuDialogForMultiAdd(){
        // Copies the edit panel's current values into the shared bean, so the dialog sees unsaved
        // edits when it reads getParentData.
        mappingCurrentState();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KyjnKyguSyokusyuDialog dialog = new KyjnKyguSyokusyuDialog(parentFrame, getParentData(),
                                                                    KyjnKyguSyokusyuDialog.CREATE_MODE.MULTI);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes, and the results below are
        // read only after that.
        dialog.setVisible(true);
        // On cancel the table is left untouched.
        if (!dialog.isCancelFlg()){
            addSyokusyuList(dialog.getSyokusyuList());
        }
    }
    /**
     * 職種リストの追加
     * @param syokusyuList 追加する職種リスト
     */
    protected void addSyokusyuList(List<SKyusy> syokusyuList){
        // Rows are appended in the order the dialog returns them, and the count label is refreshed
        // once, after the loop.
        for (SKyusy syokusyu : syokusyuList){
            getSyokusyuListTable().addData(syokusyu);
        }
        // The count is taken from the whole table, not from the rows just added; for example, 3
        // existing rows plus 2 new ones shows 5.
        setSyokusyuCountText(getSyokusyuList().size());
    }
    /**
     * 職種追加ダイアログ表示ボタン
     * @return 職種追加ダイアログ表示ボタン
     */
    protected CButton getSyokusyuAddButton(){
        if (syokusyuAddButton == null){
            syokusyuAddButton = new CButton();
            syokusyuAddButton.setLocation(new Point(759, 6));
            syokusyuAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            syokusyuAddButton.addActionListener(
                new ActionListener(){
                    public void actionPerformed(ActionEvent e){
                        displayNewSyokusyuDialog();
                    }
            });
        }
        return syokusyuAddButton;
    }

    /**
     * 職種追加ダイアログの表示
     */
    protected void displayNewSyokusyuDialog(){
        mappingCurrentState();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KyjnKyguSyokusyuDialog dialog = new KyjnKyguSyokusyuDialog(parentFrame, getParentData(),
                                                                KyjnKyguSyokusyuDialog.CREATE_MODE.SINGLE);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // Single mode returns one row, which is appended only if the dialog was not cancelled.
        if (!dialog.isCancelFlg()){
            addSyokusyu(dialog.getSyokusyu());
        }
    }
    protected CScrollPane getSyokusyuListTableScrollPane(){
        if (syokusyuListTableScrollPane == null){
            syokusyuListTableScrollPane = new CScrollPane();
            syokusyuListTableScrollPane.setBounds(new Rectangle(9, 36, 901, 157));
            syokusyuListTableScrollPane.setViewportView(getSyokusyuListTable());
        }
        return syokusyuListTableScrollPane;
    }

    /**
     * 職種リストテーブル
     * @return 職種リストテーブル
     */
    protected CListTable<SKyusy> getSyokusyuListTable(){
        // The table is built once, and its columns are registered in this order: select button,
        // syoksycd code, kokaisme, faculties, targets, obokn, reference button. These seven
        // positions match the seven COLSIZE widths applied below, so keep the two in step when
        // adding or removing a column.
        if (syokusyuListTable == null){
            syokusyuListTable = new CListTable<SKyusy>();
            syokusyuListTable.setEnabled(true);
            syokusyuListTable.setOpaque(true);
            syokusyuListTable.setRequestFocusEnabled(true);
            syokusyuListTable.setColumnSelectionAllowed(false);
            syokusyuListTable.setShowGrid(true);
            syokusyuListTable.setShowHorizontalLines(true);
            syokusyuListTable.setShowVerticalLines(true);
            syokusyuListTable.setCellSelectionEnabled(false);
            syokusyuListTable.setRowSelectionAllowed(true);
            syokusyuListTable.setAutoResizeColumnWidth(false);
            syokusyuListTable.setBounds(new Rectangle(0, 0, 899, 80));
            syokusyuListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
            syokusyuListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

            // The first column is a button with a blank header that opens the edit dialog for its
            // row, the same action as a double click.
            syokusyuListTable.addSelectButton("", "select" ,
                                             new CListSelectedListener[]{new CListSelectedListener(){
                                                 public void selected(CListSelectedEvent e){
                                                     displayUpdateJigyousyoDialog((SKyusy) e.getSource());
                                                 }
                                             } });

            // Shows syoksycd translated through the CODE_SYOKUSYU code table instead of the raw
            // code.
            syokusyuListTable.addCodeItem("kyjnkygu.listlabel.syoksycd",
                    "syoksycd", KubunSyusy.CODE_SYOKUSYU);
            syokusyuListTable.addItem("kyjnkygu.listlabel.kokaisme", "kokaisme");

            // Computed column that joins the names of the row's SKyuga faculty codes.
            syokusyuListTable.addItem("kyjnkygu.listlabel.syugab", new DefaultPropertyOperator<SKyusy>(""){
                @Override
                public Object getProperty(SKyusy data) {
                    // With no SKyugas this list stays empty and is joined as it is.
                    List<String> gakubuList = new ArrayList<String>();
                    if (data.getSKyugas() != null) {
                        // 取得
                        List<SKyuga> syugaList = new ArrayList<SKyuga>(
                            data.getSKyugas());

                        // Sorting by syugabcd lists the names in code order; for example, codes 03
                        // and 01 show 01's name first.
                        if (syugaList.size() != 0) {
                            BeanComparator comparator = new BeanComparator(
                                "comp_id.syugabcd");
                            // ソート
                            Collections.sort(syugaList, comparator);
                        }

                        // 学部名表示用のオペレータ
                        CodePropertyOperator<SKyugaPK> operator = new CodePropertyOperator<SKyugaPK>(
                            "syugabcd", KubunSyusy.CODE_SYUSYOKUGAKUBU,
                            CodeDisplayType.CODNAM_R);

                        // Each code is looked up in CODE_SYUSYOKUGAKUBU and shown in CODNAM_R
                        // form, and codes whose display text is empty are skipped.
                        for (int i = 0; i < syugaList.size(); i++) {
                            // A null code is turned into an empty string before the lookup.
                            String syugabcd = StringUtil
                                .nullToEmpty(syugaList.get(i).getComp_id().getSyugabcd());
                            if (!StringUtil.isEmpty(operator.getType().display(
                                CodeUtil.getCode(
                                    KubunSyusy.CODE_SYUSYOKUGAKUBU,
                                    syugabcd)))) {
                                gakubuList.add(StringUtil.nullToEmpty(operator
                                    .getType()
                                    .display(
                                        CodeUtil.getCode(
                                            KubunSyusy.CODE_SYUSYOKUGAKUBU,
                                            syugabcd))));
                            }
                        }
                    }
                    // The names are joined with the separator from the doublebyte.comma.label
                    // message.
                    return StringUtil
                        .collectionToDelimitedList(
                            gakubuList,
                            MessageManager
                                .getMessage("doublebyte.comma.label"));
                }
            }, false, null);

            // Computed column that lists the row's target categories, built by
            // makeKyujinTaisyouString.
            syokusyuListTable.addItem("kyjnkygu.listlabel.kyjintaisy_2",
                    new DefaultPropertyOperator<SKyusy>(""){
                        @Override
                        public Object getProperty(SKyusy data) {
                            return makeKyujinTaisyouString(data);
                        }
            }, false, null);
            // Shows obokn as the name of its OUBOHOU category value.
            syokusyuListTable.addKubunItem("kyjnkygu.listlabel.obokn",
                    "obokn", KubunSyusyCategory.OUBOHOU);
            // The last column is a button that starts a new row prefilled from this row; the
            // original row is not changed.
            syokusyuListTable.addSelectButton("kyjnkygu.listlabel.reference", "reference" ,
                    new CListSelectedListener[]{new CListSelectedListener(){
                        public void selected(CListSelectedEvent e){
                            displayNewSyokusyuDialogByReference((SKyusy) e.getSource());
                        }
                    } });

            // Applies the fixed widths by column index, since automatic width resizing is turned
            // off above.
            for(int i = 0; i < COLSIZE.length; i++){
                syokusyuListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
            }

            // ダブルクリックイベントを処理
            syokusyuListTable.addListDClickListener(new CListSelectedListener(){
                public void selected(CListSelectedEvent e){
                    displayUpdateJigyousyoDialog((SKyusy) e.getSource());
                }
            });
            // Sorting is turned off for column 0.
            syokusyuListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return syokusyuListTable;
    }

    /**
     * 求人対象の表示文字列を作成する
     * @param data 職種
     * @return 求人対象の表示文字列
     */
    protected String makeKyujinTaisyouString(SKyusy data){
        // Checks twelve flags in a fixed order and adds each flag's label when its value equals
        // TAISYOU_YES. For example, if only hkktaflg and sotyoflg are yes, the result is the
        // hkktaflg label, the separator and then the sotyoflg label.
        List<String> kyujinTaisyouList = new ArrayList<String>();

        if (KubunCommon.TAISYOU_YES.valueEquals(data.getHkktaflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.hkktaflg"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getSykjaflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.sykjaflg"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getKstsyflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.kstsyflg"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getRygksflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.rygksflg"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getSygsyflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.sygsyflg"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg1())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.tsexflg1"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg2())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.tsexflg2"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg3())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.tsexflg3"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg4())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.tsexflg4"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getTsexflg5())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.tsexflg5"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getNenseflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.nenseflg"));
        }
        if (KubunCommon.TAISYOU_YES.valueEquals(data.getSotyoflg())){
            kyujinTaisyouList.add(
                    MessageManager.getMessage("kyjnkygu.listitem.sotyoflg"));
        }

        // The labels are joined with the same double-byte comma separator as the faculty column.
        return StringUtil
                .collectionToDelimitedList(
                        kyujinTaisyouList,
                        MessageManager
                        .getMessage("doublebyte.comma.label"));
    }
    /**
     * 職種修正ダイアログの表示
     * @param syokusyu 修正する職種
     */
    protected void displayUpdateJigyousyoDialog(SKyusy syokusyu){
        // Copies the edit panel into the bean first, then gives the dialog the row object itself
        // rather than a new one.
        mappingCurrentState();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KyjnKyguSyokusyuDialog dialog = new KyjnKyguSyokusyuDialog(parentFrame, getParentData(), syokusyu);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()){
            // A delete chosen in the dialog removes the row and updates the count.
            if (dialog.isDeleteFlg()){
                removeSyokusyu(syokusyu);
            }
            // Redraws the table after any close that is not a cancel, so changes made to the row
            // object show up.
            getSyokusyuListTable().buildList();
        }
    }

    /**
     * 参照による新規作成
     * @param data 参照する職種
     */
    protected void displayNewSyokusyuDialogByReference(SKyusy data){
        // Copies the edit panel into the bean, then opens a single-create dialog prefilled from
        // the row through setMappingSyokusyu.
        mappingCurrentState();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        KyjnKyguSyokusyuDialog dialog = new KyjnKyguSyokusyuDialog(parentFrame, getParentData(),
                                                                    KyjnKyguSyokusyuDialog.CREATE_MODE.SINGLE);
        dialog.setMappingSyokusyu(data);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        if (!dialog.isCancelFlg()){
            // The prefilled result is added as a separate new row.
            addSyokusyu(dialog.getSyokusyu());
        }
    }

    /**
     * 親結果情報の取得
     * @return 親結果情報
     */
    protected KyjnKyguReqResBean getParentData(){
        return kyjnKyguReqResBean;
    }

    /**
     * 親結果情報の設定
     * @param data 設定する親結果情報
     */
    protected void setParentData(KyjnKyguReqResBean data){
        this.kyjnKyguReqResBean = data;
    }

    /**
     * 親パネルの取得
     * @return 親パネル
     */
    protected KyjnKyguPanel getParentPanel(){
        return parentPanel;
    }

    /**
     * 親パネルの設定
     * @param parentPanel 親パネル
     */
    protected void setParentPanel(KyjnKyguPanel parentPanel){
        this.parentPanel = parentPanel;
    }

    /**
     * 現在の画面の状態を親結果情報にマッピングする
     */
    protected void mappingCurrentState(){
        // Needs a parent panel with an edit panel; writes its components' values into the bean
        // returned by getParentData.
        SwingUtil.mappingComponentsToRequest(getParentData(),
                getParentPanel().getEditPanel().getComponents());
    }

    /**
     * 職種の削除
     * @param syokusyu 削除する職種
     */
    protected void removeSyokusyu(SKyusy syokusyu){
        // Removes the row from the table, then counts the rows that remain.
        getSyokusyuListTable().removeData(syokusyu);
        setSyokusyuCountText(getSyokusyuList().size());
    }

    /**
     * 職種のリストを設定
     * @param resultSyokusyuList セットする職種リスト
     */
    protected void setSyokusyuList(List<SKyusy> resultSyokusyuList){
        // Replaces every row in the table and resets the count to the new size.
        getSyokusyuListTable().setDataList(resultSyokusyuList);
        setSyokusyuCountText(getSyokusyuList().size());
    }

    /**
     * 職種のリストを取得
     * @return 職種リスト
     */
    protected List<SKyusy> getSyokusyuList(){
        return getSyokusyuListTable().getDataList();
    }

    /**
     * 職種件数の表示
     * @param count 職種件数
     */
    protected void setSyokusyuCountText(int count){
        // Uses the same message key as the initial label, with the row count as its only
        // parameter.
        getSyokusyuCountLabel().setMessageWithParams("kyjnkygu.label.findkyujiresult", new Object[]{Integer.valueOf(count)});
    }

    /**
     * 職種の追加
     * @param syokusyu 追加する職種
     */
    protected void addSyokusyu(SKyusy syokusyu){
        // Appends one row and refreshes the count.
        getSyokusyuListTable().addData(syokusyu);
        setSyokusyuCountText(getSyokusyuList().size());
    }

    /**
     * レスポンスからマッピングする。
     * @param response レスポンス
     * @return マッピングしたオブジェクト
     * @throws IllegalArgumentException リクエスト・レスポンスオブジェクトが不正
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException{
        // Rejects a null response or any type other than KyjnKyguReqResBean before any state
        // changes.
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof KyjnKyguReqResBean, "responseがKyjnKyguReqResBeanではありません");

        KyjnKyguReqResBean kyjnKyguReqResBean = (KyjnKyguReqResBean) response;

        // 設定された要素をソート
        List<SKyusy> resultSyokusyuList;
        // A null set loads as an empty table.
        if (kyjnKyguReqResBean.getSKyusies() == null){
            resultSyokusyuList = new ArrayList<SKyusy>();
        }else{
            // The set is copied into a list and sorted by sykseqno, so rows with sequences 3, 1
            // and 2 are shown as 1, 2, 3.
            resultSyokusyuList = new ArrayList<SKyusy>(kyjnKyguReqResBean.getSKyusies());
            BeanComparator comparator = new BeanComparator("comp_id.sykseqno");
            Collections.sort(resultSyokusyuList, comparator);
        }

        // 設定データの保持
        setParentData(kyjnKyguReqResBean);
        // 画面にセット
        setSyokusyuList(resultSyokusyuList);

        // 職種情報の保持
        stateChangeChecker = new BeanListStateChangedChecker<SKyusy>(getSyokusyuList());

        // 職種ごとの学部の保持
        kyugasChangeCheckerMap = new HashMap<Integer, BeanListStateChangedChecker<SKyuga>>();
        // Takes one snapshot per loaded row, keyed by its sykseqno and comparing only syugabcd;
        // the before list is sorted by code, so the order of the set does not affect the
        // comparison.
        for (SKyusy kyusy : getSyokusyuList()){
            BeanListStateChangedChecker<SKyuga> checker = new BeanListStateChangedChecker<SKyuga>();
            checker.setPropertyNames(new String[]{"comp_id.syugabcd" });
            checker.setBeforeBeanList(getKyugaListForStateChangeChecker(kyusy));
            kyugasChangeCheckerMap.put(kyusy.getComp_id().getSykseqno(), checker);
        }

        // 求人情報PKの保持
        parentPK = kyjnKyguReqResBean.getComp_id();
        // Highest loaded sequence; for example, rows 1, 2 and 5 give 5, and the next two new rows
        // are numbered 6 and 7.
        maxSykseqno = getMaxSykseqno(getSyokusyuList());

        // Returns the same object it was given.
        return response;
    }

    /**
     * リクエストにマッピングする
     * @param request リクエスト
     * @return マッピングしたオブジェクト
     * @throws IllegalArgumentException リクエスト・レスポンスオブジェクトが不正
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException{
        // Same checks as mappingFromResponse, applied to the request.
        Assert.notNull(request, "responseにnullを指定することはできませtん");
        Assert.isTrue(request instanceof KyjnKyguReqResBean, "requestがKyjnKyguReqResBeanではありません");

        for (SKyusy kyusy : getSyokusyuList()){
            // 職種PKのシーケンスがnullの場合は新規と判断して、新規のPKを作成
            if (kyusy.getComp_id().getSykseqno() == null){
                // maxSykseqno keeps its value between calls, and a row numbered here is no longer
                // null, so calling this again keeps existing numbers and numbers only rows added
                // since.
                maxSykseqno++;
                kyusy.getComp_id().setSykseqno(Integer.valueOf(maxSykseqno));
            }
            // Puts the loaded record's key into every row, so rows that came from dialogs join
            // that record.
            if (parentPK != null){
                kyusy.getComp_id().setKyujinen(parentPK.getKyujinen());
                kyusy.getComp_id().setKyuseqno(parentPK.getKyuseqno());
                // Each child key gets the parent key fields and its own row's sequence number.
                for (SKyuga kyuga : kyusy.getSKyugas()){
                    kyuga.getComp_id().setKyujinen(parentPK.getKyujinen());
                    kyuga.getComp_id().setKyuseqno(parentPK.getKyuseqno());
                    kyuga.getComp_id().setSykseqno(kyusy.getComp_id().getSykseqno());
                }
            }
        }

        ((KyjnKyguReqResBean) request).setSKyusies(new HashSet<SKyusy>(getSyokusyuList()));

        // The request itself is returned, now holding the rows as a set.
        return request;
    }

    /**
     * 状態変更の判定に利用する学部リストを取得する
     * @param kyusy 職種
     * @return 学部リスト
     */
    protected List<SKyuga> getKyugaListForStateChangeChecker(SKyusy kyusy){
        // Sorting by syugabcd matches the order of the snapshot lists, so only a change in codes
        // counts as a change. A row with no SKyugas gives an empty list.
        if (kyusy.getSKyugas() != null){
            List<SKyuga> kyugaList = new ArrayList<SKyuga>(kyusy.getSKyugas());
            BeanComparator comparator = new BeanComparator("comp_id.syugabcd");
            Collections.sort(kyugaList, comparator);
            return kyugaList;
        }
        return new ArrayList<SKyuga>();
    }

    /**
     * 職種シーケンスの最大値を取得する
     * @param syokusyuList 職種リスト
     * @return 最大値
     */
    protected int getMaxSykseqno(List<SKyusy> syokusyuList){
        // Rows with a null sequence are skipped, and an empty list gives 0, so the first new row
        // is numbered 1.
        int seqno = 0;
        for (SKyusy kyusy : syokusyuList){
            if (kyusy.getComp_id().getSykseqno() != null
                    && seqno < kyusy.getComp_id().getSykseqno().intValue()){
                seqno = kyusy.getComp_id().getSykseqno().intValue();
            }
        }
        return seqno;
    }

    /**
     * 状態が変更されたかどうかを返すメソッド
     * @return trueなら編集情報が変更され保存の必要アリ falseなら編集情報は変更されていない保存の必要なし
     */
    @Override
    public boolean isChanged(){
        // First checks the faculties of each numbered row that has a snapshot. New rows with no
        // snapshot are skipped here and are judged by the list checker below.
        for (SKyusy kyusy : getSyokusyuList()){
            if (kyusy.getComp_id().getSykseqno() != null){
                BeanListStateChangedChecker<SKyuga> checker =
                    kyugasChangeCheckerMap.get(kyusy.getComp_id().getSykseqno());
                if (checker != null
                        && checker.isChanged(getKyugaListForStateChangeChecker(kyusy))){
                    return true;
                }
            }
        }
        // If no row's faculties changed, the result depends on whether the row list itself differs
        // from the loaded snapshot.
        return stateChangeChecker.isChanged(getSyokusyuList());
    }
}
