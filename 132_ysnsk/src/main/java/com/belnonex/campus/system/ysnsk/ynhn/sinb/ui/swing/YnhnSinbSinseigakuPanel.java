/*
 * Shows a block of yen amounts with two linked input fields and several read-only display labels,
 * including the registered, previous and prior-year amounts. The requested amount and the change
 * amount are kept consistent by the rule requested = change + registered amount. A document
 * listener on whichever field the input method selects recomputes the other field on every
 * insertion or deletion. setInputHouhou and mappingFromResponse detach both listeners and then
 * reattach only the chosen one. mappingFromResponse keeps both detached while it loads response
 * values, so the loaded numbers stay as given. changeEnabledByInputHouhou disables the field that
 * the active listener derives.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValueUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbSinseigakuInfo;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.io.Serializable;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 申請額情報パネル
 */
public class YnhnSinbSinseigakuPanel extends CPanel implements Serializable, ResponseMapper {

    private static final long serialVersionUID = 1523969077333361197L;

    /** 申請額項目ラベル */
    private CItemLabel sinseigakuItemLabel = null;

    /** 申請額・入力フィールド */
    private KingakuPanel sinseigakuKingakuPanel = null;

    /** 登録済申請額項目ラベル */
    private CItemLabel tourokuzumiSinseigakuItemLabel = null;

    /** 登録済申請額・表示フィールド */
    private NumberLabel<BigDecimal> tourokuzumiSinseigakuLabel = null;

    /** 登録済申請額・円表示ラベル */
    private CLabel tourokuzumiSinseigakuYenLabel = null;

    /** 増減額項目ラベル */
    private CItemLabel zougengakuItemLabel = null;

    /** 増減額・入力フィールド */
    private KingakuPanel zougengakuKingakuPanel = null;

    /** 前回申請額項目ラベル */
    private CItemLabel zenkaiSinseigakuItemLabel = null;

    /** 前回申請額・表示フィールド */
    private NumberLabel<BigDecimal> zenkaiSinseigakuLabel = null;

    /** 前回申請額・円表示ラベル */
    private CLabel zenkaiSinseigakuYenLabel = null;

    /** 前年度申請額項目ラベル */
    private CItemLabel zennendoSinseigakuItemLabel = null;

    /** 前年度申請額・表示フィールド */
    private NumberLabel<BigDecimal> zennendoSinseigakuLabel = null;

    /** 前年度申請額・円表示ラベル */
    private CLabel zennendoSinseigakuYenLabel = null;

    /** 類似制度項目ラベル */
    private CItemLabel ysnsinseItemLabel = null;

    /** 類似制度ラベル */
    private CLabel ysnsinseLabel = null;

    /** 申請額入力欄のリスナー */
    private SinseiDocumentListenerImpl sinseiListener;

    /** 増減額入力欄のリスナー */
    private ZogenDoucumentListenerImpl zogenListener;

    /** 申請額入力区分 */
    private String inputHouhou;

    /**
     * 申請額情報パネルを作成します。
     */
    public YnhnSinbSinseigakuPanel() {
        super();
        // Builds and places every child component and creates both listeners. Neither listener is
        // attached to a document until setInputHouhou or mappingFromResponse runs, so no amount is
        // derived before one of those is called.
        initialize();
    }

    protected void initialize() {
        // Rows sit 27 pixels apart, from y=9 down to y=144, and the last row ends at 165 inside
        // the 207-pixel height. Item labels take x 6 to 117, values start at x 123 and yen labels
        // at x 226.
        setSize(new java.awt.Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 207));
        setTitleLetterMessage("");
        add(getSinseigakuItemLabel(), null);
        add(getSinseigakuKingakuPanel(), null);
        add(getTourokuzumiSinseigakuItemLabel(), null);
        add(getTourokuzumiSinseigakuLabel(), null);
        add(getTourokuzumiSinseigakuYenLabel(), null);
        add(getZougengakuItemLabel(), null);
        add(getZougengakuKingakuPanel(), null);
        add(getZenkaiSinseigakuItemLabel(), null);
        add(getZenkaiSinseigakuLabel(), null);
        add(getZenkaiSinseigakuYenLabel(), null);
        add(getZennendoSinseigakuItemLabel(), null);
        add(getZennendoSinseigakuLabel(), null);
        add(getZennendoSinseigakuYenLabel(), null);
        add(getYsnsinseItemLabel(), null);
        add(getYsnsinseiLabel(), null);

        // Each listener captures the NumTextField of its own panel, so the panels must already
        // exist; calling the getters here builds them on demand. A listener later reads its own
        // field's text and writes the other panel.
        this.sinseiListener = new SinseiDocumentListenerImpl(getSinseigakuKingakuPanel().getKingakuNumTextField());
        this.zogenListener = new ZogenDoucumentListenerImpl(getZougengakuKingakuPanel().getKingakuNumTextField());
    }

    /**
     * 申請額項目ラベルを返します。
     * 
     * @return 申請額項目ラベル
     */
    protected CItemLabel getSinseigakuItemLabel() {
        if (sinseigakuItemLabel == null) {
            sinseigakuItemLabel = new CItemLabel();
            sinseigakuItemLabel.setLocation(new java.awt.Point(6, 9));
            sinseigakuItemLabel.setSize(new java.awt.Dimension(111, 21));
            // Starts with the single-mode key; changeLabelTitle later swaps it for the single-mode
            // or .total title.
            sinseigakuItemLabel.setMessage("ynhnsinb.ilabel.sinseigaku");
        }
        return sinseigakuItemLabel;
    }

    /**
     * 登録済申請額項目ラベルを返します。
     * 
     * @return 登録済申請額項目ラベル
     */
    protected CItemLabel getTourokuzumiSinseigakuItemLabel() {
        if (tourokuzumiSinseigakuItemLabel == null) {
            tourokuzumiSinseigakuItemLabel = new CItemLabel();
            tourokuzumiSinseigakuItemLabel.setLocation(new java.awt.Point(6, 36));
            tourokuzumiSinseigakuItemLabel.setSize(new java.awt.Dimension(111, 21));
            tourokuzumiSinseigakuItemLabel.setMessage("ynhnsinb.ilabel.tourokuzumigaku");
        }
        return tourokuzumiSinseigakuItemLabel;
    }

    /**
     * 増減額項目ラベルを返します。
     * 
     * @return 増減額項目ラベル
     */
    protected CItemLabel getZougengakuItemLabel() {
        if (zougengakuItemLabel == null) {
            zougengakuItemLabel = new CItemLabel();
            zougengakuItemLabel.setLocation(new java.awt.Point(6, 63));
            zougengakuItemLabel.setSize(new java.awt.Dimension(111, 21));
            zougengakuItemLabel.setMessage("ynhnsinb.ilabel.zougengaku");
        }
        return zougengakuItemLabel;
    }

    /**
     * 前回申請額項目ラベルを返します。
     * 
     * @return 前回申請額項目ラベル
     */
    protected CItemLabel getZenkaiSinseigakuItemLabel() {
        if (zenkaiSinseigakuItemLabel == null) {
            zenkaiSinseigakuItemLabel = new CItemLabel();
            zenkaiSinseigakuItemLabel.setLocation(new java.awt.Point(6, 90));
            zenkaiSinseigakuItemLabel.setSize(new java.awt.Dimension(111, 21));
            zenkaiSinseigakuItemLabel.setMessage("ynhnsinb.ilabel.zenkaigaku");
        }
        return zenkaiSinseigakuItemLabel;
    }

    /**
     * 前年度申請額項目ラベルを返します。
     * 
     * @return 前年度申請額項目ラベル
     */
    protected CItemLabel getZennendoSinseigakuItemLabel() {
        if (zennendoSinseigakuItemLabel == null) {
            zennendoSinseigakuItemLabel = new CItemLabel();
            zennendoSinseigakuItemLabel.setLocation(new java.awt.Point(6, 117));
            zennendoSinseigakuItemLabel.setSize(new java.awt.Dimension(111, 21));
            zennendoSinseigakuItemLabel.setMessage("ynhnsinb.ilabel.zennengaku");
        }
        return zennendoSinseigakuItemLabel;
    }

    /**
     * 類似制度項目ラベルを返します。
     * 
     * @return 類似制度項目ラベル
     */
    protected CItemLabel getYsnsinseItemLabel() {
        if (ysnsinseItemLabel == null) {
            ysnsinseItemLabel = new CItemLabel();
            ysnsinseItemLabel.setLocation(new java.awt.Point(6, 144));
            ysnsinseItemLabel.setSize(new java.awt.Dimension(111, 21));
            ysnsinseItemLabel.setMessage("ynhnsinb.ilabel.ysnsinsejt");
        }
        return ysnsinseItemLabel;
    }

    /**
     * 申請額の入力パネルを返します。
     * 
     * @return 申請額入力パネル
     */
    protected KingakuPanel getSinseigakuKingakuPanel() {
        if (sinseigakuKingakuPanel == null) {
            sinseigakuKingakuPanel = new KingakuPanel();
            sinseigakuKingakuPanel.setLocation(new java.awt.Point(123, 9));
            // The input panels use setMappingPropertyName, whereas the display labels use
            // setMappingFromPropertyName; in this class the values are loaded explicitly by
            // mappingFromResponse.
            sinseigakuKingakuPanel.setMappingPropertyName("sinseigaku");

            // The requested amount is bounded to 0 through 999,999,999,999 (twelve digits), so
            // unlike the change amount it cannot be negative.
            sinseigakuKingakuPanel.getKingakuNumTextField().setMin(BigDecimal.ZERO);
            sinseigakuKingakuPanel.getKingakuNumTextField().setMax(new BigDecimal("999999999999"));
        }
        return sinseigakuKingakuPanel;
    }

    /**
     * 登録済申請額表示フィールドを返します。
     * 
     * @return 登録済申請額表示フィールド
     */
    @SuppressWarnings("unchecked")
    protected NumberLabel<BigDecimal> getTourokuzumiSinseigakuLabel() {
        if (tourokuzumiSinseigakuLabel == null) {
            tourokuzumiSinseigakuLabel = new NumberLabel();
            tourokuzumiSinseigakuLabel.setLocation(new java.awt.Point(123, 36));
            tourokuzumiSinseigakuLabel.setSize(new java.awt.Dimension(
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // This value is the base both listeners use, and a null here counts as zero in their
            // arithmetic. For example, typing 500000 in the requested field with no registered
            // amount yields a change of 500000.
            tourokuzumiSinseigakuLabel.setMappingFromPropertyName("tourokuzumiSinseigaku");
            tourokuzumiSinseigakuLabel.setComma(true);
            tourokuzumiSinseigakuLabel.setDispZero(true);
            tourokuzumiSinseigakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);

            tourokuzumiSinseigakuLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
        }
        return tourokuzumiSinseigakuLabel;
    }

    /**
     * 登録済申請額円表示ラベルを返します。
     * 
     * @return 登録済申請額円表示ラベル
     */
    protected CLabel getTourokuzumiSinseigakuYenLabel() {
        if (tourokuzumiSinseigakuYenLabel == null) {
            tourokuzumiSinseigakuYenLabel = new CLabel();
            tourokuzumiSinseigakuYenLabel.setLocation(new java.awt.Point(226, 36));
            tourokuzumiSinseigakuYenLabel.setSize(new java.awt.Dimension(20, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            tourokuzumiSinseigakuYenLabel.setMessage("ynhnsinb.label.yen");
        }
        return tourokuzumiSinseigakuYenLabel;
    }

    /**
     * 増減額の入力パネルを返します。
     * 
     * @return 増減額入力パネル
     */
    protected KingakuPanel getZougengakuKingakuPanel() {
        if (zougengakuKingakuPanel == null) {
            zougengakuKingakuPanel = new KingakuPanel();
            zougengakuKingakuPanel.setLocation(new java.awt.Point(123, 63));
            zougengakuKingakuPanel.setMappingPropertyName("zougengaku");
            // Enabled here, but changeEnabledByInputHouhou disables it again when the input method
            // is the requested-amount one.
            zougengakuKingakuPanel.setEnabled(true);

            // The change amount range is symmetric, -999,999,999,999 to 999,999,999,999.
            // setInputMinusFlg lets the field take a leading minus, so a reduction such as -300000
            // can be typed.
            zougengakuKingakuPanel.getKingakuNumTextField().setMin(new BigDecimal("-999999999999"));
            zougengakuKingakuPanel.getKingakuNumTextField().setMax(new BigDecimal("999999999999"));

            zougengakuKingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return zougengakuKingakuPanel;
    }

    /**
     * 前回申請額表示フィールドを返します。
     * 
     * @return 前回申請額表示フィールド
     */
    @SuppressWarnings("unchecked")
    protected NumberLabel<BigDecimal> getZenkaiSinseigakuLabel() {
        if (zenkaiSinseigakuLabel == null) {
            zenkaiSinseigakuLabel = new NumberLabel();
            zenkaiSinseigakuLabel.setLocation(new java.awt.Point(123, 90));
            zenkaiSinseigakuLabel.setSize(new java.awt.Dimension(
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // Maps from zenkaiYosangaku, the same value mappingFromResponse reads through
            // getZenkaiYosangaku.
            zenkaiSinseigakuLabel.setMappingFromPropertyName("zenkaiYosangaku");
            zenkaiSinseigakuLabel.setComma(true);
            zenkaiSinseigakuLabel.setDispZero(true);
            zenkaiSinseigakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);

            zenkaiSinseigakuLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
        }
        return zenkaiSinseigakuLabel;
    }

    /**
     * 前回申請額円表示ラベルを返します。
     * 
     * @return 前回申請額円表示ラベル
     */
    protected CLabel getZenkaiSinseigakuYenLabel() {
        if (zenkaiSinseigakuYenLabel == null) {
            zenkaiSinseigakuYenLabel = new CLabel();
            zenkaiSinseigakuYenLabel.setLocation(new java.awt.Point(226, 90));
            zenkaiSinseigakuYenLabel.setSize(new java.awt.Dimension(20, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zenkaiSinseigakuYenLabel.setMessage("ynhnsinb.label.yen");
        }
        return zenkaiSinseigakuYenLabel;
    }

    /**
     * 前年度申請額表示フィールドを返します。
     * 
     * @return 前年度申請額表示フィールド
     */
    @SuppressWarnings("unchecked")
    protected NumberLabel<BigDecimal> getZennendoSinseigakuLabel() {
        if (zennendoSinseigakuLabel == null) {
            zennendoSinseigakuLabel = new NumberLabel();
            zennendoSinseigakuLabel.setLocation(new java.awt.Point(123, 117));
            zennendoSinseigakuLabel.setSize(new java.awt.Dimension(
                    HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));

            // Maps from zennenYosangaku, the value mappingFromResponse reads through
            // getZennenYosangaku.
            zennendoSinseigakuLabel.setMappingFromPropertyName("zennenYosangaku");
            zennendoSinseigakuLabel.setComma(true);
            zennendoSinseigakuLabel.setDispZero(true);
            zennendoSinseigakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);

            zennendoSinseigakuLabel.setBorder(BorderFactory.createLineBorder(Color.BLACK, 1));
        }
        return zennendoSinseigakuLabel;
    }

    /**
     * 前年度申請額円表示ラベルを返します。
     * 
     * @return 前年度申請額円表示ラベル
     */
    protected CLabel getZennendoSinseigakuYenLabel() {
        if (zennendoSinseigakuYenLabel == null) {
            zennendoSinseigakuYenLabel = new CLabel();
            zennendoSinseigakuYenLabel.setLocation(new java.awt.Point(226, 117));
            zennendoSinseigakuYenLabel.setSize(new java.awt.Dimension(20, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zennendoSinseigakuYenLabel.setMessage("ynhnsinb.label.yen");
        }
        return zennendoSinseigakuYenLabel;
    }

    /**
     * 類似申請名ラベルを返します。
     * 
     * @return 類似申請名ラベル
     */
    protected CLabel getYsnsinseiLabel() {
        if (ysnsinseLabel == null) {
            ysnsinseLabel = new CLabel();
            ysnsinseLabel.setLocation(new java.awt.Point(123, 144));
            ysnsinseLabel.setSize(new java.awt.Dimension(100, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Shows the text mapped from mobunjt, left-aligned unlike the right-aligned amount
            // labels; mappingFromResponse sets it through setText.
            ysnsinseLabel.setMappingFromPropertyName("mobunjt");
            ysnsinseLabel.setHorizontalAlignment(SwingConstants.LEFT);
        }
        return ysnsinseLabel;
    }

    /**
     * 単一／複数表示モードのタイトル文字列で、ラベルを変更します。
     * 
     * @param isTotal 表示モード
     */
    protected void changeLabelTitle(boolean isTotal) {
        // The five single-mode titles are read first and are all replaced when isTotal is true.
        // The similar-system item label is not touched in either mode.
        String sinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.sinseigaku");
        String tourokuzumiSinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.tourokuzumigaku");
        String zougekgaku = MessageManager.getMessage("ynhnsinb.ilabel.zougengaku");
        String zenkaiSinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.zenkaigaku");
        String zennenSinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.zennengaku");
        if (isTotal) {
            sinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.sinseigaku.total");
            tourokuzumiSinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.tourokuzumigaku.total");
            zougekgaku = MessageManager.getMessage("ynhnsinb.ilabel.zougengaku.total");
            zenkaiSinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.zenkaigaku.total");
            zennenSinseigaku = MessageManager.getMessage("ynhnsinb.ilabel.zennengaku.total");
        }

        getSinseigakuItemLabel().setMessage(sinseigaku);
        getTourokuzumiSinseigakuItemLabel().setMessage(tourokuzumiSinseigaku);
        getZougengakuItemLabel().setMessage(zougekgaku);
        getZenkaiSinseigakuItemLabel().setMessage(zenkaiSinseigaku);
        getZennendoSinseigakuItemLabel().setMessage(zennenSinseigaku);
    }

    /**
     * 入力方法によって、申請額の入力フィールドの入力可否を切り替えます。
     */
    protected void changeEnabledByInputHouhou() {
        // With no input method set yet, the enabled state of both input panels is left as it was.
        if (getInputHouhou() == null) {
            return;
        }

        // 一旦すべて有効化
        setEnabled(true);

        // 入力方法別にフィールドを切り替え
        if (KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
            // In requested-amount mode the change field is derived by the listener, so only the
            // requested field stays editable; any other method reverses this.
            getZougengakuKingakuPanel().setEnabled(false);
        } else {
            getSinseigakuKingakuPanel().setEnabled(false);
        }
    }

    /**
     * 入力方法を返します。
     * 
     * @return 入力方法
     */
    protected String getInputHouhou() {
        return this.inputHouhou;
    }

    /**
     * 入力方法を設定します。
     * 
     * @param inputHouhou 入力方法
     */
    protected void setInputHouhou(String inputHouhou) {
        this.inputHouhou = inputHouhou;

        // ドキュメントリスナをいったん削除
        getSinseigakuKingakuPanel().getKingakuNumTextField().getDocument().removeDocumentListener(sinseiListener);
        // Both listeners are removed before one is added, so repeated calls never register a
        // listener twice. Swing ignores the removal of a listener that was never added.
        getZougengakuKingakuPanel().getKingakuNumTextField().getDocument().removeDocumentListener(zogenListener);

        // 入力方法に応じて、ドキュメントリスナを再設定
        if (KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
            // The requested-amount method makes the requested field the source, with change =
            // requested − registered. Any value that does not match it makes the change field the
            // source, with requested = change + registered.
            getSinseigakuKingakuPanel().getKingakuNumTextField().getDocument().addDocumentListener(sinseiListener);
        } else {
            getZougengakuKingakuPanel().getKingakuNumTextField().getDocument().addDocumentListener(zogenListener);
        }
    }

    /**
     * {@inheritDoc}<br />
     * ただし、ラベルの表示内容は常に有効
     * 
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean enabled) {
        // 申請額、増減額を制御
        SwingUtil.setEnabledToComponentsExceptedLabel(enabled,
                new Component[]{getSinseigakuKingakuPanel(), getZougengakuKingakuPanel()});
    }

    /**
     * {@inheritDoc}<br />
     * <br />
     * 本クラスでは、以下のようにマッピングします。<br />
     * <br />
     * [YnhnSinbSinseigakuInfo]<br />
     * 申請額 → 申請額情報パネルの申請額<br />
     * 登録済申請額 → 申請額情報パネルの登録済申請額<br />
     * 増減額 → 申請額情報パネルの増減額<br />
     * 前回予算額 → 申請額情報パネルの前回申請額<br />
     * 前年度自治体申請額 → 申請額情報パネルの前年度申請額<br />
     * 類似申請名 → 申請額情報パネルの類似申請名<br />
     * 
     * @throws IllegalArgumentException 引数の型が不正の場合
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Guards the cast on the next line, so a wrong response type fails here rather than with a
        // ClassCastException.
        Assert.isTrue(response instanceof YnhnSinbSinseigakuInfo,
                "response\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u4e0d\u6b63\u3067\u3059\u3002");

        YnhnSinbSinseigakuInfo sinseinfo = (YnhnSinbSinseigakuInfo) response;

        // 入力後、元に戻す
        getSinseigakuKingakuPanel().getKingakuNumTextField().getDocument().removeDocumentListener(sinseiListener);
        // Both listeners are detached before the fields are written. The loaded requested and
        // change amounts then stay exactly as received, instead of one being recomputed from the
        // other while the fields are filled.
        getZougengakuKingakuPanel().getKingakuNumTextField().getDocument().removeDocumentListener(zogenListener);

        getSinseigakuKingakuPanel().getKingakuNumTextField().setValue(sinseinfo.getSinseigaku());
        // Each field is repainted right after its value is set, so the new number is drawn.
        getSinseigakuKingakuPanel().getKingakuNumTextField().repaint();
        getZougengakuKingakuPanel().getKingakuNumTextField().setValue(sinseinfo.getZougengaku());
        getZougengakuKingakuPanel().getKingakuNumTextField().repaint();

        // A null registered amount is shown as zero, matching how the listeners treat null. The
        // previous and prior-year amounts are passed through as received.
        getTourokuzumiSinseigakuLabel().setValue(
                (BigDecimal) ValueUtil.convertWhenNull(sinseinfo.getTourokuzumiSinseigaku(), BigDecimal.ZERO));
        getZenkaiSinseigakuLabel().setValue(sinseinfo.getZenkaiYosangaku());
        getZennendoSinseigakuLabel().setValue(sinseinfo.getZennenYosangaku());
        // The similar-system text is set directly with setText rather than through the label's
        // mapping property.
        getYsnsinseiLabel().setText(sinseinfo.getMobunjt());

        // 再度ドキュメントリスナをセット
        if (KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK.valueEquals(getInputHouhou())) {
            // Uses the same branch rule as setInputHouhou, so the field chosen as the source there
            // keeps driving the other field after loading.
            getSinseigakuKingakuPanel().getKingakuNumTextField().getDocument().addDocumentListener(sinseiListener);
        } else {
            getZougengakuKingakuPanel().getKingakuNumTextField().getDocument().addDocumentListener(zogenListener);
        }

        // Returns the argument itself.
        return response;
    }

    /**
     * 各コンポーネントの値をすべてクリアします。
     */
    @Override
    public void clear() {
        // Resets through the superclass first, then explicitly nulls both input panels, the three
        // amount labels and the similar-system text.
        super.clear();
        getSinseigakuKingakuPanel().setValue(null);
        getTourokuzumiSinseigakuLabel().setValue(null);
        getZougengakuKingakuPanel().setValue(null);
        getZenkaiSinseigakuLabel().setValue(null);
        getZennendoSinseigakuLabel().setValue(null);
        getYsnsinseiLabel().setText(null);
    }

    /**
     * 申請額入力欄のリスナー<br />
     * <br />
     * 申請額 ＝ 増減額　＋　登録済申請額
     */
    protected class SinseiDocumentListenerImpl implements DocumentListener {
        /** 申請額入力欄 */
        private NumTextField numTextField;

        /**
         * SinseiDocumentListenerImplを生成します。
         * 
         * @param numTextField 申請額入力欄
         */
        public SinseiDocumentListenerImpl(NumTextField numTextField) {
            // Keeps the requested field whose text every callback parses.
            this.numTextField = numTextField;
        }

        /**
         * リスナーコンポーネントの属性が変更された場合にコールされます。
         * 
         * @param e イベントデータ
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
        }

        /**
         * ドキュメントに挿入が行われた場合にコールされます。
         * 
         * @param e イベントデータ
         */
        @Override
        public void insertUpdate(DocumentEvent e) {
            // 申請額の入力値をそのままインスタンス変数に反映
            BigDecimal value = null;
            // An empty field yields null. Otherwise getText must return a plain numeric string
            // such as 1200000, because it is passed directly to the BigDecimal constructor.
            if (StringUtil.notEmpty(numTextField.getText())) {
                value = new BigDecimal(numTextField.getText());
            }

            // 申請額を決定
            FieldUtil.setFieldValue(numTextField, "value", value);

            // 増減額を算出
            if (value != null) {
                // Change = requested − registered, with a null registered amount taken as zero.
                // With a registered amount of 1000000, typing 1200000 sets the change to 200000,
                // and typing 800000 sets it to -200000.
                BigDecimal zougengaku = value.subtract((BigDecimal) ValueUtil.convertWhenNull(
                        getTourokuzumiSinseigakuLabel().getValue(), BigDecimal.ZERO));
                getZougengakuKingakuPanel().setValue(zougengaku);

            } else {
                // Emptying the requested field also empties the change field, rather than showing
                // the negated registered amount.
                getZougengakuKingakuPanel().setValue(null);
            }
            // Repaints the change field so the derived value is drawn at once.
            getZougengakuKingakuPanel().getKingakuNumTextField().repaint();
        }

        /**
         * ドキュメントから削除が行われた場合にコールされます。
         * 
         * @param e イベントデータ
         */
        @Override
        public void removeUpdate(DocumentEvent e) {
            // Deletions recompute the same way as insertions. With a registered amount of 1000000,
            // cutting 1200000 down to 120000 updates the change to -880000.
            insertUpdate(e);
        }
    }

    /**
     * 増減額入力欄のリスナー<br />
     * <br />
     * 申請額 ＝ 増減額　＋　登録済申請額
     */
    protected class ZogenDoucumentListenerImpl implements DocumentListener {
        /** 増減額入力欄 */
        private NumTextField numTextField;

        /**
         * ZogenDoucumentListenerImplを生成します。
         * 
         * @param numTextField 増減額入力欄
         */
        public ZogenDoucumentListenerImpl(NumTextField numTextField) {
            // Keeps the change field whose text every callback parses.
            this.numTextField = numTextField;
        }

        /**
         * リスナーコンポーネントの属性が変更された場合にコールされます。
         * 
         * @param e イベントデータ
         */
        @Override
        public void changedUpdate(DocumentEvent e) {
        }

        /**
         * ドキュメントに挿入が行われた場合にコールされます。
         * 
         * @param e イベントデータ
         */
        @Override
        public void insertUpdate(DocumentEvent e) {
            // 増減額の入力値をそのままインスタンス変数に反映
            BigDecimal value = null;
            // Same parsing rule as in the requested listener: empty text gives null, and anything
            // else must be a plain number, which may carry a leading minus.
            if (StringUtil.notEmpty(numTextField.getText())) {
                value = new BigDecimal(numTextField.getText());
            }
            // Writes the parsed number into the field's value property by name before the
            // requested amount is derived, so the field's held value matches its text.
            FieldUtil.setFieldValue(numTextField, "value", value);

            // 申請額を算出
            if (value != null) {
                // Requested = change + registered, with a null registered amount taken as zero.
                // With a registered amount of 1000000, typing -300000 sets the requested amount to
                // 700000.
                BigDecimal sinseigaku = value.add((BigDecimal) ValueUtil.convertWhenNull(
                        getTourokuzumiSinseigakuLabel().getValue(), BigDecimal.ZERO));
                getSinseigakuKingakuPanel().setValue(sinseigaku);
            } else {
                // Emptying the change field also empties the requested field, rather than copying
                // the registered amount into it.
                getSinseigakuKingakuPanel().setValue(null);
            }
            // Repaints the requested field so the derived value is drawn at once.
            getSinseigakuKingakuPanel().getKingakuNumTextField().repaint();
        }

        /**
         * ドキュメントから削除が行われた場合にコールされます。
         * 
         * @param e イベントデータ
         */
        @Override
        public void removeUpdate(DocumentEvent e) {
            // Deletions recompute the same way as insertions. Removing the minus from -300000
            // leaves 300000, which makes the requested amount 1300000 for a registered amount of
            // 1000000.
            insertUpdate(e);
        }
    }
}
