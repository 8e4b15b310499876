/*
 * A dialog that picks a target code of the same kind as a source code, either staff department or
 * role, and then fetches a menu list for the caller to copy. The source code is stored before any
 * component is built, because the title, both labels and the combo filter all read it. Components
 * are created lazily by their getters. The content pane getter pulls in the split pane, the main
 * panel and the message panel. The determine button validates the input, maps the inputs and the
 * source code into a CmstKnguMenuRequest, keeps the service result and disposes the dialog.
 * Cancelling or closing the window disposes the dialog and raises the cancel flag. After the
 * dialog is gone, the caller reads isCancelFlg and getCopyMenuList.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.kyotu.cmst.kngu.app.CmstKnguAppService;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguCodeResponse;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuRequest;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * コピー画面
 */
public class CmstKnguCopyDialog extends CDialog implements StateVerifiable,
        RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -1789932774003755560L;

    /** baseContentPanel */
    private CPanel baseContentPanel;

    /** bodySplitPane */
    private JSplitPane bodySplitPane;

    /** mainPanel */
    private CPanel mainPanel;

    /** systemknItemLabel */
    private CItemLabel systemknItemLabel;

    /** systemknLabel */
    private CLabel systemknLabel;

    /** codeNoItemLabel */
    private CItemLabel codeNoItemLabel;

    /** codeNoComboBox */
    private CodeComboBox codeNoComboBox;

    /** cancelButton */
    private CButton cancelButton;

    /** determineButton */
    private CButton determineButton;

    /** messagePanel */
    private MessagePanel messagePanel;

    /** selectedCode */
    private CmstKnguCodeResponse selectedCode;

    /** copyMenuList */
    private List<CmstKnguMenuResponse> copyMenuList;

    /** cancelFlg */
    private boolean cancelFlg;

    /**
     * Constructor
     * @param code {@link CmstKnguCodeResponse}
     */
    public CmstKnguCopyDialog(CmstKnguCodeResponse code) {
        // Must run before initialize, since getTitleText, getSystemknName and initCodeNoComboBox
        // all dereference the selected code; a null code would fail while the window is being
        // built.
        setSelectedCode(code);
        this.initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        this.setSize(new Dimension(312, 214));
        this.setTitle(getTitleText());
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Building the content pane builds the whole component tree, including the message panel
        // that registers the message viewer used later by determineAction.
        this.setContentPane(getBaseContentPanel());
        // Routes the title-bar close through cancelAction, so closing the window sets the cancel
        // flag just like the cancel button; DISPOSE_ON_CLOSE also disposes the window, and a
        // second dispose from cancelAction is harmless.
        this.addWindowListener(new WindowAdapter() {
            // {@inheritDoc}
            @Override
            public void windowClosing(WindowEvent e) {
                cancelAction();
            }
        });
    }

    /**
     * ベース画面パーネルを取得.
     * @return {@link CPanel}
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 分割パーネルを取得.
     * @return {@link JSplitPane}
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            // Of the 184-pixel height, the top 110 pixels go to the inputs and buttons, the
            // divider takes 4, and the message panel gets the remaining 70; disabling the pane
            // keeps the divider from being dragged.
            bodySplitPane.setDividerLocation(110);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(308, 184));

            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパーネルを取得.
     * @return {@link CPanel}
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSystemknItemLabel());
            mainPanel.add(getSystemknLabel());
            mainPanel.add(getCodeNoItemLabel());
            mainPanel.add(getCodeNoComboBox());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * システム区分Labelを取得.
     * @return {@link CItemLabel}
     */
    protected CItemLabel getSystemknItemLabel() {
        if (systemknItemLabel == null) {
            systemknItemLabel = new CItemLabel();
            systemknItemLabel.setLocation(new Point(9, 9));
            systemknItemLabel.setMessage(
                    "cmstkngu.dialog.ilabel.systemkn");
        }
        return systemknItemLabel;
    }

    /**
     * システム区分Labelを取得.
     * @return {@link CLabel}
     */
    protected CLabel getSystemknLabel() {
        if (systemknLabel == null) {
            systemknLabel = new CLabel();
            systemknLabel.setLocation(new Point(93, 9));
            systemknLabel.setSize(new Dimension(201, 21));
            systemknLabel.setText(getSystemknName());
        }
        return systemknLabel;
    }

    /**
     * コード番号Labelを取得.
     * @return {@link CItemLabel}
     */
    protected CItemLabel getCodeNoItemLabel() {
        if (codeNoItemLabel == null) {
            codeNoItemLabel = new CItemLabel();
            codeNoItemLabel.setLocation(new Point(9, 36));
            codeNoItemLabel.setMessage(getCodeNoItemLabelText());
        }
        return codeNoItemLabel;
    }

    /**
     * コード番号を取得.
     * @return {@link CodeComboBox}
     */
    protected CodeComboBox getCodeNoComboBox() {
        if (codeNoComboBox == null) {
            codeNoComboBox = new CodeComboBox();
            codeNoComboBox.setLocation(new Point(93, 36));
            codeNoComboBox.setSize(new Dimension(201, 21));
            // Calling the label getter here creates the label first if needed, so the combo's name
            // always matches the label text chosen by code kind.
            codeNoComboBox.setName(getCodeNoItemLabel().getText());

            // With a leading empty entry and input marked required, leaving the empty entry
            // selected makes verify fail, so determineAction stops before any service call.
            codeNoComboBox.setDisplayFirstEmptyItem(true);
            codeNoComboBox.setInputRequired(true);
            // This calls back into getCodeNoComboBox, but the field is already assigned, so the
            // null check is skipped and the same instance is configured without recursion.
            initCodeNoComboBox();
        }
        return codeNoComboBox;
    }

    /**
     * 取り消しボタンを取得.
     * @return {@link CButton}
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                // {@inheritDoc}
                @Override
                public void actionPerformed(ActionEvent e) {
                    cancelAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 取り消し処理
     */
    protected void cancelAction() {
        // The copy menu list is not touched here, so after a cancel it stays at its prior value,
        // which is null unless determine had already run.
        dispose();
        setCancelFlg(true);
    }

    /**
     * 決定ボタンを取得.
     * @return {@link CButton}
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                // {@inheritDoc}
                @Override
                public void actionPerformed(ActionEvent e) {
                    determineAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定処理
     */
    protected void determineAction() {

        // Old messages are cleared first so the panel shows only the result of this check.
        getMessageViewer().clear();

        // チェック
        if (!verify(getMessageViewer())) {
            // The dialog stays open after a failed check, so the user can correct the selection
            // and press determine again.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // setCopyMenuList turns a null service result into an empty list, so after a successful
        // determine getCopyMenuList is never null.
        setCopyMenuList(findMenuList());
        dispose();
    }

    // {@inheritDoc}
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * メニューリストを取得.
     * @return {@link CmstKnguMenuResponse} List
     */
    protected List<CmstKnguMenuResponse> findMenuList() {
        // The request is filled by mappingToRequest, which sets the chosen target code from the
        // combo and the source code's properties.
        CmstKnguMenuRequest request = mappingToRequest(
        		new CmstKnguMenuRequest());

        return getCmstKnguAppService().findMenuResponseList(request);
    }

    // {@inheritDoc}
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // 画面パーネルのプロパティを値オブジェクトに転送
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 選択したコードを値オブジェクト転送
        PropertyUtil.copyProperty(request, getSelectedCode());

        // The same instance that was passed in is returned. It is filled first from the
        // components, where the combo's mapping property name (sybsycd or yakuwacd) decides which
        // field receives the choice, and then from the selected code's properties.
        return request;
    }

    /**
     * メッセージパーネルを取得.
     * @return {@link MessagePanel}
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the dialog's message viewer is a side effect of the first
            // call, so getMessageViewer is usable only once this getter has run.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 画面パーネルのタイトルを取得.
     * @return タイトル
     */
    protected String getTitleText() {
        // The title stays null when the code kind is neither staff department nor role.
        String title = null;
        if (isBusyo()) {
            title = MessageManager.getMessage(
                    "cmstkngu.dialog.title.syokuinbusyo");
        } else if (isYakuwari()) {
            title = MessageManager.getMessage("cmstkngu.dialog.title.yakuwari");
        }

        return title;
    }

    /**
     * システム区分名を取得.
     * @return システム区分名
     */
    protected String getSystemknName() {

        // An empty system kubun yields null, leaving the label blank, instead of looking up an
        // empty key in the SYSTEM category.
        if (StringUtil.isEmpty(getSelectedCode().getSystemkn())) {
            return null;
        }

        return KubunCommonCategory.SYSTEM.getKubun(
                getSelectedCode().getSystemkn()).getName();
    }

    /**
     * コード番号Labelを取得.
     * @return コード番号Labelのテキスト
     */
    protected String getCodeNoItemLabelText() {

        // Like the title, this is null for any other code kind, and the item label then shows no
        // text.
        String text = null;
        if (isBusyo()) {
            text = MessageManager.getMessage("cmstkngu.dialog.ilabel.syokuinbusyo");
        } else if (isYakuwari()) {
            text = MessageManager.getMessage("cmstkngu.dialog.ilabel.yakuwari");
        }

        return text;
    }

    /**
     * コード番号コンボボックスの初期化処理
     */
    protected void initCodeNoComboBox() {

        // The code kind decides both the request property the combo maps into and the code
        // category it lists. For any other kind the combo gets neither, and it shows only its
        // empty entry.
        if (isBusyo()) {
            getCodeNoComboBox().setMappingPropertyName("sybsycd");
            getCodeNoComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO,
                    new Filter<Code>() {
                        // {@inheritDoc}
                        public boolean accept(Code code) {
                            // コピー元のコードを除く
                            if (code.getComp_id().getCodeNo().equals(
                                    getSelectedCode().getCodeNo())) {
                                // The source code is dropped from the choices, so a code cannot be
                                // copied onto itself; with source code number 05, entry 05 is
                                // rejected and 06 is kept. A code whose number is null would throw
                                // here, because equals is called on it.
                                return false;
                            }
                            return true;
                        }
                    });
        } else if (isYakuwari()) {
            getCodeNoComboBox().setMappingPropertyName("yakuwacd");
            getCodeNoComboBox().setCodeCategory(KubunCommon.CODE_YAKUWARI,
                    new Filter<Code>() {
                        // {@inheritDoc}
                        public boolean accept(Code code) {
                            // コピー元のコードを除く
                            if (code.getComp_id().getCodeNo().equals(
                                    getSelectedCode().getCodeNo())) {
                                // Same exclusion as in the staff department branch, applied to the
                                // role codes.
                                return false;
                            }
                            return true;
                        }
                    });
        }
    }

    /**
     * コード区分が職員部署かどうか判定.
     * @return コード区分が職員部署の場合true、それ以外はfalse
     */
    protected boolean isBusyo() {
        // The code kind of the selected code is compared by value, so a null selected code throws,
        // but a null code kind simply gives false.
        return KubunCommon.CODE_SYOKUINBUSYO.valueEquals(getSelectedCode().getCodeKn());
    }

    /**
     * コード区分が役割かどうか判定.
     * @return コード区分が役割の場合true、それ以外はfalse
     */
    protected boolean isYakuwari() {
        return KubunCommon.CODE_YAKUWARI.valueEquals(getSelectedCode().getCodeKn());
    }

    /**
     * CmstKnguAppServiceのサービスを取得.
     * @return {@link CmstKnguAppService}
     */
    protected CmstKnguAppService getCmstKnguAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (CmstKnguAppService) ApplicationServiceRegistry.getServiceObject(CmstKnguAppService.class);
    }

    /**
     * 選択したコードを取得.
     * @return 選択したコード
     */
    protected CmstKnguCodeResponse getSelectedCode() {
        return selectedCode;
    }

    /**
     * 選択したコードを設定.
     * @param selectedCode 選択したコード
     */
    protected void setSelectedCode(CmstKnguCodeResponse selectedCode) {
        this.selectedCode = selectedCode;
    }

    /**
     * コピー用のメニューリストを取得.
     * @return コピー用のメニューリスト
     */
    protected List<CmstKnguMenuResponse> getCopyMenuList() {
        return copyMenuList;
    }

    /**
     * コピー用のメニューリストを設定.
     * @param copyMenuList コピー用のメニューリスト
     */
    protected void setCopyMenuList(List<CmstKnguMenuResponse> copyMenuList) {

        // A null argument is replaced with a new empty list, so callers can iterate the result
        // after determine without a null check.
        if (copyMenuList == null) {
            this.copyMenuList = new ArrayList<CmstKnguMenuResponse>();
            return;
        }

        this.copyMenuList = copyMenuList;
    }

    /**
     * 取り消しフラグを取得.
     * @return 取り消しフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 取り消しフラグを設定.
     * @param cancelFlg 取り消しフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Only cancelAction sets this to true, and nothing in this class resets it, so once a
        // dialog is cancelled it stays cancelled.
        this.cancelFlg = cancelFlg;
    }

}
