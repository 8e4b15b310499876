/*
 * Builds a Swing panel that shows reservation status as a grid. A fixed left table lists one
 * facility per row from mesaiList. A scrollable right table has one column per entry of
 * rightHeaderList, and both tables share one table model and one selection model so their rows
 * stay aligned. Subclasses supply the cell panels, sizes, icon positions and the column
 * select/delete actions. This base class holds the shared state (findRequest, selectYoyaku,
 * mesaiList, rightHeaderList, furikaeMap) and the helpers that match a reservation to a column by
 * weekday, date range and overlapping time. Clicking a cell opens a modal editing dialog. Its
 * result replaces that row's reservation list, the edited reservation is removed, icons are
 * recomputed and the linked info panel gets the new list through setNewList. findRequest,
 * mesaiList and rightHeaderList must be set before the table builders or matching helpers run,
 * because those read the fields without null checks.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ComponentHeaderTableHeader;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuCheckAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjgAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyo1wjkAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyoFwjgAppService;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoJokyoFwjkAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.KengenWarningCheckBean;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJikantaiInfoDTO;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.help.sstr.ui.swing.HelpSstrDialog;
import com.belnonex.campus.system.jikan.sist.common.util.JokyoListType;
import com.belnonex.campus.system.jikan.util.JWUtil;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.JTableHeader;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * <p>
 * 予約対象状況一覧情報パネル抽象親クラス
 */
public abstract class AbstractYoyakuTaisyoJokyoListPanel extends CPanel implements ChangeListener {
    /**
     * Written into the risyunen field of every placeholder reservation that createNewYoyaku builds
     * for a grid cell.
     */
    protected static final Integer SELECTED_MARK = 9999;

    /**
     * Pixel widths of the left table's eight columns, in the order addColumnLeftListTable adds
     * them: detail button 19, select/delete buttons 28, campus, building and short name 85 each,
     * then two capacity numbers and the remarks mark at 28 each. The sum, 386, matches the 387 px
     * row-header width set in getJokyoScrollPane to within one pixel. Adding or removing a column
     * there needs a matching entry here.
     */
    protected static final int[] COLUMN_SIZE = { 19, 28, 85, 85, 85, 28, 28, 28 };
    
    private static final long serialVersionUID = -2502087510274568198L;

    /** 予約状況情報パネル */
    private YoyakuTaisyoYoyakuInfoPanel yoyakuTaisyoYoyakuInfoPanel;

    /** 状況パネル */
    private CPanel jokyoPanel = null;

    /** 状況スクロールペイン */
    private CTableScrollPane jokyoScrollPane = null;

    /**
     * 状況表左テーブルリスト
     * <p>
     * 保持しているのはコントロールのみ
     * </p>
     */
    private CListTable<YoyakuTaisyoFindResponse> jokyoLeftListTable = null;

    /**
     * 状況表右テーブルリスト
     * <p>
     * 保持しているのはコントロールのみ
     * </p>
     */
    private CListTable<YoyakuTaisyoFindResponse> jokyoRightListTable = null;

    /** 明細リスト(データ表示) */
    private List<YoyakuTaisyoFindResponse> mesaiList = null;

    /** ヘッダリスト(カラム生成＋データチェック) */
    private List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList = null;

    /** 予約対象状況情報検索リクエスト */
    private YoyakuTaisyoFindRequest findRequest = null;

    /** 選択時の予約情報（変更のみ） */
    private YoyakuInfoResponse selectYoyaku;

    /** 範囲ラベル */
    private CLabel hanreLabel;

    /** 授業中時間割マーク イメージ */
    private Icon juImage;

    /** 施設予約済み時間割マーク イメージ */
    private Icon siYoyakuzumiImage;

    /** 施設空き予定時間割マーク イメージ */
    private Icon siMiyoyakuImage;

    /**
     * Starts as an empty map, so getFurikaeMap returns a non-null map until setFurikaeMap replaces
     * it. viewDialog hands it unchanged to the dialog DTO, and this class never reads its keys or
     * values.
     */
    private Map<String, String> furikaeMap = new HashMap<String, String>();

    /**
     * コンストラクタ
     */
    public AbstractYoyakuTaisyoJokyoListPanel() {
        // initialize runs from this constructor, so the subclass's getJokyoPanelSizeH is called
        // before the subclass's own field initializers have run. Implementations must therefore
        // not depend on subclass instance fields.
        super();
        initialize();
    }

    /**
     * 左表の列生成
     */
    protected void addColumnLeftListTable() {
        /** 施設詳細ボタン */
        getJokyoLeftListTable().addInputItem("", "",
            new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                // The cell factory receives the row index. The detail button keeps only that index
                // and later looks the row up again through getData(index).
                public JComponent create(int row, String propertyName,
                    ItemPropertyOperator<YoyakuTaisyoFindResponse> operator, YoyakuTaisyoFindResponse data) {
                    return createSisetuSyosaiButton(row);
                }
            });
        /** 行一括選択・削除ボタン */
        getJokyoLeftListTable().addItem(
            "",
            new InputComponentPropertyOperator<YoyakuTaisyoFindResponse>("kSiset.sisetucd",
                new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                    // Unlike the detail button, this cell captures the row's data object itself,
                    // so the select and delete actions work on that YoyakuTaisyoFindResponse
                    // directly.
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<YoyakuTaisyoFindResponse> operator, final YoyakuTaisyoFindResponse data) {
                        return createAllSelectRowButton(data);
                    }
                }));
        // Campus and building cells show the short code name through getCodeNamR. An empty code
        // shows the unknown-code message instead of failing in the code lookup.
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.campuscd",
            new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
                public String getProperty(YoyakuTaisyoFindResponse res) {
                    return getCodeNamR(KubunCommon.CODE_CAMPUS, res.getkSiset().getCampuscd());
                }
            });
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.tateyacd",
            new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
                public String getProperty(YoyakuTaisyoFindResponse res) {
                    return getCodeNamR(KubunCommon.CODE_TATEYA, res.getkSiset().getTateyacd());
                }
            });
        // A plain property path. The cell shows the facility's short name as stored, with no code
        // lookup.
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.sstnamR", "kSiset.sstnamR");
        // The two capacity columns are formatted through NumberFormatPropertyOperator rather than
        // shown as raw property values.
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoJy",
            new NumberFormatPropertyOperator("kSiset.syuyoJy"), 4);
        getJokyoLeftListTable().addItem("yoyakuTaisyo.jokyo.table.left.label.syuyoSk",
            new NumberFormatPropertyOperator("kSiset.syuyoSk"), 4);
        // The remarks column never shows the remark text. It shows a fixed message when kosyotxt
        // is non-empty and an empty cell (null) otherwise.
        getJokyoLeftListTable().addItem("KyKrComn.label.kosyotxt",
            new DefaultPropertyOperator<YoyakuTaisyoFindResponse>() {
                public Object getProperty(YoyakuTaisyoFindResponse response) {
                    if (StringUtil.notEmpty(response.getkSiset().getKosyotxt())) {
                        return MessageManager.getMessage("KyKrComn.message.kosyotxt.isnotempty");
                    } else {
                        return null;
                    }
                }
            }, 0);
    }

    /**
     * 全選択ボタンパネル生成
     * @return 作成したパネル
     */
    protected CPanel createAllSelectRowButton(final YoyakuTaisyoFindResponse data) {
        // A per-row pair of buttons inside a centred FlowLayout panel. Both buttons act on the
        // same captured row data.
        CPanel allPanel = new CPanel();
        allPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        CButton selectButton = new CButton();
        // 22x18 pixels with zero margins, so the short button text fits inside the narrow 28 px
        // column.
        selectButton.setPreferredSize(new Dimension(22, 18));
        selectButton.setText(MessageManager.getMessage("yoyakuTaisyo.button.allselect"));
        selectButton.setLayout(new BoxLayout(selectButton, BoxLayout.Y_AXIS));
        selectButton.setMargin(new Insets(0, 0, 0, 0));
        selectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Select-all is left to the subclass. The delete button below uses the shared
                // allDeleteRowButtonAction in this class.
                allSelectRowButtonAction(data);
            }
        });
        CButton deleteButton = new CButton();
        deleteButton.setPreferredSize(new Dimension(22, 18));
        deleteButton.setText(MessageManager.getMessage("yoyakuTaisyo.button.alldelete"));
        deleteButton.setLayout(new FlowLayout(FlowLayout.CENTER));
        deleteButton.setMargin(new Insets(0, 0, 0, 0));
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                allDeleteRowButtonAction(data);
            }
        });
        allPanel.add(selectButton);
        allPanel.add(deleteButton);
        return allPanel;
    }

    /**
     * 全選択押下処理
     *
     * @param row 選択されたボタンがある行
     */
    protected abstract void allSelectRowButtonAction(YoyakuTaisyoFindResponse row);

    /**
     * 予約情報がヘッダ情報の範囲に含まれるかを判定
     * <p>
     * 曜日、検索日付範囲、時間帯がすべて一致する場合に範囲内とする。
     * </p>
     * @param headerInfo ヘッダ情報
     * @param res 予約情報
     * @return true:範囲内
     */
    protected boolean isYoyakuInHeadersRange(YoyakuTaisyoJokyoRightHeaderResponse headerInfo,
        YoyakuInfoResponse res) {
        // The weekday is checked first. The header's yobiKn must equal the weekday code of the
        // reservation date as built by getYobiKubun, so a Tuesday reservation never matches a
        // Wednesday column, whatever its time.
        if (!headerInfo.getYobiKn().equals(getYobiKubun(res.getkStyymviw().getComp_id().getSstyykdy()))) {
            return false;
        }
        Date dateFrom, dateTo;
        // In JGYDY mode the range is the first and last entries of the explicit date array. The
        // array must therefore be non-empty and in date order; otherwise the request's
        // dateFrom/dateTo pair is used.
        if (DateTermRepeatPatternMode.JGYDY.equals(getFindRequest().getDateTermRepeatPatternMode())) {
            dateFrom = getFindRequest().getDates()[0];
            dateTo = getFindRequest().getDates()[getFindRequest().getDates().length - 1];
        } else {
            dateFrom = getFindRequest().getDateFrom();
            dateTo = getFindRequest().getDateTo();
        }
        // The upper bound is pushed to the maximum time of dateTo, so a reservation dated on the
        // last day still counts as inside the range even if that date carries a time of day.
        if (!DateUtil.isDateInBetween(dateFrom, DateUtil.getDateMaximumTime(dateTo), res.getkStyymviw().getComp_id()
            .getSstyykdy())) {
            return false;
        }
        // 列情報をセットし、コピーして作成
        YoyakuTaisyoJokyoRightHeaderResponse tmpCol = new YoyakuTaisyoJokyoRightHeaderResponse();
        // The header is copied and the copy gets the reservation's own date. isJikanInBetween then
        // sees equal dates and only the time overlap decides. The shared header object in
        // rightHeaderList is left unchanged.
        PropertyUtil.copyProperty(tmpCol, headerInfo);
        tmpCol.setDate(res.getkStyymviw().getComp_id().getSstyykdy());
        return isJikanInBetween(tmpCol, res);
    }

    /**
     * 予約したい日付を曜日区分毎にマップへ格納する
     * @param dateMap 曜日区分毎の日付リストを格納するマップ
     */
    protected void createDateMap(Map<String, List<Date>> dateMap) {
        // Collects every date the user wants to book, then groups them by weekday code into the
        // caller's map. Existing lists in that map are appended to, not replaced.
        List<Date> dateList = new ArrayList<Date>();
        // JGYDY mode takes the explicit dates as given. Other modes expand the dateFrom..dateTo
        // range day by day.
        if (DateTermRepeatPatternMode.JGYDY.equals(getFindRequest().getDateTermRepeatPatternMode())) {
            dateList.addAll(Arrays.asList(getFindRequest().getDates()));
        } else {
            // The loop runs from 0 to nissu inclusive, so nissu + 1 dates are added and both ends
            // are covered. If dateTo is six days after dateFrom, seven dates are added, one per
            // weekday.
            int nissu = DateUtil.getDifferenceNumOfDays(getFindRequest().getDateTo(), getFindRequest().getDateFrom());
            for (int i = 0; i <= nissu; i++) {
                dateList.add(DateUtil.getDateByAddDayOfMonth(getFindRequest().getDateFrom(), i));
            }
        }
        for (Date targetDate : dateList) {
            // Example: a range covering two Mondays puts both dates under the Monday key, which is
            // the key column headers carry in yobiKn.
            String key = getYobiKubun(targetDate);
            if (!dateMap.containsKey(key)) {
                dateMap.put(key, new ArrayList<Date>());
            }
            dateMap.get(key).add(targetDate);
        }
    }

    /**
     * 曜日の区分値を取得
     * @param date 対象日付
     * @return 対象日付の曜日の区分値
     */
    protected String getYobiKubun(Date date) {
        // Index 0 (Sunday) is mapped to the YOBI_SUN code. Any other index is returned as its
        // decimal string, so index 3 becomes "3". Header yobiKn values must use the same encoding
        // for the matching helpers to work.
        int weekIndex = DateUtil.getWeekIndex(date);
        // 日曜の場合
        if (weekIndex == 0) {
            return KubunCommon.YOBI_SUN.getValue();
        }
        return Integer.valueOf(weekIndex).toString();
    }

    /**
     * 予約情報作成
     * @param col 列情報
     * @param row 行情報
     * @return 予約情報
     */
    protected YoyakuInfoResponse createNewYoyaku(YoyakuTaisyoJokyoRightHeaderResponse col,
        YoyakuTaisyoFindResponse row) {
        // Builds an unsaved placeholder reservation for one cell. Date and times come from the
        // column, the facility code from the row, and the first key part stays null.
        YoyakuInfoResponse fillYoyaku = new YoyakuInfoResponse();
        KStyymviwPK pk = new KStyymviwPK(null, col.getDate(), col.getStime(), col.getEtime(), row
            .getkSiset().getSisetucd());
        fillYoyaku.setkStyymviw(new KStyymviw());
        fillYoyaku.setkStyykviw(new KStyykviw());
        fillYoyaku.getkStyykviw().setRisyunen(SELECTED_MARK);
        fillYoyaku.getkStyymviw().setComp_id(pk);
        // A sstyykid of 0 is what the delete helpers in this class test for when choosing entries
        // that may be removed.
        fillYoyaku.getkStyymviw().setSstyykid(0L);
        // getSelectYoyaku() is dereferenced without a null check, so selectYoyaku must be set
        // before any placeholder is created.
        fillYoyaku.setHmKStyymPK(getSelectYoyaku().getHmKStyymPK());
        return fillYoyaku;
    }

    /**
     * 列ボタン押下時の予約情報追加チェック
     * @param targetCol 対象列
     * @return 權限エラー一覧
     */
    protected List<KStyymviwPK> getKengenErrorListByColButton(YoyakuTaisyoJokyoRightHeaderResponse targetCol,
        List<Date> dateList) {
        // Collects the reservation keys a column's select-all would add, then asks the check
        // service in a single call which of them the login user may not book.
        List<KStyymviwPK> kStyymviwPkList = new ArrayList<KStyymviwPK>();
        // 行毎にチェック
        for (YoyakuTaisyoFindResponse row : getMesaiList()) {
            // A row that already has any reservation in the target column is skipped entirely.
            // Example: with three rows, one of them booked in the column, and four dates in
            // dateList, eight keys (2 rows x 4 dates) are checked.
            boolean existflg = false;
            // 列情報に該当する予約情報が存在するかチェックする。
            for (YoyakuInfoResponse res : row.getYoyakuInfoResponseList()) {
                // The first match ends the scan. Only whether a match exists matters here.
                if (isYoyakuInHeadersRange(targetCol, res)) {
                    existflg = true;
                    break;
                }
            }
            // 列情報に該当する予約情報が存在しなかった場合
            if (!existflg) {
                // 予約したい日付数ループ
                for (Date targetDate : dateList) {
                    // 日付の値だけセットした列情報を作成
                    YoyakuTaisyoJokyoRightHeaderResponse newCol = new YoyakuTaisyoJokyoRightHeaderResponse();
                    // The header is copied for each date so the shared header is never changed.
                    // createNewYoyaku reads the date from the copy.
                    PropertyUtil.copyProperty(newCol, targetCol);
                    newCol.setDate(targetDate);
                    YoyakuInfoResponse newYoyaku = createNewYoyaku(newCol, row);
                    kStyymviwPkList.add(newYoyaku.getkStyymviw().getComp_id());
                }
            }
        }

        // Returns only the keys that fail the permission check. An empty dateList or no free rows
        // produces an empty request list.
        return getYoyakuCheckAppService().getKengenErrorList(kStyymviwPkList, getLoginUserKyosyId());
    }

    /**
     * 行ボタン押下時の予約情報追加チェック
     * @param targetRow 対象行
     * @return 權限エラー一覧
     */
    protected List<KStyymviwPK> getKengenErrorListByRowButton(YoyakuTaisyoFindResponse targetRow,
        Map<String, List<Date>> dateMap, List<YoyakuInfoResponse> yoyakuList) {
        // Row counterpart of getKengenErrorListByColButton. It walks columns instead of rows and
        // takes that row's dates per column from dateMap by weekday.
        List<KStyymviwPK> kStyymviwPkList = new ArrayList<KStyymviwPK>();
        List<YoyakuInfoResponse> addList = new ArrayList<YoyakuInfoResponse>();
        // 列毎にチェック
        for (YoyakuTaisyoJokyoRightHeaderResponse col : getRightHeaderList()) {
            // A column counts as occupied if any reservation in the row's current list matches it
            // under isYoyakuInHeadersRange.
            boolean existflg = false;
            // 列情報に該当する予約情報が存在するかチェックする。
            for (YoyakuInfoResponse res : yoyakuList) {
                if (isYoyakuInHeadersRange(col, res)) {
                    existflg = true;
                    break;
                }
            }
            // 列情報に該当する予約情報が存在しなかった場合
            if (!existflg) {
                for (YoyakuInfoResponse res : addList) {
                    if (isYoyakuInHeadersRange(col, res)) {
                        existflg = true;
                        break;
                    }
                }
                // The column's weekday must be present in dateMap. A missing key gives a null
                // list, and the loop below then throws a NullPointerException.
                List<Date> dateList = dateMap.get(col.getYobiKn());
                // 予約したい日付数ループ
                for (Date targetDate : dateList) {
                    // 日付の値だけセットした列情報を作成
                    YoyakuTaisyoJokyoRightHeaderResponse newCol = new YoyakuTaisyoJokyoRightHeaderResponse();
                    // Each date gets its own header copy and its own placeholder. The key goes
                    // into the request list, and the placeholder is also kept in addList.
                    PropertyUtil.copyProperty(newCol, col);
                    newCol.setDate(targetDate);
                    YoyakuInfoResponse newYoyaku = createNewYoyaku(newCol, targetRow);
                    kStyymviwPkList.add(newYoyaku.getkStyymviw().getComp_id());
                    addList.add(newYoyaku);
                }
            }
        }

        // All keys for the row go to the service in one call, checked against the login user's id.
        return getYoyakuCheckAppService().getKengenErrorList(kStyymviwPkList, getLoginUserKyosyId());
    }

    /**
     * 権限エラーメッセージ追加
     * @param targetRow 対象行
     * @param yoyakuMeisai 予約情報
     */
    protected void addWarnMessage(YoyakuTaisyoFindResponse targetRow, YoyakuInfoResponse yoyakuMeisai) {
        // Formats the failing reservation's date, time range, campus, building and facility short
        // name into the shared permission warning. The times must be HHmm strings because
        // convertTimeFromTo cuts them by position.
        String sstyykdy = DateUtil.convertDateToString(yoyakuMeisai.getkStyymviw().getComp_id().getSstyykdy());
        String jikantai = convertTimeFromTo(yoyakuMeisai.getkStyymviw().getComp_id().getStime(), yoyakuMeisai
            .getkStyymviw().getComp_id().getEtime());
        String campusName = getCodeNamR(KubunCommon.CODE_CAMPUS, targetRow.getkSiset().getCampuscd());
        String tateyaName = getCodeNamR(KubunCommon.CODE_TATEYA, targetRow.getkSiset().getTateyacd());
        // 権限エラーメッセージ
        MessageUtil.addWarnMessage(getMessageViewer(), this, MessageManager
            .getMessage("yoyakuJikantai.dialog.error.kengen"), new Object[] { sstyykdy, jikantai, campusName,
            tateyaName, targetRow.getkSiset().getSstnamR() });
    }

    /**
     * 状況パネルアイコンMapセット
     * @param row 状況パネル明細行
     */
    protected void setIconMap(YoyakuTaisyoFindResponse row) {
        // Only multi-week screens keep the free-slot flag here. For ONE_WEEK_JIGEN and
        // ONE_WEEK_JIKAN the method leaves the icon map untouched.
        JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(getFindRequest());
        if (JokyoListType.ONE_WEEK_JIGEN.equals(type) || JokyoListType.ONE_WEEK_JIKAN.equals(type)) {
            // 1週間時限、時間帯
        } else {
            // 複数週時限、時間帯
            List<YoyakuInfoResponse> yoyakuInfoList = row.getYoyakuInfoResponseList();
            // For each column, flag index 2 (the free-slot icon) is set when some reservation in
            // range has an empty stykjtkn. Indexes 0 and 1 are never changed by this method.
            for (YoyakuTaisyoJokyoRightHeaderResponse header : getRightHeaderList()) {
                boolean isDispIcon = false;
                for (YoyakuInfoResponse yoyakuInfo : yoyakuInfoList) {
                    if (isYoyakuInHeadersRange(header, yoyakuInfo) && StringUtil.isEmpty(yoyakuInfo.getkStyymviw().getStykjtkn())) {
                        isDispIcon = true;
                        break;
                    }
                }
                // A missing entry is created as all-false before index 2 is written, so rows can
                // start with an empty icon map. Entries are keyed by header colNo.
                if (!row.getJyokyoIconMap().containsKey(header.getColNo())) {
                    row.getJyokyoIconMap().put(header.getColNo(), new boolean[] {false, false, false});
                }
                // 施設空き予定アイコンの表示フラグを更新
                row.getJyokyoIconMap().get(header.getColNo())[2] = isDispIcon;
            }
        }
    }

    /**
     * 新規予約の予約権限チェック
     * @param siset 施設
     * @param response 予約情報
     * @return boolean 予約可否
     */
    protected boolean checkKengenNewYoyaku(KSiset siset, YoyakuInfoResponse response) {
        // 権限チェック
        boolean kengenflg = true;
        // Copies date, facility and time range from the reservation key into the check bean. It
        // asks for the single permission kind SISETKENGEN_SINSEI for the login user with user kind
        // RIYOUSYAKIND_KYOSYOKIN.
        KStyymviw kstyym = response.getkStyymviw();
        KengenWarningCheckBean kengenWarningCheckBean = new KengenWarningCheckBean();
        kengenWarningCheckBean.setSstyykdy(kstyym.getComp_id().getSstyykdy());
        kengenWarningCheckBean.setSisetucd(kstyym.getComp_id().getSisetucd());
        kengenWarningCheckBean.setStime(kstyym.getComp_id().getStime());
        kengenWarningCheckBean.setEtime(kstyym.getComp_id().getEtime());
        kengenWarningCheckBean.setSstkgnkns(new String[] {KubunJikan.SISETKENGEN_SINSEI.getValue(), });
        kengenWarningCheckBean.setTaisyId(getLoginUserKyosyId());
        kengenWarningCheckBean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        // On refusal one warning is added to the message viewer and false is returned. Callers
        // decide whether to stop or continue with other reservations.
        if (!getYoyakuCheckAppService().isKengenOk(kengenWarningCheckBean)) {
            String sstyykdy = DateUtil.convertDateToString(kstyym.getComp_id().getSstyykdy());
            String jikantai = convertTimeFromTo(kstyym.getComp_id().getStime(), kstyym.getComp_id().getEtime());
            String campusName = getCodeNamR(KubunCommon.CODE_CAMPUS, siset.getCampuscd());
            String tateyaName = getCodeNamR(KubunCommon.CODE_TATEYA, siset.getTateyacd());
            // 権限エラーメッセージ
            MessageUtil.addWarnMessage(getMessageViewer(), this, MessageManager
                .getMessage("yoyakuJikantai.dialog.error.kengen"), new Object[] { sstyykdy, jikantai, campusName,
                tateyaName, siset.getSstnamR() });

            kengenflg = false;
        }
        return kengenflg;
    }

    /**
     * 教師ＩＤを返す
     * @return 教師ＩＤ
     */
    protected Integer getLoginUserKyosyId() {
        // Casts the current user to KikanUser. Any other user type raises a ClassCastException
        // here.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getTaisyId();
    }

    /**
     * 時間帯メッセージ文字列作成
     * @param from 開始時間帯
     * @param to 終了時間帯
     * @return 時間帯メッセージ文字列
     */
    protected static String convertTimeFromTo(String from, String to) {
        // Both times must be at least four characters in HHmm form. For example, "0930" and "1050"
        // pass "09", "30", "10", "50" into the message pattern, and a shorter string throws
        // StringIndexOutOfBoundsException.
        return MessageManager.getMessage("yoyakuJikantai.dialog.error.timeFromTo", new Object[] { from.substring(0, 2),
            from.substring(2, 4), to.substring(0, 2), to.substring(2, 4) });
    }

    /**
     * 予約チェックサービス取得
     * @return 予約チェックサービス
     */
    protected YoyakuCheckAppService getYoyakuCheckAppService() {
        // The service is looked up in the registry on every call and is not cached in a field.
        return (YoyakuCheckAppService) ApplicationServiceRegistry.getServiceObject(YoyakuCheckAppService.class);
    }

    /**
     * 予約情報リストを施設コード、予約日、開始時刻の順にソートする
     * @param yoyakuList 予約情報リスト
     */
    protected void sortYoyakuList(List<YoyakuInfoResponse> yoyakuList) {
        // Sorts in place by facility code, then reservation date, then start time. Each later
        // comparator only breaks ties of the earlier ones, and BeanComparator reads the nested
        // properties by path.
        ComparatorChain chain = new ComparatorChain();
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.sisetucd"));
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.sstyykdy"));
        chain.addComparator(new BeanComparator("kStyymviw.comp_id.stime"));
        Collections.sort(yoyakuList, chain);
    }

    /**
     * 削除対象の予約情報か否かを判定
     * @param yoyaku 予約情報
     * @return true:削除対象
     */
    protected boolean isDeleteTargetYoyaku(YoyakuInfoResponse yoyaku) {
        // One-week screens give each header a fixed date, so a direct date-and-time comparison is
        // used. Multi-week headers stand for a weekday across the whole request range, so the
        // weekday/range match is used.
        JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(getFindRequest());
        if (JokyoListType.ONE_WEEK_JIKAN.equals(type) || JokyoListType.ONE_WEEK_JIGEN.equals(type)) {
            // 1週間時限、時間帯
            return has1wHeaderDateList(yoyaku);
        }
        // 複数週時限、時間帯
        return hasFwHeaderDateList(yoyaku);
    }

    /**
     * 1週時限/時間帯画面において予約情報がいずれかのヘッダ情報の時間帯に含まれるかを判定
     * @param yoyaku 予約情報
     * @return true:含まれる、false:含まれない
     */
    protected boolean has1wHeaderDateList(YoyakuInfoResponse yoyaku) {
        // Relies on each header already carrying its date, because isJikanInBetween requires equal
        // dates.
        for (YoyakuTaisyoJokyoRightHeaderResponse data : getRightHeaderList()) {
            if (isJikanInBetween(data, yoyaku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 複数週時限/時間帯画面において予約情報がいずれかのヘッダ情報の範囲に含まれるかを判定
     * @param yoyaku 予約情報
     * @return true:含まれる、false:含まれない
     */
    protected boolean hasFwHeaderDateList(YoyakuInfoResponse yoyaku) {
        // True on the first header whose weekday, request range and time slot contain the
        // reservation.
        for (YoyakuTaisyoJokyoRightHeaderResponse headerInfo : getRightHeaderList()) {
            if (isYoyakuInHeadersRange(headerInfo, yoyaku)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 行一括削除
     * @param targetRow 選択された行情報
     */
    protected void allDeleteRowButtonAction(final YoyakuTaisyoFindResponse targetRow) {
        // Messages are cleared first, so warnings from a previous action do not stay on screen
        // after this one.
        getMessageViewer().clear();
        List<YoyakuInfoResponse> yoyakuList = targetRow.getYoyakuInfoResponseList();
        List<YoyakuInfoResponse> deleteList = new ArrayList<YoyakuInfoResponse>();
        // 予約情報毎にチェック
        for (YoyakuInfoResponse yoyaku : yoyakuList) {
            // 未登録の予約情報の場合
            if (yoyaku.getkStyymviw().getSstyykid() == 0L && isDeleteTargetYoyaku(yoyaku)) {
                // Only unsaved entries (sstyykid 0) that fall within some displayed column are
                // collected. Saved reservations and entries outside the grid stay in the row.
                deleteList.add(yoyaku);
            }
        }

        // If nothing qualifies, no confirmation is shown and nothing changes. Answering anything
        // but YES also leaves the row untouched.
        if (deleteList.size() != 0) {
            // メッセージ「〜全て削除してもよろしいですか？」を表示する
            if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("yoyakuTaisyo.jokyo.msg.confirmAllDelete"),
                    MessageManager.getMessage("yoyakuTaisyo.jokyo.dialog.title.confirmAllDelete"),
                    JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            // 一括削除
            yoyakuList.removeAll(deleteList);
            // After the row's own list is trimmed, flag index 2 is cleared for each map key from 0
            // to the column count minus one. setIconMap then rebuilds it on multi-week screens,
            // and the info panel is refreshed with Integer.MAX_VALUE for both row and column.
            for (int i = 0; i < getRightHeaderList().size(); i++) {
                if (targetRow.getJyokyoIconMap().get(i) != null) {
                    targetRow.getJyokyoIconMap().get(i)[2] = false;
                }
            }
            setIconMap(targetRow);
            setNewList(Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
    }

    /**
     * 列一括選択
     * @param headerInfo ヘッダボタン情報
     */
    protected abstract void allSelectColButtonAction(YoyakuTaisyoJokyoRightHeaderResponse headerInfo);

    /**
     * 明細マップ作成
     * @param yoyakuListMap 予約情報マップ
     */
    protected void createYoyakuListMap(Map<String, List<YoyakuInfoResponse>> yoyakuListMap) {
        // 明細ループ
        for (YoyakuTaisyoFindResponse mesai : getMesaiList()) {
            // 施設予約マップセット
            yoyakuListMap.put(mesai.getkSiset().getSisetucd(), mesai.getYoyakuInfoResponseList());
        }
    }

    /**
     * 列一括削除
     * @param headerInfo ヘッダボタン情報
     */
    protected abstract void allDeleteColButtonAction(YoyakuTaisyoJokyoRightHeaderResponse headerInfo);

    /**
     * 削除したい予約情報リストをマップに格納する
     * @param deleteYoyakListMap 削除対象予約情報のマップ
     * @param data 選択されたヘッダ情報
     */
    protected void createDeleteYoyakListMap(Map<String, List<YoyakuInfoResponse>> deleteYoyakListMap,
        YoyakuTaisyoJokyoRightHeaderResponse data) {
        // Multi-week variant: it matches by weekday, request range and time. Only unsaved entries
        // (sstyykid 0) are collected, grouped into new per-facility lists that hold the same
        // reservation objects.
        for (YoyakuTaisyoFindResponse row : getMesaiList()) {
            for (YoyakuInfoResponse yoyaku : row.getYoyakuInfoResponseList()) {
                // 対応する列情報が存在する場合
                if (isYoyakuInHeadersRange(data, yoyaku) && yoyaku.getkStyymviw().getSstyykid() == 0L) {
                    String key = row.getkSiset().getSisetucd();
                    if (!deleteYoyakListMap.containsKey(key)) {
                        deleteYoyakListMap.put(key, new ArrayList<YoyakuInfoResponse>());
                    }
                    deleteYoyakListMap.get(key).add(yoyaku);
                }
            }
        }
    }

    /**
     * 削除したい予約情報リストをマップに格納する
     * @param deleteYoyakListMap 削除対象予約情報のマップ
     * @param data 選択されたヘッダ情報
     */
    protected void createDeleteListMap(Map<String, List<YoyakuInfoResponse>> deleteYoyakListMap,
        YoyakuTaisyoJokyoRightHeaderResponse data) {
        // Same grouping as createDeleteYoyakListMap, but it matches by exact date and time
        // overlap, which suits headers that carry a fixed date.
        for (YoyakuTaisyoFindResponse row : getMesaiList()) {
            for (YoyakuInfoResponse yoyaku : row.getYoyakuInfoResponseList()) {
                // 対応する列情報が存在する場合
                if (isJikanInBetween(data, yoyaku) && yoyaku.getkStyymviw().getSstyykid() == 0L) {
                    String key = row.getkSiset().getSisetucd();
                    if (!deleteYoyakListMap.containsKey(key)) {
                        deleteYoyakListMap.put(key, new ArrayList<YoyakuInfoResponse>());
                    }
                    deleteYoyakListMap.get(key).add(yoyaku);
                }
            }
        }
    }

    /**
     * 予約情報が選択された列情報と同じ時間帯の範囲内か
     * @param header 選択された列情報
     * @param yoyaku 予約情報
     * @return true:範囲内
     */
    protected boolean isJikanInBetween(YoyakuTaisyoJokyoRightHeaderResponse header, YoyakuInfoResponse yoyaku) {
        // 予約情報と列情報を比較する。
        Integer headerStime = Integer.parseInt(header.getStime());
        // Times are compared as integers, for example "0900" becomes 900. The overlap test is
        // strict: a header from 0900 to 1030 contains a reservation from 1000 to 1100 (1000 < 1030
        // and 900 < 1100), but not one from 1030 to 1200, because 1030 < 1030 is false.
        // Non-numeric times throw NumberFormatException.
        Integer headerEtime = Integer.parseInt(header.getEtime());
        Integer compareStime = Integer.parseInt(yoyaku.getkStyymviw().getComp_id().getStime());
        Integer compareEtime = Integer.parseInt(yoyaku.getkStyymviw().getComp_id().getEtime());
        // 同じ対象時限にある場合
        return DateUtil.equals(header.getDate(), yoyaku.getkStyymviw().getComp_id().getSstyykdy())
            && compareStime < headerEtime && headerStime < compareEtime;
    }

    /**
     * 選択した施設コードの予約情報リスト
     * @param sisetucd 施設コード
     * @return 選択した施設コードの予約情報リスト
     */
    protected List<YoyakuInfoResponse> getSelectYoyakuListBySisetucd(String sisetucd) {
        // 明細ループ
        for (YoyakuTaisyoFindResponse mesai : getMesaiList()) {
            // Returns the first row with the given facility code. If none matches, a new empty
            // list is returned, and changes to that list reach no row.
            if (mesai.getkSiset().getSisetucd().equals(sisetucd)) {
                return mesai.getYoyakuInfoResponseList();
            }
        }
        return new ArrayList<YoyakuInfoResponse>();
    }

    /**
     * 変更時、変更前の予約を削除する。
     */
    protected void deleteBeforeYoyaku() {
        // Nothing is done when no reservation is being edited or it has no key.
        if (getSelectYoyaku() == null || getSelectYoyaku().getkStyymviw() == null
            || getSelectYoyaku().getkStyymviw().getComp_id() == null) {
            return;
        }
        YoyakuInfoResponse beforeYoyaku = null;
        // 明細ループ
        for (YoyakuTaisyoFindResponse mesai : getMesaiList()) {
            List<YoyakuInfoResponse> yoyakuList = mesai.getYoyakuInfoResponseList();
            for (YoyakuInfoResponse res : yoyakuList) {
                // A match needs an equal key and a non-empty stykjtkn on the selected reservation.
                // The entry is only remembered here and removed after the inner loop, so the list
                // is not changed while it is being iterated.
                if (getSelectYoyaku().getkStyymviw().getComp_id().equals(res.getkStyymviw().getComp_id())
                    && StringUtil.notEmpty(getSelectYoyaku().getkStyymviw().getStykjtkn())) {
                    beforeYoyaku = res;
                }
            }
            if (beforeYoyaku != null) {
                // After removal the row's icons are recomputed and its list re-sorted, so later
                // range checks and the display see a consistent order.
                yoyakuList.remove(beforeYoyaku);
                setIconMap(mesai);
                sortYoyakuList(yoyakuList);
            }
        }
    }

    /**
     * 
     * 状況右アイコンパネル作成
     * 
     * @param iconAddPanel 作成対象パネル
     * @param row 何行目か
     * @param col 何列目か
     * @param iconTaisyo アイコン表示フラグ配列
     * @return 作成したパネル
     */
    protected CPanel createIconPanel(CPanel iconAddPanel, final int row, final int col, boolean[] iconTaisyo) {
        // Flag order is fixed: index 0 is the lesson icon, 1 the reserved icon and 2 the free-slot
        // icon. The array needs at least three elements, and icons are added to the given panel in
        // that order.
        if (iconTaisyo[0]) {
            // 授業アイコン
            iconAddPanel.add(createJuImage(row, col), null);
        }
        if (iconTaisyo[1]) {
            // 予約済
            iconAddPanel.add(createSiYoyakuzumiImage(row, col), null);
        }
        if (iconTaisyo[2]) {
            // 未予約
            iconAddPanel.add(createSiMiyoyakuImage(row, col), null);
        }
        return iconAddPanel;
    }

    /**
     * 状況パネル右テーブルMAP生成(複数週画面用)
     * 
     * @param row 何行目か
     * @param col 何列目か
     * @param yoyakuList データ情報
     * @param header 時限カラム
     * @return 作成したパネル
     */
    protected abstract CPanel createJokyoMasumePanel(int row, int col, List<YoyakuInfoResponse> yoyakuList,
        YoyakuTaisyoJokyoRightHeaderResponse header);

    /**
     * 状況パネル右テーブルMAP生成(1週限、1週間時間帯)
     * 
     * @param row 何行目か
     * @param col 何列目か
     * @param iconValue アイコンMAP
     * @param header 時限カラム
     * @return 作成したパネル
     */
    protected abstract CPanel createJokyoMasumePanel(int row, int col, Map<Integer, boolean[]> iconValue,
        YoyakuTaisyoJokyoRightHeaderResponse header);

    /**
     * 状況パネル右テーブルMAP生成(時限、時間帯画面用)
     * 
     * @param row 何行目か
     * @param col 何列目か
     * @param res 状況パネル明細行
     * @param data 時限カラム
     * @param numberOfRegister 登録数
     * @param maxRegistration 最大登録数
     * @return 作成したパネル
     */
    protected abstract CPanel createJokyoMasumePanel(int row, int col, YoyakuTaisyoFindResponse res,
        YoyakuTaisyoJokyoRightHeaderResponse data, int numberOfRegister, int maxRegistration);

    /**
     * 授業中時間割マーク ラベル生成
     * @param col 何列目か
     * @param row 何行目か
     * @return 授業中時間割マーク
     */
    protected CItemLabel createJuImage(final int row, final int col) {
        // The label is sized 2 px larger than the icon and placed where the subclass says.
        CItemLabel label = new CItemLabel();
        label.setIcon(getJuImage());
        label.setSize(label.getIcon().getIconWidth() + 2, label.getIcon().getIconHeight() + 2);
        label.setLocation(getJuImageLocation());
        label.setOpaque(false);
        // Swing sends a click to the deepest component that has a mouse listener, so the icon
        // label forwards it with the same row and column. Clicking the icon then opens the dialog
        // just like clicking the cell.
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return label;
    }

    /**
     * 授業中時間割マーク 取得
     * @return 授業中時間割マーク
     */
    protected Icon getJuImage() {
        // Loaded once from the path stored under the message key, then reused for every cell.
        if (juImage == null) {
            String imagePath = MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.icon.ju");
            juImage = JWUtil.resolveIcon(imagePath);
        }
        return juImage;
    }

    /**
     * マス目親パネル作成
     * @param col 何列目か
     * @param row 何行目か
     * @return パネル
     */
    protected CPanel createMasumeParentPanel(final int row, final int col) {
        // Every cell panel forwards its clicks to rightTablePanelMouseClicked with the row and
        // column captured here.
        CPanel jokyoMasumePanel = new CPanel();
        jokyoMasumePanel.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return jokyoMasumePanel;
    }

    /**
     * 氏名を描画する
     * @param row 何行目か
     * @param col 何列目か
     * @param shimeiC 氏名
     * @return ラベル
     */
    protected CLabel createShimeiC(final int row, final int col, String shimeiC) {
        // Puts the name text at a fixed position inside the cell. A null name becomes an empty
        // string, and clicks are forwarded like the icon labels.
        CLabel label = new CLabel();
        label.setLocation(10, 14);
        label.setSize(900, 0);
        label.setOpaque(false);
        label.setText(StringUtil.nullToEmpty(shimeiC));
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return label;
    }

    /**
     * 施設空き予定状況時間割マーク ラベル生成
     * @param col 何列目か
     * @param row 何行目か
     * @return 施設空き予定状況時間割マーク
     */
    protected CItemLabel createSiMiyoyakuImage(final int row, final int col) {
        // Built like createJuImage, with the free-slot icon and the subclass-provided location.
        CItemLabel label = new CItemLabel();
        label.setIcon(getSiMiyoyakuImage());
        label.setSize(label.getIcon().getIconWidth() + 2, label.getIcon().getIconHeight() + 2);
        label.setLocation(getSiMiyoyakuImageLocation());
        label.setOpaque(false);
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return label;
    }

    /**
     * 施設空き予定状況時間割マーク 取得
     * @return 施設空き予定状況時間割マーク
     */
    protected Icon getSiMiyoyakuImage() {
        // Cached after the first lookup, like the other two icons.
        if (siMiyoyakuImage == null) {
            String imagePath = MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.icon.siZu");
            siMiyoyakuImage = JWUtil.resolveIcon(imagePath);
        }
        return siMiyoyakuImage;
    }

    /**
     * 施設詳細ボタン生成
     * 
     * @param row 何行目か
     * @return 施設詳細ボタン
     */
    protected CButton createSisetuSyosaiButton(final int row) {
        // The icon is loaded as a class resource from the path under the message key. The button
        // is sized exactly to that icon.
        CButton button = new CButton();
        ImageIcon icon = new ImageIcon(this.getClass().getResource(MessageManager.getMessage("button.select.img")));
        button.setIcon(icon);
        button.setPreferredSize(new Dimension(icon.getIconWidth(), icon.getIconHeight()));
        button.setSize(icon.getIconWidth(), icon.getIconHeight());
        button.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // Only the row index is captured. showSisetuSyosaiDialog looks up the row's data
                // when the button is pressed.
                showSisetuSyosaiDialog(row);
            }
        });

        return button;
    }

    /**
     * 施設予約済み時間割マーク ラベル生成
     * @param col 何列目か
     * @param row 何行目か
     * @return 施設予約済み時間割マーク
     */
    protected CItemLabel createSiYoyakuzumiImage(final int row, final int col) {
        // Built like the other icon labels, with the reserved icon and its own subclass location.
        CItemLabel label = new CItemLabel();
        label.setIcon(getSiYoyakuzumiImage());
        label.setSize(label.getIcon().getIconWidth() + 2, label.getIcon().getIconHeight() + 2);
        label.setLocation(getSiYoyakuzumiImageLocation());
        label.setOpaque(false);
        label.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                rightTablePanelMouseClicked(e, row, col);
            }
        });
        return label;
    }

    /**
     * 施設予約済み時間割マーク 取得
     * @return 施設予約済み時間割マーク
     */
    protected Icon getSiYoyakuzumiImage() {
        // Cached after the first lookup, so every reserved cell shares one Icon instance.
        if (siYoyakuzumiImage == null) {
            String imagePath = MessageManager.getMessage("yoyakuTaisyo.jokyo.table.right.icon.siMi");
            siYoyakuzumiImage = JWUtil.resolveIcon(imagePath);
        }
        return siYoyakuzumiImage;
    }

    /**
     * 予約対象状況情報検索リクエスト取得
     * @return 予約対象状況情報検索リクエスト
     */
    protected YoyakuTaisyoFindRequest getFindRequest() {
        // May be null until setFindRequest is called. Most helpers here dereference it directly.
        return findRequest;
    }

    /**
     * 選択時の予約情報（変更のみ）取得
     * @return 選択時の予約情報
     */
    protected YoyakuInfoResponse getSelectYoyaku() {
        // Null means a new booking rather than a change. The icon, delete and dialog logic branch
        // on this and on its key being non-null.
        return selectYoyaku;
    }

    /**
     * 範囲ラベル取得
     * @return 範囲ラベル
     */
    protected CLabel getHanreLabel() {
        // Created on first use: a red label at y 265 under the status panel, as wide as the panel
        // (905 px).
        if (hanreLabel == null) {
            hanreLabel = new CLabel();
            hanreLabel.setLocation(new Point(0, 265));
            hanreLabel.setSize(new Dimension(905, 21));
            hanreLabel.setForeground(Color.RED);
        }
        return hanreLabel;
    }

    /**
     * 状況表左リストテーブル取得
     * @return 状況表左リストテーブル
     */
    protected CListTable<YoyakuTaisyoFindResponse> getJokyoLeftListTable() {
        // Created on first use. makeJokyoLeftListTable later replaces this instance through
        // setJokyoLeftListTable.
        if (jokyoLeftListTable == null) {
            jokyoLeftListTable = new CListTable<YoyakuTaisyoFindResponse>();
        }
        return jokyoLeftListTable;
    }

    /**
     * 状況表左リストテーブル設定
     */
    protected void setJokyoLeftListTable(CListTable<YoyakuTaisyoFindResponse> jokyoLeftListTable) {
        // Replaces the field only. Callers must re-attach the new table to the scroll pane, as
        // makeJokyoLeftListTable does.
        this.jokyoLeftListTable = jokyoLeftListTable;
    }

    /**
     * 状況パネル取得
     * @return 状況パネル
     */
    protected CPanel getJokyoPanel() {
        // Holds the scroll pane. Its height comes from the subclass, so different screens can show
        // a different number of rows.
        if (jokyoPanel == null) {
            jokyoPanel = new CPanel();
            jokyoPanel.setLocation(new Point(0, 0));
            jokyoPanel.setSize(new Dimension(905, getJokyoPanelSizeH()));
            jokyoPanel.add(getJokyoScrollPane(), null);
        }
        return jokyoPanel;
    }

    /**
     * 状況パネルサイズ高さ取得
     * @return 状況パネルサイズ高さ
     */
    protected abstract int getJokyoPanelSizeH();

    /**
     * 状況表右リストテーブル取得
     * @return 状況表右リストテーブル
     */
    protected CListTable<YoyakuTaisyoFindResponse> getJokyoRightListTable() {
        // Sharing the left table's model and selection model makes both tables show the same rows,
        // and selecting a row in one highlights it in the other.
        if (jokyoRightListTable == null) {
            jokyoRightListTable = new CListTable<YoyakuTaisyoFindResponse>();
            // 状況表左右テーブルの内容を同調させる
            jokyoRightListTable.setModel(getJokyoLeftListTable().getModel());
            jokyoRightListTable.setSelectionModel(getJokyoLeftListTable().getSelectionModel());
        }
        return jokyoRightListTable;
    }

    /**
     * 状況スクロールペイン取得
     * @return 状況スクロールペイン
     */
    protected CTableScrollPane getJokyoScrollPane() {
        // The right table becomes the scrolling viewport, and the left table the row header with
        // its header in the upper-left corner. The facility columns stay fixed while the time
        // columns scroll sideways.
        if (jokyoScrollPane == null) {
            jokyoScrollPane = new CTableScrollPane();
            jokyoScrollPane.setLocation(new Point(0, 0));
            jokyoScrollPane.setSize(new Dimension(905, getJokyoPanelSizeH()));
            jokyoScrollPane.setViewportView(getJokyoRightListTable());
            // The left table's header must be placed in the corner explicitly, because the row
            // header view alone shows no column header.
            jokyoScrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, getJokyoLeftListTable().getTableHeader());
            jokyoScrollPane.setRowHeaderView(getJokyoLeftListTable());
            // The row header is fixed at 387 px wide, enough for the 386 px of COLUMN_SIZE, and as
            // tall as the right table's preferred height.
            jokyoScrollPane.getRowHeader().setPreferredSize(new Dimension(387, getJokyoRightListTable().getPreferredSize().height));
            // CTableHeaderのデフォルト背景色取得
            jokyoScrollPane.setBackground(getJokyoRightListTable().getTableHeader().getBackground());
            // スクロール同期リスナー登録
            jokyoScrollPane.getRowHeader().addChangeListener(this);
        }
        return jokyoScrollPane;
    }

    /**
     * 行ヘッダーの縦スクロールバーをスクロールする
     *
     * @param e 変更イベント
     * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
     */
    public void stateChanged(ChangeEvent e) {
        // The event source is the row header viewport, the only component this listener is
        // registered on. Moving it, for example by scrolling over the left table, sets the main
        // vertical scrollbar to the same y, so the right table follows.
        JViewport viewport = (JViewport) e.getSource();
        getJokyoScrollPane().getVerticalScrollBar().setValue(viewport.getViewPosition().y);
    }

    /**
     * 授業中時間割マーク イメージ座標取得
     * @return 授業中時間割マーク イメージ座標
     */
    protected abstract Point getJuImageLocation();

    /**
     * 左テーブルデータ行サイズ取得
     * 
     * @return 左テーブルデータ行サイズ
     */
    protected abstract Integer getLefTableDataRowSize();

    /**
     * 左テーブルヘッダ行サイズ取得
     * 
     * @return 左テーブルヘッダ行サイズ
     */
    protected abstract Integer getLeftTableHeaderRowSize();

    /**
     * 明細リスト取得
     * @return 明細リスト
     */
    protected List<YoyakuTaisyoFindResponse> getMesaiList() {
        // Returns the live list. Callers change rows in place, and viewDialog indexes it by table
        // row.
        return mesaiList;
    }

    /**
     * 右テーブルデータ行サイズ取得
     * 
     * @return 右テーブルデータ行サイズ
     */
    protected abstract Integer getRightableDataRowSize();

    /**
     * ヘッダリスト取得
     * <p>
     * 予約対象状況ヘッダー情報の内容を表すList
     * </p>
     * @return 予約対象状況ヘッダー情報 一覧
     */
    protected List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList() {
        // Column order here is the column order of the right table and its header components.
        return rightHeaderList;
    }

    /**
     * 右ヘッダリスト取得
     * 
     * @param findRequest 予約対象状況情報検索リクエスト
     * @return 右ヘッダリスト
     */
    protected abstract List<YoyakuTaisyoJokyoRightHeaderResponse> getRightHeaderList(
        YoyakuTaisyoFindRequest findRequest);

    /**
     * 右テーブルデータカラムサイズ取得
     * 
     * @return 右テーブルデータカラムサイズ
     */
    protected abstract Integer getRightTableDataColSize();

    /**
     * 右ヘッダーサイズ高さ取得
     * 
     * @return 右ヘッダーサイズ高さ
     */
    protected abstract Integer getRightTableHeaderRowSize();

    /**
     * 施設空き予定状況時間割マーク イメージ座標取得
     * @return 施設空き予定状況時間割マーク イメージ座標
     */
    protected abstract Point getSiMiyoyakuImageLocation();

    /**
     * 施設予約済み時間割マーク イメージ座標取得
     * @return 施設予約済み時間割マーク イメージ座標
     */
    protected abstract Point getSiYoyakuzumiImageLocation();

    /**
     * 予約対象状況情報（1週限・時限）検索サービス取得
     * @return 予約対象状況情報（1週限・時限）検索サービス
     */
    protected YoyakuTaisyoJokyo1wjgAppService getYoyakuTaisyoJokyo1wjgAppService() {
        // Looked up from the registry on every call, like the other service getters.
        return (YoyakuTaisyoJokyo1wjgAppService) ApplicationServiceRegistry
            .getServiceObject(YoyakuTaisyoJokyo1wjgAppService.class);
    }

    /**
     * 予約対象状況情報（1週限・時間帯）検索サービス取得
     * @return 予約対象状況情報（1週限・時間帯）検索サービス
     */

    protected YoyakuTaisyoJokyo1wjkAppService getYoyakuTaisyoJokyo1wjkAppService() {
        return (YoyakuTaisyoJokyo1wjkAppService) ApplicationServiceRegistry
            .getServiceObject(YoyakuTaisyoJokyo1wjkAppService.class);
    }

    /**
     * 予約対象状況情報（複数週限時限）検索サービス取得
     * @return 予約対象状況情報（複数週限時限）検索サービス
     */
    protected YoyakuTaisyoJokyoFwjgAppService getYoyakuTaisyoJokyoFwjgAppService() {
        return (YoyakuTaisyoJokyoFwjgAppService) ApplicationServiceRegistry
            .getServiceObject(YoyakuTaisyoJokyoFwjgAppService.class);
    }

    /**
     * 予約対象状況情報（複数週時間帯）検索サービス取得
     * @return 予約対象状況情報（複数週時間帯）検索サービス
     */
    protected YoyakuTaisyoJokyoFwjkAppService getYoyakuTaisyoJokyoFwjkAppService() {
        return (YoyakuTaisyoJokyoFwjkAppService) ApplicationServiceRegistry
            .getServiceObject(YoyakuTaisyoJokyoFwjkAppService.class);
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // Fixed size of 905x282. The status panel is added before the red range label that sits
        // under it at y 265.
        this.setSize(new Dimension(905, 282));
        this.add(getJokyoPanel(), null);
        this.add(getHanreLabel(), null);
    }

    /**
     * 状況左テーブルを作成する。
     */
    protected void makeJokyoLeftListTable() {
        // The header of the table being replaced is captured here before that table is cleared.
        JTableHeader header = getJokyoLeftListTable().getTableHeader();
        header.setResizingAllowed(true);
        getJokyoLeftListTable().clearAll();
        // A fresh table is installed, so every getJokyoLeftListTable() call below configures the
        // new instance.
        setJokyoLeftListTable(new CListTable<YoyakuTaisyoFindResponse>());
        getJokyoLeftListTable().setRowSelectionAllowed(true);
        getJokyoLeftListTable().setColumnSelectionAllowed(false);
        getJokyoLeftListTable().setRequestFocusEnabled(true);
        getJokyoLeftListTable().setOpaque(true);
        getJokyoLeftListTable().setShowGrid(true);
        getJokyoLeftListTable().setShowHorizontalLines(true);
        getJokyoLeftListTable().setShowVerticalLines(true);
        getJokyoLeftListTable().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        getJokyoLeftListTable().setAutoResizeColumnWidth(false);
        getJokyoLeftListTable().setSortable(false);
        getJokyoLeftListTable().getTableHeader().setReorderingAllowed(false);
        getJokyoLeftListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        // Row height comes from the subclass. The right table uses getRightableDataRowSize, so the
        // two values must agree for the rows to line up.
        getJokyoLeftListTable().setRowHeight(getLefTableDataRowSize());
        getJokyoLeftListTable().setUseStripe(true);
        // 左テーブルビューのヘッダの高さを変更
        Dimension dim = header.getPreferredSize();
        // Only the height is replaced. The width from getPreferredSize is kept.
        dim.height = getLeftTableHeaderRowSize();
        header.setPreferredSize(dim);
        // 左表の列を追加
        addColumnLeftListTable();
        // Widths can only be set after addColumnLeftListTable has created the columns, one per
        // COLUMN_SIZE entry.
        getJokyoLeftListTable().setColumnWidth(COLUMN_SIZE);
        // The data list is set first because the colour loop needs getRowCount to reflect the
        // rows. Normal and selected backgrounds get the same light grey (245, 245, 245), so row
        // selection does not recolour the left table.
        getJokyoLeftListTable().setDataList(getMesaiList());
        Map<Integer, Color> backColorMap = new HashMap<Integer, Color>();
        Color backColor = new Color(245, 245, 245);
        for (int i = 0; i < getJokyoLeftListTable().getRowCount(); i++) {
            backColorMap.put(i, backColor);
        }
        getJokyoLeftListTable().setRowBgColorMap(backColorMap);
        getJokyoLeftListTable().setSelectedRowBgColorMap(backColorMap);
        // CTableScrollPaneに左テーブルの画面を設定
        getJokyoScrollPane().setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, getJokyoLeftListTable().getTableHeader());
        // The new table is attached again as corner header and row header. Without this the scroll
        // pane would keep showing the old, cleared table.
        getJokyoScrollPane().setRowHeaderView(getJokyoLeftListTable());
        // 列の幅の変更を不可能にする。
        getJokyoLeftListTable().getTableHeader().setResizingAllowed(false);
        // Column resizing is disabled only after setup, so the widths from COLUMN_SIZE stay fixed.
        getJokyoLeftListTable().repaint();

    }

    /**
     * 状況右テーブル作成
     */
    protected void makeJokyoRightListTable() {
        // 状況右テーブルを初期化する。
        setJokyoRightListTableCommonInfo();
        // 列の数分、繰り返す
        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            // 列の名前をセットする。
            getJokyoRightListTable().addInputItem(res.getHedderTitle1(), "",
                new InputComponentCreator<YoyakuTaisyoFindResponse>() {
                    // Each cell is built by the subclass's multi-week createJokyoMasumePanel from
                    // the row index, the header's colNo, the row's reservation list and the header
                    // captured for that column.
                    public JComponent create(int row, String propertyName,
                        ItemPropertyOperator<YoyakuTaisyoFindResponse> operator, final YoyakuTaisyoFindResponse data) {
                        return createJokyoMasumePanel(row, res.getColNo(), data.getYoyakuInfoResponseList(), res);
                    }
                });
        }

        // 右テーブルヘッダのコンポーネントを設定
        setHeaderComponents();
        // データ行をセットする。
        getJokyoRightListTable().setDataList(getMesaiList());
        // 右表示のスクロールペインにテーブルをセット
        jokyoRightListTable.repaint();
        // Header components are set after the columns exist, because setHeaderComponents assigns
        // one component per column and width. The table is then set back as the viewport view.
        jokyoScrollPane.setViewportView(getJokyoRightListTable());
    }

    /**
     * 状況右テーブル共通情報セット
     */
    protected void setJokyoRightListTableCommonInfo() {
        // 明細リストをコピー作成
        mesaiList = ListUtil.copy(new ArrayList<YoyakuTaisyoFindResponse>(), mesaiList);
        // この(既に表示されているかもしれない)状況表右テーブルを消去する。
        getJokyoRightListTable().clearAll();
        // 状況表右テーブルの各属性を設定する。
        jokyoRightListTable.setRowSelectionAllowed(true);
        // Before these direct field accesses, mesaiList is replaced by the list ListUtil.copy
        // returns into a new ArrayList. The clearAll call goes through getJokyoRightListTable(),
        // which creates the table and binds it to the left table's model if needed; without that
        // call the field could still be null here.
        jokyoRightListTable.setColumnSelectionAllowed(false);
        jokyoRightListTable.setEnabled(true);
        jokyoRightListTable.setRequestFocusEnabled(true);
        jokyoRightListTable.setOpaque(true);
        jokyoRightListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        jokyoRightListTable.setShowGrid(true);
        jokyoRightListTable.setShowHorizontalLines(true);
        jokyoRightListTable.setShowVerticalLines(true);
        jokyoRightListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        jokyoRightListTable.setAutoResizeColumnWidth(false);
        // ソート不可、列の移動可にする。
        jokyoRightListTable.setSortable(false);
        // Unlike the left table, columns here may be dragged to a new order. Sorting stays off, so
        // row order always matches mesaiList.
        jokyoRightListTable.getTableHeader().setReorderingAllowed(true);
        // 状況表の右テーブルビューは自動リサイズしない
        jokyoRightListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        // 状況表の右テーブルビューのデータ行の高さを変更
        jokyoRightListTable.setRowHeight(getRightableDataRowSize());
        // Striping and cross-selection highlighting are enabled for the time grid.
        jokyoRightListTable.setUseStripe(true);//Change Bg Color for Even Row
        jokyoRightListTable.setUseCrossSelection(true);//Selected Cell Effect
    }

    /**
     * 状況右テーブルのヘッダーコンポーネントを設定
     */
    protected void setHeaderComponents() {
        // Replaces the default header with one that shows a component per column. The components
        // come from rightHeaderList in the same order the columns were added, so each header sits
        // over its own column.
        ComponentHeaderTableHeader header = new ComponentHeaderTableHeader(jokyoRightListTable.getColumnModel());
        header.setHeaderComponents(createTableColumnHeaderList().toArray(new JComponent[0]));
        header.setResizingAllowed(false);
        jokyoRightListTable.setTableHeader(header);
        jokyoRightListTable.setTableHeaderHeight(getRightTableHeaderRowSize());
        for (int i = 0; i < jokyoRightListTable.getColumnCount(); i++) {
        // Every column gets the same width from the subclass.
        jokyoRightListTable.setColumnWidth(i, getRightTableDataColSize());
        }
    }

    /**
     * 状況右テーブルヘッダの作成リストを作成
     * <p>
     * （各列のヘッダコンポーネントのパネルのリスト）
     * </p>
     * 
     * @return ヘッダリスト
     */
    protected List<JComponent> createTableColumnHeaderList() {
        // One header panel per header entry, in list order.
        List<JComponent> headerList = new ArrayList<JComponent>();
        for (final YoyakuTaisyoJokyoRightHeaderResponse res : getRightHeaderList()) {
            headerList.add(createAllSelectColButton(res));
        }
        return headerList;
    }

    /**
     * 列一括選択・削除ボタンパネル作成
     * 
     * @param data ヘッダボタン情報
     * @return 作成したパネル
     */
    protected CPanel createAllSelectColButton(final YoyakuTaisyoJokyoRightHeaderResponse data) {
        // Centred flow of the first title label (80x15), the select and delete buttons (20x15
        // each) and the second title label (43x15). The look-and-feel border for table header
        // cells is applied so the panel resembles a normal header cell.
        CPanel allPanel = new CPanel();
        allPanel.setLayout(new FlowLayout(FlowLayout.CENTER));
        CLabel clabel1 = new CLabel();
        clabel1.setText(data.getHedderTitle1());
        clabel1.setLocation(new Point(0, 0));
        clabel1.setPreferredSize(new Dimension(80, 15));
        clabel1.setHorizontalAlignment(CLabel.CENTER);
        CButton selectButton = new CButton();
        selectButton.setPreferredSize(new Dimension(20, 15));
        selectButton.setText(MessageManager.getMessage("yoyakuTaisyo.button.allselect"));
        selectButton.setMargin(new Insets(1, 0, 1, 0));
        selectButton.setLocation(new Point(0, 16));
        selectButton.setHorizontalAlignment(SwingConstants.CENTER);
        selectButton.setHorizontalTextPosition(SwingConstants.LEADING);
        selectButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Both column actions are abstract, so each screen defines what selecting or
                // deleting a whole column does.
                allSelectColButtonAction(data);
            }
        });
        CButton deleteButton = new CButton();
        deleteButton.setPreferredSize(new Dimension(20, 15));
        deleteButton.setText(MessageManager.getMessage("yoyakuTaisyo.button.alldelete"));
        deleteButton.setMargin(new Insets(1, 0, 1, 0));
        deleteButton.setLocation(new Point(22, 16));
        deleteButton.setHorizontalAlignment(SwingConstants.CENTER);
        deleteButton.setHorizontalTextPosition(SwingConstants.LEADING);
        deleteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                allDeleteColButtonAction(data);
            }
        });
        CLabel clabel2 = new CLabel();
        clabel2.setPreferredSize(new Dimension(43, 15));
        clabel2.setHorizontalAlignment(SwingConstants.LEFT);
        clabel2.setText(data.getHedderTitle2());

        allPanel.add(clabel1);
        allPanel.add(selectButton);
        allPanel.add(deleteButton);
        allPanel.add(clabel2);
        allPanel.setBorder(UIManager.getBorder("TableHeader.cellBorder"));
        return allPanel;
    }

    /**
     * 状況パネルセルマウスクリックイベント実装
     * @param e マウスイベント
     * @param row 行
     * @param col 列
     */
    protected void rightTablePanelMouseClicked(MouseEvent e, int row, int col) {
        // The mouse event itself is ignored. Only the captured row and column decide which cell's
        // dialog opens.
        viewDialog(row, col);
    }

    /**
     * 予約対象状況情報検索リクエスト設定
     * @param findRequest 予約対象状況情報検索リクエスト
     */
    protected void setFindRequest(YoyakuTaisyoFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * 選択した予約情報を設定(変更の場合のみ）
     * @param selectYoyaku 選択した予約情報
     */
    protected void setSelectYoyaku(YoyakuInfoResponse selectYoyaku) {
        this.selectYoyaku = selectYoyaku;
    }

    /**
     * 範囲ラベル設定
     */
    protected void setHanreLabelText(YoyakuTaisyoFindRequest request) {
        // The label is always updated, so old text is cleared when the new request has no
        // jgntimcd. When it has one, the text comes from the service using jgntimcd and jigencds.
        String hanreText = "";
        if (StringUtil.notEmpty(request.getJgntimcd())) {
        // 状況表示範囲の表示(範囲ラベル) START
            String jgntimcd = request.getJgntimcd();
            String[] jigencds = request.getJigencds();
            hanreText = getYoyakuTaisyoJokyo1wjkAppService().getHanreText(jgntimcd, jigencds);
        // 状況表示範囲の表示(範囲ラベル)     END
        }
        getHanreLabel().setText(hanreText);
    }

    /**
     * 明細リスト設定
     * @param mesaiList 明細リスト
     */
    protected void setMesaiList(List<YoyakuTaisyoFindResponse> mesaiList) {
        // Stores the caller's list as is. setJokyoRightListTableCommonInfo replaces it later when
        // the right table is built.
        this.mesaiList = mesaiList;
    }

    /**
     * ヘッダリスト設定
     * @param rightHeaderList ヘッダリスト
     */
    protected void setRightHeaderList(List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList) {
        // Stores the list as is. Its order drives column order, header components and the icon map
        // loops.
        this.rightHeaderList = rightHeaderList;
    }

    /**
     * 予約時間帯（予約編集）ダイアログを表示
     * @param row 行数
     * @param col 列数
     */
    protected void viewDialog(int row, int col) {
        // 予約情報コピーの作成
        List<YoyakuInfoResponse> copyList = new ArrayList<YoyakuInfoResponse>(getMesaiList().get(row)
            .getYoyakuInfoResponseList());
        // copyList, taken above, is a new list of the row's reservations made before the dialog
        // can change anything. It is the basis for rebuilding the row after the dialog closes.
        YoyakuJikantaiInfoDTO dto = new YoyakuJikantaiInfoDTO();
        dto.setFindRequest(getFindRequest());
        dto.setSelectYoyaku(getSelectYoyaku());
        dto.setFurikaeMap(getFurikaeMap());
        dto.setHeader(getRightHeaderList().get(col));
        dto.setMesai(getMesaiList().get(row));
        // The header handed to the dialog gets the row's facility code and a date range: the
        // request's dateFrom/dateTo, or its single date for both ends when getDate() is set.
        dto.getHeader().setSisetucd(getMesaiList().get(row).getkSiset().getSisetucd());
        // 日付をセットし直す
        Date from = null;
        Date to = null;
        if (getFindRequest().getDate() == null) {
            from = getFindRequest().getDateFrom();
            to = getFindRequest().getDateTo();
        } else {
            from = getFindRequest().getDate();
            to = getFindRequest().getDate();
        }
        dto.getHeader().setDateFrom(from);
        dto.getHeader().setDateTo(to);
        // createDialog returns only after the modal dialog is closed, so isCancelFlg and
        // getNewYoyakuJikanList below read its final state.
        YoyakuJikantaiDialog dialog = createDialog(dto);

        // ダイアログキャンセルで無い場合 START
        if (!dialog.isCancelFlg()) {
            // ダイアログ上で一番最後に選択された予約時間帯リスト取得
            List<YoyakuInfoResponse> newSelectList = dialog.getNewYoyakuJikanList();
            // ▼▼▼▼変更前の情報を削除▼▼▼▼
            List<YoyakuInfoResponse> list = copyList;
            // Of the snapshot, only entries with a non-empty stykjtkn are kept; placeholders with
            // an empty one are dropped. In edit mode the entry whose key equals the edited
            // reservation is also dropped. The rest is merged with the dialog's selection by
            // SisetuCommonUtil and becomes the row's new list.
            List<YoyakuInfoResponse> workNewList1 = new ArrayList<YoyakuInfoResponse>();
            // 仮予約を削除する
            for (YoyakuInfoResponse res : list) {
                if (StringUtil.notEmpty(res.getkStyymviw().getStykjtkn())) {
                    if (getSelectYoyaku() == null || getSelectYoyaku().getkStyymviw() == null
                        || getSelectYoyaku().getkStyymviw().getComp_id() == null) {
                        workNewList1.add(res);
                    } else {
                        // 変更対象以外を新しいワーキングリストに入れる
                        if (!(getSelectYoyaku().getkStyymviw().getComp_id()).equals(res.getkStyymviw().getComp_id())) {
                            workNewList1.add(res);
                        }
                    }
                }
            }
            // 選択リストと予約リストをマージ
            workNewList1 = SisetuCommonUtil.getYoyakuInfoResponseSasikomi(workNewList1, newSelectList);
            // ▲▲▲▲変更前の情報を削除▲▲▲▲
            // 明細行の予約情報を更新する。
            getMesaiList().get(row).setYoyakuInfoResponseList(workNewList1);

            // In edit mode every row is scanned for an entry with the edited key and a non-empty
            // stykjtkn. Only the first match is removed, by its index n after the inner loop ends,
            // and that row's icons are recomputed.
            boolean deleteFlg = false;
            //編集の場合
            if (getSelectYoyaku() != null && getSelectYoyaku().getkStyymviw() != null
    	    && getSelectYoyaku().getkStyymviw().getComp_id() != null) {
            int i = 0;
            // 明細ループ
        	for (YoyakuTaisyoFindResponse mesai : mesaiList) {
    		int n = 0;
    		for (YoyakuInfoResponse info : mesai.getYoyakuInfoResponseList()) {
				if (info.getkStyymviw().getComp_id().equals(getSelectYoyaku().getkStyymviw().getComp_id())
				        && StringUtil.notEmpty(info.getkStyymviw().getStykjtkn())) {
				    deleteFlg = true;
				    break;
				}
				n++;
    		}
    		if(deleteFlg){
        	    mesaiList.get(i).getYoyakuInfoResponseList().remove(n);
        	    setIconMap(mesaiList.get(i));
        	    break;
        	}
    		i++;
        	}
    	    }
            // The clicked row's icons are recomputed last, then the info panel receives the
            // updated mesaiList with the clicked row and column.
            setIconMap(getMesaiList().get(row));

            setNewList(row, col);
        }
    }

    /**
     * 予約編集ダイアログ作成
     * @param dto 予約時間帯情報
     * @return 予約編集ダイアログ
     */
    protected YoyakuJikantaiDialog createDialog(YoyakuJikantaiInfoDTO dto) {
        // The dialog has no owner and is centred on this panel. It is made modal before
        // setVisible(true), so that call blocks until the dialog is closed.
        YoyakuJikantaiDialog dialog = new YoyakuJikantaiDialog(null, dto);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog;
    }

    /**
     * 新規予約情報変更のイベント
     * @param row 選択された行数
     * @param col 選択された列数
     */
    protected void setNewList(Integer row, Integer col) {
        // 新規予約情報リストをセット
        if(yoyakuTaisyoYoyakuInfoPanel != null){
            // Does nothing when no info panel is linked, so this panel can be used on its own.
            yoyakuTaisyoYoyakuInfoPanel.setNewList(getMesaiList(), row, col);
        }
    }

    /**
     * 施設詳細ボタン押下時の動作
     */
    protected void showSisetuSyosaiDialog(int index) {
        // 施設ボタンの列が選択されている場合のみ表示する。
        if (0 == getJokyoLeftListTable().getSelectedColumn()) {
            // The dialog opens only when the selected column is 0, the detail-button column. The
            // row comes from the index captured when the button was created.
            YoyakuTaisyoFindResponse response = getJokyoLeftListTable().getData(index);
            // 施設詳細ダイアログ表示
            CDialog dialog = new HelpSstrDialog(response.getkSiset().getSisetucd());
            dialog.setLocationRelativeTo(this);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);
        }

    }

    /**
     * 予約状況情報パネル取得
     * @return 予約状況情報パネル
     */
    protected YoyakuTaisyoYoyakuInfoPanel getYoyakuTaisyoYoyakuInfoPanel() {
        // May be null. setNewList checks for that before forwarding.
        return yoyakuTaisyoYoyakuInfoPanel;
    }

    /**
     * 予約状況情報パネル設定
     * @param yoyakuTaisyoYoyakuInfoPanel 予約状況情報パネル
     */
    protected void setYoyakuTaisyoYoyakuInfoPanel(YoyakuTaisyoYoyakuInfoPanel yoyakuTaisyoYoyakuInfoPanel) {
        // Links the panel that setNewList notifies after every change to the grid.
        this.yoyakuTaisyoYoyakuInfoPanel = yoyakuTaisyoYoyakuInfoPanel;
    }

    /**
     * 該当の列の予約情報が表示対象かを判定する。
     * @param mesaiList 明細行の予約情報リスト
     * @param header カラム情報
     * @return boolean
     */
    protected boolean isJokyoRightHyoji(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        // True on the first reservation the subclass accepts for this column. An empty list gives
        // false.
        for (YoyakuInfoResponse res : mesaiList) {
            if (isJokyoRightHyojiTaisyo(res, header)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 該当のセルが表示対象かを判定する。
     * @param res 予約情報
     * @param header カラム情報
     * @return 表示対象:true 表示対象外:false
     */
    protected abstract boolean isJokyoRightHyojiTaisyo(YoyakuInfoResponse res, YoyakuTaisyoJokyoRightHeaderResponse header);
    
    /**
     * 該当の列のアイコン種類をboolean配列で取得する。
     * @param mesaiList 明細行の予約情報リスト
     * @param header カラム情報
     * @return boolean[3]の表示フラグ配列
     */
    protected boolean[] getJokyoRightHyojiIconKind(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        // Flags are ORed over every reservation the subclass accepts for the column. Index 0 means
        // a lesson (non-empty kougicd). Index 1 means booked (non-empty stykjtkn). Index 2 means
        // free, and the reservation being edited also counts as free. Example: a lesson entry plus
        // someone else's booking gives {true, true, false}.
        boolean[] result = new boolean[]{false,false,false};
        for (YoyakuInfoResponse res : mesaiList) {
            if (!isJokyoRightHyojiTaisyo(res, header)) {
                continue;
            }
            String kougiCd = StringUtil.nullToEmpty(res.getkStyykviw().getKougicd());
            String stykjkn = StringUtil.nullToEmpty(res.getkStyymviw().getStykjtkn());
            if (!"".equals(kougiCd)) {
                // 授業データ
                result[0] = true;
            } else {
                // When no reservation is being edited, every non-lesson entry falls into booked or
                // free by stykjtkn alone.
                if (this.selectYoyaku == null || this.selectYoyaku.getkStyymviw() == null
                        || this.selectYoyaku.getkStyymviw().getComp_id() == null) {
                    if (!"".equals(stykjkn)) {
                        // 既に予約がある場合（利用者個人も含む）
                        result[1] = true;
                    } else {
                        result[2] = true;
                    }
                } else {
                    // In edit mode the edited reservation is shown as free, so its own slot does
                    // not block re-selection. Other entries use the same stykjtkn rule.
                    if (this.selectYoyaku.getkStyymviw().getComp_id().equals(res.getkStyymviw().getComp_id())) {
                        // 変更対象の予約
                        result[2] = true;
                    } else {
                        // 授業データ以外の予約状況（禁止データも含む）
                        if (!"".equals(stykjkn)) {
                            // 既に予約がある場合（利用者個人も含む）
                            result[1] = true;
                        } else {
                            result[2] = true;
                        }
                    }
                }
            }
        }
        return result;
    }

    /**
     * 該当の列の氏名を取得する。
     * @param mesaiList 明細行の予約情報リスト
     * @param header カラム情報
     * @return 表示対象:氏名 表示対象外:空文字
     */
    protected String getJokyoRightHyojiLabelSime(List<YoyakuInfoResponse> mesaiList, YoyakuTaisyoJokyoRightHeaderResponse header) {
        // Returns the name on the first reservation the subclass accepts, or an empty string if
        // kStyykviw is null or no reservation matches.
        String result = "";
        for (YoyakuInfoResponse res : mesaiList) {
            if (!isJokyoRightHyojiTaisyo(res, header)) {
                continue;
            }
            if (res == null) {
                return "";
            } else {
                if (res.getkStyykviw() == null) {
                    return "";
                } else {
                    return StringUtil.nullToEmpty(res.getkStyykviw().getShimeiC());
                }
            }
        }
        return result;
    }

    /**
     * コード名称取得
     * <p>
     * ・コードが空の場合は「不明なコード番号」とする。　
     * </p>
     * @param codeKubun 区分
     * @param codeNo コード番号
     * @return コード名
     */
    protected String getCodeNamR(Kubun codeKubun, String codeNo) {
        // An empty code gives the unknown-code message without a lookup. Otherwise CodeUtil
        // supplies the short name for the given code category.
        if (StringUtil.isEmpty(codeNo)) {
            return MessageManager.getMessage("KyKrComn.label.unknownCode");
        }
        return CodeUtil.getCodnamR(codeKubun, codeNo, false);
    }

    /**
     * 振替MAP取得
     * @return 振替MAP
     */
    protected Map<String, String> getFurikaeMap() {
        // Returns the live map, which viewDialog passes unchanged to the dialog.
        return furikaeMap;
    }

    /**
     * 振替MAP設定
     * @param furikaeMap 振替MAP
     */
    protected void setFurikaeMap(Map<String, String> furikaeMap) {
        // Replaces the map object. Only dialogs opened after this call receive the new map.
        this.furikaeMap = furikaeMap;
    }
}
