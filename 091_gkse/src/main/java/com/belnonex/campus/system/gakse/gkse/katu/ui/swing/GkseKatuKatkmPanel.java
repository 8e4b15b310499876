/*
 * Shows and edits the advisers (Katkm rows) of one extracurricular group (Katdn) as a table with a
 * count label, an add button and a delete column per row. mappingFromResponse loads the group's
 * advisers sorted by staff number, remembers the group and records a baseline for isChanged. The
 * add button opens a modal teacher search that hides teachers already listed and appends new rows
 * built for the remembered group. mappingToRequest writes copies of the table rows back into a
 * Katdn's adviser set. Most actions first commit any row still being edited.
 */
package com.belnonex.campus.system.gakse.gkse.katu.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katkm;
import com.belnonex.campus.domain.KatkmPK;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kyosy.common.help.kyof.ui.swing.HelpKyofDialog;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.JTableHeader;

/**
 * 課外活動顧問テーブルパネルクラス
 *
 * 課外活動顧問の入力パネルです。
 */
public class GkseKatuKatkmPanel extends CPanel
        implements StateChangeChecker, CListSelectedListener, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -2568624454503705047L;

    private static final Logger logger = Logger.getLogger(GkseKatuKatkmPanel.class);

    /** 顧問テーブルの列幅 */
    private static final int[] COLSIZE = {13, 250, 700};

    /** 顧問テーブル件数ラベル */
    private CLabel katkmListCountLabel;

    /** 顧問追加ボタン */
    private CButton addButton;

    /** 顧問テーブルのスクロールペイン */
    private CTableScrollPane katkmScrollPane;

    /** 顧問テーブル */
    private CListTable<Katkm> katkmListTable;

    /** 状態チェックオブジェクト */
    private BeanListStateChangedChecker<Katkm> kakmkStateChangedChecker;

    /**
     * Group whose code keys new adviser rows in createKatkm; set only by mappingFromResponse or
     * setKatdn.
     */
    private Katdn katdn;

    public GkseKatuKatkmPanel() {
        super();
        initialize();
    }

    protected void initialize() {
        // The label must be created here, because setKatkmCountText reads the field directly and
        // does not go through the lazy getter.
        this.add(getKatkmListCountLabel(), null);
        this.add(getAddButton(), null);
        this.add(getKatkmScrollPane(), null);
    }

    /**
     * 顧問テーブルの件数ラベルを返します。
     */
    protected CLabel getKatkmListCountLabel() {
        if (katkmListCountLabel == null) {
            katkmListCountLabel = new CLabel();
            katkmListCountLabel.setLocation(new java.awt.Point(9, 17));
            katkmListCountLabel.setSize(new java.awt.Dimension(228, 16));
            // Starts at zero; later counts go through setKatkmCountText, which uses a different
            // message key.
            katkmListCountLabel.setMessageWithParams("gksekatu.title.katkmcount", new Object[] {0});
        }
        return katkmListCountLabel;
    }

    /**
     * 追加ボタンを返します。
     *
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new java.awt.Point(759, 3));
            addButton.setMessage("gksekatu.button.katkmadd");
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    displayKyosyDialog();
                }
            });
        }
        return addButton;
    }

    /**
     * 教員選択ダイアログを表示します。
     */
    protected void displayKyosyDialog() {
        //変更途中の行が有れば強制的にコミットする。
        getKatkmListTable().commit();
        //ダイアログ生成
        Frame frame = SwingUtil.getParentFrame(this);
        // Commit comes first so that a row still being edited is included in the exclusion list
        // built below.
        HelpKyofDialog dialog = new HelpKyofDialog(frame);
        //テーブルの行数が1以上だったら追加することのできない教員の情報をダイアログに渡す。
        if (getKatkmListTable().getRowCount() > 0) {
            // Collects the id of every listed teacher so the dialog cannot offer them again;
            // skipped when the table is empty.
            List<Integer> kyosyoidList = new ArrayList<Integer>();
            for (Katkm katkm : getKatkmListTable().getDataList()) {
                //ダイアログに追加済教員を追加できない教員として登録
                kyosyoidList.add(katkm.getKyosy().getKyosyoid());
                dialog.setExceptedKyosyoids(kyosyoidList);
            }
        }
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setSelectionMode(SearchResultSelectionMode.MULTI);
        dialog.setModal(true);
        // The dialog is modal, so this call blocks until it closes and the selection is read
        // afterwards.
        dialog.setVisible(true);
        // Nothing changes when the dialog closes without a selection. Example: with two rows
        // listed and one teacher chosen, the list grows to three, is re-sorted by staff number,
        // and the label shows 3.
        if(!ListUtil.isEmpty(dialog.getSelectedKyosyList())) {
            List<Katkm> katkmList = getKatkmListTable().getDataList();
            for (Kyosy kyosy : dialog.getSelectedKyosyList()) {
                katkmList.add(createKatkm(kyosy));
            }
            //職員番号で顧問リストをソートする
            Collections.sort(katkmList, new KatkmListComparator());
            //作成済みのリストを再度セット
            getKatkmListTable().setDataList(katkmList);
            setKatkmCountText(getKatkmListTable().getDataList().size());
        }
    }

    /**
     * 課外活動顧問オブジェクトを生成して返します。
     * @param kyosy 教員情報
     * @return 課外活動顧問オブジェクト
     */
    protected Katkm createKatkm(Kyosy kyosy){

        // Needs katdn already set (normally by mappingFromResponse), since its code forms half of
        // the new row's key.
        Katkm cKatkm = new Katkm();
        // 教員情報をセット
        cKatkm.setComp_id(new KatkmPK(this.getKatdn().getKatdancd(),kyosy.getKyosyoid()));
        // The teacher is loaded again through the service by id, rather than using the object
        // returned by the dialog.
        cKatkm.setKyosy(this.getKyosyService().findUniqueKyosyByKyosyoId(kyosy.getKyosyoid()));
        // 課外活動団体情報をセット
        cKatkm.setKatdn(this.getKatdn());
        return cKatkm;
    }

    /**
     * 教員アプリケーションサービスを返します。
     * @return service 教員アプリケーションサービス
     */
    protected KyosyAppService getKyosyService(){
        // Looks the service up in the registry on each call; the result is not cached.
        return (KyosyAppService)ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 顧問テーブルのスクロールペインを返します。
     *
     */
    protected CTableScrollPane getKatkmScrollPane() {
        if (katkmScrollPane == null) {
            katkmScrollPane = new CTableScrollPane();
            katkmScrollPane.setLocation(new java.awt.Point(9, 33));
            katkmScrollPane.setSize(new java.awt.Dimension(900, 235));
            katkmScrollPane.setViewportView(getKatkmListTable());
        }
        return katkmScrollPane;
    }

    /**
     * 顧問テーブルを返します。
     *
     */
    protected CListTable<Katkm> getKatkmListTable() {
        if (katkmListTable == null) {
            katkmListTable = new CListTable<Katkm>();
            katkmListTable.setRowSelectionAllowed(true);
            katkmListTable.setColumnSelectionAllowed(false);
            katkmListTable.setEnabled(true);
            katkmListTable.setRequestFocusEnabled(true);
            katkmListTable.setOpaque(true);
            katkmListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            katkmListTable.setShowGrid(true);
            katkmListTable.setShowHorizontalLines(true);
            katkmListTable.setShowVerticalLines(true);
            katkmListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            katkmListTable.setAutoResizeColumnWidth(false);
            katkmListTable.setSortable(false);
            katkmListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            JTableHeader header = katkmListTable.getTableHeader();
            header.setReorderingAllowed(false);
            // The delete column reports clicks to this panel's selected method, which removes the
            // clicked row.
            katkmListTable.addDeleteButton("gksekatu.label.katkmdel", "delete", new CListSelectedListener[]{this});
            katkmListTable.addItem("gksekatu.label.staffNo", "kyosy.staffNo", JLabel.LEFT);
            katkmListTable.addItem("gksekatu.label.kyosyshimeiC", "kyosy.kojin.shimeiC");
            katkmListTable.setColumnWidth(COLSIZE);
        }
        return katkmListTable;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        //変更途中の行が有れば強制的にコミットする。
        getKatkmListTable().commit();
        //選択されたRowのデータを削除。
        getKatkmListTable().removeData(e.getViewIndex());
        setKatkmCountText(getKatkmListTable().getDataList().size());        
    }

    /**
     * (非 Javadoc)
     * 課外活動顧問を変更したかどうかをチェックします。
     *
     * @return true 変更あり false 変更なし
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        //変更途中の行が有れば強制的にコミットする。
        getKatkmListTable().commit();

        if (kakmkStateChangedChecker != null) {
            return kakmkStateChangedChecker.isChanged(getKatkmListTable().getDataList());
        }
        return false;
    }

    /**
     * 画面に入力された内容をリクエストオブジェクトにマッピングします。
     *
     * @param request 入力するリクエストオブジェクト
     * @return リクエストオブジェクト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 引数のチェック
        Assert.notNull(request, "requestにnullを指定することはできません");

        // The request must be a Katdn; any other type fails at this cast.
        Set<Katkm> katkms = ((Katdn)request).getKatkms();
        if (katkms == null) {
            katkms = new HashSet<Katkm>();
        }

        // If the request already holds a set, that same set is cleared and refilled in place;
        // otherwise a new set is filled.
        katkms.clear();

        List<Katkm> katkmList = new ArrayList<Katkm>();
        katkmList.addAll(getKatkmListTable().getDataList());

        for (Katkm katkm : katkmList) {
            // Each row is copied property by property, so the request holds new objects rather
            // than the table's own instances.
            Katkm newKatkm = new Katkm();
            try {
                PropertyUtil.copyProperty(newKatkm, katkm);
            } catch (Exception e) {
                // A failed copy is only logged, and the partly filled copy is still added on the
                // next line.
                logger.fatal(e, "課外活動顧問プロパティのコピー処理で異常が発生しました", new Object[0]);
            }
            katkms.add(newKatkm);
        }

        // Attaches the set only when the request had none, or when the request's set is still
        // empty at this point (no rows to add); a non-empty existing set was already filled in
        // place above.
        if (((Katdn)request).getKatkms() == null || ((Katdn)request).getKatkms().isEmpty()){
            ((Katdn)request).setKatkms(katkms);
        }

        return request;
    }

    /**
     * レスポンスオブジェクトを画面に表示します。
     *
     * @param response 表示するレスポンスオブジェクト
     * @return レスポンスオブジェクト
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException  {
        // 引数のチェック
        Assert.notNull(response, "responseにnullを指定することはできません");

        //職員番号で顧問リストをソートする
        List<Katkm> katkmList = new ArrayList<Katkm>(((Katdn)response).getKatkms());
        Collections.sort(katkmList, new KatkmListComparator());
        //作成済みのリストを再度セット
        getKatkmListTable().setDataList(katkmList);
        setKatkmCountText(katkmList.size());

        this.setKatdn((Katdn)response);

        // Created after setDataList so that the baseline matches exactly the rows just displayed.
        kakmkStateChangedChecker = new BeanListStateChangedChecker<Katkm>(getKatkmListTable().getDataList());

        return response;
    }

    /**
     * 顧問テーブルの行数を件数ラベルに表示します。
     * @param count 顧問の数
     */
    protected void setKatkmCountText(int count) {
        katkmListCountLabel.setMessageWithParams("gksekatu.msg.katkmcount", new Object[] {count});
    }

    public Katdn getKatdn() {
        return katdn;
    }

    public void setKatdn(Katdn katdn) {
        this.katdn = katdn;
    }

    /**
     * 状態チェックを破棄します。
     */
    protected void stateChangeCheckerClear() {
        kakmkStateChangedChecker = null;
    }

    /**
     * 内部クラス<CODE>KatkmListComparator</CODE><BR><BR>
     * 職員番号の昇順で課外活動顧問クラスを比較します。<BR>
     * 
     */
    protected class KatkmListComparator implements Comparator<Katkm> {
        /**
         * 教員の職員番号で二つの顧問を比較します。
         * @param katkm1 比較する顧問
         * @param katkm2 比較する顧問
         * @return 比較結果
         */
        public int compare(Katkm katkm1, Katkm katkm2) {
            // Needs every row to have a teacher; ordering follows the natural compareTo of the
            // staff numbers.
            return katkm1.getKyosy().getStaffNo().compareTo(katkm2.getKyosy().getStaffNo());
        }
    }
}
