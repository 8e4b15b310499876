/*
 * Builds a fixed-size panel that shows and edits the link target of a menu record: a URL field and
 * three flag checkboxes, each with a label beside it. Each getter creates its component on first
 * call, with its position, size, message key and, for input controls, the Kjsmn property it maps
 * to. The initialize method adds the components row by row, and mappingFromResponse passes the
 * panel's components to SwingUtil to fill them from a Kjsmn record. For a record with no update
 * number, the new-window box is then forced on. Enabling or disabling the panel also switches
 * whether the URL is required.
 */
package com.belnonex.campus.system.wbase.wbsk.menu.ui.swing;

import com.belnonex.campus.domain.Kjsmn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;

/**
 * <p>
 * ポータルシステムメニュー管理画面：リンク先情報
 * </p>
 * <p>
 * リンク先情報を表示する。
 * </p>
 * <br/>
 */
public class WbskMenuLinkInfoPanel extends CPanel implements ResponseMapper {

    /** serial version UID */
    private static final long serialVersionUID = -1202618898930382426L;

    /** URLアイテムラベル */
    private CItemLabel urlItemLabel;
    /** URL入力フィールド */
    private CTextField urlTextField;
    /** 表示設定(必須)ラベル */
    private CItemLabel displayItemLabel;
    /** コンテンツの表示 先頭を推奨する。/末尾を推奨する。 */
    private CCheckBox contentsDispHeadCheckBox;
    /** 新しいウィンドウ表示フラグラベル */
    private CItemLabel exwinflgItemLabel;
    /** 新しいウィンドウ表示フラグチェックボックス */
    private CCheckBox exwinflgCheckBox;
    /** 外部パッケージ参照フラグラベル */
    private CItemLabel extauflgItemLabel;
    /** 外部パッケージ参照フラグチェックボックス */
    private CCheckBox extauflgCheckBox;

    /**
     * コンストラクタ
     */
    public WbskMenuLinkInfoPanel() {
        // The components are created and added during construction, so the panel is fully
        // populated before any caller can map data into it.
        initialize();
    }

    /**
     * パネル初期化処理
     */
    protected void initialize() {
        // リンク先情報描画
        add(getUrlItemLabel());
        // The add order fixes the order of getComponents(), which is what mappingFromResponse
        // hands to SwingUtil; on-screen placement comes from the setLocation call in each getter
        // instead.
        add(getUrlTextField());
        add(getDisplayItemLabel());
        add(getContentsDispHeadCheckBox());
        add(getExwinflgItemLabel());
        add(getExwinflgCheckBox());
        add(getExtauflgItemLabel());
        add(getExtauflgCheckBox());

        // Four rows of height 21 start at y = 0, 27, 54 and 81, so the last row ends at 81 + 21 =
        // 102, which fits inside the height of 108.
        setSize(new Dimension(579, 108));
    }

    // *******************************************************************
    // リンク先情報 バインド用プロパティ取得メソッド
    // *******************************************************************

    /**
     * URLアイテムラベルを取得する。
     *
     * @return URLアイテムラベル
     */
    protected CItemLabel getUrlItemLabel() {
        // The label is built only on the first call; every later call returns the same instance,
        // so the other getters can call this one freely.
        if (urlItemLabel == null) {
            urlItemLabel = new CItemLabel();
            urlItemLabel.setLocation(new Point(0, 0));
            urlItemLabel.setSize(new Dimension(111, 21));
            urlItemLabel.setMessage("wbskmenu.ilabel.url");
        }
        return urlItemLabel;
    }

    /**
     * URL入力フィールドを取得する。
     *
     * @return URL入力フィールド
     */
    protected CTextField getUrlTextField() {
        if (urlTextField == null) {
            urlTextField = new CTextField();
            urlTextField.setLocation(new Point(117, 0));
            urlTextField.setSize(new Dimension(300, 21));
            // The URL is limited to 250 characters and to ASCII input, and is bound to the
            // property menuUrl.
            urlTextField.setLimitLength(250);
            urlTextField.setAsciiInputMode(true);
            urlTextField.setCheckAsciiChars(true);
            urlTextField.setMappingPropertyName("menuUrl");
            // Calling getUrlItemLabel here ensures the label exists, with its message key applied,
            // before its text is read as this field's name.
            urlTextField.setName(getUrlItemLabel().getText());
        }
        return urlTextField;
    }

    /**
     * 表示設定(必須)ラベルを取得する。
     *
     * @return 表示設定(必須)ラベル
     */
    protected CItemLabel getDisplayItemLabel() {
        if (displayItemLabel == null) {
            displayItemLabel = new CItemLabel();
            // Each row sits 27 pixels below the previous one: a 21-pixel control plus a 6-pixel
            // gap.
            displayItemLabel.setLocation(new Point(0, 27));
            displayItemLabel.setSize(new Dimension(111, 21));
            displayItemLabel.setMessage("wbskmenu.ilabel.hyoujiset");
        }
        return displayItemLabel;
    }

    /**
     * コンテンツの表示 先頭を推奨する。/末尾を推奨する。を取得する。
     *
     * @return コンテンツの表示 先頭を推奨する。/末尾を推奨する。
     */
    protected CCheckBox getContentsDispHeadCheckBox() {
        if (contentsDispHeadCheckBox == null) {
            contentsDispHeadCheckBox = new CCheckBox();
            contentsDispHeadCheckBox.setLocation(new Point(117, 27));
            contentsDispHeadCheckBox.setSize(new Dimension(300, 21));
            contentsDispHeadCheckBox.setMessage("wbskmenu.label.headpulldwn");
            // When checked, the pldwnflg property receives the TAISYOU_YES value; when unchecked,
            // it receives null rather than a separate "no" value.
            contentsDispHeadCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            contentsDispHeadCheckBox.setUncheckedValue(null);
            contentsDispHeadCheckBox.setMappingPropertyName("pldwnflg");
        }
        return contentsDispHeadCheckBox;
    }

    /**
     * 新しいウィンドウ表示フラグラベルを取得する。
     *
     * @return 新しいウィンドウ表示フラグラベル
     */
    protected CItemLabel getExwinflgItemLabel() {
        if (exwinflgItemLabel == null) {
            exwinflgItemLabel = new CItemLabel();
            exwinflgItemLabel.setLocation(new Point(0, 54));
            exwinflgItemLabel.setSize(new Dimension(111, 21));
            exwinflgItemLabel.setMessage("wbskmenu.ilabel.exwinflg");
        }
        return exwinflgItemLabel;
    }

    /**
     * 新しいウィンドウ表示フラグチェックボックスを取得する。
     *
     * @return 新しいウィンドウ表示フラグチェックボックス
     */
    protected CCheckBox getExwinflgCheckBox() {
        if (exwinflgCheckBox == null) {
            exwinflgCheckBox = new CCheckBox();
            exwinflgCheckBox.setLocation(new Point(117, 54));
            exwinflgCheckBox.setSize(new Dimension(300, 21));
            exwinflgCheckBox.setMessage("wbskmenu.label.exwinflg");
            // Uses the same checked/null encoding as the other flags; for new records this box is
            // also turned on after mapping, in mappingFromResponse.
            exwinflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            exwinflgCheckBox.setUncheckedValue(null);
            exwinflgCheckBox.setMappingPropertyName("exwinflg");
        }
        return exwinflgCheckBox;
    }

    /**
     * 外部パッケージ参照フラグラベルを取得する。
     *
     * @return 外部パッケージ参照フラグラベル
     */
    protected CItemLabel getExtauflgItemLabel() {
        if (extauflgItemLabel == null) {
            extauflgItemLabel = new CItemLabel();
            extauflgItemLabel.setLocation(new Point(0, 81));
            extauflgItemLabel.setSize(new Dimension(111, 21));
            extauflgItemLabel.setMessage("wbskmenu.ilabel.extauflg");
        }
        return extauflgItemLabel;
    }

    /**
     * 外部パッケージ参照フラグチェックボックスを取得する。
     *
     * @return 外部パッケージ参照フラグチェックボックス
     */
    protected CCheckBox getExtauflgCheckBox() {
        if (extauflgCheckBox == null) {
            extauflgCheckBox = new CCheckBox();
            extauflgCheckBox.setLocation(new Point(117, 81));
            extauflgCheckBox.setSize(new Dimension(300, 21));
            extauflgCheckBox.setMessage("wbskmenu.label.extauflg");
            // Maps to extauflg with the same encoding: TAISYOU_YES when checked, null when
            // unchecked.
            extauflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            extauflgCheckBox.setUncheckedValue(null);
            extauflgCheckBox.setMappingPropertyName("extauflg");
        }
        return extauflgCheckBox;
    }

    /**
     * リンク先情報の有効/無効制御
     *
     * @see javax.swing.JComponent#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean isEnabled) {
        super.setEnabled(isEnabled);
        // 有効な場合のみURLを必須入力とする
        getUrlTextField().setInputRequired(isEnabled);
    }

    /**
     * 取得データをマッピングする。
     *
     * @param <T> 取得Domainクラス
     * @param response 取得Domainオブジェクト
     * @return 取得Domainオブジェクト
     * @throws IllegalArgumentException クラス型が一致しない場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response must be a Kjsmn; the cast fails for any other type.
        Kjsmn kjsmn = (Kjsmn) response;

        // 設定値のマッピング
        SwingUtil.mappingComponentsFromResponse(kjsmn, getComponents());

        // A null update number marks a record not yet saved. Because this step runs after the
        // component mapping, it overrides whatever value the mapping put in the new-window box.
        if (kjsmn.getUpdateno() == null) {
            // 新規登録の場合、チェックボックスを選択状態にする。
            getExwinflgCheckBox().setSelected(true);
        }

        // Returns the same object that was passed in; this method reads from it but does not
        // change it.
        return response;
    }

}
