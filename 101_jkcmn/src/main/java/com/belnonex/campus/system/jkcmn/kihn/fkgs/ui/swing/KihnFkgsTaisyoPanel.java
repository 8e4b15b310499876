/*
 * Shows the save targets of one subject group as a table of settiCd and mibunCd pairs. The user
 * adds targets through KihnFkgsTaisyDialog and removes them with a delete button on each row. The
 * panel then turns these edits into create and delete lists. setFrkmgpcdJFrgptList must be called
 * first, because it stores the loaded list as the baseline beforeJFrgptList and fills the table.
 * Each table row wraps one JFrgpt in a JFrgptResponse, and getJFrgptList unwraps them into a fresh
 * list on every call. mappingToRequest and isChanged compare the current rows with the baseline,
 * and clear drops the baseline.
 */
package com.belnonex.campus.system.jkcmn.kihn.fkgs.ui.swing;

import com.belnonex.campus.domain.JFrgpt;
import com.belnonex.campus.domain.JFrgptPK;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.jkcmn.kihn.fkgs.bean.KihnFkgsUpdateRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <P>
 * 規定科目グループ登録：保存先パネル。
 * 保存先（設置コード、身分コード）の一覧を表示し、追加・削除を行う。
 * </P>
 *
 */
public class KihnFkgsTaisyoPanel extends AbstractKihnFkgsPanel implements CListSelectedListener {
	
    /** シリアルバージョンID */
    private static final long serialVersionUID = 6598351560367561345L;

    /** 表の列サイズ */
    private static final int[] COLSIZE = { 13, 450, 450 };

    /** 登録ボタン */
    private CButton frgptCreateButton;

    /** 保存先表のスクロールペイン */
    private CTableScrollPane frgptTableScrollPane;

    /** 保存先表 */
    private CListTable<JFrgptResponse> frgptListTable;

    /** 科目グループコード */
    private String frkmgpcd;

    /** 科目成績記号 */
    private String frkmdakn;

    /** 規定科目グループ情報リスト */
    private List<JFrgpt> beforeJFrgptList;

    /**
     * コンストラクタ。
     */
    public KihnFkgsTaisyoPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     *
     * @return void
     */
    private void initialize() {
        this.setSize(new Dimension(924, 290));
        // The create button sits at the top right, with the table below it.
        this.add(getFrgptCreateButton(), null);
        this.add(getFrkmgpTableScrollPane(), null);
    }

    /**
     * This method initializes frgptCreateButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getFrgptCreateButton() {
        if (frgptCreateButton == null) {
            frgptCreateButton = new CButton();
            frgptCreateButton.setBounds(new Rectangle(762, 6, 150, 24));
            frgptCreateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // 登録ボタン
            frgptCreateButton.setText(MessageManager.getMessage(getLocale(), "kihnfkgs.button.create"));
            frgptCreateButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Opens the modal dialog. The table changes only if the user confirms a valid
                    // target there.
                    showKihnFkgsTaisyDialog();
                }
            });
        }
        return frgptCreateButton;
    }

    /**
     * This method initializes frkmgpTableScrollPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    private CTableScrollPane getFrkmgpTableScrollPane() {
        if (frgptTableScrollPane == null) {
            frgptTableScrollPane = new CTableScrollPane();
            frgptTableScrollPane.setBounds(new Rectangle(6, 36, 906, 211));
            frgptTableScrollPane.setViewportView(getFrkmgpListTable());
        }
        return frgptTableScrollPane;
    }

    /**
     * This method initializes frkmgpListTable
     *
     * @return com.belnonex.campus.system.common.ui.swing.CListTable
     */
    @SuppressWarnings("unchecked")
    private CListTable<JFrgptResponse> getFrkmgpListTable() {
        if (frgptListTable == null) {
            // The table is built from the raw CListTable type, so the method suppresses the
            // unchecked warning.
            frgptListTable = new CListTable();
            frgptListTable.setAutoResizeColumnWidth(false);
            // Clicks on a row's delete button are reported to this panel's selected method.
            frgptListTable.addDeleteButton("", "delete", this);
            // 設置コード
            frgptListTable.addItem("kihnfkgs.label.settiCd", "setnamR");
            // 身分コード
            frgptListTable.addCodeItem("kihnfkgs.label.mibunCd", "mibunCd", KubunCommon.CODE_KYOUINMIBUN,
                    CodeDisplayType.CODNAM_R);
            // COLSIZE gives three widths for the three columns added above: a narrow 13 for the
            // delete button and 450 for each code column.
            frgptListTable.setColumnWidth(COLSIZE);
        }
        return frgptListTable;
    }

    /**
     * パネル初期化。科目グループが存在していた場合は規定科目グループ情報も表示。<br/>
     * @precondition なし
     * @postcondition 科目グループが存在していた場合は規定科目グループ情報も表示されている。
     * @param frkmgpcd 科目グループコード
     * @param frkmdakn 科目成績記号
     * @param jfrgptList 規定科目グループリスト
     */
    public void setFrkmgpcdJFrgptList(String frkmgpcd, String frkmdakn, List<JFrgpt> jfrgptList) {
        this.frkmgpcd = frkmgpcd;
        this.frkmdakn = frkmdakn;
        // The given list becomes the baseline for change detection. The table gets new wrappers,
        // and later additions go into fresh lists from getJFrgptList, so the panel never adds to
        // or removes from this baseline list.
        this.beforeJFrgptList = jfrgptList;
        setJFrgptList(jfrgptList);
    }

    /**
     * 科目グループコードを表します。
     * @precondition なし
     * @postcondition なし
     * @return 科目グループコード
     */
    protected String getFrkmgpcd() {
        return this.frkmgpcd;
    }

    /**
     * 科目グループコードを設定します。
     * @precondition なし
     * @postcondition なし
     * @param frkmgpcd 科目グループコード
     */
    public void setFrkmgpcd(String frkmgpcd) {
        this.frkmgpcd = frkmgpcd;
    }

    /**
     * 規定科目グループ情報リストを表します。
     * @precondition なし
     * @postcondition なし
     * @return 規定科目グループ情報リスト
     */
    protected List<JFrgpt> getJFrgptList() {
        // A new list is built on every call, so callers may add to or sort it without touching the
        // table. Changes reach the table only through setJFrgptList.
        List<JFrgpt> jfrgptList = new ArrayList<JFrgpt>();
        for (JFrgptResponse frgptResponse : getFrkmgpListTable().getDataList()) {
            jfrgptList.add(frgptResponse.getJFrgpt());
        }
        return jfrgptList;
    }

    /**
     * 規定科目グループ情報を設定します。
     * @precondition なし
     * @postcondition なし
     * @param jfrgptList 規定科目グループ情報リスト
     */
    protected void setJFrgptList(List<JFrgpt> jfrgptList) {
        List<JFrgptResponse> frgptResList = new ArrayList<JFrgptResponse>();
        for (JFrgpt jfrgpt : jfrgptList) {
            frgptResList.add(new JFrgptResponse(jfrgpt));
        }
        // All existing table rows are replaced by the new wrappers.
        getFrkmgpListTable().setDataList(frgptResList);
    }

    /**
     * 保存先ダイアログを表示します。
     * @precondition なし
     * @postcondition なし
     */
    protected void showKihnFkgsTaisyDialog() {
        Frame frame = SwingUtil.getParentFrame(this);
        // The dialog receives the current rows so it can reject a target that is already listed,
        // even one that is not yet saved.
        KihnFkgsTaisyDialog dialog = new KihnFkgsTaisyDialog(frame, getFrkmgpcd(), getFrkmdakn(), getJFrgptList());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // The dialog is made modal before setVisible, so setVisible blocks until the dialog is
        // disposed. The result can then be read directly afterwards.
        dialog.setModal(true);
        dialog.setVisible(true);

        // Cancel or closing the window leaves the table unchanged.
        if (dialog.getDialogResult().equals(KihnFkgsTaisyDialog.DialogResult.Update)) {
            // The new row's key combines the dialog's two codes with this panel's frkmdakn, and
            // the row carries this panel's frkmgpcd as its group code.
            JFrgpt jfrgpt = new JFrgpt(new JFrgptPK(dialog.getSettiCd(), dialog.getMibunCd(), getFrkmdakn()), getFrkmgpcd());
            List<JFrgpt> jfrgptList = getJFrgptList();
            jfrgptList.add(jfrgpt);
            // The list is sorted before being shown again, so a new row takes its place in key
            // order instead of appearing at the end.
            sortJFrgptListOrderBySettiCdMibunCd(jfrgptList);
            setJFrgptList(jfrgptList);
        }
    }

    /**
     * 規定科目グループリストに対して、設置コード・身分コード順にソートします。
     * @precondition なし
     * @postcondition なし
     * @param jfrgptList 規定科目グループリスト
     */
    protected void sortJFrgptListOrderBySettiCdMibunCd(List<JFrgpt> jfrgptList) {

        Collections.sort(jfrgptList, new Comparator<JFrgpt>() {

            public int compare(JFrgpt o1, JFrgpt o2) {
                StringBuilder sb1 = new StringBuilder();
                // %2s and %3s pad shorter codes on the left with spaces and never cut longer ones.
                // For example, settiCd "1" with mibunCd "10" gives " 1 10", and settiCd "2" with
                // mibunCd "1" gives " 2  1". The first sorts earlier because its second character,
                // '1', is less than '2'.
                sb1.append(String.format("%2s", o1.getComp_id().getSettiCd()));
                sb1.append(String.format("%3s", o1.getComp_id().getMibunCd()));

                StringBuilder sb2 = new StringBuilder();
                sb2.append(String.format("%2s", o2.getComp_id().getSettiCd()));
                sb2.append(String.format("%3s", o2.getComp_id().getMibunCd()));
                // The padded strings are compared character by character. settiCd therefore
                // decides the order first, and mibunCd separates only rows whose padded settiCd is
                // equal.
                return sb1.toString().compareTo(sb2.toString());
            }
        });
    }

    /**
     * {@inheritDoc}
     */
    public void selected(CListSelectedEvent e) {
        // The user must confirm before a row is removed. Any answer other than yes, including
        // closing the prompt, keeps the row.
        int result =
                JOptionPane.showConfirmDialog(KihnFkgsTaisyoPanel.this, MessageManager
                        .getMessage(getLocale(), "delete.dialog.message"), MessageManager.getMessage(getLocale(),
                        "delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        // The event source is the row's JFrgptResponse, which is cast and passed to removeData to
        // take that row out of the table.
        if (result == JOptionPane.YES_OPTION) {
            // テーブルから選択行のデータを削除
            getFrkmgpListTable().removeData((JFrgptResponse) e.getSource());
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // This panel has no input of its own to check, so verification always passes.
        boolean result = true;

        return result;
    }

    /**
     * リクエストデータにマッピングします。
     * 引数で渡されるリクエストに変更を加えて返します。
     * @precondition なし
     * @postcondition なし
     * @param <T> リクエスト型
     * @param request リクエスト
     * @return 引数で渡されたリクエスト
     * @exception IllegalArgumentException 不正なリクエスト型が渡された時に発生します。
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Rows are appended to the request's existing lists, which are not cleared first. A fresh
        // request therefore receives exactly the difference, and isChanged relies on that.
        KihnFkgsUpdateRequest updateRequest = (KihnFkgsUpdateRequest) request;
        boolean isExist;

        // 追加分データ作成
        for (JFrgpt jfrgpt : getJFrgptList()) {
            // Rows that are in the table but not in the baseline, judged by JFrgpt.equals, become
            // creates. For example, baseline {A, B} and table {B, C} give create {C} and delete
            // {A}.
            isExist = false;
            for (JFrgpt beforeJFrgpt : beforeJFrgptList) {
                if (jfrgpt.equals(beforeJFrgpt)) {
                    // 既に存在していれば追加しない
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                updateRequest.getCreateJFrgptList().add(jfrgpt);
            }
        }

        // 削除分データ作成
        for (JFrgpt beforeJFrgpt : beforeJFrgptList) {
            // This reverse pass turns baseline rows that are no longer in the table into deletes.
            // A row that was deleted and then added again as an equal JFrgpt appears in neither
            // list.
            isExist = false;
            // The row list is rebuilt on each outer pass, but it is the same every time because
            // the table does not change during this method.
            for (JFrgpt jfrgpt : getJFrgptList()) {
                if (beforeJFrgpt.equals(jfrgpt)) {
                    // 存在していれば追加しない
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                updateRequest.getDeleteJFrgptList().add(beforeJFrgpt);
            }
        }

        // The same request object is returned, now holding the create and delete entries.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isChanged() {

        // This check also protects mappingToRequest, whose loops read beforeJFrgptList.
        if (this.beforeJFrgptList == null) {
            // 未設定の場合は変更なしとみなす。
            return false;
        }

        // A fresh request is used so that only this comparison's entries are counted.
        KihnFkgsUpdateRequest updateRequest = new KihnFkgsUpdateRequest();
        mappingToRequest(updateRequest);
        // Any create or delete entry means the table now differs from the loaded baseline.
        if (updateRequest.getCreateJFrgptList().size() > 0 || updateRequest.getDeleteJFrgptList().size() > 0) {
            // 画面表示時と比較し、変更があった場合はデータ変更ありとみなす。
            return true;
        } else {
            return false;
        }
    }

    /**
     * 初期化を行います。
     * @precondition なし
     * @postcondition なし
     */
    @Override
    public void clear() {
        super.clear();
        // Without a baseline, isChanged reports no change until setFrkmgpcdJFrgptList loads data
        // again.
        beforeJFrgptList = null;
    }

    /**
     * <P>
     * 規定科目グループのレスポンスデータクラス
     * </P>
     *
     */
    public static class JFrgptResponse {
        /** 規定科目グループ情報 */
        private JFrgpt jfrgpt;

        /**
         * コンストラクタ。
         * @param jfrgpt 規定科目グループ情報
         */
        public JFrgptResponse(JFrgpt jfrgpt) {
            // Wraps one JFrgpt as a table row. The getters below expose its key fields under the
            // setnamR and mibunCd property names that the table columns use.
            this.jfrgpt = jfrgpt;
        }

        /**
         * 規定科目グループ情報を表します。
         * @precondition なし
         * @postcondition なし
         * @return 規定科目グループ情報
         */
        public JFrgpt getJFrgpt() {
            return this.jfrgpt;
        }

        /**
         * 規定科目グループ情報を設定します。
         * @precondition なし
         * @postcondition なし
         * @param jfrgpt 規定科目グループ情報
         */
        public void setJFrgpt(JFrgpt jfrgpt) {
            this.jfrgpt = jfrgpt;
        }

        /**
         * 設置コードを表します。
         * @precondition なし
         * @postcondition なし
         * @return 設置コード
         */
        public String getSettiCd() {
            // Returns null when no JFrgpt or key is set, so a partly filled row does not throw
            // here.
            if (getJFrgpt() != null && getJFrgpt().getComp_id() != null) {
                return getJFrgpt().getComp_id().getSettiCd();
            }
            return null;
        }

        /**
         * 設置略名を表します。
         * @precondition なし
         * @postcondition なし
         * @return 設置略名
         */
        public String getSetnamR() {
            String settiCd = getSettiCd();
            if (settiCd != null) {
                // The settiCd is resolved to its Setti record through SyozkUtil. The result is
                // null when the code is missing or no record is found.
                Setti setti = SyozkUtil.findSetti(getSettiCd());
                if (setti != null) {
                    return setti.getSetnamR();
                }
            }
            return null;
        }

        /**
         * 身分コードを表します。
         * @precondition なし
         * @postcondition なし
         * @return 身分コード
         */
        public String getMibunCd() {
            // Reads the mibunCd from the key with the same null checks as getSettiCd.
            if (getJFrgpt() != null && getJFrgpt().getComp_id() != null) {
                return getJFrgpt().getComp_id().getMibunCd();
            }
            return null;
        }
    }

    /**
     * 科目成績記号を表します。
     * @precondition なし
     * @postcondition なし
     * @return 科目成績記号
     */
    protected String getFrkmdakn() {
        return frkmdakn;
    }

    /**
     * 科目成績記号を設定します。
     * @precondition なし
     * @postcondition なし
     * @param frkmdakn 科目成績記号
     */
    protected void setFrkmdakn(String frkmdakn) {
        this.frkmdakn = frkmdakn;
    }
}
