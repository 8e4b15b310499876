/*
 * Provides the qualification judgment settings screen on top of the shared judgment settings
 * panel. The constructor places a description label, a basic-info panel and the inherited table
 * pane and buttons. Request and response mapping covers only the basic-info panel's components.
 * verify runs the inherited common-info check and shows an error dialog when it fails.
 * setOperationType picks the commit button's attribute and edit-state message for entry or update.
 * updateAfter forwards to the SikkHanuPanel given through setSikkHanuPanel, so that panel must be
 * set before an update completes.
 */
package com.belnonex.campus.system.kyomu.sikk.hanu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.common.help.hanf.ui.swing.HelpHanfDialog;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing.AbstractHanteiSettingPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * <p>
 * システム名: campus-kel
 * タイトル: 免許資格判定設定画面クラス
 * 説明: 免許資格判定設定画面クラス定義
 * </p>
 */
public class SikkHanuSettingPanel extends AbstractHanteiSettingPanel {
    private static final long serialVersionUID = 786399191011264133L;

    /** 説明ラベル */
    private CLabel descriptionLabel;

    /** 資格判定共通設定欄パネル */
    private SikkHanuHanjyBasicInfoPanel sikakBasicInfoPanel;

    /** 操作種別 */
    private SikkHanuPanel.OPERATION_TYPE operationType;

    /** 免許資格パネル */
    private SikkHanuPanel sikkHanuPanel;

    /**
     * コンストラクター
     */
    public SikkHanuSettingPanel() {
        // Builds the whole layout at construction time; because initialize is protected, an
        // override in a subclass runs before that subclass's own field initializers.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        descriptionLabel = new CLabel();
        descriptionLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        // The basic-info panel spans y 6 to 102 (6 + 96), so the label at y 103 sits directly
        // under it.
        descriptionLabel.setLocation(new Point(9, 103));
        descriptionLabel.setSize(new Dimension(924, 18));
        descriptionLabel.setMessage("sikkhanu.label.description");
        setSize(new Dimension(942, 542));
        add(descriptionLabel);
        // Every get call below creates its component lazily, so adding them here is also what
        // first instantiates them.
        add(getSikakBasicInfoPanel());
        add(getHanjyTablePane());
        add(getCommitButton());
        add(getUploadButton());
        add(getDownloadButton());
        add(getCopyButton());
        add(getBunyaDeployButton(), null);
        add(getAddHanmeButton());
        add(getNewKamokGroupcButton());
    }

    /**
     * 資格判定共通設定欄パネルを取得します
     *
     * @return 資格判定共通設定欄パネル
     */
    protected SikkHanuHanjyBasicInfoPanel getSikakBasicInfoPanel() {
        // Created once and reused, so initialize and both mapping methods work on the same panel
        // instance.
        if (sikakBasicInfoPanel == null) {
            sikakBasicInfoPanel = new SikkHanuHanjyBasicInfoPanel();
            sikakBasicInfoPanel.setLocation(new Point(9, 6));
            sikakBasicInfoPanel.setSize(new Dimension(818, 96));
        }
        return sikakBasicInfoPanel;
    }

    /**
     * レスポンスオブジェクトから各UIコンポーネントへ値をセットします
     *
     * @param response レスポンスオブジェクト
     * @return レスポンスオブジェクト
     * @throws IllegalArgumentException 変換に失敗した場合
     */
    @Override
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // Only fields bound to the basic-info panel's components are filled; the judgment table is
        // not read from the response here. The result is cast unchecked to T.
        return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[]{getSikakBasicInfoPanel()});
    }

    /**
     * UIコンポーネントからリクエストオブジェクトへ値をセットします
     *
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException 変換に失敗した場合
     */
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Copies values only from the basic-info panel into the request; table contents are not
        // mapped by this call.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[]{getSikakBasicInfoPanel()});
    }

    /**
     * 入力チェックを実施し、エラーの場合はエラーダイアログを表示します
     *
     * @param messageViewer エラーメッセージ
     * @return true:エラーなし　false:エラーあり
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {

        messageViewer.clear();

        // Starts true and is combined with &=, so any failing check leaves it false even if later
        // checks pass.
        boolean result = true;

        messageViewer.clear();

        // 資格共通情報チェック
        result &= verifySykijyn(messageViewer);

        // The dialog is shown once after all checks rather than per failed check.
        if (!result) {
            // エラーダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
        }

        return result;
    }

    @Override
    public void clear() {
        super.clear();
        // Rebuilds the judgment table after the inherited reset.
        createTable();
    }

    /**
     * 操作種別を取得します
     *
     * @return 操作種別
     */
    public SikkHanuPanel.OPERATION_TYPE getOperationType() {
        return operationType;
    }

    /**
     * 操作種別を設定します
     *
     * @param operationType 操作種別
     */
    public void setOperationType(final SikkHanuPanel.OPERATION_TYPE operationType) {
        this.operationType = operationType;
        // Clears the attribute currently on the button before one of the two branches sets a new
        // one.
        getCommitButton().removeAttribute();

        // Calling equals on the ENTRY constant is null-safe: a null operation type falls through
        // to the UPDATE branch.
        if (SikkHanuPanel.OPERATION_TYPE.ENTRY.equals(getOperationType())) {
            getCommitButton().setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
            this.setEditStateMsg(MessageManager.getMessage("sikkhanu.msg.commit", new Object[0]));

        } else {
            getCommitButton().setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
            this.setEditStateMsg(MessageManager.getMessage("sikkhanu.msg.update", new Object[0]));
        }
    }

    @Override
    protected void updateAfter() {

        // Throws NullPointerException if setSikkHanuPanel has not been called.
        getSikkHanuPanel().updateAfter();
    }

    /**
     * 免許資格パネルを取得します
     *
     * @return 免許資格パネル
     */
    public SikkHanuPanel getSikkHanuPanel() {
        return sikkHanuPanel;
    }

    /**
     * 免許資格パネルを設定します
     *
     * @param sikkHanuPanel 免許資格パネル
     */
    public void setSikkHanuPanel(SikkHanuPanel sikkHanuPanel) {
        this.sikkHanuPanel = sikkHanuPanel;
    }

    @Override
    public HelpHanfDialog.HANTEI_TYPE getHanteiType() {
        // Always reports SHIKAKU for this screen.
        return HelpHanfDialog.HANTEI_TYPE.SHIKAKU;
    }
}
