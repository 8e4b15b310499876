/*
 * A Swing panel that lists account records in a table with a selection checkbox column and lets
 * the user edit them in bulk or one row at a time. setGknoSkzuResponseList stores the live list,
 * keeps a snapshot of it as separate objects, and loads the table. The two batch-change buttons
 * write a chosen school code or account serial number into every checked row. A double-click opens
 * an account picker dialog for one row. getUpdateHCyrrkList then compares each live row with the
 * snapshot entry at the same index and returns one HCyrrk per changed row, so
 * setGknoSkzuResponseList must be called before it.
 */
package com.belnonex.campus.system.gakno.gkno.skzu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyrrk;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.gakno.common.ui.swing.GakkozcdComboBoxPanel;
import com.belnonex.campus.system.gakno.gkno.skzu.app.GknoSkzuAppService;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuKjkozResponse;
import com.belnonex.campus.system.gakno.gkno.skzu.bean.GknoSkzuResponse;
import com.belnonex.campus.system.hojin.common.help.kkzf.bean.HelpKkzfResponse;
import com.belnonex.campus.system.hojin.common.help.kkzf.ui.swing.HelpKkzfDialog;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * 口座情報登録情報リストのパネル.
 */
public class GknoSkzuKouzaInfoPanel extends CPanel {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -2371764500536635689L;

    /** チェックボックス列位置番号. */
    private static final int CLUMNNO_SELECT = 0;
    /** 入学学年列位置番号. */
    private static final int CLUMNNO_NENGAKKN = 3;
    /** 入学学校列位置番号. */
    private static final int CLUMNNO_GAKKOZCD = 4;
    /** 口座連番列位置番号. */
    private static final int CLUMNNO_KOZRENNO = 5;
    /** 口座情報列位置番号. */
    private static final int CLUMNNO_KOUZAINFO = 6;

    /** 件数ラベル. */
    private CLabel listCountLabel;

    /** 口座情報リストーブルのスクロールペイン. */
    private CScrollPane kouzaInfoListTablePane;

    /** 口座情報リストテーブル. */
    private CListTable<GknoSkzuResponse> kouzaInfoListTable;

    /** 口座情報リストテーブルの各列の長さ. */
    private final int[] kozInfoTableCOLSIZE = {22, 70, 125, 45, 125, 70, 437};

    /** 「一覧全選択」ボタン. */
    private CButton allSelectBottun;

    /** 「一覧全解除」ボタン. */
    private CButton allReleaseButton;

    /** 学校コードコンボパネル. */
    private GakkozcdComboBoxPanel gakkozcdComboBoxPanel;

    /** 学校コード「一括変更」ボタン. */
    private CButton gakkozcdBatchChangeButton;

    /** 口座連番ラベル. */
    private CItemLabel kozrennoItemLabel;

    /** 口座連番コンボ. */
    private CComboBox kozrennoComboBox;

    /** 口座連番「一括変更」ボタン. */
    private CButton kozrennoBatchChangeButton;

    /** 口座情報変更リスト. */
    private List<GknoSkzuResponse> gknoSkzuResponseList;

    /** 口座情報変更リスト(初期状態). */
    private List<GknoSkzuResponse> initGknoSkzuResponseList;

    /**
     * コンストラクタ.
     */
    public GknoSkzuKouzaInfoPanel() {
        // Builds every child component once, so the table field is never null when clear() or any
        // action method runs later.
        initialize();
    }

    /**
     * Each getter creates its component lazily and fixes its position with setBounds or
     * setLocation, so this method only decides which components the panel holds.
     */
    protected void initialize() {
        setSize(new Dimension(912, 435));
        this.add(getListCountLabel());
        this.add(getAllSelectBottun());
        this.add(getAllReleaseButton());
        this.add(getKouzaInfoListTablePane());
        this.add(getGakkozcdComboBoxPanel());
        this.add(getGakkozcdBatchChangeButton());
        this.add(getKozrennoItemLabel());
        this.add(getKozrennoComboBox());
        this.add(getKozrennoBatchChangeButton());
    }

    /**
     * 件数ラベルのgetter.
     *
     * @return 件数ラベル
     */
    protected CLabel getListCountLabel() {
        // Starts the count message at 0; setGknoSkzuResponseList replaces it with the real list
        // size.
        if (listCountLabel == null) {
            listCountLabel = new CLabel();
            listCountLabel.setBounds(new Rectangle(5, 0, 118, 21));
            listCountLabel.setMessageWithParams("gknoskzu.title.findresult",
                new Object[] {0});
        }
        return listCountLabel;
    }

    /**
     * 口座情報リストテーブルのスクロールペインのgetter.
     *
     * @return 口座情報リストテーブルのスクロールペイン
     */
    protected CScrollPane getKouzaInfoListTablePane() {
        // The vertical scroll bar is always shown and the horizontal one only when the fixed
        // column widths are wider than the 912-pixel viewport.
        if (kouzaInfoListTablePane == null) {
            kouzaInfoListTablePane = new CScrollPane();
            kouzaInfoListTablePane.setHorizontalScrollBarPolicy(
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            kouzaInfoListTablePane.setVerticalScrollBarPolicy(
                JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            kouzaInfoListTablePane.setBounds(new Rectangle(0, 27, 912, 339));
            kouzaInfoListTablePane.setViewportView(getKouzaInfoListTable());
        }
        return kouzaInfoListTablePane;
    }

    /**
     * 口座情報リストテーブルのgetter.
     *
     * @return 口座情報リストテーブル
     */
    protected CListTable<GknoSkzuResponse> getKouzaInfoListTable() {
        // Column reordering and sorting are turned off, so the column constants at the top of the
        // class always point at the right columns. The action methods still convert view rows
        // through modelIndex before reading data.
        if (kouzaInfoListTable == null) {
            kouzaInfoListTable = new CListTable<GknoSkzuResponse>();
            kouzaInfoListTable.setAutoResizeMode(
                JTable.AUTO_RESIZE_OFF);
            kouzaInfoListTable.setAutoResizeColumnWidth(false);
            kouzaInfoListTable.setRowSelectionAllowed(true);
            kouzaInfoListTable.setColumnSelectionAllowed(false);
            kouzaInfoListTable.setSortable(false);
            kouzaInfoListTable.getTableHeader().setReorderingAllowed(false);
            kouzaInfoListTable.setTableHeaderHeight(21);
            kouzaInfoListTable.setRowHeight(21);

            // Must run after the field is assigned, because initializeKouzaInfoListTable adds
            // columns through the field directly, not through this getter.
            initializeKouzaInfoListTable();
            //ダブルクリックイベント
            kouzaInfoListTable.addListDClickListener(
                new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        // A double-click on a row opens the account picker for that row.
                        kouzaInfoListTableAction();
                    }
                }
            );
        }
        return kouzaInfoListTable;
    }

    /**
     * 「一覧全選択」ボタンのgetter.
     *
     * @return 「一覧全選択」ボタン
     */
    protected CButton getAllSelectBottun() {
        if (allSelectBottun == null) {
            allSelectBottun = new CButton();
            allSelectBottun.setAttribute(
                CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            allSelectBottun.setLocation(new Point(0, 372));
            allSelectBottun.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectBottun;
    }

    /**
     * 「一覧全解除」ボタンのgetter.
     *
     * @return 「一覧全解除」ボタン
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            allReleaseButton.setAttribute(
                CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.setLocation(new Point(114, 372));
            allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * 学校コードコンボパネルのgetter.
     *
     * @return 学校コードコンボパネル
     */
    protected GakkozcdComboBoxPanel getGakkozcdComboBoxPanel() {
        if (gakkozcdComboBoxPanel == null) {
            gakkozcdComboBoxPanel =
                new GakkozcdComboBoxPanel();
            gakkozcdComboBoxPanel.setLocation(0, 407);
            // The leading empty item lets the user pick "no school". The batch action then
            // receives a null bean and writes a blank HGkkoz instead.
            gakkozcdComboBoxPanel.setDisplayFirstEmptyItem(true);
        }
        return gakkozcdComboBoxPanel;
    }

    /**
     * 学校コード「一括変更」ボタンのgetter.
     *
     * @return 学校コード「一括変更」ボタン
     */
    protected CButton getGakkozcdBatchChangeButton() {
        if (gakkozcdBatchChangeButton == null) {
            gakkozcdBatchChangeButton = new CButton();
            gakkozcdBatchChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            gakkozcdBatchChangeButton.setBounds(
                new Rectangle(294, 404, 150, 24));
            gakkozcdBatchChangeButton.setMessage(
                "gknoskzu.button.batchchange");
            gakkozcdBatchChangeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    gakkozcdBatchChangeButtonAction();
                }
            });
        }
        return gakkozcdBatchChangeButton;
    }

    /**
     * 口座連番ラベルのgetter.
     *
     * @return 口座連番ラベル
     */
    protected CItemLabel getKozrennoItemLabel() {
        // Label for the serial-number combo, placed just left of it at x=457 on the same row as
        // the batch-change controls.
        if (kozrennoItemLabel == null) {
            kozrennoItemLabel = new CItemLabel();
            kozrennoItemLabel.setMessage("gknoskzu.ilabel.kozrenno");
            kozrennoItemLabel.setBounds(new Rectangle(457, 407, 81, 21));
        }
        return kozrennoItemLabel;
    }

    /**
     * 口座連番コンボのgetter.
     *
     * @return 口座連番コンボ
     */
    protected CComboBox getKozrennoComboBox() {
        if (kozrennoComboBox == null) {
            kozrennoComboBox = new CComboBox();
            kozrennoComboBox.setMappingToPropertyName("kozrenno");
            kozrennoComboBox.setBounds(new Rectangle(544, 407, 50, 21));
            // The first item is empty and is not an Integer. kozrennoBatchChangeButtonAction
            // relies on this to tell "no serial number" apart from a real choice.
            kozrennoComboBox.setDisplayFirstEmptyItem(true);
            //口座連番コンボに数値(1～9)を設定
            for (int i = 1; i < 10; i++) {
                // Items are the Integer objects 1 to 9, which is why the batch action tests
                // instanceof Integer before casting.
                kozrennoComboBox.addItem(Integer.valueOf(i));
            }
        }
        return kozrennoComboBox;
    }

    /**
     * 口座連番「一括変更」ボタンのgetter.
     *
     * @return 口座連番「一括変更」ボタン
     */
    protected CButton getKozrennoBatchChangeButton() {
        if (kozrennoBatchChangeButton == null) {
            kozrennoBatchChangeButton = new CButton();
            kozrennoBatchChangeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            kozrennoBatchChangeButton.setBounds(
                new Rectangle(600, 404, 150, 24));
            kozrennoBatchChangeButton.setMessage(
                "gknoskzu.button.batchchange");
            kozrennoBatchChangeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    kozrennoBatchChangeButtonAction();
                }
            });
        }
        return kozrennoBatchChangeButton;
    }

    /**
     * 口座情報変更リストのgetter.<br>
     * (一括口座変更画面スクリーンショット検索結果一覧)
     * @return 口座情報変更リスト
     */
    public List<GknoSkzuResponse> getGknoSkzuResponseList() {
        return gknoSkzuResponseList;
    }

    /**
     * 口座情報変更リストのsetter.
     * @param gknoSkzuResponseList 口座情報変更リスト
     * (一括口座変更画面スクリーンショット検索結果一覧)
     */
    public void setGknoSkzuResponseList(
        List<GknoSkzuResponse> gknoSkzuResponseList) {
        //口座情報変更リスト
        this.gknoSkzuResponseList = gknoSkzuResponseList;
        //口座情報変更リスト(初期状態)
        initGknoSkzuResponseList = new ArrayList<GknoSkzuResponse>();
        // The snapshot gets new GknoSkzuResponse objects rather than the same references. Later
        // edits through setters on the live rows therefore leave it untouched, and
        // isChangeResponse can compare against it. A null list would fail here, so callers must
        // pass a list, even an empty one.
        copyGknoSkzuResponseList(
            initGknoSkzuResponseList, gknoSkzuResponseList);

        //件数ラベル
        getListCountLabel().setMessageWithParams(
            "gknoskzu.title.findresult",
            new Object[] {gknoSkzuResponseList.size()});

        //口座情報テーブルパネル
        getKouzaInfoListTable().setDataList(gknoSkzuResponseList);
    }

    //以下、イベント処理

    /**
     * 「一覧全選択」アクション.
     */
    protected void allSelectButtonAction() {
        // Checks every row, so both batch-change buttons will then apply to the whole list.
        setSelectAll(true);
    }

    /**
     * 「一覧全解除」アクション.
     */
    protected void allReleaseButtonAction() {
        setSelectAll(false);
    }

    /**
     * 口座情報ダブルクリックイベント.
     */
    protected void kouzaInfoListTableAction() {
        //現在選択している口座情報を取得
        int rowNo = getKouzaInfoListTable().getSelectedRow();
        // getSelectedRow is a view index, so it is converted with modelIndex before looking up the
        // row object.
        GknoSkzuResponse gknoSkzuResponse =
            (GknoSkzuResponse) getKouzaInfoListTable().getData(
                getKouzaInfoListTable().modelIndex(rowNo));

        //口座情報画面(口座情報選択)
        Frame parentFrame =
            SwingUtil.getParentFrame(this);
        HelpKkzfDialog dialog = new HelpKkzfDialog(parentFrame);
        // The dialog is set up for a student owner with this row's number and name, shows the
        // accounts for this row's personal ID, and preselects the row's current serial number.
        dialog.setBaseInfo(
            KubunCommon.TAISYOSYA_GAKSE.getValue(),
            gknoSkzuResponse.getTaisyono(),
            gknoSkzuResponse.getShimeiC());
        dialog.setResultListTable(gknoSkzuResponse.getKojinId());
        dialog.setInitialSelectedKozrenno(gknoSkzuResponse.getKozrenno());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so setVisible blocks here until it closes. The result check below
        // only runs after the user has chosen or cancelled.
        dialog.setVisible(true);

        //画面より戻り値がある場合、選択した口座情報を反映
        if (dialog.getSelectedResult() != null) {
            // The dialog's choice is written into the same object that the table and the live list
            // hold. Only the serial-number and account-info cells are refreshed because only those
            // columns show the copied fields.
            copyProperty(gknoSkzuResponse, dialog.getSelectedResult());
            //口座連番と口座情報を最新表示
            getKouzaInfoListTable().showCell(rowNo, CLUMNNO_KOZRENNO);
            getKouzaInfoListTable().showCell(rowNo, CLUMNNO_KOUZAINFO);
        }
    }

    /**
     * プロパティのコピー(法人共通用).
     *
     * @param dest コピー先プロパティ
     * @param orig コピー元プロパティ
     */
    protected void copyProperty(
        GknoSkzuResponse dest, HelpKkzfResponse orig) {
        // Round-tripping through nullToEmpty and emptyToNull turns both null and "" into null and
        // keeps other values. For example, a stored null and a returned "" both end up null, so
        // isChangeProperty sees no change. Without this, null versus "" would count as an edit.
        dest.setKozrenno(
            StringUtil.emptyToNull(StringUtil.nullToEmpty(orig.getKozrenno())));
        dest.setKinyuucd(orig.getKinyuucd());
        dest.setHonstncd(orig.getHonstncd());
        dest.setHstnamR(orig.getHstnamR());
        dest.setYknsmkcd(orig.getYknsmkcd());
        dest.setKouzaNo(orig.getKouzaNo());
        dest.setKmgnamK(orig.getKmgnamK());
    }

    /**
     * 学校コード「一括変更」クリックアクション.
     */
    protected void gakkozcdBatchChangeButtonAction() {
        //待機カーソルの設定
        getGakkozcdBatchChangeButton().getRootPane().setCursor(
            Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

        //コンボ選択状態の取得
        HGkkoz hGkkoz = (HGkkoz) getGakkozcdComboBoxPanel().
            getGakkozcdComboBox().getSelectedBean();
        // When the empty combo item is selected, checked rows take the school values of a newly
        // constructed HGkkoz instead of hitting a null pointer.
        if (hGkkoz == null) {
            hGkkoz = new HGkkoz();
        }
        //口座情報リストのチェックの有無を判定
        for (int i = 0; i < getKouzaInfoListTable().getRowCount(); i++) {
            //チェック選択の判定
            CCheckBox cCheckBox =
                (CCheckBox) getKouzaInfoListTable().getValueAt(i, CLUMNNO_SELECT);
            // Rows are walked by view index. The checkbox is read from the view and the data is
            // fetched through modelIndex, so both refer to the same row.
            if (cCheckBox.isSelected()) {
                //口座情報リストから対象行情報を取得
                GknoSkzuResponse
                    gknoSkzuResponse = (GknoSkzuResponse) getKouzaInfoListTable()
                        .getData(getKouzaInfoListTable().modelIndex(i));
                //学校コードと名称を選択されたコンボから取得した情報に更新
                gknoSkzuResponse.setGakkozcd(hGkkoz.getGakkozcd());
                // koznamR is the property shown in the school column, so it is updated along with
                // gakkozcd. showCell then redraws that column.
                gknoSkzuResponse.setKoznamR(hGkkoz.getKoznamR());

                //学校コードを最新表示
                getKouzaInfoListTable().showCell(i, CLUMNNO_GAKKOZCD);
            }
        }
        //通常カーソルに戻す
        getGakkozcdBatchChangeButton().getRootPane().setCursor(
            Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * 口座連番「一括変更」クリックアクション.
     */
    protected void kozrennoBatchChangeButtonAction() {
        //待機カーソルの設定
        getGakkozcdBatchChangeButton().getRootPane().setCursor(
            Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Stays null when the empty combo item is chosen. Checked rows are then overwritten from
        // an empty GknoSkzuKjkozResponse instead of a looked-up one.
        Integer kozrennoInt;

        //コンボ選択状態の取得
        if (getKozrennoComboBox().getSelectedItem()
            instanceof Integer) {
            kozrennoInt =
                (Integer) getKozrennoComboBox().getSelectedItem();
        } else {
            kozrennoInt = null;
        }

        //口座情報リストのチェックの有無を判定
        for (int i = 0; i < getKouzaInfoListTable().getRowCount(); i++) {
            //チェック選択の判定
            CCheckBox cCheckBox =
                (CCheckBox) getKouzaInfoListTable().getValueAt(i, CLUMNNO_SELECT);
            if (cCheckBox.isSelected()) {
                //口座情報リストから対象行情報を取得
                GknoSkzuResponse
                    gknoSkzuResponse = (GknoSkzuResponse) getKouzaInfoListTable()
                        .getData(getKouzaInfoListTable().modelIndex(i));
                //口座連番と口座情報を選択された口座連番の情報に更新
                GknoSkzuKjkozResponse kjkozResponse;
                // With no serial number chosen, each checked row takes the properties of a fresh,
                // empty GknoSkzuKjkozResponse.
                if (kozrennoInt == null) {
                    kjkozResponse = new GknoSkzuKjkozResponse();
                } else {
                    // One service lookup is made per checked row, keyed by that row's personal ID
                    // and the chosen number. Checking 20 rows with number 2 selected makes 20
                    // calls.
                    kjkozResponse = getGknoSkzuAppService().findKjkozList(
                    gknoSkzuResponse.getKojinId(), kozrennoInt);
                }
                // Copies the lookup result's properties into the row object held by the table and
                // the live list. Columns 5 and 6 are redrawn afterwards to show them.
                PropertyUtil.copyProperty(gknoSkzuResponse, kjkozResponse);

                //口座連番と口座情報を最新表示
                getKouzaInfoListTable().showCell(i, CLUMNNO_KOZRENNO);
                getKouzaInfoListTable().showCell(i, CLUMNNO_KOUZAINFO);
            }
        }
        //通常カーソルに戻す
        getGakkozcdBatchChangeButton().getRootPane().setCursor(
            Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * 学生奨学金システムアプリケーションサービス取得.
     * @return 学生奨学金システムアプリケーションサービス
     */
    protected GknoSkzuAppService getGknoSkzuAppService() {
        // Fetches the service from the registry on every call instead of caching it in a field.
        return (GknoSkzuAppService) ApplicationServiceRegistry
            .getServiceObject(GknoSkzuAppService.class);
    }

    /**
     * 口座情報リストテーブル初期化処理.
     */
    protected void initializeKouzaInfoListTable() {
        //テーブルの項目を全てクリア
        kouzaInfoListTable.clearAll();
        //テーブル構造を定義
        kouzaInfoListTable.addItem("",
                new SelectCheckBoxOperator<GknoSkzuResponse>() {
                    // Each row gets its own CCheckBox. The action methods read it back with
                    // getValueAt on column 0 and cast it, so this column must keep returning
                    // CCheckBox.
                    protected CCheckBox createCheckBox(int row) {
                        return new CCheckBox();
                    }
                }
        );
        // The order of the addItem calls sets the column indexes: 0 select, 1 taisyono, 2 shimeiC,
        // 3 nengakkn, 4 koznamR, 5 kozrenno, 6 kouzaInfo. The CLUMNNO constants and the width
        // array depend on this order.
        kouzaInfoListTable.addItem("gknoskzu.columnhead.gaksekno", "taisyono");
        kouzaInfoListTable.addItem("gknoskzu.columnhead.shimeic", "shimeiC");
        kouzaInfoListTable.addInputItem("gknoskzu.columnhead.nengakkn",
                "nengakkn", new InputComponentCreator<GknoSkzuResponse>() {
                    //チェックボックスの作成
                    public JComponent create(
                        int row, String propertyName,
                        ItemPropertyOperator<GknoSkzuResponse> operator,
                        GknoSkzuResponse data) {
                        // Each row gets a new checkbox instance, so checking one row does not
                        // affect another. mappingNengakknToResponse later reads the state back
                        // from column 3.
                        return getNengakknCheckBox();
                    }
                });
        // The school column's header names the school code, but it displays koznamR, the name set
        // by the batch action.
        kouzaInfoListTable.addItem("gknoskzu.columnhead.gakkozcd", "koznamR");
        kouzaInfoListTable.addItem(
            "gknoskzu.columnhead.kozrenno", "kozrenno",
            SwingConstants.RIGHT);
        kouzaInfoListTable.addItem("gknoskzu.columnhead.kouzainfo", "kouzaInfo");

        // The widths array has seven entries for the seven columns and sums to 894 pixels. Adding
        // or removing a column means changing this array too, or getColumn(i) fails on a missing
        // column.
        for (int i = 0; i < kozInfoTableCOLSIZE.length; i++) {
            kouzaInfoListTable.getColumnModel().getColumn(i).setPreferredWidth(
                kozInfoTableCOLSIZE[i]);
        }
    }

    /**
     * 口座情報リストテーブルの全チェック状態を設定.
     * @param checkSelect チェック状態
     */
    protected void setSelectAll(boolean checkSelect) {
        // Changes the checkbox components directly, then repaints the table so the drawn cells
        // match the new state.
        for (int i = 0; i < getKouzaInfoListTable().getRowCount(); i++) {
            //チェック選択
            CCheckBox cCheckBox =
                (CCheckBox) getKouzaInfoListTable().getValueAt(i, CLUMNNO_SELECT);
            cCheckBox.setSelected(checkSelect);
        }
        getKouzaInfoListTable().repaint();
    }

    /**
     * 入学年のチェックボックス取得.
     * @return 入学年のチェックボックス
     */
    protected JComponent getNengakknCheckBox() {
        // Binds to the nengakkn property. Checked writes KubunHojin.NENGAKKN_NEN and unchecked
        // writes null, which lets isChangeProperty compare the result with the snapshot's nengakkn
        // value.
        CCheckBox nengakknCheckBox = new CCheckBox();
        nengakknCheckBox.setMappingPropertyName("nengakkn");
        //チェックがついた時の値を設定
        nengakknCheckBox.setCheckedValue(
            KubunHojin.NENGAKKN_NEN.getValue());
        //チェックがついていない時の値を設定
        nengakknCheckBox.setUncheckedValue(null);
        //位置を中央に設定
        nengakknCheckBox.setHorizontalAlignment(CCheckBox.CENTER);

        return nengakknCheckBox;
    }

    /**
     * 口座情報変更リストのコピー.
     *
     * @param destinationList コピー先口座情報変更リスト
     * @param sourceList コピー元口座情報変更リスト
     */
    protected void copyGknoSkzuResponseList(
        List<GknoSkzuResponse> destinationList,
        List<GknoSkzuResponse> sourceList) {
        // Builds a new object per source element and fills it with PropertyUtil.copyProperty,
        // keeping the same order as the source. isChangeResponse depends on that order.
        for (GknoSkzuResponse source : sourceList) {
            GknoSkzuResponse destination = new GknoSkzuResponse();
            PropertyUtil.copyProperty(destination, source);
            destinationList.add(destination);
        }
    }

    /**
     * 修正口座情報リストの取得.
     *
     * @return 修正口座情報リスト
     */
    public List<HCyrrk> getUpdateHCyrrkList() {
        // An empty list comes back when no row differs from the snapshot in serial number, school
        // code or year flag.
        List<HCyrrk> returnList = new ArrayList<HCyrrk>();

        //チェックボックス状態をレスポンスにマッピング
        mappingNengakknToResponse();

        //変更前後口座情報リストの口座情報を比較し、
        //変更があった場合は修正口座情報リストに追加
        for (GknoSkzuResponse current : getGknoSkzuResponseList()) {
            // isChangeResponse finds the snapshot entry at the same position through indexOf on
            // the live list, so the live list and snapshot must keep the same order and length.
            // Only kozrenno, gakkozcd and nengakkn are compared, so edits to other fields alone
            // produce no HCyrrk.
            if (isChangeResponse(current)) {
                returnList.add(createHCyrrk(current));
            }
        }

        return returnList;
    }

    /**
     * チェックボックス状態をレスポンスにマッピング.
     */
    protected void mappingNengakknToResponse() {
        for (int i = 0; i < getKouzaInfoListTable().getRowCount(); i++) {
            // Takes the checkbox from view row i and writes its mapped nengakkn value into the
            // object at the matching model row.
            SwingUtil.mappingComponentToRequest(
                    getKouzaInfoListTable().getData(getKouzaInfoListTable().modelIndex(i)),
                    (CCheckBox) getKouzaInfoListTable().getValueAt(i, CLUMNNO_NENGAKKN));
        }
    }

    /**
     * 修正口座情報(HCyrrk)の作成.
     *
     * @param response GknoSkzuResponse
     * @return HCyrrk
     */
    protected HCyrrk createHCyrrk(GknoSkzuResponse response) {
        HCyrrk hcyrrk = new HCyrrk();
        // An empty or null serial number leaves the HCyrrk value unset. A value such as "3"
        // becomes the integer 3 through Integer.parseInt.
        if (StringUtil.notEmpty(response.getKozrenno())) {
            hcyrrk.setKozrenno(Integer.parseInt(response.getKozrenno()));
        }
        hcyrrk.setGakkozcd(response.getGakkozcd());
        hcyrrk.setNengakkn(response.getNengakkn());
        // updateno and rowid are copied unchanged from the row object, so each HCyrrk identifies
        // the record it came from.
        hcyrrk.setUpdateno(response.getUpdateno());
        hcyrrk.setRowid(response.getRowid());

        return hcyrrk;
    }

    /**
     * レスポンスが変更されているか否かの判定.
     *
     * @param current GknoSkzuResponse
     * @return boolean (true:変更あり false:変更なし)
     */
    protected boolean isChangeResponse(GknoSkzuResponse current) {
        //現在のbean情報を取得
        GknoSkzuResponse currentResponse = current;

        //初期状態リストより、同じ位置のbeanを取得
        GknoSkzuResponse initResponse =
            initGknoSkzuResponseList.get(
                    gknoSkzuResponseList.indexOf(currentResponse));

        //比較対象プロパティの変更判定
        if (isChangeProperty(initResponse.getKozrenno(),
                currentResponse.getKozrenno())) {
            // Returns at the first field that differs. The checks are null-safe through
            // isChangeProperty.
            return true;
        }
        if (isChangeProperty(initResponse.getGakkozcd(),
                currentResponse.getGakkozcd())) {
            return true;
        }
        if (isChangeProperty(initResponse.getNengakkn(),
                currentResponse.getNengakkn())) {
            return true;
        }
        return false;
    }

    /**
     * プロパティの変更判定.
     *
     * @param oldProperty 変更前プロパティ
     * @param newProperty 変更後プロパティ
     * @return boolean (true:変更あり false:変更なし)
     */
    protected boolean isChangeProperty(
        String oldProperty, String newProperty) {
        //nullチェック
        if (oldProperty == null) {
            // Two nulls count as unchanged. null against any non-null value, including "", counts
            // as changed.
            if (newProperty == null) {
                return false;
            }
            return true;
        }
        // A non-null old value is compared with equals. "1" against "1" is unchanged, and "1"
        // against null gives false from equals, so it counts as changed.
        if (oldProperty.equals(newProperty)) {
            return false;
        }
        return true;
    }

    @Override
    public void clear() {
        //口座情報リストテーブル
        initializeKouzaInfoListTable();
        // The table's columns are rebuilt through initializeKouzaInfoListTable before the base
        // class clears the rest of the panel.
        super.clear();
    }
}
