/*
 * Builds an editable grid inside a FixedColumnTablePane and reads the entered numbers back as
 * ShisyutsuHimokuValueBean objects. Each row is one meisk entry: a name label, then one
 * NumTextField per himok column, then a tanka label (only when the kingaku flag is off), a total
 * cell and a remark cell. setShisyutsuHimokuInfo stores the meisk, himok, value and tanka lists
 * and rebuilds the header and all rows. A table model listener recomputes a row's total whenever a
 * single himok cell is updated. insertColumn and deleteColumn append or drop the last himok column
 * and then rebuild the trailing cells. Totals are either plain sums or sums of value times tanka,
 * with the fraction read as minutes when 60-based time input is configured, and each row is
 * rounded by its own cdkan09 and cdkan10.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComponentHeaderTable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.config.PropertyAccessException;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.common.JKNumUtil;
import com.belnonex.campus.system.jkcmn.common.JKStringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuHimokBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuTankaBean;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuValueBean;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

/**
 * 支出項目備考パネルのクラスです。
 * 
 */
public class ShisyutsuHimokuPanel extends CPanel {

    /** serialVersionUID **/
    private static final long serialVersionUID = -4626205839637974127L;

    /** 固定列 **/
    private static final int KOTEI_COLUMN = 1;

    /** 固定表形式オブジェクト **/
    private FixedColumnTablePane fixedColumnTablePane;

    /** DefaultTableModel用テーブル **/
    private DefaultTableModel shisyutsuHimokuTableModel;

    /** 支出項目明細リスト **/
    private List<ShisyutsuHimokuMeiskBean> meiskList = new ArrayList<ShisyutsuHimokuMeiskBean>();

    /** 支出項目費目リスト **/
    private List<ShisyutsuHimokuHimokBean> himokList = new ArrayList<ShisyutsuHimokuHimokBean>();

    /** 支出項目値リスト **/
    private List<ShisyutsuHimokuValueBean> valueList = new ArrayList<ShisyutsuHimokuValueBean>();

    /** 単価リスト **/
    private List<ShisyutsuHimokuTankaBean> tankaList = new ArrayList<ShisyutsuHimokuTankaBean>();

    /** テキストフィールド最小値 **/
    private String numTextFieldMin;

    /** テキストフィールド最大値 **/
    private String numTextFieldMax;

    /** 小数点以下桁数 **/
    private int afterTheDecimalPoint;

    /** マイナス入力のフラグ **/
    private boolean minusFlg;

    /** オーナーパネル **/
    private CPanel ownerPanel;

    /** 金額入力のフラグ **/
    private boolean kingakuFlg;

    /** 履歴データの情報ライン */
    private JSyrdy jsyrdy;

    /** 共通コードWS */
    private CodeUtilityService codeUtilityService;

    /** 時間入力区分 */
    private String jikanInputKn;

    /**
     * コンストラクタ
     */
    public ShisyutsuHimokuPanel() {
        // Every constructor runs initialize first, which creates and sizes the inner table pane
        // and reads the time-input setting; no table content exists until setShisyutsuHimokuInfo
        // is called.
        initialize();
    }

    /**
     * コンストラクタ
     * @param minusFlg マイナス入力フラグ
     */
    public ShisyutsuHimokuPanel(boolean minusFlg) {
        initialize();
        // initialize has already set the minus flag to false, so this call is what enables
        // negative input for the fields that getNumTextField creates later.
        setMinusFlg(minusFlg);
    }

    /**
     * コンストラクタ
     * @param minusFlg マイナス入力フラグ
     * @param kingakuFlg 金額入力のフラグ
     */
    public ShisyutsuHimokuPanel(boolean minusFlg, boolean kingakuFlg) {
        initialize();
        setMinusFlg(minusFlg);
        // The kingaku flag should be fixed before data is loaded, because column counts, header
        // widths and the position of the total cell all branch on it and must match the layout the
        // rows were built with.
        setKingakuFlg(kingakuFlg);
    }

    /**
     * 初期処理
     */
    protected void initialize() {
        // This goes through the overridden setSize, which lazily creates the FixedColumnTablePane
        // and gives it the same 570x160 size before it is added below.
        this.setSize(new java.awt.Dimension(570, 160));
        // With a null layout the pane is placed only by its explicit location and size, which is
        // why setSize and setBounds are overridden to resize it along with the panel.
        this.setLayout(null);
        this.add(getFixedColumnTablePane(), null);
        // マイナス入力のデフォルト値をセット
        setMinusFlg(false);
        // オーナーパネルをセット
        setOwnerPanel(this);

        // 時間入力区分を取得する
        try {
            // 時間入力区分
            this.setJikanInputKn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JINKYU, "jikaninputkn"));
        } catch (PropertyAccessException exception) {
            // 時間入力区分が取得できない場合、10進数が前提とする
            this.setJikanInputKn(KubunJkcmn.JIKANINPUT_10SHINSU.getValue());
        }
    }

    /**
     * 固定表示テーブルの取得
     * 
     * @return　固定表示テーブル
     */
    protected FixedColumnTablePane getFixedColumnTablePane() {
        // Created once on first use; every other method reaches the model through this single
        // pane.
        if (fixedColumnTablePane == null) {
            fixedColumnTablePane = new FixedColumnTablePane();
            fixedColumnTablePane.setSize(new Dimension(570, 160));
            fixedColumnTablePane.setLocation(new Point(0, 0));

            // 固定表示テーブルにTableModelをセットします。
            fixedColumnTablePane.setTableModel(getShisyutsuHimokuTableModel());
        }
        return fixedColumnTablePane;
    }

    /**
     * 固定表示テーブルモデルを取得する。
     * @return　固定表示テーブルモデル
     */
    protected DefaultTableModel getShisyutsuHimokuTableModel() {
        // Lazily builds the one model shared with the pane and attaches the listener that keeps
        // row totals current.
        if (shisyutsuHimokuTableModel == null) {
            shisyutsuHimokuTableModel = new DefaultTableModel();
            shisyutsuHimokuTableModel.addTableModelListener(new TableModelListener() {
                @Override
                public void tableChanged(TableModelEvent event) {
                    // Row insert/delete and header-change events report
                    // TableModelEvent.ALL_COLUMNS (-1) as their column, so only single-cell
                    // updates can pass the range test below.
                    DefaultTableModel tableModel = (DefaultTableModel) ((DefaultTableModel) getFixedColumnTablePane()
                            .getTableModel());
                    // Both layouts give the same exclusive bound: with n himok columns the kingaku
                    // layout has n+3 columns (n+3-2 = n+1) and the other has n+4 (n+4-3 = n+1), so
                    // only columns 1..n qualify, e.g. n=2 accepts columns 1 and 2.
                    int himokColumnCount = tableModel.getColumnCount() - (isKingakuFlg() ? 2 : 3);
                    Integer selectedColumn = event.getColumn();
                    // Writes to the name, tanka, total or remark columns fall outside 1..n, so the
                    // total that changeTextFieldValueAction writes cannot re-trigger this
                    // listener.
                    if ((0 < selectedColumn) && (selectedColumn < himokColumnCount)) {
                        changeTextFieldValueAction(event);
                    }
                }
            });
        }

        return shisyutsuHimokuTableModel;
    }

    /**
     * 支出項目備考情報をセットする。
     * @param meiskList 支出項目情報
     * @param himokList 費目情報
     * @param valueList 備考情報
     * @param tankaList 単価リスト
     * @param numTextFieldMin 備考情報テキストフィールド最小値
     * @param numTextFieldMax 備考情報テキストフィールド最大値
     * @param afterTheDecimalPoint 備考情報小数点以下桁数
     * @param syrdy 履歴データの情報ライン
     */
    public void setShisyutsuHimokuInfo(List<ShisyutsuHimokuMeiskBean> meiskList,
            List<ShisyutsuHimokuHimokBean> himokList, List<ShisyutsuHimokuValueBean> valueList, List<ShisyutsuHimokuTankaBean> tankaList,
            String numTextFieldMin, String numTextFieldMax, int afterTheDecimalPoint, JSyrdy syrdy) {
        // The lists are kept by reference, not copied, so insertColumn and deleteColumn later add
        // to and remove from the caller's himok list.
        setMeiskList(meiskList);
        setHimokList(himokList);
        setValueList(valueList);
        setTankaList(tankaList);
        setJsyrdy(syrdy);
        setNumTextFieldMin(numTextFieldMin);
        setNumTextFieldMax(numTextFieldMax);
        setAfterTheDecimalPoint(afterTheDecimalPoint);

        // Both the model rows and the pane's table rows are cleared before rebuilding, so calling
        // this again replaces the rows instead of appending to them.
        getShisyutsuHimokuTableModel().setRowCount(0);
        getFixedColumnTablePane().getTable().removeAllRows();

        // The header must be set before rows are added, because DefaultTableModel pads or trims
        // each added row to the current column count, and a stale count would cut off or blank the
        // trailing cells.
        setHeader();

        // 行を作成する
        createRows();
        // 固定列の幅を設定する
        resizeFixedColumn();

        // 再表示してください。
        getFixedColumnTablePane().setFixedColumnTableView();
    }

    /**
     * 固定列の幅を設定する
     */
    protected void resizeFixedColumn() {

        // Takes the widest name label in column 0. createDummyRow sized every label to the same
        // measured width, so this normally equals that width. With no rows the width stays 0 and
        // column 0 keeps its current width.
        DefaultTableModel tableModel = getShisyutsuHimokuTableModel();
        double width = 0;
        for (int i = 0; i < tableModel.getRowCount(); i++) {
            CLabel cLabel = (CLabel) tableModel.getValueAt(i, 0);
            int labelWidth = cLabel.getWidth();
            if (width < labelWidth) {
                width = labelWidth;
            }
        }
        // 固定列の幅を設定する
        if (width > 0) {
            this.getFixedColumnTablePane().setContentColumnWidth(0, (int) width);
        }

        // setHeader runs again after column 0 is widened, reapplying the identifiers, the fixed
        // column and the fixed widths on top of it.
        setHeader();
    }

    /**
     * テーブルのヘッダを設定する。
     */
    protected void setHeader() {
        // setColumnIdentifiers also sets the model's column count, so after insertColumn or
        // deleteColumn the existing rows are padded with nulls or lose their last cells here.
        getShisyutsuHimokuTableModel().setColumnIdentifiers(createColumnNames());
        // KOTEI_COLUMN (1) makes the single leading column, the name labels, the pane's fixed
        // column.
        getFixedColumnTablePane().setFixedColumn(KOTEI_COLUMN);

        CComponentHeaderTable table = getFixedColumnTablePane().getTable();

        // Leading columns get 130 pixels each. The trailing columns get fixed widths that match
        // the order built by createColumnNames: total 80 and remark 200, with a tanka column of 80
        // in front of them when the kingaku flag is off.
        if (isKingakuFlg()) {
            for (int i = 0; i < ((CTable) table).getColumnCount() - 2; i++) {
                this.getFixedColumnTablePane().setContentColumnWidth(i, 130);
            }
            this.getFixedColumnTablePane().setContentColumnWidth(((CTable) table).getColumnCount() - 2, 80);
            this.getFixedColumnTablePane().setContentColumnWidth(((CTable) table).getColumnCount() - 1, 200);
        } else {
            for (int i = 0; i < ((CTable) table).getColumnCount() - 3; i++) {
                this.getFixedColumnTablePane().setContentColumnWidth(i, 130);
            }
            this.getFixedColumnTablePane().setContentColumnWidth(((CTable) table).getColumnCount() - 3, 80);
            this.getFixedColumnTablePane().setContentColumnWidth(((CTable) table).getColumnCount() - 2, 80);
            this.getFixedColumnTablePane().setContentColumnWidth(((CTable) table).getColumnCount() - 1, 200);
        }
        ((CTable) table).setTableHeaderHeight(35);
        // Gives the fixed header area the same background as the regular table header.
        getFixedColumnTablePane().getHeaderColumn().setBackground(((CTable) table).getTableHeader().getBackground());
    }

    /**
     * カラム名称を取得する。
     * @return カラム名称
     */
    protected Object[] createColumnNames() {
        // The array size must match the row size in createRow: one name column, one per himok,
        // then tanka (non-kingaku only), total and remark, e.g. 3 himok give 6 or 7 names.
        int index = 0;
        Object[] columnNames = null;

        // カラム名称を作成する。
        if (isKingakuFlg()) {
            columnNames = new Object[getHimokList().size() + 3];
        } else {
            columnNames = new Object[getHimokList().size() + 4];
        }

        // 支出項目
        StringBuilder headerStr = new StringBuilder();
        headerStr.append("<html><center><p>");
        headerStr.append(convertHtml(MessageManager.getMessage(getLocale(),
                "c.shisyutsuhimokupanel.label.shisyutsuhimoku")));
        // The trailing <br> gives this header a second, empty line so it lines up with the
        // two-line himok headers (name over code) within the 35-pixel header height.
        headerStr.append("<br></p></center></html>");
        columnNames[index++] = headerStr.toString();

        // 支出項目
        for (ShisyutsuHimokuHimokBean bean : getHimokList()) {
            StringBuilder himokustr = new StringBuilder();
            himokustr.append("<html><center><p>");
            // Name and code pass through convertHtml before being embedded, since the header text
            // is rendered as HTML.
            himokustr.append(convertHtml(bean.getHimoknam()));
            himokustr.append("<br>");
            himokustr.append(convertHtml(bean.getHimokucd()));
            himokustr.append("</p></center></html>");
            columnNames[index++] = himokustr.toString();
        }
        // 単価
        if (!isKingakuFlg()) {
            // Only the non-kingaku layout has a tanka column, placed between the himok columns and
            // the total.
            columnNames[index++] = MessageManager.getMessage(getLocale(), "gtjijkgu.list.tanka");
        }

        // 合計
        columnNames[index++] = MessageManager.getMessage(getLocale(), "gtjijkgu.list.total");
        // 備考
        columnNames[index++] = MessageManager.getMessage(getLocale(), "gtjijkgu.list.remark");

        return columnNames;
    }

    /**
     * テーブルの行を追加する。
     */
    protected void createRows() {
        // Measures text with the panel's current Graphics, which Swing returns only while the
        // component is displayable, so rows can be built only once the panel is shown.
        int width = 0;
        for (ShisyutsuHimokuMeiskBean meiskBean : getMeiskList()) {
            int tmpWidth = getGraphics().getFontMetrics().stringWidth(meiskBean.getKskmsnam());
            if (width < tmpWidth) {
                width = tmpWidth;
            }
        }

        // When there are no rows, or every name measures 0, the header text's width is used so the
        // name column still fits its header.
        if (width == 0) {
            width = getGraphics().getFontMetrics().stringWidth(
                    MessageManager.getMessage(getLocale(), "c.shisyutsuhimokupanel.label.shisyutsuhimoku"));
        }

        // The fixed column gets 15 pixels of padding over the widest name, e.g. a widest name of
        // 120 gives 135, while the labels themselves are sized to the unpadded width.
        this.getFixedColumnTablePane().setFixedColumnWidth(0, width + 15);
        createRow(width);
    }

    /**
     * テーブルの行を追加する。
     * @param width 支出項目列の幅
     */
    protected void createRow(int width) {
        // totalIndex counts rows in meisk order, so it is both the model row and the meisk index
        // used for per-row tanka and rounding lookups.
        int totalIndex = 0;
        for (ShisyutsuHimokuMeiskBean meiskBean : getMeiskList()) {
            int index = 0;
            Object[] rowInfo;
            // The array length follows createColumnNames, so addRow neither pads nor trims it.
            if (isKingakuFlg()) {
                rowInfo = new Object[getHimokList().size() + 3];
            } else {
                rowInfo = new Object[getHimokList().size() + 4];
            }

            // 支出項目列の行を作成する。
            index = createDummyRow(width, meiskBean, index, rowInfo);

            // 備考列と合計列の行を作成する。
            BigDecimal ttlVal = getDefaultValue();
            // Each himok column gets a fresh NumTextField. The value list is searched for the bean
            // matching the row's ksnkmkcd and kskmsycd and the column's himokucd; the first match
            // wins, and a cell with no match stays empty.
            for (ShisyutsuHimokuHimokBean himokBean : getHimokList()) {
                NumTextField numTextField = getNumTextField();
                for (ShisyutsuHimokuValueBean bean : getValueList()) {
                    if (bean.getKsnkmkcd().equals(meiskBean.getKsnkmkcd())
                            && bean.getKskmsycd().equals(meiskBean.getKskmsycd())
                            && bean.getHimokucd().equals(himokBean.getHimokucd())) {
                        // 備考を設定する。
                        numTextField.setValue(bean.getValue() != null ? bean.getValue() : null);
                        break;
                    }
                }
                // セルを生成に
                rowInfo[index++] = numTextField;
                // ttlVal starts as a zero at the configured scale, e.g. 0.00 for two decimals, and
                // adds only non-empty fields; it is shown as the total only in the kingaku layout.
                if (StringUtil.notEmpty(numTextField.getText())) {
                    ttlVal = ttlVal.add(new BigDecimal(numTextField.getText()));
                }
            }

            // 備考列と合計列の行の作成する。
            createTotalInfoRow(meiskBean, index, rowInfo, ttlVal, totalIndex);

            // 一行毎に追加する。
            getShisyutsuHimokuTableModel().addRow(rowInfo);
            totalIndex++;
        }
    }

    /**
     * 初期値を取得する。
     * @return 初期値
     */
    protected BigDecimal getDefaultValue() {
        // Builds a zero whose scale equals getAfterTheDecimalPoint: 0 digits gives "0" and 2 gives
        // "0.00". Adding it to another BigDecimal raises that number's scale to at least this many
        // places.
        StringBuilder sb = new StringBuilder("0");
        if (getAfterTheDecimalPoint() > 0) {
            for (int i = 0; i < getAfterTheDecimalPoint(); i++) {
                if (i == 0) {
                    sb.append(".");
                }
                sb.append("0");
            }
        }
        return new BigDecimal(sb.toString());
    }

    /**
     * 金額の有無で合計の列の行を作成する。
     * @param meiskBean 支出項目名称コード
     * @param index 異なる位置
     * @param rowInfo 行のListを作成する。
     * @param ttlVal 合計値
     * @param totalIndex 合計リストのインデックス値
     */
    protected void createTotalInfoRow(ShisyutsuHimokuMeiskBean meiskBean, int index, Object[] rowInfo, BigDecimal ttlVal,
            int totalIndex) {
        // Fills the cells that follow the himok columns, starting at index; the branch taken
        // decides what lands in the tanka, total and remark positions.
        int newIndex = index;
        if (getHimokList().size() != 0) {
            // A non-null tanka list, even an empty one, goes to createTankaAndTotalValueRow, which
            // writes the tanka label (non-kingaku only) and a formatted total label.
            if (getTankaList() != null) {
                newIndex = createTankaAndTotalValueRow(meiskBean, newIndex, rowInfo, ttlVal, totalIndex);
            } else if (isKingakuFlg()) {
                DecimalFormat dfObject = new DecimalFormat("#,###.##");  // 合計の表示形式
                CLabel label = createLabelTemplate(80);
                label.setText(dfObject.format(ttlVal));
                // Without a tanka list, the kingaku total cell holds the BigDecimal sum itself
                // rather than a label; resetShisyutsuHimokuInfo later writes the same kind of
                // value through getTotalHimokValue.
                rowInfo[newIndex++] = ttlVal;
            } else {
                // 単価ラベル
                rowInfo[newIndex++] = createLabelTemplate(80);
                // 合計ラベル
                rowInfo[newIndex++] = createLabelTemplate(80);
            }
            // 履歴データの場合、備考列を作成する。
            if (getJsyrdy() != null) {
                // The remark is filled only for history data; otherwise the last cell of the row
                // stays null.
                rowInfo[newIndex++] = createBikouString(meiskBean);
            }
        } else {
            // 合計列しか存在しない場合
            int size = (isKingakuFlg() ? 2 : 3);
            for (int i = 0; i < size; i++) {
                CLabel label = new CLabel();
                label.setPreferredSize(new java.awt.Dimension(21, 21));
                label.setText("");
                rowInfo[newIndex++] = label;
            }
        }
    }

    /**
     * 支出項目名の列の行を作成する
     * @param width 列の長さ
     * @param meiskBean 支出項目名称コード
     * @param index 異なる位置
     * @param rowInfo 行のListを作成する
     * @return 位置
     */
    protected int createDummyRow(int width, ShisyutsuHimokuMeiskBean meiskBean, int index, Object[] rowInfo) {
        int newIndex = index;
        // 支出項目を設定する。
        CLabel dummylabel = new CLabel();
        // The label is sized to the shared measured width rather than to its own text, so
        // resizeFixedColumn reads the same width from every row.
        dummylabel.setText(meiskBean.getKskmsnam());
        dummylabel.setHorizontalAlignment(SwingConstants.LEFT);
        dummylabel.setSize(new Dimension(width, 21));
        dummylabel.setPreferredSize(new Dimension(width, 21));
        rowInfo[newIndex++] = dummylabel;
        return newIndex;
    }

    /**
     * 備考情報を作成する。
     * @param meiskBean 支出項目備考情報
     * @return 履歴状態の処理日時により取得する備考情報
     */
    protected String createBikouString(ShisyutsuHimokuMeiskBean meiskBean) {
        // Takes the month of the history record's syoritdy and shifts it back by the payment
        // timing: one month for SHIHARAIJIKI_YOKUGETSU, two for SHIHARAIJIKI_YOKUYOKUGETSU, and
        // none for any other value.
        int month = DateUtil.getMonth(getJsyrdy().getComp_id().getSyoritdy());
        if (StringUtil.notEmpty(meiskBean.getShiharaijiki())) {
            if (KubunJkcmn.SHIHARAIJIKI_YOKUGETSU.valueEquals(meiskBean.getShiharaijiki())) {
                month--;
            } else if (KubunJkcmn.SHIHARAIJIKI_YOKUYOKUGETSU.valueEquals(meiskBean.getShiharaijiki())) {
                month = month - 2;
            }

            // Wraps into the previous year, e.g. month 1 with a two-month shift gives -1 and then
            // 11. The wrap is checked only when a timing value is present.
            if (month <= 0) {
                month = 12 + month;
            }
        }

        StringBuilder sb = new StringBuilder();
        sb.append(month);
        // "月支払"
        sb.append(MessageManager.getMessage("ssythimok.title.bikou"));
        return sb.toString();
    }

    /**
     * テーブルに列を追加する。
     * @param himokBean 費目備考情報
     */
    public void insertColumn(ShisyutsuHimokuHimokBean himokBean) {
        // The new himok is appended to the same list object the caller supplied, so its column is
        // the last himok column.
        getHimokList().add(himokBean);

        // ヘッダーの設定
        setHeader();

        // 再表示してください。
        getFixedColumnTablePane().setFixedColumnTableView();

        // After setHeader the model has one more column, but the old cells did not move. Column n
        // (n = new list size) still holds the former tanka, or the total in kingaku, and the
        // trailing cells are out of place. Each row therefore gets a new empty field here, and
        // resetShisyutsuHimokuInfo rewrites the cells after it.
        DefaultTableModel model = (DefaultTableModel) ((DefaultTableModel) getFixedColumnTablePane().getTableModel());
        for (int i = 0; i < getMeiskList().size(); i++) {
            NumTextField numTextField = getNumTextField();
            // Each setValueAt here fires the listener for a himok column, so the row total is
            // recalculated as each field is placed; row i is taken to be meisk entry i.
            model.setValueAt(numTextField, i, getHimokList().size());
        }

        resetShisyutsuHimokuInfo();
    }

    /**
     * テーブルに列を削除する。
     * @return 削除した場合true
     */
    public boolean deleteColumn() {
        // Only the last himok column can be removed. With no himok columns left, the method
        // returns false and changes nothing.
        if (getHimokList().size() == 0) {
            return false;
        }

        int lastIndex = getHimokList().size() - 1;
        ShisyutsuHimokuHimokBean himokBean = getHimokList().get(lastIndex);

        // 抽出対象
        if (KubunCommon.TAISYOU_YES.valueEquals(himokBean.getSyuhmflg())) {
            getMessageViewer().clear();
            addErrorMessage(this, "c.shisyutsuhimokupanel.notdelete.msg");
            SwingUtil.showErrorInfoDialog(getOwnerPanel());
            return false;
        }
        
        boolean valueFlg = false;
        DefaultTableModel model = (DefaultTableModel) ((DefaultTableModel) getFixedColumnTablePane().getTableModel());
        for (int row = 0; row < model.getRowCount(); row++) {
            NumTextField numTextField = (NumTextField) model.getValueAt(row, getHimokList().size());
            String targetMin = getNumTextFieldMin();
            // Decides which text counts as untouched: the configured minimum, or "0" when
            // negatives are allowed and that minimum is below zero, e.g. min "-999" with the minus
            // flag compares against "0". Integer.valueOf requires the minimum to be integer text.
            if (isMinusFlg() && Integer.valueOf(targetMin) < 0) {
                targetMin = "0";
            }

            // Texts are compared as strings, so any field whose text differs from the untouched
            // value counts as entered data and leads to the confirmation dialog.
            if (!numTextField.getText().equals(targetMin)) {
                valueFlg = true;
                break;
            }
        }

        if (valueFlg) {
            int result = JOptionPane.showConfirmDialog(getOwnerPanel(), MessageManager.getMessage(getLocale(),
                    "c.shisyutsuhimokupanel.annulment.msg"), MessageManager.getMessage(getLocale(),
                    "delete.dialog.title"), JOptionPane.YES_NO_OPTION);

            if (result != JOptionPane.YES_OPTION) {
                return false;
            }
        }
        // Removing the bean and calling setHeader shrinks the column count, which drops the last
        // cell of each row. The removed himok's fields then sit where tanka or total belongs, and
        // resetShisyutsuHimokuInfo overwrites that position.
        getHimokList().remove(lastIndex);
        // ヘッダーの設定
        setHeader();
        // 再表示
        resetShisyutsuHimokuInfo();
        return true;
    }

    /**
     * 費目コードのリストを取得する。
     * @return 費目コードリスト
     */
    public List<String> getHimokucdList() {
        // Codes come out in the same order as the himok columns of the table.
        List<String> himokucdList = new ArrayList<String>();
        for (ShisyutsuHimokuHimokBean himokBean : getHimokList()) {
            himokucdList.add(himokBean.getHimokucd());
        }

        return himokucdList;
    }

    /**
     * 備考の値を支出項目値リストに追加する。
     * @return 支出項目値リスト
     */
    public List<ShisyutsuHimokuValueBean> getShisyutsuHimokuInfo() {
        // Reads back only the himok columns. Column starts at KOTEI_COLUMN (1) and stops once
        // every himok has been visited, so column c maps to himok c-1 and row r maps to meisk
        // entry r.
        List<ShisyutsuHimokuValueBean> newValueList = new ArrayList<ShisyutsuHimokuValueBean>();

        DefaultTableModel model = (DefaultTableModel) ((DefaultTableModel) getFixedColumnTablePane().getTableModel());
        for (int row = 0; row < model.getRowCount(); row++) {
            for (int column = KOTEI_COLUMN; column < model.getColumnCount()
                    && getHimokList().size() > column - KOTEI_COLUMN; column++) {
                ShisyutsuHimokuMeiskBean meiskBean = getMeiskList().get(row);
                ShisyutsuHimokuHimokBean himokBean = getHimokList().get(column - KOTEI_COLUMN);
                NumTextField numTextField = (NumTextField) model.getValueAt(row, column);
                BigDecimal minVal = getDefaultValue();

                // Blank fields and fields numerically equal to zero are left out. compareTo
                // ignores scale, so "0.00" is dropped too, and the result holds only new beans
                // with non-zero values.
                if (StringUtil.notEmpty(numTextField.getText())
                        && new BigDecimal(numTextField.getText()).compareTo(minVal) != 0) {
                    ShisyutsuHimokuValueBean bean = new ShisyutsuHimokuValueBean();
                    bean.setKsnkmkcd(meiskBean.getKsnkmkcd());
                    bean.setKskmsycd(meiskBean.getKskmsycd());
                    bean.setHimokucd(himokBean.getHimokucd());
                    bean.setValue(new BigDecimal(numTextField.getText()));
                    newValueList.add(bean);
                }
            }
        }
        return newValueList;
    }

    /**
     * テキストフィールドを生成する。
     * @return テキストフィールド
     */
    protected NumTextField getNumTextField() {
        // Min and max are parsed from the strings given to setShisyutsuHimokuInfo, so that method
        // must run before any field is created; every field also gets the configured decimal
        // digits and comma display.
        NumTextField numTextField = new NumTextField();
        numTextField.setMin(new BigDecimal(getNumTextFieldMin()));
        numTextField.setMax(new BigDecimal(getNumTextFieldMax()));
        numTextField.setAfterTheDecimalPoint(getAfterTheDecimalPoint());
        numTextField.setComma(true);
        // The minus input is only switched on here; with the flag off the field keeps
        // NumTextField's own setting.
        if (isMinusFlg()) {
            numTextField.setInputMinusFlg(true);
        }

        return numTextField;
    }

    /**
     * 支出項目備考情報の列をリセットする。
     */
    protected void resetShisyutsuHimokuInfo() {
        // startColumn is the first column after the himok columns: tanka in the non-kingaku layout
        // and total in the kingaku one, e.g. 3 himok columns give 4 in either layout.
        DefaultTableModel model = (DefaultTableModel) ((DefaultTableModel) getFixedColumnTablePane().getTableModel());
        int startColumn = model.getColumnCount() - (isKingakuFlg() ? 2 : 3);
        int himokInfoColumnSize = getHimokList().size();
        int recordNum = getMeiskList().size();

        for (int idx = 0; idx < recordNum; idx++) {
            // Follows the same split as createTotalInfoRow. With a tanka list, the tanka and total
            // labels are rebuilt. Without one, only the kingaku total is rewritten, as a raw
            // BigDecimal, and non-kingaku rows keep their cells.
            if (getTankaList() != null) {
                BigDecimal tankaValue = null;
                if (!isKingakuFlg()) {
                    // 単価を再表示してください。
                    tankaValue = resetTankaValue(model, startColumn, idx);
                }
                // 合計を再表示してください。
                resetTotalValue(model, startColumn, himokInfoColumnSize, idx, tankaValue);
            } else {
                if (isKingakuFlg()) {
                    // 行の存在しない小計値取得
                    model.setValueAt(getTotalHimokValue(model, idx, himokInfoColumnSize), idx, startColumn);
                }
            }
            // 履歴データの場合
            if (getJsyrdy() != null) {
                // The remark sits right after the total: at startColumn+1 in kingaku and at
                // startColumn+2 otherwise.
                model.setValueAt(createBikouString(getMeiskList().get(idx)), idx, startColumn + (isKingakuFlg() ? 1 : 2));
            }
        }
        // 再表示してください。
        getFixedColumnTablePane().setFixedColumnTableView();
    }

    /**
     * 行の存在しない小計再表示を行う。
     * @param model 固定表示テーブルモデル
     * @param startColumn 列の位置
     * @param himokInfoColumnSize 支出項目値を設定するリスト
     * @param idx インデックス値
     * @param tankaValue 単価
     */
    protected void resetTotalValue(DefaultTableModel model, int startColumn, int himokInfoColumnSize, int idx,
            BigDecimal tankaValue) {
        // DecimalFormat "#,###.##" groups thousands and keeps at most two decimals, e.g. 1234.5
        // shows as 1,234.5 and 1000.00 as 1,000.
        DecimalFormat dfObject = new DecimalFormat("#,###.##");  // 合計の表示形式
        CLabel totalLabel = createLabelTemplate(80);
        totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);

        // With no tanka, a kingaku row shows the plain sum and any other row shows a blank total.
        if (tankaValue == null) {
            totalLabel.setText(isKingakuFlg() ? dfObject.format(getTotalHimokValue(model, idx, himokInfoColumnSize)) : "");
        } else {
            if (isKingakuFlg()) {
                totalLabel.setText(dfObject.format(getTotalHimokValue(model, idx, himokInfoColumnSize)));
            } else {
                BigDecimal totalVal = new BigDecimal("0");
                // In the non-kingaku layout, each non-empty himok value is multiplied by this
                // row's tanka through calcTotal. The products are summed and then rounded once
                // with the row's cdkan09 and cdkan10.
                for (int column = KOTEI_COLUMN; column <= himokInfoColumnSize; column++) {
                    NumTextField numTextField = (NumTextField) model.getValueAt(idx, column);
                    if (StringUtil.notEmpty(numTextField.getText())) {
                        totalVal = totalVal.add(calcTotal(new BigDecimal(numTextField.getText()), tankaValue, idx));
                    }
                }

                totalVal = calcHasusyori(totalVal, getMeiskList().get(idx).getCdkan09(), getMeiskList().get(idx)
                        .getCdkan10());
                totalLabel.setText(dfObject.format(totalVal));
            }
        }

        // 合計を設定する
        model.setValueAt(totalLabel, idx, startColumn + (isKingakuFlg() ? 0 : 1));
    }

    /**
     * 行の単価と合計の列を作成する。
     * @param meiskBean 支出項目名称コード
     * @param index 異なる位置
     * @param rowInfo 行のListを作成する
     * @param ttlVal 合計値
     * @param totalIndex 合計リストのインデックス値
     * @return 位置
     */
    protected int createTankaAndTotalValueRow(ShisyutsuHimokuMeiskBean meiskBean, int index, Object[] rowInfo,
            BigDecimal ttlVal, int totalIndex) {
        // Used while building a row. The tanka lookup happens only in the non-kingaku layout, so
        // in kingaku tankaValue stays null and the total is the sum passed in.
        BigDecimal tankaValue = null;
        int newIndex = index;

        if (!isKingakuFlg()) {
            CLabel tanka;
            NumberFormat exObject = NumberFormat.getNumberInstance();
            for (ShisyutsuHimokuTankaBean tanka1 : getTankaList()) {
                // The first tanka bean with a non-null value that matches the row's ksnkmkcd and
                // kskmsycd wins. Without one, the tanka cell is a blank label and the total stays
                // blank.
                if (tanka1.getTankaValue() != null && tanka1.getKsnkmkcd().equals(meiskBean.getKsnkmkcd())
                        && tanka1.getKskmsycd().equals(meiskBean.getKskmsycd())) {
                    tankaValue = new BigDecimal(tanka1.getTankaValue());
                    break;
                }
            }

            if (tankaValue != null) {
                tanka = createLabelTemplate(80);
                tanka.setHorizontalAlignment(SwingConstants.RIGHT);
                // The tanka is shown with the default locale's number format, while totals use the
                // fixed "#,###.##" pattern.
                tanka.setText(exObject.format(tankaValue));
                rowInfo[newIndex++] = tanka;
            } else {
                rowInfo[newIndex++] = createLabelTemplate(80);
            }
        }
        DecimalFormat dfObject = new DecimalFormat("#,###.##");  // 合計の表示形式
        CLabel totalLabel = createLabelTemplate(80);
        totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        if (tankaValue == null) {
            totalLabel.setText(isKingakuFlg() ? dfObject.format(ttlVal) : "");
        } else {
            if (isKingakuFlg()) {
                totalLabel.setText(dfObject.format(ttlVal));
            } else {
                // The row's fields are not reachable from here, so the values are looked up again
                // from the value list in the same way createRow does, and each is multiplied by
                // the tanka through calcTotal.
                BigDecimal totalVal = new BigDecimal("0");
                for (ShisyutsuHimokuHimokBean himokBean : getHimokList()) {
                    NumTextField numTextField = getNumTextField();
                    for (ShisyutsuHimokuValueBean bean : getValueList()) {
                        if (bean.getKsnkmkcd().equals(meiskBean.getKsnkmkcd())
                                && bean.getKskmsycd().equals(meiskBean.getKskmsycd())
                                && bean.getHimokucd().equals(himokBean.getHimokucd())) {
                            // 備考を設定する。
                            numTextField.setValue(bean.getValue() != null ? bean.getValue() : null);
                            break;
                        }
                    }

                    if (StringUtil.notEmpty(numTextField.getText())) {
                        totalVal = totalVal.add(calcTotal(new BigDecimal(numTextField.getText()), tankaValue, totalIndex));
                    }
                }

                // Rounding is applied once to the row total, not per column, using this row's
                // cdkan09 and cdkan10.
                totalVal = calcHasusyori(totalVal, getMeiskList().get(totalIndex).getCdkan09(), getMeiskList()
                        .get(totalIndex).getCdkan10());
                totalLabel.setText(dfObject.format(totalVal));
            }
        }
        rowInfo[newIndex++] = totalLabel;
        return newIndex;
    }

    /**
     * テキストフィールドに値を変更。
     * @param event 支出項目名称コード
     */
    protected void changeTextFieldValueAction(TableModelEvent event) {

        // Only the edited row (event.getLastRow()) is recomputed. Its total is written to the
        // second-to-last column, which is the total column in both layouts.
        DefaultTableModel model = (DefaultTableModel) ((DefaultTableModel) getFixedColumnTablePane().getTableModel());
        // Here himokColumnCount is the index of the last himok column, n (column count minus 3 or
        // 4), unlike the listener's exclusive bound of n+1.
        int himokColumnCount = model.getColumnCount() - (isKingakuFlg() ? 3 : 4);
        Integer val = null;
        if (!isKingakuFlg() && getTankaList() != null) {
            // The tanka is read by row position in the tanka list rather than by matching ksnkmkcd
            // and kskmsycd as row building does, so this relies on entry i of the tanka list
            // belonging to row i.
            val = getTankaList().get(event.getLastRow()).getTankaValue();
        }

        BigDecimal totalValue = getDefaultValue();
        for (int column = KOTEI_COLUMN; column <= himokColumnCount; column++) {
            NumTextField numTextField = (NumTextField) model.getValueAt(event.getLastRow(), column);
            if (StringUtil.notEmpty(numTextField.getText())) {
                // Adding the zero from getDefaultValue rewrites each field at the configured
                // scale, e.g. 5 becomes 5.00 with two decimals, before it is summed.
                numTextField.setValue(new BigDecimal(numTextField.getText()).add(getDefaultValue()));
                totalValue = totalValue.add(new BigDecimal(numTextField.getText()));
            }
        }

        DecimalFormat dfObject = new DecimalFormat("#,###.##");
        // A plain CLabel replaces the total cell here, not the 80-pixel template used when rows
        // are built.
        CLabel totalLabel = new CLabel();
        totalLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        if (isKingakuFlg()) {
            totalLabel.setText(dfObject.format(totalValue));
        } else {
            // A tanka with a non-zero sum gives the rounded tanka total. A tanka on a row that
            // sums to zero shows 0, and no tanka shows a blank.
            if (val != null && totalValue.compareTo(getDefaultValue()) != 0) {
                BigDecimal totalVal = new BigDecimal("0");
                for (int column = KOTEI_COLUMN; column <= himokColumnCount; column++) {
                    NumTextField numTextField = (NumTextField) model.getValueAt(event.getLastRow(), column);
                    if (StringUtil.notEmpty(numTextField.getText())) {
                        numTextField.setValue(new BigDecimal(numTextField.getText()).add(getDefaultValue()));
                        totalVal = totalVal.add(calcTotal(new BigDecimal(numTextField.getText()), new BigDecimal(val),
                                event.getLastRow()));
                    }
                }

                totalVal = calcHasusyori(totalVal, getMeiskList().get(event.getLastRow()).getCdkan09(), getMeiskList()
                        .get(event.getLastRow()).getCdkan10());
                totalLabel.setText(dfObject.format(totalVal));
            } else {
                totalLabel.setText(val == null ? "" : dfObject.format(0L));
            }
        }

        // 合計フィールドを再表示する。
        model.setValueAt(totalLabel, event.getLastRow(), model.getColumnCount() - 2);
    }

    /**
     * 固定表示の列の合計値を取得する。
     * 
     * @param model デフォルトテーブルモデル
     * @param row 行数
     * @param himokColumnSize 支出項目値列のインデックス値
     * 
     * @return 合計値
     */
    protected BigDecimal getTotalHimokValue(DefaultTableModel model, int row, int himokColumnSize) {
        // Starts from 0.00, so the sum has at least two decimal places; cells 1 through
        // himokColumnSize must all hold NumTextFields.
        BigDecimal totalVal = new BigDecimal("0.00");
        for (int column = KOTEI_COLUMN; column <= himokColumnSize; column++) {
            NumTextField numTextField = (NumTextField) model.getValueAt(row, column);
            if (StringUtil.notEmpty(numTextField.getText())) {
                totalVal = totalVal.add(new BigDecimal(numTextField.getText()));
            }
        }
        return totalVal;
    }

    /**
     * Labelのテンプレートを作成する
     * @param width Label長さ
     * @return CLabel
     */
    protected CLabel createLabelTemplate(int width) {
        // Blank, right-aligned and 21 pixels high: the shared shape of the tanka and total cells.
        CLabel dummylabel = new CLabel();
        dummylabel.setText("");
        dummylabel.setHorizontalAlignment(SwingConstants.RIGHT);
        dummylabel.setSize(new Dimension(width, 21));
        dummylabel.setPreferredSize(new Dimension(width, 21));
        return dummylabel;
    }

    /**
     * 単価を再表示する。
     * @param model 固定表示テーブルモデル
     * @param startColumn 再表示する列の位置
     * @param idx インデックス値
     * @return 単価
     */
    protected BigDecimal resetTankaValue(DefaultTableModel model, int startColumn, int idx) {
        CLabel tanka;
        NumberFormat exObject = NumberFormat.getNumberInstance();
        BigDecimal tankaValue = null;
        // Uses the same lookup as createTankaAndTotalValueRow, with the codes taken from meisk
        // entry idx; the returned value, possibly null, drives resetTotalValue.
        if (getTankaList() != null) {
            for (ShisyutsuHimokuTankaBean tanka1 : getTankaList()) {
                if (tanka1.getTankaValue() != null && tanka1.getKsnkmkcd().equals(getMeiskList().get(idx).getKsnkmkcd())
                        && tanka1.getKskmsycd().equals(getMeiskList().get(idx).getKskmsycd())) {
                    tankaValue = new BigDecimal(tanka1.getTankaValue());
                    break;
                }
            }
        }

        if (tankaValue != null) {
            tanka = createLabelTemplate(80);
            tanka.setHorizontalAlignment(SwingConstants.RIGHT);
            tanka.setText(exObject.format(tankaValue));
            // The tanka cell is always replaced, with a blank label when no matching tanka exists.
            model.setValueAt(tanka, idx, startColumn);
        } else {
            tanka = createLabelTemplate(80);
            model.setValueAt(tanka, idx, startColumn);
        }
        return tankaValue;
    }

    /**
     * 合計を計算する。
     * @param value 計算された合計値
     * @param tanka 単価
     * @param index 指定されたインデックス値
     * @return 合計
     */
    protected BigDecimal calcTotal(BigDecimal value, BigDecimal tanka, int index) {
        // The row's syoriType picks the formula. JIKANGAI uses calcTotalSyosai. KEYAKKINMU uses
        // calcTotalSyosai only when getJkysykRes().getShikyukn() equals SHIKYUKEITAI_JIKANGAKU,
        // and value times tanka otherwise. GETUJIHENDO is value times tanka, and any other type
        // contributes zero.
        ShisyutsuHimokuMeiskBean bean = getMeiskList().get(index);
        BigDecimal total = new BigDecimal("0");
        if (ShisyutsuHimokuMeiskBean.SYORITYPE.JIKANGAI.equals(bean.getSyoriType())) {
            total = calcTotalSyosai(value, tanka, index);
        } else {
            if (ShisyutsuHimokuMeiskBean.SYORITYPE.KEYAKKINMU.equals(bean.getSyoriType())) {
                if (KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals(bean.getJkysykRes().getShikyukn())) {
                    total = calcTotalSyosai(value, tanka, index);
                } else {
                    total = value.multiply(tanka);
                }
            } else if (ShisyutsuHimokuMeiskBean.SYORITYPE.GETUJIHENDO.equals(bean.getSyoriType())) {
                total = value.multiply(tanka);
            }
        }
        return total;
    }

    /**
     * 合計を計算する。
     * @param value 計算された合計値
     * @param tanka 単価
     * @param index 指定されたインデックス値
     * @return 合計
     */
    protected BigDecimal calcTotalSyosai(BigDecimal value, BigDecimal tanka, int index) {
        BigDecimal total = new BigDecimal("0");
        // For 60-based input the fraction is read as minutes: 2.30 splits into 2 and 0.30, giving
        // 2 x tanka plus 0.30 x 100 / 60 = 0.5 x tanka. With tanka 1000 the result is 2500.
        if (KubunJkcmn.JIKANINPUT_60SHINSU.valueEquals(this.getJikanInputKn())) {
            // 分の端数処理
            BigDecimal integerValue = value.setScale(0, BigDecimal.ROUND_DOWN);
            BigDecimal decimalValue = value.subtract(integerValue);

            total = integerValue.multiply(tanka);
            String round = getMeiskList().get(index).getCdkan09();
            // 四捨五入を取得する
            int roundMode = JKNumUtil.getRoundingMode(round);
            if (roundMode >= 0) {
                total = total.add(decimalValue.multiply(new BigDecimal(100)).divide(new BigDecimal(60), 7, roundMode)
                        .multiply(tanka));
            }
        } else if (KubunJkcmn.JIKANINPUT_10SHINSU.valueEquals(this.getJikanInputKn())) {
            // 10-based input is a plain product; any other jikanInputKn value leaves the total at
            // zero.
            total = value.multiply(tanka);
        }
        return total;
    }

    /**
     * 端数処理を行う。
     * @param value 値
     * @param houhou 四捨五入の方法
     * @param tani 小数点以下桁数
     * @return 合計
     */
    protected BigDecimal calcHasusyori(BigDecimal value, String houhou, String tani) {
        // A null value is treated as 0 through nullToDoubleBD, and houhou and tani are passed on
        // unchanged to JKNumUtil.calcHasusyori.
        return JKNumUtil.calcHasusyori(new BigDecimal(nullToDoubleBD(value)), houhou, tani);
    }

    /**
     * null値double値変換処理
     * @param value 金額
     * @return double 実数
     */
    protected double nullToDoubleBD(BigDecimal value) {
        // Lets a missing total reach the rounding step as zero instead of failing.
        if (value == null) {
            return 0.0;
        }
        return value.doubleValue();
    }

    /**
     * Html形式で変換する。
     * 
     * @param value 値
     * @return Html形式文字列
     */
    protected String convertHtml(String value) {
        // Applied to every piece of text placed inside the HTML column headers.
        return JKStringUtil.convertHtmlForSwingComponent(value);
    }

    /**
     * 支出項目費目リストを取得する。
     * 
     * @return 支出項目費目リスト
     */
    protected List<ShisyutsuHimokuHimokBean> getHimokList() {
        // Returns the live list, not a copy; insertColumn and deleteColumn change it in place.
        return himokList;
    }

    /**
     * 支出項目費目リストをセットする。
     * 
     * @param himokList 支出項目費目リスト
     */
    protected void setHimokList(List<ShisyutsuHimokuHimokBean> himokList) {
        this.himokList = himokList;
    }

    /**
     * 支出項目明細リストを取得する。
     * 
     * @return 支出項目明細リスト
     */
    protected List<ShisyutsuHimokuMeiskBean> getMeiskList() {
        return meiskList;
    }

    /**
     * 支出項目明細リストをセットする。
     * 
     * @param meiskList 支出項目明細リスト
     */
    protected void setMeiskList(List<ShisyutsuHimokuMeiskBean> meiskList) {
        this.meiskList = meiskList;
    }

    /**
     * 支出項目値リストを取得する。
     * 
     * @return 支出項目值リスト
     */
    protected List<ShisyutsuHimokuValueBean> getValueList() {
        return valueList;
    }

    /**
     * 支出項目値リストをセットする。
     * 
     * @param valueList 支出項目値リスト
     */
    protected void setValueList(List<ShisyutsuHimokuValueBean> valueList) {
        this.valueList = valueList;
    }

    /**
     * テキストフィールド最大値を取得する。
     * @return テキストフィールド最大値
     */
    protected String getNumTextFieldMax() {
        return numTextFieldMax;
    }

    /**
     * テキストフィールド最大値をセット。
     * @param numTextFieldMax テキストフィールド最大値
     */
    protected void setNumTextFieldMax(String numTextFieldMax) {
        this.numTextFieldMax = numTextFieldMax;
    }

    /**
     * テキストフィールド最小値を取得する。
     * @return テキストフィールド最小値
     */
    protected String getNumTextFieldMin() {
        // Must be numeric text: it is parsed as a BigDecimal for each field and as an Integer in
        // deleteColumn.
        return numTextFieldMin;
    }

    /**
     * テキストフィールド最小値をセット。
     * @param numTextFieldMin テキストフィールド最小値
     */
    protected void setNumTextFieldMin(String numTextFieldMin) {
        this.numTextFieldMin = numTextFieldMin;
    }

    /**
     * 小数点以下桁数を取得する。
     * @return 小数点以下桁数
     */
    protected int getAfterTheDecimalPoint() {
        // Also sets the scale of the zero from getDefaultValue and the decimal digits of every
        // NumTextField.
        return afterTheDecimalPoint;
    }

    /**
     * 小数点以下桁数をセット。
     * @param afterTheDecimalPoint 小数点以下桁数
     */
    protected void setAfterTheDecimalPoint(int afterTheDecimalPoint) {
        this.afterTheDecimalPoint = afterTheDecimalPoint;
    }

    /**
     * サイズをセットする。
     */
    @Override
    public void setSize(Dimension d) {
        super.setSize(d);
        // Keeps the inner pane the same size as the panel. On the first call it also creates the
        // pane, which initialize relies on.
        getFixedColumnTablePane().setSize(d);
    }

    /**
     * サイズと位置をセットする。
     */
    @Override
    public void setBounds(Rectangle r) {
        super.setBounds(r);
        // Routing through setSize keeps the inner pane in step when the bounds are set.
        setSize(new Dimension(r.width, r.height));
    }

    /**
     * マイナス入力フラグを判断する。
     * @return マイナス入力フラグ
     */
    public boolean isMinusFlg() {
        return minusFlg;
    }

    /**
     * マイナス入力フラグをセットする。
     * @param minusFlg マイナス入力フラグ
     */
    public void setMinusFlg(boolean minusFlg) {
        this.minusFlg = minusFlg;
    }

    /** オーナーパネルを取得する。
     * @return オーナーパネル
     */
    public CPanel getOwnerPanel() {
        // initialize sets this to the panel itself; deleteColumn uses it as the parent of its
        // error and confirmation dialogs.
        return ownerPanel;
    }

    /**
     * オーナーパネルをセットする。
     * @param ownerPanel オーナーパネル
     */
    public void setOwnerPanel(CPanel ownerPanel) {
        this.ownerPanel = ownerPanel;
    }

    /**
     * 金額入力のフラグ。
     * @return 金額入力のフラグ
     */
    public boolean isKingakuFlg() {
        return kingakuFlg;
    }

    /**
     * 金額入力のフラグをセットする。
     * @param kingakuFlg 金額入力のフラグ
     */
    public void setKingakuFlg(boolean kingakuFlg) {
        this.kingakuFlg = kingakuFlg;
    }

    /**
     * 単価リストをセットする。
     * @param value 単価リスト
     */
    public void setTankaList(List<ShisyutsuHimokuTankaBean> value) {
        this.tankaList = value;
    }

    /**
     * 単価リスト
     * @return 単価リスト
     */
    public List<ShisyutsuHimokuTankaBean> getTankaList() {
        // A null list matters: createTotalInfoRow then skips the tanka and total labels, and
        // resetShisyutsuHimokuInfo skips rebuilding them.
        return tankaList;
    }

    /**
     * 履歴データの情報ラインをセットする。
     * @param jsyrdy 履歴データの情報ライン
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 履歴データの情報ラインを取得する。
     * @return 履歴データの情報ライン
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * コードユーティリティサービスオブジェクトを取得します。
     * @return コードユーティリティサービスオブジェクト
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * コードユーティリティサービスオブジェクトを設定します。
     * @param codeUtilityService コードユーティリティサービスオブジェクト
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * 時間入力区分を取得します。
     * @return 時間入力区分
     */
    public String getJikanInputKn() {
        // Set in initialize from the user environment's jikaninputkn, falling back to the 10-based
        // value; calcTotalSyosai reads it.
        return jikanInputKn;
    }

    /**
     * 時間入力区分を設定します。
     * @param jikanInputKn 時間入力区分
     */
    public void setJikanInputKn(String jikanInputKn) {
        this.jikanInputKn = jikanInputKn;
    }
}
