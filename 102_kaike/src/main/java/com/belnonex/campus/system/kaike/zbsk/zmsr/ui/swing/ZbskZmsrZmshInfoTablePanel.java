/*
 * Shows financial indicator results as a table with two frozen leading columns, one column for
 * each year from the response's minimum to maximum kaikenen, and a trailing formula column.
 * repaintZmshInfoTable stores the response and the request first. When the response is non-null,
 * it rebuilds the rows: for each code in the response's order list, one main row, then, if an
 * auxiliary map exists, auxiliary rows in the request's order. After the rows, it redefines the
 * columns and sets the data. initializeTable then applies the column widths and builds the table.
 * Each row's value list is index-aligned with the year columns.
 */
package com.belnonex.campus.system.kaike.zbsk.zmsr.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJDateUtil;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrRequest;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrResponse;
import com.belnonex.campus.system.kaike.zbsk.zmsr.bean.ZbskZmsrZaimshMapBean;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ScrollPaneConstants;

/**
 * 財務指標照会画面 財務指標情報(テーブルデータ表示)入力パネルです。
 */
public class ZbskZmsrZmshInfoTablePanel extends CPanel {

    /**
     * serial version UID.
     */
    private static final long serialVersionUID = -3262791718221807588L;

    /**
     * テーブル上固定列サイズのリストです。
     */
    private static final int[] FIXED_COLSIZE_LIST = new int[] {132, 242};

    /**
     * テーブル列サイズです。
     */
    private static final int TABLE_COLSIZE_ZMSHTI = 104;

    /**
     * テーブル列サイズです。
     */
    private static final int TABLE_COLSIZE_KSNSIK = 520;

    /**
     * 固定列数です。
     */
    private static final int FIXED_COLUMN_SIZE = 2;

    /**
     * テーブルの行高さです。
     */
    private static final int ROW_HEIGHT = 18;

    /**
     * 指標情報テーブル本体です。
     */
    private CFixedColumnTable<ZbskZmsrRowData> zmshInfoTablePane = null;

    /**
     * 照会結果情報を保持しています。
     */
    private ZbskZmsrResponse response;

    /**
     * request情報を保持しています。
     *
     */
    private ZbskZmsrRequest request;

    /**
     * テーブル行データのリストです。
     */
    private List <ZbskZmsrRowData> zbskZmsrDataList;

    /**
     * コンストラクタ<br/>
     */
    public ZbskZmsrZmshInfoTablePanel() {
        // initialize is called from the constructor, so an override in a subclass runs before that
        // subclass's field initializers.
        initialize();
    }

    /**
     * 画面の初期化処理を行う。
     */
    protected void initialize() {

        setTitleLetterMessage("zbskzmsr.tabtitle.zaimshinfo");

        // サイズの設定
        this.setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 316));
        // The table pane at y 15 with height 292 ends at 307, inside the 316-high panel.
        this.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 316));

        // feild define
        this.add(getZmshInfoTablePane());
    }

    /**
     * テーブルペーンを返す。
     * @return CFixedColumnTable<ZbskZmsrRowData> テーブルペーン
     */
    protected CFixedColumnTable <ZbskZmsrRowData> getZmshInfoTablePane() {
        // FIXED_COLUMN_SIZE of 2 must agree with the two leading addItem calls and with the two
        // entries of FIXED_COLSIZE_LIST.
        if (zmshInfoTablePane == null) {
            zmshInfoTablePane = new CFixedColumnTable<ZbskZmsrRowData> ();
            zmshInfoTablePane.setBounds(new Rectangle(6, 15, 912, 292));
            // Both scroll bars are always shown, whatever the number of years or rows.
            zmshInfoTablePane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
            zmshInfoTablePane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            zmshInfoTablePane.getTable().setSelectionMode(0);
            zmshInfoTablePane.getTable().setTableHeaderHeight(ROW_HEIGHT);
            zmshInfoTablePane.setFixedColumns(FIXED_COLUMN_SIZE);
        }
        return zmshInfoTablePane;
    }

    /**
     * 照会結果情報を返す。
     * @return ZbskZmsrResponse 照会結果情報
     */
    protected ZbskZmsrResponse getResponse() {
        return response;
    }

    /**
     * 照会結果情報をセットする。
     * @param response 照会結果情報
     */
    protected void setResponse(ZbskZmsrResponse response) {
        this.response = response;
    }

    /**
     * request情報を返す。
     * @return request情報
     */
    public ZbskZmsrRequest getRequest() {
        return request;
    }

    /**
     * request情報をセットする。
     * @param request request情報
     */
    public void setRequest(ZbskZmsrRequest request) {
        this.request = request;
    }

    /**
     * テーブルのカラムを作成する。<br/>
     *
     */
    protected void addItemZmshInfoTable() {
        // テーブルデータをクリアします
        getZmshInfoTablePane().getTable().clearAll();

        // ヘッダー部に表示する名称を設定します
        getZmshInfoTablePane().getTable().addItem(
            "zbskzmsr.label.zmshbrkn",
            "zmshbrNamR"); 
        getZmshInfoTablePane().getTable().addItem("zbskzmsr.ilabel.zaimsh", "zmshNamC"); 

        // The range is inclusive at both ends, so a minimum of 2018 and a maximum of 2020 give
        // three year columns. A null minimum or maximum throws NullPointerException on unboxing.
        for (int i = getResponse().getMinKaikenen(); i <= getResponse().getMaxKaikenen().intValue(); i++) {
            // index is captured as final so the anonymous operator can read element index of every
            // row. For 2018 to 2020 this gives indexes 0, 1 and 2.
            final int index = i - getResponse().getMinKaikenen().intValue();
            getZmshInfoTablePane().getTable().addItem(
                HJDateUtil.convertNendoToFormattedString(i, ExtendDateUtil
                    .getEraFromUnprp(KubunCommon.UNYOU_KAIKEI)),
                new NumberPropertyOperator<ZbskZmsrRowData> ("", true) {
                    @Override
                    public Object getProperty(ZbskZmsrRowData data) {
                        // The minimum fraction digits are set on every call because rows carry
                        // different scales. For example, a scale of "3" gives at least 2 decimals.
                        // A null or non-numeric scale makes Integer.valueOf throw
                        // NumberFormatException.
                        setMinimumFractionDigits(Integer.valueOf(data.getScale()) - 1);
                    	// The element may be null when the source map had no value for that year.
                    	return data.getZaimshList().get(index);
                    }
                });
        }

        // The formula column must stay last, because initializeTable widens the last column to
        // TABLE_COLSIZE_KSNSIK.
        getZmshInfoTablePane().getTable().addItem(
            "zbskzmsr.header.calc",
            "zmshCalc"); 

    }

    /**
     * テーブルを初期化します。<br/>
     *
     */
    protected void initializeTable() {
        // 固定カラム幅設定
        for (int colIdx = 0; colIdx < FIXED_COLSIZE_LIST.length; colIdx++) {
            // The two frozen columns get 132 and 242 pixels.
            getZmshInfoTablePane().getTable().setColumnWidth(colIdx, FIXED_COLSIZE_LIST[colIdx]);
        }
        // 順次スクロールの幅を指定する
        for (int colIdx = 0; colIdx < getZmshInfoTablePane().getTable().getColumnCount()
            - FIXED_COLUMN_SIZE; colIdx++) {
            // Every non-frozen column, the formula column included, first gets 104.
            getZmshInfoTablePane().getTable().setColumnWidth(
                colIdx + FIXED_COLUMN_SIZE,
                TABLE_COLSIZE_ZMSHTI);
        }

        // The test holds whenever at least two columns exist. With years 2018 to 2020 there are 2
        // + 3 + 1 = 6 columns: indexes 2 to 5 get 104, then index 5 is reset to 520. With no
        // columns, 0 - 2 is negative and the step is skipped.
        if (getZmshInfoTablePane().getTable().getColumnCount() - FIXED_COLUMN_SIZE >= 0) {
            getZmshInfoTablePane().getTable().setColumnWidth(
                getZmshInfoTablePane().getTable().getColumnCount() - 1,
                TABLE_COLSIZE_KSNSIK);
        }
        // テーブルデータを組み立てます
        getZmshInfoTablePane().buildTable();
    }

    /**
     * 照会結果情報でテーブルを再表示する。
     * @param response 照会結果情報
     * @param request request情報
     */
    protected void repaintZmshInfoTable(ZbskZmsrResponse response, ZbskZmsrRequest request) {
        // Both values are stored before the rows are built, because addHkzmshcdRecords reads the
        // request through getRequest.
        setResponse(response);
        setRequest(request);
        // With a null response, nothing is cleared: the previous columns and rows stay, and only
        // the widths are reapplied and the table rebuilt.
        if (getResponse() != null) {
            addRecordInfoToTable();
        }
        // テーブルを初期化します
        initializeTable();
    }

    /**
     * テーブル情報を設定する。<br/>
     *
     */
    protected void addRecordInfoToTable() {
        // Row order follows getZmshcdOrderList. A code missing from zaimshMap yields no main row,
        // but it is still passed on to the auxiliary step.
        List <String> zmshcdKeyList = getResponse().getZmshcdOrderList();
        // A new list is made on each call, so rows from the previous result are dropped.
        zbskZmsrDataList = new ArrayList <ZbskZmsrRowData> ();
        for (String zmshcd : zmshcdKeyList) {
            addZaimshRecord(zmshcd);
            // The null check is needed here because addHkzmshcdRecords calls containsKey on this
            // map without one.
            if (getResponse().getHkzmshMap() != null)
                addHkzmshcdRecords(zmshcd);
        }
        // 画面項目の設定を行います
        addItemZmshInfoTable();
        // データ追加します、テーブル再表示します
        getZmshInfoTablePane().getTable().setDataList(zbskZmsrDataList);

    }

    /**
     * 引数で渡された財務指標コードの補助財務指標情報を行データに追加します。<br/>
     * 
     * @param zaimshcd 財務指標コード
     */
    protected void addHkzmshcdRecords(String zaimshcd) {
        if (!getResponse().getHkzmshMap().containsKey(zaimshcd)) {
            return;
        }
        Map <String, HashMap <Integer, BigDecimal>> hkzmshMap = getResponse().getHkzmshMap()
            .get(zaimshcd);
        // Auxiliary rows follow the request's code order, not the map's. A code absent from the
        // inner map produces no row.
        List <String> hkzmshcdList = getRequest().getHkzmshcdList();
        for (int idx = 0; idx < hkzmshcdList.size(); idx++) {
            String hkzmshcd = hkzmshcdList.get(idx);
            Map <Integer, BigDecimal> hkzmskVal = hkzmshMap.get(hkzmshcd);
            // 行データ設定
            ZbskZmsrRowData rowData = new ZbskZmsrRowData();
            if (hkzmskVal != null) {
                // This step needs zaimshMap to hold the same code; otherwise get returns null and
                // the call throws NullPointerException.
                rowData.setScale(getResponse().getZaimshMap().get(zaimshcd).getScale());
                rowData.setZmshbrNamR(CodeUtil.getCodnamR(KubunKaike.CODE_ZMSHBR,
                    getResponse().getZaimshMap().get(zaimshcd).getZmshbrcd()));
                // The row name is built from a message that combines the main indicator name with
                // the auxiliary code's name.
                rowData.setZmshNamC(MessageManager.getMessage("zbskzmsr.title.hkzmsh",
                    new Object[] {
                        getResponse().getZaimshMap().get(zaimshcd).getZmshNamC(),
                        CodeUtil.getCodnamR(KubunKaike.CODE_HKZMSH, hkzmshcd) }));

                // 年度別計算値設定
                List <BigDecimal> bigList = new ArrayList <BigDecimal> ();
                // The loop covers the same year range as the columns. Years missing from the map
                // add null, so every list keeps one entry per year column.
                for (int nendo = getResponse().getMinKaikenen(); nendo <= getResponse().getMaxKaikenen()
                    .intValue(); nendo++) {
                    bigList.add(hkzmskVal.get(nendo));
                }
                rowData.setZaimshList(bigList);
                // Auxiliary rows show an empty formula cell.
                rowData.setZmshCalc(""); 
                zbskZmsrDataList.add(rowData);

            }

        }

    }

    /**
     * 引数で渡された財務指標コードの財務指標情報を行データに追加します。<br/>
     * 
     * @param zaimshcd 財務指標コード
     */
    protected void addZaimshRecord(String zaimshcd) {

        // An unknown code adds no row at all.
        if (!getResponse().getZaimshMap().containsKey(zaimshcd)) {
            return;
        }
        // 行データ設定
        ZbskZmsrRowData rowData = new ZbskZmsrRowData();
        rowData.setScale(getResponse().getZaimshMap().get(zaimshcd).getScale());
        rowData.setZmshbrNamR(CodeUtil.getCodnamR(KubunKaike.CODE_ZMSHBR,
            getResponse().getZaimshMap().get(zaimshcd).getZmshbrcd()));
        rowData.setZmshNamC(getResponse().getZaimshMap().get(zaimshcd).getZmshNamC());

        // 年度別計算値設定
        List <BigDecimal> bigList = new ArrayList <BigDecimal> ();
        for (int nendo = getResponse().getMinKaikenen(); nendo <= getResponse().getMaxKaikenen()
            .intValue(); nendo++) {
            // nendo is autoboxed to Integer for the lookup, so the map's keys must be Integer
            // values for a match.
            bigList.add(getResponse().getZaimshMap().get(zaimshcd).getNendobetuCalcResultMap()
                .get(nendo));
        }
        rowData.setZaimshList(bigList);
        rowData.setZmshCalc(getResponse().getZaimshMap().get(zaimshcd)
            .getCalculatingFormulaString());
        zbskZmsrDataList.add(rowData);

    }

	@Override
	public void clear() {
        // Only the scroll positions of the main pane return to the top-left; the columns and rows
        // stay.
        getZmshInfoTablePane().getMainPane().getVerticalScrollBar().setValue(0);
        getZmshInfoTablePane().getMainPane().getHorizontalScrollBar().setValue(0);
    }

    /**
     * テーブル行のバインド情報です。
     */

    public class ZbskZmsrRowData implements Serializable {

        /**
         * serial version UID.
         */
        private static final long serialVersionUID = -4113200950011892693L;

        /**
         * 小数点以下桁数です。
         */
        private String scale;

        /**
         * 指標級別略称です。
         */
        private String zmshbrNamR;

        /**
         * 財務指標コメントです。
         */
        private String zmshNamC;

        /**
         * 年度別計算値のリストです。
         */
        private List <BigDecimal> zaimshList;

        /**
         * 計算式です。
         */
        private String zmshCalc;

        /**
         * scaleを返す。
         * @return scale
         */
        public String getScale() {
            // The scale is kept as a String and parsed to an int by the year-column operator each
            // time a cell value is read.
            return scale;
        }

        /**
         * scaleの設定を行う。
         * @param scale 値
         */
        public void setScale(String scale) {
            this.scale = scale;
        }

        /**
         * 指標級別略称のGetterです。<br/>
         * @return 指標級別略称
         */
        public String getZmshbrNamR() {
            return zmshbrNamR;
        }

        /**
         * 指標級別略称のSetterです。<br/>
         * @param zmshbrNamR 指標級別略称文字列
         */
        public void setZmshbrNamR(String zmshbrNamR) {
            this.zmshbrNamR = zmshbrNamR;
        }

        /**
         * 財務指標のGetterです。<br/>
         * @return 財務指標
         */
        public String getZmshNamC() {
            return zmshNamC;
        }

        /**
         * 財務指標のSetterです。<br/>
         * @param zmshNamC 財務指標文字列
         */
        public void setZmshNamC(String zmshNamC) {
            this.zmshNamC = zmshNamC;
        }

        /**
         * 年度別計算値リストのGetterです。<br/>
         * @return 年度別計算値リスト
         */
        public List <BigDecimal> getZaimshList() {
            // Entry i belongs to year minKaikenen + i and may be null.
            return zaimshList;
        }

        /**
         * 年度別計算値リストのSetterです。<br/>
         * @param zaimshList 年度別計算値リスト
         */
        public void setZaimshList(List <BigDecimal> zaimshList) {
            this.zaimshList = zaimshList;
        }

        /**
         * 計算式のGetterです。<br/>
         * @return 計算式
         */
        public String getZmshCalc() {
            return zmshCalc;
        }

        /**
         * 計算式のSetterです。<br/>
         * @param zmshCalc 計算式文字列
         */
        public void setZmshCalc(String zmshCalc) {
            this.zmshCalc = zmshCalc;
        }

    }

}
