/*
 * Edits one Integer dkjynjyo value per DNPKMKKN kind for HDpkmj records, shown as fourteen rows:
 * twelve spinners and two read-only number labels that follow the ysntai spinners.
 * mappingDkjynjyoBorderPanelFromResponse loads a response list into hdpkmjMap, keyed by dnpkmkkn,
 * and hands the same list to hdpkmjChecker as the before state. getPresentHDpkmjList rebuilds
 * beans from the current widget values. isChanged compares that rebuilt list with the loaded one,
 * and mappingUpdateHDpkmjToUpdateRequest sorts it into create, update and delete lists. editHDnpsb
 * supplies kaisyocd and dnpsbtcd for any kind that was absent from the loaded list but now has a
 * value.
 */
package com.belnonex.campus.system.kaike.kkmg.dpsu.ui.swing;

import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.entity.HDpkmj;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.dpsu.bean.KkmgDpsuUpdateRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Fulfils StateChangeChecker through isChanged, and places every component at fixed coordinates
 * set inside its getter.
 */
public class KkmgDpsuDkjynjyoPanel extends CPanel implements StateChangeChecker {

    private static final long serialVersionUID = -927358589010616110L;

    private CItemLabel unkamkItemLabel;

    private NumberIntegerSpinner unkamkSpinner;

    private CItemLabel bumonItemLabel;

    private NumberIntegerSpinner bumonSpinner;

    private CItemLabel bmnabnItemLabel;

    private NumberIntegerSpinner bmnabnSpinner;

    private CItemLabel mstekyo1ItemLabel;

    private NumberIntegerSpinner mstekyo1Spinner;

    private CItemLabel mstekyo2ItemLabel;

    private NumberIntegerSpinner mstekyo2Spinner;

    private CItemLabel syhzeiItemLabel;

    private NumberIntegerSpinner syhzeiSpinner;

    private CItemLabel hojoknItemLabel;

    private NumberIntegerSpinner hojoknSpinner;

    private CItemLabel ysntai1ItemLabel;

    private NumberIntegerSpinner ysntai1Spinner;

    private CItemLabel mobun1ItemLabel;

    private NumberLabel<Integer> mobun1Label;

    private CItemLabel ysntai2ItemLabel;

    private NumberIntegerSpinner ysntai2Spinner;

    private CItemLabel mobun2ItemLabel;

    private NumberLabel<Integer> mobun2Label;

    private CItemLabel shriskItemLabel;

    private NumberIntegerSpinner shriskSpinner;

    private CItemLabel dnpyoyenItemLabel;

    private NumberIntegerSpinner dnpyoyenSpinner;

    private CItemLabel seikyunoItemLabel;

    private NumberIntegerSpinner seikyunoSpinner;

    /**
     * Header record whose kaisyocd and dnpsbtcd are copied onto rows that addHDpkmjList builds
     * from scratch; it must be set before any kind missing from the loaded list is given a value,
     * or getEditHDnpsb() returns null there.
     */
    private HDnpsb editHDnpsb;

    /** dnpkmkknをキーとしたHDpkmj. */
    private Map<String, HDpkmj> hdpkmjMap = new HashMap<String, HDpkmj>();

    /**
     * Receives the list from each load as its before state, so isChanged always compares against
     * the most recent load.
     */
    private BeanListStateChangedChecker<HDpkmj> hdpkmjChecker = BeanListStateChangedChecker.getNull();

    /**
     * コンストラクタ
     */
    public KkmgDpsuDkjynjyoPanel() {
        super();
        initialize();
    }

    /**
     * Panelの初期化を行う。
     */
    protected void initialize() {
        setTitleLetterMessage("kkmgdpsu.ptitle.dkjynjyo");

        // The left column (labels at x=6, fields at x=93) holds the first seven rows and the right
        // column (x=236 and x=323) holds the other seven; each column starts at y=15 and steps 27
        // pixels per row, so rows sit at 15, 42, 69, 96, 123, 150 and 177.
        add(getUnkamkItemLabel());
        add(getUnkamkSpinner());

        add(getBumonItemLabel());
        add(getBumonSpinner());

        add(getBmnabnItemLabel());
        add(getBmnabnSpinner());

        add(getMstekyo1ItemLabel());
        add(getMstekyo1Spinner());

        add(getMstekyo2ItemLabel());
        add(getMstekyo2Spinner());

        add(getSyhzeiItemLabel());
        add(getSyhzeiSpinner());

        add(getHojoknItemLabel());
        add(getHojoknSpinner());

        add(getYsntai1ItemLabel());
        add(getYsntai1Spinner());

        add(getMobun1ItemLabel());
        add(getMobun1Label());

        add(getYsntai2ItemLabel());
        add(getYsntai2Spinner());

        add(getMobun2ItemLabel());
        add(getMobun2Label());

        add(getShriskItemLabel());
        add(getShriskSpinner());

        add(getDnpyoyenItemLabel());
        add(getDnpyoyenSpinner());

        add(getSeikyunoItemLabel());
        add(getSeikyunoSpinner());
    }

    /**
     * Each component getter creates its component on the first call and returns the cached
     * instance afterwards, so initialize and later callers share the same widget.
     */
    protected CItemLabel getUnkamkItemLabel() {
        if (unkamkItemLabel == null) {
            unkamkItemLabel = new CItemLabel();
            unkamkItemLabel.setLocation(new Point(6, 15));
            unkamkItemLabel.setMessage(KubunKaike.DNPKMKKN_UNKAMK.getName());
        }
        return unkamkItemLabel;
    }

    protected NumberIntegerSpinner getUnkamkSpinner() {
        if (unkamkSpinner == null) {
            unkamkSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            unkamkSpinner.setBounds(new Rectangle(93, 15, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Only the unkamk, bumon and dnpyoyen spinners are marked as required input; the
            // others may be left empty, which produces a delete entry or no entry at all when the
            // update request is built.
            unkamkSpinner.setInputRequired(true);
            // The spinner's name reuses the label's text, so the label getter is called here and
            // creates the label if it does not exist yet.
            unkamkSpinner.setName(getUnkamkItemLabel().getMessage());
        }
        return unkamkSpinner;
    }

    protected CItemLabel getBumonItemLabel() {
        if (bumonItemLabel == null) {
            bumonItemLabel = new CItemLabel();
            bumonItemLabel.setLocation(new Point(6, 42));
            bumonItemLabel.setMessage(KubunKaike.DNPKMKKN_BUMON.getName());
        }
        return bumonItemLabel;
    }

    protected NumberIntegerSpinner getBumonSpinner() {
        if (bumonSpinner == null) {
            bumonSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            bumonSpinner.setBounds(new Rectangle(93, 42, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            bumonSpinner.setInputRequired(true);
            bumonSpinner.setName(getBumonItemLabel().getMessage());
        }
        return bumonSpinner;
    }

    protected CItemLabel getBmnabnItemLabel() {
        if (bmnabnItemLabel == null) {
            bmnabnItemLabel = new CItemLabel();
            bmnabnItemLabel.setLocation(new Point(6, 69));
            bmnabnItemLabel.setMessage(KubunKaike.DNPKMKKN_BMNABN.getName());
        }
        return bmnabnItemLabel;
    }

    protected NumberIntegerSpinner getBmnabnSpinner() {
        if (bmnabnSpinner == null) {
            bmnabnSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            bmnabnSpinner.setBounds(new Rectangle(93, 69, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Not marked required, unlike the two rows above it.
            bmnabnSpinner.setName(getBmnabnItemLabel().getMessage());
        }
        return bmnabnSpinner;
    }

    protected CItemLabel getMstekyo1ItemLabel() {
        if (mstekyo1ItemLabel == null) {
            mstekyo1ItemLabel = new CItemLabel();
            mstekyo1ItemLabel.setLocation(new Point(6, 96));
            mstekyo1ItemLabel.setMessage(KubunKaike.DNPKMKKN_MSTKY1.getName());
        }
        return mstekyo1ItemLabel;
    }

    protected NumberIntegerSpinner getMstekyo1Spinner() {
        if (mstekyo1Spinner == null) {
            mstekyo1Spinner = new NumberIntegerSpinner(null, 1, 99, 1);
            mstekyo1Spinner.setBounds(new Rectangle(93, 96, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mstekyo1Spinner.setName(getMstekyo1ItemLabel().getMessage());
        }
        return mstekyo1Spinner;
    }

    protected CItemLabel getMstekyo2ItemLabel() {
        if (mstekyo2ItemLabel == null) {
            mstekyo2ItemLabel = new CItemLabel();
            mstekyo2ItemLabel.setLocation(new Point(6, 123));
            mstekyo2ItemLabel.setMessage(KubunKaike.DNPKMKKN_MSTKY2.getName());
        }
        return mstekyo2ItemLabel;
    }

    protected NumberIntegerSpinner getMstekyo2Spinner() {
        if (mstekyo2Spinner == null) {
            mstekyo2Spinner = new NumberIntegerSpinner(null, 1, 99, 1);
            mstekyo2Spinner.setBounds(new Rectangle(93, 123, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mstekyo2Spinner.setName(getMstekyo2ItemLabel().getMessage());
        }
        return mstekyo2Spinner;
    }

    protected CItemLabel getSyhzeiItemLabel() {
        if (syhzeiItemLabel == null) {
            syhzeiItemLabel = new CItemLabel();
            syhzeiItemLabel.setLocation(new Point(6, 150));
            syhzeiItemLabel.setMessage(KubunKaike.DNPKMKKN_SYHZEI.getName());
        }
        return syhzeiItemLabel;
    }

    protected NumberIntegerSpinner getSyhzeiSpinner() {
        if (syhzeiSpinner == null) {
            syhzeiSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            syhzeiSpinner.setBounds(new Rectangle(93, 150, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            syhzeiSpinner.setName(getSyhzeiItemLabel().getMessage());
        }
        return syhzeiSpinner;
    }

    protected CItemLabel getHojoknItemLabel() {
        if (hojoknItemLabel == null) {
            hojoknItemLabel = new CItemLabel();
            hojoknItemLabel.setLocation(new Point(6, 177));
            hojoknItemLabel.setMessage(KubunKaike.DNPKMKKN_HOJOKN.getName());
        }
        return hojoknItemLabel;
    }

    protected NumberIntegerSpinner getHojoknSpinner() {
        if (hojoknSpinner == null) {
            hojoknSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            hojoknSpinner.setBounds(new Rectangle(93, 177, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            hojoknSpinner.setName(getHojoknItemLabel().getMessage());
        }
        return hojoknSpinner;
    }

    protected CItemLabel getYsntai1ItemLabel() {
        if (ysntai1ItemLabel == null) {
            ysntai1ItemLabel = new CItemLabel();
            // The right column starts again at y=15, level with the first left-column row.
            ysntai1ItemLabel.setLocation(new Point(236, 15));
            ysntai1ItemLabel.setMessage(KubunKaike.DNPKMKKN_YSNTK1.getName());
        }
        return ysntai1ItemLabel;
    }

    protected NumberIntegerSpinner getYsntai1Spinner() {
        if (ysntai1Spinner == null) {
            ysntai1Spinner = new NumberIntegerSpinner(null, 1, 99, 1);
            ysntai1Spinner.setBounds(new Rectangle(323, 15, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysntai1Spinner.setName(getYsntai1ItemLabel().getMessage());

            // Runs on every value change, including changes made by code during loading, so mobun1
            // keeps following ysntai1.
            ysntai1Spinner.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    ysntai1SpinnerStateChanged();
                }
            });
        }
        return ysntai1Spinner;
    }

    protected CItemLabel getMobun1ItemLabel() {
        if (mobun1ItemLabel == null) {
            mobun1ItemLabel = new CItemLabel();
            mobun1ItemLabel.setLocation(new Point(236, 42));
            mobun1ItemLabel.setMessage(KubunKaike.DNPKMKKN_MOBUN1.getName());
        }
        return mobun1ItemLabel;
    }

    protected NumberLabel<Integer> getMobun1Label() {
        if (mobun1Label == null) {
            mobun1Label = new NumberLabel<Integer>();
            // Width 28, against 45 for the spinners, and right-aligned because it only displays a
            // number.
            mobun1Label.setBounds(new Rectangle(323, 42, 28, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mobun1Label.setName(getMobun1ItemLabel().getMessage());
            mobun1Label.setHorizontalAlignment(NumberLabel.RIGHT);
        }
        return mobun1Label;
    }

    protected CItemLabel getYsntai2ItemLabel() {
        if (ysntai2ItemLabel == null) {
            ysntai2ItemLabel = new CItemLabel();
            ysntai2ItemLabel.setLocation(new Point(236, 69));
            ysntai2ItemLabel.setMessage(KubunKaike.DNPKMKKN_YSNTK2.getName());
        }
        return ysntai2ItemLabel;
    }

    protected NumberIntegerSpinner getYsntai2Spinner() {
        if (ysntai2Spinner == null) {
            ysntai2Spinner = new NumberIntegerSpinner(null, 1, 99, 1);
            ysntai2Spinner.setBounds(new Rectangle(323, 69, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ysntai2Spinner.setName(getYsntai2ItemLabel().getMessage());

            // Same mirroring as for ysntai1, but into mobun2.
            ysntai2Spinner.addChangeListener(new ChangeListener() {
                @Override
                public void stateChanged(ChangeEvent e) {
                    ysntai2SpinnerStateChanged();
                }
            });
        }
        return ysntai2Spinner;
    }

    protected CItemLabel getMobun2ItemLabel() {
        if (mobun2ItemLabel == null) {
            mobun2ItemLabel = new CItemLabel();
            mobun2ItemLabel.setLocation(new Point(236, 96));
            mobun2ItemLabel.setMessage(KubunKaike.DNPKMKKN_MOBUN2.getName());
        }
        return mobun2ItemLabel;
    }

    protected NumberLabel<Integer> getMobun2Label() {
        if (mobun2Label == null) {
            mobun2Label = new NumberLabel<Integer>();
            mobun2Label.setBounds(new Rectangle(323, 96, 28, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            mobun2Label.setName(getMobun2ItemLabel().getMessage());
            mobun2Label.setHorizontalAlignment(NumberLabel.RIGHT);
        }
        return mobun2Label;
    }

    protected CItemLabel getShriskItemLabel() {
        if (shriskItemLabel == null) {
            shriskItemLabel = new CItemLabel();
            shriskItemLabel.setLocation(new Point(236, 123));
            shriskItemLabel.setMessage(KubunKaike.DNPKMKKN_SIHARA.getName());
        }
        return shriskItemLabel;
    }

    protected NumberIntegerSpinner getShriskSpinner() {
        if (shriskSpinner == null) {
            shriskSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            shriskSpinner.setBounds(new Rectangle(323, 123, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            shriskSpinner.setName(getShriskItemLabel().getMessage());
        }
        return shriskSpinner;
    }

    protected CItemLabel getDnpyoyenItemLabel() {
        if (dnpyoyenItemLabel == null) {
            dnpyoyenItemLabel = new CItemLabel();
            dnpyoyenItemLabel.setLocation(new Point(236, 150));
            dnpyoyenItemLabel.setMessage(KubunKaike.DNPKMKKN_DNPYEN.getName());
        }
        return dnpyoyenItemLabel;
    }

    protected NumberIntegerSpinner getDnpyoyenSpinner() {
        if (dnpyoyenSpinner == null) {
            dnpyoyenSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            dnpyoyenSpinner.setBounds(new Rectangle(323, 150, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The third of the three required spinners.
            dnpyoyenSpinner.setInputRequired(true);
            dnpyoyenSpinner.setName(getDnpyoyenItemLabel().getMessage());
        }
        return dnpyoyenSpinner;
    }

    protected CItemLabel getSeikyunoItemLabel() {
        if (seikyunoItemLabel == null) {
            seikyunoItemLabel = new CItemLabel();
            seikyunoItemLabel.setLocation(new Point(236, 177));
            seikyunoItemLabel.setMessage(KubunKaike.DNPKMKKN_SEKYNO.getName());
        }
        return seikyunoItemLabel;
    }

    protected NumberIntegerSpinner getSeikyunoSpinner() {
        if (seikyunoSpinner == null) {
            seikyunoSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            seikyunoSpinner.setBounds(new Rectangle(323, 177, 45, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            seikyunoSpinner.setName(getSeikyunoItemLabel().getMessage());
        }
        return seikyunoSpinner;
    }

    protected HDnpsb getEditHDnpsb() {
        return editHDnpsb;
    }

    protected void setEditHDnpsb(HDnpsb hdnpsb) {
        editHDnpsb = hdnpsb;
    }

    /**
     * ysntai1スピナーの値変更時に、値をmobun1ラベルへ反映する。
     */
    protected void ysntai1SpinnerStateChanged() {
        // An empty spinner counts as 0, so the comparison below never unboxes null.
        Integer value = 0;
        if (getYsntai1Spinner().getIntegerValue() != null) {
            value = getYsntai1Spinner().getIntegerValue();
        }
        // Only positive values are copied. For example, ysntai1 = 5 shows 5 in mobun1, while 0 or
        // an empty spinner blanks the label, and getPresentHDpkmjList then reads a null dkjynjyo
        // for mobun1.
        if (value > 0) {
            getMobun1Label().setValue(value);
        } else {
            getMobun1Label().setValue(null);
        }
    }

    /**
     * ysntai2スピナーの値変更時に、値をmobun2ラベルへ反映する。
     */
    protected void ysntai2SpinnerStateChanged() {
        // Same rules as ysntai1SpinnerStateChanged: an empty spinner counts as 0, and only
        // positive values reach mobun2.
        Integer value = 0;
        if (getYsntai2Spinner().getIntegerValue() != null) {
            value = getYsntai2Spinner().getIntegerValue();
        }
        if (value > 0) {
            getMobun2Label().setValue(value);
        } else {
            getMobun2Label().setValue(null);
        }
    }

    /**
     * レスポンスのHDpkmjリストを画面項目へ設定する。
     * 
     * @param hdpkmjList HDpkmjリスト
     */
    protected void mappingDkjynjyoBorderPanelFromResponse(List<HDpkmj> hdpkmjList) {
        // The incoming list becomes the baseline that isChanged compares the current values
        // against.
        hdpkmjChecker.setBeforeBeanList(hdpkmjList);
        // Emptied before refilling so that kinds from an earlier load cannot affect the create,
        // update and delete decisions.
        hdpkmjMap.clear();
        clear();

        // Setting the ysntai models to 0 fires their change listeners, which blank both mobun
        // labels before any stored values are applied.
        getYsntai1Spinner().getModel().setValue(0);
        getYsntai2Spinner().getModel().setValue(0);

        // If two records share a dnpkmkkn, the later one replaces the earlier one in the map.
        for (HDpkmj hdpkmj : hdpkmjList) {
            String dnpkmkkn = hdpkmj.getDnpkmkkn();
            hdpkmjMap.put(dnpkmkkn, hdpkmj);
        }

        // A kind missing from the list gets whatever dkjynjyo a newly constructed HDpkmj holds.
        getUnkamkSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_UNKAMK.getValue()));
        getBumonSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_BUMON.getValue()));
        getBmnabnSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_BMNABN.getValue()));
        getMstekyo1Spinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_MSTKY1.getValue()));
        getMstekyo2Spinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_MSTKY2.getValue()));
        getSyhzeiSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_SYHZEI.getValue()));
        getHojoknSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_HOJOKN.getValue()));
        // Setting ysntai1 fires its listener, which copies the value into mobun1. The next line
        // then overwrites mobun1 with its stored value, so this order keeps the loaded mobun1
        // value rather than the copied one; the same holds for ysntai2 and mobun2.
        getYsntai1Spinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_YSNTK1.getValue()));
        getMobun1Label().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_MOBUN1.getValue()));
        getYsntai2Spinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_YSNTK2.getValue()));
        getMobun2Label().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_MOBUN2.getValue()));
        getShriskSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_SIHARA.getValue()));
        getDnpyoyenSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_DNPYEN.getValue()));
        getSeikyunoSpinner().setValue(getDkjynjyo(KubunKaike.DNPKMKKN_SEKYNO.getValue()));
    }

    /**
     * Looks up the loaded record for one kind. When the kind is absent, a new empty HDpkmj is used
     * instead, so the method returns that bean's default dkjynjyo without failing on a missing
     * key.
     */
    protected Integer getDkjynjyo(String dnpkmkkn) {
        HDpkmj hdpkmj = new HDpkmj();
        if (hdpkmjMap.containsKey(dnpkmkkn)) {
            hdpkmj = hdpkmjMap.get(dnpkmkkn);
        }
        return hdpkmj.getDkjynjyo();
    }

    /**
     * Builds one bean per loaded kind plus one per unloaded kind that now has a value, in row
     * order. Loaded kinds stay in the list even after they are emptied, so the caller can detect
     * deletions.
     */
    protected List<HDpkmj> getPresentHDpkmjList() {
        List<HDpkmj> hdpkmjList = new ArrayList<HDpkmj>();

        addHDpkmjList(KubunKaike.DNPKMKKN_UNKAMK.getValue(), getUnkamkSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_BUMON.getValue(), getBumonSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_BMNABN.getValue(), getBmnabnSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_MSTKY1.getValue(), getMstekyo1Spinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_MSTKY2.getValue(), getMstekyo2Spinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_SYHZEI.getValue(), getSyhzeiSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_HOJOKN.getValue(), getHojoknSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_YSNTK1.getValue(), getYsntai1Spinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_MOBUN1.getValue(), (Integer) getMobun1Label().getValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_YSNTK2.getValue(), getYsntai2Spinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_MOBUN2.getValue(), (Integer) getMobun2Label().getValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_SIHARA.getValue(), getShriskSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_DNPYEN.getValue(), getDnpyoyenSpinner().getIntegerValue(), hdpkmjList);
        addHDpkmjList(KubunKaike.DNPKMKKN_SEKYNO.getValue(), getSeikyunoSpinner().getIntegerValue(), hdpkmjList);

        return hdpkmjList;
    }

    /**
     * The value parameter is the dnpkmkkn code of the kind, not the number; the number is
     * dkjynjyo.
     */
    protected void addHDpkmjList(String value, Integer dkjynjyo, List<HDpkmj> hdpkmjList) {
        HDpkmj hdpkmj = new HDpkmj();
        if (hdpkmjMap.containsKey(value)) {
            // The value is set on a fresh bean, never on the map entry, so hdpkmjMap keeps the
            // loaded dkjynjyo that mappingUpdateHDpkmjToUpdateRequest compares against.
            PropertyUtil.copyProperty(hdpkmj, hdpkmjMap.get(value));
            hdpkmj.setDkjynjyo(dkjynjyo);
            hdpkmjList.add(hdpkmj);
        } else if (dkjynjyo != null) {
            // New rows take their key fields from editHDnpsb and their kind from value.
            hdpkmj.setKaisyocd(getEditHDnpsb().getKaisyocd());
            hdpkmj.setDnpsbtcd(getEditHDnpsb().getDnpsbtcd());
            hdpkmj.setDnpkmkkn(value);
            hdpkmj.setDkjynjyo(dkjynjyo);
            hdpkmjList.add(hdpkmj);
        }
    }

    /**
     * Example: loaded UNKAMK = 3 changed to 5 goes to the update list, and left at 3 goes nowhere.
     * Loaded BUMON emptied goes to the delete list. BMNABN not loaded but now set to 2 goes to the
     * create list.
     */
    protected void mappingUpdateHDpkmjToUpdateRequest(KkmgDpsuUpdateRequest updateRequest) {
        List<HDpkmj> createList = new ArrayList<HDpkmj>();
        List<HDpkmj> updateList = new ArrayList<HDpkmj>();
        List<HDpkmj> deleteList = new ArrayList<HDpkmj>();

        for (HDpkmj hdpkmj : getPresentHDpkmjList()) {
            String dnpkmkkn = hdpkmj.getDnpkmkkn();

            // A kind absent at load time only reaches this loop with a non-null value, so every
            // such bean is a creation.
            if (!hdpkmjMap.containsKey(dnpkmkkn)) {
                createList.add(hdpkmj);
                continue;
            }

            if (hdpkmj.getDkjynjyo() != null) {
                // A loaded null dkjynjyo that now has a value does not equal it, so that row is
                // sent as an update.
                if (!hdpkmj.getDkjynjyo().equals(hdpkmjMap.get(dnpkmkkn).getDkjynjyo())) {
                    updateList.add(hdpkmj);
                }
            } else {
                // The bean being deleted still carries the key fields copied from the loaded
                // record.
                deleteList.add(hdpkmj);
            }
        }

        updateRequest.setCreateHDpkmjList(createList);
        updateRequest.setUpdateHDpkmjList(updateList);
        updateRequest.setDeleteHDpkmj(deleteList);
    }

    @Override
    public boolean isChanged() {
        // Delegates the comparison between the rebuilt list and the list from the last load to
        // BeanListStateChangedChecker.
        return hdpkmjChecker.isChanged(getPresentHDpkmjList());
    }
}
