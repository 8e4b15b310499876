/*
 * Builds the processing-type area of an upload panel from the logged-in user's environment setting
 * "uploadCUD" under KubunCommon.UNYOU_KINOU. A one-character setting that contains the CREATE or
 * the UPDATE value shows a fixed message label and adds a hidden selection group whose single-type
 * radio button is already selected, so no other type can be chosen. Any other value that is
 * present goes whole to the inherited group builder, and a missing key gives the default group.
 * Components are placed with absolute bounds and null constraints.
 */
package com.belnonex.campus.system.wkytu.cmst.ankt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

public class CmstAnktSyoriknPanel extends UploadSyoriknPanel {

	private static final long serialVersionUID = 5464849761824186351L;

	/** 許可するアップロード種別の環境プロパティキー */
	private static final String ALLOW_UPLOAD_TYPE_KEY = "uploadCUD";

	/** 処理 */
	private CLabel syoriknLabel;

    protected void initialize() {
    	// パネルのサイズ
        this.setSize(new Dimension(925,388));
        this.setPreferredSize(new Dimension(925,388));

        this.setTitleLetterMessage("kikanupload.title.syorikn");

        User user = UserManager.get();

        // Stops here because the key check and the read below both dereference user.
        Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");

        // 許可するアップロード種別が設定されている場合
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ALLOW_UPLOAD_TYPE_KEY)) {
        	// 環境プロパティ
        	String allowUploadCUD = user.getEnv().getString(KubunCommon.UNYOU_KINOU, ALLOW_UPLOAD_TYPE_KEY);

        	// Only a single-character value fixes one type. For example, a value equal to CREATE's
        	// value takes the first branch, while an empty or longer value goes to the else branch
        	// and is passed as it is.
        	if (allowUploadCUD.length() == 1) {
        		if (allowUploadCUD.contains(UploadRequest.ALLOW_UPLOAD_TYPE.CREATE.getValue())) {

            		syoriknLabel = new CLabel();
            		syoriknLabel.setBounds(new Rectangle(9, 15, 700, 21));
            		syoriknLabel.setMessage("cmstankt.label.syorikncreateonly");
            		add(syoriknLabel, null);
            		add(getSelectSyoriknButtonGroupPanel(), null);

                    getOnlyRadioButton().setSelected(true);
                    getOrRadioButton().setSelected(false);

    	            // The group stays hidden because its choice is preset above and the label
    	            // shows the restriction instead.
    	            getSelectSyoriknButtonGroupPanel().setVisible(false);
    			}
        		else if (allowUploadCUD.contains(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE.getValue())){

        			syoriknLabel = new CLabel();
            		syoriknLabel.setBounds(new Rectangle(9, 15, 700, 21));
            		syoriknLabel.setMessage("kikanupload.label.syoriknupdateonly");
            		add(syoriknLabel, null);
            		add(getSelectSyoriknButtonGroupPanel(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE), null);

                    // The UPDATE overload is used so the selected button belongs to the UPDATE
                    // group added just above.
                    getOnlyRadioButton(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE).setSelected(true);
                    getOrRadioButton().setSelected(false);

    	            getSelectSyoriknButtonGroupPanel(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE).setVisible(false);
        		}
        	} else {
                // 通常
                add(getSelectSyoriknButtonGroupPanel(allowUploadCUD), null);
    		}
        } else {
            // 通常
	        add(getSelectSyoriknButtonGroupPanel(), null);
        }
    }
}
