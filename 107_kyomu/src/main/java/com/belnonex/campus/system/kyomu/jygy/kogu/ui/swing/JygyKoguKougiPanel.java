/*
 * A Swing panel that lays out three child panels and maps a Kougi bean to and from them: a name
 * panel, a detail panel inside a titled container, and a timetable list panel. mappingFromResponse
 * fills the children, reads the screen back into a fresh Kougi as a baseline for a
 * BeanStateChangedChecker, and records the term code. isChanged and isChangedKkikancd then compare
 * a newly mapped Kougi against that baseline. The timetable panel shares the detail panel's term
 * combo box and holds a reference back to this panel. clear drops the baseline by swapping in the
 * null checker.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 授業運用の授業情報設定画面のクラス
 *
 */
public class JygyKoguKougiPanel extends CPanel implements StateVerifiable,
        RequestMapper, ResponseMapper, StateChangeChecker {

    private static final long              serialVersionUID = 5888904453730824668L;

    /** 講義基本情報パネル */
    private JygyKoguKougiNamePanel         kougiNamePanel;
    /** 講義詳細情報パネル */
    private JygyKoguKougiDetailPanel       koguDetailPanel;
    /**
     * A titled container whose only child is koguDetailPanel; the two fields have similar names
     * but hold different components.
     */
    private CPanel                         kougiDetailPanel;
    /** 講義時間割情報パネル */
    private JygyKoguJikanListPanel         koguJikanPanel;

    /** 状態変化チェッカー */
    private BeanStateChangedChecker<Kougi> stateChangedChecker = BeanStateChangedChecker.getNull();

    /** 変更前開講期間コード */
    private String beforeKkikancd;

    /**
     * インスタンスを生成します。
     */
    public JygyKoguKougiPanel() {
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(923, 280));
        this.add(getKougiNamePanel(), null);
        // The detail panel is added through its titled container. The name panel spans x 6 to 411,
        // so this one starts at 417, leaving a gap of 6.
        this.add(getKougiDetailPanel(), null);
        // This placement puts the list panel at y 138, below the upper panels, which end at 6 +
        // 128 = 134.
        this.add(getKoguJikanPanel(), null);
    }

    /**
     * パネルを返します。
     *
     * @return JygyKoguKougiNamePanel
     */
    protected JygyKoguKougiNamePanel getKougiNamePanel() {
        if (kougiNamePanel == null) {
            kougiNamePanel = new JygyKoguKougiNamePanel();
            kougiNamePanel.setTitleLetterMessage("jygykogu.title.kouginame");
            kougiNamePanel.setPreferredSize(new Dimension(405, 120));
            kougiNamePanel.setBounds(new Rectangle(6, 6, 405, 128));
        }
        return kougiNamePanel;
    }

    /**
     * Gets the Swing component representing kougi panel.
     *
     * @return Swing <code>CPanel</code> object.
     */
    protected CPanel getKougiDetailPanel() {
        if (kougiDetailPanel == null) {
            kougiDetailPanel = new CPanel();
            kougiDetailPanel.setTitleLetterMessage("jygykogu.title.kougidetail");
            kougiDetailPanel.setBounds(new Rectangle(417, 6, 494, 128));
            kougiDetailPanel.add(getKoguDetailPanel(), null);
        }
        return kougiDetailPanel;
    }

    /**
     * Gets a Swing component representing the JygyKoguKougiDetailPanel panel.
     *
     * @return Swing <code>JygyKoguKougiDetailPanel</code> object.
     */
    protected JygyKoguKougiDetailPanel getKoguDetailPanel() {
        if (koguDetailPanel == null) {
            koguDetailPanel = new JygyKoguKougiDetailPanel();
            koguDetailPanel.setLocation(new Point(6, 15));
        }
        return koguDetailPanel;
    }

    /**
     * パネルを返します。
     *
     * @return JygyKoguJikanListPanel
     */
    protected JygyKoguJikanListPanel getKoguJikanPanel() {
        if (koguJikanPanel == null) {
            koguJikanPanel = new JygyKoguJikanListPanel();
            // This call creates the detail panel if it does not exist yet, so the list panel
            // always receives the same combo box instance the detail panel shows.
            koguJikanPanel.setKkikanCombobox(getKoguDetailPanel().getKkikancdComboBox());
            koguJikanPanel.setTitleLetterMessage("jygykogu.title.kogujikan");
            koguJikanPanel.setBounds(new Rectangle(6, 138, 904, 136));
            // The list panel gets a reference back to this panel.
            koguJikanPanel.setJygyKoguKougiPanel(this);
        }
        return koguJikanPanel;
    }

    /**
     * 各パネルの状態を検証します。
     *
     * @param messageViewer メッセージを追加するビューア
     * @return 検証に成功すれば、<code>true</code>。失敗すれば、 <code>false</code>。
     */
    @Override
    public boolean verify(final MessageViewer messageViewer) {
        // The three children are checked in this order, with messages sent to the given viewer.
        return SwingUtil.verifyStates(
                messageViewer,
                new Component[]{
                        getKougiNamePanel(),
                        getKoguDetailPanel(),
                        getKoguJikanPanel()});
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(final T request)
            throws IllegalArgumentException {
        Assert.isTrue(request instanceof Kougi,
                "リクエストオブジェクトが講義情報ではありません");
        // The detail panel is passed directly here, not its titled container.
        SwingUtil.mappingComponentsToRequest(
                request,
                new Component[]{
                        getKougiNamePanel(),
                        getKoguDetailPanel(),
                        getKoguJikanPanel()});
        return request;
    }

    /**
     * 状態が変更されていれば <code>true</code> を返します。
     */
    @Override
    public boolean isChanged() {
        // The timetable list panel keeps its own change state and is checked first. A change there
        // returns true without building a Kougi.
        if (getKoguJikanPanel().isChanged()) {
            return true;
        }
        // Before any response has been mapped, stateChangedChecker is the instance from getNull.
        Kougi presentKougi = getPresentKougi();
        return stateChangedChecker.isChanged(presentKougi);
    }

    /**
     * <code>Kougi</code> の値を画面にマッピングします。
     *
     * @see ResponseMapper#mappingFromResponse(Object)
     * @param response 講義オブジェクト
     * @return 引数のレスポンスオブジェクト
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Kougi,
                "レスポンスオブジェクトが講義情報ではありません");
        // getComponents gives only this panel's direct children, so the detail panel is reached
        // through its titled container.
        SwingUtil.mappingComponentsFromResponse(
                response,
                getComponents());
        // The baseline is read back from the screen after mapping, not taken from the response
        // itself.
        Kougi presentKougi = getPresentKougi();
        stateChangedChecker = new BeanStateChangedChecker<Kougi>();
        // Only the property "kyosy.staffNo" is registered with the new checker.
        stateChangedChecker.addPropertyNames(new String[]{"kyosy.staffNo"});
        stateChangedChecker.setBeforeBean(presentKougi);
        // Kept separately so isChangedKkikancd can compare the term code even after clear.
        beforeKkikancd = presentKougi.getKkikancd();
        return response;
    }

    /**
     * 現在の画面の値をマッピングした講義オブジェクトを返します。
     *
     * @return 講義オブジェクト
     */
    protected Kougi getPresentKougi() {
        // A new Kougi is built on every call, so the instanceof assertion in mappingToRequest
        // always passes.
        Kougi kougi = new Kougi();
        mappingToRequest(kougi);
        return kougi;
    }

    @Override
    public void clear() {
        super.clear();
        // beforeKkikancd is not reset here, so the last loaded term code stays until the next
        // mappingFromResponse.
        stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * 変更前の開講期間コードが変更されていれば <code>true</code> を返します。
     * （同じなら <code>false</code>）
     * 
     * @return 状態が変わっていれば、 <code>true</code> 。
     *         変わっていなければ、 <code> false</code> 。
     */
    public boolean isChangedKkikancd() {
        // Both sides go through StringUtil.nullToEmpty before equals. For example, if "A" was
        // loaded and the combo box now shows "B", this returns true.
        return !StringUtil.nullToEmpty(getPresentKougi().getKkikancd()).equals(
                StringUtil.nullToEmpty(beforeKkikancd));
    }

}
