/*
 * Swing panel that shows and edits one teacher's mail-receipt settings. execute looks the teacher
 * up by kyosyoid through KyosyAppService and loads the mail info through YsmgMlkuAppService.
 * setEditInfo then fills the labels, the bound components and both receive tables, and records a
 * baseline in two change checkers. The update button validates, asks for confirmation, merges the
 * loaded record with the screen values, calls update, then reloads, redisplays and notifies the
 * cooperative listener. isChanged compares the screen against that baseline, and clear resets the
 * selections and checkers.
 */
package com.belnonex.campus.system.ysnsk.ysmg.mlku.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.entity.HKinfo;
import com.belnonex.campus.domain.entity.HKjnml;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.app.YsmgMlkuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

public class YsmgMlkuEditPanel extends CPanel implements StateVerifiable, StateChangeChecker, FunctionRunnable,
        CooperativeFunction<Kyosy> {
    private static final long serialVersionUID = -1823049048024086393L;

    private CPanel editBaseInfoPanel;

    private CItemLabel staffNoItemLabel;

    private CLabel staffNoLabel;

    private CItemLabel staffNameItemLabel;

    private CLabel staffNameLabel;

    private CItemLabel staffKnameItemLabel;

    private CLabel staffKnameLabel;

    private CPanel setteiInfoPanel;

    private YsmgMlkuKihyosyPanel kihyosyPanel;

    private YsmgMlkuSyoninsyPanel syoninsyPanel;

    private YsmgMlkuMlAdressSetPanel mlAdressSetPanel;

    private CLabel jusinSetMsgLabel;

    private CButton updateButton;

    /**
     * Record last loaded by execute or reloaded after an update. It is null before the first load
     * and after clear, and isChanged maps screen values straight into it.
     */
    private YsmgMlkuResponse selectedSyMailInfo;

    private Kyosy selectedKyosy;

    /**
     * Baseline of seven HKinfo properties taken in setEditInfo. It holds the getNull() object
     * until a record is loaded and again after clear.
     */
    private BeanStateChangedChecker<HKinfo> hkinfoStateChangedChecker;

    /**
     * Baseline of the khysyjkn and synsyjkn properties across the whole HKjnml list, replaced on
     * each setEditInfo.
     */
    private BeanListStateChangedChecker<HKjnml> hkjnmlStateChangedChecker;

    /**
     * Set through setFunctionListener and told by fireOperationFinished when an update completes;
     * null means no one is notified.
     */
    private CooperativeFunctionListener<Kyosy> listener;

    /**
     * 教員情報登録・編集業務メインパネルを生成する。
     */
    public YsmgMlkuEditPanel() {
        initialize();
    }

    /**
     * Child panels are added through the lazy getters, so each component is created once here and
     * reused by every later getter call.
     */
    protected void initialize() {
        setLocation(new Point(0, 0));
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), 414));
        add(getEditBaseInfoPanel());
        add(getSetteiInfoPanel());
        add(getUpdateButton());
        hkinfoStateChangedChecker = BeanStateChangedChecker.getNull();
        hkjnmlStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    /**
     * Each getter below builds its component on the first call and returns that same instance
     * afterwards, which keeps layout and listeners from being added twice.
     */
    protected CPanel getEditBaseInfoPanel() {
        if (editBaseInfoPanel == null) {
            editBaseInfoPanel = new CPanel();
            editBaseInfoPanel.setTitleLetterMessage("ysmgmlku.ptitle.baseinfo");
            editBaseInfoPanel.setLocation(new Point(9, 6));
            editBaseInfoPanel.setSize(new Dimension(924, 45));
            editBaseInfoPanel.add(getStaffNoItemLabel());
            editBaseInfoPanel.add(getStaffNoLabel());
            editBaseInfoPanel.add(getStaffNameItemLabel());
            editBaseInfoPanel.add(getStaffNameLabel());
            editBaseInfoPanel.add(getStaffKnameItemLabel());
            editBaseInfoPanel.add(getStaffKnameLabel());
        }
        return editBaseInfoPanel;
    }

    protected CItemLabel getStaffNoItemLabel() {
        if (staffNoItemLabel == null) {
            staffNoItemLabel = new CItemLabel();
            staffNoItemLabel.setLocation(new Point(6, 15));
            staffNoItemLabel.setMessage("ysmgmlku.msg.basestaffno");
        }
        return staffNoItemLabel;
    }

    protected CLabel getStaffNoLabel() {
        if (staffNoLabel == null) {
            staffNoLabel = new CLabel();
            staffNoLabel.setLocation(new Point(93, 15));
            staffNoLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return staffNoLabel;
    }

    protected CItemLabel getStaffNameItemLabel() {
        if (staffNameItemLabel == null) {
            staffNameItemLabel = new CItemLabel();
            staffNameItemLabel.setLocation(new Point(315, 15));
            staffNameItemLabel.setMessage("ysmgmlku.msg.shimei");
        }
        return staffNameItemLabel;
    }

    protected CLabel getStaffNameLabel() {
        if (staffNameLabel == null) {
            staffNameLabel = new CLabel();
            staffNameLabel.setLocation(new Point(402, 15));
            staffNameLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return staffNameLabel;
    }

    protected CItemLabel getStaffKnameItemLabel() {
        if (staffKnameItemLabel == null) {
            staffKnameItemLabel = new CItemLabel();
            staffKnameItemLabel.setLocation(new Point(624, 15));
            staffKnameItemLabel.setMessage("ysmgmlku.msg.shimeiK");
        }
        return staffKnameItemLabel;
    }

    protected CLabel getStaffKnameLabel() {
        if (staffKnameLabel == null) {
            staffKnameLabel = new CLabel();
            staffKnameLabel.setLocation(new Point(711, 15));
            staffKnameLabel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return staffKnameLabel;
    }

    /**
     * Groups the originator panel, approver panel, address panel and the receive-setting message
     * label under one titled border.
     */
    protected CPanel getSetteiInfoPanel() {
        if (setteiInfoPanel == null) {
            setteiInfoPanel = new CPanel();
            setteiInfoPanel.setLocation(new Point(9, 53));
            setteiInfoPanel.setSize(new Dimension(924, 282));
            setteiInfoPanel.setTitleLetterMessage("ysmgmlku.ptitle.setteiinfo");
            setteiInfoPanel.add(getKihyosyPanel());
            setteiInfoPanel.add(getSyoninsyPanel());
            setteiInfoPanel.add(getMlAdressSetPanel());
            setteiInfoPanel.add(getJusinSetMsgLabel());
        }
        return setteiInfoPanel;
    }

    protected YsmgMlkuKihyosyPanel getKihyosyPanel() {
        if (kihyosyPanel == null) {
            kihyosyPanel = new YsmgMlkuKihyosyPanel();
            kihyosyPanel.setLocation(new Point(9, 15));
        }
        return kihyosyPanel;
    }

    protected YsmgMlkuSyoninsyPanel getSyoninsyPanel() {
        if (syoninsyPanel == null) {
            syoninsyPanel = new YsmgMlkuSyoninsyPanel();
            syoninsyPanel.setLocation(new Point(465, 15));
        }
        return syoninsyPanel;
    }

    protected YsmgMlkuMlAdressSetPanel getMlAdressSetPanel() {
        if (mlAdressSetPanel == null) {
            mlAdressSetPanel = new YsmgMlkuMlAdressSetPanel();
            mlAdressSetPanel.setLocation(new Point(9, 174));
        }
        return mlAdressSetPanel;
    }

    protected CLabel getJusinSetMsgLabel() {
        if (jusinSetMsgLabel == null) {
            jusinSetMsgLabel = new CLabel();
            jusinSetMsgLabel.setBounds(465, 255, 441, 21);
            jusinSetMsgLabel.setText(MessageManager.getMessage("ysmgmlku.label.jusinset"));
        }

        return jusinSetMsgLabel;
    }

    /**
     * 更新ボタンを取得します。
     * 
     * @return 更新ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setLocation(new Point(YSConst.UPDATEBUTTON_X.getIntValue(), 354));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            // The listener only delegates, so overriding the protected updateButtonAction changes
            // what the button does.
            updateButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent event) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 教員情報を更新します。
     */
    protected void updateButtonAction() {
        // The parent found here is used for every dialog in this update run.
        Component parentComponent = FunctionUtil.getParent(this);

        // 入力値検証処理
        if (!verify(getMessageViewer())) {
            showErrorInfoDialog(parentComponent);
            return;
        }

        // Any answer other than YES, including closing the dialog, cancels the update without
        // changing anything.
        if (showUpdateConfirmDialog(parentComponent) != JOptionPane.YES_OPTION) {
            return;
        }

        // 画面上の編集結果を取得して教員情報を更新する。
        HKinfo kinfoReq = new HKinfo();
        // The request first gets every property of the loaded record, then the screen values are
        // mapped over it. Fields not on screen, such as kyosyoid for the reload, keep their loaded
        // values. Swapping the two steps would let the loaded values overwrite the user's edits.
        PropertyUtil.copyProperty(kinfoReq, getSelectedSyMailInfo());
        SwingUtil.mappingComponentToRequest(kinfoReq, this);
        // Both receive tables are committed before the row list is read at the next step.
        getKihyosyPanel().getKihyoReceiveListTable().commit();
        getSyoninsyPanel().getSyoninReceiveListTable().commit();
        // The new ArrayList copies only the container; the HKjnml rows are the same objects held
        // by selectedSyMailInfo and shown in both tables.
        List<HKjnml> jnmlReqList = new ArrayList<HKjnml>(getSelectedSyMailInfo().getHKjnmlList());

        // A false result is treated as a concurrent-update conflict. The viewer is cleared, the
        // exclusive-error message is shown, and the screen keeps the user's edits without
        // reloading.
        if (!getYsmgMlkuAppService().update(kinfoReq, jnmlReqList)) {
            getMessageViewer().clear();
            showExclusiveErrorDialog(parentComponent);
            return;
        }

        // 再検索を行う。
        YsmgMlkuResponse kinfoResponse = getYsmgMlkuAppService().findSyoniMailInfo(kinfoReq.getKyosyoid());
        setSelectedSyMailInfo(kinfoResponse);

        // 検索結果を画面に表示する。
        setEditInfo(kinfoResponse);

        // 更新完了ダイアログ
        showUpdateResultDialog(parentComponent);

        // リスナーに処理終了を通知する。
        if (listener != null) {
            // The event carries no Kyosy payload; fireOperationFinished checks the listener for
            // null again under its lock.
            fireOperationFinished(new CooperativeFunctionEvent<Kyosy>(this, null));
        }
    }

    /**
     * {@link #selectedKyosy}と{@link #selectedSyMailInfo}に基づいて編集情報を入力する。
     * 
     * @param kinfoResponse
     *            承認メール情報
     */
    protected void setEditInfo(YsmgMlkuResponse kinfoResponse) {
        // selectedKyosy must already be set, because the staff number and both names come from it
        // rather than from kinfoResponse. The message viewer is cleared first, so earlier messages
        // do not survive a reload.
        getMessageViewer().clear();
        getStaffNoLabel().setText(getSelectedKyosy().getStaffNo());
        getStaffNameLabel().setText(getSelectedKyosy().getKojin().getShimeiC());
        getStaffKnameLabel().setText(getSelectedKyosy().getKojin().getShimeiK());

        // Each table's current data list is emptied before the new one is set. After an earlier
        // load, that list is the previous response's HKjnml list.
        getKihyosyPanel().getKihyoReceiveListTable().getDataList().clear();
        getSyoninsyPanel().getSyoninReceiveListTable().getDataList().clear();

        SwingUtil.mappingComponentsFromResponse(kinfoResponse, new Component[] { this });
        // Both tables are given the same list instance, so a row edited in one is the same object
        // the other table holds.
        getKihyosyPanel().getKihyoReceiveListTable().setDataList(kinfoResponse.getHKjnmlList());
        getSyoninsyPanel().getSyoninReceiveListTable().setDataList(kinfoResponse.getHKjnmlList());
        // The checkers are rebuilt after the data is placed, so their baseline equals the values
        // just loaded. Only the listed property names take part in isChanged.
        hkinfoStateChangedChecker = new BeanStateChangedChecker<HKinfo>();
        hkinfoStateChangedChecker.setPropertyNames(new String[] { "kmljyflg", "ml1jyflg", "mailadd1", "ml2jyflg",
                "mailadd2", "khmailkn", "symailkn" });

        hkinfoStateChangedChecker.setBeforeBean(kinfoResponse);
        hkjnmlStateChangedChecker = new BeanListStateChangedChecker<HKjnml>();
        hkjnmlStateChangedChecker.setPropertyNames(new String[] { "khysyjkn", "synsyjkn" });
        hkjnmlStateChangedChecker.setBeforeBeanList(kinfoResponse.getHKjnmlList());
    }

    public <T> void execute(T request) {
        // The request is read by property name, so any bean with an Integer kyosyoid can drive
        // this panel.
        Integer kyosyoid = PropertyUtil.getProperty(request, "kyosyoid", Integer.class);

        FindKyosyListRequest findRequest = new FindKyosyListRequest();
        findRequest.setKyosyoid(kyosyoid);
        List<Kyosy> kyosyList = getKyosyAppService().findKyosyList(findRequest);

        // With no match the edit areas and button are disabled except labels, a no-result dialog
        // appears, and the previous selection fields are left as they were.
        if (kyosyList.isEmpty()) {
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] { getEditBaseInfoPanel(),
                    getSetteiInfoPanel(), getUpdateButton() });
            FunctionUtil.showNoSearchResultDialog(this);
            return;
        }

        // When several teachers match, only the first one is shown.
        Kyosy kyosy = kyosyList.get(0);

        YsmgMlkuResponse syoniMailInfo = getYsmgMlkuAppService().findSyoniMailInfo(kyosy.getKyosyoid());

        // selectedKyosy is set before setEditInfo runs, because setEditInfo reads the staff number
        // and names from it.
        setSelectedKyosy(kyosy);
        setSelectedSyMailInfo(syoniMailInfo);
        setEditInfo(syoniMailInfo);
    }

    @Override
    public void clear() {
        // After this, isChanged returns false, because selectedSyMailInfo is null.
        super.clear();
        getStaffNoLabel().setText(null);
        getStaffNameLabel().setText(null);
        getStaffKnameLabel().setText(null);

        setSelectedKyosy(null);
        setSelectedSyMailInfo(null);
        hkinfoStateChangedChecker = BeanStateChangedChecker.getNull();
        hkjnmlStateChangedChecker = BeanListStateChangedChecker.getNull();
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first, so it holds only the messages from this run of the
        // component checks.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public boolean isChanged() {
        // result starts as "unchanged". With no loaded record the method returns false. Otherwise
        // the screen values and table edits are written into selectedSyMailInfo itself, so calling
        // this method changes the loaded record. If either checker reports a difference, result
        // turns false and the method returns true.
        boolean result = true;
        if (getSelectedSyMailInfo() != null) {
            SwingUtil.mappingComponentToRequest(getSelectedSyMailInfo(), this);
            getKihyosyPanel().getKihyoReceiveListTable().commit();
            getSyoninsyPanel().getSyoninReceiveListTable().commit();
            result &= !hkinfoStateChangedChecker.isChanged(getSelectedSyMailInfo());
            result &= !hkjnmlStateChangedChecker.isChanged(getSelectedSyMailInfo().getHKjnmlList());
        }
        return !result;
    }

    @Override
    public synchronized void setFunctionListener(CooperativeFunctionListener<Kyosy> aListener) {
        this.listener = aListener;
    }

    @Override
    public synchronized void removeFunctionListener() {
        this.listener = null;
    }

    @Override
    public synchronized void fireOperationFinished(CooperativeFunctionEvent<Kyosy> event) {
        if (listener != null) {
            listener.operationFinished(event);
        }
    }

    /**
     * 選択された教員情報
     * 
     * @return 選択された教員情報
     */
    public Kyosy getSelectedKyosy() {
        return selectedKyosy;
    }

    /**
     * 選択された教員情報
     * 
     * @param selectedKyosy
     *            選択された教員情報
     */
    public void setSelectedKyosy(Kyosy selectedKyosy) {
        this.selectedKyosy = selectedKyosy;
    }

    /**
     * 選択された承認メール情報を取得します。
     * 
     * @return 承認メール情報
     */
    public YsmgMlkuResponse getSelectedSyMailInfo() {
        return selectedSyMailInfo;
    }

    /**
     * 選択された承認メール情報を設定します。
     * 
     * @param selectedSyMailInfo
     *            承認メール情報
     */
    public void setSelectedSyMailInfo(YsmgMlkuResponse selectedSyMailInfo) {
        this.selectedSyMailInfo = selectedSyMailInfo;
    }

    /**
     * サービスロケータから教員情報登録・編集業務インターフェースを取得する。
     * 
     * @return サービスロケータから教員情報登録・編集業務インターフェース
     */
    protected YsmgMlkuAppService getYsmgMlkuAppService() {
        // The service is fetched from the registry on every call, not cached in a field.
        return (YsmgMlkuAppService) ApplicationServiceRegistry.getServiceObject(YsmgMlkuAppService.class);
    }

    /**
     * サービスロケータから教員情報リスト業務インターフェースを取得します。
     * 
     * @return サービスロケータから教員情報リスト業務インターフェース
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 入力エラーを示すダイアログを表示します。
     * 
     * @param parentComponent
     *            親コンポーネント
     */
    protected void showErrorInfoDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, MessageManager.getMessage("dialog.msg.inputError"),
                MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 更新確認ダイアログを表示します。
     * 
     * @param parentComponent
     *            親コンポーネント
     * @return 処理結果
     */
    protected int showUpdateConfirmDialog(Component parentComponent) {
        return JOptionPane.showConfirmDialog(parentComponent, MessageManager.getMessage("ysmgmlku.dialog.update"),
                MessageManager.getMessage("ysmgmlku.dtitle.update"), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 更新完了ダイアログを表示します。
     * 
     * @param parentComponent
     *            親コンポーネント
     */
    protected void showUpdateResultDialog(Component parentComponent) {
        JOptionPane.showMessageDialog(parentComponent, MessageManager.getMessage("ysmgmlku.dialog.updateresult"),
                MessageManager.getMessage("ysmgmlku.dtitle.updateresult"), JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 同時更新エラーを通知します。
     * 
     * @param parentComponent
     *            親コンポーネント
     */
    protected void showExclusiveErrorDialog(Component parentComponent) {
        // The exclusive-error message is added to the viewer first, then the generic input-error
        // dialog points the user to it.
        MessageUtil.addErrorMessage(getMessageViewer(), parentComponent, "dialog.msg.exclusiveError");
        showErrorInfoDialog(parentComponent);
    }
}
