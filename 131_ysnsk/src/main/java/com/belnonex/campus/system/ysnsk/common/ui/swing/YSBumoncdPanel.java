/*
 * A panel for entering a four-character bumoncd. It has a text field, a search button and a label
 * that shows the short name looked up for the entered code. Every lookup goes through getHBumon,
 * which builds an HBumonKey from the current kaisyocd, kaikenen and code, asks YSBumoncdAppService
 * for a list and keeps its first entry; getBunnamR turns that result into label text. The label is
 * refreshed when the field loses focus, when setBumoncd is called and when the button fires a
 * "bumoncd" property change. verify and mappingToRequest hand the field text to the surrounding
 * screen.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.app.YSBumoncdAppService;
import com.belnonex.campus.system.ysnsk.common.help.bmnf.ui.swing.YSHelpBmnfSearchButton;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

/**
 * 部門コード入力パネルです。
 */
public class YSBumoncdPanel extends CPanel implements RequestMapper, StateVerifiable {

    /** serialVersionUID */
    private static final long serialVersionUID = 8961810770726406720L;

    /** 部門コードテキストボックスです。 */
    private CTextField bumoncdTextField;

    /** 部門検索ボタンです。 */
    private YSHelpBmnfSearchButton helpBmnfSearchButton;

    /** 部門略称ラベルです。 */
    private CLabel bmnnamRLabel;

    /** 部門検索に使うkaisyocdです。 */
    private String kaisyocd;

    /** 部門検索に使うkaikenenです。 */
    private Integer kaikenen;

    /**
     * インスタンスを生成します。
     */
    public YSBumoncdPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理です。
     */
    protected void initialize() {
        // The width of 256 ends at the label's right edge: the label starts at x 76 and is 180
        // wide.
        this.setSize(256, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
        // Each getter creates its component on its first call and returns the same instance
        // afterwards, so the button getter can safely reach the field and the label as well.
        add(getBumoncdTextField(), null);
        add(getHelpBmnfSearchButton(), null);
        add(getBmnnamRLabel(), null);
    }

    /**
     * 部門コードを取得します。
     * @return 部門コード
     */
    public String getBumoncd() {
        // Returns the raw, untrimmed text, which is an empty string when nothing is entered.
        return getBumoncdTextField().getText();
    }

    /**
     * 部門コードをセットします。
     * @param bumoncd 部門コード
     */
    public void setBumoncd(String bumoncd) {
        // Setting text from code does not trigger the focus-lost handler, so the label is
        // recomputed here explicitly.
        getBumoncdTextField().setText(bumoncd);
        getBmnnamRLabel().setText(getBunnamR(bumoncd));
    }

    /**
     * 部門略称を取得します。
     * @param bumoncd 部門コード
     * @return 部門略称
     */
    protected String getBunnamR(String bumoncd) {
        // A null or empty code gives an empty label without calling the service. A non-empty code
        // with no match gives the notarget message instead.
        String bunnamR = "";
        if (StringUtil.notEmpty(bumoncd)) {
            HBumon hbumon = getHBumon(bumoncd);
            if (hbumon != null) {
                bunnamR = hbumon.getBmnnamR();
            } else {
                bunnamR = MessageManager.getMessage("bumoncdPanel.label.notarget");
            }
        }
        return bunnamR;
    }

    /**
     * 部門マスタエンティティを取得します。
     * @param bumoncd 部門コード
     * @return 部門マスタエンティティ
     */
    protected HBumon getHBumon(String bumoncd) {
        // The key takes whatever kaisyocd and kaikenen are set at call time; both stay null until
        // their setters run.
        HBumonKey key = new HBumonKey();
        key.setKaisyocd(getKaisyocd());
        key.setKaikenen(getKaikenen());
        key.setBumoncd(bumoncd);

        // The service must return a list, which is empty when nothing matches, because size() is
        // called on it directly. When several entries match, only the first is used.
        List<HBumon> findHBumonList = getYSBumoncdAppService().findHBumonList(key);
        HBumon hbumon = null;
        // 先頭の一件を使う
        if (findHBumonList.size() > 0) {
            hbumon = findHBumonList.get(0);
        }
        return hbumon;
    }

    /**
     * 部門コードテキストボックスを取得します。
     * @return bumoncdTextField bumoncdTextField
     */
    protected CTextField getBumoncdTextField() {
        if (bumoncdTextField == null) {
            bumoncdTextField = new CTextField();
            bumoncdTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_4.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bumoncdTextField.setLocation(new Point(0, 0));
            bumoncdTextField.setAsciiInputMode(true);
            // The limit of four characters, together with ASCII input mode, bounds what verify and
            // the lookup can receive.
            bumoncdTextField.setLimitLength(4);

            // The adapter is created inside the null guard, so the field gets exactly one focus
            // listener.
            bumoncdTextField.addFocusListener(getBumoncdTextFieldFocusAdapter());
        }
        return bumoncdTextField;
    }

    /**
     * 部門コードテキストボックスのフォーカスアダプタです。
     * @return focusAdapter
     */
    protected FocusAdapter getBumoncdTextFieldFocusAdapter() {
        FocusAdapter focusAdapter = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // The text is read when focus is lost, so typing a code and tabbing away updates
                // the label. Each such event with non-empty text costs one service lookup.
                String bumoncd = getBumoncdTextField().getText();
                getBmnnamRLabel().setText(getBunnamR(bumoncd));
            }
        };
        return focusAdapter;
    }

    /**
     * 部門検索ボタンを取得します。
     * @return helpBmnfSearchButton helpBmnfSearchButton
     */
    protected YSHelpBmnfSearchButton getHelpBmnfSearchButton() {
        if (helpBmnfSearchButton == null) {
            helpBmnfSearchButton = new YSHelpBmnfSearchButton();
            // Placed at x 49 with width 21, the button ends at 70, leaving a gap of 6 before the
            // label at 76.
            helpBmnfSearchButton.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            helpBmnfSearchButton.setLocation(new Point(49, 0));
            helpBmnfSearchButton.setTextComponent(getBumoncdTextField());
            helpBmnfSearchButton.setNameLabel(getBmnnamRLabel());
            // The listener reacts only to the "bumoncd" property. The new value is cast to String,
            // so the button must publish a String or null.
            helpBmnfSearchButton.addPropertyChangeListener("bumoncd", new PropertyChangeListener() {
                @Override
                public void propertyChange(PropertyChangeEvent evt) {
                    String selectedBumoncd = (String) evt.getNewValue();
                    getBumoncdTextField().setText(selectedBumoncd);
                    // The name is recomputed through the panel's own lookup rather than taken from
                    // the button, so it follows the same kaisyocd and kaikenen rules.
                    getBmnnamRLabel().setText(getBunnamR(selectedBumoncd));
                }
            });
        }
        return helpBmnfSearchButton;
    }

    /**
     * 部門略称ラベルを取得します。
     * @return bmnnamRLabel bmnnamRLabel
     */
    protected CLabel getBmnnamRLabel() {
        if (bmnnamRLabel == null) {
            bmnnamRLabel = new CLabel();
            bmnnamRLabel.setText("");
            bmnnamRLabel.setSize(new Dimension(180, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bmnnamRLabel.setLocation(new Point(76, 0));
        }
        return bmnnamRLabel;
    }

    /**
     * 各入力項目の設定値をリセットしてクリアします。
     */
    @Override
    public void clear() {
        // Clearing resets the text and the label but leaves kaisyocd and kaikenen unchanged.
        getBumoncdTextField().setText("");
        getBmnnamRLabel().setText("");
        // Clearing also sets the component name from the message key kyosy.staffNo.
        setName(MessageManager.getMessage("kyosy.staffNo"));
    }

    /**
     * リクエストに対して画面入力値のマッピングを行います。<BR>
     * @param <T> TYPE
     * @param request リクエストオブジェクト
     * @return request リクエストオブジェクト
     * @throws IllegalArgumentException 不正な引数エラー時
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The field text is copied unvalidated into the request's bumoncd property, and the same
        // request object is returned.
        PropertyUtil.setProperty(request, "bumoncd", getBumoncd());
        return request;
    }

    /**
     * 画面状況の妥当性の確認を行います。
     * @param messageViewer 表示用インタフェース
     * @return boolean 確認結果 妥当性が有るとtrue
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // The child components' own checks run first, and a failure returns before any service
        // lookup is made.
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }
        // 部門コードチェック
        String bumoncd = getBumoncdTextField().getText();
        // An empty code passes. A non-empty code with no matching entry adds an error on the text
        // field, with the code as its message parameter.
        if (StringUtil.notEmpty(bumoncd)) {
            if (getHBumon(bumoncd) == null) {
                MessageUtil.addErrorMessage(messageViewer, getBumoncdTextField(),
                        "bumoncdPanel.msg.nobumon", new Object[] { bumoncd });
                return false;
            }
        }
        return true;
    }

    /**
     * kaisyocdを取得します。
     * @return kaisyocd kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * kaisyocdを設定します。
     * @param kaisyocd kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
        // The button receives the same value, so searches and direct lookups use one kaisyocd.
        getHelpBmnfSearchButton().setKaisyocd(kaisyocd);
    }

    /**
     * kaikenenを取得します。
     * @return kaikenen kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * kaikenenを設定します。
     * @param kaikenen kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
        // The button receives the same value, so searches and direct lookups use one kaikenen.
        getHelpBmnfSearchButton().setKaikenen(kaikenen);
    }

    /**
     * 部門コード取得アプリケーションサービスを取得します。
     * @return 部門コード取得アプリケーションサービス
     */
    protected YSBumoncdAppService getYSBumoncdAppService() {
        // The service is fetched from the registry on every call and is not cached in a field.
        return (YSBumoncdAppService) ApplicationServiceRegistry.getServiceObject(YSBumoncdAppService.class);
    }
}
