/*
 * Builds the administrator version of the reservation status grid: a left table of facilities and
 * a right table with one column per time-slot header, where each cell shows icons for that
 * facility and slot. Table row and column counts are read from message keys, and each cell is
 * drawn from the icon flags stored per column number in the row's jyokyoIconMap. Three bulk
 * actions change the per-facility reservation lists: select all slots for a row, select all
 * facilities for a column, and unassign a column. Each action clears messages, changes the lists,
 * refreshes icons with setIconMap and then redraws with setNewList(Integer.MAX_VALUE,
 * Integer.MAX_VALUE); the two select actions also sort the lists and call deleteBeforeYoyaku
 * first.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;

import java.awt.FlowLayout;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.JOptionPane;

/**
 * 管理者系予約対象施設選択状況画面用の状況一覧Panelクラスです。<br>
 *
 */
public class YoyakuTaisyoJokyoFwjkListPanel extends AbstractYoyakuTaisyoJokyoListPanel {

    private static final long serialVersionUID = 4152778076903868850L;

    /**
     * 状況一覧左テーブルヘッダー行数を取得します。<br>
     * メッセージファイル{@code yoyakuTaisyo.jokyo.table.left.header.row.size.fwjk}から取得します。<br>
     * @return 状況一覧左テーブルヘッダー行数
     */
    @Override
    protected Integer getLeftTableHeaderRowSize() {
        // Each size getter reads a message key with the fwjk suffix and parses it with
        // Integer.parseInt, so a value that is not a decimal integer throws NumberFormatException.
        return  Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.header.row.size.fwjk"));
    }

    /**
     * 状況一覧右テーブルヘッダー行数を取得します。<br>
     * メッセージファイル{@code yoyakuTaisyo.jokyo.table.right.header.row.size.fwjk}から取得します。<br>
     * @return 状況一覧右テーブルヘッダー行数
     */
    @Override
    protected Integer getRightTableHeaderRowSize() {
        return  Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.header.row.size.fwjk"));
    }

    /**
     * 状況一覧左テーブルデータ行数を取得します。<br>
     * メッセージファイル{@code yoyakuTaisyo.jokyo.table.left.data.row.size.fwjk}から取得します。<br>
     * @return 状況一覧左テーブルデータ行数
     */
    @Override
    protected Integer getLefTableDataRowSize() {
        return  Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.left.data.row.size.fwjk"));
    }

    /**
     * 状況一覧右テーブルデータ行数を取得します。<br>
     * メッセージファイル{@code yoyakuTaisyo.jokyo.table.right.data.row.size.fwjk}から取得します。<br>
     * @return 状況一覧右テーブルデータ行数
     */
    @Override
    protected Integer getRightableDataRowSize() {
        return  Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.row.size.fwjk"));
    }
    /**
     * 状況一覧右テーブルデータ列数を取得します。<br>
     * メッセージファイル{@code yoyakuTaisyo.jokyo.table.right.data.col.size.fwjk}から取得します。<br>
     * @return 状況一覧右テーブルデータ列数
     */
    @Override
    protected Integer getRightTableDataColSize() {
        return  Integer.parseInt(MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.data.col.size.fwjk"));
    }

    /**
     * 状況アイコンパネルを生成します。<br>
     * @param row 生成先の行
     * @param col 生成先の列
     * @param mesaiList 対象日時の予約情報リスト
     * @param header 状況一覧用右テーブルヘッダーデータ
     * @return 状況アイコンパネル
     */
    @Override
    protected CPanel createJokyoMasumePanel(final int row, final int col, List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        CPanel mainPanel = createMasumeParentPanel(row, col);
        // With no reservations the cell is just the bare parent panel, with no icon row.
        if (mesaiList.size() == 0) {
            return mainPanel;
        }
        // Icons are added only when isJokyoRightHyoji matches a reservation to this header; the
        // icon kinds are then worked out from the same list and header.
        if (isJokyoRightHyoji(mesaiList, header)) {
            //予約ありの状態
            CPanel iconPanel = new CPanel();
            //アイコン種類取得
            final boolean[] iconTaisyo = getJokyoRightHyojiIconKind(mesaiList, header);
            iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);
            iconPanel.setOpaque(false);
            iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            mainPanel.add(iconPanel, null);
            // BoxLayout needs the target container in its constructor, so it is set on mainPanel
            // and stacks the icon row vertically inside the cell.
            mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
            return mainPanel;
        }
        return mainPanel;
    }

    /**
     * 状況一覧テーブルを生成します。<br>
     */
    @Override
    protected void makeJokyoRightListTable() {

        //共通情報の設定
        setJokyoRightListTableCommonInfo();

        // 動的右データ用列の設定
        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            // Each header becomes one input column titled by its first header title, with an empty
            // property name; the cell is not read from a bean property but built by the creator
            // below. The loop variable res is captured per iteration, so each column keeps its own
            // header.
            getJokyoRightListTable().addInputItem(res.getHedderTitle1(),"", new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                @Override
                public JComponent create(int row, String propertyname, ItemPropertyOperator<YoyakuTaisyoFindResponse> operator,
                        YoyakuTaisyoFindResponse data) {
                    // The header's colNo, not the table's column index, is the key used in the
                    // row's icon map.
                    return createJokyoMasumePanel(row, res.getColNo(), data.getJyokyoIconMap(), res);
                }
            });    
        }

        // テーブルヘッダ表示用の設定
        setHeaderComponents();

        // データをセットします。
        getJokyoRightListTable().setDataList(getMesaiList());
        // The order matters: common settings, then the dynamic columns, then the header
        // components, and only then the data, so rows are rendered against the full column set
        // before the table is put into the scroll pane.
        getJokyoRightListTable().repaint();
        getJokyoScrollPane().setViewportView(getJokyoRightListTable());
    }
    /**
     * 状況アイコンパネルを生成します。<br>
     * @param row 状況一覧テーブルの対象行
     * @param col 状況一覧テーブルの対象列
     * @param jyokyoIconMap 列ごとの状況アイコン種類のマップ
     * @param header 状況一覧用右テーブルヘッダーデータ
     * @return 状況アイコンパネル
     */
    @Override
    protected CPanel createJokyoMasumePanel(final int row, final int col, Map<Integer, boolean[]> jyokyoIconMap, YoyakuTaisyoJokyoRightHeaderResponse header) {
        CPanel mainPanel = createMasumeParentPanel(row, col);
        // An empty map gives a blank cell. A map with no entry for this column also gives a blank
        // cell, because of the null check below.
        if (jyokyoIconMap.size() == 0) {
            return mainPanel;
        }
        CPanel iconPanel = new CPanel();
        //アイコン種類取得
        final boolean[] iconTaisyo = jyokyoIconMap.get(col);

        if (iconTaisyo != null) {
            iconPanel = createIconPanel(iconPanel, row, col, iconTaisyo);
            iconPanel.setOpaque(false);
            iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            mainPanel.add(iconPanel, null);
            mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
        }

        return mainPanel;
    }

    /**
     * 状況テーブルの右のアイコンパネルに表示する、予約の状態のアイコンを生成します。<br>
     * @param row 対象行
     * @param col 対象列
     * @param data 行データ
     * @param header 対象のヘッダー情報
     * @return 予約状況アイコンパネル
     */
    @Override
    protected CPanel createJokyoMasumePanel(final int row, final int col, final YoyakuTaisyoFindResponse data , YoyakuTaisyoJokyoRightHeaderResponse header , int updateRow ,int updateColumn) {
        CPanel mainPanel = createMasumeParentPanel(row, col);
        if (data.getYoyakuInfoResponseList().size() == 0) {
            return mainPanel;
        }
        if (isJokyoRightHyoji(data.getYoyakuInfoResponseList(), header)) {
            //予約ありの状態
            CPanel iconPanel = new CPanel();
            // On the first hit for this column, the flags start as {false, false, true}, so only
            // the third flag is on. Otherwise only the third flag is recomputed by
            // isEnableBlackSisetuIcon, in place, and the first two are kept. Because the array in
            // the row's map is changed, later renders through the map-based overload show the same
            // state.
            if(!data.getJyokyoIconMap().containsKey(col)) {
                data.getJyokyoIconMap().put(col, new boolean[] {false,false,true});
            } else {
                boolean isBlackIcon = isEnableBlackSisetuIcon(data.getYoyakuInfoResponseList(), header);
                data.getJyokyoIconMap().get(col)[2] = isBlackIcon;
            }
            iconPanel = createIconPanel(iconPanel, row, col, data.getJyokyoIconMap().get(col));
            iconPanel.setOpaque(false);
            iconPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
            mainPanel.add(iconPanel, null);
            mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));
            return mainPanel;
        }
        return mainPanel;
    }

    /**
     * 該当ヘッダー情報の予約が施設アイコンの黒色を表示有効か判定します。<br>
     * <ul>
     * <li>該当の予約リスト内に該当ヘッダーと時限が一致していて、施設をまだ確認していないと判定する予約が存在すれば有効と判定</li>
     * </ul>
     * @param mesaiList 対象の予約
     * @param header 状況一覧ヘッダー情報
     * @return 黒色アイコン表示判定
     */
    protected boolean isEnableBlackSisetuIcon(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        boolean isEnable = false;
        for (YoyakuInfoResponse rec : mesaiList) {
            if (isJokyoRightHyojiTaisyo(rec, header)) {
                // A matching reservation whose sstyykid is 0L turns the flag on. The loop stops at
                // the first such match, and the method returns false if none matches.
                if (rec.getkStyymviw().getSstyykid() == 0L) {
                    isEnable = true;
                    break;
                }
            }
        }
        return isEnable;
    }

    /**
     * 対象の予約が対象のヘッダーに対して表示するか判定します。<br>
     * @param mesai 画面上の予約一覧
     * @param header 状況一覧ヘッダー情報
     * @return 予約表示判定
     */
    @Override
    protected boolean isJokyoRightHyojiTaisyo(YoyakuInfoResponse mesai, YoyakuTaisyoJokyoRightHeaderResponse header) {
        String hedYobiKn = header.getYobiKn();

        //予約対象の時限情報
        Date target = mesai.getkStyymviw().getComp_id().getSstyykdy();
        String recYobiKn;
        // A date listed in the furikae map, keyed by its string form, takes the weekday kubun from
        // that map instead of from the calendar, so a substitute day is matched against the header
        // for the day it replaces.
        if (getFurikaeMap().containsKey(DateUtil.convertDateToString(target))) {
            //振替日の場合
            recYobiKn = getFurikaeMap().get(DateUtil.convertDateToString(target));
        } else {
            recYobiKn = getYobiKubun(target);
        }

        // A weekday mismatch rejects the reservation before any time string is parsed.
        if (!hedYobiKn.equals(recYobiKn)) {
            return false;
        }
        // 対象となる時間帯の開始終了時間
        Integer hedStime = Integer.parseInt(header.getStime());
        Integer hedEtime = Integer.parseInt(header.getEtime());
        // 対象となる施設予約情報の開始終了時間
        Integer recStime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getStime());
        // The times are compared as parsed integers, and the overlap test below is strict. For
        // example, header 900–1030 against record 1030–1200 gives 900 < 1200 but not 1030 < 1030,
        // so slots that only touch at an end do not count.
        Integer recEtime = Integer.parseInt(mesai.getkStyymviw().getComp_id().getEtime());
        // hedがrecと重なっているか（recのいずれかがhedに含まれている）
        if (hedStime < recEtime && recStime < hedEtime) {
            //表示対象の期間か
            Date fromDate = getFindRequest().getDates()[0];
            Date toDate = getFindRequest().getDates()[getFindRequest().getDates().length - 1];
            return DateUtil.isDateInBetween(fromDate, DateUtil.getDateMaximumTime(toDate), target);
        }
        return false;
    }

    /**
     * 状況一覧用右テーブルヘッダーデータを取得します(管理者系FW技工)。<br>
     * @param findRequest 状況一覧テーブル表示情報
     * @return 指定条件の状況一覧用右テーブルヘッダーデータ一覧
     */
    @Override
    protected List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(YoyakuTaisyoFindRequest findRequest) {
        // The header list for the admin screen comes from the fwjk application service and uses
        // the same request that drives the period check above.
        return getYoyakuTaisyoJokyoFwjkAppService().createJokyoRightHeaderList(findRequest);
    }

    /**
     * 予約ありアイコンの表示位置を取得します(管理者系)。<br>
     * @return 予約ありアイコンの表示位置を取得
     */
    @Override
    protected Point getJuImageLocation() {
        // The three icons sit in one row at x offsets 0, 20 and 40.
        return new Point(0, 0);
    }

    /**
     * 使用予約済みアイコンの表示位置を取得します(管理者系不使用)。<br>
     * @return 使用予約済みアイコンの表示位置を取得
     */
    @Override
    protected Point getSiYoyakuzumiImageLocation() {
        return new Point(20 , 0);
    }

    /**
     * 未使用予約アイコンの表示位置を取得します(管理者系不使用)。<br>
     * @return 未使用予約アイコンの表示位置を取得
     */
    @Override
    protected Point getSiMiyoyakuImageLocation() {
        return new Point(40 , 0);
    }

    /**
     * パネルの高さを取得します。予約ありアイコンが縦に並んだときのサイズです。
     * @return パネルの高さ
     *
     */
    @Override
    protected int getJokyoPanelSizeH() {
        // The height is fixed and is not derived from the row or column counts above.
        return 267;
    }

    /**
     * 予約対象日時選択状況指定行全選択ボタン押下時の処理を行います。<br>
     * <ul>
     * <li>古い予約を削除する。</li>
     * @param targetRow 施設選択時の右テーブルの対象行
     */
    @Override
    protected void allSelectRowButtonAction(YoyakuTaisyoFindResponse targetRow) {
        //メッセージ表示をクリアします。
        getMessageViewer().clear();

        //全選択操作対象行の行と同じ時設CDの予約対象リストを取得します
        List<YoyakuInfoResponse> yoyakuList = getSelectYoyakuListBySisetucd(targetRow.getkSiset().getSisetucd());

        //予約追加対象リスト
        List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();

        //操作対象のヘッダーがとりうる年月日のマップ
        Map<String , List<Date>> dateMap = new HashMap<String,List<Date>>();
        // createDateMap fills the map from weekday kubun to every candidate date in the display
        // period that has that kubun.
        createDateMap(dateMap);

        boolean errorflg = false;

        //表示権限が無くエラーが出る予約主キー情報のリスト
        List<KStyymviwPK> kengenErrorList = getKengenErrorListByRowButton(targetRow, dateMap, yoyakuList);

        //状況一覧テーブルの右テーブルのヘッダーリストのループ
        for (YoyakuTaisyoJokyoRightHeaderResponse col : getRightHeaderList()) {
            // A header is skipped if it is already covered by an existing reservation of this
            // facility, or by one queued earlier in this same action. The second check stops two
            // headers with overlapping ranges from both adding a reservation.
            boolean existflg = false;

            //予約対象リストloop。すでに登録されているか判定します。
            for (YoyakuInfoResponse res : yoyakuList) {

                //状況一覧ヘッダーが予約範囲に含まれるか判定します
                if (isYoyakuInHeadersRange(col, res)) {
                    existflg = true;
                    break;
                }
            }

            if (!existflg) {
                //今回の操作で追加を予定しているリストに存在しないか判定します
                for (YoyakuInfoResponse res : addList) {
                    if (isYoyakuInHeadersRange(col, res)) {
                        existflg = true;
                        break;
                    }
                }
            }

            if (!existflg) {
                //予約対象日時が確定されてない場合は操作対象とします(重複がなければここに到達する)

                //表示期間でとりえる日時のループ(通常曜日、月区分文字列が同じ場合は複数候補あり得る)
                List<Date> dateList = dateMap.get(col.getYobiKn());
                // One reservation is made per candidate date. For example, if two dates in the
                // period share the header's kubun, two reservations are queued for that header.
                for (Date targetDate : dateList) {
                    //全要素をコピーした新しい予約
                    YoyakuTaisyoJokyoRightHeaderResponse newCol = new YoyakuTaisyoJokyoRightHeaderResponse();
                    // The header is copied and only the date is overwritten, so createNewYoyaku
                    // gets the header's times with a concrete date and the shared header object is
                    // left unchanged.
                    PropertyUtil.copyProperty(newCol, col);

                    //日付のみ上書き
                    newCol.setDate(targetDate);

                    // The match against kengenErrorList uses contains, so it depends on
                    // KStyymviwPK equality with the new reservation's key.
                    YoyakuInfoResponse newYoyaku = createNewYoyaku(newCol, targetRow);

                    //権限エラーが発生するリストに存在するか判定
                    if (kengenErrorList.contains(newYoyaku.getkStyymviw().getComp_id())) {

                        //メッセージ表示後にループなので、警告判定をして次のループに進みます。登録されないケースです。
                        addWarnMessage(targetRow, newYoyaku);
                        // A blocked date is not added, but it is flagged so the warning dialog
                        // appears after the loop.
                        errorflg = true;
                        continue;
                    }

                    addList.add(newYoyaku);
                }
            }
        }

        // When nothing was queued, the lists, icons and screen stay as they were. Otherwise, the
        // order is: merge into the list, update icons, sort, remove old reservations, then redraw.
        if (addList.size() != 0) {

            //追加する予約が存在する場合のみ処理

            //編集対象のリストに追加
            yoyakuList.addAll(addList);

            //状況一覧のアイコン情報更新します
            setIconMap(targetRow);

            //予約対象リストをソート
            sortYoyakuList(yoyakuList);

            //予約対象リストから古い物を削除します
            deleteBeforeYoyaku();

            //予約一覧画面を更新します
            setNewList(Integer.MAX_VALUE ,Integer.MAX_VALUE);
        }

        // The dialog can appear even when nothing was added, for example when every candidate date
        // was blocked by permissions.
        if (errorflg) {
            //操作で警告メッセージが表示されている場合のみ表示します
            SwingUtil.showWarnInfoDialog(this);
        }
    }

    /**
     * 予約対象日時選択状況指定日時全選択ボタン押下時の処理を行います。<br>
     * <ul>
     * <li>古い予約を削除する。</li>
     * @param targetCol 施設選択時の右テーブルの対象列
     */
    @Override
    protected void allSelectColButtonAction(YoyakuTaisyoJokyoRightHeaderResponse targetCol) {
        //メッセージ表示をクリアします
        getMessageViewer().clear();

        //各施設の予約入力テーブル内の対核日時に該当する予約情報(現在表示されている予約)のマップ。key=施設コード
        Map<String , List<YoyakuInfoResponse>> yoyakuListMap = new HashMap<String, List<YoyakuInfoResponse>>();
        // createYoyakuListMap fills the map from facility code to that facility's current
        // reservation list; the new reservations for each row are appended to that list.
        createYoyakuListMap(yoyakuListMap);

        //操作対象のヘッダーがとりうる年月日のマップ
        Map<String , List<Date>> dateMap = new HashMap<String,List<Date>>();
        createDateMap(dateMap);

        boolean errorflg = false;

        boolean addflg = false;

        // The candidate dates are looked up once for the single target column and shared by every
        // row.
        List<Date> dateList = dateMap.get(targetCol.getYobiKn());

        //権限上エラーが出る旨の予約が存在するリスト
        List<KStyymviwPK> kengenErrorList = getKengenErrorListByColButton(targetCol, dateList);

        //状況一覧テーブル内の行(左テーブルのデータを持つループ)
        for (YoyakuTaisyoFindResponse row : getMesaiList()) {
            // Each row is checked only against its own reservations. No queued-list check is
            // needed, because each row gets its own new addList.
            boolean existflg = false;
            //予約対象リストを構成する予約loop。すでに登録されているか判定しています。
            for (YoyakuInfoResponse res : row.getYoyakuInfoResponseList()) {

                //状況一覧ヘッダーが予約範囲に含まれるか判定します
                if (isYoyakuInHeadersRange(targetCol, res)) {
                    existflg = true;
                    break;
                }
            }

            if (!existflg) {

                //今回の操作で追加する予約のリスト
                List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();

                //表示期間でとりえる日時のループ(通常曜日、月区分文字列が同じ場合は複数候補あり得る)
                for (Date targetDate : dateList) {
                    //全要素をコピーした新しい予約
                    YoyakuTaisyoJokyoRightHeaderResponse newCol = new YoyakuTaisyoJokyoRightHeaderResponse();
                    PropertyUtil.copyProperty(newCol, targetCol);

                    //日付のみ上書き
                    newCol.setDate(targetDate);

                    // The new reservation is tied to the current row's facility through the row
                    // passed in.
                    YoyakuInfoResponse newYoyaku = createNewYoyaku(newCol, row);

                    //権限エラーが発生するリストに存在するか判定
                    if (kengenErrorList.contains(newYoyaku.getkStyymviw().getComp_id())) {

                        //メッセージ表示後にループなので、警告判定をして次のループに進みます
                        addWarnMessage(row, newYoyaku);
                        errorflg = true;
                        continue;
                    }

                    addList.add(newYoyaku);
                }

                //行ごとの予約情報リスト
                List<YoyakuInfoResponse> yoyakuList = yoyakuListMap.get(row.getkSiset().getSisetucd());
                //新たな予約をリストに追加します
                yoyakuList.addAll(addList);

                //処理施設のアイコン情報をセットします
                setIconMap(row);

                //予約を追加後にソートします
                sortYoyakuList(yoyakuList);

                //予約が存在する行の処理を行ったrow化を残す
                addflg = true;

            }
        }
        // addflg is set for every row that was not yet covered, even when all its dates were
        // blocked, so cleanup and redraw still run in that case.
        if (addflg) {
            //予約対象リストから古い物を削除します
            deleteBeforeYoyaku();

            //予約一覧画面を更新します
            setNewList(Integer.MAX_VALUE ,Integer.MAX_VALUE);
        }

        if (errorflg) {
            //操作で警告メッセージが表示されている場合のみ表示します
            SwingUtil.showWarnInfoDialog(this);
        }
    }

    /**
     * 状況一覧の割当解除ボタン押下時の処理を行います。<br>
     * @param targetCol 施設選択時の右テーブルの対象列
     */
    @Override
    protected void allDeleteColButtonAction(YoyakuTaisyoJokyoRightHeaderResponse targetCol) {
        //メッセージ表示をクリアします
        getMessageViewer().clear();

        //施設コードごとの状況一覧上削除対象となる予約情報のリスト
        Map<String , List<YoyakuInfoResponse>> deleteYoyakListMap = new HashMap<String, List<YoyakuInfoResponse>>();
        // createDeleteYoyakListMap fills the map from facility code to the reservations under
        // targetCol that are to be removed.
        createDeleteYoyakListMap(deleteYoyakListMap, targetCol);

        // Confirmation is asked only when CollectionUtil.notEmpty holds for the map values.
        // Answering anything but Yes returns before any list is changed, and the rows are then
        // filtered by facility code and their lists reduced with removeAll.
        if (CollectionUtil.notEmpty(deleteYoyakListMap.values())) {
            //施設コードごとの削除対象予約が存在する場合のみ、確認ダイアログを表示します
            if (JOptionPane.showConfirmDialog(
                    this,
                    MessageManager.getMessage("yoyakuTaisyo.jokyo.msg.confirmAllDelete"),
                    MessageManager.getMessage("yoyakuTaisyo.jokyo.dialog.title.confirmAllDelete"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                //確認ダイアログでノーを選択してれば処理終了
                return;
            }

            //削除対象予約施設コードのループ
            for (YoyakuTaisyoFindResponse row : getMesaiList()) {
                //処理対象施設がマップ内に存在するか判定します(処理対象の施設のみ)
                if (deleteYoyakListMap.containsKey(row.getkSiset().getSisetucd())) {
                    // 予約情報一覧から削除します．
                    row.getYoyakuInfoResponseList().removeAll(deleteYoyakListMap.get(row.getkSiset().getSisetucd()));

                    //処理施設のアイコン情報をセットします
                    setIconMap(row);
                }
            }

            //予約一覧画面を更新します
            setNewList(Integer.MAX_VALUE ,Integer.MAX_VALUE);
        }

    }


}
