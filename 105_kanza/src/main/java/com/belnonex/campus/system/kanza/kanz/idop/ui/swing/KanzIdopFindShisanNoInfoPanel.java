/*
 * Lays out a 615 by 72 titled panel of three labelled asset-number rows, two built on
 * SisanNoVariousPanel and one on OldSisanNoVariousPanel. Their values are copied to and from
 * request and response objects through SwingUtil. initialize creates each label immediately before
 * its value panel. Every value-panel getter reads its label from the field rather than through the
 * getter, so that order is required. After construction, the two public visibility methods let a
 * caller show or hide the third row's label and panel separately.
 */
package com.belnonex.campus.system.kanza.kanz.idop.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 共通名：KanzIdopFindShisanNoInfoPanel画面の資産番号情報に該当する画面部品定義をコントロールします.<br>
 */
public class KanzIdopFindShisanNoInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

    /** シリアルバージョンIDを表します. */
    private static final long serialVersionUID = 3573694496109566638L;

    /** 資産番号項目ラベル. */
    private CItemLabel shisanNoItemLabel;
    /** 新資産番号バリアスパネル. */
    private SisanNoVariousPanel newShisanCdVariousPanel;

    /** 旧資産番号項目ラベル. */
    private CItemLabel oldShisanNoItemLabel;

    /** 旧資産番号のバリアスパネル. */
    private OldSisanNoVariousPanel oldShisanCdVariousPanel;

    /** 移動元資産番号項目ラベル. */
    private CItemLabel idoShisanNoItemLabel;

    /** 移動元資産番号のバリアスパネル. */
    private SisanNoVariousPanel idoMtSisanNoVariousPanel;

    /**
     * インスタンスを構築します.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>インスタンスを構築します.</dd>
     * </dl>
     */
    public KanzIdopFindShisanNoInfoPanel() {
        super();
        initialize();
    }

    /**
     * インスタンスを初期化します。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>インスタンスを初期化します。.</dd>
     * </dl>
     */
    private void initialize() {

        // 当クラスのサイズを設定
        setBounds(new Rectangle(0, 0, 615, 72));
        // Bounds and preferred size share 615 by 72; the value panels are 459 wide from x=93, so
        // they end at x=552, inside the 615 width.
        setPreferredSize(new Dimension(615, 72));
        // 当クラスにタイトルを設定
        setTitleLetterMessage("kanzidop.ptitle.sisanNoinfo");
        // パネルに、資産番号項目ラベル追加
        add(getShisanNoItemLabel());
        // パネルに、新資産番号ケースバリアント追加
        add(getNewShisanCdVariousPanel());

        // パネルに、旧資産番号項目ラベル追加
        add(getOldShisanNoItemLabel());
        // パネルに、旧資産番号ケースバリアント追加
        add(getOldShisanCdVariousPanel());

        // パネルに、移動元資産番号項目ラベル追加
        add(getIdoShisanNoItemLabel());
        // パネルに、移動元資産番号ケースバリアント追加
        add(getIdoMtSisanNoVariousPanel());

    }

    /*********************************************
     *             資産番号項目ラベル            *
     ******************************************* */

    /**
     * 資産番号項目ラベルを取得します。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>資産番号項目ラベルを取得します。.</dd>
     * </dl>
     *
     * @return 資産番号項目ラベル
     */
    protected CItemLabel getShisanNoItemLabel() {
        if (shisanNoItemLabel == null) {
            // 当コンポーネントのインスタンス化
            shisanNoItemLabel = new CItemLabel();
            // 当コンポーネントに名称を設定
            shisanNoItemLabel.setMessage("kanzidop.ilabel.sisanNo");
            // 当コンポーネントの座標を設定
            shisanNoItemLabel.setLocation(6, 15);

        }
        return shisanNoItemLabel;
    }

    /**
     * 新資産番号のバリアントパネルを取得します。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>資産番号のバリアントパネルを取得します。.</dd>
     * </dl>
     *
     * @return 資産番号のバリアントパネル
     */
    protected SisanNoVariousPanel getNewShisanCdVariousPanel() {
        // Reads shisanNoItemLabel directly rather than through its getter, so getShisanNoItemLabel
        // must have run first. initialize ensures this by adding the label first; calling this
        // getter earlier would throw a NullPointerException.
        if (newShisanCdVariousPanel == null) {
            // 当コンポーネントのインスタンス化
            newShisanCdVariousPanel = new SisanNoVariousPanel();
            // 当コンポーネントのサイズと座標を設定
            newShisanCdVariousPanel.setSize(new Dimension(459, 21));
            newShisanCdVariousPanel.setLocation(new Point(93, 15));
            // 当コンポーネントに名称を設定
            newShisanCdVariousPanel.setName(shisanNoItemLabel.getText());

        }
        return newShisanCdVariousPanel;
    }

    /**
     * 旧資産番号項目ラベルを取得します。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>旧資産番号項目ラベルを取得します。.</dd>
     * </dl>
     *
     * @return 旧資産番号項目ラベル
     */
    protected CItemLabel getOldShisanNoItemLabel() {
        if (oldShisanNoItemLabel == null) {
            oldShisanNoItemLabel = new CItemLabel();
            oldShisanNoItemLabel.setMessage("kanzidop.ilabel.oldssnno");
            oldShisanNoItemLabel.setLocation(6, 42);

        }
        return oldShisanNoItemLabel;
    }

    /**
     * 旧資産番号のバリアントパネルを取得します。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>旧資産番号のバリアントパネルを取得します。.</dd>
     * </dl>
     *
     * @return 旧資産番号のバリアントパネル
     */
    protected OldSisanNoVariousPanel getOldShisanCdVariousPanel() {
        // Like the new-number panel, this reads oldShisanNoItemLabel from the field, so the label
        // getter must already have run.
        if (oldShisanCdVariousPanel == null) {
            oldShisanCdVariousPanel = new OldSisanNoVariousPanel();
            oldShisanCdVariousPanel.setSize(new Dimension(459, 21));
            oldShisanCdVariousPanel.setLocation(new Point(93, 42));

            // Only a component name is set; this class assigns no mapping property name to this
            // panel.
            oldShisanCdVariousPanel.setName(oldShisanNoItemLabel.getText());

        }
        return oldShisanCdVariousPanel;
    }

    /**
     * 移動元資産番号項目ラベルを取得します.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動元資産番号項目ラベルを取得します.</dd>
     * </dl>
     *
     * @return 移動元資産番号項目ラベル
     */
    protected CItemLabel getIdoShisanNoItemLabel() {
        if (idoShisanNoItemLabel == null) {
            idoShisanNoItemLabel = new CItemLabel();
            // メッセージリソースの設定
            idoShisanNoItemLabel.setMessage("kanzidop.ilabel.idomtossnno");
            // 座標の設定
            idoShisanNoItemLabel.setLocation(6, 69);
        }
        return idoShisanNoItemLabel;
    }

    /**
     * 移動元資産番号のバリアントパネルを取得します.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動元資産番号のバリアントパネルを取得します.</dd>
     * </dl>
     *
     * @return 移動元資産番号のバリアントパネル
     */
    protected SisanNoVariousPanel getIdoMtSisanNoVariousPanel() {
        // This panel also reads its label from the field. Unlike the other two value panels, it is
        // given four mapping property names: idmotsno, idmotsnos, idmotsnoFrom and idmotsnoTo. Its
        // name goes to the inner input field through setInputTextFieldName rather than setName.
        if (idoMtSisanNoVariousPanel == null) {
            idoMtSisanNoVariousPanel = new SisanNoVariousPanel();
            // サイズの設定
            idoMtSisanNoVariousPanel.setSize(new Dimension(459, 21));
            // 座標の設定
            idoMtSisanNoVariousPanel.setLocation(new Point(93, 69));
            // マッピング設定
            idoMtSisanNoVariousPanel.setMappingPropertyName("idmotsno", "idmotsnos", "idmotsnoFrom", "idmotsnoTo");
            // 名称の設定
            idoMtSisanNoVariousPanel.setInputTextFieldName(idoShisanNoItemLabel.getText());
        }
        return idoMtSisanNoVariousPanel;
    }

    /**
     * 移動元資産番号項目ラベルの可視状態を設定します.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動元資産番号項目ラベルの可視状態を設定します.</dd>
     * </dl>
     *
     * @param flag 制御フラグ(true:表示、false:非表示)
     */
    public void selectVisibleIdoShisanNoItemLabel(boolean flag) {
        // The field is non-null once the constructor has run, because initialize creates it. Only
        // the label changes, so hiding the whole row also needs selectVisibleShisancdVariousPanel.
        idoShisanNoItemLabel.setVisible(flag);
    }

    /**
     * 移動元資産番号のバリアントパネルの可視状態を設定します.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>移動元資産番号のバリアントパネルの可視状態を設定します.</dd>
     * </dl>
     *
     * @param flag 制御フラグ(true:表示、false:非表示)
     */
    public void selectVisibleShisancdVariousPanel(boolean flag) {
        // Despite its name, this toggles the source asset-number panel only; the matching label is
        // toggled by selectVisibleIdoShisanNoItemLabel.
        idoMtSisanNoVariousPanel.setVisible(flag);
    }

    /**
     * リクエストにマッピングします。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>リクエストにマッピングします。.</dd>
     * </dl>
     *
     * @param <T> リクエスト共通クラス
     * @param request リクエスト共通クラス
     * @return リクエスト共通クラス
     * @throws IllegalArgumentException 値が不整合の場合の例外
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // VO（ValueObject）に対して、当画面のインスタンスのコンポーネントの値をマッピング（自動代入）する。
        SwingUtil.mappingComponentsToRequest(request, getComponents());

        // Returns the same reference that was passed in.
        return request;
    }

    /**
     * レスポンスのマッピングを行います。.
     *
     * <dl>
     * <dt>機能説明</dt>
     * <dd>レスポンスのマッピングを行います。.</dd>
     * </dl>
     *
     * @param <T> レスポンス共通クラス
     * @param response レスポンス共通クラス
     * @return レスポンス共通クラス
     * @throws IllegalArgumentException 値が不整合の場合の例外
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The unchecked cast to T defers any type mismatch to the caller's use of the result.
        T retval = (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());

        return retval;
    }

}
