/*
 * Builds the upload panel where the user picks a processing category, limited by the "uploadCUD"
 * environment property of the current user, plus an optional checkbox about blank CSV items. The
 * constructor lays out the radio buttons from that property, selects the first button, derives the
 * allowed types and the combined button's text, and only then decides whether to add the checkbox,
 * because that decision reads the derived types. Each radio button's action listener recomputes
 * whether the checkbox is enabled. mappingToRequest copies the mapped component values plus the
 * allowed types into an UploadRequest.
 */
package com.belnonex.campus.system.common.upload.ui.swing;

import static com.belnonex.campus.domain.common.KubunCommon.UNYOU_KINOU;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.UploadRequest.ALLOW_UPLOAD_TYPE;
import com.belnonex.campus.frameworkx.upload.UploadRequest.SYORI_TYPE;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 処理区分をセットするパネルクラス。
 */
public class UploadSyoriknPanel extends CPanel implements RequestMapper {

    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = -4066026885572301546L;

    /**
     * logger
     */
    private static final Logger logger = Logger.getLogger(UploadSyoriknPanel.class);

    /**
     * 許可する処理種別を指定する環境プロパティのキー
     */
    private static final String ALLOW_UPLOAD_TYPE_KEY = "uploadCUD";

    /**
     * CSVファイル空白項目スキップCheckBoxを画面上に表示するかどうかを制御するキー
     */
    private static final String DISPLAY_SKIPBLANKCHECKBOX_KEY = "dispBlank";

    /**
     * 処理区分
     */
    private CLabel syoriknLabel;

    /**
     * 処理区分選択用ラジオボタングループ
     */
    private ExclusiveButtonGroupPanel selectSyoriknButtonGroupPanel;

    /**
     * 「登録のみ」ラジオボタン
     */
    private CRadioButton onlyRadioButton;

    /**
     * 「登録・更新・削除」ラジオボタン
     */
    private CRadioButton orRadioButton;

    /**
     * 空白項目スキップCheckBox
     */
    private CCheckBox skipBlankCheckBox;

    /**
     * 処理種別
     */
    private ALLOW_UPLOAD_TYPE[] allowUploadTypes;


    /**
     * デフォルトコンストラクタ。
     */
    public UploadSyoriknPanel() {

        super();
        // initialize creates the group panel that initSkipBlankCheckBox asserts on.
        // reloadCreateOrUpdateOrDeleteRadioButtonLabel must run before initSkipBlankCheckBox
        // because it fills allowUploadTypes, which isDisplaySkipBlankCheckBox iterates.
        initialize();
        init();
        reloadCreateOrUpdateOrDeleteRadioButtonLabel();
        initSkipBlankCheckBox();
    }

    /**
     * 初期選択状態を設定する。
     */
    public void init() {

        // Restores the default choice; clear relies on this too.
        getOnlyRadioButton().setSelected(true);
    }

    /**
     * 初期化。
     */
    protected void initialize() {

        // this設定
        setSize(new Dimension(925, 388));
        // The same 925x388 size is set as both actual and preferred size, so layouts that consult
        // either get the same value.
        setPreferredSize(new Dimension(925, 388));

        // 画面タイトル
        setTitleLetterMessage("kikanupload.title.syorikn");

        // 環境プロパティ取得
        User user = UserManager.get();
        // The allowed types come from the per-user environment, so the panel cannot be built
        // before UserManager holds a user.
        Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");
        // Without the key every type is allowed and the normal two-button group is shown.
        if (user.getEnv().hasKey(UNYOU_KINOU, ALLOW_UPLOAD_TYPE_KEY)) {

            String allowUploadCUD = user.getEnv().getString(UNYOU_KINOU, ALLOW_UPLOAD_TYPE_KEY);

            // A one-character value names a single type, so no choice is offered: a fixed label
            // states the category, and the group panel is added but hidden with its first button
            // preselected.
            if (allowUploadCUD.length() == 1) {

                // 単一指定の場合
                if (allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.CREATE.getValue())) {

                    // 処理区分「登録のみ」
                    syoriknLabel = new CLabel();
                    syoriknLabel.setBounds(new Rectangle(9, 15, 700, 21));
                    syoriknLabel.setMessage("kikanupload.label.syorikncreateonly");
                    add(syoriknLabel, null);
                    add(getSelectSyoriknButtonGroupPanel(), null);
                    // The hidden first button stays selected, so the panel's "syorikn" selection
                    // is CREATE_ONLY.
                    getOnlyRadioButton().setSelected(true);
                    getOrRadioButton().setSelected(false);
                    getSelectSyoriknButtonGroupPanel().setVisible(false);

                } else if (allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.UPDATE.getValue())) {

                    // 処理区分「更新のみ」
                    syoriknLabel = new CLabel();
                    syoriknLabel.setBounds(new Rectangle(9, 15, 700, 21));
                    syoriknLabel.setMessage("kikanupload.label.syoriknupdateonly");
                    add(syoriknLabel, null);
                    // This UPDATE overload is what gives the first button UPDATE_ONLY instead of
                    // CREATE_ONLY. It must be the first call that creates the buttons, because
                    // every later overload returns the cached instance.
                    add(getSelectSyoriknButtonGroupPanel(ALLOW_UPLOAD_TYPE.UPDATE), null);
                    getOnlyRadioButton(ALLOW_UPLOAD_TYPE.UPDATE).setSelected(true);
                    getOrRadioButton().setSelected(false);
                    getSelectSyoriknButtonGroupPanel(ALLOW_UPLOAD_TYPE.UPDATE).setVisible(false);
                }

            } else {
                // With two or more characters both buttons are shown, and the string decides which
                // combined value the second button carries.
                add(getSelectSyoriknButtonGroupPanel(allowUploadCUD), null);
            }

        } else {
            add(getSelectSyoriknButtonGroupPanel(), null);
        }
    }

    /**
     * 表示が許可されている場合に空白項目スキップCheckBoxを追加する。
     */
    protected void initSkipBlankCheckBox() {

        // 初期化後のみSkipBlankCheckBoxを初期化できる。
        Assert.state(this.selectSyoriknButtonGroupPanel != null, "selectSyoriknButtonGroupPanel初期化後のみSkipBlankCheckBoxを初期化できます。");

        // 空白項目スキップCheckBoxチェック
        if (isDisplaySkipBlankCheckBox()) {
            add(getSkipBlankCheckBox(), null);
            return;
        }

    }

    /**
     * 空白項目スキップCheckBoxの表示有無を判断します。
     *
     * @return 表示有無（{@code true}=表示、{@code false}=表示なし）
     */
    protected boolean isDisplaySkipBlankCheckBox() {

        // 処理区分「更新」が許可されている場合
        for (ALLOW_UPLOAD_TYPE type : allowUploadTypes) {

            // Only an UPDATE entry in allowUploadTypes can make the checkbox appear; without one
            // the loop ends and false is returned.
            if (type == ALLOW_UPLOAD_TYPE.UPDATE) {

                // 環境プロパティ取得
                User user = UserManager.get();
                // The "dispBlank" property matters only when UPDATE is allowed; when it is absent
                // the checkbox is shown.
                if (!user.getEnv().hasKey(UNYOU_KINOU, DISPLAY_SKIPBLANKCHECKBOX_KEY)) {

                    // 環境プロパティにキーが存在しない場合はデフォルト表示
                    return true;
                }

                return user.getEnv().getBoolean(UNYOU_KINOU, DISPLAY_SKIPBLANKCHECKBOX_KEY);
            }
        }

        // 処理区分「更新」が許可されていない場合は表示なし
        return false;

    }

    /**
     * 処理区分選択用ラジオボタングループを取得します。
     *
     * @return 処理区分選択用ラジオボタングループ
     */
    protected ExclusiveButtonGroupPanel getSelectSyoriknButtonGroupPanel() {

        // The group panel is built lazily once. Whichever overload runs first fixes the buttons it
        // holds, and later calls of any overload return that same instance.
        if (selectSyoriknButtonGroupPanel == null) {
            selectSyoriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            selectSyoriknButtonGroupPanel.setBounds(new Rectangle(6, 15, 577, 43));
            selectSyoriknButtonGroupPanel.add(getOnlyRadioButton(), null);
            selectSyoriknButtonGroupPanel.add(getOrRadioButton(), null);
        }

        return selectSyoriknButtonGroupPanel;
    }

    protected ExclusiveButtonGroupPanel getSelectSyoriknButtonGroupPanel(ALLOW_UPLOAD_TYPE uploadtype) {

        if (selectSyoriknButtonGroupPanel == null) {
            selectSyoriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            selectSyoriknButtonGroupPanel.setBounds(new Rectangle(6, 15, 577, 43));
            selectSyoriknButtonGroupPanel.add(getOnlyRadioButton(uploadtype), null);
            selectSyoriknButtonGroupPanel.add(getOrRadioButton(), null);
        }

        return selectSyoriknButtonGroupPanel;
    }

    protected ExclusiveButtonGroupPanel getSelectSyoriknButtonGroupPanel(String allowUploadCUD) {

        if (selectSyoriknButtonGroupPanel == null) {
            selectSyoriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            selectSyoriknButtonGroupPanel.setBounds(new Rectangle(6, 15, 577, 43));
            selectSyoriknButtonGroupPanel.add(getOnlyRadioButton(), null);
            selectSyoriknButtonGroupPanel.add(getOrRadioButton(allowUploadCUD), null);
        }

        return selectSyoriknButtonGroupPanel;
    }

    /**
     * 「登録のみ」ラジオボタンを取得します。
     *
     * @return 「登録のみ」ラジオボタン
     */
    protected CRadioButton getOnlyRadioButton() {

        if (onlyRadioButton == null) {
            // Delegates to the CREATE overload, so an only-button first created here carries
            // CREATE_ONLY.
            onlyRadioButton = getOnlyRadioButton(ALLOW_UPLOAD_TYPE.CREATE);
            onlyRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeSkipBlankCheckBoxState();
                }
            });
        }

        return onlyRadioButton;
    }

    protected CRadioButton getOnlyRadioButton(ALLOW_UPLOAD_TYPE uploadtype) {

        if (onlyRadioButton == null) {
            onlyRadioButton = new CRadioButton();
            onlyRadioButton.setBounds(new Rectangle(0, 0, 154, 21));
            onlyRadioButton.setMessage("kikanupload.label.createonly");
            onlyRadioButton.setMappingPropertyName("syorikn");
            // Any other type leaves the button without a value, and isUpdateOperationSelected then
            // reports false for it.
            if (ALLOW_UPLOAD_TYPE.CREATE.equals(uploadtype)) {
                onlyRadioButton.setValue(SYORI_TYPE.CREATE_ONLY);
            } else if (ALLOW_UPLOAD_TYPE.UPDATE.equals(uploadtype)) {
                onlyRadioButton.setValue(SYORI_TYPE.UPDATE_ONLY);
            }
            onlyRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeSkipBlankCheckBoxState();
                }
            });
        }

        return onlyRadioButton;
    }

    /**
     * 「登録・更新・削除」ラジオボタンを取得します。
     *
     * @return 「登録・更新・削除」ラジオボタン
     */
    protected CRadioButton getOrRadioButton() {

        if (orRadioButton == null) {
            orRadioButton = new CRadioButton();
            // Sits one 21-pixel row below the only-button inside the 43-pixel-high group panel.
            orRadioButton.setBounds(new Rectangle(0, 21, 574, 21));
            orRadioButton.setMessage("kikanupload.label.createorupdateordelete");
            orRadioButton.setMappingPropertyName("syorikn");
            orRadioButton.setValue(SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE);
            orRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeSkipBlankCheckBoxState();
                }
            });
        }

        return orRadioButton;
    }

    protected CRadioButton getOrRadioButton(String allowUploadCUD) {

        if (orRadioButton == null) {
            orRadioButton = new CRadioButton();
            orRadioButton.setBounds(new Rectangle(0, 21, 574, 21));
            orRadioButton.setMessage("kikanupload.label.createorupdateordelete");
            orRadioButton.setMappingPropertyName("syorikn");
            logger.debug("CREATE:[%s]", allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.CREATE.getValue()));
            logger.debug("UPDATE:[%s]", allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.UPDATE.getValue()));
            logger.debug("DELETE:[%s]", allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.DELETE.getValue()));
            // Maps the property to a combined value. All three codes give
            // CREATE_OR_UPDATE_OR_DELETE, CREATE with UPDATE gives CREATE_OR_UPDATE, and CREATE
            // with DELETE gives CREATE_OR_DELETE. The test uses contains, so the order of
            // characters and repeats in the string do not matter.
            if (allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.CREATE.getValue()) && allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.UPDATE.getValue()) && allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.DELETE.getValue())) {
                orRadioButton.setValue(SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE);
            } else if (allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.CREATE.getValue()) && allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.UPDATE.getValue()) && !allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.DELETE.getValue())) {
                orRadioButton.setValue(SYORI_TYPE.CREATE_OR_UPDATE);
            } else if (allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.CREATE.getValue()) && !allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.UPDATE.getValue()) && allowUploadCUD.contains(ALLOW_UPLOAD_TYPE.DELETE.getValue())) {
                orRadioButton.setValue(SYORI_TYPE.CREATE_OR_DELETE);
            }
            orRadioButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeSkipBlankCheckBoxState();
                }
            });
        }

        return orRadioButton;
    }

    /**
     * 「登録・更新・削除」ラジオボタンのラベルを再読み込みします。
     */
    protected void reloadCreateOrUpdateOrDeleteRadioButtonLabel() {

        // 処理種別を初期化
        initAllowUploadTypes();

        // 登録、または更新、または削除の場合
        List<String> messageList = new ArrayList<String>();

        // 各処理種別をメッセージリストに追加
        for (ALLOW_UPLOAD_TYPE type : allowUploadTypes) {

            if (type == ALLOW_UPLOAD_TYPE.CREATE) {
                messageList.add(MessageManager.getMessage(getLocale(), "kikanupload.label.create"));
            } else if (type == ALLOW_UPLOAD_TYPE.UPDATE) {
                messageList.add(MessageManager.getMessage(getLocale(), "kikanupload.label.update"));
            } else if (type == ALLOW_UPLOAD_TYPE.DELETE) {
                messageList.add(MessageManager.getMessage(getLocale(), "kikanupload.label.delete"));
            }
        }

        // Replaces the button text with the allowed types joined by "、" in enum order. For
        // example, with CREATE and DELETE allowed, the text is the create label, then "、", then
        // the delete label.
        getOrRadioButton().setText(StringUtil.collectionToDelimitedList(messageList, "、"));

    }

    /**
     * 処理タイプが「更新」が選択されているかどうかを返します。
     *
     * @return 処理タイプが更新かどうか（{@code true}=更新、{@code false}=更新以外（登録、または削除））
     */
    protected boolean isUpdateOperationSelected() {

        try {
            // Reads the selected button's value. UPDATE_ONLY, CREATE_OR_UPDATE and
            // CREATE_OR_UPDATE_OR_DELETE count as update; CREATE_ONLY, CREATE_OR_DELETE and no
            // value do not.
            CRadioButton button = (CRadioButton) getSelectSyoriknButtonGroupPanel().getSelectedButton();
            SYORI_TYPE selectedSyoriType = (SYORI_TYPE) button.getValue();
            if (SYORI_TYPE.CREATE_OR_UPDATE.equals(selectedSyoriType) || SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE.equals(selectedSyoriType) || SYORI_TYPE.UPDATE_ONLY.equals(selectedSyoriType)) {
                return true;
            }

            return false;

        } catch (final NullPointerException e) {
            // A null from getSelectedButton, when nothing is selected, ends here through
            // button.getValue(), so an empty selection counts as not updating.
            return false;
        }
    }

    /**
     * 空白項目スキップCheckBoxを取得します。
     *
     * @return 空白項目スキップCheckBox
     */
    public CCheckBox getSkipBlankCheckBox() {
        if (skipBlankCheckBox == null) {
            skipBlankCheckBox = new CCheckBox();
            // Positioned relative to the group panel: with its bounds at (6,15), the checkbox
            // lands at (27,55), just below the second button.
            skipBlankCheckBox.setLocation(getSelectSyoriknButtonGroupPanel().getX() + 21, getSelectSyoriknButtonGroupPanel().getY() + 40);
            skipBlankCheckBox.setSize(400, 21);
            // The mapping is inverted: checked puts false into "skipBlank" and unchecked puts
            // true.
            skipBlankCheckBox.setCheckedValue(false);
            skipBlankCheckBox.setUncheckedValue(true);
            skipBlankCheckBox.setSelected(false);
            skipBlankCheckBox.setMappingToPropertyName("skipBlank");
            skipBlankCheckBox.setMessage("kikanupload.label.overwriteblank");
            // The field is already assigned at this point, so the nested getSkipBlankCheckBox
            // calls inside return this instance instead of recursing.
            changeSkipBlankCheckBoxState();
        }
        return skipBlankCheckBox;
    }

    /**
     * 空白項目スキップCheckBoxの状態を変更します。
     */
    protected void changeSkipBlankCheckBoxState() {

        if (isUpdateOperationSelected()) {
            getSkipBlankCheckBox().setEnabled(true);
        } else {
            getSkipBlankCheckBox().setEnabled(false);
        }

        // Every change of category unchecks the box, so a choice made under one category does not
        // carry over into another.
        getSkipBlankCheckBox().setSelected(false);
    }

    /**
     * 処理種別を初期化します。
     */
    protected void initAllowUploadTypes() {

        User user = UserManager.get();
        Assert.state(user != null, "ユーザ情報が初期化されていないため、環境プロパティが取得できません");

        // A missing key means every enum type is allowed, matching the two-button layout that
        // initialize builds in the same case.
        if (!user.getEnv().hasKey(UNYOU_KINOU, ALLOW_UPLOAD_TYPE_KEY)) {

            // ALLOW_UPLOAD_TYPE_KEY非存在の場合は全許可
            allowUploadTypes = ALLOW_UPLOAD_TYPE.values();
            return;
        }

        // env取得
        String allowUploadCUD = user.getEnv().getString(UNYOU_KINOU, ALLOW_UPLOAD_TYPE_KEY);
        List<ALLOW_UPLOAD_TYPE> allowUploadTypeList = new ArrayList<ALLOW_UPLOAD_TYPE>();
        for (ALLOW_UPLOAD_TYPE type : ALLOW_UPLOAD_TYPE.values()) {

            // Matches by contains over the enum values, so the array follows enum order whatever
            // order the characters have in the property. Characters that match no type are
            // ignored.
            if (allowUploadCUD.contains(type.getValue())) {
                allowUploadTypeList.add(type);
            }
        }

        // Kept in a field for isDisplaySkipBlankCheckBox, the combined button's text and
        // mappingToRequest.
        this.allowUploadTypes = allowUploadTypeList.toArray(new ALLOW_UPLOAD_TYPE[0]);

    }

    /**
     * {@inheritDoc}<br>
     * <br>
     * ‘登録のみ’又は’更新のみ’のラジオボタン及び空白項目スキップチェックボックスを初期状態に戻す。
     */
    @Override
    public void clear() {

        super.clear();
        // Reselects the default button, then recomputes and unchecks the checkbox explicitly
        // rather than leaving this to the button listeners.
        init();
        changeSkipBlankCheckBoxState();
    }

    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {

        // Only an UploadRequest is accepted, because allowUploadTypes is set on it after the
        // generic component mapping.
        Assert.isTrue(request instanceof UploadRequest, "リクエストオブジェクトがアップロード情報ではありません");

        // マッピング
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        ((UploadRequest) request).setAllowUploadTypes(allowUploadTypes);
        // Returns the same request object, now filled with the panel's values.
        return request;
    }

}
