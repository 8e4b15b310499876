/*
 * Lists the rows of SignTgtuTogoResponse in a single-selection, unsortable table. Each row has a
 * detail button, an origin marker, a checkbox bound to "selection", and columns for names,
 * registration number, birthday, school, phone, prefecture and address. A row counts as the origin
 * row when neither of its two lists starts with an element that has an oldkjnid. Such a row shows
 * "*", gets a disabled checkbox, and is painted gray when it comes first. setDataList loads rows
 * and sets the title count. getDataList commits the table before returning rows, and isChanged and
 * verify both depend on whether any committed row is selected. selected opens a modal detail
 * dialog for the clicked row.
 */
package com.belnonex.campus.system.nyusi.sign.tgtu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.nyusi.sign.common.bean.TogoInfoResponse;
import com.belnonex.campus.system.nyusi.sign.common.ui.swing.TogoInfoDialog;
import com.belnonex.campus.system.nyusi.sign.tgtu.bean.SignTgtuTogoResponse;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 登校先情報を表す画面です。<br>
 *
 */
public class SignTgtuListPanel extends CPanel implements StateVerifiable, CListSelectedListener, StateChangeChecker {
    /**
     * シリアルID
     */
    private static final long serialVersionUID = 7041581430830179765L;

    /**
     * 各列サイズ
     */
    private static final int[] COLSIZE = {21, 41, 41, 126, 151, 161, 101, 81, 101, 86, 201};

    /**
     * Scroll pane that wraps the table. It is created lazily, and creating it also creates the
     * table.
     */
    private CTableScrollPane togoScrollPane;

    /**
     * The table whose data list holds the rows. setDataList, getDataList, selected and
     * isAllRestore all read or write it.
     */
    private CListTable<SignTgtuTogoResponse> togoTable;

    /**
     * Red guidance message shown near the bottom right of the panel.
     */
    private CLabel infoLabel;

    /**
     * インストラクタを生成します。<br>
     */
    public SignTgtuListPanel() {
        super();
        initialize();

    }

    /**
     * インタフェースを初期化します。<br>
     */
    public void initialize() {
        // The panel is 924×262. The scroll pane covers x 6 to 919 and y 15 to 240.
        this.setBounds(new Rectangle(0, 0, 924, 262));
        add(getTogoScrollPane());
        add(getInfoLabel());
    }

    /**
     * togoScrollPaneを取得します。<br>
     *
     * @return togoScrollPane
     */
    protected CTableScrollPane getTogoScrollPane() {
        if (togoScrollPane == null) {
            togoScrollPane = new CTableScrollPane();
            togoScrollPane.setBounds(new Rectangle(6, 15, 913, 225));
            togoScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            // Calling getTogoTable here builds the table on the pane's first creation, so the two
            // are always built together.
            togoScrollPane.setViewportView(getTogoTable());
        }
        return togoScrollPane;
    }

    /**
     * togoTableを取得します。<br>
     *
     * @return togoTable
     */
    @SuppressWarnings("serial")
    protected CListTable<SignTgtuTogoResponse> getTogoTable() {
        if (togoTable == null) {
            togoTable = new CListTable<SignTgtuTogoResponse>();
            // With auto-resize off, column widths come from COLSIZE. Its 11 entries match the 11
            // columns added below: button, marker, checkbox and eight data columns.
            togoTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            togoTable.setSortable(false);
            togoTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 列自動リサイズを行わない
            togoTable.setAutoResizeColumnWidth(false);
            // 詳細ボタン
            togoTable.addSelectButton("", "select", this);
            // 登校元表示
            togoTable.addItem("signtgtu.ilabel.fromTogo", new DefaultPropertyOperator<SignTgtuTogoResponse>() {
                @Override
                public Object getProperty(SignTgtuTogoResponse response) {
                    // 登校元情報である場合は「*」を表示する
                    if (isTogoResponse(response)) {
                        // Origin rows show the asterisk message. Every other row shows an empty
                        // cell.
                        return MessageManager.getMessage("signtgtu.label.asterisk");
                    }
                    return "";
                }
            }, 0);
            // 戻し選択
            togoTable.addInputItem("signtgtu.ilabel.torimodosi", "selection",
                    new InputComponentCreator<SignTgtuTogoResponse>() {
                        @Override
                        public JComponent create(int row, String propertyName,
                                ItemPropertyOperator<SignTgtuTogoResponse> operator, SignTgtuTogoResponse response) {
                            // A new checkbox is built for each row, so the origin row's box can be
                            // disabled on its own.
                            return getSelectCheckBox(response);
                        }
                    });

            // 漢字氏名
            togoTable.addItem("signtgtu.ilabel.shimeiC", "shimeiC");
            // カナ氏名
            togoTable.addItem("signtgtu.ilabel.shimeiK", "shimeiK");
            // 登録番号
            togoTable.addItem("signtgtu.ilabel.dncno", new DefaultPropertyOperator<SignTgtuTogoResponse>() {
                @Override
                public Object getProperty(SignTgtuTogoResponse response) {
                    // The three registration-number parts are joined into one display string,
                    // which is empty when all three parts are empty.
                    return createDncno(response.getDncsknkj(), response.getDncjknno(), response.getDnchakou());
                }
            });
            // 生年月日
            togoTable.addDateItem("signtgtu.ilabel.birthday", "birthday", DateUtil.EraType.CHRISTIAN_ERA);
            // 学校コード
            togoTable.addItem("signtgtu.ilabel.koukoucd", "koukoucd");
            // 連絡先TEL
            togoTable.addItem("signtgtu.ilabel.phoneNo", "phoneNo");
            // 都道府県コード
            togoTable.addCodeItem("signtgtu.ilabel.todfuCd", "tdfknCd", KubunCommon.CODE_TODOFUKEN);
            // 住所１
            togoTable.addItem("signtgtu.ilabel.jyusy1", "jyusy1");
            // 列幅設定
            togoTable.setColumnWidth(COLSIZE);
        }
        return togoTable;
    }

    /**
     * 選択列押下時に呼ばれるイベント実装です。<br>
     * 選択列押下時に現在行の登校先情報を「登校先情報ダイアログ」に表示します。<br>
     *
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // 選択された画面のレコードを取得する
        int index = e.getModelIndex();
        // The event's model index is used to fetch the row from the table's data list.
        SignTgtuTogoResponse response = getTogoTable().getData(index);

        // 登校先情報ダイアログに表示するレスポンスを作成してコピーする
        TogoInfoResponse togoInfo = new TogoInfoResponse();
        // The dialog takes a TogoInfoResponse, so a fresh one is filled from the selected row by
        // PropertyUtil.
        PropertyUtil.copyProperty(togoInfo, response);

        // 登校先情報ダイアログ表示
        Frame parentFrame = SwingUtil.getParentFrame(this);
        TogoInfoDialog dialog = new TogoInfoDialog(parentFrame, TogoInfoDialog.DIALOG_TYPE.NO_REF);
        dialog.initDialog(togoInfo);
        dialog.setLocationRelativeTo(this);
        // フォーカスをもっていく

        dialog.toFront();
        // Modality is set before setVisible, so setVisible(true) blocks until the user closes the
        // dialog.
        dialog.setModal(true);
        dialog.setVisible(true);

    }

    /**
     * レスポンスが登校元の情報であるかを判定します。<br>
     *
     * @param response レスポンス
     * @return 登校元情報の場合、true
     */
    protected boolean isTogoResponse(SignTgtuTogoResponse response) {
        // A row is not the origin row when the first element of either list has a non-null
        // oldkjnid. Both lists must be non-null. Examples: two empty lists give true; Sgnjy empty
        // and Aosjy [oldkjnid=null] give true; Sgnjy [oldkjnid set] gives false.
        if (response.getSgnjyList().size() > 0 && response.getSgnjyList().get(0).getOldkjnid() != null) {
            return false;
        }
        if (response.getAosjyList().size() > 0 && response.getAosjyList().get(0).getOldkjnid() != null) {
            return false;
        }
        return true;
    }

    /**
     * 戻し選択チェックボックス用コンポーネントを取得します。<br>
     *
     * @param response レスポンス
     * @return 戻し選択チェックボックス用コンポーネント
     */
    protected CCheckBox getSelectCheckBox(SignTgtuTogoResponse response) {

        CCheckBox selectCheckBox = new CCheckBox();
        // 29×21 fits inside the 41-pixel checkbox column set by COLSIZE.
        selectCheckBox.setSize(new Dimension(29, 21));
        selectCheckBox.setHorizontalAlignment(SwingConstants.CENTER);

        // Checking the box writes true to the row's "selection" property and unchecking writes
        // false. isSelectedCheckBox reads this value after a commit.
        selectCheckBox.setMappingPropertyName("selection");
        selectCheckBox.setCheckedValue(true);
        selectCheckBox.setUncheckedValue(false);
        // レスポンスが登校元情報である場合はチェック・修正はできないように
        if (isTogoResponse(response)) {
            // Disabling the box keeps the origin row from being marked for restore.
            selectCheckBox.setEnabled(false);
        }
        return selectCheckBox;
    }

    /**
     * 登録番号を作成します。<br>
     * <pre>
     * 6桁、5桁、1桁の各項目を、半角スペースとハイフンで区切ります。
     * xxxxxx - xxxxx - x
     * </pre>
     *
     * @param dncsknkj 登録番号の1項目目
     * @param dncjknno 登録番号の2項目目
     * @param dnchakou 登録番号の3項目目
     * @return 登録番号の文字列
     */
    protected String createDncno(String dncsknkj, String dncjknno, String dnchakou) {
        // If all three parts are null or empty, the result is "". Otherwise each part is formatted
        // to 6, 5 and 1 characters. The parts are joined by a space, the configured hyphen
        // message, and a space.
        StringBuilder sb = new StringBuilder();
        // いずれかの項目に値がある場合のみ作成する
        if (StringUtil.notEmpty(dncsknkj) || StringUtil.notEmpty(dncjknno) || StringUtil.notEmpty(dnchakou)) {
            // (6桁にいったんフォーマッティングする)
            sb.append(StringUtil.formatLengthLeft(dncsknkj, 6));
            // 半角空白
            sb.append(StringUtil.getSpaceString(1));
            // "－" ハイフン 固定値
            sb.append(MessageManager.getMessage("signtgtu.label.hyphen"));
            // 半角空白
            sb.append(StringUtil.getSpaceString(1));
            // (5桁にいったんフォーマッティングする)
            sb.append(StringUtil.formatLengthLeft(dncjknno, 5));
            // 半角空白
            sb.append(StringUtil.getSpaceString(1));
            // "－" ハイフン 固定値
            sb.append(MessageManager.getMessage("signtgtu.label.hyphen"));
            // 半角空白
            sb.append(StringUtil.getSpaceString(1));
            // (1桁にいったんフォーマッティングする)
            sb.append(StringUtil.formatLengthLeft(dnchakou, 1));
        }
        // An empty builder gives "" when no part has a value.
        return sb.toString();
    }

    /**
     * InfoLableを取得します。<br>
     *
     * @return InfoLable
     */
    protected CLabel getInfoLabel() {
        if (infoLabel == null) {
            infoLabel = new CLabel();
            // The bounds are fixed: 300 wide starting at x 620, so the label ends at 920, inside
            // the panel width.
            infoLabel.setBounds(620, 238, 300, 21);
            infoLabel.setForeground(Color.red);
            // 案内メッセージ
            infoLabel.setMessage("signtgtu.msg.infoOldKojin");
        }
        return infoLabel;
    }

    /**
     * 戻し情報を表示します。<br>
     *
     * @param dataList 戻し情報
     */
    public void setDataList(List<SignTgtuTogoResponse> dataList) {
        // 戻し情報セット
        getTogoTable().setDataList(dataList);
        // 先頭レコードの背景色を設定する
        if (ListUtil.notEmpty(dataList)) {
            // Only the first row's color is managed. It turns gray when that row is the origin
            // row. Otherwise entry 0 is removed, so gray from an earlier load does not stay. An
            // empty list leaves the color map as it was.
            if (isTogoResponse(dataList.get(0))) {
                // 登校元情報である場合は灰色にする
                getTogoTable().getRowBgColorMap().put(0, Color.GRAY);
            } else {
                // 灰色マップから削除して通常の色に戻す
                getTogoTable().getRowBgColorMap().remove(0);
            }
        }

        // dataList must be non-null here, because its size is put into the title message.
        this.setTitleLetter(MessageManager.getMessage("signtgtu.label.togoresult", dataList.size()));
    }

    /**
     * すべて戻されたかどうかを判定します。<br>
     *
     * @return true:すべて戻された false:戻されていない情報がある
     */
    public boolean isAllRestore() {
        // 表示中の情報を取得する
        List<SignTgtuTogoResponse> dataList = getTogoTable().getDataList();
        // 登校元情報のみの場合
        if (dataList.size() == 1 && isTogoResponse(dataList.get(0))) {
            // すべて戻された
            return true;
        }
        // 情報がない場合
        if (dataList.size() == 0) {
            // Examples: [origin] gives true, [] gives true, [origin, other] gives false, and
            // [non-origin] gives false.
            return true;
        }
        return false;
    }

    /**
     * テーブルの持つデータを返却します。<br>
     * 
     * @return 現在保持している画面データ
     */
    public List<SignTgtuTogoResponse> getDataList() {
        // The table is committed before the list is read, so callers and isSelectedCheckBox see
        // the edits made in the table.
        getTogoTable().commit();
        return getTogoTable().getDataList();
    }

    /**
     * The panel counts as changed exactly when at least one row's restore checkbox is selected.
     */
    @Override
    public boolean isChanged() {
        return isSelectedCheckBox();
    }

    /**
     * 検証を行います。<br>
     *
     * @param messageViewer メッセージビューア
     * @return 現在の状態が検証に適合した場合、true、そうでない場合、false。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // At least one row must be checked. If none is, the error message is added and the check
        // fails.
        if (!isSelectedCheckBox()) {
            addErrorMessage(null, "signtgtu.msg.checkBoxError");
            return false;
        }
        return true;
    }

    /**
     * チェックボックスにチェックがついているか確認します。<br>
     * 
     * @return true:ついている false:ついていない
     */
    protected boolean isSelectedCheckBox() {
        // Going through getDataList commits the table first. The loop returns true at the first
        // selected row, and false when there are no rows or none is selected.
        List<SignTgtuTogoResponse> dataList = getDataList();
        for (SignTgtuTogoResponse response : dataList) {
            if (response.isSelection()) {
                return true;
            }
        }
        return false;
    }
}
