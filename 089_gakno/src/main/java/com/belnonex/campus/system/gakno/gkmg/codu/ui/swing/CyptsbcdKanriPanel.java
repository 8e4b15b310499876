/*
 * Builds one tab of the code maintenance screen, which edits a Code's cdkan01 property through two
 * radio buttons holding the KANRIKN_YES and KANRIKN_NO values. The buttons sit in an
 * ExclusiveButtonGroupPanel, with No designated as the default. Only the label and the group panel
 * are direct children, so the mapping and verify calls over getComponents() reach the group panel,
 * which carries the cdkan01 mapping name. mappingFromResponse fills the components and stores a
 * Code rebuilt from them as the baseline, and isChanged compares only cdkan01 against it. Unlike
 * the combo box panels, no component here is marked as required input or registered as
 * input-checked.
 */
package com.belnonex.campus.system.gakno.gkmg.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * コード管理（マスタメンテナンス）画面にて使用される管理１タブ用の画面構造と振る舞いを持つクラス。
 * <p/>
 * 徴収パターン種別コードの取扱を行う画面を構築します。
 */
public class CyptsbcdKanriPanel extends CTabPanel implements RequestMapper, ResponseMapper,
                                                                           StateChangeChecker, StateVerifiable {
    private static final long serialVersionUID = -6522580749451644585L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CyptsbcdKanriPanel.class);

    /** 管理の要・否を表わす項目ラベル */
    private CItemLabel kanriknItemLabel = null;

    /** 管理の要・否ボタングループ */
    private ExclusiveButtonGroupPanel kanriknButtonGroupPanel = null;

    /** 管理の要ボタン */
    private CRadioButton kanriknYesRadioButton = null;

    /** 管理の否ボタン */
    private CRadioButton kanriknNoRadioButton = null;

    //以下チェック機能
    /** 更新有無チェッククラス */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * Constructor.
     */
    public CyptsbcdKanriPanel() {
        // The layout is built in the constructor, so the components exist before any mapping call.
        initialize();
    }

    /**
     * この画面を構成するためのGUI初期化を行います。
     */
    protected void initialize() {
        // The panel size is fixed. The children use explicit bounds.
        setSize(new Dimension(705, 120));

        add(getKanriknItemLabel());
        // The radio buttons are added to the group panel, not to this panel, so getComponents()
        // here returns the label and the group panel only.
        add(getKanriknButtonGroupPanel());
    }

    /**
     * 管理の要・否を表わすラベルを構築します。
     *
     * @return 管理の要・否を表わすラベル
     */
    protected CItemLabel getKanriknItemLabel() {
        // Lazy creation returns one shared label, whose text the group panel takes as its name.
        if (kanriknItemLabel == null) {
            kanriknItemLabel = new CItemLabel();
            kanriknItemLabel.setBounds(new Rectangle(9, 6, 81, 21));
            kanriknItemLabel.setMessage("cmstcodu.ilabel.kanrikn");

        }
        return kanriknItemLabel;
    }

    /**
     * 管理の要・否を表わすボタングループを構築します。
     *
     * @return 管理の要・否を表わすボタングループ
     */
    protected ExclusiveButtonGroupPanel getKanriknButtonGroupPanel() {
        // Building the group also creates both buttons through their getters, so the group panel
        // getter is the path by which the buttons come into existence.
        if (kanriknButtonGroupPanel == null) {
            kanriknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            kanriknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            // The group has the same bounds the combo boxes use in the sibling panels: x 96, y 6,
            // width 201, height 21.
            kanriknButtonGroupPanel.setBounds(new Rectangle(96, 6, 201, 21));
            kanriknButtonGroupPanel.setName(getKanriknItemLabel().getText());
            // Yes is added before No, which fixes their order inside the group.
            kanriknButtonGroupPanel.add(getKanriknYesRadioButton());
            kanriknButtonGroupPanel.add(getKanriknNoRadioButton());
            // The No button is the designated default selection.
            kanriknButtonGroupPanel.setDefaultSelectedButton(getKanriknNoRadioButton());
            // The group carries the same mapping name as its buttons. Since the group, not the
            // buttons, is a direct child, this is the name the panel-level mapping sees.
            kanriknButtonGroupPanel.setMappingPropertyName("cdkan01");
            
        }
        return kanriknButtonGroupPanel;
    }

    /**
     * 管理の要ボタンを構築します。
     *
     * @return 管理の要ボタン
     */
    protected CRadioButton getKanriknYesRadioButton() {
        if (kanriknYesRadioButton == null) {
            kanriknYesRadioButton = new CRadioButton();
            // The x and width come from HJConst constants: Yes uses TOGGLEBUTTON_X and No uses
            // TOGGLEBUTTON_X2_12, and both use TOGGLEBUTTON_WIDTH_12. A y of 3 and a height of 15
            // keep each button inside the 21-pixel-high group.
            kanriknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            // The caption is the kubun's name, and the value set below is the kubun's value, so
            // display text and stored code come from one constant.
            kanriknYesRadioButton.setMessage(KubunHojin.KANRIKN_YES.getName());
            kanriknYesRadioButton.setValue(KubunHojin.KANRIKN_YES.getValue());
            kanriknYesRadioButton.setMappingPropertyName("cdkan01");

        }
        return kanriknYesRadioButton;
    }

    /**
     * 管理の否ボタンを構築します。
     *
     * @return 管理の否ボタン
     */
    protected CRadioButton getKanriknNoRadioButton() {
        // Built like the Yes button but with the KANRIKN_NO constant and its own x position.
        if (kanriknNoRadioButton == null) {
            kanriknNoRadioButton = new CRadioButton();
            kanriknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
            kanriknNoRadioButton.setMessage(KubunHojin.KANRIKN_NO.getName());
            kanriknNoRadioButton.setValue(KubunHojin.KANRIKN_NO.getValue());
            kanriknNoRadioButton.setMappingPropertyName("cdkan01");

        }
        return kanriknNoRadioButton;
    }

    /**
     * この生成メソッドは、このコンポーネントに含まれるコンポーネントからの入力情報を検索・登録系業務の入力用リクエスト
     * データ、検索条件などに変換して返却します。
     *
     * @param <T> リクエストクラス
     * @param request リクエスト
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the children's values into the given object and returns the same instance.
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        return request;
    }

    /**
     * レスポンスの内容を画面のコンポーネントに反映し、更新有無チェックの初期状態を保持します。
     *
     * @param <T> レスポンスデータのクラス
     * @param response 反映元のレスポンス
     * @return レスポンス
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills the label and group panel first, because the baseline below is read back from
        // them.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());

        //更新有無を判断するため、初回表示時の状態を保持する
        Code presentCode = getPresentCode();
        // A new checker replaces the previous one on each response.
        stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, so a Yes/No switch is the only edit this panel can report.
        stateChangedChecker.setPropertyNames("cdkan01");
        stateChangedChecker.setBeforeBean(presentCode);

        return response;
    }

    /**
     * 画面の入力状態が変更されたかどうかを判定します。
     *
     * @return 現在の入力状態から{@link #mappingToRequest(Object)}メソッドで取得されたリクエストオブジェクトを
     *         生成し、初期化時に保持しておいた状態と同一で無い場合は<code>true</code>、同一の場合は<code>false</code>
     */
    public boolean isChanged() {
        // Builds a new Code from the current button selection on each call.
        Code presentCode = getPresentCode();
        logger.debug("徴収パターン種別コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

        return stateChangedChecker.isChanged(presentCode);
    }

    /**
     * GUI部品のステータスチェックを行います。
     *
     * @param messageViewer エラーメッセージの表示先
     * @return 全コンポーネントチェック結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // The verification result is what SwingUtil reports for the label and group panel.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 現在の画面状態で、{@link Code}オブジェクトを生成します。
     *
     * @return {@link Code}
     */
    public Code getPresentCode() {
        // A new Code each call, kept separate from the checker's baseline instance.
        Code code = new Code();
        mappingToRequest(code);

        return code;
    }

}
