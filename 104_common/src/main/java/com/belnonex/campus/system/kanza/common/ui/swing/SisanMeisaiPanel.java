/*
 * Builds a tab that lists per-item ledger rows in a table owned by SisanMeisaiListPanel, with
 * bulk-change, create, select-all and deselect-all buttons placed at fixed positions around it.
 * Every table access goes through getMeisaiListPanel(), so this class only appends records, reads
 * the last row and hands state checks, clearing and request/response mapping to the list panel.
 * New rows take zero-padded four-digit branch numbers counting up from the last row's number. The
 * create button is disabled once that number reaches 9999. createButtonFlag stores that limit so
 * setTabEnabled can re-enable the button only when it is still allowed.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JComponent;

public class SisanMeisaiPanel extends AbstractSisanTabPanel {

    private static final long serialVersionUID = 3513455477776688438L;

    /**
     * Branch-number limit: when the last row's number is at or above it, the create button is
     * disabled, both after creating rows and after loading a response.
     */
    private static final int MAX_VALUE_SSNEDANO = 9999;

    /**
     * Table column indices re-shown after a bulk change; they must match the column order of the
     * list panel's table.
     */
    private static final int COLUMN_INDEX_KNRBSY = 2;
    private static final int COLUMN_INDEX_TANTOU = 3;
    private static final int COLUMN_INDEX_CAMPUS = 4;

    private CPanel meisaiPanel;

    private CButton allChangeButton;

    private CButton createButton;

    private SisanMeisaiListPanel meisaiListPanel;

    private CButton allSelectButton;

    private CButton allReleaseButton;

    /**
     * Quantity used to prefill the create dialog's spinner, and only when the list is empty; it
     * stays null until setSuuryou is called.
     */
    private Integer suuryou;

    /**
     * Whether the create button may be enabled. It is false by default until mappingFromResponse
     * sets it, so setTabEnabled keeps the button disabled before any response has been mapped.
     */
    private boolean createButtonFlag;

    /**
     * 個別台帳番号一覧のタブパネルを生成します。
     */
    public SisanMeisaiPanel() {
        super();
        // Builds the component tree once; each getter creates its component on first call and
        // returns the same instance afterwards.
        initialize();
    }

    protected void initialize() {
        setSize(new Dimension(923, 229));
        add(getMeisaiPanel());
    }

    protected CPanel getMeisaiPanel() {
        if (meisaiPanel == null) {
            meisaiPanel = new CPanel();
            meisaiPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 229));
            meisaiPanel.add(getAllChangeButton());
            meisaiPanel.add(getCreateButton());
            meisaiPanel.add(getMeisaiListPanel());
            meisaiPanel.add(getAllSelectButton());
            meisaiPanel.add(getAllReleaseButton());
        }
        return meisaiPanel;
    }

    /**
     * 一括変更ボタンです。
     * 
     * @return CButton
     */
    public CButton getAllChangeButton() {
        if (allChangeButton == null) {
            allChangeButton = new CButton();
            // (x,y)=(608,6)
            allChangeButton.setLocation(new Point(608, 6));
            allChangeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
            allChangeButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    allChangeButtonAction();
                }
            });
        }
        return allChangeButton;
    }

    /**
     * 一括変更
     * 個別台帳番号一括変更の処理をする。
     */
    protected void allChangeButtonAction() {
        // 個別台帳番号一括変更ダイヤログを表示する。
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The dialog works on the rows from the table's current data list; after it closes nothing
        // is reloaded, only the columns below are re-shown.
        SisanMeisaiAllChangeDialog dialog = new SisanMeisaiAllChangeDialog(parentFrame);

        // 個別台帳番号一覧Listを渡す。
        dialog.setDataList(getHSsnmstblTable().getDataList());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // モーダルとしてダイアログを表示する。
        dialog.setModal(true);
        // Because setModal(true) comes before setVisible(true), this call blocks until the dialog
        // closes, so the cancel flag read next already holds the user's choice.
        dialog.setVisible(true);

        // キャンセルされなかった場合のみ、
        // 個別台帳一覧の管理部署・担当・キャンパスの列(columnIndex=2,3,4)を表示する。
        if (!dialog.isCancelFlg()) {
            // Runs over every row; with zero rows nothing is re-shown.
            for (int row = 0; row < getHSsnmstblTable().getRowCount(); row++) {
            	getHSsnmstblTable().showCell(row, COLUMN_INDEX_KNRBSY);
                getHSsnmstblTable().showCell(row, COLUMN_INDEX_TANTOU);
                getHSsnmstblTable().showCell(row, COLUMN_INDEX_CAMPUS);
            }
        }
    }

    /**
     * 　個別台帳番号一覧の作成ﾎﾞﾀﾝです。
     * 
     * @return createButton
     */
    protected CButton getCreateButton() {
        // Created once and reused; its enabled state is set by createButtonAction,
        // mappingFromResponse and setTabEnabled.
        if (createButton == null) {
            createButton = new CButton();
            // (x,y)=(763,6)
            createButton.setLocation(new Point(763, 6));
            createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        }
        return createButton;
    }

    /**
     * 個別台帳番号一覧 新規登録ダイヤログを表示する。
     * 一覧の最後の行の個別枝番以降の番号でレコードを作成して一覧に追加し、
     * 個別枝番が上限値に達した場合は作成ボタンを非活性化する。
     */
    protected void createButtonAction() {
        // 一覧の最大行の「個別枝番」を取得する。
        int listsize = getHSsnmstblTable().getDataList().size();

        // Starting number for new rows: zero for an empty table, otherwise the last row's branch
        // number parsed as an int, e.g. "0007" gives 7; a non-numeric value makes parseInt throw
        // NumberFormatException.
        int value = 0;
        if (listsize > 0) {
            String ssnedano = getHSsnmstblTable().getViewData(listsize - 1).getSsnedano();
            value = Integer.parseInt(ssnedano);
        }

        Frame parentFrame = SwingUtil.getParentFrame(this);
        SisanMeisaiDialog dialog = new SisanMeisaiDialog(parentFrame, value);
        // 一覧情報＝0件の場合、数量を初期値として設定する。
        if (getHSsnmsDataList().size() == 0) {
            dialog.getPointSpinner().setValue(getSuuryou());
        }

        dialog.setOperationType(OperationType.INSERT);
        // The dialog gets a fresh empty response; after OK, createRec reads the entered values
        // back through dialog.getResponse().
        dialog.setResponse(new FindHSsnmsListResponse());

        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // モーダルとしてダイアログを表示する。
        dialog.setModal(true);
        dialog.setVisible(true);

        // Only on OK are rows appended; the new last row then decides whether the create button
        // stays enabled.
        if (!dialog.isCancelFlg()) {
            createRec(dialog, value);

            // 一覧の最大行の「個別枝番」を取得する。
            listsize = getHSsnmstblTable().getDataList().size();
            String ssnedano = getHSsnmstblTable().getViewData(listsize - 1).getSsnedano();

            // 上限値に達している場合、作成ボタンを非活性化
            if (Integer.parseInt(ssnedano) >= MAX_VALUE_SSNEDANO) {
                // Only the button changes here; createButtonFlag keeps the value
                // mappingFromResponse set, and setTabEnabled reads that flag.
                getCreateButton().setEnabled(false);
            }

            getMeisaiListPanel().listenerStateChanged();
        }
    }

    /**
     * Appends response.getPoint() rows that copy the same set of fields from the dialog's response
     * and differ only in branch number. Numbers continue from value: with value 7 and a point of 3
     * the rows get "0008", "0009" and "0010". A point of zero or less adds nothing.
     */
    protected void createRec(SisanMeisaiDialog dialog, int value) {
        FindHSsnmsListResponse response = dialog.getResponse();
        int ssnedano = value;
        for (int i = 0; i < response.getPoint(); i++) {
            FindHSsnmsListResponse rec = new FindHSsnmsListResponse();

            // The counter is pre-incremented and boxed into a one-element array passed as
            // String.format's varargs; %04d pads it with leading zeros to four digits.
            Object[] os = new Object[1];
            os[0] = ++ssnedano;
            rec.setSsnedano(String.format("%04d", os));
            // ダイアログのデータをレコードに移送する。
            rec.setBusyocd(response.getBusyocd());
            rec.setCodnamR(response.getCodnamR());
            rec.setTntsyId(response.getTntsyId());
            rec.setTantsyno(response.getTantsyno());
            rec.setTntnamR(response.getTntnamR());
            rec.setTantsykn(response.getTantsykn());
            rec.setCampuscd(response.getCampuscd());
            rec.setHstbsyR(response.getHstbsyR());
            rec.setTatemncd(response.getTatemncd());
            rec.setKyositcd(response.getKyositcd());
            rec.setSsnmsnam(response.getSsnmsnam());
            rec.setSsnmsrmk(response.getSsnmsrmk());

            // レコードを一覧に追加する。
            getHSsnmstblTable().addData(rec);

            // 個別台帳一覧に最後の行を選択する。
            getHSsnmstblTable().setCListRowSelectionInterval(
                    getHSsnmstblTable().getRowCount() - 1);
        }
    }

    /**
     * 個別台帳一覧です。
     * 
     * @return SisanMeisaiListPanel
     */
    protected SisanMeisaiListPanel getMeisaiListPanel() {
        // All table accessors below go through this getter, so the list panel exists on first use
        // even if it is reached before initialize adds it.
        if (meisaiListPanel == null) {
            meisaiListPanel = new SisanMeisaiListPanel();
            // (x,y)=(6,33)
            meisaiListPanel.setLocation(new Point(6, 33));
            addInputCheckedComponents(new JComponent[]{meisaiListPanel});
        }
        return meisaiListPanel;
    }

    /**
     * 全選択ﾎﾞﾀﾝです。
     * （一覧の"選択"チェックをすべてONにします。）
     * @return allSelectButton
     */
    protected CButton getAllSelectButton() {
        if (allSelectButton == null) {
            allSelectButton = new CButton();
            // (x,y)=(6,191)
            allSelectButton.setLocation(new Point(6, 191));
            allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
            
            allSelectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allSelectButtonAction();
                }
            });
        }
        return allSelectButton;
    }

    /**
     * 全解除ﾎﾞﾀﾝです。
     * （一覧の"選択"チェックをすべてOFFにします。）
     * @return allReleaseButton
     */
    protected CButton getAllReleaseButton() {
        if (allReleaseButton == null) {
            allReleaseButton = new CButton();
            // (x,y)=(121,191)
            allReleaseButton.setLocation(new Point(121, 191));
            allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
            allReleaseButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    allReleaseButtonAction();
                }
            });
        }
        return allReleaseButton;
    }

    /**
     * Turns on every row's selection check through the list panel.
     */
    protected void allSelectButtonAction() {
        getMeisaiListPanel().setSelectAll(true);
    }

    /**
     * Turns off every row's selection check through the list panel.
     */
    protected void allReleaseButtonAction() {
        getMeisaiListPanel().setSelectAll(false);
    }

    protected CScrollPane getHssnmstblTableScrollPane() {
        return getMeisaiListPanel().getHssnmstblTableScrollPane();
    }

    protected CListTable<FindHSsnmsListResponse> getHSsnmstblTable() {
        return getMeisaiListPanel().getHSsnmstblTable();
    }

    /**
     * Returns the same list as getHSsnmstblTable().getDataList().
     */
    public List<FindHSsnmsListResponse> getHSsnmsDataList() {
        return getMeisaiListPanel().getHSsnmstblTable().getDataList();
    }

    public Integer getSuuryou() {
        return suuryou;
    }

    public void setSuuryou(Integer suuryou) {
        this.suuryou = suuryou;
    }

    /**
     * The code and the operation type are stored in the list panel, not here; these getters and
     * setters only forward.
     */
    public Code getCodeSsnsri() {
        return getMeisaiListPanel().getCodeSsnsri();
    }

    public void setCodeSsnsri(Code codeSsnsri) {
        getMeisaiListPanel().setCodeSsnsri(codeSsnsri);
    }

    public OperationType getOperationType() {
        return getMeisaiListPanel().getOperationType();
    }

    public void setOperationType(OperationType operationType) {
        getMeisaiListPanel().setOperationType(operationType);
    }

    protected boolean isCreateButtonFlag() {
        return createButtonFlag;
    }

    protected void setCreateButtonFlag(boolean createButtonFlag) {
        this.createButtonFlag = createButtonFlag;
    }

    /**
     * Only the list panel is checked, so the buttons, suuryou and createButtonFlag never count as
     * changes.
     */
    public boolean isChanged() {
        return SwingUtil.checkChangedStates(new Component[] {getMeisaiListPanel() });
    }

    /**
     * Clears only the list panel; suuryou, createButtonFlag and the create button's enabled state
     * are left as they are.
     */
    public void clear() {
        SwingUtil.clearState(getMeisaiListPanel());
    }

    /**
     * Maps only the list panel's components into the request.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return SwingUtil.mappingComponentToRequest(request, getMeisaiListPanel());
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The list panel is filled first, so the last-row check below sees the loaded rows.
        SwingUtil.mappingComponentFromResponse(response, getMeisaiListPanel());
        // Listから"個別枝番"を取得する。
        int listsize = getHSsnmstblTable().getDataList().size();

        // Defaults to allowed; with an empty list the flag stays true but the button's enabled
        // state is not touched.
        setCreateButtonFlag(true);
        // "個別枝番"の数値が上限値に達していた場合は、作成ボタンを非活性化する。
        if (0 < listsize) {
            // Example: a last row of "9999" sets the flag false and disables the button, while
            // "0012" sets it true and enables the button.
            String ssnedano = getHSsnmstblTable().getViewData(listsize - 1).getSsnedano();
            if (Integer.parseInt(ssnedano) >= MAX_VALUE_SSNEDANO) {
                setCreateButtonFlag(false);
            } else {
                setCreateButtonFlag(true);
            }
            getCreateButton().setEnabled(isCreateButtonFlag());
        }

        return response;
    }

    @Override
    protected void changeDisplayReference() {
        // Reference mode disables create, select-all and deselect-all and the list's delete
        // checkboxes; the bulk-change button is not in this set.
        SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {getCreateButton(),
                getAllSelectButton(), getAllReleaseButton() });
        getMeisaiListPanel().setEnabledDeleteCheckBox(false);
    }

    @Override
    public void setTabEnabled(boolean tabEnabled) {
        // The create button is enabled only when the tab is enabled and createButtonFlag allows
        // it, so the 9999 limit still holds after the tab is toggled.
        super.setTabEnabled(tabEnabled);
        getCreateButton().setEnabled(tabEnabled && isCreateButtonFlag());
    }

}
