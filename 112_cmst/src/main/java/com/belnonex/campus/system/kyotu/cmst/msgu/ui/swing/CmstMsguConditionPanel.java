/*
 * Search-condition panel with two date ranges and two text search fields, whose values are checked
 * and then copied into a request object. Each child is built lazily and cached by its getter, then
 * added in initialize. verify and mappingToRequest both work over the panel's direct children from
 * getComponents(). Each date range maps to a pair of properties with F and T suffixes, such as
 * updatedyF and updatedyT. The search fields map to sakseish and titleNaiyou.
 */
package com.belnonex.campus.system.kyotu.cmst.msgu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;

import java.awt.Dimension;
import java.awt.Point;

public class CmstMsguConditionPanel extends CPanel implements StateVerifiable,
        RequestMapper {
    private static final long serialVersionUID = 4287921198934392418L;

    // 配信日付 UPDATEDY
    private CItemLabel updatedyItemLabel;

    private DateTextFieldFromToPanel updatedyDateTextFieldFromToPanel;

    // 締切日付 KSKKN
    private CItemLabel kskknItemLabel;

    private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel;

    // 差出人 SAKSEISH
    private MultiSearchFieldPanel sakseishSearchFieldPanel;

    // 件名・内容 TITLE_NAIYOU
    private MultiSearchFieldPanel titleNaiyouSearchFieldPanel;

    /**
     * [CmstMsguConditionPanel]
     */
    public CmstMsguConditionPanel() {
        initialize();
    }

    protected void initialize() {
        // The panel measures 460 by 141. Rows sit at y 15, 42, 66 and 93, and the last search
        // field ends at 93 + 26 = 119, inside the height.
        setSize(new Dimension(460, 141));
        setTitleLetterMessage("cmstmsgu.title.baseinfo");
        add(getUpdatedyDateTextFieldFromToPanel(), null);
        add(getKskknDateTextFieldFromToPanel(), null);
        add(getSakseishSearchFieldPanel(), null);
        add(getTitleNaiyouSearchFieldPanel(), null);
        // The labels are added after the inputs but already exist by then, because each date-range
        // getter calls its label getter to read the label text.
        add(getKskknItemLabel(), null);
        add(getUpdatedyItemLabel(), null);
    }

    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setLocation(new Point(6, 15));
            updatedyItemLabel.setMessage("cmstmsgu.ilabel.updatedy");
        }
        return updatedyItemLabel;
    }

    protected DateTextFieldFromToPanel getUpdatedyDateTextFieldFromToPanel() {
        if (updatedyDateTextFieldFromToPanel == null) {
            updatedyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            updatedyDateTextFieldFromToPanel.setLocation(new Point(93, 15));
            updatedyDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            // The range's start and end map to separate properties, so a request receives the two
            // bounds as two values rather than one.
            updatedyDateTextFieldFromToPanel.setMappingPropertyNameFromDate(
                "updatedyF");
            updatedyDateTextFieldFromToPanel.setMappingPropertyNameToDate(
                "updatedyT");
            updatedyDateTextFieldFromToPanel.setName(getUpdatedyItemLabel()
                    .getText());
            // Each half is named by joining the label text with a suffix message, for example the
            // label text plus the from.label message. This lets the start and end fields be told
            // apart by name.
            updatedyDateTextFieldFromToPanel.setNameFromDate(
                getUpdatedyItemLabel().getText() +
                MessageManager.getMessage("from.label"));
            updatedyDateTextFieldFromToPanel.setNameToDate(
                getUpdatedyItemLabel().getText() +
                MessageManager.getMessage("to.label"));
        }
        return updatedyDateTextFieldFromToPanel;
    }

    protected CItemLabel getKskknItemLabel() {
        if (kskknItemLabel == null) {
            kskknItemLabel = new CItemLabel();
            kskknItemLabel.setLocation(new Point(6, 42));
            kskknItemLabel.setMessage("cmstmsgu.ilabel.kskkn");
        }
        return kskknItemLabel;
    }

    protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
        if (kskknDateTextFieldFromToPanel == null) {
            kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kskknDateTextFieldFromToPanel.setLocation(new Point(93, 42));
            kskknDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            kskknDateTextFieldFromToPanel.setMappingPropertyNameFromDate(
                "kskknF");
            kskknDateTextFieldFromToPanel.setMappingPropertyNameToDate(
                "kskknT");
            kskknDateTextFieldFromToPanel.setName(getKskknItemLabel().getText());
            // This range takes its suffixes from the cmstmsgu.label.from and cmstmsgu.label.to
            // keys, not the from.label and to.label keys used for updatedy. The two ranges can
            // therefore show different suffix text.
            kskknDateTextFieldFromToPanel.setNameFromDate(
                getKskknItemLabel().getText() +
                MessageManager.getMessage("cmstmsgu.label.from"));
            kskknDateTextFieldFromToPanel.setNameToDate(
                getKskknItemLabel().getText() +
                MessageManager.getMessage("cmstmsgu.label.to"));
        }
        return kskknDateTextFieldFromToPanel;
    }

    protected MultiSearchFieldPanel getSakseishSearchFieldPanel() {
        if (sakseishSearchFieldPanel == null) {
            sakseishSearchFieldPanel = new MultiSearchFieldPanel();
            sakseishSearchFieldPanel.setLabelText("cmstmsgu.ilabel.sakseish");
            sakseishSearchFieldPanel.setLocation(new Point(3, 66));
            sakseishSearchFieldPanel.setSize(new Dimension(427, 26));
            sakseishSearchFieldPanel.setMappingToPropertyName("sakseish");
            // Only the sender search field sets a length limit here, 15. The title and body search
            // field sets none in this class.
            sakseishSearchFieldPanel.getSearchTextField().setLimitLength(15);
        }
        return sakseishSearchFieldPanel;
    }

    protected MultiSearchFieldPanel getTitleNaiyouSearchFieldPanel() {
        if (titleNaiyouSearchFieldPanel == null) {
            titleNaiyouSearchFieldPanel = new MultiSearchFieldPanel();
            titleNaiyouSearchFieldPanel.setLabelText(
                "cmstmsgu.ilabel.title_naiyou");
            titleNaiyouSearchFieldPanel.setLocation(new Point(3, 93));
            titleNaiyouSearchFieldPanel.setSize(new Dimension(427, 26));
            titleNaiyouSearchFieldPanel.setMappingToPropertyName("titleNaiyou");
        }
        return titleNaiyouSearchFieldPanel;
    }

    @Override
    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }
}
