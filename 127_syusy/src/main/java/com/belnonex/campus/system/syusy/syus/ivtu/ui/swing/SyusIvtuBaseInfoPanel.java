/*
 * Entry form for an event's basic details: a name, a content text, an application deadline date, a
 * homepage address and an attached file. Each component is created by its getter on first call and
 * cached. Each input is bound to an event property by mapping property name: ksbsynam, naiyou,
 * jiskidy, homepage and filename. initialize adds the five labels first and then the five inputs.
 * Each input getter calls its label's getter and reuses that label's text as the component name.
 * verify adds a homepage URL check after the base class's checks, and createNewBean supplies an
 * empty SEvent when the base needs a new bean.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.ScrollPaneConstants;

/**
 * イベントマスタの基本情報挿入＆更新と削除
 */
public class SyusIvtuBaseInfoPanel extends AbstractEntryPanel<SEvent>
{

    private static final long           serialVersionUID = 4212507634359558344L;

    private CItemLabel                  ksbsynmItemLabel;
    private CItemLabel                  naiyouItemLabel;
    private CItemLabel                  filenameItemLabel;
    private DateTextFieldPanel          evgkupdyDateTextFieldPanel;
    private CItemLabel                  evgkupdyItemLabel;
    private CItemLabel                  homepageItemLabel;
    private CTextField                  homepageTextField;
    /**
     * Holds the attached-file picker, which is an AttachedFilePanel, not a text field.
     */
    private AttachedFilePanel           filenameTextField;
    private CScrollPane                 ksbsynmScrollPane;
    private CTextArea                   ksbsynmTextArea;
    private CScrollPane                 naiyouScrollPane;
    private CTextArea                   naiyouTextArea;

    /**
     * イベント基本情報パネルを生成する。
     */
    public SyusIvtuBaseInfoPanel()
    {
        initialize();
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize()
    {
        // The form is 916x172 and laid out in two columns: labels at x=6 and x=480, inputs at x=93
        // and x=567.
        this.setSize(new Dimension(916, 172));

        add(getKsbsynmItemLabel(), null);

        add(getNaiyouItemLabel(), null);

        add(getFilenameItemLabel(), null);

        add(getEevgkupdyItemLabel(), null);

        add(getHomepageItemLabel(), null);

        add(getKsbsynmScrollPane(), null);

        add(getNaiyouScrollPane(), null);

        add(getEvgkupdyDateTextFieldPanel(), null);

        add(getHomepageTextField(), null);

        add(getFilenameTextField(), null);

    }

    /**
     * <PRE>
     * ホームページ
     * </PRE>
     *
     * @return homepageItemLabel
     */
    protected CItemLabel getHomepageItemLabel()
    {
        if (homepageItemLabel == null)
        {
            homepageItemLabel = new CItemLabel();
            homepageItemLabel.setSize(new Dimension(81, 21));
            homepageItemLabel.setMessage("syusivtu.label.homepage");
            // All labels are 81x21. The right-hand labels sit at y=6, 33 and 61, in line with the
            // deadline, homepage and file inputs at y=6, 33 and 60.
            homepageItemLabel.setLocation(new Point(480, 33));
        }
        return homepageItemLabel;
    }

    /**
     * <PRE>
     * イベント申込期限
     * </PRE>
     *
     * @return evgkupdyItemLabel
     */
    protected CItemLabel getEevgkupdyItemLabel()
    {
        if (evgkupdyItemLabel == null)
        {
            evgkupdyItemLabel = new CItemLabel();
            evgkupdyItemLabel.setSize(new Dimension(81, 21));
            evgkupdyItemLabel.setMessage("syusivtu.label.evgkupdy");
            evgkupdyItemLabel.setLocation(new Point(480, 6));
        }
        return evgkupdyItemLabel;
    }

    /**
     * <PRE>
     * ファイル名
     * </PRE>
     *
     * @return filenameItemLabel
     */
    protected CItemLabel getFilenameItemLabel()
    {
        if (filenameItemLabel == null)
        {
            filenameItemLabel = new CItemLabel();
            filenameItemLabel.setLocation(new Point(480, 61));
            filenameItemLabel.setSize(new Dimension(81, 21));
            filenameItemLabel.setMessage("syusivtu.label.filename");
        }
        return filenameItemLabel;
    }

    /**
     * <PRE>
     * 内容
     * </PRE>
     *
     * @return naiyouItemLabel
     */
    protected CItemLabel getNaiyouItemLabel()
    {
        if (naiyouItemLabel == null)
        {
            naiyouItemLabel = new CItemLabel();
            naiyouItemLabel.setLocation(new Point(6, 48));
            naiyouItemLabel.setSize(new Dimension(81, 21));
            naiyouItemLabel.setMessage("syusivtu.label.naiyou");
        }
        return naiyouItemLabel;
    }

    /**
     * <PRE>
     * 名称
     * </PRE>
     *
     * @return ksbsynmItemLabel
     */
    protected CItemLabel getKsbsynmItemLabel()
    {
        if (ksbsynmItemLabel == null)
        {
            ksbsynmItemLabel = new CItemLabel();
            ksbsynmItemLabel.setSize(new Dimension(81, 21));
            ksbsynmItemLabel.setMessage("syusivtu.label.ksbsynm");
            ksbsynmItemLabel.setLocation(new Point(6, 6));
        }
        return ksbsynmItemLabel;
    }

    /**
     * イベント申込期限を取得する。
     *
     * @return evgkupdyDateTextFieldPanel
     */
    protected DateTextFieldPanel getEvgkupdyDateTextFieldPanel()
    {
        if (evgkupdyDateTextFieldPanel == null)
        {
            evgkupdyDateTextFieldPanel = new DateTextFieldPanel();
            evgkupdyDateTextFieldPanel.setBounds(new Rectangle(567, 6, 135, 21));
            // The deadline date is bound to the bean property jiskidy.
            evgkupdyDateTextFieldPanel.setMappingPropertyName("jiskidy");
            // Calling the label getter here creates the label if it does not exist yet, so the
            // name is set even when this getter runs before initialize has added the label.
            evgkupdyDateTextFieldPanel.setName(getEevgkupdyItemLabel().getText());
        }
        return evgkupdyDateTextFieldPanel;
    }

    /**
     * ホームページを取得する。
     *
     * @return homepageTextField
     */
    protected CTextField getHomepageTextField()
    {
        if (homepageTextField == null)
        {
            homepageTextField = new CTextField();
            homepageTextField.setBounds(new Rectangle(567, 33, 295, 22));
            homepageTextField.setMappingPropertyName("homepage");
            // The homepage takes ASCII input only, up to 250 characters. Its name comes from the
            // homepage label.
            homepageTextField.setAsciiInputMode(true);
            homepageTextField.setName(getHomepageItemLabel().getText());
            homepageTextField.setLimitLength(250);
        }
        return homepageTextField;
    }

    /**
     * ファイル名を取得する。
     *
     * @return filenameTextField
     */
    public AttachedFilePanel getFilenameTextField()
    {
        if (filenameTextField == null)
        {
            filenameTextField = new AttachedFilePanel();
            filenameTextField.setLocation(new Point(567, 60));
            filenameTextField.setSize(new Dimension(295, 21));
            filenameTextField.setMappingPropertyName("filename");
            // Both size limits come from message resources and are parsed with Long.valueOf and
            // Integer.valueOf. A non-numeric value therefore throws NumberFormatException the
            // first time this getter runs.
            filenameTextField.setFileUpperSize(Long.valueOf(MessageManager.getMessage("syusy.long.limitFileSize", new Object[0])));
            filenameTextField.setFileNameUpperSize(Integer.valueOf(MessageManager.getMessage("syusy.long.limitFileNameSize", new Object[0])));
            // Attachments are filed under the KubunCommon.FILECATEGORYID_ATTACH_EVENT category id.
            filenameTextField.setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_EVENT.getValue());
            // Attaching a file is optional for an event.
            filenameTextField.setInputRequired(false);
            filenameTextField.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return filenameTextField;
    }

    /**
     * 名称を取得する。
     *
     * @return ksbsynmScrollPane
     */
    protected CScrollPane getKsbsynmScrollPane()
    {
        if (ksbsynmScrollPane == null)
        {
            ksbsynmScrollPane = new CScrollPane();
            ksbsynmScrollPane.setBounds(new Rectangle(93, 6, 379, 37));
            // With the vertical scroll bar always shown, the 37-pixel-high name box keeps the same
            // text width whether or not its text overflows.
            ksbsynmScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The text area becomes the viewport view, and only the scroll pane is added to the
            // form by initialize.
            ksbsynmScrollPane.setViewportView(getKsbsynmTextArea());
        }
        return ksbsynmScrollPane;
    }

    /**
     * 名称を取得する。
     *
     * @return ksbsynmTextArea
     */
    protected CTextArea getKsbsynmTextArea()
    {
        if (ksbsynmTextArea == null)
        {
            ksbsynmTextArea = new CTextArea();
            // The name is bound to ksbsynam, uses kanji input mode, and is limited to 50
            // characters.
            ksbsynmTextArea.setMappingPropertyName("ksbsynam");
            ksbsynmTextArea.setKanjiInputMode(true);
            ksbsynmTextArea.setName(getKsbsynmItemLabel().getText());
            ksbsynmTextArea.setLimitLength(50);
        }
        return ksbsynmTextArea;
    }

    /**
     * 内容を取得する。
     *
     * @return naiyouScrollPane
     */
    protected CScrollPane getNaiyouScrollPane()
    {
        if (naiyouScrollPane == null)
        {
            naiyouScrollPane = new CScrollPane();
            naiyouScrollPane.setBounds(new Rectangle(93, 48, 379, 121));
            naiyouScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            // The content area uses the same pattern as the name: it is wrapped in a scroll pane
            // whose bar is always shown, but is taller at 121 pixels.
            naiyouScrollPane.setViewportView(getNaiyouTextArea());
        }
        return naiyouScrollPane;
    }

    /**
     * 内容を取得する。
     *
     * @return naiyouTextArea
     */
    protected CTextArea getNaiyouTextArea()
    {
        if (naiyouTextArea == null)
        {
            naiyouTextArea = new CTextArea();
            naiyouTextArea.setMappingPropertyName("naiyou");
            naiyouTextArea.setKanjiInputMode(true);
            naiyouTextArea.setName(getNaiyouItemLabel().getText());
            // The content text is bound to naiyou and limited to 1000 characters.
            naiyouTextArea.setLimitLength(1000);
        }
        return naiyouTextArea;
    }

    /**
     * 入力内容を検証する。
     *
     * @param messageViewer
     *            エラーメッセージの表示先
     * @return
     */
    @Override
    public boolean verify(MessageViewer messageViewer)
    {
        // 基底クラスの処理を呼び出す。
        boolean result = super.verify(messageViewer);
        // URLのチェック
        if (!ValidateUtil.isUrl(getHomepageTextField().getText()))
        {
            // The error message receives the homepage label's message as its argument. The URL
            // check runs even when the base checks have already failed, so both sets of errors are
            // reported in one pass.
            addErrorMessage(getHomepageTextField(), "syusivtu.error.urlnotrestricted" , new Object[] {getHomepageItemLabel().getMessage()});
            result = false;
        }

        // This returns false if either the base checks or the URL check failed; result is only
        // ever lowered, never set back to true.
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SEvent createNewBean()
    {
        // Supplies an empty SEvent whenever the base class needs a new bean.
        return new SEvent();
    }
}
