/*
 * Shows and edits the payment-basis day counts of one calculation run as a table, one row per
 * SnteKsniResponse: three day fields limited to 0–31 for the base month and the two months after
 * it, plus a shortened-work checkbox. setSnteKsniList fills each row from the row's existing
 * JShrkn. Without one, it uses a representative contract for the kyosyoid and either sums JKykin
 * values (daily pay) or takes calendar days minus suspension days. Each row's starting values are
 * copied into beforeJShrknList, which isChanged compares against. Edits are copied to other rows
 * with the same kojinId, and makeCreateUpdateList and verify read the cells back for saving.
 * setJSante must run before setSnteKsniList and verify, because both read the JSante start date.
 */
package com.belnonex.campus.system.kyuyo.snte.ksni.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.JSante;
import com.belnonex.campus.domain.JShrkn;
import com.belnonex.campus.domain.JShrknPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.domain.jkysy.app.JShrknAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.table.TableShiftTabAction;
import com.belnonex.campus.system.jkcmn.common.ui.swing.table.TableTabAction;
import com.belnonex.campus.system.kyuyo.snte.ksni.app.SnteKsniAppService;
import com.belnonex.campus.system.kyuyo.snte.ksni.bean.SnteKsniResponse;

import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The panel uses absolutely positioned item labels as the column header, and its table cells hold
 * live Swing components that the item getters and setters cast back by column index.
 */
public class ShiharaiKisoPanel extends CPanel implements StateChangeChecker {
    /** serialVersionUID */
    private static final long serialVersionUID = 7762055502766713595L;

    private static final Logger logger = Logger.getLogger(ShiharaiKisoPanel.class);

    /**
     * Text placed in the first column when another row in the list shares this row's kojinId.
     */
    private static final String STR_REPEAT = "重複";

    /**
     * Suffix appended to a month number to build the month header labels and the month part of
     * verify's error messages.
     */
    private static final String STR_MONTH = "月";

    /**
     * Model column indexes. They must match the addColumn order in getShiharaikisoTableModel: 0
     * repeat, 1 number, 2 name, 3–5 day counts, 6 checkbox, 7 job type, 8 affiliation.
     */
    private static final int COL_KYOSAINO = 1;
    private static final int COL_SIKISOH1 = 3;
    private static final int COL_SIKISOH2 = 4;
    private static final int COL_SIKISOH3 = 5;
    private static final int COL_TANJIFLG = 6;

    /**
     * Pad character used by getKanyusyaNo to widen kyosaino to five characters.
     */
    private static final Character ZERO = '0';

    /** 明細リスト テーブルのカラム幅 */
    private static final int[] COLSIZE_MEISAILIST = {
        40/* 重複 */, 90/* 給与対象者番号 */, 155/* 氏名 */,
        30/* 【当該】都合とA準拠日数 */, 30/* 【当該＋１】都合とB準拠日数 */, 30/* 【当該＋２】都合とC準拠日数 */,
        42/* 短縮 */, 224/* 職種 */, 253/* 所属 */};

    /**
     * Cell values are component objects (CLabel, NumTextField, CCheckBox), not plain data, so
     * every reader casts getValueAt to the component type of its column.
     */
    private DefaultTableModel shiharaikisoTableModel;
    private CPanel findResultPanel;
    private CTableScrollPane shiharaikisoListTableScrollPane;
    private CItemLabel chofukuLabel;
    private CItemLabel kyosainoLabel;
    private CItemLabel shimeiCLabel;
    private CItemLabel sikisohLabel;
    private CItemLabel syozkLabel;
    private CItemLabel sikisoh1Label;
    private CItemLabel sikisoh2Label;
    private CItemLabel sikisoh3Label;
    private CTable shiharaikisoListTable;
    private CItemLabel tanjikanLabel;
    private CItemLabel syoksycdLabel;
    /**
     * Supplies sansttdy, which names the three months, keys the JKykin, JKyshi and JShrkn lookups,
     * and supplies santeikn for new JShrkn keys.
     */
    private JSante jsante;

    /**
     * Index-aligned with the table model: element i is the source of row i, and updateRepeatRow,
     * makeCreateUpdateList and verify rely on that.
     */
    private List<SnteKsniResponse> snteKsniList = new ArrayList<SnteKsniResponse>();

    /**
     * Holds one snapshot per row, in the same order as the rows, and is filled by
     * addBeforeBeanList while setSnteKsniList builds them.
     */
    private List<JShrkn> beforeJShrknList = new ArrayList<JShrkn>();

    /**
     * Written by the cell listeners when an editor gains focus or the checkbox fires.
     * updateRepeatRow reads them as the source cell to copy from.
     */
    private int selectedRow;
    private int selectedCol;

    /**
     * インスタンス生成
     *
     */
    public ShiharaiKisoPanel() {
        super();
        initialize();
    }

    private void initialize() {
        // Same 924x424 size as findResultPanel, which is the only child added.
        this.setBounds(new Rectangle(0, 0, 924, 424));
        this.add(getFindResultPanel(), null);
    }

    /**
     * 検索結果画面用パネルを取得
     *
     * @return 検索結果画面用パネル
     */
    private CPanel getFindResultPanel() {
        // Built once. The label x positions follow COLSIZE_MEISAILIST offset by the scroll pane's
        // x of 6: 6, 6+40=46, 46+90=136, 136+155=291, then 3x30 up to 381, +42=423, +224=647. This
        // lets them sit above their columns while the table header height is 0.
        if (findResultPanel == null) {
            syozkLabel = new CItemLabel();
            syozkLabel.setBounds(new Rectangle(647, 15, 271, 41));
            syozkLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.busyozk"));
            syoksycdLabel = new CItemLabel();
            syoksycdLabel.setBounds(new Rectangle(423, 15, 224, 41));
            syoksycdLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.syoksycd"));
            tanjikanLabel = new CItemLabel();
            tanjikanLabel.setBounds(new Rectangle(381, 15, 42, 41));
            tanjikanLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.tanjikan"));
            // The three month labels get no text here; setJSante fills them once the start date is
            // known.
            sikisoh3Label = new CItemLabel();
            sikisoh3Label.setBounds(new Rectangle(351, 35, 30, 21));
            sikisoh2Label = new CItemLabel();
            sikisoh2Label.setBounds(new Rectangle(321, 35, 30, 21));
            sikisoh1Label = new CItemLabel();
            sikisoh1Label.setBounds(new Rectangle(291, 35, 30, 21));
            sikisohLabel = new CItemLabel();
            sikisohLabel.setBounds(new Rectangle(291, 15, 90, 21));
            sikisohLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.sikisoh"));
            shimeiCLabel = new CItemLabel();
            shimeiCLabel.setBounds(new Rectangle(136, 15, 155, 41));
            shimeiCLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.shimeiC"));
            kyosainoLabel = new CItemLabel();
            kyosainoLabel.setBounds(new Rectangle(46, 15, 90, 41));
            kyosainoLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.kyosaino"));
            chofukuLabel = new CItemLabel();
            chofukuLabel.setBounds(new Rectangle(6, 15, 40, 41));
            chofukuLabel.setText(MessageManager.getMessage(getLocale(), "snteksni.ilabel.chofuku"));
            findResultPanel = new CPanel();
            findResultPanel.setBounds(new Rectangle(0, 0, 924, 424));
            findResultPanel.add(chofukuLabel, null);
            findResultPanel.add(kyosainoLabel, null);
            findResultPanel.add(shimeiCLabel, null);
            findResultPanel.add(sikisohLabel, null);
            findResultPanel.add(sikisoh1Label, null);
            findResultPanel.add(sikisoh2Label, null);
            findResultPanel.add(sikisoh3Label, null);
            findResultPanel.add(tanjikanLabel, null);
            findResultPanel.add(syoksycdLabel, null);
            findResultPanel.add(syozkLabel, null);
            findResultPanel.add(getShiharaikisoListTableScrollPane(), null);
        }
        return findResultPanel;
    }

    /**
     * <p>
     * 明細リスト テーブルスクロールペインを取得
     * </p>
     *
     * @return 明細リスト テーブルスクロールペイン
     */
    private CTableScrollPane getShiharaikisoListTableScrollPane() {
        if (shiharaikisoListTableScrollPane == null) {
            shiharaikisoListTableScrollPane = new CTableScrollPane();
            shiharaikisoListTableScrollPane.setBounds(new Rectangle(6, 55, 912, 360));
            shiharaikisoListTableScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            shiharaikisoListTableScrollPane.setViewportView(getShiharaikisoListTable());
        }
        return shiharaikisoListTableScrollPane;
    }

    /**
     * <p>
     * 明細リスト テーブルを取得
     * </p>
     *
     * @return 明細リスト テーブル
     */
    private CTable getShiharaikisoListTable() {
        if (shiharaikisoListTable == null) {
            shiharaikisoListTable = new CTable();
            // Single selection means getSelectedRow names exactly one row, which the listeners
            // store as the source row for updateRepeatRow.
            shiharaikisoListTable.setRequestFocusEnabled(true);
            shiharaikisoListTable.setOpaque(true);
            shiharaikisoListTable.setColumnSelectionAllowed(false);
            shiharaikisoListTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);
            shiharaikisoListTable.setShowGrid(true);
            shiharaikisoListTable.setShowHorizontalLines(true);
            shiharaikisoListTable.setShowVerticalLines(true);
            shiharaikisoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            shiharaikisoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            shiharaikisoListTable.setModel(getShiharaikisoTableModel());
            shiharaikisoListTable.setRowHeight(30);
            shiharaikisoListTable.setColumnWidth(COLSIZE_MEISAILIST);
            // The real header is hidden; the CItemLabels in getFindResultPanel act as the column
            // titles.
            shiharaikisoListTable.setTableHeaderHeight(0);
            // Tab and Shift+Tab are looked up in the ancestor-of-focused input map, so they apply
            // while a cell's editor component has focus. Their actions are replaced under the same
            // action keys with wrappers that receive the previous action.
            InputMap im = shiharaikisoListTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            KeyStroke tab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0);
            KeyStroke stab = KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK);
            Action oldTabAction = shiharaikisoListTable.getActionMap().get(im.get(tab));
            Action oldShiftTabAction = shiharaikisoListTable.getActionMap().get(im.get(stab));
            shiharaikisoListTable.getActionMap().put(im.get(tab), new TableTabAction(oldTabAction));
            shiharaikisoListTable.getActionMap().put(im.get(stab), new TableShiftTabAction(oldShiftTabAction));
        }
        return shiharaikisoListTable;
    }

    /**
     * <p>
     * 明細リスト テーブルモデルを取得
     * </p>
     *
     * @return 明細リスト テーブルモデル
     */
    private DefaultTableModel getShiharaikisoTableModel() {
        if (shiharaikisoTableModel == null) {
            shiharaikisoTableModel = new DefaultTableModel();
            // Columns get empty names because the header is not shown; the trailing comments give
            // their meaning and the COL_ constants give their indexes.
            shiharaikisoTableModel.addColumn(""); // 重複
            shiharaikisoTableModel.addColumn(""); // 給与対象者番号
            shiharaikisoTableModel.addColumn(""); // 氏名
            shiharaikisoTableModel.addColumn(""); // 【当該】都合とA準拠日数
            shiharaikisoTableModel.addColumn(""); // 【当該＋１】都合とB準拠日数
            shiharaikisoTableModel.addColumn(""); // 【当該＋２】都合とC準拠日数
            shiharaikisoTableModel.addColumn(""); // 短縮
            shiharaikisoTableModel.addColumn(""); // 職種
            shiharaikisoTableModel.addColumn(""); // 所属
        }
        return shiharaikisoTableModel;
    }

    /**
     * 画面の内容（支払基礎）を基に、画面の内容が変化しているかを判定する
     *
     * @return 変化が有る場合true、変化なしの場合false
     */
    public boolean isChanged() {

        // 行単位にループして、画面の内容と、EntityBeanの値を比較する。
        for (int i = 0; i < getShiharaikisoListTable().getRowCount(); i++) {
            // Row i is compared with snapshot i, so the two lists must be the same length and in
            // the same order as the rows. integerToString maps null to "", so an empty field
            // matches a null stored value. The first difference found returns true.
            JShrkn beforeJShrkn = getBeforeJShrknList().get(i);
            Integer sikisoh1 = getSikisoh1Item(i);
            if (!integerToString(beforeJShrkn.getSikisoh1()).equals(integerToString(sikisoh1))) {
                return true;
            }

            Integer sikisoh2 = getSikisoh2Item(i);
            if (!integerToString(beforeJShrkn.getSikisoh2()).equals(integerToString(sikisoh2))) {
                return true;
            }

            Integer sikisoh3 = getSikisoh3Item(i);
            if (!integerToString(beforeJShrkn.getSikisoh3()).equals(integerToString(sikisoh3))) {
                return true;
            }

            String tanjiflg = getTanjiflgItem(i);
            // getTanjiflgItem returns null for an unchecked box, so nullToEmpty makes a null
            // stored flag equal to unchecked.
            if (!StringUtil.nullToEmpty(beforeJShrkn.getTanjiflg()).equals(StringUtil.nullToEmpty(tanjiflg))) {
                return true;
            }
        }
        return false;
    }

    /**
     * @param resultSnteKsniList SNTE_KSNIテーブル一覧
     */
    protected void setSnteKsniList(List<SnteKsniResponse> resultSnteKsniList) {
        // Stored before any rows are built because checkRepeat and getDaihyoRecordKeiyaku, called
        // during the loop, search the whole list.
        this.snteKsniList = resultSnteKsniList;

        // テーブルのセルを未編集状態にする
        getShiharaikisoListTable().editCellAt(0, 0);

        // テーブルを初期化する。
        getShiharaikisoTableModel().setRowCount(0);
        getShiharaikisoListTable().removeAllRows();
        // A fresh snapshot list; addBeforeBeanList appends one entry per row in the loop below,
        // keeping index i aligned with row i.
        setBeforeJShrknList(new ArrayList<JShrkn>());

        for (int i = 0; i < resultSnteKsniList.size(); i++) {
            SnteKsniResponse response = resultSnteKsniList.get(i);
            // The row must exist before setJShrknInfo, because the item setters it calls fetch the
            // cell components of row i through getValueAt.
            getShiharaikisoTableModel().addRow(convertResponseToObjectArrayForDisplaySnteKsniList(response));
            setJShrknInfo(response, i);
        }

        // 件数は一覧部の件数なので、取得したResponseListのサイズでパネルのヘッダを更新。
        getFindResultPanel().setTitleLetter(MessageManager.getMessage(getLocale(), "snteksni.title.kojinListHeaderCount",
                Integer.valueOf(resultSnteKsniList.size())));
    }

    /**
     * SNTE_KSNIテーブル一覧を返す。
     *
     * @return SNTE_KSNIテーブル一覧
     */
    protected List<SnteKsniResponse> getSnteKsniList() {
        return snteKsniList;
    }

    /**
     * 画面表示用のデータに変換
     *
     * @return 表示データの配列
     */
    protected Object[] convertResponseToObjectArrayForDisplaySnteKsniList(SnteKsniResponse response) {
        // Builds the nine cell components of one row, in the column order of the table model.
        List<Object> convertedList = new ArrayList<Object>();

        // 重複
        CLabel repeatLabel = new CLabel();
        repeatLabel.setHorizontalAlignment(SwingConstants.CENTER);
        // Besides the label text, the response itself is flagged as repeated, so the flag goes
        // with the data.
        if (checkRepeat(response)) {
            response.setRepeatflg(true);
            repeatLabel.setText(STR_REPEAT);
        }
        convertedList.add(repeatLabel);

        // 給与対象者番号
        CLabel kyosainoLabel = new CLabel();
        kyosainoLabel.setHorizontalAlignment(SwingConstants.LEFT);
        kyosainoLabel.setText(StringUtil.nullToEmpty(getKanyusyaNo(response)));
        convertedList.add(kyosainoLabel);

        // 氏名
        CLabel shimeiLabel = new CLabel();
        shimeiLabel.setHorizontalAlignment(SwingConstants.LEFT);
        shimeiLabel.setText(getShimei(response));
        convertedList.add(shimeiLabel);

        // 【当該】都合とA準拠日数
        NumTextField sikisoh1TextField = getNumTextField(new BigDecimal(0), new BigDecimal(31));
        // On focus gain the listener keeps the current text and records the table's selected row
        // and column. On focus loss it calls updateRepeatRow only if the text differs from the
        // kept value. Each day-count field gets the same pair.
        sikisoh1TextField.addFocusListener(new FocusAdapter() {

            private String oldstr;

            public void focusGained(FocusEvent e) {
                NumTextField sikisoh1TextField = (NumTextField) e.getSource();
                this.oldstr = sikisoh1TextField.getText();
                setSelectedRow(getShiharaikisoListTable().getSelectedRow());
                setSelectedCol(getShiharaikisoListTable().getSelectedColumn());
            }

            public void focusLost(FocusEvent e) {
                NumTextField sikisoh1TextField = (NumTextField) e.getSource();
                // oldstr is set only in focusGained, so this comparison depends on focus having
                // been gained first.
                if (!oldstr.equals(sikisoh1TextField.getText())) {
                    // Intextフォーカス変更時、重複データがある場合には見なし都合日が変更されたデータを同フォーカスすべてと合わせる
                    updateRepeatRow();
                }

                // Repaints the whole table so values copied into other rows' components become
                // visible.
                getShiharaikisoListTable().updateUI();
            }
        });
        convertedList.add(sikisoh1TextField);

        // 【当該＋１】都合とB準拠日数
        NumTextField sikisoh2TextField = getNumTextField(new BigDecimal(0), new BigDecimal(31));
        sikisoh2TextField.addFocusListener(new FocusAdapter() {

            private String oldstr;

            public void focusGained(FocusEvent e) {
                NumTextField sikisoh2TextField = (NumTextField) e.getSource();
                this.oldstr = sikisoh2TextField.getText();
                setSelectedRow(getShiharaikisoListTable().getSelectedRow());
                setSelectedCol(getShiharaikisoListTable().getSelectedColumn());
            }

            public void focusLost(FocusEvent e) {
                NumTextField sikisoh2TextField = (NumTextField) e.getSource();
                if (!oldstr.equals(sikisoh2TextField.getText())) {
                    // Intextフォーカス変更時、重複データがある場合には見なし都合日が変更されたデータを同フォーカスすべてと合わせる
                    updateRepeatRow();
                }

                getShiharaikisoListTable().updateUI();
            }
        });
        convertedList.add(sikisoh2TextField);

        // 【当該＋２】都合とC準拠日数
        NumTextField sikisoh3TextField = getNumTextField(new BigDecimal(0), new BigDecimal(31));

        sikisoh3TextField.addFocusListener(new FocusAdapter() {

            private String oldstr;

            public void focusGained(FocusEvent e) {
                NumTextField sikisoh3TextField = (NumTextField) e.getSource();
                this.oldstr = sikisoh3TextField.getText();
                setSelectedRow(getShiharaikisoListTable().getSelectedRow());
                setSelectedCol(getShiharaikisoListTable().getSelectedColumn());
            }

            public void focusLost(FocusEvent e) {
                NumTextField sikisoh3TextField = (NumTextField) e.getSource();
                if (!oldstr.equals(sikisoh3TextField.getText())) {
                    // Intextフォーカス変更時、重複データがある場合には見なし都合日が変更されたデータを同フォーカスすべてと合わせる
                    updateRepeatRow();
                }

                getShiharaikisoListTable().updateUI();
            }
        });
        convertedList.add(sikisoh3TextField);

        // 短縮
        CCheckBox tanjikanCheckBox = new CCheckBox();
        tanjikanCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        // Unlike the day fields, the checkbox copies its state to same-person rows on every
        // action, with no before/after check.
        tanjikanCheckBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                setSelectedRow(getShiharaikisoListTable().getSelectedRow());
                setSelectedCol(getShiharaikisoListTable().getSelectedColumn());
                updateRepeatRow();
                getShiharaikisoListTable().repaint();
            }
        });
        convertedList.add(tanjikanCheckBox);

        // 職種
        CLabel syoksycdLabel = new CLabel();
        // A null job code leaves the cell blank; otherwise the cell shows the CodeUtil entry's
        // codnamR for that code.
        if (response.getSyoksycd() != null) {
            syoksycdLabel.setText(CodeUtil.getCode(KubunJkcmn.CODE_SYOKUSYU, response.getSyoksycd()).getCodnamR());
        }
        convertedList.add(syoksycdLabel);

        // 所属
        CLabel syozkLabel = new CLabel();
        syozkLabel.setText(response.getKszknamc());
        convertedList.add(syozkLabel);
        return convertedList.toArray(new Object[0]);
    }

    /**
     * Builds the number shown in column 1 from gkkigono followed by kyosaino, widened to five
     * characters with '0' by formatLengthRight. Null parts become empty.
     */
    protected String getKanyusyaNo(SnteKsniResponse response) {
        StringBuffer sb = new StringBuffer();
        sb.append(StringUtil.nullToEmpty(response.getGkkigono()));
        sb.append(StringUtil.formatLengthRight(StringUtil.nullToEmpty(response.getKyosaino()), 5, ZERO.charValue()));
        return sb.toString();
    }

    /**
     * Returns true if any other list element (compared with equals) has the same kojinId. For
     * example, two rows for one person are both marked, while a person with one row is not.
     */
    protected boolean checkRepeat(SnteKsniResponse response) {
        for (SnteKsniResponse response1 : getSnteKsniList()) {
            if (!response1.equals(response)) {
                if (response1.getKojinId().equals(response.getKojinId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Puts the two name values in one HTML label, shimeiK on the first line and shimeiC below it,
     * each passed through convertHtml first.
     */
    protected String getShimei(SnteKsniResponse response) {
        StringBuilder sb = new StringBuilder();
        sb.append("<html><p>");
        sb.append(convertHtml(response.getShimeiK()));
        sb.append("<br>");
        sb.append(convertHtml(response.getShimeiC()));
        sb.append("</p></html>");
        return sb.toString();
    }

    protected String convertHtml(String value) {
        return JKStringUtil.convertHtmlForSwingComponent(value);
    }

    /**
     * Whole-number field without thousands separators, right-aligned and bounded by
     * minVal..maxVal. The row builder uses 0..31.
     */
    protected NumTextField getNumTextField(BigDecimal minVal, BigDecimal maxVal) {
        NumTextField numTextField = new NumTextField();
        numTextField.setMax(maxVal);
        numTextField.setMin(minVal);
        numTextField.setComma(false);
        numTextField.setAfterTheDecimalPoint(0);
        numTextField.setHorizontalAlignment(SwingConstants.RIGHT);
        return numTextField;
    }

    /**
     * @param jsante JSANTEエンティティ
     */
    protected void setJSante(JSante jsante) {
        // The labels show the month of sansttdy and of the dates getChangedDateMonth gives for
        // offsets 1 and 2. verify builds the same three strings for its messages.
        this.jsante = jsante;
        StringBuffer sb1 = new StringBuffer();
        sb1.append(DateUtil.getMonth(jsante.getComp_id().getSansttdy()));
        sb1.append(STR_MONTH);
        StringBuffer sb2 = new StringBuffer();
        sb2.append(DateUtil.getMonth(DateUtil.getChangedDateMonth(jsante.getComp_id().getSansttdy(), 1)));
        sb2.append(STR_MONTH);
        StringBuffer sb3 = new StringBuffer();
        sb3.append(DateUtil.getMonth(DateUtil.getChangedDateMonth(jsante.getComp_id().getSansttdy(), 2)));
        sb3.append(STR_MONTH);
        sikisoh1Label.setText(sb1.toString());
        sikisoh2Label.setText(sb2.toString());
        sikisoh3Label.setText(sb3.toString());
    }

    /**
     * J算定テーブルのエンティティを取得する。
     *
     * @return JSANTEエンティティ
     */
    protected JSante getJSante() {
        return this.jsante;
    }

    /**
     * A row with an existing JShrkn shows its values as stored. Otherwise a new JShrkn is filled
     * with computed defaults. Either way the snapshot holds what the row shows at load, so
     * isChanged is false until the user edits.
     */
    protected void setJShrknInfo(SnteKsniResponse response, int index) {
        JShrkn jshrkn = response.getJShrkn();
        if (jshrkn != null) {
            // 支払基礎テーブルのデータがある時
            setJShrknInfoFromJShrkn(response, index, jshrkn);
        } else {
            // 支払基礎テーブルのデータがない時
            jshrkn = new JShrkn();
            // The representative contract of the kyosyoid, not this row's own contract, decides
            // the pay form and supplies the keys, so every row of one kyosyoid gets its defaults
            // by the same route.
            SnteKsniResponse response1 = getDaihyoRecordKeiyaku(response.getKyosyoid());
            if (KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.valueEquals(response1.getShikyukn())) {
                setJShrknInfoFromJKykin(response1, index, jshrkn);// 給与対象の支給形態が日額給の時
            } else {
                setJShrknInfoFromCalendar(response1, index, jshrkn);// 給与対象の支給形態が日額給以外の時
            }
        }
        addBeforeBeanList(jshrkn);
    }

    /**
     * Collects the rows with the given kyosyoid and returns the one with the smallest keyakNo
     * among those whose pay form is SHIKYUKEITAI_GETSUGAKU. If there are none, it returns the
     * smallest keyakNo of all. Example: keyakNo 3 monthly, 1 daily, 2 monthly gives 2; only daily
     * rows 3 and 1 give 1. If no row matches, it returns null.
     */
    protected SnteKsniResponse getDaihyoRecordKeiyaku(Integer kyosyoid) {

        // 代表レコード契約を探す
        // 代表レコード契約は以下のルールで判断する
        // 支給形態が月給の契約がある場合は一番小さい契約更新NOの月給契約とする
        // 支給形態が日額給のみの場合は一番小さい契約更新NOの契約とする

        List<SnteKsniResponse> repeatList = new ArrayList<SnteKsniResponse>();
        for (SnteKsniResponse response : getSnteKsniList()) {
            if (response.getKyosyoid().equals(kyosyoid)) {
                repeatList.add(response);
            }
        }
        // 支給形態が月給のもの
        Integer minKeyakNo = null;
        SnteKsniResponse minKeyakNoResponse = null;
        for (SnteKsniResponse response : repeatList) {
            if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(response.getShikyukn())) {
                if (minKeyakNo == null) {
                    minKeyakNo = response.getKeyakNo();
                    minKeyakNoResponse = response;
                    // The first candidate seeds the minimum. Later ones replace it only when
                    // strictly smaller, so on a tie the earliest row is kept.
                    continue;
                } else {
                    if (minKeyakNo.compareTo(response.getKeyakNo()) > 0) {
                        minKeyakNo = response.getKeyakNo();
                        minKeyakNoResponse = response;
                    }
                }
            }
        }
        if (minKeyakNo != null) {
            return minKeyakNoResponse;
        }

        // 支給形態が日額給のみの場合、一番小さい契約更新NOのもの
        for (SnteKsniResponse response : repeatList) {
            if (minKeyakNo == null) {
                minKeyakNo = response.getKeyakNo();
                minKeyakNoResponse = response;
                continue;
            } else {
                if (minKeyakNo.compareTo(response.getKeyakNo()) > 0) {
                    minKeyakNo = response.getKeyakNo();
                    minKeyakNoResponse = response;
                }
            }
        }
        return minKeyakNoResponse;
    }

    protected void setJShrknInfoFromJShrkn(SnteKsniResponse response, int index, JShrkn jshrkn) {
        // Copies the stored values into the row's cells only; the JShrkn is not changed, so the
        // snapshot taken afterwards equals it.
        setSikisoh1Item(jshrkn.getSikisoh1(), index);
        setSikisoh2Item(jshrkn.getSikisoh2(), index);
        setSikisoh3Item(jshrkn.getSikisoh3(), index);
        setTanjiflgItem(jshrkn.getTanjiflg(), index);
    }

    protected void setJShrknInfoFromJKykin(SnteKsniResponse response, int index, JShrkn jshrkn) {
        // 【当該】都合A準拠日数
        String syorinen = String.valueOf(DateUtil.getNendo(getJSante().getComp_id().getSansttdy()));
        JKykinPK jkykinPK = new JKykinPK(response.getKyosyoid(), response.getKeyakNo(), syorinen,
                getJSante().getComp_id().getSansttdy(), KubunJkcmn.SHIKYU_GETSUJI.getValue(), null, null, null);
        // Sums the JKykin values for this contract, year, month and SHIKYU_GETSUJI with the other
        // key parts left null. A null sum counts as 0.
        BigDecimal value1 = getSnteKsniAppService().findJKykinSumValue(jkykinPK).getValue();
        if (value1 == null) {
            value1 = new BigDecimal("0");
        }
        // intValue drops any fractional part, so a sum of 12.5 is shown and stored as 12. The cell
        // and the new JShrkn get the same number, keeping the snapshot equal to the screen.
        setSikisoh1Item(Integer.valueOf(value1.intValue()), index);
        jshrkn.setSikisoh1(value1.intValue());

        // 【当該＋１】都合とB準拠日数
        Date sansttdy2 = DateUtil.getChangedDateMonth(getJSante().getComp_id().getSansttdy(), 1);
        String syorinen2 = String.valueOf(DateUtil.getNendo(sansttdy2));
        JKykinPK jkykinPK2 = new JKykinPK(response.getKyosyoid(), response.getKeyakNo(), syorinen2, sansttdy2,
                KubunJkcmn.SHIKYU_GETSUJI.getValue(), null, null, null);
        BigDecimal value2 = getSnteKsniAppService().findJKykinSumValue(jkykinPK2).getValue();
        if (value2 == null) {
            value2 = new BigDecimal("0");
        }
        setSikisoh2Item(Integer.valueOf(value2.intValue()), index);
        jshrkn.setSikisoh2(value2.intValue());

        // 【当該＋２】都合とC準拠日数
        Date sansttdy3 = DateUtil.getChangedDateMonth(getJSante().getComp_id().getSansttdy(), 2);
        String syorinen3 = String.valueOf(DateUtil.getNendo(sansttdy3));
        JKykinPK jkykinPK3 = new JKykinPK(response.getKyosyoid(), response.getKeyakNo(), syorinen3, sansttdy3,
                KubunJkcmn.SHIKYU_GETSUJI.getValue(), null, null, null);
        BigDecimal value3 = getSnteKsniAppService().findJKykinSumValue(jkykinPK3).getValue();
        if (value3 == null) {
            value3 = new BigDecimal("0");
        }
        setSikisoh3Item(Integer.valueOf(value3.intValue()), index);
        jshrkn.setSikisoh3(value3.intValue());

        // The shortened-work flag is applied after the three day counts, the same way on the
        // calendar route.
        setTanjiflg(response, index, jshrkn);
    }

    /**
     * The three defaults are each month's calendar days minus suspension days from the JKyshi
     * history of the kyosyoid. For example, a 30-day month with 6 suspension days gives 24.
     */
    protected void setJShrknInfoFromCalendar(SnteKsniResponse response, int index, JShrkn jshrkn) {
        // 各月の日数から、教職員休職履歴の休止日の日数を除いた日数を、【当該】【当該＋１】【当該＋２】都合日数とあてはめる。
        Date sansttdy = getJSante().getComp_id().getSansttdy();
        int santeinen = DateUtil.getYear(sansttdy);
        int sansttmy = DateUtil.getMonth(sansttdy);
        // 【当該】カレンダーの日数
        int sikisoh1 = DateUtil.getMonthEndDay(santeinen, sansttmy);

        // 【当該＋１】カレンダーの日数
        Date sidy2 = DateUtil.getChangedDateMonth(jsante.getComp_id().getSansttdy(), 1);
        int sikisoh2 = DateUtil.getMonthEndDay(DateUtil.getYear(sidy2), DateUtil.getMonth(sidy2));

        // 【当該＋２】カレンダーの日数
        Date sidy3 = DateUtil.getChangedDateMonth(jsante.getComp_id().getSansttdy(), 2);
        int sikisoh3 = DateUtil.getMonthEndDay(DateUtil.getYear(sidy3), DateUtil.getMonth(sidy3));

        // One key reused for all three lookups; only kyosyoid is set on it.
        JKyshiPK jkyshiPK = new JKyshiPK();
        jkyshiPK.setKyosyoid(response.getKyosyoid());
        // 【当該】の休止履歴
        Date date1 = getJSante().getComp_id().getSansttdy();
        List<JKyshi> jkyshiList1 = getJKyshiAppService().findJKyshiByNengetsu(date1, jkyshiPK);
        // 【当該＋１】の休止履歴
        Date date2 = DateUtil.getChangedDateMonth(date1, 1);
        List<JKyshi> jkyshiList2 = getJKyshiAppService().findJKyshiByNengetsu(date2, jkyshiPK);
        // 【当該＋２】の休止履歴
        Date date3 = DateUtil.getChangedDateMonth(date2, 1);
        List<JKyshi> jkyshiList3 = getJKyshiAppService().findJKyshiByNengetsu(date3, jkyshiPK);

        // A null list leaves the full calendar count; an empty list subtracts 0.
        if (jkyshiList1 != null) {
            sikisoh1 = sikisoh1 - getJKyshiDay(jkyshiList1, sansttdy, sikisoh1);
        }
        if (jkyshiList2 != null) {
            sikisoh2 = sikisoh2 - getJKyshiDay(jkyshiList2, DateUtil.getChangedDateMonth(sansttdy, 1), sikisoh2);
        }
        if (jkyshiList3 != null) {
            sikisoh3 = sikisoh3 - getJKyshiDay(jkyshiList3, DateUtil.getChangedDateMonth(sansttdy, 2), sikisoh3);
        }

        setSikisoh1Item(sikisoh1, index);
        jshrkn.setSikisoh1(sikisoh1);
        setSikisoh2Item(sikisoh2, index);
        jshrkn.setSikisoh2(sikisoh2);
        setSikisoh3Item(sikisoh3, index);
        jshrkn.setSikisoh3(sikisoh3);
        setTanjiflg(response, index, jshrkn);
    }

    protected int getJKyshiDay(List<JKyshi> jkyshiList, Date judgmentDay, int calendarDay) {

        // Adds, for each suspension record, the days it covers inside the month of judgmentDay.
        // Records whose start (or end) gives the same getEndDay as judgmentDay are taken as
        // starting (or ending) in that month. For example, with getDateNumber values 10 and 20 in
        // one month, the record adds 20-10+1=11.
        int jkyshiDay = 0;
        for (JKyshi jkyshi : jkyshiList) {
            if (DateUtil.getEndDay(judgmentDay).equals(DateUtil.getEndDay(jkyshi.getKikastdy()))) {
                if (DateUtil.getEndDay(jkyshi.getKikastdy()).equals(DateUtil.getEndDay(jkyshi.getKikaendy()))) {
                    jkyshiDay =
                                jkyshiDay + DateUtil.getDateNumber(jkyshi.getKikaendy())
                                            - DateUtil.getDateNumber(jkyshi.getKikastdy()) + 1;
                } else {
                    // Starts in the month and ends later: counts from the start to the month's
                    // last day. With calendarDay 30 and a start of 25, that is 30-25+1=6.
                    jkyshiDay = jkyshiDay + calendarDay - DateUtil.getDateNumber(jkyshi.getKikastdy()) + 1;
                }

            } else {
                if (DateUtil.getEndDay(judgmentDay).equals(DateUtil.getEndDay(jkyshi.getKikaendy()))) {
                    // Started earlier and ends in this month: counts from day 1 up to the end, so
                    // an end of 5 adds 5.
                    jkyshiDay = jkyshiDay + DateUtil.getDateNumber(jkyshi.getKikaendy());
                } else {
                    // Neither starts nor ends in this month: the whole month is counted, from its
                    // length for the year and month of judgmentDay.
                    int year = DateUtil.getYear(judgmentDay);
                    int month = DateUtil.getMonth(judgmentDay);
                    jkyshiDay = jkyshiDay + DateUtil.getMonthEndDay(year, month);
                }

            }

        }
        return jkyshiDay;
    }

    /**
     * Only ever turns the flag on, in both the cell and the JShrkn, when the job code's cdkan02
     * equals FLAG_ON. A null code, unknown code or other value leaves both as they were.
     */
    protected void setTanjiflg(SnteKsniResponse response, int index, JShrkn jshrkn) {
        // 短縮勤務フラグ
        if (response.getSyoksycd() != null) {
            Code code = CodeUtil.getCode(KubunJkcmn.CODE_SYOKUSYU, response.getSyoksycd());
            if (code != null && KubunCommon.FLAG_ON.valueEquals(code.getCdkan02())) {
                setTanjiflgItem(KubunCommon.FLAG_ON.getValue(), index);
                jshrkn.setTanjiflg(KubunCommon.FLAG_ON.getValue());
            }
        }
    }

    protected void updateRepeatRow() {

        // Takes the person of the recorded source row, so selectedRow must be a valid row index.
        // Then, for every other row of that kojinId, copies only the value of the recorded column.
        // For example, selectedCol 4 copies the +1 month count. A column outside 3–6 copies
        // nothing.
        Integer kojinId = getSnteKsniList().get(getSelectedRow()).getKojinId();
        for (int i = 0; i < getSnteKsniList().size(); i++) {
            if (getSelectedRow() != i) {
                SnteKsniResponse response = getSnteKsniList().get(i);
                if (kojinId.equals(response.getKojinId())) {
                    if (getSelectedCol() == COL_SIKISOH1) {
                        // 見なし都合日数(当該月分)
                        Integer sikisoh1 = getSikisoh1Item(getSelectedRow());
                        setSikisoh1Item(sikisoh1, i);
                    }
                    if (getSelectedCol() == COL_SIKISOH2) {
                        // 見なし都合日数(当該＋１月分)
                        Integer sikisoh2 = getSikisoh2Item(getSelectedRow());
                        setSikisoh2Item(sikisoh2, i);
                    }
                    if (getSelectedCol() == COL_SIKISOH3) {
                        // 見なし都合日数(当該＋２月分)
                        Integer sikisoh3 = getSikisoh3Item(getSelectedRow());
                        setSikisoh3Item(sikisoh3, i);
                    }
                    if (getSelectedCol() == COL_TANJIFLG) {
                        // 短縮勤務フラグ
                        String tanjiflg = getTanjiflgItem(getSelectedRow());
                        setTanjiflgItem(tanjiflg, i);
                    }
                }
            }
        }
    }

    /**
     * 支払基礎取得時の値保持用リストに、支払基礎取得時のBeanの値を退避する。
     *
     * @param jshrkn JShrknエンティティ
     */
    protected void addBeforeBeanList(JShrkn jshrkn) {
        // Stores a property copy rather than the bean itself. makeCreateUpdateList later writes
        // screen values into the response's JShrkn in place, and the snapshot must keep the
        // load-time values. A null bean, or a failed copy (logged), still adds an empty JShrkn so
        // the indexes stay aligned.
        JShrkn beforeJShrkn = new JShrkn();
        if (jshrkn != null) {
            try {
                PropertyUtils.copyProperties(beforeJShrkn, jshrkn);
            } catch (Exception e) {
                logger.fatal(e,
                        "支払基礎日数プロパティのコピー処理で異常が発生しました");
            }
        }
        getBeforeJShrknList().add(beforeJShrkn);
    }

    /**
     * @param beforeJShrknList 画面表示の際の支払基礎情報保持用リスト
     */
    protected void setBeforeJShrknList(List<JShrkn> beforeJShrknList) {
        // setSnteKsniList replaces the whole list before rebuilding the rows.
        this.beforeJShrknList = beforeJShrknList;
    }

    /**
     * 支払基礎取得時点情報保持用リストを取得する。
     *
     * @return 支払基礎取得時点情報保持用リスト
     */
    protected List<JShrkn> getBeforeJShrknList() {
        return this.beforeJShrknList;
    }

    protected JShrkn findUniqueJShrknByPrimaryKey(Integer kyosyoid) {
        // Key built from the given kyosyoid with the santeikn and sansttdy of the current JSante.
        JShrknPK jshrknPK = new JShrknPK(kyosyoid, getJSante().getComp_id().getSanteikn(), getJSante().getComp_id()
                .getSansttdy());
        return getJShrknAppService().findUniqueJShrknByPrimaryKey(jshrknPK);
    }

    /**
     * <p>
     * 見なし都合日数（当該月分）アイテムを取得する
     * </p>
     *
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     * @return 見なし都合日数（当該月分）アイテム
     */
    protected Integer getSikisoh1Item(int index) {
        // An empty field gives null, which verify reports and isChanged treats as "". Otherwise
        // the text is parsed as an Integer. The field allows no decimals or separators, so its
        // text is plain digits.
        Integer sikisoh1 = null;
        NumTextField sikisoh1TextField = (NumTextField) getShiharaikisoTableModel().getValueAt(index, COL_SIKISOH1);
        if (StringUtil.notEmpty(sikisoh1TextField.getText())) {
            sikisoh1 = new Integer(sikisoh1TextField.getText());
        }
        return sikisoh1;
    }

    /**
     * <p>
     * 見なし都合日数（当該月分）アイテムを設定する
     * </p>
     *
     * @param sikisoh1 見なし都合日数（当該月分）値
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     */
    protected void setSikisoh1Item(Integer sikisoh1, int index) {
        // Writes only the cell component; the row's JShrkn and snapshot are left unchanged.
        NumTextField sikisoh1TextField = (NumTextField) getShiharaikisoTableModel().getValueAt(index, COL_SIKISOH1);
        sikisoh1TextField.setValue(sikisoh1);
    }

    /**
     * <p>
     * 見なし都合日数（当該＋１月分）アイテムを取得する
     * </p>
     *
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     * @return 見なし都合日数（当該＋１月分）アイテム
     */
    protected Integer getSikisoh2Item(int index) {
        // Same empty-to-null handling as getSikisoh1Item, for the +1 month column.
        Integer sikisoh2 = null;
        NumTextField sikisoh2TextField = (NumTextField) getShiharaikisoTableModel().getValueAt(index, COL_SIKISOH2);
        if (StringUtil.notEmpty(sikisoh2TextField.getText())) {
            sikisoh2 = new Integer(sikisoh2TextField.getText());
        }
        return sikisoh2;
    }

    /**
     * <p>
     * 見なし都合日数（当該＋１月分）アイテムを設定する
     * </p>
     *
     * @param sikisoh2 見なし都合日数（当該＋１月分）値
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     */
    protected void setSikisoh2Item(Integer sikisoh2, int index) {
        // Writes only the +1 month cell component.
        NumTextField sikisoh2TextField = (NumTextField) getShiharaikisoTableModel().getValueAt(index, COL_SIKISOH2);
        sikisoh2TextField.setValue(sikisoh2);
    }

    /**
     * <p>
     * 見なし都合日数（当該＋２月分）アイテムを取得する
     * </p>
     *
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     * @return 見なし都合日数（当該＋２月分）アイテム
     */
    protected Integer getSikisoh3Item(int index) {
        // Same empty-to-null handling as getSikisoh1Item, for the +2 month column.
        Integer sikisoh3 = null;
        NumTextField sikisoh3TextField = (NumTextField) getShiharaikisoTableModel().getValueAt(index, COL_SIKISOH3);
        if (StringUtil.notEmpty(sikisoh3TextField.getText())) {
            sikisoh3 = new Integer(sikisoh3TextField.getText());
        }
        return sikisoh3;
    }

    /**
     * <p>
     * 見なし都合日数（当該＋２月分）アイテムを設定する
     * </p>
     *
     * @param sikisoh3 見なし都合日数（当該＋２月分）値
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     */
    protected void setSikisoh3Item(Integer sikisoh3, int index) {
        // Writes only the +2 month cell component.
        NumTextField sikisoh3TextField = (NumTextField) getShiharaikisoTableModel().getValueAt(index, COL_SIKISOH3);
        sikisoh3TextField.setValue(sikisoh3);
    }

    /**
     * <p>
     * 短縮勤務フラグアイテムを取得する
     * </p>
     *
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     * @return 短縮勤務フラグアイテム
     */
    protected String getTanjiflgItem(int index) {
        // Gives FLAG_ON's value when checked and null otherwise, never an explicit off value.
        // makeCreateUpdateList therefore stores null for unchecked rows.
        String tanjiflg = null;
        CCheckBox tanjikanCheckBox = (CCheckBox) getShiharaikisoTableModel().getValueAt(index, COL_TANJIFLG);
        if (tanjikanCheckBox.isSelected()) {
            tanjiflg = KubunCommon.FLAG_ON.getValue();
        }
        return tanjiflg;
    }

    /**
     * <p>
     * 短縮勤務フラグアイテムを設定する
     * </p>
     *
     * @param tanjiflg 短縮勤務フラグ値
     * @param index 支払基礎一覧の取得対象レコードのインデックス
     */
    protected void setTanjiflgItem(String tanjiflg, int index) {
        CCheckBox tanjikanCheckBox = (CCheckBox) getShiharaikisoTableModel().getValueAt(index, COL_TANJIFLG);
        // Clears the box first, so null or any value other than FLAG_ON's leaves it unchecked.
        tanjikanCheckBox.setSelected(false);
        if (KubunCommon.FLAG_ON.valueEquals(tanjiflg)) {
            tanjikanCheckBox.setSelected(true);
        }
    }

    /**
     * 支払基礎情報サービスクラスを取得する。<br>
     * <br>
     *
     * @return 支払基礎情報サービスクラス
     */
    protected JShrknAppService getJShrknAppService() {
        // Each service getter asks ApplicationServiceRegistry on every call; nothing is cached in
        // the panel.
        return (JShrknAppService) ApplicationServiceRegistry.getServiceObject(JShrknAppService.class);
    }

    /**
     * 算定更新アプリケーションサービスを取得する。
     *
     * @return 算定情報更新サービス
     */
    protected SnteKsniAppService getSnteKsniAppService() {
        return (SnteKsniAppService) ApplicationServiceRegistry.getServiceObject(SnteKsniAppService.class);
    }

    /**
     * 休止履歴サービスクラスを取得する。
     *
     * @return 休止履歴サービスクラス
     */
    protected JKyshiAppService getJKyshiAppService() {
        return (JKyshiAppService) ApplicationServiceRegistry.getServiceObject(JKyshiAppService.class);
    }

    /**
     * 指定されたInteger値をString値に変換する。
     *
     * @param num 対象のInteger値
     * @return num.toString()もしくは空のString
     */
    protected String integerToString(Integer num) {
        // Null becomes "", so isChanged sees an empty field and a null stored value as equal.
        if (num == null) {
            return "";
        }
        return num.toString();
    }

    public int getSelectedRow() {
        return selectedRow;
    }

    public void setSelectedRow(int selectedRow) {
        this.selectedRow = selectedRow;
    }

    public int getSelectedCol() {
        return selectedCol;
    }

    /**
     * Takes an Integer and unboxes it; the listeners pass the int from getSelectedColumn, which is
     * boxed on the way in.
     */
    public void setSelectedCol(Integer selectedCol) {
        this.selectedCol = selectedCol.intValue();
    }

    /**
     * <p>
     * 現状の画面内容からインサートリスト・アップデートリストを作成する。
     * </p>
     *
     * @param createJShrknList インサートリスト
     * @param updateJShrknList アップデートリスト
     */
    protected void makeCreateUpdateList(List<JShrkn> createJShrknList, List<JShrkn> updateJShrknList) {
        // Writes one JShrkn per run of consecutive rows with the same kyosyoid, taking the values
        // from the run's first row. For example, kyosyoid 5, 5, 7 uses rows 0 and 2. Rows of one
        // kyosyoid that are not next to each other start a new run.
        Integer lastKyosyoid = null;
        for (int i = 0; i < getShiharaikisoListTable().getRowCount(); i++) {
            if (lastKyosyoid == null || !lastKyosyoid.equals(getSnteKsniList().get(i).getKyosyoid())) {
                Integer sikisoh1 = getSikisoh1Item(i);
                Integer sikisoh2 = getSikisoh2Item(i);
                Integer sikisoh3 = getSikisoh3Item(i);
                String tanjiflg = getTanjiflgItem(i);

                // An existing JShrkn is updated in place, so the response keeps the new values. A
                // missing one gets a new JShrkn keyed by kojinId, santeikn and sansttdy and goes
                // on the insert list.
                JShrkn jshrkn = getSnteKsniList().get(i).getJShrkn();
                if (jshrkn != null) {
                    updateJShrknList.add(jshrkn);
                } else {
                    jshrkn =
                                new JShrkn(new JShrknPK(getSnteKsniList().get(i).getKojinId(), getJSante().getComp_id()
                                        .getSanteikn(), getJSante().getComp_id().getSansttdy()));

                    createJShrknList.add(jshrkn);
                }
                jshrkn.setSikisoh1(sikisoh1);
                jshrkn.setSikisoh2(sikisoh2);
                jshrkn.setSikisoh3(sikisoh3);
                jshrkn.setTanjiflg(tanjiflg);

                // Changes only when a new run starts, so later rows of the same kyosyoid are
                // skipped.
                lastKyosyoid = getSnteKsniList().get(i).getKyosyoid();
            }
        }
    }

    /**
     * 登録時に画面を検証する。
     *
     * @return true:検証結果OK、false:検証結果NG
     */
    protected boolean verify() {
        boolean result = true;
        // Clears earlier messages first, so only this check's errors remain. The month strings are
        // built the same way as the labels in setJSante.
        getMessageViewer().clear();
        StringBuffer sb1 = new StringBuffer();
        sb1.append(DateUtil.getMonth(jsante.getComp_id().getSansttdy()));
        sb1.append(STR_MONTH);
        StringBuffer sb2 = new StringBuffer();
        sb2.append(DateUtil.getMonth(DateUtil.getChangedDateMonth(jsante.getComp_id().getSansttdy(), 1)));
        sb2.append(STR_MONTH);
        StringBuffer sb3 = new StringBuffer();
        sb3.append(DateUtil.getMonth(DateUtil.getChangedDateMonth(jsante.getComp_id().getSansttdy(), 2)));
        sb3.append(STR_MONTH);

        // Checks every row and every day field without stopping, so one call reports all empty
        // cells.
        for (int i = 0; i < getShiharaikisoListTable().getRowCount(); i++) {
            // The number label built by getKanyusyaNo identifies the row in the message.
            CLabel kyosainoLbl = (CLabel) getShiharaikisoTableModel().getValueAt(i, COL_KYOSAINO);
            String kyosaino = kyosainoLbl.getText();
            Integer sikisoh1 = getSikisoh1Item(i);
            if (sikisoh1 == null) {
                addErrorMessage((NumTextField) getShiharaikisoTableModel().getValueAt(i, COL_SIKISOH1),
                        MessageManager.getMessage(getLocale(), "snteksni.msg.jshrknInputError", new Object[] {
                            kyosaino, sb1.toString(), Integer.valueOf(i + 1)}));
                result = false;
            }
            Integer sikisoh2 = getSikisoh2Item(i);
            if (sikisoh2 == null) {
                addErrorMessage((NumTextField) getShiharaikisoTableModel().getValueAt(i, COL_SIKISOH2),
                        MessageManager.getMessage(getLocale(), "snteksni.msg.jshrknInputError", new Object[] {
                            kyosaino, sb2.toString(), Integer.valueOf(i + 1)}));
                result = false;
            }
            Integer sikisoh3 = getSikisoh3Item(i);
            if (sikisoh3 == null) {
                addErrorMessage((NumTextField) getShiharaikisoTableModel().getValueAt(i, COL_SIKISOH3),
                        MessageManager.getMessage(getLocale(), "snteksni.msg.jshrknInputError", new Object[] {
                            kyosaino, sb3.toString(), Integer.valueOf(i + 1)}));
                result = false;
            }
        }
        return result;
    }
}
