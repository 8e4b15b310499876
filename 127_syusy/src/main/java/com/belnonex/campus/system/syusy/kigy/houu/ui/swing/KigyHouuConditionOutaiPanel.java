/*
 * Builds a search-condition panel with a visit-date from/to range, a visit-result code combo box
 * and a responder-name search field, and moves their values to and from beans by property name.
 * Each component is created lazily by its getter, and initialize() calls every getter once to add
 * the component, so the getters and the panel share one instance per field. clear, verify and both
 * mapping methods pass all direct children of this panel to SwingUtil, so a component added in
 * initialize() is included in all four without further code.
 */
package com.belnonex.campus.system.syusy.kigy.houu.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusyCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 訪問日・対応者名のインスタンス
 *
 */
public class KigyHouuConditionOutaiPanel extends CPanel implements ResponseMapper, RequestMapper, StateClearable,
        StateVerifiable {

    private static final long serialVersionUID = 4572078711606901467L;

    // 入力部品
    private CItemLabel homondyItemLabel = null;
    /**
     * Each component field stays null until its getter first runs, so code inside the class should
     * use the getters rather than read these fields directly.
     */
    private CItemLabel homonknItemLabel = null;
    private DateTextFieldFromToPanel homondyDateTextFieldFromToPanel = null;
    private KubunComboBox homonknComboBox = null;
    private MultiSearchFieldPanel taiounamMultiSearchFieldPanel = null;

    /**
     * @constructor 初期化
     */
    public KigyHouuConditionOutaiPanel() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(1, 1));
        this.setLocation(new Point(9, 84));
        this.setSize(new Dimension(924, 205));
        setTitleLetterMessage("kigyhouu.title.label.outai");
        add(getHomondyItemLabel(), null);
        add(getHomonknItemLabel(), null);
        add(getHomondyDateTextFieldFromToPanel(), null);
        add(getHomonknComboBox(), null);
        add(getTaiounamMultiSearchFieldPanel(), null);
    }

    /**
     * 「訪問日」のラベルを取得します。
     * 
     * @return 訪問日ラベル
     */
    protected CItemLabel getHomondyItemLabel() {
        if (homondyItemLabel == null) {
            homondyItemLabel = new CItemLabel();
            homondyItemLabel.setLocation(new Point(9, 18));
            homondyItemLabel.setSize(new Dimension(141, 21));
            homondyItemLabel.setMessage("kigyhouu.label.homondy");
        }
        return homondyItemLabel;
    }

    /**
     * 訪問日のDateTextFieldFromToPanel取得します。
     * 
     * @return 訪問日_FROM_TO
     */
    protected DateTextFieldFromToPanel getHomondyDateTextFieldFromToPanel() {
        if (homondyDateTextFieldFromToPanel == null) {
            homondyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            homondyDateTextFieldFromToPanel.setBounds(new Rectangle(156, 18, 293, 21));
            // The range panel is named after the visit-date label text; calling the label getter
            // here creates the label with its message if it does not exist yet, so the result does
            // not depend on which getter runs first.
            homondyDateTextFieldFromToPanel.setName(getHomondyItemLabel().getText());
            // エラーメッセージID設定
            homondyDateTextFieldFromToPanel.setMessageId("kigyhouu.homondyFromTo.errmessage");
            // 項目名設定
            homondyDateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kigyhouu.label.homondyFrom"));
            homondyDateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kigyhouu.label.homondyTo"));
            // マッピングのプロパティ名を指定します。
            homondyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("homondyFrom");
            homondyDateTextFieldFromToPanel.setMappingPropertyNameToDate("homondyTo");

        }
        return homondyDateTextFieldFromToPanel;
    }

    /**
     * 「訪問の結果」のラベルを取得します。
     * 
     * @return 訪問の結果ラベル
     */
    protected CItemLabel getHomonknItemLabel() {
        if (homonknItemLabel == null) {
            homonknItemLabel = new CItemLabel();
            homonknItemLabel.setLocation(new Point(9, 45));
            homonknItemLabel.setSize(new Dimension(141, 21));
            homonknItemLabel.setMessage("kigyhouu.label.homonkn");
        }
        return homonknItemLabel;
    }

    /**
     * 訪問の結果のコンボボックスを取得します。
     * 
     * @return 訪問の結果
     */
    protected KubunComboBox getHomonknComboBox() {
        if (homonknComboBox == null) {
            homonknComboBox = new KubunComboBox();
            homonknComboBox.setLocation(new Point(156, 45));
            homonknComboBox.setSize(new Dimension(81, 21));
            // With an empty first entry the visit result can be left unselected, which keeps this
            // condition optional.
            homonknComboBox.setDisplayFirstEmptyItem(true);
            // The selectable codes come from the HOUMONRAIHOU category, and the chosen code maps
            // to the homonkn property.
            homonknComboBox.setKubunCategory(KubunSyusyCategory.HOUMONRAIHOU);
            homonknComboBox.setMappingPropertyName("homonkn");

        }
        return homonknComboBox;
    }

    /**
     * 対応者名のMultiSearchFieldPanelを取得します。
     * 
     * @return 対応者名_MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getTaiounamMultiSearchFieldPanel() {
        if (taiounamMultiSearchFieldPanel == null) {
            taiounamMultiSearchFieldPanel = new MultiSearchFieldPanel();
            taiounamMultiSearchFieldPanel.setSize(new Dimension(456, 26));
            taiounamMultiSearchFieldPanel.setLocation(new Point(6, 70));
            taiounamMultiSearchFieldPanel.setLabelText("kigyhouu.label.taiounam");
            taiounamMultiSearchFieldPanel.setMappingToPropertyName("taiounam");
            taiounamMultiSearchFieldPanel.setCustomizeSize(60);
            // The text field gets the label text looked up again through MessageManager, since it
            // cannot read a sibling label on this panel.
            taiounamMultiSearchFieldPanel.getSearchTextField().setName(
                    MessageManager.getMessage("kigyhouu.label.taiounam"));
        }
        return taiounamMultiSearchFieldPanel;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        SwingUtil.clearState(getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // A null response is rejected before any component is touched, so a failed call leaves the
        // displayed values unchanged.
        Assert.notNull(response, "response" + "にnullを指定することはできません");
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The same null check guards the request; the bean passed in is filled in place and
        // returned, not replaced by a new one.
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }
}
