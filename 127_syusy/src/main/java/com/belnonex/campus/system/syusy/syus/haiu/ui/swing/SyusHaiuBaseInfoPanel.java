/*
 * Builds the panel for editing an SHasin record's content text, attached file and URL. It passes
 * SHasin.class to GenericPanel and ties each input to a property through its mapping property
 * name. The constructor calls initialize, which places six components through lazy getters; each
 * getter builds and configures its component on the first call and returns that same instance
 * afterwards. verify runs the inherited checks first and then adds a URL check, so errors from
 * both are reported in one pass.
 */
package com.belnonex.campus.system.syusy.syus.haiu.ui.swing;

import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.GenericPanel;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.io.SimpleFileNameConverter;
import com.belnonex.campus.system.common.ui.swing.AttachedFilePanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

/**
 * <p>
 * タイトル: メインパネルクラス
 * </p>
 * <p>
 * 説明: 受信マスタ保守メイン情報パネルクラス
 * </p>
 */
public class SyusHaiuBaseInfoPanel extends GenericPanel<SHasin> {

    private static final long serialVersionUID = -8242930420233443045L;

    /** 内容 */
    private CItemLabel naiyouItemLabel;
    /** ＳＯＰＵＲＬ */
    private CItemLabel homepageItemLabel;
    /** 添付URL */
    private CItemLabel filenameItemLabel;
    
    /** 内容スクロールパネル */
    private CScrollPane naiyouScrollPane;
    /** 内容入力エリア */
    private CTextArea naiyouTextArea;
    
    /** ＳＯＰＵＲＬ入力エリア */
    private CTextField homepageTextField;
    /** ファイル名 */
    private AttachedFilePanel filenameTextField;
    
    
    /**
     * <p>
     * 機能説明：コンストラクタ
     * </p>
     */
    public SyusHaiuBaseInfoPanel() {
        // SHasin.class goes to GenericPanel before any component exists; initialize runs only
        // after that superclass setup.
        super(SHasin.class);
        initialize();
    }

    /**
     * <p>
     * 機能説明：本パネルの画面項目を初期化する。
     * </p>
     */
    protected void initialize() {
        // Fixed layout: labels sit at x=6 and inputs at x=93. The content pane covers y=6 to 161
        // (height 155), the attachment row starts at 167 and the URL row at 194, ending at 215
        // within the 219-pixel height.
        this.setSize(new Dimension(925, 219));
        this.add(getNaiyouItemLabel(), null);
        this.add(getHomepageItemLabel(), null);
        this.add(getFilenameItemLabel(), null);
        this.add(getNaiyouScrollPane(), null);
        this.add(getFilenameTextField(), null);
        this.add(getHomepageTextField(), null);
    }

    /**
     * <p>
     * 機能説明：ＳＯＰＵＲＬラベル
     * </p>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getHomepageItemLabel() {
        if (homepageItemLabel == null) {
            homepageItemLabel = new CItemLabel();
            homepageItemLabel.setLocation(new Point(6, 194));
            homepageItemLabel.setSize(new Dimension(81, 21));
            // The URL field later takes both its name and its error-message argument from this
            // label.
            homepageItemLabel.setMessage("syushaiu.label.homepage");
        }
        return homepageItemLabel;
    }

    /**
     * <p>
     * 機能説明：内容ラベル
     * </p>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getNaiyouItemLabel() {
        if (naiyouItemLabel == null) {
            naiyouItemLabel = new CItemLabel();
            naiyouItemLabel.setLocation(new Point(6, 6));
            naiyouItemLabel.setSize(new Dimension(81, 21));
            naiyouItemLabel.setMessage("syushaiu.label.naiyou");
        }
        return naiyouItemLabel;
    }

    /**
     * <p>
     * 機能説明：添付URLラベル
     * </p>
     * 
     * @return CItemLabel
     */
    protected CItemLabel getFilenameItemLabel() {
        if (filenameItemLabel == null) {
            filenameItemLabel = new CItemLabel();
            filenameItemLabel.setLocation(new Point(6, 167));
            filenameItemLabel.setSize(new Dimension(81, 21));
            filenameItemLabel.setMessage("syushaiu.label.filename");
        }
        return filenameItemLabel;
    }
    
    /**
     * <p>
     * 機能説明：内容スクロールパネル
     * </p>
     * 
     * @return CScrollPane
     */
    protected CScrollPane getNaiyouScrollPane() {
        if (naiyouScrollPane == null) {
            naiyouScrollPane = new CScrollPane();
            naiyouScrollPane.setBounds(new Rectangle(93, 6, 820, 155));
            naiyouScrollPane.setVerticalScrollBarPolicy(
                            JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            // Setting the viewport calls getNaiyouTextArea, so the text area is created here,
            // inside the scroll pane, and is never added to the panel directly.
            naiyouScrollPane.setViewportView(getNaiyouTextArea());
        }
        return naiyouScrollPane;
    }

    /**
     * <p>
     * 機能説明：内容入力エリア
     * </p>
     * 
     * @return CTextArea
     */
    protected CTextArea getNaiyouTextArea() {
        if (naiyouTextArea == null) {
            naiyouTextArea = new CTextArea();
            // The component name is read from the label's text; the label getter creates the label
            // on demand, so these two getters can be called in either order.
            naiyouTextArea.setName(getNaiyouItemLabel().getText());
            naiyouTextArea.setMappingPropertyName("naiyou");
            naiyouTextArea.setKanjiInputMode(true);
            // Content is required and limited to 800 characters. Registering it for input checks
            // inside the null guard means it is registered once, however often the getter is
            // called.
            naiyouTextArea.setLimitLength(800);
            naiyouTextArea.setInputRequired(true);
            this.addInputCheckedComponents(
                            new JComponent[] { naiyouTextArea });
        }
        return naiyouTextArea;
    }
    
    /**
     * <p>
     * 機能説明：ＳＯＰＵＲＬ入力エリア
     * </p>
     * 
     * @return CTextField
     */
    protected CTextField getHomepageTextField() {
        if (homepageTextField == null) {
        	homepageTextField = new CTextField();
        	homepageTextField.setLocation(new Point(93, 194));
        	homepageTextField.setSize(new Dimension(448, 21));
        	// The URL field takes ASCII input up to 200 characters and is not marked required; its
        	// format is checked separately in verify.
        	homepageTextField.setAsciiInputMode(true);
        	homepageTextField.setLimitLength(200);
        	homepageTextField.setName(getHomepageItemLabel().getText());
        	homepageTextField.setMappingPropertyName("homepage");
        }
        return homepageTextField;
    }

    /**
     * <p>
     * 機能説明：添付URL入力エリア
     * </p>
     * 
     * @return AttachedFilePanel
     */
    public AttachedFilePanel getFilenameTextField() {
        // Public, unlike the other getters, so code outside this panel's class hierarchy can reach
        // the attachment panel directly.
        if (filenameTextField == null) {
            filenameTextField = new AttachedFilePanel();
            filenameTextField.setLocation(new Point(93, 167));
            filenameTextField.setSize(new Dimension(295, 21));
            filenameTextField.setMappingPropertyName("filename");
            // Both upper limits are parsed from message resources. Long.valueOf and
            // Integer.valueOf throw NumberFormatException if an entry is not a plain number, which
            // would abort this getter and the constructor that reaches it through initialize.
            filenameTextField.setFileUpperSize(Long.valueOf(MessageManager
                            .getMessage("syusy.long.limitFileSize")));
            filenameTextField.setFileNameUpperSize(Integer
                            .valueOf(MessageManager
                                            .getMessage("syusy.long.limitFileNameSize")));
            filenameTextField
                            .setFileCategoryId(KubunCommon.FILECATEGORYID_ATTACH_HASIN
                                            .getValue());
            // Unlike the content, an attachment is optional.
            filenameTextField.setInputRequired(false);
            filenameTextField.setFileNameConverter(new SimpleFileNameConverter(true));
        }
        return filenameTextField;
    }

    /**
     * <p>
     * 機能説明：本パネル内のコンポーネント状態チェック
     * </p>
     * <p>
     * 前提条件：本パネル内の各コンポーネントのバインディング設定はコンポーネントの状態が<br>
     * コアオブジェクトの状態に変更されている。<br>
     * (SBindable.$bind()メソッド実行後であること）
     * </p>
     * <p>
     * 事後条件：ユーザが入力したデータは正しい形でコンポーネントに格納されている
     * </p>
     * 
     * @param messageViewer - エラーメッセージの表示先
     * @return boolean - チェック結果 正常の場合はtrue、エラーの場合はfalse
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The inherited result is kept and can only be lowered to false, so a failure from the
        // superclass checks stays reported even when the URL passes.
        boolean result = super.verify(messageViewer);
        
        // 入力チェック：ＳＯＰＵＲＬ入力チェック
        if (!ValidateUtil.isUrl(getHomepageTextField().getText()))
        {
            // The error is attached to the URL field and filled with the label's message; the lazy
            // getters guarantee both components exist at this point.
            addErrorMessage(getHomepageTextField(),
            		"syushaiu.error.urlnotrestricted",
                    getHomepageItemLabel().getMessage());
            result = false;
        }
        return result;
    }
}
