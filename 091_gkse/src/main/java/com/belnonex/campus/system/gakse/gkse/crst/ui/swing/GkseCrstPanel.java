/*
 * Swing screen that uploads a chosen file as a batch job. getConditionPanel lazily builds the
 * form: file selection, processing options, error-stop and log panels, and the execute and clear
 * buttons, plus an auto-setting checkbox only when the system identified by KubunCommon.SYSTEM_KM
 * is installed. execUpload reads the file, builds a GakseCrstRequest from the processing panel's
 * request, the configured upload class name, the file bytes and the mapped component values, then
 * submits it through UploadAppService. It then opens the batch result tab on the returned batch
 * ID.
 */
package com.belnonex.campus.system.gakse.gkse.crst.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.common.upload.ui.swing.UploadPanel;
import com.belnonex.campus.system.gakse.common.bean.GakseCrstRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.io.File;

public class GkseCrstPanel extends UploadPanel {

    private static final long   serialVersionUID    = -1540390363140479018L;

    private static final Logger logger              = Logger.getLogger(GkseCrstPanel.class);
    /**
     * アップロードする機能クラス名を取得するためのキー
     */
    private static final String UPLOAD_CLASS_NAME_KEY = "uploadCls";

    private CPanel              conditionPanel;
    private CPanel              autoSettingPanel;
    private CCheckBox           autoCheckBox;

    /**
     * コンストラクタ
     */
    public GkseCrstPanel() {
        initialize();
    }

    protected void initialize() {
    	// The width of 925 matches the auto-setting panel, which is placed at y=398, just below
    	// this panel's 345-pixel height.
    	this.getSyoriknPanel().setSize(new Dimension(925, 345));
    }

    protected CPanel getConditionPanel() {
        // Built only on first call, so the installation check runs once and later calls return the
        // same panel.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFileSelectPanel(), null);
            conditionPanel.add(getSyoriknPanel(), null);
            // 教務システムが導入されている場合のみ表示
            if (isInstallKyomuSystem() == true) {
                conditionPanel.add(getAutoSettingPanel(), null);
            }
            conditionPanel.add(getErrorStopPanel(), null);
            conditionPanel.add(getLogPanel(), null);

            conditionPanel.add(getExecuteButton(), null);
            conditionPanel.add(getClearButton(), null);

        }
        return conditionPanel;

    }

    protected CPanel getAutoSettingPanel() {
        if (autoSettingPanel == null) {
            autoSettingPanel = new CPanel();
            autoSettingPanel.setSize(new Dimension(925, 40));
            autoSettingPanel.setLocation(new java.awt.Point(9, 398));
            autoSettingPanel.setTitleLetterMessage("gksecrst.title.autosetting");

            autoSettingPanel.add(getAutoCheckBox(), null);
        }
        return autoSettingPanel;
    }

    public CCheckBox getAutoCheckBox() {
        if (autoCheckBox == null) {
            autoCheckBox = new CCheckBox();

            autoCheckBox.setLocation(6, 15);
            autoCheckBox.setSize(400, 21);

            // Selected maps to true and cleared maps to false under the property name "auto". The
            // box starts selected.
            autoCheckBox.setCheckedValue(true);
            autoCheckBox.setUncheckedValue(false);
            autoCheckBox.setSelected(true);
            autoCheckBox.setMappingToPropertyName("auto"); //$NON-NLS-1$
            autoCheckBox.setMessage("gksecrst.label.autosetting");
        }
        return autoCheckBox;
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a GakseCrstRequest passes the assertion. Any other type fails before mapping.
        Assert.isTrue(request instanceof GakseCrstRequest, "リクエストオブジェクトがアップロード情報ではありません");

        // Fills the request from the values of this panel's child components. The cast to T is
        // unchecked.
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    @Override
    public void clear() {
        super.clear();
        // super.clear() runs first, and the checkbox is then forced back to its default checked
        // state.
        getAutoCheckBox().setSelected(true); // 更新区分自導設定の初期表示の設定
    }




    protected void execUpload() {

        // アップロード実行クラス名を運用機能の環境設定から取得します。
        String uploadClassName
                = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, UPLOAD_CLASS_NAME_KEY);

        // The path is whatever text is in the file field at the moment of execution.
        File uploadFile = new File(getFileTextField().getText());
        byte[] uploadFileByBytes = null;
        try {
            uploadFileByBytes = FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            // On a read failure, the error is logged with the absolute path and uploadFileByBytes
            // remains null.
            logger.error("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath());
        }

        GakseCrstRequest request = new GakseCrstRequest();
        // Processing-panel values are copied first. The class name and bytes are then set, and the
        // component mapping runs last, so each later step overwrites any same-named property set
        // earlier.
        PropertyUtil.copyProperty(request, getSyoriknPanelCreator().createRequest());
        request.setUploadClassName(uploadClassName);
        request.setUploadFileBytes(uploadFileByBytes);
        request = this.mappingToRequest(request);

        UploadAppService service = (UploadAppService) ApplicationServiceRegistry.getServiceObject(UploadAppService.class);

        long batchId;
        logger.error("アップロード処理の実行を依頼します"); //$NON-NLS-1$
        // The previous result is cleared before the new upload is requested, so the preview only
        // shows the batch ID this call returns.
        getBatchResultPanel().clear();
        batchId = service.upload(request);
        logger.error("アップロード処理実行:バッチID=%d", batchId); //$NON-NLS-1$
        getBatchResultPanel().startPreview(batchId);

        // The result tab is enabled before it is selected, so the selection lands on an enabled
        // tab.
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }



    /**
     * 教務システムがインストールされているかどうかを返します。
     * @return　boolean　教務システムがインストールされている場合はtrueを、それ以外はfalseを返します。
     */
    protected boolean isInstallKyomuSystem() {
        return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
    }
}
