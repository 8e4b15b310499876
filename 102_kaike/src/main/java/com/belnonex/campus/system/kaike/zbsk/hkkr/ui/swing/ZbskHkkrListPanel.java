/*
 * Shows a multi-year comparison of account balances as a table, and on request as a grouped
 * stacked bar chart in a modal dialog. The account name column stays fixed while the right side
 * scrolls. It holds one year column for each fiscal year from the request's start year to its end
 * year, inclusive. build must run first: it stores the request and the response list, which both
 * the table columns and the chart read. Rows at the KMKLVLKN_DAIKMK level get a distinct text
 * colour and are the only rows plotted. In the chart, each plotted row becomes one series, grouped
 * by its getTaisykkn value.
 */
package com.belnonex.campus.system.kaike.zbsk.hkkr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.kaike.common.print.util.ExcelPropertyUtil;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrKingakResponse;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrRequest;
import com.belnonex.campus.system.kaike.zbsk.hkkr.bean.ZbskHkkrResponse;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JScrollPane;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryAnchor;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.GroupedStackedBarRenderer;
import org.jfree.data.KeyToGroupMap;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.ui.RectangleEdge;

public class ZbskHkkrListPanel extends CPanel {

    private static final long serialVersionUID = -9207498920677676706L;

    /** 科目名カラムの幅 */
    private static final int TABLE_COLSIZE = 288;

    /** 年度カラムの幅 */
    private static final int CONTENT_COLUMN_WIDTH = 101;

    /** 左よりの固定ヘッダ数 */
    private static final int FIXED_HEADER_COUNT = 1;

    /** 左スクロール固定対象の開始カラム */
    private static final int FIRST_COLUMN = 0;

    /**
     * Divisor for chart values. getKingak divides each balance by it, so a balance of 2,500,000 is
     * plotted as 3 in the unit named by the axis label.
     */
    private static final int ZANYEN_ROUND = 1000000;

    /** 経年比較表 表形式Panel */
    private CFixedColumnTable<ZbskHkkrResponse> hikakuhyoTablePane = null;

    /** 経年比較表 積み上げ縦棒グラフを表示するボタン */
    private CButton graphButton = null;

    /** 本画面を表示したパネル グラフダイアログの表示位置の基準となる。 */
    private CPanel dispParentPanel;

    /** 経年比較表リスト */
    private List<ZbskHkkrResponse> responseList;

    /**
     * 経年比較表リクエスト情報
     */
    private ZbskHkkrRequest request;

    /**
     * デフォルトコンストラクタ
     * コンストラクタ
     */
    public ZbskHkkrListPanel() {
        // Builds the title, size and child components at once, so the table pane and button exist
        // before build is called.
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {
        // タイトル文字の設定
        setTitleLetterMessage("zbskhkkr.ptitle.hikakuinfo");
        // 画面サイズを設定
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 433));
        // 表形式Panelを追加
        this.add(getHikakuhyoTablePane());
        // 積み上げ縦棒グラフボタンを追加
        this.add(getGraphButton());
    }

    /**
     * 経年比較表 表形式Panel 取得
     * @return 経年比較表 表形式Panel
     */
    protected CFixedColumnTable<ZbskHkkrResponse> getHikakuhyoTablePane() {
        // Created lazily and then reused, so every later call works on the same table instance
        // that initialize added to the panel.
        if (hikakuhyoTablePane == null) {
            hikakuhyoTablePane = new CFixedColumnTable<ZbskHkkrResponse>();
            // 表の位置・サイズ
            hikakuhyoTablePane.setBounds(new Rectangle(6, 46, 912, 372));
            // 横scrollBarの設定
            hikakuhyoTablePane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
            // 縦scrollBarの設定
            hikakuhyoTablePane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // 固定列数をFIXED_HEADER_COUNTに指定
            hikakuhyoTablePane.setFixedColumns(FIXED_HEADER_COUNT);
        }
        // Returns the single shared instance that build, column setup and colouring all modify.
        return hikakuhyoTablePane;
    }

    /**
     * 経年比較表 積み上げ縦棒グラフを表示するボタン 取得
     * @return 経年比較表 積み上げ縦棒グラフを表示するボタン
     */
    protected CButton getGraphButton() {
        if (graphButton == null) {
            // Visibility is read from the user environment only here, when the button is first
            // created. A later change to that setting does not affect an existing button. The
            // shortcut uses the first character of its message, so an empty message would throw
            // StringIndexOutOfBoundsException.
            graphButton = new CButton();
            // メッセージの設定
            graphButton.setMessage("zbskhkkr.button.graph");
            // サイズの設定
            graphButton.setSize(new Dimension(150, 24));
            // 位置の設定
            graphButton.setLocation(new Point(762, 15));
            // ショートカットキーの設定
            graphButton.setShortCutKey(
                MessageManager.getMessage("zbskhkkr.button.graph.shortcut").charAt(0));
            // イメージの設定
            graphButton.setIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("zbskhkkr.img.graph"))));
            // クリックイメージの設定
            graphButton.setPressedIcon(new ImageIcon(getClass().getResource(
                MessageManager.getMessage("zbskhkkr.img.press"))));
            // 表示ON、OFFの設定
            graphButton.setVisible(isGraphButtonVisible());
            // アクションリスナーの設定
            graphButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Delegates to graphButtonAction so subclasses can override the click
                    // behaviour.
                    graphButtonAction();
                }
            });
        }
        return graphButton;
    }

    /**
     * グラフボタンの表示ON/OFF 取得
     * @return グラフボタンの表示ON/OFF
     */
    protected boolean isGraphButtonVisible() {
        // Hides the button only when the stored setting equals HYOUJI_NO; any other value shows
        // it.
        if (KubunCommon.HYOUJI_NO.valueEquals(getGrahyjkn())) {
            return false;
        }
        return true;
    }

    /**
     * ユーザ情報に保持されている表示情報を取得
     * @return グラフ表示区分
     */
    protected String getGrahyjkn() {
        // Looks up the "grahyjkn" key under the UNYOU_KINOU category of the current user's
        // environment.
        User user = UserManager.get();
        String grahyjkn = user.getEnv().getString(
            KubunCommon.UNYOU_KINOU,
            "grahyjkn");
        return grahyjkn;
    }

    /**
     * グラフボタン押下時動作
     */
    protected void graphButtonAction() {
        // Does nothing unless at least one DAIKMK row exists, so an empty chart is never shown.
        if (isGraphDataExists()) {
            Frame frame = SwingUtil.getParentFrame(this);
            JFreeChart chart = getStackedBarChart();
            ZbskHkkrChartDialog dialog = new ZbskHkkrChartDialog(chart, frame);
            // Positions the dialog relative to the panel the caller registered; with no panel set,
            // Swing centres it on the screen.
            dialog.setLocationRelativeTo(getDispParentPanel());
            dialog.toFront();
            // Modality is set before setVisible, so setVisible blocks until the user closes the
            // dialog.
            dialog.setModal(true);
            dialog.setVisible(true);
        }
    }

    /**
     * 経年比較表 表形式Panel 初期化
     * @param request リクエスト
     * @param responseList 経年比較表リスト
     */
    public void build(ZbskHkkrRequest request, List<ZbskHkkrResponse> responseList) {
        // The request must be stored before the columns are built, because the column setup reads
        // the year range from getRequest().
        setRequest(request);
        setResponseList(responseList);
        // 表形式Panelの初期化
        initilizeHikakuHyoTablePanel();
        // Data is attached after the columns are rebuilt, so the new year columns apply to the new
        // rows.
        getHikakuhyoTablePane().getTable().setDataList(responseList);

        // 行ごとの文字色を設定する。
        Map<Integer, Color> map = new HashMap<Integer, Color>();
        // Keyed by row index, matching the order of responseList. Level values go through
        // String.valueOf before the comparison.
        for (int row = 0; row < responseList.size(); row++) {
            // 勘目レベルが勘目の場合は設定
            if (KubunHojin.KMKLVLKN_DAIKMK.valueEquals(
                String.valueOf(responseList.get(row).getKmklvlkn()))) {
                map.put(row, ExcelPropertyUtil.getKamokuRGBColor());
            } else {
                map.put(row, Color.BLACK);
            }
        }
        // The same map goes to the whole table, the scrolled content and the fixed row header, so
        // both halves of a row show the same colour.
        getHikakuhyoTablePane().getTable().setRowFgColorMap(map);
        getHikakuhyoTablePane().getContent().setRowFgColorMap(map);
        getHikakuhyoTablePane().getRowHeader().setRowFgColorMap(map);
        // テーブルの背景色を設定
        setTablePanelBgColor();
    }

    /**
     * ヘッダ名称を取得
     * @param request リクエスト
     * @return ヘッダ名称
     */
    protected String[] getHeaderList(ZbskHkkrRequest request) {
        // Holds the name header plus one formatted year per year in the inclusive range. For a
        // range from 5 to 7 the array has four entries.
        List<String> headerList = new ArrayList<String>();
        headerList.add(MessageManager.getMessage("zbskhkkr.columnhead.kamokname"));
        for (int i = request.getKaikenenFrom(); i <= request.getKaikenenTo(); i++) {
            headerList.add(convertNendoFormattedString(i));
        }
        return headerList.toArray(new String[0]);
    }

    /**
     * グラフデータが存在するかチェック
     * @return true:グラフ作成可能
     */
    public boolean isGraphDataExists() {
        // Returns as soon as it finds the first DAIKMK row; it reads the list stored by build.
        for (ZbskHkkrResponse res : getResponseList()) {
            // 勘目レベルが勘目の場合は設定
            if (KubunHojin.KMKLVLKN_DAIKMK.valueEquals(String.valueOf(res.getKmklvlkn()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * 積上グラフを取得
     * @return 積上グラフ
     */
    public JFreeChart getStackedBarChart() {

        // Each DAIKMK row's kingakList must hold at least (end year − start year + 1) entries,
        // because entries are read by position. Position i is expected to be year start + i: zero
        // or null entries are labelled start + i, while others use the entry's own year. Rows with
        // the same name share one series key, so a later row replaces an earlier row's values for
        // the same year.
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        KeyToGroupMap map = new KeyToGroupMap();
        for (ZbskHkkrResponse res : getResponseList()) {
            // 勘目レベルが勘目の場合は設定
            if (KubunHojin.KMKLVLKN_DAIKMK.valueEquals(
                String.valueOf(res.getKmklvlkn()))) {
                Integer kaikenenFr = getRequest().getKaikenenFrom();
                Integer kaikenenTo = getRequest().getKaikenenTo();
                for (int i = 0; i <= kaikenenTo - kaikenenFr; i++) {
                    ZbskHkkrKingakResponse kinres = res.getKingakList().get(i);
                    if (kinres == null || HJNumberUtil.nullToZero(kinres.getZanyen()) == 0) {
                        // 残高が０の場合は０を追加
                        dataset.addValue(0, res.getKamoknam(), convertNendoFormattedString(kaikenenFr + i));
                    } else {
                        dataset.addValue(getKingak(kinres.getZanyen()), res.getKamoknam(), convertNendoFormattedString(kinres.getKaikenen()));
                    }
                }
                // グループ化
                map.mapKeyToGroup(res.getKamoknam(), res.getTaisykkn());
            }
        }

        // 積上棒グラフを作成
        JFreeChart chart = createStackedBarChart(dataset, map);

        // Series whose rows have the same taisykkn are stacked in one bar per year; different
        // groups stand side by side.
        return chart;
    }

    /**
     * 金額を単位に合わせて取得
     * @param zanyen 残高
     * @return 金額
     */
    protected Number getKingak(Long zanyen) {
        // The quotient keeps the scale of the balance, which is zero, so the result is a whole
        // number rounded half up. For example, 1,499,999 gives 1 and −2,500,000 gives −3.
        return new BigDecimal(zanyen).divide(new BigDecimal(ZANYEN_ROUND),BigDecimal.ROUND_HALF_UP);
    }

    /**
     * 積上棒グラフ作成
     * @param dataset データセット
     * @param map グループ化マップ
     * @return 積上棒グラフ
     */
    protected JFreeChart createStackedBarChart(DefaultCategoryDataset dataset, KeyToGroupMap map) {
        // 積上棒グラフを作成
        JFreeChart chart = ChartFactory.createStackedBarChart(
                              getTitle(),
                              "",
                              MessageManager.getMessage("zbskhkkr.label.tani"),
                              dataset,
                              PlotOrientation.VERTICAL,
                              true,
                              true,
                              false);
        // 積上グラフ
        GroupedStackedBarRenderer render = new GroupedStackedBarRenderer();
        // Replaces the factory's default stacked renderer so that the series-to-group map decides
        // which series stack together.
        render.setSeriesToGroupMap(map);
        ((CategoryPlot) chart.getPlot()).setRenderer(render);
        // 凡例
        chart.getLegend().setPosition(RectangleEdge.RIGHT);
        // Puts the legend on the right, with a 10-unit gap on its right side and no other margin.
        chart.getLegend().setMargin(0.0, 0.0, 0.0, 10.0);
        // ボーダーの設定
        chart.setBorderVisible(true);
        chart.setBorderPaint(Color.BLACK);  // ボーダーの色
        chart.setBorderStroke(new BasicStroke(1.0f)); // ボーダーのストローク(太さ)
        CategoryPlot plot = chart.getCategoryPlot();
        plot.setBackgroundPaint(Color.WHITE); // 背景色
        plot.setRangeGridlinePaint(Color.LIGHT_GRAY);  // 横線の色
        plot.setRangeGridlineStroke(new BasicStroke(1.0f)); // 横線のストローク(太さ)
        plot.setRangeGridlinesVisible(true); // 横線の表示ON
        plot.setDomainGridlinePaint(Color.LIGHT_GRAY); // 縦線の色
        // Draws vertical gridlines at the start of each year category, so they separate the years
        // rather than cut through the bars.
        plot.setDomainGridlinePosition(CategoryAnchor.START);
        plot.setDomainGridlineStroke(new BasicStroke(1.0f)); // 縦線のストローク(太さ)
        plot.setDomainGridlinesVisible(true); // 縦線の表示ON
        return chart;
    }

    /**
     * タイトルを取得
     * @return タイトル
     */
    protected String getTitle() {
        // 閉鎖種別を取得
        String ksnsyokn = KubunHojinCategory.KSNSYOKN.getKubun(getRequest().getKsnsyokn()).getShortName();
        // Fills the chart title with the short name of the request's ksnsyokn division and the
        // department path.
        return MessageManager.getMessage("zbskhkkr.ptitle.chart",
                             new Object[] {ksnsyokn, convertBumonName(request)});
    }

    /**
     * 部門階層 名称
     * @param request リクエスト
     * @return 名称文字列
     */
    protected String convertBumonName(ZbskHkkrRequest request) {
        // Prefixes each department name with the slash message, then drops the first character.
        // Names A and B give "/A/B", then "A/B". This assumes the slash message is one character
        // long. An empty department list throws StringIndexOutOfBoundsException.
        StringBuilder sb = new StringBuilder();
        for (BmnlvlInfo info : request.getBmnlvlInfoList()) {
            sb.append(MessageManager.getMessage("zbskhkkr.label.slash")).append(info.getBlvnamR());
        }
        return sb.substring(1);
    }

    /**
     * 年度文字列をコンバート
     * @param nendo 年度
     * @return フォーマット済み年度文字列
     */
    protected String convertNendoFormattedString(Integer nendo) {
        // Formats the year in the era taken from the UNYOU_KAIKEI operating settings, so headers,
        // chart categories and column titles use the same text.
        return HJDateUtil.convertNendoToFormattedString(nendo,
            (ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)));
    }

    /**
     * 本画面を表示したパネル 取得
     * @return 本画面を表示したパネル
     */
    public CPanel getDispParentPanel() {
        // The caller must set this before the chart is opened for the dialog to be placed relative
        // to it.
        return dispParentPanel;
    }

    /**
     * 本画面を表示したパネル 設定
     * @param dispParentPanel 本画面を表示したパネル
     */
    public void setDispParentPanel(CPanel dispParentPanel) {
        this.dispParentPanel = dispParentPanel;
    }

    /**
     * 経年比較表リスト 取得
     * @return 経年比較表リスト
     */
    public List<ZbskHkkrResponse> getResponseList() {
        // Stored by build; the chart methods read it through this getter.
        return responseList;
    }

    /**
     * 経年比較表リスト 設定
     * @param responseList 経年比較表リスト
     */
    public void setResponseList(List<ZbskHkkrResponse> responseList) {
        this.responseList = responseList;
    }

    /**
     * リクエスト 取得
     * @return リクエスト
     */
    public ZbskHkkrRequest getRequest() {
        // Supplies the year range and labels for columns and the chart, so build must have stored
        // it first.
        return request;
    }

    /**
     * リクエスト 設定
     * @param request リクエスト
     */
    public void setRequest(ZbskHkkrRequest request) {
        this.request = request;
    }

    /**
     * 表形式Panelの背景色を設定
     */
    protected void setTablePanelBgColor() {
        // Sized from the table's current row count, so it must run after setDataList.
        Map<Integer, Color> colmap = new HashMap<Integer, Color>();
        for (int rowCount = 0; rowCount < getHikakuhyoTablePane().getTable().getRowCount(); rowCount++) {
            colmap.put(rowCount, Color.WHITE);
        }
        // 行ごとの背景色の設定
        getHikakuhyoTablePane().getTable().setRowBgColorMap(colmap);
        getHikakuhyoTablePane().getRowHeader().setRowBgColorMap(colmap);
        // The white background is applied to all three parts so the fixed and scrolled areas
        // match.
        getHikakuhyoTablePane().getContent().setRowBgColorMap(colmap);
    }

    /**
     * 表形式Panel 初期化
     */
    protected void initilizeHikakuHyoTablePanel() {
        // テーブルの内容をクリア
        getHikakuhyoTablePane().getTable().clearAll();

        // Clears the old columns first, because the year range can change between builds. The name
        // column is added first so it becomes index 0, the single fixed column.
        getHikakuhyoTablePane().getTable().addItem(
            "zbskhkkr.columnhead.kamokname",
            "kamoknam");

        // index is declared inside the loop, so each anonymous column object captures its own
        // position in kingakList.
        for (int i = getRequest().getKaikenenFrom(); i <= getRequest().getKaikenenTo(); i++) {
            // 処理年度と基準年度の差分を取得
            int index = i - getRequest().getKaikenenFrom();
            getHikakuhyoTablePane().getTable().addItem(
                convertNendoFormattedString(i),
                new NumberPropertyOperator<ZbskHkkrResponse>("zanyen", true) {
                    @Override
                    public Object getProperty(ZbskHkkrResponse data) {
                        // A null entry or a null balance is shown as 0.
                        ZbskHkkrKingakResponse kinres = data.getKingakList().get(index);
                        if (kinres != null) {
                            return HJNumberUtil.nullToZero(kinres.getZanyen());
                        }
                        return 0L;
                    }
            });
        }
        // テーブルの幅を設定
        setHikakuHyoTableSize();
        // テーブルを作成
        getHikakuhyoTablePane().buildTable();
    }

   /**
     * 経年比較表テーブルの幅を設定
     */
    protected void setHikakuHyoTableSize() {
        // Must run before buildTable. Column 0 is 288 px and each year column is 101 px. Seven
        // years need 288 + 707 = 995 px, more than the 912 px pane, so the horizontal scrollbar is
        // used.
        getHikakuhyoTablePane().getTable().setColumnWidth(0, TABLE_COLSIZE);
        int index;
        for (int i = getRequest().getKaikenenFrom(); i <= getRequest().getKaikenenTo(); i++) {
            index = i - getRequest().getKaikenenFrom();
            getHikakuhyoTablePane().getTable().setColumnWidth(index + 1, CONTENT_COLUMN_WIDTH);
        }
        // Sets the header row height in pixels for this table.
        getHikakuhyoTablePane().getTable().setTableHeaderHeight(18);
    }

}
