/*
 * Shows and edits a person's qualification records (JSikak) in one tab. init copies the person's
 * qualification set from the KyosyResponse into a working list, keeps it sorted, and dispJSikak
 * turns each entry into a KojnKjnuShikakuResponse row for the table and puts the count in the
 * title. The create button and the row select both open a modal KojnKjnuShikakuDialog that gets
 * this same list; additions, edits and deletions change the list and set the change flag.
 * mappingToRequest writes copies of the list back into the request's set and clears the flag, so
 * it should run after init.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSikak;
import com.belnonex.campus.domain.JSikakPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuShikakuResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ScrollPaneConstants;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Implements CListSelectedListener so that the table's select button reports to selected().
 */
public class KojnKjnuShikakuPanel extends AbstractKojnKjnuPanel implements CListSelectedListener {
    private static final Logger logger = Logger.getLogger(KojnKjnuShikakuPanel.class);

    private static final long serialVersionUID = 732614100279177323L;

    /**
     * Four widths in the order the columns are added in getKojinShikakuListTable: the
     * select-button column, then date, code name and content.
     */
    private static final int[] COLSIZE = { 10, 130, 250, 600 };

    /**
     * The working list, which setJSikakList and dispJSikak keep sorted; dialogs get this same
     * reference and change it directly.
     */
    private List<JSikak> jsikakList = new ArrayList<JSikak>();

    private CButton createShikakuButton;

    private CTableScrollPane kojinShikakuListScrollPane;

    private CListTable<KojnKjnuShikakuResponse> kojinShikakuListTable;

    /**
     * Set to true after any dialog that is not cancelled, cleared by initialize, init and
     * mappingToRequest, and returned by isChanged.
     */
    private boolean dataChangeFlag;

    /**
     * コンストラクタ
     */
    public KojnKjnuShikakuPanel() {
        initialize();
    }

    protected void initialize() {
        setSize(new Dimension(920, 220));
        // Starts with a count of 0; setJSikakCountText replaces it with the real count each time
        // dispJSikak runs.
        setTitleLetter(MessageManager.getMessage("kojnkjnu.shikaku.shikakulist.title", new Object[] { 0 })); //$NON-NLS-1$

        this.add(getCreateShikakuButton(), null);
        this.add(getKojinShikakuListScrollPane(), null);
        // 初期化時は変更フラグを落とす
        setDataChangeFlag(false);

    }

    protected CButton getCreateShikakuButton() {
        if (createShikakuButton == null) {
            createShikakuButton = new CButton();
            createShikakuButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createShikakuButton.setMessage("button.create");
            createShikakuButton.setBounds(new Rectangle(760, 15, 150, 24));
            createShikakuButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The create button opens the registration dialog; see createJSikak.
                    createJSikak();
                }
            });
        }
        return createShikakuButton;
    }

    protected CTableScrollPane getKojinShikakuListScrollPane() {
        if (kojinShikakuListScrollPane == null) {
            kojinShikakuListScrollPane = new CTableScrollPane();
            kojinShikakuListScrollPane.setBounds(new Rectangle(9, 48, 902, 160));
            kojinShikakuListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinShikakuListScrollPane.setViewportView(getKojinShikakuListTable());

        }
        return kojinShikakuListScrollPane;
    }

    /**
     * @return kojinShikakuListTable
     */
    protected CListTable<KojnKjnuShikakuResponse> getKojinShikakuListTable() {
        if (kojinShikakuListTable == null) {
            kojinShikakuListTable = new CListTable<KojnKjnuShikakuResponse>();
            kojinShikakuListTable.setAutoResizeColumnWidth(false);
            // The select column sends its events to this panel, which opens the update dialog for
            // that row.
            kojinShikakuListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
            // The second argument of each addItem names the KojnKjnuShikakuResponse property that
            // is shown in that column.
            kojinShikakuListTable.addItem("kojnkjnu.label.sikakDy", "sikakDy"); //$NON-NLS-1$
            kojinShikakuListTable.addItem("kojnkjnu.label.sikakCd", "ipnskkNamC"); //$NON-NLS-1$
            kojinShikakuListTable.addItem("kojnkjnu.label.skknaiyo", "skknaiyo"); //$NON-NLS-1$
            kojinShikakuListTable.setColumnWidth(COLSIZE);
            // Double-clicks are also reported to this panel as a listener.
            kojinShikakuListTable.addListDClickListener(this);
        }

        return kojinShikakuListTable;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(KyosyResponse kyosyResponse) {
        logger.debug("資格タブのパネルの初期化開始");
        super.init(kyosyResponse);
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        // When the set is null, an empty list is used. The set is copied into a new list, so edits
        // leave the domain set alone until mappingToRequest writes them back.
        if (jjnkjn.getJSikaks() != null) {
            List<JSikak> newJSikakList = new ArrayList<JSikak>(jjnkjn.getJSikaks());
            setJSikakList(newJSikakList);
        } else {
            setJSikakList(new ArrayList<JSikak>());
        }
        // Loading data is not a change by the user, so the flag is cleared here even though
        // setJSikakList has just run.
        dataChangeFlag = false;
        // 資格情報の設定
        dispJSikak();
        logger.debug("資格タブのパネルの初期化終了");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // <T> T型はKyosyResponse型を想定する
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません"); //$NON-NLS-1$

        // After the Assert passes, the cast cannot fail.
        KyosyResponse kyosyResponse = (KyosyResponse) request;

        JKysyk jkysyk = kyosyResponse.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        // The request's existing set is reused and emptied; when it is null, a new HashSet is made
        // and assigned at the end.
        Set<JSikak> jSikakSet = jjnkjn.getJSikaks();
        if (jSikakSet == null) {
            jSikakSet = new HashSet<JSikak>();
        }
        jSikakSet.clear();
        for (int i = 0; i < getJSikakList().size(); i++) {
            JSikak newJSikak = new JSikak();
            try {
                // Each entry is copied into a new JSikak, so the request's set and the panel's
                // list do not share objects. A failed copy is only logged, and the loop goes on.
                PropertyUtils.copyProperties(newJSikak, getJSikakList().get(i));
            } catch (Exception e) {
                logger.fatal(e, "資格プロパティのコピー処理で異常が発生しました");
            }

            // 個人IDを設定する
            newJSikak.setComp_id(new JSikakPK(jjnkjn.getKojinId(), newJSikak.getComp_id().getSikakCd()));
            jSikakSet.add(newJSikak);
        }
        jjnkjn.setJSikaks(jSikakSet);
        // データコピーが終わった場合はフラグを落とす
        setDataChangeFlag(false);
        return request;
    }

    /**
     * データの変更があったかどうかを取得する.
     *
     * @return データの変更があったかどうか
     */
    @Override
    public boolean isChanged() {
        return dataChangeFlag;
    }

    /**
     * データ変更フラグを設定する
     *
     * @param dataChangeFlag データ変更フラグ
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * テーブルの指定行の資格情報を取得する
     *
     * @param table テーブル
     * @param index 行番号
     * @return 資格情報
     */
    protected KojnKjnuShikakuResponse getJSikakResponse(CListTable<KojnKjnuShikakuResponse> table, int index) {
        // The index is the model index taken from the selection event.
        return (KojnKjnuShikakuResponse) table.getData(index);
    }

    /**
     * 資格更新ダイアログを表示する
     *
     * @param response 選択された資格情報
     */
    protected void constructUpdateDialog(KojnKjnuShikakuResponse response) {

        // The current code is saved before the dialog, which edits the JSikak in place, so a
        // changed code can be detected afterwards.
        String oldSikakCd = response.getJSikak().getComp_id().getSikakCd();
        KojnKjnuShikakuDialog updateDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            // The dialog also gets the working list; deletion happens in this method after the
            // dialog closes.
            updateDialog = new KojnKjnuShikakuDialog(response.getJSikak(), getJSikakList(), parentFrame);
        } else {
            updateDialog = new KojnKjnuShikakuDialog(response.getJSikak(), getJSikakList());
        }
        // When the tab is disabled, the dialog is shown for viewing only.
        updateDialog.setDisplayEnabled(isTabEnabled());

        updateDialog.setLocationRelativeTo(this);
        // 画面をフロント表示.
        updateDialog.toFront();
        updateDialog.setModal(true);
        // The dialog is modal, so setVisible blocks until it closes; the flags below are read
        // afterwards.
        updateDialog.setVisible(true);

        if (updateDialog.isDeleteFlg()) {
            getJSikakList().remove(response.getJSikak());
        }
        if (!updateDialog.isCancelFlg()) {

            setDataChangeFlag(true);
            // When the code changed, for example from A to B, the object gets A back and is
            // removed, and a new JSikak with code B and the same person id, date and content is
            // appended. The caller's dispJSikak then sorts it into place.
            if (!oldSikakCd.equals(response.getJSikak().getComp_id().getSikakCd())) {
                String newSikakCd = response.getJSikak().getComp_id().getSikakCd();
                response.getJSikak().getComp_id().setSikakCd(oldSikakCd);
                getJSikakList().remove(response.getJSikak());
                JSikakPK jsikakPK = new JSikakPK();
                jsikakPK.setKojinId(response.getJSikak().getComp_id().getKojinId());
                jsikakPK.setSikakCd(newSikakCd);
                JSikak newJSikak = new JSikak();
                newJSikak.setComp_id(jsikakPK);
                newJSikak.setSikakDy(response.getJSikak().getSikakDy());
                newJSikak.setSkknaiyo(response.getJSikak().getSkknaiyo());
                getJSikakList().add(newJSikak);
            }

        }
    }

    /**
     * @return jsikakList
     */
    protected List<JSikak> getJSikakList() {
        // Returns the live list, not a copy; callers and dialogs change it directly.
        return jsikakList;
    }

    /**
     * @param jSikakList セットする jsikakList
     */
    protected void setJSikakList(List<JSikak> jSikakList) {
        // Stores the reference as given and sorts that list in place.
        this.jsikakList = jSikakList;
        sortJSikakListBySikakDy();
    }

    /**
     * 資格情報一覧テーブルに保持している {@link JSikak} リストの情報を表示します.
     * <p>
     * 各{@link JSikak}について、表示用に新たに作成した {@link KojnKjnuShikakuResponse}に「取得日」と「資格コード」をセットし、テーブルに反映させます。
     * </p>
     * <p>
     * また、{@link JSikak}
     * リストで要素が複数存在する場合は、「取得日」の降順で表示します。取得日が同じ場合は「資格コード」の昇順で表示します。
     * </p>
     *
     */
    protected void dispJSikak() {
        // 取得日の降順、資格コードの昇順でソート
        sortJSikakListBySikakDy();

        // 表示件数
        int jSikakCount = 0;
        // テーブルに表示させるリスト
        List<KojnKjnuShikakuResponse> list = new ArrayList<KojnKjnuShikakuResponse>();

        // One response row is built per entry in the already sorted order, so row indexes match
        // list positions.
        for (JSikak jSikak : getJSikakList()) {
            list.add(createKojnKjnuShikakuResponse(jSikak));

            jSikakCount++;
        }
        // Replaces the whole table content; selected() later reads rows back by index from this
        // data.
        getKojinShikakuListTable().setDataList(list);
        setJSikakCountText(jSikakCount);

    }

    /**
     * 取得日・資格コードを設定した {@link KojnKjnuShikakuResponse}オブジェクトを新たに作成して返します。
     *
     * @param jSikak 資格情報
     * @return {@link KojnKjnuShikakuResponse}オブジェクト
     */
    protected KojnKjnuShikakuResponse createKojnKjnuShikakuResponse(JSikak jSikak) {
        KojnKjnuShikakuResponse response = new KojnKjnuShikakuResponse();


        // 資格コード対応のCodeクラスを取得し、名称を設定する
        Code jSikakcd = CodeUtil.getCode(KubunCommon.CODE_IPPANSHIKAKU,
                jSikak.getComp_id().getSikakCd());
        response.setIpnskkNamC(jSikakcd.getCodnamR());

        response.setSikakDy(jSikak.getSikakDy());
        response.setSkknaiyo(jSikak.getSkknaiyo());
        // The row keeps the original JSikak, so the update dialog edits the list entry itself.
        response.setJSikak(jSikak);
        return response;
    }

    /**
     * {@link JSikak}オブジェクトのリストをソートします.
     * {@link JSikak}オブジェクトが持つ取得日(sikakDyフィールド)の降順でソートをかけます.
     *取得日が同じであれば、資格コード(sikakCdフィールド)の昇順に順位をつけます.
     *
     */
    protected void sortJSikakListBySikakDy() {
        // Sorts in place with Collections.sort, which is stable, so entries that compare equal
        // keep their relative order.
        Collections.sort(getJSikakList(), new Comparator<JSikak>() {
            @Override
            public int compare(JSikak o1, JSikak o2) {
                return compareJSikakBySikakDy(o1, o2);
            }
        });
    }

    /**
     * 2つの {@link JSikak}オブジェクトを比較して、上下関係の結果を返します.
     * <p>
     * 具体的には、両者が持つ取得日(sikakDyフィールド)を比較し、結果を降順で返します.
     * 両者の取得日が一致する場合は資格コード(sikakCdフィールド)の昇順で比較します。
     * 取得日がnullのものは後方に並べます。
     * </p>
     *
     * @param o1 比較対象の {@link JSikak}オブジェクト
     * @param o2 比較対象の {@link JSikak}オブジェクト
     * @return 比較結果
     * @see Comparator#compare(Object, Object)
     */
    protected int compareJSikakBySikakDy(JSikak o1, JSikak o2) {
        String jSikakdy1 = null;
        String jSikakdy2 = null;

        // 空でなければ、西暦の日付文字列を取り出す
        if (o1.getSikakDy() != null) {
            // Both dates are parsed and reformatted as Christian-era strings before comparing, so
            // the string comparison decides the order.
            jSikakdy1 = JKDateUtil.convertDateToFormattedString(DateUtil.convertStringToDate(o1.getSikakDy()),
                    DateUtil.EraType.CHRISTIAN_ERA);
        }
        if (o2.getSikakDy() != null){
            jSikakdy2 = JKDateUtil.convertDateToFormattedString(DateUtil.convertStringToDate(o2.getSikakDy()),
                    DateUtil.EraType.CHRISTIAN_ERA);
        }

        // 取得日の比較から
        if (jSikakdy1 != null && jSikakdy2 != null) {
            // 新しい日付順（降順）にする
            int result = jSikakdy2.compareTo(jSikakdy1);
            if (result != 0) {
                return result;
            }
        } else if (jSikakdy1 != null && jSikakdy2 == null) {
            // An entry with a date sorts before one without, so entries with no date go to the
            // end.
            int result = -1;
            return result;
        } else if (jSikakdy1 == null && jSikakdy2 != null) {
            int result = 1;
            return result;
        }
        // 取得日が同じ場合、今度は資格コードを比較。
        String jSikakcd1 = o1.getComp_id().getSikakCd();
        String jSikakcd2 = o2.getComp_id().getSikakCd();
        // Reached when the dates are equal or both missing; codes are compared ascending, for
        // example "01" before "02".
        return jSikakcd1.compareTo(jSikakcd2);
    }

    /**
     * "資格情報一覧(件数)"の文字列を設定します。
     *
     * @param jSikakCount 資格情報件数
     */
    protected void setJSikakCountText(int jSikakCount) {
        // The count fills the placeholder in the same title message that initialize sets with 0.
        setTitleLetter(MessageManager.getMessage("kojnkjnu.shikaku.shikakulist.title", new Object[] { jSikakCount }));
    }

    /**
     * Opens the registration dialog and, unless it is cancelled, adds the new JSikak to the
     * working list and refreshes the table.
     */
    protected void createJSikak() {

        // 資格登録ダイアログを表示する
        KojnKjnuShikakuDialog kojnkjnuJSikakDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
            kojnkjnuJSikakDialog = new KojnKjnuShikakuDialog(getJSikakList(), parentFrame);
        } else {
            kojnkjnuJSikakDialog = new KojnKjnuShikakuDialog(getJSikakList());
        }
        // When the dialog's code combo box holds one item or fewer, an error is shown and the
        // dialog is never displayed.
        if(kojnkjnuJSikakDialog.getJSikakCdComboBox().getItemCount() <= 1){
            getMessageViewer().clear();
            addErrorMessage(this, "kojnkjnu.msg.warnShikaku");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //ダイアログがキャンセルされた場合には以降の処理を終了
        if (kojnkjnuJSikakDialog.isCancelFlg()) {
            return;
        }

        kojnkjnuJSikakDialog.setLocationRelativeTo(this);
        // 画面をフロント表示.
        kojnkjnuJSikakDialog.toFront();
        kojnkjnuJSikakDialog.setModal(true);
        kojnkjnuJSikakDialog.setVisible(true);
        // ダイアログがキャンセルされていない場合にのみリストに追加する.
        if (!kojnkjnuJSikakDialog.isCancelFlg()) {
            // データ更新フラグをセットする
            setDataChangeFlag(true);
            // The new entry is appended unsorted; dispJSikak sorts it into place.
            getJSikakList().add(kojnkjnuJSikakDialog.getJSikak());
        }
        // The table is redrawn even after a cancel, which also refreshes the count in the title.
        dispJSikak();
    }

    /**
     * 各TabItemに付与する一意なItemNoを返します。
     *
     * @return ItemNo
     * @see KubunJkcmn#getValue()
     */
    @Override
    public String getItemNo() {

        // A fixed value from KubunJkcmn identifies this tab.
        return KubunJkcmn.JINKYUKOJINKENGEN_SHIKAKU.getValue();
    }

    public void selected(CListSelectedEvent event) {
        // The model index finds the row's response, whose JSikak is the list entry that will be
        // edited.
        int selectedRow = event.getModelIndex();
        KojnKjnuShikakuResponse jSikakResponse = getJSikakResponse(getKojinShikakuListTable(), selectedRow);
        constructUpdateDialog(jSikakResponse);
        // Redraws after the dialog so that a deletion, a replaced code or a changed date appears
        // in sorted order.
        dispJSikak();

    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeDisplayReference() {
        // In reference mode the create button is hidden; rows can still open the dialog, which is
        // then restricted through setDisplayEnabled.
        SwingUtil.setVisibleToComponents(false, new Component[] { getCreateShikakuButton() });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void changeInputEnable() {
        super.changeInputEnable();
        // After the superclass enables input, the create button is shown again.
        SwingUtil.setVisibleToComponents(true, new Component[] { getCreateShikakuButton() });
    }

}
