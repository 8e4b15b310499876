/*
 * Builds an input panel with two labelled from/to date ranges and two multi-search field panels,
 * and lets callers check and collect its input. Each component comes from a getter that creates it
 * once and returns the same instance afterwards, and initialize adds them all. verify and
 * mappingToRequest hand the panel's children to SwingUtil. Only components added in initialize
 * therefore take part in checking and in copying values into a request, each under the mapping
 * property name set on it.
 */
package com.belnonex.campus.system.kyuyo.kkhn.mlhu.ui.swing;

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

/**
 *
 * KkhnMlhuConditionPanel.java
 *
 */
public class KkhnMlhuConditionPanel extends CPanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 3681150014400677749L;

    private CItemLabel updatedyItemLabel;

    private DateTextFieldFromToPanel updatedyDateTextFieldFromToPanel;

    private CItemLabel kskknItemLabel;

    private DateTextFieldFromToPanel kskknDateTextFieldFromToPanel;

    private MultiSearchFieldPanel sakseishSearchFieldPanel;

    private MultiSearchFieldPanel titleNaiyouSearchFieldPanel;

    /**
     * コンストラクタ.
     */
    public KkhnMlhuConditionPanel() {
        initialize();
    }



    /**
     * 画面初期化.
     */
    protected void initialize() {
        // Rows sit at y 15, 42, 66 and 93 and end at 36, 63, 92 and 119, so all four fit inside
        // the 141 pixel height. The search panels start at x 3 with width 427 and end at 430,
        // inside the 460 width.
        this.setSize(new Dimension(460, 141));
        setTitleLetterMessage("kkhnmlhu.title.baseinfo");
        // getComponents returns children in the order they are added here, so the range and search
        // panels come before the two labels in the arrays passed to SwingUtil.
        this.add(getUpdatedyDateTextFieldFromToPanel(), null);
        this.add(getKskknDateTextFieldFromToPanel(), null);
        this.add(getSakseishSearchFieldPanel(), null);
        this.add(getTitleNaiyouSearchFieldPanel(), null);
        this.add(getKskknItemLabel(), null);
        this.add(getUpdatedyItemLabel(), null);

    }

    /**
     * 更新日ラベル.
     * @return updatedyLabel
     */
    protected CItemLabel getUpdatedyItemLabel() {
        if (updatedyItemLabel == null) {
            updatedyItemLabel = new CItemLabel();
            updatedyItemLabel.setLocation(new Point(6, 15));
            updatedyItemLabel.setMessage("kkhnmlhu.ilabel.updatedy");
        }
        return updatedyItemLabel;
    }

    /**
     * 更新日FromTo.
     * @return updatedyDateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getUpdatedyDateTextFieldFromToPanel() {
        if (updatedyDateTextFieldFromToPanel == null) {
            updatedyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            updatedyDateTextFieldFromToPanel.setLocation(new Point(93, 15));
            updatedyDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            // The start and end dates map to separate properties, updatedyF and updatedyT, rather
            // than to one range property.
            updatedyDateTextFieldFromToPanel.setMappingPropertyNameFromDate("updatedyF");
            updatedyDateTextFieldFromToPanel.setMappingPropertyNameToDate("updatedyT");
            updatedyDateTextFieldFromToPanel.setName(getUpdatedyItemLabel().getText());
            // Each end's name is the label text followed by the from or to message text, so the
            // two fields of one range get distinct names derived from the same label.
            updatedyDateTextFieldFromToPanel.setNameFromDate(getUpdatedyItemLabel().getText() + MessageManager.getMessage("from.label"));
            updatedyDateTextFieldFromToPanel.setNameToDate(getUpdatedyItemLabel().getText() + MessageManager.getMessage("to.label"));
        }
        return updatedyDateTextFieldFromToPanel;
    }

    /**
     *  締切日ラベル.
     * @return kskknLabel
     */
    protected CItemLabel getKskknItemLabel() {
        if (kskknItemLabel == null) {
            kskknItemLabel = new CItemLabel();
            kskknItemLabel.setLocation(new Point(6, 42));
            kskknItemLabel.setMessage("kkhnmlhu.ilabel.kskkn");
        }
        return kskknItemLabel;
    }

    /**
     * 締切日FromTo.
     * @return kskknDateTextFieldFromToPanel
     */
    protected DateTextFieldFromToPanel getKskknDateTextFieldFromToPanel() {
        if (kskknDateTextFieldFromToPanel == null) {
            kskknDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
            kskknDateTextFieldFromToPanel.setLocation(new Point(93, 42));
            kskknDateTextFieldFromToPanel.setSize(new Dimension(216, 21));
            kskknDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kskknF");
            kskknDateTextFieldFromToPanel.setMappingPropertyNameToDate("kskknT");
            kskknDateTextFieldFromToPanel.setName(getKskknItemLabel().getText());
            // This range takes its from and to texts from the keys kkhnmlhu.label.from and
            // kkhnmlhu.label.to, while the updatedy range uses from.label and to.label.
            kskknDateTextFieldFromToPanel.setNameFromDate(getKskknItemLabel().getText() + MessageManager.getMessage("kkhnmlhu.label.from"));
            kskknDateTextFieldFromToPanel.setNameToDate(getKskknItemLabel().getText() + MessageManager.getMessage("kkhnmlhu.label.to"));
        }
        return kskknDateTextFieldFromToPanel;
    }

    /**
     * 作成者.
     * @return sakseishSearchFieldPanel
     */
    protected MultiSearchFieldPanel getSakseishSearchFieldPanel() {
        if (sakseishSearchFieldPanel == null) {
            sakseishSearchFieldPanel = new MultiSearchFieldPanel();
            sakseishSearchFieldPanel.setLabelText("kkhnmlhu.ilabel.sakseish");
            sakseishSearchFieldPanel.setLocation(new Point(3, 66));
            sakseishSearchFieldPanel.setSize(new Dimension(427, 26));
            sakseishSearchFieldPanel.setMappingToPropertyName("sakseish");
            // Only the sakseish search field gets a 15 character input limit; the titleNaiyou
            // search field below has no limit set here.
            sakseishSearchFieldPanel.getSearchTextField().setLimitLength(15);
        }
        return sakseishSearchFieldPanel;
    }

    /**
     * タイトル・内容.
     * @return titleNaiyouSearchFieldPanel
     */
    protected MultiSearchFieldPanel getTitleNaiyouSearchFieldPanel() {
        if (titleNaiyouSearchFieldPanel == null) {
            titleNaiyouSearchFieldPanel = new MultiSearchFieldPanel();
            titleNaiyouSearchFieldPanel.setLabelText("kkhnmlhu.ilabel.title_naiyou");
            titleNaiyouSearchFieldPanel.setLocation(new Point(3, 93));
            titleNaiyouSearchFieldPanel.setSize(new Dimension(427, 26));
            titleNaiyouSearchFieldPanel.setMappingToPropertyName("titleNaiyou");
        }
        return titleNaiyouSearchFieldPanel;
    }

    /**
     * 入力チェック.
     */
    public boolean verify(MessageViewer messageViewer) {
        // Returns whatever SwingUtil.verifyStates decides for the direct children, with messages
        // going to the given viewer; the panel adds no checks of its own.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    /**
     * マッピング.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The cast to T is unchecked because of erasure, so a result of another type fails only
        // where the caller uses it as a concrete type, not here.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }
}
