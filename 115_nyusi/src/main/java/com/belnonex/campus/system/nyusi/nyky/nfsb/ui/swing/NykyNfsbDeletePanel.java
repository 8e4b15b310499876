/*
 * Collects the settings for a delete run: it shows the year to delete, read from the user
 * environment, and offers an exclusive choice between DELETE_ALL and DELETE_SIGAN_ONLY. The
 * getters create each component once, and initialize calls them. verify hands the child components
 * to SwingUtil for state checks. mappingToRequest copies the chosen button's enum value into the
 * request's executeObject property, then sets deleteTargetNyusinen from the environment.
 */
package com.belnonex.campus.system.nyusi.nyky.nfsb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 入試情報初期化 削除情報設定パネル
 */
public class NykyNfsbDeletePanel extends CPanel
    implements StateVerifiable, RequestMapper {
    /** serialVersionUID */
    private static final long serialVersionUID = -3973851467220246380L;

    /** 削除対象項目ラベル */
    private CItemLabel deleteTargetItemLabel;
    /** 削除対象入試年度 */
    private CLabel deleteTargetLabel;
    /** 「年度」ラベル */
    private CLabel nendoLabel;
    
    /** 削除対象項目ラベル */
    private CItemLabel deleteObjectItemLabel;
    /** 削除対象ボタングループパネル */
    private ExclusiveButtonGroupPanel deleteObjectButtonGroupPanel;
    /** 全て削除ボタン */
    private CRadioButton allRadioButton;
    /** 入試学年を削除ボタン */
    private CRadioButton siganOnlyRadioButton;
    
    /**
     * コンストラクタ
     */
    public NykyNfsbDeletePanel() {
        initialize();
    }
    
    /**
     * 初期化
     */
    protected void initialize() {
        setSize(new Dimension(459, 96));
        setTitleLetterMessage("nykynfsb.title.deleteinfo");
        add(getDeleteTargetItemLabel(), null);
        add(getDeleteTargetLabel(), null);
        add(getNendoLabel(), null);
        add(getDeleteObjectItemLabel(), null);
        add(getDeleteObjectButtonGroupPanel(), null);
    }
    
    /**
     * 削除対象項目ラベルを取得する
     * @return 削除対象項目ラベル
     */
    protected CItemLabel getDeleteTargetItemLabel() {
        if (deleteTargetItemLabel == null) {
            deleteTargetItemLabel = new CItemLabel();
            deleteTargetItemLabel.setLocation(new Point(6, 15));
            deleteTargetItemLabel.setSize(new Dimension(111, 21));
            deleteTargetItemLabel.setMessage("nykynfsb.ilabel.deletetarget");
        }
        return deleteTargetItemLabel;
    }
    
    /**
     * 削除対象入試年度を取得する
     * @return 削除対象入試年度
     */
    protected CLabel getDeleteTargetLabel() {
        if (deleteTargetLabel == null) {
            deleteTargetLabel = new CLabel();
            deleteTargetLabel.setLocation(new Point(123, 15));
            deleteTargetLabel.setSize(new Dimension(26, 21));
            // The year is read once here, when the label is built; String.valueOf on a null
            // Integer gives the text null, and later environment changes do not reach the label.
            deleteTargetLabel.setMessage(String.valueOf(getNyusinen()));
        }
        return deleteTargetLabel;
    }

    /**
     * 入試年度を取得する
     * @return 入試年度
     */
    protected Integer getNyusinen() {
        // Reads the nyusinen key under KubunCommon.UNYOU_NYUSI on every call, so the label and
        // mappingToRequest can see different values if the environment changes in between.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
    }

    /**
     * 「年度」ラベルを取得する
     * @return 「年度」ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // x 150 is one past the end of the year value, which spans 123 to 149 (123+26).
            nendoLabel.setLocation(new Point(150, 15));
            nendoLabel.setSize(new Dimension(31, 21));
            nendoLabel.setMessage("nykynfsb.label.nendo");
        }
        return nendoLabel;
    }

    /**
     * 削除対象項目ラベルを取得する
     * @return 削除対象項目ラベル
     */
    protected CItemLabel getDeleteObjectItemLabel() {
        if (deleteObjectItemLabel == null) {
            deleteObjectItemLabel = new CItemLabel();
            deleteObjectItemLabel.setLocation(new Point(6, 42));
            deleteObjectItemLabel.setSize(new Dimension(111, 21));
            deleteObjectItemLabel.setMessage("nykynfsb.ilabel.deleteobject");
        }
        return deleteObjectItemLabel;
    }
    
    /**
     * 削除対象ボタングループパネルを取得する
     * @return 削除対象ボタングループパネル
     */
    protected ExclusiveButtonGroupPanel getDeleteObjectButtonGroupPanel() {
        if (deleteObjectButtonGroupPanel == null) {
            deleteObjectButtonGroupPanel = new ExclusiveButtonGroupPanel();
            deleteObjectButtonGroupPanel.setLocation(new Point(123, 42));
            deleteObjectButtonGroupPanel.setSize(new Dimension(321, 48));
            // executeObject is the request property this group maps to; the selected button's
            // value becomes that property.
            deleteObjectButtonGroupPanel.setMappingPropertyName("executeObject");
            deleteObjectButtonGroupPanel.add(getAllRadioButton(), null);
            deleteObjectButtonGroupPanel.add(getSiganOnlyRadioButton(), null);
            // DELETE_ALL is the default, which matches allRadioButton.setSelected(true).
            deleteObjectButtonGroupPanel.setDefaultSelectedButton(getAllRadioButton());
        }
        return deleteObjectButtonGroupPanel;
    }
    
    /**
     * 全て削除ボタンを取得する
     * @return 全て削除ボタン
     */
    protected CRadioButton getAllRadioButton() {
        if (allRadioButton == null) {
            allRadioButton = new CRadioButton();
            allRadioButton.setLocation(new Point(0, 0));
            allRadioButton.setSize(new Dimension(81, 21));
            // The visible text is the enum's toString, its message text, while setValue stores the
            // constant itself, which is what reaches the request.
            allRadioButton.setMessage(NykyNfsbExecuteObjectType.DELETE_ALL.toString());
            allRadioButton.setValue(NykyNfsbExecuteObjectType.DELETE_ALL);
            allRadioButton.setSelected(true);
        }
        return allRadioButton;
    }

    /**
     * 入試学年を削除ボタンを取得する
     * @return 入試学年を削除ボタン
     */
    protected CRadioButton getSiganOnlyRadioButton() {
        if (siganOnlyRadioButton == null) {
            siganOnlyRadioButton = new CRadioButton();
            siganOnlyRadioButton.setLocation(new Point(0, 27));
            // This button is as wide as the whole group panel, 321, while the first button is 81.
            siganOnlyRadioButton.setSize(new Dimension(321, 21));
            siganOnlyRadioButton.setMessage(NykyNfsbExecuteObjectType.DELETE_SIGAN_ONLY.toString());
            siganOnlyRadioButton.setValue(NykyNfsbExecuteObjectType.DELETE_SIGAN_ONLY);
            siganOnlyRadioButton.setSelected(false);
        }
        return siganOnlyRadioButton;
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // Returns whatever SwingUtil reports for the direct children, the button group panel among
        // them.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }
    
    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Component mapping runs first, then deleteTargetNyusinen is set on its own because the
        // year label has no mapping property name; the year is read again here rather than taken
        // from the label.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        PropertyUtil.setProperty(request, "deleteTargetNyusinen", getNyusinen());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        super.clear();
    }
}
