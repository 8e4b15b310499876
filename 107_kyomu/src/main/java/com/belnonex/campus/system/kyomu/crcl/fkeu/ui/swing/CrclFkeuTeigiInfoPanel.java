/*
 * Shows the transfer (Fkekm) records of one curriculum in a table and lets the user add, edit or
 * delete them through CrclFkeuNewFurikDialog, keeping the changes in an in-memory list. The caller
 * sets the curriculum code, short name and record list, then calls dispFkekm. dispFkekm sorts the
 * list by processing order and sequence, renumbers the sequences from 1, updates the count label
 * and reloads the table. Source and target cells are text built from up to ten code pairs per
 * record, with subject names and credits looked up through CrclFkeuAppService. The new button and
 * a row selection both open the dialog, and its result is folded back into the list before the
 * redisplay.
 */
package com.belnonex.campus.system.kyomu.crcl.fkeu.ui.swing;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Fkekm;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.util.KamokUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.crcl.fkeu.app.CrclFkeuAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 振替設定画面 定義情報パネルクラス
 *
 */
public class CrclFkeuTeigiInfoPanel extends CPanel implements StateVerifiable, RequestMapper,
                CListSelectedListener {

    // +------------------------------------------------------------------------+
    // | 定数 |
    // +------------------------------------------------------------------------+
    /** シリアルバージョンID */
    private static final long serialVersionUID = 1613024906425523329L;

    /** 振替リスト列サイズ */
    private static final int[] FURIKAE_COL_SIZE = {22, 90, 300, 300, 130, 70 };
    /** 振替SEQの最小値 */
    private static final int MAX_FKEKSEQNO_MINCOUNT = 1;

    /** 処理順の最大値 */
    private static final int SYORINO_MAXVALUE = 999;

    /** 振替リストのソート不可列 */
    private static final int REFFER_COL_COLUMN = 0;

    // +------------------------------------------------------------------------+
    // | 列挙 |
    // +------------------------------------------------------------------------+
    /**
     * 呼び出し種別<br>
     *
     */
    public static enum CALL_TYPE {
        /** 登録時 */
        CREATE,
        /** 編集時 */
        UPDATE;
    }

    // +------------------------------------------------------------------------+
    // | フィールド |
    // +------------------------------------------------------------------------+
    private CLabel countListLabel;

    /** 新規ボタン */
    private CButton newFurikaeButton;

    /** 振替リスト用スクロールペイン */
    private CTableScrollPane furikaeListScrollPane;

    /**
     * Curriculum code passed to the dialog and used as the curriculum key for each credit lookup;
     * set it before dispFkekm, since the cell text built by getKamokName reads it.
     */
    private String crclumcd;
    /**
     * Curriculum short name, only handed on to the dialog.
     */
    private String crcnamC;
    private Fkekm fkekm;

    /** 振替リストテーブル */
    private CListTable<Fkekm> furikaeListTable;

    /** 取得した振替マスタリスト */
    private List<Fkekm> fkekmList;

    /**
     * デフォルトコンストラクタ
     */
    public CrclFkeuTeigiInfoPanel() {
        initialize();
    }

    /**
     * 各コントロールのインスタンス生成、フォームへの追加処理を行う
     */
    protected void initialize() {
        /* 自身のパネル設定 */
        this.setSize(new Dimension(924, 297));
        this.setPreferredSize(new Dimension(924, 283));
        this.setTitleLetterMessage("crclfkeu.title.teiginfo");

        /* ボタン類追加 */
        this.add(getNewFurikaeButton(), null);

        /* 振替リスト */
        this.add(getSyogkListScrollPane(), null);

        /* 件数表示 */
        this.add(getCountListLabel(), null);
    }

    /**
     * 一覧の表示件数インジケータ
     * @return 件数表示ラベル
     */
    protected CLabel getCountListLabel() {
        if (this.countListLabel == null) {
            this.countListLabel = new CLabel();
            this.countListLabel.setSize(new Dimension(80, 20));
            this.countListLabel.setLocation(new Point(10, 25));
            // Shows zero records until setResultCountText is called from dispFkekm.
            this.countListLabel.setMessageWithParams("crclfkeu.label.teigiresult", new Object[] {0});
        }
        return this.countListLabel;
    }

    /**
     * 一覧の表示件数をテキストで設定
     * @param count 設定する件数
     */
    protected void setResultCountText(int count) {
        /* 表示件数を設定 */
        this.getCountListLabel().setMessageWithParams("crclfkeu.label.teigiresult", new Object[] {count});
    }

    /**
     * 「新規」ボタンの取得
     *
     * @return 「新規」ボタン表示部のコンポーネント
     */
    protected CButton getNewFurikaeButton() {
        if(this.newFurikaeButton == null) {
            this.newFurikaeButton = new CButton();
            this.newFurikaeButton.setLocation(new Point(762, 16));
            this.newFurikaeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.newFurikaeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Clears earlier messages before the dialog opens; passing null with CREATE
                    // makes the dialog start a new record rather than edit one.
                    getMessageViewer().clear();
                    displayNewFurikDialog(null, CALL_TYPE.CREATE);
                }
            });
        }
        return this.newFurikaeButton;
    }

    /**
     * 新規振替ダイアログ呼び出し
     * @param fkekm 振替情報
     * @param callType 呼び出し種別
     */
    protected void displayNewFurikDialog(Fkekm fkekm,CALL_TYPE callType){
        //親ウィンドウの取得
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // A dialog is created only for CREATE, or for UPDATE with a non-null record; CREATE passes
        // the value from getNewFkeseqno as the starting sequence, and UPDATE passes the selected
        // record.
        CrclFkeuNewFurikDialog newFurikDialog = null;
        if(callType == CALL_TYPE.CREATE) {
            //振替ダイアログオープン
            newFurikDialog = new CrclFkeuNewFurikDialog(getCrclumcd(), getNewFkeseqno(), getCrcnamC(), parentFrame);
        } else if((callType == CALL_TYPE.UPDATE) && (fkekm != null)) {
            //振替ダイアログオープン
            newFurikDialog = new CrclFkeuNewFurikDialog(fkekm, getCrclumcd(), getCrcnamC(), parentFrame);
        }
        newFurikDialog.setLocationRelativeTo(this);
        newFurikDialog.toFront();
        // Modal, so setVisible blocks until the dialog closes, and the cancel and delete flags
        // read below already hold the user's choice.
        newFurikDialog.setModal(true);
        newFurikDialog.setVisible(true);
        // キャンセルフラグが設定されていたら何もせずに処理終了
        if(newFurikDialog.isCancelFlg()) {
            // Cancelling returns before any change to the list or the table, and before any
            // redisplay.
            return;
        }
        // CREATE appends the dialog's record to the working list; UPDATE with the delete flag
        // removes the selected record from the table; UPDATE without it changes neither here and
        // only redisplays.
        if(callType == CALL_TYPE.CREATE) {
            //仮一覧更新
            this.getFkekmList().add(newFurikDialog.getFkekm());
        }else if(callType == CALL_TYPE.UPDATE && newFurikDialog.isDeleteFlg()){
            //仮一覧削除
            this.getFurikaeListTable().removeData(fkekm);
        }
        // Redisplay re-sorts and renumbers, so a newly added record gets its final sequence from
        // its sorted position rather than from getNewFkeseqno.
        this.dispFkekm();
    }

    /**
     * 振替リストの最大Seqを取得（最小値は1）
     * @return 振替リストの最大Seq
     */
    protected Integer getNewFkeseqno() {
        // Returns the largest sequence already in the table, or 1 when the table has no data list,
        // an empty one, or only sequences below 1; for sequences 1, 2, 3 it returns 3, not 4.
        Integer maxFkeseqno = MAX_FKEKSEQNO_MINCOUNT;
        if (this.getFurikaeListTable().getDataList() == null) {
            return maxFkeseqno;
        }
        for (Fkekm fkekmData : getFurikaeListTable().getDataList()) {
            // Each row's comp_id and its sequence must be non-null, since the comparison unboxes
            // the value.
            if (maxFkeseqno < fkekmData.getComp_id().getFkeseqno()) {
                maxFkeseqno = fkekmData.getComp_id().getFkeseqno();
            }
        }

        return maxFkeseqno;

    }

    /**
     * 取得した振替リストを表示する
     */
    protected void dispFkekm() {
        // Sorting runs first because it replaces fkekmList with the renumbered copy, and the count
        // and table rows are then taken from that new list; fkekmList must already be set and
        // non-null.
        sortFkekmList();
        setResultCountText(getFkekmList().size());
        // Old rows are cleared before the list is handed to the table.
        getFurikaeListTable().removeAllRows();
        getFurikaeListTable().setDataList(getFkekmList());
    }

    /**
     * 処理順、振替SEQを元に昇順ソートする
     */
    protected void sortFkekmList() {
        // 処理順NULLならＭＡＸ値入れて振替SEQで昇順ソート
        Collections.sort(getFkekmList(), new Comparator<Fkekm>() {
            @Override
            public int compare(Fkekm o1, Fkekm o2) {
                // A null processing order counts as 999, so such records sort after those numbered
                // below 999 and tie with those set to 999. Example: (order 2, seq 5), (null, seq
                // 1), (order 2, seq 3) sort as (2,3), (2,5), (null,1).
                Integer syoriNo1 = o1.getSyoriNo();
                if(syoriNo1 == null) {
                    syoriNo1 = SYORINO_MAXVALUE;
                }
                Integer syoriNo2 = o2.getSyoriNo();
                if(syoriNo2 == null) {
                    syoriNo2 = SYORINO_MAXVALUE;
                }
                int result = syoriNo1.compareTo(syoriNo2);
                if (result != 0) {
                    return result;
                }
                // Equal processing orders fall back to the current sequence, ascending; a null
                // sequence here throws.
                return o1.getComp_id().getFkeseqno().compareTo(o2.getComp_id().getFkeseqno());
            }
        });
        // 振替SEQを1から振りなおす
        List<Fkekm> newFkekmList = new ArrayList<Fkekm>(getFkekmList());
        for(int i = 0; i < getFkekmList().size(); i ++) {
            newFkekmList.get(i).getComp_id().setFkeseqno(i + 1);
        }
        // The copied list replaces the field, so a list reference taken before this call is no
        // longer the panel's list.
        setFkekmList(newFkekmList);
    }

    /**
     * 振替リスト用スクロールペイン取得
     * @return 振替リスト用スクロールペイン
     */
    protected CTableScrollPane getSyogkListScrollPane() {
        if (this.furikaeListScrollPane == null) {
            this.furikaeListScrollPane = new CTableScrollPane();
            this.furikaeListScrollPane.setLocation(new Point(8, 48));
            this.furikaeListScrollPane.setSize(new Dimension(902, 230));
            // The table comes from its own getter, so the pane and the rest of the panel share one
            // lazily built instance.
            this.furikaeListScrollPane.setViewportView(getFurikaeListTable());
        }
        return this.furikaeListScrollPane;
    }

    /**
     * 振替リストテーブルの取得
     * @return 振替リストテーブル
     */
    protected CListTable<Fkekm> getFurikaeListTable() {
        if (this.furikaeListTable == null) {
            this.furikaeListTable = new CListTable<Fkekm>();
            this.furikaeListTable.setSize(new Dimension(899, 230));
            this.furikaeListTable.setEnabled(true);
            this.furikaeListTable.setOpaque(true);
            this.furikaeListTable.setRequestFocusEnabled(true);
            this.furikaeListTable.setColumnSelectionAllowed(false);
            this.furikaeListTable.setShowGrid(true);
            this.furikaeListTable.setShowHorizontalLines(true);
            this.furikaeListTable.setShowVerticalLines(true);
            this.furikaeListTable.setCellSelectionEnabled(false);
            this.furikaeListTable.setRowSelectionAllowed(true);
            this.furikaeListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.furikaeListTable.setAutoResizeColumnWidth(false);

            // 振替リストの項目
            this.furikaeListTable.addSelectButton("","select", this);
            this.furikaeListTable.addKubunItem("crclfkeu.title.furikaekubun", "fkesyukn",
                            KubunKyomuCategory.FURIKAESYUBETU);
            // Source and target text come from getFurikaemoto and getFurikaesaki; each filled
            // subject pair in them costs two service lookups.
            this.furikaeListTable.addItem("crclfkeu.title.furikaemoto", new DefaultPropertyOperator<Fkekm>() {
                @Override
                public Object getProperty(Fkekm fkekm) {
                    return getFurikaemoto(fkekm);
                }
            });
            this.furikaeListTable.addItem("crclfkeu.title.furikaesaki", new DefaultPropertyOperator<Fkekm>() {
                @Override
                public Object getProperty(Fkekm fkekm) {
                    return getFurikaesaki(fkekm);
                }
            });
            this.furikaeListTable.addItem("crclfkeu.title.furikaehyokakubun", new DefaultPropertyOperator<Fkekm>() {
                @Override
                public Object getProperty(Fkekm fkekm) {
                    return getFkehyoknName(fkekm.getFkehyokn());
                }
            });

            this.furikaeListTable.addItem("crclfkeu.title.syorijun", "syoriNo");
            // The loop indexes columns by the width array's length, so adding or removing a column
            // needs a matching change to FURIKAE_COL_SIZE.
            for (int i = 0; i < FURIKAE_COL_SIZE.length; i++) {
                this.furikaeListTable.getColumnModel().getColumn(i).setPreferredWidth(FURIKAE_COL_SIZE[i]);
            }

            // ダブルクリックで編集できるようにする.
            this.furikaeListTable.addListDClickListener(this);

            //1番目の列のソートを不可にする
            this.furikaeListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return this.furikaeListTable;
    }

    /**
     * 振替元の科目種別コード・科目コードの組合わせを科目名に変換して取得する
     * @param fkekm 振替情報
     * @return 科目名変換後のコード組
     */
    protected String getFurikaemoto(Fkekm fkekm) {
        // The ten source pairs (kmsycd/kamkcd 1 to 10) are appended in slot order; the builder
        // itself is passed to getKamokName so it can tell whether a separator is needed. If slots
        // 1 and 3 are filled and the rest are empty, the result has two entries with one
        // separator.
        StringBuilder furikaekamoku = new StringBuilder(0);

        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd1(),fkekm.getKamkcd1()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd2(),fkekm.getKamkcd2()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd3(),fkekm.getKamkcd3()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd4(),fkekm.getKamkcd4()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd5(),fkekm.getKamkcd5()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd6(),fkekm.getKamkcd6()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd7(),fkekm.getKamkcd7()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd8(),fkekm.getKamkcd8()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd9(),fkekm.getKamkcd9()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getKmsycd10(),fkekm.getKamkcd10()));

        return furikaekamoku.toString();
    }

    /**
     * 振替先の科目種別コード・科目コードの組合わせを科目名に変換して取得する
     * @param fkekm 振替情報
     * @return 科目名変換後のコード組
     */
    protected String getFurikaesaki(Fkekm fkekm) {
        // Same assembly as getFurikaemoto, over the ten target pairs fksycd/fkkmcd.
        StringBuilder furikaekamoku = new StringBuilder(0);

        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd1(),fkekm.getFkkmcd1()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd2(),fkekm.getFkkmcd2()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd3(),fkekm.getFkkmcd3()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd4(),fkekm.getFkkmcd4()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd5(),fkekm.getFkkmcd5()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd6(),fkekm.getFkkmcd6()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd7(),fkekm.getFkkmcd7()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd8(),fkekm.getFkkmcd8()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd9(),fkekm.getFkkmcd9()));
        furikaekamoku.append(this.getKamokName(furikaekamoku, fkekm.getFksycd10(),fkekm.getFkkmcd10()));

        return furikaekamoku.toString();
    }

    /**
     * 振替評価コードの文字列を取得する
     * @param fkehyokn 振替評価コード
     * @return 振替評価文字列
     */
    protected String getFkehyoknName(String fkehyokn){

        if(fkehyokn == null) {
            // A missing evaluation code shows the hyphen message instead of a name.
            return MessageManager.getMessage("crclfkeu.tablevalue.hyphen");
        }

        KubunKyomuCategory fkehyoknKubun = KubunKyomuCategory.FURIKAEHYOKA;

        // A non-null code is looked up in the FURIKAEHYOKA category and shown by its short name.
        return fkehyoknKubun.getKubun(fkehyokn).getShortName();
    }

    /**
     * 科目種別コード・科目コードを元に科目名変換して取得する
     * @param date 組立て中の文字列
     * @param kmsycd 科目種別コード
     * @param kamkcd 科目コード
     * @return 科目名コード
     */
    protected String getKamokName(StringBuilder date, String kmsycd, String kamkcd) {
        StringBuilder furikaekamoku = new StringBuilder();

        // A pair missing either code contributes an empty string, so an empty first slot leaves
        // the builder empty and the next filled pair gets no leading separator.
        if(kmsycd == null || kamkcd == null) {
            return "";
        }
        else {
            //「値」「値」のように存在すれば、コンマも追加
            if (0 < date.length()) {
                furikaekamoku.append(MessageManager.getMessage("crclfkeu.delimiter.comma"));
            }
            // Each entry is the converted subject code, the colon delimiter, the short subject
            // name, then the credits between the bracket delimiters; all delimiters come from
            // message resources.
            furikaekamoku.append(KamokUtil.convertKamokucd(kmsycd,kamkcd));
            furikaekamoku.append(MessageManager.getMessage("crclfkeu.delimiter.colon"));
            furikaekamoku.append(this.getCrclFkeuKamnamC(kmsycd,kamkcd));
            furikaekamoku.append(MessageManager.getMessage("crclfkeu.delimiter.bracketS"));
            // The credit lookup uses the panel's curriculum code, so that code must be set before
            // rows are shown.
            furikaekamoku.append(this.getCrclFkeuTani(this.getCrclumcd(),kmsycd,kamkcd));
            furikaekamoku.append(MessageManager.getMessage("crclfkeu.delimiter.bracketE"));

            return furikaekamoku.toString();
        }
    }

    /**
     * サービスから科目種別コード・科目コードを元に科目名漢字[略名]を取得する
     * @param kmsycd 科目種別コード
     * @param kamkcd 科目コード
     * @return 科目名
     */
    protected String getCrclFkeuKamnamC(String kmsycd, String kamkcd) {
        // A subject missing from the service shows as an empty name instead of failing.
        Kamok kamok = this.getCrclFkeuAppService().findUniqueKamok(new KamokPK(kmsycd, kamkcd));
        if (kamok == null) {
            return "";
        }
        return kamok.getKamnamC();
    }

    /**
     * サービスからカリキュラムコード・科目種別コード・科目コードを元に単位数を取得する
     * @param crclumcd カリキュラムコード
     * @param kmsycd 科目種別コード
     * @param kamkcd 科目コード
     * @return 単位数
     */
    protected String getCrclFkeuTani(String crclumcd, String kmsycd,
                    String kamkcd) {
        Crkmr crkmr = this.getCrclFkeuAppService().findUniqueCrkmr(new CrkmrPK(crclumcd, kmsycd, kamkcd));
        if (crkmr == null) {
            return "";
        }
        // The credit value is followed by the unit label from messages; a missing curriculum
        // subject gives an empty string.
        return crkmr.getTani().toString() + MessageManager.getMessage("crclfkeu.label.tanicount");
    }

    /**
     * アプリケーションサービスを取得
     *
     * @return 振替設定アプリケーションサービス
     */
    protected CrclFkeuAppService getCrclFkeuAppService() {
        // The service is fetched from the registry on every call, not cached in a field.
        return ApplicationServiceRegistry.getServiceObject(CrclFkeuAppService.class);
    }

    @Override
    public void selected(CListSelectedEvent e) {

        // The event source is cast to the chosen row's Fkekm, which is then opened in the dialog
        // in UPDATE mode.
        Fkekm fkekm = (Fkekm)e.getSource() ;
        //振替ダイアログ呼び出し
        this.displayNewFurikDialog(fkekm,CALL_TYPE.UPDATE);

        return;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // verify and mappingToRequest both delegate to SwingUtil over this panel's direct child
        // components.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return crcnamC
     */
    public String getCrcnamC() {
        return crcnamC;
    }

    /**
     * @param crcnamC セットする crcnamC
     */
    public void setCrcnamC(String crcnamC) {
        this.crcnamC = crcnamC;
    }

    /**
     * 振替情報
     */
    public Fkekm getFkekm() {
        return fkekm;
    }

    /**
     * 振替情報のセットを行う
     * @param fkekm セットする 振替情報
     */
    public void setFkekm(Fkekm fkekm) {
        this.fkekm = fkekm;
    }

    /**
     * 取得した振替マスタリストを取得
     */
    public List<Fkekm> getFkekmList() {
        return fkekmList;
    }

    /**
     * 取得した振替マスタリストを設定
     * @param fkekmList セットする 取得した振替マスタデータ
     */
    public void setFkekmList(List<Fkekm> fkekmList) {
        this.fkekmList = fkekmList;
    }
}
