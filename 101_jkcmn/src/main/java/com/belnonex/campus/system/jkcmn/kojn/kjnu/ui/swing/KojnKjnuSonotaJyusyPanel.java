/*
 * Shows one table row per other-address type for a staff member's personal record, and lets the
 * user add or edit that type's dated address history through a modal dialog. init keeps only the
 * person's addresses whose type code has cdkan03 on. It then keeps three structures aligned by
 * position: the sorted type-code list, the index of each type's record valid today in the address
 * list, and a per-type flag saying whether a new history entry may be added. Dialog results go
 * through addJyusyRow or updateJyusyRow, the aligned arrays are rebuilt, and dispJyusy redraws the
 * table from them. A copied snapshot of the address list restores state when a dialog is
 * cancelled, and mappingToRequest writes copies of the records, with their current-address flag
 * set, into the person's address set.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuSonotaJyusyResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 教職員個人別権限設定　その他住所タブ
 * 
 */
public class KojnKjnuSonotaJyusyPanel extends AbstractKojnKjnuPanel implements CListSelectedListener {

    /** log */
    private static final Logger logger = Logger.getLogger(KojnKjnuSonotaJyusyPanel.class);

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -5031357069658519531L;

    /** テーブルのカラム幅 */
    private static final int[] COLSIZE = { 1,// 選択ボタンカラム
            140,// 住所種別カラム
            140,// 郵便番号カラム
            580,// 住所カラム
            200,// 教職員名カラム
            140,// 電話番号カラム
            140// FAX番号カラム
    };

    /** その他住所一覧 */
    private CTableScrollPane kojinSonotaJyusyListTableScrollPane = null;

    /** 住所リストテーブル */
    private CListTable<KojnKjnuSonotaJyusyResponse> kojinJyusyListTable = null;

    /** 住所新規作成ボタン */
    private CButton newJyusyButton = null;

    /* ダイアログでの変更があった場合フラグ */
    private boolean dataChangeFlag;

    /* その他住所リスト */
    private List<Jyusy> sonotaJyusyList;

    /* その他住所区分リスト */
    private List<String> sonotaJyusyucdList;

    /* 画面表示用　有効な履歴のインデックス */
    private int[] currentRirekiIndexList;

    /* 画面表示用　新規履歴追加の可能、不可フラグ */
    private boolean[] addJyusyFlgList;

    /* 住所画面キャンセル時、復元用住所リスト。 */
    private List<Jyusy> beforeJyusyList;

    /**
     * コンストラクタ
     */
    public KojnKjnuSonotaJyusyPanel() {
        super();
        // The table, scroll pane and button are built here and the change flag is cleared, so they
        // exist before init is first called.
        initialize();
    }

    /**
     * 画面レイアウト
     */
    protected void initialize() {
        // With no layout manager, each child is placed by the absolute bounds set in its getter,
        // and the panel's own size is fixed here.
        this.setLayout(null);
        this.setBounds(new Rectangle(0, 0, 921, 200));
        this.add(getKojinSonotaJyusyListTableScrollPane(), null);
        this.add(getNewJyusyButton(), null);
        this.setDataChangeFlag(false);
    }

    /**
     * 教職員住所マスタリストテーブルを取得します。
     * @return 住所リストテーブル
     */
    protected CListTable<KojnKjnuSonotaJyusyResponse> getKojinJyusyListTable() {
        // The table is built lazily on first access and reused afterwards, so its columns and
        // listeners are registered only once.
        if (kojinJyusyListTable == null) {
            kojinJyusyListTable = new CListTable<KojnKjnuSonotaJyusyResponse>();
            kojinJyusyListTable.setAutoResizeColumnWidth(false);
            // The select button column comes first, which is why COLSIZE starts with a 1-pixel
            // entry; this panel is registered as its listener, so a press reaches selected.
            kojinJyusyListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            kojinJyusyListTable.addItem("kojnkjnu.label.jyusyucd", "jyusyNamC");
            kojinJyusyListTable.addItem("kojnkjnu.label.zipCd", "zipCd");
            kojinJyusyListTable.addItem("kojnkjnu.label.jyusyo", "jyusyName");
            kojinJyusyListTable.addItem("kojnkjnu.label.kyonamC", "kyonamC");
            kojinJyusyListTable.addItem("kojnkjnu.label.phoneNo", "phoneNo");
            kojinJyusyListTable.addItem("kojnkjnu.label.faxNo", "faxNo");
            // COLSIZE is applied after all six data items are added, so its seven widths match the
            // select column plus the items in the order added; auto-resize is off, so these widths
            // are kept.
            kojinJyusyListTable.setColumnWidth(COLSIZE);
            // This panel is also registered for row double-clicks, alongside the select button.
            kojinJyusyListTable.addListDClickListener(this);
        }
        return kojinJyusyListTable;
    }

    /**
     * 教職員住所マスタリストテーブルスクロールペインを取得します。
     * @return 住所リストテーブルスクロールペイン
     */
    protected CTableScrollPane getKojinSonotaJyusyListTableScrollPane() {
        if (kojinSonotaJyusyListTableScrollPane == null) {
            kojinSonotaJyusyListTableScrollPane = new CTableScrollPane();
            kojinSonotaJyusyListTableScrollPane.setLocation(new Point(8, 48));
            kojinSonotaJyusyListTableScrollPane.setSize(new Dimension(902, 160));
            // The table is placed in this scroll pane, and initialize adds only the pane, so the
            // table is shown through it.
            kojinSonotaJyusyListTableScrollPane.setViewportView(getKojinJyusyListTable());
        }
        return kojinSonotaJyusyListTableScrollPane;
    }

    /**
     * 住所新規作成ボタン表示。
     * @return 住所新規作成ボタン
     */
    protected CButton getNewJyusyButton() {
        if (newJyusyButton == null) {
            newJyusyButton = new CButton();
            newJyusyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newJyusyButton.setMessage("button.create");
            newJyusyButton.setBounds(new Rectangle(760, 15, 150, 24));
            newJyusyButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Pressing the button starts the add flow, which may show an error instead of
                    // a dialog when no address type is left to add.
                    createSonotaJyusy();
                }
            });
        }
        return newJyusyButton;
    }

    /**
     * 検索結果の内容を画面項目に反映します。
     * 
     * @param kyosyResponse
     *        Responseオブジェクト
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        logger.debug("その他住所タブのパネルの初期化開始");
        // The superclass init runs first; the lists below are then replaced, which discards any
        // rows left from a previously shown person.
        super.init(kyosyResponse);

        // 個人情報を取得
        Kojin kojin = kyosyResponse.getJKysyk().getJJnkjn().getKojin();

        // その他住所区分リスト、住所リストを新しく設定
        this.setSonotaJyusyList(new ArrayList<Jyusy>());
        this.setSonotaJyusyucdList(new ArrayList<String>());

        // 教職員の居住先登録情報からその他住所区分のもの以外を除外
        if (kojin.getJyusies() != null) {
            // Iterates over a copy of the person's address set, and keeps an address only when its
            // type code's entry has cdkan03 equal to the on flag.
            for (Jyusy jyusy : new ArrayList<Jyusy>(kojin.getJyusies())) {
                Code code = CodeUtil.getCode(KubunCommon.CODE_JYUSYOSYUBETU, jyusy.getComp_id().getJyusyucd());

                if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan03())) {
                    // その他住所リストに住所を追加
                    this.getSonotaJyusyList().add(jyusy);
                    // 住所開始日時が早い順にソート
                    this.sortSonotaJyusyListByJyusyucdAndKaishidy();
                    // 同じ住所区分を重複して設定しないためのチェック
                    boolean existFlg = false;
                    // This linear check keeps the type-code list free of duplicates, so several
                    // history records of one type still produce a single table row.
                    for (String sonotaJyusyucd : this.getSonotaJyusyucdList()) {
                        if (jyusy.getComp_id().getJyusyucd().equals(sonotaJyusyucd)) {
                            existFlg = true;
                            break;
                        }
                    }
                    // 存在しない場合のみ、住所区分リストに追加
                    if (!existFlg) {
                        this.getSonotaJyusyucdList().add(jyusy.getComp_id().getJyusyucd());
                    }
                }
            }
        }
        // 住所区分リストを文字列順でソート。
        this.sortSonotaJyusycdList();
        // 住所開始日時順にソート
        this.sortSonotaJyusyListByJyusyucdAndKaishidy();

        // 画面表示用　新規履歴追加可能の可否フラグ
        this.setAddJyusyFlgList(new boolean[this.getSonotaJyusyucdList().size()]);
        // 画面表示用　現在の適用中表示のインデックス
        this.setCurrentRirekiIndexList(new int[this.getSonotaJyusyucdList().size()]);
        // Each type gets the index of its record valid today in the sorted address list, or -1
        // when none is valid. This runs after both sorts, because the indices point into the
        // sorted list.
        for (int i = 0; i < this.getCurrentRirekiIndexList().length; i++) {
            this.getCurrentRirekiIndexList()[i] = this.getCurrentRirekiIndex(this.getSonotaJyusyucdList().get(i));
        }

        // 住所リストから全住所を画面表示用に適用した上でセット
        this.dispJyusy();

        // リセットボタン用、変更前住所リスト。
        setBeforeBean();

        // 変更情報を初期化
        this.setDataChangeFlag(false);
    }

    /**
     * 画面項目をリクエストオブジェクトに反映します。
     * 
     * @param request
     *        リクエストオブジェクト
     * @param <T>
     *        リクエストオブジェクトの型
     * @return リクエストオブジェクト
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a KyosyResponse is accepted, and the assertion rejects any other request type
        // before the cast below.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");
        KyosyResponse kyosyResponse = (KyosyResponse) request;
        Kojin kojin = kyosyResponse.getJKysyk().getJJnkjn().getKojin();

        // 現在登録されている住所リストを取得
        Set<Jyusy> jyusySet = kojin.getJyusies();
        // When the person has no address set yet, a new set is created here and stored on the
        // person at the end.
        if (jyusySet == null) {
            jyusySet = new HashSet<Jyusy>();
        }
        // 住所情報作成
        for (Jyusy jyusy : this.getSonotaJyusyList()) {
            // 住所情報を作成してコピー
            Jyusy newJyusy = new Jyusy();
            // 依存する項目設定
            jyusy.getComp_id().setKojinId(kyosyResponse.getJKysyk().getJJnkjn().getKojinId());
            // Each record in the panel's list is updated in place: its key gets the person's id,
            // its current-address flag is cleared, and the flag is set to yes only if the record
            // is valid today.
            jyusy.setSsjyuflg("");
            String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
            if (checkNowJyusyRireki(date, jyusy)) {
                jyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
            }
            // The set receives a property copy with its own JyusyPK built from the copied key
            // values, so the records sent out do not share key objects with the panel's list.
            try {
                // Beanプロパティコピー
                PropertyUtils.copyProperties(newJyusy, jyusy);
            } catch (Exception e) {
                logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
            }
            // 主キーをコピー
            newJyusy.setComp_id(new JyusyPK(newJyusy.getComp_id().getKojinId(), newJyusy.getComp_id().getJyusyucd(),
                    newJyusy.getComp_id().getJyusyono()));
            // jyusySetに追加
            jyusySet.add(newJyusy);
        }

        // 全ての住所履歴について優先住所フラグのチェック
        for (String jyusyucd : this.getSonotaJyusyucdList()) {
            // 全ての住所(新規作成＆既存)の履歴が未来日の場合はフラグをon
            boolean isOnlyFutureDate = true;
            // For each type, isOnlyFutureDate stays true only when no record of that type in the
            // set passes checkNotFutureJyusyRireki, and this includes records that were already on
            // the person.
            for (Jyusy jyusy : jyusySet) {
                if (!jyusy.getComp_id().getJyusyucd().equals(jyusyucd)) {
                    continue;
                }
                // 未来日以外の住所履歴を含んでいた場合はフラグをoff
                String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
                if (this.checkNotFutureJyusyRireki(date, jyusy)) {
                    isOnlyFutureDate &= false;
                }
            }
            // In that case the record of that type with the earliest start date, found by index in
            // the panel's list rather than in the set, gets its current-address flag set to yes.
            if (isOnlyFutureDate) {
                // そのsonotaJyusycdの中で住所履歴の最小の住所と同じものに優先的にsJyusyflgをON
                Jyusy ssjyusy = this.getSonotaJyusyList().get(this.getMinTeksttdyJyusyIndex(jyusyucd));
                ssjyusy.setSsjyuflg(KubunCommon.TAISYOU_YES.getValue());
            }
        }
        // 現在の住所リストを設定
        kojin.setJyusies(jyusySet);

        // リセット用, 保存後処理
        setBeforeBean();
        // 変更情報を初期化
        this.setDataChangeFlag(false);

        // The same request object is returned, now holding the merged address set. The snapshot
        // and change flag were reset just before, so a later cancel restores to this saved state.
        return request;
    }

    /**
     * 画面に住所情報を表示。
     */
    protected void dispJyusy() {
        // jyusyListをListTableに表示
        List<KojnKjnuSonotaJyusyResponse> list = new ArrayList<KojnKjnuSonotaJyusyResponse>();
        // One row is built for each position i. sonotaJyusyucdList, currentRirekiIndexList and
        // addJyusyFlgList must have the same length and order, because all three are read with the
        // same i.
        for (int i = 0; i < this.getCurrentRirekiIndexList().length; i++) {
            String zipCd = "";
            String jyusyName = "";
            String kyoNamC = "";
            String phoneNo = "";
            String faxNo = "";
            // 表示する住所概要を設定
            if (this.getCurrentRirekiIndexList()[i] != -1) {
                Jyusy jyusy = this.getSonotaJyusyList().get(this.getCurrentRirekiIndexList()[i]);
                // Null fields become empty strings, and the address column text is assembled by
                // getKojinJyusy.
                zipCd = StringUtil.nullToEmpty(jyusy.getZipCd());
                jyusyName = this.getKojinJyusy(jyusy);
                kyoNamC = StringUtil.nullToEmpty(jyusy.getKyonamC());
                phoneNo = StringUtil.nullToEmpty(jyusy.getPhoneNo());
                faxNo = StringUtil.nullToEmpty(jyusy.getFaxNo());
            }

            // 同じ住所区分のものをpickup
            List<Jyusy> newJyusyList = new ArrayList<Jyusy>();
            // Collects every record of this row's type in current list order, so the dialog opened
            // from the row receives the whole history, not only the record valid today.
            for (Jyusy sonotaJyusy : this.getSonotaJyusyList()) {
                if (sonotaJyusy.getComp_id().getJyusyucd().equals(this.getSonotaJyusyucdList().get(i))) {
                    newJyusyList.add(sonotaJyusy);
                }
            }

            // 住所区分名称の取得
            String jyusyNamC = CodeUtil.getCodnamC(KubunCommon.CODE_JYUSYOSYUBETU, this.getSonotaJyusyucdList().get(i));
            // 座標iの住所区分について表示内容を画面表示用のList<KojnKjnuSonotaJyusyResponse>に追加
            KojnKjnuSonotaJyusyResponse response = new KojnKjnuSonotaJyusyResponse();
            // 画面表示用の履歴追加可、不可フラグ。
            response.setAddRirekiFlg(this.getAddJyusyFlgList()[i]);
            // 同じ住所区分の住所リスト。
            response.setJyusyList(newJyusyList);
            // 有効な住所ステータスがnowの履歴の住所表示用の文字列。
            response.setJyusyName(jyusyName);
            // 有効な住所ステータスがnowの履歴の郵便番号表示用の文字列。
            response.setZipCd(zipCd);
            // 有効な住所ステータスがnowの履歴の教職員名表示用の文字列。
            response.setKyonamC(kyoNamC);
            // 住所区分。
            response.setJyusyucd(this.getSonotaJyusyucdList().get(i));
            // 有効な住所ステータスがnowの履歴の住所区分名称表示用の文字列。
            response.setJyusyNamC(jyusyNamC);
            // 有効な住所ステータスがnowの履歴の電話番号表示用の文字列。
            response.setPhoneNo(phoneNo);
            // 有効な住所ステータスがnowの履歴のfax番号表示用の文字列。
            response.setFaxNo(faxNo);
            // 画面表示用のList<KojnKjnuSonotaJyusyResponse>に追加
            list.add(response);
        }
        // 画面表示用のList<KojnKjnuSonotaJyusyResponse>を
        // kojinJyusyListTableに設置。
        this.getKojinJyusyListTable().setDataList(list);
    }

    /**
     * 復元用Beanの設定。
     */
    protected void setBeforeBean() {
        // Each call replaces the old snapshot with a new list, so the restore point is the state
        // after the latest init, add, update or save.
        beforeJyusyList = new ArrayList<Jyusy>();
        for (Jyusy jyusy : this.getSonotaJyusyList()) {
            // 住所情報を作成してコピー
            Jyusy newJyusy = new Jyusy();
            // copyProperties assigns property values without cloning them, so a new JyusyPK is
            // built after it to keep the snapshot's key apart from the live record's key. If
            // copying fails, the error is only logged and the partly filled copy is still added.
            try {
                // Beanプロパティコピー
                PropertyUtils.copyProperties(newJyusy, jyusy);
            } catch (Exception e) {
                logger.fatal(e, "住所プロパティのコピー処理で異常が発生しました");
            }
            // 主キーをコピー
            newJyusy.setComp_id(new JyusyPK(jyusy.getComp_id().getKojinId(), jyusy.getComp_id().getJyusyucd(), jyusy
                    .getComp_id().getJyusyono()));
            this.beforeJyusyList.add(newJyusy);
        }
    }

    /**
     * 更新ダイアログを開き選択行の住所データを設定。
     * @param jyusy
     *        選択行の住所情報を保持するモデルデータ
     * @param selectRow
     *        選択行。
     */
    protected void constructUpdateDialog(KojnKjnuSonotaJyusyResponse jyusy, int selectRow) {
        KojnKjnuSonotaJyusyDialog kojnKjnuSonotaJyusyDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog receives the row's type code, all records of that type, the full type-code
        // list and the row's add flag. It is owned by the enclosing frame when there is one.
        if (parentFrame != null) {
            kojnKjnuSonotaJyusyDialog = new KojnKjnuSonotaJyusyDialog(jyusy.getJyusyucd(), jyusy.getJyusyList(), this
                    .getSonotaJyusyucdList(), jyusy.getAddRirekiFlg(), parentFrame);
        } else {
            kojnKjnuSonotaJyusyDialog = new KojnKjnuSonotaJyusyDialog(jyusy.getJyusyucd(), jyusy.getJyusyList(), this
                    .getSonotaJyusyucdList(), jyusy.getAddRirekiFlg());
        }
        // Whether the dialog accepts input follows this tab's enabled state.
        kojnKjnuSonotaJyusyDialog.setDisplayEnabled(this.isTabEnabled());
        kojnKjnuSonotaJyusyDialog.setLocationRelativeTo(this);
        kojnKjnuSonotaJyusyDialog.toFront();
        kojnKjnuSonotaJyusyDialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes, and the checks below read its
        // final cancel, delete and add flags.
        kojnKjnuSonotaJyusyDialog.setVisible(true);

        // On confirm the change flag is raised and updateJyusyRow merges the dialog's list back.
        // On cancel the list is refilled with the snapshot objects from beforeJyusyList, which
        // replaces the live records the dialog was given.
        if (!kojnKjnuSonotaJyusyDialog.isCancelFlg()) {
            this.setDataChangeFlag(true);
            this.updateJyusyRow(jyusy, kojnKjnuSonotaJyusyDialog.isDeleteFlg());
        } else {
            // キャンセル時そのsonotaJyusyListの要素をbeforeJyusyListフィールドから復元。
            this.getSonotaJyusyList().clear();
            for (Jyusy jyusy1 : beforeJyusyList) {
                this.getSonotaJyusyList().add(jyusy1);
            }
        }
        // 削除時は画面表示用フラグのリストから該当の座標を削除、削除でない場合は座標を入れ替え。
        boolean[] newAddJyusyFlgList = new boolean[this.getSonotaJyusyucdList().size()];
        // The add flags are rebuilt to the new length of the code list. Example: flags [a, b, c]
        // with selectRow 1 give [a, c] after a delete, since two codes remain; otherwise they give
        // [a, d, c], where d is the dialog's isAddJyusyFlg. When no codes remain, the loop is
        // skipped and an empty array is stored.
        if (newAddJyusyFlgList.length != 0) {
            int index = 0;
            for (int i = 0; i < this.getAddJyusyFlgList().length; i++) {
                if (selectRow == i) {
                    if (!kojnKjnuSonotaJyusyDialog.isDeleteFlg()) {
                        newAddJyusyFlgList[index] = kojnKjnuSonotaJyusyDialog.isAddJyusyFlg();
                        index++;
                    }
                } else {
                    newAddJyusyFlgList[index] = this.getAddJyusyFlgList()[i];
                    index++;
                }
            }
        }
        this.setAddJyusyFlgList(newAddJyusyFlgList);
        // 画面表示用　現在履歴のインデックス作成
        this.setCurrentRirekiIndexList(new int[this.getSonotaJyusyucdList().size()]);
        for (int i = 0; i < this.getCurrentRirekiIndexList().length; i++) {
            this.getCurrentRirekiIndexList()[i] = this.getCurrentRirekiIndex(this.getSonotaJyusyucdList().get(i));
        }
        // リセット用, 保存後処理
        setBeforeBean();
    }

    /**
     * sonotaJyusyListに行追加。
     * @param jyusyList
     *        追加する住所リスト。
     */
    protected void addJyusyRow(List<Jyusy> jyusyList) {
        // 先頭の住所のみ参照
        Jyusy jyusy = jyusyList.get(0);
        // Only the first record of the dialog's list is added. The list is then sorted again by
        // type and start date, so getCurrentRirekiIndex picks the earliest-starting valid record
        // of each type.
        this.getSonotaJyusyList().add(jyusy);
        // ソート
        this.sortSonotaJyusyListByJyusyucdAndKaishidy();
        // 同じ住所区分を重複して設定しないためのチェック
        boolean existFlg = false;
        // The type code is added only if it is not already present, and the code list is then kept
        // in ascending string order. The snapshot is refreshed last, so a later cancel restores to
        // the state that includes this new record.
        for (String sonotaJyusyucd : this.getSonotaJyusyucdList()) {
            if (jyusy.getComp_id().getJyusyucd().equals(sonotaJyusyucd)) {
                existFlg = true;
                break;
            }
        }
        // 存在しない場合のみ、住所区分に追加
        if (!existFlg) {
            this.getSonotaJyusyucdList().add(jyusy.getComp_id().getJyusyucd());
        }
        // 住所区分リストを文字列順でソート
        this.sortSonotaJyusycdList();
        // リセット用, 保存後処理
        setBeforeBean();
    }

    /**
     * sonotaJyusyListの更新。選択行のボタンを押したダイアログから受け取った情報でリストを更新。
     * @param jyusy
     *        更新対象住所リスト。
     * @param deleteFlg
     *        削除ボタンを押されたかどうかのフラグ
     */
    protected void updateJyusyRow(KojnKjnuSonotaJyusyResponse jyusy, boolean deleteFlg) {
        // 一時的にjyusyucdが同じでないものを保持
        List<Jyusy> jyusyList1 = new ArrayList<Jyusy>();

        // Records of other types are set aside first because the list is cleared and refilled. It
        // holds the dialog's records for the edited type (skipped on delete), followed by the
        // set-aside records, and it is not sorted again here.
        for (Jyusy jyusy1 : this.getSonotaJyusyList()) {
            if (!jyusy1.getComp_id().getJyusyucd().equals(jyusy.getJyusyucd())) {
                jyusyList1.add(jyusy1);
            }
        }
        // 住所リストを再構築
        this.getSonotaJyusyList().clear();
        if (!deleteFlg) {
            // 更新したjyusyListを詰める
            for (Jyusy jyusy1 : jyusy.getJyusyList()) {
                this.getSonotaJyusyList().add(jyusy1);
            }
        }
        // 一時的に保持していたjyusyucdが違うjyusyを詰める
        for (Jyusy jyusy1 : jyusyList1) {
            this.getSonotaJyusyList().add(jyusy1);
        }
        // 更新したダイアログで全ての履歴を削除した場合はjyusycdも削除
        if (jyusy.getJyusyList().size() == 0 || deleteFlg) {
            for (int i = 0; i < this.getSonotaJyusyucdList().size(); i++) {
                String jyusyucd = this.getSonotaJyusyucdList().get(i);
                if (jyusyucd.equals(jyusy.getJyusyucd())) {
                    this.getSonotaJyusyucdList().remove(jyusyucd);
                    return;
                }
            }
        }
    }

    /**
     * 変更フラグ情報のセット
     * @param dataChangeFlag
     *        データ変更フラグ
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 検索結果リストテーブルから検索対象のデータのみ取得します。
     * @param table
     *        検索結果リストテーブル
     * @param index
     *        取得対象行
     * @return 選択行の住所情報
     */
    protected KojnKjnuSonotaJyusyResponse getJyusy(CListTable<KojnKjnuSonotaJyusyResponse> table, int index) {
        // The index is the model index taken from the selection event, so the returned object is
        // the response built for that row by dispJyusy.
        return table.getData(index);
    }

    /**
     * 組み立て済みの教職員住所（都道府県名＋住所１＋住所２＋住所３＋住所４）を取得します。
     * 
     * @param jyusy
     *        表示する住所情報
     * @return 組み立て済みの住所
     */
    protected String getKojinJyusy(Jyusy jyusy) {
        // The prefecture name is looked up only when a prefecture code is set. The result is that
        // name, one space, then the four address parts joined with no separator; with no
        // prefecture code and only parts A and B, it is a single space followed by AB.
        String codnam = "";
        // 都道府県コード
        if (jyusy.getTdfknCd() != null) {
            Code code = CodeUtil.getCode(KubunCommon.CODE_TODOFUKEN, StringUtil.nullToEmpty(jyusy.getTdfknCd()));
            codnam = StringUtil.nullToEmpty(code.getCodnamC());
        }
        return codnam + " " + StringUtil.nullToEmpty(jyusy.getJyusyo1()) + StringUtil.nullToEmpty(jyusy.getJyusyo2())
                + StringUtil.nullToEmpty(jyusy.getJyusyo3()) + StringUtil.nullToEmpty(jyusy.getJyusyo4());
    }

    /**
     * @return sonotaJyusyucdList を戻します。
     */
    protected List<String> getSonotaJyusyucdList() {
        return sonotaJyusyucdList;
    }

    /**
     * @param sonotaJyusyucdList
     *        sonotaJyusyucdList を セットします。
     */
    protected void setSonotaJyusyucdList(List<String> sonotaJyusyucdList) {
        this.sonotaJyusyucdList = sonotaJyusyucdList;
    }

    /**
     * @return currentRirekiIndexList を戻します。
     */
    protected int[] getCurrentRirekiIndexList() {
        return currentRirekiIndexList;
    }

    /**
     * @param currentRirekiIndexList
     *        currentRirekiIndexList を セットします。
     */
    protected void setCurrentRirekiIndexList(int[] currentRirekiIndexList) {
        this.currentRirekiIndexList = currentRirekiIndexList;
    }

    /**
     * @return addJyusyFlgList を戻します。
     */
    protected boolean[] getAddJyusyFlgList() {
        return addJyusyFlgList;
    }

    /**
     * @param addJyusyFlgList
     *        addJyusyFlgList を セットします。
     */
    protected void setAddJyusyFlgList(boolean[] addJyusyFlgList) {
        this.addJyusyFlgList = addJyusyFlgList;
    }

    /**
     * @return sonotaJyusyList を戻します。
     */
    protected List<Jyusy> getSonotaJyusyList() {
        return sonotaJyusyList;
    }

    /**
     * @param sonotaJyusyList
     *        sonotaJyusyList を セットします。
     */
    protected void setSonotaJyusyList(List<Jyusy> sonotaJyusyList) {
        this.sonotaJyusyList = sonotaJyusyList;
    }

    /**
     * 変更情報保持フラグの取得。
     * @return dataChangeFlag 変更有無
     */
    @Override
    public boolean isChanged() {
        // Reports whether a dialog was confirmed since the last init or mappingToRequest, since
        // both of them clear the flag.
        return this.dataChangeFlag;
    }

    /**
     * sonotaJyusycdListを住所区分が小さい順にソートする内部メソッド。
     */
    protected void sortSonotaJyusycdList() {
        // 比較子の生成
        Comparator<String> comparator = new Comparator<String>() {
            // This is plain String ordering by character, not by numeric value, so a code "10"
            // sorts before "9".
            public int compare(String o1, String o2) {
                // 文字列比較
                return o1.compareTo(o2);
            }
        };
        // sortに比較子を渡す
        Collections.sort(this.getSonotaJyusyucdList(), comparator);
    }

    /**
     * sonotaJyusyListを住所区分＞住所開始日時が早い順にソートする内部メソッド。
     */
    protected void sortSonotaJyusyListByJyusyucdAndKaishidy() {
        // 比較子の生成
        Comparator<Jyusy> comparator = new Comparator<Jyusy>() {
            // Sorts by type code first and then by converted start date. The start dates compare
            // as plain strings, which gives date order for a fixed-width year-first form such as
            // the yyyy/MM/dd named in checkNowJyusyRireki.
            public int compare(Jyusy o1, Jyusy o2) {
                // jyusyucd比較
                String jyusyucd1 = o1.getComp_id().getJyusyucd();
                String jyusyucd2 = o2.getComp_id().getJyusyucd();
                if (!jyusyucd1.equals(jyusyucd2)) {
                    return jyusyucd1.compareTo(jyusyucd2);
                }
                // 同じなら住所開始日時で比較
                String kaishidy1 = DateUtil.nullDateToConvertDateString(o1.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                String kaishidy2 = DateUtil.nullDateToConvertDateString(o2.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                return kaishidy1.compareTo(kaishidy2);
            }
        };
        // sortに比較子を渡す
        Collections.sort(this.getSonotaJyusyList(), comparator);
    }

    /**
     * キーのjyusyucdに対する現在履歴(起算日<=現在日<=終了日)を持つ住所のインデックスを返します。
     * @param jyusyucd
     *        住所区分
     * @return 座標　-1の場合はそのような住所を持たない。
     */
    protected int getCurrentRirekiIndex(String jyusyucd) {
        // Today's date is formatted once. The first record of the type that is valid today is
        // returned, so with the list sorted by start date and several valid records, the
        // earliest-starting one wins; -1 means the type has none valid today.
        String date = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
        for (int i = 0; i < this.getSonotaJyusyList().size(); i++) {
            if (this.getSonotaJyusyList().get(i).getComp_id().getJyusyucd().equals(jyusyucd)) {
                if (checkNowJyusyRireki(date, this.getSonotaJyusyList().get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * その住所の履歴が現在の日付に適応しているかを返します。
     * @param date
     *        現在の西暦月日文字列（yyyy/MM/dd形式）。
     * @param jyusy
     *        対象の住所エンティティ。
     * @return 対象の住所エンティティの履歴が現在の日付に適応している：true、適応していない：false。
     */
    protected boolean checkNowJyusyRireki(String date, Jyusy jyusy) {
        String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
        String syuryody = DateUtil.nullDateToConvertDateString(jyusy.getSyuryody(), DateUtil.EraType.CHRISTIAN_ERA);
        // 終了年月日がnullの場合は9999/12/31を入れておく
        if (syuryody.equals("")) {
            syuryody = "9999/12/31";
        }

        // A record is current when its start is non-empty and on or before today and its end is on
        // or after today, with both bounds inclusive. A record with no start date is never
        // current.
        if (!StringUtil.isEmpty(kaishidy) && !StringUtil.isEmpty(syuryody) && kaishidy.compareTo(date) <= 0
                && syuryody.compareTo(date) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * キーのjyusyucdに対し起算日が一番古い住所のインデックスを返します。
     * @param jyusyucd
     *        住所区分
     * @return 座標　-1の場合はそのような住所を持たない。
     */
    protected int getMinTeksttdyJyusyIndex(String jyusyucd) {
        // Scans every record of the type, and a record replaces the current pick only when its
        // start string is strictly earlier, so on equal dates the first in list order is kept. If
        // the first match has an empty start, the next match also replaces it, because the minimum
        // is still empty. Returns -1 when the type has no records.
        String minTeksttdy = "";
        int jyusyIndex = -1;
        for (int i = 0; i < this.getSonotaJyusyList().size(); i++) {
            if (this.getSonotaJyusyList().get(i).getComp_id().getJyusyucd().equals(jyusyucd)) {
                Jyusy jyusy = this.getSonotaJyusyList().get(i);
                String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                // 最小日付が決まっていない、または最小よりも前なら更新
                if (minTeksttdy.equals("") || kaishidy.compareTo(minTeksttdy) < 0) {
                    minTeksttdy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
                    jyusyIndex = i;
                }
            }
        }
        return jyusyIndex;
    }

    /**
     * その住所の履歴が未来日以外かを返します。
     * @param date
     *        現在日付文字列（yyyy/MM/dd形式）。
     * @param jyusy
     *        対象の住所エンティティ。
     * @return 対象の住所エンティティの履歴が未来日以外を含む：true、含まない：false。
     */
    protected boolean checkNotFutureJyusyRireki(String date, Jyusy jyusy) {
        String kaishidy = DateUtil.nullDateToConvertDateString(jyusy.getKaishidy(), DateUtil.EraType.CHRISTIAN_ERA);
        String syuryody = DateUtil.nullDateToConvertDateString(jyusy.getSyuryody(), DateUtil.EraType.CHRISTIAN_ERA);
        // 終了年月日がnullの場合は9999/12/31を入れておく
        if (syuryody.equals("")) {
            syuryody = "9999/12/31";
        }

        // Returns true for any record with a non-empty start whose end, or open end, is on or
        // after today, whatever the start date is. It returns false only for records that have
        // already ended or have no start date.
        if (!StringUtil.isEmpty(kaishidy) && !StringUtil.isEmpty(syuryody) && syuryody.compareTo(date) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * その住所新規作成ボタンを押した際の、ダイアログの生成を行うメゾットです。
     */
    protected void createSonotaJyusy() {
        KojnKjnuSonotaJyusyDialog kojnKjnuSonotaJyusyDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // In create mode the dialog receives only the existing type-code list, owned by the
        // enclosing frame when there is one.
        if (parentFrame != null) {
            kojnKjnuSonotaJyusyDialog = new KojnKjnuSonotaJyusyDialog(this.getSonotaJyusyucdList(), parentFrame);
        } else {
            kojnKjnuSonotaJyusyDialog = new KojnKjnuSonotaJyusyDialog(this.getSonotaJyusyucdList());
        }
        // 住所区分のドロップダウンに"未選択"以外の選択肢がない場合はエラー
        if (kojnKjnuSonotaJyusyDialog.getJyusyucdComboBox().getItemCount() <= 1) {
            // The error is reported through the panel's message viewer, which is cleared first so
            // that only this message is shown.
            getMessageViewer().clear();
            addErrorMessage(this, "kojnkjnu.msg.warnJyusy");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // キャンセルボタン押下の場合ダイアログ処理を飛ばす
        kojnKjnuSonotaJyusyDialog.setLocationRelativeTo(this);
        kojnKjnuSonotaJyusyDialog.toFront();
        kojnKjnuSonotaJyusyDialog.setModal(true);
        // isCancelFlg is read here before the dialog is shown; if it is already set, the method
        // returns without showing the dialog or redrawing the table.
        if (kojnKjnuSonotaJyusyDialog.isCancelFlg()) {
            return;
        }
        kojnKjnuSonotaJyusyDialog.setVisible(true);

        // 住所の追加
        if (!kojnKjnuSonotaJyusyDialog.isCancelFlg()) {
            this.setDataChangeFlag(true);
            // ダイアログで新規作成された住所をsonotaJyusyListに追加
            this.addJyusyRow(kojnKjnuSonotaJyusyDialog.getJyusyList());
            // 住所区分の追加に合わせて新規履歴追加可否フラグのリストを作り直す
            boolean[] newAddJyusyFlgList = new boolean[this.getSonotaJyusyucdList().size()];
            // The existing add flags are copied by position into an array sized to the code list,
            // which may have grown by one, and the dialog's add flag is written to the array's
            // last slot.
            for (int i = 0; i < this.getAddJyusyFlgList().length; i++) {
                newAddJyusyFlgList[i] = this.getAddJyusyFlgList()[i];
            }
            // 追加分の新規履歴追加可否はダイアログの判定結果を設定
            newAddJyusyFlgList[this.getSonotaJyusyucdList().size() - 1] = kojnKjnuSonotaJyusyDialog.isAddJyusyFlg();
            this.setAddJyusyFlgList(newAddJyusyFlgList);

            // 画面表示用　現在履歴のインデックス作成
            this.setCurrentRirekiIndexList(new int[this.getSonotaJyusyucdList().size()]);
            for (int i = 0; i < this.getCurrentRirekiIndexList().length; i++) {
                this.getCurrentRirekiIndexList()[i] = this.getCurrentRirekiIndex(this.getSonotaJyusyucdList().get(i));
            }
        }
        // 住所リストから全住所を画面表示用に適用した上でセット
        this.dispJyusy();
    }

    /**
     * 項目番号を取得します。
     * @return 項目番号
     */
    public String getItemNo() {
        // Identifies this tab by a fixed item number taken from KubunJkcmn.
        return KubunJkcmn.JINKYUKOJINKENGEN_SONOTAJUSYO.getValue();
    }

    public void selected(CListSelectedEvent event) {
        // The model index is used both to fetch the row object and as selectRow, so dialog results
        // are matched to row positions in the aligned arrays. The table is redrawn after the
        // dialog closes, whether it was confirmed or cancelled.
        int selectedRow = event.getModelIndex();
        KojnKjnuSonotaJyusyResponse jyusyResponse = this.getJyusy(this.getKojinJyusyListTable(), selectedRow);
        // ダイアログ表示処理
        constructUpdateDialog(jyusyResponse, selectedRow);
        this.dispJyusy();
    }

    /**
     * In reference mode the create button is hidden, so no address type can be added.
     */
    @Override
    protected void changeDisplayReference() {
        SwingUtil.setVisibleToComponents(false, new Component[] { this.getNewJyusyButton() });
    }

    /**
     * In input mode the superclass enables inputs first, and then the create button is made
     * visible again.
     */
    @Override
    protected void changeInputEnable() {
        super.changeInputEnable();
        SwingUtil.setVisibleToComponents(true, new Component[] { this.getNewJyusyButton() });
    }
}
