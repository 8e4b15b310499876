/*
 * Processing-type panel for the import that changes its layout according to the
 * admissions-operation flag. In admissions mode it shows a notice label and an update-only radio
 * group, selects update-only, hides the group and skips the blank-skip checkbox. Otherwise it
 * defers to UploadSyoriknPanel. When there is no current user, the panel treats itself as being in
 * admissions mode.
 */
package com.belnonex.campus.system.sinny.siny.snyt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * アップロードなどに条件・処理区分パネルを表示します。<br />
 * 
 *
 */
public class SinySnytSyoriknPanel extends UploadSyoriknPanel {
    private static final long serialVersionUID = 7524268335936675393L;

    private static final Logger logger = Logger.getLogger(SinySnytSyoriknPanel.class);

    /** 留意事項ラベル。入試運用の場合に表示します。 */
    private CLabel syoriknLabel;

    /**
     * アップロードなどの条件・処理区分パネルを生成します。<br />
     */
    public SinySnytSyoriknPanel() {
        super();
    }

    /**
     * アップロードなどの条件・処理区分パネルをinitializeします。<br />
     */
    @Override
    protected void initialize() {
        // isNyusiOn reads the user environment on every call, so the layout follows the flag as it
        // stands when initialize runs.
        if (isNyusiOn()) { // 入試運用の場合
            // パネルのサイズを設定します。
            setSize(new Dimension(925, 388));
            setPreferredSize(new Dimension(925, 388));
            // タイトルを設定します。
            setTitleLetterMessage("sinysnyt.title.syorikn"); //処理区分
            // 留意事項ラベルをパネルに追加します。
            syoriknLabel = new CLabel();
            syoriknLabel.setLocation(new Point(9, 15));
            syoriknLabel.setSize(new Dimension(700, 21));
            syoriknLabel.setMessage("sinysnyt.label.syoriknupdateonly");
            add(syoriknLabel, null);
            // 処理区分ラジオボタンパネルを作成し、追加します。
            add(getSelectSyoriknButtonGroupPanel(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE), null);
            // 処理区分ラジオボタンパネルの更新のみボタンを選択します。
            getOnlyRadioButton(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE).setSelected(true);
            // 処理区分ラジオボタンパネルの追加更新ボタンを未選択にします。
            getOrRadioButton().setSelected(false);
            // 処理区分ラジオボタンパネルを隠します。
            getSelectSyoriknButtonGroupPanel(UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE).setVisible(false);
        } else { // 教務運用の場合
            super.initialize();
        }
    }

    /**
     * 空白スキップチェックボックスを初期化します。<br />
     * （教務運用の場合のみ行うため）<br />
     */
    @Override
    protected void initSkipBlankCheckBox() {
        // The base checkbox setup is skipped in admissions mode, so the blank-skip checkbox is
        // only set up in the other mode.
        if (isNyusiOn()) {// 入試運用の場合
            logger.debug("■ 空白データの上書きチェックボックスは使用しません。");
        } else { // 教務運用の場合
            super.initSkipBlankCheckBox();
        }
    }

    /**
     * 入試運用が有効かどうかを判定します。<br />
     * 
     * @return 入試フラグが有効の場合はtrue。
     */
    protected boolean isNyusiOn() {
        // With no current user the environment cannot be read, so this returns true and the panel
        // uses the admissions layout.
        if (UserManager.get() == null) { // ユーザ情報が無い場合は入試運用とみなします。
            return true;
        }
        // ユーザ環境情報を取得します。
        EnvProperties env = UserManager.get().getEnv();
        // 入試運用フラグを取得します。
        String nyusiOnflg = env.getString(KubunCommon.UNYOU_GAKUMU, "nyusiOnflg");
        // Any flag value that does not match FLAG_ON gives false, which selects the
        // academic-affairs layout.
        return KubunCommon.FLAG_ON.valueEquals(nyusiOnflg); // 入試運用の場合はtrue。
    }
}
