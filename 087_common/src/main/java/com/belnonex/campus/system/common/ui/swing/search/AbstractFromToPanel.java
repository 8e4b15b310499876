/*
 * Pairs two single-value search panels for a from–to range, with a "～" label between them;
 * subclasses supply the two panels through createFromSinglePanel and createToSinglePanel. Each
 * getter repositions or resizes its component on every call, depending on whether the search
 * buttons are visible, and that visibility is read from the from panel. verify checks only that
 * the to value does not sort before the from value, using string comparison. Request mapping
 * passes just the two panels to SwingUtil. The settings for button visibility, help title and
 * tooltip are applied to both panels.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * From～To 検索共通パネルです。
 * @param <FP> 左側
 * @param <TP> 右側
 * 
 */
public abstract class AbstractFromToPanel<FP extends AbstractSinglePanel, TP extends AbstractSinglePanel> extends CPanel
    implements
    StateClearable,
    RequestMapper,
    StateVerifiable {
    /**
     * ロガーインスタンス。
     */
    protected final Logger logger = Logger.getLogger(getClass());

    /**
     * from値
     */
    private FP fromPanel;

    /**
     * to値
     */
    private TP toPanel;

    /**
     * ～
     */
    private CLabel fromToLabel;

    /**
     * JPanel を構築します。
     */
    public AbstractFromToPanel() {
        // initialize, and through it the abstract factory methods, run inside this constructor,
        // before any field initializers of a subclass have run.
        super();
        initialize();
    }

    /**
     * from値を取得します。
     * @return from値
     */
    public String getInputedValueFrom() {
        // Delegates to the from panel, creating it on first use.
        return getFromPanel().getInputedValue();
    }

    /**
     * to値を取得します。
     * @return to値
     */
    public String getInputedValueTo() {
        return getToPanel().getInputedValue();
    }

    /**
     * 入力値を取得する
     * @return 入力値
     */
    public String[] getInputValues() {
        // Always two elements, from first and to second; either may be empty.
        return new String[]{getInputedValueFrom(), getInputedValueTo()};
    }

    /**
     * from値パネルを取得する。
     * @return from値パネル
     */
    public FP getFromPanel() {
        // Created once through the subclass factory and placed at the left edge.
        if (fromPanel == null) {
            fromPanel = createFromSinglePanel();
            fromPanel.setLocation(new Point(0, 0));
        }
        // With the search button hidden, the from panel is shrunk to 78x21; this is applied again
        // on every call.
        if (!fromPanel.isSearchButtonVisible()){
            fromPanel.setSize(new Dimension(78, 21));
        }
        return fromPanel;
    }

    /**
     * to値パネルを取得する。
     * @return to値パネル
     */
    public TP getToPanel() {
        // Created once through the subclass factory at x 127, just past the label at 106 with its
        // width of 21.
        if (toPanel == null) {
            toPanel = createToSinglePanel();
            toPanel.setLocation(new Point(127, 0));
        }
        // Without search buttons, the to panel moves to x 102, past the label at 78 with its width
        // of 21 (78 + 21 = 99) plus a 3-pixel gap.
        if (!isSearchButtonVisible()){
            toPanel.setLocation(new Point(102, 0));
        }
        return toPanel;
    }

    /**
     * 「～」ラベルを取得する。
     * @return CLabel
     */
    protected CLabel getFromToLabel() {
        if (fromToLabel == null) {
            fromToLabel = new CLabel();
            fromToLabel.setMessage("search.label.wavedash");
            fromToLabel.setLocation(new Point(106, 0));
            fromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
            fromToLabel.setSize(new Dimension(21, 21));
        }
        // Without search buttons, the label moves left to x 78, which is where the shrunk from
        // panel ends.
        if (!isSearchButtonVisible()){
            fromToLabel.setLocation(new Point(78, 0));
        }
        return fromToLabel;
    }

    private void initialize() {
        setSize(233, 21);
        // The buttons are made visible before the children are added, so the first getter calls
        // lay out from at 0, the label at 106 and to at 127 within the 233-pixel width.
        setSearchButtonVisible(true);
        add(getFromPanel(), null);
        add(getToPanel(), null);
        add(getFromToLabel(), null);
    }

    public boolean isSearchButtonVisible() {
        // Only the from panel is asked; setSearchButtonVisible keeps both panels in step.
        return getFromPanel().isSearchButtonVisible();
    }

    /**
     * New positions take effect on the next call of getFromPanel, getToPanel or getFromToLabel;
     * setVisible calls all three.
     */
    public void setSearchButtonVisible(boolean searchButtonVisible) {
        getFromPanel().setSearchButtonVisible(searchButtonVisible);
        getToPanel().setSearchButtonVisible(searchButtonVisible);
    }

    /**
     * to,from で入力した値をクリアします。
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        getFromPanel().clear();
        getToPanel().clear();
    }

    /**
     * to,from の値をリクエストオブジェクトに値コピーします。
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only the two panels are mapped, and each carries its own property name; the label is
        // left out.
        return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {getFromPanel(), getToPanel()});
    }

    /**
     * コンポーネントの持つ、依存関係などの入力検証を行う。
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // verifyInput is the only check, so the panels' own rules are not checked here.
        result &= verifyInput(messageViewer);
        return result;
    }

    /**
     * from値,to値の入力値チェック.
     * @param messageViewer メッセージビューア
     * @return false : 入力エラーあり
     *         true  : 入力エラーなし
     */
    public boolean verifyInput(MessageViewer messageViewer) {
        boolean result = true;

        // Runs only when both values are non-empty; an open-ended range with either side blank
        // always passes.
        if (StringUtil.notEmpty(getInputedValueFrom()) && StringUtil.notEmpty(getInputedValueTo())) {
            // Strings are compared lexicographically, so from "9" and to "10" are flagged, because
            // "1" sorts before "9".
            if (getInputedValueTo().compareTo(getInputedValueFrom()) < 0) {
                logger.debug("検索条件値From > 検索条件値TOとなっています。");
                // The error is attached to the from field, naming it when the field has a name.
                if (StringUtil.isEmpty(getFromPanel().getInputTextField().getName())) {
                    addErrorMessage(getFromPanel().getInputTextField(),
                                    MessageManager.getMessage("search.label.fromtoerror"));

                } else {
                    addErrorMessage(getFromPanel().getInputTextField(),
                                    MessageManager.getMessage("search.label.fromtoerrorwithname",
                                                              getFromPanel().getInputTextField().getName()));
                }
                result &= false;
            }
        }
        return result;
    }

    /**
     * @param aFlag true の場合、このパネルを表示し、false の場合は非表示にします。
     * @see java.awt.Component#setVisible(boolean)
     */
    @Override
    public void setVisible(boolean aFlag) {
        // After the visibility change, the getters also re-run their layout, and the children are
        // repainted.
        super.setVisible(aFlag);
        getFromPanel().repaint();
        getToPanel().repaint();
        getFromToLabel().repaint();
    }

    /**
     * from値を生成します。
     * @return from値
     */
    protected abstract FP createFromSinglePanel();

    /**
     * to値を生成します。
     * @return to値
     */
    protected abstract TP createToSinglePanel();

    /**
     * The help dialog title is set on both panels.
     */
    public void setHelpDialogTitle(String helpDialogTitle) {
        getFromPanel().setHelpDialogTitle(helpDialogTitle);
        getToPanel().setHelpDialogTitle(helpDialogTitle);

    }

    /**
     * The tooltip is set on both panels' search buttons.
     */
    public void setSearchButtonToolTipText(String toolTipText) {
        getFromPanel().setSearchButtonToolTipText(toolTipText);
        getToPanel().setSearchButtonToolTipText(toolTipText);
    }

}
