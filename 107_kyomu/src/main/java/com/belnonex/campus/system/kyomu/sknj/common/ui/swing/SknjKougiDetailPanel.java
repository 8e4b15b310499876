/*
 * Shows the details of one lecture without allowing edits: the year and term, the lecture code,
 * the subject name, the main teacher, the period, the enrollment count and a timetable list with
 * three columns. Each protected getter creates its component once on first call and places it at a
 * fixed position, and initialize adds them in a set order. mappingFromResponse accepts only a
 * SknjKougiDetailBean. It first lets the framework copy the bean's properties into the child
 * components by their mapping names. It then fills the period label by a code lookup and loads the
 * timetable rows, sorted by jikanNo. The enrollment label has no mapping name, so callers fill it
 * separately through setRisyusu.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikanBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikkyBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjKougiDetailJikttBean;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariDisplayUtil;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 講義詳細パネル
 */
public class SknjKougiDetailPanel extends CPanel implements ResponseMapper {

    private static final long serialVersionUID = 937127696728575990L;

    /** 時間割の列サイズ */
    private static final int[] COLSIZE_JIKANWARILIST = {220, 300, 300};

    /**
     * 履修年度表示パネル
     */
    private RisyunenDisplayPanel risyunenDisplayPanel = null;
    /**
     * 講義コードラベル
     */
    private CItemLabel kougicdItemLabel = null;
    /**
     * 講義コード
     */
    private CLabel kougicdLabel = null;
    /**
     * 科目名ラベル
     */
    private CItemLabel rsunamItemLabel = null;
    /**
     * 科目名
     */
    private CLabel rsunamLabel = null;
    /**
     * 主担当ラベル
     */
    private CItemLabel ssktantoItemLabel = null;
    /**
     * 主担当
     */
    private CLabel ssktantoLabel = null;
    /**
     * 期間ラベル
     */
    private CItemLabel kkikancdItemLabel = null;
    /**
     * 期間
     */
    private CLabel kkikancdLabel = null;
    /**
     * 履修数ラベル
     */
    private CItemLabel risyusuItemLabel = null;
    /**
     * 履修数
     */
    private CLabel risyusuLabel = null;
    /**
     * 時間割ラベル
     */
    private CItemLabel jikanwariItemLabel = null;
    /**
     * 時間割スクロールペイン
     */
    private CTableScrollPane jikanwariScrollPane = null;
    /**
     * 時間割一覧テーブル
     */
    private CListTable<SknjKougiDetailJikanBean> jikanwariTable = null;

    /**
     * 新しいクラスを作成します。
     */
    public SknjKougiDetailPanel() {
        super();
        // Runs at construction, so a subclass that overrides initialize executes its override
        // before its own field initializers have run.
        initialize();
    }

    /**
     * コンポーネント初期化処理
     */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The fixed 924x143 size must contain every child: the lowest child, the timetable pane,
        // starts at y 69 and is 68 high, so it ends at 137.
        this.setSize(new Dimension(924, 143));
        this.setTitleLetterMessage("sknjkougidetail.title.kougidetail");
        // The order of the add calls fixes the order of getComponents(), which clear and
        // mappingFromResponse both walk.
        this.add(getRisyunenDisplayPanel(), null);
        this.add(getKougicdItemLabel(), null);
        this.add(getKougicdLabel(), null);
        this.add(getRsunamItemLabel(), null);
        this.add(getRsunamLabel(), null);
        this.add(getSsktantoItemLabel(), null);
        this.add(getSsktantoLabel(), null);
        this.add(getKkikancdItemLabel(), null);
        this.add(getKkikancdLabel(), null);
        this.add(getRisyusuItemLabel(), null);
        this.add(getRisyusuLabel(), null);
        this.add(getJikanwariItemLabel(), null);
        this.add(getJikanwariScrollPane(), null);
    }

    /**
     * 履修年度表示パネルプロパティ取得
     * @return 履修年度表示パネルプロパティ(RisyunenDisplayPanel)
     */
    protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
        // Lazy creation: the first call builds and positions the component, and later calls return
        // the same instance, so layout and mapping setup run only once.
        if (risyunenDisplayPanel == null) {
            risyunenDisplayPanel = new RisyunenDisplayPanel();
            risyunenDisplayPanel.setLocation(new Point(6, 15));
            // Binds this display panel to the response properties risyunen and semekikn, which the
            // generic mapping in mappingFromResponse then fills.
            risyunenDisplayPanel.setMappingName("risyunen", "semekikn");
        }
        return risyunenDisplayPanel;
    }

    /**
     * 講義コードラベルプロパティ取得
     * @return 講義コードラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            // Each row pairs an item label with a value label 87 pixels to its right, for example
            // this label at x 312 with the code value at x 399.
            kougicdItemLabel.setLocation(new Point(312, 15));
            kougicdItemLabel.setMessage("sknjkougidetail.ilabel.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義コードラベルプロパティ取得
     * @return 講義コードラベルプロパティ(CLabel)
     */
    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setSize(new Dimension(165, 21));
            kougicdLabel.setLocation(new Point(399, 15));
            // Filled from the response's kougicd property by
            // SwingUtil.mappingComponentsFromResponse.
            kougicdLabel.setMappingFromPropertyName("kougicd");
        }
        return kougicdLabel;
    }

    /**
     * 科目名ラベルプロパティ取得
     * @return 科目名ラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getRsunamItemLabel() {
        if (rsunamItemLabel == null) {
            rsunamItemLabel = new CItemLabel();
            rsunamItemLabel.setLocation(new Point(618, 15));
            rsunamItemLabel.setMessage("sknjkougidetail.ilabel.rsunam");
        }
        return rsunamItemLabel;
    }

    /**
     * 科目名ラベルプロパティ取得
     * @return 科目名ラベルプロパティ(CLabel)
     */
    protected CLabel getRsunamLabel() {
        if (rsunamLabel == null) {
            rsunamLabel = new CLabel();
            rsunamLabel.setSize(new Dimension(165, 21));
            rsunamLabel.setLocation(new Point(705, 15));
            // Takes its text from rsunamR and not rsunam, so the response bean must expose that
            // property.
            rsunamLabel.setMappingFromPropertyName("rsunamR");
        }
        return rsunamLabel;
    }

    /**
     * 主担当ラベルプロパティ取得
     * @return 主担当ラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getSsktantoItemLabel() {
        if (ssktantoItemLabel == null) {
            ssktantoItemLabel = new CItemLabel();
            ssktantoItemLabel.setLocation(new Point(6, 42));
            ssktantoItemLabel.setMessage("sknjkougidetail.ilabel.ssktanto");
        }
        return ssktantoItemLabel;
    }

    /**
     * 主担当ラベルプロパティ取得
     * @return 主担当ラベルプロパティ(CLabel)
     */
    protected CLabel getSsktantoLabel() {
        if (ssktantoLabel == null) {
            ssktantoLabel = new CLabel();
            ssktantoLabel.setSize(new Dimension(165, 21));
            ssktantoLabel.setLocation(new Point(93, 42));
            // The main teacher's name comes from shimeiC, the same property the timetable uses for
            // each teacher in the time-slot column.
            ssktantoLabel.setMappingFromPropertyName("shimeiC");
        }
        return ssktantoLabel;
    }

    /**
     * 期間ラベルプロパティ取得
     * @return 期間ラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getKkikancdItemLabel() {
        if (kkikancdItemLabel == null) {
            kkikancdItemLabel = new CItemLabel();
            kkikancdItemLabel.setLocation(new Point(312, 42));
            kkikancdItemLabel.setMessage("sknjkougidetail.ilabel.kkikancd");
        }
        return kkikancdItemLabel;
    }

    /**
     * 期間ラベルプロパティ取得
     * @return 期間ラベルプロパティ(CLabel)
     */
    protected CLabel getKkikancdLabel() {
        if (kkikancdLabel == null) {
            kkikancdLabel = new CLabel();
            kkikancdLabel.setSize(new Dimension(165, 21));
            // No mapping property is set here, so the generic mapping leaves this label alone;
            // mappingFromResponse sets its text afterwards from the code name of kkikancd.
            kkikancdLabel.setLocation(new Point(399, 42));
        }
        return kkikancdLabel;
    }

    /**
     * 履修数ラベルプロパティ取得
     * @return 履修数ラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getRisyusuItemLabel() {
        if (risyusuItemLabel == null) {
            risyusuItemLabel = new CItemLabel();
            risyusuItemLabel.setLocation(new Point(618, 42));
            risyusuItemLabel.setMessage("sknjkougidetail.ilabel.risyusu");
        }
        return risyusuItemLabel;
    }

    /**
     * 履修数ラベルプロパティ取得
     * @return 履修数ラベルプロパティ(CLabel)
     */
    protected CLabel getRisyusuLabel() {
        if (risyusuLabel == null) {
            risyusuLabel = new CLabel();
            risyusuLabel.setSize(new Dimension(165, 21));
            // Without a mapping property this label stays empty until setRisyusu is called.
            risyusuLabel.setLocation(new Point(705, 42));
        }
        return risyusuLabel;
    }

    /**
     * 時間割ラベルプロパティ取得
     * @return 時間割ラベルプロパティ(CItemLabel)
     */
    protected CItemLabel getJikanwariItemLabel() {
        if (jikanwariItemLabel == null) {
            jikanwariItemLabel = new CItemLabel();
            jikanwariItemLabel.setLocation(new Point(6, 69));
            // Starts the third row; the rows sit at y 15, 42 and 69, 27 pixels apart.
            jikanwariItemLabel.setMessage("sknjkougidetail.ilabel.jikan");
        }
        return jikanwariItemLabel;
    }

    /**
     * 時間割スクロールペインプロパティ取得
     * @return 時間割スクロールペインプロパティ(CTableScrollPane)
     */
    protected CTableScrollPane getJikanwariScrollPane() {
        if (jikanwariScrollPane == null) {
            jikanwariScrollPane = new CTableScrollPane();
            jikanwariScrollPane.setLocation(new Point(93, 69));
            // x 93 plus a width of 822 ends at 915, inside the 924-wide panel.
            jikanwariScrollPane.setSize(new Dimension(822, 68));
            // The table and the pane refer to each other through their getters (see setPane
            // below). Each getter assigns its field before making the cross-call, so either one
            // can be called first without endless recursion.
            jikanwariScrollPane.setViewportView(getJikanwariListTable());
        }
        return jikanwariScrollPane;
    }

    /**
     * 時間割一覧テーブルプロパティ取得
     * @return 時間割一覧テーブルプロパティ(CListTable<SknjKougiDetailJikanBean>)
     */
    @SuppressWarnings("serial")
    protected CListTable<SknjKougiDetailJikanBean> getJikanwariListTable() {
        if (jikanwariTable == null) {
            jikanwariTable = new CListTable<SknjKougiDetailJikanBean>();
            jikanwariTable.setAutoResizeColumnWidth(true);
            // Single-row selection with column selection off means a click highlights one whole
            // timetable row.
            jikanwariTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            jikanwariTable.setEnabled(true);
            // Header sorting is off, so the rows keep the jikanNo order set in
            // mappingFromResponse.
            jikanwariTable.setSortable(false);
            jikanwariTable.getTableHeader().setReorderingAllowed(false);
            jikanwariTable.setRequestFocusEnabled(true);
            jikanwariTable.setOpaque(true);
            jikanwariTable.setColumnSelectionAllowed(false);
            jikanwariTable.setShowGrid(true);
            jikanwariTable.setShowHorizontalLines(true);
            jikanwariTable.setShowVerticalLines(true);
            jikanwariTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            jikanwariTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // Gives the table its enclosing pane; this resolves to the instance already assigned
            // in getJikanwariScrollPane when that getter is what led here.
            jikanwariTable.setPane(getJikanwariScrollPane());

            // 時間割
            jikanwariTable.addItem("sknjkougidetail.title.jikanwari", new DefaultPropertyOperator<SknjKougiDetailJikanBean>() {
                @Override
                public Object getProperty(SknjKougiDetailJikanBean data) {
                    // The text of the first column is built entirely by ShikenJikanwariDisplayUtil
                    // from the row bean.
                    return ShikenJikanwariDisplayUtil.createJikanwariForDisplay(data);
                }
            });
            // 時間担当
            jikanwariTable.addItem("sknjkougidetail.title.jikantanto", new DefaultPropertyOperator<SknjKougiDetailJikanBean>() {
                @Override
                public Object getProperty(SknjKougiDetailJikanBean data) {
                    List<String> jikttMsgList = new ArrayList<String>();
                    // Loops over a copy of the row's teacher list; the copy's constructor requires
                    // getJikttList() to be non-null.
                    for (SknjKougiDetailJikttBean jikttBean : new ArrayList<SknjKougiDetailJikttBean>(data.getJikttList())) {
                        jikttMsgList.add(jikttBean.getShimeiC());
                    }
                    // Joins the teacher names with commas, for example teachers A and B become
                    // "A,B".
                    return StringUtil.collectionToDelimitedList(jikttMsgList, ",");
                }
            });
            // 時間教室
            jikanwariTable.addItem("sknjkougidetail.title.jikankyost", new DefaultPropertyOperator<SknjKougiDetailJikanBean>() {
                @Override
                public Object getProperty(SknjKougiDetailJikanBean data) {
                    List<String> jikkyMsgList = new ArrayList<String>();
                    for (SknjKougiDetailJikkyBean jikkyBean : new ArrayList<SknjKougiDetailJikkyBean>(data.getJikkyList())) {
                        // Works like the teacher column, joining the room names from getKstnamR
                        // with commas.
                        jikkyMsgList.add(jikkyBean.getKstnamR());
                    }
                    return StringUtil.collectionToDelimitedList(jikkyMsgList, ",");
                }
            });
            // The starting widths 220, 300 and 300 add up to 820, just under the 822-pixel pane.
            jikanwariTable.setColumnWidth(COLSIZE_JIKANWARILIST);
        }
        return jikanwariTable;
    }

    /**
     * 時間割リストテーブルをリサイズします。
     */
    protected void resizingJikanwariListTable() {
        // Sets the preferred width again for each index of COLSIZE_JIKANWARILIST, so the array
        // must never be longer than the three columns added in getJikanwariListTable.
        for (int i = 0; i < COLSIZE_JIKANWARILIST.length; i++) {
            getJikanwariListTable().getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE_JIKANWARILIST[i]);
        }
    }

    /**
     * 入力状態をクリアします。
     */
    @Override
    public void clear() {

        // Clears only the direct children of this panel; what each component does on clear is left
        // to SwingUtil.clearState.
        SwingUtil.clearState(this.getComponents());
    }

    /**
     *
     * {@inheritDoc}
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Both checks run before any component is touched, so a null or wrongly typed response
        // leaves the display unchanged.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue((response instanceof SknjKougiDetailBean), "レスポンスオブジェクトがSknjKougiDetailBeanではありません");

        // The generic mapping has to run first; the period label is written afterwards so that the
        // looked-up code name is what stays on screen.
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // Converts the stored kkikancd into its display name through the KubunKyomu.CODE_KIKAN
        // code table.
        getKkikancdLabel().setText(CodeUtil.getCodnamR(KubunKyomu.CODE_KIKAN, ((SknjKougiDetailBean) response).getKkikancd()));

        // Copies the bean's list so the sort below leaves the response's own list in its order;
        // getJikanList() must not be null.
        List<SknjKougiDetailJikanBean> jikanList = new ArrayList<SknjKougiDetailJikanBean>(((SknjKougiDetailBean) response).getJikanList());
        // Sorts by the jikanNo bean property in ascending order, so rows with jikanNo 3, 1 and 2
        // show as 1, 2 and 3.
        Collections.sort(jikanList, new BeanComparator("jikanNo"));

        getJikanwariListTable().setDataList(jikanList);

        // Re-applies the fixed column widths once the new rows are in place.
        resizingJikanwariListTable();
        // Returns the same response object it was given.
        return response;
    }

    /**
     * 履修数ラベルに値を設定します。
     * @param risyusu セットする履修数
     */
    public void setRisyusu(Integer risyusu) {
        // StringUtil.nullToEmpty converts the count to text before it is shown; this method is the
        // only place the label gets a value.
        getRisyusuLabel().setMessage(StringUtil.nullToEmpty(risyusu));
    }

}
