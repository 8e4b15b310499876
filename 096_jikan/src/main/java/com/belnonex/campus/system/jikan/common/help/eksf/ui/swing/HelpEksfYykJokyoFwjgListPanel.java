/*
 * Builds a facility availability grid: a left table lists each facility with its campus, building,
 * name, capacities and a note mark, and a right table has one column per header entry from the app
 * service, each cell holding an icon panel. The three rebuild methods (make, update, delete) each
 * clear and reconfigure the right table, add one input column per header, set widths, attach
 * getMesaiList() and repaint. They differ only in which createJokyoMasumePanel overload draws each
 * cell. Cells share state through each response's jyokyoIconMap, keyed by column number: the
 * update and delete paths write flags into it and the make path only reads them. All row and
 * column sizes come from message resources whose keys end in fwjg.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoJokyoFwjgAppService;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

public class HelpEksfYykJokyoFwjgListPanel extends AbstractHelpEksfListPanel {

	private static final long serialVersionUID = -698436746197274016L;

    /**
     * コンストラクタ。
     */
    public HelpEksfYykJokyoFwjgListPanel() {
        super();
        // Puts the legend label at y 263, just inside the 267 returned by getJokyoPanelSizeH.
        this.getHanreLabel().setLocation(new java.awt.Point(0, 263));
        // 左右の高さを合わせておく
        getJokyoScrollPane().getRowHeader().setPreferredSize(
            new java.awt.Dimension(342, getJokyoRightListTable().getPreferredSize().height));
    }

    /**
     * 親Panaelにリスト作成を依頼
     * @param row 行
     * @param col 列
     */
    @Override
    public void setNewList(int row, int col) {
        // Hands this panel's current detail list and the clicked row and column to the enclosing
        // HelpEksfResultPanel; this panel must sit inside one for the ancestor lookup to find it.
        HelpEksfResultPanel parentPanel = (HelpEksfResultPanel) SwingUtil.getParent(HelpEksfResultPanel.class, this);
        parentPanel.setNewList(getMesaiList(), row, col);
    }
    
    /**
     * 右テーブルの表示内容を作成します。
     */
    @Override
    public void makeJokyoRightListTable() {
        // 設備共通テーブル初期化
        setJokyoRightListTableCommonInfo();
        
        // One column per header entry, titled with the header text; the empty property name means
        // the cell content comes only from the creator, which draws from the flags already stored
        // in jyokyoIconMap without re-checking bookings.
        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            // 日付・時限
            getJokyoRightListTable().addInputItem(
                    res.getHedderTitle(),  
                    "", 
                    new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                        @Override
                        public JComponent create(int row,
                                String propertyName,
                                ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                                YoyakuTaisyoFindResponse data) {
                            // res is the final loop variable, so each column's creator keeps its
                            // own header; its column number is the key into the icon map and must
                            // be non-null.
                            return createJokyoMasumePanel(row, res.getColNo().intValue(), data.getJyokyoIconMap(), res);
                        }
                    });
        }
        // ****************//
        // 列幅設定        //
        // ****************//
        for (int i = 0; i < getJokyoRightListTable().getColumnCount(); i++) {
            // Runs after all columns are added, so every column gets the same fwjg width.
            getJokyoRightListTable().setColumnWidth(i, getRightTableDataColSize());
        }
        // ****************//
        // データリスト設定//
        // ****************//
        getJokyoRightListTable().setDataList(getMesaiList());
        // ****************//
        // 再描画        //
        // ****************//
        getJokyoRightListTable().repaint();
    }
    
    /**
     * 右テーブルの共通プロパティを設定します。
     */
    protected void setJokyoRightListTableCommonInfo() {
        // Removes the previous columns first so that a rebuild does not append a second set of
        // header columns.
        getJokyoRightListTable().clearAll();
        // 行選択を許可
        getJokyoRightListTable().setRowSelectionAllowed(true);
        // 列選択を許可しない
        getJokyoRightListTable().setColumnSelectionAllowed(false);
        // リストを編集可 
        getJokyoRightListTable().setEnabled(true);
        // リクエストフォーカス許可
        getJokyoRightListTable().setRequestFocusEnabled(true);
        // コンポーネント描画 
        getJokyoRightListTable().setOpaque(true);
        // 行選択モード
        getJokyoRightListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // グリッド表示 
        getJokyoRightListTable().setShowGrid(true);
        // 横罫線表示 
        getJokyoRightListTable().setShowHorizontalLines(true);
        // 縦罫線表示 
        getJokyoRightListTable().setShowVerticalLines(true);
        // カーソル
        getJokyoRightListTable().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        // カラム幅の自動調整なし
        getJokyoRightListTable().setAutoResizeColumnWidth(false);
        // ソートは不可とする。
        getJokyoRightListTable().setSortable(false);
        // カラムの順序入替可。
        getJokyoRightListTable().getTableHeader().setReorderingAllowed(true);
        // 幅をきめる。
        getJokyoRightListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // 行の高さを設定
        getJokyoRightListTable().setRowHeight(getRightableDataRowSize());
        // 縞模様表示(行)
        getJokyoRightListTable().setUseStripe(true);
        // クロス選択あり
        getJokyoRightListTable().setUseCrossSelection(true);
        // 列名行の行高さを設定
        JTableHeader header = getJokyoRightListTable().getTableHeader();
        // Copies the preferred size and replaces only the height, so the width computed from the
        // columns is kept.
        Dimension dim = header.getPreferredSize();
        dim.height = getRightTableHeaderRowSize();
        header.setPreferredSize(dim);
        header.setResizingAllowed(true);
    }



    /**
     * 右側テーブルの更新処理
     * @param updateRow 行数
     * @param updateColumn 列数
     */
    public void updateJokyoRightListTable(int updateRow, int updateColumn) {
        // 設備共通テーブル初期化
        setJokyoRightListTableCommonInfo();

        // Final copies let the anonymous creators below capture the update position.
        final int upRow = updateRow;
        final int upCol = updateColumn;

        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            // 日付・時限
            getJokyoRightListTable().addInputItem(
                    res.getHedderTitle(),  
                    "", 
                    new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                        @Override
                        public JComponent create(int row,
                                String propertyName,
                                ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                                YoyakuTaisyoFindResponse data) {
                            // Uses the overload that seeds or refreshes this column's entry in the
                            // response's icon map.
                            return createJokyoMasumePanel(row, res.getColNo().intValue(), data, res, upRow, upCol);
                        }
                    });
        }
        // ****************//
        // 列幅設定        //
        // ****************//
        for (int i = 0; i < getJokyoRightListTable().getColumnCount(); i++) {
            getJokyoRightListTable().setColumnWidth(i, getRightTableDataColSize());
        }
        // ****************//
        // データリスト設定//
        // ****************//
        getJokyoRightListTable().setDataList(getMesaiList());
        // ****************//
        // 再描画        //
        // ****************//
        getJokyoRightListTable().repaint();
    }


    /**
     * 右のリストテーブルに削除が入ったときに再表示を行います
     * @param deleteKStyymviw 削除の対象とする時間割表示DTO
     */
    public void deleteJokyoRightListTable(final KStyymviw deleteKStyymviw) {
        // 設備共通テーブル初期化
        setJokyoRightListTableCommonInfo();

        // Each creator gets the removed timetable entry so its cell can re-check whether the
        // in-class icon may stay on.
        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            // 日付・時限
            getJokyoRightListTable().addInputItem(
                    res.getHedderTitle(),  
                    "", 
                    new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                        @Override
                        public JComponent create(int row,
                                String propertyName,
                                ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                                YoyakuTaisyoFindResponse data) {
                            // Uses the overload that can only turn flag 0 of the stored icon array
                            // off, never on.
                            return createJokyoMasumePanel(row, res.getColNo().intValue(), data, res, deleteKStyymviw);
                        }
                    });
        }
        // ****************//
        // 列幅設定        //
        // ****************//
        for (int i = 0; i < getJokyoRightListTable().getColumnCount(); i++) {
            getJokyoRightListTable().setColumnWidth(i, getRightTableDataColSize());
        }
        // ****************//
        // データリスト設定//
        // ****************//
        getJokyoRightListTable().setDataList(getMesaiList());
        // ****************//
        // 再描画        //
        // ****************//
        getJokyoRightListTable().repaint();
    }
    

    /**
     * Folds the third icon flag into the first before drawing: {false, false, true} becomes {true,
     * false, false}. The array is changed in place, so a map entry passed in keeps the folded
     * values.
     */
    @Override
    protected CPanel createIconPanel(
            CPanel iconPanel, 
            int row, 
            int col, 
            boolean[] iconTaisyo) {
        // 3番目のアイコン指定は1番目のアイコンとして表示する
        if (iconTaisyo[2] == true) {
            iconTaisyo[0] = true;
            iconTaisyo[2] = false;
        }
        return super.createIconPanel(iconPanel,row,col,iconTaisyo);
    }

    
    /**
     * 右テーブルのヘッダリストを取得します。
     * @param findRequest　Reqエストデータ
     * @param jogaiList 除外コマ
     * @return 右側ヘッダリスト
     */
    public List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(
            YoyakuTaisyoFindRequest findRequest,
            List<KJgydy> jogaiList) {
        // Header building, including the excluded slots in jogaiList, is left entirely to the app
        // service.
        return getYoyakuTaisyoJokyoFwjgAppService().createJokyoRightHeaderList(findRequest, jogaiList);        
    }
    
    /**
     * 右テーブルのヘッダリストを取得します。
     * @param req 全検索情報DTO
     * @return 右側ヘッダリスト
     */
    @Override
    public List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(
            YoyakuTaisyoFindRequest req) {
        // Same as the overload above but without an exclusion list.
        return getYoyakuTaisyoJokyoFwjgAppService().createJokyoRightHeaderList(req);        
    }


    /**
     * 右テーブルへの表示対象かどうかを判断します。
     * @param mesai 予約詳細データ
     * @param header 右側ヘッダ情報
     * @return false:表示対象外
     *         true :表示対象
     */
    @Override
    public boolean isJokyoRightHyojiTaisyo(
            YoyakuInfoResponse mesai, 
            YoyakuTaisyoJokyoRightHeaderResponse header) {
             
        // A record matches only on the same weekday; the header's weekday code must be non-null
        // because equals is called on it.
        String  hedYobiKn = header.getYobiKn();  // 右ヘッダ情報曜日区分
        String  recYobiKn = getYobiKubun(mesai.getkStyymviw().getComp_id().getSstyykdy());  // レコード情報曜日区分
        if (!hedYobiKn.equals(recYobiKn)) {
            return false;
        }
        
        // Times are parsed as integers, so a non-numeric value throws NumberFormatException.
        Integer hedStime = Integer.parseInt(header.getStime());   // 右ヘッダ情報開始時限
        Integer hedEtime = Integer.parseInt(header.getEtime());   // 右ヘッダ情報終了時限
        Integer recStime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getStime());   // レコード情報開始時限
        Integer recEtime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getEtime());   // レコード情報終了時限
        
        // Half-open overlap test: header 0900-1030 against record 1000-1200 gives 900 < 1200 and
        // 1000 < 1030, so true; a record 1030-1200 fails 1030 < 1030, so ranges that only touch do
        // not count.
        if ((hedStime < recEtime) && (recStime < hedEtime)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 引数の日付より、曜日区分を求めます。
     * @param date 日付
     * @return 曜日区分
     */
    protected String getYobiKubun(Date date) {
        // Index 0 maps to the Sunday code constant; any other index is returned as its decimal
        // string, e.g. 3 gives "3", which must match the header's weekday codes.
        int weekIndex = DateUtil.getWeekIndex(date);
        if (weekIndex == 0) return KubunCommon.YOBI_SUN.getValue();
        return Integer.valueOf(weekIndex).toString();
    }
    

    @Override
    public int getJokyoPanelSizeH() {
        // Fixed panel height used by this layout.
        return 267;
    }


    /**
     * コンポーネントを左リストテーブルに追加します。
     */
    @Override
    protected void addColumnLeftListTable() {
        // First left column: a per-row button from createSisetuSyosaiButton instead of a text
        // value.
        getJokyoLeftListTable().addInputItem(
                "",
                "",
                new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                    @Override
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                        YoyakuTaisyoFindResponse data) {
                                return createSisetuSyosaiButton(row);
                    }
                });

        getJokyoLeftListTable().addItem(
                "yoyakuTaisyo.jokyo.table.left.campuscd", 
                new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
                    @Override
                    public String getProperty(YoyakuTaisyoFindResponse res) {
                        // A missing campus code shows the unknown-code label rather than passing
                        // null to the code lookup.
                        if (res.getkSiset().getCampuscd() == null) {
                            return MessageManager.getMessage("KyKrComn.label.unknownCode");
                        }
                        return CodeUtil.getCodnamR(KubunCommon.CODE_CAMPUS, res.getkSiset().getCampuscd(), false);
                    }
                });
        getJokyoLeftListTable().addItem(
                "yoyakuTaisyo.jokyo.table.left.tateyacd", 
                new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
                    @Override
                    public String getProperty(YoyakuTaisyoFindResponse res) {
                        // Same null handling as the campus column, for the building code.
                        if (res.getkSiset().getTateyacd() == null) {
                            return MessageManager.getMessage("KyKrComn.label.unknownCode");
                        }
                        return CodeUtil.getCodnamR(KubunCommon.CODE_TATEYA, res.getkSiset().getTateyacd(), false);
                    }
                });
        getJokyoLeftListTable().addItem(
                "yoyakuTaisyo.jokyo.table.left.sstnamR", 
                "kSiset.sstnamR");
        getJokyoLeftListTable().addItem(
                "yoyakuTaisyo.jokyo.table.left.label.syuyoJy", 
                new NumberFormatPropertyOperator("kSiset.syuyoJy"),
                4);
        getJokyoLeftListTable().addItem(
                "yoyakuTaisyo.jokyo.table.left.label.syuyoSk", 
                new NumberFormatPropertyOperator("kSiset.syuyoSk"),
                4);
        getJokyoLeftListTable().addItem(
                "HelpEksf.jokyo.table.left.label.kosyotxtMark", 
                new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
                    @Override
                    public String getProperty(YoyakuTaisyoFindResponse res) {
                        // The mark appears only when the facility text is non-empty; returning
                        // null leaves the cell blank.
                        if (StringUtil.notEmpty(res.getkSiset().getKosyotxt())) {
                            return MessageManager.getMessage("HelpEksf.table.data.kosyotxtMark");
                        }
                        return null;
                    }
                    
                }, 0);
    }
    
    /**
     * 空コマ部分の描画処理
     * @param row 行数
     * @param col 列数
     * @param data 対象詳細データ
     * @param header ヘッダーデータ
     * @param updateRow 更新行
     * @param updateColumn 更新列
     * @return CPanel
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse data,
            YoyakuTaisyoJokyoRightHeaderResponse header, int updateRow, int updateColumn) {
        // Icons are added only when the response has records and isJokyoRightHyoji accepts them
        // for this header; otherwise the bare cell panel is returned.
        CPanel mainPanel = createMasumeParentPanel(row, col);
        if (data.getYoyakuInfoResponseList().size() != 0) {
            if (isJokyoRightHyoji(data.getYoyakuInfoResponseList(), header)) {
                // アイコンを入れる部分
                CPanel iconPanel = new CPanel();
                // The first time a column is drawn for a response, its entry is seeded as {true,
                // false, false}. Later calls recompute only flag 0 and keep the other two flags.
                if (!data.getJyokyoIconMap().containsKey(col)) {

                    data.getJyokyoIconMap().put(col, new boolean[] {true, false, false});
                } else {
                    //共通メソッドで判定
                    boolean isBlackIcon = isEnableJyugyoIcon(data.getYoyakuInfoResponseList(), header);
                    data.getJyokyoIconMap().get(col)[0] = isBlackIcon; 
                }
                        
                // アイコン生成処理
                iconPanel = createIconPanel(iconPanel, row, col, data.getJyokyoIconMap().get(col));
    
                // The icon panel is transparent so the cell background stays visible; the box
                // layout stacks the content vertically in the cell.
                iconPanel.setOpaque(false);
                iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
                mainPanel.add(iconPanel, null);
                mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
            }
        }

        return mainPanel;
    }
    
    /**
     * 空コマ部分の描画処理
     * @param row 行数
     * @param col 列数
     * @param data 対象詳細データ
     * @param header ヘッダーデータ
     * @param deleteKStyymviw 削除の対象とする時間割表示DTO
     * @return CPanel
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse data,
            YoyakuTaisyoJokyoRightHeaderResponse header, KStyymviw deleteKStyymviw) {
        // Same icon conditions as the update overload, but it works on the flags already stored
        // for this column.
        CPanel mainPanel = createMasumeParentPanel(row, col);
        if (data.getYoyakuInfoResponseList().size() != 0) {
            if (isJokyoRightHyoji(data.getYoyakuInfoResponseList(), header)) {
                // アイコンを入れる部分
                CPanel iconPanel = new CPanel();
                // The map must already hold an entry for col, e.g. one seeded by the update path.
                // Flag 0 stays true only if it was true and either the removed entry belongs to
                // another facility or a remaining record still qualifies: true, same facility,
                // nothing qualifying gives false. The array is changed in place, so the stored
                // flag changes too.
                boolean[] baseIcon = data.getJyokyoIconMap().get(col);
                // 削除対象と同じ施設の場合は授業中アイコンの表示を再判定する
                baseIcon[0] = baseIcon[0]
                        & (!deleteKStyymviw.getComp_id().getSisetucd().equals(data.getkSiset().getSisetucd())
                        || isEnableJyugyoIcon(data.getYoyakuInfoResponseList(), header));
                        
                // アイコン生成処理
                iconPanel = createIconPanel(iconPanel, row, col ,baseIcon);
    
                iconPanel.setOpaque(false);
                iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
                mainPanel.add(iconPanel, null);
                mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
            }
        }

        return mainPanel;
    }
    
    /**
     * マスメのアイコンを表示するかの判定処理
     * @param mesaiList 時間割リスト
     * @param header 右上のヘッダー情報
     * @return boolean true:授業中アイコン表示する false:授業中アイコン表示しない
     */
    protected boolean isEnableJyugyoIcon(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        // Empty input gives false. The scan stops at the first record that overlaps the header
        // slot and has booking ID 0 or a non-empty lecture code.
        boolean isEnable = false;
        for(YoyakuInfoResponse rec : mesaiList) {
            if (isJokyoRightHyojiTaisyo(rec, header)) {
                // 予約IDが0、または講義コードがある場合は授業中アイコンを表示する
                if (rec.getkStyymviw().getSstyykid() == 0 || 
                        (rec.getkStyymviw().getSstyykid() != 0 
                                && StringUtil.notEmpty(rec.getkStyykviw().getKougicd()))) {

                    isEnable = true;
                    break;
                }
            }
        } 
        return isEnable;
        
    }
    
    /**
     * この対象画面のAppServiceを構築します。
     * @return 予約対象状況AppService
     */
    @Override
    protected HelpEksfYoyakuTaisyoJokyoFwjgAppService getYoyakuTaisyoJokyoFwjgAppService() {
        // Looks the service up in the registry on every call; nothing is cached here.
        return (HelpEksfYoyakuTaisyoJokyoFwjgAppService) ApplicationServiceRegistry.
               getServiceObject(HelpEksfYoyakuTaisyoJokyoFwjgAppService.class);
    }

    /**
     * 空コマ部分の描画処理
     * @param row 行数
     * @param col 列数
     * @param mesaiList 対象詳細データ
     * @param header ヘッダーデータ
     * @return CPanel
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, List<YoyakuInfoResponse> mesaiList, 
            YoyakuTaisyoJokyoRightHeaderResponse header) {
         // List-based overload: the icon kinds come from getJokyoRightHyojiIconKind rather than
         // from the stored map.
         CPanel mainPanel = createMasumeParentPanel(row, col);
         if (mesaiList.size() == 0) {
             return mainPanel;
         }
       if (!isJokyoRightHyoji(mesaiList, header)) {
           return mainPanel;
       }

       // アイコンを入れる部分
       CPanel iconPanel = new CPanel();
       boolean[] iconTaisyo = getJokyoRightHyojiIconKind(mesaiList, header);
       // アイコン生成処理
       iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);

       iconPanel.setOpaque(false);
       iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
       mainPanel.add(iconPanel, null);
       mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));

       return mainPanel;
    }
 

    /**
     * 空コマ部分の描画処理
     * @param row 行数
     * @param col 列数
     * @param jyokyoIconMap 対象詳細データ
     * @param header ヘッダーデータ
     * @return CPanel
     */
    @Override
    protected CPanel createJokyoMasumePanel(int row, int col, Map<Integer, boolean[]> jyokyoIconMap,
                                            YoyakuTaisyoJokyoRightHeaderResponse header) {
        CPanel mainPanel = createMasumeParentPanel(row, col);
        // An empty map, or one without an entry for this column, yields a cell with no icons.
        if (jyokyoIconMap.size() == 0) {
            return mainPanel;
        }
       // アイコンを入れる部分
       CPanel iconPanel = new CPanel();
       boolean[] iconTaisyo = jyokyoIconMap.get(col);
       if (iconTaisyo != null) {
           // アイコン生成処理
           iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);
           iconPanel.setOpaque(false);
           iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
           mainPanel.add(iconPanel, null);
           mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
       }

       return mainPanel;
    }


    /**
     * ２重丸の画像表示を行う場所
     * @return ２重丸の画像表示を行う位置
     */
    @Override
    public Point getJuImageLocation() {
        // The double-circle image sits at the cell's top-left corner.
        return new Point(0, 0);
    }


    /**
     * 選択済み画像表示するためのイメージ位置を取得します。
     * @return 選択済み画像表示するためのイメージ位置
     */
    @Override
    public Point getSiYoyakuzumiImageLocation() {
        // The booked image sits 20 pixels to the right of the double-circle image.
        return new Point(20,0);        
    }


    /**
     * Each size getter parses a message resource as an integer, so a missing or non-numeric value
     * throws NumberFormatException.
     */
    @Override
    protected Integer getLefTableDataRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.data.row.size.fwjg"));
    }
    
    @Override
    protected Integer getLeftTableHeaderRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.header.row.size.fwjg"));
    }
    
    @Override
    protected Integer getRightableDataRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.row.size.fwjg"));
    }

    @Override
    protected Integer getRightTableDataColSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.col.size.fwjg"));
    }
    
    @Override
    protected Integer getRightTableHeaderRowSize() {
        return Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.header.row.size.fwjg"));
    }
    
}
