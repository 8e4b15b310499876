/*
 * Builds the result area of a help search dialog: a basic-info panel on top, a titled status frame
 * holding two list panels stacked at the same spot, and a selection list at the bottom. The parent
 * dialog's find request decides, through YoyakuJikantaiUtil.getJokyoPanelType, which list panel
 * receives the rows. setDataJokyoTable fills that panel and calls setJokyoTableVisible to show it
 * and hide the other. setNewList loads rows and copies the entries marked with SELECTED_MARK into
 * the selection list. setDelList removes one marked entry from the current rows and redraws. The
 * parent dialog and the exclusion list are state shared by these methods.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuJikantaiUtil;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuTaisyoBasicInfoPanel;
import com.belnonex.campus.system.jikan.sist.common.util.JokyoListType;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HelpEksfResultPanel extends CPanel {

    private static final long serialVersionUID = -1503196778737765144L;

    /** 検索結果テーブル - 1週授業時限の列サイズ */
    private final int[] oneWeekColumnSize = new int[] { 19, 28, 61, 61, 89, 28, 28, 28 };
    /** 検索結果テーブル - 複数週時限の列サイズ */
    private final int[] columnSize = new int[] { 19, 68, 68, 100, 29, 29, 29 };
    /** 上位パネル */
    private HelpEksfDialog parentPanel;
    /** 予約対象基本情報パネル */
    private YoyakuTaisyoBasicInfoPanel basicInfoPanel;
    /** 予約対象教室情報パネル */
    private CPanel yoyakuJokyoPanel;
    /** 予約対象選択リストパネル */
    private HelpEksfYykSelectListPanel helpEksfSelectListPanel;
    /** 1週授業時限の教室状況一覧パネル */
    private HelpEksfYykJokyo1wjgListPanel helpEksfYykJokyo1wjgListPanel;
    /** 複数週時限の教室状況一覧パネル */
    private HelpEksfYykJokyoFwjgListPanel helpEksfYykJokyoFwjgListPanel;
    /** 除外リスト */
    private List<KJgydy> jogaiList = new ArrayList<KJgydy>();

    /**
     * Create the panel.
     */
    public HelpEksfResultPanel(HelpEksfDialog parentPanel) {
        // 初期化処理実行
        this.initialize();
        // initialize only builds child panels and never reads parentPanel, so assigning it
        // afterwards is enough; every data method below reads parentPanel.getFindRequest() and
        // needs this field set first.
        this.parentPanel = parentPanel;
    }

    /**
     * 画面項目を設定します。
     */
    private void initialize() {
        // パネル設定
        this.setLocation(new Point(0, 0));
        // Children are placed by explicit coordinates inside this fixed 935x553 area: basic info
        // at y=6, the status frame from y=65 to y=375, and the selection list at y=380.
        this.setSize(new Dimension(935, 553));
        this.add(getBasicInfoPanel(), null);
        this.add(getYoyakuJokyoPanel(), null);
        this.add(getHelpEksfSelectListPanel(), null);
    }

    /**
     * 「basicInfoPanel」を生成します。
     * 
     * @return 「basicInfoPanel」
     */
    public YoyakuTaisyoBasicInfoPanel getBasicInfoPanel() {
        // Lazy creation. The first call builds and positions the panel, and every later call
        // returns that same instance, so the many getter calls in setDataJokyoTable never create
        // duplicates.
        if (basicInfoPanel == null) {
            basicInfoPanel = new YoyakuTaisyoBasicInfoPanel();
            basicInfoPanel.setLocation(4, 6);
        }
        return basicInfoPanel;
    }

    /**
     * 「yoyakuJokyoPanel」を生成します。
     * 
     * @return 「yoyakuJokyoPanel」
     */
    public CPanel getYoyakuJokyoPanel() {
        if (yoyakuJokyoPanel == null) {

            yoyakuJokyoPanel = new CPanel();
            // Both list panels sit inside this frame at (10,18) with size 905x289, so they overlap
            // exactly and visibility alone decides which one the user sees.
            yoyakuJokyoPanel.setBounds(new Rectangle(4, 65, 925, 310));

            // 予約対象教室情報
            yoyakuJokyoPanel.setTitleLetterMessage("yoyakuTaisyo.jokyo.title");

            // 1週授業時限用
            yoyakuJokyoPanel.add(getHelpEksfYykJokyo1wjgListPanel(), null);

            // 複数週時限用
            yoyakuJokyoPanel.add(getHelpEksfYykJokyoFwjgListPanel(), null);
        }

        return yoyakuJokyoPanel;
    }

    /**
     * 「helpEksfSelectListPanel」を生成します。
     * 
     * @return 「helpEksfSelectListPanel」
     */
    public HelpEksfYykSelectListPanel getHelpEksfSelectListPanel() {
        if (helpEksfSelectListPanel == null) {
            helpEksfSelectListPanel = new HelpEksfYykSelectListPanel();
            helpEksfSelectListPanel.setLocation(4, 380);
        }
        return helpEksfSelectListPanel;
    }

    /**
     * 「helpEksfYykJokyo1wjgListPanel」を生成します。
     * 
     * @return 「helpEksfYykJokyo1wjgListPanel」
     */
    protected HelpEksfYykJokyo1wjgListPanel getHelpEksfYykJokyo1wjgListPanel() {
        if (helpEksfYykJokyo1wjgListPanel == null) {
            helpEksfYykJokyo1wjgListPanel = new HelpEksfYykJokyo1wjgListPanel();
            helpEksfYykJokyo1wjgListPanel.setLocation(10, 18);
            helpEksfYykJokyo1wjgListPanel.setSize(new Dimension(905, 289));
            // Starts hidden; setJokyoTableVisible(true) shows it once rows for a one-week request
            // are set.
            helpEksfYykJokyo1wjgListPanel.setVisible(false);
        }
        return helpEksfYykJokyo1wjgListPanel;
    }

    /**
     * 「helpEksfYykJokyoFwjgListPanel」を生成します。
     * 
     * @return 「helpEksfYykJokyoFwjgListPanel」
     */
    protected HelpEksfYykJokyoFwjgListPanel getHelpEksfYykJokyoFwjgListPanel() {
        if (helpEksfYykJokyoFwjgListPanel == null) {
            helpEksfYykJokyoFwjgListPanel = new HelpEksfYykJokyoFwjgListPanel();
            helpEksfYykJokyoFwjgListPanel.setLocation(10, 18);
            helpEksfYykJokyoFwjgListPanel.setSize(new Dimension(905, 289));
            // Also starts hidden; it is shown only when setDataJokyoTable handles a many-week
            // request and calls setJokyoTableVisible(false).
            helpEksfYykJokyoFwjgListPanel.setVisible(false);
        }
        return helpEksfYykJokyoFwjgListPanel;
    }

    /**
     * 教室状態一覧テーブルをセットします。
     * 
     * @param mesaiList
     *            教室予約状況のレスポンス
     */
    public void setNewList(List<YoyakuTaisyoFindResponse> mesaiList) {
        // Null row and col mean no single cell is targeted, so for a many-week request the right
        // table is rebuilt in full rather than partly updated.
        this.setNewList(mesaiList, null, null);
    }

    /**
     * 教室状態一覧テーブルをセットします。
     * 
     * @param mesaiList
     *            教室予約状況のレスポンス
     * @param row
     *            選択行インデックス
     * @param col
     *            選択列インデックス
     */
    public void setNewList(List<YoyakuTaisyoFindResponse> mesaiList, Integer row, Integer col) {
        // Shallow copy: the outer list is new, but the response objects inside it are the
        // caller's.
        List<YoyakuTaisyoFindResponse> meiList = new ArrayList<YoyakuTaisyoFindResponse>(mesaiList);

        // 一覧テーブルにセットする
        this.setDataJokyoTable(meiList, false, row, col, null);

        // 選択リストにセットする
        List<YoyakuInfoResponse> kohoList = new ArrayList<YoyakuInfoResponse>();
        for (YoyakuTaisyoFindResponse res : meiList) {
            for (YoyakuInfoResponse yoyaku : res.getYoyakuInfoResponseList()) {
                // An entry counts as selected when its kStyykviw risyunen value equals
                // HelpEksfYykJigenDialog.SELECTED_MARK. Each such entry becomes a new
                // YoyakuInfoResponse that also carries the facility (kSiset) of its parent row.
                if (HelpEksfYykJigenDialog.SELECTED_MARK.equals(yoyaku.getkStyykviw().getRisyunen())) {
                    YoyakuInfoResponse koho = new YoyakuInfoResponse();
                    koho.setkStyykviw(yoyaku.getkStyykviw());
                    koho.setkStyymviw(yoyaku.getkStyymviw());
                    koho.setkSiset(res.getkSiset());
                    koho.setSinseNm(yoyaku.getSinseNm());

                    kohoList.add(koho);
                }
            }
        }

        // Replaces the selection list's whole content on every call, so it mirrors the marked
        // entries of the latest rows only. An empty input list gives an empty selection list.
        this.getHelpEksfSelectListPanel().getYoyakuSinseListTable().setDataList(kohoList);

    }

    /**
     * 教室状態一覧の指定した情報を削除します。
     * 
     * @param delRes
     *            削除用情報
     */
    public void setDelList(YoyakuInfoResponse delRes) {
        // 削除するものと同じ日時のものを削除する
        KStyymviwPK pk = delRes.getkStyymviw().getComp_id();
        String delSisetucd = pk.getSisetucd();
        // Start and end become comparable numbers of date digits followed by the time string (see
        // getDateTime). A candidate must match the facility code, the start value and the end
        // value.
        Long delDateSTime = getDateTime(pk.getSstyykdy(), pk.getStime());
        Long delDateETime = getDateTime(pk.getSstyykdy(), pk.getEtime());

        // 削除用のリストをセットする（教室予約状況のレスポンスのコピー）
        List<YoyakuTaisyoFindResponse> mesaiList = new ArrayList<YoyakuTaisyoFindResponse>(this.getMesaiList());
        // Set on the first match so the outer loop also stops; at most one entry is removed per
        // call, even if several are equal.
        boolean loopEndFlg = false;

        // Iterates a copy of whichever list panel's rows getMesaiList returns. If the request type
        // matches neither panel, that copy is empty and nothing is removed.
        for (int si = 0; si < mesaiList.size() && !loopEndFlg; si++) {

            for (int me = 0; me < mesaiList.get(si).getYoyakuInfoResponseList().size(); me++) {

                List<YoyakuInfoResponse> meList = mesaiList.get(si).getYoyakuInfoResponseList();
                KStyymviwPK mPk = meList.get(me).getkStyymviw().getComp_id();

                String meiSisetucd = mPk.getSisetucd();
                Long meiDateSTime = getDateTime(mPk.getSstyykdy(), mPk.getStime());
                Long meiDateETime = getDateTime(mPk.getSstyykdy(), mPk.getEtime());

                if (HelpEksfYykJigenDialog.SELECTED_MARK.equals(meList.get(me).getkStyykviw().getRisyunen())
                        && delSisetucd.equals(meiSisetucd) && delDateSTime.equals(meiDateSTime)
                        && delDateETime.equals(meiDateETime)) {
                    // break leaves the inner loop straight after the removal, so indices shifted
                    // by remove are never read.
                    mesaiList.get(si).getYoyakuInfoResponseList().remove(me);
                    loopEndFlg = true;
                    break;
                }
            }
        }

        // For a many-week request this reaches deleteJokyoRightListTable with the deleted
        // KStyymviw. For a one-week request, deleteKStyymviw is ignored and the right table is
        // rebuilt.
        this.setDataJokyoTable(mesaiList, false, null, null, delRes.getkStyymviw());
    }

    /**
     * 基本情報を設定します。
     */
    public void setBasicInfoPanelInfo() {
        // 期間
        String kikan = this.convertDateToString(parentPanel.getFindRequest().getDateFrom(), parentPanel.getFindRequest()
                .getDateTo());
        // Produces "from(weekday)～to(weekday)"; a null date contributes an empty part, leaving
        // only the tilde on that side.
        this.getBasicInfoPanel().getKikanLabel().setText(StringUtil.nullToEmpty(kikan));

        // 表示形式
        Code jgydyscd = CodeUtil.getCode(KubunJikan.CODE_JYUGYO_DAYS, parentPanel.getFindRequest().getJgydyscd());
        Code jgntimcd = CodeUtil.getCode(KubunJikan.CODE_JIGEN_JIKAN, parentPanel.getFindRequest().getJgntimcd());

        // The message gets four arguments in order: the code number and short name of the
        // lesson-days code, then those of the period-time code.
        String hyoji = MessageManager.getMessage("HelpEksf.basicinfo.disptype", new Object[] {
                jgydyscd.getComp_id().getCodeNo(), jgydyscd.getCodnamR(), jgntimcd.getComp_id().getCodeNo(),
                jgntimcd.getCodnamR() });
        this.getBasicInfoPanel().getHyojiKeisikiLabel().setText(StringUtil.nullToEmpty(hyoji));

    }

    /**
     * 教室状態一覧テーブルをセットします。
     * 
     * @param mesaiList
     *            教室予約状況のレスポンス
     * @param leftReMake
     *            左側一覧を再作成するかどうか
     * @param row
     *            選択行インデックス
     * @param col
     *            選択列インデックス
     * @param deleteKStyymviw
     *            削除用情報
     */
    public void setDataJokyoTable(List<YoyakuTaisyoFindResponse> mesaiList, boolean leftReMake, Integer row,
            Integer col, KStyymviw deleteKStyymviw) {

        // Both branches read the same find request. A type that is neither ONE_WEEK_JIGEN nor
        // MANY_WEEK_JIGEN sets nothing and leaves visibility unchanged.
        YoyakuTaisyoFindRequest findRequest = parentPanel.getFindRequest();

        // 一覧パネルタイプを取得する
        JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(parentPanel.getFindRequest());

        // 一覧にセットする
        if (JokyoListType.ONE_WEEK_JIGEN.equals(type)) {

            // テーブル情報設定
            this.getHelpEksfYykJokyo1wjgListPanel().setMesaiList(mesaiList);

            // true rebuilds the whole view: right headers from the request and jogaiList, the left
            // table with its eight column widths, the work request and the legend. false only
            // regenerates the right table from the rows just set.
            if (leftReMake) {
                // 右側の一覧列情報を作成
                List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList = this
                        .getHelpEksfYykJokyo1wjgListPanel().getRightHeaderList(findRequest, jogaiList);
                this.getHelpEksfYykJokyo1wjgListPanel().setRightHeaderList(rightHeaderList);

                // 検索条件を設定する
                this.getHelpEksfYykJokyo1wjgListPanel().setFindRequest(this.parentPanel.getFindRequest());

                // 左側一覧にテーブル情報を設定
                this.getHelpEksfYykJokyo1wjgListPanel().makeJokyoLeftListTable();
                // テーブル列幅設定
                this.getHelpEksfYykJokyo1wjgListPanel().getJokyoLeftListTable().setColumnWidth(oneWeekColumnSize);

                // 作業用リクエストを設定する
                this.getHelpEksfYykJokyo1wjgListPanel().setWorkRequestBean(this.parentPanel.getWorkRequestBean());

                // 凡例ラベルをセットする
                this.getHelpEksfYykJokyo1wjgListPanel().setHanreLabelText(parentPanel.getFindRequest());

                // 再描画（左側）
                this.getHelpEksfYykJokyo1wjgListPanel().getJokyoLeftListTable().repaint();

            } else {

                // 右側一覧リスト作成
                this.getHelpEksfYykJokyo1wjgListPanel().makeJokyoRightListTable();
            }

            // パネル表示設定
            this.setJokyoTableVisible(true);

        }

        // 一覧にセットする
        if (JokyoListType.MANY_WEEK_JIGEN.equals(type)) {

            // テーブル情報設定
            this.getHelpEksfYykJokyoFwjgListPanel().setMesaiList(mesaiList);

            // Same full rebuild as the one-week branch, but with the seven-width columnSize. This
            // branch also sets the legend before the work request.
            if (leftReMake) {
                // 右側の一覧列情報を作成
                List<YoyakuTaisyoJokyoRightHeaderResponse> rightHeaderList = this
                        .getHelpEksfYykJokyoFwjgListPanel().getRightHeaderList(findRequest, jogaiList);
                this.getHelpEksfYykJokyoFwjgListPanel().setRightHeaderList(rightHeaderList);

                // 検索条件を設定する
                this.getHelpEksfYykJokyoFwjgListPanel().setFindRequest(this.parentPanel.getFindRequest());

                // 左側一覧にテーブル情報を設定
                this.getHelpEksfYykJokyoFwjgListPanel().makeJokyoLeftListTable();
                // テーブル列幅設定
                this.getHelpEksfYykJokyoFwjgListPanel().getJokyoLeftListTable().setColumnWidth(columnSize);

                // 凡例ラベルをセットする
                this.getHelpEksfYykJokyoFwjgListPanel().setHanreLabelText(parentPanel.getFindRequest());

                // 作業用リクエストを設定する
                this.getHelpEksfYykJokyoFwjgListPanel().setWorkRequestBean(this.parentPanel.getWorkRequestBean());

                // 再描画（左側）
                this.getHelpEksfYykJokyoFwjgListPanel().getJokyoLeftListTable().repaint();

            } else {
                // Precedence: a deletion target wins over a cell position, and a cell position
                // wins over a full rebuild. For example, setNewList(rows, 3, 5) reaches
                // updateJokyoRightListTable(3, 5), while setNewList(rows) reaches
                // makeJokyoRightListTable.
                if (deleteKStyymviw != null) {
                    // 指定情報削除
                    this.getHelpEksfYykJokyoFwjgListPanel().deleteJokyoRightListTable(deleteKStyymviw);
                } else {
                    if (row != null && col != null) {
                        // 一部更新
                        this.getHelpEksfYykJokyoFwjgListPanel().updateJokyoRightListTable(row, col);
                    } else {
                        // 右側一覧リスト作成
                        this.getHelpEksfYykJokyoFwjgListPanel().makeJokyoRightListTable();
                    }
                }
            }

            // パネル表示設定
            this.setJokyoTableVisible(false);
        }

    }

    /**
     * 一覧パネル表示設定
     * 
     * @param isOneWeek
     *            1週授業時限かどうか
     */
    protected void setJokyoTableVisible(boolean isOneWeek) {

        // パネル表示設定
        this.getHelpEksfYykJokyo1wjgListPanel().setVisible(isOneWeek);
        // Always shows one panel and hides the other, so the two stacked panels never appear
        // together.
        this.getHelpEksfYykJokyoFwjgListPanel().setVisible(!isOneWeek);
    }

    /**
     * タイプに応じたリストを取得します。
     * 
     * @return 教室状態一覧テーブル
     */
    protected List<YoyakuTaisyoFindResponse> getMesaiList() {

        // 一覧パネルタイプを取得する
        JokyoListType type = YoyakuJikantaiUtil.getJokyoPanelType(this.parentPanel.getFindRequest());

        // The empty list is returned when the request type matches neither panel, so callers
        // always get a non-null list from this branch.
        List<YoyakuTaisyoFindResponse> mesaiList = new ArrayList<YoyakuTaisyoFindResponse>();
        if (JokyoListType.ONE_WEEK_JIGEN.equals(type)) {
            mesaiList = this.getHelpEksfYykJokyo1wjgListPanel().getMesaiList();
        }

        if (JokyoListType.MANY_WEEK_JIGEN.equals(type)) {
            mesaiList = this.getHelpEksfYykJokyoFwjgListPanel().getMesaiList();
        }

        return mesaiList;
    }

    /**
     * 日付をラベルに表示する形式に変換します。
     * 
     * @param from
     *            開始日付
     * @param to
     *            終了日付
     * @return 変換後文字列
     */
    protected String convertDateToString(Date from, Date to) {

        String dtFrom = convertDateToString(from);
        String dtTo = convertDateToString(to);

        // Joins both formatted dates with a full-width tilde; since a null date formats to "", a
        // null to-date leaves text ending with the tilde.
        String result = String.format("%s～%s", dtFrom, dtTo);

        return result;
    }

    /**
     * 日付をラベルに表示する形式に変換します。
     * 
     * @param date
     *            日付
     * @return 変換後文字列
     */
    protected String convertDateToString(Date date) {

        if (date == null) {
            return "";
        }

        // The text comes from DateUtil, and the weekday's short name is appended in parentheses.
        String dt = DateUtil.convertDateToString(date);
        String yobi = this.getYobiKnR(date);

        String result = String.format("%s(%s)", dt, yobi);

        return result;
    }

    /**
     * 指定された日付の曜日を取得します。
     * 
     * @param date
     *            曜日を参照する日付
     * @return 取得された曜日（略式）
     */
    protected String getYobiKnR(Date date) {
        if (null == date)
            return "";

        // Looks up the YOBI category by the weekday number from getYobiKn and returns its short
        // name.
        return KubunCommonCategory.YOBI.getKubun(getYobiKn(date)).getShortName();
    }

    /**
     * 指定された日付の曜日番号を取得します。
     *
     * @param date
     *            曜日を参照する日付
     * @return 取得された曜日番号
     */
    protected String getYobiKn(Date date) {
        if (null == date)
            return "";

        // A zero index is mapped to the YOBI_SUN value. Any other index is returned as decimal
        // text, e.g. 3 becomes "3".
        int yobiIdx = DateUtil.getWeekIndex(date);

        // 日曜日は0を日曜日の区分値に変換
        if (0 == yobiIdx)
            return KubunCommon.YOBI_SUN.getValue();

        return Integer.valueOf(yobiIdx).toString();
    }

    /**
     * 日付+時分から long型の日時を生成します。
     * 
     * @param date
     *            日付
     * @param time
     *            時分
     * @return 日時
     */
    protected Long getDateTime(Date date, String time) {

        // Slashes are removed, the first eight characters are kept, and time is appended. For
        // example, a timestamp text starting "YYYY/MM/DD" with time "0900" gives the number
        // YYYYMMDD0900. time must be digits for parseLong to succeed, and equal-width times keep
        // the numbers in time order.
        String dt = DateUtil.convertTimeStampToString(date);

        dt = dt.replace("/", "");
        dt = dt.substring(0, 8) + time;

        return Long.parseLong(dt);
    }

    /**
     * 除外リストを取得します。
     * 
     * @return 除外リスト
     */
    protected List<KJgydy> getJogaiList() {
        // Returns the live list, not a copy; changes made through it affect the next right-header
        // rebuild.
        return jogaiList;
    }

    /**
     * 除外リストを設定します。
     * 
     * @param jogaiList
     *            除外リスト
     */
    protected void setJogaiList(List<KJgydy> jogaiList) {
        // Replaces the reference. It takes effect only when setDataJokyoTable next runs with
        // leftReMake true, since only that path reads jogaiList.
        this.jogaiList = jogaiList;
    }
}
