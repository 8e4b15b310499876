/*
 * Shows a person's separate monthly pay records (JNmsai) in a table with per-column totals and
 * lets the user add, edit or delete them through a modal NnchZebuBettoDialog. init stores the base
 * response, the processing-year data and the record list, then redraws the table and totals. The
 * create button and the row select button both run displayZebuBettoDialog, which changes the
 * shared list according to the dialog's decision, redraws, and raises dataChangeFlg. isChanged and
 * verify read that flag and check the list for duplicate payment dates, and mappingToRequest hands
 * the list to the update request.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu.ui.swing;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuUpdateResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * （給与）年調税額計算 - 付表２なし年調税額控除計算 - 税額計算パネル - 月別の給与情報の登録・修正を行う。
 */
public class NnchZebuBettoPanel extends AbstractNnchZebuPanel implements CListSelectedListener, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 7172914007591330377L;

    /** 別途テーブルの列幅 */
    private static final int[] COLSIZE_HOKENLIST = { 10, 132, 132, 132, 132, 132, 69, 132 };

    /**
     * Tells the dialog whether it opens for a new record (ENTRY, from the create button) or for an
     * existing row (UPDATE, from the row select button).
     */
    protected enum OPERATION_TYPE {
        ENTRY,
        UPDATE
    }

    /** ScrollPane for betto table */
    private CTableScrollPane bettoScrollPane;
    /**
     * Row objects are the same JNmsai instances held in jnmsaiList, set through setDataList in
     * dispBettoTableModelRows.
     */
    private CListTable<JNmsai> bettoTable;
    private CButton createButton;
    private CPanel getujiBettoPanel;
    /**
     * Each total is shown as a pair: a CItemLabel caption (name ending in "ii") and a
     * right-aligned CLabel holding the formatted sum written by dispBettoTableModelTotal.
     */
    private CItemLabel ssikyugkkeiiLabel;
    private CLabel ssikyugkkeiLabel;
    private CItemLabel syakaihkkeiiLabel;
    private CLabel syakaihkkeiLabel;
    private CItemLabel hikazegkkeiiLabel;
    private CLabel hikazegkkeiLabel;
    private CItemLabel kazeitgkkeiiLabel;
    private CLabel kazeitgkkeiLabel;
    private CItemLabel fuyosukeiiLabel;
    private CLabel fuyosukeiLabel;
    private CItemLabel sasytzgkkeiiLabel;
    private CLabel sasytzgkkeiLabel;

    /** JNmsai List */
    private List<JNmsai> jnmsaiList;

    /** 画面のデータに変更がある場合はtrue */
    private boolean dataChangeFlg;

    /**
     * Components are built first; initParam then clears the change flag.
     */
    public NnchZebuBettoPanel() {
        initialize();
        initParam();
    }

    /**
     * @return jNmsaiList
     */
    public List<JNmsai> getJNmsaiList() {
        return this.jnmsaiList;
    }

    /**
     * @param jnmsaiList セットする jNmsaiList
     */
    public void setJNmsaiList(List<JNmsai> jnmsaiList) {
        // The reference is kept as given, not copied, so the sort below reorders the caller's list
        // in place, and later edits made through this panel change that same list. A null list
        // makes the sort throw NullPointerException.
        this.jnmsaiList = jnmsaiList;
        // ソートしておく。
        sortJNmsaiListByShikyudy();
    }

    /**
     * @return dataChangeFlg
     */
    protected boolean isDataChangeFlg() {
        return this.dataChangeFlg;
    }

    /**
     * @param dataChangeFlg セットする dataChangeFlg
     */
    protected void setDataChangeFlg(boolean dataChangeFlg) {
        this.dataChangeFlg = dataChangeFlg;
    }

    /**
     * Places each total pair at fixed bounds, in two rows (y 227 and 254) and three columns
     * (captions at x 6, 262 and 518, values 147 px to the right of each caption), under the table.
     */
    private void initialize() {

        sasytzgkkeiLabel = new CLabel();
        sasytzgkkeiLabel.setBounds(new Rectangle(664, 254, 66, 21));
        sasytzgkkeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        sasytzgkkeiiLabel = new CItemLabel();
        sasytzgkkeiiLabel.setBounds(new Rectangle(518, 254, 141, 21));
        sasytzgkkeiiLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebu.ilabel.sasytzgkkei", new Object[0]));

        fuyosukeiLabel = new CLabel();
        fuyosukeiLabel.setBounds(new Rectangle(409, 254, 66, 21));
        fuyosukeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        fuyosukeiiLabel = new CItemLabel();
        fuyosukeiiLabel.setBounds(new Rectangle(262, 254, 141, 21));
        fuyosukeiiLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebu.ilabel.fuyosukei", new Object[0]));

        kazeitgkkeiLabel = new CLabel();
        kazeitgkkeiLabel.setBounds(new Rectangle(664, 227, 66, 21));
        kazeitgkkeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        kazeitgkkeiiLabel = new CItemLabel();
        kazeitgkkeiiLabel.setBounds(new Rectangle(518, 227, 141, 21));
        kazeitgkkeiiLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebu.ilabel.kazeitgkkei", new Object[0]));

        hikazegkkeiLabel = new CLabel();
        hikazegkkeiLabel.setBounds(new Rectangle(409, 227, 66, 21));
        hikazegkkeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        hikazegkkeiiLabel = new CItemLabel();
        hikazegkkeiiLabel.setBounds(new Rectangle(262, 227, 141, 21));
        hikazegkkeiiLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebu.ilabel.hikazegkkei", new Object[0]));

        syakaihkkeiLabel = new CLabel();
        syakaihkkeiLabel.setBounds(new Rectangle(153, 254, 66, 21));
        syakaihkkeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        syakaihkkeiiLabel = new CItemLabel();
        syakaihkkeiiLabel.setBounds(new Rectangle(6, 254, 141, 21));
        syakaihkkeiiLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebu.ilabel.syakaihkkei", new Object[0]));

        ssikyugkkeiLabel = new CLabel();
        ssikyugkkeiLabel.setBounds(new Rectangle(153, 227, 66, 21));
        ssikyugkkeiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        ssikyugkkeiiLabel = new CItemLabel();
        ssikyugkkeiiLabel.setBounds(new Rectangle(6, 227, 141, 21));
        ssikyugkkeiiLabel.setText(MessageManager.getMessage(getLocale(), "nnchzebu.ilabel.ssikyugkkei", new Object[0]));

        // The first component added is the table's scroll pane, but getGetujiBettoPanel adds that
        // same pane to the titled panel. Swing allows one parent per component, so the pane ends
        // up inside getujiBettoPanel.
        this.setSize(new Dimension(920, 276));
        this.add(getBettoScrollPane(), null);
        this.add(getCreateButton(), null);
        this.add(getGetujiBettoPanel(), null);
        this.add(ssikyugkkeiiLabel, null);
        this.add(ssikyugkkeiLabel, null);
        this.add(syakaihkkeiiLabel, null);
        this.add(syakaihkkeiLabel, null);
        this.add(hikazegkkeiiLabel, null);
        this.add(hikazegkkeiLabel, null);
        this.add(kazeitgkkeiiLabel, null);
        this.add(kazeitgkkeiLabel, null);
        this.add(fuyosukeiiLabel, null);
        this.add(fuyosukeiLabel, null);
        this.add(sasytzgkkeiiLabel, null);
        this.add(sasytzgkkeiLabel, null);

    }

    /**
     * This method initializes bettoScrollPane
     * 
     * @return CTableScrollPane
     */
    private CTableScrollPane getBettoScrollPane() {
        // Called from both initialize and getGetujiBettoPanel, so the null guard keeps a single
        // scroll pane.
        if (bettoScrollPane == null) {
            bettoScrollPane = new CTableScrollPane();
            bettoScrollPane.setBounds(new Rectangle(6, 15, 896, 161));
            bettoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            bettoScrollPane.setViewportView(getBettoTable());
            bettoScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        }
        return bettoScrollPane;
    }

    /**
     * This method initializes bettoTable
     * 
     * @return CListTable
     */
    private CListTable<JNmsai> getBettoTable() {
        if (bettoTable == null) {
            bettoTable = new CListTable<JNmsai>();
            // With auto-resize off, the fixed widths in COLSIZE_HOKENLIST are kept as given. They
            // total 871 px, and the horizontal scroll bar appears only if the columns overflow the
            // view.
            bettoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

            // The first column (width 10) holds the select button, which calls selected on this
            // panel. The seven item columns that follow match the remaining seven width entries,
            // so the 69 px column is the fuyosu column.
            bettoTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            bettoTable.addItem("nnchzebu.tableheader.shikyudy", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    // Shows the payment date from the record's key as a formatted string instead
                    // of a raw Date.
                    return JKDateUtil.convertDateToFormattedString(data.getComp_id().getShikyudy());
                }
            });
            bettoTable.addItem("nnchzebu.tableheader.ssikyugk", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    return NnchZebuBettoPanel.this.numberFormat(data.getSsikyugk());
                }
            }, SwingConstants.RIGHT);
            bettoTable.addItem("nnchzebu.tableheader.hikazegk", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    return NnchZebuBettoPanel.this.numberFormat(data.getHikazegk());
                }
            }, SwingConstants.RIGHT);
            bettoTable.addItem("nnchzebu.tableheader.kazeitgk", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    return NnchZebuBettoPanel.this.numberFormat(data.getKazeitgk());
                }
            }, SwingConstants.RIGHT);
            bettoTable.addItem("nnchzebu.tableheader.syakaihk", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    return NnchZebuBettoPanel.this.numberFormat(data.getSyakaihk());
                }
            }, SwingConstants.RIGHT);
            bettoTable.addItem("nnchzebu.tableheader.fuyosu", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    return NnchZebuBettoPanel.this.numberFormat(data.getFuyosu());
                }
            }, SwingConstants.RIGHT);
            bettoTable.addItem("nnchzebu.tableheader.sasytzgk", new DefaultPropertyOperator<JNmsai>() {
                @Override
                public Object getProperty(JNmsai data) {
                    return NnchZebuBettoPanel.this.numberFormat(data.getSasytzgk());
                }
            }, SwingConstants.RIGHT);
            // Registers this panel as the double-click listener as well.
            bettoTable.addListDClickListener(this);
            // dispBettoTableModelRows applies these widths again after each setDataList.
            bettoTable.setColumnWidth(COLSIZE_HOKENLIST);
        }
        return bettoTable;
    }

    /**
     * CListSelectedListenerの実装メソッド。
     * [選択]ボタンを押すと、呼び出される。
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // Edits whichever row is currently selected. init preselects row 0 when the list is not
        // empty.
        displayZebuBettoDialog(OPERATION_TYPE.UPDATE);
    }

    /**
     * This method initializes createButton
     * 
     * @return CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(764, 6, 150, 24));
            createButton.setMessage("nnchzebu.button.create");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // ENTRY builds a fresh record with a key from createJNmsaiPK, so init must
                    // have set the response and year data first.
                    displayZebuBettoDialog(OPERATION_TYPE.ENTRY);
                }
            });
        }
        return createButton;
    }

    /**
     * This method initializes getujiBettoPanel
     * 
     * @return CPanel
     */
    private CPanel getGetujiBettoPanel() {
        if (getujiBettoPanel == null) {
            getujiBettoPanel = new CPanel();
            // The scroll pane's bounds (6, 15) are relative to this titled panel once it is added
            // here.
            getujiBettoPanel.setBounds(new Rectangle(6, 36, 908, 185));
            getujiBettoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"nnchzebu.title.getujibetto", new Object[0]));
            getujiBettoPanel.add(getBettoScrollPane(), null);
        }
        return getujiBettoPanel;
    }

    /**
     * パネルの初期化
     * 
     * @param response 個人対象者一覧取得ＢＩ応答
     * @param jsyrdy 処理年度データResult
     * @param jnmsaiList 年末調整計算ＢＩ応答リスト
     */
    public void init(JKysykBaseResponse response, JSyrdy jsyrdy, List<JNmsai> jnmsaiList) {
        // Order matters: the response and year data must be in place before createJNmsaiPK is
        // used, and setJNmsaiList sorts the list before displayPanel reads it.
        setJKysykBaseResponse(response);
        setJSyrdy(jsyrdy);
        setJNmsaiList(jnmsaiList);
        displayPanel();

        // 先頭行を選択する
        if (getBettoTable().getRowCount() > 0) {
            // Selects the first row so that the select action has a current row right away.
            getBettoTable().setRowSelectionInterval(0, 0);
        }
    }

    /**
     * Also clears dataChangeFlg through initParam. Callers that need the flag raised must set it
     * after calling this method.
     */
    protected void displayPanel() {
        initParam();
        dispBettoTableModelRows();
        dispBettoTableModelTotal();
    }

    protected void initParam() {
        setDataChangeFlg(false);
    }

    protected void dispBettoTableModelRows() {
        // Passes the list reference itself, so the table shows every later change to jnmsaiList
        // once it is redrawn.
        getBettoTable().setDataList(getJNmsaiList());
        getBettoTable().setColumnWidth(COLSIZE_HOKENLIST);
    }

    /**
     * Recomputes all six totals from scratch on each redraw. For example, two rows with ssikyugk
     * 300000 and 250000 set the ssikyugk total label to numberFormat(550000). An empty list shows
     * zero for every total.
     */
    protected void dispBettoTableModelTotal() {
        // 合計値を計上する
        int ssikyugk = 0;
        int syakaihk = 0;
        int hikazegk = 0;
        int kazeitgk = 0;
        int fuyosu = 0;
        int sasytzgk = 0;
        for (JNmsai jnmsai : getJNmsaiList()) {
            ssikyugk += getIntegerValue(jnmsai.getSsikyugk());
            hikazegk += getIntegerValue(jnmsai.getHikazegk());
            kazeitgk += getIntegerValue(jnmsai.getKazeitgk());
            syakaihk += getIntegerValue(jnmsai.getSyakaihk());
            fuyosu += getIntegerValue(jnmsai.getFuyosu());
            sasytzgk += getIntegerValue(jnmsai.getSasytzgk());
        }
        ssikyugkkeiLabel.setText(numberFormat(ssikyugk));
        hikazegkkeiLabel.setText(numberFormat(hikazegk));
        kazeitgkkeiLabel.setText(numberFormat(kazeitgk));
        syakaihkkeiLabel.setText(numberFormat(syakaihk));
        fuyosukeiLabel.setText(numberFormat(fuyosu));
        sasytzgkkeiLabel.setText(numberFormat(sasytzgk));
    }

    /**
     * Returns the view row index, which is -1 when no row is selected.
     */
    protected int getSelectedJNmsaiIndex() {
        return getBettoTable().getSelectedRow();
    }

    protected void displayZebuBettoDialog(OPERATION_TYPE type) {
        // Read before the dialog opens, so UPDATE writes back to the row that was selected when
        // the dialog was launched.
        int selectedRow = getSelectedJNmsaiIndex();
        JNmsai jnmsai;
        if (type == OPERATION_TYPE.ENTRY) {
            jnmsai = new JNmsai(createJNmsaiPK());
        } else {
            // Converts the view row to a model index, so the right record is fetched even if the
            // view order differs from the model.
            int modexIndex = getBettoTable().modelIndex(selectedRow);
            jnmsai = getBettoTable().getData(modexIndex);
        }

        // The dialog is owned by the enclosing frame when there is one. Otherwise the frameless
        // constructor is used.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        NnchZebuBettoDialog nnchZebuBettoDialog;
        if (parentFrame != null) {
            nnchZebuBettoDialog = new NnchZebuBettoDialog(parentFrame, jnmsai);
        } else {
            nnchZebuBettoDialog = new NnchZebuBettoDialog(jnmsai);
        }
        // The dialog receives the full current list alongside the record it edits.
        nnchZebuBettoDialog.setCheckList(getJNmsaiList());
        nnchZebuBettoDialog.setType(type);
        nnchZebuBettoDialog.toFront();
        nnchZebuBettoDialog.setLocationRelativeTo(this);
        // setModal must come before setVisible. setVisible(true) then blocks until the dialog
        // closes, so the getDecision call below sees the user's final choice.
        nnchZebuBettoDialog.setModal(true);
        nnchZebuBettoDialog.setVisible(true);

        NnchZebuBettoDialog.DECISION_TYPE decision = nnchZebuBettoDialog.getDecision();
        // A cancel leaves the list, the table and the change flag untouched.
        if (decision.equals(NnchZebuBettoDialog.DECISION_TYPE.CANCEL)) {
            return;
        }
        if (decision.equals(NnchZebuBettoDialog.DECISION_TYPE.ENTRY)) {
            // The new record is appended at the end. displayPanel does not re-sort, so it is shown
            // last until setJNmsaiList is called again.
            getJNmsaiList().add(jnmsai);
        } else if (decision.equals(NnchZebuBettoDialog.DECISION_TYPE.UPDATE)) {
            // Replaces the element at the view row index captured before the dialog opened with
            // the edited instance.
            getJNmsaiList().set(selectedRow, jnmsai);
        } else if (decision.equals(NnchZebuBettoDialog.DECISION_TYPE.DELETE)) {
            // List.remove(Object) removes the first element that equals the edited record under
            // JNmsai.equals.
            getJNmsaiList().remove(jnmsai);
        }
        // displayPanel resets the flag to false, so setting it to true must come afterwards, as
        // here.
        displayPanel();
        setDataChangeFlg(true);
    }

    /**
     * 給与月別情報リストを処理年月日、給与支給年月日の順で昇順ソートする。
     */
    protected void sortJNmsaiListByShikyudy() {
        // Orders rows by syoritdy, then by shikyudy when syoritdy values are equal, both
        // ascending. For two rows with the same syoritdy, the one with the earlier shikyudy comes
        // first. A null date in either key field throws NullPointerException from compareTo.
        Collections.sort(getJNmsaiList(), new Comparator<JNmsai>() {
            @Override
            public int compare(JNmsai o1, JNmsai o2) {
                Date syoritdy1 = o1.getComp_id().getSyoritdy();
                Date syoritdy2 = o2.getComp_id().getSyoritdy();
                int result = syoritdy1.compareTo(syoritdy2);
                if (result == 0) {
                    Date shikyudy1 = o1.getComp_id().getShikyudy();
                    Date shikyudy2 = o2.getComp_id().getShikyudy();
                    result = shikyudy1.compareTo(shikyudy2);
                }
                return result;
            }
        });

    }

    /**
     * 給与月別情報エンティティのPKを作成する。
     * 
     * @return JNmsaiPK 給与月別情報エンティティのPK
     */
    protected JNmsaiPK createJNmsaiPK() {
        // Takes kojinId from the base response and syorinen from the processing-year key, and
        // fixes the two classification fields to the BETTO and SYUSEIMAE constants. The date
        // fields of the key are not set here.
        JNmsaiPK jnmsaiPK = new JNmsaiPK();
        jnmsaiPK.setKojinId(getJKysykBaseResponse().getKojinId());
        jnmsaiPK.setSyorinen(getJSyrdy().getComp_id().getSyorinen());
        jnmsaiPK.setNchobnkn(KubunKyuyo.NENCHOBUNRUI_BETTO.getValue());
        jnmsaiPK.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        return jnmsaiPK;
    }

    /**
     * マッピングを行う。<br>
     * 給与月別情報リストをリクエストに設定する。
     * 
     * @param request リクエスト
     * @return マッピングデータを含むリクエスト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        ((NnchZebuUpdateResponse) request).setJNmsaiBettoList(getJNmsaiList());
        // Returns the same object after the list reference has been stored in it. A request of any
        // type other than NnchZebuUpdateResponse fails with ClassCastException before this point.
        return request;
    }

    @Override
    public boolean isChanged() {
        // True only after a dialog decision other than cancel, since the last init or displayPanel
        // call.
        return isDataChangeFlg();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts as true and is set to false by any failed check. The duplicate check is currently
        // the only one.
        boolean result = true;
        if (!verifyDuplicationError(messageViewer)) {
            result = false;
        }
        return result;
    }

    /**
     * 重複エラーチェックを行う。<br>
     * 給与月別情報リスト中に給与支給年月日が重複している場合にチェックエラーとする。
     * 
     * @param messageViewer メッセージビューア
     * @return 正常な場合はtrueを返却する。
     */
    protected boolean verifyDuplicationError(MessageViewer messageViewer) {
        // Compares every pair i < j and stops at the first clash, so at most one error message is
        // added. For shikyudy values [A, B, A], the pair (0, 2) matches and the method returns
        // false. Only shikyudy is compared, so rows that differ in syoritdy still clash.
        // Date.equals compares exact milliseconds. Empty and single-element lists pass.
        for (int i = 0; i < getJNmsaiList().size(); i++) {
            for (int j = i + 1; j < getJNmsaiList().size(); j++) {
                Date date1 = getJNmsaiList().get(i).getComp_id().getShikyudy();
                Date date2 = getJNmsaiList().get(j).getComp_id().getShikyudy();
                if (date1.equals(date2)) {
                    // The error is attached to the table component so the viewer can link the
                    // message to it.
                    messageViewer
                            .addMessage(new MessageObject[] { MessageUtil.createMessage(getBettoTable(),
                                    MessageManager.getMessage("nnchzebu.duplication.shikyudy.error", new Object[0]),
                                    MessageLevel.ERROR) });
                    return false;
                }
            }
        }
        return true;
    }

}
