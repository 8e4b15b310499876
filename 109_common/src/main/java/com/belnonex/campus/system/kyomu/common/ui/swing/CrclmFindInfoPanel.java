/*
 * Builds the curriculum search-condition panel. It holds a curriculum code input, a curriculum
 * name search field, and an applicable-year range made of two year spinners with their labels.
 * initialize adds every child through lazy getters; each getter creates its component once, places
 * it at fixed coordinates and reuses it on later calls. Both spinners start at, and are reset to,
 * the year returned by getRisyunen. verify combines the children's own checks with a check that
 * the start year is not after the end year.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * カリキュラム検索情報パネル
 */
public class CrclmFindInfoPanel extends CPanel implements StateVerifiable {

    private static final long serialVersionUID = 2656628557343872857L;

    private CItemLabel crclumcdItemLabel;

    private CItemLabel crcnenItemLabel;

    private CLabel nendoToLabel;

    private CLabel waveLabel;

    private CLabel nendoFromLabel;

    private MultiSearchFieldPanel crcnamSearchFieldPanel;

    private YearSpinnerPanel crcnenFromYearSpinnerPanel;

    private YearSpinnerPanel crcnenToYearSpinnerPanel;

    /**
     * Created on first call to getCrclumcdVariousPanel and reused afterwards, like the other
     * component fields.
     */
    private CrclumcdVariousPanel crclumcdVariousPanel = null;
    /**
     * コンストラクタ
     */
    public CrclmFindInfoPanel() {
        // initialize runs from the constructor, so a subclass that overrides initialize or a
        // getter runs before that subclass's own field initializers have run.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The panel has a fixed size of 924x72, and each child is placed at explicit coordinates
        // set in its getter, in two rows at y=15 and y=39/42.
        setPreferredSize(new Dimension(924, 72));
        setSize(new Dimension(924, 72));
        // The title text comes from a message key, not a literal.
        setTitleLetterMessage("crclmfindinfo.title.crclminfo");
        // Adding in this order also creates each component; the from-spinner getter creates the
        // year item label itself if it does not exist yet.
        add(getCrclumcdItemLabel(), null);
        add(getCrclumcdVariousPanel(), null);
        add(getCrcnamSearchFieldPanel(), null);
        add(getCrcnenItemLabel(), null);
        add(getCrcnenFromYearSpinnerPanel(), null);
        add(getNendoFromLabel(), null);
        add(getWaveLabel(), null);
        add(getCrcnenToYearSpinnerPanel(), null);
        add(getNendoToLabel(), null);
    }

    /**
     * カリキュラムコード入力パネル
     * @return CrclumcdVariousPanel
     */
    protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (crclumcdVariousPanel == null) {
            crclumcdVariousPanel = new CrclumcdVariousPanel();
            // Placed at x=93, to the right of the code item label at x=6 on the same row.
            crclumcdVariousPanel.setLocation(new Point(93, 15));
            crclumcdVariousPanel.setSize(new Dimension(354, 21));
        }
        return crclumcdVariousPanel;
    }    
    
    
    /**
     * カリキュラム名検索フィールドパネル
     * @return MultiSearchFieldPanel
     */
    protected MultiSearchFieldPanel getCrcnamSearchFieldPanel() {
        if (crcnamSearchFieldPanel == null) {
            crcnamSearchFieldPanel = new MultiSearchFieldPanel();
            crcnamSearchFieldPanel.setLocation(new Point(3, 39));
            // These three property names tie the name field's value, its direct value and its
            // search mode to request properties.
            crcnamSearchFieldPanel.setMappingToPropertyName("crcnam");
            crcnamSearchFieldPanel.setMappingFromPropertyName("crcnamDirect");
            crcnamSearchFieldPanel.setSearchModeMappingPropertyName("crcnamMode");
            crcnamSearchFieldPanel.setLabelText("crclmfindinfo.ilabel.crcnam");
            crcnamSearchFieldPanel.setToolTipText("crclmfindinfo.tooltip.crcnamCRKE");
        }
        return crcnamSearchFieldPanel;
    }

    /**
     * 適用年度
     * @return CItemLabel
     */
    protected CItemLabel getCrcnenItemLabel() {
        if (crcnenItemLabel == null) {
            crcnenItemLabel = new CItemLabel();
            crcnenItemLabel.setLocation(new Point(456, 42));
            crcnenItemLabel.setMessage("crclmfindinfo.ilabel.tekiyonen");
        }
        return crcnenItemLabel;
    }

    /**
     * 適用年度[開始]
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getCrcnenFromYearSpinnerPanel() {
        if (crcnenFromYearSpinnerPanel == null) {
            crcnenFromYearSpinnerPanel = new YearSpinnerPanel();
            crcnenFromYearSpinnerPanel.setMappingPropertyName("crcnenF");
            crcnenFromYearSpinnerPanel.setSize(new Dimension(50, 21));
            crcnenFromYearSpinnerPanel.setLocation(new Point(543, 42));
            // The spinner takes the year item label's displayed text as its name, so both spinners
            // carry the same name.
            crcnenFromYearSpinnerPanel.setName(getCrcnenItemLabel().getText());
            // The initial year is read from the user environment each time a spinner is created.
            crcnenFromYearSpinnerPanel.setYear(getRisyunen());
        }
        return crcnenFromYearSpinnerPanel;
    }

    /**
     * 「年度」ラベル
     * @return CLabel
     */
    protected CLabel getNendoFromLabel() {
        if (nendoFromLabel == null) {
            nendoFromLabel = new CLabel();
            nendoFromLabel.setLocation(new Point(594, 42));
            nendoFromLabel.setSize(new Dimension(26, 21));
            nendoFromLabel.setMessage("crclmfindinfo.label.nendo");
        }
        return nendoFromLabel;
    }

    /**
     * 波ラベル
     * @return CLabel
     */
    protected CLabel getWaveLabel() {
        if (waveLabel == null) {
            waveLabel = new CLabel();
            waveLabel.setLocation(new Point(624, 42));
            waveLabel.setSize(new Dimension(17, 20));
            waveLabel.setMessage("crclmfindinfo.label.wavedash");
        }
        return waveLabel;
    }

    /**
     * 適用年度[終了]
     * @return YearSpinnerPanel
     */
    protected YearSpinnerPanel getCrcnenToYearSpinnerPanel() {
        if (crcnenToYearSpinnerPanel == null) {
            crcnenToYearSpinnerPanel = new YearSpinnerPanel();
            crcnenToYearSpinnerPanel.setMappingPropertyName("crcnenT");
            crcnenToYearSpinnerPanel.setSize(new Dimension(51, 21));
            crcnenToYearSpinnerPanel.setLocation(new Point(645, 42));
            crcnenToYearSpinnerPanel.setName(getCrcnenItemLabel().getText());
            crcnenToYearSpinnerPanel.setYear(getRisyunen());
        }
        return crcnenToYearSpinnerPanel;
    }

    /**
     * 「年度」ラベル
     * @return CLabel
     */
    protected CLabel getNendoToLabel() {
        if (nendoToLabel == null) {
            nendoToLabel = new CLabel();
            nendoToLabel.setLocation(new Point(699, 42));
            nendoToLabel.setSize(new Dimension(31, 21));
            nendoToLabel.setMessage("crclmfindinfo.label.nendo");
        }
        return nendoToLabel;
    }

    /**
     * 検査
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The children's own checks run first; the &= keeps result false once any check has
        // failed, and the range check below still runs.
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());

        // 適用年度の開始が終了より後の場合はエラー
        if (getCrcnenFromYearSpinnerPanel().getYear() != null &&
            getCrcnenToYearSpinnerPanel().getYear() != null &&
            getCrcnenFromYearSpinnerPanel().getYear().intValue() > getCrcnenToYearSpinnerPanel().getYear().intValue()) {
            // The error is reported only when both years are set and start > end. For example,
            // 2024 to 2023 gives an error attached to the start spinner, with the year label text
            // as the message parameter; 2023 to 2023 passes.
            MessageUtil.addErrorMessage(messageViewer,
                getCrcnenFromYearSpinnerPanel(),
                MessageManager.getMessage("input.fromTo.message", new Object[] { this.crcnenItemLabel.getText() }),
                new Object[0]);
            // Equivalent to result = false.
            result &= false;
        }

        // False if a child check failed or the year range is inverted; both errors can be reported
        // in one call.
        return result;
    }

    /**
     * クリア
     */
    @Override
    public void clear() {
        // The spinners are set after super.clear, so after clearing they show the environment
        // year.
        super.clear();
        getCrcnenFromYearSpinnerPanel().setYear(getRisyunen());
        getCrcnenToYearSpinnerPanel().setYear(getRisyunen());
    }

    /**
     * 履修年度を取得する
     * @return Integer
     */
    protected Integer getRisyunen() {
        // Reads the integer "risyunen" setting under KubunCommon.UNYOU_GAKUMU from the current
        // user's environment on every call, so a changed setting is picked up by the next create
        // or clear.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
    }
    /**
     * カリキュラムコードラベルを生成
     *
     * @return CItemLabel
     */
    protected CItemLabel getCrclumcdItemLabel() {
        // The label sits at (6,15), left of the code input panel at x=93.
        if (crclumcdItemLabel == null) {
            crclumcdItemLabel = new CItemLabel();
            crclumcdItemLabel.setLocation(new Point(6, 15));
            crclumcdItemLabel.setMessage("crclmfindinfo.ilabel.crclumcd");
        }
        return crclumcdItemLabel;
    }    
}
