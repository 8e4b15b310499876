/*
 * Search button whose createSearchDialog hook builds a HelpCrkfDialog, passing on a curriculum
 * code and a subject-kind code that callers store through the setters. Both codes are read only
 * when the dialog is built, so they must be set beforehand. The kind code is passed only together
 * with a non-empty curriculum code, and the owner frame picks the constructor.
 */
package com.belnonex.campus.system.kyomu.common.help.crkf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * <p>
 * HelpCrkfSearchButton
 * </p>
 *
 */
public class HelpCrkfSearchButton extends AbstractSearchButton<HelpCrkfDialog> {
    private static final long serialVersionUID = 1962604180029203240L;

    /**
     * 教育課程コード
     */
    private String crclumcd;

    /**
     * 科目種別コード
     */
    private String kamsyucd;

    /**
     * ボタンのツールチップ文字列を取得する
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage("helpcrkf.function.title");
    }

    /* (non-Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton#createSearchDialog(java.awt.Frame)
     */
    @Override
    protected HelpCrkfDialog createSearchDialog(Frame owner) {
        // With an empty or null curriculum code the kind code is ignored and a default dialog is
        // built, so setting only kamsyucd has no effect.
        if (StringUtil.notEmpty(this.getCrclumcd())) {
            // A null owner falls through to the ownerless constructor; a non-null one ties the
            // dialog to that frame.
            if (owner != null) {
                return new HelpCrkfDialog(this.getCrclumcd(), this.getKamsyucd(), owner);
            }
            return new HelpCrkfDialog(this.getCrclumcd(), this.getKamsyucd());
        }
        if (owner != null) {
            return new HelpCrkfDialog(owner);
        } else {
            return new HelpCrkfDialog();
        }
    }

    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        return this.crclumcd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @return kamsyucd
     */
    public String getKamsyucd() {
        return this.kamsyucd;
    }

    /**
     * @param kamsyucd セットする kamsyucd
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }
}
