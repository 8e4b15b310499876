/*
 * Collects a curriculum code and a GPA type for a new curriculum GPA coefficient entry, checks
 * them, and hands them back as a response object. Widgets are built lazily by their getters: the
 * content pane pulls in the split pane, which pulls in the detail panel and the message panel. OK
 * runs verify, which first checks component states, then asks the application service whether the
 * curriculum exists and whether that curriculum and GPA type pair is already registered; only a
 * passing check closes the dialog. Cancel and the window close box dispose it and set the cancel
 * flag. mappingToRequest then copies the field values, plus the curriculum's short name and range
 * group code, into a CrclGpauResponse.
 */
package com.belnonex.campus.system.kyomu.crcl.gpau.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.help.crcf.ui.swing.HelpCrcfSearchButton;
import com.belnonex.campus.system.kyomu.crcl.gpau.app.CrclGpauAppService;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauRequest;
import com.belnonex.campus.system.kyomu.crcl.gpau.bean.CrclGpauResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 
 * <pre>
 * カリキュラムGPA係数区分新規登録ダイアログクラスです。
 * </pre>
 * 
 */
public class CrclGpauNewGpakeDialog extends CDialog implements StateVerifiable, RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6864030691048367954L;

    /** 区切り文字 */
    private static final String DELIMITER = "-";

    /**
     * キャンセルボタン押下フラグ<br>
     * true:dispose()前にダイアログがキャンセルされた場合
     * 
     */
    private boolean cancelFlg;

    /** JFrame用コンテンツパネル */
    private CPanel jContentPane;

    /** DialogコンテンツパネルDialog */
    private CPanel newGpakeContentPane;

    /** カリキュラムコードラベル */
    private CItemLabel crclumcdItemLabel;

    /** GPA種別コードラベル */
    private CItemLabel gpasyucdItemLabel;

    /** GPA種別コードコンボボックス */
    private CodeComboBox gpasyucdComboBox;

    /** カリキュラムコードテキストフィールド */
    private CTextField crclumcdTextField;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** OKボタン */
    private CButton okButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 分割パネル */
    private JSplitPane bodySplitPane;

    /** カリキュラムコード入力用ヘルプ（検索）ボタン */
    private HelpCrcfSearchButton helpCrcfSearchButton;

    /**
     * コンストラクタ
     */
    public CrclGpauNewGpakeDialog() {
        super();
        // Both constructors end in the same initialize call, so the layout does not depend on
        // whether an owner frame is given.
        initialize();
    }

    /**
     * コンストラクタ
     * 
     * @param owner
     *            親画面
     */
    public CrclGpauNewGpakeDialog(Frame owner) {
        super(owner);
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(312, 214));
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage(getLocale(), "crclgpau.title.entrygpa"));
        this.setResizable(false);
        // Setting the content pane triggers the lazy creation of every widget through
        // getJContentPane.
        this.setContentPane(getJContentPane());
        // The close box follows the same path as the cancel button, so a closed window and a
        // cancelled one look alike to the caller. A successful OK leaves the flag false.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * 
     * 明細パネルを取得します。
     * 
     * @return newGpakeContentPane
     */
    protected CPanel getNewGpakeContentPane() {
        // Built only once. The labels are created here, but the fields come from their own
        // getters, so the help button, verify and the mapping all share the same instances.
        if (newGpakeContentPane == null) {
            gpasyucdItemLabel = new CItemLabel();
            gpasyucdItemLabel.setLocation(9, 36);
            gpasyucdItemLabel.setMessage("crclgpau.ilabel.gpasyucd"); // GPA種別
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(9, 9);
            crclumcdItemLabel.setMessage("crclgpau.ilabel.crclumcd");
            newGpakeContentPane = new CPanel();
            newGpakeContentPane.add(crclumcdItemLabel, null);
            newGpakeContentPane.add(gpasyucdItemLabel, null);
            newGpakeContentPane.add(getCrclumcdTextField(), null);
            newGpakeContentPane.add(getHelpCrcfSearchButton(), null);
            newGpakeContentPane.add(getGpasyucdComboBox(), null);
            newGpakeContentPane.add(getCancelButton(), null);
            newGpakeContentPane.add(getOkButton(), null);
        }
        return newGpakeContentPane;
    }

    /**
     * 
     * カリキュラムコードとGPA種別コードの存在チェックを行います。
     * 
     * @see StateVerifiable#verify( MessageViewer )
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result accumulates with &=, so once any check sets it false it stays false.
        boolean result = true;
        messageViewer.clear();
        // Framework state checks run first: required input, the 10-character ASCII limit on the
        // code field and the required combo selection. The service lookups below run only when
        // these pass.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        if (result) {
            // カリキュラムコードの存在チェック
            if (!getCrclGpauService().isCrclmExist(getCrclumcdTextField().getText())) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer, getCrclumcdTextField(),
                        MessageManager.getMessage(getLocale(), "input.notfound.message",
                                getCrclumcdTextField().getName(), getCrclumcdTextField().getText()));
            }
            // カリキュラム区分情報の存在チェック
            CrclGpauRequest request = new CrclGpauRequest();
            // カリキュラムコード
            request.setCrclumcds(new String[] { getCrclumcdTextField().getText() });// カリキュラムコード
            request.setGpasyucd(getGpasyucdComboBox().getSelectedCode().getComp_id().getCodeNo());// GPA種別
            // Any returned row means the pair is already registered. For example, code C001 with
            // type 1 returning one row fails with a message naming C001-1.
            if (getCrclGpauService().findCrclmGpaList(request).size() != 0) {
                result &= false;
                MessageUtil.addErrorMessage(messageViewer, getCrclumcdTextField(),
                        MessageManager.getMessage(getLocale(), "input.already.message",
                                MessageManager.getMessage(getLocale(), "crclgpau.label.crclmgpa"),
                                getCrclmGpaStr(getCrclumcdTextField().getText(), request.getGpasyucd())));
            }
        }
        return result;
    }

    /**
     * 
     * カリキュラムGPA情報の文字列を返します。
     * 
     * @param crclumcd
     *            カリキュラムコード
     * @param gpasyucd
     *            GPA種別コード
     * @return カリキュラムGPA情報の文字列
     */
    protected String getCrclmGpaStr(String crclumcd, String gpasyucd) {
        // Joins the two codes with the hyphen delimiter, so ("A123", "2") gives "A123-2". A null
        // argument is appended as the text "null".
        StringBuilder sb = new StringBuilder();
        sb.append(crclumcd);
        sb.append(DELIMITER);
        sb.append(gpasyucd);
        return sb.toString();
    }

    /**
     * GPA種別コードコンボボックスを取得します。
     * 
     * @return gpasyucdComboBox
     */
    protected CodeComboBox getGpasyucdComboBox() {
        if (gpasyucdComboBox == null) {
            gpasyucdComboBox = new CodeComboBox();
            gpasyucdComboBox.setLocation(new Point(96, 36));
            gpasyucdComboBox.setSize(new Dimension(121, 21));
            // The combo lists codes from the GPA type category. verify sends the selected code's
            // number as the GPA type.
            gpasyucdComboBox.setCodeCategory(KubunKyomu.CODE_GPASYUBETSU);
            // The property name "gpasyucd" is how the component mapping in mappingToRequest writes
            // the selection into the response's GPA type.
            gpasyucdComboBox.setMappingToPropertyName("gpasyucd");
            gpasyucdComboBox.setInputRequired(true);
            gpasyucdComboBox.setName(MessageManager.getMessage("crclgpau.ilabel.gpasyucd")); // GPA種別
        }
        return gpasyucdComboBox;
    }

    /**
     * カリキュラムコードテキストフィールドを取得します。
     * 
     * @return crclumcdTextField
     */
    protected CTextField getCrclumcdTextField() {
        if (crclumcdTextField == null) {
            crclumcdTextField = new CTextField();
            crclumcdTextField.setLocation(new Point(96, 9));
            crclumcdTextField.setSize(new Dimension(121, 21));
            crclumcdTextField.setName(MessageManager.getMessage("crclgpau.ilabel.crclumcd")); // カリキュラムコード

            // The property name "crclumcd" maps this field into the response's curriculum code.
            // The length, ASCII and required settings below are enforced by the state checks in
            // verify.
            crclumcdTextField.setMappingPropertyName("crclumcd");
            crclumcdTextField.setLimitLength(10);
            crclumcdTextField.setAsciiInputMode(true);
            crclumcdTextField.setInputRequired(true);
        }
        return crclumcdTextField;
    }

    /**
     * メッセージパネルを取得します。
     * 
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering this panel as the message viewer means getMessageViewer in the OK
            // handler returns it, so verify errors appear in the lower half of the split pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * OKボタンを取得します。
     * 
     * @return okButton
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE); // OK
            okButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On success, dispose leaves the cancel flag false. On failure the dialog
                    // stays open and an error dialog is shown over the detail panel.
                    if (verify(getMessageViewer())) { // チェックOKの場合
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getNewGpakeContentPane());
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * キャンセルボタンを取得します。
     * 
     * @return cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL); // キャンセル
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is still set after dispose, so it can be read once the window is
                    // gone.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルボタン押下フラグの設定をおこないます。
     * 
     * @param cancelFlg
     *            キャンセルボタン押下フラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルボタン押下フラグを返します。
     * 
     * @return cancelFlg
     *         キャンセルボタン押下フラグ
     */
    protected boolean isCancelFlg() {
        // False until cancel or the close box is used. A successful OK never changes it.
        return this.cancelFlg;
    }

    /**
     * 分割パネルを取得します。
     * 
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider is 4 px wide, fixed at 110 px and disabled. The detail panel keeps the
            // top 110 px and the messages fill the rest of the 184 px height.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setSize(new Dimension(308, 184));
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setTopComponent(getNewGpakeContentPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * JFrameのコンテンツパネルを取得します。
     * 
     * @return jContentPane
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.add(getBodySplitPane(), null);
        }
        return jContentPane;
    }

    /**
     * カリキュラムコードヘルプ取得するオブジェクトのgetterです。
     * 
     * @return カリキュラムコードヘルプ
     */
    protected HelpCrcfSearchButton getHelpCrcfSearchButton() {
        // カリキュラムコード入力用ヘルプ（検索）ボタン
        if (helpCrcfSearchButton == null) {
            helpCrcfSearchButton = new HelpCrcfSearchButton();
            helpCrcfSearchButton.setLocation(new Point(220, 9));
            helpCrcfSearchButton.setSize(new Dimension(21, 21));

            // Links the search button to the same curriculum code field that verify and the
            // mapping read.
            helpCrcfSearchButton.setTextComponent(getCrclumcdTextField());
        }
        return helpCrcfSearchButton;
    }

    /**
     * サービスを取得します。
     * 
     * @return カリキュラムGPA情報一覧アプリケーションサービス
     */
    protected CrclGpauAppService getCrclGpauService() {
        // Looked up from the registry on every call. verify can call this twice and
        // mappingToRequest calls it again.
        return (CrclGpauAppService) ApplicationServiceRegistry.getServiceObject(CrclGpauAppService.class);
    }

    //**************************************************************************
    //
    // RequestMapperの実装
    // 
    //**************************************************************************

    /**
     * リクエスト反映後オブジェクトを返します。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a CrclGpauResponse is accepted, because the casts below depend on it. Any other
        // type fails the assertion before any mapping happens.
        Assert.isTrue(request instanceof CrclGpauResponse, "リクエストオブジェクトがGPA係数設定レスポンスではありません");
        // Copies the curriculum code and GPA type into the response through the components'
        // mapping property names.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // The result is used without a null check, so this relies on verify having already
        // confirmed that the curriculum exists.
        Crclm crclm = getCrclGpauService().findUniqueCrclm(getCrclumcdTextField().getText());

        ((CrclGpauResponse) request).setCrcnamR(crclm.getCrcnamR());
        ((CrclGpauResponse) request).setHykgrpcd(crclm.getHykgrpcd());

        // Returns the same object that was passed in, now filled with the input values and the
        // looked-up curriculum details.
        return request;
    }
}
