/*
 * Displays a table of groups for review, where each inner list holds a head entry at index 0
 * followed by its candidates. setDataList stores the request and lists, then rebuilds the headers,
 * rows and pinned columns. Each head row gets a reference button, a selection checkbox and text
 * cells, and each candidate gets its own SignTgiuTogoInfoPanel cell. checkBoxList and
 * signTgiuTogoInfoPanelListList are rebuilt by row index alongside signTgiuListList, and
 * updateSelection writes their state back into the response objects. getDataList, changeTogo and
 * verify all call updateSelection, and changeTogo moves a candidate to index 0 and then redraws
 * the whole table.
 */
package com.belnonex.campus.system.nyusi.sign.tgiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.nyusi.sign.common.bean.TogoInfoResponse;
import com.belnonex.campus.system.nyusi.sign.common.ui.swing.TogoInfoDialog;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuRequest;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuResponse;
import com.belnonex.campus.system.nyusi.sign.tgiu.bean.SignTgiuYusenMode;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 当号リスト画面。<br>
 *
 */
public class SignTgiuTogoListPanel extends CPanel implements StateVerifiable {

    /** SerialID */
    private static final long serialVersionUID = 7041581430830179765L;
    /** 各固定幅 */
    private static final int[] FIXED_COLSIZE = new int[] { 21, 30, 140, 99, 100, 120 };
    /** 固定列 */
    private static final int FIXED_COL = 6;
    /** ヘッダ高さ */
    private static final int HEADER_HEIGHT = 30;
    /** 照会列 */
    private static final int REFRENCE_COL = 0;
    /** 採否列 */
    private static final int TORIMODOSI_COL = 1;
    /** 氏名列 */
    private static final int NAME_COL = 2;
    /** 性別生年月日列 */
    private static final int SEX_BIRTHDAY_COL = 3;
    /** 高校コード・電話番号列 */
    private static final int KOUKO_TEL_COL = 4;
    /** 請求日時列 */
    private static final int SEIKYU_DATE_COL = 5;
    /** 候補者列幅 */
    private static final int KOUHO_COL_SIZE = 200;
    /** HtmlStart */
    private static final String HTML_START = "<html>";
    /** 改行 */
    private static final String NEWLINE = "<br>";
    /** HtmlEnd */
    private static final String HTML_END = "</html>";

    /** 固定カラム用テーブル */
    private FixedColumnTablePane fixedColumnTablePane;
    /** テーブルモデル */
    private DefaultTableModel tableModel;

    /** 全選択ボタン */
    private CButton allSelectButton;
    /** 全解除ボタン */
    private CButton allDeSelectButton;

    /** 入力値 */
    private SignTgiuRequest signTgiuRequest;
    /** 当号リストリスト */
    private List<List<SignTgiuResponse>> signTgiuListList;
    /** チェックボックスリスト */
    private List<CCheckBox> checkBoxList;
    /** 当号情報パネルリスト */
    private List<List<SignTgiuTogoInfoPanel>> signTgiuTogoInfoPanelListList;

    /**
     * Default Constructor.
     * @wbp.parser.constructor
     */
    public SignTgiuTogoListPanel() {

        // パネル生成
        initialize();
    }

    /**
     * パネル初期化処理。<br>
     */
    protected void initialize() {

        // パネルのサイズ設定
        setBounds(new Rectangle(0, 0, 924, 454));

        // 当号リスト画面 部品準備
        add(getFixedColumnTablePane());
        // getFixedColumnTablePane ends at y 417 (15 + 402), so buttons placed at y 420 sit just
        // below the table.
        add(getAllSelectButton());
        add(getAllDeSelectButton());
    }

    /**
     * 固定カラム用テーブル 取得。<br>
     * @return 固定カラム用テーブル
     */
    protected FixedColumnTablePane getFixedColumnTablePane() {

        // 固定カラム用テーブル インスタンス生成
        if (fixedColumnTablePane == null) {

            // 固定カラム用テーブル 生成・設定
            fixedColumnTablePane = new FixedColumnTablePane();
            // The 924 by 454 panel leaves a strip under this 402-high pane for the select and
            // deselect buttons.
            fixedColumnTablePane.setBounds(new Rectangle(6, 15, 913, 402));
            // The first six model columns are pinned: reference, checkbox, name, sex and birthday,
            // school and phone, and date. Columns from index 6 onward are candidate columns that
            // scroll horizontally.
            fixedColumnTablePane.setFixedColumn(FIXED_COL);
            // fixedColumnTablePane is already assigned here, so getTableModel's nested call to
            // this getter returns the same pane instead of recursing. The pane is handed back its
            // own model, cast to DefaultTableModel.
            fixedColumnTablePane.setTableModel(getTableModel());

            // 固定カラム幅 設定
            for (int i = 0; i < FIXED_COL; i++) {

                // 各固定幅設定
                fixedColumnTablePane.setFixedColumnWidth(i, FIXED_COLSIZE[i]);
            }
        }
        return fixedColumnTablePane;
    }

    /**
     * テーブルモデル 取得。<br>
     * @return テーブルモデル
     */
    protected DefaultTableModel getTableModel() {

        // テーブルモデル インスタンス生成
        if (tableModel == null) {

            // テーブルモデル取得
            tableModel = (DefaultTableModel) getFixedColumnTablePane().getTableModel();
        }
        return tableModel;
    }

    /**
     * 全選択ボタンの取得。<br>
     * @return 全選択ボタン
     */
    protected CButton getAllSelectButton() {

        // Lazy creation means the listener is attached only once, however often the getter is
        // called.
        if (allSelectButton == null) {

            // 全選択ボタン生成
            allSelectButton = new CButton();
            // x 8 for select-all and x 122 for deselect-all place the two buttons side by side.
            allSelectButton.setLocation(new Point(8, 420));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);

            // アクションイベント追加
            allSelectButton.addActionListener(new ActionListener() {

                // setAllCheckBoxState goes only through checkBoxList, which holds head-row
                // checkboxes. Candidate panels keep their own state.
                @Override
                public void actionPerformed(ActionEvent e) {

                    // 全候補者に対して選択状態を設定
                    setAllCheckBoxState(true);
                }
            });
        }

        return allSelectButton;
    }

    /**
     * 全解除ボタンの取得。<br>
     * @return 全解除ボタン
     */
    protected CButton getAllDeSelectButton() {

        if (allDeSelectButton == null) {

            // 全解除ボタン生成
            allDeSelectButton = new CButton();
            allDeSelectButton.setLocation(new Point(122, 420));
            // This listener mirrors the select-all one with false. It fails if pressed before
            // setDataList, because checkBoxList is still null then.
            allDeSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);

            // アクションイベント追加
            allDeSelectButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // すべての候補者に対して選択状態を設定
                    setAllCheckBoxState(false);
                }
            });
        }

        return allDeSelectButton;
    }

    /**
     * すべての候補者に対してチェックボックスの状態を反映。<br>
     * @param selected 選択状態
     */
    protected void setAllCheckBoxState(boolean selected) {

        // すべての候補者に対して選択状態を設定
        for (CCheckBox checkBox : getCheckBoxList()) {

            // 状態を設定
            checkBox.setSelected(selected);
            // The boxes live as values in the table model, so the box and then the whole pane are
            // refreshed to show the new state.
            checkBox.updateUI();
        }

        // テーブル更新
        getFixedColumnTablePane().updateUI();
    }

    /**
     * テーブル作成処理。<br>
     * @param request リクエスト
     * @param dataList レスポンスリスト
     */
    public void setDataList(SignTgiuRequest request, List<List<SignTgiuResponse>> dataList) {

        // テーブルクリア
        getTableModel().setRowCount(0);

        // リクエスト・レスポンスリスト保持
        setSignTgiuRequest(request);
        // Both fields must be set before createHeader and getMaxKouhono, which read the request's
        // yusen and the stored lists.
        setSignTgiuListList(dataList);

        // ヘッダ作成
        List<String> header = createHeader();

        // 最大候補者数分ループ
        for (int i = 0; i < getMaxKouhono(); i++) {

            // 候補者カラム幅設定
            getFixedColumnTablePane().setContentColumnWidth(i, KOUHO_COL_SIZE);
        }

        // ヘッダ生成 設定
        getTableModel().setColumnIdentifiers(header.toArray(new String[0]));

        // リスト列作成
        List<List<Object>> objListList = createColumnList(dataList);

        // 行作成
        List<Object[]> objArrayList = createRow(objListList);

        // テーブル生成
        createTable(objArrayList);

        // 表示設定
        getFixedColumnTablePane().setFixedColumnTableView();

        // リサイズ停止
        getFixedColumnTablePane().getHeaderColumn().getTableHeader().setResizingAllowed(false);
        // Resizing is turned off on both the pinned header-column table and the scrolling table,
        // keeping the widths set above.
        getFixedColumnTablePane().getTable().getTableHeader().setResizingAllowed(false);

        // 行、列幅設定
        getFixedColumnTablePane().getHeaderColumn().setRowHeight(HEADER_HEIGHT);
        // With auto-resize off, the fixed widths and the 200-pixel candidate widths are kept
        // instead of being stretched to the viewport.
        getFixedColumnTablePane().getHeaderColumn().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        getFixedColumnTablePane().getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Body rows and header share the 30-pixel height so the two-line HTML cells fit.
        getFixedColumnTablePane().getTable().setRowHeight(HEADER_HEIGHT);
        getFixedColumnTablePane().getTable().setTableHeaderHeight(HEADER_HEIGHT);

        // タイトル描画更新
        setTitleLetter(MessageManager.getMessage(
                "signtgiu.label.togoresult", new Object[] { dataList.size() }));

        // 描画更新
        getFixedColumnTablePane().getVerticalScrollBar().setValue(0);
        // Both scrollbars return to the top-left after each rebuild, including the rebuild
        // triggered by changeTogo.
        getFixedColumnTablePane().getHorizontalScrollBar().setValue(0);
    }

    /**
     * テーブル情報取得処理。<br>
     * @return レスポンスリスト
     */
    public List<List<SignTgiuResponse>> getDataList() {

        // 入力情報反映処理
        updateSelection();

        // Returns the same list objects given to setDataList, with selection flags refreshed and
        // any reordering made by changeTogo.
        return getSignTgiuListList();
    }

    /**
     * 最大候補者数取得処理。<br>
     * @return 最大候補者数
     */
    protected int getMaxKouhono() {

        // 最大候補者数
        int max = 0;

        // 当号リストループ
        for (List<SignTgiuResponse> list : getSignTgiuListList()) {

            // 最大候補者数チェック
            if (list.size() - 1 > max) {

                // 最大候補者数格納
                max = list.size() - 1;
            }
        }

        // One less than each inner list's size is its candidate count. For inner sizes 3, 1 and 4
        // the counts are 2, 0 and 3, giving 3. An empty outer list gives 0.
        return max;
    }

    /**
     * ヘッダ作成処理。<br>
     * @return ヘッダリスト
     */
    protected List<String> createHeader() {

        // 列リスト作成
        List<String> headerList = new ArrayList<String>();

        // 固定ヘッダ リストに設定
        headerList.add(REFRENCE_COL, "");
        // The index constants run 0 to 4 in order, so each add(index, ...) appends to the growing
        // list.
        headerList.add(TORIMODOSI_COL, MessageManager.getMessage("signtgiu.label.togo"));
        headerList.add(NAME_COL, MessageManager.getMessage("signtgiu.label.name"));
        headerList.add(SEX_BIRTHDAY_COL, MessageManager.getMessage("signtgiu.label.sex_birthday"));
        // Only the date headers depend on the mode: CREATE_ASC and CREATE_DESC use creation
        // labels, and every other yusen uses update labels.
        headerList.add(KOUKO_TEL_COL, MessageManager.getMessage("signtgiu.label.kouko_tel"));

        // 処理年月日が作成日時の場合
        if (SignTgiuYusenMode.CREATE_ASC.equals(getSignTgiuRequest().getYusen())
                || SignTgiuYusenMode.CREATE_DESC.equals(getSignTgiuRequest().getYusen())) {

            // 作成日時カラムに設定
            headerList.add(SEIKYU_DATE_COL, MessageManager.getMessage("signtgiu.label.seikyu_create"));

            // 最大候補者数分ループ
            for (int i = 1; i <= getMaxKouhono(); i++) {

                // 当号情報作成日時カラムに設定
                headerList.add(SEIKYU_DATE_COL + i,
                        MessageManager.getMessage("signtgiu.label.togoinfo_create", new Object[] { i }));
            }
        }
        // 処理年月日が更新日時の場合
        else {

            // 請求更新日時カラム設定
            headerList.add(SEIKYU_DATE_COL, MessageManager.getMessage("signtgiu.label.seikyu_update"));

            // 最大候補者数分ループ
            for (int i = 1; i <= getMaxKouhono(); i++) {

                // 当号情報更新日時カラムに設定
                headerList.add(SEIKYU_DATE_COL + i,
                        MessageManager.getMessage("signtgiu.label.togoinfo_update", new Object[] { i }));
            }
        }

        // Holds 6 + max candidates entries. With a maximum of 3 there are 9 columns, and the
        // numbered labels 1 to 3 take indices 6 to 8.
        return headerList;
    }

    /**
     * テーブル作成処理。<br>
     * @param rowList 行リスト
     */
    protected void createTable(List<Object[]> rowList) {

        // テーブルクリア
        getTableModel().setRowCount(0);

        // 表示設定
        getFixedColumnTablePane().setFixedColumnTableView();

        // 行を1つずつ設定
        for (Object[] obj : rowList) {

            // テーブルに行を追加する
            getTableModel().addRow(obj);
        }
    }

    /**
     * 行作成処理。<br>
     * @param meisaiList 内容リスト
     * @return 行リスト
     */
    protected List<Object[]> createRow(List<List<Object>> meisaiList) {

        // 行リスト作成
        List<Object[]> rowList = new ArrayList<Object[]>();

        // 内容ループ
        for (List<Object> meisai : meisaiList) {

            // 1行の表データ配列に変換
            rowList.add(meisai.toArray());
        }

        // Produces one Object[] per head row, keeping the cell order of createColumnList. Rows
        // with fewer candidates are shorter than the header, and DefaultTableModel pads them with
        // null to the column count.
        return rowList;
    }

    /**
     * 内容リスト作成処理。<br>
     * @param dataListList レスポンスデータリスト
     * @return 内容リスト
     */
    protected List<List<Object>> createColumnList(List<List<SignTgiuResponse>> dataListList) {

        // 内容リスト作成
        List<List<Object>> objListList = new ArrayList<>();

        // チェックボックスリスト作成
        checkBoxList = new ArrayList<>();

        // 当号情報パネルリスト作成
        signTgiuTogoInfoPanelListList = new ArrayList<>();

        // レスポンスリストループ
        for (int i = 0; i < dataListList.size(); i++) {

            // リスト生成
            List<Object> objList = new ArrayList<>();

            // 当号情報パネルリスト生成
            List<SignTgiuTogoInfoPanel> signTgiuTogoInfoPanelList = new ArrayList<>();

            // 当号のレスポンスを取得
            SignTgiuResponse response = dataListList.get(i).get(0);

            // 照会ボタン・採否・氏名・性別生年月日・高校コード電話番号の保持
            objList.add(getreferenceButton(i));
            // The checkbox starts from the response's selection property. Its position in
            // checkBoxList equals row index i, which updateSelection and checkSelectedTogomoto
            // rely on.
            CCheckBox checkBox = getSelectCheckBox(response);
            checkBoxList.add(checkBox);
            objList.add(checkBox);
            // The name cell is a panel built from the two name fields rather than a string.
            SignTgiuTogoLabelPanel labelPanel = new SignTgiuTogoLabelPanel();
            labelPanel.setParametor(response.getShimeiC(), response.getShimeiK());
            objList.add(labelPanel);
            // Stacks the sex short name above the birthday, converted as a Christian-era date
            // string.
            objList.add(createHtmlReturnString(getSeibetknnam(response.getSeibetkn()),
                    DateUtil.convertDateToString(response.getBirthday(), DateUtil.EraType.CHRISTIAN_ERA)));
            // School code sits above phone number, and either one, if null or empty, becomes a
            // full-width space.
            objList.add(createHtmlReturnString(response.getKoukoucd(), response.getPhoneNo()));

            // 日時
            Date date = null;

            // 処理年月日が作成日時の場合
            if (SignTgiuYusenMode.CREATE_ASC.equals(getSignTgiuRequest().getYusen())
                    || SignTgiuYusenMode.CREATE_DESC.equals(getSignTgiuRequest().getYusen())) {

                // 作成年月日を保持
                date = response.getCreatedy();
            }
            // 処理年月日が更新日時の場合
            else {

                // 更新年月日を保持
                date = response.getUpdatedy();
            }

            // 番号・日時の保持
            objList.add(createHtmlReturnString(
                    createDncno(response.getDncsknkj(), response.getDncjknno(), response.getDnchakou()),
                    DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA)));

            // レスポンスごとにループ
            for (int j = 1; j < dataListList.get(i).size(); j++) {

                // 候補者ごとにパネル作成・情報格納
                SignTgiuTogoInfoPanel panel = new SignTgiuTogoInfoPanel();
                // The cell at i and j refers to dataListList.get(i).get(j), the same row and index
                // pair that changeTogo takes. The panel also gets this list panel and the request.
                panel.setParametors(i, j, this, getSignTgiuRequest(), dataListList.get(i).get(j));

                // 内容リストに格納
                objList.add(panel);

                // 当号情報パネルリストに格納
                signTgiuTogoInfoPanelList.add(panel);
            }

            // 最終的に各内容を内容リストに追加
            objListList.add(objList);
            // Row i's panel list holds size - 1 panels, and panel j - 1 stands for response j.
            // updateSelection and checkSelectedKoho depend on this offset of one.
            signTgiuTogoInfoPanelListList.add(signTgiuTogoInfoPanelList);
        }

        // checkBoxList and the panel lists have just been replaced, so controls from a previous
        // setDataList no longer take part in updateSelection or verify.
        return objListList;
    }

    /**
     * 照会ボタン作成処理。<br>
     * @param row 当号行
     * @return 照会ボタンインスタンス
     */
    protected CButton getreferenceButton(final int row) {

        // 照会ボタンを生成
        final CButton referenceButton = new CButton();

        // 照会アイコンを設定
        referenceButton.setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("signtgiu.img.reference"))));

        // ボタンを有効にする
        referenceButton.setForeground(Color.white);
        // No background is drawn (not opaque, content area not filled), so only the reference icon
        // shows in the cell.
        referenceButton.setEnabled(true);
        referenceButton.setOpaque(false);
        referenceButton.setContentAreaFilled(false);

        // アクションイベント追加
        referenceButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {

                // 状況ダイアログ表示
                referenceButtonAction(row);
            }
        });

        // The listener keeps only the row number. The response is read from signTgiuListList at
        // click time, so it reflects any reordering done before the click.
        return referenceButton;
    }

    /**
     * 採否チェックボックス取得処理。<br>
     * @param response レスポンスデータ
     * @return 採否チェックボックス
     */
    protected CCheckBox getSelectCheckBox(SignTgiuResponse response) {

        // 採否チェックボックス生成
        CCheckBox selectCheckBox = new CCheckBox();

        // サイズ設定
        selectCheckBox.setSize(new Dimension(29, 21));
        // The 29 by 21 size fits the checkbox inside the 30-pixel column and row.
        selectCheckBox.setHorizontalAlignment(SwingConstants.CENTER);

        // プロパティマッピング設定
        selectCheckBox.setMappingPropertyName("selection");
        // Binds the box to the response's selection property: checked maps to true and unchecked
        // to false. mappingComponentFromResponse then sets the box from the current value, and
        // isSelection is read later by checkSelectedKoho.
        selectCheckBox.setCheckedValue(true);
        selectCheckBox.setUncheckedValue(false);

        // マッピング設定
        SwingUtil.mappingComponentFromResponse(response, selectCheckBox);

        return selectCheckBox;
    }

    /**
     * 文字連結+改行文字返却処理。<br>
     * @param firstLine 1行目文字列
     * @param secondLine 2行目文字列
     * @return 改行文字連結後文字列
     */
    protected String createHtmlReturnString(String firstLine, String secondLine) {

        StringBuilder builder = new StringBuilder();

        // 開始タグ 追加
        builder.append(HTML_START);

        // 1行目 追加
        builder.append(StringUtil.nullToEmpty(firstLine).equals("") ? "　" : firstLine);

        // 改行タグ 追加
        builder.append(NEWLINE);

        // 2行目 追加
        builder.append(StringUtil.nullToEmpty(secondLine).equals("") ? "　" : secondLine);

        // 終了タグ 追加
        builder.append(HTML_END);

        return builder.toString();
    }

    /**
     * 番号設定処理。<br>
     * @param dncsknkj 1番目の項目
     * @param dncjknno 2番目の項目
     * @param dnchakou 3番目の項目
     * @return 番号
     */
    protected String createDncno(String dncsknkj, String dncjknno, String dnchakou) {

        // 番号
        StringBuilder sb = new StringBuilder();

        // いずれかの項目に値がある場合
        if (StringUtil.notEmpty(dncsknkj) || StringUtil.notEmpty(dncjknno) || StringUtil.notEmpty(dnchakou)) {
            // 1番目の項目の設定
            sb.append(StringUtil.formatLengthLeft(dncsknkj, 6));
            // スペースの追加
            sb.append(StringUtil.getSpaceString(1));
            // ハイフンの追加
            sb.append(MessageManager.getMessage("signtgiu.label.hyphen"));
            // スペースの追加
            sb.append(StringUtil.getSpaceString(1));
            // 2番目の項目の設定
            sb.append(StringUtil.formatLengthLeft(dncjknno, 5));
            // スペースの追加
            sb.append(StringUtil.getSpaceString(1));
            // ハイフンの追加
            sb.append(MessageManager.getMessage("signtgiu.label.hyphen"));
            // スペースの追加
            sb.append(StringUtil.getSpaceString(1));
            // 3番目の項目の設定
            sb.append(StringUtil.formatLengthLeft(dnchakou, 1));
        }

        // If all three parts are null or empty, the result is an empty string, which the caller
        // turns into a blank first line. Otherwise the parts are formatted to lengths 6, 5 and 1
        // and joined by a space, the hyphen label and a space.
        return sb.toString();
    }

    /**
     * 性別名称取得処理。<br>
     * @param seibetkn 性別区分
     * @return 性別名称
     */
    protected String getSeibetknnam(String seibetkn) {

        // 性別区分に値が存在する場合
        if (StringUtil.notEmpty(seibetkn)) {

            // 性別名称取得
            return KubunCommonCategory.SEX.getKubun(seibetkn).getShortName();

        } else {

            // An empty or null code gives "" without a lookup in KubunCommonCategory.SEX.
            return "";
        }
    }

    /**
     * 状況ダイアログ起動処理。<br>
     * @param row 行
     */
    protected void referenceButtonAction(final int row) {

        // Index 0 of the row is the head entry, and passing true selects one of the NO_CHANGE
        // dialog types.
        displayJyokyoDialog(getSignTgiuListList().get(row).get(0), true);
    }

    /**
     * ダイアログ表示処理。<br>
     * @param response レスポンス
     * @param togomoto 当号元かどうか
     * @return 当号に変更が行われたか
     */
    public boolean displayJyokyoDialog(SignTgiuResponse response, boolean togomoto) {

        // ダイアログ
        TogoInfoDialog dialog = null;

        // 親ウィンドウ取得
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // ダイアログ生成
        if (SignTgiuYusenMode.CREATE_ASC.equals(getSignTgiuRequest().getYusen())
                || SignTgiuYusenMode.CREATE_DESC.equals(getSignTgiuRequest().getYusen())) {

            // 作成日時順 かつ 当号元の場合
            if (togomoto) {

                // The dialog type crosses two choices: creation or update ordering from the
                // request's yusen, and head entry (togomoto) or candidate.
                dialog = new TogoInfoDialog(parentFrame, TogoInfoDialog.DIALOG_TYPE.CREATE_NO_CHANGE);
            } else {

                dialog = new TogoInfoDialog(parentFrame, TogoInfoDialog.DIALOG_TYPE.CREATE);
            }
        } else {
            // 更新日時順 かつ 当号元の場合
            if (togomoto) {

                dialog = new TogoInfoDialog(parentFrame, TogoInfoDialog.DIALOG_TYPE.LAST_UPDATE_NO_CHANGE);
            } else {

                // Update ordering for a candidate is the only case that uses plain LAST_UPDATE.
                dialog = new TogoInfoDialog(parentFrame, TogoInfoDialog.DIALOG_TYPE.LAST_UPDATE);
            }
        }

        // 当号情報Resの生成
        TogoInfoResponse togoInfo = new TogoInfoResponse();

        // PropertyUtilを使用し、当号情報Resにレスポンスの情報をコピーする
        PropertyUtil.copyProperty(togoInfo, response);

        // ダイアログ初期化
        dialog.initDialog(togoInfo);

        // 表示位置設定
        dialog.setLocationRelativeTo(this);
        // Setting modal before setVisible makes setVisible block until the dialog closes, so
        // isChangeTogo is read only after the user is done.
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // 当号に変更があったかどうかのフラグを返す
        return dialog.isChangeTogo();
    }

    /**
     * 入力値の取得。<br>
     * @return signTgiuRequest
     */
    protected SignTgiuRequest getSignTgiuRequest() {
        return signTgiuRequest;
    }

    /**
     * 入力値の設定。<br>
     * @param signTgiuRequest セットする signTgiuRequest
     */
    protected void setSignTgiuRequest(SignTgiuRequest signTgiuRequest) {
        this.signTgiuRequest = signTgiuRequest;
    }

    /**
     * 当号リストリストの取得。<br>
     * @return signTgiuListList
     */
    protected List<List<SignTgiuResponse>> getSignTgiuListList() {
        // Stays null until setDataList runs. getMaxKouhono, updateSelection and the checks all
        // need it set.
        return signTgiuListList;
    }

    /**
     * 当号リストリストの設定。<br>
     * @param signTgiuListList セットする signTgiuListList
     */
    protected void setSignTgiuListList(List<List<SignTgiuResponse>> signTgiuListList) {
        this.signTgiuListList = signTgiuListList;
    }

    /**
     * チェックボックスリストの取得。<br>
     * @return checkBoxList
     */
    protected List<CCheckBox> getCheckBoxList() {
        // Null until the first createColumnList, so setAllCheckBoxState and updateSelection need
        // setDataList to have run.
        return checkBoxList;
    }

    /**
     * 当号情報パネルリストリストの取得。<br>
     * @return signTgiuTogoInfoPanelListList
     */
    protected List<List<SignTgiuTogoInfoPanel>> getSignTgiuTogoInfoPanelListList() {
        // Outer index matches the row in signTgiuListList, and inner index j matches response j +
        // 1.
        return signTgiuTogoInfoPanelListList;
    }

    /**
     * 当号変更処理。<br>
     * @param row 行
     * @param index どの候補者を当号に変更するか
     */
    public void changeTogo(int row, int index) {

        // 当号リスト更新
        updateSelection();

        // 当号リストゲット
        List<SignTgiuResponse> list = getSignTgiuListList().get(row);

        // 変更をする候補者のレスポンスを取得
        SignTgiuResponse response = list.get(index);

        // 候補者リストから変更をする候補者を削除して
        list.remove(index);

        // 0番目の候補者(当号元)の前に挿入する
        list.add(0, response);

        // テーブル再表示
        setDataList(getSignTgiuRequest(), getSignTgiuListList());
    }

    /**
     * 入力値を反映する処理。<br>
     */
    protected void updateSelection() {

        // すべての当号と候補者に対して
        for (int i = 0; i < getCheckBoxList().size(); i++) {

            // チェックボックスの値をレスポンスに反映
            SwingUtil.mappingComponentToRequest(getSignTgiuListList().get(i).get(0), getCheckBoxList().get(i));

            // Each candidate panel is the mapping source for the response one place after it,
            // because index 0 is the head entry, whose value comes from the checkbox above.
            for (int j = 0; j < getSignTgiuTogoInfoPanelListList().get(i).size(); j++) {

                // チェックボックスの値をレスポンスに反映
                SwingUtil.mappingComponentToRequest(getSignTgiuListList().get(i).get(j + 1),
                        getSignTgiuTogoInfoPanelListList().get(i).get(j));
            }
        }
    }

    /**
     * checkSelectedTogomoto reads the checkboxes directly, while checkSelectedKoho reads response
     * flags. updateSelection must therefore run between the two, and runs only if at least one
     * head entry is checked.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {

        // 正常
        boolean result = true;

        // 当号元が選択されているかチェック
        result &= checkSelectedTogomoto();

        // 当号元が選択されている場合
        if (result) {

            // 入力値反映
            updateSelection();

            // 候補者が選択されているかチェック
            result &= checkSelectedKoho();
        }

        // False if no head entry is checked (one message), or if any checked head has no selected
        // candidate (one message per such row).
        return result;
    }

    /**
     * 当号元が選択されているかのチェック処理。<br>
     * @return 正常可否
     */
    protected boolean checkSelectedTogomoto() {

        // 当号元選択フラグ
        boolean togomotoSelected = false;

        // チェックボックスループ
        for (CCheckBox checkBox : getCheckBoxList()) {

            // 選択済みであれば
            if (checkBox.isSelected()) {

                // 当号元選択済みとする
                togomotoSelected = true;
                // One checked box is enough, so the loop stops at the first one.
                break;
            }
        }

        // 選択されていなければエラーメッセージ
        if (!togomotoSelected) {

            // メッセージ出力
            addErrorMessage(null, "signtgiu.msg.togomotoError");

            // The error is added with a null component, so it refers to no particular field.
            return false;
        } else {

            return true;
        }
    }

    /**
     * 候補者が選択されているかのチェック処理。<br>
     * @return 正常可否
     */
    protected boolean checkSelectedKoho() {

        // 正常
        boolean result = true;

        // 当号のレスポンスリスト
        List<SignTgiuResponse> list;
        // 候補者パネルリスト
        List<SignTgiuTogoInfoPanel> panelList;

        // レスポンスリストループ
        for (int i = 0; i < getSignTgiuListList().size(); i++) {

            // レスポンスリスト取得
            list = getSignTgiuListList().get(i);

            // 当号元が選択されている場合
            if (list.get(0).isSelection()) {

                // 候補者選択フラグ
                boolean kouhoSelected = false;

                // パネルリスト取得
                panelList = getSignTgiuTogoInfoPanelListList().get(i);

                // 候補者ループ
                for (int j = 1; j <= panelList.size(); j++) {

                    // レスポンス取得
                    SignTgiuResponse response = list.get(j);

                    // 選択済みの場合
                    if (response.isSelection()) {

                        // 選択済み
                        kouhoSelected = true;
                    }
                }

                // 選択されていなければエラーメッセージ
                if (!kouhoSelected) {

                    // メッセージ出力
                    addErrorMessage(null, "signtgiu.msg.kohoError", new Object[] { i + 1 });

                    // エラーフラグ
                    result = false;
                }
            }
        }

        // For example, with three rows where rows 1 and 3 are checked and row 3 has no selected
        // candidate, one message carries 3 (i + 1) and the result is false. A checked head with no
        // candidates always fails, because the inner loop never runs.
        return result;
    }
}
