/*
 * Edits a menu's function name and its three display names, and looks up the function record
 * through the application service registry. The function name can be typed in or picked from a
 * modal search dialog. Picking a name, or a focus change that alters the text, calls
 * setMennamCTextFieldByKinounam, which stores the looked-up record in the kinou field and copies
 * its name into the C field when a record is found. verify runs the field checks, checks that the
 * name exists and refreshes kinou, and the two mapping methods move the four text fields to and
 * from a Menu. setEnabled ties the required flag of the function name and C fields to the enabled
 * state.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Kinou;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.help.knof.ui.swing.HelpKnofDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.ImageIcon;

/**
 * 機能名パネル。
 * <p><div lang="ja">
 * 機能名パネルのパネル
 * </div> <div lang="en">
 * KinouNamePanel panel.
 * </div>
 * </p>
 */
public class CmstMnuuKinouNamePanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 5685811628925184948L;

    private CItemLabel kinounamItemLabel;

    private CTextField kinounamTextField;

    private CItemLabel mennamCItemLabel;

    private CTextField mennamCTextField;

    private CItemLabel mennamRItemLabel;

    private CTextField mennamRTextField;

    private CItemLabel mennamEItemLabel;

    private CTextField mennamETextField;

    private CButton kinouFindButton;

    /**
     * コンストラクタ。
     */
    public CmstMnuuKinouNamePanel() {
        super();
        // GUIの初期化
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // The labels are created first because each text field getter copies its label's text into
        // the field name; calling a getter such as getKinounamTextField before this point would
        // read a null label.
        kinounamItemLabel = new CItemLabel();
        kinounamItemLabel.setLocation(new Point(0, 0));
        kinounamItemLabel.setSize(new Dimension(111, 21));
        kinounamItemLabel.setMessage("cmstmnuu.ilabel.kinounam");

        mennamCItemLabel = new CItemLabel();
        // Rows step down by 27 pixels (21 high plus a 6 pixel gap), which gives label tops at 0,
        // 27, 54 and 81.
        mennamCItemLabel.setLocation(new Point(0, 27));
        mennamCItemLabel.setSize(new Dimension(111, 21));
        mennamCItemLabel.setMessage("cmstmnuu.ilabel.mennamC");

        mennamRItemLabel = new CItemLabel();
        mennamRItemLabel.setLocation(new Point(0, 54));
        mennamRItemLabel.setSize(new Dimension(111, 21));
        mennamRItemLabel.setMessage("cmstmnuu.ilabel.mennamR");

        mennamEItemLabel = new CItemLabel();
        mennamEItemLabel.setLocation(new Point(0, 81));
        mennamEItemLabel.setSize(new Dimension(111, 21));
        mennamEItemLabel.setMessage("cmstmnuu.ilabel.mennamE");

        add(kinounamItemLabel, null);
        add(getKinounamTextField(), null);
        add(getKinouFindButton(), null);
        add(mennamCItemLabel, null);
        add(getMennamCTextField(), null);
        add(mennamRItemLabel, null);
        add(getMennamRTextField(), null);
        add(mennamEItemLabel, null);
        add(getMennamETextField(), null);
        // When the panel is placed in CmstMnuuKinouInfoTabPanel, that parent replaces this size
        // with 504 by 105 after construction.
        setSize(new Dimension(579, 108));
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能検索ボタン。
     * </div> </p>
     * @return CButton
     */
    protected CButton getKinouFindButton() {
        if (kinouFindButton == null) {
            kinouFindButton = new CButton();
            // The icon path is read from a message key and loaded from the class path; if no
            // resource is found, getResource returns null and creating the ImageIcon fails.
            kinouFindButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstmnuu.img.search"))));
            // x 236 places the button 8 pixels to the right of the function-name field, which
            // spans x 117 to 228.
            kinouFindButton.setLocation(new Point(236, 0));
            kinouFindButton.setSize(new Dimension(21, 21));

            // ボタン押下時のイベントを定義
            kinouFindButton.addActionListener(new ActionListener() {
                /**
                 * 機能検索ダイアログを表示します。
                 * @param e イベントオブジェクト
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    showHelpKnofDialog();
                }
            });
        }
        return kinouFindButton;
    }

    /**
     * ヘルプKNOFダイアログ表示
     */
    protected void showHelpKnofDialog() {
        // ダイアログの生成
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // The enclosing frame is used as owner when one exists; outside a frame the dialog is
        // created without an owner.
        HelpKnofDialog dialog = null;
        if (parentFrame != null) {
            dialog = new HelpKnofDialog(parentFrame);
        }
        else {
            dialog = new HelpKnofDialog();
        }
        dialog.toFront();
        dialog.setLocationRelativeTo(getRootPane());

        // Modal must be set before setVisible(true) so that the call blocks until the dialog
        // closes, which lets the next lines read the user's choice.
        dialog.setModal(true);
        dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
        dialog.setVisible(true);
        // An empty selection leaves both the function name and the C field unchanged.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            getKinounamTextField().setText(dialog.getSelectedResult());
            // 選択された機能名から機能名（C）をセット
            setMennamCTextFieldByKinounam(dialog.getSelectedResult());
        }
    }

    /**
     * 機能名（システムKN）から機能エンティティを検索して、取得できた場合は機能名（C）テキストフィールドに出力。
     * @param kinounam 機能名
     */
    protected void setMennamCTextFieldByKinounam(String kinounam) {
        // For an empty name nothing happens, and kinou keeps its previous value.
        if (StringUtil.notEmpty(kinounam)) {
            // kinou is replaced by the lookup result even when that result is null, but the C
            // field is overwritten only when a record is found, so a failed lookup keeps the text
            // already in the field.
            setKinou(getKinouService()
                    .findByKinounamAndSysyemkn(kinounam));

            if (getKinou() != null) {
                getMennamCTextField().setText(getKinou().getKnonamC());
            }
        }
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能名テキストフィールドを返します。
     * </div> </p>
     * @return CTextField
     */
    protected CTextField getKinounamTextField() {
        if (kinounamTextField == null) {
            kinounamTextField = new CTextField();
            kinounamTextField.setLocation(new Point(117, 0));
            kinounamTextField.setSize(new Dimension(111, 21));

            // テキストフィールドのプロパティを設定
            kinounamTextField.setAsciiInputMode(true);
            kinounamTextField.setName(kinounamItemLabel.getText());
            // kinounam is the property name under which the mapping methods exchange this field's
            // text with the Menu.
            kinounamTextField.setMappingPropertyName("kinounam");
            kinounamTextField.setInputRequired(true);
            // The field takes up to 16 characters in ASCII input mode, and it is required while
            // the panel is enabled, because setEnabled resets this flag.
            kinounamTextField.setLimitLength(16);

            // フォーカスアウト時に機能名が変更されていれば機能名（C）を再設定。
            kinounamTextField.addFocusListener(new FocusAdapter() {
                // 前の機能名
                private String beforeKinounam;

                /**
                 * フォーカスを受け取った時の処理を実装します。
                 * <p><div lang="en">
                 * Handles the action for gaining focus.
                 * </div> </p>
                 * @param e イベントオブジェクト
                 */
                @Override
                public void focusGained(FocusEvent e) {
                    // The text is remembered on entry so that focusLost can tell whether the user
                    // changed it.
                    beforeKinounam = getKinounamTextField().getText();
                }

                /**
                 * フォーカスを失った時の処理を実装します。
                 * <p><div lang="en">
                 * Handles the action for losing focus.
                 * </div> </p>
                 * @param e イベントオブジェクト
                 */
                @Override
                public void focusLost(FocusEvent e) {
                    // beforeKinounam is null until the first focus gain, and nullToEmpty turns
                    // that into an empty string. For example, entering the field while it is empty
                    // and leaving it with ABC triggers a lookup, while leaving the text unchanged
                    // does not.
                    if (!StringUtil.nullToEmpty(beforeKinounam).equals(
                            getKinounamTextField().getText())) {
                        setMennamCTextFieldByKinounam(getKinounamTextField()
                                .getText());
                    }
                }
            });
        }
        return kinounamTextField;
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能名（C）テキストフィールドを返します。
     * </div> </p>
     * @return CTextField
     */
    protected CTextField getMennamCTextField() {
        if (mennamCTextField == null) {
            mennamCTextField = new CTextField();
            mennamCTextField.setKanjiInputMode(true);
            mennamCTextField.setLocation(new Point(117, 27));
            mennamCTextField.setSize(new Dimension(250, 21));

            // テキストフィールドのプロパティを設定
            mennamCTextField.setName(mennamCItemLabel.getText());
            mennamCTextField.setMappingPropertyName("mennamC");
            // The C field is required and limited to 20 characters; besides typed input, it is
            // also filled from the looked-up function record.
            mennamCTextField.setInputRequired(true);
            mennamCTextField.setLimitLength(20);
        }
        return mennamCTextField;
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能名（R）テキストフィールドを返します。
     * </div> </p>
     * @return CTextField
     */
    protected CTextField getMennamRTextField() {
        if (mennamRTextField == null) {
            mennamRTextField = new CTextField();
            mennamRTextField.setKanjiInputMode(true);
            mennamRTextField.setLocation(new Point(117, 54));
            mennamRTextField.setSize(new Dimension(250, 21));

            // テキストフィールドのプロパティを設定
            mennamRTextField.setName(mennamRItemLabel.getText());
            mennamRTextField.setMappingPropertyName("mennamR");
            mennamRTextField.setLimitLength(10);
            // Links this field to the C field; calling getMennamCTextField here makes sure the C
            // field exists before the link is made.
            mennamRTextField.setOriginTextField(getMennamCTextField());
        }
        return mennamRTextField;
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能名（E）テキストフィールドを返します。
     * </div> </p>
     * @return CTextField
     */
    protected CTextField getMennamETextField() {
        if (mennamETextField == null) {
            mennamETextField = new CTextField();
            mennamETextField.setAsciiInputMode(true);
            // Besides ASCII input mode, the content is also checked for ASCII characters; the
            // limit is 60 characters and the field has no required flag.
            mennamETextField.setCheckAsciiChars(true);
            mennamETextField.setLocation(new Point(117, 81));
            mennamETextField.setSize(new Dimension(365, 21));

            // テキストフィールドのプロパティを設定
            mennamETextField.setName(mennamEItemLabel.getText());
            mennamETextField.setMappingPropertyName("mennamE");
            mennamETextField.setLimitLength(60);
        }
        return mennamETextField;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Each check is combined with &=, so every check runs and adds its error messages even
        // after an earlier check has failed.
        boolean result = true;
        // 機能名のRequired等のチェック実行
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getKinounamTextField() });
        // 機能名の存在チェック
        if (StringUtil.notEmpty(getKinounamTextField().getText())
                && !getKinouService().exists(getKinounamTextField().getText())) {
            // 指定された##は存在しないため、処理を継続できません。
            MessageUtil.addErrorMessage(messageViewer,
                    getKinounamTextField(), MessageManager.getMessage(
                            "input.notfound.message",
                            new Object[] { kinounamItemLabel.getText(),
                                    getKinounamTextField().getText() }));
            // Reached only for a non-empty name that the service does not report as existing; an
            // empty name skips this query entirely.
            result &= false;
        }

        // kinou is refreshed on every verify, whatever the earlier results were, so afterwards it
        // holds whatever the service returns for the current text, even for an empty name.
        setKinou(getKinouService().findByKinounamAndSysyemkn(
                getKinounamTextField().getText()));
        // 機能名（C）、機能名（R）、機能名（E）のRequired等のチェック実行
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getMennamCTextField(), getMennamRTextField(),
                getMennamETextField() });
        return result;
    }

    /**
     * リクエストオブジェクトに値をマッピングして返します。
     * <p><div lang="ja">
     *  機能名（System KN）、メニュー名（C）、メニュー名（R）、メニュー名（E）を
     *  リクエストオブジェクトに設定する。
     * </div>
     * </p>
     * @param <T> リクエストオブジェクトの型
     * @param request リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException リクエストオブジェクトがメニューでない場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        Assert.isTrue(request instanceof Menu,
                "リクエストオブジェクトがメニュー情報ではありません");
        // The fields are mapped in the order function name, C, R, E.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getKinounamTextField(), getMennamCTextField(),
                getMennamRTextField(), getMennamETextField() });
    }

    /**
     * レスポンスオブジェクトからマッピングを行います。
     * <p><div lang="ja">
     * 機能名（System KN）、メニュー名（C）、メニュー名（R）、メニュー名（E）を
     * レスポンスオブジェクトから設定する。
     * </div>
     * </p>
     * @param <T> レスポンスオブジェクトの型
     * @param response レスポンスオブジェクト
     * @return 入力したレスポンスオブジェクト自身
     * @throws IllegalArgumentException
     * レスポンスオブジェクトがメニュー情報でない場合
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        Assert.isTrue(response instanceof Menu,
                "レスポンスオブジェクトがメニュー情報ではありません");
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getKinounamTextField(),
                        getMennamCTextField(), getMennamRTextField(),
                        getMennamETextField() });
    }

    /**
     * 
     * <p><div lang="ja">
     * 有効状態を設定します。
     * </div> </p>
     * @param b 設定する状態
     */
    @Override
    public void setEnabled(boolean b) {
        // Only the function name and C fields carry a required flag, and it now follows the
        // enabled state: a disabled panel stops requiring them, and enabling the panel again sets
        // the flag back to true.
        super.setEnabled(b);
        getKinounamTextField().setInputRequired(b);
        getMennamCTextField().setInputRequired(b);
    }

    /**
     * 
     * システムKN（機能）サービスを返します。
     * <p><div lang="ja">
     * システムKNのDomainService（機能）を返します。
     * </div> </p>
     * @return システムKNのDomainService（機能）
     */
    protected KinouAppService getKinouService() {
        // The service is looked up from the registry on each call instead of being kept in a
        // field.
        return ApplicationServiceRegistry
                .getServiceObject(KinouAppService.class);
    }

    /**
     * 機能エンティティを取得します。
     * @return 機能エンティティ
     */
    public Kinou getKinou() {
        return kinou;
    }

    /**
     * 機能エンティティを設定します。
     * @param kinou 機能エンティティ
     */
    public void setKinou(Kinou kinou) {
        this.kinou = kinou;
    }

    /**
     * Holds the last function record stored by a lookup or by verify; it is null until the first
     * lookup, and other code can read or replace it through getKinou and setKinou.
     */
    private Kinou kinou;
}
