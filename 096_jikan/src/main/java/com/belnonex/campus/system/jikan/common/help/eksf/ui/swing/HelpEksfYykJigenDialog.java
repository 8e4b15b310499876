/*
 * Dialog that lists free time slots for one reservation column and lets the user pick slots to add
 * as new reservations. The constructor overlays current reservation data onto the detail rows
 * passed in the DTO and keeps those rows as the copy list. It then builds a request from the
 * header and the work bean and gets the display rows from JgyoKikanAppService.createSukimaList.
 * The overridden hooks supply the main panel, the checkbox, date and time-band columns, and a
 * per-row checkbox that is null for rows with a stykjtkn value. On select, checked rows are
 * stripped to bare slots marked with SELECTED_MARK, merged with the existing reservation rows, and
 * stored as the new list; isSelectedYoyakuData recognizes that marked state when rows are checked
 * again.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.jikan.common.help.eksf.app.HelpEksfYoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.app.JgyoKikanAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuJikantaiInfoDTO;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoJokyoRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuCommonUtil;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuJikantaiDialog;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.SwingConstants;

/**
 * 空き時間（とみなせる）検索結果ダイアログクラスです。
 * 
 */
public class HelpEksfYykJigenDialog extends YoyakuJikantaiDialog {

    private static final long serialVersionUID = -2289477577137670974L;

    /**
     * ロガー*.
     */
    private static final Logger logger = Logger.getLogger(HelpEksfYykJigenDialog.class);

    /**
     * 一覧全体変更用チェックボックスです。
     */
    private CCheckBox itiranAllChangeCheckBox;

    /**
     * 時間割PK.
     */
    private JikanPK jikanPK;

    /**
     * 配置パネル(main)です。
     */
    private CPanel mainPanel;

    /**
     * コンストラクタ.
     * 
     * @param owner 親フレーム(Dialog)
     * @param yoyakuJikantaiInfoDTO 予約時間割情報DTO
     * @param workRequestBean ワークデータを纏めたBean
     */
    public HelpEksfYykJigenDialog(Frame owner, YoyakuJikantaiInfoDTO yoyakuJikantaiInfoDTO
        , HelpEksfRequestBean workRequestBean) {
        super(owner);
        // Both inputs are checked before any of their data is read below.
        Assert.notNull(workRequestBean, "workRequestBeanにnullを指定することはできません");
        Assert.notNull(yoyakuJikantaiInfoDTO, "yoyakuJikantaiInfoDTOにnullを指定することはできません");
        // 予約時間割情報DTOを設定
        setYoyakuInfoDTO(yoyakuJikantaiInfoDTO);

        // 引き渡されてきた明細情報を退避する
        // 1回目の検索で表示された一覧のレコードにマッチする時限情報を一覧に表示する
        List<YoyakuInfoResponse> list = getYoyakuInfoDTO().getMesai().getYoyakuInfoResponseList();

        // 表頭情報
        YoyakuTaisyoJokyoRightHeaderResponse header = getYoyakuInfoDTO().getHeader();
        // Reservation ids are looked up by the header's column number; if that column has no
        // entry, the overlay is skipped and the rows keep the view data they arrived with.
        Set<Long> sstyykids = yoyakuJikantaiInfoDTO.getMesai().getSstyykidMap().get(header.getColNo());
        if (sstyykids != null) {
            // Fetches fresh reservation rows for those ids at the header's facility code.
            List<YoyakuInfoResponse> yoyakuInfoList = getHelpEksfYoyakuTaisyoAppService().createHyojiList(
                header.getSisetucd(), sstyykids);

            // A nested scan compares each detail row with each fetched row. On a match, the detail
            // row takes the fetched reservation view and applicant name, so if several fetched
            // rows share an id, the last one wins.
            for (YoyakuInfoResponse res : list) {
                for (YoyakuInfoResponse target : yoyakuInfoList) {
                    if (Long.valueOf(res.getkStyymviw().getSstyykid()).equals(target.getkStyykviw().getSstyykid())) {
                        res.setkStyykviw(target.getkStyykviw());
                        res.setSinseNm(target.getSinseNm());
                    }
                }
            }

            // The overlaid list is written back so the DTO holds the merged rows.
            getYoyakuInfoDTO().getMesai().setYoyakuInfoResponseList(list);
        }
        // 退避
        setCopyMesaiList(list);

        // Logs every row only at debug level.
        if (logger.isDebugEnabled()) {
            logger.debug("引き渡された明細数=[%s]", list.size());

            for (YoyakuInfoResponse res : list) {
                logger.debug("DTOの中身 " + " 予約管理番号(%s) 日付(%s) 授業状態区分(%s) "
                    + "時間割(%s-%s-%s)時限(%s)%s", res.getkStyykviw().getSstyykid(), res.getkStyymviw().getComp_id()
                    .getSstyykdy(), res.getkStyykviw().getJgyjtikn(), res.getkStyykviw().getRisyunen(), res
                    .getkStyykviw().getKougicd(), res.getkStyykviw().getJikanNo(), res.getkStyykviw().getJigencd(),
                    res.getkStyykviw().getRsunamC());
            }
        }

        // 2回目の検索で必要になる時間割情報の現在データ
        createJikanPK(workRequestBean);

        // Builds the request for the second search, the one for free slots.
        HelpEksfRightHeaderResponse request = new HelpEksfRightHeaderResponse();
        // Header properties are copied first, and the setters below then add or override the
        // business-day code, risyunen, time-table key and kyukoflg.
        PropertyUtil.copyPartOfProperty(request, header, new String[] {""});
        // The business-day code comes from the request of the first search, not from the work
        // bean.
        request.setJgydyscd(getYoyakuInfoDTO().getFindRequest().getJgydyscd());
        request.setRisyunen(workRequestBean.getRisyunen());
        request.setJikanPK(getJikanPK());
        request.setKyukoflg(workRequestBean.getKyukoflg());

        // 空き時間（とみなせる）検索を行う
        List<YoyakuInfoResponse> sukimaHyojiList = getJgyoKikanAppService().createSukimaList(request, list
            , workRequestBean.getOldScheduleBeanList());

        if (logger.isDebugEnabled()) {
            for (YoyakuInfoResponse res : sukimaHyojiList) {
                logger.debug("createSukimaList後 " + " 予約管理番号(%s) 日付(%s) 授業状態区分(%s) "
                    + "時間割(%s-%s-%s)時限(%s)%s", res.getkStyykviw().getSstyykid(), res.getkStyymviw().getComp_id()
                    .getSstyykdy(), res.getkStyykviw().getJgyjtikn(), res.getkStyykviw().getRisyunen(), res
                    .getkStyykviw().getKougicd(), res.getkStyykviw().getJikanNo(), res.getkStyykviw().getJigencd(),
                    res.getkStyykviw().getRsunamC());
            }
        }

        // This list becomes the display list, and getFindResultAllChangeCheckBox and
        // sentakuBtnAction index it by table row, so the table must keep this order.
        setHyojiList(sukimaHyojiList);
        removeTargetList(sukimaHyojiList);

        // Runs only after the display list is set, because the overridden checkbox hook reads it
        // by row index.
        initialize();

        // Type, size and position are set after initialize, so these are the last values applied
        // to the select button.
        getSentakuButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
        getSentakuButton().setSize(new Dimension(150, 24));
        getSentakuButton().setLocation(new Point(604, 430));
    }

    /**
     * The first pass checks only the rows that isSelectedYoyakuData recognizes. If none of them
     * has a checkbox, the second pass checks every row that has one. For example, with three rows
     * and none marked, all rows with a checkbox end up checked. Rows whose checkbox is null are
     * skipped in both passes.
     */
    @Override
    protected void setItiranListTableCheckOn() {

        boolean checkon = false;

        for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {
            YoyakuInfoResponse rec = (YoyakuInfoResponse) getJokyoListFixedTable().getTable().getData(row);

            logger.debug("予約管理番号(%s) 日付(%s) 授業状態区分(%s) 時間割(%s-%s-%s)時限(%s)%s", rec
                .getkStyykviw().getSstyykid(), rec.getkStyymviw().getComp_id().getSstyykdy(), rec.getkStyykviw()
                .getJgyjtikn(), rec.getkStyykviw().getRisyunen(), rec.getkStyykviw().getKougicd(), rec.getkStyykviw()
                .getJikanNo(), rec.getkStyykviw().getJigencd(), rec.getkStyykviw().getRsunamC());

            if (isSelectedYoyakuData(rec)) {
                if (getXRowsCheckBox(row) != null) {
                    itiranAllChangeCheckBox = getXRowsCheckBox(row);
                    itiranAllChangeCheckBox.setSelected(true);
                    checkon = true;
                }
            }
        }

        if (!checkon) {
            for (int row = 0; row < getJokyoListFixedTable().getTable().getRowCount(); row++) {

                if (getXRowsCheckBox(row) != null) {
                    itiranAllChangeCheckBox = getXRowsCheckBox(row);
                    itiranAllChangeCheckBox.setSelected(true);
                }
            }
        }
        // Repaints so the new check states show at once.
        getJokyoListFixedTable().repaint();
    }

    /**
     * 予約対象状況一覧ダイアログのメインパネルを生成し返す.
     * 
     * @return mainPanel
     */
    @Override
    protected CPanel getMainPanel() {
        // Built on first call; the info panel, both bulk buttons, the list panel, and the close
        // and select buttons are added in that order.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getInfoPanel(), null);
            mainPanel.add(getAllSelectBtn(), null);
            mainPanel.add(getAllKaijyoBtn(), null);
            mainPanel.add(getItiranListPanel(), null);
            mainPanel.add(getCloseButton(), null);
            mainPanel.add(getSentakuButton(), null);
        }
        return mainPanel;
    }

    /**
     * 固定表のカラムを追加する.
     * 
     * @param table 表
     */
    @Override
    protected void addFixedColumn(CListTable<YoyakuInfoResponse> table) {
        // The empty header key gives the checkbox column no title, and each cell's checkbox comes
        // from getFindResultAllChangeCheckBox for that row.
        table.addItem("", new SelectCheckBoxOperator<YoyakuInfoResponse>() {

            @Override
            protected CCheckBox createCheckBox(int row) {
                return getFindResultAllChangeCheckBox(row);
            }
        });

        // 「日付」
        table.addItem("yoyakuJikantai.dialog.label.date", new DefaultPropertyOperator<YoyakuInfoResponse>() {

            @Override
            public String getProperty(YoyakuInfoResponse res) {
                // Shows the detail row's reservation date, formatted by DateUtil.
                return DateUtil.convertDateToString(res.getkStyymviw().getComp_id().getSstyykdy());
            }
        });

        // 「時間帯」
        table.addItem("yoyakuJikantai.dialog.label.jikantai", new DefaultPropertyOperator<YoyakuInfoResponse>() {

            @Override
            public String getProperty(YoyakuInfoResponse res) {
                return getJikantaiString(res);
            }
        });
    }

    /**
     * 時間帯文字列を取得します。
     * 
     * @param data 表示データ
     * @return 時間帯文字列
     */
    protected String getJikantaiString(YoyakuInfoResponse data) {
        // 時間，分の切り出し
        String sTime = data.getkStyymviw().getComp_id().getStime();
        String eTime = data.getkStyymviw().getComp_id().getEtime();
        // Start and end are cut as HHmm: for example, 0900 and 1030 pass 09, 00, 10, 30 to the
        // format message. A string shorter than four characters makes substring throw.
        String timeStr = MessageManager.getMessage("HelpEksf.table.column.timeformatstring", new Object[] {
            sTime.substring(0, 2), sTime.substring(2, 4), eTime.substring(0, 2), eTime.substring(2, 4)});

        return timeStr;
    }

    /**
     * 一覧一括変更用チェックボックスを取得します。
     * 
     * @param row 行数
     * @return 一覧全件選択用チェックボックス
     */
    @Override
    protected CCheckBox getFindResultAllChangeCheckBox(int row) { // NOPMD -
                                                                  // パターン踏襲
        // 一覧一括変更用チェックボックスを生成します。
        if (StringUtil.notEmpty(getHyojiList().get(row).getkStyymviw().getStykjtkn())) {
            // 予約不可（未属性）の行の場合、チェックボックスの処理はしない
            return null;
        }
        // Rows that pass the empty-stykjtkn test get a new centered 29x21 checkbox, which also
        // replaces the shared field.
        itiranAllChangeCheckBox = new CCheckBox();
        itiranAllChangeCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
        itiranAllChangeCheckBox.setSize(new Dimension(29, 21));
        return itiranAllChangeCheckBox;
    }

    /**
     * 一覧一括変更ボタンが実行可能かチェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return チェック結果( true：OK、false：NG)
     */
    @Override
    protected boolean allModButtonVerify(MessageViewer messageViewer) {
        // The viewer is cleared first so old messages do not remain, and the result turns false
        // only when no row is checked.
        boolean result = true;

        messageViewer.clear();
        // 一括変更対象のチェック
        if (!isChecked()) {
            MessageUtil.addErrorMessage(messageViewer, getJokyoListFixedTable().getTable(), MessageManager.getMessage(
                "input.select.message", new Object[] {"yoyakuJikantai.dialog.error.ikkatuhenkoutarget"}));
            result &= false;
        }

        return result;
    }

    @Override
    protected void sentakuBtnAction() {

        // 選択ボタン処理
        List<Integer> newListRowNo = new ArrayList<Integer>();
        List<YoyakuInfoResponse> newList = new ArrayList<YoyakuInfoResponse>();

        // Each checked row is stripped in place by setSelectedData, so the display-list object
        // itself changes before it is collected into newList.
        for (int row : getCheckflgOnRows()) {
            // チェックされた行のデータのみを返す
            setSelectedData(getHyojiList().get(row));
            newListRowNo.add(row);
            newList.add(getHyojiList().get(row));
        }

        // 初回表示の方に選択された対象を除いたレコードを新しい表示に取込みたい。

        // ・初回表示の対象となるレコード ＝ 既存の予約レコード
        List<YoyakuInfoResponse> kizonNewList = new ArrayList<YoyakuInfoResponse>();
        // Existing reservations are the copy-list rows with an empty stykjtkn; the others are left
        // out of the new list.
        for (YoyakuInfoResponse rec : getCopyMesaiList()) {
            if (StringUtil.isEmpty(rec.getkStyymviw().getStykjtkn())) {
                kizonNewList.add(rec);
            }
        }

        // ・初回表示からチェックをつけたレコードを除く
        List<YoyakuInfoResponse> newList2 = removeDoituList(kizonNewList, newList);

        // ・新しい表示の対象となるレコード
        kizonNewList = SisetuCommonUtil.getYoyakuInfoResponseSasikomi(kizonNewList, newList2);

        // 選択された対象を新しい表示の対象にする
        setNewYoyakuJikanList(kizonNewList);
        // Closes the dialog and then marks it as not cancelled.
        dispose();
        setCancelFlg(false);

    }

    /**
     * 選択された対象データのうち、予約登録時に必要な要素だけをセットする.
     * 
     * @param data 対象データ
     */
    protected void setSelectedData(YoyakuInfoResponse data) {
        // The row's own reservation view object is edited, not a copy, so the display-list entry
        // changes too.
        KStyykviw kStyykviw = data.getkStyykviw();

        // 表頭の時限を設定
        kStyykviw.setJigencd(getYoyakuInfoDTO().getHeader().getJigencd());

        // 予約管理番号をクリア
        kStyykviw.setSstyykid(null);

        // 履修年度を変更
        kStyykviw.setRisyunen(SELECTED_MARK);

        // 授業状態区分（授業・休講フラグ）をクリア
        kStyykviw.setJgyjtikn(null);

        // 申請者コードをクリア
        kStyykviw.setShimeiC(null);

        // 略称名をクリア
        kStyykviw.setRyusyakn(null);

        // 予約主コードをクリア
        kStyykviw.setRsvsyucd(null);

        // 予約詳細をクリア
        kStyykviw.setRsdetail(null);

        // 電話番号をクリア
        kStyykviw.setPhoneNo(null);

        // メールアドレスをクリア
        kStyykviw.setMailAdd(null);

        // 備考テキストをクリア
        kStyykviw.setBikoutxt(null);

        // 申請種別区分をクリア
        kStyykviw.setSinsyukn(null);

        // 備考をクリア
        kStyykviw.setRemark(null);

        // 予約明細側の区分をクリア
        KStyymviw kStyymviw = data.getkStyymviw();
        // Clearing stykjtkn makes the row count as selectable: it passes the empty-stykjtkn tests
        // in getFindResultAllChangeCheckBox and sentakuBtnAction.
        kStyymviw.setStykjtkn(null);
    }

    /**
     * 選択された元データか判断する.
     * 
     * @param data 対象データ
     * @return true:選択された元データ、false:選択されていない元データ
     */
    protected boolean isSelectedYoyakuData(YoyakuInfoResponse data) {
        // Returns true only for the state that setSelectedData leaves: an empty jgyjtikn, a
        // non-empty jigencd, and risyunen equal to SELECTED_MARK.
        if (StringUtil.notEmpty(data.getkStyykviw().getJgyjtikn())) {
            // 授業状態区分がある場合、選択された元データではない
            return false;
        }

        if (StringUtil.isEmpty(data.getkStyykviw().getJigencd())) {
            // 時限が無い（ＱＬなどで空の行）の場合、選択された元データではない
            return false;
        }

        if (data.getkStyykviw().getRisyunen() == null) {
            // 履修年度が無い場合、選択された元データではない
            return false;
        }

        if (!SELECTED_MARK.equals(data.getkStyykviw().getRisyunen())) {
            // 履修年度印がついていない場合、選択された元データではない
            return false;
        }

        return true;
    }

    /**
     * 時間割PKを取得します。<br>
     * 
     * @return 時間割パラメータ
     */
    protected JikanPK getJikanPK() {
        // Returns null when createJikanPK found no risyunen.
        return jikanPK;
    }

    /**
     * 時間割PKを生成します（初期化処理を行います）。<br>
     * 
     * @param requestBean リクエストBean
     */
    protected void createJikanPK(HelpEksfRequestBean requestBean) {
        // The key is built only when risyunen is set; otherwise the field keeps its previous
        // value, which is null on the constructor's single call.
        if (requestBean.getRisyunen() != null) {
            jikanPK = new JikanPK();
            jikanPK.setRisyunen(requestBean.getRisyunen());
            jikanPK.setSemekikn(requestBean.getSemekikn());
            jikanPK.setKougicd(requestBean.getKougicd());
            jikanPK.setJikanNo(requestBean.getJikanNo());
        }
    }

    /**
     * ApplicationServiceインスタンス（サービスレイヤ）を取得します。<br>
     * 
     * @return ApplicationService JgyoKikanAppService
     */
    public JgyoKikanAppService getJgyoKikanAppService() {
        // Looked up from the registry on every call and never cached in this dialog.
        return (JgyoKikanAppService) ApplicationServiceRegistry.getServiceObject(JgyoKikanAppService.class);
    }

    @Override
    public HelpEksfYoyakuTaisyoAppService getHelpEksfYoyakuTaisyoAppService() {

        // Looked up from the registry on every call; the constructor uses it to fetch the rows for
        // the overlay.
        return (HelpEksfYoyakuTaisyoAppService) ApplicationServiceRegistry
            .getServiceObject(HelpEksfYoyakuTaisyoAppService.class);
    }
}
