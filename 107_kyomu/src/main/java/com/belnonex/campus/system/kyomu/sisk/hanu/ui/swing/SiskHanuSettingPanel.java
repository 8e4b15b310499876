/*
 * Sets up the screen for one grading-criteria record: a basic-info subpanel, a right-aligned
 * description label, the inherited table pane and the inherited action buttons. Data moves between
 * request and response objects and the basic-info subpanel only, through SwingUtil. verify runs
 * the required-field check, the inherited verifySykijyn check and a priority-duplicate check. The
 * duplicate check asks the application service for records that share the selected record's key
 * parts and the entered priority. setOperationType picks the commit button's role and edit
 * message, and updateAfter forwards to the parent panel, which must be set through
 * setSiskHanuPanel first.
 */
package com.belnonex.campus.system.kyomu.sisk.hanu.ui.swing;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.FindHanjyListRequest;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.common.help.hanf.ui.swing.HelpHanfDialog;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiSettingPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

import javax.swing.SwingConstants;

/**
 * 教科群設定パネルです。
 * <p>
 * 基本情報、表組みのパネル
 * </p>
 */
public class SiskHanuSettingPanel extends AbstractHanteiSettingPanel {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -662389436299101092L;

    /**
     * 操作種別(登録/更新)
     */
    private SiskHanuPanel.OPERATION_TYPE operationType;

    /**
     * 基本情報パネル
     */
    private SiskHanuHanjyBasicInfoPanel siskHanuHanjyBasicInfoPanel;

    /**
     * 説明ラベル
     */
    private CLabel descriptionLabel;
    
    
    /**
     * 親パネル
     */
    private SiskHanuPanel siskHanuPanel;

    /**
     * 教科群設定パネルを構築します。
     */
    public SiskHanuSettingPanel() {
        // initialize runs straight after the parent constructor, so the inherited table pane and
        // button getters it calls are used once the base class is built.
        super();
        initialize();
    }

    /**
     * 画面コンポーネントを構築します。
     */
    protected void initialize() {
        
        descriptionLabel = new CLabel();
        descriptionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // The label sits at y=130 with height 18, ending at 148, just above the table pane that
        // starts at y=150.
        descriptionLabel.setLocation(new Point(9, 130));
        descriptionLabel.setSize(new Dimension(924, 18));
        descriptionLabel.setMessage("siskhanu.label.description");
        
        getHanjyTablePane().setLocation(new Point(9, 150));
        // The pane spans y=150 to 506, inside the panel height of 542 set below.
        getHanjyTablePane().setSize(new Dimension(927, 356));
        
        this.add(descriptionLabel, null);
        
        this.setSize(new Dimension(942, 542));
        // The getter places the subpanel at (9, 6) when it first creates it.
        this.add(getSiskHanuHanjyBasicInfoPanel(), null);
        this.add(getHanjyTablePane(), null);
        
        // The buttons come from the abstract parent; this panel only adds them to its layout.
        this.add(getCommitButton(), null);
        this.add(getAddHanmeButton(), null);
        this.add(getNewKamokGroupcButton(), null);
        this.add(getUploadButton(), null);
        this.add(getDownloadButton(), null);
        this.add(getCopyButton(), null);
        this.add(getBunyaDeployButton(), null);
    }

    /**
     * 基本情報パネルを返します。
     * 
     * @return 基本情報パネル
     */
    public SiskHanuHanjyBasicInfoPanel getSiskHanuHanjyBasicInfoPanel() {
        // The subpanel is created lazily and then reused, so mapping, verify and clear all work on
        // the same instance.
        if (siskHanuHanjyBasicInfoPanel == null) {
            siskHanuHanjyBasicInfoPanel = new SiskHanuHanjyBasicInfoPanel();
            siskHanuHanjyBasicInfoPanel.setLocation(new Point(9, 6));
        }
        return siskHanuHanjyBasicInfoPanel;
    }

    /**
     * <p>
     * 与えられたDTOの状態を各UI に反映します。
     * </p>
     * 
     * @param response
     *            UIに設定する状態
     * @param <T>
     *            ジェネリクス
     * @return マッピング結果
     * @throws IllegalArgumentException
     *             引数が不正な場合
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingFromResponse(T response)
                    throws IllegalArgumentException {
        // Only the basic-info subpanel is filled from the response; the table is rebuilt
        // separately in clear.
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                        getSiskHanuHanjyBasicInfoPanel());
    }

    /**
     * <p>
     * 各UI の状態をDTOに反映します。
     * </p>
     * 
     * @param request
     *            各UIから情報を反映されるDTOインスタンス
     * @param <T>
     *            ジェネリクス
     * @return マッピング結果
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request,
                        getSiskHanuHanjyBasicInfoPanel());
    }

    /**
     * <p>
     * 画面の入力検証を行います。
     * </p>
     * 
     * @param messageViewer
     *            {@inheritDoc}
     * @return 検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Messages from an earlier check are cleared so that only this run's errors are shown.
        messageViewer.clear();
        // Each check is combined with &=, so every check still runs after one fails and all error
        // messages are collected.
        boolean result = true;

        // 登録・更新共通の必須チェック
        result &= SwingUtil.verifyStates(messageViewer,
                        getSiskHanuHanjyBasicInfoPanel());

        result &= verifySykijyn(messageViewer);

        // 優先順は既に指定されている順位と重複していないかチェック
        result &= checkYuusenJufuku(messageViewer);
        
        // One error dialog is shown for all failed checks together, not one per check.
        if (!result) {
            SwingUtil.showErrorInfoDialog(this);
        }

        return result;

    }
    
    /**
     * 優先順位が既に指定されている順位と重複していないかチェックします。
     * 
     * @param messageViewer
     *            {@inheritDoc}
     * @return 検証結果
     */
    protected boolean checkYuusenJufuku(MessageViewer messageViewer) {
        
        boolean result = true;
        // An empty priority spinner means no priority was entered, so there is nothing to compare
        // and the check passes.
        if (getSiskHanuHanjyBasicInfoPanel().getYuusenSpinner()
                        .getIntegerValue() == null) {
            return result;
        }

        // The search key is taken from the selected record's composite id: its kind, curriculum
        // code and grade code.
        FindHanjyListRequest request = new FindHanjyListRequest();
        
        request.setHntjknkn(getSelectedHanjy().getComp_id().getHntjknkn());
            
        request.setCrclumcd(getSelectedHanjy().getComp_id().getCrclumcd());
        
        request.setGradeCd(getSelectedHanjy().getComp_id().getGradeCd());
        
        // When the kind equals KubunGakse.HANTEI_TANISYU, no duplicate search is made and the
        // check passes.
        if (!KubunGakse.HANTEI_TANISYU.valueEquals(request.getHntjknkn())) {
            
            List<Hanjy> hanjyList = getSiskHanteiAppService()
                .findHanjyListByHanjyRequestAndYuusen(request,
                        getSiskHanuHanjyBasicInfoPanel()
                                .getYuusenSpinner().getIntegerValue());
            
            if (hanjyList.size() > 0) {
                for (Hanjy foundHanjy : hanjyList) {
                    // On update the selected record holds its own priority and is found by the
                    // search, so it is skipped. For example, if priority 3 returns the selected
                    // record and one other, only the other one raises the error.
                    if (foundHanjy.equals(getSelectedHanjy())) {
                        continue;
                    } else {
                        // 重複は一件目でエラーとし、以降は調べない
                        MessageUtil.addErrorMessage(messageViewer,
                                getSiskHanuHanjyBasicInfoPanel()
                                        .getYuusenSpinner(),
                                        MessageManager.getMessage("siskhanu.msg.yuusenJufukuError"));
                        // The loop breaks after the first other record, so at most one duplicate
                        // message is added.
                        result &= false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 内部状態をクリアします。
     */
    @Override
    public void clear() {
        super.clear();
        // After the parent clears its state, the basic-info subpanel is reloaded from the selected
        // record and the table is rebuilt.
        getSiskHanuHanjyBasicInfoPanel().mappingFromResponse(getSelectedHanjy());
        createTable();
    }

    /**
     * 操作種別(登録/更新)を返します。
     * 
     * @return 操作種別(登録/更新)
     */
    public SiskHanuPanel.OPERATION_TYPE getOperationType() {
        return operationType;
    }

    /**
     * 操作種別(登録/更新)をセットします。
     * 
     * @param operationType 操作種別(登録/更新)
     */
    public void setOperationType(SiskHanuPanel.OPERATION_TYPE operationType) {
        this.operationType = operationType;
        // The old attribute is removed first so that switching between entry and update does not
        // keep the earlier role.
        getCommitButton().removeAttribute();
        // Only ENTRY gives the COMMIT role; any other value, including null, falls to UPDATE.
        if (SiskHanuPanel.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
            getCommitButton().setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            setEditStateMsg(MessageManager
                    .getMessage("siskhanu.msg.commit"));
        } else {
            getCommitButton().setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            setEditStateMsg(MessageManager.getMessage("siskhanu.msg.update"));
        }
    }

    /**
     * 画面更新後の情報処理
     * <p>
     * {@inheritDoc} 
     * 親パネルの更新後処理を呼び出します。
     * </p>
     * 
     * @see com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiSettingPanel#updateAfter()
     */
    @Override
    protected void updateAfter() {
        // siskHanuPanel stays null until setSiskHanuPanel is called, so the parent must be set
        // before updateAfter runs.
        getSiskHanuPanel().updateAfter();
    }

    /**
     * 親パネルを返します。
     * 
     * @return 親パネル
     */
    public SiskHanuPanel getSiskHanuPanel() {
        return siskHanuPanel;
    }

    /**
     * 親パネルをセットします。
     * 
     * @param siskHanuPanel 親パネル
     */
    public void setSiskHanuPanel(SiskHanuPanel siskHanuPanel) {
        this.siskHanuPanel = siskHanuPanel;
    }

    /**
     * The hantei type is fixed to SHINSOTSU for this panel.
     */
    @Override
    public HelpHanfDialog.HANTEI_TYPE getHanteiType() {
        return HelpHanfDialog.HANTEI_TYPE.SHINSOTSU;
    }
}
