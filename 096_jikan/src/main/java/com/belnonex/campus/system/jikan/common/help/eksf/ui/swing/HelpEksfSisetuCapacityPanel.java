/*
 * Builds a fixed-size panel of five rows (normal, shiken, other1, other2, other3), each pairing a
 * message-keyed item label with a numeric from/to range panel. Every child is created lazily by
 * its getter, and initialize adds them row by row, label first. Each range panel takes its label's
 * message as its component name. setMappingPropertyNames hands each row's pair of search-bean
 * property names to that row's range panel, and the getters create panels on demand, so it works
 * before or after initialize.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 施設定員詳細パネルです。
 * 
 */
public class HelpEksfSisetuCapacityPanel extends CPanel {

    private static final long   serialVersionUID = -5665851245135703039L;

    /**
     * Each label and range field stays null until its getter first runs; code in this class
     * reaches them only through the getters, never directly.
     */
    private CItemLabel          normalItemLabel;

    private CItemLabel          shikenItemLabel;

    private CItemLabel          other1ItemLabel;

    private CItemLabel          other2ItemLabel;

    private CItemLabel          other3ItemLabel;

    /**
     * Range panels are placed at x=96, just right of the labels, which start at x=9 and are 81
     * wide, leaving a 6-pixel gap.
     */
    private HelpEksfNumberFromToPanel normalFromToPanel;

    private HelpEksfNumberFromToPanel shikenFromToPanel;

    private HelpEksfNumberFromToPanel other1FromToPanel;

    private HelpEksfNumberFromToPanel other2FromToPanel;

    private HelpEksfNumberFromToPanel other3FromToPanel;

    /**
     * コンストラクタ(Default Constructor).
     */
    public HelpEksfSisetuCapacityPanel() {
        // All child creation happens through the getters that initialize calls, so a new panel is
        // fully populated once construction ends.
        initialize();
    }

    /**
     * 初期化。
     */
    private void initialize() {
        // 568x150 holds the five rows: rows start every 27 pixels (0, 27, 54, 81, 108), so the
        // last 21-high label ends at y=129.
        setSize(new Dimension(568, 150));
        setPreferredSize(new Dimension(568, 150));

        // Children are added in label, then range panel order for each row, from top to bottom.
        add(getNormalItemLabel(), null);
        add(getNormalFromToPanel(), null);
        add(getShikenItemLabel(), null);
        add(getShikenFromToPanel(), null);
        add(getOther1ItemLabel(), null);
        add(getOther1FromToPanel(), null);
        add(getOther2ItemLabel(), null);
        add(getOther2FromToPanel(), null);
        add(getOther3ItemLabel(), null);
        add(getOther3FromToPanel(), null);
    }

    /**
     * 通常人数ラベルパネルを取得します。
     * 
     * @return 通常人数ラベルパネル
     */
    public CItemLabel getNormalItemLabel() {
        // The first call builds and places the label, and later calls return the same instance.
        if (normalItemLabel == null) {
            normalItemLabel = new CItemLabel();
            normalItemLabel.setBounds(new Rectangle(9, 0, 81, 21));
            // The value set here is a message key, and the normal range panel copies it through
            // getMessage as its own name.
            normalItemLabel.setMessage("HelpEksf.ilabel.normalninzu");
        }
        return normalItemLabel;
    }

    /**
     * 試験人数ラベルパネルを取得します。
     * 
     * @return 試験人数ラベルパネル
     */
    public CItemLabel getShikenItemLabel() {
        if (shikenItemLabel == null) {
            shikenItemLabel = new CItemLabel();
            // y=27 is the previous row's 21-pixel height plus a 6-pixel gap, the same step used by
            // every later row.
            shikenItemLabel.setBounds(new Rectangle(9, 27, 81, 21));
            shikenItemLabel.setMessage("HelpEksf.ilabel.shikenninzu");
        }
        return shikenItemLabel;
    }

    /**
     * その他１人数ラベルパネルを取得します。
     * 
     * @return その他１人数ラベルパネル
     */
    public CItemLabel getOther1ItemLabel() {
        if (other1ItemLabel == null) {
            other1ItemLabel = new CItemLabel();
            other1ItemLabel.setBounds(new Rectangle(9, 54, 81, 21));
            other1ItemLabel.setMessage("HelpEksf.ilabel.other1ninzu");
        }
        return other1ItemLabel;
    }

    /**
     * その他２人数ラベルパネルを取得します。
     * 
     * @return その他２人数ラベルパネル
     */
    public CItemLabel getOther2ItemLabel() {
        if (other2ItemLabel == null) {
            other2ItemLabel = new CItemLabel();
            other2ItemLabel.setBounds(new Rectangle(9, 81, 81, 21));
            other2ItemLabel.setMessage("HelpEksf.ilabel.other2ninzu");
        }
        return other2ItemLabel;
    }

    /**
     * その他３人数ラベルパネルを取得します。
     * 
     * @return その他３人数ラベルパネル
     */
    public CItemLabel getOther3ItemLabel() {
        if (other3ItemLabel == null) {
            other3ItemLabel = new CItemLabel();
            // y=108 is the fifth and last row, four 27-pixel steps below the first.
            other3ItemLabel.setBounds(new Rectangle(9, 108, 81, 21));
            other3ItemLabel.setMessage("HelpEksf.ilabel.other3ninzu");
        }
        return other3ItemLabel;
    }

    /**
     * 通常人数範囲指定パネルを取得します。
     * 
     * @return 通常人数範囲指定パネル
     */
    public HelpEksfNumberFromToPanel getNormalFromToPanel() {
        if (normalFromToPanel == null) {
            normalFromToPanel = new HelpEksfNumberFromToPanel();
            // Only the location is set here; the range panel's size comes from its own class.
            normalFromToPanel.setLocation(96, 0);
            // Calling the label getter builds the label if it does not exist yet, so the range
            // panel gets a name even when this getter runs first.
            normalFromToPanel.setName(getNormalItemLabel().getMessage());
        }
        return normalFromToPanel;
    }

    /**
     * 試験人数範囲指定パネルを取得します。
     * 
     * @return 試験人数範囲指定パネル
     */
    public HelpEksfNumberFromToPanel getShikenFromToPanel() {
        if (shikenFromToPanel == null) {
            shikenFromToPanel = new HelpEksfNumberFromToPanel();
            shikenFromToPanel.setLocation(96, 27);
            shikenFromToPanel.setName(getShikenItemLabel().getMessage());
        }
        return shikenFromToPanel;
    }

    /**
     * その他１人数範囲指定パネルを取得します。
     * 
     * @return その他１人数範囲指定パネル
     */
    public HelpEksfNumberFromToPanel getOther1FromToPanel() {
        if (other1FromToPanel == null) {
            other1FromToPanel = new HelpEksfNumberFromToPanel();
            other1FromToPanel.setLocation(96, 54);
            other1FromToPanel.setName(getOther1ItemLabel().getMessage());
        }
        return other1FromToPanel;
    }

    /**
     * その他２人数範囲指定パネルを取得します。
     * 
     * @return その他２人数範囲指定パネル
     */
    public HelpEksfNumberFromToPanel getOther2FromToPanel() {
        if (other2FromToPanel == null) {
            other2FromToPanel = new HelpEksfNumberFromToPanel();
            other2FromToPanel.setLocation(96, 81);
            other2FromToPanel.setName(getOther2ItemLabel().getMessage());
        }
        return other2FromToPanel;
    }

    /**
     * その他３人数範囲指定パネルを取得します。
     * 
     * @return その他３人数範囲指定パネル
     */
    public HelpEksfNumberFromToPanel getOther3FromToPanel() {
        if (other3FromToPanel == null) {
            other3FromToPanel = new HelpEksfNumberFromToPanel();
            other3FromToPanel.setLocation(96, 107);
            other3FromToPanel.setName(getOther3ItemLabel().getMessage());
        }
        return other3FromToPanel;
    }

    /**
     * 各範囲指定パネルのマッピング先プロパティ名を設定する.
     * 
     * @param normalFrom 検索条件BeanのPropertyNamesから通常人数FromPanelへのマッピング
     * @param normalTo 検索条件BeanのPropertyNamesから通常人数ToPanelへのマッピング
     * @param shikenFrom 検索条件BeanのPropertyNamesから試験人数FromPanelへのマッピング
     * @param shikenTo 検索条件BeanのPropertyNamesから試験人数ToPanelへのマッピング
     * @param other1From 検索条件BeanのPropertyNamesからその他１人数FromPanelへのマッピング
     * @param other1To 検索条件BeanのPropertyNamesからその他１人数ToPanelへのマッピング
     * @param other2From 検索条件BeanのPropertyNamesからその他２人数FromPanelへのマッピング
     * @param other2To 検索条件BeanのPropertyNamesからその他２人数ToPanelへのマッピング
     * @param other3From 検索条件BeanのPropertyNamesからその他３人数FromPanelへのマッピング
     * @param other3To 検索条件BeanのPropertyNamesからその他３人数ToPanelへのマッピング
     */
    public void setMappingPropertyNames(String normalFrom, String normalTo, String shikenFrom, String shikenTo
    , String other1From, String other1To, String other2From, String other2To, String other3From, String other3To) {
        // Arguments are consumed in pairs in row order (normal, shiken, other1, other2, other3),
        // and each pair goes from, to into one row's range panel.
        getNormalFromToPanel().setMappingPropertyNames(normalFrom, normalTo);
        getShikenFromToPanel().setMappingPropertyNames(shikenFrom, shikenTo);
        getOther1FromToPanel().setMappingPropertyNames(other1From, other1To);
        getOther2FromToPanel().setMappingPropertyNames(other2From, other2To);
        getOther3FromToPanel().setMappingPropertyNames(other3From, other3To);
    }
}
