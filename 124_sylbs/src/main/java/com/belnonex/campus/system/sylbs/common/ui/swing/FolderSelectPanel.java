/*
 * Lets the user pick an existing directory by typing a path, dropping onto the path field, or
 * using a directories-only chooser opened by the icon button. The label, path field and button are
 * built lazily by their getters and placed in one row. The two mapping methods pass every child
 * component to SwingUtil together with a bean; the path field carries the mapping name filePath.
 * verify first runs the required-input check held in documentList, and only then checks that the
 * text names a directory on disk.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.dnd.DragAndDropUtil;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;

/**
 * 指定されたフォルダを選択するパネルです。
 */
public class FolderSelectPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper
{
    private static final long serialVersionUID = 1717023879729555551L;

    /** フォルダラベル */
    private CItemLabel folderLabel;

    /** フォルダパス入力欄 */
    private CTextField folderTextField;

    /** フォルダ選択ボタン */
    private CButton folderButton;

    /** 検証文書リスト */
    private VerificationDocumentList documentList = new VerificationDocumentList();

    /**
     * <p>
     * インスタンスを構築します。
     */
    public FolderSelectPanel()
    {
        this.initialize();
    }

    /**
     * 画面を初期化します。
     */
    private void initialize()
    {
        // Children are placed by explicit location and size: the label is 81 wide at x 0, the
        // field 568 at x 87, and the button 21 at x 661. Together they end at 661 + 21 = 682, the
        // width set here.
        this.setSize(new Dimension(682, 21));
        this.setPreferredSize(new Dimension(201, 49));
        // The label must be created before the path field, because getFolderTextField copies the
        // label's text into the field's name.
        this.add(this.getFolderLabel(), null);
        this.add(this.getFolderTextField(), null);
        this.add(this.getForlderButton(), null);
        // Hands the path field to DragAndDropUtil for file drag and drop. The getter returns the
        // instance already added above, not a new one.
        DragAndDropUtil.fileDragAndDropForTextComponent(this.getFolderTextField(), true);
    }

    @Override
    public void clear()
    {
        super.clear();
    }

    /**
     * フォルダラベルコンポーネントを取得します。
     * 
     * @return フォルダラベルコンポーネント
     */
    private CItemLabel getFolderLabel()
    {
        // Built on first call and reused afterwards, so each getter always returns the same
        // component.
        if (this.folderLabel == null)
        {
            this.folderLabel = new CItemLabel();
            this.folderLabel.setMessage("folderselect.label.folder");
            this.folderLabel.setSize(new Dimension(81, 21));
            this.folderLabel.setDisplayedMnemonic(0);
            this.folderLabel.setLocation(new Point(0, 0));
        }
        return this.folderLabel;
    }

    /**
     * フォルダパス入力欄を取得します。
     * 
     * @return フォルダパス入力欄
     */
    public CTextField getFolderTextField()
    {
        if (this.folderTextField == null)
        {
            this.folderTextField = new CTextField();
            this.folderTextField.setAsciiInputMode(true);
            this.folderTextField.setMappingPropertyName("filePath");
            this.folderTextField.setSize(new Dimension(568, 21));
            this.folderTextField.setLocation(new Point(87, 0));
            // Reads folderLabel directly, so getFolderLabel must have run first or this throws
            // NullPointerException; initialize keeps that order.
            this.folderTextField.setName(this.folderLabel.getText());
            // Runs once, when the field is first built. The field is already assigned, so the
            // getFolderTextField call inside getFolderVerificationDocument returns it instead of
            // recursing, and the list holds a single required check for the path.
            this.documentList.add(this.getFolderVerificationDocument());
        }
        return this.folderTextField;
    }

    /**
     * フォルダパス入力欄の検証文書を返します。
     * 
     * @return フォルダパス入力欄の検証文書
     */
    protected VerificationDocument getFolderVerificationDocument()
    {
        // Makes a new document on every call. The panel's list only gets the one made during lazy
        // field creation, so a subclass overriding this changes what verify checks.
        VerificationDocument folderVerificationDocument = new VerificationDocument();
        folderVerificationDocument.setCheckRequired(true);
        folderVerificationDocument.setJTextComponent(this.getFolderTextField());
        return folderVerificationDocument;
    }

    /**
     * フォルダ選択ボタンを取得します。
     * 
     * @return フォルダ選択ボタン
     */
    private CButton getForlderButton()
    {
        if (this.folderButton == null)
        {
            this.folderButton = new CButton();
            // The icon path is looked up by message key for the panel's locale and resolved as a
            // resource relative to this class.
            this.folderButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage(this.getLocale(), "folderselect.img.file"))));
            this.folderButton.setLocation(new Point(661, 0));
            this.folderButton.setMnemonic(0);
            this.folderButton.setSize(new Dimension(21, 21));
            this.folderButton.addActionListener(new ActionListener()
            {
                @Override
                public void actionPerformed(ActionEvent e)
                {
                    // A fresh chooser is created on each click, so it opens at its default
                    // directory rather than at the last folder chosen.
                    JFileChooser fileChooser = new JFileChooser();

                    fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY); // ディレクトリのみ選択
                    fileChooser.setDialogTitle(MessageManager.getMessage(FolderSelectPanel.this.getLocale(), "folderselect.title.folderchooser")); // タイトル設定
                    int ret = fileChooser.showOpenDialog(FolderSelectPanel.this);

                    // Cancel, closing the dialog, or a chooser error all leave the current path
                    // text untouched.
                    if (ret != JFileChooser.APPROVE_OPTION)
                    {
                        return;
                    }

                    // The absolute path is written, so the field receives a full path even if the
                    // chooser's current directory was relative.
                    String folderName = fileChooser.getSelectedFile().getAbsolutePath();
                    FolderSelectPanel.this.getFolderTextField()
                            .setText(folderName);
                }
            });
        }
        return this.folderButton;
    }

    /**
     * JavaBeansからコンポーネントに値をセットします。
     * 
     * @param <T> 変換対象の BeanType
     * @param calendarInfo マッピング元のBean
     * @return マッピング元のBean
     * @throws IllegalArgumentException 不正な引数が指定された場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T calendarInfo) throws IllegalArgumentException
    {
        // Passes every child component (label, path field and button) to SwingUtil along with the
        // source bean.
        return (T) SwingUtil.mappingComponentsFromResponse(calendarInfo, this.getComponents());
    }

    /**
     * コンポーネントの値をBeanにマッピングします。
     * 
     * @param <T> 変換対象の BeanType
     * @param calendarInfo マッピング先のBean
     * @return マッピング先のBean
     * @throws IllegalArgumentException 不正な引数が指定された場合
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T calendarInfo) throws IllegalArgumentException
    {
        // Same component set as mappingFromResponse, but the values flow from the components into
        // the given bean.
        return (T) SwingUtil.mappingComponentsToRequest(calendarInfo, this.getComponents());
    }

    /**
     * コンポーネントにセットされた値の検証を行います。
     * 
     * @param messageViewer メッセージビアューワ
     * @return 入力検証にエラーが1つもなかった場合 true、それ以外はfalse
     */
    public boolean verify(MessageViewer messageViewer)
    {
        boolean ret = false;

        // Messages from earlier runs are cleared first, so the viewer shows only this call's
        // results.
        messageViewer.clear();
        ret = this.documentList.verify(messageViewer);

        // フォルダの存在チェック
        String path = this.getFolderTextField().getText();
        File dir = new File(path);

        // The directory test runs only after the required check passed. For an empty field, the
        // required error is therefore the only message, with no second folder-not-found error.
        if (ret)
        {
            // isDirectory is false both for a missing path and for an existing plain file, so both
            // are reported as folder-not-found.
            if (!dir.isDirectory())
            {
                messageViewer.addMessage(MessageUtil.createMessage(this.getFolderTextField(), MessageManager.getMessage("slbssbub.error.foldernotfound"),
                        MessageLevel.ERROR));
                ret = false;
            }
        }

        return ret;
    }

}
