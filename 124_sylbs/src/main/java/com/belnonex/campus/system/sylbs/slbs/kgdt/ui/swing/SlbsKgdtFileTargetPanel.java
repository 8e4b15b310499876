/*
 * Shows six file pickers in one titled panel and checks them before an import starts. Each picker
 * is built lazily by its getter and placed in a fixed column, and initialize adds them in
 * top-to-bottom order. Validation runs in two stages: the first checks that at least one picker
 * has a target selected, and only if that passes does the second check each picker's file. Each
 * stage asks all six pickers instead of stopping at the first answer, so every picker gets to
 * report its own state.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.sylbs.common.ui.swing.FileSelectPanel;

import java.awt.Rectangle;

/**
 * 取込対象ファイルコンポーネント<br />
 * <br />
 */
public class SlbsKgdtFileTargetPanel extends CPanel implements StateVerifiable {

    /**
     * serialVersionUID : long
     */
    private static final long serialVersionUID = 7908140687989706595L;

    // 講義情報ファイル
    private FileSelectPanel   kougiFilePanel;

    // 講義担当者ファイル
    private FileSelectPanel   kogiwrkyFilePanel;

    // 講義事項取込ファイル
    private FileSelectPanel   kogitontoFilePanel;

    // 授業方法ファイル
    private FileSelectPanel   jkwrFilePanel;

    // 時間割ファイル
    private FileSelectPanel   jkwrkyositFilePanel;

    // 講義メモファイル
    private FileSelectPanel   kaikosakiFilePanel;

    /**
     * FileTargetPanel コンストラクタコンポーネント
     */
    public SlbsKgdtFileTargetPanel() {
        // Builds the whole layout at construction, so the getters below already return non-null
        // panels once the constructor ends.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The panel is 459 by 200; the six rows of 21 pixels start at y 21 and step down by 27, so
        // the last row at y 156 ends at 177, inside the frame.
        this.setBounds(new Rectangle(0, 0, 459, 200));
        setTitleLetterMessage("slbskgdt.title.filetarget");
        this.add(getKougiFilePanel(), null);
        this.add(getKougiwrkyFilePanel(), null);
        this.add(getKougitantoFilePanel(), null);
        this.add(getJkwrFilePanel(), null);
        this.add(getJkwrkyositFilePanel(), null);
        this.add(getKaikosakiFilePanel(), null);
    }

    /**
     * 講義情報ファイルパネルを取得します。
     * 
     * @return 講義情報ファイルパネル
     */
    protected FileSelectPanel getKougiFilePanel() {
        // Lazy creation: the first call builds and positions the picker, and later calls return
        // the same instance, so initialize and the verify methods share one object per row.
        if (kougiFilePanel == null) {
            kougiFilePanel = new FileSelectPanel("slbskgdt.label.kougi");
            kougiFilePanel.setBounds(new Rectangle(9, 21, 336, 21));
        }
        return kougiFilePanel;
    }

    /**
     * 講義担当者ファイルパネルを取得
     * 
     * @return 講義担当者ファイルパネル
     */
    protected FileSelectPanel getKougiwrkyFilePanel() {
        if (kogiwrkyFilePanel == null) {
            kogiwrkyFilePanel = new FileSelectPanel("slbskgdt.label.kinyutanto");
            kogiwrkyFilePanel.setBounds(new Rectangle(9, 48, 336, 21));
        }
        return kogiwrkyFilePanel;
    }

    /**
     * 講義事項取込ファイルパネルを取得
     * 
     * @return 講義事項取込ファイルパネル
     */
    protected FileSelectPanel getKougitantoFilePanel() {
        if (kogitontoFilePanel == null) {
            kogitontoFilePanel = new FileSelectPanel("slbskgdt.label.kogitanto");
            kogitontoFilePanel.setBounds(new Rectangle(9, 75, 336, 21));
        }
        return kogitontoFilePanel;
    }

    /**
     * 授業方法ファイルパネルを取得します。
     * 
     * @return 授業方法ファイルパネル
     */
    protected FileSelectPanel getJkwrFilePanel() {
        if (jkwrFilePanel == null) {
            jkwrFilePanel = new FileSelectPanel("slbskgdt.label.jkwr");
            jkwrFilePanel.setBounds(new Rectangle(9, 102, 336, 21));
        }
        return jkwrFilePanel;
    }

    /**
     * 時間割情報ファイルパネルを取得します。
     * 
     * @return 時間割情報ファイルパネル
     */
    protected FileSelectPanel getJkwrkyositFilePanel() {
        if (jkwrkyositFilePanel == null) {
            jkwrkyositFilePanel = new FileSelectPanel("slbskgdt.label.jkwrkyosit");
            jkwrkyositFilePanel.setBounds(new Rectangle(9, 129, 336, 21));
        }
        return jkwrkyositFilePanel;
    }

    /**
     * 講義メモファイルパネルを取得します。
     * 
     * @return 講義メモファイルパネル
     */
    protected FileSelectPanel getKaikosakiFilePanel() {
        if (kaikosakiFilePanel == null) {
            kaikosakiFilePanel = new FileSelectPanel("slbskgdt.label.kaikosaki");
            kaikosakiFilePanel.setBounds(new Rectangle(9, 156, 336, 21));
        }
        return kaikosakiFilePanel;
    }

    /**
     * バリデーションチェックを行います。<br />
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     * @return バリチェックの結果(true：エラーなし(正常), false：エラーあり)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The order matters: if no file is selected at all, the method returns before the per-file
        // checks, so the user sees only the "no target" message and not six file errors.
        if (!this.targetVerify(messageViewer)) {
            return false;
        }

        if (!this.notFoundVerify(messageViewer)) {
            return false;
        }
        return true;
    }

    /**
     * ターゲット選択をチェックします。
     * 
     * @param messageViewer
     *            MessageViewer
     * @return バリチェックの結果(true：エラーなし(正常), false：エラーあり)
     */
    protected boolean targetVerify(MessageViewer messageViewer) {
        // バリチェック結果
        boolean ret = false;

        // The non-short-circuit |= runs targetVerify on all six pickers; ret ends true as soon as
        // any one reports a selection, for example false, true, false, false, false, false gives
        // true.
        ret |= getKougiFilePanel().targetVerify();
        ret |= getKougiwrkyFilePanel().targetVerify();
        ret |= getKougitantoFilePanel().targetVerify();
        ret |= getJkwrFilePanel().targetVerify();
        ret |= getJkwrkyositFilePanel().targetVerify();
        ret |= getKaikosakiFilePanel().targetVerify();

        // Only when all six report nothing selected is the "no target" error added, and it is
        // attached to this panel, not to a single picker.
        if (!ret) {
            this.addErrorMessage(this, MessageManager.getMessage(getLocale(), "slbskgdt.error.nonetarget"));
        }
        return ret;
    }

    /**
     * ファイルの存在をチェックします。
     * 
     * @param messageViewer
     *            MessageViewer
     * @return バリチェックの結果(true：エラーなし(正常), false：エラーあり)
     */
    protected boolean notFoundVerify(MessageViewer messageViewer) {
        boolean ret = true;

        // The &= operator still calls every picker's verify after an earlier one fails, so each
        // picker can report its own file problem; a single false anywhere makes the result false.
        ret &= getKougiFilePanel().verify(messageViewer);
        ret &= getKougiwrkyFilePanel().verify(messageViewer);
        ret &= getKougitantoFilePanel().verify(messageViewer);
        ret &= getJkwrFilePanel().verify(messageViewer);
        ret &= getJkwrkyositFilePanel().verify(messageViewer);
        ret &= getKaikosakiFilePanel().verify(messageViewer);

        return ret;
    }

}
