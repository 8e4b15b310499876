/*
 * Builds an input block for a target person: a titled border panel holding a category-dependent
 * number panel, an address companion panel, and kana and kanji name fields, each followed by a
 * note label. Every child is created on the first call to its own getter and cached in a field, so
 * initialize, the constructors and setTaisyokn all work on the same instances. The category given
 * to the constructor or to setTaisyokn goes only to the number companion panel. mappingToRequest
 * and verify both hand this panel's child components to SwingUtil, which does the copying and the
 * checking.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Rectangle;

/**
 * 対象者基本情報コンパニオンパネルクラスです。
 */
public class HojnTaisyBaseInfoComPanel extends CPanel implements RequestMapper,
        StateVerifiable {

    /** 版情報のためのシリアルバージョンID */
    private static final long serialVersionUID = 3501924805217860303L;
    // パネル
    private CPanel baseInfoBorderPanel;
    // 対象者区分別各種情報のコンパニオンパネル
    private HojnTaisyonoVariousComPanel hojnTaisyonoVariousComPanel;
    // 住所のコンパニオンパネル
    private HojnJyusyuComPanel hojnJyusyuComPanel;
    // 氏名(カナ)ラベル
    private CItemLabel shimeiKItemLabel;
    // 氏名(カナ)テキストフィールド
    private CTextField shimeiKTextField;
    // 氏名(カナ)の注意書き用ラベル
    private CLabel shimeiKCommentLabel;
    // 氏名(漢字)ラベル
    private CItemLabel shimeiCItemLabel;
    // 氏名(漢字)テキストフィールド
    private CTextField shimeiCTextField;
    // 氏名(漢字)の注意書き用ラベル
    private CLabel shimeiCCommentLabel;

    /**
     * コンストラクタです。パネルの初期化を行います。<br>
     * 対象区分はnullです。
     */
    public HojnTaisyBaseInfoComPanel() {
        // With no category, null is passed on through setTaisyokn to the number companion panel;
        // how null is handled is decided by that panel.
        this(null);
    }

    /**
     * コンストラクタです。パネルの初期化を行います。
     *
     * @param taisyokn
     *            対象区分
     */
    public HojnTaisyBaseInfoComPanel(KubunHojin taisyokn) {
        super();
        initialize();
        // Runs after initialize, so the lazy getter inside setTaisyokn returns the number panel
        // already placed in the border panel instead of building it there.
        setTaisyokn(taisyokn);
    }

    /**
     * パネルの初期化を行います。<br>
     * <br>
     * ①パネルにレイアウトを適用します。<br>
     * ②パネル上のボーダーパネルを追加します。
     */
    private void initialize() {
        // パネルにレイアウトを適用
        this.setLayout(null);
        // With a null layout manager every child must carry its own bounds. The height of 72
        // covers the two rows at y 15 and y 42, each 21 high, which end at 42 + 21 = 63.
        this.setBounds(new Rectangle(0, 0, HJConst.PANEL_WIDTH.getIntValue(),
                72));
        // パネル上のボーダーパネルを追加
        this.add(getBaseInfoBorderPanel(), null);
    }

    /**
     * ボーダーパネルを作成します。
     *
     * @return BORDERパネル
     */
    private CPanel getBaseInfoBorderPanel() {
        // The border panel is built only once; later calls return the same panel with all of its
        // children already attached.
        if (baseInfoBorderPanel == null) {
            // ボーダーパネルを生成
            baseInfoBorderPanel = new CPanel();
            // The title is given as a message key rather than as literal text.
            baseInfoBorderPanel
                    .setTitleLetterMessage("hojntaisybaseinfocom.title.baseinfo");
            baseInfoBorderPanel.setBounds(new Rectangle(0, 0,
                    HJConst.PANEL_WIDTH.getIntValue(), 72));
            // パネルに各コンポーネントを追加していく
            baseInfoBorderPanel.add(getHojnTaisyonoVariousPanel());
            // Each getter creates its component on its first call, so these calls are where the
            // whole child tree is created.
            baseInfoBorderPanel.add(getHojnJyusyuComPanel());
            baseInfoBorderPanel.add(getShimeiKItemLabel());
            baseInfoBorderPanel.add(getShimeiKTextField());
            baseInfoBorderPanel.add(getShimeiKCommentLabel());
            baseInfoBorderPanel.add(getShimeiCItemLabel());
            baseInfoBorderPanel.add(getShimeiCTextField());
            baseInfoBorderPanel.add(getShimeiCCommentLabel());
        }
        return baseInfoBorderPanel;
    }

    /**
     * 対象者区分別各種情報のコンパニオンパネルを返します。
     *
     * @return 対象者区分別各種情報のコンパニオンパネル
     */
    private HojnTaisyonoVariousComPanel getHojnTaisyonoVariousPanel() {
        if (hojnTaisyonoVariousComPanel == null) {
            // 対象区分別の対象者番号等のコンパニオンパネルを生成
            hojnTaisyonoVariousComPanel = new HojnTaisyonoVariousComPanel();
            // Row one holds only this panel, from x 6 to 447.
            hojnTaisyonoVariousComPanel.setBounds(new Rectangle(6, 15, 441, 21));
        }
        return hojnTaisyonoVariousComPanel;
    }

    /**
     * 住所のコンパニオンパネルを返します。
     *
     * @return 住所コンパニオンパネル
     */
    private HojnJyusyuComPanel getHojnJyusyuComPanel() {
        if (hojnJyusyuComPanel == null) {
            // 住所のコンパニオンパネルを生成
            hojnJyusyuComPanel = new HojnJyusyuComPanel();
            // Row two runs left to right: address from x 6 to 294, then the kana label, field and
            // note at x 316 to 585, then the kanji label, field and note at x 626 to 895.
            hojnJyusyuComPanel.setBounds(new Rectangle(6, 42, 288, 21));
            // 「住所」ラベルを設定する
            hojnJyusyuComPanel
                    .setJyusyucdItemLabelMessage("hojntaisybaseinfocom.ilabel.Jyusyucd");
        }
        return hojnJyusyuComPanel;
    }

    /**
     * 氏名(カナ)ラベルを生成します。
     *
     * @return 氏名(カナ)ラベル
     */
    private CItemLabel getShimeiKItemLabel() {
        if (shimeiKItemLabel == null) {
            // 氏名(カナ)ラベルを生成
            shimeiKItemLabel = new CItemLabel();
            // Same size as the kanji item label, 81 by 21, with its field placed 6 pixels to the
            // right at x 403.
            shimeiKItemLabel.setBounds(new Rectangle(316, 42, 81, 21));
            // 「氏名(K)」ラベルを設定する
            shimeiKItemLabel
                    .setMessage("hojntaisybaseinfocom.ilabel.shimeiK");
        }
        return shimeiKItemLabel;
    }

    /**
     * 氏名(カナ)テキストフィールドを生成します。
     *
     * @return 氏名(カナ)テキストフィールド
     */
    private CTextField getShimeiKTextField() {
        if (shimeiKTextField == null) {
            // 氏名(カナ)テキストフィールドを生成
            shimeiKTextField = new CTextField();
            shimeiKTextField.setBounds(new Rectangle(403, 42, 128, 21));
            // カタカナ入力モードを設定する
            shimeiKTextField.setKatakanaInputMode(true);
            // フィールドマッピングのプロパティ名を設定する(shimeiK固定)
            shimeiKTextField.setMappingPropertyName("shimeiK");
            // 名称を設定する
            shimeiKTextField.setName(getShimeiKItemLabel().getText());
        }
        return shimeiKTextField;
    }

    /**
     * 氏名(カナ)の注意書き用ラベルを生成します。
     *
     * @return 氏名(カナ)の注意書き用ラベル
     */
    private CLabel getShimeiKCommentLabel() {
        if (shimeiKCommentLabel == null) {
            // 氏名(カナ)の注意書き用ラベルを生成
            shimeiKCommentLabel = new CLabel();
            // Sits 2 pixels right of the kana field, which ends at 403 + 128 = 531.
            shimeiKCommentLabel.setBounds(new Rectangle(533, 42, 52, 21));
            // 「(前方一致)」ラベルを設定する
            shimeiKCommentLabel
                    .setMessage("hojntaisybaseinfocom.label.matchforward");
        }
        return shimeiKCommentLabel;
    }

    /**
     * 氏名(漢字)ラベルを生成します。
     *
     * @return 氏名(漢字)ラベル
     */
    private CItemLabel getShimeiCItemLabel() {
        if (shimeiCItemLabel == null) {
            // 氏名(漢字)ラベルを生成
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setBounds(new Rectangle(626, 42, 81, 21));
            // 「氏名(C)」ラベルを設定する
            shimeiCItemLabel
                    .setMessage("hojntaisybaseinfocom.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * 氏名(漢字)テキストフィールドを生成します。
     *
     * @return 氏名(漢字)テキストフィールド
     */
    private CTextField getShimeiCTextField() {
        if (shimeiCTextField == null) {
            // 氏名(漢字)テキストフィールドを生成
            shimeiCTextField = new CTextField();
            shimeiCTextField.setBounds(new Rectangle(713, 42, 128, 21));
            // 漢字入力モードを設定する
            shimeiCTextField.setKanjiInputMode(true);
            // フィールドマッピングのプロパティ名を設定する(shimeiC固定)
            shimeiCTextField.setMappingPropertyName("shimeiC");
            // 名称を設定する
            shimeiCTextField.setName(getShimeiCItemLabel().getText());
        }
        return shimeiCTextField;
    }

    /**
     * 氏名(漢字)の注意書き用ラベルを生成します。
     *
     * @return 氏名(漢字)の注意書き用ラベル
     */
    private CLabel getShimeiCCommentLabel() {
        if (shimeiCCommentLabel == null) {
            // 氏名(漢字)の注意書き用ラベルを生成
            shimeiCCommentLabel = new CLabel();
            // Uses the same message key as the kana note label, so both notes show the same text.
            shimeiCCommentLabel.setBounds(new Rectangle(843, 42, 52, 21));
            // 「(前方一致)」ラベルを設定する
            shimeiCCommentLabel
                    .setMessage("hojntaisybaseinfocom.label.matchforward");
        }
        return shimeiCCommentLabel;
    }

    /**
     * Copies the values of this panel's components into request through SwingUtil and returns
     * SwingUtil's result with an unchecked cast to T. getComponents() yields only the direct
     * children, and initialize adds just the border panel to this panel.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Swing(GUI)からリクエストにデータをコピー
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * 最終的な入力チェックを行います。<br>
     * <br>
     * ①このクラスが持つ子コンポーネントの入力チェックを行います。
     *
     * @param messageViewer メッセージをユーザに提供する際に利用する
     * @return チェック結果 true:OK / false:NG
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // ステート検証をユーティリティに委譲
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 対象者区分をセットします。
     *
     * @param taisyokn
     *            対象者区分
     */
    public void setTaisyokn(Kubun taisyokn) {
        // 配下の対象者コンパニオンに区分をセット
        getHojnTaisyonoVariousPanel().setTaisyokn(taisyokn);
    }

}
