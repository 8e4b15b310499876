/*
 * Builds the search-condition panel for qualification judgement. It holds a judgement-condition
 * combo limited to three supported kinds, a grade-code combo and a qualification-code combo, each
 * placed at fixed coordinates and given a mapping property name. The constructor runs initialize,
 * which creates the labels and takes each combo from its lazy getter. Choosing the
 * certificate-unit condition disables the grade combo. mappingToRequest copies the child
 * components into a request and, when no condition is chosen, fills hntjknkns with every supported
 * condition value instead.
 */
package com.belnonex.campus.system.kyomu.sikk.common.hantei.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 資格判定の検索条件パネル。
 */
public class SikakuHanteiFindInfoPanel extends CPanel
		               implements
				           StateClearable,
				           RequestMapper {
	//+----------------------------------------------------------------------------+
	//| static                                                                     |
	//+----------------------------------------------------------------------------+
    protected static final long serialVersionUID = 4919990090695755750L;
    /** サポートされている判定条件の集合 */
    protected static final Set<Kubun> SUPPORT_HANTEI_JYOKEN_KUBUNS = new HashSet<Kubun>();

    static {
        // The set is filled once at class load and is read both by the condition combo's filter
        // and by mappingToRequest. Adding a kind here therefore both offers it in the combo and
        // adds it to the default list sent when nothing is chosen.
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHIKAKU);
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SHIKAKUMI);
        SUPPORT_HANTEI_JYOKEN_KUBUNS.add(KubunGakse.HANTEI_SYOMEISYOTANI);
    }

	//+----------------------------------------------------------------------------+
	//| ATTRIBUTE                                                                  |
	//+----------------------------------------------------------------------------+
    protected CItemLabel sikakCdILabel;
    protected CodeComboBox sikakCdComboBox;
    protected CItemLabel hntjknknILabel;
    protected KubunComboBox hntjknknComboBox;
    protected CItemLabel gradeCdILabel;
    protected CodeComboBox gradeCdComboBox;

	/**
	 * constructor
	 */
	public SikakuHanteiFindInfoPanel() {
		super();
		initialize();
	}

	/**
	 * Labels are positioned here directly, while each combo comes from its getter, which builds it
	 * on the first call and returns the same instance afterwards; each row is added as label then
	 * combo.
	 */
	protected void initialize() {
		hntjknknILabel = new CItemLabel();
		hntjknknILabel.setMessage("sikkhanu.ilabel.hntjknkn");
		hntjknknILabel.setLocation(new Point(6, 15));
		gradeCdILabel = new CItemLabel();
		gradeCdILabel.setMessage("sikkhanu.ilabel.gradeCd");
		gradeCdILabel.setLocation(new Point(304, 15));
		sikakCdILabel = new CItemLabel();
		sikakCdILabel.setMessage("sikkhanu.ilabel.hansyucd");
		sikakCdILabel.setLocation(new Point(6, 42));
		this.setPreferredSize(new Dimension(769, 72));
		this.setSize(new Dimension(769, 72));
		this.setTitleLetterMessage("sikkhanu.title.sikakinfo");
		this.add(hntjknknILabel, null);
		this.add(getHntjknknComboBox(), null);
		this.add(gradeCdILabel, null);
		this.add(getGradeCdComboBox(), null);
		this.add(sikakCdILabel, null);
		this.add(getSikakCdComboBox(), null);
	}

    protected KubunComboBox getHntjknknComboBox() {
        if (hntjknknComboBox == null) {
            hntjknknComboBox = new KubunComboBox();
            hntjknknComboBox.setLocation(new Point(93, 15));
            hntjknknComboBox.setSize(new Dimension(201, 21));
            // Only kinds in SUPPORT_HANTEI_JYOKEN_KUBUNS pass the filter, so the combo lists at
            // most those three entries of the HANTEI category.
            hntjknknComboBox.setKubunCategory(KubunGakseCategory.HANTEI, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    return SUPPORT_HANTEI_JYOKEN_KUBUNS.contains(obj);
                }
            });
            hntjknknComboBox.setDisplayFirstEmptyItem(true);
            hntjknknComboBox.setMappingPropertyName("hntjknkn");
            // Swing fires an item event for both the deselected and the newly selected entry, so
            // the handler can run twice per change. Because it reads the current selection each
            // time, both runs reach the same state.
            hntjknknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    hntjknknComboBoxItemChanged();
                }
            });
        }
        return hntjknknComboBox;
    }

    /**
     * 判定条件コンボを変更した時のハンドラ
     */
    protected void hntjknknComboBoxItemChanged() {
        // Example: choosing HANTEI_SYOMEISYOTANI disables the grade combo, while choosing either
        // other supported kind, or the empty entry, enables it again.
        if (KubunGakse.HANTEI_SYOMEISYOTANI.equals(getHntjknknComboBox().getSelectedKubun())) {
            getGradeCdComboBox().setDisplayFirstEmptyItem(true);
            getGradeCdComboBox().setEnabled(false);
        } else {
            getGradeCdComboBox().setEnabled(true);
        }
    }

	protected CodeComboBox getGradeCdComboBox() {
		if (gradeCdComboBox == null) {
			gradeCdComboBox = new CodeComboBox();
			gradeCdComboBox.setLocation(new Point(391, 15));
			gradeCdComboBox.setSize(new Dimension(141, 21));
			// The filter is applied to each code of the CODE_GRADE category and keeps every code
			// whose cdkan01 does not match GAKUNEN_HISEIKI.
			gradeCdComboBox.setCodeCategory(KubunCommon.CODE_GRADE, new Filter<Code>() {
			    public boolean accept(Code code) {
			        // 学年非正規のコードは除外する
			        if (KubunGakse.GAKUNEN_HISEIKI.valueEquals(code.getCdkan01())) {
			            return false;
			        } else {
			            return true;
			        }
			    }
			});
			gradeCdComboBox.setDisplayFirstEmptyItem(true);
			gradeCdComboBox.setMappingPropertyName("gradeCd");
		}
		return gradeCdComboBox;
	}

	protected CodeComboBox getSikakCdComboBox() {
		if (sikakCdComboBox == null) {
			sikakCdComboBox = new CodeComboBox();
			sikakCdComboBox.setLocation(new Point(93, 42));
			sikakCdComboBox.setSize(new Dimension(201, 21));
			sikakCdComboBox.setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
			sikakCdComboBox.setDisplayFirstEmptyItem(true);
			// The qualification-code combo writes to the request property hansyucd.
			sikakCdComboBox.setMappingPropertyName("hansyucd");
		}
		return sikakCdComboBox;
	}

	/**
	 * The mapping step receives the direct children from getComponents, which include the three
	 * labels as well as the three combos.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 画面の入力値をリクエストに設定する
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 判定条件が未選択の場合は、サポートされている判定条件をすべて設定する
        if (!getHntjknknComboBox().isSelected()) {
            // Example: with no condition chosen, the request gets hntjknkns holding the values of
            // HANTEI_SHIKAKU, HANTEI_SHIKAKUMI and HANTEI_SYOMEISYOTANI. HashSet has no fixed
            // iteration order, so the order of that array is not guaranteed. When a condition is
            // chosen, this method leaves hntjknkns as the mapping step left it.
            List<String> hntjknkns = new ArrayList<String>();
            for (Kubun hntjknkn : SUPPORT_HANTEI_JYOKEN_KUBUNS) {
                hntjknkns.add(hntjknkn.getValue());
            }
            PropertyUtil.setProperty(request, "hntjknkns", hntjknkns.toArray(new String[0]));
        }

        return request;
	}
}
