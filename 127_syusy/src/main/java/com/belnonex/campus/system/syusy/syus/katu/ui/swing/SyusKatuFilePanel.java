/*
 * Builds the attached-file tab: one item label and an AttachedFilePanel bound to the filename
 * property of an SSyukt bean. The file panel is configured once, on first access during
 * construction. It gets size and name-length limits read from message resources and a category ID
 * taken from the current user, and it is optional input.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.domain.SSyukt;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 添付ファイル情報タブ
 */
public class SyusKatuFilePanel extends AbstractEntryPanel<SSyukt> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -3150457958693261283L;

    /**
     * 添付ｺﾒﾝﾄラベル
     */
    private CItemLabel filenameItemLabel;

    /**
     * 保存ﾌｧｲﾙ名
     */
    private AttachedFilePanel filenameTextField;

    /**
     * コンストラクタ
     */
    public SyusKatuFilePanel() {
        super();
        initialize();
    }

    /**
     * 画面の初期化を行う。
     */
    protected void initialize() {
        // ﾊﾟﾈﾙ
        setSize(new Dimension(916, 150));

        // 添付ｺﾒﾝﾄ
        filenameItemLabel = new CItemLabel();
        filenameItemLabel.setLocation(new Point(6, 6));
        filenameItemLabel.setSize(new Dimension(81, 21));
        filenameItemLabel.setMessage("syuskatu.label.filename");
        add(filenameItemLabel, null);
        add(getFilenameTextField(), null);
    }

    /**
     * 保存ﾌｧｲﾙ名を取得する
     *
     * @return 保存ﾌｧｲﾙ名
     */
    public AttachedFilePanel getFilenameTextField() {
        // The file panel is created once, from initialize during construction. Its limits and
        // category ID are therefore fixed at that moment and are not re-read later.
        if (filenameTextField == null) {
            filenameTextField = new AttachedFilePanel();
            filenameTextField.setLocation(new Point(93, 6));
            filenameTextField.setMappingPropertyName("filename");
            // The two limits that follow are read from message resources and parsed with
            // Long.valueOf and Integer.valueOf. A non-numeric resource value throws
            // NumberFormatException while the panel is being built.
            filenameTextField.setSize(new Dimension(227, 21));

            // ①ﾌｧｲﾙｻｲｽﾞ上限
            filenameTextField.setFileUpperSize(Long.valueOf(MessageManager
                    .getMessage("syusy.long.limitFileSize", new Object[0])));
            // ②ﾌｧｲﾙ名桁数上限
            filenameTextField
                    .setFileNameUpperSize(Integer
                            .valueOf(MessageManager
                                    .getMessage("syusy.long.limitFileNameSize", new Object[0])));
            // ③ﾌｧｲﾙｶﾃｺﾞﾘID
            filenameTextField.setFileCategoryId(getKinounam());

            // NOT必須入力設定
            filenameTextField.setInputRequired(false);

            // 半角変換
            filenameTextField
                    .setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return filenameTextField;
    }

    /**
     * 機能名文字列を取得する
     *
     * @return 機能名文字列
     */
    protected String getKinounam() {
        // A missing user, or one that is not a KikanUser, yields an empty string, which then
        // becomes the file category ID. Otherwise the KikanUser's kinounam value is returned.
        User user = UserManager.get();
        if (user == null || !(user instanceof KikanUser)) {
            return "";
        }
        KikanUser kikanUser = (KikanUser) user;

        return kikanUser.getKinounam();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel#createNewBean()
     */
    @Override
    protected SSyukt createNewBean() {
        // Supplies a blank SSyukt to the inherited entry-panel logic.
        return new SSyukt();
    }
}
