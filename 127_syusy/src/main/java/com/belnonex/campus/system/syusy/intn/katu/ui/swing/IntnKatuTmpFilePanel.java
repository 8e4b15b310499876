/*
 * Lays out a file-attachment entry panel for SIntkt records: a caption label and an
 * AttachedFilePanel bound to the bean property "filename". initialize adds both components through
 * lazy getters, so each component is built once and the same instance is reused by later calls.
 * The attachment field reads its size and name-length limits from message resources, and takes its
 * file category from the logged-in user's function name.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

import com.belnonex.campus.domain.SIntkt;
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
import java.awt.Rectangle;

/**
 * 実習活動 添付ファイル入力パネルクラス。
 * <p>
 */
public class IntnKatuTmpFilePanel extends AbstractEntryPanel<SIntkt> {

    private static final long serialVersionUID = 3914165166287858879L;

    /** ファイル名称 */
    private CItemLabel tmpFileItemLabel;

    /** ファイル名TextField */
    private AttachedFilePanel tmpFileTextField;

    /**
     * コンストラクタ。
     * <p>
     */
    public IntnKatuTmpFilePanel() {
        super();
        // Runs after the superclass constructor, so the base panel exists before the label and
        // file field are added to it.
        initialize();
    }

    /**
     * このコンポネントを初期化します。
     */
    protected void initialize() {
        // The label sits at x 6 and is 81 wide; the file field starts at x 93, leaving a 6-pixel
        // gap.
        setSize(new Dimension(916, 150));
        add(getTmpFileItemLabel(), null);
        add(getTmpFileTextField(), null);
    }

    /**
     * {@link #tmpFileItemLabel}を取得します。
     *
     * @return the tmpFileItemLabel
     */
    protected CItemLabel getTmpFileItemLabel() {
        if (tmpFileItemLabel == null) {
            tmpFileItemLabel = new CItemLabel();
            tmpFileItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
            tmpFileItemLabel.setMessage("intnkatu.label.filename");
        }

        return tmpFileItemLabel;
    }

    /**
     * {@link #tmpFileTextField}を取得します。
     *
     * @return the tmpFileTextField
     */
    public AttachedFilePanel getTmpFileTextField() {
        if (tmpFileTextField == null) {

            tmpFileTextField = new AttachedFilePanel();
            tmpFileTextField.setLocation(new Point(93, 6));
            tmpFileTextField.setSize(new Dimension(165, 21));
            tmpFileTextField.setMappingPropertyName("filename");
            // Long.valueOf and Integer.valueOf throw NumberFormatException if the message text is
            // not a plain decimal number, so the panel cannot be built without valid limit
            // messages.
            tmpFileTextField.setFileUpperSize(Long.valueOf(MessageManager.getMessage(
                    "syusy.long.limitFileSize")));  // 添付ファイル上限サイズ
            tmpFileTextField.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage(
                    "syusy.long.limitFileNameSize"))); // 添付ファイル名上限文字数
            // The category is read only when the field is first created, so it stays fixed to the
            // user who was current at that moment.
            tmpFileTextField.setFileCategoryId(getKinounam()); // 機能名称
            tmpFileTextField.setInputRequired(false);
            tmpFileTextField.setFileNameConverter(new SimpleFileNameConverter(true));
        }

        return tmpFileTextField;
    }

    /**
     * 機能名称を取得します。
     */
    protected String getKinounam() {

        User user = UserManager.get();
        // A null user, or a user of any other type, falls through to the empty-string result.
        if (user != null && user instanceof KikanUser) {
            KikanUser kikanUser = (KikanUser) user;
            return kikanUser.getKinounam(); // 機能名称
        }
        return "";
    }

    /**
     * 新しい {@link SIntkt}を生成して返します。
     *
     * @return {@link SIntkt}
     */
    @Override
    protected SIntkt createNewBean() {
        // Supplies an empty SIntkt to the AbstractEntryPanel base whenever it needs a fresh bean.
        return new SIntkt();
    }

}
